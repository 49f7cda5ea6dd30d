/*
 * Covers the 15-item stress questionnaire in three ways: from the self-test tab, in its verdict
 * rule, and in its auto-advance. The first test answers through the screen, expects 抑郁, and checks
 * that the saved record has type 3. The verdict helper builds TesttingXinliActivity, sets one
 * option per item directly in quiz.list and calls parseResult. A last test checks that the intro
 * screen shows the checklist or the stress text depending on how it is opened, and that its back
 * button finishes it.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.clickText;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.tap;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sample.com.wisdomhealth.ui.MainActivity;
import stubs.server.BackendStandIn;

/** The 15-item stress questionnaire and its verdicts; the questionnaire intro. */
@RunWith(RobolectricTestRunner.class)
public class StressTestTest {

    @Test
    public void stressQuestionnaireFromSelfTestTabGivesVerdictAndSavesIt() {
        BackendStandIn server = Session.logIn("13700137003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickText(main.getWindow().getDecorView(), "自测");
        clickText(main.getWindow().getDecorView(), "解压疗愈问卷");
        TesttingXinliActivity quiz = follow(main);
        // The stress questionnaire has 15 questions.
        assertEquals("共15题，约3分钟", String.join("", texts((View) quiz.findViewById(R.id.tv_question_number).getParent())));
        // The first question's text is directly followed by its first option 没有.
        assertTrue(Collections.indexOfSubList(texts(quiz.getWindow().getDecorView()), List.of("因为担忧而失眠", "没有")) >= 0);
        // third options on items 1, 3, 4 and 8 (mood): 4 points with the mood item -> 抑郁
        Answers.answerAll(quiz, new int[]{2, 0, 2, 2, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0}, false);
        TestingResultActivity result = follow(quiz);
        assertEquals("抑郁", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        waitUntil(() -> ((TextView) result.findViewById(R.id.tv_control_intro)).length() > 0);
        // The stress questionnaire's save carries type 3.
        assertEquals(3, Session.post(server, "music_healing/hzy/list", "")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void stressVerdictsFollowScoreAndKeyItems() {
        // Option index 1 on items 14 and 15 stays 健康.
        assertEquals("健康", verdict(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1}));
        // Option index 3 on item 14 alone gives 压力.
        assertEquals("压力", verdict(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0}));
        // Option index 2 on items 3 to 6 also gives 压力.
        assertEquals("压力", verdict(new int[]{0, 0, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
        // Option index 2 on item 13 alone gives 焦虑.
        assertEquals("焦虑", verdict(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0}));
        // Mood and anxiety items together give the combined verdict 抑郁、焦虑.
        assertEquals("抑郁、焦虑", verdict(new int[]{0, 3, 2, 2, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0, 0}));
    }

    @Test
    public void choosingAnAnswerMovesOnOnceByItself() {
        TesttingXinliActivity quiz = Robolectric.buildActivity(TesttingXinliActivity.class).setup().get();
        TextView index = quiz.findViewById(R.id.tv_question_index);
        Answers.tap(quiz, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("2/15", index.getText().toString());
        // Two taps in quick succession, the second changing the choice, advance just one question,
        // from 2/15 to 3/15.
        Answers.tap(quiz, 0);
        Answers.tap(quiz, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("3/15", index.getText().toString());
    }

    @Test
    public void introShowsTheChecklistOrStressText() {
        TesttingIntroActivity checklist = Robolectric.buildActivity(TesttingIntroActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // type "1" makes the intro show tizhi_info. The intro reached from the stress quiz's more
        // icon shows xinli_info.
        assertEquals(checklist.getString(R.string.tizhi_info), ((TextView) checklist.findViewById(R.id.tv_content)).getText().toString());
        TesttingXinliActivity quiz = Robolectric.buildActivity(TesttingXinliActivity.class).setup().get();
        tap(quiz.findViewById(R.id.iv_title_more));
        TesttingIntroActivity stress = follow(quiz);
        assertEquals(stress.getString(R.string.xinli_info), ((TextView) stress.findViewById(R.id.tv_content)).getText().toString());
        // The back button finishes the intro screen.
        tap(stress.findViewById(R.id.back));
        assertTrue(stress.isFinishing());
    }

    /**
     * options must hold 15 option indexes, one per item, each within that item's option list.
     * Choices are set without tapping, so nothing moves on before parseResult reads them.
     */
    private static String verdict(int[] options) {
        TesttingXinliActivity quiz = Robolectric.buildActivity(TesttingXinliActivity.class).setup().get();
        for (int i = 0; i < options.length; i++) {
            quiz.list.get(i).getArrayList().get(options[i]).setChoose(true);
        }
        return quiz.parseResult();
    }
}
