package com.dravevel.android.emergency.more.cultural;

public class CulturalActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
