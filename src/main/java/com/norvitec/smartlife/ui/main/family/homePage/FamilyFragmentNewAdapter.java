/*
 * Pager adapter for the family subarea pages. It can replace its whole page set and keeps an
 * id-to-page map that FamilyFragmentNew uses to update pages in place. The titles and fragments
 * lists it reads and replaces are inherited fields.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;

import java.util.List;
import java.util.Map;

public class FamilyFragmentNewAdapter extends MyFragmentPagerAdapter {
    private Map<String, FamilyPagerFragment> pageMap;
    private FragmentManager fragmentManager;

    public FamilyFragmentNewAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, titles, fragments);
        this.fragmentManager = fm;
    }

    public void setPageMap(Map<String, FamilyPagerFragment> pageMap) {
        this.pageMap = pageMap;
    }

    public Map<String, FamilyPagerFragment> getPageMap() {
        return pageMap;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Removes every current page from the manager and runs the removal at once, so the old
     * fragments are gone before the lists are replaced and before the caller's
     * notifyDataSetChanged.
     */
    public void updatePages(List<String> titles, List<Fragment> fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : this.fragments) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as removed, so each notifyDataSetChanged makes the pager drop and
        // recreate all pages.
        return POSITION_NONE;
    }
}
