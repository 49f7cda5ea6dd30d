/*
 * Drives the login screens end to end against the backend that setUp starts through
 * AppHost.server(). Each test builds or follows real activities, types into their view bindings
 * read by reflection, and checks which screen the app starts next and what it keeps in the "HYG"
 * preferences. SMS codes are read back from the server with lastCode, so a test can enter the
 * issued code or a deliberately altered one. WeChat login is driven by handing WXEntryActivity an
 * intent shaped like the SDK's response, and the second answer in the WeChat test relies on the
 * phone bound by the first.
 */
package sample.com.wisdomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.galtatec.lib_common.databinding.ActivityLoginByCodeBinding;
import com.galtatec.lib_common.databinding.ActivityVerificationLoginBinding;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.galtatec.lib_common.loginpart.VerificationLoginActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;
import sample.com.wisdomhealth.wxapi.WXEntryActivity;

/** The logged-in start, SMS-code login, WeChat login (with phone binding). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Starts or reuses the shared backend and sets the app's server property before any screen
        // is built, so every request in these tests reaches it.
        AppHost.server();
    }

    @Test
    public void loggedInStartWithStoredConsentOpensMainAtOnce() {
        // Stores a real token and phone in "HYG", so the welcome screen finds a logged-in user.
        AppHost.logIn("13700000001");
        // PrivacyBuild 1 is the value that agreeing to the consent dialog stores, so the dialog is
        // not shown again.
        RuntimeEnvironment.getApplication().getSharedPreferences("SystemSetUp", Context.MODE_PRIVATE)
                .edit().putInt("PrivacyBuild", 1).apply();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertMain(nextStarted(welcome));
        // No dialog at all may appear on this path, neither consent nor progress.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void smsCodeLoginShowsWrongCodeMessageResendsAndOpensMain() {
        String phone = "13700000002";
        LoginByCodeActivity byCode = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        VerificationLoginActivity verify = requestCode(byCode, phone);
        ActivityVerificationLoginBinding boxes = ReflectionHelpers.getField(verify, "binding");
        // The code screen shows the phone grouped 3-4-4 with spaces.
        assertEquals("137 0000 0002", boxes.tvCodeNumber.getText().toString());

        String code = AppHost.server().lastCode(phone);
        // Swaps only the first digit: '1' becomes '2' and anything else becomes '1', e.g. "1234"
        // becomes "2234" and "5678" becomes "1678", so the entered code always differs from the
        // issued one.
        enterCode(boxes, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("验证码错误或已失效"));

        // One second of main-looper time moves the resend countdown, which should then read 58 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58s后重发", boxes.tvSecondHint.getText().toString());
        // The remaining 58 seconds run the countdown out, so the hint becomes tappable again;
        // AppHost.tap fails on a view that is not clickable or enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        AppHost.tap(boxes.tvSecondHint);
        // The resend is proven by the server issuing a new code for this phone, which is why the
        // old code is captured in a final local.
        AppHost.waitUntil(() -> !code.equals(AppHost.server().lastCode(phone)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The countdown restarts from the same value after a resend.
        assertEquals("58s后重发", boxes.tvSecondHint.getText().toString());

        enterCode(boxes, AppHost.server().lastCode(phone));
        assertMain(nextStarted(verify));
        assertEquals(phone, verify.getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("phone", ""));
    }

    @Test
    public void wechatLoginBindsPhoneForNewOpenidThenLogsInDirectly() {
        // This openid has no phone bound yet, so the app must send the user to bind one instead of
        // logging in.
        WXEntryActivity entry = wechatAnswers("wx-new-user");
        Intent bind = nextStarted(entry);
        assertEquals(LoginByCodeActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("bindPhone", bind.getStringExtra("type"));
        LoginByCodeActivity byCode = AppHost.start(bind);
        assertTrue(texts(byCode.getWindow().getDecorView()).contains("绑定手机号码"));
        VerificationLoginActivity verify = requestCode(byCode, "13700000003");
        enterCode(ReflectionHelpers.getField(verify, "binding"), AppHost.server().lastCode("13700000003"));
        assertMain(nextStarted(verify));

        // the same WeChat user again: now bound, straight to the main screen
        assertMain(nextStarted(wechatAnswers("wx-new-user")));
        // Read through the WeChat entry activity, but the preferences belong to the application,
        // so they show the phone the binding stored.
        assertEquals("13700000003", entry.getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("phone", ""));
    }

    /** Types the phone, ticks the agreement box, asks for the code and follows to the code screen. */
    private static VerificationLoginActivity requestCode(LoginByCodeActivity byCode, String phone) {
        // The screens keep their view binding in a private field named "binding"; renaming it
        // breaks these helpers.
        ActivityLoginByCodeBinding form = ReflectionHelpers.getField(byCode, "binding");
        form.etPhone.setText(phone);
        // The agreement box is ticked before asking for the code; AppHost.tap spaces the two taps
        // at least 510 ms apart.
        AppHost.tap(form.cbRead);
        AppHost.tap(form.btnGetcode);
        return follow(byCode);
    }

    private static void enterCode(ActivityVerificationLoginBinding boxes, String code) {
        // One digit per box, so the code must have at least four characters.
        boxes.etNumber1.setText(code.substring(0, 1));
        boxes.etNumber2.setText(code.substring(1, 2));
        boxes.etNumber3.setText(code.substring(2, 3));
        boxes.etNumber4.setText(code.substring(3, 4));
        // Lets the screen react to the fourth box, which is when the code is submitted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat hands the app a SendAuth answer carrying this auth code, the way its SDK delivers it. */
    private static WXEntryActivity wechatAnswers(String authCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = authCode;
        // The state carried back with the response; the login flow is expected to accept
        // "wechat_login".
        resp.state = "wechat_login";
        Bundle extras = new Bundle();
        // Writes the response's fields into the extras, where the entry activity reads them back
        // as a SendAuth answer.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // Besides the response, the intent carries the message metadata extras the SDK's entry
        // point reads on delivery.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 0, "com.tencent.mm"));
        // setup() runs create, start and resume, so the activity handles the answer before this
        // returns.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private static void assertMain(Intent intent) {
        // Compares class names because the intent is only recorded by Robolectric, never started.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }
}
