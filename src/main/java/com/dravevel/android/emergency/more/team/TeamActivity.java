package com.dravevel.android.emergency.more.team;

public class TeamActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
