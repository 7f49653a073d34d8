/*
 * Fills one category's grid with device cells: the name, an icon chosen from the device's state,
 * and a check box whose role depends on selectMode. In modes 5 and 4, a tap toggles the device in
 * a set or map that belongs to the caller and is shared with every other category's grid, so the
 * limits count picks from all categories. In any other mode the check box is hidden, and a tap
 * posts a DeviceSelectEvent on the default EventBus instead. Binding reads the shared selection to
 * restore each check box, and taps update both the selection and the visible box.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.device.DoorMagnetInductorValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceSelectEvent;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeviceManageSubAdapter extends RecyclerView.Adapter {

    private Context context;
    private int selectMode;
    private List<SubareaDeviceAndStateBean> devices;
    /**
     * Mode 5 picks, by device id. The constructor replaces this empty set with the caller's set.
     */
    private HashSet<String> selectedIds = new HashSet<>();

    /**
     * Mode 4 picks, keyed by id and holding the device itself. The constructor replaces this map
     * with the caller's map.
     */
    private HashMap<String, SubareaDeviceAndStateBean> selectedDevices = new HashMap<>();
    private int occupiedCount = 0;
    public DeviceManageSubAdapter(Context context, List<SubareaDeviceAndStateBean> devices, int selectMode, HashSet<String> selectedIds, HashMap<String, SubareaDeviceAndStateBean> chooseList, int occupiedCount) {
        this.context = context;
        this.devices = devices;
        this.selectMode = selectMode;
        this.selectedIds = selectedIds;
        this.selectedDevices = chooseList;
        this.occupiedCount = occupiedCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sub_device_manage, parent, false);
        return new ViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubareaDeviceAndStateBean device = devices.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.deviceNameTv.setText(device.getName());

        if (selectMode == 5) {
            // The check state is set again on every bind, because a recycled cell's check box
            // keeps the state it had for its previous device.
            viewHolder.checkBox.setChecked(selectedIds.contains(device.getId()));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else if (selectMode == 4) {
            viewHolder.checkBox.setChecked(selectedDevices.containsKey(device.getId()));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        // Icon variant 256 is used when toStringThrows is true for the state or isAlive is 0.
        // onItemClick uses the same test to set the event's enabled flag.
        if (AppUtils.toStringThrows(device.getDeviceState())||device.getDeviceState().getIsAlive()==0){
            viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(device.getDevType(), 256,device.getIcon()));
        }else if (SubareaDeviceFilter.isSpecialType(device.getDevType())) {
            viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(device.getDevType(), 1,device.getIcon()));
        } else {
            String status = device.getDeviceState().getStatus();
            // For type 1001, the status is replaced by the data field of the state's value, parsed
            // as DoorMagnetInductorValueBean.
            if (device.getDevType() == 1001) {
                DoorMagnetInductorValueBean value = AppUtils.parseJsonList(device.getDeviceState().getValue(), DoorMagnetInductorValueBean.class);
                status = value.getData();
            }
            // Resets the status to an empty string when toStringThrows is true, so it matches
            // the default case; "0" shows variant 16, anything else shows variant 1.
            if (AppUtils.toStringThrows(status)) {
                status = "";
            }
            switch (status) {
                case "0":
                    viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(device.getDevType(), 16,device.getIcon()));
                    break;
                case "1":
                    viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(device.getDevType(), 1,device.getIcon()));
                    break;
                default:
                    viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(device.getDevType(), 1,device.getIcon()));
            }
        }
        // The lambda captures the device from this bind, so a recycled cell acts on the device it
        // now shows.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(device, viewHolder, view));
    }

    private void onItemClick(SubareaDeviceAndStateBean device, ViewHolder viewHolder, View view) {
        if (selectMode == 5) {
            String deviceId = device.getId();
            // Tapping a device that is already picked always removes it and unchecks it, even when
            // the limit has been reached.
            if (selectedIds.contains(deviceId)) {
                selectedIds.remove(deviceId);
                viewHolder.checkBox.setChecked(false);
            } else if (selectedIds.size() < 20) {
                selectedIds.add(deviceId);
                viewHolder.checkBox.setChecked(true);
            } else {
                ToastUtils.showToast("常用设备最多可选择20个哦");
            }
        } else if (selectMode == 4) {
            String deviceId = device.getId();
            if (selectedDevices.containsKey(deviceId)) {
                selectedDevices.remove(deviceId);
                viewHolder.checkBox.setChecked(false);
            } else {
                // The room left is 4 minus occupiedCount. With occupiedCount 1, three devices fit
                // and a fourth gets the toast; with occupiedCount 4 or more, no device can be
                // added.
                if (selectedDevices.size() < (4 - occupiedCount)) {
                    selectedDevices.put(deviceId, device);
                    viewHolder.checkBox.setChecked(true);
                } else {
                    ToastUtils.showToast("多控开关最多选择4个哦");
                }
            }
        } else {
            // enabled is true only when the device passes the same toStringThrows and isAlive test
            // that picks its normal icon during binding.
            boolean b=!(AppUtils.toStringThrows(device.getDeviceState())||device.getDeviceState().getIsAlive()==0);
            EventBus.getDefault().post(new DeviceSelectEvent(device,b ));
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sub_device_manage)
        View itemView;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.cb_select)
        CheckBox checkBox;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
