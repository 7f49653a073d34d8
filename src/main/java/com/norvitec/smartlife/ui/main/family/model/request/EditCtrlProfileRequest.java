/*
 * Serializable request body for editing a control profile: a top-level int id, a method string and
 * a zl_cloud string, plus a nested ParamsBean with the profile's subarea, description, schedule
 * flag and schedule data, icon, name and task list. EditParamsBean extends ParamsBean with a
 * taskGroupID and is built by copying all seven ParamsBean fields from an existing instance. A
 * caller can therefore take a filled ParamsBean and add the group id without setting each field
 * again.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import com.norvitec.common.model.bean.scene.ScheduleParamsBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;

import java.io.Serializable;
import java.util.ArrayList;


public class EditCtrlProfileRequest implements Serializable {


    private int id;
    private String method;
    private String zl_cloud;
    /**
     * Nested payload; it stays null until setParams is called.
     */
    private ParamsBean params;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getZl_cloud() {
        return zl_cloud;
    }

    public void setZl_cloud(String zl_cloud) {
        this.zl_cloud = zl_cloud;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Holds the editable profile data; it has only the default constructor, so each field is
     * filled through its setter.
     */
    public static class ParamsBean implements Serializable{
        private String subarea_id;
        private String desc;
        /**
         * Stored as an int, not a boolean, and this class does not restrict which values it may
         * take.
         */
        private int isScheduled;
        private String icon;
        private String name;
        private ScheduleParamsBean scheduleParams;
        /**
         * Declared as ArrayList rather than List, so setTasks accepts only an ArrayList.
         */
        private ArrayList<TasksBean> tasks;

        public String getSubarea_id() {
            return subarea_id;
        }

        public void setSubarea_id(String subarea_id) {
            this.subarea_id = subarea_id;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsScheduled() {
            return isScheduled;
        }

        public void setIsScheduled(int isScheduled) {
            this.isScheduled = isScheduled;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ScheduleParamsBean getScheduleParams() {
            return scheduleParams;
        }

        public void setScheduleParams(ScheduleParamsBean scheduleParams) {
            this.scheduleParams = scheduleParams;
        }

        public ArrayList<TasksBean> getTasks() {
            return tasks;
        }

        public void setTasks(ArrayList<TasksBean> tasks) {
            this.tasks = tasks;
        }

    }


    /**
     * Has no no-arg constructor, so it can only be created from an existing ParamsBean.
     */
    public static class EditParamsBean extends EditCtrlProfileRequest.ParamsBean implements Serializable{

        /**
         * Copies references, not contents: scheduleParams and the tasks list are shared with the
         * source bean, so adding or removing tasks through either object changes both.
         */
        public EditParamsBean(EditCtrlProfileRequest.ParamsBean bean) {
            setSubarea_id(bean.getSubarea_id());
            setDesc(bean.getDesc());
            setIsScheduled(bean.getIsScheduled());
            setIcon(bean.getIcon());
            setName(bean.getName());
            setScheduleParams(bean.getScheduleParams());
            setTasks(bean.getTasks());
        }

        /**
         * Only field not in ParamsBean; the constructor leaves it null, so setTaskGroupID must be
         * called afterwards if it is needed.
         */
        private String taskGroupID;

        public String getTaskGroupID() {
            return taskGroupID;
        }

        public void setTaskGroupID(String taskGroupID) {
            this.taskGroupID = taskGroupID;
        }

    }

}
