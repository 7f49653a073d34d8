/*
 * Shows a house climate screen: a header for a whole-house unit (power, mode tiles, home/out
 * scene, optional hot water, humidify or clean tile), three sensor readings, and a list of
 * per-area devices below. DevicePresenter loads the devices and calls back into showDevices.
 * showDevices caches every device state by ID, fills the header from the first entry, and passes
 * the remaining entries to TechnologyTocDeviceAdapter. Live DeviceStateMap events from RxBus reach
 * applyDeviceState only for IDs in that cache, so a load must come first. User changes go through
 * showConfirm, and the local flags in globalState are changed in each success callback.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.ui.main.home.model.HouseChangeEvent;
import com.norvitec.smartlife.util.LoginUtils;
import com.norvitec.smartlife.widget.DialogConfirm;
import com.norvitec.smartlife.widget.KBubbleSeekBar;
import com.norvitec.smartlife.widget.SharePicker;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 科技（toc端）
 */

public class TechnologyTocFragment extends BaseCFragment implements View.OnClickListener, TechnologyDeviceContract.TechnologyDeviceView {

    /**
     * Set from the first device entry's area name in showDevices; left unchanged when that entry
     * is null.
     */
    @BindView(R.id.tv_global_area)
    TextView globalArea; //全屋系统
    @BindView(com.norvitec.smartlife.kingee.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_technology_devices)
    RecyclerView recyclerView;
    @BindView(R.id.rv_technology_devices_title)
    TextView mSubareaDevicesTitleView;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_chart)
    ImageView mIvChart;
    /**
     * Text and tag come from the first entry's temperature state in showDevices; the tag holds
     * that device ID so applyDeviceState can tell header updates from per-area row updates.
     */
    @BindView(R.id.tv_global_temp)
    TextView mTvLocalTemp; //室内温度
    /**
     * Filled from the first entry's CO2 state; its tag is the CO2 device ID, and applyDeviceState
     * updates the text only for events with that same ID.
     */
    @BindView(R.id.tv_technology_ppm)
    TextView mTvPPM; //二氧化碳
    /**
     * Filled from the first entry's humidity state; the tag carries the device ID that later
     * humidity events are matched against before falling back to the area rows.
     */
    @BindView(R.id.tv_technology_oval)
    TextView mTvOval; //室内湿度
    /**
     * Shows hotWaterTemp followed by a degree sign, e.g. "48" becomes "48°"; written only when the
     * whole-house unit reports supportHotWater and the value is non-empty.
     */
    @BindView(R.id.tv_current_hotwater_temp)
    TextView mCurrentWaterTemp;//当前水温
    /**
     * Pull-to-refresh calls presenter.loadDevices; the spinner is stopped when the presenter calls
     * hideDeviceProgress.
     */
    @BindView(com.norvitec.smartlife.kingee.R.id.refresh_layout)
    ZyRefreshLayout refreshLayout;

    /**
     * Both labels stay null until their scene stub is inflated; they are then set by
     * bindCleanScene or bindJsScene and looked up again each time that layout is shown after being
     * hidden.
     */
    TextView cleanLabel; //消杀
    TextView jsLabel;//加湿

    /**
     * Built once in initListeners with an empty list and callbacks for row temperature and toggle
     * changes; showDevices later replaces the contents of the adapter's own list and sets its
     * enabled flag from the whole-house power status.
     */
    private TechnologyTocDeviceAdapter deviceAdapter;
    /**
     * Created by showSubarea after the first environment load; once it exists, chart clicks reshow
     * it without asking the presenter for new data.
     */
    private ChartDialog chartDialog;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * One of three stubs that share the scene area; showDevices and applyDeviceState show exactly
     * one of them, preferring humidify, then clean, then this base layout, and hide the other two.
     */
    @BindView(R.id.vs_scene)
    ViewStub sceneViewStub;
    /**
     * Point at the home and out tiles of whichever scene layout was bound or re-shown last, so
     * clicks, clickability and highlights always act on the visible layout's tiles.
     */
    FrameLayout sceneHomeLayout;
    FrameLayout sceneOutLayout;
    @BindView(R.id.vs_scene_with_clean)
    ViewStub sceneWithCleanViewStub;

    @BindView(R.id.ibtn_global)
    ImageButton ibtn_global;
    @BindView(R.id.vs_scene_with_js)
    ViewStub sceneWithJSViewStub;


    @BindView(R.id.toggle_power)
    ImageView toggleButton;

    @BindView(R.id.toggle_wash)
    ImageView toggleWash;
    /**
     * Tiles of the clean and humidify layouts; null until the matching stub is inflated, and only
     * touched in branches where the matching support flag is true.
     */
    FrameLayout cleanLayout;
    FrameLayout jsLayout;

    /**
     * Root views captured when each stub inflates; kept because an inflated stub is gone from the
     * hierarchy, so re-showing a layout later must look its children up from these roots.
     */
    View sceneBaseView, sceneCleanView, sceneJsView;
    private int tempStep = 0;

    /**
     * Whole-house unit state: getValue holds string flags such as scene, mode, hotWaterOn,
     * hotWaterBath, cleanOn and jsOn; getAbility holds limits and support flags. Null until
     * showDevices assigns it, and most click handlers read and write its value map directly.
     */
    private DeviceStateBean globalState;

    /**
     * Cancel hook for showConfirm; every showConfirm call in this class passes null, so cancel
     * does nothing beyond the dialog's own behaviour.
     */
    private interface CancelCallback {
        void onCancel();
    }


    /**
     * 设备状态缓存
     */
    private Map<String, DeviceStateBean> deviceStateMap = new HashMap<>();

    private boolean sceneLoaded = false;

    @BindView(R.id.rg_global_mode)
    LinearLayout radioGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created in onCreateView before any listener can fire; every load and device command in this
     * class goes through it.
     */
    private DevicePresenter presenter;

    /**
     * Hot water heading; its visibility follows the same supportHotWater flag as ll_water.
     */
    @BindView(R.id.tv_global_hotwater_label)
    TextView label;
    /**
     * Inflates and binds all views, extends the toolbar under the status bar, then creates the
     * presenter before wiring listeners and subscribing to events, because both the refresh
     * listener and the confirm actions call the presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technology_toc, container, false);
        ButterKnife.bind(this, view);
        // Adds the status bar height to the toolbar's existing top padding so its content clears
        // the status bar; e.g. 0 padding with a 72 px status bar gives 72.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int topPadding = mToolbar.getPaddingTop();
            mToolbar.setPadding(0, topPadding + CommonUtil.getStatusBarHeight(getActivity()), 0, 0);
        }

        // The fragment passes itself as the view, so results come back through showDevices,
        // showSubarea and hideDeviceProgress.
        presenter = new DevicePresenter(getActivity(), this);

        //设置点击事件
        initListeners();

        // EmptyRecord events recheck share icon visibility, DeviceStateMap events push live states
        // into the screen, and HouseChangeEvent triggers a full reload; each stream is composed
        // with bindToLifecycle from the base class.
        subscribeModeEvent();
        subscribeDeviceEvent();
        subscribeHouseChange();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // The adapter is created only when the field is null, so a recreated view reuses the
        // existing adapter, its device list and its callbacks.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (deviceAdapter == null) {
            deviceAdapter = new TechnologyTocDeviceAdapter(getActivity(), new ArrayList<>());

            // Row temperature changes go through changeDeviceTemp, which updates the row only
            // after the device accepts the command; row toggles are sent directly with no
            // confirmation and no local update.
            deviceAdapter.setOnTempChangeListener((position, target) -> changeDeviceTemp(position, target));
            deviceAdapter.setOnToggleCheckedChangeListener((value, deviceId, order) -> sendDeviceCommand(value, deviceId, order));

        }
        recyclerView.setAdapter(deviceAdapter);

        // These views and the mode tiles below all route to onClick, which branches on the view
        // ID.
        mIvChart.setOnClickListener(this);
        mIvShare.setOnClickListener(this);

        toggleButton.setOnClickListener(this);
        toggleWash.setOnClickListener(this);

        add_temp.setOnClickListener(this);
        minus_temp.setOnClickListener(this);


        ibtn_global.setOnClickListener(this);

        //绑定模式控件事件
        glabalModeDehumiRb.setOnClickListener(this);
        glabalModeAirRb.setOnClickListener(this);
        glabalModeHotRb.setOnClickListener(this);
        glabalModeColdRb.setOnClickListener(this);

        // A pull-down reloads the whole device list; the result arrives in showDevices, which
        // rebuilds the header and the list.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadDevices();
            }
        });

        // Every scroll step recomputes the toolbar background from the vertical offset.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateToolbarAlpha(scrollY);
            }
        });

        // Only onProgressSettled sends a command, so dragging the bar sends one setHotWaterTemp
        // when the bar comes to rest, not one per step.
        kbubbleSeekBar.setOnProgressChangedListener(new KBubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressSettled(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Limits are stored as strings in the ability map and parsed here; Integer.valueOf
                // throws NumberFormatException when a value is missing or not a number.
                final String ability = (String) globalState.getAbility().get("maxHotWaterTemp");
                int maxtmp = Integer.valueOf(ability);
                int mintmp = Integer.valueOf((String) globalState.getAbility().get("minHotWaterTemp"));
                // Clamps the settled progress into the device range: with min 35 and max 60,
                // progress 70 sends 60, 50 sends 50 and 30 sends 35; progress exactly equal to min
                // falls through to the last branch and also sends 35.
                int tmp =0;
                if(progress>=maxtmp)
                {
                    tmp = maxtmp;
                }
                else if(progress>mintmp)
                {
                    tmp =progress;
                }
                else
                {
                    tmp=mintmp;
                }

                // Captured as text so the success callback can store the same value that was sent.
                String pos = tmp + "";
                // Sent without a confirm dialog; on success only the local hotWaterSetTemp is
                // updated, because the bar already shows the settled position.
                presenter.controlDevice(globalState.getDevID(), "" + tmp, "setHotWaterTemp", new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        ((Map<String, String>) globalState.getValue()).put("hotWaterSetTemp", pos);

                    }
                });

            }

            @Override
            public void onProgressChanged(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void onProgressFinally(KBubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // Sets the chart and share icons once at start; later EmptyRecord events run the same
        // check again.
        updateShareVisibility();
        //设置场景布局加载监听
        sceneViewStub.setOnInflateListener((stub, inflated) -> bindBaseScene(stub, inflated));

        //设置场景布局加载监听
        sceneWithJSViewStub.setOnInflateListener((stub, inflated) -> bindJsScene(stub, inflated));

        //设置消杀场景布局加载监听
        sceneWithCleanViewStub.setOnInflateListener((stub, inflated) -> bindCleanScene(stub, inflated));


    }

    /**
     * Sends setTemp for the row's sanheng device with the float as text, e.g. 24.5f becomes
     * "24.5". On success it stores that text under temp in the row's state and redraws the list;
     * the callback looks the row up by position again when it runs.
     */
    private void changeDeviceTemp(final int position, final float target) {
        DeviceBean deviceBean = deviceAdapter.getDevices().get(position);

        presenter.controlDevice(deviceBean.getSanheng().getDevID(), "" + target, "setTemp", new DevicePresenter.DeviceControlCallback() {
            @Override
            public void onSuccess() {
                ((Map<String, String>) deviceAdapter.getDevices().get(position).getSanheng().getValue()).put("temp", target + "");
                deviceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uses the presenter overload without a success callback, so nothing in this fragment changes
     * local state for row toggles.
     */
    private void sendDeviceCommand(String value, String deviceId, String order) {
        presenter.controlDevice(deviceId, value, order);
    }


    //绑定基础场景
    private void bindBaseScene(ViewStub stub, View inflated) {
        // Runs once, when sceneViewStub first inflates: keeps the root for later re-showing and
        // points the shared home and out fields at this layout's tiles.
        sceneBaseView = inflated;
        sceneHomeLayout = inflated.findViewById(R.id.fl_sence_home);
        sceneOutLayout = inflated.findViewById(R.id.fl_sence_out);
        sceneHomeLayout.setOnClickListener(this);
        sceneOutLayout.setOnClickListener(this);
    }

    //绑定加湿场景
    private void bindJsScene(ViewStub stub, View inflated) {
        // Same as bindBaseScene plus the humidify tile and its label; the shared home and out
        // fields now point at this layout.
        sceneJsView = inflated;
        sceneHomeLayout = inflated.findViewById(R.id.fl_sence_home);
        sceneOutLayout = inflated.findViewById(R.id.fl_sence_out);
        jsLayout = inflated.findViewById(R.id.fl_js);
        jsLabel = inflated.findViewById(R.id.tv_js);

        sceneHomeLayout.setOnClickListener(this);
        sceneOutLayout.setOnClickListener(this);
        jsLayout.setOnClickListener(this);
    }

    //绑定消杀场景
    private void bindCleanScene(ViewStub stub, View inflated) {
        // Same as bindBaseScene plus the clean tile and its label; the shared home and out fields
        // now point at this layout.
        sceneCleanView = inflated;
        sceneHomeLayout = inflated.findViewById(R.id.fl_sence_home);
        sceneOutLayout = inflated.findViewById(R.id.fl_sence_out);
        cleanLayout = inflated.findViewById(R.id.fl_clean);
        cleanLabel = inflated.findViewById(R.id.tv_clean);

        sceneHomeLayout.setOnClickListener(this);
        sceneOutLayout.setOnClickListener(this);
        cleanLayout.setOnClickListener(this);
    }

    /**
     * 设置工具栏背景透明度
     *
     * @param scrollY 垂直滑动高度
     */
    private void updateToolbarAlpha(int scrollY) {
        // Fades the toolbar from transparent to black over one toolbar height: with a measured
        // height of 120 and scrollY 60, alpha is 0.5 and the colour is argb(127, 0, 0, 0); any
        // offset of 120 or more gives solid black.
        if (scrollY == 0) {
            mToolbar.setBackgroundColor(Color.TRANSPARENT);
        } else if (scrollY >= mToolbar.getMeasuredHeight()) {
            mToolbar.setBackgroundColor(Color.BLACK);
        } else {
            float alpha = (float) scrollY / mToolbar.getMeasuredHeight();
            mToolbar.setBackgroundColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        }
    }

    private void subscribeModeEvent() {
        RxBus.getDefault().toObservable(EmptyRecord.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onModeEvent(event));
    }

    private void onModeEvent(EmptyRecord event) throws Exception {
        // Any EmptyRecord event only re-evaluates the chart and share icon visibility.
        updateShareVisibility();
    }


    private void subscribeDeviceEvent() {
        RxBus.getDefault().toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(event -> updateDeviceStates(event));
    }

    private void updateDeviceStates(DeviceStateMap event) throws Exception {
        // Forwards the whole event map; filtering by cached IDs happens in
        // updateDeviceStatesFromMap.
        updateDeviceStatesFromMap(event);
    }


    private void subscribeHouseChange() {
        RxBus.getDefault().toObservable(HouseChangeEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onHouseChanged(event));
    }

    private void onHouseChanged(HouseChangeEvent event) throws Exception {
        // A house change reloads everything; the header and list are rebuilt in showDevices from
        // the new result.
        presenter.loadDevices();
    }


    private void updateShareVisibility() {
        // Both icons share one rule: hidden for a visitor or when not logged in, shown otherwise.
        if (com.norvitec.smartlife.util.AppPrefs.isUserVisitor() || !LoginUtils.isLoggedIn()) {
            mIvChart.setVisibility(View.GONE);
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvChart.setVisibility(View.VISIBLE);
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean usesImmersiveToolbar() {
        return true;
    }

    @Subscribe
    public void watchHomeFragmentInitEvent(MainActivity.EmptyHolder emptyHolder) {

    }

    /**
     * Last mode string read from globalState or a whole-house state event; it is what
     * updateModeSelection highlights.
     */
    String globalMode;

    /**
     * Handles every click listener set in this class by view ID. Most branches compute the
     * opposite of a current flag, ask for confirmation through showConfirm, and update local state
     * and icons only in the success callback.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The first click only loads environment data; the presenter then calls showSubarea,
            // which creates and shows the dialog. Later clicks reshow the cached dialog with the
            // data it already holds.
            case R.id.iv_chart: {
                if (chartDialog == null) {
                    presenter.loadEnvironment();
                } else {
                    chartDialog.show(getFragmentManager(), "Chart");
                }
            }
            break;
            case R.id.iv_share: {
                // Image sharing only, no link; friends and moments map to
                // presenter.showDeviceDialog with 0 and 1, and cancel does nothing.
                SharePicker picker = SharePicker.newInstance(getActivity(), getFragmentManager()).setShowLink(false).setShowImage(true)
                        .setShareListener(new SharePicker.ShareActionListener() {
                            @Override
                            public void onShareToFriends() {
                                presenter.showDeviceDialog(0);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShareToMoments() {
                                presenter.showDeviceDialog(1);

                            }

                            @Override
                            public void onShow(SharePicker p) {
                            }
                        });
                picker.show();
            }
            break;

            case R.id.toggle_power: {// 全屋三恒系统处于关闭即可打开
                // Flips hotWaterOn: a current value of 1 sends "0", any other number sends "1";
                // the value must parse as an integer.
                final int hotWater = Integer.valueOf(((Map<String, String>) globalState.getValue()).get("hotWaterOn"));

                final String str = hotWater == 1 ? "0" : "1";
                showConfirm("hotWaterOn", globalState.getDevID(), str, "确定打开/关闭全屋热水", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        ((Map<String, String>) globalState.getValue()).put("hotWaterOn", str);
                        // The icon is chosen from the old value, so an old 1 now shows the off
                        // switch and anything else shows the on switch.
                        toggleButton.setBackgroundResource(hotWater == 1 ? R.drawable.ic_common_switch_off : R.drawable.ic_common_switch_on);
                        // str holds the value after the toggle. So this enables the bathtub only
                        // when hot water has just been switched on, matching the rule in
                        // showDevices, where the bathtub needs hot water on.
                        if (str.equals("1")&&globalState.getStatus().equals("1"))
                        {
                            toggleWash.setClickable(true);
                            mark2.setVisibility(View.GONE);

                        }
                        else {
                            toggleWash.setClickable(false);
                            mark2.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            break;

            case R.id.toggle_wash: {
                // Flips hotWaterBath the same way as hot water: 1 sends "0", any other number
                // sends "1".
                final int hotWater = Integer.valueOf(((Map<String, String>) globalState.getValue()).get("hotWaterBath"));

                final String str = hotWater == 1 ? "0" : "1";

                showConfirm("hotWaterBath", globalState.getDevID(), str, "确定打开/关闭浴缸", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        ((Map<String, String>) globalState.getValue()).put("hotWaterBath", str);
                        // Picks the switch icon from the old value, as for hot water; bathtub
                        // clickability is not changed here.
                        toggleWash.setBackgroundResource(hotWater == 1 ? R.drawable.ic_common_switch_off : R.drawable.ic_common_switch_on);
                    }
                });
            }
                break;

            case R.id.fl_sence_home: //切换模式
            case R.id.fl_sence_out://切换模式
            {
                // Both scene tiles share switchScene, which sends a command only when the tap
                // would change the current scene.
                switchScene(view.getId());
                break;
            }

            case R.id.fl_clean://消杀
            {
                // Compared case-insensitively with "1"; any other value counts as off, so the
                // command sends "1".
                final String state = ((Map<String, String>) globalState.getValue()).get("cleanOn");
                final String str = state.equalsIgnoreCase("1") ? "0" : "1";
                showConfirm("cleanOn", globalState.getDevID(), str, "确定打开/关闭洁净模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        // updateCleanState stores the flag and redraws the tile, so the next tap
                        // toggles from the new value.
                        updateCleanState(str);

                    }
                });

                break;

            }
            case R.id.fl_js: //加湿
            {
                // Same toggle rule as clean, using the jsOn flag and the humidify tile.
                final String state = ((Map<String, String>) globalState.getValue()).get("jsOn");
                final String str = state.equalsIgnoreCase("1") ? "0" : "1";
                showConfirm("jsOn", globalState.getDevID(), str, "确定打开/关闭加湿模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        updateJsState(str);
                    }
                });
                break;
            }

            case R.id.glabal_mode_dehumi:
                // Each mode tile sends setMode with its own constant; the highlight moves only
                // after the device accepts it.
                showConfirm("setMode", globalState.getDevID(), "DEHUMI", "是否确定切换模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        setDehumiMode();
                    }
                });
                break;
            case R.id.glabal_mode_air:
                showConfirm("setMode", globalState.getDevID(), "AIR_SUPPLY", "是否确定切换模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        setAirSupplyMode();
                    }
                });

                break;
            case R.id.glabal_mode_hot:
                showConfirm("setMode", globalState.getDevID(), "HOT", "是否确定切换模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        setHotMode();
                    }
                });

                break;
            case R.id.glabal_mode_cold:
                showConfirm("setMode", globalState.getDevID(), "COLD", "是否确定切换模式", null, new DevicePresenter.DeviceControlCallback() {
                    @Override
                    public void onSuccess() {
                        setColdMode();
                    }
                });

                break;
            case R.id.ibtn_global:
                // Power has its own method because the order name also depends on the current
                // status.
                toggleGlobalPower();
                break;

            // Both buttons share adjustHotWaterTemp, which steps by one within the ability limits.
            case R.id.iv_add_temp_hotwater:
                adjustHotWaterTemp(R.id.iv_add_temp_hotwater);
                break;
            case R.id.iv_minus_temp_hotwater:
                adjustHotWaterTemp(R.id.iv_minus_temp_hotwater);
                break;
        }
    }

    //更新消杀
    private void updateCleanState(String state) {
        ((Map<String, String>) globalState.getValue()).put("cleanOn", state);
        // Writes the new flag into globalState first, then swaps icon and background: "1" gives
        // the on icon and blue tile, any other value the off icon and plain tile.
        Drawable iconLabel;
        if (state.equalsIgnoreCase("1")) {
            iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_on);
            cleanLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);
        } else {
            iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_off);
            cleanLayout.setBackgroundResource(R.drawable.bg_technology_device);
        }
        cleanLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);

    }

    //更新加湿
    private void updateJsState(String state) {
        ((Map<String, String>) globalState.getValue()).put("jsOn", state);
        // Same scheme as updateCleanState for the humidify tile: the flag is stored, then "1"
        // shows the on icon on a blue tile.
        Drawable iconLabel;
        if (state.equalsIgnoreCase("1")) {
            iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_on);
            jsLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);
        } else {
            iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_off);
            jsLayout.setBackgroundResource(R.drawable.bg_technology_device);
        }

        jsLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);

    }

    private void setAirSupplyMode() {

        // The four set*Mode helpers only move the highlight through updateModeSelection; none of
        // them writes the mode into globalState.
        updateModeSelection("AIR_SUPPLY");
    }

    private void setColdMode() {
        updateModeSelection("COLD");
    }

    private void setDehumiMode() {
        updateModeSelection("DEHUMI");
    }


    private void setHotMode() {
        updateModeSelection("HOT");
    }


    private void toggleGlobalPower() {
        // Status "0" sends order "open" with value "1"; any other status sends "close" with "0".
        final String str = globalState.getStatus().equals("0") ? "1" : "0";
        showConfirm(globalState.getStatus().equals("0") ? "open" : "close", globalState.getDevID(), str, "是否确定关闭/打开全屋三恒系统", null, new DevicePresenter.DeviceControlCallback() {
            @Override
            public void onSuccess() {
                // On success the power icon, globalState's status and the list's enabled flag are
                // updated; the other header controls keep their state until the next load or
                // whole-house state event.
                ibtn_global.setBackgroundResource(Integer.valueOf(str) == 1 ? R.drawable.ic_global_on : R.drawable.ic_global_off);
                globalState.setStatus(str);

                deviceAdapter.setEnabled(globalState.getStatus().equals("1"));
                deviceAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Reads the scene flag and acts only on a real change: home while OUT sends HOME, out while
     * HOME sends OUT, and any other pairing sends nothing. The success callback swaps the green
     * highlight and stores the new scene.
     */
    public void switchScene(int id) {
        final String state = ((Map<String, String>) globalState.getValue()).get("scene");

        switch (id) {
            case R.id.fl_sence_home:
                if (state.equals("OUT")) {
                    showConfirm("setScene", globalState.getDevID(), "HOME", "确定切换情景模式？", null, new DevicePresenter.DeviceControlCallback() {
                        @Override
                        public void onSuccess() {
                            sceneHomeLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                            sceneOutLayout.setBackgroundResource(R.drawable.bg_technology_device);
                            ((Map<String, String>) globalState.getValue()).put("scene", "HOME");
                        }
                    });

                }
                break;
            case R.id.fl_sence_out: {
                if (state.equals("HOME")) {
                    showConfirm("setScene", globalState.getDevID(), "OUT", "确定切换情景模式？", null, new DevicePresenter.DeviceControlCallback() {
                        @Override
                        public void onSuccess() {
                            sceneHomeLayout.setBackgroundResource(R.drawable.bg_technology_device);
                            sceneOutLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                            ((Map<String, String>) globalState.getValue()).put("scene", "OUT");
                        }
                    });
                }
                break;
            }
        }
    }

    /**
     * 调节热水温度
     */
    private void adjustHotWaterTemp(int id) {
        // Steps hotWaterSetTemp by one inside the ability limits: with max 60, a set value of 59
        // sends 60, while 60 would step to 61 and returns without a command. Decreasing works the
        // same against min. The seek bar position is not changed here.
        Map<String, String> maps = (Map<String, String>) globalState.getValue();
        int maxtmp = Integer.valueOf((String) globalState.getAbility().get("maxHotWaterTemp"));
        int mintmp = Integer.valueOf((String) globalState.getAbility().get("minHotWaterTemp"));
        if (id == R.id.iv_add_temp_hotwater) {
            // The new value is computed from the stored setting, not from the seek bar, so it only
            // tracks values stored by successful commands, a load or a settled drag.
            final int pos = Integer.valueOf(maps.get("hotWaterSetTemp")) + 1;
            if (pos > maxtmp)
                return;
            presenter.controlDevice(globalState.getDevID(), "" + pos, "setHotWaterTemp", new DevicePresenter.DeviceControlCallback() {
                @Override
                public void onSuccess() {
                    ((Map<String, String>) globalState.getValue()).put("hotWaterSetTemp", pos + "");

                }
            });
        } else {
            // Below the minimum nothing is sent, e.g. min 35 and a set value of 35 gives 34 and
            // returns.
            final int pos = Integer.valueOf(maps.get("hotWaterSetTemp")) - 1;
            if (pos < mintmp)
                return;
            presenter.controlDevice(globalState.getDevID(), "" + pos, "setHotWaterTemp", new DevicePresenter.DeviceControlCallback() {
                @Override
                public void onSuccess() {
                    ((Map<String, String>) globalState.getValue()).put("hotWaterSetTemp", pos + "");
                }
            });
        }
    }

    /**
     * Entry 0 of the list is the whole-house record and the rest are area devices. Caches all
     * states, fills the header from entry 0, then removes entry 0 from the caller's list and gives
     * the rest to the adapter. A null or empty list skips the header, hides the title and clears
     * the adapter's list.
     */
    @Override
    public void showDevices(List<DeviceBean> deviceBeans) {

        if (deviceBeans != null && deviceBeans.size() != 0) {
            // Cached before entry 0 is removed, so the whole-house and header sensor IDs stay in
            // the cache and their later events still pass the filter in updateDeviceStatesFromMap.
            cacheDeviceStates(deviceBeans);
            DeviceBean globalDevice = deviceBeans.get(0);
            //获取区域名字
            if (globalDevice != null) {
                globalArea.setText(globalDevice.getArea_name());
            }
            // A null first entry leaves the header as it is.
            //获取全屋系统设备
            globalState = globalDevice != null ? globalDevice.getGlobal_sanheng() : null;
            //获取co2
            DeviceStateBean co2State = globalDevice != null ? globalDevice.getCo2() : null;
            //获取相对湿度
            DeviceStateBean humiState = globalDevice != null ? globalDevice.getHumi() : null;
            //获取温度
            DeviceStateBean temp = globalDevice != null ? globalDevice.getTemp() : null;

            if (globalState != null) {
                Map<String, String> maps = (Map<String, String>) globalState.getValue();
                final String scene = maps.get("scene");
                globalMode = maps.get("mode");
                // Support flags are cast to Boolean; a missing key counts as false.
                boolean hot = globalState.getAbility().get("supportHotWater") == null ? false : (Boolean) globalState.getAbility().get("supportHotWater");

                // Without hot water support the whole hot water block and its heading are hidden.
                ll_water.setVisibility(hot?View.VISIBLE:View.GONE);
                label.setVisibility(hot?View.VISIBLE:View.GONE);
                // Status "1" shows the on power icon and the mark and mark1 views, and makes the
                // hot water switch, seek bar, plus and minus buttons and mode tiles
                // non-interactive; any other status shows the off icon and makes them interactive.
                ibtn_global.setBackgroundResource(Integer.valueOf(globalState.getStatus()) == 1 ? R.drawable.ic_global_on : R.drawable.ic_global_off);
                mark.setVisibility(Integer.valueOf(globalState.getStatus()) == 1 ? View.VISIBLE : View.GONE);

                toggleButton.setEnabled(Integer.valueOf(globalState.getStatus()) == 1 ? false:true);
                kbubbleSeekBar.setEnabled(Integer.valueOf(globalState.getStatus()) == 1 ? false:true);
                minus_temp.setClickable(Integer.valueOf(globalState.getStatus()) == 1 ? false:true);
                add_temp.setClickable(Integer.valueOf(globalState.getStatus()) == 1 ? false:true);

                mark1.setVisibility(Integer.valueOf(globalState.getStatus()) == 1 ? View.VISIBLE : View.GONE);
                setModeButtonsClickable(Integer.valueOf(globalState.getStatus()) == 1 ? false : true);

                if(hot)
                {
                    String mintemp = (String)globalState.getAbility().get("minHotWaterTemp") ;
                    String maxtemp = (String)globalState.getAbility().get("maxHotWaterTemp");
                    String temp1 = maps.get("hotWaterTemp");
                    String temp2 = maps.get("hotWaterSetTemp");
                    String hotstatus = maps.get("hotWaterOn");
                    String bathstatus = maps.get("hotWaterBath");
                    // The bar is configured only when min, max and the set value are all present:
                    // min 35, max 60 and set 45 give 25 sections from 35 to 60 with the thumb at
                    // 45.
                    if(!TextUtils.isEmpty(mintemp)&&!TextUtils.isEmpty(maxtemp)&&!TextUtils.isEmpty(temp2)) {
                        int min = Integer.valueOf(mintemp);
                        int max = Integer.valueOf(maxtemp);
                        int progress = Integer.valueOf(temp2);
                        kbubbleSeekBar.setProgress(progress);
                        kbubbleSeekBar.setSectionCount(max - min);
                        kbubbleSeekBar.setMin(min);
                        kbubbleSeekBar.setMax(max);

                    }
                    if(!TextUtils.isEmpty(temp1)) {
                        int tmp = Integer.valueOf(temp1);
                        mCurrentWaterTemp.setText(tmp + "°");
                    }
                    // The hot water switch icon follows hotWaterOn when present; otherwise the
                    // icon is left as it was.
                    if(!TextUtils.isEmpty(hotstatus))
                    {
                        int tmp =Integer.valueOf(hotstatus);
                        toggleButton.setBackgroundResource(tmp == 1?R.drawable.ic_common_switch_on:R.drawable.ic_common_switch_off);
                    }
                    if(!TextUtils.isEmpty(bathstatus))
                    {
                        int tmp =Integer.valueOf(bathstatus);
                        // The bathtub switch is usable only when the unit status is 1 and hot
                        // water is on; otherwise mark2 is shown over it. Its icon still follows
                        // hotWaterBath.
                        if(Integer.valueOf(globalState.getStatus())==1&& (!TextUtils.isEmpty(hotstatus)&&(Integer.valueOf(hotstatus)==1)))
                        {
                            toggleWash.setClickable(true);
                            mark2.setVisibility(View.GONE);
                        }
                        else
                        {
                            toggleWash.setClickable(false);
                            mark2.setVisibility(View.VISIBLE);
                        }
                        toggleWash.setBackgroundResource(tmp == 1?R.drawable.ic_common_switch_on:R.drawable.ic_common_switch_off);
                    }
                }

                // Throws NullPointerException if the state has no mode, because
                // updateModeSelection switches on the string.
                updateModeSelection(globalMode);

                //判定是否有洁净选项
                boolean clean = globalState.getAbility().get("supportClean") == null ? false : (Boolean) globalState.getAbility().get("supportClean");
                // Clean and humidify support come from the ability map; their on flags are read
                // now but only used if the matching support flag is true.
                final String state = maps.get("cleanOn");

                //判定是否存在加湿技术
                boolean js = globalState.getAbility().get("supportJS") == null ? false : (Boolean) globalState.getAbility().get("supportJS");
                final String state1 = maps.get("jsOn");

                // Picks one scene layout. A stub that still has a parent has never been inflated,
                // so inflate triggers its bind listener. A stub with no parent was inflated
                // before, so its stored root is shown again and the shared fields and listeners
                // are rebound. The other two stubs are hidden.
                if (js) {
                    if (sceneWithJSViewStub.getParent() != null) {
                        //没有进行初始化
                        sceneWithJSViewStub.inflate();
                    } else {
                        //已经初始化后会执行这个逻辑
                        sceneWithJSViewStub.setVisibility(View.VISIBLE);
                        //重新设置监听
                        View view = sceneJsView;
                        sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                        sceneOutLayout = view.findViewById(R.id.fl_sence_out);
                        jsLayout = view.findViewById(R.id.fl_js);
                        jsLabel = view.findViewById(R.id.tv_js);

                        sceneHomeLayout.setOnClickListener(this);
                        sceneOutLayout.setOnClickListener(this);
                        jsLayout.setOnClickListener(this);

                    }
                    // Hiding an inflated stub changes only that stub object, not the layout it was
                    // replaced by.
                    sceneViewStub.setVisibility(View.GONE);
                    sceneWithCleanViewStub.setVisibility(View.GONE);

                } else if (clean) {
                    if (sceneWithCleanViewStub.getParent() != null) {
                        //没有进行初始化
                        sceneWithCleanViewStub.inflate();
                    } else {
                        //已经初始化后会执行这个逻辑
                        sceneWithCleanViewStub.setVisibility(View.VISIBLE);
                        //重新设置监听
                        View view = sceneCleanView;
                        sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                        sceneOutLayout = view.findViewById(R.id.fl_sence_out);
                        cleanLayout = view.findViewById(R.id.fl_clean);
                        cleanLabel = view.findViewById(R.id.tv_clean);

                        sceneHomeLayout.setOnClickListener(this);
                        sceneOutLayout.setOnClickListener(this);
                        cleanLayout.setOnClickListener(this);

                    }
                    sceneViewStub.setVisibility(View.GONE);
                    sceneWithJSViewStub.setVisibility(View.GONE);

                } else {
                    if (sceneViewStub.getParent() != null) {
                        //没有进行初始化
                        sceneViewStub.inflate();
                    } else {
                        //已经初始化后会执行这个逻辑
                        sceneViewStub.setVisibility(View.VISIBLE);
                        //重新设置监听
                        View view = sceneBaseView;
                        sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                        sceneOutLayout = view.findViewById(R.id.fl_sence_out);

                        sceneHomeLayout.setOnClickListener(this);
                        sceneOutLayout.setOnClickListener(this);
                    }

                    sceneWithCleanViewStub.setVisibility(View.GONE);
                    sceneWithJSViewStub.setVisibility(View.GONE);
                }
                //设置对应的场景按钮操作
                if (globalState.getStatus().equals("1")) {
                    // With status "1" the scene tiles and any humidify or clean tile accept clicks
                    // and lose their foreground; otherwise they get the mark_front_bg foreground
                    // and ignore clicks. In both cases HOME highlights the home tile and any other
                    // scene value highlights the out tile.
                    sceneHomeLayout.setClickable(true);
                    sceneOutLayout.setClickable(true);
                    sceneHomeLayout.setForeground(null);
                    sceneOutLayout.setForeground(null);
                    if (scene.equals("HOME")) {//家
                        sceneHomeLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                        sceneOutLayout.setBackgroundResource(R.drawable.bg_technology_device);

                    } else {
                        sceneHomeLayout.setBackgroundResource(R.drawable.bg_technology_device);
                        sceneOutLayout.setBackgroundResource(R.drawable.bg_green_corner_10);

                    }

                    if (js) {
                        jsLayout.setForeground(null);
                        jsLayout.setClickable(true);
                    }
                    if (clean) {
                        cleanLayout.setForeground(null);
                        cleanLayout.setClickable(true);
                    }
                } else {
                    sceneHomeLayout.setClickable(false);
                    sceneOutLayout.setClickable(false);
                    sceneHomeLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                    sceneOutLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));


                    if (scene.equals("HOME")) {//家
                        sceneHomeLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                        sceneOutLayout.setBackgroundResource(R.drawable.bg_technology_device);

                    } else {
                        sceneHomeLayout.setBackgroundResource(R.drawable.bg_technology_device);
                        sceneOutLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                    }
                    if (js) {
                        jsLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                        jsLayout.setClickable(false);
                    }
                    if (clean) {
                        cleanLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                        cleanLayout.setClickable(false);
                    }
                }
                //加湿
                if (js) {
                    // Humidify tile icon and background follow jsOn: "1" gives the on icon and
                    // blue tile.
                    Drawable iconLabel;
                    if (state1.equalsIgnoreCase("1")) {
                        iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_on);
                        jsLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);

                    } else {
                        iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_off);
                        jsLayout.setBackgroundResource(R.drawable.bg_technology_device);
                    }

                    jsLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);
                }

                //消杀
                if (clean) {
                    // Clean tile icon and background follow cleanOn in the same way.
                    Drawable iconLabel;
                    if (state.equalsIgnoreCase("1")) {
                        iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_on);
                        cleanLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);

                    } else {
                        iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_off);
                        cleanLayout.setBackgroundResource(R.drawable.bg_technology_device);
                    }

                    cleanLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);
                }
            }
            // Each sensor shows the raw data string; the tag keeps its device ID for matching
            // later events.
            if (co2State != null) {
                Map<String, String> maps = (Map<String, String>) co2State.getValue();
                mTvPPM.setText(maps.get("data"));
                mTvPPM.setTag(co2State.getDevID());

            }
            if (humiState != null) {
                Map<String, String> maps = (Map<String, String>) humiState.getValue();
                mTvOval.setText(maps.get("data"));
                mTvOval.setTag(humiState.getDevID());
            }

            if (temp != null) {
                Map<String, String> maps = (Map<String, String>) temp.getValue();
                mTvLocalTemp.setText(maps.get("data"));
                mTvLocalTemp.setTag(temp.getDevID());
            }
        }
        //加载区域下的设备
        if (deviceBeans != null && !deviceBeans.isEmpty()) {
            // Drops the whole-house entry so the adapter only receives the per-area devices. When
            // the list is null this step is skipped, and the list below is left empty.
            deviceBeans.remove(0); //去掉全屋系统
        }
        // INVISIBLE rather than GONE keeps the title's space in the layout when there are no area
        // devices.
        mSubareaDevicesTitleView.setVisibility(deviceBeans == null || deviceBeans.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // initListeners normally builds the adapter first, so the else path is the usual one; it
        // swaps the contents of the adapter's own list in place and redraws it.
        if (deviceAdapter == null) {
            deviceAdapter = new TechnologyTocDeviceAdapter(getActivity(), deviceBeans);
            deviceAdapter.setEnabled(globalState.getStatus().equals("1")?true :false);
            recyclerView.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.getDevices().clear();
            if (deviceBeans != null) {
                deviceAdapter.getDevices().addAll(deviceBeans);
            }
            // Without a whole-house state the list keeps its previous enabled flag.
            if (globalState != null)
                deviceAdapter.setEnabled(globalState.getStatus().equals("1")?true :false);
            deviceAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void hideDeviceProgress() {

        // Stops the pull-to-refresh spinner once the presenter's load finishes.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showSubarea(EnvSubareaResponse response) {

        // One dialog is reused; each environment load replaces its historical data before showing
        // it.
        if (chartDialog == null) {
            chartDialog = new ChartDialog();
        }

        chartDialog.setHistoricalData(response.getHistorical().getData());
        chartDialog.show(getFragmentManager(), "Chart");

    }


    /**
     * One dialog is reused for every confirmation; showConfirm sets its title, message and both
     * buttons again each time, so earlier actions do not carry over.
     */
    DialogConfirm confirmDialog;

    /**
     * Nothing is sent until the positive button is pressed; it passes order, device ID and value
     * to confirmDeviceCommand with the given success callback. The negative button runs the
     * optional cancel hook.
     */
    private void showConfirm(String order, String deviceId, String value, String message, CancelCallback callback, DevicePresenter.DeviceControlCallback deviceControlCallback) {
        if (confirmDialog == null) {
            confirmDialog = new DialogConfirm(getActivity());
        }
        confirmDialog.setTitleText("");
        confirmDialog.setMessageText(message);
        confirmDialog.setPositiveButton("确定", R.color.color_primary,
                view -> confirmDeviceCommand(deviceId, value, order, deviceControlCallback, view))
                .setNegativeButton("取消", R.color.black, view -> invokeCancel(callback, view))
                .show();

    }


    private void confirmDeviceCommand(String deviceID, String value, String order, DevicePresenter.DeviceControlCallback deviceControlCallback, View v) {
        // The clicked view is not used; the presenter runs the success callback only when the
        // command succeeds.
        presenter.controlDevice(deviceID, value, order, deviceControlCallback);
    }


    private static void invokeCancel(CancelCallback cancelCallback, View v) {
        // Null-safe, since every caller in this class passes no cancel hook.
        if (cancelCallback != null) {
            cancelCallback.onCancel();
        }
    }

    /**
     * 更新设备状态
     */
    private void applyDeviceState(DeviceStateBean deviceStateBean) {

        // Applies one live state by its type code. The whole-house branch repeats the header logic
        // of showDevices with the event's state; sensor branches update a header view whose tag
        // matches the ID, otherwise the matching area row; the thermostat branch replaces the
        // matching row's state.
        int type = deviceStateBean.getType();

        if (type == 6500)//全屋三恒
        {
            Map<String, String> maps = (Map<String, String>) deviceStateBean.getValue();
            final String scene = maps.get("scene");
            globalMode = maps.get("mode");
            boolean hot = deviceStateBean.getAbility().get("supportHotWater") == null ? false : (Boolean) deviceStateBean.getAbility().get("supportHotWater");
           //根据状态来设置开关背景
            ibtn_global.setBackgroundResource(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? R.drawable.ic_global_on : R.drawable.ic_global_off);
            mark.setVisibility(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? View.VISIBLE : View.GONE);
            // Here the hot water switch is hidden when status is "1" instead of being disabled as
            // in showDevices.
            toggleButton.setVisibility(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? View.GONE : View.VISIBLE);

            kbubbleSeekBar.setEnabled(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? false:true);
            minus_temp.setClickable(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? false:true);
            add_temp.setClickable(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? false:true);
            ll_water.setVisibility(hot?View.VISIBLE:View.GONE);
            label.setVisibility(hot?View.VISIBLE:View.GONE);
            //设置是否可点击
            mark1.setVisibility(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? View.VISIBLE : View.GONE);
            setModeButtonsClickable(Integer.valueOf(deviceStateBean.getStatus()) == 1 ? false : true);
            if(hot)
            {
                String temp1 = maps.get("hotWaterTemp");
                String temp2 = maps.get("hotWaterSetTemp");
                String hotstatus = maps.get("hotWaterOn");
                String bathstatus = maps.get("hotWaterBath");

                // Only the thumb position is updated; section count and limits stay as showDevices
                // set them.
                if(!TextUtils.isEmpty(temp2)) {
                    int progress = Integer.valueOf(temp2);
                    kbubbleSeekBar.setProgress(progress);
                }
                if(!TextUtils.isEmpty(temp1)) {
                    int tmp = Integer.valueOf(temp1);
                    mCurrentWaterTemp.setText(tmp + "°");
                }
                if(!TextUtils.isEmpty(hotstatus))
                {
                    int tmp =Integer.valueOf(hotstatus);
                    toggleButton.setBackgroundResource(tmp == 1?R.drawable.ic_common_switch_on:R.drawable.ic_common_switch_off);
                }
                if(!TextUtils.isEmpty(bathstatus))
                {
                    int tmp =Integer.valueOf(bathstatus);
                    if(Integer.valueOf(deviceStateBean.getStatus())==1&& (!TextUtils.isEmpty(hotstatus)&&(Integer.valueOf(hotstatus)==1)))
                    {
                        toggleWash.setClickable(true);
                        mark2.setVisibility(View.GONE);
                    }
                    else
                    {
                        toggleWash.setClickable(false);
                        mark2.setVisibility(View.VISIBLE);
                    }
                    toggleWash.setBackgroundResource(tmp == 1?R.drawable.ic_common_switch_on:R.drawable.ic_common_switch_off);
                }
            }

            // Status is compared before overwriting it, so the list's enabled flag changes only
            // when power actually changes; globalState must already be set by a load.
            if (!globalState.getStatus().equals(deviceStateBean.getStatus())) {
                deviceAdapter.setEnabled(deviceStateBean.getStatus().equals("1"));
            }

            globalState.setStatus(deviceStateBean.getStatus());

            // Clean and humidify support below are read from globalState's ability map, not from
            // the event's.
            updateModeSelection(globalMode);

            //判定是否存在消杀技术
            boolean clean = globalState.getAbility().get("supportClean") == null ? false : (Boolean) globalState.getAbility().get("supportClean");
            final String state = maps.get("cleanOn");

            //判定是否存在加湿技术
            boolean js = globalState.getAbility().get("supportJS") == null ? false : (Boolean) globalState.getAbility().get("supportJS");
            final String state1 = maps.get("jsOn");


            // Same stub choice and rebinding as in showDevices: humidify, then clean, then the
            // base layout.
            if (js) {
                if (sceneWithJSViewStub.getParent() != null) {
                    //没有进行初始化
                    sceneWithJSViewStub.inflate();
                } else {
                    //已经初始化后会执行这个逻辑
                    sceneWithJSViewStub.setVisibility(View.VISIBLE);
                    //重新设置监听
                    View view = sceneJsView;
                    sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                    sceneOutLayout = view.findViewById(R.id.fl_sence_out);
                    jsLayout = view.findViewById(R.id.fl_js);
                    jsLabel = view.findViewById(R.id.tv_js);

                    sceneHomeLayout.setOnClickListener(this);
                    sceneOutLayout.setOnClickListener(this);
                    jsLayout.setOnClickListener(this);

                }
                sceneViewStub.setVisibility(View.GONE);
                sceneWithCleanViewStub.setVisibility(View.GONE);

            } else if (clean) {
                if (sceneWithCleanViewStub.getParent() != null) {
                    //没有进行初始化
                    sceneWithCleanViewStub.inflate();
                } else {
                    //已经初始化后会执行这个逻辑
                    sceneWithCleanViewStub.setVisibility(View.VISIBLE);
                    //重新设置监听
                    View view = sceneCleanView;
                    sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                    sceneOutLayout = view.findViewById(R.id.fl_sence_out);
                    cleanLayout = view.findViewById(R.id.fl_clean);
                    cleanLabel = view.findViewById(R.id.tv_clean);

                    sceneHomeLayout.setOnClickListener(this);
                    sceneOutLayout.setOnClickListener(this);
                    cleanLayout.setOnClickListener(this);

                }
                sceneViewStub.setVisibility(View.GONE);
                sceneWithJSViewStub.setVisibility(View.GONE);

            } else {
                if (sceneViewStub.getParent() != null) {
                    //没有进行初始化
                    sceneViewStub.inflate();
                } else {
                    //已经初始化后会执行这个逻辑
                    sceneViewStub.setVisibility(View.VISIBLE);
                    //重新设置监听
                    View view = sceneBaseView;
                    sceneHomeLayout = view.findViewById(R.id.fl_sence_home);
                    sceneOutLayout = view.findViewById(R.id.fl_sence_out);
                    sceneHomeLayout.setOnClickListener(this);
                    sceneOutLayout.setOnClickListener(this);
                }
                sceneWithCleanViewStub.setVisibility(View.GONE);
                sceneWithJSViewStub.setVisibility(View.GONE);
            }

            // Tile clickability and the scene highlight follow the event's status and scene
            // exactly as in showDevices.
            if (deviceStateBean.getStatus().equals("1")) {
                sceneHomeLayout.setClickable(true);
                sceneOutLayout.setClickable(true);
                sceneHomeLayout.setForeground(null);
                sceneOutLayout.setForeground(null);

                if (scene.equals("HOME")) {//家
                    sceneHomeLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                    sceneOutLayout.setBackgroundResource(R.drawable.bg_technology_device);

                } else {
                    sceneHomeLayout.setBackgroundResource(R.drawable.bg_technology_device);
                    sceneOutLayout.setBackgroundResource(R.drawable.bg_green_corner_10);

                }

                if (js) {
                    jsLayout.setForeground(null);
                    jsLayout.setClickable(true);
                }
                if (clean) {
                    cleanLayout.setForeground(null);
                    cleanLayout.setClickable(true);
                }
            } else {

                sceneHomeLayout.setClickable(false);
                sceneOutLayout.setClickable(false);
                sceneHomeLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                sceneOutLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));

                if (scene.equals("HOME")) {//家
                    sceneHomeLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                    sceneOutLayout.setBackgroundResource(R.drawable.bg_technology_device);

                } else {
                    sceneHomeLayout.setBackgroundResource(R.drawable.bg_technology_device);
                    sceneOutLayout.setBackgroundResource(R.drawable.bg_green_corner_10);
                }
                if (js) {
                    jsLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                    jsLayout.setClickable(false);
                }
                if (clean) {
                    cleanLayout.setForeground(getResources().getDrawable(R.drawable.mark_front_bg));
                    cleanLayout.setClickable(false);

                }
            }

            if (js) {
                //加湿
                Drawable iconLabel;
                // Tile icons follow jsOn and cleanOn from the event's value map.
                if (state1.equalsIgnoreCase("1")) {
                    iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_on);
                    jsLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);

                } else {
                    iconLabel = getResources().getDrawable(R.drawable.ic_tech_js_off);
                    jsLayout.setBackgroundResource(R.drawable.bg_technology_device);

                }

                jsLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);
            }

            if (clean) {
                //消杀
                Drawable iconLabel;
                if (state.equalsIgnoreCase("1")) {
                    iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_on);
                    cleanLayout.setBackgroundResource(R.drawable.bg_blue_corner_10);

                } else {
                    iconLabel = getResources().getDrawable(R.drawable.ic_tech_clean_off);
                    cleanLayout.setBackgroundResource(R.drawable.bg_technology_device);

                }

                cleanLabel.setCompoundDrawablesWithIntrinsicBounds(null, iconLabel, null, null);
            }
        } else if (type == 5005) //co2
        {
            Map<String, String> maps = (Map<String, String>) deviceStateBean.getValue();
            // CO2 events update only the header reading and only when the ID matches its tag; area
            // rows are not searched.
            if (deviceStateBean.getDevID().equals(mTvPPM.getTag())) {
                mTvPPM.setText(maps.get("data"));
            }
        } else if (type == 2003)//相对湿度
        {
            Map<String, String> maps = (Map<String, String>) deviceStateBean.getValue();
            if (deviceStateBean.getDevID().equals(mTvOval.getTag())) {
                mTvOval.setText(maps.get("data"));
            } else {
                // When the ID is not the header's, the first row whose humidity state has that ID
                // gets the new value map, and the whole list is redrawn.
                for (DeviceBean deviceBean : deviceAdapter.getDevices()) {
                    DeviceStateBean bean = deviceBean.getHumi();
                    if (bean != null) {
                        if (deviceStateBean.getDevID().equals(bean.getDevID())) {

                            deviceBean.getHumi().setValue(deviceStateBean.getValue());
                            deviceAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } else if (type == 2002) //温度
        {
            Map<String, String> maps = (Map<String, String>) deviceStateBean.getValue();
            if (deviceStateBean.getDevID().equals(mTvLocalTemp.getTag())) {
                mTvLocalTemp.setText(maps.get("data"));
            } else {
                // Same search for temperature: the first row with a matching temp ID takes the
                // event's value and the list is redrawn.
                for (DeviceBean deviceBean : deviceAdapter.getDevices()) {
                    DeviceStateBean bean = deviceBean.getTemp();
                    if (bean != null) {
                        if (deviceStateBean.getDevID().equals(bean.getDevID())) {

                            deviceBean.getTemp().setValue(deviceStateBean.getValue());
                            deviceAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } else if (type == 6501) //温控器
        {
            // The first row whose sanheng ID matches has its whole state object replaced by the
            // event's bean before the list is redrawn.
            for (DeviceBean deviceBean : deviceAdapter.getDevices()) {
                DeviceStateBean bean = deviceBean.getSanheng();
                // Area devices without a sanheng state are skipped.
                if (bean != null && deviceStateBean.getDevID().equals(bean.getDevID())) {

                    deviceBean.setSanheng(deviceStateBean);
                    deviceAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 判定模式
     */
    private void updateModeSelection(String mode) {

        // Highlights exactly one of the four tiles for a known mode; an unknown string leaves
        // every tile unchanged. The mode must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (mode) {
            case "COLD":
                glabalModeColdRb.setBackgroundResource(R.drawable.ic_tech_toc_1_selected);
                glabalModeHotRb.setBackgroundResource(R.drawable.ic_tech_toc_2_unselected);
                glabalModeAirRb.setBackgroundResource(R.drawable.ic_tech_toc_4_unselected);
                glabalModeDehumiRb.setBackgroundResource(R.drawable.ic_tech_toc_3_unselected);
                break;
            case "HOT":
                glabalModeColdRb.setBackgroundResource(R.drawable.ic_tech_toc_1_unselected);
                glabalModeHotRb.setBackgroundResource(R.drawable.ic_tech_toc_2_selected);
                glabalModeAirRb.setBackgroundResource(R.drawable.ic_tech_toc_4_unselected);
                glabalModeDehumiRb.setBackgroundResource(R.drawable.ic_tech_toc_3_unselected);

                break;
            case "DEHUMI":
                glabalModeColdRb.setBackgroundResource(R.drawable.ic_tech_toc_1_unselected);
                glabalModeHotRb.setBackgroundResource(R.drawable.ic_tech_toc_2_unselected);
                glabalModeAirRb.setBackgroundResource(R.drawable.ic_tech_toc_4_unselected);
                glabalModeDehumiRb.setBackgroundResource(R.drawable.ic_tech_toc_3_selected);
                break;

            case "AIR_SUPPLY":
                glabalModeColdRb.setBackgroundResource(R.drawable.ic_tech_toc_1_unselected);
                glabalModeHotRb.setBackgroundResource(R.drawable.ic_tech_toc_2_unselected);
                glabalModeAirRb.setBackgroundResource(R.drawable.ic_tech_toc_4_selected);
                glabalModeDehumiRb.setBackgroundResource(R.drawable.ic_tech_toc_3_unselected);
                break;
        }
    }


    /**
     * 设置模式的可点击性
     */
    private void setModeButtonsClickable(boolean flag) {
        // All four mode tiles always share one clickable flag.
        glabalModeColdRb.setClickable(flag);
        glabalModeHotRb.setClickable(flag);
        glabalModeAirRb.setClickable(flag);
        glabalModeDehumiRb.setClickable(flag);
    }

    /**
     * Applies only states whose ID was cached by the last showDevices; the event's bean is what
     * gets applied, and the cache entry is left as it was.
     */
    private void updateDeviceStatesFromMap(DeviceStateMap event) {
        Map<String, DeviceStateBean> stateMap = event.getDevices();

        for (String deviceID : stateMap.keySet()) {
            DeviceStateBean cacheState = deviceStateMap.get(deviceID);
            if (cacheState != null) {
                applyDeviceState(stateMap.get(deviceID));
            }
        }
    }

    /**
     * 缓存设备状态
     */
    private void cacheDeviceStates(List<DeviceBean> deviceBeans) {
        // Cleared and rebuilt on every load, covering the sanheng, CO2, whole-house, humidity,
        // PM2.5 and temperature states of every entry. When two states share an ID, the one put
        // last stays.
        deviceStateMap.clear();
        for (DeviceBean deviceBean : deviceBeans) {
            DeviceStateBean dockBoard = deviceBean.getSanheng();
            DeviceStateBean co2 = deviceBean.getCo2();
            DeviceStateBean global = deviceBean.getGlobal_sanheng();

            DeviceStateBean humi = deviceBean.getHumi();
            DeviceStateBean pm25 = deviceBean.getPm25();
            DeviceStateBean temp = deviceBean.getTemp();

            if (dockBoard != null) {
                deviceStateMap.put(dockBoard.getDevID(), dockBoard);
            }
            if (co2 != null) {
                deviceStateMap.put(co2.getDevID(), co2);
            }
            if (global != null) {
                deviceStateMap.put(global.getDevID(), global);
            }
            if (humi != null) {
                deviceStateMap.put(humi.getDevID(), humi);
            }
            if (pm25 != null) {
                deviceStateMap.put(pm25.getDevID(), pm25);
            }
            if (temp != null) {
                deviceStateMap.put(temp.getDevID(), temp);
            }
        }
    }

    /**
     * Declared at the end of the class but bound by ButterKnife in onCreateView before
     * initListeners uses them.
     */
    @BindView(R.id.iv_add_temp_hotwater)
    ImageView add_temp;
    @BindView(R.id.iv_minus_temp_hotwater)
    ImageView minus_temp;
    /**
     * mark and mark1 are shown when the unit status is "1"; mark2 follows the bathtub rule
     * instead.
     */
    @BindView(R.id.iv_mark_front)
    ImageView mark;
    @BindView(R.id.iv_mark_front1)
    ImageView mark1;
    @BindView(R.id.iv_mark_front2)
    ImageView mark2;

    /**
     * The four mode tiles are ImageViews whose backgrounds show the selected state; see
     * updateModeSelection.
     */
    @BindView(R.id.glabal_mode_air)
    ImageView glabalModeAirRb;
    @BindView(R.id.glabal_mode_cold)
    ImageView glabalModeColdRb;
    @BindView(R.id.glabal_mode_dehumi)
    ImageView glabalModeDehumiRb;
    @BindView(R.id.glabal_mode_hot)
    ImageView glabalModeHotRb;

    /**
     * Range, sections and thumb are set from the ability limits in showDevices; clicks on it
     * settle through onProgressSettled.
     */
    @BindView(R.id.kbubbleSeekBar)
    KBubbleSeekBar kbubbleSeekBar;
    /**
     * Hot water block; shown only when the whole-house unit reports supportHotWater.
     */
    @BindView(R.id.ll_water)
    LinearLayout ll_water;
}
