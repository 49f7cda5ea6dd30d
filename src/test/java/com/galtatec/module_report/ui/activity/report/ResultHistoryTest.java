package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;
import com.galtatec.module_report.ui.activity.test.SelfTestResultActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import sample.com.wisdomhealth.ui.MainActivity;
import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** The history lists: constitution and music-test results from the My tab, the clinic report list, the self-test results. */
@RunWith(RobolectricTestRunner.class)
public class ResultHistoryTest {

    @Test
    public void savedResultsAndBoundReportsAppearInTheirHistoryLists() {
        BackendStandIn server = Session.logIn("13700137011");
        // The confirm value 阴虚质 is the saved verdict. The self-test result screen at the end must
        // show it as its first record's confirm. Chinese values go through Session.encode before
        // joining the form body.
        Session.post(server, "questionnaire/hzy/answer/save", "age=30&answer=%5B%5D&confirm=" + Session.encode("阴虚质")
                + "&tendency=&edition=0&gender=0&isPinghe=0&org=hyg&src=app&userNumber=13700137011");
        Session.post(server, "music_healing_ques/hzy/save", "type=1&isTest=0&result=" + Session.encode("阴虚质"));
        // Binding needs a code: requesting one for 13900139000 lets server.lastCode hand it to
        // bindByPhone. The clinic list below expects 共2份 once this bind is done.
        Session.post(server, "user/hzy/smscode/get", "phone=13900139000");
        Session.post(server, "user/report/hzy/bindByPhone", "paraPhone=13900139000&smsCode=" + server.lastCode("13900139000"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "我的");
        // Tapping my_constitution_list starts TizhiTestResultListActivity, which follow takes from
        // the activities main started.
        AppHost.tap(main.findViewById(R.id.my_constitution_list));
        TizhiTestResultListActivity constitution = follow(main);
        // The one saved constitution answer shows as a single entry (共1份). Opening it starts an
        // intent whose type extra names the simple edition.
        Intent result = ReportHubTest.open(constitution, ReportHubTest.listOf(only(constitution), "共1份"), R.id.rl_root);
        assertEquals("体质辨识简易版", result.getStringExtra("type"));
        assertTrue(texts(constitution.getWindow().getDecorView()).containsAll(List.of("体质测试记录", "体质辨识简易版")));

        AppHost.tap(main.findViewById(R.id.my_spirit_list));
        JingShenResultListActivity music = follow(main);
        // The one music_healing_ques record shows in the music list under the title 养生疗愈问卷.
        assertTrue(texts(ReportHubTest.listOf(only(music), "共1份")).contains("养生疗愈问卷"));
        assertTrue(texts(music.getWindow().getDecorView()).contains("音乐测试记录"));

        OffLineReportActivity clinic = Robolectric.buildActivity(OffLineReportActivity.class).setup().get();
        // The clinic list holds the two reports from the bind. Opening one starts
        // HealthReportV3Activity, matched by the end of its class name.
        Intent v3 = ReportHubTest.open(clinic, ReportHubTest.listOf(only(clinic), "共2份"), R.id.ln_root);
        assertTrue(v3.getComponent().getClassName().endsWith("HealthReportV3Activity"));
        assertTrue(texts(clinic.getWindow().getDecorView()).contains("离线报告"));

        SelfTestResultActivity self = Robolectric.buildActivity(SelfTestResultActivity.class).setup().get();
        // listData is private and filled after setup, so the test polls it through reflection
        // before reading the first record's confirm.
        waitUntil(() -> ReflectionHelpers.getField(self, "listData") != null);
        assertEquals("阴虚质", ((TizhiResultListData) ReflectionHelpers.getField(self, "listData")).data.get(0).confirm);
    }

    /**
     * Returns the first fragment only. Each list activity used here is expected to host its list
     * in that fragment at index 0.
     */
    private static androidx.fragment.app.Fragment only(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }
}
