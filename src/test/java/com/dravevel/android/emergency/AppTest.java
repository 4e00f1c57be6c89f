package com.dravevel.android.emergency;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.*;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import platform.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static PlatformServer server;
    TabMainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PlatformServer();
    }

    @After
    public void exitApp() {
        AppManager.getAppManager().AppExit(null, false);
        HttpApiService.REQUESTMAP.clear();
        IndexFragment.resourceList.clear();
    }

    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(View view) {
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String screen() {
        return started().getComponent().getShortClassName();
    }

    static String text(View view, int... ids) {
        String text = "";
        for (int id : ids) {
            text += ((TextView) (id < 5 ? ((ViewGroup) view).getChildAt(id) : view.findViewById(id))).getText() + " ";
        }
        return text.trim();
    }

    static LoginActivity signIn(String pwd) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.<EditText>findViewById(R.id.login_name).setText("admin");
        login.<EditText>findViewById(R.id.login_pwd).setText(pwd);
        click(login.findViewById(R.id.login_btn));
        waitUntil(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    View startMain(boolean signedIn) throws Exception {
        if (signedIn) {
            signIn("123456");
        }
        main = Robolectric.setupActivity(TabMainActivity.class);
        waitUntil(() -> !signedIn || !IndexFragment.resourceList.isEmpty());
        return main.getWindow().getDecorView();
    }

    View tab(int position) {
        return main.<ViewGroup>findViewById(R.id.tab_main_bar).getChildAt(position);
    }

    @Test
    public void signInStoresTheUserAndIsSkippedOnceStored() throws Exception {
        assertTrue(signIn("123456").isFinishing());
        assertEquals(".TabMainActivity", screen());
        SPUtils sp = SPUtils.getInstance();
        assertEquals("13812345678 眉山市", sp.getString("phone") + " " + sp.getString("area_selected"));
        HttpApiService.REQUESTMAP.clear();
        assertTrue(Robolectric.setupActivity(LoginActivity.class).isFinishing());
        assertEquals(sp.getString("appKey"), HttpApiService.REQUESTMAP.get("appKey"));
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() throws Exception {
        signIn("");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn("wrong").isFinishing());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsShowTheirFragmentsAlsoWhenRecreated() throws Exception {
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        main = controller.get();
        assertEquals("首页 视频 监测 场馆监测 更多", text(main.findViewById(R.id.tab_main_bar), 0, 1, 2, 3, 4));
        assertTrue(main.fragments[0].isVisible());
        click(tab(3));
        for (int i = 0; i < 2; i++, main = controller.recreate().get()) {
            assertTrue(main.fragments[3].isVisible() && main.fragments[0].isHidden() && tab(3).isSelected());
        }
    }

    @Test
    public void backTwiceExits() throws Exception {
        startMain(false);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionsResultIsLogged() throws Exception {
        startMain(false);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[6]);
        assertTrue(ShadowLog.getLogsForTag("emergency").stream().anyMatch(log -> log.msg.equals("获取权限成功")));
    }

    @Test
    public void installPermissionScreenThenOnlyANewerReleaseIsOfferedAndInstalled() throws Exception {
        startMain(false);
        ShadowActivity.IntentForResult settings;
        do {
            settings = shadowOf(main).getNextStartedActivityForResult();
        } while (settings.requestCode != 1001);
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        waitUntil(() -> false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.release(ProjectConfig.APPID, 2, "1.0.1");
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        File apk = new File(main.getFilesDir(), "update.apk");
        waitUntil(apk::exists);
        assertEquals(ProjectConfig.AUTHORITIED, started().getData().getAuthority());
        assertEquals("APK /apk/34495.apk 1.0.1", new String(Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void moreTabShowsTheUsersCountsAndRowsByAuth() throws Exception {
        View screen = startMain(true);
        click(tab(4));
        assertEquals("更多 眉山市 138****5678 2 1 1 0", text(main.findViewById(R.id.more_head), 1) + " " + text(screen,
                R.id.more_tv_region, R.id.more_tv_phone, R.id.more_tv_scenic, R.id.more_tv_hotel, R.id.more_tv_travel, R.id.more_tv_guide));
        assertEquals(View.GONE, main.findViewById(R.id.more_ll_team).getVisibility());
        IndexFragment.resourceList.clear();
        click(tab(0));
        click(tab(4));
        assertEquals("0", text(screen, R.id.more_tv_scenic));
    }

    @Test
    public void moreEntriesOpenTheirScreensAndTheWebScreenLoadsItsUrl() throws Exception {
        startMain(true);
        click(tab(4));
        click(main.findViewById(R.id.iv_report));
        BaseWebFileActivity web = Robolectric.buildActivity(BaseWebFileActivity.class, started()).setup().get();
        assertEquals("应急事件上报", text(web.findViewById(R.id.head), 1));
        assertEquals("http://emergency.example/emer/event.html", shadowOf(web.<WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
        click(main.findViewById(R.id.more_ll_scenic));
        assertEquals(".more.scenic.ScenicActivity", screen());
        click(((ViewGroup) main.findViewById(R.id.more_head)).getChildAt(2));
        assertEquals(".more.setting.SettingActivity", screen());
    }

    @Test
    public void settingsClearCacheOpenAboutAndGoBack() throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/sub");
        cache.mkdirs();
        Files.write(new File(cache, "a").toPath(), new byte[3355443]);
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        View screen = setting.getWindow().getDecorView();
        assertEquals("3.2MB", text(screen, R.id.setting_cache));
        click(setting.findViewById(R.id.setting_cache_ll));
        assertEquals("0 0M 缓存清除成功", cache.getParentFile().list().length + " " + text(screen, R.id.setting_cache) + " "
                + ShadowToast.getTextOfLatestToast());
        click(setting.findViewById(R.id.setting_about));
        assertEquals(".more.setting.AboutActivity", screen());
        click(setting.findViewById(R.id.setting_back));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void logOutCancelledKeepsTheUserConfirmedClearsItAndOpensLogin() throws Exception {
        signIn("123456");
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(setting.isFinishing() || SPUtils.getInstance().getString("appKey").isEmpty());
            click(setting.findViewById(R.id.setting_logout));
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
        }
        assertTrue(setting.isFinishing());
        SPUtils sp = SPUtils.getInstance();
        assertEquals("", sp.getString("appKey") + sp.getString("region") + sp.getString("name") + sp.getString("pwd")
                + HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(".login.LoginActivity", screen());
    }
}
