/*
 * Opens the music knowledge screen from the hall's 乐库 tab and checks its three tab fragments
 * against articles the test server serves. The list helper reaches a tab's RecyclerView through
 * the fragment manager by index. assertArticle taps an article title, follows to the article page,
 * and compares its title bar and the data given to the WebView. A second test recreates the screen
 * and counts the visible tab fragments.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_music.ui.activity.KnowledgeArticDetailActivity;
import com.galtatec.lib_music.ui.activity.MusicKnowledgeActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sample.com.wisdomhealth.host.AppHost;

/** The knowledge screen's three tabs of categories and articles, each opening its article page. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Test
    public void threeTabsListTheServersArticlesAndOpenTheArticlePage() {
        MusicMainActivity hall = MusicHost.hall();
        MusicHost.clickText(hall.getWindow().getDecorView(), "乐库");
        MusicHost.clickText(hall.getWindow().getDecorView(), "音乐知识");
        MusicKnowledgeActivity knowledge = AppHost.follow(hall);

        // 养生 tab: categories, each with its articles
        View category = MusicHost.row(list(knowledge, 0), 0);
        assertEquals("音乐疗法入门", ((TextView) category.findViewById(R.id.tv_category_name)).getText().toString());
        // The category name must sit above its nested article list, not overlap it.
        assertTrue(category.findViewById(R.id.tv_category_name).getBottom() <= category.findViewById(R.id.rcv_categoty).getTop());
        // Row 1 of the first category's nested list is its second article.
        assertArticle(knowledge, MusicHost.row(category.findViewById(R.id.rcv_categoty), 1), "如何聆听", "安静环境，每日二十分钟。");

        MusicHost.clickText(knowledge.getWindow().getDecorView(), "治疗");
        assertArticle(knowledge, MusicHost.row(list(knowledge, 1), 0), "解压的节奏", "慢节奏音乐帮助放松。");
        MusicHost.clickText(knowledge.getWindow().getDecorView(), "体感");
        assertArticle(knowledge, MusicHost.row(list(knowledge, 2), 0), "养生四季歌", "春养肝，夏养心，秋养肺，冬养肾。");
        // the first tab again
        MusicHost.clickText(knowledge.getWindow().getDecorView(), "养生");
        // Returning to 养生 after the other tabs, the second category's first article must still
        // open.
        assertArticle(knowledge, MusicHost.row(MusicHost.row(list(knowledge, 0), 1).findViewById(R.id.rcv_categoty), 0), "睡前听什么", "羽调音乐有助入眠。");
    }

    @Test
    public void aRecreatedKnowledgeScreenShowsOneTabPage() {
        // start() logs a user in, connects the pillow and opens the main screen before this screen
        // is built directly.
        MusicHost.start();
        ActivityController<MusicKnowledgeActivity> screen = Robolectric.buildActivity(MusicKnowledgeActivity.class).setup();
        // Fragments come back from saved state on recreation; a count above one would mean tab
        // pages stacked over each other.
        screen.recreate();
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    private static RecyclerView list(MusicKnowledgeActivity knowledge, int tab) {
        // Relies on the fragment manager listing the tab fragments in tab order, with index 0 for
        // 养生.
        return knowledge.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rcv_knowledge);
    }

    private static void assertArticle(MusicKnowledgeActivity knowledge, View row, String title, String content) {
        // The row argument itself is not tapped. Building it only waits for the list to fill, and
        // clickText then taps whichever view shows the title.
        MusicHost.clickText(knowledge.getWindow().getDecorView(), title);
        KnowledgeArticDetailActivity article = AppHost.follow(knowledge);
        assertEquals(title, ((TextView) article.findViewById(R.id.ln_title_view).findViewById(R.id.tv_title)).getText().toString());
        // getLastLoadDataWithBaseURL records what the page passed to loadDataWithBaseURL, so the
        // article body must arrive through that call.
        assertEquals(content, shadowOf((WebView) article.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data);
    }
}
