/*
 * Binds the five views of a selectable remote row holder by id, failing if any required view is
 * missing, and unbind clears them once, throwing IllegalStateException on a second call.
 */
package com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class IRAdapterListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IRAdapterListAdapter.ViewHolder target;

    @UiThread
    public IRAdapterListAdapter$ViewHolder_ViewBinding(IRAdapterListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The holder declares its own itemView field, which hides
        // RecyclerView.ViewHolder.itemView, so this assigns the inner view_item view rather than
        // the row root; the adapter's row click handling uses this inner view.
        target.itemView = Utils.findRequiredView(source, R.id.view_item, "field 'itemView'");
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'radioButton'", RadioButton.class);
        target.irNameTv = Utils.findRequiredViewAsType(source, R.id.tv_ir_name, "field 'irNameTv'", TextView.class);
        target.irSubareaTv = Utils.findRequiredViewAsType(source, R.id.tv_ir_subarea, "field 'irSubareaTv'", TextView.class);
        target.findIrBtn = Utils.findRequiredViewAsType(source, R.id.btn_find_ir, "field 'findIrBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IRAdapterListAdapter.ViewHolder target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.radioButton = null;
        target.irNameTv = null;
        target.irSubareaTv = null;
        target.findIrBtn = null;
    }
}
