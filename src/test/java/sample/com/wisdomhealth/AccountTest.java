package sample.com.wisdomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtatec.lib_common.R;
import com.galtatec.lib_common.loginpart.CancelAccountCodeActivity;
import com.galtatec.lib_common.loginpart.ForgetPwdActivity;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.loginpart.LoginActivity;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.RegisterActivity;
import com.galtatec.module_user.systemSetting.SystemSettingActivity;
import com.mobile.auth.gatewayauth.OneClickLoginActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubs.server.BackendStandIn;
import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.host.WeChatApp;
import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;

/** One-click login and the ways on from its page; WeChat from that page; password login, register and password reset; account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendStandIn server;

    @Before
    public void setUp() {
        // The privacy preference is written with commit, which is synchronous, so it is on disk
        // before any activity reads it.
        server = AppHost.server();
        // the privacy policy in force was already agreed to
        RuntimeEnvironment.getApplication().getSharedPreferences("SystemSetUp", Context.MODE_PRIVATE)
                .edit().putInt("PrivacyBuild", 1).commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(PhoneNumberAuthHelper.PROPERTY);   // the other runs have no device number
    }

    @Test
    public void oneClickLoginWithTheDevicesNumberLandsOnMainWithAValidToken() {
        // This number is what the one-click page shows masked, as 139****0001.
        System.setProperty(PhoneNumberAuthHelper.PROPERTY, "13955550001");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        OneClickLoginActivity page = follow(welcome);
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("一键登录", "139****0001", "本机号码一键登录",
                "验证码登录", "密码登录", "微信登录", "《用户协议》", "《隐私政策与免责声明》")));
        clickText(root, "本机号码一键登录");
        // The MainActivity start may come from welcome or from the application, because
        // nextStarted checks both.
        assertTrue(follow(welcome) instanceof MainActivity);
        assertTrue(page.isFinishing());
        // The token stored in "HYG" is sent to the server, which answers with the user for the
        // device's phone.
        String token = user().getString("token", "");
        assertEquals("13955550001", ApiServiceManager.getInstance().getApiServiceFactory(page)
                .getUserInfo(token).blockingFirst().data.phone);
    }

    @Test
    public void oneClickPageLeadsToWechatBindingAndPasswordLogin() {
        System.setProperty(PhoneNumberAuthHelper.PROPERTY, "13955550002");
        WeChatApp.install();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        OneClickLoginActivity page = follow(welcome);
        clickText(page.getWindow().getDecorView(), "微信登录");
        // The intent started by the WeChat button is handed to WeChatApp.signIn, and the screen
        // that follows asks for a phone to bind.
        Activity bind = follow(WeChatApp.signIn(nextStarted(welcome), "wx-page-user"));
        assertTrue(bind instanceof LoginByCodeActivity);
        assertTrue(texts(bind.getWindow().getDecorView()).contains("绑定手机号码"));

        // The one-click page is still usable after the binding screen opens, so password login is
        // reached from it too.
        clickText(page.getWindow().getDecorView(), "密码登录");
        assertTrue(follow(welcome) instanceof LoginActivity);
        assertTrue(page.isFinishing() && welcome.isFinishing());   // back does not return to the welcome screen
    }

    @Test
    public void backOnTheOneClickPageCancelsAndClosesTheApp() {
        System.setProperty(PhoneNumberAuthHelper.PROPERTY, "13955550003");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        OneClickLoginActivity page = follow(welcome);
        // Back is sent as a down event followed by an up event, like a key press, and the looper
        // then runs the posted work.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing() && welcome.isFinishing());
    }

    @Test
    public void passwordLoginShowsTheServersRefusalThenLandsOnMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Password login is one page of a pager, so the parent of the password field scopes
        // lookups to that page.
        View page = passwordPage(login);
        type(page, R.id.userphone, "13800138000");
        type(page, R.id.password, "wrong99");
        tap(page, R.id.login);
        // The login goes over the network, so the main looper runs until the dialog shows the
        // server's refusal.
        AppHost.waitUntil(() -> texts(dialog().getWindow().getDecorView()).contains("密码错误"));

        type(page, R.id.password, "abc123");
        tap(page, R.id.login);
        assertTrue(follow(login) instanceof MainActivity);
        assertFalse(user().getString("token", "").isEmpty());
        assertFalse(user().contains("password"));   // the password is not kept on the device
    }

    @Test
    public void registerWithTheSmsCodeCreatesTheUserAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(passwordPage(login), R.id.bt_register);
        RegisterActivity register = follow(login);
        View root = register.getWindow().getDecorView();
        // Register stays unclickable until the agreement dialog is accepted.
        assertFalse(root.findViewById(R.id.bt_register).isClickable());   // not before the agreement
        clickText(dialog().getWindow().getDecorView(), "我同意");   // the agreement must be accepted
        assertTrue(root.findViewById(R.id.bt_register).isClickable());   // a touch reaches 注册 again
        type(root, R.id.et_phone, "13911110001");
        type(root, R.id.et_password, "pass123");
        tap(root, R.id.getcode);
        AppHost.waitUntil(() -> server.lastCode("13911110001") != null);
        type(root, R.id.et_code, server.lastCode("13911110001"));
        tap(root, R.id.bt_register);
        // The wait is for a dialog with this exact text, since another dialog may be on top first.
        clickText(dialog("直接登录").getWindow().getDecorView(), "直接登录");
        assertTrue(follow(register) instanceof MainActivity);
        assertEquals("13911110001", user().getString("phone", ""));
        assertFalse(user().contains("password"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(passwordPage(login), R.id.forget);
        ForgetPwdActivity forget = follow(login);
        View root = forget.getWindow().getDecorView();
        type(root, R.id.et_phone, "13700137000");
        tap(root, R.id.getcode);
        AppHost.waitUntil(() -> server.lastCode("13700137000") != null);
        type(root, R.id.et_code, server.lastCode("13700137000"));
        type(root, R.id.et_password, "new456");
        tap(root, R.id.update_pwd);
        // Leaving the reset screen starts LoginActivity again, followed below with the phone
        // already filled in.
        clickText(dialog("点我去登录").getWindow().getDecorView(), "点我去登录");
        assertFalse(user().contains("password"));

        LoginActivity again = follow(forget);
        View page = passwordPage(again);
        assertEquals("13700137000", ((EditText) page.findViewById(R.id.userphone)).getText().toString());
        type(page, R.id.password, "new456");
        tap(page, R.id.login);
        assertTrue(follow(again) instanceof MainActivity);
    }

    @Test
    public void cancellingTheAccountDeletesItClearsLocalDataAndReturnsToWelcome() {
        // log in on the SMS page of LoginActivity; the first login creates the account
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(login.getWindow().getDecorView(), "验证码登录");
        shadowOf(Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS);   // the pager slides over
        login.getWindow().getDecorView().draw(new android.graphics.Canvas());   // in the next frame
        // The SMS login page is taken as the parent of its getcode button, as passwordPage does
        // for the password page.
        View page = (View) login.findViewById(R.id.getcode).getParent();
        type(page, R.id.userphone, "13922220002");
        tap(page, R.id.getcode);
        AppHost.waitUntil(() -> server.lastCode("13922220002") != null);
        type(page, R.id.et_code, server.lastCode("13922220002"));
        tap(page, R.id.login);
        // screen skips component-less intents such as permission requests, which follow would
        // reject.
        MainActivity main = screen(login);

        // My tab -> settings -> cancel account
        tap(main.getWindow().getDecorView(), R.id.rb_user);
        tap(main.getWindow().getDecorView(), R.id.system_setup);
        Activity settings = screen(main);
        assertTrue(settings instanceof SystemSettingActivity);
        tap(settings.getWindow().getDecorView(), R.id.rl_cancel_account);
        CancelAccountCodeActivity codeScreen = screen(settings);
        View root = codeScreen.getWindow().getDecorView();
        assertEquals("13922220002", ((TextView) root.findViewById(R.id.tv_code_number)).getText().toString());
        tap(root, R.id.tv_second_hint);
        // The send is confirmed only by a toast, so the looper runs until that toast has shown.
        AppHost.waitUntil(() -> ShadowToast.showedToast("验证码已发送!"));
        String code = server.lastCode("13922220002");
        // Each box takes one character, so a code such as "1234" goes in as "1", "2", "3", "4";
        // substring needs at least four characters.
        int[] boxes = {R.id.et_number1, R.id.et_number2, R.id.et_number3, R.id.et_number4};
        for (int i = 0; i < 4; i++) {
            type(root, boxes[i], code.substring(i, i + 1));
        }
        tap(root, R.id.cancel_confirm_btn);
        Activity confirm = screen(codeScreen);
        // The cancellation takes two confirmations, first on the code screen and then on the
        // screen it opens.
        tap(confirm.getWindow().getDecorView(), R.id.cancel_confirm_btn);
        assertTrue(screen(confirm) instanceof WelcomeActivity);
        // Concatenating the two values makes one assertion prove that both are empty.
        assertEquals("", user().getString("token", "") + user().getString("phone", ""));
    }

    /** The next screen the app opened, past the permission requests the device answers. */
    private static <T extends Activity> T screen(Activity from) {
        // Intents with no component, which AppHost.start would reject, are skipped until one names
        // an activity.
        Intent next = AppHost.nextStarted(from);
        while (next.getComponent() == null) {
            next = AppHost.nextStarted(from);
        }
        // Starting the screen runs its full setup and idles the looper, so the screen is ready to
        // tap.
        return AppHost.start(next);
    }

    private static View passwordPage(LoginActivity login) {
        // The parent of the password field is the password login page, and register and forget are
        // looked up there too.
        return (View) login.findViewById(R.id.password).getParent();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** A checked tap, half a second after the last one (the app drops taps closer than that). */
    private static void tap(View root, int id) {
        // The 550 ms sleep, together with AppHost.tap's own wait, keeps taps in a row from falling
        // inside the app's 500 ms drop window.
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        AppHost.tap(root.findViewById(id));
    }

    /**
     * "HYG" is the store the login screens and AppHost.logIn write the phone and token to.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE);
    }
}
