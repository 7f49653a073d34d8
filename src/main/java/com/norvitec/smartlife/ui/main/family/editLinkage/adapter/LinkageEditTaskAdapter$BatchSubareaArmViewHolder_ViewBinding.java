/*
 * Looks up the four views of a subarea arm task row and stores them on its holder, and clears them
 * again on unbind. Only the first unbind succeeds, because it also forgets the holder.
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

public class LinkageEditTaskAdapter$BatchSubareaArmViewHolder_ViewBinding implements Unbinder {
    private LinkageEditTaskAdapter.BatchSubareaArmViewHolder target;

    @UiThread
    public LinkageEditTaskAdapter$BatchSubareaArmViewHolder_ViewBinding(LinkageEditTaskAdapter.BatchSubareaArmViewHolder target, View source) {
        this.target = target;
        target.armIconIv = Utils.findRequiredViewAsType(source, R.id.iv_arm_icon, "field 'armIconIv'", ImageView.class);
        // The armStateIv field receives a TextView found under tv_arm_state, so the id, the
        // requested class and the holder's field type must stay matched or the lookup throws.
        target.armStateIv = Utils.findRequiredViewAsType(source, R.id.tv_arm_state, "field 'armStateIv'", TextView.class);
        target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
        target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkageEditTaskAdapter.BatchSubareaArmViewHolder target = this.target;
        // After a first unbind the target is null, so a second call ends here with an exception
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.armIconIv = null;
            target.armStateIv = null;
            target.subareaNameTv = null;
            target.delayTimeTv = null;
        }
    }
}
