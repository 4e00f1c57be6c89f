package com.dravevel.android.emergency.more.scenic;

public class ScenicActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
