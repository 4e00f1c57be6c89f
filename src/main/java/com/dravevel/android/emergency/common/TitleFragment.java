package com.dravevel.android.emergency.common;

import butterknife.BindView;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.widget.HeadView;

public abstract class TitleFragment extends BaseFragment {

    @BindView(R.id.head)
    HeadView head;
    private final int title;

    protected TitleFragment(int title) {
        this.title = title;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.head;
    }

    @Override
    protected void initView() {
        head.setTitle(getString(title));
        head.setBackHidden(false);
    }
}
