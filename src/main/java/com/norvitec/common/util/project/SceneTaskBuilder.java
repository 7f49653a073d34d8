/*
 * Builds and parses scene task beans. The create methods assemble a type "B", "C" or "TG" task
 * with zero delay, an empty task name, an empty predecessor list and a task ID taken from
 * ConditionIdGenerator on each call. parseTasks turns a list of raw maps back into matching bean
 * subclasses by reading "type" and, for B tasks, the params "action". Four private lookup tables
 * supply display text for curtain, light and arm actions and for arm modes. The device-task
 * overloads that take a SubareaDeviceAndStateBean share buildDeviceTask and differ only in what
 * goes into the DeviceParamsBean.
 */
package com.norvitec.common.util.project;

import com.common.util.ConditionIdGenerator;
import com.norvitec.common.model.bean.scene.params.DeviceParamsBean;
import com.norvitec.common.model.bean.scene.params.RoomArmParamsBean;
import com.norvitec.common.model.bean.scene.params.SceneParamsBean;
import com.norvitec.common.model.bean.scene.params.SubareaArmParamsBean;
import com.norvitec.common.model.bean.scene.params.SubareaBatchParamsBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.RoomArmTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaArmTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaBatchTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaCurtainTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaLightTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.common.model.local.EmptyComParams;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.BaseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能: 场景模式 任务生成器<p>
 */
public class SceneTaskBuilder {

    /**
     * 获取窗帘操作描述
     *
     * @param action 操作
     * @return 名称
     */
    public static String getCurtainActionText(String action) {
        // Unknown actions and null give an empty string, because containsKey fails and the
        // fallback is ""; for example, "stop" gives "" here even though the light table has it.
        return curtainActionTexts.containsKey(action) ? curtainActionTexts.get(action) : "";
    }

    /**
     * 获取灯光操作描述
     *
     * @param action 操作
     * @return 名称
     */
    public static String getLightActionText(String action) {
        // This is the same lookup as the curtain one, except that this table also has a "stop"
        // entry.
        return lightActionTexts.containsKey(action) ? lightActionTexts.get(action) : "";
    }

    /**
     * 获取布防操作描述
     *
     * @param action 操作
     * @return 名称
     */
    public static String getArmActionText(String action) {
        // "disarm" appears both here and in the mode table, and both map it to the same text.
        return armActionTexts.containsKey(action) ? armActionTexts.get(action) : "";
    }

    /**
     * 获取布防模式描述
     *
     * @param action 操作
     * @return 名称
     */
    public static String getArmModeText(String action) {
        // Only "awayArm", "stayArm" and "disarm" are keys; anything else gives "".
        return armModeTexts.containsKey(action) ? armModeTexts.get(action) : "";
    }

    /**
     * The tables are declared after the getters, but static fields are set during class
     * initialization, before any getter can run, so the order in the source does not matter.
     */
    private static final HashMap<String, String> curtainActionTexts = new HashMap<String, String>() {
        {
            put("open", "全开");
            put("close", "全关");
        }
    };

    private static final HashMap<String, String> lightActionTexts = new HashMap<String, String>() {
        {
            put("open", "全开");
            put("close", "全关");
            put("stop", "全停");
        }
    };

    private static final HashMap<String, String> armActionTexts = new HashMap<String, String>() {
        {
            put("arm", "布防");
            put("disarm", "撤防");
        }
    };

    private static final HashMap<String, String> armModeTexts = new HashMap<String, String>() {
        {
            put("awayArm", "外出布防");
            put("stayArm", "在家布防");
            put("disarm", "撤防");
        }
    };

    /***
     * 解析task对象
     * @param taskList 任务列表
     * @return 解析后的表列
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<TasksBean> parseTasks(ArrayList taskList) {
        // Rewrites taskList in place, so every element must still be a Map when this is called; a
        // list that already holds beans fails the cast on a second call. For example, [{type:"C"},
        // {type:"B", params:{action:"ROOM_ARM"}}] becomes [DeviceTasksBean, RoomArmTasksBean].
        for (int i = 0; i < taskList.size(); i++) {
            Map taskMap = (Map) taskList.get(i);
            // A missing "type" throws NullPointerException, since switching on a null String does;
            // any type other than B, C or TG becomes a plain TasksBean.
            switch ((String) taskMap.get("type")) {
                case "B": //B类型
                    Map paramsMap = (Map) taskMap.get("params");
                    // params and its "action" must both be present for the same reason; an action
                    // outside the four cases leaves the element as its original Map in the
                    // returned list.
                    switch ((String) paramsMap.get("action")) {
                        case "ROOM_ARM": //全局情景
                            RoomArmTasksBean roomArmTasksBean = BaseUtil.mapToBean(taskMap, RoomArmTasksBean.class);
                            taskList.set(i, roomArmTasksBean);
                            break;
                        case "SUBAREA_ARM": //分区批量情景
                            SubareaArmTasksBean subareaArmTasksBean = BaseUtil.mapToBean(taskMap, SubareaArmTasksBean.class);
                            taskList.set(i, subareaArmTasksBean);
                            break;
                        case "SUBAREA_CURTAIN": //分区窗帘批量情景
                            SubareaCurtainTasksBean curtainTasksBean = BaseUtil.mapToBean(taskMap, SubareaCurtainTasksBean.class);
                            taskList.set(i, curtainTasksBean);
                            break;
                        case "SUBAREA_LIGHT": //分区灯光批量情景
                            SubareaLightTasksBean lightTasksBean = BaseUtil.mapToBean(taskMap, SubareaLightTasksBean.class);
                            taskList.set(i, lightTasksBean);
                            break;
                    }
                    break;
                case "C": //C类型
                    DeviceTasksBean deviceTasksBean = BaseUtil.mapToBean(taskMap, DeviceTasksBean.class);
                    taskList.set(i, deviceTasksBean);
                    break;
                case "TG": //情景
                    SceneTasksBean sceneTasksBean = BaseUtil.mapToBean(taskMap, SceneTasksBean.class);
                    taskList.set(i, sceneTasksBean);
                    break;
                default:
                    TasksBean tasksBean = BaseUtil.mapToBean(taskMap, TasksBean.class);
                    taskList.set(i, tasksBean);
                    break;
            }
        }
        // Returns the very list passed in, now holding beans, through an unchecked conversion of
        // the raw list.
        return taskList;
    }

    /**
     * 生成B类型 全局布/撤防TasksBean对象
     *
     * @param command 命令
     * @param roomID  房型ID
     * @return B类型对象
     */
    public static RoomArmTasksBean createRoomArmTask(String command, String roomID) {
        // The command and room ID go into the nested action params, under the action "ROOM_ARM"
        // that parseTasks maps to RoomArmTasksBean.
        RoomArmParamsBean.ActionParams actionParams = new RoomArmParamsBean.ActionParams();
        actionParams.setCommand(command);
        actionParams.setRoomID(roomID);

        RoomArmParamsBean paramsBean = new RoomArmParamsBean();
        paramsBean.setActionParams(actionParams);
        paramsBean.setDelay(0);
        paramsBean.setAction("ROOM_ARM");

        RoomArmTasksBean tasksBean = new RoomArmTasksBean();
        tasksBean.setType("B");
        tasksBean.setTaskName("");
        // A new, empty prevTaskIDs list means the task has no predecessors, and each task gets its
        // own list instance.
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        // The ID is drawn from ConditionIdGenerator on every call rather than derived from the
        // arguments.
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setParams(paramsBean);
        return tasksBean;
    }

    /**
     * 生成情景模式TasksBean对象
     *
     * @param taskGroupID 情景模式ID
     * @param name        情景模式名
     * @param icon        情景模式图标
     * @param subarea     情景模式分区
     * @return 情景模式对象
     */
    public static SceneTasksBean createSceneTask(String taskGroupID,
                                                 String name,
                                                 String icon,
                                                 String subarea) {
        // Only the delay and group ID live in the params; the name, icon and subarea sit
        // separately in TaskGroupInfo on the task.
        SceneParamsBean paramsBean = new SceneParamsBean();
        paramsBean.setDelay(0);
        paramsBean.setTaskGroupID(taskGroupID);

        SceneTasksBean.TaskGroupInfo taskGroupInfo = new SceneTasksBean.TaskGroupInfo();
        taskGroupInfo.setName(name);
        taskGroupInfo.setIcon(icon);
        taskGroupInfo.setSubarea(subarea);

        SceneTasksBean tasksBean = new SceneTasksBean();
        // "TG" is the type that parseTasks turns into SceneTasksBean.
        tasksBean.setType("TG");
        tasksBean.setTaskName("");
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setParams(paramsBean);
        tasksBean.setTaskGroupInfo(taskGroupInfo);
        return tasksBean;
    }

    /**
     * 生成分区B类型 批量布防TasksBean对象
     *
     * @param command 命令
     * @param subarea 分区
     * @return B类型对象
     */
    public static SubareaArmTasksBean createSubareaArmTask(String command, SubareaBean subarea) {
        // subarea must be non-null, because its id, name and icon are read straight away.
        SubareaBatchParamsBean.ActionParams actionParams = new SubareaBatchParamsBean.ActionParams();
        actionParams.setCommand(command);
        actionParams.setSubareaID(subarea.getId());
        actionParams.setSubareaName(subarea.getName());
        actionParams.setSubareaIcon(subarea.getIcon());

        SubareaArmParamsBean paramsBean = new SubareaArmParamsBean();
        paramsBean.setActionParams(actionParams);
        paramsBean.setDelay(0);
        // The action is fixed to "SUBAREA_ARM", which parseTasks maps to SubareaArmTasksBean; the
        // action params reuse the nested class of SubareaBatchParamsBean.
        paramsBean.setAction("SUBAREA_ARM");

        SubareaArmTasksBean tasksBean = new SubareaArmTasksBean();
        tasksBean.setType("B");
        tasksBean.setTaskName("");
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setParams(paramsBean);
        return tasksBean;
    }

    /**
     * 生成C类型TasksBean设备对象
     *
     * @param command           命令
     * @param subareaDeviceResp 设备信息
     * @return 设备对象
     */
    public static DeviceTasksBean createDeviceTask(String command, SubareaDevicesResponse subareaDeviceResp) {
        // The name, icon, type and subarea are copied into DeviceInfo on the task, while only the
        // id goes into the params.
        DeviceTasksBean.DeviceInfo deviceInfo = new DeviceTasksBean.DeviceInfo();
        deviceInfo.setName(subareaDeviceResp.getName());
        deviceInfo.setIcon(subareaDeviceResp.getIcon());
        deviceInfo.setType(subareaDeviceResp.getType());
        deviceInfo.setSubarea(subareaDeviceResp.getSubarea());

        DeviceParamsBean paramsBean = new DeviceParamsBean();
        paramsBean.setDelay(0);
        paramsBean.setDevID(subareaDeviceResp.getId());
        paramsBean.setCommand(command);
        // This overload always sets EmptyComParams; the generic overload further down accepts any
        // comParams object.
        paramsBean.setComParams(new EmptyComParams());

        DeviceTasksBean tasksBean = new DeviceTasksBean();
        tasksBean.setType("C");
        tasksBean.setTaskName("");
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setDeviceInfo(deviceInfo);
        tasksBean.setParams(paramsBean);
        return tasksBean;
    }

    /**
     * 生成C类型TasksBean设备对象
     *
     * @param deviceInfo 设备信息
     * @param command    命令
     * @return 设备对象
     */
    public static DeviceTasksBean createDeviceTask(SubareaDeviceAndStateBean deviceInfo, String command) {
        // The params match the response-based overload, but they are built from a
        // SubareaDeviceAndStateBean and finished by buildDeviceTask.
        DeviceParamsBean paramsBean = new DeviceParamsBean();
        paramsBean.setDelay(0);
        paramsBean.setDevID(deviceInfo.getId());
        paramsBean.setCommand(command);
        paramsBean.setComParams(new EmptyComParams());
        return buildDeviceTask(deviceInfo, paramsBean);
    }

    /**
     * 生成C类型TasksBean设备对象
     *
     * @param deviceInfo 设备信息
     * @param command    命令
     * @param commandName 命令名称
     * @return 设备对象
     */
    public static DeviceTasksBean createDeviceTask(SubareaDeviceAndStateBean deviceInfo, String command, String commandName) {
        DeviceParamsBean paramsBean = new DeviceParamsBean();
        paramsBean.setDelay(0);
        paramsBean.setDevID(deviceInfo.getId());
        paramsBean.setCommand(command);
        // The only difference from the two-argument overload is that commandName is also set.
        paramsBean.setCommandName(commandName);
        paramsBean.setComParams(new EmptyComParams());
        return buildDeviceTask(deviceInfo, paramsBean);
    }

    /**
     * 生成C类型TasksBean设备对象
     *
     * @param deviceInfo 设备信息
     * @param command    命令
     * @param comParams  拓展参数
     * @return 设备对象
     */
    public static <T> DeviceTasksBean createDeviceTask(SubareaDeviceAndStateBean deviceInfo, String command, T comParams) {
        // Because the String overload is more specific, a call whose third argument is a String,
        // or null, resolves to the commandName overload rather than to this one with T as String.
        DeviceParamsBean<T> paramsBean = new DeviceParamsBean<>();
        paramsBean.setDelay(0);
        paramsBean.setDevID(deviceInfo.getId());
        paramsBean.setCommand(command);
        paramsBean.setComParams(comParams);
        return buildDeviceTask(deviceInfo, paramsBean);
    }

    /**
     * 生成C类型TasksBean设备对象
     *
     * @param deviceInfo 设备信息
     * @param paramsBean 参数对象
     * @return C类型设备对象
     */
    private static DeviceTasksBean buildDeviceTask(SubareaDeviceAndStateBean deviceInfo, DeviceParamsBean paramsBean) {
        // The type comes from getDevType here, whereas the response-based overload uses getType.
        DeviceTasksBean.DeviceInfo info = new DeviceTasksBean.DeviceInfo();
        info.setName(deviceInfo.getName());
        info.setIcon(deviceInfo.getIcon());
        info.setType(deviceInfo.getDevType());
        info.setSubarea(deviceInfo.getSubarea());

        DeviceTasksBean tasksBean = new DeviceTasksBean();
        tasksBean.setType("C");
        tasksBean.setTaskName("");
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setDeviceInfo(info);
        tasksBean.setParams(paramsBean);
        return tasksBean;
    }

    /**
     * 生成分区B类型 批量灯光/窗帘TasksBean对象
     *
     * @param device      设备信息
     * @param command     命令
     * @param commandType 命令类型
     * @return B类型对象
     */
    public static SubareaBatchTasksBean createSubareaBatchTask(SubareaDeviceAndStateBean device, String command, String commandType) {
        SubareaBatchParamsBean.ActionParams actionParams = new SubareaBatchParamsBean.ActionParams();
        actionParams.setCommand(command);
        // The subarea ID and name come from the device's subarea_id and subarea fields, while the
        // icon is the device's own getIcon value.
        actionParams.setSubareaID(device.getSubarea_id());
        actionParams.setSubareaName(device.getSubarea());
        actionParams.setSubareaIcon(device.getIcon());

        SubareaBatchParamsBean paramsBean = new SubareaBatchParamsBean();
        paramsBean.setDelay(0);
        // Unlike the arm builders, the action is the caller's commandType; for B tasks, parseTasks
        // converts only ROOM_ARM, SUBAREA_ARM, SUBAREA_CURTAIN and SUBAREA_LIGHT, and leaves any
        // other action as a map.
        paramsBean.setAction(commandType);
        paramsBean.setActionParams(actionParams);

        SubareaBatchTasksBean tasksBean = new SubareaBatchTasksBean();
        tasksBean.setType("B");
        tasksBean.setTaskName("");
        tasksBean.setPrevTaskIDs(new ArrayList<String>());
        tasksBean.setTaskID(ConditionIdGenerator.generateId());
        tasksBean.setParams(paramsBean);
        return tasksBean;
    }

}
