package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.TitleFragment;

public class VideoFragment extends TitleFragment {

    public VideoFragment() {
        super(R.string.video);
    }
}
