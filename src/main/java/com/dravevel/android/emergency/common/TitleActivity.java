package com.dravevel.android.emergency.common;

import butterknife.BindView;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

public abstract class TitleActivity extends BaseActivity {

    @BindView(R.id.head)
    protected HeadView head;

    @Override
    public int getLayoutId() {
        return R.layout.head;
    }

    @Override
    public void initView() {
        head.setTitle(getTitle());
    }
}
