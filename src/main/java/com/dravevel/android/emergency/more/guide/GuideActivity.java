package com.dravevel.android.emergency.more.guide;

public class GuideActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
