/*
 * Tests the report hub and its three tabs of clinic reports, constitution results and music
 * results. Results are saved through Session.post before the screens open, so each tab has a known
 * count. listOf waits until a tab's count label reads the expected text and then returns its list.
 * open taps a view in the first row and returns the intent the hub started, so the test can check
 * the target and its extras without running it. Another test recreates the hub, and a third
 * changes the filter while a music tap is still being handled.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** The report hub from the My tab: clinic reports -> V3 detail, constitution results -> result screen, music-test results -> player. */
@RunWith(RobolectricTestRunner.class)
public class ReportHubTest {

    @Test
    public void hubListsClinicReportsAndSavedResultsAndOpensEach() {
        BackendStandIn server = Session.logIn("13900139000");
        // answer=%5B%5D is the encoded "[]", and Session.encode escapes the Chinese result for the
        // form.
        Session.post(server, "questionnaire/hzy/answer/save", "age=30&answer=%5B%5D&confirm=" + Session.encode("气虚质")
                + "&tendency=&edition=1&gender=0&isPinghe=0&org=hyg&src=app&userNumber=13900139000");
        Session.post(server, "music_healing_ques/hzy/save", "type=3&isTest=0&result=" + Session.encode("压力"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.tap(main.findViewById(R.id.rb_user));
        AppHost.tap(main.findViewById(R.id.my_report));
        TotalReportListActivity hub = follow(main);

        RecyclerView clinic = listOf(hub.offlineFragment, "共2份");
        // The intent is started separately, so the hub stays the current screen for the later tab
        // clicks.
        Intent v3 = open(hub, clinic, R.id.ln_root);
        HealthReportV3Activity report = sample.com.wisdomhealth.host.AppHost.start(v3);
        // newest first: the 2025 report, its constitution and pulse sections loaded by id
        waitUntil(() -> texts(report.getWindow().getDecorView()).contains("痰湿质")
                && texts(report.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("尊敬的李四先生")));
        // its 证型 (gauge and summary) and tongue coating
        waitUntil(() -> ((SeekBar) report.findViewById(R.id.progress)).getProgress() == 70
                && texts(report.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("提示您目前的健康情况为：痰湿阻滞证；"))
                && texts(report.getWindow().getDecorView()).contains("白腻苔"));

        AppHost.clickText(hub.getWindow().getDecorView(), "体质问卷");
        Intent result = open(hub, listOf(hub.tizhiFragment, "共1份"), R.id.rl_root);
        // The extras carry the saved constitution as "main".
        assertEquals("气虚质", result.getStringExtra("main"));
        // The default passed is true, so reading false proves the hub set showRetest to false.
        assertEquals(false, result.getBooleanExtra("showRetest", true));

        AppHost.clickText(hub.getWindow().getDecorView(), "音乐疗愈问卷");
        RecyclerView music = listOf(hub.musicFragment, "共1份");
        // The speaker is connected before the tap, so the app goes on to start the player.
        Session.connectMusicSpeaker();
        // The class is compared by name, so this module does not need the music library's class on
        // its path.
        assertEquals("com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity",
                open(hub, music, R.id.ln_play).getComponent().getClassName());
        AppHost.clickText(hub.getWindow().getDecorView(), "体检报告");
        // Switching back shows the clinic list and hides the music list.
        assertTrue(clinic.isShown() && !music.isShown());
        AppHost.clickText(hub.offlineFragment.getView(), "筛选");
        AppHost.clickText(hub.offlineFragment.getView().findViewById(R.id.rcl_select_item), "城东中医馆");
        // Choosing one organisation in the filter narrows the two clinic reports to one.
        listOf(hub.offlineFragment, "共1份");
    }

    @Test
    public void recreatedHubShowsOneList() {
        Session.logIn("13900139000");
        // The hub is recreated right after setup, so fragments restored by the framework meet
        // those the activity adds itself.
        TotalReportListActivity hub = Robolectric.buildActivity(TotalReportListActivity.class).setup().recreate().get();
        listOf(hub.offlineFragment, "共2份");
        // One child in the container means the recreated hub did not stack a second list view.
        assertEquals(1, ((ViewGroup) hub.findViewById(R.id.ln_fragment_container)).getChildCount());
    }

    @Test
    public void musicResultTappedOnAPhoneWithoutBluetoothSaysSoEvenIfTheFilterChangesMeanwhile() {
        BackendStandIn server = Session.logIn("13900139001");
        Session.post(server, "music_healing_ques/hzy/save", "type=1&isTest=0&result=" + Session.encode("气虚"));
        Session.post(server, "music_healing_ques/hzy/save", "type=3&isTest=0&result=" + Session.encode("压力"));
        TotalReportListActivity hub = Robolectric.buildActivity(TotalReportListActivity.class).setup().get();
        AppHost.clickText(hub.getWindow().getDecorView(), "音乐疗愈问卷");
        RecyclerView music = listOf(hub.musicFragment, "共2份");
        // From here on the adapter reports that Bluetooth is not supported, so the tap must end in
        // the unsupported-device toast.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        // The property is named after the recommendation endpoint and is cleared in finally so it
        // cannot reach later tests.
        System.setProperty("stubs.server.delay.my_music/hzy/healing_recommend_music", "1000");
        try {
            // The test taps the second result, and the filter changes before the toast is awaited.
            AppHost.tap(music.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ln_play));
            AppHost.clickText(hub.musicFragment.getView(), "筛选");
            AppHost.clickText(hub.musicFragment.getView().findViewById(R.id.rcl_select_item), "解压疗愈问卷");
            listOf(hub.musicFragment, "共1份");
            // After the list has changed to one row, the earlier tap still ends in the
            // unsupported-Bluetooth toast.
            waitUntil(() -> "您的手机不支持蓝牙设备!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("stubs.server.delay.my_music/hzy/healing_recommend_music");
        }
    }

    static RecyclerView listOf(Fragment tab, String count) {
        // The fragment's view may not exist yet. contentEquals compares the label's CharSequence
        // exactly, so "共2份" does not match "共12份".
        waitUntil(() -> tab.getView() != null
                && count.contentEquals(((TextView) tab.getView().findViewById(R.id.tv_report_number)).getText()));
        return tab.getView().findViewById(R.id.rcl_result_list);
    }

    /** Taps the first row's view with this id and returns what the app started. */
    static Intent open(android.app.Activity from, RecyclerView list, int id) {
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Taps the row itself when the id is the row's own, such as ln_root, and otherwise taps
        // the child with that id.
        AppHost.tap(row.getId() == id ? row : row.findViewById(id));
        return nextStarted(from);
    }
}
