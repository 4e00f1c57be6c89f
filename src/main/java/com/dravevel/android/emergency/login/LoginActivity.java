package com.dravevel.android.emergency.login;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_pwd)
    EditText loginPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        String appKey = SPUtils.getInstance().getString("appKey");
        if (!appKey.isEmpty()) {
            toMain(appKey);
        }
    }

    @OnClick(R.id.login_btn)
    public void onViewClicked() {
        String name = loginName.getText().toString().trim();
        String pwd = loginPwd.getText().toString();
        if (name.isEmpty() || pwd.isEmpty()) {
            ToastUtils.showLong("请输入用户名和密码");
            return;
        }
        RetrofitHelper.getApiService().login(name, pwd).enqueue(new Callback<UserEntity>() {
            @Override
            public void onResponse(Call<UserEntity> call, Response<UserEntity> response) {
                UserEntity user = response.body();
                if (user == null || user.appKey == null) {
                    ToastUtils.showLong(user == null ? "登录失败" : user.msg);
                    return;
                }
                SPUtils sp = SPUtils.getInstance();
                sp.put("appKey", user.appKey);
                sp.put("name", name);
                sp.put("pwd", pwd);
                sp.put("phone", user.phone);
                sp.put("region", user.region);
                sp.put("area_selected", user.regionName);
                sp.put("auth", user.auth);
                toMain(user.appKey);
            }

            @Override
            public void onFailure(Call<UserEntity> call, Throwable t) {
                ToastUtils.showLong("登录失败：" + t.getMessage());
            }
        });
    }

    private void toMain(String appKey) {
        HttpApiService.REQUESTMAP.put("appKey", appKey);
        ActivityUtils.startActivity(this, TabMainActivity.class);
        finish();
    }
}
