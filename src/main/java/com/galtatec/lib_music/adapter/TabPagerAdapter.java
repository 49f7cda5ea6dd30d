/*
 * Hands the pager the fragments from the given list by position, with the list size as the page
 * count; a null list gives no pages.
 */
package com.galtatec.lib_music.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtatec.lib_music.ui.fragment.BaseFragment;

import java.util.List;

/**
 * Pages of MusicTabView's ViewPager: one fragment per tab, in the order of the list given.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragmentList;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        // With this behaviour only the page in view reaches the resumed state; neighbouring pages
        // kept by the pager stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Always returns the same instance for a position; the pager asks only when that page's
        // fragment is not already in the FragmentManager.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
