/*
 * Wires the music server row into a DeviceControlAdapter.MusicServerViewHolder: the shared row
 * text and icon, the previous, play-or-pause and next images, and the scrolling music title. The
 * base constructor binds cardView before these. unbind nulls these fields before the base clears
 * cardView, and it throws IllegalStateException if the bindings were already cleared.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.MarqueeTextView;

public class DeviceControlAdapter$MusicServerViewHolder_ViewBinding extends DeviceControlAdapter$BaseViewHolder_ViewBinding {
    /**
     * This class's own copy of the holder reference. It is set to null on the first unbind, so a
     * second call throws.
     */
    private DeviceControlAdapter.MusicServerViewHolder target;

    @UiThread
    public DeviceControlAdapter$MusicServerViewHolder_ViewBinding(DeviceControlAdapter.MusicServerViewHolder musicServerViewHolder, View view) {
        super(musicServerViewHolder, view);
        this.target = musicServerViewHolder;
        musicServerViewHolder.subareaNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
        musicServerViewHolder.deviceIconIv = Utils.findRequiredViewAsType(view, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
        musicServerViewHolder.deviceNameTv = Utils.findRequiredViewAsType(view, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
        musicServerViewHolder.deviceStateTv = Utils.findRequiredViewAsType(view, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
        // Each playback image is found by its own id, so where it sits in the layout does not
        // matter as long as it is an ImageView.
        musicServerViewHolder.previousIv = Utils.findRequiredViewAsType(view, R.id.iv_music_server_previous, "field 'previousIv'", ImageView.class);
        musicServerViewHolder.playOrPauseIv = Utils.findRequiredViewAsType(view, R.id.iv_music_server_play_or_pause, "field 'playOrPauseIv'", ImageView.class);
        musicServerViewHolder.nextIv = Utils.findRequiredViewAsType(view, R.id.iv_music_server_next, "field 'nextIv'", ImageView.class);
        // The view is cast to MarqueeTextView, so tv_music_name must be that class or a subclass,
        // or the constructor throws.
        musicServerViewHolder.musicNameTv = Utils.findRequiredViewAsType(view, R.id.tv_music_name, "field 'musicNameTv'", MarqueeTextView.class);
        // itemView gets the view_item child, not the root view passed in.
        musicServerViewHolder.itemView = Utils.findRequiredView(view, R.id.view_item, "field 'itemView'");
    }

    @Override
    public void unbind() {
        DeviceControlAdapter.MusicServerViewHolder musicServerViewHolder = this.target;
        if (musicServerViewHolder != null) {
            this.target = null;
            musicServerViewHolder.subareaNameTv = null;
            musicServerViewHolder.deviceIconIv = null;
            musicServerViewHolder.deviceNameTv = null;
            musicServerViewHolder.deviceStateTv = null;
            musicServerViewHolder.previousIv = null;
            musicServerViewHolder.playOrPauseIv = null;
            musicServerViewHolder.nextIv = null;
            musicServerViewHolder.musicNameTv = null;
            musicServerViewHolder.itemView = null;
            // The base unbind comes last, so cardView is cleared after the music fields.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
