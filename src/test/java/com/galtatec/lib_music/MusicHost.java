package com.galtatec.lib_music;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.Net.CommonHttpUtil;

import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;
import stubs.server.BackendStandIn;

/**
 * The device around the music jobs, as a phone would give it: a user logged in through the stand-in, the music
 * pillow connected on A2DP, and media info for the stand-in's track URLs (AppHost binds MusicService for every run).
 */
final class MusicHost {
    static String phone;
    static final int TRACK_MS = 20 * 60 * 1000;
    static BackendStandIn server;

    private MusicHost() {
    }

    /** Stand-in, login, pillow; then the app's main screen, which binds the music service. */
    static MainActivity start() {
        return start(true);
    }

    static MainActivity start(boolean withPillow) {
        server = AppHost.server();
        // each start logs a new user in (counted JVM-wide, as the stand-in is), so its per-user state starts empty
        int users = Integer.getInteger("musichost.users", 0) + 1;
        System.setProperty("musichost.users", String.valueOf(users));
        phone = String.format("1390000%04d", users);
        login();
        a2dp(withPillow);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        for (int id = 1; id <= 8; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/media/" + id + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.waitUntil(() -> MusicMainActivity.serviceBinder != null);
        return main;
    }

    /** SMS-code login at the stand-in; phone and token stored where the app's login code stores them. */
    static void login() {
        OkHttpClient client = new OkHttpClient();
        post(client, "user/hzy/smscode/get", new FormBody.Builder().add("phone", phone).build());
        JsonObject reply = post(client, "user/hzy/login/smscode", new FormBody.Builder().add("phone", phone)
                .add("smsCode", server.lastCode(phone)).build());
        RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE).edit()
                .putString("phone", phone)
                .putString("token", reply.getAsJsonObject("data").get("token").getAsString()).commit();
    }

    /** The user's favourites as the stand-in holds them (its list endpoint, with the stored token). */
    static List<Integer> favourites() {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("token", "");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement item : post(new OkHttpClient(), "my_music/hzy/list_favorite", new FormBody.Builder().add("token", token).build())
                .getAsJsonArray("data")) {
            ids.add(item.getAsJsonObject().get("musicId").getAsInt());
        }
        return ids;
    }

    /** The user's healing course as the stand-in reports it (status, lastFeeling, times, days). */
    static JsonObject course() {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE).getString("token", "");
        return post(new OkHttpClient(), "music_healing/hzy/musichealing_detail", new FormBody.Builder().add("token", token)
                .add("type", "1").add("isTest", "0").build()).getAsJsonObject("data");
    }

    private static JsonObject post(OkHttpClient client, String path, FormBody body) {
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + "/hzy/" + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The hall as the user reaches it: home tab's music button, pillow on A2DP. */
    static MusicMainActivity hall() {
        return hall(start());
    }

    static MusicMainActivity hall(MainActivity main) {
        tap(main.findViewById(sample.com.wisdomhealth.R.id.yangshengyinyue));
        return AppHost.follow(main);
    }

    /** The 养生 plan playing in the player, reached from the hall. */
    static MusicPlayingDetailActivity yangshengPlayer(MusicMainActivity hall) {
        View plan = hall.findViewById(R.id.item_control1);
        textOf(plan.findViewById(R.id.tv_control_intro));
        clickText(plan, "播放");
        return AppHost.follow(hall);
    }

    /** Saves a questionnaire result for the user, the call the questionnaires make when done. */
    static void testResult(int type, String result) {
        boolean[] done = new boolean[1];
        CommonHttpUtil.saveMusicTestResult(RuntimeEnvironment.getApplication(), type, result, 0, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
                done[0] = true;
            }
        });
        AppHost.waitUntil(() -> done[0]);
    }

    /** Row pos of a list, once the app has filled it and the list has laid the row out on the screen. */
    static View row(RecyclerView list, int pos) {
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        AppHost.waitUntil(() -> {
            frame();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            return holder != null && holder.itemView.getHeight() > 0;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until the view shows text. */
    static String textOf(View view) {
        AppHost.waitUntil(() -> ((TextView) view).getText().length() > 0);
        return ((TextView) view).getText().toString();
    }

    /** Bluetooth on; A2DP connected to the music pillow ("Bluetooth Audio" in its name) as the active device, or to nothing. */
    static void a2dp(boolean withPillow) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice pillow = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(pillow).setName("Bluetooth Audio MT-YM01");
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        if (withPillow) {
            shadowOf(a2dp).addDevice(pillow, BluetoothProfile.STATE_CONNECTED);
            ReflectionHelpers.callInstanceMethod(a2dp, "setActiveDevice", ReflectionHelpers.ClassParameter.from(BluetoothDevice.class, pillow));
        }
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    }

    /** Lets the screen draw a frame (its layout pass after a change), as the device would before a tap. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps the view showing text, after a frame. */
    static void clickText(View root, String text) {
        frame();
        AppHost.clickText(root, text);
    }

    /** Taps the view, after a frame. */
    static void tap(View view) {
        frame();
        AppHost.tap(view);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
