/*
 * Declares the view fields and bindable state for the history screen binding: a bar chart and a
 * tab layout, plus the history view model that subclasses read during binding passes and click
 * handling. setViewModel is left to the implementation, which stores the model and marks its
 * bindings dirty.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

	@NonNull
	public final BarChart historyChart;

	@NonNull
	public final TabLayout tabLayout;

	@Bindable
	protected EnvironmentHistoryFragment.HistoryViewModel historyViewModel;

	protected FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root,
		int _localFieldCount, BarChart historyChart, TabLayout tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.historyChart = historyChart;
		this.tabLayout = tabLayout;
	}

	public abstract void setViewModel(@Nullable EnvironmentHistoryFragment.HistoryViewModel viewModel);

}
