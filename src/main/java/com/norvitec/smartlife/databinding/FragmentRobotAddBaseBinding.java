/*
 * Declares the public view fields and the bindable view-model slot for the robot-adding form's
 * binding. A subclass passes the views in through the constructor and implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.robot.RobotAddViewModel;

public abstract class FragmentRobotAddBaseBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so each holds the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llAddRobot;
    @NonNull
    public final EditText etRobotName;
    @NonNull
    public final FrameLayout flContent1;
    @NonNull
    public final FrameLayout flContent2;
    @NonNull
    public final FrameLayout flContent3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvHint;
    /**
     * Set by the subclass's setViewModel and read by its bindings, inverse listener and click
     * handling.
     */
    @Bindable
    protected RobotAddViewModel mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed field
     * slots the subclass uses.
     */
    protected FragmentRobotAddBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , LinearLayout llAddRobot
        , EditText etRobotName
        , FrameLayout flContent1
        , FrameLayout flContent2
        , FrameLayout flContent3
        , TextView tvTitle
        , TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.llAddRobot = llAddRobot;
        this.etRobotName = etRobotName;
        this.flContent1 = flContent1;
        this.flContent2 = flContent2;
        this.flContent3 = flContent3;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
    }
    /**
     * The shown implementation stores the model, marks its change bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable RobotAddViewModel viewModel);
}
