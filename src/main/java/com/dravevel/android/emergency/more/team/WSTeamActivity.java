package com.dravevel.android.emergency.more.team;

public class WSTeamActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
