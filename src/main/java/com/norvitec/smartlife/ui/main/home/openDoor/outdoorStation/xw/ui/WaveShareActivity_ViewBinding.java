/*
 * Binds the RecyclerView and the placeholder TextView of WaveShareActivity by id, and clears them
 * on unbind. Both views must exist in the layout or binding fails. unbind may run only once.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class WaveShareActivity_ViewBinding implements Unbinder {
    private WaveShareActivity target;

    @UiThread
    public WaveShareActivity_ViewBinding(WaveShareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // layout mismatches surface at bind time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wave_share, "field 'mRecyclerView'", RecyclerView.class);
        target.mWavePlaceholderTv = Utils.findRequiredViewAsType(source, R.id.tv_wave_placeholder, "field 'mWavePlaceholderTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the fields can be cleared after this.target is set to null,
        // which marks the binding as released.
        WaveShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind. Any later use of
        // them in the activity would throw.
        target.mRecyclerView = null;
        target.mWavePlaceholderTv = null;
    }
}
