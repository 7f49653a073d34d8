/*
 * Declares the views and view-model slot of the device-energy screen that callers can reach
 * directly. The subclass constructor hands in energyList and lineChart, and the final fields keep
 * them for the binding's lifetime.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyViewModel;

public abstract class ActivityDeviceEnergyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView energyList;
    @NonNull
    public final LineChart lineChart;
    /**
     * Set only through the subclass's setViewModel, which also marks it dirty and schedules a
     * rebind.
     */
    @Bindable
    protected DeviceEnergyViewModel viewModel;

    protected ActivityDeviceEnergyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView energyList, LineChart lineChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.energyList = energyList;
        this.lineChart = lineChart;
    }

}
