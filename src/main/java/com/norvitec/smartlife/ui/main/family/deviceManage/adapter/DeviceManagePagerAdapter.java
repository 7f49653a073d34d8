/*
 * Pager adapter over the device-management pages. MyFragmentPagerAdapter holds the titles and
 * fragments, and a separately set map finds a page's fragment by its type string.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManagePagerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceManagePagerAdapter extends MyFragmentPagerAdapter {

    private Map<String, DeviceManagePagerFragment> fragmentMap;
    public DeviceManagePagerAdapter(FragmentManager fm, List<String> mTitles, ArrayList<Fragment> mFragments) {
        super(fm, mTitles, mFragments);
    }


    public void setFragmentMap(Map<String, DeviceManagePagerFragment> fragmentMap) {
        this.fragmentMap = fragmentMap;
    }

    /**
     * setFragmentMap must be called first; without a map, this throws NullPointerException.
     */
    public DeviceManagePagerFragment getFragment(String typeStr){
       return fragmentMap.get(typeStr);
    }


    /**
     * Returning POSITION_NONE marks every page as gone, so notifyDataSetChanged makes the
     * ViewPager rebuild all its pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
