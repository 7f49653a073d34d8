/*
 * Wires the face-unlock wave image to FaceUnlockActivity.onClick through a debouncing listener,
 * and undoes that wiring on unbind. The constructor needs the view to exist in the source layout.
 * unbind may run only once.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FaceUnlockActivity_ViewBinding implements Unbinder {
    private FaceUnlockActivity target;

    private View faceUnlockWaveView;

    @UiThread
    public FaceUnlockActivity_ViewBinding(final FaceUnlockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, so a renamed view is caught
        // at bind time, not at click time.
        view = Utils.findRequiredView(source, R.id.iv_face_unlock_wave, "method 'onClick'");
        faceUnlockWaveView = view;
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one
        // tap leads to a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the inner class, which holds the activity, from being
        // reached through the view after unbind.
        faceUnlockWaveView.setOnClickListener(null);
        faceUnlockWaveView = null;
    }
}
