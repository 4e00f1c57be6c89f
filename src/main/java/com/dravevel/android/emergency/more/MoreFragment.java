/*
 * Builds the "More" tab, which shows the selected area, a masked phone number and resource counts,
 * and opens feature screens from a grid of entries. initView first sets which entries are visible
 * from ProjectConfig.APPID and then hides any that the stored "auth" string does not grant, before
 * calling initData. initData reads the counts from the static IndexFragment.resourceList, and
 * onHiddenChanged calls it again each time the fragment is shown. One click handler turns the
 * tapped view id into an Intent held in a shared field and starts it. The phone mask keeps the
 * first three characters and everything from the eighth on, so "13812345678" shows as
 * "138****5678".
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {

    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    Unbinder unbinder;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    @BindView(R.id.more_ll_map)
    LinearLayout moreLlMap;
    //旅游资源量值传递
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }

    /**
     * Each matching case in onViewClicked reassigns this field. It is kept between clicks, and a
     * launch only happens when it is non-null.
     */
    private Intent intent = null;//动态设置点击事件启动的activity

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });
        // 手机号中间四位打码显示
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        // The APPID checks run before the auth checks, so auth can only hide an entry that a check
        // here made visible. It can never make an entry visible.
        if (ProjectConfig.APPID.equals("99494")) {
            llReport.setVisibility(View.GONE);
        } else {
            //上报和查询按钮显示与否
            if (ObjectUtils.isNotEmpty("http://emergency.example")) {
                llReport.setVisibility(View.VISIBLE);
                // Only these two app ids swap in the alternate report and query icons. Every other
                // id keeps the icons set in the layout.
                if ("93529".equals(ProjectConfig.APPID)||"34495".equals(ProjectConfig.APPID)) {
                    ivReport.setImageResource(R.mipmap.more_report_new);
                    ivQuery.setImageResource(R.mipmap.more_inquire_new);
                }
            }
        }

        //统计分析
        if (ObjectUtils.isNotEmpty(ProjectConfig.STATISTIC_ANALYSIS)) {
            moreLlStatistic.setVisibility(View.VISIBLE);
        }
        //文化场馆
        if (ProjectConfig.APPID.equals("93641") ||ProjectConfig.APPID.equals("82726")){
            llCultural.setVisibility(View.VISIBLE);
        } else{
            llCultural.setVisibility(View.GONE);
        }
        if (ProjectConfig.APPID.equals("68315")){
            llXiz.setVisibility(View.VISIBLE);
        }else{
            llXiz.setVisibility(View.GONE);
        }
        // Hides the team entry for this id no matter what "auth" contains, because the auth block
        // below never sets anything to VISIBLE.
        if (ProjectConfig.APPID.equals("29397")){
            moreLlTeam.setVisibility(View.GONE);//隐藏团队
        }
        //电子地图Controller
        if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID)){
            moreLlMap.setVisibility(View.VISIBLE);
        }
        //对权限进行验证
        if (!SPUtils.getInstance().getString("auth").isEmpty()){
            if (!SPUtils.getInstance().getString("auth").contains("app_scenic")){
                moreLlScenic.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_venue")){
                llCultural.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_weather")){
                moreLlWeather.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_hotel")){
                moreLlHotel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_travel")){
                moreLlTravel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_guide")){
                moreLlGuide.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_team")){
                moreLlTeam.setVisibility(View.GONE);
            }
            //统计分析
            if (!SPUtils.getInstance().getString("auth").contains("app_statis")){
                moreLlStatistic.setVisibility(View.GONE);
            }

        }
        // Runs after the visibility setup so the counts are filled on first display, not only
        // after a hide and show cycle.
        initData();
    }

    /**
     * Every count label is reset to "0" first, so a type with no entry in the list shows 0 and not
     * a stale value. The loop then writes each known type's total. If a type appears twice, the
     * later entry wins, and unknown types are ignored.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        // The source list is filled elsewhere, so the counts are only as current as
        // IndexFragment's last load.
        resourceList = IndexFragment.resourceList;
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");
        // A null or empty list skips the loop and leaves all five labels at "0". The weather label
        // is never set here.
        if (ObjectUtils.isNotEmpty(resourceList) && resourceList.size() > 0) {
            for (ResourceCountEntity resourceEntity : resourceList) {
                if (resourceEntity.getType().equals("scenery")) {
                    moreTvScenic.setText(resourceEntity.getTotal() + "");
                } else if (resourceEntity.getType().equals("hotel")) {
                    moreTvHotel.setText(resourceEntity.getTotal() + "");
                } else if (resourceEntity.getType().equals("travel")) {
                    moreTvTravel.setText(resourceEntity.getTotal() + "");
                } else if (resourceEntity.getType().equals("guide")) {
                    moreTvGuide.setText(resourceEntity.getTotal() + "");
                } else if (resourceEntity.getType().equals("cultureVenues")) {
                    moreTvCultural.setText(resourceEntity.getTotal() + "");
                }
            }
        }
    }

    @Override
    public void initPresenter() {
    }

    /**
     * The host shows and hides this fragment instead of recreating it, so initView does not run
     * again. Refreshing here picks up counts that IndexFragment loaded while this fragment was
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Calls toString on the static list directly, so the list must be non-null whenever
        // visibility changes.
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());
        if (!hidden) {
            initData();
        }
    }

    /**
     * Handles every clickable entry with one method. The switch below maps each view id to its
     * destination.
     */
    @OnClick({R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_weather, R.id.more_ll_travel, R.id.more_ll_team, R.id.more_ll_guide, R.id.more_ll_statistic, R.id.more_ll_cultural, R.id.more_ll_map, R.id.iv_report, R.id.iv_query,R.id.ll_xiz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report://应急事件上报
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                // The report and query pages open in the generic web activity, which reads its
                // page from the "url" extra and its heading from the "title" extra.
                intent.putExtra("url", "http://emergency.example/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            case R.id.iv_query://应急事件查询
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emergency.example/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_hotel:
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            case R.id.more_ll_cultural:
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            // The team entry opens a different activity for app id 94483 than for every other app.
            case R.id.more_ll_team:
                if ("94483".equals(ProjectConfig.APPID)){
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                }else{
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url",ProjectConfig.STATISTIC_ANALYSIS);
                intent.putExtra("title", "统计分析");
                break;
            case R.id.more_ll_map:
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            case R.id.ll_xiz:
                // Appends the stored "region" value as-is to the end of the query string.
                String url = "http://tour-portal.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_WECHAT_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region="+ SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");
                break;
        }
        // Starts the Intent chosen by the switch above.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }
}
