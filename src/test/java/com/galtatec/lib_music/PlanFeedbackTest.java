/*
 * Follows one plan from a questionnaire result to the end-of-plan rating and the feedback form,
 * and checks what the server records through MusicHost.course(). The first pass rates 一般 and
 * expects lastFeeling 2 with status 1. The second pass reopens the plan from the hall, rates 不好,
 * fills in the TreatmentFinishActivity form and expects status 4 with lastFeeling 1. endPlan and
 * rating are the shared steps: endPlan skips to the last track and lets it run out, and rating
 * waits for the dialog that carries the bad-result option.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.activity.TreatmentFinishActivity;
import com.galtatec.module_report.ui.activity.test.TestingResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;

/** The plan's end asks for a rating that reaches the server; "不好" opens the form, which reaches it too. */
@RunWith(RobolectricTestRunner.class)
public class PlanFeedbackTest {

    @Test
    public void testResultPlanEndRatingThenReviewDueBadAnswerFormReachTheServer() {
        // The MainActivity is kept so the hall can be reopened from it for the second pass.
        MainActivity main = MusicHost.start();
        // the questionnaire's result screen plays its plan straight in the player (pillow connected)
        TestingResultActivity result = Robolectric.buildActivity(TestingResultActivity.class, new Intent()
                .putExtra("type", "1").putExtra("result", "平和质").putExtra("isTest", 0)).setup().get();
        MusicHost.textOf(result.findViewById(R.id.item_control1).findViewById(R.id.tv_control_intro));
        MusicHost.clickText(result.findViewById(R.id.item_control1), "播放");
        MusicPlayingDetailActivity player = AppHost.follow(result);
        // The result screen's plan queues tracks 1, 2 and 3 in that order.
        assertEquals(List.of(1, 2, 3), RecommendedPlansTest.ids());

        // the plan plays to its end: the rating dialog; "一般" (2) is sent
        endPlan(player);
        MusicHost.clickText(rating().getWindow().getDecorView(), "一般");
        // The rating reaches the server asynchronously, so the course record is polled until
        // lastFeeling is 2 rather than read once.
        AppHost.waitUntil(() -> MusicHost.course().get("lastFeeling").getAsInt() == 2);
        assertEquals(1, MusicHost.course().get("status").getAsInt());
        player.finish();

        // next time, from the hall, after a day's listening the plan's end asks for the review; "不好" opens the form
        MusicMainActivity hall = MusicHost.hall(main);
        // The yangsheng plan is started again from the reopened hall and played to its end.
        player = MusicHost.yangshengPlayer(hall);
        // Clearing ShadowDialog's record drops the first rating dialog, so rating() can only
        // return a dialog raised by this second ending.
        ShadowDialog.reset();
        endPlan(player);
        MusicHost.clickText(rating().getWindow().getDecorView(), "不好");
        // The main looper is advanced 300 ms past the click before the form is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TreatmentFinishActivity form = AppHost.follow(player);
        View screen = form.getWindow().getDecorView();
        MusicHost.clickText(screen, "音量不适");
        MusicHost.clickText(screen, "入睡仍困难");
        // cb_item2 and cb_item5 are the boxes behind the two texts clicked above, and both must be
        // checked.
        assertTrue(((CheckBox) form.findViewById(R.id.cb_item2)).isChecked() && ((CheckBox) form.findViewById(R.id.cb_item5)).isChecked());
        ((EditText) form.findViewById(R.id.et_adviceDetail)).setText("夜里易醒");
        MusicHost.clickText(screen, "提交");
        // Submission is asynchronous, so the success text is polled in whichever dialog is latest.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("信息提交成功！"));
        JsonObject course = MusicHost.course();
        // The form moves status to 4, and 不好 records lastFeeling 1, against 2 for 一般 in the first
        // pass.
        assertEquals(4, course.get("status").getAsInt());
        assertEquals(1, course.get("lastFeeling").getAsInt());
    }

    /**
     * Two taps on next take a three-track queue from its first to its third track. The looper then
     * runs one track length plus a second, so the last track finishes and the plan's end fires.
     */
    private static void endPlan(MusicPlayingDetailActivity player) {
        MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
        MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MusicHost.TRACK_MS + 1000));
    }

    private static Dialog rating() {
        // Both the showing state and the presence of ln_result_bad are required, so another dialog
        // shown in between is not taken for the rating.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.ln_result_bad) != null);
        return ShadowDialog.getLatestDialog();
    }
}
