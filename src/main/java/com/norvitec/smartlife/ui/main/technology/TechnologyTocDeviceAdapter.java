/*
 * Shows one row per DeviceBean with area name, room temperature and humidity, a set temperature
 * with a dial and minus and plus buttons, mode labels and a mode switch, and reports user changes
 * through two listeners. onBindViewHolder reads the device's sanheng state: its ability map
 * supplies the temperature range and function list, and its value map supplies the set temperature
 * and switch states. Button presses step the set temperature, clamp it into that range and call
 * TempChangeListener, dial releases use the same listener, and the switch calls
 * ToggleCheckedListener with the inverted state.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.widget.TempControlView2;

import java.util.List;
import java.util.Map;

public class TechnologyTocDeviceAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed in and returned as is by getDevices; getItemCount and binding read it
     * directly.
     */
    private List<DeviceBean> devices;
    private Context context;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the adapter;
     * showTemp uses it for the delayed dial update.
     */
    private Handler handler = new Handler();
    private boolean enabled = true;

    public TechnologyTocDeviceAdapter(Context context, List<DeviceBean> devices) {
        this.devices = devices;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TechnologyDevicesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_technology_device_toc, parent, false));
    }

    /**
     * 立即显示温度文字，延迟500毫秒后刷新温控视图
     */
    private void showTemp(@NonNull RecyclerView.ViewHolder holder, float temp) {
        ((TechnologyDevicesViewHolder) holder).tvDeviceTemp.setText(temp == 0 ? "--" : String.valueOf(temp));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((TechnologyDevicesViewHolder) holder).tempControlView2.setTemp(-1, -1, temp);
            }
        }, 500l);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceBean deviceBean = devices.get(position);
        DeviceStateBean sanheng = deviceBean.getSanheng();
        // With no sanheng state the range and set temperature stay 0, so the text shows "--" and
        // clamp pins every button step to 0.
        int minTemp = 0, maxTemp = 0;
        float defTemp = 0;
        ((TechnologyDevicesViewHolder) holder).tvMode.setVisibility(View.GONE);
        ((TechnologyDevicesViewHolder) holder).tvMode1.setVisibility(View.GONE);
        ((TechnologyDevicesViewHolder) holder).tvMode2.setVisibility(View.GONE);
        if (sanheng != null) {
            Map value = (Map) sanheng.getValue();
            // Ability and value entries arrive as strings; minTemperature, maxTemperature and the
            // value's temp must parse as numbers, or valueOf throws.
            minTemp = Integer.valueOf((String) sanheng.getAbility().get("minTemperature"));
            maxTemp = Integer.valueOf((String) sanheng.getAbility().get("maxTemperature"));
            defTemp = Float.valueOf((String) value.get("temp"));
            List<String> func = (List<String>) sanheng.getAbility().get("func");
            // The first function decides which value key drives the switch, so func needs at least
            // one entry. For func ["rad", "coil"] both tvMode2 and tvMode show, and the switch
            // follows value "rad".
            String fun_ = func.get(0);
            // Any entry other than "coil" or "rad" turns on tvMode1. Labels are hidden before
            // this, so a recycled row shows only the labels of the bound device.
            for (String string : func) {
                if ("coil".equals(string)) {
                    ((TechnologyDevicesViewHolder) holder).tvMode.setVisibility(View.VISIBLE);
                } else if ("rad".equals(string)) {
                    ((TechnologyDevicesViewHolder) holder).tvMode2.setVisibility(View.VISIBLE);
                } else
                    ((TechnologyDevicesViewHolder) holder).tvMode1.setVisibility(View.VISIBLE);
            }
            String state = "";
            if ("coil".equals(fun_)) {
                state = (String) value.get("coil");
                ((TechnologyDevicesViewHolder) holder).ivModeBtn.setBackgroundResource(Integer.valueOf(state) == 1 ? R.drawable.ic_common_switch_on : R.drawable.ic_common_switch_off);
            } else if ("rad".equals(fun_)) {
                state = (String) value.get("rad");
                ((TechnologyDevicesViewHolder) holder).ivModeBtn.setBackgroundResource(Integer.valueOf(state) == 1 ? R.drawable.ic_common_switch_on : R.drawable.ic_common_switch_off);
            } else {
                // Any first function other than coil or rad reads the heat key.
                state = (String) value.get("heat");
                ((TechnologyDevicesViewHolder) holder).ivModeBtn.setBackgroundResource(Integer.valueOf(state) == 1 ? R.drawable.ic_common_switch_on : R.drawable.ic_common_switch_off);
            }
            // The click sends the opposite state: "1" becomes "0", and any other number, such as
            // "0" or "2", becomes "1". The value is fixed at bind time, so a second tap before
            // rebinding sends the same state.
            String finalState = Integer.valueOf(state) == 1 ? "0" : "1";
            String finalFun_ = fun_;
            ((TechnologyDevicesViewHolder) holder).ivModeBtn.setOnClickListener(view -> {
                notifyToggle(finalState, sanheng, finalFun_, view);
            });
        } else {
            ((TechnologyDevicesViewHolder) holder).ivModeBtn.setOnClickListener(null);
            ((TechnologyDevicesViewHolder) holder).ivModeBtn.setBackgroundResource(R.drawable.ic_common_switch_off);
        }

        float finalDefTemp = defTemp;
        // Each minus or plus press steps from the last pressed value, or from the bound value
        // before any press.
        float[] lastTemp = {defTemp};
        DeviceStateBean humi = deviceBean.getHumi();
        DeviceStateBean temp = deviceBean.getTemp();
        TechnologyDevicesViewHolder deviceViewHolder = (TechnologyDevicesViewHolder) holder;
        deviceViewHolder.tvDeviceTemp.setText(finalDefTemp == 0 ? "--" : String.valueOf(finalDefTemp));
        deviceViewHolder.tvArea.setText(deviceBean.getArea_name());
        // Room temperature and humidity come from the value map's data entry; a missing bean shows
        // "--" without a unit.
        deviceViewHolder.tvEnvTemp.setText(temp == null ? "--" : (String) ((Map) temp.getValue()).get("data") + "°");
        deviceViewHolder.tvEnvHumi.setText(humi == null ? "--" : (String) ((Map) humi.getValue()).get("data") + "%");
        deviceViewHolder.tempControlView2.setTemp(minTemp, maxTemp, defTemp);
        // Dragging updates only the text; the release reports through tempChangeListener with the
        // position captured at this bind. Neither callback changes lastTemp, so the next button
        // press steps from the last button value, not from the dragged one.
        deviceViewHolder.tempControlView2.setOnTempChangeListener(new TempControlView2.OnTempChangeListener() {
            @Override
            public void onTempChanged(float temp) {
                Log.e("temp", temp + "--");
                if (tempChangeListener != null) tempChangeListener.onTempChange(position, temp);
            }

            @Override
            public void onTempChanging(float temp) {
                ((TechnologyDevicesViewHolder) holder).tvDeviceTemp.setText(temp == 0 ? "--" : String.valueOf(temp));
            }
        });

        int finalMinTemp = minTemp;
        int finalMaxTemp = maxTemp;
        // Both buttons share the lastTemp array created in this bind, so a minus after a plus
        // steps from the plus result.
        deviceViewHolder.ivMinus.setOnClickListener(view -> {
            onMinusClick(lastTemp, finalMinTemp, finalMaxTemp, position, holder, view);
        });
        deviceViewHolder.ivPlus.setOnClickListener(view -> {
            onPlusClick(lastTemp, finalMinTemp, finalMaxTemp, position, holder, view);
        });
        // When disabled, the mark overlay shows and all four controls stop taking clicks or drags.
        if (enabled) {
            deviceViewHolder.mark.setVisibility(View.GONE);
            deviceViewHolder.ivMinus.setClickable(true);
            deviceViewHolder.ivPlus.setClickable(true);
            deviceViewHolder.tempControlView2.setEnabled(true);
            deviceViewHolder.ivModeBtn.setClickable(true);
        } else {
            deviceViewHolder.mark.setVisibility(View.VISIBLE);
            deviceViewHolder.ivMinus.setClickable(false);
            deviceViewHolder.ivPlus.setClickable(false);
            deviceViewHolder.tempControlView2.setEnabled(false);
            deviceViewHolder.ivModeBtn.setClickable(false);
        }
    }

    /**
     * state is the value to send and func the function name chosen at bind; nothing happens
     * without a listener.
     */
    private void notifyToggle(String state, DeviceStateBean sanheng, String func, View view) {
        if (toggleListener != null) {
            toggleListener.onChecked(state, sanheng.getDevID(), func);
        }
    }

    private void onMinusClick(float[] lastTemp, int minTemp, int maxTemp, int position, @NonNull RecyclerView.ViewHolder holder, View view) {
        // Step is 0.5 when the current house enables half-degree setting, else 1. Example:
        // lastTemp 16 with range 16 to 30 and half steps gives 15.5, which clamp raises to 16.
        float temp = lastTemp[0] - (AppPrefs.getCurrentHouse().isIs_jinji_temp_half_set() ? 0.5f : 1);
        temp = clamp(temp, minTemp, maxTemp);
        // Without a listener the press is dropped entirely: lastTemp, the text and the dial keep
        // their values.
        if (tempChangeListener != null) {
            lastTemp[0] = temp;
            tempChangeListener.onTempChange(position, temp);
            showTemp(holder, temp);
        }
    }

    /**
     * Mirrors onMinusClick with an added step; at lastTemp 29.5 in range 16 to 30, a step of 1
     * gives 30.5, clamped to 30.
     */
    private void onPlusClick(float[] lastTemp, int minTemp, int maxTemp, int position, @NonNull RecyclerView.ViewHolder holder, View view) {
        float temp = lastTemp[0] + (AppPrefs.getCurrentHouse().isIs_jinji_temp_half_set() ? 0.5f : 1);
        temp = clamp(temp, minTemp, maxTemp);
        if (tempChangeListener != null) {
            lastTemp[0] = temp;
            tempChangeListener.onTempChange(position, temp);
            showTemp(holder, temp);
        }
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, so every id
     * here must exist in item_technology_device_toc.
     */
    static class TechnologyDevicesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_env_temp)
        TextView tvEnvTemp;
        @BindView(R.id.tv_item_temp_devices)
        TextView tvDeviceTemp;
        @BindView(R.id.iv_temp_minus)
        ImageView ivMinus;
        @BindView(R.id.iv_temp_plus)
        ImageView ivPlus;
        @BindView(R.id.control_temp_v)
        TempControlView2 tempControlView2;
        @BindView(R.id.tv_item_area_technology)
        TextView tvArea;
        @BindView(R.id.tv_item_env_humi)
        TextView tvEnvHumi;
        @BindView(R.id.tv_mode)
        TextView tvMode;
        @BindView(R.id.tv_mode1)
        TextView tvMode1;
        @BindView(R.id.tv_mode2)
        TextView tvMode2;
        @BindView(R.id.iv_mode_btn)
        ImageButton ivModeBtn;
        @BindView(R.id.item_mark_toc)
        ImageView mark;

        public TechnologyDevicesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Does not notify; bound rows pick up the change only after a notify call rebinds them.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private ToggleCheckedListener toggleListener;

    public interface ToggleCheckedListener {
        /**
         * state is "0" or "1", the value to switch to; mode is the device's first function name.
         */
        void onChecked(String state, String devId, String mode);
    }

    public void setOnToggleCheckedChangeListener(ToggleCheckedListener listener) {
        this.toggleListener = listener;
    }

    private TempChangeListener tempChangeListener;

    public interface TempChangeListener {
        /**
         * position is the adapter position at bind time; button presses pass a clamped temp, while
         * dial values are passed as the dial reports them.
         */
        void onTempChange(int position, float temp);
    }

    public void setOnTempChangeListener(TempChangeListener listener) {
        this.tempChangeListener = listener;
    }

    /* 返回区间[min,max]内的值 */
    private float clamp(float value, int min, int max) {
        // Example with range 16 to 30: 31 returns 30, 15.5 returns 16, and 22.5 comes back
        // unchanged.
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }
}
