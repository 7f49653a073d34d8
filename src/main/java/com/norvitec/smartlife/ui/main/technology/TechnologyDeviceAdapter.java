/*
 * Shows one row per DeviceBean with its area name, ambient temperature and humidity, and a set
 * temperature the user can change by dragging the dial or tapping minus and plus. Binding reads
 * the limits and the current set temperature from the device's state maps, fills the text views at
 * once, and feeds the dial after a delay through a handler shared by all rows. Each dial selection
 * or button step is reported to the one TempChangeListener as row position plus new temperature.
 * Button steps are clamped to the device limits first.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TechnologyDeviceAdapter extends RecyclerView.Adapter {
    private List<DeviceBean> devices;
    private Context context;
    private TempChangeListener tempChangeListener;

    public TechnologyDeviceAdapter(Context context, List<DeviceBean> mainBeans) {
        this.devices = mainBeans;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TechnologyDevicesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_technology_device, viewGroup, false));
    }

    /**
     * Tied to the looper of the thread that constructs the adapter, and used only for the delayed
     * dial updates.
     */
    private Handler handler = new Handler();

    /**
     * The text changes at once, and zero shows as "--". The dial gets the value 500 ms later, with
     * -1 for both limit arguments rather than the row's range.
     */
    private void refreshTemp(@NonNull RecyclerView.ViewHolder holder, float i) {
        ((TechnologyDevicesViewHolder) holder).tvDeviceTemp.setText(i == 0.0F ? "--" : String.valueOf(i));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((TechnologyDevicesViewHolder) holder).tempControlView2.setTemp(-1, -1, i);
            }
        }, 500);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        int minTemp = 0, maxTemp = 0;
        final float temp;
        final DeviceBean cell = devices.get(i);
        DeviceStateBean deviceState = cell.getSanheng();

        // With a state present, its ability map must hold integer strings under minTemperature and
        // maxTemperature and its value map a number under temp, or binding throws. Without one,
        // limits and temp stay 0.
        if (deviceState != null) {
            Map<String, String> temperatureMap = (Map<String, String>) deviceState.getValue();
            Map<String, String> customMap = deviceState.getAbility();
            minTemp = Integer.valueOf(customMap.get("minTemperature"));
            maxTemp = Integer.valueOf(customMap.get("maxTemperature"));
            temp = Float.valueOf(temperatureMap.get("temp"));

            Log.e("temp", "AREA: " + minTemp + ", " + maxTemp + ", " + temp);
        } else {
            temp = 0F;
        }

        // Each reading shows "--" when its state is absent, otherwise the "data" entry with a
        // degree or percent suffix.
        DeviceStateBean humidityState = cell.getHumi();
        DeviceStateBean temperatureState = cell.getTemp();
        ((TechnologyDevicesViewHolder) holder).tvDeviceTemp.setText(temp == 0.0F ? "--" : String.valueOf(temp));
        ((TechnologyDevicesViewHolder) holder).tvArea.setText(cell.getArea_name());
        ((TechnologyDevicesViewHolder) holder).tvEnvTemp.setText(temperatureState == null ? "--" : ((Map<String, String>) temperatureState.getValue()).get("data") + "°");
        ((TechnologyDevicesViewHolder) holder).tvEnvHumi.setText(humidityState == null ? "--" : ((Map<String, String>) humidityState.getValue()).get("data") + "%");

        final int finalMinTemp = minTemp;
        final int finalMaxTemp = maxTemp;
        // One-element array so the click lambdas can keep the last stepped value. It is created
        // per bind, so rebinding resets it to the bound temperature.
        final float[] lastTemp = {temp};
        // The dial receives range and temperature 800 ms after binding, after the text above has
        // already been set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((TechnologyDevicesViewHolder) holder).tempControlView2.setTemp(finalMinTemp, finalMaxTemp, temp);
            }
        }, 800);

        ((TechnologyDevicesViewHolder) holder).tempControlView2.setOnTempChangeListener(new TempControlView2.OnTempChangeListener() {
            @Override
            public void onTempSelected(float temp) {
                Log.e("temp", temp + "--");

                // Reports the position captured when this row was bound.
                if (tempChangeListener != null)
                    tempChangeListener.onTempChange(i, temp);
            }

            @Override
            public void onTempChanging(float temp) {
                ((TechnologyDevicesViewHolder) holder).tvDeviceTemp.setText(temp == 0f ? "--" : temp + "");
            }
        });
        ((TechnologyDevicesViewHolder) holder).ivMinus.setOnClickListener(view -> {
            // The step starts from the last pressed value, or from the value read at bind time
            // before any press. The half-degree step comes from the current house setting.
            float currentTemp = lastTemp[0] - (AppPrefs.getCurrentHouse().isIs_jinji_temp_half_set() ? 0.5F : 1);
            // Example: lastTemp 16 with half steps on and min 16 gives 15.5, which is clamped back
            // to 16.
            currentTemp = clamp(currentTemp, finalMinTemp, finalMaxTemp);

            // Without a listener, a press changes neither the stored value nor the display.
            if (tempChangeListener != null) {
                lastTemp[0] = currentTemp;
                tempChangeListener.onTempChange(i, currentTemp);

                refreshTemp(holder, currentTemp);
            }
        });
        ((TechnologyDevicesViewHolder) holder).ivPlus.setOnClickListener(view -> {
            // Example: lastTemp 29.5 with whole steps and max 30 gives 30.5, which is clamped to
            // 30.
            float currentTemp = lastTemp[0] + (AppPrefs.getCurrentHouse().isIs_jinji_temp_half_set() ? 0.5F : 1);
            currentTemp = clamp(currentTemp, finalMinTemp, finalMaxTemp);

            if (tempChangeListener != null) {
                lastTemp[0] = currentTemp;
                tempChangeListener.onTempChange(i, currentTemp);

                refreshTemp(holder, currentTemp);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }

    /**
     * Above max returns max, below min returns min. With no device state both are 0, so every step
     * gives 0, shown as "--".
     */
    private float clamp(float currentTemp, int min, int max) {
        if (currentTemp > max)
            currentTemp = max;
        else if (currentTemp < min)
            currentTemp = min;
        return currentTemp;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor from the item layout's ids.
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

        public TechnologyDevicesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Replaces any earlier listener. Null stops reporting and makes the minus and plus buttons
     * inert.
     */
    public void setOnTempChangeListener(TempChangeListener tempChangeListener) {
        this.tempChangeListener = tempChangeListener;
    }

    public interface TempChangeListener {
        void onTempChange(int position, float temp);
    }
}
