/*
 * Binds the fragment's mScreen field to the camera_screen SurfaceView found in the given root view
 * and clears it again on unbind. The lookup fails if that view is missing or has another type.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class YsCameraScreenFragment_ViewBinding implements Unbinder {
  private YsCameraScreenFragment fragment;

  @UiThread
  public YsCameraScreenFragment_ViewBinding(YsCameraScreenFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mScreen = Utils.findRequiredViewAsType(source, R.id.camera_screen, "field 'mScreen'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsCameraScreenFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before mScreen, so a second unbind call hits the null check and
    // throws.
    this.fragment = null;

    fragment.mScreen = null;
  }
}
