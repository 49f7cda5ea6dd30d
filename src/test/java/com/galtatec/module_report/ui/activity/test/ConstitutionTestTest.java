/*
 * Covers the constitution questionnaire in two ways. One test goes end to end from the self-test
 * tab: full edition, result screen, server upload, advice screen. The others build
 * TestSelfTizhiActivity with the edition as its type extra and set answers in quiz.list directly.
 * They then call getResult, which fills result_main and result_vice and can be called again after
 * changing answers. They also call the public scoring helpers with known numbers.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.tap;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;
import com.galtatec.module_report.ui.activity.report.TizhiTestAdviceActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;
import sample.com.wisdomhealth.ui.MainActivity;
import stubs.server.BackendStandIn;

/** The self-test tab, the constitution questionnaire (full and simple), its scoring and verdicts. */
@RunWith(RobolectricTestRunner.class)
public class ConstitutionTestTest {

    @Test
    public void fullQuestionnaireFromSelfTestTabGivesResultUploadsItAndOpensAdvice() {
        BackendStandIn server = Session.logIn("13700137001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "自测");
        // The six self-test entries must appear contiguously and in this order.
        assertTrue(Collections.indexOfSubList(texts(main.getWindow().getDecorView()),
                List.of("音乐疗愈", "解压疗愈问卷", "养生疗愈问卷", "体质辨识", "体质辨识完整版", "体质辨识简易版")) >= 0);
        clickText(main.getWindow().getDecorView(), "体质辨识完整版");
        TestSelfTizhiActivity quiz = follow(main);
        tap(quiz.findViewById(R.id.iv_title_more));   // 问卷介绍 speaks of this questionnaire too
        assertTrue(((TextView) follow(quiz).findViewById(R.id.tv_content)).getText().toString().contains("体质辨识问卷每题选出最符合您的程度"));
        // The texts under the question counter's parent, joined, read 共62题，约6分钟 for the full
        // edition.
        assertEquals("共62题，约6分钟", String.join("", texts((View) quiz.findViewById(R.id.tv_question_number).getParent())));
        // Finish is clicked with no answer tapped. That untouched state is expected to come out as
        // 平和质.
        clickText(quiz.getWindow().getDecorView(), "完成");
        TestSelfTizhiResultActivity result = follow(quiz);
        assertTrue(texts(result.getWindow().getDecorView()).contains("经检测，您的主要体质为平和质"));
        // The upload finishes after the result screen opens, so the server list is polled until it
        // holds one record.
        waitUntil(() -> Session.post(server, "questionnaire/hzy/myself/list", "").getAsJsonArray("data").size() == 1);
        assertEquals("平和质", Session.post(server, "questionnaire/hzy/myself/list", "")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("confirm").getAsString());
        clickText(result.getWindow().getDecorView(), "查看平和质详情");
        Activity advice = follow(result);
        assertTrue(advice instanceof TizhiTestAdviceActivity);
    }

    @Test
    public void simpleQuestionnaireScoresEachTypeAndGivesMainAndSecondaryTypes() {
        TestSelfTizhiActivity quiz = quiz("体质辨识简易版");
        assertEquals(20, quiz.list.size());
        // all "总是" on 气虚 items, "经常" on 阳虚 items: both biased, 气虚 strongest
        for (TesttingXinliQuestion q : quiz.list) {
            // Option index 4 is 总是 and index 3 is 经常 (per the comment above). Every other item
            // takes its first option.
            choose(q, q.getType().contains("气虚") ? 4 : q.getType().contains("阳虚") ? 3 : 0);
        }
        // getResult reads the current choices each time, so the same list is rescored after each
        // round of choose calls.
        quiz.getResult();
        assertEquals("气虚质", quiz.result_main);
        assertEquals("阳虚质", quiz.result_vice);
        // one biased type only: main type, no secondary
        for (TesttingXinliQuestion q : quiz.list) {
            choose(q, q.getType().contains("血瘀") ? 4 : 0);
        }
        quiz.getResult();
        assertEquals("血瘀质", quiz.result_main);
        // No secondary type is the empty string, not null.
        assertEquals("", quiz.result_vice);
        // balanced, leaning a little to 阳虚 (converted 37): 平和 main, 阳虚 secondary
        int[] yang = {1, 2};
        int k = 0;
        for (TesttingXinliQuestion q : quiz.list) {
            choose(q, q.getType().contains("阳虚") ? yang[k++] : 0);
        }
        quiz.getResult();
        // The balanced verdict is 平和, without the 质 that biased types carry.
        assertEquals("平和", quiz.result_main);
        assertEquals("阳虚质", quiz.result_vice);
    }

    @Test
    public void scoringConvertsRawTotalsAndReversesBalancedItems() {
        TestSelfTizhiActivity quiz = quiz("体质辨识完整版");
        // A raw total of 24 over 8 items converts to 50.
        assertEquals(50, quiz.calculateRealScoreTogether(24, 8));
        // first option everywhere: every biased type converts to 0, 平和 items after the first reverse to 5
        assertEquals(0, quiz.getResult().get(0).getConversionScore(), 0);
        assertEquals("平和", quiz.result_main);
        // The six 平和 items score 3 for the first and 5 for each of the five reversed ones,
        // totalling 28.
        assertEquals(3 + 5 * 5, quiz.calculateScoreTogether(quiz.getTypeList("平和", quiz.list), "平和"));
    }

    private static TestSelfTizhiActivity quiz(String type) {
        return Robolectric.buildActivity(TestSelfTizhiActivity.class,
                new android.content.Intent().putExtra("type", type)).setup().get();
    }

    /**
     * Marks exactly the option at index and clears every other one. Rescoring rounds therefore
     * never leave an earlier choice selected.
     */
    private static void choose(TesttingXinliQuestion question, int index) {
        for (int i = 0; i < question.getArrayList().size(); i++) {
            TesttingAnswer answer = question.getArrayList().get(i);
            answer.setChoose(i == index);
        }
    }
}
