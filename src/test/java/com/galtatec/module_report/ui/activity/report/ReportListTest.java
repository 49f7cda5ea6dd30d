/*
 * Tests the V2 report list, its filters and pull to refresh, and the V2 detail screen. Binding
 * another phone's reports while the list is open and then refreshing brings in two reports. Each
 * filter is chosen through the spinner's popup and the rows are read after a forced layout.
 * compareDate is checked at the edges of each time range. Opening a report's advice tab stores the
 * advice in preferences, and another module's advice list reads it back and opens a foot-bath
 * entry.
 */
package com.galtatec.module_report.ui.activity.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.texts;
import static sample.com.wisdomhealth.host.AppHost.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.view.activity.HealthAdviseActivity.HealthAdviceListActivity;
import com.galtatec.module_report.R;
import com.galtatec.module_report.Session;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

import sample.com.wisdomhealth.host.AppHost;
import stubs.server.BackendStandIn;

/** The report list with its time, organisation and sort filters and pull to refresh; the V2 detail with both tabs. */
@RunWith(RobolectricTestRunner.class)
public class ReportListTest {

    @Test
    public void boundReportsArriveOnRefreshAndFiltersNarrowAndSortThem() {
        BackendStandIn server = Session.logIn("13700137010");
        ReportListScreenActivity screen = Robolectric.buildActivity(ReportListScreenActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.RV_Report);
        // The empty-state image shows while the user has no reports.
        waitUntil(() -> screen.findViewById(R.id.iv_zanwubaogao).isShown());
        // the clinic's reports for another phone, bound with that phone's SMS code
        Session.post(server, "user/hzy/smscode/get", "phone=13900139000");
        // The code is read back for that phone, so the binding request passes.
        Session.post(server, "user/report/hzy/bindByPhone", "paraPhone=13900139000&smsCode=" + server.lastCode("13900139000"));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        choose(screen.findViewById(R.id.all_time), "近一周");
        // Only one of the two reports falls within the last week.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(layOut(list)).contains("机构：城西健康中心"));
        // "近一年" is chosen first to widen the time filter again, so only the organisation filter
        // narrows the list.
        choose(screen.findViewById(R.id.all_time), "近一年");
        choose(screen.findViewById(R.id.all_hospital), "城东中医馆");
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(texts(layOut(list)).contains("机构：城西健康中心"));
        choose(screen.findViewById(R.id.all_hospital), "全部机构");
        choose(screen.findViewById(R.id.all_sort), "时间由远到近");
        // Oldest first puts 城东中医馆 on the first row that carries an organisation.
        assertEquals("机构：城东中医馆", texts(layOut(list)).stream().filter(t -> t.startsWith("机构")).findFirst().get());
    }

    @Test
    public void dateFilterPlacesReportsInEveryRangeTheyFallIn() {
        ReportListScreenActivity screen = Robolectric.buildActivity(ReportListScreenActivity.class).setup().get();
        // compareDate joins every range a date falls in with "|". Exactly 7 days ago still counts
        // as the last week.
        assertEquals("近一周|近30天|近半年|近一年", screen.compareDate(daysAgo(7)));
        // At 8 days the week drops out, at 31 the 30 days drop out, at 184 only the year is left,
        // and at 367 the result is "全部时间".
        assertEquals("近30天|近半年|近一年", screen.compareDate(daysAgo(8)));
        assertEquals("近半年|近一年", screen.compareDate(daysAgo(31)));
        assertEquals("近一年", screen.compareDate(daysAgo(184)));
        assertEquals("全部时间", screen.compareDate(daysAgo(367)));
        // A date with slashes and a null date both give the format-error text.
        assertEquals("报告时间格式错误", screen.compareDate("2024/01/01"));
        assertEquals("报告时间格式错误", screen.compareDate(null));
    }

    @Test
    public void v2DetailShowsReportSectionsAndStoresAdviceForTheHomeList() {
        Session.logIn("13900139000");
        ReportListScreenActivity screen = Robolectric.buildActivity(ReportListScreenActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.RV_Report);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        AppHost.tap(list.findViewHolderForAdapterPosition(0).itemView);
        HealthReportV2Activity detail = follow(screen);
        // the constitution and the pulse sections come from two requests
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("痰湿质")
                && texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("脉滑")));
        AppHost.clickText(detail.getWindow().getDecorView(), "健康建议");
        // Opening the advice tab writes the food advice under Yinshi_data in "HYG", so the test
        // waits for that write.
        waitUntil(() -> detail.getSharedPreferences("HYG", Context.MODE_PRIVATE)
                .getString(FileConstants.Yinshi_data, "").contains("薏米赤小豆汤"));
        assertTrue(detail.getSharedPreferences("HYG", Context.MODE_PRIVATE)
                .getString(FileConstants.Zuyu_data, "").contains("艾叶足浴"));
        // the advice tab lists them too: 足浴 and 理疗 beside 饮食
        waitUntil(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of("1.艾叶足浴", "1.按揉足三里")));
        // the stored foot bath opens with its sections
        Activity home = Robolectric.buildActivity(HealthAdviceListActivity.class).setup().get();
        AppHost.clickText(home.findViewById(R.id.YY_HealthCare), "艾叶足浴");
        Activity bath = follow(home);
        assertTrue(texts(bath.getWindow().getDecorView()).containsAll(List.of("定位:", "操作:", "注意:", "　　艾叶30克煮水，温度适宜时泡脚二十分钟。")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // a frame
        ViewGroup sections = bath.findViewById(R.id.ll_base);   // listed one under another
        // The third section's top is at or below the second's bottom, which means they are
        // stacked, and the third section must be on screen.
        assertTrue(sections.getChildAt(2).getTop() >= sections.getChildAt(1).getBottom() && sections.getChildAt(2).getGlobalVisibleRect(new Rect()));
    }

    private static RecyclerView layOut(RecyclerView list) {
        // The list is measured and laid out at once, so rows bound after a filter change can be
        // read without waiting for a frame.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Opens the spinner's drop-down and taps the label. */
    private static void choose(NiceSpinner spinner, String label) {
        AppHost.tap(spinner);
        ListView items = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (label.equals(items.getAdapter().getItem(i))) {
                // The label is matched by the adapter's item, so no row view is needed. A null
                // view is passed, with the position used as the id.
                items.performItemClick(null, i, i);
                return;
            }
        }
        // A label missing from the popup fails the test and names the label.
        throw new AssertionError("no " + label);
    }

    private static String daysAgo(int days) {
        // The long multiplier keeps the product from overflowing, since 367 × 86400000 =
        // 31,708,800,000 is beyond int range. The format matches the "yyyy-MM-dd HH:mm:ss" text
        // that compareDate accepts.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
