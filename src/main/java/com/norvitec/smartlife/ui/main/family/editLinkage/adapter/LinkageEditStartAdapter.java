/*
 * Shows a linkage's start conditions as a swipe-menu list, with one row for each
 * ConditionsWithObjectInfoBean in the caller's list. The property name of each condition chooses a
 * time row (type 0) or a device row (type 1). The layout factory, the holder factory and
 * onBindViewHolder all switch on these same codes, so they must change together. Binding casts the
 * condition's object info and relation params to the bean types that kind of row expects. If a
 * required part is missing, the row is left unfilled.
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
import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.DeviceObjectInfoBean;
import com.norvitec.common.model.bean.linkage.objectInfo.TimeObjectInfoBean;
import com.norvitec.common.model.bean.linkage.relationParams.RelationActionBean;
import com.norvitec.common.model.bean.linkage.relationParams.RelationRangeBean;
import com.norvitec.common.model.bean.linkage.relationParams.TimeTriggerBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import java.util.ArrayList;

/**
 * 联动编辑start适配器
 */

public class LinkageEditStartAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as is, so the caller must notify the adapter after changing it.
     */
    private ArrayList<ConditionsWithObjectInfoBean> conditions;
    private Context context;

    public LinkageEditStartAdapter(Context context, ArrayList<ConditionsWithObjectInfoBean> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 for unrecognised property names. A null property name makes the string switch
        // throw NullPointerException.
        int result = -1;
        switch (conditions.get(position).getPropertyName()) {
            case "action":
                result = 1;
                break;
            case "temperature":
                result = 2;
                break;
            case "humidity":
                result = 3;
                break;
            case "data":
                result = 4;
                break;
            case "time":
                result = 0;
                break;
        }
        // Folds every code except 0 into 1. For example, "humidity" gives 3 and "foo" gives -1;
        // both return 1, and only "time" returns 0.
        if (result != 0) {
            return 1;
        }
        return result;
    }

    /**
     * Inflates the content view for the given view type.
     */
    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Only type 0 gets the time layout. Every other code gets the device layout.
        switch (viewType) {
            case 0:
                return LayoutInflater.from(context).inflate(R.layout.item_linkage_edit_start_time, parent, false);
            case 1:
                return LayoutInflater.from(context).inflate(R.layout.item_linkage_edit_start_device, parent, false);
            default:
                return LayoutInflater.from(context).inflate(R.layout.item_linkage_edit_start_device, parent, false);
        }
    }

    /**
     * Creates the view holder wrapping the inflated content view.
     */
    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Each holder must match the layout inflated for the same type, because its fields are
        // looked up by ids in that layout.
        switch (viewType) {
            case 0:
                return new TimeViewHolder(realContentView);
            case 1:
                return new DeviceViewHolder(realContentView);
            default:
                return new DeviceViewHolder(realContentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionsWithObjectInfoBean conditionsBean = conditions.get(position);
        // The type is worked out again from the condition now at this position. The cast below
        // assumes the holder was made for that same type. getItemViewType returns only 0 or 1, so
        // no other case is needed.
        switch (getItemViewType(position)) {
            case 0:
                bindTimeViewHolder((TimeViewHolder) holder, conditionsBean);
                break;
            case 1:
                bindDeviceViewHolder((DeviceViewHolder) holder, conditionsBean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return conditions.size();
    }

    /**
     * 绑定时间布局
     *
     * @param holder         TimeViewHolder
     * @param conditionsBean conditionsBean
     */
    private void bindTimeViewHolder(TimeViewHolder holder, ConditionsWithObjectInfoBean conditionsBean) {
        // A "time" condition whose beans are of other types makes these casts throw
        // ClassCastException.
        TimeObjectInfoBean timeObjectInfoBean = (TimeObjectInfoBean) conditionsBean.getObjectInfo();
        TimeTriggerBean relationActionBean = (TimeTriggerBean) conditionsBean.getRelationParams();
        if (timeObjectInfoBean == null || relationActionBean == null) {
            return;
        }
        holder.iconIv.setImageResource(R.drawable.ic_time_t1_normal);
        // A one-off trigger shows the date and time together and labels the repeat "仅一次". This
        // applies when it is flagged once, or when it has no weekdays at all. For example, a date
        // "D" and time "T" appear as "D T". Otherwise only the time is shown, and the weekdays are
        // formatted by TimeUtils.
        if (relationActionBean.isOnlyOnce()
                || relationActionBean.getDays() == null
                || relationActionBean.getDays().isEmpty()) {
            String timeShow = String.format("%s %s", relationActionBean.getDate(), relationActionBean.getData());
            holder.timeTv.setText(timeShow);
            holder.repeatTv.setText("仅一次");
        } else {
            holder.timeTv.setText(relationActionBean.getData());
            holder.repeatTv.setText(TimeUtils.formatWeekDays(relationActionBean.getDays()));
        }
    }

    /**
     * 绑定设备布局
     *
     * @param holder         DeviceViewHolder
     * @param conditionsBean conditionsBean
     */
    private void bindDeviceViewHolder(DeviceViewHolder holder, ConditionsWithObjectInfoBean conditionsBean) {
        DeviceObjectInfoBean objectInfoBean = (DeviceObjectInfoBean) conditionsBean.getObjectInfo();
        // "RANGE" conditions do not carry a RelationActionBean, so only the object info is
        // required for them.
        boolean isRange = "RANGE".equals(conditionsBean.getRelation());
        // Comparing against the literal means a null relation counts as not a range.
        RelationActionBean relationActionBean = isRange ? null : (RelationActionBean) conditionsBean.getRelationParams();
        if (objectInfoBean == null || (!isRange && relationActionBean == null)) {
            return;
        }
        holder.nameTv.setText(objectInfoBean.getName());
        holder.subareaTv.setText(objectInfoBean.getSubarea());
        // The icon comes from the device's type together with its icon value.
        holder.iconIv.setImageDrawable(DeviceIconUtils.getDrawableForStyle(objectInfoBean.getType(),objectInfoBean.getIcon()));
        // A range is described by its begin and end, which only a RelationRangeBean carries.
        if (isRange) {
            // Range params of any other bean type leave the description empty.
            holder.descTv.setText(conditionsBean.getRelationParams() instanceof RelationRangeBean
                    ? SceneUtils.describeRangeOrCommand(conditionsBean) : "");
        } else {
            holder.descTv.setText(SceneUtils.describeCondition(conditionsBean));
        }
    }

    /**
     * ButterKnife.bind fills these package-level fields through the TimeViewHolder binding class.
     */
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iconIv;
        @BindView(R.id.tv_time)
        TextView timeTv;
        @BindView(R.id.tv_repeat)
        TextView repeatTv;

        TimeViewHolder(View itemView) {
            super(itemView);
            // Throws if the inflated view lacks any of the three ids.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the name, area, icon and description views for a device row; ButterKnife.bind fills
     * them by id.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iconIv;
        @BindView(R.id.tv_desc)
        TextView descTv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_subarea)
        TextView subareaTv;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // Throws if any of the four ids is missing from the item view.
            ButterKnife.bind(this, itemView);
        }
    }
}
