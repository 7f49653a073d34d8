/*
 * Hosts the family home screen: a two-page card pager, a two-column grid of areas, and buttons for
 * room editing and device management. FamilyPresenter loads and merges the areas and calls back
 * into showAreas, which refills the adapter wrapped by Bookends and fixes the footer and
 * edit-button visibility. Reloads happen on creation, on MainActivity.EmptyHolder and
 * FamilyRefreshEvent bus events, and one second after the last matching device-state change from
 * RxBus. A shared CountDownTimer and lastDeviceEventTime are reused across device events to merge
 * bursts into one reload.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.adapter.MyViewPagerAdapter;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.addArea.AddAreaActivity;
import com.norvitec.smartlife.ui.main.family.event.FamilyRefreshEvent;
import com.norvitec.smartlife.ui.main.family.arm.ArmActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.family.linkage.LinkageActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.MultiControlActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.RemoteControlCenterActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.widget.IndicatorDotView;
import com.norvitec.smartlife.widget.WrapContentHeightViewPager;
import com.norvitec.smartlife.widget.com.tumblr.bookends.Bookends;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 家居智能
 */
public class FamilyFragment extends BaseFragment implements FamilyContract.FamilyView {
    /**
     * Length of both the countdown and its tick interval, so the timer fires onFinish exactly once
     * per start; it equals the literal 1000 used in onDeviceStatesChanged.
     */
    private static final long DEVICE_STATE_DEBOUNCE_MS = 1000L;

    @BindView(R.id.rv_family)
    RecyclerView mRecyclerView;
    @BindView(com.norvitec.smartlife.kingee.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.vp_family_home)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.view_indicator_dot)
    IndicatorDotView mIndicatorDotView;
    @BindView(R.id.tv_edit_room)
    TextView mEditRoomTv;

    private FamilyPresenter presenter;
    private FamilyAdapter adapter;
    private Bookends<FamilyAdapter> bookendsAdapter;
    /**
     * Created once in onCreateView and restarted by every matching device event, so only the last
     * event in a burst leads to a reload.
     */
    CountDownTimer refreshTimer;


    /**
     * Starts at -1 so the first event's gap from now is huge and takes the plain start branch.
     */
    private long lastDeviceEventTime = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family, container, false);
        // The presenter must exist before refreshAreas runs, because refreshAreas silently does
        // nothing while presenter is null.
        presenter = new FamilyPresenter(getActivity(), this);
        presenter.attachView(this);
        ButterKnife.bind(this, view);

        // Adds the status bar height to the toolbar's existing top padding, so its content sits
        // below the status bar; left, right and bottom padding are reset to 0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int paddingTop = mToolbar.getPaddingTop();
            mToolbar.setPadding(0, (paddingTop + CommonUtil.getStatusBarHeight((Context) getActivity()))
                    , 0, 0);
        }

        initViewPager();

        adapter = new FamilyAdapter(getActivity());
        bookendsAdapter = new Bookends<>(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Every position, footer included, takes one of the two spans, so the add-area footer
        // occupies a single cell rather than a full row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Spacing of 10 between cells, with the column count 2 matching the GridLayoutManager span
        // count above.
        mRecyclerView.addItemDecoration(AppUtils.createGridSpaceDecoration(mRecyclerView, 10, 2));
        mRecyclerView.setAdapter(bookendsAdapter);

        // Device state changes are debounced before the areas are reloaded
        refreshTimer = new CountDownTimer(DEVICE_STATE_DEBOUNCE_MS, DEVICE_STATE_DEBOUNCE_MS) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Reaches this only when no later event has restarted the timer within its
                // one-second window.
                refreshAreas(false);
            }
        };

        // The RxBus subscription is set up before the first load, so device changes arriving
        // during that load schedule a follow-up reload; the first load passes true, all later
        // reloads pass false.
        subscribeDeviceStates();
        refreshAreas(true);
        return view;
    }

    /**
     * Builds the two static card pages; the pager adapter receives them in order, so page index 0
     * is viewOne and 1 is viewTwo, which is also the index handed to the indicator dots.
     */
    private void initViewPager() {
        ArrayList<View> views = new ArrayList<>();
        View viewOne = LayoutInflater.from(getActivity()).inflate(R.layout.view_viewpager_one, null);
        View viewTwo = LayoutInflater.from(getActivity()).inflate(R.layout.view_viewpager_two, null);
        views.add(viewOne);
        views.add(viewTwo);
        mViewPager.setAdapter(new MyViewPagerAdapter(views));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorDotView.setCurrentDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        bindHomeCardClicks(viewOne, viewTwo);
    }

    /**
     * EventBus handler: an EmptyHolder posted by MainActivity triggers a non-immediate reload.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void watchHomeFragmentInitEvent(MainActivity.EmptyHolder holder) {
        refreshAreas(false);
    }

    private void subscribeDeviceStates() {
        // bindToLifecycle ties the subscription to this fragment's lifecycle, so device events
        // stop arriving once the fragment is torn down.
        RxBus.getDefault().toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceStateEvent);
    }

    /**
     * Declared as throwing Exception to fit the consumer passed to subscribe; it only unwraps the
     * map of devices.
     */
    private void onDeviceStateEvent(DeviceStateMap map) throws Exception {
        onDeviceStatesChanged(map.getDevices());
    }

    /**
     * Synchronized so that concurrent callers see a consistent lastDeviceEventTime and timer
     * state. Device entries of any other type are skipped without touching the timer.
     */
    private synchronized void onDeviceStatesChanged(Map<String, DeviceStateBean> devices) {
        try {
            for (DeviceStateBean deviceState : devices.values()) {
                switch (deviceState.getType()) {
                    case 4000:
                    case 4004:
                    case 4001:
                    case 2000:
                        long now = System.currentTimeMillis();
                        // Events less than a second apart cancel and restart the timer, pushing
                        // the reload out again; for example, events at 0, 400 and 900 ms give one
                        // reload at about 1900 ms.
                        if(now - lastDeviceEventTime < 1000) {
                            refreshTimer.cancel();
                            refreshTimer.start();
                        } else {
                            refreshTimer.start();
                        }

                        // Updated on every matching entry, including several entries in one map,
                        // so the gap is always measured from the most recent one.
                        lastDeviceEventTime = now;
                        break;

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception is posted to the crash reporter and swallowed, so one faulty map does
            // not end the RxBus subscription.
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The flag is passed unchanged to the presenter, which hands it on to its ApiObserver.
     */
    private void refreshAreas(boolean immediately) {
        if (presenter != null) {
            presenter.loadAreas(immediately);
        }
    }

    protected boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public void showAreas(ArrayList<SubareasAndDeviceInfoBean> subareasAndDeviceInfoBeans) {
        // Called by the presenter with the merged list; the adapter is refreshed through
        // bookendsAdapter at the end, so header and footer positions stay counted.
        adapter.setItems(subareasAndDeviceInfoBeans);
        addFooterIfEmpty();
        // The footer is first made visible and then passed to hideFooter, whose @PermissionCheck
        // decides whether that body runs; the edit button follows the same pattern with hideEdit.
        bookendsAdapter.setFootersVisible(true);
        hideFooter();
        mEditRoomTv.setVisibility(View.VISIBLE);
        hideEdit();
        bookendsAdapter.notifyDataSetChanged();
    }

    private void addFooterIfEmpty() {
        // showAreas runs on every reload, and this check keeps the footer from being added more
        // than once.
        if (bookendsAdapter.getFooterCount() == 0) {
            View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_family_recyclerview, null);
            footerView.setOnClickListener(this::onFooterClick);
            bookendsAdapter.addFooter(footerView);
        }
    }

    private void onFooterClick(View view) {
        Bundle bundle = new Bundle();
        // Tells AddAreaActivity that it was opened from this home screen.
        bundle.putBoolean("fromFamilyHome",true);
        launchActivity(AddAreaActivity.class, bundle);
    }

    /**
     * Runs under the SUBAREA_EDIT_FAMILY_ADD permission check; when the body runs, the add-area
     * footer is hidden.
     */
    @PermissionCheck(value = "SUBAREA_EDIT_FAMILY_ADD")
    private void hideFooter() {
        bookendsAdapter.setFootersVisible(false);
    }

    /**
     * Runs under the SUBAREA_EDIT_FAMILY_ROOM_EDIT permission check; when the body runs, the
     * edit-room button is removed from the layout.
     */
    @PermissionCheck(value = "SUBAREA_EDIT_FAMILY_ROOM_EDIT")
    private void hideEdit() {
        mEditRoomTv.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_edit_room, R.id.tv_device_manager})
    public void onClick(View view) {
        // Shared click handler for the two buttons listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_edit_room:
                launchActivity(RoomEditActivity.class);
                break;
            case R.id.tv_device_manager:
                launchActivity(DeviceManageActivity.class);
                break;
        }
    }

    /**
     * Page one carries eight feature cards and page two carries one; each card opens its own
     * activity through launchActivity.
     */
    private void bindHomeCardClicks(View viewOne, View viewTwo) {
        if (viewOne != null) {
            viewOne.findViewById(R.id.ll_ctrl_profile).setOnClickListener(this::onCtrlProfileClick);
            viewOne.findViewById(R.id.ll_linkage).setOnClickListener(this::onLinkageClick);
            viewOne.findViewById(R.id.ll_arm).setOnClickListener(this::onArmClick);
            viewOne.findViewById(R.id.ll_monitor_center).setOnClickListener(this::onMonitorCenterClick);
            viewOne.findViewById(R.id.ll_robot).setOnClickListener(this::onRobotClick);
            viewOne.findViewById(R.id.ll_energy).setOnClickListener(this::onEnergyClick);
            viewOne.findViewById(R.id.ll_environment).setOnClickListener(this::onEnvironmentClick);
            viewOne.findViewById(R.id.ll_remote_control_center).setOnClickListener(this::onRemoteControlClick);
        }

        if (viewTwo != null) {
            viewTwo.findViewById(R.id.ll_multi_control).setOnClickListener(this::onMultiControlClick);
        }
    }

    private void onCtrlProfileClick(View view) {
        launchActivity(CtrlProfileActivity.class);
    }

    private void onLinkageClick(View view) {
        launchActivity(LinkageActivity.class);
    }

    private void onArmClick(View view) {
        launchActivity(ArmActivity.class);
    }

    private void onMonitorCenterClick(View view) {
        launchActivity(MonitorCenterActivity.class);
    }

    private void onRobotClick(View view) {
        launchActivity(RobotListActivity.class);
    }

    private void onEnergyClick(View view) {
        launchActivity(EnergyManageActivity.class);
    }

    private void onEnvironmentClick(View view) {
        launchActivity(EnvironmentActivity.class);
    }

    private void onRemoteControlClick(View view) {
        launchActivity(RemoteControlCenterActivity.class);
    }

    private void onMultiControlClick(View view) {
        launchActivity(MultiControlActivity.class);
    }

    /**
     * Sticky, so a FamilyRefreshEvent posted while this fragment was not subscribed is still
     * delivered once it registers.
     */
    @Subscribe(sticky = true)
    @SuppressWarnings("unused")
    public void onRefreshAreaEvent(FamilyRefreshEvent event) {
        refreshAreas(false);
        // Removing the sticky event stops it from being delivered again on the next registration
        // and causing another reload.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
