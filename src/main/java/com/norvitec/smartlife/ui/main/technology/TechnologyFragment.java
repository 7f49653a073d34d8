/*
 * Shows a house's environment screen: a top panel for the first area's temperature control, co2
 * and humi readings, scene buttons, and a list of the other areas' devices. onCreateView binds the
 * views, builds the presenter, wires the listeners and subscribes to three RxBus events. The
 * presenter answers through the view contract; showTech2BDevice takes a full snapshot and fills
 * the top panel from the first entry of the local device list, then hands the rest to the adapter.
 * Later DeviceStateMap events patch single views by matching device IDs stored in view tags or in
 * globalDevice. Scene changes go through a confirm dialog before the presenter sends them.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.data.event.EmptyRecord;
import com.norvitec.smartlife.data.model.Tech2BDeviceResponse;
import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.ui.main.home.model.HouseChangeEvent;
import com.norvitec.smartlife.util.LoginUtils;
import com.norvitec.smartlife.widget.DialogConfirm;
import com.norvitec.smartlife.widget.SharePicker;
import com.norvitec.smartlife.widget.TempControlView;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class TechnologyFragment extends BaseCFragment implements View.OnClickListener, TechnologyTocContract.TechnologyDataView {

    /**
     * Created in onCreateView; every listener and event handler here reaches the device backend
     * through it.
     */
    private Tech2BPresenter presenter;

    @BindView(com.norvitec.smartlife.kingee.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_chart)
    ImageView mIvChart;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_global_area)
    TextView globalArea;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_technology_ppm)
    TextView mTvPPM;
    @BindView(R.id.tv_technology_oval)
    TextView mTvOval;
    @BindView(R.id.tv_global_temp)
    TempControlView mTvLocalTemp;
    @BindView(R.id.rv_technology_devices)
    RecyclerView recyclerView;
    @BindView(R.id.rv_technology_devices_title)
    TextView mSubareaDevicesTitleView;
    @BindView(com.norvitec.smartlife.kingee.R.id.refresh_layout)
    ZyRefreshLayout refreshLayout;

    @BindView(R.id.ll_scene)
    LinearLayout llScene;
    @BindView(R.id.fl_sence_home)
    FrameLayout flHome;
    @BindView(R.id.fl_sence_out)
    FrameLayout flHomeOut;
    @BindView(R.id.tv_scene_text)
    TextView tvSceneTitle;

    /**
     * Built once in setupViews and kept across view recreation; showTech2BDevice refills its
     * existing list rather than replacing it.
     */
    private TechnologyDeviceAdapter adapter;
    /**
     * Stays null until showEnvSubarea first runs; the chart button uses that null to decide
     * between loading data and reopening the dialog.
     */
    private ChartDialog chartDialog;

    /**
     * Built lazily by showConfirmDialog and reused, so each call overwrites the previous message
     * and button handlers.
     */
    DialogConfirm confirmDialog;
    /**
     * The global sanheng from the latest snapshot, or null when the response has none;
     * handleDeviceStates matches scene events against its devID, and switchScene reads and updates
     * its "scene" value.
     */
    private DeviceStateBean globalDevice;

    private List<String> tempNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technology, container, false);
        // Must run before any bound field is touched, since it fills every @BindView field from
        // the inflated view.
        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= 19) {
            // toolbar顶部留出状态栏的高度
            int oldTop = mToolbar.getPaddingTop();
            mToolbar.setPadding(0, oldTop + CommonUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
        // Created before setupViews and the subscriptions, because refresh, temperature and
        // house-change callbacks all call into it.
        presenter = new Tech2BPresenter(getActivity(), this);

        setupViews();
        // Each subscription is composed with bindToLifecycle, so its handler is tied to the
        // fragment's lifecycle rather than living on after it.
        subscribeSceneRefresh();
        subscribeDeviceState();
        subscribeHouseChange();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter and its row temperature listener are only created on the first call; a recreated
     * view gets the same adapter and list back.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter == null) {
            adapter = new TechnologyDeviceAdapter(getActivity(), new ArrayList<>());
            adapter.setOnTempChangeListener(new TechnologyDeviceAdapter.TempChangeListener() {
                @Override
                public void onTempChange(int position, float temperature) {
                    // The position indexes the adapter's own list, which no longer holds the
                    // global device (showTech2BDevice removes it), so it lines up with what is
                    // drawn.
                    // An area without a sanheng (shown "--") has nothing to set.
                    DeviceBean deviceBean = adapter.getDevices().get(position);
                    if (deviceBean.getSanheng() != null) {
                        presenter.setTemperature(deviceBean.getSanheng().getDevID(), temperature);
                    }
                }
            });
        }
        recyclerView.setAdapter(adapter);
        mIvChart.setOnClickListener(this);
        mIvShare.setOnClickListener(this);

        // The tag holds the global sanheng devID set in showTech2BDevice; until that runs,
        // getTag() returns null and that null is what gets passed.
        mTvLocalTemp.setOnTempChangeListener(new TempControlView.TempChangeListener() {
            @Override
            public void onTempChange(float temp) {
                presenter.setTemperature((String) mTvLocalTemp.getTag(), temp);
            }
        });

        // Pull-to-refresh reloads the whole snapshot; hideProgress later stops the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDevices();
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateToolbarAlpha(scrollY);
            }
        });

        updateSceneButtons();
    }

    /**
     * 滑动NestedScrollView时更新顶部，title toolbar透明度
     */
    private void updateToolbarAlpha(int scrollY) {
        // Fades the toolbar from transparent to black over one toolbar height of scrolling; e.g. a
        // 100 px toolbar at scrollY 50 gives alpha 0.5, so argb((int)(0.5*255)=127, 0, 0, 0).
        if (scrollY == 0) {
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
        } else if (scrollY >= mToolbar.getMeasuredHeight()) {
            mToolbar.setBackgroundColor(Color.BLACK);
        } else {
            float alpha = (float) scrollY / mToolbar.getMeasuredHeight();
            mToolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
    }

    /**
     * on this event, update visibility of the chart and share buttons
     */
    private void subscribeSceneRefresh() {
        // EmptyRecord events carry nothing used here; they only make the chart and share buttons
        // re-check the login state.
        RxBus.getInstance().toObservable(EmptyRecord.class)
                .compose(bindToLifecycle())
                .subscribe(this::onSceneRefresh);
    }

    private void onSceneRefresh(EmptyRecord event) throws Exception {
        updateSceneButtons();
    }

    /**
     * on device state changes, update the displayed device values
     */
    private void subscribeDeviceState() {
        RxBus.getInstance().toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(this::onDeviceStateEvent);
    }

    private void onDeviceStateEvent(DeviceStateMap event) throws Exception {
        handleDeviceStates(event);
    }

    /**
     * Chart and share are shown only to a logged-in user who is not a visitor; every other case
     * hides them with GONE.
     */
    private void updateSceneButtons() {
        if (!com.norvitec.smartlife.util.AppPrefs.isUserVisitor() && LoginUtils.isLoggedIn()) {
            mIvChart.setVisibility(View.VISIBLE);
            mIvShare.setVisibility(View.VISIBLE);
        } else {
            mIvChart.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves chart, share and both scene frames; the scene frames only get it in
     * showTech2BDevice once a global sanheng exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_sence_out:
            case R.id.fl_sence_home:
                int id = v.getId();
                switchScene(id);
                break;
            case R.id.iv_chart:
                // Once showEnvSubarea has created the dialog, later taps reopen it with the data
                // it already holds and never reload.
                if (chartDialog == null) {
                    // 加载Chart的数据
                    presenter.loadEnvironment();
                } else {
                    chartDialog.show(getFragmentManager(), "Chart");
                }
                break;
            case R.id.iv_share:
                // QQ is hidden and its callback is empty; WeChat passes 0 and Moments passes 1 to
                // showDeviceDialog.
                SharePicker.with(getActivity(), getFragmentManager())
                        .setShowQQ(false)
                        .setShowWechat(true)
                        .setListener(new SharePicker.ShareActionListener() {
                            @Override
                            public void onDismiss(SharePicker picker) {
                            }

                            @Override
                            public void onShareWechat() {
                                presenter.showDeviceDialog(0);
                            }

                            @Override
                            public void onShareQQ() {
                            }

                            @Override
                            public void onShareMoments() {
                                presenter.showDeviceDialog(1);
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    /**
     * 订阅房屋变更
     */
    private void subscribeHouseChange() {
        RxBus.getInstance().toObservable(HouseChangeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onHouseChanged);
    }

    /**
     * A house switch discards nothing locally; the fresh snapshot from loadDevices replaces the
     * panel and list.
     */
    private void onHouseChanged(HouseChangeEvent event) throws Exception {
        // 刷新数据
        presenter.loadDevices();
    }

    @Override
    public void showTech2BDevice(Tech2BDeviceResponse response) {
        // Entry 0 of local_devs feeds the top panel and is then removed; only the remaining
        // entries reach the adapter.
        List<DeviceBean> sanhengList = response.getLocal_devs();
        DeviceBean globalBean = response.getGlobal_dev();
        // Reset on every response, so a house without a global sanheng clears the one left from an
        // earlier snapshot.
        if (globalBean != null) {
            globalDevice = globalBean.getGlobal_sanheng();
        } else {
            globalDevice = null;
        }

        // The scene title and buttons are shown only when a global sanheng exists, matching the
        // only case where the buttons get a click listener.
        if (globalDevice == null) {
            tvSceneTitle.setVisibility(View.GONE);
            llScene.setVisibility(View.GONE);
        } else {
            tvSceneTitle.setVisibility(View.VISIBLE);
            llScene.setVisibility(View.VISIBLE);
        }
        // An empty or null list leaves the top panel with whatever it showed before.
        if (sanhengList == null || sanhengList.size() == 0) {
        } else {
            DeviceBean global = sanhengList.get(0);
            if (global != null) {
                globalArea.setText(global.getArea_name());
            }
            // A null first entry leaves the top panel readings as they are.
            DeviceStateBean sanheng = global != null ? global.getSanheng() : null;
            DeviceStateBean temp = global != null ? global.getTemp() : null;
            DeviceStateBean co2 = global != null ? global.getCo2() : null;
            DeviceStateBean humi = global != null ? global.getHumi() : null;
            if (sanheng != null) {
                // Range and reading come from string fields; e.g. ability "16" and "30" with value
                // temp "24.5" give setTemp(16, 30, 24.5f).
                Map map = (Map) sanheng.getValue();
                String minTemperatureStr = (String) sanheng.getAbility().get("minTemperature");
                int minTemperature = Integer.valueOf(minTemperatureStr);
                String maxTemperatureStr = (String) sanheng.getAbility().get("maxTemperature");
                int maxTemperature = Integer.valueOf(maxTemperatureStr);
                String currentTempStr = (String) map.get("temp");
                float currentTemp = Float.valueOf(currentTempStr);
                Log.e("temp", "GLOBAL: " + minTemperature + ", " + maxTemperature + ", " + currentTemp);
                mTvLocalTemp.setTemp(minTemperature, maxTemperature, currentTemp);
                // The displayed current reading is then replaced by the temp device's "data",
                // which Integer.parseInt needs as a whole number such as "23".
                map = (Map) temp.getValue();
                String tempStr = (String) map.get("data");
                mTvLocalTemp.setCurrentTemp(Integer.parseInt(tempStr));
                // This devID tag is what the temperature listener sends to and what type 6501
                // events are matched against.
                mTvLocalTemp.setTag(sanheng.getDevID());
            }
            if (co2 != null) {
                Map map = (Map) co2.getValue();
                CharSequence ppmStr = (CharSequence) map.get("data");
                mTvPPM.setText(ppmStr);
                // Tags store devIDs so handleDeviceStates can tell which incoming event belongs to
                // this reading.
                mTvPPM.setTag(co2.getDevID());
            }
            if (humi != null) {
                Map map = (Map) humi.getValue();
                CharSequence ovalStr = (CharSequence) map.get("data");
                mTvOval.setText(ovalStr);
                mTvOval.setTag(humi.getDevID());
            }

            // Reads the same global sanheng as above; the scene buttons are enabled and wired only
            // inside this non-empty-list branch.
            if (globalBean != null) {
                globalDevice = globalBean.getGlobal_sanheng();
                if (globalDevice != null) {
                    Map map = (Map) globalDevice.getValue();
                    String scene = (String) map.get("scene");

                    // enable button and add click listener
                    flHome.setClickable(true);
                    flHomeOut.setClickable(true);

                    // Clearing the foreground removes any overlay the layout draws over the
                    // frames.
                    flHome.setForeground(null);
                    flHomeOut.setForeground(null);

                    flHome.setOnClickListener(this);
                    flHomeOut.setOnClickListener(this);

                    // "HOME" highlights the home frame; any other scene value highlights the out
                    // frame.
                    if (scene.equals("HOME")) {
                        flHome.setBackgroundResource(R.drawable.bg_green_corner_10);
                        flHomeOut.setBackgroundResource(R.drawable.bg_technology_device);
                    } else {
                        flHome.setBackgroundResource(R.drawable.bg_technology_device);
                        flHomeOut.setBackgroundResource(R.drawable.bg_green_corner_10);
                    }
                }

            }
        }
        // Runs after entry 0 was read above; it removes from the response's own list.
        if (sanhengList != null && !sanhengList.isEmpty()) {
            // 第一个是全局设备，移除不展示
            sanhengList.remove(0);
        }
        // INVISIBLE rather than GONE keeps the title's space when no area rows remain.
        mSubareaDevicesTitleView.setVisibility(sanhengList == null || sanhengList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // Only reached with a null adapter if setupViews has not run; otherwise the existing
        // adapter is refilled.
        if (adapter == null) {
            adapter = new TechnologyDeviceAdapter(getActivity(), sanhengList);
            recyclerView.setAdapter(adapter);
        } else {
            // The contents are copied into the adapter's existing list, so the list the adapter
            // holds stays the same object. A null sanhengList leaves it empty.
            adapter.getDevices().clear();
            if (sanhengList != null) {
                adapter.getDevices().addAll(sanhengList);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks every device in the event and dispatches on its type; each branch updates a view only
     * when the device matches one this screen is showing, and types without a case are ignored.
     */
    private void handleDeviceStates(DeviceStateMap event) {
        Map<String, DeviceStateBean> map = event.getDevices();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            DeviceStateBean bean = map.get(key);
            int deviceTyoe = bean.getType();
            switch (deviceTyoe) {
                case 6500:
                    // Only the current global sanheng counts; the scene highlight is redrawn while
                    // the frames' click listeners stay as showTech2BDevice set them.
                    if (globalDevice != null && bean.getDevID().equals(globalDevice.getDevID())) {
                        Map deviceMap = (Map) bean.getValue();
                        String scene = (String) deviceMap.get("scene");

                        flHome.setClickable(true);
                        flHomeOut.setClickable(true);

                        flHome.setForeground(null);
                        flHomeOut.setForeground(null);

                        if (scene.equals("HOME")) {
                            flHome.setBackgroundResource(R.drawable.bg_green_corner_10);
                            flHomeOut.setBackgroundResource(R.drawable.bg_technology_device);
                        } else {
                            flHome.setBackgroundResource(R.drawable.bg_technology_device);
                            flHomeOut.setBackgroundResource(R.drawable.bg_green_corner_10);
                        }
                    }

                    break;
                case 5005:
                    // The tag is null before the first snapshot, and equals(null) is false, so
                    // early events are dropped.
                    if (bean.getDevID().equals(mTvPPM.getTag())) {
                        Map deviceMap = (Map) bean.getValue();
                        CharSequence data = (CharSequence) deviceMap.get("data");
                        mTvPPM.setText(data);
                    }
                    break;
                case 2003:
                    if (bean.getDevID().equals(mTvOval.getTag())) {
                        Map deviceMap = (Map) bean.getValue();
                        CharSequence data = (CharSequence) deviceMap.get("data");
                        mTvOval.setText(data);
                    }
                    break;
                // Type 5004 events are received but change nothing.
                case 5004:
                    break;
                case 6501:
                    // A match on the top panel's tag updates its range and reading; otherwise the
                    // event may belong to one of the list rows.
                    if (bean.getDevID().equals(mTvLocalTemp.getTag())) {
                        Map deviceMap = (Map) bean.getValue();
                        String minTemperatureStr = (String) bean.getAbility().get("minTemperature");
                        int minTemperature = Integer.valueOf(minTemperatureStr);
                        String maxTemperatureStr = (String) bean.getAbility().get("maxTemperature");
                        int maxTemperature = Integer.valueOf(maxTemperatureStr);
                        String currentTempStr = (String) deviceMap.get("temp");
                        float currentTemperature = Float.valueOf(currentTempStr);
                        mTvLocalTemp.setTemp(minTemperature, maxTemperature, currentTemperature);
                    } else {
                        // The first row whose sanheng has the same devID gets the new bean in its
                        // place, and the loop stops after redrawing.
                        List<DeviceBean> deviceBeanList = adapter.getDevices();
                        for (DeviceBean sb : deviceBeanList) {
                            // Rows without a sanheng device are skipped.
                            if (sb.getSanheng() != null && sb.getSanheng().getDevID().equals(bean.getDevID())) {
                                sb.setSanheng(bean);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected boolean shouldShowToolbar() {
        return true;
    }


    /**
     * Called through the view contract; it stops the pull-to-refresh spinner whatever the load's
     * outcome.
     */
    @Override
    public void hideProgress() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEnvSubarea(EnvSubareaResponse envSubareaResponse) {
        // The dialog is created once; a response with no historical part keeps the data it already
        // holds, and it is shown either way.
        if (chartDialog == null) {
            chartDialog = new ChartDialog();
        }
        EnvSubareaResponse.Historical historical = envSubareaResponse.getHistorical();
        if (historical != null) {
            chartDialog.setHistoricalData(historical.getData());
        }
        chartDialog.show(getFragmentManager(), "Chart");
    }

    /**
     * The prompt goes in as the message and the title is blanked; confirming sends type, devID and
     * value through controlDevice, and cancelling runs action when one is given.
     */
    private void showConfirmDialog(final String type, final String deviceId, final String value, String title, ConfirmAction action, Tech2BPresenter.Tech2BControlCallback callback) {
        if (confirmDialog == null) {
            confirmDialog = new DialogConfirm(getActivity());
        }
        confirmDialog.setTitle("");
        confirmDialog.setMessageText(title);
        confirmDialog.setPositiveButton("确定", R.color.color_primary, v -> onConfirmClick(deviceId, value, type, callback, v))
                .setNegativeButton("取消", R.color.black, v -> onCancelClick(action, v)).show();
    }

    private void onConfirmClick(String deviceId, String value, String type, Tech2BPresenter.Tech2BControlCallback callback, View v) {
        presenter.controlDevice(deviceId, value, type, callback);
    }

    /**
     * Static because it needs only the action; a null action, as both callers pass, makes cancel
     * only close the dialog path with no extra work.
     */
    private static void onCancelClick(ConfirmAction action, View v) {
        if (action != null) {
            action.execute();
        }
    }

    /**
     * Acts only when the tapped frame is not the current scene; e.g. with scene "OUT", tapping
     * home asks to send setScene "HOME", while tapping out does nothing.
     */
    public void switchScene(int buttonId) {
        DeviceStateBean globalSanHeng = globalDevice;
        Map map = (Map) globalSanHeng.getValue();
        String sceneValue = (String) map.get("scene");

        switch (buttonId) {
            case R.id.fl_sence_home:
                if (sceneValue.equals("OUT")) {
                    showConfirmDialog("setScene", globalDevice.getDevID(), "HOME", "确定切换情景模式？", null, new Tech2BPresenter.Tech2BControlCallback() {
                        @Override
                        public void onSuccess() {
                            // On success the highlight moves and "HOME" is written into the cached
                            // value map, so the next tap compares against the new scene.
                            flHome.setBackgroundResource(R.drawable.bg_green_corner_10);
                            flHomeOut.setBackgroundResource(R.drawable.bg_technology_device);
                            ((Map) globalDevice.getValue()).put("scene", "HOME");
                        }
                    });
                }
                break;
            case R.id.fl_sence_out:
                if (sceneValue.equals("HOME")) {
                    showConfirmDialog("setScene", globalDevice.getDevID(), "OUT", "确定切换情景模式？", null, new Tech2BPresenter.Tech2BControlCallback() {
                        @Override
                        public void onSuccess() {
                            // Mirrors the home case: highlight moves to out and "OUT" is stored in
                            // the cached map.
                            flHome.setBackgroundResource(R.drawable.bg_technology_device);
                            flHomeOut.setBackgroundResource(R.drawable.bg_green_corner_10);
                            ((Map) globalDevice.getValue()).put("scene", "OUT");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Hook run when the confirm dialog is cancelled.
     */
    private interface ConfirmAction {
        void execute();
    }

    /**
     * Marked as an EventBus subscriber for MainActivity.EmptyHolder; its body is empty, so
     * delivery changes nothing.
     */
    @Subscribe
    public void watchHomeFragmentInitEvent(MainActivity.EmptyHolder holder) {
    }

}
