/*
 * Binds the previous, play/pause and next ImageViews of the music server layout to the fragment
 * and releases them in unbind. Only the views are bound here; the fragment sets each button's
 * click listener itself from the device state. Each lookup fails if its id is missing or the view
 * is not an ImageView.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class DeviceEditMusicServerFragment_ViewBinding implements Unbinder {
    private DeviceEditMusicServerFragment target;

    @UiThread
    public DeviceEditMusicServerFragment_ViewBinding(DeviceEditMusicServerFragment target, View source) {
        this.target = target;

        target.mPreviousIv = Utils.findRequiredViewAsType(source, R.id.iv_music_server_previous, "field 'mPreviousIv'", ImageView.class);
        target.mPlayOrPauseIv = Utils.findRequiredViewAsType(source, R.id.iv_music_server_play_or_pause, "field 'mPlayOrPauseIv'", ImageView.class);
        target.mNextIv = Utils.findRequiredViewAsType(source, R.id.iv_music_server_next, "field 'mNextIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceEditMusicServerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above, so the fields are
        // cleared only once.
        this.target = null;

        target.mPreviousIv = null;
        target.mPlayOrPauseIv = null;
        target.mNextIv = null;
    }
}
