package com.example.tomasyb.baselib.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarTab extends TextView {

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setGravity(Gravity.CENTER);
        setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        setText(title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? Color.BLUE : Color.GRAY);
    }
}
