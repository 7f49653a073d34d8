/*
 * Shows monitor entries in a RecyclerView, one row each with a name, a Glide-loaded thumbnail and
 * a flag shown only for offline entries. The list is held by reference, so whoever changes it must
 * also notify the adapter; getItem maps a position back to its entry in that same list.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cynonex.weiju.info.voip.MonitorInfo;
import com.norvitec.smartlife.R;

import java.util.List;

public class MonitorListAdapter extends RecyclerView.Adapter<MonitorListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, not a copy; the adapter only reads it.
     */
    private List<MonitorInfo> monitors;

    public MonitorListAdapter(Context context, List<MonitorInfo> monitors) {
        this.context = context;
        this.monitors = monitors;
    }

    /**
     * Positions outside the list throw, as List.get does.
     */
    public MonitorInfo getItem(int index) {
        return monitors.get(index);
    }

    @Override
    public MonitorListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactsView = LayoutInflater.from(context).inflate(R.layout.item_xw_outdoor_station_monitor_main, parent, false);
        return new MonitorListAdapter.ViewHolder(contactsView);
    }

    @Override
    public void onBindViewHolder(MonitorListAdapter.ViewHolder holder, int position) {
        MonitorInfo monitor = monitors.get(position);
        holder.monitorNameTv.setText(monitor.getName());
        // The placeholder also stands in when loading fails, so a missing or broken thumbnail URL
        // still leaves the image slot filled.
        Glide.with(context).load(monitor.getThumb_url())
                .placeholder(R.drawable.bg_outdoor_station_monitor_placeholder)
                .error(R.drawable.bg_outdoor_station_monitor_placeholder)
                .into(holder.monitorThumbIv);

        // Both branches set visibility because rows are recycled; otherwise a flag shown for an
        // offline entry would stay on a later online one.
        if (monitor.is_online()) {
            holder.onlineFlagTv.setVisibility(View.GONE);
        } else {
            holder.onlineFlagTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return monitors.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_monitor_thumb)
        ImageView monitorThumbIv;

        @BindView(R.id.tv_monitor_name)
        TextView monitorNameTv;

        @BindView(R.id.tv_online_flag)
        TextView onlineFlagTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
