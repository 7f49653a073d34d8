/*
 * ButterKnife binds the fragment's camera_screen FrameLayout into mScreen, failing if the view is
 * missing or of another type. unbind clears it, and a second unbind throws IllegalStateException
 * because the target is already null.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class WlCameraScreenFragment_ViewBinding implements Unbinder {
	private WlCameraScreenFragment target;

	@UiThread
	public WlCameraScreenFragment_ViewBinding(WlCameraScreenFragment target, View source) {
		this.target = target;

		target.mScreen = Utils.findRequiredViewAsType(source, R.id.camera_screen, "field 'mScreen'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WlCameraScreenFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mScreen = null;
	}
}
