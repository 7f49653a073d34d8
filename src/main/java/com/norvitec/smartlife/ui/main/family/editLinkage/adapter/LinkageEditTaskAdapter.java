/*
 * Shows a list of linkage tasks in a RecyclerView with swipe-menu support, one row per task bean.
 * getItemViewType turns each task's type string, bean class and action into a number from 0 to 5.
 * onCreateContentView inflates the layout for that number, onCompatCreateViewHolder wraps the row
 * in the matching holder, and onBindViewHolder dispatches to a bind method that fills names,
 * icons, command text and a delay string built from milliseconds. The task list and the click
 * listener are the shared state. Each holder captures the listener when it is created, so the
 * listener must be set before rows are built. Type 0 rows get the scene layout but are never
 * filled.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.common.model.bean.scene.params.DeviceParamsBean;
import com.norvitec.common.model.bean.scene.params.ParamsBean;
import com.norvitec.common.model.bean.scene.params.RoomArmParamsBean;
import com.norvitec.common.model.bean.scene.params.SceneParamsBean;
import com.norvitec.common.model.bean.scene.params.SubareaBatchParamsBean;
import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.RoomArmTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SubareaBatchTasksBean;
import com.norvitec.common.model.bean.scene.tasks.TasksBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.icon.CommandUtils;
import com.norvitec.common.util.project.DeviceIcons;

import java.util.ArrayList;

public class LinkageEditTaskAdapter extends SwipeMenuAdapter {
    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so edits made by the caller show up here once
     * the adapter is notified.
     */
    private ArrayList<TasksBean> tasks;
    /**
     * Null until setOnItemClickListener is called; a holder built while it is null never reports
     * clicks.
     */
    private OnItemClickListener itemClickListener = null;

    /**
     * Base for every row holder: makes the whole row clickable and forwards each click as the
     * holder's current adapter position.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener listener;

        public BaseViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // A null listener makes clicks do nothing.
            if (listener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and that value is passed on unchanged.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    //设备控制任务
    static class ControlViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;
        @BindView(R.id.tv_command)
        TextView commandTv;
        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        /**
         * super runs first to wire the click handling, then ButterKnife.bind fills the annotated
         * fields from itemView and throws if the inflated layout lacks one of the ids.
         */
        ControlViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    //情景控制任务
    static class SceneViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_scene_icon)
        ImageView sceneIconIv;
        @BindView(R.id.tv_scene_name)
        TextView sceneNameTv;
        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;
        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        /**
         * Used for type 5 and also as the fallback holder for any other type, matching the
         * fallback layout in onCreateContentView.
         */
        SceneViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    //批量设备控制任务
    static class BatchDeviceViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_icon)
        ImageView deviceIconIv;
        @BindView(R.id.tv_device_name)
        TextView deviceNameTv;
        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;
        @BindView(R.id.tv_command)
        TextView commandTv;
        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        BatchDeviceViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    //批量区域布撤防任务
    static class BatchSubareaArmViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_arm_icon)
        ImageView armIconIv;
        /**
         * armStateIv holds a TextView that shows the arm or disarm text, not an image.
         */
        @BindView(R.id.tv_arm_state)
        TextView armStateIv;
        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;
        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        BatchSubareaArmViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    //批量全屋布撤防任务
    static class BatchRoomArmViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_arm_icon)
        ImageView armIconIv;
        @BindView(R.id.tv_arm_type)
        TextView armTypeTv;
        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        BatchRoomArmViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // viewType is the same value that chose the layout in onCreateContentView, so the holder's
        // bound ids match the inflated view.
        return createViewHolderForType(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createViewHolderForType, which only returns BaseViewHolder
        // subclasses, so this cast holds for rows this adapter built.
        bindItem((BaseViewHolder) holder, position);
    }

    //构造方法
    public LinkageEditTaskAdapter(Context context, ArrayList<TasksBean> tasks) {
        // The context is used both to inflate rows and to read the delay_time string resource.
        this.context = context;
        this.tasks = tasks;
    }

    /**
     * 点击
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only holders created after this call see the new listener, because each holder keeps the
        // listener it was built with.
        this.itemClickListener = listener;
    }

    /**
     * 获取当前位置的延时时间
     */
    public int[] getDelayTimes(int position) {
        // Returns null when the task has no params. Otherwise it returns the same three-part array
        // from TimeUtils.millisToTimeParts that the rows pass to R.string.delay_time.
        ParamsBean paramsBean = tasks.get(position).getParams();
        if (paramsBean == null) {
            return null;
        } else {
            return TimeUtils.millisToTimeParts(paramsBean.getDelay());
        }
    }

    // View types: 0 not supported, 1 device control, 2 batch device, 3 room arm, 4 subarea arm, 5 scene
    @Override
    public int getItemViewType(int position) {
        // Example: a task with type "B" whose bean is a SubareaBatchTasksBean with action
        // "SUBAREA_CURTAIN" gives 2. A "B" RoomArmTasksBean with action "ROOM_ARM" gives 3. "TG"
        // gives 5, and an unknown type gives 0.
        TasksBean tasksBean = tasks.get(position);
        // Comparing the constant to getType() means a null type falls through to 0 instead of
        // throwing.
        if ("C".equals(tasksBean.getType())) {//设备控制
            return 1;
        } else if ("B".equals(tasksBean.getType())) {//批量任务
            if (tasksBean instanceof SubareaBatchTasksBean) {//批量区域控制
                String action = ((SubareaBatchTasksBean) tasksBean).getParams().getAction();
                // A switch on a String throws NullPointerException when the action is null;
                // unknown actions give 0.
                switch (action) {
                    case "SUBAREA_LIGHT":
                    case "SUBAREA_CURTAIN":
                        return 2;
                    case "SUBAREA_ARM":
                        return 4;
                    default:
                        return 0;
                }
            } else if (tasksBean instanceof RoomArmTasksBean) {//全屋布撤防
                String action = ((RoomArmTasksBean) tasksBean).getParams().getAction();
                switch (action) {
                    case "ROOM_ARM":
                        return 3;
                    default:
                        return 0;
                }
            } else {
                // A "B" task of any other bean class is unsupported and gets type 0.
                return 0;
            }
        } else if ("TG".equals(tasksBean.getType())) {//情景控制
            return 5;
        } else {
            return 0;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The default label shares the scene branch, so type 0 rows are inflated with the scene
        // layout. Passing false attaches nothing; the parent only supplies layout parameters.
        switch (viewType) {

            default:
            case 5:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_scene, parent, false);

            case 1:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_control, parent, false);

            case 2:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_device, parent, false);

            case 4:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_subarea_arm, parent, false);

            case 3:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_room_arm, parent, false);
        }
    }

    /**
     * Must mirror onCreateContentView case by case. The chosen holder binds ids that only its own
     * layout contains, so a mismatch would throw inside ButterKnife.bind.
     */
    public BaseViewHolder createViewHolderForType(View itemView, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {

            case 1:
                baseViewHolder = new ControlViewHolder(itemView, itemClickListener);
                break;

            case 5:
            default:
                baseViewHolder = new SceneViewHolder(itemView, itemClickListener);
                break;

            case 2:
                baseViewHolder = new BatchDeviceViewHolder(itemView, itemClickListener);
                break;

            case 4:
                baseViewHolder = new BatchSubareaArmViewHolder(itemView, itemClickListener);
                break;

            case 3:
                baseViewHolder = new BatchRoomArmViewHolder(itemView, itemClickListener);
                break;
        }
        return baseViewHolder;
    }

    /**
     * The view type is recomputed from the position rather than read from the holder, so it must
     * give the same answer as when the holder was created. Type 0 rows and a null holder are left
     * untouched.
     */
    public void bindItem(BaseViewHolder holder, int position) {
        if (holder != null) {
            TasksBean tasksBean = tasks.get(position);
            switch (getItemViewType(position)) {

                default:
                case 0:
                    break;

                case 5://情景任务
                    bindSceneTask(holder, tasksBean);
                    break;

                case 1://设备控制
                    bindControlTask(holder, tasksBean);
                    break;

                case 2://批量设备控制
                    bindBatchDeviceTask(holder, tasksBean);
                    break;

                case 4://批量区域布撤防
                    bindBatchSubareaArmTask(holder, tasksBean);
                    break;

                case 3://全屋布撤防
                    bindBatchRoomArmTask(holder, tasksBean);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size; an empty list shows no rows.
        return tasks.size();
    }

    /**
     * 设备控制
     */
    private void bindControlTask(RecyclerView.ViewHolder viewHolder, TasksBean tasksBean) {
        // Assumes every "C" task is a DeviceTasksBean carrying DeviceParamsBean, since
        // getItemViewType routes on the type string alone.
        DeviceTasksBean controlTasksBean = (DeviceTasksBean) tasksBean;
        DeviceTasksBean.DeviceInfo deviceInfo = controlTasksBean.getDeviceInfo();
        DeviceParamsBean deviceParamsBean = (DeviceParamsBean) controlTasksBean.getParams();
        // If the device info or the params are missing, nothing in the row is set.
        if (deviceInfo != null && deviceParamsBean != null) {
            ControlViewHolder holder = (ControlViewHolder) viewHolder;
            holder.deviceNameTv.setText(deviceInfo.getName());
            holder.subareaNameTv.setText(deviceInfo.getSubarea());
            holder.deviceIconIv.setImageDrawable(DeviceIconUtils.
                    getDrawableForStyle(deviceInfo.getType(), deviceInfo.getIcon()));
            // The three parts become the three format arguments of delay_time, in order.
            int[] times = TimeUtils.millisToTimeParts(deviceParamsBean.getDelay());
            holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, times[0], times[1], times[2]));
            // The command text depends on both the device type and the params, because
            // CommandUtils receives both.
            holder.commandTv.setText(CommandUtils.getTaskCmdDesc(deviceInfo.getType(), deviceParamsBean));
        }
    }

    /**
     * 批量设备控制
     */
    private void bindBatchDeviceTask(RecyclerView.ViewHolder viewHolder, TasksBean tasksBean) {
        SubareaBatchTasksBean subareaBatchTasksBean = (SubareaBatchTasksBean) tasksBean;
        SubareaBatchParamsBean batchParamsBean = subareaBatchTasksBean.getParams();
        SubareaBatchParamsBean.ActionParams actionParams = subareaBatchTasksBean.getParams().getActionParams();
        if (batchParamsBean != null && actionParams != null) {
            BatchDeviceViewHolder holder = (BatchDeviceViewHolder) viewHolder;
            // Stays empty unless the command matches below, so an unknown command shows blank
            // command text.
            String command = "";//操作
            // Only the two actions that getItemViewType maps to type 2 reach here. Lights accept
            // open and close; curtains also accept stop.
            switch (batchParamsBean.getAction()) {
                case "SUBAREA_LIGHT"://全部灯光
                    switch (actionParams.getCommand()) {
                        case "open":
                            command = "全开";
                            break;
                        case "close":
                            command = "全关";
                            break;
                    }
                    holder.deviceIconIv.setImageResource(DeviceIcons.getAllLightIcon());
                    holder.deviceNameTv.setText("全部灯光");
                    break;
                case "SUBAREA_CURTAIN"://全部窗帘
                    switch (actionParams.getCommand()) {
                        case "open":
                            command = "全开";
                            break;
                        case "close":
                            command = "全关";
                            break;
                        case "stop":
                            command = "全停";
                            break;
                    }
                    holder.deviceIconIv.setImageResource(DeviceIcons.getCurtainIcon());
                    holder.deviceNameTv.setText("全部窗帘");
                    break;
            }
            // Set after the switch so that the text always comes from this bind, even when it is
            // empty.
            holder.commandTv.setText(command);
            holder.subareaNameTv.setText(actionParams.getSubareaName());
            int[] times = TimeUtils.millisToTimeParts(batchParamsBean.getDelay());
            holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, times[0], times[1], times[2]));
        }
    }

    /**
     * 批量区域布撤防
     */
    private void bindBatchSubareaArmTask(RecyclerView.ViewHolder viewHolder, TasksBean tasksBean) {
        SubareaBatchTasksBean subareaBatchTasksBean = (SubareaBatchTasksBean) tasksBean;
        SubareaBatchParamsBean batchParamsBean = subareaBatchTasksBean.getParams();
        SubareaBatchParamsBean.ActionParams actionParams = subareaBatchTasksBean.getParams().getActionParams();
        if (batchParamsBean != null && actionParams != null) {
            BatchSubareaArmViewHolder holder = (BatchSubareaArmViewHolder) viewHolder;
            // Only arm and disarm set the icon and text; any other command leaves both as the
            // layout or an earlier bind left them.
            switch (actionParams.getCommand()) {
                case "arm"://布防
                    holder.armIconIv.setImageResource(R.drawable.ic_arm_task_home_normal);
                    holder.armStateIv.setText("布防");
                    break;
                case "disarm"://撤防
                    holder.armIconIv.setImageResource(R.drawable.ic_arm_task_dis_normal);
                    holder.armStateIv.setText("撤防");
                    break;
            }
            // The subarea name and delay are set whatever the command was.
            holder.subareaNameTv.setText(actionParams.getSubareaName());
            int[] times = TimeUtils.millisToTimeParts(batchParamsBean.getDelay());
            holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, times[0], times[1], times[2]));
        }
    }

    /**
     * 全屋布撤防
     */
    private void bindBatchRoomArmTask(RecyclerView.ViewHolder viewHolder, TasksBean tasksBean) {
        RoomArmTasksBean roomArmTasksBean = (RoomArmTasksBean) tasksBean;
        RoomArmParamsBean batchParamsBean = roomArmTasksBean.getParams();
        RoomArmParamsBean.ActionParams actionParams = roomArmTasksBean.getParams().getActionParams();
        if (batchParamsBean != null && actionParams != null) {
            BatchRoomArmViewHolder holder = (BatchRoomArmViewHolder) viewHolder;
            //延时
            int[] times = TimeUtils.millisToTimeParts(batchParamsBean.getDelay());
            holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, times[0], times[1], times[2]));
            // Each of the three commands sets a matching icon and label together; stayArm reuses
            // the same icon as a subarea arm task.
            switch (actionParams.getCommand()) {
                case "awayArm"://外出布防
                    holder.armIconIv.setImageResource(R.drawable.ic_arm_task_away_normal);
                    holder.armTypeTv.setText("外出布防");
                    break;
                case "stayArm"://在家布防
                    holder.armIconIv.setImageResource(R.drawable.ic_arm_task_home_normal);
                    holder.armTypeTv.setText("在家布防");
                    break;
                case "disarm"://撤防
                    holder.armIconIv.setImageResource(R.drawable.ic_arm_task_dis_normal);
                    holder.armTypeTv.setText("撤防");
                    break;
            }
        }
    }

    /**
     * 情景控制
     */
    private void bindSceneTask(RecyclerView.ViewHolder viewHolder, TasksBean tasksBean) {
        // Assumes every "TG" task is a SceneTasksBean, since only the type string was checked.
        SceneTasksBean sceneTasksBean = (SceneTasksBean) tasksBean;
        SceneParamsBean sceneParamsBean = sceneTasksBean.getParams();
        SceneTasksBean.TaskGroupInfo taskGroupInfo = sceneTasksBean.getTaskGroupInfo();
        // A scene row is filled only when both the params and the task group info are present.
        if (sceneParamsBean != null && taskGroupInfo != null) {
            SceneViewHolder holder = (SceneViewHolder) viewHolder;
            int[] times = TimeUtils.millisToTimeParts(sceneParamsBean.getDelay());
            holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, times[0], times[1], times[2]));
            holder.sceneNameTv.setText(taskGroupInfo.getName());
            holder.subareaNameTv.setText(taskGroupInfo.getSubarea());
            // The icon resource comes from DeviceIcons.getProfileIcon, chosen by the task group's
            // icon value.
            holder.sceneIconIv.setImageResource(DeviceIcons.getProfileIcon(taskGroupInfo.getIcon()));
        }
    }

    /**
     * Receives the adapter position of the clicked row, which can be -1 while that row is being
     * removed.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
