/*
 * Binds each control profile to a list row showing its icon, its name and a default marker, plus
 * the subarea name and control button when enabled. Clicks do not act directly: a row click posts
 * ProfileSelectedEvent and a button click posts ProfileExecuteEvent on the default EventBus, for a
 * subscriber to handle. Both flags are fixed at construction.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.aop.permission.annotation.ClickEventTag;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileExecuteEvent;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.event.ProfileSelectedEvent;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.util.AppPrefs;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CtrlProfileAdapter extends RecyclerView.Adapter<CtrlProfileAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is stored as given and read live by getItemCount and binding, so changes to it only
     * show after a notify call.
     */
    private List<CtrlProfilesResponse> profiles;
    private boolean showSubarea;
    private boolean showCtrlButton;

    public CtrlProfileAdapter(Context context, List<CtrlProfilesResponse> profiles, boolean showSubarea,boolean showCtrlButton) {
        this.context = context;
        this.profiles = profiles;
        this.showSubarea = showSubarea;
        this.showCtrlButton = showCtrlButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ctrl_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CtrlProfilesResponse profile = profiles.get(position);
        holder.profileIconIv.setImageResource(AppPrefs.profileIconResIds.get(profile.getIcon()));
        holder.profileNameTv.setText(profile.getName());
        // Holders are recycled, so visibility and the listener are reset on every bind, and the
        // listener captures this position's profile.
        holder.ctrlProfileBtn.setVisibility(showCtrlButton?View.VISIBLE:View.GONE);
        holder.ctrlProfileBtn.setOnClickListener(v->{
            postProfileEvent(profile, v);
        });
        // Without the flag, or with an empty subarea name, the label is hidden so a recycled row
        // does not keep an old one.
        if (showSubarea && !TextUtils.isEmpty(profile.getSubarea())) {
            holder.subareaNameTv.setVisibility(View.VISIBLE);
            holder.subareaNameTv.setText(profile.getSubarea());
        } else {
            holder.subareaNameTv.setVisibility(View.GONE);
        }
        holder.isDefaultTv.setVisibility(profile.is_default() ? View.VISIBLE : View.GONE);
        // This is an anonymous class because a lambda has no declared method on which to place the
        // annotation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // 点击前由切面根据注解校验权限
            @Override
            @ClickEventTag("CTRL_PROFILE_EDIT_LIST_ITEM")
            public void onClick(View v) {
                EventBus.getDefault().post(new ProfileSelectedEvent(profile));
            }
        });
    }

    /**
     * Only the profile's id and task group id travel with the event; v is not read.
     */
    private static void postProfileEvent(CtrlProfilesResponse profile, View v) {
        EventBus.getDefault().post(new ProfileExecuteEvent(profile.getId(), profile.getTask_group_id()));
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_profile_icon)
        ImageView profileIconIv;
        @BindView(R.id.tv_profile_name)
        TextView profileNameTv;
        @BindView(R.id.tv_subarea_name)
        TextView subareaNameTv;
        @BindView(R.id.btn_ctrl_profile)
        Button ctrlProfileBtn;
        /**
         * This field hides RecyclerView.ViewHolder's own itemView. Inside this class, itemView
         * means the LinearLayout with id item_view, not the root view.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.tv_is_default)
        TextView isDefaultTv;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through CtrlProfileAdapter$ViewHolder_ViewBinding; a
            // missing view throws here.
            ButterKnife.bind(this, view);
        }
    }
}
