/*
 * Declares the abstract binding for a row layout that holds a guideline, an icon and three text
 * views. It keeps two bindable variables, a RobotListResponse and a RobotListViewModel handler. A
 * concrete subclass implements the two setters and turns those variables into view content when it
 * rebinds.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel;

public abstract class ItemRobotListRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subareaText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected RobotListResponse robot;

  @Bindable
  protected RobotListViewModel handler;

  /**
   * The superclass receives the component, the root and the count of observed fields. Each view
   * reference is stored once here and stays final for the life of the binding.
   */
  protected ItemRobotListRecyclerViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guideTop, ImageView icon, TextView subareaText, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTop = guideTop;
    this.icon = icon;
    this.subareaText = subareaText;
    this.nameText = nameText;
    this.statusText = statusText;
  }

    /**
     * Both setters are abstract, so when and how a new value reaches the views is decided entirely
     * by the subclass.
     */
    public abstract void setRobot(@Nullable RobotListResponse robot);
    public abstract void setHandler(@Nullable RobotListViewModel handler);
}
