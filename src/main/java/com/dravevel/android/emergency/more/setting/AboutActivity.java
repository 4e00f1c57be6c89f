package com.dravevel.android.emergency.more.setting;

public class AboutActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
