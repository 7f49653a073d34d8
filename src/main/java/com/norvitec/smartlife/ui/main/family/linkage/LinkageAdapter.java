/*
 * Turns a list of ConditionProfilesResponse into swipe-menu RecyclerView rows, each showing a
 * name, one condition summary, one task summary and an enable switch. bindItem uses the first
 * condition of type "S" and the first task. It dispatches on property name or task type to helpers
 * that convert raw params with BaseUtil.convert and build the text. Row taps and switch changes go
 * to listeners supplied by the owner, together with the position and the item. The list is held by
 * reference, and setConditionProfiles swaps it without calling any notify method.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import com.norvitec.common.util.BaseUtil;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.DeviceObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.TimeObjectInfoBean;
import com.norvitec.common.model.bean.linkage.relationParams.RelationActionBean;
import com.norvitec.common.model.bean.linkage.relationParams.TimeTriggerBean;
import com.norvitec.common.model.bean.scene.params.DeviceParamsBean;
import com.norvitec.common.model.bean.scene.params.RoomArmParamsBean;
import com.norvitec.common.model.bean.scene.params.SubareaBatchParamsBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.RoomArmTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaArmTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaBatchTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaCurtainTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaLightTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.PermissionCheck;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.util.AppUtils;
import com.norvitec.smartlife.util.CollectionUtil;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.icon.CommandUtils;
import com.norvitec.smartlife.util.icon.CommonUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkageAdapter extends SwipeMenuAdapter {

    private Context context;
    OnItemClickListener itemClickListener;
    private OnSwitchChangeListener switchChangeListener;

    /**
     * Must be non-null whenever the RecyclerView counts or binds rows, because getItemCount and
     * bindItem read it without a check.
     */
    private List<ConditionProfilesResponse> conditionProfiles;

    public LinkageAdapter(Context context, List<ConditionProfilesResponse> list) {
        this.context = context;
        this.conditionProfiles = list;
    }

    public void setConditionProfiles(List<ConditionProfilesResponse> conditionProfiles) {
        this.conditionProfiles = conditionProfiles;
    }

    /**
     * 更新联动的可用性
     */
    public void updateEnabled(int position, int enable) {
        // A null list or a position at or past the end is ignored. For example, with size 3 and
        // position 3 nothing changes. Otherwise the item is changed in place and only that row is
        // rebound.
        if (conditionProfiles != null && conditionProfiles.size() > position) {
            conditionProfiles.get(position).setIsEnabled(enable);
            notifyItemChanged(position);
        }
    }

    /**
     * 获取某一项的数据
     */
    public ConditionProfilesResponse getConditionProfile(final int position){
        // Returns null only when the list is null; an index outside the list throws from List.get.
        if (conditionProfiles != null){
            return conditionProfiles.get(position);
        }
        return null;
    }

    /**
     * item中的click事件回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ConditionProfilesResponse response);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * item中的switch button change事件回调
     */
    public interface OnSwitchChangeListener {
        void onSwitchChanged(CompoundButton compoundButton, int position, boolean status, ConditionProfilesResponse response);
    }

    public void setSwitchChangeListener(OnSwitchChangeListener switchChangeListener) {
        this.switchChangeListener = switchChangeListener;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The parent is passed so the XML layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_linkage_recycler_view, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return createViewHolder(realContentView, viewType);
    }

    public ViewHolder createViewHolder(View contentView, int viewType) {
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come from createViewHolder, so the cast to this adapter's ViewHolder matches.
        bindItem((ViewHolder) holder, position);
    }

    /**
     * describe data
     */
    public void bindItem(ViewHolder holder, int position) {
        ConditionProfilesResponse response = conditionProfiles.get(position);
        holder.linkageNameTv.setText(response.getName());
        // holder.itemView here is the ViewHolder's LinearLayout field, which hides the inherited
        // root view. A new listener is built on each bind with this adapter, the position and the
        // item, so a recycled row reports its current item.
        holder.itemView.setOnClickListener(new LinkageItemClickListener(this, position, response));

        // hideSwitchBtn carries a @PermissionCheck annotation; its body makes the switch
        // INVISIBLE, so it keeps its layout space.
        hideSwitchBtn(holder.switchBtn);
        // The checked state is set without firing an event and before the new listener is
        // attached, so a recycled row's old listener for another position is not called. Only an
        // enabled value of 1 shows as on.
        holder.switchBtn.setCheckedImmediatelyNoEvent(response.getIsEnabled() == 1);
        // The lambda captures the position and response as they were at bind time.
        holder.switchBtn.setOnCheckedChangeListener((compoundButton, status) -> onSwitchChecked(position, response, compoundButton, status));

        ArrayList<ConditionsWithObjectInfoBean> conditions = response.getConditions();
        ArrayList<TasksBean> tasks = response.getTasks();

        // 设置条件
        if (CollectionUtil.isEmpty(conditions)) {
            // A missing or empty condition list shows the no-condition text.
            holder.conditionDescTv.setText("无条件");
        } else {
            boolean hasConditionDesc = false;
            // 只处理第一个类型为 "S" 的条件
            for (ConditionsWithObjectInfoBean condition : conditions) {
                if (!"S".equals(condition.getType())) {
                    continue;
                }
                // Example: for conditions of type D, then S/time, then S/action, only the S/time
                // one is described. hasConditionDesc also becomes true for an unlisted property
                // name, and in that case no text is set here.
                switch (condition.getPropertyName()) {
                    case "time":
                        bindTimeCondition(holder, condition);
                        break;
                    case "action":
                    case "temperature":
                    case "humidity":
                    case "data":
                        bindDeviceCondition(holder, condition);
                        break;
                }
                hasConditionDesc = true;
                break;
            }
            // Reached when conditions exist but none has type "S".
            if (!hasConditionDesc) {
                holder.conditionDescTv.setText("无条件");
            }
        }

        // 设置任务
        if (tasks == null || tasks.isEmpty()) {
            holder.taskDescTv.setText("无任务");
        } else {
            // Only the first task is summarised, and any later tasks are ignored.
            TasksBean task = tasks.get(0);
            switch (task.getType()) {
                case "C":
                    bindDeviceTask(holder, (DeviceTasksBean) task);
                    break;
                case "B":
                    // For type "B", the runtime class decides: a room arm task is handled first.
                    // Otherwise the batch params' action selects the subclass to cast to. Each
                    // cast assumes the object really is that subclass and throws
                    // ClassCastException otherwise.
                    if (task instanceof RoomArmTasksBean) {
                        bindRoomArmTask(holder, (RoomArmTasksBean) task);
                    } else if (task instanceof SubareaBatchTasksBean) {
                        String actionType = ((SubareaBatchTasksBean) task).getParams().getAction();
                        switch (actionType) {
                            case "SUBAREA_ARM":
                                bindSubareaArmTask(holder, (SubareaArmTasksBean) task);
                                break;
                            case "SUBAREA_LIGHT":
                                bindSubareaLightTask(holder, (SubareaLightTasksBean) task);
                                break;
                            case "SUBAREA_CURTAIN":
                                bindSubareaCurtainTask(holder, (SubareaCurtainTasksBean) task);
                                break;
                        }
                    }
                    break;
                case "TG":
                    bindSceneTask(holder, (SceneTasksBean) task);
                    break;
            }
        }


    }

    private void onSwitchChecked(int position, ConditionProfilesResponse response, CompoundButton compoundButton, boolean isChecked) {
        // The listener is optional; if none is set, toggles are not reported.
        if (switchChangeListener != null) {
            switchChangeListener.onSwitchChanged(compoundButton, position, isChecked, response);
        }
    }

    /**
     * 绑定时间条件
     */
    private void bindTimeCondition(ViewHolder holder, ConditionsWithObjectInfoBean condition) {
        TimeObjectInfoBean objectInfo = BaseUtil.convert(condition.getObjectInfo(), TimeObjectInfoBean.class);
        TimeTriggerBean triggerBean = BaseUtil.convert(condition.getRelationParams(), TimeTriggerBean.class);

        // Text is written only when both raw values convert to non-null beans. Otherwise this
        // method leaves the text as it was.
        if (objectInfo != null && triggerBean != null) {
            // Example: once-only with date D and data T gives "D T( 仅一次 )". Without a date it
            // gives "T( 仅一次 )". A repeating trigger gives "T ( days ) ", with the days formatted
            // by TimeUtils.
            if (triggerBean.isOnlyOnce()) {
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(triggerBean.getDate())) {
                    sb.append(triggerBean.getDate()).append(" ");
                }
                sb.append(triggerBean.getData()).append("( 仅一次 )");
                holder.conditionDescTv.setText(sb.toString());
            } else {
                String weekday = triggerBean.getData() + " ( " + TimeUtils.formatWeekDays(triggerBean.getDays()) + " ) ";
                holder.conditionDescTv.setText(weekday);
            }
        }
    }

    /**
     * 绑定设备条件
     */
    private void bindDeviceCondition(ViewHolder holder, ConditionsWithObjectInfoBean condition) {
        DeviceObjectInfoBean objectInfo = BaseUtil.convert(condition.getObjectInfo(), DeviceObjectInfoBean.class);
        RelationActionBean relationActionBean = BaseUtil.convert(condition.getRelationParams(), RelationActionBean.class);

        if (objectInfo != null && relationActionBean != null) {
            // The whole condition is described by SceneUtils, and the two converted beans serve
            // only as a gate. replaceAll takes a regex, but "null" has no special characters, so
            // it strips every literal "null" substring, including any inside real words.
            String conditionDesc = SceneUtils.describeCondition(condition);
            conditionDesc = conditionDesc.replaceAll("null", "");
            holder.conditionDescTv.setText(conditionDesc);
        }
    }

    /**
     * 绑定场景任务
     */
    private void bindSceneTask(ViewHolder holder, SceneTasksBean sceneTask) {
        String taskDesc;
        SceneTasksBean.TaskGroupInfo groupTriggerBean = sceneTask.getTaskGroupInfo();
        // Without group info the task text is not set by this method.
        if (groupTriggerBean != null) {
            taskDesc = "执行" + groupTriggerBean.getName();
            holder.taskDescTv.setText(taskDesc);
        }
    }

    /**
     * 绑定房间布防任务
     */
    private void bindRoomArmTask(ViewHolder holder, RoomArmTasksBean subareaArmTask) {
        // Starts empty, so missing params or actionParams clear the row's task text instead of
        // leaving old text.
        String taskDesc = "";
        RoomArmParamsBean paramsBean = subareaArmTask.getParams();
        if (paramsBean != null) {
            RoomArmParamsBean.ActionParams actionParams = paramsBean.getActionParams();
            if (actionParams != null) {
                taskDesc = CommonUtils.getArmModeText(actionParams.getCommand());
            }
        }
        holder.taskDescTv.setText(taskDesc);
    }

    /**
     * 绑定局部布防任务
     */
    private void bindSubareaArmTask(ViewHolder holder, SubareaArmTasksBean subareaArmTask) {
        String taskDesc = "";
        SubareaBatchParamsBean paramsBean = subareaArmTask.getParams();
        if (paramsBean != null) {
            SubareaBatchParamsBean.ActionParams actionParams = paramsBean.getActionParams();
            if (actionParams != null) {
                taskDesc = CommonUtils.getArmActionText(actionParams.getCommand());
            }
        }

        // Prefixes the subarea name when params and actionParams are present.
        if (paramsBean != null && paramsBean.getActionParams() != null) {
            taskDesc = paramsBean.getActionParams().getSubareaName() + taskDesc;
        }
        holder.taskDescTv.setText(taskDesc);
    }

    /**
     * 绑定局部窗帘任务
     */
    private void bindSubareaCurtainTask(ViewHolder holder, SubareaCurtainTasksBean subareaCurtainTasksBean) {
        String taskDesc = "";
        SubareaBatchParamsBean paramsBean = subareaCurtainTasksBean.getParams();
        if (paramsBean != null) {
            SubareaBatchParamsBean.ActionParams actionParams = paramsBean.getActionParams();
            if (actionParams != null) {
                String actionText = CommonUtils.getCurtainActionText(actionParams.getCommand());
                // Example: subarea name N and curtain action text X give "N全部窗帘X".
                taskDesc = subareaCurtainTasksBean.getParams().getActionParams().getSubareaName() + "全部窗帘" + actionText;
            }
        }
        holder.taskDescTv.setText(taskDesc);
    }

    /**
     * 绑定局部灯光任务
     */
    private void bindSubareaLightTask(ViewHolder holder, SubareaLightTasksBean subareaLightTask) {
        String taskDesc = "";
        SubareaBatchParamsBean paramsBean = subareaLightTask.getParams();
        if (paramsBean != null) {
            SubareaBatchParamsBean.ActionParams actionParams = paramsBean.getActionParams();
            if (actionParams != null) {
                String actionText = CommonUtils.getLightActionText(actionParams.getCommand());
                // Example: subarea name N and light action text X give "N全部灯光X".
                taskDesc = subareaLightTask.getParams().getActionParams().getSubareaName() + "全部灯光" + actionText;
            }
        }
        holder.taskDescTv.setText(taskDesc);
    }

    /**
     * 绑定设备任务
     */
    private void bindDeviceTask(ViewHolder holder, DeviceTasksBean deviceTask) {
        String taskDesc = "";
        // 普通设备
        DeviceTasksBean.DeviceInfo deviceInfo = deviceTask.getDeviceInfo();
        // The cast assumes a device task's params are DeviceParamsBean.
        DeviceParamsBean paramsBean = (DeviceParamsBean) deviceTask.getParams();
        if (deviceInfo != null && paramsBean != null) {
            taskDesc = CommandUtils.getTaskCmdDesc(deviceInfo.getType(), paramsBean);
            // The text is subarea, then device name, then command description, joined with no
            // separators.
            taskDesc = deviceInfo.getSubarea() + deviceInfo.getName() + taskDesc;
            holder.taskDescTv.setText(taskDesc);
        } else {
            // Missing device info or params clear the task text.
            holder.taskDescTv.setText(taskDesc);
        }

    }

    @Override
    public int getItemCount() {
        return conditionProfiles.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding. The itemView field is
     * the row's LinearLayout and hides RecyclerView.ViewHolder.itemView whenever it is accessed
     * through this type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_view)
        LinearLayout itemView;

        @BindView(R.id.tv_linkage_name)
        TextView linkageNameTv;

        @BindView(R.id.tv_condition_desc)
        TextView conditionDescTv;

        @BindView(R.id.tv_task_desc)
        TextView taskDescTv;

        @BindView(R.id.switch_btn)
        SwitchButton switchBtn;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding throws if the layout lacks any annotated view or has one of the wrong class.
            ButterKnife.bind(this, itemView);
        }
    }

    @PermissionCheck("CONDITION_PROFILE_EDIT_SWITCH_BTN")
    private void hideSwitchBtn(SwitchButton switchButton) {
        switchButton.setVisibility(View.INVISIBLE);
    }
}
