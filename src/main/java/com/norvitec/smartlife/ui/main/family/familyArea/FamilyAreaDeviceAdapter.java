/*
 * Shows one area's devices as a RecyclerView list, with one of four row layouts chosen by device
 * type and each row drawn from that device's state. getItemViewType maps a device type to a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder routes to a bind
 * method that sets texts, icons, button backgrounds and click listeners. Clicks do not control
 * devices directly; they post Messages to FamilyAreaActivity.handler, with what 2 and the device
 * name for offline rows and what 3 with the device and a control code otherwise.
 * updateDeviceStates patches states in place by ID, using the position map built in the
 * constructor.
 */
package com.norvitec.smartlife.ui.main.family.familyArea;

import com.norvitec.common.util.BaseUtil;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.DoorMagnetInductorValueBean;
import com.norvitec.common.model.bean.device.DreamOfFlowerValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyAreaDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Read only in onCreateViewHolder, to get the LayoutInflater.
     */
    private Context context;
    /**
     * Backs every position: getItemCount, getItemViewType and all bind methods index into this
     * list, and updateDeviceStates replaces states on its beans in place.
     */
    private List<SubareaDeviceAndStateBean> devices;
    /**
     * Device ID to list index, filled once in the constructor. With duplicate IDs the later index
     * wins; for IDs a, b, a the map holds a→2 and b→1.
     */
    private Map<String, Integer> positionById;

    public FamilyAreaDeviceAdapter(Context context, List<SubareaDeviceAndStateBean> devices) {
        this.context = context;
        this.devices = devices;
        positionById = new HashMap<>();
        for (int i = 0; i < this.devices.size(); i++) {
            positionById.put(this.devices.get(i).getId(), i);
        }
    }

    /**
     * Returns the same list instance the adapter reads, so changes made to it change what the rows
     * show.
     */
    public List<SubareaDeviceAndStateBean> getDevices() {
        return devices;
    }

    /**
     * Swaps only the list reference; no notify call is made here.
     */
    public void setDevices(List<SubareaDeviceAndStateBean> devices) {
        this.devices = devices;
    }

    /**
     * 更新设备状态
     *
     * @param states ID-状态
     */
    public synchronized void updateDeviceStates(Map<String, DeviceStateBean> states) {
        // Any exception inside the loop ends the whole batch, so entries after it are not applied.
        // The exception is reported through Bugly's CrashReport and does not reach the caller.
        try {
            for (String id : states.keySet()) {
                // An unknown ID is skipped and the rest of the batch is still applied.
                if (!positionById.containsKey(id)) {
                    continue;
                }
                // Unboxing cannot meet null here: containsKey was checked first, and the
                // constructor stores only non-null boxed ints.
                int position = positionById.get(id);
                DeviceStateBean oldState = devices.get(position).getDeviceState();
                DeviceStateBean newState = states.get(id);
                // 只进行新状态更新
                if (oldState.getTimeStampLong() < newState.getTimeStampLong()) {
                    // The timestamp must be strictly newer. With old 1000 and new 1000 the row
                    // stays unchanged; with new 1001 the state is replaced and only that row is
                    // redrawn.
                    devices.get(position).setDeviceState(states.get(id));
                    notifyItemChanged(position);
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * These codes are the contract with onCreateViewHolder and onBindViewHolder: 0 for curtain
     * (3003, 3005), 1 for flower (7000), 3 for window opener (3007), and 2 for every other type.
     * Only 0 to 3 are ever returned.
     */
    @Override
    public int getItemViewType(int position) {
        SubareaDeviceAndStateBean bean = devices.get(position);
        switch (bean.getDevType()) {
            case 3003:
            case 3005:
                return 0;
            case 7000:
                return 1;
            case 3007:
                return 3;
            default:
                return 2;
        }
    }

    /*
     * 静态类
     */

    static class FlowerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_radio_name)
        TextView radioNameTv;
        @BindView(R.id.iv_radio_state)
        ImageView radioStateIv;
        @BindView(R.id.tv_air_grade)
        TextView airGradeTv;
        @BindView(R.id.tv_air_grade_label)
        TextView airGradeLabelTv;
        @BindView(R.id.iv_vase)
        ImageView vaseIv;
        /**
         * Declaring itemView here hides ViewHolder.itemView. The row listener in
         * bindFlowerViewHolder goes on the child found by R.id.item_view, not on the holder's root
         * view.
         */
        @BindView(R.id.item_view)
        View itemView;

        /**
         * The constructor is private, so only the adapter creates this holder. ButterKnife.bind
         * runs in the constructor so that every field is set before any bind method reads it.
         */
        private FlowerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind fills these fields through
     * FamilyAreaDeviceAdapter$CurtainViewHolder_ViewBinding, and unbinding there nulls them.
     */
    static class CurtainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_curtain_name)
        TextView curtainNameTv;
        @BindView(R.id.tv_curtain_state)
        TextView curtainStateTv;
        @BindView(R.id.iv_curtain)
        ImageView curtainIv;
        @BindView(R.id.tv_curtain_open)
        TextView curtainOpenTv;
        @BindView(R.id.tv_curtain_stop)
        TextView curtainStopTv;
        @BindView(R.id.tv_curtain_close)
        TextView curtainCloseTv;
        /**
         * Like the flower holder, this hides ViewHolder.itemView; the row listeners go on the
         * R.id.item_view child.
         */
        @BindView(R.id.item_view)
        View itemView;

        private CurtainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the other holders, its click target is deviceItem (R.id.rl_device_item), and it
     * declares no itemView field.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.iv_low_battery)
        ImageView lowBatteryIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;
        @BindView(R.id.rl_device_item)
        View deviceItem;

        private NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class WindowOpenerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_window_opener_name)
        TextView windowOpenerNameTv;
        @BindView(R.id.tv_window_opener_state)
        TextView windowOpenerStateTv;
        @BindView(R.id.iv_window_opener)
        ImageView windowOpenerIv;
        @BindView(R.id.tv_window_opener_open)
        TextView windowOpenerOpenTv;
        @BindView(R.id.tv_window_opener_stop)
        TextView windowOpenerStopTv;
        @BindView(R.id.tv_window_opener_close)
        TextView windowOpenerCloseTv;
        /**
         * This also hides ViewHolder.itemView; bindWindowOpenerViewHolder sets and clears
         * listeners on this child view.
         */
        @BindView(R.id.item_view)
        View itemView;

        private WindowOpenerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type outside 0 to 3, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Each case must create the holder class that the matching bind method casts to. Swapping
        // two layouts here would throw ClassCastException when the row is bound.
        switch (viewType) {
            case 0:
                // 窗帘
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_family_area_device_curtain_recyclerview, null);
                viewHolder = new CurtainViewHolder(view);
                break;
            case 1:
                // 梦之花
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_family_area_device_flower_recyclerview, null);
                viewHolder = new FlowerViewHolder(view);
                break;
            case 2:
                // 普通设备
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_family_area_device_normal_recyclerview, null);
                viewHolder = new NormalViewHolder(view);
                break;
            case 3:
                // 开窗器
                view = LayoutInflater.from(context).inflate(
                        R.layout.item_family_area_device_window_opener_recyclerview, null);
                viewHolder = new WindowOpenerViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubareaDeviceAndStateBean bean = devices.get(position);
        // The type is recomputed from the same bean that RecyclerView used to pick this holder, so
        // the cast in the chosen bind method matches.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // 窗帘
                bindCurtainViewHolder(holder, bean);
                break;
            case 1:
                // 梦之花
                bindFlowerViewHolder(holder, bean);
                break;
            case 2:
                // 普通设备
                bindNormalViewHolder(holder, bean);
                break;
            case 3:
                // 开窗器
                bindWindowOpenerViewHolder(holder, bean);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count always follows the current list, including a list replaced with
        // setDevices.
        return devices.size();
    }

    @SuppressLint("SetTextI18n")
    private void bindCurtainViewHolder(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // This cast relies on view type 0, which only device types 3003 and 3005 get.
        CurtainViewHolder curtainViewHolder = (CurtainViewHolder) holder;
        curtainViewHolder.curtainNameTv.setText(bean.getName());
        // 设备是否离线
        if (AppUtils.toStringThrows(bean.getDeviceState())
                || bean.getDeviceState().getIsAlive() == 0) {
            // Offline: all three buttons get the disabled background. The buttons and the row
            // still get listeners, and these report only the device name.
            curtainViewHolder.curtainOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            curtainViewHolder.curtainStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            curtainViewHolder.curtainCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            curtainViewHolder.curtainIv.setImageResource(R.drawable.ic_curtain_e1_offline_large);
            curtainViewHolder.curtainStateTv.setText("离线");
            // Holders are reused, so each branch sets its own listeners. The online branch clears
            // the item listener for type 3003.
            curtainViewHolder.itemView.setOnClickListener(view -> onOfflineCurtainItemClick(bean, view));
            curtainViewHolder.curtainOpenTv.setOnClickListener(view -> onOfflineCurtainOpenClick(bean, view));
            curtainViewHolder.curtainStopTv.setOnClickListener(view -> onOfflineCurtainStopClick(bean, view));
            curtainViewHolder.curtainCloseTv.setOnClickListener(view -> onOfflineCurtainCloseClick(bean, view));
        } else {
            // Clears any 离线 text left from an earlier offline binding of this reused holder.
            curtainViewHolder.curtainStateTv.setText("");
            // A missing or non-numeric status counts as an unknown value. Status 2 lights only
            // stop, 0 lights only close, 1 lights only open; any other value keeps the previous
            // backgrounds.
            switch (parseStatus(bean.getDeviceState().getStatus())) {
                case 2:
                    curtainViewHolder.curtainOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    curtainViewHolder.curtainCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainIv.setImageResource(R.drawable.ic_curtain_e1_dark_large);
                    break;
                case 0:
                    curtainViewHolder.curtainOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    curtainViewHolder.curtainIv.setImageResource(R.drawable.ic_curtain_e1_offline_large);
                    break;
                case 1:
                    curtainViewHolder.curtainOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    curtainViewHolder.curtainStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    curtainViewHolder.curtainIv.setImageResource(R.drawable.ic_curtain_e1_normal_large);
                    break;
                default:
                    break;
            }
            // Online buttons send control codes through sendDeviceCommand: 0 for open, 1 for stop,
            // 2 for close.
            curtainViewHolder.curtainOpenTv.setOnClickListener(view -> onCurtainOpenClick(bean, view));
            curtainViewHolder.curtainStopTv.setOnClickListener(view -> onCurtainStopClick(bean, view));
            curtainViewHolder.curtainCloseTv.setOnClickListener(view -> onCurtainCloseClick(bean, view));

            if (bean.getDevType() == 3005) {
                // The row click sends control code 3 through onCurtainItemClick.
                curtainViewHolder.itemView.setOnClickListener(view -> onCurtainItemClick(bean, view));
            } else {
                curtainViewHolder.itemView.setOnClickListener(null);
            }

        }
    }

    /**
     * Every offline handler, for curtain, window opener, flower and normal rows, sends only the
     * name as a what 2 message. The view argument is not used.
     */
    private void onOfflineCurtainItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineCurtainOpenClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineCurtainStopClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineCurtainCloseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    /**
     * Each control code goes out as Message.arg1. 0 to 3 are the curtain actions, and
     * openDeviceDetail uses -1.
     */
    private void onCurtainOpenClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 0);
    }

    private void onCurtainStopClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 1);
    }

    private void onCurtainCloseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 2);
    }

    private void onCurtainItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 3);
    }

    /**
     * Never throws, because Integer.parseInt reports a null or non-numeric input with
     * NumberFormatException, which maps to -1. "2" gives 2; " 1" gives -1 because spaces are not
     * trimmed. A -1 falls to the default case in both switch statements.
     */
    private static int parseStatus(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindWindowOpenerViewHolder(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // This cast relies on view type 3, which only device type 3007 gets.
        WindowOpenerViewHolder windowOpenerViewHolder = (WindowOpenerViewHolder) holder;
        windowOpenerViewHolder.windowOpenerNameTv.setText(bean.getName());
        // 设备是否离线
        if (AppUtils.toStringThrows(bean.getDeviceState())
                || bean.getDeviceState().getIsAlive() == 0) {
            // Offline: all buttons are disabled and show the offline picture, and every listener
            // reports only the name.
            windowOpenerViewHolder.windowOpenerOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            windowOpenerViewHolder.windowOpenerStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            windowOpenerViewHolder.windowOpenerCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
            windowOpenerViewHolder.windowOpenerIv.setImageResource(R.drawable.ic_window_opener_e1_offline_large);
            // The online branch clears the state text.
            windowOpenerViewHolder.windowOpenerStateTv.setText("离线");
            windowOpenerViewHolder.itemView.setOnClickListener(view -> onOfflineWindowOpenerItemClick(bean, view));
            windowOpenerViewHolder.windowOpenerOpenTv.setOnClickListener(view -> onOfflineWindowOpenerOpenClick(bean, view));
            windowOpenerViewHolder.windowOpenerStopTv.setOnClickListener(view -> onOfflineWindowOpenerStopClick(bean, view));
            windowOpenerViewHolder.windowOpenerCloseTv.setOnClickListener(view -> onOfflineWindowOpenerCloseClick(bean, view));
        } else {
            windowOpenerViewHolder.windowOpenerStateTv.setText("");
            // Same button mapping as the curtain row: 2 enables stop, 0 enables close, 1 enables
            // open, and any other value, including -1, leaves the backgrounds and picture from
            // before.
            switch (parseStatus(bean.getDeviceState().getStatus())) {
                case 2:
                    windowOpenerViewHolder.windowOpenerOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    windowOpenerViewHolder.windowOpenerCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerIv.setImageResource(R.drawable.ic_window_opener_e1_pause_large);
                    break;
                case 0:
                    windowOpenerViewHolder.windowOpenerOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    windowOpenerViewHolder.windowOpenerIv.setImageResource(R.drawable.ic_window_opener_e1_dark_large);
                    break;
                case 1:
                    windowOpenerViewHolder.windowOpenerOpenTv.setBackgroundResource(R.drawable.bg_curtain_ops_enable);
                    windowOpenerViewHolder.windowOpenerStopTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerCloseTv.setBackgroundResource(R.drawable.bg_curtain_ops_disable);
                    windowOpenerViewHolder.windowOpenerIv.setImageResource(R.drawable.ic_window_opener_e1_normal_large);
                    break;
                default:
                    break;
            }
            // Window openers get no online row click; a listener set while the row was offline
            // is cleared.
            windowOpenerViewHolder.itemView.setOnClickListener(null);
            // Same codes as the curtain buttons: 0 for open, 1 for stop, 2 for close.
            windowOpenerViewHolder.windowOpenerOpenTv.setOnClickListener(view -> onWindowOpenerOpenClick(bean, view));
            windowOpenerViewHolder.windowOpenerStopTv.setOnClickListener(view -> onWindowOpenerStopClick(bean, view));
            windowOpenerViewHolder.windowOpenerCloseTv.setOnClickListener(view -> onWindowOpenerCloseClick(bean, view));
        }
    }

    private void onOfflineWindowOpenerItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineWindowOpenerOpenClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineWindowOpenerStopClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onOfflineWindowOpenerCloseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onWindowOpenerOpenClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 0);
    }

    private void onWindowOpenerStopClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 1);
    }

    private void onWindowOpenerCloseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceCommand(bean, 2);
    }

    @SuppressLint("SetTextI18n")
    private void bindFlowerViewHolder(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // This cast relies on view type 1, which only device type 7000 gets.
        FlowerViewHolder flowerViewHolder = (FlowerViewHolder) holder;
        // 标题区
        flowerViewHolder.nameTv.setText(bean.getName());
        if (AppUtils.toStringThrows(bean.getDeviceState())
                || bean.getDeviceState().getIsAlive() == 0) {
            // Offline clears the radio name and shows the offline sound and vase pictures. The row
            // click reports only the name.
            flowerViewHolder.radioNameTv.setText("");
            flowerViewHolder.radioStateIv.setImageResource(R.drawable.ic_family_sound_offline);
            flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
            flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
            flowerViewHolder.vaseIv.setImageResource(R.drawable.ic_family_vase_offline);
            flowerViewHolder.itemView.setOnClickListener(view -> onOfflineFlowerItemClick(bean, view));
        } else {
            // BaseUtil.convert turns the state's value into a DreamOfFlowerValueBean. The null
            // check below handles a null result.
            DreamOfFlowerValueBean dreamOfFlowerValueBean
                    = BaseUtil.convert(bean.getDeviceState().getValue(), DreamOfFlowerValueBean.class);

            if (dreamOfFlowerValueBean != null) {
                flowerViewHolder.radioNameTv.setText(dreamOfFlowerValueBean.getRadio_name());
                // Only "stop" and "pause" change the icon. Any other string, including null,
                // leaves the icon from before, because "play".equalsIgnoreCase(null) is false and
                // no branch matches.
                String state = dreamOfFlowerValueBean.getRadio_state();
                if ("play".equalsIgnoreCase(state)) {
                    // 播放时不更换图标
                } else if ("stop".equalsIgnoreCase(state)) {
                    flowerViewHolder.radioStateIv.setImageResource(R.drawable.ic_family_sound_pause);
                } else if ("pause".equals(state)) {
                    flowerViewHolder.radioStateIv.setImageResource(R.drawable.ic_family_sound_pause);
                }

                // The grade is cast to int and then matched: 0 shows 优, 1 shows 良, 2 shows 差, and
                // any other result shows 无. Every branch also makes both grade views visible.
                int grade = (int) dreamOfFlowerValueBean.getAir_grade();
                switch (grade) {
                    case 0:
                        flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setText("优");
                        break;
                    case 1:
                        flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setText("良");
                        break;
                    case 2:
                        flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setText("差");
                        break;
                    default:
                        flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
                        flowerViewHolder.airGradeTv.setText("无");
                        break;
                }
            } else {
                // With no parsed value, the sound icon shows the offline picture and the grade
                // reads 无.
                flowerViewHolder.radioStateIv.setImageResource(R.drawable.ic_family_sound_offline);
                flowerViewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                flowerViewHolder.airGradeTv.setVisibility(View.VISIBLE);
                flowerViewHolder.airGradeTv.setText("无");
            }

            // The online vase picture does not depend on the parsed value.
            flowerViewHolder.vaseIv.setImageResource(R.drawable.ic_family_vase_red);
            // An online flower row click opens the detail: a what 3 message with control code -1.
            flowerViewHolder.itemView.setOnClickListener(view -> onFlowerItemClick(bean, view));
        }
    }


    private void onOfflineFlowerItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onFlowerItemClick(SubareaDeviceAndStateBean bean, View view) {
        openDeviceDetail(bean);
    }

    @SuppressLint("SetTextI18n")
    private void bindNormalViewHolder(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // This cast relies on view type 2, the default for every type not handled above.
        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        normalViewHolder.deviceNameTv.setText(bean.getName());
        // Without a state, the icon, state text, battery mark and click listener are reset.
        if (AppUtils.toStringThrows(bean.getDeviceState())) {
            normalViewHolder.lowBatteryIv.setVisibility(View.GONE);
            normalViewHolder.deviceStateTv.setText("");
            normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                    bean.getDevType(), 1, bean.getIcon()));
            // Clears the listener, because a reused holder's lambda would still hold the bean of
            // the device it showed before.
            normalViewHolder.deviceItem.setOnClickListener(null);
            return;
        }
        // 是否显示低电量标志
        int isLowBattery = bean.getDeviceState().getIsLowBattery();
        // Only exactly 1 shows the battery mark. Any other value hides it, which also resets a
        // reused row.
        if (isLowBattery == 1) {
            normalViewHolder.lowBatteryIv.setVisibility(View.VISIBLE);
        } else {
            normalViewHolder.lowBatteryIv.setVisibility(View.GONE);
        }
        // 是否离线
        if (bean.getDeviceState().getIsAlive() == 0) {
            // Offline passes 256 to DeviceIconUtils.getDrawable, where the online paths pass 1 or
            // 16. The row click reports only the name.
            normalViewHolder.deviceStateTv.setText("离线");
            normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                    bean.getDevType(), 256, bean.getIcon()));
            normalViewHolder.deviceItem.setOnClickListener(view -> onOfflineNormalItemClick(bean, view));
        } else {
            // Special types skip status reading: no state text, and icon argument 1.
            if (SubareaDeviceFilter.isSpecialType(bean.getDevType())) {
                // 特殊设备
                normalViewHolder.deviceStateTv.setText("");
                normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                        bean.getDevType(), 1, bean.getIcon()));
            } else {
                // 普通设备
                // 通过status确定显示
                String status = bean.getDeviceState().getStatus();
                // Type 1001 reads its status from the data field of the parsed value instead of
                // getStatus; if parsing returns null, the status is treated as empty.
                if (bean.getDevType() == 1001) {
                    // 门磁类型的data
                    DoorMagnetInductorValueBean doorValue = BaseUtil.convert(bean.getDeviceState().getValue(),
                            DoorMagnetInductorValueBean.class);
                    status = doorValue != null ? doorValue.getData() : null;
                }
                // A value whose toString throws (null) is replaced with "", because switching
                // on a null string throws NullPointerException.
                if (AppUtils.toStringThrows((Object) status)) {
                    status = "";
                }
                // Only the exact strings "0" and "1" show 关 or 开. Anything else, such as "00",
                // "true" or "", shows no text and uses icon argument 1, the same as "1".
                switch (status) {
                    case "0":
                        normalViewHolder.deviceStateTv.setText("关");
                        normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                                bean.getDevType(), 16, bean.getIcon()));
                        break;
                    case "1":
                        normalViewHolder.deviceStateTv.setText("开");
                        normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                                bean.getDevType(), 1, bean.getIcon()));
                        break;
                    default:
                        normalViewHolder.deviceStateTv.setText("");
                        normalViewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(
                                bean.getDevType(), 1, bean.getIcon()));
                        break;
                }
            }
            // Set for special and ordinary online rows alike, so tapping any online normal row
            // sends the device with code -1.
            normalViewHolder.deviceItem.setOnClickListener(view -> onNormalItemClick(bean, view));
        }
    }

    private void onOfflineNormalItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceNameMessage(bean.getName());
    }

    private void onNormalItemClick(SubareaDeviceAndStateBean bean, View view) {
        openDeviceDetail(bean);
    }

    /**
     * 发送设备名信息给FamilyAreaActivity
     */
    private void sendDeviceNameMessage(String deviceName) {
        // The what 2 message carries only the device name, under the key "deviceName".
        // FamilyAreaActivity.handler is read when the click happens.
        Message m = new Message();
        m.what = 2;
        Bundle b = new Bundle();
        b.putString("deviceName", deviceName);
        m.setData(b);
        FamilyAreaActivity.handler.sendMessage(m);
    }

    /**
     * 发送不带控制类型的设备信息
     **/
    private void openDeviceDetail(SubareaDeviceAndStateBean subareaDeviceAndStateBean) {
        // Uses -1 as the control code to mean no control action, which sets it apart from the
        // button codes 0 to 3.
        sendDeviceCommand(subareaDeviceAndStateBean, -1);
    }

    /**
     * 发送设备信息给FamilyAreaActivity
     */
    private void sendDeviceCommand(SubareaDeviceAndStateBean bean, int controlType) {
        // The what 3 message puts the whole bean in the Bundle under "device", which requires the
        // bean type to be Serializable, and the control code in arg1.
        Message m = new Message();
        m.what = 3;
        Bundle b = new Bundle();
        b.putSerializable("device", bean);
        m.setData(b);
        m.arg1 = controlType;
        FamilyAreaActivity.handler.sendMessage(m);
    }

}
