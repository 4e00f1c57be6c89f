package com.dravevel.android.emergency.more.map;

public class ElectronicMapActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
