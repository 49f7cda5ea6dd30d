package com.galtatec.module_user;

import static com.galtatec.module_user.MyTabTest.dialogTexts;
import static com.galtatec.module_user.MyTabTest.find;
import static com.galtatec.module_user.MyTabTest.logIn;
import static com.galtatec.module_user.MyTabTest.tap;
import static com.galtatec.module_user.MyTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.ApiServiceFactory;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.module_user.systemSetting.AboutUsActivity;
import com.galtatec.module_user.systemSetting.SuggestFeedbackActivity;
import com.galtatec.module_user.systemSetting.SystemSettingActivity;
import com.pgyer.pgyersdk.PgyerSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;

/** Settings, feedback, about us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    public void settingsClearCacheSwitchDataCheckUpdateShowPrivacyRestartThemedAndLogOutToLogin() throws Exception {
        // The returned api is used at the end to show that the token read next is refused by the
        // server after logout.
        ApiServiceFactory api = logIn("13900000104");
        Application app = RuntimeEnvironment.getApplication();
        String token = UserSPUtils.getToken(app);
        Glide.tearDown(); // Glide keeps one instance for the process; this test's application gets its own
        // A 2048-byte file in Glide's photo cache makes the cache size non-zero, so the clear step
        // has something to remove.
        File cached = new File(Glide.getPhotoCacheDir(app), "picture.0");
        Files.write(cached.toPath(), new byte[2048]);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(sample.com.wisdomhealth.R.id.rb_user));
        tap(main.findViewById(R.id.system_setup));
        SystemSettingActivity settings = follow(main);
        // Main is paused and stopped, as it would be once settings covers it.
        controller.pause().stop();

        assertFalse(text(settings, R.id.tv_cache_size).equals("当前缓存大小：0.00B"));
        tap(settings.findViewById(R.id.clear_cache));
        tap(find(dialog().getWindow().getDecorView(), "确定"));
        assertEquals("当前缓存大小：0.00B", text(settings, R.id.tv_cache_size));
        assertFalse(cached.exists());

        // One tap turns on music over mobile data, which is read back from UserSPUtils.
        tap(settings.findViewById(R.id.change_music_mobile_switch));
        assertTrue(UserSPUtils.getAllowMobile(app));

        // The update property is not set in this test, so the check reports that there is no
        // update.
        tap(settings.findViewById(R.id.check_update));
        assertTrue(dialogTexts().contains("当前无更新，敬请期待！"));
        tap(find(dialog().getWindow().getDecorView(), "好的"));
        tap(settings.findViewById(R.id.show_privacy));
        assertTrue(dialogTexts().contains("阅读<<用户协议>><<隐私政策与免责声明>>全文"));
        tap(find(dialog().getWindow().getDecorView(), "我同意"));
        // Agreeing closes the privacy dialog rather than leaving the app.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(settings.findViewById(R.id.change_textsize));
        ((SeekBar) dialog().findViewById(R.id.seekBar)).setProgress(2);
        tap(find(dialog().getWindow().getDecorView(), "选好啦"));
        // Choosing the text size restarts the app with a cleared task, checked through the flag
        // bit.
        Intent restart = nextStarted(settings);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restart intent is only created as a WelcomeActivity, since its theme is all that is
        // checked.
        Activity restarted = Robolectric.buildActivity(WelcomeActivity.class, restart).create().get();
        // getThemeResId is not public API, so it is called by reflection.
        assertEquals(com.galtatec.lib_common.R.style.Default_TextSize_Big,
                (int) ReflectionHelpers.callInstanceMethod(restarted, "getThemeResId"));

        restarted.finish();
        tap(settings.findViewById(R.id.login_out));
        // Every dialog shown so far is searched, and only the one still showing the logout
        // question gets the 确定 tap.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && texts(shown.getWindow().getDecorView()).contains("确定退出当前账号？")) {
                tap(find(shown.getWindow().getDecorView(), "确定"));
            }
        }
        assertTrue(follow(settings) instanceof LoginByCodeActivity);
        assertEquals("", UserSPUtils.getToken(app));
        // Because the logout cleared the stored token, the old token now gets a 401 from the
        // server.
        assertEquals(401, api.getUserInfo(token).blockingFirst().code);
    }

    @Test
    public void updateCheckOffersANewerPublishedBuildForDownload() {
        logIn("13900000107");
        // The value is the published version and the download URL, separated by a comma.
        System.setProperty(PgyerSDKManager.PROPERTY, "9.0,http://127.0.0.1/hzy-9.0.apk");
        try {
            SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            tap(settings.findViewById(R.id.check_update));
            Dialog update = dialog();
            assertTrue(dialogTexts().contains("检测到新版本9.0"));
            tap(find(update.getWindow().getDecorView(), "好的"));
            Intent download = nextStarted(settings);
            // Action and data are joined by a space, so one assertion checks both.
            assertEquals(Intent.ACTION_VIEW + " http://127.0.0.1/hzy-9.0.apk", download.getAction() + " " + download.getData());
            // The update dialog is still showing after the download starts, so it is closed with
            // 取消.
            tap(find(update.getWindow().getDecorView(), "取消"));
            assertFalse(update.isShowing());
        } finally {
            System.clearProperty(PgyerSDKManager.PROPERTY);
        }
    }

    @Test
    public void feedbackWarnsOnEmptyTextAndStoresTheText() {
        logIn("13900000105");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.suggest));
        SuggestFeedbackActivity feedback = follow(settings);
        tap(feedback.findViewById(R.id.submit_suggest));
        assertTrue(dialogTexts().contains("当前内容为空，不可提交"));
        tap(find(dialog().getWindow().getDecorView(), "知道啦"));
        ((EditText) feedback.findViewById(R.id.et_suggest)).setText("  字体再大一些  ");
        tap(feedback.findViewById(R.id.submit_suggest));
        // Submitting goes over the network, so the main looper runs until the thanks dialog shows.
        AppHost.waitUntil(() -> dialogTexts().contains("感谢您的宝贵意见，我们将会继续改进!"));
        assertEquals("[字体再大一些]", AppHost.server().feedback("13900000105").toString());
        tap(find(dialog().getWindow().getDecorView(), "好的"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutUsShowsVersionAndDialsServicePhone() {
        logIn("13900000106");
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.aboutus));
        AboutUsActivity about = follow(settings);
        assertEquals("V1.0", text(about, R.id.app_version));
        assertEquals("客服电话：010-5550 0100", text(about, R.id.service_phone));
        tap(about.findViewById(R.id.service_phone));
        Intent dial = nextStarted(about);
        // The dialled number is the shown one without its spaces.
        assertEquals(Intent.ACTION_DIAL + " tel:010-55500100", dial.getAction() + " " + dial.getData());
    }
}
