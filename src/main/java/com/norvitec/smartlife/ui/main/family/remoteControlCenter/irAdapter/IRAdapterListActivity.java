/*
 * Lists the house's IR adapters so that one can be chosen for a new remote. Each onResume runs
 * load, which zips the device list and the state map from DataRepository through irAdapters on an
 * IO thread. On the main thread it then replaces the shared adapters list, resets the choice and
 * refreshes the RecyclerView. The row adapter reports checks and find taps back through
 * OnItemCheckListener. checkedPosition indexes into adapters, and next passes the checked entry on
 * as the serializable extra "ir_adapter". Every reload clears the choice, so coming back to this
 * screen always requires a new pick.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.ir.IrParamBean;
import com.norvitec.common.model.bean.device.ir.YkParamBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter.IRAdapterListAdapter;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectTypeActivity;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The IR adapters of the house (device type 3000): pick the one the new remote is sent through and
 * go on to choose the remote's type; a new adapter can be added from here, and an adapter can be
 * made to show itself (find).
 */
public class IRAdapterListActivity extends BaseCActivity implements IRAdapterListAdapter.OnItemCheckListener {

    /**
     * Device type of an IR adapter; irAdapters keeps only devices whose getType equals this value.
     */
    public static final int TYPE_IR_ADAPTER = 3000;

    /**
     * This same list instance is handed to IRAdapterListAdapter in onCreate, so it is cleared and
     * refilled in place and the row adapter sees new items without being rebuilt.
     */
    private final List<SubareaDeviceAndStateBean<DeviceStateBean>> adapters = new ArrayList<>();
    private IRAdapterListAdapter listAdapter;
    private View emptyView;
    /**
     * Index into adapters of the chosen row, or -1 when nothing is chosen; every reload sets it
     * back to -1.
     */
    private int checkedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_adapter_list);
        setTitle("选择红外转发器");
        RecyclerView recyclerView = findViewById(R.id.rv_ir_adapters);
        emptyView = findViewById(R.id.tv_ir_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new IRAdapterListAdapter(this, adapters);
        listAdapter.setOnCheckListener(this);
        recyclerView.setAdapter(listAdapter);
        findViewById(R.id.btn_ir_next).setOnClickListener(v -> next());
        // The add screen opens on top of this one, and onResume reloads on return, so a newly
        // added adapter shows up.
        findViewById(R.id.btn_ir_add).setOnClickListener(v -> launchActivity(AddIrAdapterActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list every time the screen returns to
        // the front.
        load();
    }

    private void load() {
        DataRepository repository = DataRepository.getInstance();
        // zip pairs one item from each request, so the list is built only once both the devices
        // and their states have arrived; if either request fails, the combined stream fails.
        Observable.zip(repository.getSubareaDevicesList(), repository.getSubareaDeviceStatesAll(), IRAdapterListActivity::irAdapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<SubareaDeviceAndStateBean<DeviceStateBean>>>(this, false) {
                    @Override
                    protected void onSuccess(List<SubareaDeviceAndStateBean<DeviceStateBean>> list) {
                        super.onSuccess(list);
                        adapters.clear();
                        adapters.addAll(list);
                        // Rows may shift after a reload, so the old choice is dropped both here
                        // and in the row adapter.
                        checkedPosition = -1;
                        listAdapter.clearChecked();
                        listAdapter.notifyDataSetChanged();
                        emptyView.setVisibility(adapters.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * The IR adapters among the house's devices, with their state and their IR parameters read
     * as IrParamBean of YkParamBean.
     */
    @SuppressWarnings("unchecked")
    static List<SubareaDeviceAndStateBean<DeviceStateBean>> irAdapters(List<SubareaDevicesResponse> devices, SubareaDeviceStatesResponse states) {
        List<SubareaDeviceAndStateBean<DeviceStateBean>> list = new ArrayList<>();
        // Device states keyed by device id; if this map is null, every device is skipped and the
        // result is an empty list.
        Map<String, DeviceStateBean> records = states.getResult();
        Gson gson = new Gson();
        for (SubareaDevicesResponse device : devices) {
            // A device is kept only if it is an IR adapter with a state record; for example, a
            // type-3000 device whose id is missing from the map is left out.
            if (device.getType() != TYPE_IR_ADAPTER || records == null || !records.containsKey(device.getId())) {
                continue;
            }
            DeviceStateBean state = records.get(device.getId());
            // The state object from the map is changed in place, so the converted params are also
            // what the rest of the app sees through this record.
            Object params = state.getParams();
            // Round-tripping through JSON rebuilds params that were parsed as a generic structure
            // into IrParamBean<YkParamBean>; params that are null or already typed are left as
            // they are.
            if (params != null && !(params instanceof IrParamBean)) {
                state.setParams(gson.fromJson(gson.toJson(params), new TypeToken<IrParamBean<YkParamBean>>() {
                }.getType()));
            }
            list.add(new SubareaDeviceAndStateBean<>(device, state));
        }
        return list;
    }

    @Override
    public void onItemChecked(int position) {
        // Only the previously checked row is redrawn; on the first pick previous is -1, so nothing
        // is redrawn.
        int previous = checkedPosition;
        checkedPosition = position;
        if (previous >= 0) {
            listAdapter.notifyItemChanged(previous);
        }
    }

    @Override
    public void onFindClicked(int position) {
        // position must index the adapters list as last loaded, since the id is read from it.
        DataRepository.getInstance().findDevice(adapters.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<FindDeviceResponse>(this) {
                    @Override
                    protected void onSuccess(FindDeviceResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showToast("转发器指示灯正在闪烁");
                    }
                });
    }

    /**
     * Goes on with the chosen adapter to the choice of the remote's type.
     */
    public void next() {
        // Rejects both "no pick" (-1) and an index that no longer fits the list.
        if (checkedPosition < 0 || checkedPosition >= adapters.size()) {
            ToastUtils.showToast("请选择红外转发器");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ir_adapter", adapters.get(checkedPosition));
        launchActivity(RemoteControlSelectTypeActivity.class, bundle);
    }
}
