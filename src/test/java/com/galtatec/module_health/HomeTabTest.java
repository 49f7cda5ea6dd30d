/*
 * Opens MainActivity for a logged-in user against the test server and checks the home tab's
 * content and navigation. setUp grants network and location permissions and gives
 * ShadowAMapLocationClient a fix with a district and ad code. The first test reads the date, lunar
 * date, current 时辰 advice, solar term and four news rows. It clicks through the seven-step
 * first-run guide, then expects the local weather, and checks that a second launch skips the
 * guide. It also queries the weather service directly for an unknown district. The second test
 * marks the guide as seen beforehand and checks which activity and extras each home button starts.
 */
package com.galtatec.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galtatec.module_health.Screens.drawUntil;
import static com.galtatec.module_health.Screens.text;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.galtatec.lib_common.DataModel.YangShengInfo.WeatherData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.module_health.view.activity.HourTwelveActivity.HourTwelveActivity;
import com.galtatec.module_health.view.activity.SeasonHealthActivity;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoDetailActivity;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoListActivity;
import com.galtatec.module_report.ui.activity.report.TotalReportListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.host.ShadowAMapLocationClient;
import sample.com.wisdomhealth.ui.MainActivity;

/** The home tab of a logged-in user: date, 时辰, solar term, news strip, location + weather, first-run guide, buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.amap.api.location", shadows = ShadowAMapLocationClient.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        // AppHost.server() is called before login. Later calls to it also supply the base URL for
        // the direct weather request.
        AppHost.server();
        AppHost.logIn("13800138000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NETWORK_STATE",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // The location shadow hands out this fix, and its district is what tv_location must show.
        ShadowAMapLocationClient.fix = new AMapLocation("");
        ShadowAMapLocationClient.fix.setDistrict("东城区");
        ShadowAMapLocationClient.fix.setAdCode("110101");
    }

    @Test
    public void homeShowsTodayTermNewsAndLocalWeatherAfterAGuideShownOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence + 1. The format zero-pads the month but not the
        // day, for example 2/03/7.
        assertEquals(String.format("%d/%02d/%d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH)), text(root, R.id.tv_month));
        assertTrue(text(root, R.id.tv_lunar_calendar).matches(".+年.+月.+"));
        // 时辰 are two hours long starting at 23:00, so the hour is shifted by one and halved. 23:xx
        // gives 24 % 24 / 2 = 0, 0:xx gives 0, 1:xx gives 1, and 13:xx gives 7.
        int period = (now.get(Calendar.HOUR_OF_DAY) + 1) % 24 / 2;
        assertEquals(new ShiChenYangShengDataArrayList().getDataList().get(period).getSuitable(),
                text(root, R.id.tv_time_suitable));
        waitUntil(() -> text(root, R.id.tv_solar_terms_content).length() > 0);
        RecyclerView news = root.findViewById(R.id.rcv_info);
        // Four news rows must be on screen. One known title must be shown and another must not.
        drawUntil(() -> news.getChildCount() == 4);
        List<String> shown = texts(news);
        assertTrue(shown.contains("晨起一杯温水的好处") && !shown.contains("情志调养与健康"));

        // the first-run guide: seven steps, each shows its hint, a tap dismisses it; location and weather come after it
        assertEquals("", text(root, R.id.tv_temp));
        ViewGroup content = main.findViewById(android.R.id.content);
        assertTrue(texts(content).contains("点击查看应季养生、 二十四节气、 十二时辰养生知识"));
        // For each step, the top child of content must become a view whose class name ends in
        // MaskView. Its first child is tapped, then the mask itself.
        for (int step = 0; step < 7; step++) {
            drawUntil(() -> content.getChildAt(content.getChildCount() - 1).getClass().getName().endsWith("MaskView"));
            ViewGroup mask = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            AppHost.tap(mask.getChildAt(0));
            AppHost.tap(mask);
        }
        // Finishing the guide stores the flag that the second launch reads.
        assertTrue(UserSPUtils.getUserGuideShow(main));
        waitUntil(() -> text(root, R.id.tv_temp).equals("3℃"));
        assertEquals("东城区", text(root, R.id.tv_location));
        assertEquals("晴", text(root, R.id.tv_weather));

        // A second MainActivity reads that flag: weather arrives and the guide's hint text is
        // absent.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> text(again.getWindow().getDecorView(), R.id.tv_temp).equals("3℃"));
        assertFalse(texts(again.findViewById(android.R.id.content)).contains("点击查看应季养生、 二十四节气、 十二时辰养生知识"));

        // a district the weather service doesn't know: status "0" and no live weather, as the app reads it
        try (Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url(AppHost.server().baseUrl() + "/v3/weather/weatherInfo?city=999999").build()).execute()) {
            WeatherData weather = JSONObject.parseObject(answer.body().string(), WeatherData.class);
            // Code, status and lives count are joined into one string, so a failure shows all
            // three together. The expected answer is HTTP 200, status 0 and an empty lives list.
            assertEquals("200 0 0", answer.code() + " " + weather.status + " " + weather.lives.size());
        }
    }

    @Test
    public void homeButtonsOpenPeriodsSeasonNewsMusicCheckAndReports() {
        // Marking the guide as seen before launch keeps any guide mask off the buttons tapped
        // below.
        UserSPUtils.putSystemBoolean(RuntimeEnvironment.getApplication(), FileConstants.GuideIsSkowed, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_solar_terms_content).length() > 0);
        RecyclerView news = root.findViewById(R.id.rcv_info);
        drawUntil(() -> news.getChildCount() == 4);

        assertEquals(HourTwelveActivity.class.getName(), opened(main, root, R.id.rl_time_12).getComponent().getClassName());
        Intent term = opened(main, root, R.id.rl_solar_terms);
        assertEquals(SeasonHealthActivity.class.getName(), term.getComponent().getClassName());
        assertEquals(1, term.getIntExtra("type", 0));
        // rl_date starts its screen with type 2, against type 1 for rl_solar_terms, and only the
        // extra is checked.
        assertEquals(2, opened(main, root, R.id.rl_date).getIntExtra("type", 0));
        assertEquals(HealthInfoListActivity.class.getName(), opened(main, root, R.id.btn_info_more).getComponent().getClassName());
        // News row 1 opens the article detail screen.
        AppHost.tap(news.getChildAt(1));
        Intent article = nextStarted(main);
        assertEquals(HealthInfoDetailActivity.class.getName(), article.getComponent().getClassName());
        // Bluetooth is off on this device, so the music entry asks for a device first
        Intent music = opened(main, root, R.id.yangshengyinyue);
        assertEquals(BlueToothListActivity.class.getName(), music.getComponent().getClassName());
        // The type extra here is the string "1", unlike the int type extras above.
        assertEquals("1", music.getStringExtra("type"));
        assertEquals(TotalReportListActivity.class.getName(), opened(main, root, R.id.chakanbaogao).getComponent().getClassName());
    }

    /**
     * Taps the view and returns the next intent started from main, so each call must follow the
     * previous one's start.
     */
    private static Intent opened(MainActivity main, View root, int id) {
        AppHost.tap(root.findViewById(id));
        return nextStarted(main);
    }
}
