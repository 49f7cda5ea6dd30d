/*
 * Checks the welcome screen's consent dialog against the backend. Agreeing stores PrivacyBuild 1
 * in the "SystemSetUp" preferences and leads to SMS-code login, and declining finishes the screen
 * with nothing stored. A catalogue whose privacy version is empty must still bring up the dialog.
 * That test runs a second server on an edited catalogue and points the app back at the shared
 * server when done.
 */
package sample.com.wisdomhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.dialog;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.galtatec.lib_base.Net.ServerSetting;
import com.galtatec.lib_common.loginpart.LoginByCodeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.ui.WelcomeActivity;
import stubs.server.BackendStandIn;

/** The start, the consent dialog, the logged-in start, the one-click login fallback. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Test
    public void consentAgreedIsStoredAndOneClickLoginFallsBackToSmsLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The version label shown under the app name.
        assertEquals("慧中医 V1.0", ((TextView) welcome.findViewById(R.id.tv_version)).getText().toString());
        Dialog consent = dialog();
        assertTrue(texts(consent.getWindow().getDecorView()).contains("隐私政策与免责声明"));
        clickText(consent.getWindow().getDecorView(), "我同意");
        // The -1 default tells an unstored value apart from the stored 1.
        assertEquals(1, welcome.getSharedPreferences("SystemSetUp", Context.MODE_PRIVATE).getInt("PrivacyBuild", -1));
        // one-click login is unavailable here, so the app falls back to SMS-code login
        Activity next = follow(welcome);
        assertTrue(next instanceof LoginByCodeActivity);
    }

    @Test
    public void aPolicyVersionLeftEmptyStillAsksForConsent() throws Exception {
        // Starts from the catalogue file the backend normally uses and empties only the privacy
        // entry's systemVersion.
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendStandIn.CATALOGUE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        catalogue.getAsJsonObject("privacy").addProperty("systemVersion", "");
        File file = File.createTempFile("catalogue", ".json");
        Files.write(file.toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        // Set before start() so the new server is given the edited file, and cleared in finally so
        // no later server sees it.
        System.setProperty("stubs.server.catalogue", file.getPath());
        BackendStandIn server = BackendStandIn.start();
        // Points the app at the second server instead of the shared one.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
        try {
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("隐私政策与免责声明"));
        } finally {
            System.clearProperty("stubs.server.catalogue");
            server.stop();
            // Sets the server property back to the shared server, since system properties outlive
            // this test.
            AppHost.server();
        }
    }

    @Test
    public void consentDeclinedClosesTheAppAndStoresNothing() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        clickText(dialog().getWindow().getDecorView(), "暂不使用");
        assertTrue(welcome.isFinishing());
        // Declining leaves PrivacyBuild unstored, so the default -1 comes back.
        assertEquals(-1, welcome.getSharedPreferences("SystemSetUp", Context.MODE_PRIVATE).getInt("PrivacyBuild", -1));
    }
}
