package com.dravevel.android.emergency.more.travel;

public class TravelActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
