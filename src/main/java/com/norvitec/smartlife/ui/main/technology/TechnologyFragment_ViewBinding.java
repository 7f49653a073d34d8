/*
 * Connects the fragment's @BindView fields to views in an inflated layout and clears them again.
 * The constructor looks up each ID in source with ButterKnife's Utils.findRequiredViewAsType,
 * which throws when a view is missing or of the wrong type, so the layout must contain every one.
 * unbind nulls the same fields and the target, and a second call throws.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.kingee.R;
import com.norvitec.smartlife.widget.TempControlView;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class TechnologyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
     */
    private TechnologyFragment target;

    @UiThread
    public TechnologyFragment_ViewBinding(TechnologyFragment target, View source) {
        this.target = target;

        // The toolbar and refresh_layout IDs come from the kingee R class imported here, while the
        // other IDs use the app's own R, matching the IDs in the fragment's @BindView annotations.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvChart = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_chart, "field 'mIvChart'", ImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.globalArea = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_global_area, "field 'globalArea'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mTvPPM = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_technology_ppm, "field 'mTvPPM'", TextView.class);
        target.mTvOval = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_technology_oval, "field 'mTvOval'", TextView.class);
        target.mTvLocalTemp = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_global_temp, "field 'mTvLocalTemp'", TempControlView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_technology_devices, "field 'recyclerView'", RecyclerView.class);
        target.mSubareaDevicesTitleView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_technology_devices_title, "field 'mSubareaDevicesTitleView'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ZyRefreshLayout.class);
        target.llScene = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.ll_scene, "field 'llScene'", LinearLayout.class);
        target.flHome = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.fl_sence_home, "field 'flHome'", FrameLayout.class);
        target.flHomeOut = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.fl_sence_out, "field 'flHomeOut'", FrameLayout.class);
        target.tvSceneTitle = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_scene_text, "field 'tvSceneTitle'", TextView.class);
    }

    /**
     * Must be called at most once per binding; the second call sees a null target and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        TechnologyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, and every field that the constructor set is nulled,
        // so the fragment keeps no reference to views from a layout that has gone.
        this.target = null;
        target.mToolbar = null;
        target.mIvBack = null;
        target.mIvChart = null;
        target.mIvShare = null;
        target.globalArea = null;
        target.nestedScrollView = null;
        target.mTvPPM = null;
        target.mTvOval = null;
        target.mTvLocalTemp = null;
        target.recyclerView = null;
        target.mSubareaDevicesTitleView = null;
        target.refreshLayout = null;
        target.llScene = null;
        target.flHome = null;
        target.flHomeOut = null;
        target.tvSceneTitle = null;
    }
}
