/*
 * Drives the 养生 checklist from the self-test tab through both pages to TestingResultActivity. It
 * checks the verdict the server stored and that Play opens the music player. A second test
 * launches the result screen directly with test-mode extras. A third pins down the ranking rule by
 * setting choices on both pages and calling TesttingTizhi1Activity.parseResult through the rule
 * helper.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.tap;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import sample.com.wisdomhealth.ui.MainActivity;
import stubs.server.BackendStandIn;

/** The 养生 checklist (two pages) -> local rule -> result saved at the server -> recommended music -> player. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTestTest {

    @Test
    public void checklistResultIsSavedAndItsRecommendedMusicOpensThePlayer() {
        BackendStandIn server = Session.logIn("13700137002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "自测");
        clickText(main.getWindow().getDecorView(), "养生疗愈问卷");
        TesttingTizhiActivity page1 = follow(main);
        tap(page1.findViewById(R.id.iv_title_more));   // 问卷介绍 speaks of this checklist
        // The intro opened from the title's more icon carries the checklist's own text, not the
        // stress questionnaire's.
        assertTrue(((TextView) follow(page1).findViewById(R.id.tv_content)).getText().toString().contains("养生测试问卷分两页"));
        // Only 嘴里发粘 is ticked on page one and nothing on page two, which the rule turns into 痰湿质.
        clickText(page1.getWindow().getDecorView(), "嘴里发粘");
        clickText(page1.getWindow().getDecorView(), "下一步");
        TesttingTizhi1Activity page2 = follow(page1);
        clickText(page2.getWindow().getDecorView(), "完成");
        TestingResultActivity result = follow(page2);
        assertEquals("痰湿质", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // The control intro fills only after the recommended music arrives. The test waits for it
        // before asking the server for the saved list.
        waitUntil(() -> ((TextView) result.findViewById(R.id.tv_control_intro)).length() > 0);
        assertEquals("痰湿质", Session.post(server, "music_healing/hzy/list", "")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("result").getAsString());
        // The intro ends with the duration unit min.
        assertTrue(((TextView) result.findViewById(R.id.tv_control_intro)).getText().toString().endsWith("min"));

        // Play is tapped with a music speaker connected through Session.
        Session.connectMusicSpeaker();
        clickText(result.findViewById(R.id.ln_play), "播放");
        Intent player = nextStarted(result);
        assertEquals("com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity", player.getComponent().getClassName());
    }

    @Test
    public void testModeResultOpensThePlayerWithBluetoothOff() {
        Session.logIn("13700137005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH);   // Bluetooth off
        // Extras type "1", result 痰湿质 and isTest 1 stand in for a finished checklist. No speaker
        // is connected, unlike the first test, yet the player still opens.
        TestingResultActivity result = Robolectric.buildActivity(TestingResultActivity.class, new Intent()
                .putExtra("type", "1").putExtra("result", "痰湿质").putExtra("isTest", 1)).setup().get();
        waitUntil(() -> ((TextView) result.findViewById(R.id.tv_control_intro)).length() > 0);
        clickText(result.findViewById(R.id.ln_play), "播放");
        assertEquals("com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity", nextStarted(result).getComponent().getClassName());
    }

    @Test
    public void checklistRuleRanksAllergyThenColdThenSymptomGroups() {
        // Ticking 全都没有 gives 平和质.
        assertEquals("平和质", rule(new String[]{"全都没有"}, new String[]{}));
        // Allergy outranks cold when both are ticked.
        assertEquals("特禀质", rule(new String[]{"容易怕冷", "容易过敏"}, new String[]{}));
        // Cold together with low mood gives 阳虚质.
        assertEquals("阳虚质", rule(new String[]{"容易怕冷", "情绪低落"}, new String[]{}));
        // A first-page symptom wins over two second-page answers.
        assertEquals("气郁质", rule(new String[]{"胀闷胀痛"}, new String[]{"爱出虚汗", "容易疲劳"}));
        // the second page's groups need all three answers, or two when nothing else matched
        assertEquals("湿热质", rule(new String[]{}, new String[]{"大便粘滞", "口有异味", "面部出油"}));
        // Two second-page answers are enough when nothing on page one matched.
        assertEquals("阴虚质", rule(new String[]{}, new String[]{"容易口干", "手脚心热"}));
        // A single second-page answer matches no group, so the result falls back to 平和质.
        assertEquals("平和质", rule(new String[]{}, new String[]{"爱出虚汗"}));
    }

    private static String rule(String[] first, String[] second) {
        ArrayList<TesttingAnswer> page1 = new ArrayList<>();
        // Every entry of music_tizhi_answer becomes a page-one answer, chosen only when named in
        // first. A name missing from the array simply never matches.
        for (String answer : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.music_tizhi_answer)) {
            page1.add(new TesttingAnswer(answer, java.util.Arrays.asList(first).contains(answer)));
        }
        TesttingTizhi1Activity page2 = Robolectric.buildActivity(TesttingTizhi1Activity.class,
                new Intent().putParcelableArrayListExtra("list", page1)).setup().get();
        // page2.list holds the second page's answers after setup. Choices are set directly rather
        // than by clicking, so no screen moves on.
        for (TesttingAnswer answer : page2.list) {
            answer.setChoose(java.util.Arrays.asList(second).contains(answer.getAnswer()));
        }
        return page2.parseResult();
    }
}
