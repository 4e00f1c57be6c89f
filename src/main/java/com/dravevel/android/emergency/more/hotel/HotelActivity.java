package com.dravevel.android.emergency.more.hotel;

public class HotelActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
