/*
 * Finds each view of the technology screen by id and assigns it to the matching
 * TechnologyTocFragment field, then clears all those fields in unbind. The views cover the toolbar
 * and its back, chart and share icons, area and reading texts, the device list and its title, the
 * hot water row with power, wash, seek bar and step buttons, the global mode icons, three scene
 * ViewStubs and three mark images. Ids come from two resource classes: the imported R for the
 * toolbar and refresh layout, and com.norvitec.smartlife.R for the rest.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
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
import com.norvitec.smartlife.widget.KBubbleSeekBar;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class TechnologyTocFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
     */
    private TechnologyTocFragment target;

    @UiThread
    public TechnologyTocFragment_ViewBinding(TechnologyTocFragment target, View source) {
        // Every lookup below searches the tree under source, so each id must sit inside that view.
        this.target = target;

        // The R here is com.norvitec.smartlife.kingee.R, as imported above, so this id has to
        // exist in that resource set.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Every lookup throws if the layout lacks the id or the view has another class, and the
        // quoted text names the field in that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mIvChart = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_chart, "field 'mIvChart'", ImageView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.globalArea = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_global_area, "field 'globalArea'", TextView.class);
        // nestedScrollView must be an androidx NestedScrollView, since the cast uses that class.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mTvPPM = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_technology_ppm, "field 'mTvPPM'", TextView.class);
        target.mTvOval = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_technology_oval, "field 'mTvOval'", TextView.class);
        target.mCurrentWaterTemp = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_current_hotwater_temp, "field 'mCurrentWaterTemp'", TextView.class);
        target.mTvLocalTemp = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_global_temp, "field 'mTvLocalTemp'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_technology_devices, "field 'recyclerView'", RecyclerView.class);
        target.mSubareaDevicesTitleView = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rv_technology_devices_title, "field 'mSubareaDevicesTitleView'", TextView.class);
        target.ll_water = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.ll_water, "field 'll_water'", LinearLayout.class);
        // Like the toolbar, refresh_layout resolves through the imported R, so that resource set
        // must hold it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ZyRefreshLayout.class);
        target.toggleButton = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.toggle_power, "field 'toggleButton'", ImageView.class);
        target.toggleWash = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.toggle_wash, "field 'toggleWash'", ImageView.class);
        // KBubbleSeekBar is a project widget; the view under this id must be that class or a
        // subclass.
        target.kbubbleSeekBar = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.kbubbleSeekBar, "field 'kbubbleSeekBar'", KBubbleSeekBar.class);
        target.add_temp = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_add_temp_hotwater, "field 'add_temp'", ImageView.class);
        target.minus_temp = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_minus_temp_hotwater, "field 'minus_temp'", ImageView.class);
        // radioGroup is typed LinearLayout, so the rg_global_mode view needs only to be a
        // LinearLayout, not a RadioGroup.
        target.radioGroup = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.rg_global_mode, "field 'radioGroup'", LinearLayout.class);
        // The three ViewStubs are bound uninflated; once a stub is inflated it removes itself from
        // its parent, so these fields then point at a detached stub.
        target.sceneViewStub = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.vs_scene, "field 'sceneViewStub'", ViewStub.class);
        target.sceneWithCleanViewStub = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.vs_scene_with_clean, "field 'sceneWithCleanViewStub'", ViewStub.class);
        target.sceneWithJSViewStub = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.vs_scene_with_js, "field 'sceneWithJSViewStub'", ViewStub.class);
        // ibtn_global is the only ImageButton here; its layout view must be an ImageButton or a
        // subclass.
        target.ibtn_global = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.ibtn_global, "field 'ibtn_global'", ImageButton.class);
        target.label = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.tv_global_hotwater_label, "field 'label'", TextView.class);
        // The four mode icons are bound as ImageView, so the layout may use any ImageView subclass
        // for them.
        target.glabalModeColdRb = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.glabal_mode_cold, "field 'glabalModeColdRb'", ImageView.class);
        target.glabalModeHotRb = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.glabal_mode_hot, "field 'glabalModeHotRb'", ImageView.class);
        target.glabalModeDehumiRb = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.glabal_mode_dehumi, "field 'glabalModeDehumiRb'", ImageView.class);
        target.glabalModeAirRb = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.glabal_mode_air, "field 'glabalModeAirRb'", ImageView.class);
        target.mark = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_mark_front, "field 'mark'", ImageView.class);
        target.mark1 = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_mark_front1, "field 'mark1'", ImageView.class);
        target.mark2 = Utils.findRequiredViewAsType(source, com.norvitec.smartlife.R.id.iv_mark_front2, "field 'mark2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnologyTocFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added above also
        // needs its null line below.
        target.mToolbar = null;
        target.mIvBack = null;
        target.mIvChart = null;
        target.mIvShare = null;
        target.globalArea = null;
        target.nestedScrollView = null;
        target.mTvPPM = null;
        target.mTvOval = null;
        target.mCurrentWaterTemp = null;
        target.mTvLocalTemp = null;
        target.recyclerView = null;
        target.mSubareaDevicesTitleView = null;
        target.ll_water = null;
        target.refreshLayout = null;
        target.toggleButton = null;
        target.toggleWash = null;
        target.kbubbleSeekBar = null;
        target.add_temp = null;
        target.minus_temp = null;
        target.radioGroup = null;
        target.sceneViewStub = null;
        target.sceneWithCleanViewStub = null;
        target.sceneWithJSViewStub = null;
        target.ibtn_global = null;
        target.label = null;
        target.glabalModeColdRb = null;
        target.glabalModeHotRb = null;
        target.glabalModeDehumiRb = null;
        target.glabalModeAirRb = null;
        target.mark = null;
        target.mark1 = null;
        target.mark2 = null;
    }
}
