package com.dravevel.android.emergency.more.weather;

public class WeatherActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
