/*
 * Shows a list of task beans as rows of a SwipeMenuAdapter, with one layout and one holder class
 * per task kind. getItemViewType reads each task's type code and, for batch tasks, its class and
 * action to pick one of five kinds; onCreateContentView inflates the matching layout,
 * onCompatCreateViewHolder builds the matching holder, and dispatchBind hands the task to that
 * kind's bind method. The task list and the click listener are shared by all rows, and the
 * listener is copied into each holder when it is created.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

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

public class TaskEditAdapter  extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType; a task matching none of them gets 0.
     */
    private static final int TYPE_CONTROL = 1;
    private static final int TYPE_BATCH_DEVICE = 2;
    private static final int TYPE_BATCH_ROOM_ARM = 3;
    private static final int TYPE_BATCH_SUBAREA_ARM = 4;
    private static final int TYPE_SCENE = 5;

    /** Read by getItemCount and every bind; the constructor sets it. */
    private ArrayList<TasksBean> tasks;

    /**
     * Copied into each holder at creation, so holders built before setOnItemClickListener keep
     * null and ignore taps.
     */
    private TaskEditAdapter.OnItemClickListener itemClickListener;
    /** Used to inflate rows and to read the delay string resource; the constructor sets it. */
    private Context context;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** The list is held, not copied: the caller's changes show on its next notify. */
    public TaskEditAdapter(Context context, ArrayList<TasksBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    /**
     * Reaches only holders created after this call; existing holders keep the listener they were
     * given.
     */
    public void setOnItemClickListener(TaskEditAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Base of every row holder: the whole row is made clickable and taps are reported by position.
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
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example while
                // the row is being removed; the listener receives that value unfiltered.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for device-control rows, filled by bindControl.
     */
    static class ControlViewHolder extends TaskEditAdapter.BaseViewHolder {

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

        ControlViewHolder(View itemView, TaskEditAdapter.OnItemClickListener listener) {
            super(itemView, listener);
            // Fills the annotated fields from itemView; each id must exist in the layout inflated
            // for this type, or the lookup throws.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same five fields as ControlViewHolder, filled by bindBatchDevice from the batch-device
     * layout.
     */
    static class BatchDeviceViewHolder extends TaskEditAdapter.BaseViewHolder {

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

        BatchDeviceViewHolder(View itemView, TaskEditAdapter.OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for subarea arm rows; armStateIv holds a TextView whatever its suffix.
     */
    static class BatchSubareaArmViewHolder extends TaskEditAdapter.BaseViewHolder {

        @BindView(R.id.iv_arm_icon)
        ImageView armIconIv;

        @BindView(R.id.tv_arm_state)
        TextView armStateIv;

        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;

        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        BatchSubareaArmViewHolder(View itemView, TaskEditAdapter.OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for room arm rows: icon, arm type label and delay.
     */
    static class BatchRoomArmViewHolder extends TaskEditAdapter.BaseViewHolder {

        @BindView(R.id.iv_arm_icon)
        ImageView armIconIv;

        @BindView(R.id.tv_arm_type)
        TextView armTypeTv;

        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        BatchRoomArmViewHolder(View itemView, TaskEditAdapter.OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public int getItemViewType(int position) {
        TasksBean tasksBean = tasks.get(position);

        if ("C".equals(tasksBean.getType())) {
            return TYPE_CONTROL;
        } else if ("B".equals(tasksBean.getType())) {

            if (tasksBean instanceof SubareaBatchTasksBean) {
                // A String switch throws NullPointerException on null, so a subarea batch task
                // must carry params with a non-null action; the same holds for the room arm action
                // below.
                switch (((SubareaBatchTasksBean) tasksBean).getParams().getAction()) {
                    case "SUBAREA_CURTAIN":
                    case "SUBAREA_LIGHT":
                        return TYPE_BATCH_DEVICE;
                    case "SUBAREA_ARM":
                        return TYPE_BATCH_SUBAREA_ARM;
                }
            } else if (tasksBean instanceof RoomArmTasksBean) {
                String action = ((RoomArmTasksBean) tasksBean).getParams().getAction();
                switch (action) {
                    case "ROOM_ARM":
                        return TYPE_BATCH_ROOM_ARM;
                }
            }
        } else if ("TG".equals(tasksBean.getType())) {
            return TYPE_SCENE;
        }

        // Code 0 gets the scene layout and holder, but dispatchBind fills nothing for it, so such
        // a row shows only its layout's own content.
        return 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTROL:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_control, parent, false);
            case TYPE_BATCH_DEVICE:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_device, parent, false);
            case TYPE_BATCH_ROOM_ARM:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_room_arm, parent, false);
            case TYPE_BATCH_SUBAREA_ARM:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_batch_subarea_arm, parent, false);
            case TYPE_SCENE:
            default:
                return LayoutInflater.from(context).inflate(R.layout.item_profile_edit_task_scene, parent, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view, int viewType) {
        // Receives the view built by onCreateContentView for the same viewType, so the holder
        // chosen here matches that layout.
        return createViewHolder(view, viewType);
    }

    /**
     * Must stay in step with onCreateContentView: a holder paired with a layout lacking one of its
     * ids throws while binding its fields.
     */
    public BaseViewHolder createViewHolder(View itemView, int viewType) {
        switch (viewType) {
            case TYPE_CONTROL:
                return new ControlViewHolder(itemView, itemClickListener);
            case TYPE_BATCH_DEVICE:
                return new BatchDeviceViewHolder(itemView, itemClickListener);
            case TYPE_BATCH_ROOM_ARM:
                return new BatchRoomArmViewHolder(itemView, itemClickListener);
            case TYPE_BATCH_SUBAREA_ARM:
                return new BatchSubareaArmViewHolder(itemView, itemClickListener);
            case TYPE_SCENE:
            default:
                return new SceneViewHolder(itemView, itemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // Every holder comes from createViewHolder and so is a BaseViewHolder, which makes this
        // cast hold for all rows.
        dispatchBind((BaseViewHolder) baseHolder, position);
    }

    /**
     * Recomputes the type from the current task instead of asking the holder, so each bind
     * method's cast to a concrete holder relies on the holder having been created for that same
     * type.
     */
    public void dispatchBind(BaseViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        TasksBean tasksBean = tasks.get(position);
        switch (getItemViewType(position)) {
            case TYPE_CONTROL:
                bindControl(holder, tasksBean);
                break;
            case TYPE_BATCH_DEVICE:
                bindBatchDevice(holder, tasksBean);
                break;
            case TYPE_BATCH_ROOM_ARM:
                bindBatchRoomArm(holder, tasksBean);
                break;
            case TYPE_BATCH_SUBAREA_ARM:
                bindBatchSubareaArm(holder, tasksBean);
                break;
            case TYPE_SCENE:
                // Scene falls through to default, which only breaks.
                bindScene(holder, tasksBean);
            default:
                break;
        }
    }

    /**
     * Holder for scene rows, and also for any task whose type code is 0.
     */
    static class SceneViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_scene_icon)
        ImageView sceneIconIv;

        @BindView(R.id.tv_scene_name)
        TextView sceneNameTv;

        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;

        @BindView(R.id.tv_delay_time)
        TextView delayTimeTv;

        SceneViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a device control task: name, subarea, icon, command and delay. When device info or
     * params are null it returns before touching the row's views.
     */
    private void bindControl(RecyclerView.ViewHolder baseHolder, TasksBean tasksBean) {
        DeviceTasksBean deviceTask = (DeviceTasksBean) tasksBean;
        DeviceTasksBean.DeviceInfo deviceInfo = deviceTask.getDeviceInfo();
        DeviceParamsBean deviceParams = (DeviceParamsBean) deviceTask.getParams();
        if (deviceInfo == null || deviceParams == null) {
            return;
        }

        ControlViewHolder holder = (ControlViewHolder) baseHolder;
        holder.deviceNameTv.setText(deviceInfo.getName());
        holder.subareaNameTv.setText(deviceInfo.getSubarea());
        // The icon depends on both the device type and its icon value.
        holder.deviceIconIv.setImageDrawable(DeviceIconUtils.getDrawableForStyle(deviceInfo.getType(), deviceInfo.getIcon()));

        // Only the first three entries of the returned array are used, as the three format
        // arguments of the delay_time string, so it must hold at least three.
        int[] delayTimes = TimeUtils.millisToTimeParts(deviceParams.getDelay());
        holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, delayTimes[0], delayTimes[1], delayTimes[2]));
        // The command description is chosen from the device type together with the params.
        holder.commandTv.setText(CommandUtils.getTaskCmdDesc(deviceInfo.getType(), deviceParams));
    }

    /**
     * Shows an all-curtain or all-light task for one subarea. The action picks the icon and fixed
     * device name, and the command picks a fixed label: curtains accept open, stop and close,
     * lights only open and close. Example: SUBAREA_LIGHT with command stop matches no inner case,
     * so command stays empty while the light icon and name are still set.
     */
    private void bindBatchDevice(RecyclerView.ViewHolder baseHolder, TasksBean tasksBean) {
        SubareaBatchTasksBean batchTasksBean = (SubareaBatchTasksBean) tasksBean;
        SubareaBatchParamsBean batchParams = batchTasksBean.getParams();
        SubareaBatchParamsBean.ActionParams actionParams = batchTasksBean.getParams().getActionParams();
        if (batchParams == null || actionParams == null) {
            return;
        }

        BatchDeviceViewHolder holder = (BatchDeviceViewHolder) baseHolder;

        // Starts empty so an unmatched action or command still writes empty text to commandTv.
        String command = "";
        switch (batchParams.getAction()) {
            case "SUBAREA_CURTAIN":
                switch (actionParams.getCommand()) {
                    case "open":
                        command = "全开";
                        break;
                    case "stop":
                        command = "全停";
                        break;
                    case "close":
                        command = "全关";
                        break;
                    default:
                        break;

                }
                holder.deviceIconIv.setImageResource(DeviceIcons.getCurtainIcon());
                holder.deviceNameTv.setText("全部窗帘");
                break;
            case "SUBAREA_LIGHT":
                switch (actionParams.getCommand()) {
                    case "open":
                        command = "全开";
                        break;
                    case "close":
                        command = "全关";
                        break;
                    default:
                        break;

                }
                holder.deviceIconIv.setImageResource(DeviceIcons.getAllLightIcon());
                holder.deviceNameTv.setText("全部灯光");
                break;
            default:
                break;
        }
        holder.commandTv.setText(command);
        // Subarea name and delay are set whatever action or command matched.
        holder.subareaNameTv.setText(actionParams.getSubareaName());

        int[] delayTimes = TimeUtils.millisToTimeParts(batchParams.getDelay());
        holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, delayTimes[0], delayTimes[1], delayTimes[2]));
    }

    /**
     * Shows arming or disarming of a subarea. Only arm and disarm set the icon and label; any
     * other command leaves those two views untouched, while the subarea name and delay are set in
     * every case past the null check.
     */
    private void bindBatchSubareaArm(RecyclerView.ViewHolder baseHolder, TasksBean tasksBean) {
        SubareaBatchTasksBean batchTasksBean = (SubareaBatchTasksBean) tasksBean;
        SubareaBatchParamsBean batchParams = batchTasksBean.getParams();
        SubareaBatchParamsBean.ActionParams actionParams = batchTasksBean.getParams().getActionParams();
        if (batchParams == null || actionParams == null) {
            return;
        }

        BatchSubareaArmViewHolder holder = (BatchSubareaArmViewHolder) baseHolder;
        switch (actionParams.getCommand()) {
            case "arm":
                holder.armIconIv.setImageResource(R.drawable.ic_arm_task_home_normal);
                holder.armStateIv.setText("布防");
                break;
            case "disarm":
                holder.armIconIv.setImageResource(R.drawable.ic_arm_task_dis_normal);
                holder.armStateIv.setText("撤防");
                break;
            default:
                break;
        }
        holder.subareaNameTv.setText(actionParams.getSubareaName());

        int[] delayTimes = TimeUtils.millisToTimeParts(batchParams.getDelay());
        holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, delayTimes[0], delayTimes[1], delayTimes[2]));
    }

    /**
     * Shows a room arm task. awayArm, stayArm and disarm each set an icon and label, and stayArm
     * shares the icon that subarea arm uses; other commands leave both views untouched. The delay
     * is set before the command switch here.
     */
    private void bindBatchRoomArm(RecyclerView.ViewHolder baseHolder, TasksBean tasksBean) {
        RoomArmTasksBean batchTasksBean = (RoomArmTasksBean) tasksBean;
        RoomArmParamsBean batchParams = batchTasksBean.getParams();
        RoomArmParamsBean.ActionParams actionParams = batchTasksBean.getParams().getActionParams();
        if (batchParams == null || actionParams == null) {
            return;
        }

        BatchRoomArmViewHolder holder = (BatchRoomArmViewHolder) baseHolder;

        int[] delayTimes = TimeUtils.millisToTimeParts(batchParams.getDelay());
        holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, delayTimes[0], delayTimes[1], delayTimes[2]));
        switch (actionParams.getCommand()) {
            case "awayArm":
                holder.armIconIv.setImageResource(R.drawable.ic_arm_task_away_normal);
                holder.armTypeTv.setText("外出布防");
                break;
            case "stayArm":
                holder.armIconIv.setImageResource(R.drawable.ic_arm_task_home_normal);
                holder.armTypeTv.setText("在家布防");
                break;
            case "disarm":
                holder.armIconIv.setImageResource(R.drawable.ic_arm_task_dis_normal);
                holder.armTypeTv.setText("撤防");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a task that runs a scene: name, subarea and icon come from the task's group info, the
     * icon through DeviceIcons.getProfileIcon. Nothing is set when params or group info is null.
     */
    private void bindScene(RecyclerView.ViewHolder baseHolder, TasksBean tasksBean) {
        SceneTasksBean batchTasksBean = (SceneTasksBean) tasksBean;
        SceneParamsBean batchParams = batchTasksBean.getParams();
        SceneTasksBean.TaskGroupInfo taskGroupInfo = batchTasksBean.getTaskGroupInfo();
        if (batchParams == null || taskGroupInfo == null) {
            return;
        }

        SceneViewHolder holder = (SceneViewHolder) baseHolder;

        // Same delay formatting as every other bind method.
        int[] delayTimes = TimeUtils.millisToTimeParts(batchParams.getDelay());
        holder.delayTimeTv.setText(context.getResources().getString(R.string.delay_time, delayTimes[0], delayTimes[1], delayTimes[2]));
        holder.sceneNameTv.setText(taskGroupInfo.getName());
        holder.subareaNameTv.setText(taskGroupInfo.getSubarea());
        holder.sceneIconIv.setImageResource(DeviceIcons.getProfileIcon(taskGroupInfo.getIcon()));
    }
}
