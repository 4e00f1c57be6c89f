/*
 * Shows app settings: the image cache size with a clear action, an about page, an optional
 * password editor and logout. initView measures the Glide cache once, and clearing it resets the
 * label to "0M" without measuring again. Logout asks for confirmation first. On confirm it blanks
 * the stored login values and the shared request appKey, opens the login screen and finishes this
 * activity.
 */
package com.dravevel.android.emergency.more.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;
    private GlideCacheUtil cacheUtil;
    /**
     * Stays "0M" until initView stores the measured size, and goes back to "0M" after a clear.
     */
    private String cacheSize = "0M";
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = cacheUtil.getCacheSize(BaseApplication.getAppContext());
        // A cache measured as "0.0Byte" is shown as "0M" to match the label used after clearing.
        if(cacheSize.equals("0.0Byte")){
            settingCache.setText("0M");
        }else {
            settingCache.setText(cacheSize);
        }
        // The edit-password entry and its divider are made visible only for this app id. For any
        // other id they keep the visibility set in the layout.
        if (ProjectConfig.APPID.equals("29397")) {
            settingEditPwd.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
    }


    @OnClick({R.id.setting_about, R.id.setting_back, R.id.setting_cache_ll, R.id.setting_logout, R.id.setting_edit_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_about:
                ActivityUtils.startActivity(SettingActivity.this, AboutActivity.class);
                break;
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_cache_ll:
                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                cacheSize = "0M";
                settingCache.setText("0M");
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_logout://退出登录
                // The logout work is inside the notice window callback, so choosing cancel leaves
                // the stored login values in place.
                Utils.ShowNoticeWindow(SettingActivity.this,settingCache, "温馨提示", "是否确认退出应用 ?", "取消", "确定", new Utils.NoticeWindowDataBack() {
                    @Override
                    public void noticeWindowDataBack() {
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region","");
                        SPUtils.getInstance().put("name","");
                        SPUtils.getInstance().put("pwd","");
                        // Also clears appKey in the shared request map, so requests built after
                        // logout no longer send the old key even though HttpApiService is static.
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        ActivityUtils.startActivity(SettingActivity.this,LoginActivity.class);
                        finish();
                    }
                });
                break;
            case R.id.setting_edit_pwd:
                ActivityUtils.startActivity(SettingActivity.this,EditPwdActivity.class);
                break;
        }
    }


}
