/*
 * Built by AddRemoteControlActivity and bound to its layout through the public observable fields.
 * load starts two independent requests: a device check for the adapter, and the fetch of code
 * sets, whose result setMatches stores. handleTouch then moves selectedIndex and sends the current
 * set's test key. confirm turns the current set into a new area device and hands the server's
 * answer to the activity. matches, selectedIndex and hasStarted are the shared state: setMatches
 * resets the index, the first key release sets hasStarted, and confirm refuses to run before that.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.view.MotionEvent;

import androidx.databinding.ObservableField;

import com.calvirio.sdk.model.DeviceType;
import com.calvirio.sdk.model.KeyCode;
import com.calvirio.sdk.model.MatchRemoteControl;
import com.calvirio.sdk.model.MatchRemoteControlResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkKeyCodeBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.project.DeviceTypeConfig;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.BrandBean;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Matching a new remote: the code sets the IR cloud knows for the chosen type and brand are tried
 * one by one. Pressing the left or right key sends the test key (the type's power key) of the
 * previous or next set through the IR adapter; when the appliance answers, confirm saves the
 * current set as a remote of the adapter's area.
 */
public class RemoteControlViewModel {

    public final ObservableField<String> typeName = new ObservableField<>("");
    public final ObservableField<String> brandName = new ObservableField<>("");
    /**
     * False until the first key release; it decides whether a release moves the selection and
     * whether confirm may run.
     */
    public final ObservableField<Boolean> hasStarted = new ObservableField<>(false);
    public final ObservableField<Integer> typeIconRes = new ObservableField<>(R.drawable.ic_match_intelligent_power);
    public final ObservableField<String> actionText = new ObservableField<>("");
    public final ObservableField<String> controlName = new ObservableField<>("");
    public final ObservableField<Integer> selectedIndex = new ObservableField<>(0);
    public final ObservableField<Integer> matchCount = new ObservableField<>(0);
    public final ObservableField<String> descText = new ObservableField<>("");
    public final ObservableField<Boolean> hasMatches = new ObservableField<>(false);

    /**
     * Must be an AddRemoteControlActivity, because confirm casts it to one on success.
     */
    private final BaseActivity activity;
    private final BrandBean brand;
    private final DeviceType deviceType;
    private final SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>> irAdapter;
    private final List<MatchRemoteControl> matches = new ArrayList<>();
    /**
     * The key name looked up in each set's command map, worked out once from the type id.
     */
    private final String testKey;

    public RemoteControlViewModel(BaseActivity activity, BrandBean brand, DeviceType deviceType,
                                  SubareaDeviceAndStateBean<DeviceStateBean<?, IrParamBean<?>>> irAdapter) {
        this.activity = activity;
        this.brand = brand;
        this.deviceType = deviceType;
        this.irAdapter = irAdapter;
        this.testKey = DeviceTypeConfig.getPowerCommand(deviceType.getTid());
        typeName.set(deviceType.getName());
        brandName.set(brand.getName());
        controlName.set("电源");
        actionText.set("请对准设备，点击左右按键测试");
    }

    /**
     * The IR cloud user of the adapter (its third-party device id).
     */
    private String adapterUid() {
        // Falls back to the adapter's own id when its vendor params have no deviceId entry.
        Object deviceId = adapterParams().get("deviceId");
        return deviceId != null ? deviceId.toString() : irAdapter.getId();
    }

    private Map<?, ?> adapterParams() {
        Object vendorParams = irAdapter.getDeviceState().getParams().getVendorParams();
        // A JSON round trip turns whatever object the vendor params are into a plain Map; it is
        // parsed again on every call.
        return new Gson().fromJson(new Gson().toJson(vendorParams), Map.class);
    }

    /**
     * Loads the code sets of the chosen type and brand, and points the IR SDK's device controller
     * at the adapter's Gizwits device (found with the user and password its add stored, by its
     * device id), so the test keys reach it.
     */
    public void load() {
        Map<?, ?> params = adapterParams();
        // This request's result is not awaited: the match fetch below starts at once, and nothing
        // here orders the two.
        DataRepository.getInstance().checkGizDevice(String.valueOf(params.get("user")),
                String.valueOf(params.get("password")), adapterUid())
                .subscribe(new ApiObserver<Boolean>(activity, false));
        // subscribeOn io and observeOn the main thread, so setMatches writes the bound fields on
        // the main thread.
        DataRepository.getInstance().getRemoteMatches(adapterUid(), deviceType.getTid(), brand.getBid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MatchRemoteControlResult>(activity) {
                    @Override
                    protected void onSuccess(MatchRemoteControlResult result) {
                        super.onSuccess(result);
                        setMatches(result.getRs());
                    }
                });
    }

    /**
     * A null list counts as empty. The index goes back to 0, but hasStarted is left as it was.
     */
    void setMatches(List<MatchRemoteControl> list) {
        matches.clear();
        if (list != null) {
            matches.addAll(list);
        }
        matchCount.set(matches.size());
        selectedIndex.set(0);
        hasMatches.set(!matches.isEmpty());
        descText.set(matches.isEmpty() ? "没有找到该品牌的遥控器" : "设备有响应吗?");
    }

    /**
     * Returns the live list, not a copy, so later loads change what callers hold.
     */
    public List<MatchRemoteControl> getMatches() {
        return matches;
    }

    /**
     * The left (right == false) or right key: on release the previous or next set is selected
     * and its test key sent.
     */
    public boolean handleTouch(MotionEvent event, boolean right) {
        // Claiming ACTION_DOWN is what makes the view deliver the rest of the gesture, including
        // ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Moves, cancels, and any release while there are no sets are ignored and not consumed.
        if (event.getAction() != MotionEvent.ACTION_UP || matches.isEmpty()) {
            return false;
        }
        int index = selectedIndex.get() == null ? 0 : selectedIndex.get();
        // The first release sends set 0 whichever key was pressed; later releases step and clamp.
        // With 5 sets at index 4, right stays at 4 and resends that set; at index 0, left stays at
        // 0.
        if (hasStarted.get() != null && hasStarted.get()) {
            index = right ? Math.min(index + 1, matches.size() - 1) : Math.max(index - 1, 0);
        }
        selectedIndex.set(index);
        hasStarted.set(true);
        sendTestKey();
        return true;
    }

    /**
     * Sends the test key of the selected set through the IR adapter.
     */
    public void sendTestKey() {
        MatchRemoteControl current = current();
        // Null when there is no current set, the set has no command map, or the map lacks testKey;
        // in that case only a toast is shown.
        KeyCode code = current != null && current.getRcCommand() != null ? current.getRcCommand().get(testKey) : null;
        if (code == null) {
            ToastUtils.showToast("该遥控器没有测试按键");
            return;
        }
        DataRepository.getInstance().testIrCode(code.getSrcCode());
    }

    public MatchRemoteControl current() {
        Integer index = selectedIndex.get();
        // Null when there are no sets or no index; an index past the end is pulled back to the
        // last set.
        return matches.isEmpty() || index == null ? null : matches.get(Math.min(index, matches.size() - 1));
    }

    /**
     * The appliance answered: the selected set becomes a remote of the adapter's area.
     */
    public void confirm() {
        MatchRemoteControl current = current();
        // Needs a current set and at least one key release, so a set that was never tried cannot
        // be saved.
        if (current == null || !Boolean.TRUE.equals(hasStarted.get())) {
            ToastUtils.showToast("请先测试遥控器");
            return;
        }
        IrParamBean<Object> irParams = new IrParamBean<>();
        irParams.setVendor("yk");
        // A fresh copy made through JSON, keyed by String and keeping key order, so adding rid
        // below leaves the adapter's own vendor params untouched.
        Map<String, Object> vendorParams = new Gson().fromJson(
                new Gson().toJson(irAdapter.getDeviceState().getParams().getVendorParams()),
                new TypeToken<LinkedHashMap<String, Object>>() {
                }.getType());
        // Replaces any rid entry copied from the adapter.
        vendorParams.put("rid", current.getRid());
        irParams.setVendorParams(vendorParams);
        irParams.setButtons(buttonsOf(current));

        // The subtype code comes from the type id, and the chosen set's rid also serves as the
        // third-party device id.
        AddSubareaDeviceRequest.DevData.Params<IrParamBean<Object>> params = new AddSubareaDeviceRequest.DevData.Params<>();
        params.setSubType(DeviceTypeConfig.getDeviceTypeCode(deviceType.getTid()));
        params.setProductID("yk");
        params.setThirdDevID(current.getRid());
        params.setParams(irParams);
        // Brand name and type name are joined with no space: brand BrandX and type TV give
        // BrandXTV.
        String name = brand.getName() + deviceType.getName();
        // The remote is filed under the adapter's subarea_id; the first argument is passed as
        // null.
        DataRepository.getInstance().addSubareaDevice(null, name, irAdapter.getSubarea_id(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubareaDevicesResponse>(activity) {
                    @Override
                    protected void onSuccess(SubareaDevicesResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("添加成功");
                        ((AddRemoteControlActivity) activity).onRemoteAdded(response);
                    }
                });
    }

    /**
     * The keys of a code set as the remote's buttons: key, name and code.
     */
    static ArrayList<YkKeyCodeBean> buttonsOf(MatchRemoteControl remote) {
        // A null command map gives an empty list. Each entry becomes a map with key, name and src,
        // in the command map's iteration order.
        List<Map<String, String>> buttons = new ArrayList<>();
        if (remote.getRcCommand() != null) {
            for (Map.Entry<String, KeyCode> entry : remote.getRcCommand().entrySet()) {
                Map<String, String> button = new LinkedHashMap<>();
                button.put("key", entry.getKey());
                button.put("name", entry.getValue().getKn());
                button.put("src", entry.getValue().getSrcCode());
                buttons.add(button);
            }
        }
        Gson gson = new Gson();
        // The JSON round trip fills YkKeyCodeBean fields by name, so only fields serialized as
        // key, name or src get values.
        return gson.fromJson(gson.toJson(buttons), new TypeToken<ArrayList<YkKeyCodeBean>>() {
        }.getType());
    }

    public void back() {
        activity.finish();
    }
}
