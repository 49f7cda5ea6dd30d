/*
 * Builds TestSelfJingshenActivity with a scale name as its type extra. It checks each scale's
 * question and option counts and the cut-off methods that turn a score into a verdict. The
 * depression scale is also answered end to end: Answers.answerAll taps through the questions,
 * TestingResultActivity shows the verdict, and the result is saved to music_healing/hzy/list. A
 * last test checks that changing a choice before the screen moves on still advances only one
 * question.
 */
package com.galtatec.module_report.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** The psych scales (失眠/焦虑/心理压力/抑郁/疲劳) read from assets, scored, with their cut-offs. */
@RunWith(RobolectricTestRunner.class)
public class PsychScalesTest {

    @Test
    public void depressionScaleIsAnsweredScoredAndSaved() {
        BackendStandIn server = Session.logIn("13700137004");
        TestSelfJingshenActivity scale = scale("抑郁辨识");
        // The depression scale has 20 questions.
        assertEquals("共20题，约4分钟", String.join("", texts((View) scale.findViewById(R.id.tv_question_number).getParent())));
        int[] options = new int[20];
        Arrays.fill(options, 3); // 20 x 3 = 60
        // movesOnItself is true: after each tap the helper waits 400 ms and checks the counter has
        // advanced.
        Answers.answerAll(scale, options, true);
        TestingResultActivity result = follow(scale);
        assertEquals("轻度抑郁", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // The save lands after the result screen opens, so the server list is polled until it has
        // one record.
        waitUntil(() -> Session.post(server, "music_healing/hzy/list", "").getAsJsonArray("data").size() == 1);
    }

    @Test
    public void eachScaleLoadsItsQuestionsAndCutsAtItsBounds() {
        // The insomnia scale has 5 questions with 4 options each.
        assertEquals(5, scale("失眠检测").list.size());
        assertEquals(4, scale("失眠检测").list.get(0).getArrayList().size());
        assertEquals(20, scale("焦虑辨识").list.size());
        // The stress scale's questions have two options.
        assertEquals(2, scale("心理压力测试").list.get(0).getArrayList().size());
        assertEquals(20, scale("疲劳辨识").list.size());
        // Every cut-off method is called on the depression instance, since a verdict here depends
        // only on the score passed in.
        TestSelfJingshenActivity scale = scale("抑郁辨识");
        // Insomnia: 4 is healthy, 5 doubtful, and 7 or more counts as 失眠; 15 is also 失眠.
        assertEquals(Arrays.asList("健康", "可疑失眠", "失眠", "失眠"), Arrays.asList(scale.getShimianResult(4),
                scale.getShimianResult(5), scale.getShimianResult(7), scale.getShimianResult(15)));
        // Anxiety changes band at 50 and at 70, with 69 still moderate.
        assertEquals(Arrays.asList("健康", "轻度焦虑", "中度焦虑", "重度焦虑"), Arrays.asList(scale.getJiaolvResult(49),
                scale.getJiaolvResult(50), scale.getJiaolvResult(69), scale.getJiaolvResult(70)));
        // Stress changes band at 6 and at 16, with 15 still 压力较大.
        assertEquals(Arrays.asList("健康", "正常压力范围", "压力较大", "压力过大"), Arrays.asList(scale.getYaliResult(5),
                scale.getYaliResult(6), scale.getYaliResult(15), scale.getYaliResult(16)));
        // Depression changes band at 53 and at 73, with 72 still moderate.
        assertEquals(Arrays.asList("健康", "轻度抑郁", "中度抑郁", "重度抑郁"), Arrays.asList(scale.getYiyuResult(52),
                scale.getYiyuResult(53), scale.getYiyuResult(72), scale.getYiyuResult(73)));
    }

    @Test
    public void choosingThenNextOrChangingTheChoiceMovesOnOneQuestion() {
        TestSelfJingshenActivity scale = scale("焦虑辨识");
        Answers.tap(scale, 1);
        AppHost.clickText(scale.getWindow().getDecorView(), "下一题");
        // Tapping option 1 then option 2 on question 2 before the delay passes must still move on
        // once, leaving the counter at 3/20 rather than 4/20.
        Answers.tap(scale, 1);
        Answers.tap(scale, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("3/20", ((TextView) scale.findViewById(R.id.tv_question_index)).getText().toString());
    }

    private static TestSelfJingshenActivity scale(String type) {
        return Robolectric.buildActivity(TestSelfJingshenActivity.class, new Intent().putExtra("type", type)).setup().get();
    }
}
