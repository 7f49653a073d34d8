/*
 * Shows door locks in a RecyclerView, one row per item with its device icon and name.
 * RecyclerView's create and bind callbacks delegate to the public createItemViewHolder and
 * bindItemViewHolder. The list passed in is kept by reference, so changes to it appear only once
 * the caller notifies the adapter.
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

import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.util.project.DeviceIconUtils;
import com.norvitec.smartlife.R;

import java.util.List;

public class LinkageEditDoorLockAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Typed as the base SubareaDevicesResponse so getItem and binding use only base fields, while
     * the constructor accepts LockBean items.
     */
    private List<? extends SubareaDevicesResponse> items;

    public LinkageEditDoorLockAdapter(Context context, List<LockBean> items) {
        this.context = context;
        this.items = items;
    }

    public SubareaDevicesResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only ever builds this adapter's ViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_door_lock_recyclerview, null);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        final SubareaDevicesResponse item = items.get(position);
        // The icon comes from DeviceIconUtils, keyed by the item's type and icon fields.
        final Drawable tintDrawable = DeviceIconUtils.getDrawableForStyle(item.getType(), item.getIcon());
        holder.lockIconIv.setImageDrawable(tintDrawable);
        holder.lockNameTv.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_lock_icon)
        ImageView lockIconIv;
        @BindView(R.id.tv_lock_name)
        TextView lockNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills lockIconIv and lockNameTv from the item layout; both stay null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
