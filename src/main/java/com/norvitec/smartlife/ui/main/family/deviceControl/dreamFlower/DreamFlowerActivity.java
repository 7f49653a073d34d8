/*
 * Builds the dream flower screen: it creates a DreamFlowerViewModel for the device id in the
 * intent, binds it to the layout and wires the controls the binding does not cover. The light
 * switch and brightness bar send commands through the view model and follow its lightOn and
 * brightness fields back. The sensor list is a plain RecyclerView whose rows read the view model's
 * sensors list directly. load() is called last, after every listener is in place, so the first
 * answer reaches the list and the controls.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityDreamFlowerBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerSensorInfoBean;

/**
 * The dream flower (device type 7000), opened with its id (BUNDLE_KEY_DEVICE_ID): the radio with
 * play/pause, previous and next, the light switch and brightness, and the readings of the sensors
 * beside it.
 */
public class DreamFlowerActivity extends BaseCActivity {

    private DreamFlowerViewModel viewModel;
    private ActivityDreamFlowerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dream_flower);
        // The id may be null; the view model then matches no device in the list, so no sensor is
        // loaded.
        viewModel = new DreamFlowerViewModel(this, getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID"));
        binding.setViewModel(viewModel);

        SensorAdapter adapter = new SensorAdapter();
        binding.sensorsList.setLayoutManager(new LinearLayoutManager(this));
        binding.sensorsList.setAdapter(adapter);
        // The view model calls this after each successful state load, once it has updated the
        // sensors list, so the whole list is redrawn.
        viewModel.setOnSensorsChanged(adapter::notifyDataSetChanged);

        // switchLight sends nothing when the new value already equals lightOn.
        binding.lightSwitch.setOnCheckedChangeListener((button, checked) -> viewModel.switchLight(checked));
        viewModel.lightOn.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                // Mirrors each lightOn change into the switch; even if that reached the listener
                // above, switchLight would send nothing, because the value already equals lightOn.
                binding.lightSwitch.setCheckedNoEvent(viewModel.lightOn.get());
            }
        });
        binding.brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Only the released position is sent, so one drag sends one command, and the
            // programmatic setProgress below, which goes only through the empty onProgressChanged,
            // sends none.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                viewModel.adjustBrightness(seekBar.getProgress());
            }
        });
        viewModel.brightness.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                binding.brightnessBar.setProgress(viewModel.brightness.get());
            }
        });
        viewModel.load();
    }

    public DreamFlowerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Rows are bare TextViews built in code; the adapter holds no data of its own and reads
     * viewModel.sensors, so it sees changes only when notified.
     */
    private class SensorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(24, 16, 24, 16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FlowerSensorInfoBean sensor = viewModel.sensors.get(position);
            TextView row = (TextView) holder.itemView;
            // Each row shows name, value and grade separated by two spaces, coloured by the
            // sensor's grade.
            row.setText(sensor.getName() + "  " + sensor.getValue() + "  " + sensor.getGrade());
            row.setTextColor(sensor.getGradeTextColor());
        }

        @Override
        public int getItemCount() {
            return viewModel.sensors.size();
        }
    }
}
