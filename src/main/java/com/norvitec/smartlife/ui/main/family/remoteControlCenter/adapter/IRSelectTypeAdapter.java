/*
 * Shows a list of device types, each row with a name and an icon derived from the type's tid. The
 * name comes from DeviceTypeConfig.getDeviceTypeName. The icon comes from mapping the tid to a
 * type code with DeviceTypeConfig.getDeviceTypeCode and that code to a drawable with
 * DeviceIconUtils.getIconRes. The adapter holds the list passed in and has no click handling of
 * its own.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvirio.sdk.model.DeviceType;
import com.norvitec.common.util.project.DeviceTypeConfig;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

import java.util.List;

public class IRSelectTypeAdapter extends RecyclerView.Adapter<IRSelectTypeAdapter.ViewHolder> {
    private Context context;

    private List<DeviceType> types;

    public IRSelectTypeAdapter(Context context, List<DeviceType> types) {
        this.context = context;
        this.types = types;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remote_control_select_type_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceType type = types.get(position);
        // Both lookups use the same tid, so the name and the icon of a row come from one type; the
        // value from getIconRes must be a valid drawable id for setImageResource.
        holder.remoterNameTv.setText(DeviceTypeConfig.getDeviceTypeName(type.getTid()));
        holder.remoterIconIv.setImageResource(DeviceIconUtils.getIconRes(DeviceTypeConfig.getDeviceTypeCode(type.getTid())));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_remoter_icon)
        ImageView remoterIconIv;
        @BindView(R.id.tv_remoter_name)
        TextView remoterNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
