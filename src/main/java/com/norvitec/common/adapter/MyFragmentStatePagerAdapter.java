/*
 * Serves a list of fragments as pages, each with the title at the same index.
 */
package com.norvitec.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles, matched by position; pages out of sight keep only their
 * state.
 */
public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    protected List<String> titles;
    protected List<? extends Fragment> fragments;

    public MyFragmentStatePagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page destroyed earlier is requested again here and gets its saved state back, so the
        // list must still hold a fragment at that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list may be null or shorter than the fragment list; pages without a title get
        // null.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
