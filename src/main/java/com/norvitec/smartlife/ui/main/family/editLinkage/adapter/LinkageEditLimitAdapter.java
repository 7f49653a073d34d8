/*
 * Lists linkage conditions in a swipe-menu RecyclerView, drawing time conditions and device
 * conditions with different row layouts. getItemViewType maps each condition's property name to
 * view type 0 for time or 1 for everything else. That one number picks the layout in
 * onCreateContentView, the holder class in onCompatCreateViewHolder and the bind method in
 * onBindViewHolder. These three switches must stay in step, or a holder would be cast to the wrong
 * class.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.norvitec.common.model.bean.linkage.relationParams.RelationRangeBean;
import com.norvitec.common.model.bean.linkage.relationParams.TimeRangeBean;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.TimeUtils;
import com.norvitec.smartlife.util.icon.SceneUtils;

import java.util.ArrayList;

public class LinkageEditLimitAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Kept by reference; the caller's list is read on every count and bind.
     */
    private ArrayList<ConditionsWithObjectInfoBean> conditions;

    public LinkageEditLimitAdapter(Context context, ArrayList<ConditionsWithObjectInfoBean> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    /**
     * Example: "time" gives TYPE_TIME and returns 0, and "humidity" gives TYPE_DEVICE and returns
     * 1. An unknown name leaves type at -1, which also returns 1, so anything other than "time" is
     * drawn as a device row.
     */
    @Override
    public int getItemViewType(int position) {
        ConditionsWithObjectInfoBean conditionsBean = conditions.get(position);
        int type = -1;
        switch (conditionsBean.getPropertyName()){
            case "time":
                type = TimeViewHolder.TYPE_TIME;
                break;
            case "temperature":
            case "humidity":
            case "data":
            case "status":
                type = DeviceViewHolder.TYPE_DEVICE;
                break;
                default:
        }
        // Returns literals matching TYPE_TIME (0) and TYPE_DEVICE (1), the values the other
        // switches compare against.
        switch (type){
            case TimeViewHolder.TYPE_TIME:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType){
            case TimeViewHolder.TYPE_TIME:
                return LayoutInflater.from(context).inflate(R.layout.item_linkage_edit_start_time,parent,false);
            default:
                return LayoutInflater.from(context).inflate(R.layout.item_linkage_edit_start_device,parent,false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        switch (viewType) {
            case TimeViewHolder.TYPE_TIME:
                return new TimeViewHolder(realContentView);
            default:
                return new DeviceViewHolder(realContentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConditionsWithObjectInfoBean conditionsBean = conditions.get(position);
        // Recomputes the type from the position so that the cast below matches the holder built
        // for this row's type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TimeViewHolder.TYPE_TIME:
                bindTimeViewHolder((TimeViewHolder) holder, conditionsBean);
                break;
            default:
                bindDeviceViewHolder((DeviceViewHolder) holder, conditionsBean);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    private void bindTimeViewHolder(TimeViewHolder holder, ConditionsWithObjectInfoBean conditionsBean) {
        // The casts assume a time condition carries a TimeObjectInfoBean and a TimeRangeBean. If
        // either is null, the method returns without touching the row.
        TimeObjectInfoBean timeObjectInfoBean = (TimeObjectInfoBean) conditionsBean.getObjectInfo();
        TimeRangeBean timeRangeBean = (TimeRangeBean) conditionsBean.getRelationParams();
        if (timeRangeBean == null || timeObjectInfoBean == null) {
            return;
        }
        holder.iconIv.setImageResource(R.drawable.ic_time_t1_normal);
        // A row counts as repeating only when onlyOnce is false and the day list is non-empty.
        // That case shows "begin--end" plus the formatted weekdays. If onlyOnce is true or there
        // are no days, the row shows "date begin--end" and the one-time label.
        if (!timeRangeBean.isOnlyOnce() && timeRangeBean.getDays() != null && !timeRangeBean.getDays().isEmpty()) {//每周执行
            holder.timeTv.setText(String.format("%s--%s", timeRangeBean.getBegin(), timeRangeBean.getEnd()));
            holder.repeatTv.setText(TimeUtils.formatWeekDays(timeRangeBean.getDays()));
        } else {//单次执行
            holder.timeTv.setText(String.format("%s %s--%s", timeRangeBean.getDate(), timeRangeBean.getBegin(), timeRangeBean.getEnd()));
            holder.repeatTv.setText("仅一次");
        }
    }

    private void bindDeviceViewHolder(DeviceViewHolder holder, ConditionsWithObjectInfoBean conditionsBean) {
        // Only the object info is cast here; the relation params are checked by the description
        // choice below.
        DeviceObjectInfoBean deviceObjectInfoBean = (DeviceObjectInfoBean) conditionsBean.getObjectInfo();
        if (deviceObjectInfoBean == null) {
            return;
        }
        holder.nameTv.setText(deviceObjectInfoBean.getName());
        holder.subareaTv.setText(deviceObjectInfoBean.getSubarea());
        Drawable tintIcon = DeviceIconUtils.getDrawableForStyle(deviceObjectInfoBean.getType(), deviceObjectInfoBean.getIcon());
        holder.iconIv.setImageDrawable(tintIcon);
        // A range is described by its begin and end, which only a RelationRangeBean carries.
        holder.descTv.setText(conditionsBean.getRelationParams() instanceof RelationRangeBean
                ? SceneUtils.describeRangeOrCommand(conditionsBean) : SceneUtils.describeCondition(conditionsBean));

    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Must equal 1, the value getItemViewType returns for every row that is not a time
         * condition.
         */
        private static final int TYPE_DEVICE = 1;

        @BindView(R.id.iv_icon)
        ImageView iconIv;
        @BindView(R.id.tv_name)
        TextView nameTv;
        @BindView(R.id.tv_subarea)
        TextView subareaTv;
        @BindView(R.id.tv_desc)
        TextView descTv;

        DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Must equal 0, the value getItemViewType returns for time conditions.
         */
        private static final int TYPE_TIME = 0;

        @BindView(R.id.iv_icon)
        ImageView iconIv;
        @BindView(R.id.tv_time)
        TextView timeTv;
        @BindView(R.id.tv_repeat)
        TextView repeatTv;

        TimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
