package com.dravevel.android.emergency.more.setting;

public class EditPwdActivity extends com.dravevel.android.emergency.common.TitleActivity {
}
