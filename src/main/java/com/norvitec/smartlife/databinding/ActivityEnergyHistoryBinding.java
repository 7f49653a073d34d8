/*
 * Declares the views and view model that an energy-history screen binding exposes: a RecyclerView
 * list and a LineChart, both assigned once by the constructor, and a bindable
 * EnergyHistoryViewModel field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryViewModel;

public abstract class ActivityEnergyHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LineChart energyChart;

    @NonNull
    public final RecyclerView historyList;

    @Bindable
    protected EnergyHistoryViewModel mViewModel;

    /**
     * The views arrive with historyList first and energyChart second, so a subclass must pass them
     * in that order.
     */
    protected ActivityEnergyHistoryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView historyList, LineChart energyChart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
        this.energyChart = energyChart;
    }

}
