/*
 * Binds the four views of a scene row in the linkage task list to the holder's fields by view id,
 * and clears them again on unbind. The constructor does all the lookups at once. unbind nulls the
 * target reference before it clears the fields, so a second unbind throws instead of running
 * twice.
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

public class LinkageEditTaskAdapter$SceneViewHolder_ViewBinding implements Unbinder {
   private LinkageEditTaskAdapter.SceneViewHolder target;

   @UiThread
   public LinkageEditTaskAdapter$SceneViewHolder_ViewBinding(LinkageEditTaskAdapter.SceneViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the id is missing from source or the view has another
      // type; the quoted text names the field in that error.
      target.sceneIconIv = Utils.findRequiredViewAsType(source, R.id.iv_scene_icon, "field 'sceneIconIv'", ImageView.class);
      target.sceneNameTv = Utils.findRequiredViewAsType(source, R.id.tv_scene_name, "field 'sceneNameTv'", TextView.class);
      target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea_name, "field 'subareaNameTv'", TextView.class);
      target.delayTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'delayTimeTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      LinkageEditTaskAdapter.SceneViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first is what lets the null check above catch a repeated unbind.
         this.target = null;
         target.sceneIconIv = null;
         target.sceneNameTv = null;
         target.subareaNameTv = null;
         target.delayTimeTv = null;
      }
   }
}
