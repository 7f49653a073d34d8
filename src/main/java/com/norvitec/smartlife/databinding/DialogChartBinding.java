/*
 * Gives a chart dialog layout direct access to its history chart, tab strip and title text, and
 * holds the ChartDialog that the bound views read from. A subclass must implement setChartDialog,
 * which records the dialog and schedules a redraw.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.technology.ChartDialog;

public abstract class DialogChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart historyChart;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ChartDialog mChartDialog;

  protected DialogChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LineChart historyChart, TabLayout tabLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyChart = historyChart;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
  }

  public abstract void setChartDialog(@Nullable ChartDialog chartDialog);
}
