/*
 * Test helpers for the report module. logIn first asks the server for an SMS code, then logs in
 * with the code read back through lastCode. It stores the phone and the returned token in the
 * "HYG" preferences. post sends URL-encoded forms with that token as a cookie, so any call that
 * needs a logged-in user must come after logIn. connectMusicSpeaker sets up Robolectric's
 * Bluetooth shadows so that the adapter reports an enabled adapter with one connected A2DP device.
 */
package com.galtatec.module_report;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** A logged-in user: SMS-code login at the stand-in, phone and token stored where the app's login stores them. */
public final class Session {
    private Session() {
    }

    public static BackendStandIn logIn(String phone) {
        BackendStandIn server = AppHost.server();
        // The code must be requested first so that lastCode has one for this phone.
        post(server, "user/hzy/smscode/get", "phone=" + phone);
        JsonObject reply = post(server, "user/hzy/login/smscode", "phone=" + phone + "&smsCode=" + server.lastCode(phone));
        // commit() writes synchronously, so the token is in place before the next post or screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE).edit()
                .putString("phone", phone)
                .putString("token", reply.getAsJsonObject("data").get("token").getAsString()).commit();
        return server;
    }

    /** Sends a form to the stand-in as the app does, with the stored token as cookie. */
    public static JsonObject post(BackendStandIn server, String path, String form) {
        try {
            // The path follows "/hzy/", so "user/hzy/smscode/get" is sent to baseUrl +
            // "/hzy/user/hzy/smscode/get".
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/hzy/" + path).openConnection();
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Before any login the stored token is absent, so the cookie is sent as "hyg_healthy="
            // with an empty value.
            http.setRequestProperty("Cookie", "hyg_healthy=" + RuntimeEnvironment.getApplication()
                    .getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("token", ""));
            // setDoOutput(true) together with writing the body makes this a POST, and closing the
            // stream ends the body.
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The "\\A" delimiter makes the whole reply one token. An empty reply makes next()
                // throw, and that error is wrapped below.
                return JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            // Checked I/O and parse errors become unchecked, so a failed request fails the calling
            // test at once.
            throw new RuntimeException(e);
        }
    }

    public static String encode(String text) {
        try {
            // Encodes as application/x-www-form-urlencoded in UTF-8, so spaces become "+" and
            // non-ASCII text becomes %XX bytes.
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A connected music speaker, as the phone's Bluetooth would report it. */
    public static void connectMusicSpeaker() {
        // The permission is granted first, so the app's Bluetooth calls are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice speaker = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(speaker).setName("MT-YM speaker");
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        shadowOf(a2dp).addDevice(speaker, BluetoothProfile.STATE_CONNECTED);
        // Registering the proxy makes a request for the A2DP profile get this object, which
        // already lists the speaker as connected.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    }
}
