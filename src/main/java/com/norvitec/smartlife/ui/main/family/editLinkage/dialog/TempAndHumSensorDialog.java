/*
 * A dialog with a temperature wheel and a humidity wheel, each with its own less-than and
 * greater-than radio buttons. All four buttons behave as one group: checking one unchecks the
 * other three and sets sensorType, compareType and selectedValue from that button's wheel. Each
 * wheel writes selectedValue only while one of its own buttons is checked, so scrolling the
 * inactive wheel leaves the reported value alone. The second button sends the three strings to the
 * listener. The view is built once from the constructor and starts on temperature, LESS and the
 * first temperature item.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class TempAndHumSensorDialog extends UniversalDialog {

    private View rootView;
    /**
     * Holds a single listener; registering again replaces it.
     */
    private TempAndHumSelectListener selectListener;
    /**
     * Either "temperature" or "humidity", set only by the radio handlers.
     */
    private String sensorType;
    /**
     * Either "LESS" or "GREATER".
     */
    private String compareType;
    /**
     * Item text from whichever wheel belongs to the checked button, so its meaning depends on
     * sensorType.
     */
    private String selectedValue;

    public TempAndHumSensorDialog(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
    }

    public TempAndHumSensorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    //接口回调
    public void addOnTempAndHumSelectListener(TempAndHumSelectListener listener) {
        this.selectListener = listener;
    }

    private void initView(Context context) {
        setDialogStyle(DialogStyle.STYLE_CUSTOM_VIEW);
        setCustomView(createView(context));
        setButtons(new String[]{"取消", "确认"});
        setOnButtonClickListener(this::onButtonClick);
    }

    private void onButtonClick(int index) {
        if (index == 1 && selectListener != null) {
            // Only index 1, the second button, reports, and all three fields go out together.
            selectListener.onTempAndHumSelected(sensorType, compareType, selectedValue);
        }
    }

    private View createView(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_temp_and_hum_sensor, null);
            rootView.findViewById(com.norvitec.smartlife.kingee.R.id.iv_close).setOnClickListener(this::onCloseClick);

            RadioButton rbTemperatureLess = rootView.findViewById(R.id.rb_temp_less);
            RadioButton rbTemperatureGreater = rootView.findViewById(R.id.rb_temp_greater);
            RadioButton rbHumidityLess = rootView.findViewById(R.id.rb_hum_less);
            RadioButton rbHumidityGreater = rootView.findViewById(R.id.rb_hum_greater);

            //温度Wheel图
            WheelView temperatureWheelView = rootView.findViewById(R.id.wheelview_temp);
            //湿度Wheel图
            WheelView humidityWheelView = rootView.findViewById(R.id.wheelview_hum);


            // Each lambda passes the three other buttons plus the wheel of its own sensor, which
            // is how one handler can clear the group and read the right value.
            rbTemperatureLess.setOnCheckedChangeListener((view, isChecked) -> onTempLessChecked(rbTemperatureGreater, rbHumidityLess,
                                                                                                rbHumidityGreater, temperatureWheelView,
                                                                                                view, isChecked));
            rbTemperatureGreater.setOnCheckedChangeListener((view, isChecked) -> onTempGreaterChecked(rbTemperatureLess, rbHumidityLess,
                                                                                                      rbHumidityGreater, temperatureWheelView,
                                                                                                      view, isChecked));
            rbHumidityLess.setOnCheckedChangeListener((view, isChecked) -> onHumLessChecked(rbTemperatureLess, rbTemperatureGreater,
                                                                                            rbHumidityGreater, humidityWheelView,
                                                                                            view, isChecked));
            rbHumidityGreater.setOnCheckedChangeListener((view, isChecked) -> onHumGreaterChecked(rbTemperatureLess, rbTemperatureGreater,
                                                                                                  rbHumidityLess, humidityWheelView,
                                                                                                  view, isChecked));

            //设置温度显示数据
            temperatureWheelView.setOffset(1);
            // The temperature wheel is filled from a numeric range starting at -10, while the
            // humidity wheel below uses a string array.
            temperatureWheelView.setNumberRange(-10, 74);
            temperatureWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // Temperature scrolling only counts while a temperature button is checked.
                    // Example: with humidity LESS checked, moving this wheel leaves selectedValue
                    // on the humidity text.
                    if (rbTemperatureLess.isChecked() || rbTemperatureGreater.isChecked()) {
                        selectedValue = item;
                    }
                }
            });
            temperatureWheelView.setSeletion(0);

            //设置湿度显示数据
            humidityWheelView.setOffset(1);
            List<String> items = Arrays.asList(context.getResources().getStringArray(R.array.hum_sensor_level));
            humidityWheelView.setItems(items);
            humidityWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    super.onSelected(selectedIndex, item);
                    // The same rule for humidity: its wheel writes the value only while a humidity
                    // button is checked.
                    if (rbHumidityLess.isChecked() || rbHumidityGreater.isChecked()) {
                        selectedValue = item;
                    }
                }
            });
            // Both wheels get their starting position before any button is checked.
            humidityWheelView.setSeletion(0);
            // This fires onTempLessChecked, which clears the other three buttons and fills all
            // three fields; the lines below set the same values directly.
            rbTemperatureLess.setChecked(true);
            // Read directly so the start does not depend on whether setSeletion triggered
            // onSelected.
            selectedValue = temperatureWheelView.getSeletedItem();
            sensorType = "temperature";
            compareType = "LESS";
        }
        return rootView;
    }

    private void onCloseClick(View view) {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Parameters are the three other buttons, then the temperature wheel.
     */
    private void onTempLessChecked(RadioButton radioButton1, RadioButton radioButton2,
                                   RadioButton radioButton3, WheelView wheelView,
                                   CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Each unchecked button's handler receives false and returns at once, so these calls
            // do not recurse.
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            sensorType = "temperature";
            compareType = "LESS";
            // Re-reading here swaps in the temperature wheel's current item. Example: moving from
            // humidity GREATER to temperature LESS replaces the humidity text with the temperature
            // item.
            selectedValue = wheelView.getSeletedItem();
        }
    }

    private void onTempGreaterChecked(RadioButton radioButton1, RadioButton radioButton2,
                                      RadioButton radioButton3, WheelView wheelView,
                                      CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            sensorType = "temperature";
            // The same as the temperature less-than handler except for the comparison string.
            compareType = "GREATER";
            selectedValue = wheelView.getSeletedItem();
        }
    }

    private void onHumLessChecked(RadioButton radioButton1, RadioButton radioButton2,
                                  RadioButton radioButton3, WheelView wheelView,
                                  CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            // Switching to humidity takes the humidity wheel's current position as the value.
            sensorType = "humidity";
            compareType = "LESS";
            selectedValue = wheelView.getSeletedItem();
        }
    }

    private void onHumGreaterChecked(RadioButton radioButton1, RadioButton radioButton2,
                                     RadioButton radioButton3, WheelView wheelView,
                                     CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioButton1.setChecked(false);
            radioButton2.setChecked(false);
            radioButton3.setChecked(false);
            // The humidity greater-than case sets the fields the same way, with "GREATER".
            sensorType = "humidity";
            compareType = "GREATER";
            selectedValue = wheelView.getSeletedItem();
        }
    }

    /**
     * Receives "temperature" or "humidity", "LESS" or "GREATER", and the item text from the
     * matching wheel.
     */
    public interface TempAndHumSelectListener {
        void onTempAndHumSelected(String sensorType, String compareType, String value);
    }

}
