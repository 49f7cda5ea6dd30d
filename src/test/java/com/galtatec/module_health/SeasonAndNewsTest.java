/*
 * Tests the home tab of MainActivity after logging in and marking the guide as shown. Setup waits
 * until the solar-term card has text, so each test starts from a filled home screen. One test
 * opens the solar-term detail and compares it with the card. It then asks HealthFragment for the
 * season of the term carried in the intent and checks that the date card's tip starts with that
 * season. The other test opens the news list and its second article. title() reads the title bar
 * that these screens share.
 */
package com.galtatec.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galtatec.module_health.Screens.drawUntil;
import static com.galtatec.module_health.Screens.text;
import static sample.com.wisdomhealth.host.AppHost.follow;
import static sample.com.wisdomhealth.host.AppHost.nextStarted;
import static sample.com.wisdomhealth.host.AppHost.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.YangShengInfo.SolarTermData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.view.fragment.HealthFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;

/** From the home tab: solar term and season detail; health news list and article. */
@RunWith(RobolectricTestRunner.class)
public class SeasonAndNewsTest {
    /**
     * The activity and its decor view are shared with the tests, and setUp rebuilds both for each
     * test.
     */
    private MainActivity main;
    private View home;

    @Before
    public void setUp() {
        AppHost.server();
        AppHost.logIn("13800138000");
        // The flag is stored before MainActivity is built, so the activity reads it while it is
        // created.
        UserSPUtils.putSystemBoolean(RuntimeEnvironment.getApplication(), FileConstants.GuideIsSkowed, true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getWindow().getDecorView();
        // The solar-term text arrives after setup, so the tests would otherwise compare against an
        // empty card.
        drawUntil(() -> text(home, R.id.tv_solar_terms_content).length() > 0);
    }

    @Test
    public void solarTermCardShowsTheTermAndDateCardTheSeasonTip() {
        AppHost.tap(home.findViewById(R.id.rl_solar_terms));
        Intent intent = nextStarted(main);
        Activity term = start(intent);
        assertEquals("二十四节气", title(term));
        // The detail content is the card's text indented with two full-width spaces.
        assertEquals("　　" + text(home, R.id.tv_solar_terms_content), text(term.getWindow().getDecorView(), R.id.tv_content));

        // The expected season comes from the app's own method applied to the term in the intent,
        // so the test holds for whichever term is current.
        String season = ((HealthFragment) main.getSupportFragmentManager().getFragments().get(0))
                .getSeasonString(((SolarTermData.DataDTO) intent.getParcelableExtra("data")).solarTermName);
        AppHost.tap(home.findViewById(R.id.rl_date));
        Activity tip = follow(main);
        // The tip screen first shows "应季养生", so the test waits for the real title to replace it
        // before reading it.
        drawUntil(() -> !title(tip).equals("应季养生"));
        assertTrue(title(tip), title(tip).startsWith(season + "季"));
        // Anything longer than 2 characters means text follows the two-space indent.
        assertTrue(text(tip.getWindow().getDecorView(), R.id.tv_content).length() > 2);
    }

    @Test
    public void newsListShowsAllArticlesNewestFirstAndOpensOne() {
        AppHost.clickText(home, "更多");
        Activity list = follow(main);
        assertEquals("健康资讯", title(list));
        RecyclerView rows = list.findViewById(R.id.rcl_list);
        drawUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 1);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Newest first means the first row holds the most recent article.
        assertEquals("晨起一杯温水的好处", text(rows.getChildAt(0), R.id.tv_title));
        AppHost.tap(rows.getChildAt(1));
        Activity article = follow(list);
        View page = article.getWindow().getDecorView();
        assertEquals("按揉足三里健脾胃", title(article));
        assertEquals("2026-12-08", text(page, R.id.tv_date));
        assertEquals("　　足三里位于小腿外侧，每日按揉三五分钟，有助于调理脾胃。", text(page, R.id.tv_content));
    }

    /**
     * The lookup is limited to the title bar because rows and other views also use the id
     * tv_title.
     */
    static String title(Activity activity) {
        return text(activity.findViewById(R.id.ln_title_view), R.id.tv_title);
    }
}
