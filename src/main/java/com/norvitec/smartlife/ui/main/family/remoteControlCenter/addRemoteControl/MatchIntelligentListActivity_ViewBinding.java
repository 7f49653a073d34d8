/*
 * ButterKnife binder that assigns MatchIntelligentListActivity's RecyclerView from the inflated
 * view and clears it again on unbind.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.kingee.R;

/**
 * 智能匹配页面列表
 */
public class MatchIntelligentListActivity_ViewBinding implements Unbinder {
    private MatchIntelligentListActivity target;

    @UiThread
    public MatchIntelligentListActivity_ViewBinding(MatchIntelligentListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when recycler_view is absent or has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MatchIntelligentListActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
