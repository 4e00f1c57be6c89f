package com.dravevel.android.emergency.monitor;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.TitleFragment;

public class MonitorFragment extends TitleFragment {

    public MonitorFragment() {
        super(R.string.monitor);
    }
}
