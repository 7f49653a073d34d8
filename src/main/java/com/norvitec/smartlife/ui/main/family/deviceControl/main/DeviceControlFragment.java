/*
 * Shows one subarea's devices or the favourite devices in a two-column grid, and turns taps into
 * device commands or detail screens. onCreateView reads the device list and type from the
 * arguments and builds the adapter around a DeviceControlHandler. It then wires grid spans,
 * spacing, drag sorting, the empty or content state and the state-event subscription. The handler
 * picks an action from msg.what, the device type code and msg.arg1, then calls the presenter or
 * opens a screen. Device states come from two sources, the presenter's command replies and RxBus
 * DeviceStateMap events, and both end in adapter.updateDeviceStates.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.event.DeviceStateMap;
import com.norvitec.smartlife.ui.base.mvp.BasePFragment;
import com.norvitec.smartlife.ui.main.family.deviceControl.ColorLampActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.MoveAdjustableCurtainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.DragSortHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceControlFragment extends BasePFragment implements DeviceControlContract.DeviceControlView {


    /**
     * Handler given to the adapter; it is created in onCreateView, so it is null until the view
     * has been built.
     */
    public DeviceControlHandler contract;
    private DeviceControlAdapter adapter;
    private DeviceControlPresenter presenter;
    /**
     * List read from the arguments and passed both to adapter.setDevices and to DragSortHelper;
     * saveSortOrder reads its order back from this field.
     */
    private List<SubareaDeviceAndStateBean> devices;

    @BindView(R.id.rv_device_control)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.stateLayout)
    StateFrameLayout mStateLayout;

    /**
     * Overwritten in onCreateView by getInt("type"), which yields 0 when the single-argument
     * factory left the key out; any value other than 1 picks the favourites placeholder, and any
     * value other than 2 ranks by subarea.
     */
    private int type = 1;
    //type==1 默认界面 type==2收藏界面

    /**
     * @param type 1：默认界面 2:收藏界面
     */
    public static DeviceControlFragment newInstance(ArrayList<SubareaDeviceAndStateBean> devices, int type) {

        // Arguments live in a Bundle so the list and type survive the fragment being recreated by
        // the system; the list has to be an ArrayList so it can be stored as Serializable.
        Bundle args = new Bundle();
        args.putSerializable("deviceList", devices);
        args.putInt("type", type);
        DeviceControlFragment fragment = new DeviceControlFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static DeviceControlFragment newInstance(ArrayList<SubareaDeviceAndStateBean> devices) {

        // No type is stored here, so onCreateView reads 0 for it.
        Bundle args = new Bundle();
        args.putSerializable("deviceList", devices);
        DeviceControlFragment fragment = new DeviceControlFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created through one of the
        // newInstance factories.
        devices = (List<SubareaDeviceAndStateBean>) getArguments().getSerializable("deviceList");
        type=getArguments().getInt("type");
        View layout = inflater.inflate(R.layout.fragment_device_control, container, false);
        ButterKnife.bind(this, layout);

        // The handler must exist before the adapter, which receives it. The presenter is obtained
        // through initPresenter, so a presenter kept from an earlier view of this fragment is
        // reused.
        contract = new DeviceControlHandler(this);
        adapter = new DeviceControlAdapter(getActivity(), type,contract);
        presenter = initPresenter();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // With a span count of 2, returning 2 makes an item fill a row alone. For example, view
        // types [1, 1, 3, 1] lay out as two cells, then one full row, then a single cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 3..6 take the full row
                switch (adapter.getItemViewType(position)) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return 2;

                    default:
                        return 1;
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // Every item gets a 20 px bottom gap. A left inset of 10 goes only to a half-width item
        // whose previous item is also half-width, or to the first item, since preType falls back
        // to 0. Example: types [3, 1, 1] give item 1 no left inset because item 0 is full-width,
        // while item 2 gets 10.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int preType = position-1>=0? adapter.getItemViewType(position-1):0;
                switch (adapter.getItemViewType(position)) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        outRect.set(0,0, 0, 20);
                        break;

                    default:
                        switch (preType){
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                outRect.set(0,0, 0, 20);
                                break;
                            default:
                                outRect.set(10,0, 0, 20);
                                break;

                        }

                        break;
                }

            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // Drag sorting and showDeviceList both run after the recycler view has its layout manager
        // and adapter.
        initDragSort();
        showDeviceList();
        subscribeEvents();

        return layout;
    }


    private synchronized void subscribeEvents() {
        // bindToLifecycle ends this subscription with the fragment's lifecycle; each
        // DeviceStateMap event is handed to onDeviceEvent.
        RxBus.getInstance().toObservable(DeviceStateMap.class)
                .compose(bindToLifecycle())
                .subscribe(deviceStateMap -> this.onDeviceEvent(deviceStateMap));
    }

    /**
     * Feeds the event's state map into the same adapter method that presenter replies reach
     * through showDeviceStates.
     */
    private void onDeviceEvent(DeviceStateMap deviceStateMap) throws Exception {
        //根据RxBus返回的数据更新对应的设备状态
        if (adapter != null) {
            adapter.updateDeviceStates(deviceStateMap.getDevices());
        }
    }


    private void showDeviceList() {

        // For an empty list the placeholder depends on type: type 1 gets the subarea placeholder,
        // and any other value gets the favourites one.
        if (CollectionUtils2.isEmpty(devices)) {
            if (type == 1) {
                mStateLayout.setEmptyViewLayoutId(R.layout.layout_device_control_placeholder);
            } else {
                mStateLayout.setEmptyViewLayoutId(R.layout.layout_device_control_fav_placeholder);
            }
            // 3: empty state
            mStateLayout.showState(3);
        } else {
            // The whole list is replaced, so the adapter is refreshed in full rather than per
            // item.
            adapter.setDevices(devices);
            adapter.notifyDataSetChanged();
            // 5: content state
            mStateLayout.showState(5);
        }
    }


    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void showDeviceStates(Map<String, DeviceStateBean> map) {
        // Called by the presenter with the state map from a successful command reply.
        adapter.updateDeviceStates(map);
    }

    /**
     * Creates the presenter only once but re-attaches this view on every call. Because the handler
     * calls this before each command, every command runs on a presenter with this view attached.
     */
    private DeviceControlPresenter initPresenter() {
        if (presenter == null) {
            presenter = new DeviceControlPresenter(getActivity(), this);
        }
        presenter.attachView(this);
        return presenter;
    }

    private void initDragSort() {
        // The helper gets the same list instance that saveSortOrder later reads, and it calls
        // saveSortOrder with a flag saying whether the order changed.
        new DragSortHelper<>(this.mRecyclerView, this.devices)
                .setOnDragListener(this::saveSortOrder);
    }

    private void saveSortOrder(boolean changed) {
        // When a drag leaves the order unchanged, no request is sent.
        if (!changed) {
            return;
        }
        // Ids are collected in the list's current order. Type 2 saves them through the favourites
        // ranking call; any other type ranks them within the subarea.
        List<String> sortedIdList = new ArrayList<>();
        // The subarea id is taken from the last device, so this relies on all listed devices
        // sharing one subarea. Example: devices A, B, C in subarea s1 send ids [A, B, C] with s1.
        String subareaId = "";
        for (SubareaDeviceAndStateBean device : this.devices) {
            sortedIdList.add(device.getId());
            subareaId = device.getSubarea_id();
        }
        (type == 2
                ? DataRepository.getInstance().rankFavDevices(sortedIdList)
                : DataRepository.getInstance().rankSubareaDevices(subareaId, sortedIdList))
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<EmptyResponse>(getActivity()) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        // Only success is handled here; it shows a toast.
                        ToastUtils.showToast("排序成功");
                    }
                });
    }


    /**
     * Static nested Handler that holds the fragment explicitly so it can call initPresenter and
     * openActivity. msg.what 3 carries a device in its data Bundle under "device", 4 carries text
     * in msg.obj, and 2 carries "deviceName".
     */
    static class DeviceControlHandler extends Handler {
        private DeviceControlFragment fragment;

        private DeviceControlHandler(DeviceControlFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 3:
                    // The device's getDevType code selects the action, and for types with several
                    // actions msg.arg1 selects which one runs.
                    SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) msg.getData().getSerializable("device");
                    bundle = new Bundle();
                    switch (device.getDevType()) {
                        // These type codes have no action here, so the message is ignored.
                        case 1000:
                        case 1001:
                        case 1002:
                        case 1003:
                        case 1004:
                        case 2000:
                        case 2001:
                        case 2002:
                        case 2003:
                            break;
                        case 3003:
                        case 3005:
                        case 3007://开合帘
                            // arg1 values 0, 1 and 2 send open, stop and close; 3 opens the
                            // curtain screen with the device; any other value does nothing.
                            switch (msg.arg1) {
                                case 0:
                                    fragment.initPresenter().sendControlCommand(device, "open");
                                    break;
                                case 1:
                                    fragment.initPresenter().sendControlCommand(device, "stop");
                                    break;
                                case 2:
                                    fragment.initPresenter().sendControlCommand(device, "close");
                                    break;
                                case 3:
                                    bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", device);
                                    fragment.openActivity(MoveAdjustableCurtainActivity.class, bundle);
                                    break;
                            }

                            break;
                        case 3002:
                        case 3004:
                        case 4001:
                            // Sends a single toggle command, whatever arg1 holds.
                            fragment.initPresenter().sendControlCommand(device, "toggle");
                            break;
                        case 3001:
                        case 6100:
                            // If AppUtils.toStringThrows returns true for the state, the whole
                            // message is dropped by returning. Otherwise status "0" sends open and
                            // any other status sends close; for example, status "1" sends close.
                            if (AppUtils.toStringThrows(device.getDeviceState())) {
                                return;
                            }
                            if (device.getDeviceState().getStatus().equals("0")) {
                                fragment.initPresenter().sendControlCommand(device, "open");
                            } else {
                                fragment.initPresenter().sendControlCommand(device, "close");
                            }
                            break;
                        case 4005:
                        case 6102:
                        case 6202:
                        case 6300:
                        case 6400:
                            // Uses the same state check as above. arg1 0 sends open or close by
                            // status, just as above; arg1 1 opens the control screen through
                            // BaseControlActivity.launcher; other values do nothing.
                            if (AppUtils.toStringThrows(device.getDeviceState())) {
                                return;
                            }
                            switch (msg.arg1) {
                                case 0:
                                    if (device.getDeviceState().getStatus().equals("0")) {
                                        fragment.initPresenter().sendControlCommand(device, "open");
                                    } else {
                                        fragment.initPresenter().sendControlCommand(device, "close");
                                    }
                                    break;
                                case 1:
                                    BaseControlActivity.launcher.launch(fragment.getActivity(),device);
                                    break;
                            }

                            break;
                        case 7000:
                            // Only the device id is passed to this screen, not the whole device.
                            bundle.putString("BUNDLE_KEY_DEVICE_ID", device.getId());
                            fragment.openActivity(DreamFlowerActivity.class,bundle);

                            break;
                        case 9000:
                            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", device);
                            fragment.openActivity(CameraActivity.class, bundle);
                            break;
                        case 1008:
                            // arg1 1 opens the control screen; every other value sends mute.
                            if (msg.arg1 == 1) {
                                BaseControlActivity.launcher.launch(fragment.getActivity(),device);
                            } else {
                                fragment.initPresenter().sendControlCommand(device, "mute");
                            }
                            break;
                        case 6101://音响
                            // arg1 values 0 to 3 send play, pause, prev and next; 4 opens the
                            // control screen; other values do nothing.
                            switch (msg.arg1) {
                                case 0:
                                    fragment.initPresenter().sendControlCommand(device, "play");
                                    break;
                                case 1:
                                    fragment.initPresenter().sendControlCommand(device, "pause");
                                    break;
                                case 2:
                                    fragment.initPresenter().sendControlCommand(device, "prev");
                                    break;
                                case 3:
                                    fragment.initPresenter().sendControlCommand(device, "next");
                                    break;
                                case 4:
                                    BaseControlActivity.launcher.launch(fragment.getActivity(),device);
                                    break;
                            }

                            break;
                        case 6003:
                            BaseControlActivity.launcher.launch(fragment.getActivity(),device);
                            break;

                        case 4004:
                            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", device);
                            fragment.openActivity(ColorLampActivity.class, bundle);
                            break;

                        case 6002:
                            // This screen, like the sweeper and projector screens below, reads the
                            // device under "subareaDeviceData" rather than
                            // BUNDLE_KEY_DEVICE_STATE_BEAN.
                            bundle.putSerializable("subareaDeviceData",device);
                            fragment.openActivity(TvActivityNew.class,bundle);
                            break;

                        case 6004:
                            bundle.putSerializable("subareaDeviceData",device);
                            fragment.openActivity(SweeperRobotActivity.class,bundle);

                            break;

                        case 6001:
                            bundle.putSerializable("subareaDeviceData",device);
                            fragment.openActivity(ProjectorActivityNew.class,bundle);
                            break;

                        case 6005:
                            bundle.putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", device);
                            fragment.openActivity(UniversalRemoteActivity.class, bundle);
                            break;

                    }
                    break;
                case 4:
                    // msg.obj must be non-null; its string form is shown as is.
                    ToastUtils.showToast(msg.obj.toString());
                    break;
                case 2://离线
                    // The toast appends a fixed offline notice to the device name.
                    String name = msg.getData().getString("deviceName");
                    ToastUtils.showToast(name + "已离线，请接入设备");
                    break;
            }

        }
    }


}
