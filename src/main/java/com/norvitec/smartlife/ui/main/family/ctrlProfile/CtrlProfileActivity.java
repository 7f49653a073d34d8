/*
 * allFragment is made once and is always the first tab, and showSubareas rebuilds the tabs after
 * it, one per area, keyed by area id in fragmentMap. The presenter gets allFragment and this
 * activity as its view, reloads profiles on every onResume, and answers through showSubareas and
 * showProfiles. ProfileExecuteEvents from the default EventBus are forwarded to it while the
 * activity lives.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.adapter.CtrlProfilePagerAdapter;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileExecuteEvent;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The control profiles of the house, a tab for all of them and one for each area; pressing a
 * profile's button runs it.
 */
public class CtrlProfileActivity extends BaseCActivity implements CtrlProfileContract.View2 {

    private CtrlProfilePresenter presenter;
    private CtrlProfileFragment allFragment;
    private final Map<String, CtrlProfileFragment> fragmentMap = new HashMap<>();
    private CtrlProfilePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctrl_profile);
        setTitle("情景模式");
        viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        allFragment = CtrlProfileFragment.newInstance(true);
        // An empty area list gives a pager with only the all tab, and it sets pagerAdapter before
        // anything can call showProfiles.
        showSubareas(new ArrayList<>());
        tabLayout.setupWithViewPager(viewPager);
        // The pages are built, so the presenter's fragment (the "all" page) is attached.
        getSupportFragmentManager().executePendingTransactions();
        presenter = new CtrlProfilePresenter(this, allFragment);
        presenter.attachView(this);
        // Registered after the presenter exists and unregistered first in onDestroy, so
        // onProfileExecuteEvent never sees a null presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadProfiles();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Subscribe
    public void onProfileExecuteEvent(ProfileExecuteEvent event) {
        presenter.executeProfile(event.profileId, event.taskGroupId);
    }

    @Override
    public void showSubareas(List<SubareaBean> subareas) {
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        fragments.add(allFragment);
        // The same map instance is cleared and refilled on each call, so ids of removed areas drop
        // out.
        fragmentMap.clear();
        for (SubareaBean subarea : subareas) {
            CtrlProfileFragment fragment = CtrlProfileFragment.newInstance(false);
            // With a duplicate area id, the later fragment replaces the earlier one in the map,
            // though both stay as tabs.
            fragmentMap.put(subarea.getId(), fragment);
            titles.add(subarea.getName());
            fragments.add(fragment);
        }
        // A new adapter is made on each call. showProfiles looks fragments up through it, so
        // showProfiles should follow the showSubareas call for the same areas.
        pagerAdapter = new CtrlProfilePagerAdapter(getSupportFragmentManager(), titles, fragments);
        pagerAdapter.setFragmentMap(fragmentMap);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showProfiles(List<CtrlProfilesResponse> profiles, LinkedHashMap<String, List<CtrlProfilesResponse>> map, List<SubareaBean> subareas) {
        allFragment.setProfiles(profiles);
        for (SubareaBean subarea : subareas) {
            // Areas with no fragment in the current adapter are skipped.
            CtrlProfileFragment fragment = pagerAdapter.getFragment(subarea.getId());
            if (fragment != null) {
                // An area id missing from map passes null to setProfiles.
                fragment.setProfiles(map.get(subarea.getId()));
            }
        }
    }
}
