/*
 * Fills the icon, arm-type and delay views of a whole-home arm task row from its row view, and
 * drops those references on unbind; the same instance cannot be unbound twice.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class LinkageEditTaskAdapter$BatchRoomArmViewHolder_ViewBinding implements Unbinder {
    private LinkageEditTaskAdapter.BatchRoomArmViewHolder target;

    @UiThread
    public LinkageEditTaskAdapter$BatchRoomArmViewHolder_ViewBinding(LinkageEditTaskAdapter.BatchRoomArmViewHolder target, View source) {
        this.target = target;
        target.armIconIv = Utils.findRequiredViewAsType(source, R.id.iv_arm_icon, "field 'armIconIv'", ImageView.class);
        target.armTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_arm_type, "field 'armTypeTv'", TextView.class);
        target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkageEditTaskAdapter.BatchRoomArmViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call throws rather than silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding forgets its holder before resetting the holder's fields, so it counts as
            // cleared from this point on.
            this.target = null;

            target.armIconIv = null;
            target.armTypeTv = null;
            target.delayTimeTv = null;
        }
    }
}
