/*
 * Feeds a ViewPager the forum's page fragments and their tab titles. Both lists are replaced whole
 * through their setters, and each replacement tells the pager to refresh. On a state save only the
 * titles are written to the Bundle; the fragments have to be set again by the caller.
 */
package com.zenvilor.communityForums.pagerAdapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The forum's pages (all discussions, my discussions): given fragments with their tab titles. */
public class PagerViewObservableAdapter extends FragmentPagerAdapter {
    private static final String STATE_TITLES = "pager_titles";

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public PagerViewObservableAdapter(FragmentManager fragmentManager) {
        // With this behavior, only the page on screen is resumed; the other fragments stop at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragmentList(List<Fragment> fragments) {
        // The given list is stored as is, so later changes made by the caller show through without
        // a notify.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws, so getCount and the list must stay in step.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments. For example, with 2 fragments and 1 title, page 1
        // has a null title.
        return position < titles.size() ? titles.get(position) : null;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Copied into an ArrayList because putStringArrayList accepts only that type.
        outState.putStringArrayList(STATE_TITLES, new ArrayList<>(titles));
    }

    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        // The titles are kept only when the saved state holds the list; otherwise the current
        // titles stay.
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(STATE_TITLES) != null) {
            titles = savedInstanceState.getStringArrayList(STATE_TITLES);
        }
    }
}
