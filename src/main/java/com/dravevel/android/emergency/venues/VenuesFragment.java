package com.dravevel.android.emergency.venues;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.TitleFragment;

public class VenuesFragment extends TitleFragment {

    public VenuesFragment() {
        super(R.string.venues);
    }
}
