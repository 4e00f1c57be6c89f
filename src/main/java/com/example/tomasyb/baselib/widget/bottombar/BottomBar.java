package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private OnTabSelectedListener listener;
    private int currentPosition;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar addItem(BottomBarTab tab) {
        tab.setSelected(getChildCount() == currentPosition);
        tab.setOnClickListener(v -> {
            int position = indexOfChild(v), prePosition = currentPosition;
            if (position == prePosition) {
                listener.onTabReselected(position);
                return;
            }
            setCurrentItem(position);
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void setCurrentItem(int position) {
        getChildAt(currentPosition).setSelected(false);
        getChildAt(position).setSelected(true);
        currentPosition = position;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
