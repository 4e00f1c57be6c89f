package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 返回、标题、菜单；setBackHidden、setMenuHidden 传 true 为显示 */
public class HeadView extends LinearLayout {

    private final TextView back = new TextView(getContext());
    private final TextView title = new TextView(getContext());
    private final TextView menu = new TextView(getContext());

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(25, 118, 210));
        back.setText("返回");
        back.setOnClickListener(v -> ((Activity) context).finish());
        menu.setVisibility(GONE);
        for (TextView textView : new TextView[]{back, title, menu}) {
            textView.setTextColor(Color.WHITE);
            addView(textView, new LayoutParams(-2, -2, textView == title ? 1 : 0));
        }
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setBackHidden(boolean shown) {
        back.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuHidden(boolean shown) {
        menu.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuTextDrawableLeft(int resId) {
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setMenuListener(OnMenuListener listener) {
        menu.setOnClickListener(listener::onClickMenu);
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }
}
