/*
 * Connects DeviceManageFragment's tab strip, pager and refresh layout to their views in the
 * fragment layout. The constructor throws, naming the field, if any view is missing or has the
 * wrong type. unbind clears all three fields and the stored target, so a second call throws.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;

public class DeviceManageFragment_ViewBinding implements Unbinder {
  private DeviceManageFragment target;

  @UiThread
  public DeviceManageFragment_ViewBinding(DeviceManageFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_device_manage, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_device_manage, "field 'mViewPager'", ViewPager.class);
    // refresh_layout is resolved through the kingee R class, matching the id the fragment's own
    // annotation uses for this field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.kingee.R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRefreshLayout = null;
  }
}
