/*
 * Builds, decodes and describes linkage conditions held in ConditionsWithObjectInfoBean, whose
 * objectInfo and relationParams are loosely typed. The create methods fill a new bean with a
 * device or time object, a relation, a type of "S" or "L", a property name and a generated
 * condition ID. resolveBeans rewrites loosely typed payloads in a list into concrete bean classes,
 * chosen by type, property name and relation. The describe methods turn a condition into display
 * text, and shortenNumber and expandNumber move light values to and from a "K" suffix.
 */
package com.norvitec.common.util.project;

import com.common.util.ConditionIdGenerator;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.DeviceObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.TimeObjectInfoBean;
import com.norvitec.common.model.bean.linkage.relationParams.RelationActionBean;
import com.norvitec.common.model.bean.linkage.relationParams.RelationRangeBean;
import com.norvitec.common.model.bean.linkage.relationParams.TimeRangeBean;
import com.norvitec.common.model.bean.linkage.relationParams.TimeTriggerBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.BaseUtil;
import com.norvitec.common.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LinkageConditionUtils {
    /**
     * Maps relation keys to their display words; RANGE has no entry, so relationText returns an
     * empty string for it.
     */
    private static final HashMap<String, String> relationLabels = new HashMap<String, String>() {{
        put("GREATER", "高于");
        put("LESS", "低于");
        put("EQUAL", "等于");
    }};

    public static String relationText(String key) {
        // Unknown or null keys give an empty string rather than null, so the label can be
        // concatenated directly into display text.
        if (relationLabels.containsKey(key)) return relationLabels.get(key);
        return "";
    }

    /**
     * Mutates each element in place and returns the same list. For each bean, BaseUtil.convert
     * turns the current objectInfo and relationParams into the classes chosen by type and property
     * name, and the setters store the typed results. Beans whose type is neither "S" nor "L", or
     * whose property name matches no case, are left unchanged. The type is compared with
     * "S".equals, so a null type is simply skipped. The property name must be non-null, because
     * switching on a null String throws NullPointerException.
     */
    public static ArrayList<ConditionsWithObjectInfoBean> resolveBeans(ArrayList<ConditionsWithObjectInfoBean> list){
        for (int i = 0; i < list.size(); i++) {
            ConditionsWithObjectInfoBean bean = list.get(i);

            //根据S或者L来解析条件对象
            if ("S".equals(bean.getType())) {
                //类型为瞬时
                switch (bean.getPropertyName()) {
                    // Under "S", the properties temperature, humidity, action and data all resolve
                    // to a DeviceObjectInfoBean paired with a RelationActionBean.
                    case "temperature":
                    case "humidity":
                        //设备类型
                        DeviceObjectInfoBean objectInfo = BaseUtil.convert(bean.getObjectInfo(), DeviceObjectInfoBean.class);
                        RelationActionBean relationParams = BaseUtil.convert(bean.getRelationParams(), RelationActionBean.class);

                        bean.setObjectInfo(objectInfo);
                        bean.setRelationParams(relationParams);
                        break;
                    case "action":
                        //动作触发条件解析
                        DeviceObjectInfoBean objectInfo1 = BaseUtil.convert(bean.getObjectInfo(), DeviceObjectInfoBean.class);
                        RelationActionBean relationParams1 = BaseUtil.convert(bean.getRelationParams(), RelationActionBean.class);

                        bean.setObjectInfo(objectInfo1);
                        bean.setRelationParams(relationParams1);
                        break;
                    case "data":
                        DeviceObjectInfoBean objectInfo4 = BaseUtil.convert(bean.getObjectInfo(), DeviceObjectInfoBean.class);
                        RelationActionBean relationParams4 = BaseUtil.convert(bean.getRelationParams(), RelationActionBean.class);

                        bean.setObjectInfo(objectInfo4);
                        bean.setRelationParams(relationParams4);
                        break;
                    // A single-moment time condition, as built by createTimeTrigger, resolves to a
                    // TimeObjectInfoBean with a TimeTriggerBean.
                    case "time":
                        //时间触发
                        TimeObjectInfoBean objectInfo5 = BaseUtil.convert(bean.getObjectInfo(), TimeObjectInfoBean.class);
                        TimeTriggerBean relationParams5 = BaseUtil.convert(bean.getRelationParams(), TimeTriggerBean.class);

                        bean.setObjectInfo(objectInfo5);
                        bean.setRelationParams(relationParams5);
                        break;
                    default:
                        break;
                }
            } else if ("L".equals(bean.getType())) {
                //类型为区间
                switch (bean.getPropertyName()) {
                    // Under "L", time resolves to a TimeRangeBean, matching what
                    // createTimeRangeTrigger builds.
                    case "time":
                        //时间范围
                        TimeObjectInfoBean objectInfo0 = BaseUtil.convert(bean.getObjectInfo(), TimeObjectInfoBean.class);
                        TimeRangeBean relationParams0 = BaseUtil.convert(bean.getRelationParams(), TimeRangeBean.class);

                        bean.setObjectInfo(objectInfo0);
                        bean.setRelationParams(relationParams0);
                        break;
                    default:
                        break;
                }

                //设备解析
                switch (bean.getPropertyName()) {
                    // This second switch runs on the same bean after the first. Time is not among
                    // its cases, so no bean is converted by both switches. For device properties
                    // the relation decides the shape. "RANGE" gives a RelationRangeBean with begin
                    // and end. Any other relation is read as a RelationActionBean with a single
                    // data value, which is how createLevelCondition stores it.
                    case "temperature": //温度范围
                    case "humidity": // 湿度范围
                    case "data":
                    case "status": //状态范围
                        if ("RANGE".equals(bean.getRelation())) {
                            //区间
                            DeviceObjectInfoBean objectInfo1 = BaseUtil.convert(bean.getObjectInfo(), DeviceObjectInfoBean.class);
                            RelationRangeBean relationParams1 = BaseUtil.convert(bean.getRelationParams(), RelationRangeBean.class);
                            bean.setObjectInfo(objectInfo1);
                            bean.setRelationParams(relationParams1);
                        } else {
                            //默认当做为瞬时
                            DeviceObjectInfoBean objectInfo = BaseUtil.convert(bean.getObjectInfo(), DeviceObjectInfoBean.class);
                            RelationActionBean relationParams = BaseUtil.convert(bean.getRelationParams(), RelationActionBean.class);

                            bean.setObjectInfo(objectInfo);
                            bean.setRelationParams(relationParams);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return list;
    }

    /**
     * 光照强度单位转换
     */
    public static String shortenNumber(String value) {
        // Integer.valueOf throws NumberFormatException for text that is not a whole number. Only
        // values strictly above 1000 are shortened, and integer division drops the remainder:
        // "2500" becomes "2K", while "1000" is returned unchanged.
        int num = Integer.valueOf(value);
        if (num > 1000) {
            num /= 1000;
            value = String.valueOf(num) + "K";
        }

        return value;
    }

    public static String expandNumber(String value) {
        // Either case of K triggers the expansion. The last character is dropped, so K must be the
        // final character, and the rest must parse as an integer: "2K" becomes "2000". Because
        // shortenNumber truncates, "2500" shortened and then expanded comes back as "2000".
        if (value.contains("K") || value.contains("k")) {
            value = value.substring(0, value.length() - 1);
            int num = Integer.valueOf(value).intValue() * 1000;
            return String.valueOf(num);
        }
        return value;
    }

    /**
     * 获取条件的描述
     */
    public static String describeCondition(ConditionsWithObjectInfoBean bean) {
        DeviceObjectInfoBean objectInfo;
        // An objectInfo that is already a DeviceObjectInfoBean, as after resolveBeans or a create
        // method, is used as is; anything else is converted.
        if (bean.getObjectInfo() instanceof DeviceObjectInfoBean) {
            objectInfo = (DeviceObjectInfoBean) bean.getObjectInfo();
        }else {
            objectInfo = BaseUtil.convert(bean.getObjectInfo(),DeviceObjectInfoBean.class);
        }

        // describeValue performs its own conversion of the same objectInfo; the copy here is only
        // used for subarea, name and type.
        String middle = describeValue(bean);

        String name = "";
        // For the four environment types the device name is left out and only the subarea and the
        // value text are joined. For example, type 2002 with relation GREATER and data 26 gives
        // the subarea followed by 温度高于26℃.
        switch (objectInfo.getType()) {
            case 2000: //温湿度固定名称
            case 2001: //光照固定名称
            case 2002: //温度固定名称
            case 2003: //湿度固定名称
                name = objectInfo.getSubarea() + middle;
                break;
            default:
                name = objectInfo.getSubarea() + objectInfo.getName() + middle;
                break;
        }

        return name;
    }

    /**
     * 描述设备的数值部分
     */
    public static String describeValue(ConditionsWithObjectInfoBean bean) {
        DeviceObjectInfoBean objectInfo;
        if (bean.getObjectInfo() instanceof DeviceObjectInfoBean) {
            objectInfo = (DeviceObjectInfoBean) bean.getObjectInfo();
        }else {
            objectInfo = BaseUtil.convert(bean.getObjectInfo(),DeviceObjectInfoBean.class);
        }

        RelationActionBean relationParams;
        if (bean.getRelationParams() instanceof RelationActionBean){
            relationParams = (RelationActionBean) bean.getRelationParams();
        }else {
            relationParams = BaseUtil.convert(bean.getRelationParams(), RelationActionBean.class);
        }

        // Returns an empty string when either part is null after casting or converting.
        if (objectInfo == null || relationParams == null) return "";

        String middle = "";
        switch (objectInfo.getType()) {
            case 2000:
                //判断是温度还是湿度
                if ("temperature".equals(bean.getPropertyName())) {
                    middle = "温度" + relationText(bean.getRelation()) + relationParams.getData() + "℃";
                } else if ("humidity".equals(bean.getPropertyName())) {
                    middle = "湿度" + relationText(bean.getRelation()) + relationParams.getData() + "%RH";
                }
                break;
            case 2001: //光照
                // Light values are shortened before display: relation LESS with data "5000" gives
                // 光照强度低于5KLUX.
                String data = relationParams.getData();
                data = shortenNumber(data);
                middle = "光照强度" + relationText(bean.getRelation()) + data + "LUX";
                break;
            case 2002:
                middle = "温度" + relationText(bean.getRelation()) + relationParams.getData() + "℃";
                break;
            case 2003:
                middle = "湿度" + relationText(bean.getRelation()) + relationParams.getData() + "%RH";
                break;
            default:
                //默认用获取名称
                middle = ConditionStatusUtils.getDevCmdName(objectInfo.getType(), relationParams.getData());
                break;
        }

        return middle;
    }

    /**
     * 获取指定条件的描述
     */
    public static String describeRangeOrCommand(ConditionsWithObjectInfoBean bean) {
        String name = "";
        // Casts directly instead of converting. objectInfo must already be a DeviceObjectInfoBean,
        // and relationParams must be the class that matches the relation, as after resolveBeans or
        // a create method. Otherwise a ClassCastException is thrown.
        DeviceObjectInfoBean objectInfo = (DeviceObjectInfoBean) bean.getObjectInfo();
        if ("RANGE".equals(bean.getRelation())) {
            //描述：设备名和区间
            RelationRangeBean rangeBean = (RelationRangeBean) bean.getRelationParams();
            switch (objectInfo.getType()) {
                case 2001: //光照
                    name = "光照强度在" + shortenNumber(rangeBean.getBegin()) + "LUX-" + shortenNumber(rangeBean.getEnd()) + "LUX之间";
                    break;
                case 2002: //温度
                    name = "温度在" + rangeBean.getBegin() + "℃-" + rangeBean.getEnd() + "℃之间";
                    break;
                case 2003: //湿度
                    name = "湿度在" + rangeBean.getBegin() + "%RH-" + rangeBean.getEnd() + "%RH之间";
                    break;
                case 2000: //温湿度
                    if ("temperature".equals(bean.getPropertyName())) { //温度
                        name = "温度在" + rangeBean.getBegin() + "℃-" + rangeBean.getEnd() + "℃之间";
                    } else if ("humidity".equals(bean.getPropertyName())) { //湿度
                        name = "湿度在" + rangeBean.getBegin() + "%RH-" + rangeBean.getEnd() + "%RH之间";
                    }
                    break;
                default:
                    break;
            }

            return name;
        }else {
            //描述：对设备状态的描述
            RelationActionBean action = (RelationActionBean) bean.getRelationParams();
            name = ConditionStatusUtils.getDevCmdName(objectInfo.getType(), action.getData());
            return name;
        }
    }

    /**
     * 创建时间触发
     *
     * @param data 时间触发的时间
     * @param days 周几，空则为只触发一次
     */
    public static ConditionsWithObjectInfoBean createTimeTrigger(String data, ArrayList<Integer> days) {
        TimeObjectInfoBean time = new TimeObjectInfoBean();
        time.setIcon("t1");
        time.setName("时间");

        TimeTriggerBean timeTrigger = new TimeTriggerBean();
        timeTrigger.setData(data);
        timeTrigger.setDays(days);
        // The creation moment from DateTimeUtils.getNow is stored alongside the trigger time.
        timeTrigger.setDate(DateTimeUtils.getNow());
        //如果天为空或者空数组则为只触发一次
        timeTrigger.setOnlyOnce(days == null || days.isEmpty());

        // Produces an "S" condition on property time with relation EQUAL and the fixed object ID
        // "timeTrigger". resolveBeans reads this shape back as a TimeObjectInfoBean with a
        // TimeTriggerBean.
        ConditionsWithObjectInfoBean<TimeObjectInfoBean, TimeTriggerBean> timeTriggerBean = new ConditionsWithObjectInfoBean<>();
        timeTriggerBean.setRelation("EQUAL");
        timeTriggerBean.setObjectID("timeTrigger");
        timeTriggerBean.setType("S");
        timeTriggerBean.setConditionID(ConditionIdGenerator.generate());
        timeTriggerBean.setPropertyName("time");
        timeTriggerBean.setObjectInfo(time);
        timeTriggerBean.setRelationParams(timeTrigger);

        return timeTriggerBean;
    }

    /**
     * 构建一个场景条件对象
     *
     * @param dev                         设备信息
     * @param data                        数据
     * @param relation                    关系
     * @param propertyConditionByRelation 属性名
     */
    public static ConditionsWithObjectInfoBean createStateCondition(SubareaDeviceAndStateBean dev,
                                                                    String data, String relation,
                                                                    String propertyConditionByRelation) {
        // Copies the device's display fields so descriptions can be built without looking the
        // device up again. Here the type comes from getDevType, whereas the variants taking a
        // SubareaDevicesResponse read getType.
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getDevType());

        RelationActionBean actionBean = new RelationActionBean();
        actionBean.setData(data);

        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationActionBean> condition = new ConditionsWithObjectInfoBean<>();
        condition.setRelation(relation);
        condition.setObjectID(dev.getId());
        // Always an "S" condition holding a single data value in a RelationActionBean; every call
        // gets a fresh ID from ConditionIdGenerator.
        condition.setType("S");
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(propertyConditionByRelation);
        condition.setObjectInfo(subareaDev);
        condition.setRelationParams(actionBean);

        return condition;
    }

    /**
     * 构建一个场景条件对象
     *
     * @param dev                         设备信息
     * @param data                        数据
     * @param relation                    关系
     * @param propertyConditionByRelation 属性名
     */
    public static ConditionsWithObjectInfoBean createStateConditionFromResponse(
            SubareaDevicesResponse dev, String data, String relation, String propertyConditionByRelation) {
        // Same construction as createStateCondition, but reads its fields from a
        // SubareaDevicesResponse.
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getType());

        RelationActionBean actionBean = new RelationActionBean();
        actionBean.setData(data);


        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationActionBean> condition = new ConditionsWithObjectInfoBean<>();
        condition.setRelation(relation);
        condition.setObjectID(dev.getId());
        condition.setType("S");
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(propertyConditionByRelation);
        condition.setObjectInfo(subareaDev);
        condition.setRelationParams(actionBean);

        return condition;
    }

    /**
     * 构建一个场景条件对象
     *
     * @param dev                         设备信息
     * @param type                        条件类型
     * @param data                        数据
     * @param relation                    关系
     * @param propertyConditionByRelation 属性名
     */
    public static ConditionsWithObjectInfoBean createTypedCondition(
            SubareaDevicesResponse dev, String type, String data, String relation, String propertyConditionByRelation) {
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getType());

        RelationActionBean actionBean = new RelationActionBean();
        actionBean.setData(data);

        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationActionBean> condition = new ConditionsWithObjectInfoBean<>();
        condition.setRelation(relation);
        condition.setObjectID(dev.getId());
        // Unlike the other device factories, the type comes from the caller; resolveBeans only
        // converts beans whose type is "S" or "L".
        condition.setType(type);
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(propertyConditionByRelation);
        condition.setObjectInfo(subareaDev);
        condition.setRelationParams(actionBean);

        return condition;
    }

    /**
     * 创建时间时间段触发
     *
     * @param start  开始时间
     * @param end    结束时间
     * @param period 周期, 空则为仅触发一次
     */
    public static ConditionsWithObjectInfoBean createTimeRangeTrigger(String start, String end, ArrayList<Integer> period) {
        TimeObjectInfoBean time = new TimeObjectInfoBean();
        time.setIcon("t1");
        time.setName("时间");

        TimeRangeBean timeRange = new TimeRangeBean();
        timeRange.setBegin(start);
        timeRange.setEnd(end);
        timeRange.setDays(period);
        timeRange.setDate(DateTimeUtils.getNow());
        // A null or empty period marks the range as one-shot, in the same way createTimeTrigger
        // treats its days.
        timeRange.setOnlyOnce(period == null || period.isEmpty());

        ConditionsWithObjectInfoBean<TimeObjectInfoBean, TimeRangeBean> timeTriggerBean = new ConditionsWithObjectInfoBean<>();
        // Relation RANGE with type "L" and property time matches the branch in resolveBeans that
        // reads the params back as a TimeRangeBean.
        timeTriggerBean.setRelation("RANGE");
        timeTriggerBean.setObjectID("timeTrigger");
        timeTriggerBean.setType("L");
        timeTriggerBean.setConditionID(ConditionIdGenerator.generate());
        timeTriggerBean.setPropertyName("time");
        timeTriggerBean.setObjectInfo(time);
        timeTriggerBean.setRelationParams(timeRange);

        return timeTriggerBean;
    }

    /**
     * 构建一个区间条件对象
     *
     * @param dev 设备信息
     */
    public static ConditionsWithObjectInfoBean createLevelCondition(SubareaDeviceAndStateBean dev,
                                                                    String data, String relation,
                                                                    String propertyConditionByRelation) {
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getDevType());

        RelationActionBean action = new RelationActionBean();
        action.setData(data);

        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationActionBean> condition = new ConditionsWithObjectInfoBean<>();
        condition.setRelation(relation);
        condition.setObjectID(dev.getId());
        // Level conditions are "L" yet hold a RelationActionBean. resolveBeans reads them back in
        // that shape only when the relation is not "RANGE" and the property is temperature,
        // humidity, data or status.
        condition.setType("L");
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(propertyConditionByRelation);
        condition.setObjectInfo(subareaDev);
        condition.setRelationParams(action);

        return condition;
    }

    /**
     * 构建一个区间条件对象
     *
     * @param dev 设备信息
     */
    public static ConditionsWithObjectInfoBean createLevelConditionFromResponse(
            SubareaDevicesResponse dev, String data, String relation, String propertyConditionByRelation) {
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getType());

        RelationActionBean action = new RelationActionBean();
        action.setData(data);

        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationActionBean> condition = new ConditionsWithObjectInfoBean<>();
        condition.setRelation(relation);
        condition.setObjectID(dev.getId());
        // Same as createLevelCondition, with the device type read through getType.
        condition.setType("L");
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(propertyConditionByRelation);
        condition.setObjectInfo(subareaDev);
        condition.setRelationParams(action);

        return condition;
    }

    /**
     * 构建一个区间条件对象
     *
     * @param dev 设备信息
     */
    public static ConditionsWithObjectInfoBean createRangeCondition(SubareaDeviceAndStateBean dev,
                                                                    String PropertyConditionByRange, String begin, String end) {
        DeviceObjectInfoBean subareaDev = new DeviceObjectInfoBean();
        subareaDev.setIcon(dev.getIcon());
        subareaDev.setName(dev.getName());
        subareaDev.setSubarea(dev.getSubarea());
        subareaDev.setType(dev.getDevType());

        RelationRangeBean rangeBean = new RelationRangeBean();
        rangeBean.setBegin(begin);
        rangeBean.setEnd(end);

        ConditionsWithObjectInfoBean<DeviceObjectInfoBean, RelationRangeBean> condition = new ConditionsWithObjectInfoBean<>();
        // The RANGE relation makes resolveBeans and describeRangeOrCommand treat relationParams as
        // a RelationRangeBean with begin and end.
        condition.setRelation("RANGE"); //区间
        condition.setObjectID(dev.getId());
        condition.setType("L");
        condition.setConditionID(ConditionIdGenerator.generate());
        condition.setPropertyName(PropertyConditionByRange);
        condition.setRelationParams(rangeBean);
        condition.setObjectInfo(subareaDev);

        return condition;
    }

}
