/*
 * Fills the five view fields of a LinkageAdapter row holder from its item layout and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or
 * the view has a different class. The quoted field name appears in that error. The itemView
 * assigned here is the holder's own LinearLayout field, not the root view that RecyclerView keeps.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;

public class LinkageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LinkageAdapter.ViewHolder target;

    @UiThread
    public LinkageAdapter$ViewHolder_ViewBinding(LinkageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.linkageNameTv = Utils.findRequiredViewAsType(source, R.id.tv_linkage_name, "field 'linkageNameTv'", TextView.class);
        target.conditionDescTv = Utils.findRequiredViewAsType(source, R.id.tv_condition_desc, "field 'conditionDescTv'", TextView.class);
        target.taskDescTv = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'taskDescTv'", TextView.class);
        target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, and a second
        // unbind call throws.
        LinkageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linkageNameTv = null;
        target.conditionDescTv = null;
        target.taskDescTv = null;
        target.itemView = null;
        target.switchBtn = null;
    }
}
