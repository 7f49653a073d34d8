/*
 * Shows one subarea's page: three sensor readings, a horizontal list of control profiles, and a
 * child fragment with the controllable devices. The host sets the subarea info and house id before
 * the view is built. onCreateView then makes a DevicePresenter, whose results come back through
 * showCtrlProfiles and showDevices into updateCtrlProfiles and updateDevices. Both lists are kept
 * as ArrayList copies, so they can be saved in the instance state, handed to the ordering activity
 * and restored without a fetch unless a stale flag forces one.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.event.AreaData;
import com.norvitec.smartlife.ui.main.family.deviceControl.main.DeviceControlFragment;
import com.norvitec.smartlife.ui.main.family.familyArea.order.FamilyAreaOrderActivity;
import com.norvitec.smartlife.ui.main.mine.setting.GestureLockChangedEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.DivideItemBindingRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FamilyPagerFragment extends BasePFragment implements DeviceContract.DeviceView {

    @BindView(R.id.tv_temperature)
    TextView mTemperatureTv;
    @BindView(R.id.tv_humidity)
    TextView mHumidityTv;
    @BindView(R.id.tv_intensity)
    TextView mIntensityTv;
    @BindView(R.id.rv_family_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_placehodler)
    TextView mPlaceHolderTv;
    @BindView(R.id.tv_sort_ctrl_profile)
    TextView mCtrlProfileSortTv;
    @BindView(R.id.tv_sort_device)
    TextView mDeviceSortTv;
    /**
     * Cached root view. onCreateView returns it untouched unless it is null or a stale flag is
     * set.
     */
    private View rootView = null;
    private DivideItemBindingRecyclerViewAdapter<SubareaCtrlProfilesResponse> ctrlProfileAdapter = null;
    private DeviceControlFragment deviceControlFragment;
    private SubareasAndDeviceInfoBean subareaInfo;
    private DevicePresenter devicePresenter;

    /**
     * An empty or missing list is stored as null. The ArrayList type lets the list go into a
     * Bundle as Serializable.
     */
    private ArrayList<SubareaCtrlProfilesResponse> ctrlProfiles;
    private ArrayList<SubareaDeviceAndStateBean> devices;

    /**
     * Set from outside to force a fetch on the next onCreateView. Cleared when new data is shown
     * in refreshCtrlProfileViews and showDeviceControl.
     */
    private boolean ctrlProfilesStale = false;
    private boolean devicesStale = false;
    /**
     * House this page was built for. It is compared with AppPrefs' room id before every request.
     */
    private String houseId;

    public void setCtrlProfilesStale(boolean stale) {
        this.ctrlProfilesStale = stale;
    }

    public void setDevicesStale(boolean stale) {
        this.devicesStale = stale;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rebuilds only when there is no cached view or a list must be reloaded. Otherwise the
        // earlier view and its bindings are reused as they are.
        if (rootView == null || ctrlProfilesStale || devicesStale) {
            rootView = inflater.inflate(R.layout.fragment_family_pager, container, false);
            ButterKnife.bind(this, rootView);
            // The presenter needs this fragment for schedulers and observers, so it is made after
            // binding and before any request.
            devicePresenter = new DevicePresenter(getActivity(), this);
            devicePresenter.attachView(this);

            bindSensorTexts();

            // A saved list is used only when state was restored and that list is not stale.
            // Profiles and devices make this choice separately.
            if (savedInstanceState == null || ctrlProfilesStale) {
                requestCtrlProfiles();
            } else {
                updateCtrlProfiles((List<SubareaCtrlProfilesResponse>) savedInstanceState.getSerializable("ctrlProfileList"));
            }
            if (savedInstanceState == null || devicesStale) {
                requestDevices();
            } else {
                updateDevices((List<SubareaDeviceAndStateBean>) savedInstanceState.getSerializable("mDeviceList"));
            }


            updateSortVisibility();
            // A GestureLockChangedEvent makes the sort buttons re-check the auto-rearrange
            // setting. The subscription ends with the fragment lifecycle.
            subscribeSettingEvents();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putSerializable("mDeviceList", devices);
        outState.putSerializable("ctrlProfileList", ctrlProfiles);
    }

    @Override
    public void onStart() {
        super.onStart();
        // One-time scroll hint. With more than five profiles and the hint not yet recorded, the
        // list moves 160 pixels after one second and back after 1.5 seconds.
        if (!CollectionUtils2.isEmpty(ctrlProfiles) && ctrlProfiles.size() > 5 && !AppPrefs.isProfileScroll()) {
            new Handler().postDelayed(this::animateScrollForward, 1000);
            new Handler().postDelayed(this::animateScrollBack, 1500);
        }

    }

    private void animateScrollForward() {
        mRecyclerView.smoothScrollBy(160, 0, new OvershootInterpolator());
    }

    private void animateScrollBack() {
        mRecyclerView.smoothScrollBy(-160, 0, new DecelerateInterpolator());
        AppPrefs.setProfileScroll(true);
    }

    /**
     * Skips the load and logs both ids when the current room id differs from this page's house.
     * This keeps an old page from fetching for another house. subareaInfo must already be set.
     */
    private synchronized void requestCtrlProfiles() {
        if (!AppPrefs.getRoomId().equals(houseId)) {
            Logger2.error("request house id changed, old: %s, new: %s", houseId, AppPrefs.getRoomId());
            return;
        }
        devicePresenter.loadCtrlProfiles(subareaInfo.getId());
    }

    private synchronized void requestDevices() {
        if (!AppPrefs.getRoomId().equals(houseId)) {
            Logger2.error("request house id changed, old: %s, new: %s", houseId, AppPrefs.getRoomId());
            return;
        }
        devicePresenter.loadDevices(subareaInfo.getId());
    }

    /**
     * Replaces the subarea data and redraws the sensor texts at once. setSubareaInfo alone leaves
     * the texts as they were.
     */
    public void updateSubareaInfo(SubareasAndDeviceInfoBean subareaInfo){
        setSubareaInfo(subareaInfo);
        bindSensorTexts();
    }

    public void setSubareaInfo(SubareasAndDeviceInfoBean subareaInfo){
        this.subareaInfo = subareaInfo;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    private void bindSensorTexts() {
        bindSensorText(mTemperatureTv, R.string.temperatre_d, 0);
        bindSensorText(mHumidityTv, R.string.humidity_d, 1);
        bindSensorText(mIntensityTv, R.string.intensity_d, 2);
    }

    /**
     * Checks run in this order: with no view it does nothing; with no subarea or no value it shows
     * "--"; with a dead sensor it shows the fixed offline label. Otherwise the Double is truncated
     * to int and put into the format string, so 23.7 shows as 23. Any formatting failure falls
     * back to "--".
     */
    private void bindSensorText(TextView tv, int textId, int type) {
        if (tv == null) {
            return;
        }
        if (subareaInfo == null) {
            tv.setText("--");
            return;
        }
        boolean sensorAlive = true;
        Object value = null;
        if (type == 0) {
            sensorAlive = subareaInfo.isTemperature_sensor_alive();
            value = subareaInfo.getTemperature();
        } else if (type == 1) {
            sensorAlive = subareaInfo.isHumidity_sensor_alive();
            value = subareaInfo.getHumidity();
        } else if (type == 2) {
            sensorAlive = subareaInfo.isIntensity_sensor_alive();
            value = subareaInfo.getIntensity();
        }
        if (value == null) {
            tv.setText("--");
            return;
        }
        if (!sensorAlive) {
            tv.setText("离线");
            return;
        }
        try {
        tv.setText(String.format(getActivity().getString(textId), ((Double) value).intValue()));
        }catch (Exception e){
            tv.setText("--");}
    }

    /**
     * 刷新场景状态
     */
    public void updateCtrlProfiles(List<SubareaCtrlProfilesResponse> list) {
        setCtrlProfiles(list);
        refreshCtrlProfileViews();
    }

    /**
     * Copies the caller's list so later changes to it do not reach this page. An empty list
     * becomes null.
     */
    public void setCtrlProfiles(List<SubareaCtrlProfilesResponse> list) {
        if (CollectionUtils2.isEmpty(list)) {
            ctrlProfiles = null;
        } else {
            ctrlProfiles = new ArrayList<>(list);
        }
    }

    /**
     * Shows the placeholder when there are no profiles and the list otherwise. The adapter is
     * built once and is only given new items after that.
     */
    private void refreshCtrlProfileViews() {
        setCtrlProfilesStale(false);
        if (CollectionUtils2.isEmpty(ctrlProfiles)) {
            mPlaceHolderTv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mPlaceHolderTv.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (ctrlProfileAdapter == null) {
                ctrlProfileAdapter = new DivideItemBindingRecyclerViewAdapter<>(getActivity(), R.layout.item_family_info_recyclerview, ctrlProfiles, this, 5);
            } else {
                ctrlProfileAdapter.setItems(ctrlProfiles);
            }

            // The adapter is attached only while the RecyclerView has none. Later updates go
            // through notifyDataSetChanged.
            if (mRecyclerView.getAdapter() == null && !(mRecyclerView.getAdapter() == ctrlProfileAdapter)) {
                mRecyclerView.setAdapter(ctrlProfileAdapter);
            } else {
                ctrlProfileAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 刷新设备状态
     */
    public void updateDevices(List<SubareaDeviceAndStateBean> list) {
        setDevices(list);
        showDeviceControl();
    }

    private void setDevices(List<SubareaDeviceAndStateBean> list) {
        if (CollectionUtils2.isEmpty(list)) {
            devices = null;
        } else {
            devices = new ArrayList<>(list);
        }
    }

    /**
     * Every update builds a new DeviceControlFragment from the current list and swaps it into the
     * container. A failed swap is sent to the crash reporter instead of being thrown.
     */
    private void showDeviceControl() {
        setDevicesStale(false);
        deviceControlFragment = DeviceControlFragment.newInstance(devices);
        try {
            replaceChildFragment(R.id.fl_content, deviceControlFragment);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void showCtrlProfiles(List<SubareaCtrlProfilesResponse> ctrlProfileList) {
        updateCtrlProfiles(ctrlProfileList);
    }

    @Override
    public void showDevices(List<SubareaDeviceAndStateBean> devices) {
        updateDevices(devices);
    }

    /**
     * Does nothing until onCreateView has made the presenter. The run request gets the profile id
     * and its task group id.
     */
    public void executeCtrlProfile(SubareaCtrlProfilesResponse ctrlProfile) {
        if (devicePresenter != null) {
            devicePresenter.executeCtrlProfile(ctrlProfile.getId(), ctrlProfile.getTask_group_id());
        }
    }

    /**
     * Both sort buttons open the ordering activity with request code 1. The bundle carries both
     * lists and the subarea id.
     */
    @OnClick({R.id.tv_sort_ctrl_profile, R.id.tv_sort_device})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_sort_ctrl_profile:
            case R.id.tv_sort_device:
                Bundle bundle = new Bundle();
                bundle.putSerializable("ctrlProfileList", ctrlProfiles);
                bundle.putSerializable("deviceList", devices);
                bundle.putString("subareaId", subareaInfo.getId());
                launchActivityForResult(FamilyAreaOrderActivity.class,1, bundle);
                break;
        }
    }

    /**
     * Sticky, so the latest AreaData is delivered even if it was posted before this subscriber
     * registered. Only this subarea's event is handled: the lists are replaced, both are fetched
     * again, and the sticky event is removed so it is not delivered again.
     */
    @Subscribe(sticky = true)
    public void onRefreshFamilyOrderEvent(AreaData data){
        if (subareaInfo.getId().equals(data.areaId)) {
            devices = data.devices;
            requestDevices();
            ctrlProfiles = data.profiles;
            requestCtrlProfiles();
            EventBus.getDefault().removeStickyEvent(data);
        }
    }

    public void subscribeSettingEvents() {
        updateSortVisibility();
        RxBus.getInstance().toObservable(GestureLockChangedEvent.class).compose(bindToLifecycle())
                .subscribe(event -> onSettingChanged(event));
    }

    private void onSettingChanged(GestureLockChangedEvent event) throws Exception {
        updateSortVisibility();
    }

    /**
     * The buttons are hidden with INVISIBLE while auto-rearrange is on, so they keep their place
     * in the layout.
     */
    private void updateSortVisibility() {
        boolean visible = !AppPrefs.isAutoRearrangeEnabled();
        mCtrlProfileSortTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mDeviceSortTv.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

}
