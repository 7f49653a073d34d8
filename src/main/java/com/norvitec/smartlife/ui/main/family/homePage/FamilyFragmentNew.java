/*
 * Shows a family's home screen: a collapsing app bar over tabs, plus a pager with one page per
 * subarea, filled by a HomePresenter that calls back through the HomeView methods. onCreateView
 * builds the presenter, a one-minute delay timer and the popup, subscribes to device-state and
 * login-visibility events on RxBus, and starts the first load. Every later load goes through
 * refreshData. Loads are started by pull-to-refresh, the error retry, EventBus events, and
 * device-state changes of certain types, which are throttled to at most one timer start a minute.
 * The view callbacks either rebuild the pager through setupPager or update the existing pages in
 * place.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.data.event.EmptyRecord;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.event.EmptyEvent;
import com.norvitec.smartlife.ui.main.family.event.FamilyRefreshEvent;
import com.norvitec.smartlife.ui.main.family.event.SimpleEvent;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.linkage.LinkageActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.LoginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the click listener for both the more icon and the popup rows, and as the presenter's
 * view.
 */
public class FamilyFragmentNew extends BaseCFragment implements View.OnClickListener, HomeContract.HomeView {
    @BindView(R.id.iv_bg)
    ImageView mBgIv;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_more)
    ImageView mMoreIv;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tl_family_sub)
    TabLayout mTabLayout;
    @BindView(R.id.vp_family_sub)
    ViewPager mViewPager;
    @BindView(R.id.view_content)
    View mContentView;
    @BindView(com.norvitec.smartlife.kingee.R.id.placeholder)
    PlaceholderView mPlaceHolderView;
    @BindView(com.norvitec.smartlife.kingee.R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(com.norvitec.smartlife.kingee.R.id.state_framelayout)
    StateFrameLayout mStateFrameLayout;
    @BindView(com.norvitec.smartlife.kingee.R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Created once and reused; each click on the more icon gives it a freshly inflated content
     * view.
     */
    private PopupWindow morePopup;
    private HomePresenter presenter;
    private FamilyFragmentNewAdapter pagerAdapter;
    /**
     * Time of the last timer start in milliseconds; -1 makes the first qualifying device event
     * always pass the 60-second check.
     */
    private long lastRefreshTime = -1;

    /**
     * Fires onFinish once, 60 s after start; the tick interval equals the total, so it acts only
     * as a delay before a REFRESH load.
     */
    CountDownTimer refreshTimer;

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_family_new, container, false);
        // Fills the @BindView fields from rootView; every view access below depends on this
        // running first.
        ButterKnife.bind(this, rootView);
        // Pushes the toolbar content below the status bar by adding the status bar height to the
        // top padding; left, right and bottom padding are reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int paddingTop = mToolbar.getPaddingTop();
            mToolbar.setPadding(0, paddingTop + CommonUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
        String groupName = null;
        String groupId = null;
        // Without arguments both values stay null, which gives no title override, a hidden back
        // button and a null group id for the presenter.
        if(getArguments()!=null){
             groupId = getArguments().getString("key_group_id");
             groupName = getArguments().getString("key_group_name");
        }
        if (!TextUtils.isEmpty(groupName)) {
            mTitle.setText(groupName);
            mIvBack.setVisibility(View.VISIBLE);
            mIvBack.setOnClickListener(this::onBackClicked);
        } else {
            mIvBack.setVisibility(View.INVISIBLE);
        }
        // Must exist before refreshData below, which silently does nothing while presenter is
        // null.
        presenter = new HomePresenter(getActivity(), this,groupId);
        presenter.attachView(this);
        // Created before subscribeDeviceState, whose handler starts this timer.
        refreshTimer = new CountDownTimer(60000, 60000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                refreshData(false, HomePresenter.LoadType.REFRESH);

            }
        };
        morePopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        subscribeDeviceState();
        refreshData(true, HomePresenter.LoadType.INIT);
        initRefreshLayout();
        mAppBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        // The more icon is shown only with both a valid session and a login;
        // subscribeMoreVisibility re-checks this on every EmptyRecord event.
        if (!LoginUtils.isSessionValid() || !LoginUtils.isLoggedIn()) {
            mMoreIv.setVisibility(View.GONE);
        }
        subscribeMoreVisibility();
        return rootView;
    }

    @Override
    @OnClick(R.id.iv_more)
    public void onClick(View view) {
        // One handler serves the more icon, bound via @OnClick, and the four popup rows, which get
        // this fragment as their listener.
        switch (view.getId()) {
            case R.id.iv_more:
                // A new content view is inflated on every open, so the row visibility set by the
                // two hide calls applies only to this opening.
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_family_more, null, false);
                popupView.findViewById(R.id.ll_edit_subarea).setOnClickListener(this);
                popupView.findViewById(R.id.ll_device_manage).setOnClickListener(this);
                popupView.findViewById(R.id.ll_ctrl_profile).setOnClickListener(this);
                popupView.findViewById(R.id.ll_linkage).setOnClickListener(this);
                hideDeviceManage(popupView);
                hideEditSubarea(popupView);
                // Color 0 is fully transparent, so only the popup layout is drawn; because the
                // popup is outside-touchable and focusable, touching outside it or pressing back
                // closes it.
                morePopup.setBackgroundDrawable(new ColorDrawable(0));
                morePopup.setContentView(popupView);
                morePopup.setOutsideTouchable(true);
                morePopup.setTouchable(true);
                morePopup.setFocusable(true);
                morePopup.showAsDropDown(view);
                break;
            case R.id.ll_edit_subarea:
                // Each row launches its screen and then closes the popup.
                launchActivity(RoomEditActivity.class);
                morePopup.dismiss();
                break;

            case R.id.ll_device_manage:
                launchActivity(DeviceManageActivity.class);
                morePopup.dismiss();
                break;

            case R.id.ll_ctrl_profile:
                launchActivity(CtrlProfileActivity.class);
                morePopup.dismiss();
                break;

            case R.id.ll_linkage:
                launchActivity(LinkageActivity.class);
                morePopup.dismiss();
                break;
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Maps how far the bar has collapsed to the bar's opacity and fades the background image
     * during the second half. With totalScroll 200 and offset -50, alpha = 255*50/200 = 63 by
     * integer division and newA = min(1, 2 - 126/255) = 1, so the image stays opaque. At full
     * collapse alpha is 255 and newA is 0.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int abs = Math.abs(offset);
        int totalScroll = mAppBarLayout.getTotalScrollRange();
        int alpha = 255;
        // A total scroll range of 0 fails this test and keeps alpha at 255, so there is no
        // division by zero.
        if (abs < totalScroll) {
            alpha = 255 * abs / totalScroll;
        }
        int argb = Color.argb(alpha, 0, 142, 128);
        mAppBarLayout.setBackgroundColor(argb);
        // Stays at 1 until alpha passes about 127, then falls linearly to 0 at 255; for example,
        // alpha 191 gives about 0.5.
        float newA = Math.min(1.0f, (-2.0f * alpha / 255 + 2));
        mBgIv.setAlpha((float) newA);
    }

    private void subscribeDeviceState() {
        RxBus.getDefault()
                .toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(this::handleDeviceStateEvent);
    }

    /**
     * Unwraps the event's device map for onDeviceStatesChanged.
     */
    private void handleDeviceStateEvent(DeviceStateMap map) throws Exception {
        Map<String, DeviceStateBean> devices = map.getDevices();
        onDeviceStatesChanged(devices);
    }

    private void subscribeMoreVisibility() {
        RxBus.getDefault()
                .toObservable(EmptyRecord.class)
                .compose(bindToLifecycle())
                .subscribe(this::updateMoreVisibility);
    }

    /**
     * Keeps the more icon in line with the login state each time an EmptyRecord arrives; the
     * event's contents are not read.
     */
    private void updateMoreVisibility(final EmptyRecord emptyRecord) throws Exception {
        if (LoginUtils.isSessionValid() && LoginUtils.isLoggedIn()) {
            mMoreIv.setVisibility(View.VISIBLE);
        } else {
            mMoreIv.setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据
     */
    private void refreshData(boolean isInit, HomePresenter.LoadType type) {
        // Both load arguments go to the presenter unchanged; calls made before the presenter
        // exists are dropped.
        if (presenter != null) presenter.loadSubareas(isInit, type);
    }

    /**
     * 设备状态改变
     */
    private synchronized void onDeviceStatesChanged(Map<String, DeviceStateBean> devs) {
        // Any device of type 2000, 2002 or 2003 starts the one-minute timer unless it was started
        // less than 60 s ago, so a burst of state events yields one delayed REFRESH load. Once one
        // device passes, lastRefreshTime is updated and later devices in the same map fail the
        // check. Exceptions, such as one from a null map, are reported to Bugly and swallowed.
        try {
            for (DeviceStateBean dev : devs.values()) {
                if (dev.getType() == 2000
                        || dev.getType() == 2003
                        || dev.getType() == 2002) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with a start at t = 0, an event at t = 30 s is ignored and one at t
                    // = 61 s restarts the timer.
                    if (currentTimeMillis - lastRefreshTime > 60 * 1000) {
                        refreshTimer.start();
                        lastRefreshTime = currentTimeMillis;
                    }
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Builds one FamilyPagerFragment per subarea in list order, with a parallel title list and a
     * page map keyed by subarea id. A subarea with no entry in subareasData gets null info. With
     * duplicate ids both pages are kept, but the map points to the later one.
     */
    private void setupPager(LinkedHashMap<String, SubareasAndDeviceInfoBean> subareasData, List<SubareaBean> subareas) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Map<String, FamilyPagerFragment> pageMap = new HashMap<>();
        for (SubareaBean subarea : subareas) {
            String subareaId = subarea.getId();
            titles.add(subarea.getName());
            FamilyPagerFragment familyPagerFragment = new FamilyPagerFragment();
            familyPagerFragment.setSubareaInfo(subareasData.get(subareaId));
            familyPagerFragment.setHouseId(AppPrefs.getRoomId());
            fragments.add(familyPagerFragment);
            pageMap.put(subareaId, familyPagerFragment);
        }
        // The first call creates the adapter and links the tabs to the pager. Later calls swap all
        // pages through updatePages, and because getItemPosition returns POSITION_NONE,
        // notifyDataSetChanged rebuilds every page.
        if (pagerAdapter == null) {
            pagerAdapter = new FamilyFragmentNewAdapter(getChildFragmentManager(), titles, fragments);
            pagerAdapter.setPageMap(pageMap);
            mViewPager.setAdapter(pagerAdapter);
            // With autoRefresh false, the tabs are not rebuilt automatically when the adapter's
            // data changes.
            mTabLayout.setupWithViewPager(mViewPager, false);
        } else {
            pagerAdapter.updatePages(titles, fragments);
            pagerAdapter.setPageMap(pageMap);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSubareaList(List<SubareaBean> subareas) {
        mStateFrameLayout.switchState(5);

        // Tabs are rebuilt here from subarea names, separately from the pager; an empty list
        // leaves no tabs and shows the placeholder instead of the content.
        mTabLayout.removeAllTabs();
        for (SubareaBean subarea : subareas) {
            mTabLayout.addTab(mTabLayout.newTab().setText(subarea.getName()));
        }
        if (CollectionUtils2.isEmpty(subareas)) {
            mPlaceHolderView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
        } else {
            mPlaceHolderView.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSubareas(LinkedHashMap<String, SubareasAndDeviceInfoBean> subareasData, List<SubareaBean> subareas) {
        mStateFrameLayout.switchState(5);
        // Without an adapter this falls back to a full build. Otherwise only existing pages are
        // updated in place, so subareas without a page are skipped, and pages not yet added to a
        // fragment manager are left unchanged.
        if (pagerAdapter == null) {
            setupPager(subareasData, subareas);
        } else {
            Map<String, FamilyPagerFragment> pageMap = pagerAdapter.getPageMap();
            for (SubareaBean subarea : subareas) {
                String subareaId = subarea.getId();
                if (pageMap != null && pageMap.containsKey(subareaId)) {
                    FamilyPagerFragment familyPagerFragment = pageMap.get(subareaId);
                    if(familyPagerFragment.isAdded()) {
                        familyPagerFragment.updateSubareaInfo(subareasData.get(subareaId));
                    }
                }
            }
        }
    }

    @Override
    public void refreshSubareas(LinkedHashMap<String, SubareasAndDeviceInfoBean> subareasData, List<SubareaBean> subareas) {
        mStateFrameLayout.switchState(5);
        // Always rebuilds every page, unlike showSubareas.
        setupPager(subareasData, subareas);
    }

    @Subscribe
    public void watchHomeFragmentInitEvent(final MainActivity.EmptyHolder emptyHolder) {
        // Cancels any pending delayed refresh so it does not follow this RE_INIT load.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        refreshData(false, HomePresenter.LoadType.RE_INIT);
    }

    @Subscribe(sticky = true)
    public void onRefreshAreaEvent(final FamilyRefreshEvent familyRefreshEvent) {
        refreshData(true, HomePresenter.LoadType.RE_INIT);
        // Removing the sticky event stops it from being delivered again on a later registration;
        // being sticky lets an event posted before subscription still arrive.
        EventBus.getDefault().removeStickyEvent(familyRefreshEvent);
    }

    @Subscribe(sticky = true)
    public void onRefreshFamilyProfileEvent(final SimpleEvent simpleEvent) {
        // Only flags each page and asks the pager to refresh; the cast holds because setupPager
        // adds only FamilyPagerFragment instances. Without an adapter, the event is just consumed.
        if (pagerAdapter != null) {
            List<Fragment> fragments = pagerAdapter.getFragments();
            for (Fragment fragment : fragments) {
                ((FamilyPagerFragment) fragment).setCtrlProfilesStale(true);
            }
            pagerAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(simpleEvent);
    }

    @Subscribe(sticky = true)
    public void onRefreshFamilyDeviceEvent(final EmptyEvent emptyEvent) {
        // Same as the profile event, but marks each page's devices as stale.
        if (pagerAdapter != null) {
            List<Fragment> fragments = pagerAdapter.getFragments();
            for (Fragment fragment : fragments) {
                ((FamilyPagerFragment) fragment).setDevicesStale(true);
            }
            pagerAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().removeStickyEvent(emptyEvent);
    }

    // Woven by the permission aspect: the body runs only when the check for the key passes
    @PermissionCheck("DEVICE_EDIT_DEVICE_MANAGE")
    private void hideDeviceManage(View popupView) {
        popupView.findViewById(R.id.ll_device_manage).setVisibility(View.GONE);
    }

    // Woven by the permission aspect: the body runs only when the check for the key passes
    @PermissionCheck("SUBAREA_EDIT_FAMILY_ROOM_EDIT")
    private void hideEditSubarea(View popupView) {
        popupView.findViewById(R.id.ll_edit_subarea).setVisibility(View.GONE);
    }

    public void initRefreshLayout() {
        // Pull-to-refresh reloads with isInit false; hideLoading stops the spinner.
        mRefreshLayout.setOnRefreshListener(this::onPullRefresh);
    }

    private void onPullRefresh() {
        refreshData(false, HomePresenter.LoadType.RE_INIT);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadFailed() {
        mStateFrameLayout.switchState(4);
        // The retry reloads with isInit true, the same flag as the first load.
        mStateFrameLayout.setOnNetErrorRetryListener(this::retryRefresh);
    }


    private void retryRefresh() {
        refreshData(true, HomePresenter.LoadType.RE_INIT);
    }

}
