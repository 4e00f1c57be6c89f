package com.dravevel.android.emergency.index;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.TitleFragment;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexFragment extends TitleFragment {

    public static List<ResourceCountEntity> resourceList = new ArrayList<>();

    public IndexFragment() {
        super(R.string.index);
    }

    @Override
    protected void initView() {
        super.initView();
        RetrofitHelper.getApiService().getResourceCount(SPUtils.getInstance().getString("region")).enqueue(new Callback<List<ResourceCountEntity>>() {
            @Override
            public void onResponse(Call<List<ResourceCountEntity>> call, Response<List<ResourceCountEntity>> response) {
                if (response.body() == null) {
                    LogUtils.e("资源数量获取失败：" + response.code());
                    return;
                }
                resourceList.clear();
                resourceList.addAll(response.body());
            }

            @Override
            public void onFailure(Call<List<ResourceCountEntity>> call, Throwable t) {
                LogUtils.e("资源数量获取失败：" + t.getMessage());
            }
        });
    }
}
