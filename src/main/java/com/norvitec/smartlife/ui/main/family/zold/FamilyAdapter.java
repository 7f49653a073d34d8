/*
 * Lists the family's subareas and opens an area's detail screen when its row is tapped. Each row
 * shows area details through data binding, plus temperature and humidity that are set directly
 * from the sensor state. Every holder is built on a data-binding layout and also has its views
 * found by id. onBindViewHolder first applies the data binding, then picks one of three sensor
 * states: no sensor, sensor offline, or sensor online. In the online state, temperature and
 * humidity are each checked for a value on their own. The whole list is replaced through setItems.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.util.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ItemFamilyRecyclerviewBinding;
import com.norvitec.smartlife.ui.main.family.familyArea.FamilyAreaActivity;

import java.util.ArrayList;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.AreaViewHolder> {

    private Context context;
    private Resources resources;
    private LayoutInflater inflater;
    /**
     * Starts empty so that getItemCount returns zero before setItems is called.
     */
    private ArrayList<SubareasAndDeviceInfoBean> items = new ArrayList<>();

    /**
     * Holds the binding from the most recent onCreateViewHolder call; each holder keeps its own
     * reference, and bind uses that one.
     */
    private ItemFamilyRecyclerviewBinding binding;

    public FamilyAdapter(Context context) {
        this.context = context;
        resources = this.context.getResources();
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * Only swaps the reference; the RecyclerView picks up the new rows on its next notify or
     * layout pass. A null list makes getItemCount throw.
     */
    public void setItems(ArrayList<SubareasAndDeviceInfoBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_family_recyclerview, null, false);
        return new AreaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int position) {
        SubareasAndDeviceInfoBean item = items.get(position);
        // Data binding is applied first so that the direct view updates below land on top of it.
        holder.bind(item);
        // 初始化传感器数据
        if (!item.isHas_sensor()) {
            // With no sensor, both readings show "--" in the dim colour with the off icons.
            holder.temperatureTv.setText("--");
            holder.humidityTv.setText("--");
            holder.temperatureTv.setTextColor(resources.getColor(R.color.color_text_black_03));
            holder.humidityTv.setTextColor(resources.getColor(R.color.color_text_black_03));
            holder.temperatureImageView.setImageResource(R.drawable.ic_temperature_off);
            holder.humidityImageView.setImageResource(R.drawable.ic_humidity_off);
        } else if (!item.isSensor_alive()) {
            // 传感器不在线时给出不在线的提示
            holder.temperatureTv.setText(resources.getString(R.string.sensors_state_offline));
            holder.humidityTv.setText(resources.getString(R.string.sensors_state_offline));
            holder.temperatureTv.setTextColor(resources.getColor(R.color.color_text_black_03));
            holder.humidityTv.setTextColor(resources.getColor(R.color.color_text_black_03));
            holder.temperatureImageView.setImageResource(R.drawable.ic_temperature_off);
            holder.humidityImageView.setImageResource(R.drawable.ic_humidity_off);
        } else {
            // 传感器在线则显示所上报的数据
            // 温度
            if (item.getTemperature() == null) {
                // An online sensor with no temperature value still shows the same off state as a
                // missing sensor.
                holder.temperatureTv.setText("--");
                holder.temperatureTv.setTextColor(resources.getColor(R.color.color_text_black_03));
                holder.temperatureImageView.setImageResource(R.drawable.ic_temperature_off);
            } else {
                // The reading must be a Double or the cast throws; intValue truncates toward zero,
                // so 23.8 shows as 23 and -0.5 shows as 0.
                holder.temperatureTv.setText(String.format(resources.getString(R.string.temperatre_d), ((Double) item.getTemperature()).intValue()));
                holder.temperatureTv.setTextColor(resources.getColor(R.color.color_text_black_01));
                holder.temperatureImageView.setImageResource(R.drawable.ic_temperature_on);
            }
            // 湿度
            if (item.getHumidity() == null) {
                holder.humidityTv.setText("--");
                holder.humidityTv.setTextColor(resources.getColor(R.color.color_text_black_03));
                holder.humidityImageView.setImageResource(R.drawable.ic_humidity_off);
            } else {
                holder.humidityTv.setText(String.format(resources.getString(R.string.humidity_d), ((Double) item.getHumidity()).intValue()));
                holder.humidityTv.setTextColor(resources.getColor(R.color.color_text_black_01));
                holder.humidityImageView.setImageResource(R.drawable.ic_humidity_on);
            }
        }
        // The lambda captures this row's item, so a tap opens the subarea that was bound here.
        holder.itemView.setOnClickListener(v -> openSubareaDetail(item, v));
    }

    private void openSubareaDetail(SubareasAndDeviceInfoBean subareaBean, View view) {
        Bundle bundle = new Bundle();
        // The detail screen receives the id and name under the keys subareaId and subareaName.
        bundle.putString("subareaId", subareaBean.getId());
        bundle.putString("subareaName", subareaBean.getName());
        ActivityUtil.startActivity(context, FamilyAreaActivity.class, bundle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout itemView;
        @BindView(R.id.iv_area_icon)
        ImageView areaIconIv;
        @BindView(R.id.tv_area_name)
        TextView areaNameTv;
        @BindView(R.id.tv_lights_on)
        TextView lightsOnTv;
        @BindView(R.id.iv_lights_on)
        ImageView lightsOnImageView;
        @BindView(R.id.tv_temperature)
        TextView temperatureTv;
        @BindView(R.id.iv_temperature)
        ImageView temperatureImageView;
        @BindView(R.id.tv_humidity)
        TextView humidityTv;
        @BindView(R.id.iv_humidity)
        ImageView humidityImageView;

        private ItemFamilyRecyclerviewBinding binding;

        private AreaViewHolder(ItemFamilyRecyclerviewBinding binding) {
            // The data binding and the id lookups use the same root view, so both address the same
            // widgets.
            super(binding.getRoot());
            this.binding = binding;
            ButterKnife.bind(this, binding.getRoot());
        }

        /**
         * executePendingBindings applies the layout's expressions right away instead of on the
         * next frame, so they run before, not after, the text and icons that onBindViewHolder sets
         * next.
         */
        public void bind(SubareasAndDeviceInfoBean device) {
            binding.setSubarea(device);
            binding.executePendingBindings();
        }
    }
}
