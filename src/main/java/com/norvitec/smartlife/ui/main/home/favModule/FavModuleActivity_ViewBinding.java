/*
 * Fills and clears the activity's RecyclerView field through ButterKnife. The constructor looks up
 * rv_fav_module in the source view and fails if it is missing or is not a RecyclerView, and unbind
 * sets the field back to null.
 */
package com.norvitec.smartlife.ui.main.home.favModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FavModuleActivity_ViewBinding implements Unbinder {
  private FavModuleActivity target;

  @UiThread
  public FavModuleActivity_ViewBinding(FavModuleActivity target, View source) {
    this.target = target;

    target.mFavModuleRv = Utils.findRequiredViewAsType(source, R.id.rv_fav_module, "field 'mFavModuleRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavModuleActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFavModuleRv = null;
  }
}
