/*
 * Pages subarea fragments and adds a map from subarea id to each CtrlProfileFragment, so callers
 * can reach a page by id. Titles and page order come from the lists given to the superclass.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CtrlProfilePagerAdapter extends MyFragmentPagerAdapter {

    private Map<String, CtrlProfileFragment> fragmentMap;

    public CtrlProfilePagerAdapter(FragmentManager fm, List<String> titles, ArrayList<Fragment> fragments) {
        super(fm, titles, fragments);
    }

    /**
     * POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged and
     * rebuild them all.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setFragmentMap(Map<String, CtrlProfileFragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    /**
     * setFragmentMap must be called first. An unknown id returns null.
     */
    public CtrlProfileFragment getFragment(String subareaId) {
        return fragmentMap.get(subareaId);
    }
}
