/*
 * Shows a list of remote devices with name and subarea for editing, with no click handling. The
 * adapter keeps a reference to the list passed in and getItems returns that same reference, so
 * changes a caller makes through it are what the adapter shows after a refresh. Each row inflates
 * item_iradapter_edit_list_recyclerview, and its holder binds the two text views.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;

import java.util.ArrayList;

public class IRAdapterEditListAdapter extends RecyclerView.Adapter<IRAdapterEditListAdapter.ViewHolder> {
    private Context context;

    private ArrayList<SubareaDeviceAndStateBean<DeviceStateBean>> items;

    public IRAdapterEditListAdapter(Context context, ArrayList<SubareaDeviceAndStateBean<DeviceStateBean>> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 获取数据
     */
    public ArrayList<SubareaDeviceAndStateBean<DeviceStateBean>> getItems() {
        return items;
    }

    @NonNull
    @Override
    public IRAdapterEditListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_iradapter_edit_list_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IRAdapterEditListAdapter.ViewHolder holder, int position) {
        // Reads the item at position from the shared list on each bind, so the row reflects the
        // list's current content at that index.
        SubareaDeviceAndStateBean<DeviceStateBean> item = items.get(position);
        holder.irNameTv.setText(item.getName());
        holder.irSubareaTv.setText(item.getSubarea());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ir_name)
        TextView irNameTv;
        @BindView(R.id.tv_ir_subarea)
        TextView irSubareaTv;

        /**
         * ButterKnife.bind fills irNameTv and irSubareaTv from the inflated row before
         * onBindViewHolder uses them.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
