/*
 * Logs in one phone, then binds a second phone's reports through the hub's add screen. The test
 * enters the phone, asks for a code, waits for the confirming toast, reads the code from the
 * server and taps finish. The success dialog's countdown closes the add screen. Pausing and
 * resuming the hub then makes its clinic list count 2 instead of 0.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.app.Dialog;
import android.widget.EditText;

import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** Binding a phone's clinic reports with its SMS code, from the hub's add button; the countdown dialog returns to the list. */
@RunWith(RobolectricTestRunner.class)
public class BindReportsTest {

    @Test
    public void phoneAndSmsCodeBindThatPhonesReportsAndCountdownReturnsToTheList() throws Exception {
        BackendStandIn server = Session.logIn("13700137012");
        ActivityController<TotalReportListActivity> hubController = Robolectric.buildActivity(TotalReportListActivity.class).setup();
        TotalReportListActivity hub = hubController.get();
        // The clinic tab starts with zero reports, so the later count of 2 can only come from the
        // binding.
        ReportHubTest.listOf(hub.offlineFragment, "共0份");
        AppHost.clickText(hub.offlineFragment.getView(), "添加报告");
        InsertReportActivity insert = follow(hub);

        ((EditText) insert.findViewById(R.id.userphone)).setText("13900139000");
        Thread.sleep(500); // a tap within 0.5 s of the last one is ignored as a double tap
        AppHost.clickText(insert.getWindow().getDecorView(), "获取验证码");
        // The toast confirms that the code request went through, so lastCode has a code for this
        // phone when it is read next.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) insert.findViewById(R.id.et_code)).setText(server.lastCode("13900139000"));
        // Another half-second gap keeps the finish tap from counting as a double tap.
        Thread.sleep(500);
        AppHost.clickText(insert.getWindow().getDecorView(), "完成");
        Dialog done = AppHost.dialog();
        assertTrue(texts(done.getWindow().getDecorView()).contains("已成功绑定该手机号的全部报告，3秒后自动跳转到报告列表"));
        // The countdown closes the add screen without any tap.
        waitUntil(insert::isFinishing);

        // The hub shows the new count only after this pause and resume, which gives it a chance to
        // reload the list.
        hubController.pause().resume();
        ReportHubTest.listOf(hub.offlineFragment, "共2份");
    }
}
