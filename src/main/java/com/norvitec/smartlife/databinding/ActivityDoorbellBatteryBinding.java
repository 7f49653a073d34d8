/*
 * Abstract base that keeps the doorbell battery screen's views as public final fields, all handed
 * in by a concrete subclass, and holds a bindable DoorbellBatteryViewModel with no setter declared
 * here. rootLayout is neither final nor set by the constructor, so it stays null until something
 * assigns it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryViewModel;

/**
 * The doorbell battery page: its battery picture and text, the summary and the steps; the
 * subclass sets the root layout.
 */
public abstract class ActivityDoorbellBatteryBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvSteps;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final View viewBattery;
    @NonNull
    public final View viewIntro;
    public LinearLayout rootLayout;
    @Bindable
    protected DoorbellBatteryViewModel viewModel;

    /**
     * Three of the view parameters are TextView and two are View, so the argument order must match
     * the subclass's call exactly; a swap still compiles and wires the wrong view.
     */
    protected ActivityDoorbellBatteryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             Guideline guideStart, ImageView ivBattery, TextView tvBattery,
                                             TextView tvSteps, TextView tvSummary, View viewBattery, View viewIntro) {
        super(bindingComponent, root, localFieldCount);
        this.guideStart = guideStart;
        this.ivBattery = ivBattery;
        this.tvBattery = tvBattery;
        this.tvSteps = tvSteps;
        this.tvSummary = tvSummary;
        this.viewBattery = viewBattery;
        this.viewIntro = viewIntro;
    }
}
