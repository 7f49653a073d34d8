/*
 * Connects FamilyFragmentNew's annotated view fields to the inflated layout and wires the more
 * icon to the fragment's onClick. The constructor looks up each id in source and casts it to the
 * field's type, throwing if a view is missing or has the wrong type, so it must run right after
 * inflation on the main thread. unbind reverses all of this and may run only once per binding.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.kingee.R;

public class FamilyFragmentNew_ViewBinding implements Unbinder {
  private FamilyFragmentNew target;

  private View moreView;

  @UiThread
  public FamilyFragmentNew_ViewBinding(FamilyFragmentNew target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when the id is absent or the
    // view has another type.
    target.mPlaceHolderView = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceHolderView'", PlaceholderView.class);
    // Ids come from two R classes, matching the ids in the fragment's @BindView annotations.
    target.mContentView = Utils.findRequiredView(source, com.norvitec.smartlife.R.id.view_content, "field 'mContentView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tl_family_sub, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.vp_family_sub, "field 'mViewPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'mStateFrameLayout'", StateFrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mBgIv = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_bg, "field 'mBgIv'", ImageView.class);
    // One lookup serves both the field and the click binding, so its error text names both.
    View view = Utils.findRequiredView(source, com.norvitec.smartlife.R.id.iv_more, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, com.norvitec.smartlife.R.id.iv_more, "field 'mMoreIv'", ImageView.class);
    // Kept so unbind can remove the listener.
    moreView = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // finished with the first, so a double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragmentNew target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the fragment; after this, the fragment's view
    // fields must not be used.
    target.mPlaceHolderView = null;
    target.mContentView = null;
    target.mToolbar = null;
    target.mTitle = null;
    target.mIvBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.mStateFrameLayout = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mBgIv = null;
    target.mMoreIv = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
