/*
 * Ties three nav labels to a ViewPager of fragments, so tapping a label or swiping selects the
 * same tab. Page 0 is recommend, 1 the music base and 2 favorites; selectTab activates the chosen
 * label and reports that index to the listener. The adapter and page listener are set only in
 * init. The constructor already marks RECOMMEND before any listener exists, so that first
 * selection is not reported.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.TabPagerAdapter;
import com.galtatec.lib_music.ui.fragment.BaseFragment;

import java.util.List;

public class MusicTabView extends LinearLayout implements View.OnClickListener{

    LinearLayout nav;
    TextView navRecommend;
    TextView navFav;
    TextView navMusicBase;
    ViewPager viewPager;
    private TabPagerAdapter mAdapter;
    onMyTabChangeListener listener;
    private FragmentManager mFragmentManager;
    private List<BaseFragment> mFragmentList;
    /**
     * Enum order differs from page order: FAV is second here but is page 2.
     */
    public enum MenuTab{
        RECOMMEND,FAV,MUSICBASE,
    }
    public MusicTabView(Context context) {
        this(context, null);
    }
    public MusicTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = View.inflate(context, R.layout.view_music_tab, this);
        nav = inflate.findViewById(R.id.nav);
        navRecommend = inflate.findViewById(R.id.navRecommend);
        navFav = inflate.findViewById(R.id.navFav);
        navMusicBase = inflate.findViewById(R.id.navMusicBase);
        navRecommend.setOnClickListener(this);
        navFav.setOnClickListener(this);
        navMusicBase.setOnClickListener(this);
        viewPager = inflate.findViewById(R.id.tab_viewPager);
        selectTab(MenuTab.RECOMMEND);
    }

    /**
     * Each call builds a new adapter and adds another page listener; listeners added by earlier
     * calls stay attached.
     */
    public void init(FragmentManager fm, List<BaseFragment> fragmentList, onMyTabChangeListener listener) {
        mFragmentManager = fm;
        mFragmentList = fragmentList;
        this.listener = listener;
        initViewPager();
    }

    private void initViewPager() {
        mAdapter = new TabPagerAdapter(mFragmentManager, mFragmentList);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 fall back to RECOMMEND.
                switch (position) {
                    case 0:
                        selectTab(MenuTab.RECOMMEND);
                        break;
                    case 1:
                        selectTab(MenuTab.MUSICBASE);
                        break;
                    case 2:
                        selectTab(MenuTab.FAV);
                        break;
                    default:
                        selectTab(MenuTab.RECOMMEND);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Selects the tab first, then moves the pager; if the page really changes, onPageSelected
        // calls selectTab again, so the listener can hear the same index twice for one tap.
        if (id == R.id.navRecommend) {
            selectTab(MenuTab.RECOMMEND);
            viewPager.setCurrentItem(0);
        } else if (id == R.id.navMusicBase) {
            selectTab(MenuTab.MUSICBASE);
            viewPager.setCurrentItem(1);
        } else if (id == R.id.navFav) {
            selectTab(MenuTab.FAV);
            viewPager.setCurrentItem(2);
        }
    }

    public void selectTab(MenuTab tab){
        // All three labels are deactivated and their backgrounds reset first, so only the label
        // activated in the switch stays marked.
        unCheckedAll();
        nav.setBackgroundColor(getResources().getColor(R.color.transparent));
        navRecommend.setBackground(getResources().getDrawable(R.drawable.selector_bg_color_tab));
        navFav.setBackground(getResources().getDrawable(R.drawable.selector_bg_color_tab));
        navMusicBase.setBackground(getResources().getDrawable(R.drawable.selector_bg_color_tab));
        switch (tab){
            case RECOMMEND:
                navRecommend.setActivated(true);
                // The indices passed match pager positions, not enum ordinals.
                if(listener!=null)
                    listener.onTabChanged(0);
                break;
            case MUSICBASE:
                navMusicBase.setActivated(true);
                if(listener!=null)
                    listener.onTabChanged(1);
                break;
            case FAV:
                navFav.setActivated(true);
                if(listener!=null)
                    listener.onTabChanged(2);
                break;
        }
    }
    private void unCheckedAll(){
        navRecommend.setActivated(false);
        navFav.setActivated(false);
        navMusicBase.setActivated(false);
    }



    //定义监听器
    public interface onMyTabChangeListener {
        /**
         * Receives 0, 1 or 2, the pager position of the tab just selected.
         */
        void onTabChanged(int index);
    }
}
