/*
 * Feeds a RecyclerView of devices. setDevices stores the device list and builds an id-to-position
 * map. getItemViewType sorts each device's type code into one of seven row layouts, and
 * onBindViewHolder paints the shared card before handing the row to the bind method for that
 * layout. updateDeviceStates later swaps in newer states by id through the same map and redraws
 * only those rows. Click listeners never act on a device directly: they post Messages to the
 * fragment's handler, what=2 with a device name for offline rows and what=3 with the device bean
 * and an action code in arg1.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.bugly.crashreport.CrashReport;
import com.common.util.DensityUtil;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.device.DoorMagnetInductorValueBean;
import com.norvitec.common.model.bean.device.DreamOfFlowerValueBean;
import com.norvitec.common.model.bean.device.MusicServerValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.icon.SubareaDeviceFilter;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.widget.MarqueeTextView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备列表Adapter
 */
public class DeviceControlAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. They must stay distinct, and each needs a matching case in both switches,
     * or a row gets no holder or no bind.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_TINY_SWITCH = 1;
    private static final int TYPE_STATE = 2;
    private static final int TYPE_ONE_KEY_CLOSE = 3;
    private static final int TYPE_CURTAIN = 4;
    private static final int TYPE_FLOWER = 5;
    private static final int TYPE_MUSIC_SERVER = 6;

    private Context context;
    /**
     * Maps each device id to its position in devices. It is rebuilt by setDevices and read by
     * updateDeviceStates to find the row to refresh, and it stays null until setDevices first
     * runs.
     */
    private Map<String, Integer> deviceIndex;
    /**
     * Held by reference and never copied here; updateDeviceStates writes new state objects into
     * the beans of this same list.
     */
    private List<SubareaDeviceAndStateBean> devices;
    /**
     * Only the value 2 is tested. It switches cards to the dark background set, shows the subarea
     * name and recolors the texts; any other value gives the plain style with the subarea hidden.
     */
    private int displayMode;
    /**
     * Receives every click as a Message built by sendDeviceName or sendDeviceAction. The adapter
     * sends no device command itself.
     */
    private DeviceControlFragment.DeviceControlHandler callback;

    /**
     * Only stores its arguments. devices and deviceIndex are assigned nowhere but in setDevices,
     * which must run before rows can be bound or states updated.
     */
    DeviceControlAdapter(Context context, int displayMode, DeviceControlFragment.DeviceControlHandler callback) {
        this.context = context;
        this.displayMode = displayMode;
        this.callback = callback;
    }

    /**
     * Stores the list and rebuilds the id index from scratch. With a duplicate id the later
     * position wins; for example, ids [a, b, a] map a to 2. It calls no notify method, so the list
     * redraws only when the RecyclerView is told some other way. A null list throws at size().
     */
    public void setDevices(List<SubareaDeviceAndStateBean> devices) {
        this.devices = devices;
        // A fresh map rather than a cleared one, so no positions from the previous list survive
        // into the new index.
        this.deviceIndex = new HashMap<>();
        for (int i = 0; i < this.devices.size(); i++) {
            deviceIndex.put(this.devices.get(i).getId(), i);
        }
    }

    /**
     * 刷新设备状态
     *
     * @param deviceStates 设备状态列表
     */
    synchronized void updateDeviceStates(Map<String, DeviceStateBean> deviceStates) {
        // The method is synchronized so two updates can't interleave their timestamp checks on the
        // same bean. Any exception, such as a bean whose old state is null, ends the whole loop,
        // so ids after it in this call are not applied. The exception is reported to CrashReport
        // instead of being thrown to the caller.
        try {
            for (String deviceId : deviceStates.keySet()) {
                if (deviceIndex != null && deviceIndex.containsKey(deviceId)) {
                    int index = deviceIndex.get(deviceId);
                    DeviceStateBean oldDeviceState = devices.get(index).getDeviceState();
                    DeviceStateBean newDeviceState = deviceStates.get(deviceId);
                    // Only a strictly newer state replaces the old one. An old timestamp of 1000
                    // and a new one of 1200 updates the row, while 1200 against 1200 keeps the old
                    // state and skips the redraw, so repeated or late updates are ignored.
                    if (oldDeviceState.getTimeStampLong() < newDeviceState.getTimeStampLong()) {
                        devices.get(index).setDeviceState(deviceStates.get(deviceId));
                        // Redraws just this position, which runs onBindViewHolder again with the
                        // new state.
                        notifyItemChanged(index);
                    }
                } else {
                    // An id missing from deviceIndex is skipped, and the ids after it in the map
                    // are still applied; a null deviceIndex (setDevices never called) skips every id.
                    continue;
                }
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is chosen from the device type code alone, and any code not listed falls to
        // TYPE_NORMAL. onBindViewHolder calls this same method again, so the bind method always
        // matches the holder class created for the position.
        SubareaDeviceAndStateBean subareaDeviceAndState = devices.get(position);
        int type = subareaDeviceAndState.getDevType();
        switch (type) {
            //开关
            case 3001:
            case 3002:
            case 3004:
            case 4001:
            case 4005:
            case 6100:
            case 6102:
            case 6202:
            case 6300:
            case 6400:
                return TYPE_TINY_SWITCH;
            //窗帘
            case 3003:
            case 3005:
            case 3007:
                return TYPE_CURTAIN;
            //门磁
            case 1001:
                // For 1001 bindState reads the open or closed value from the state's JSON value
                // rather than from the status field.
                return TYPE_STATE;
            case 1008:
                // 1008 is the only code that uses the one-key-close layout.
                return TYPE_ONE_KEY_CLOSE;
            //梦幻花
            case 7000:
                return TYPE_FLOWER;
            //音乐服务器
            case 6101:
                return TYPE_MUSIC_SERVER;
            default:
                return TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list, as judged by CollectionUtils2.isEmpty, gives zero rows. The raw
        // Collection cast only passes the list to that helper.
        return CollectionUtils2.isEmpty((Collection) devices) ? 0 : devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each known view type inflates its own layout, and its holder subclass binds the child
        // views by id in its constructor.
        BaseViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_NORMAL:
                // attachToRoot is false because the RecyclerView adds the row view itself. The
                // parent is still passed so the layout's root parameters are resolved against it.
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_normal, parent, false);
                viewHolder = new NormalViewHolder(view);
                break;
            case TYPE_TINY_SWITCH:
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_tiny_switch, parent, false);
                viewHolder = new TinySwitchViewHolder(view);
                break;
            case TYPE_STATE:
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_state, parent, false);
                viewHolder = new StateViewHolder(view);
                break;
            case TYPE_ONE_KEY_CLOSE:
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_one_key_close, parent, false);
                viewHolder = new OneKeyCloseViewHolder(view);
                break;
            case TYPE_CURTAIN:
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_curtain, parent, false);
                viewHolder = new CurtainViewHolder(view);
                break;
            case TYPE_FLOWER://梦幻花
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_flower, parent, false);
                viewHolder = new FlowerViewHolder(view);
                break;
            case TYPE_MUSIC_SERVER:
                view = LayoutInflater.from(context).inflate(R.layout.item_device_control_music_server, parent, false);
                viewHolder = new MusicServerViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding runs in two stages: first the card styling shared by every holder, then the
        // type-specific bind inside a try block.
        SubareaDeviceAndStateBean bean = devices.get(position);

        if (holder instanceof BaseViewHolder) {
            // A row counts as offline when AppUtils.toStringThrows reports the state or isAlive is
            // 0. Each bind method repeats this same test, so the card style and the row contents
            // agree.
            if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
                // Mode 2 draws its texts light, so its offline card is a dark grey.
                ((BaseViewHolder) holder).cardView.setBackgroundResource(displayMode == 2 ? R.drawable.bg_technology_device_offline : R.drawable.bg_transparent_a0a0a0_rect_radius);
                // setElevation exists only from API 21, hence the version check; offline cards lie
                // flat with no shadow.
                if (Build.VERSION.SDK_INT >= 21) {
                    ((BaseViewHolder) holder).cardView.setElevation(0);
                }
            } else {
                //显示模式2使用科技风格背景
                if (displayMode == 2) {
                    ((BaseViewHolder) holder).cardView.setBackgroundResource(R.drawable.bg_technology_device);
                } else {
                    ((BaseViewHolder) holder).cardView.setBackgroundResource(R.drawable.bg_white_divider_rect_radius);
                }
                // Online cards get a 2dp shadow, converted by DensityUtil to pixels for the
                // current screen.
                if (Build.VERSION.SDK_INT >= 21) {
                    ((BaseViewHolder) holder).cardView.setElevation(DensityUtil.dpToPx(context, 2.0F));
                }
            }
        }

        // An exception from any bind method, for example a curtain status that Integer.valueOf
        // can't parse, is reported to CrashReport. The row then keeps whatever the bind had set
        // before it stopped.
        try {
            // Recomputes the view type for this position so that each cast at the top of the bind
            // methods matches the holder class onCreateViewHolder created.
            switch (getItemViewType(position)) {
                case TYPE_NORMAL:
                    bindNormal(holder, bean);
                    break;
                case TYPE_TINY_SWITCH:
                    bindTinySwitch(holder, bean);
                    break;
                case TYPE_STATE:
                    bindState(holder, bean);
                    break;
                case TYPE_ONE_KEY_CLOSE:
                    bindOneKeyClose(holder, bean);
                    break;
                case TYPE_CURTAIN:
                    bindCurtain(holder, bean);
                    break;
                case TYPE_FLOWER://梦幻花
                    bindFlower(holder, bean);
                    break;
                case TYPE_MUSIC_SERVER:
                    bindMusicServer(holder, bean);
                    break;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * viewholder: [名称 状态]
     *
     * @param viewHolder 通用viewHolder
     * @param bean       设备数据实体
     */
    private void bindNormal(@NonNull RecyclerView.ViewHolder viewHolder, SubareaDeviceAndStateBean bean) {
        // RecyclerView reuses holders, so the visibility, icon and click listener are assigned in
        // both the online and offline branches. Nothing from the device this holder showed before
        // is left behind.
        NormalViewHolder holder = (NormalViewHolder) viewHolder;
        holder.deviceNameTv.setText(bean.getName());
        holder.subareaNameTv.setText(bean.getSubarea());

        // displayMode has no setter and is fixed for the adapter's life. Setting the colors only
        // in mode 2 therefore never mixes styles across reused rows.
        if (displayMode == 2) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            holder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }

        // The low-battery icon shows only when a state is present and its isLowBattery is exactly
        // 1. Any other value, such as 0 or 2, hides it.
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsLowBattery() != 1) {
            holder.lowBatteryIv.setVisibility(View.GONE);
        } else {
            holder.lowBatteryIv.setVisibility(View.VISIBLE);
        }

        if (!AppUtils.toStringThrows(bean.getDeviceState()) && bean.getDeviceState().getIsAlive() != 0) {
            holder.deviceStateTv.setVisibility(View.GONE);
            // Device types that SubareaDeviceFilter marks as special always use drawable state 1,
            // whatever their status.
            if (SubareaDeviceFilter.isSpecialType(bean.getDevType())) {
                holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
            } else {
                // Status "0" picks drawable state 16, and "1" or any other string picks state 1.
                // The offline branch below uses 256.
                switch (bean.getDeviceState().getStatus()) {
                    case "0":
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 16, bean.getIcon()));
                        break;
                    case "1":
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                        break;
                    default:
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                }
            }
            // A tap on a live row posts what=3 with action -1 through sendDeviceClick.
            holder.itemView.setOnClickListener(view -> onNormalClick(bean, view));
        } else {
            holder.deviceStateTv.setVisibility(View.VISIBLE);//显示【状态】
            holder.deviceStateTv.setText("离线");
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            // Offline rows post only the device name as a what=2 message; no action code and no
            // bean are sent.
            holder.itemView.setOnClickListener(view -> onNormalOfflineClick(bean, view));
        }
    }

    /**
     * Only the name is forwarded; the tapped view is not used. The same holds for every offline
     * handler below.
     */
    private void onNormalOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onNormalClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceClick(bean);
    }

    /**
     * viewholder: [名称 状态 开关]
     *
     * @param viewHolder 通用viewHolder
     * @param bean       设备数据实体
     */
    @SuppressLint("ResourceAsColor")
    private void bindTinySwitch(@NonNull RecyclerView.ViewHolder viewHolder, SubareaDeviceAndStateBean bean) {
        // The layout rules match bindNormal, with a power toggle added that only displays the
        // state. The toggle is disabled in both branches, so taps reach rlToggle's listener, and
        // its checked state changes only when a newer state is bound.
        TinySwitchViewHolder holder = (TinySwitchViewHolder) viewHolder;
        holder.deviceNameTv.setText(bean.getName());
        holder.subareaNameTv.setText(bean.getSubarea());

        if (displayMode == 2) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            holder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }

        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsLowBattery() != 1) {
            holder.lowBatteryIv.setVisibility(View.GONE);
        } else {
            holder.lowBatteryIv.setVisibility(View.VISIBLE);
        }

        // Both the row and the toggle area are wired to the name-only message. This replaces any
        // control listeners the holder carried from a live device.
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            holder.deviceStateTv.setText("离线");
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));

            holder.itemView.setOnClickListener(view -> onTinySwitchOfflineClick(bean, view));
            holder.rlToggle.setOnClickListener(view -> onTinySwitchOfflineClick(bean, view));

            // An offline switch is forced unchecked and disabled, so it never looks on.
            holder.togglePower.setChecked(false);
            holder.togglePower.setEnabled(false);
        } else {
            if (SubareaDeviceFilter.isSpecialType(bean.getDevType())) {
                // Special types show no on or off text, but the toggle below still follows their
                // status.
                holder.deviceStateTv.setText("");
                holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
            } else {
                switch (bean.getDeviceState().getStatus()) {
                    case "0":
                        holder.deviceStateTv.setText("关");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 16, bean.getIcon()));
                        break;
                    case "1":
                        holder.deviceStateTv.setText("开");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));

                        break;
                    default:
                        //不显示状态
                        holder.deviceStateTv.setText("");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                }
            }

            // The toggle is checked only for the exact string "1"; "0", an empty string or any
            // other status shows it off.
            holder.togglePower.setChecked("1".equals(bean.getDeviceState().getStatus()));
            holder.togglePower.setEnabled(false);
            // Also made unfocusable, so the toggle cannot take focus.
            holder.togglePower.setFocusable(false);

            // The two tap targets carry different action codes, 0 for the toggle area and 1 for
            // the rest of the row, which sendDeviceAction puts in arg1.
            holder.rlToggle.setOnClickListener(view -> onToggleRowClick(bean, view));//点击【开关】控制
            holder.itemView.setOnClickListener(view -> onTinySwitchItemClick(bean, view));//点击【名称 状态】控制
        }
    }

    /**
     * Used for both the row and the toggle area of an offline switch, so both tap targets send the
     * same name-only message.
     */
    private void onTinySwitchOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onToggleRowClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 0);//点击【开关】控制
    }

    private void onTinySwitchItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 1);//点击【名称 状态】控制
    }

    /**
     * viewholder: [名称 状态]
     *
     * @param viewHolder 通用viewHolder
     * @param bean       设备数据实体
     */
    @SuppressLint("ResourceAsColor")
    private void bindState(@NonNull RecyclerView.ViewHolder viewHolder, SubareaDeviceAndStateBean bean) {
        // The layout rules match bindNormal, but status text is shown for live devices, and for
        // the door sensor it comes from the JSON value.
        StateViewHolder holder = (StateViewHolder) viewHolder;
        holder.deviceNameTv.setText(bean.getName());
        holder.subareaNameTv.setText(bean.getSubarea());

        if (displayMode == 2) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            holder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }

        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsLowBattery() != 1) {
            holder.lowBatteryIv.setVisibility(View.GONE);
        } else {
            holder.lowBatteryIv.setVisibility(View.VISIBLE);
        }

        // Offline rows show 离线 with drawable state 256, and a tap sends only the name.
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            holder.deviceStateTv.setText("离线");
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            holder.itemView.setOnClickListener(view -> onStateOfflineClick(bean, view));
        } else {
            if (SubareaDeviceFilter.isSpecialType(bean.getDevType())) {
                holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
            } else {
                // For most devices the shown value is the state's status string. For the door
                // sensor 1001 it is replaced by the data field of the state's JSON value.
                String status = bean.getDeviceState().getStatus();
                if (bean.getDevType() == 1001) {
                    // The value string is parsed into a DoorMagnetInductorValueBean through
                    // AppUtils.parseJsonList, and only its data field is kept.
                    DoorMagnetInductorValueBean doorMagnetInductorValueBean = AppUtils.parseJsonList(bean.getDeviceState().getValue(), DoorMagnetInductorValueBean.class);
                    status = doorMagnetInductorValueBean.getData();
                }
                // A switch on a String throws on null, so a status that AppUtils.toStringThrows
                // reports is replaced with the empty string. That value falls to the default
                // branch and shows no text.
                if (AppUtils.toStringThrows((Object) status)) {
                    status = "";
                }
                switch (status) {
                    case "0":
                        holder.deviceStateTv.setText("关");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 16, bean.getIcon()));
                        break;
                    case "1":
                        holder.deviceStateTv.setText("开");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                        break;
                    default:
                        //不显示状态
                        holder.deviceStateTv.setText("");
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                }
            }
            // A tap on a live row posts a plain click with action -1; this layout has no control
            // buttons.
            holder.itemView.setOnClickListener(view -> onStateItemClick(bean, view));
        }
    }

    private void onStateOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onStateItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceClick(bean);
    }

    /**
     * viewholder: [名称 报警状态 开关]
     *
     * @param viewHolder 通用viewHolder
     * @param bean       设备数据实体
     */
    @SuppressLint("ResourceAsColor")
    private void bindOneKeyClose(@NonNull RecyclerView.ViewHolder viewHolder, SubareaDeviceAndStateBean bean) {
        // Shows an alarm-style device. Its state text is a full sentence in a color that depends
        // on the status, and there is a toggle area plus an optional row tap.
        OneKeyCloseViewHolder holder = (OneKeyCloseViewHolder) viewHolder;
        holder.deviceNameTv.setText(bean.getName());
        holder.subareaNameTv.setText(bean.getSubarea());

        if (displayMode == 2) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            holder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }

        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsLowBattery() != 1) {
            holder.lowBatteryIv.setVisibility(View.GONE);
        } else {
            holder.lowBatteryIv.setVisibility(View.VISIBLE);
        }

        // Both the offline text and its color are set here, because an alarm on an earlier bind of
        // this holder may have turned the text red.
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            holder.deviceStateTv.setText("当前设备已离线");
            holder.deviceStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_03));
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            // Offline, both the row and the toggle area send only the name, replacing any control
            // listeners from an earlier bind.
            holder.itemView.setOnClickListener(view -> onOneKeyOfflineClick(bean, view));
            holder.rlToggle.setOnClickListener(view -> onOneKeyOfflineClick(bean, view));
        } else {
            if (SubareaDeviceFilter.isSpecialType(bean.getDevType())) {
                holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
            } else {
                // Status "0" shows the normal message, "1" the alarm message in red, and anything
                // else the unknown message. Each of the three cases sets the color, so red never
                // carries over to a reused row.
                switch (bean.getDeviceState().getStatus()) {
                    case "0"://0表示正常
                        holder.deviceStateTv.setText("当前设备状态正常");
                        holder.deviceStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_03));
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 16, bean.getIcon()));
                        break;
                    case "1"://1表示报警
                        holder.deviceStateTv.setText("当前设备正在报警");
                        holder.deviceStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_alarm_red));
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                        break;
                    default:
                        holder.deviceStateTv.setText("当前设备状态未知");
                        holder.deviceStateTv.setTextColor(ContextCompat.getColor(context, R.color.color_text_black_03));
                        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                }
            }
            //点击【开关】控制
            holder.rlToggle.setOnClickListener(view -> onOneKeyToggleClick(bean, view));
            //支持[adjustVol]调节音量时才响应条目点击
            Map ability = bean.getDeviceState().getAbility();
            // A missing ability map or a missing adjustVol key counts as false. In that case the
            // row listener is set to null, so a reused holder doesn't keep another device's row
            // action.
            if (ability != null && ability.containsKey("adjustVol") && (Boolean) ability.get("adjustVol")) {
                holder.itemView.setOnClickListener(view -> onOneKeyItemClick(bean, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    private void onOneKeyOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    /**
     * Toggle taps send action 0 and qualifying row taps send action 1, the same codes the tiny
     * switch uses.
     */
    private void onOneKeyToggleClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 0);//点击【开关】控制
    }

    private void onOneKeyItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 1);//点击【名称 状态】控制
    }

    /**
     * viewholder: [名称 状态 窗帘开关，暂停，关闭控制按钮]
     *
     * @param viewHolder 通用viewHolder
     * @param bean       设备数据实体
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void bindCurtain(@NonNull RecyclerView.ViewHolder viewHolder, SubareaDeviceAndStateBean bean) {
        // The curtain row has three buttons. Their images show which of on, pause or off matches
        // the status, and each button sends its own action code.
        CurtainViewHolder holder = (CurtainViewHolder) viewHolder;
        holder.deviceNameTv.setText(bean.getName());
        holder.subareaNameTv.setText(bean.getSubarea());

        if (displayMode == 2) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            holder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }

        // Only type 3005 shows the right arrow. This matches the row tap, which only 3005 gets
        // while online and which posts action 3.
        if (bean.getDevType() == 3005) {
            holder.arrowRightIv.setVisibility(View.VISIBLE);
        } else {
            holder.arrowRightIv.setVisibility(View.GONE);
        }

        // Offline, all three buttons get their disabled images and, like the row, post only the
        // device name, so a tap on an offline curtain sends no command.
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            holder.deviceStateTv.setText("离线");
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            holder.stateOnView.setBackgroundResource(R.drawable.ic_curtain_control_on_new_disable);
            holder.statePauseView.setBackgroundResource(R.drawable.ic_curtain_control_pause_new_disable);
            holder.stateOffView.setBackgroundResource(R.drawable.ic_curtain_control_off_new_disable);

            holder.stateOnView.setOnClickListener(view -> onCurtainOfflineOnClick(bean, view));
            holder.statePauseView.setOnClickListener(view -> onCurtainOfflinePauseClick(bean, view));
            holder.stateOffView.setOnClickListener(view -> onCurtainOfflineOffClick(bean, view));
            holder.itemView.setOnClickListener(view -> onCurtainOfflineItemClick(bean, view));
        } else {
            // The status string is parsed as a number. 0 highlights the off button, 1 the on
            // button and 2 the pause button, and each case resets the other two to disabled. A
            // status that isn't a number throws here and is caught in onBindViewHolder.
            switch (Integer.valueOf(bean.getDeviceState().getStatus())) {
                case 0:
                    holder.deviceStateTv.setText("关");
                    holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                    holder.stateOnView.setBackgroundResource(R.drawable.ic_curtain_control_on_new_disable);
                    holder.statePauseView.setBackgroundResource(R.drawable.ic_curtain_control_pause_new_disable);
                    holder.stateOffView.setBackgroundResource(R.drawable.bp_curtain_control_off_new_checked);
                    break;
                case 1:
                    holder.deviceStateTv.setText("开");
                    holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                    holder.stateOnView.setBackgroundResource(R.drawable.bp_curtain_control_on_new_checked);
                    holder.statePauseView.setBackgroundResource(R.drawable.ic_curtain_control_pause_new_disable);
                    holder.stateOffView.setBackgroundResource(R.drawable.ic_curtain_control_off_new_disable);
                    break;
                case 2:
                    holder.deviceStateTv.setText("暂停");
                    holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                    holder.statePauseView.setBackgroundResource(R.drawable.bp_curtain_control_pause_new_checked);
                    holder.stateOffView.setBackgroundResource(R.drawable.ic_curtain_control_off_new_disable);
                    holder.stateOnView.setBackgroundResource(R.drawable.ic_curtain_control_on_new_disable);
                    break;
            }
            // The button actions are 0 for on, 1 for pause and 2 for off. They are set whatever
            // the status, so any command can be sent from any state.
            holder.stateOnView.setOnClickListener(view -> onCurtainOnClick(bean, view));
            holder.statePauseView.setOnClickListener(view -> onCurtainPauseClick(bean, view));
            holder.stateOffView.setOnClickListener(view -> onCurtainOffClick(bean, view));
            // Curtain types other than 3005 get a null row listener, so a tap on the row body does
            // nothing.
            if (bean.getDevType() == 3005) {
                holder.itemView.setOnClickListener(view -> onCurtainItemClick(bean, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    private void onCurtainOfflineOnClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onCurtainOfflinePauseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onCurtainOfflineOffClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onCurtainOfflineItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onCurtainOnClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 0);
    }

    private void onCurtainPauseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 1);
    }

    private void onCurtainOffClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 2);
    }

    private void onCurtainItemClick(SubareaDeviceAndStateBean bean, View view) {
        // Action 3 is reachable only from a live 3005 row, because bindCurtain sets this listener
        // for no other type.
        sendDeviceAction(bean, 3);
    }

    @SuppressLint("ResourceAsColor")
    private void bindFlower(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // Shows a device that has a radio state, a radio name and an air-quality grade, all read
        // from its JSON value.
        FlowerViewHolder viewHolder = (FlowerViewHolder) holder;
        viewHolder.deviceNameTv.setText(bean.getName());
        viewHolder.subareaNameTv.setText(bean.getSubarea());
        if (displayMode == 2) {
            viewHolder.subareaNameTv.setVisibility(View.VISIBLE);
            viewHolder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            viewHolder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            // In mode 2 this layout also recolors the label in front of the air grade.
            viewHolder.airGradeLabelTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            viewHolder.subareaNameTv.setVisibility(View.GONE);
        }
        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            // Offline, the radio name is cleared and the grade shows 无 in gray, so no text from
            // the holder's previous device stays visible.
            viewHolder.deviceStateTv.setText("离线");
            viewHolder.radioNameTv.setText("");
            viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            viewHolder.airGradeTv.setText("无");
            viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_gray));
            viewHolder.itemView.setOnClickListener(view -> onFlowerOfflineClick(bean, view));
        } else {
            //解析梦幻花状态值
            DreamOfFlowerValueBean valueBean = AppUtils.parseJsonList(bean.getDeviceState().getValue(), DreamOfFlowerValueBean.class);
            // When the value parses to null, the row shows 未知状态 with an empty radio name and no
            // grade. Otherwise the radio state, radio name and grade come from the parsed bean.
            if (valueBean != null) {
                String radio_state = valueBean.getRadio_state();
                // play and stop are matched in any letter case; pause matches only when written
                // exactly in lower case.
                if ("play".equalsIgnoreCase(radio_state)) {
                    viewHolder.deviceStateTv.setText("播放: ");
                } else if ("stop".equalsIgnoreCase(radio_state)) {
                    viewHolder.deviceStateTv.setText("停止: ");
                } else if ("pause".equals(radio_state)) {
                    viewHolder.deviceStateTv.setText("暂停: ");
                }
                viewHolder.radioNameTv.setText(valueBean.getRadio_name());
                //0:优 1:良 2:差
                switch ((int) valueBean.getAir_grade()) {
                    // The grade is cast to int before the switch. Each case sets the label
                    // visibility, the text and the color together, and any value outside 0 to 2
                    // shows 无 in gray.
                    case 0:
                        viewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        viewHolder.airGradeTv.setText("优");
                        viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_green));
                        break;
                    case 1:
                        viewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        viewHolder.airGradeTv.setText("良");
                        viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_orange));
                        break;
                    case 2:
                        viewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        viewHolder.airGradeTv.setText("差");
                        viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_gray));
                        break;
                    default:
                        viewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                        viewHolder.airGradeTv.setText("无");
                        viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_gray));
                }
            } else {
                viewHolder.deviceStateTv.setText("未知状态");
                viewHolder.radioNameTv.setText("");
                viewHolder.airGradeLabelTv.setVisibility(View.VISIBLE);
                viewHolder.airGradeTv.setText("无");
                viewHolder.airGradeTv.setTextColor(ContextCompat.getColor(context, R.color.color_flower_gray));
            }
            // A tap on a live row posts a plain click with action -1.
            viewHolder.itemView.setOnClickListener(view -> onFlowerItemClick(bean, view));
        }
    }

    private void onFlowerOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onFlowerItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceClick(bean);
    }

    @SuppressLint("ResourceAsColor")
    private void bindMusicServer(@NonNull RecyclerView.ViewHolder holder, SubareaDeviceAndStateBean bean) {
        // Shows a music player with previous, play/pause and next buttons, enabled according to
        // the status and the ability map.
        MusicServerViewHolder viewHolder = (MusicServerViewHolder) holder;
        viewHolder.deviceNameTv.setText(bean.getName());
        viewHolder.subareaNameTv.setText(bean.getSubarea());
        if (displayMode == 2) {
            viewHolder.subareaNameTv.setVisibility(View.VISIBLE);
            viewHolder.deviceNameTv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.subareaNameTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
            viewHolder.deviceStateTv.setTextColor(context.getResources().getColor(R.color.text_color_black_20));
        } else {
            viewHolder.subareaNameTv.setVisibility(View.GONE);
        }

        if (AppUtils.toStringThrows(bean.getDeviceState()) || bean.getDeviceState().getIsAlive() == 0) {
            viewHolder.deviceStateTv.setText("离线");
            viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 256, bean.getIcon()));
            viewHolder.previousIv.setImageResource(R.drawable.ic_music_server_previous_new_disable);
            viewHolder.playOrPauseIv.setImageResource(R.drawable.ic_music_server_play_new_disable);
            viewHolder.nextIv.setImageResource(R.drawable.ic_music_server_next_new_disable);

            // One shared listener serves all three buttons and the row, and each of them posts
            // only the device name.
            View.OnClickListener onClickListener = view -> onMusicOfflineClick(bean, view);
            viewHolder.previousIv.setOnClickListener(onClickListener);
            viewHolder.playOrPauseIv.setOnClickListener(onClickListener);
            viewHolder.nextIv.setOnClickListener(onClickListener);
            viewHolder.itemView.setOnClickListener(onClickListener);
        } else {
            // The track name comes from the state's JSON value, parsed as a MusicServerValueBean
            // only when that value is non-null.
            if (bean.getDeviceState().getValue() != null) {
                MusicServerValueBean valueBean = AppUtils.parseJsonList(bean.getDeviceState().getValue(), MusicServerValueBean.class);
                String music = valueBean.getMusic();
                viewHolder.musicNameTv.setText(music);
            }
            switch (bean.getDeviceState().getStatus()) {
                // Status "0" shows 暂停 with the play image, and a tap on it posts action 0. Status
                // "1" shows 播放 with the pause image and posts action 1.
                case "0":
                    viewHolder.deviceStateTv.setText("暂停");
                    viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 16, bean.getIcon()));
                    viewHolder.playOrPauseIv.setImageResource(R.drawable.bp_music_server_play_new_checked);
                    viewHolder.playOrPauseIv.setOnClickListener(view -> onMusicPauseClick(bean, view));
                    break;
                case "1":
                    viewHolder.deviceStateTv.setText("播放");
                    viewHolder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawable(bean.getDevType(), 1, bean.getIcon()));
                    viewHolder.playOrPauseIv.setImageResource(R.drawable.bp_music_server_pause_new_checked);
                    viewHolder.playOrPauseIv.setOnClickListener(view -> onMusicPlayClick(bean, view));
                    break;
            }

            Map ability = bean.getDeviceState().getAbility();

            // Each of prev and next counts only when the ability map is present, contains the key
            // and maps it to true. For example, an ability map holding only prev mapped to true
            // enables the previous button and disables the next one.
            boolean prevAbility = ability != null && ability.containsKey("prev") && (Boolean) ability.get("prev");
            boolean nextAbility = ability != null && ability.containsKey("next") && (Boolean) ability.get("next");

            // An enabled button posts action 2 for previous or 3 for next. A disabled one gets the
            // gray image and a null listener, so a reused row can't keep another device's
            // callback.
            if (prevAbility) {
                viewHolder.previousIv.setImageResource(R.drawable.bp_music_server_pervious_new_checked);
                viewHolder.previousIv.setOnClickListener(view -> onPreviousClick(bean, view));
            } else {
                viewHolder.previousIv.setImageResource(R.drawable.ic_music_server_previous_new_disable);
                viewHolder.previousIv.setOnClickListener(null);
            }
            if (nextAbility) {
                viewHolder.nextIv.setImageResource(R.drawable.bp_music_server_next_new_checked);
                viewHolder.nextIv.setOnClickListener(view -> onNextClick(bean, view));
            } else {
                viewHolder.nextIv.setImageResource(R.drawable.ic_music_server_next_new_disable);
                viewHolder.nextIv.setOnClickListener(null);
            }

            // A row tap posts action 4 only when adjustVol is true in the ability map; otherwise
            // the row listener is cleared.
            if (ability != null && ability.containsKey("adjustVol") && (Boolean) ability.get("adjustVol")) {
                viewHolder.itemView.setOnClickListener(view -> onMusicItemClick(bean, view));
            } else {
                viewHolder.itemView.setOnClickListener(null);
            }
        }
    }

    private void onMusicOfflineClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceName(bean.getName());
    }

    private void onMusicPauseClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 0);
    }

    private void onMusicPlayClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 1);
    }

    private void onPreviousClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 2);
    }

    private void onNextClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 3);
    }

    private void onMusicItemClick(SubareaDeviceAndStateBean bean, View view) {
        sendDeviceAction(bean, 4);
    }

    /**
     * 点击离线设备
     */
    //参数：设备名称
    private void sendDeviceName(String deviceName) {
        // Builds a what=2 Message whose Bundle holds the name under the key deviceName. It is the
        // only message an offline row sends.
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("deviceName", deviceName);
        message.setData(bundle);
        callback.sendMessage(message);
    }

    //参数：设备信息bean
    private void sendDeviceClick(SubareaDeviceAndStateBean bean) {
        // A plain click travels as a device action with code -1, so row taps and control taps
        // share one message shape.
        sendDeviceAction(bean, -1);
    }

    //参数：设备信息bean、控制命令
    private void sendDeviceAction(SubareaDeviceAndStateBean bean, int action) {
        Message message = new Message();
        message.what = 3;
        Bundle bundle = new Bundle();
        // The whole bean travels as a Serializable under the key device. putSerializable only
        // accepts Serializable values, so SubareaDeviceAndStateBean must implement it.
        bundle.putSerializable("device", bean);
        message.setData(bundle);
        // arg1 holds the action code, whose meaning depends on the layout. Tiny switch and one-key
        // rows use 0 for the toggle and 1 for the row; curtain rows use 0 on, 1 pause, 2 off and 3
        // row; music rows use 0 to 4; -1 is a plain click.
        message.arg1 = action;
        // The message goes to the fragment's handler; nothing here waits for a reply.
        callback.sendMessage(message);
    }

    /**
     * Base ViewHolder
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * cardView is bound only when a subclass constructor calls ButterKnife.bind on the holder;
         * the base constructor binds nothing. onBindViewHolder styles this card for every row
         * type.
         */
        @BindView(R.id.card_view)
        CardView cardView;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Normal ViewHolder
     */
    static class NormalViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.iv_low_battery)
        ImageView lowBatteryIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;
        /**
         * This field hides RecyclerView.ViewHolder.itemView. Through a NormalViewHolder reference
         * it is the view_item child, so bindNormal attaches its clicks to that child rather than
         * to the inflated root.
         */
        @BindView(R.id.view_item)
        View itemView;

        NormalViewHolder(View view) {
            super(view);
            // Binds this class's fields and the inherited cardView in one call. Every holder
            // constructor makes the same call, since without it the views stay null.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * TinySwitch ViewHolder
     */
    static class TinySwitchViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.iv_low_battery)
        ImageView lowBatteryIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;
        /**
         * Disabled by bindTinySwitch, so taps on it fall through to rlToggle, which carries the
         * click listener.
         */
        @BindView(R.id.toggle_power)
        ToggleButton togglePower;//开关
        @BindView(R.id.rl_toggle)
        RelativeLayout rlToggle;
        /**
         * Like the normal holder, this hides the base itemView, so the row tap goes to the
         * view_item child.
         */
        @BindView(R.id.view_item)
        View itemView;

        TinySwitchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * State ViewHolder
     */
    static class StateViewHolder extends BaseViewHolder {
        /**
         * StateViewHolder declares no itemView field, so holder.itemView in bindState is the
         * inflated root, and the whole row takes the tap.
         */
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.iv_low_battery)
        ImageView lowBatteryIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;

        StateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * OneKeyClose ViewHolder
     */
    static class OneKeyCloseViewHolder extends BaseViewHolder {
        /**
         * This holder also has no itemView field, so bindOneKeyClose sets the row listener on the
         * inflated root view.
         */
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;//设备的图标
        @BindView(R.id.iv_low_battery)
        ImageView lowBatteryIv;//低电量
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;//设备的名称
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;//设备的状态
        @BindView(R.id.btn_one_key_close)
        Button oneKeyCloseBtn;
        /**
         * It carries the toggle tap for this layout, with action 0 when online or the name-only
         * message when offline.
         */
        @BindView(R.id.rl_toggle)
        RelativeLayout rlToggle;//开关按钮的外背景布局

        OneKeyCloseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Curtain ViewHolder
     */
    static class CurtainViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;//设备的图标
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;//设备的名称
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;//所属分区
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;//状态
        /**
         * These three views display their state through background drawables, and each has its own
         * click listener set by bindCurtain.
         */
        @BindView(R.id.view_curtain_state_on)
        View stateOnView;//开
        @BindView(R.id.view_curtain_state_pause)
        View statePauseView;//暂停
        @BindView(R.id.view_curtain_state_off)
        View stateOffView;//关
        @BindView(R.id.iv_arrow_right)
        ImageView arrowRightIv;//右箭头
        /**
         * It hides the base itemView, so curtain row taps go to the view_item child.
         */
        @BindView(R.id.view_item)
        View itemView;

        CurtainViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Flower ViewHolder
     */
    static class FlowerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;//设备的图标
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;//设备的名称
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;//所属分区
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;//状态
        @BindView(R.id.tv_radio_name)
        MarqueeTextView radioNameTv;//广播名称
        @BindView(R.id.tv_air_grade_label)
        TextView airGradeLabelTv;//空气质量前面的标签
        /**
         * Its text and color are both set on every bind, in the online, offline and unparsed
         * cases.
         */
        @BindView(R.id.tv_air_grade)
        TextView airGradeTv;//空气质量
        /**
         * It hides the base itemView, so flower row taps go to the view_item child.
         */
        @BindView(R.id.view_item)
        View itemView;

        FlowerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 音乐服务器ViewHolder
     */
    static class MusicServerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;//设备的图标
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;//设备的名称
        @BindView(R.id.tv_device_subareaName)
        TextView subareaNameTv;//所属分区
        @BindView(R.id.tv_device_state)
        TextView deviceStateTv;//状态
        @BindView(R.id.tv_music_name)
        MarqueeTextView musicNameTv;//当前播放音乐的名称
        /**
         * The previous, play/pause and next buttons show their state through the image resource
         * and get their listeners from bindMusicServer.
         */
        @BindView(R.id.iv_music_server_previous)
        ImageView previousIv;
        @BindView(R.id.iv_music_server_play_or_pause)
        ImageView playOrPauseIv;
        @BindView(R.id.iv_music_server_next)
        ImageView nextIv;
        /**
         * It hides the base itemView, so music row taps go to the view_item child.
         */
        @BindView(R.id.view_item)
        View itemView;

        MusicServerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
