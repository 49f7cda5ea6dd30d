/*
 * Builds HealthReportActivity around a ReportListDataV1 passed as the MedicalId extra and checks
 * what it renders for report 1001. It checks the date, the four section cards, the tongue card's
 * values with their labels, the constitution card's text, and then the advice tab. The advice tab
 * is also checked for the text it writes to the HYG shared preferences. A second test recreates
 * the activity and checks that only one report view sits in content_fragment.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;
import com.galtatec.module_report.model.ReportListDataV1;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sample.com.wisdomhealth.host.AppHost;

/** A first-generation report: its sections by report id, and its advice tab (stored for the home list). */
@RunWith(RobolectricTestRunner.class)
public class V1ReportTest {

    @Test
    public void v1ReportShowsItsSectionsAndAdvice() {
        Session.logIn("13900139000");
        HealthReportActivity report = Robolectric.buildActivity(HealthReportActivity.class, new Intent().putExtra("MedicalId",
                new ReportListDataV1("1001", "李四", "2024-03-01 09:30:00", "城东中医馆"))).setup().get();
        // The stored timestamp 2024-03-01 09:30:00 is shown as date only, in 年月日 form.
        assertEquals("2024年03月01日", ((TextView) report.findViewById(R.id.reportDate)).getText().toString());
        RecyclerView sections = report.findViewById(R.id.RV_report_detail);
        // trend, tongue, pulse and constitution; the summary is not listed
        waitUntil(() -> sections.getAdapter().getItemCount() == 4);
        // the tongue card's ten values, each after its label
        sections.scrollToPosition(1);
        // Scrolling to position 1 first makes the tongue card get bound so its texts can be read.
        // indexOfSubList then requires the label 舌色： to be directly followed by its value 淡红舌.
        waitUntil(() -> texts(sections).containsAll(List.of("有神", "灵活", "淡红舌", "胖大", "白苔", "薄白苔", "细短淡紫", "面色萎黄", "淡红", "端直"))
                && Collections.indexOfSubList(texts(sections), List.of("舌色：", "淡红舌")) >= 0);
        sections.scrollToPosition(3);
        // Position 3 is the constitution card. Besides the type name, one of its texts gives the
        // 13.2% population share for 气虚质.
        waitUntil(() -> texts(sections).contains("气虚质") && texts(sections).stream().anyMatch(t -> t.contains("气虚质占全部人群体质中的13.2%")));

        AppHost.clickText(report.getWindow().getDecorView(), "健康建议");
        // xiezi, sport and season advice; the kinds this report has no record of stay empty
        waitUntil(() -> report.findViewById(R.id.RV_advice_detail) != null
                && ((RecyclerView) report.findViewById(R.id.RV_advice_detail)).getAdapter().getItemCount() == 3);
        // The empty default means the check fails if opening the advice tab never stored anything
        // under FileConstants.XieZi.
        assertTrue(report.getSharedPreferences("HYG", Context.MODE_PRIVATE)
                .getString(FileConstants.XieZi, "").contains("春季宜早睡早起"));
    }

    @Test
    public void recreatedReportShowsOneReportTab() {
        Session.logIn("13900139000");
        HealthReportActivity report = Robolectric.buildActivity(HealthReportActivity.class, new Intent().putExtra("MedicalId",
                new ReportListDataV1("1001", "李四", "2024-03-01 09:30:00", "城东中医馆"))).setup().recreate().get();
        waitUntil(() -> report.findViewById(R.id.RV_report_detail) != null);
        // After recreate, content_fragment must hold exactly one child. A restored fragment plus a
        // newly added one would make it two.
        assertEquals(1, ((ViewGroup) report.findViewById(R.id.content_fragment)).getChildCount());
    }
}
