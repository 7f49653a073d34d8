/*
 * Turns one FlowerSensorValueBean reading into display text for a sensor sub-device. The
 * constructor picks a sensor name and a value string with a unit from the type code, then a grade
 * label and text color from the reading's grade code. update copies only the fields that change
 * between readings (timestamp, grade, color and value) from a newly built bean, so id, type and
 * name keep their constructor values. The timestamp is exposed through TimestampedState.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model;

import android.graphics.Color;

import com.norvitec.common.model.bean.device.FlowerSensorValueBean;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.TimestampedState;

public class FlowerSensorInfoBean implements TimestampedState  {

    /**
     * Codes matched against data.getGrade(); any other code, negative ones included, falls to the
     * default label with a light grey color.
     */
    private static final int GRADE_GOOD = 0;
    private static final int GRADE_FAIR = 1;
    private static final int GRADE_POOR = 2;

    private String id;  //子设备ID

    private int type;   //子设备类型

    private String name;     //子设备名称

    private String grade;   //优、良、差

    private String value;   //状态值

    private int gradeTextColor;

    private long timeStamp;

    /**
     * data must not be null, because getGrade() is read for every type. A type outside 5000..5003
     * leaves name and value null, since the first switch has no default. If getData() yields 45
     * for type 5000, value reads "45dB".
     */
    public FlowerSensorInfoBean(String id, int type, long timeStamp, FlowerSensorValueBean data) {
        this.id = id;
        this.type = type;
        this.timeStamp = timeStamp;
        // 5000..5003: noise, dust, VOC and CO2 sub-device types
        switch (type) {
            case 5000:
                name = "噪声传感器";
                value = data.getData() + "dB";
                break;
            case 5001:
                name = "粉尘传感器";
                value = data.getData() + "\u03bcg/m3";
                break;
            case 5002:
                name = "voc传感器";
                value = data.getData() + "ppb";
                break;
            case 5003:
                name = "二氧化碳传感器";
                value = data.getData() + "ppm";
                break;
        }
        // Color.parseColor turns a #RRGGBB string into an opaque ARGB int, so #2ABD5C becomes
        // 0xFF2ABD5C.
        switch (data.getGrade()) {
            case GRADE_GOOD:
                grade = "优";
                gradeTextColor = Color.parseColor("#2ABD5C");
                break;
            case GRADE_FAIR:
                grade = "良";
                gradeTextColor = Color.parseColor("#FFB82E");
                break;
            case GRADE_POOR:
                grade = "差";
                gradeTextColor = Color.parseColor("#F44242");
                break;
            default:
                grade = "无";
                gradeTextColor = Color.parseColor("#d5d5d5");
        }
    }

    /**
     * id, type and name are not copied, so passing a bean of another type would pair this bean's
     * name with that bean's value and unit.
     */
    public void update(FlowerSensorInfoBean bean) {
        this.setTimeStamp(bean.getTimeStamp());
        this.setGrade(bean.getGrade());
        this.setGradeTextColor(bean.getGradeTextColor());
        this.setValue(bean.getValue());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGradeTextColor() {
        return gradeTextColor;
    }

    public void setGradeTextColor(int gradeTextColor) {
        this.gradeTextColor = gradeTextColor;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the timestamp from the constructor or from the latest update.
     */
    @Override
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
