/*
 * Feeds a list of scene profiles into a RecyclerView, one row per profile, showing its name and an
 * icon looked up from the profile's icon value. A tap on a row goes to the single registered
 * OnItemClickListener with the row position and the profile, and the fragment registers itself as
 * that listener. The adapter reads the list it was given directly, so later changes to that list
 * appear only after a notify call.
 */
package com.norvitec.smartlife.ui.main.family.selectProfile;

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

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

import java.util.List;

public class SelectProfileAdapter extends RecyclerView.Adapter<SelectProfileAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;

    /**
     * Read by reference on every getItemCount and onBindViewHolder call, so a null list throws
     * there.
     */
    public List<CtrlProfilesResponse> profiles;


    public SelectProfileAdapter(Context context, List<CtrlProfilesResponse> profiles) {
        this.context = context;
        this.profiles = profiles;
    }

    /**
     * Holds one listener only; a later call replaces the earlier one.
     */
    public void addOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_profile, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CtrlProfilesResponse profile = profiles.get(position);
        holder.profileNameTv.setText(profile.getName());
        holder.profileIconIv.setImageResource(DeviceIconUtils.getProfileIcon(profile.getIcon()));
        // The lambda captures this bind's position and profile, and those are exactly what the
        // listener receives.
        holder.itemView.setOnClickListener(v -> notifyItemClicked(position, profile, v));
    }

    private void notifyItemClicked(int position, CtrlProfilesResponse profile, View view) {
        if (itemClickListener != null) {
            // With no listener registered, the tap is ignored.
            itemClickListener.onItemClick(position, profile);
        }
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited itemView and points at the child with id item_view, which
         * is the view that gets the click listener.
         */
        @BindView(R.id.item_view)
        View itemView;
        @BindView(R.id.iv_profile_icon)
        ImageView profileIconIv;
        @BindView(R.id.tv_profile_name)
        TextView profileNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CtrlProfilesResponse item);
    }
}
