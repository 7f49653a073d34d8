/*
 * Connects FamilyPagerFragment's annotated fields to the views of an inflated layout and sends
 * both sort buttons' clicks to its onClick method. unbind undoes all of this.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class FamilyPagerFragment_ViewBinding implements Unbinder {
  private FamilyPagerFragment target;

  private View ctrlProfileSortView;

  private View deviceSortView;

  /**
   * Each view is found by id in source and stored on the target. The two sort buttons are also
   * kept here so their listeners can be removed later.
   */
  @UiThread
  public FamilyPagerFragment_ViewBinding(final FamilyPagerFragment target, View source) {
    this.target = target;

    View view;
    target.mTemperatureTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperatureTv'", TextView.class);
    target.mHumidityTv = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'mHumidityTv'", TextView.class);
    target.mIntensityTv = Utils.findRequiredViewAsType(source, R.id.tv_intensity, "field 'mIntensityTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_family_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlaceHolderTv = Utils.findRequiredViewAsType(source, R.id.tv_placehodler, "field 'mPlaceHolderTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_ctrl_profile, "field 'mCtrlProfileSortTv' and method 'onClick'");
    target.mCtrlProfileSortTv = Utils.castView(view, R.id.tv_sort_ctrl_profile, "field 'mCtrlProfileSortTv'", TextView.class);
    ctrlProfileSortView = view;
    // The debouncing listener passes a tap to target.onClick and drops taps that repeat too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_device, "field 'mDeviceSortTv' and method 'onClick'");
    target.mDeviceSortTv = Utils.castView(view, R.id.tv_sort_device, "field 'mDeviceSortTv'", TextView.class);
    deviceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Works only once: a second call throws because target is already null. Clearing the fields and
   * listeners removes the references between the views and the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemperatureTv = null;
    target.mHumidityTv = null;
    target.mIntensityTv = null;
    target.mRecyclerView = null;
    target.mPlaceHolderTv = null;
    target.mCtrlProfileSortTv = null;
    target.mDeviceSortTv = null;

    ctrlProfileSortView.setOnClickListener(null);
    ctrlProfileSortView = null;
    deviceSortView.setOnClickListener(null);
    deviceSortView = null;
  }
}
