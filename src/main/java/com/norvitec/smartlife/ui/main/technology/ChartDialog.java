/*
 * Draws one pollutant's history as a line chart inside a dialog fragment. setHistoricalData copies
 * the map's keys into pollutants, and the tab listener and the previous/next methods move the two
 * indexes. Every change ends in showChart, which rebuilds the line and the bound title and
 * subtitle. Drawing needs the binding, so data given before onCreateView is only stored until the
 * view is created.
 */
package com.norvitec.smartlife.ui.main.technology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.DialogChartBinding;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * History chart of the environment readings: one tab a pollutant, one line a time range (the
 * keys of the pollutant's series); previous/next step through the ranges.
 */
public class ChartDialog extends DialogFragment {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subTitle = new ObservableField<>("");

    private DialogChartBinding binding;
    private Map<String, EnvSubareaResponse.Historical.HistorialData> historicalData;
    private final List<String> pollutants = new ArrayList<>();
    private int pollutantIndex = 0;
    private int timeIndex = 0;

    /** The readings by pollutant; the chart shows them the next time it is drawn. */
    public void setHistoricalData(Map<String, EnvSubareaResponse.Historical.HistorialData> data) {
        this.historicalData = data;
        pollutants.clear();
        if (data != null) {
            pollutants.addAll(data.keySet());
        }
        // Both indexes go back to 0 so an index kept from the old data cannot point past the new
        // lists.
        pollutantIndex = 0;
        timeIndex = 0;
        if (binding != null) {
            setupTabs();
            showChart();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_chart, container, false);
        binding.setChartDialog(this);
        setupTabs();
        showChart();
        return binding.getRoot();
    }

    private void setupTabs() {
        // setupTabs runs again whenever data arrives after the view exists; without clearing, each
        // rebuild would add another listener and a tap would redraw several times.
        binding.tabLayout.clearOnTabSelectedListeners();
        binding.tabLayout.removeAllTabs();
        for (String pollutant : pollutants) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pollutant));
        }
        // The listener is added after the tabs, so the first added tab becoming selected during
        // the rebuild does not fire it; the callers draw the chart themselves.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match pollutants indexes because the tabs were added in the list's
                // order; the time range restarts at the first key.
                pollutantIndex = tab.getPosition();
                timeIndex = 0;
                showChart();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Keys come in the series map's iteration order; the list is empty when there is no data, the
     * index is out of range or the pollutant has no series.
     */
    private List<String> timeKeys() {
        List<String> keys = new ArrayList<>();
        if (historicalData != null && pollutantIndex < pollutants.size()) {
            EnvSubareaResponse.Historical.HistorialData data = historicalData.get(pollutants.get(pollutantIndex));
            if (data != null && data.getData() != null) {
                keys.addAll(data.getData().keySet());
            }
        }
        return keys;
    }

    private void showChart() {
        // With no pollutants the chart and both titles are emptied, which also keeps
        // pollutants.get below from failing on an empty list.
        if (pollutants.isEmpty()) {
            title.set("");
            subTitle.set("");
            binding.historyChart.setData(null);
            return;
        }
        String pollutant = pollutants.get(pollutantIndex);
        EnvSubareaResponse.Historical.HistorialData data = historicalData.get(pollutant);
        List<String> keys = timeKeys();
        // Example: pollutant "pm25" with unit "ug/m3" gives the title "pm25(ug/m3)"; without a
        // unit it is just "pm25".
        title.set(pollutant + (data != null && data.getUnit() != null ? "(" + data.getUnit() + ")" : ""));
        // A non-empty key list means data and its series are non-null, because timeKeys adds keys
        // only then, so data.getData() below is safe to read.
        if (keys.isEmpty()) {
            subTitle.set("");
            binding.historyChart.setData(null);
            return;
        }
        String key = keys.get(timeIndex);
        subTitle.set(key);
        List<Entry> entries = new ArrayList<>();
        List<String> values = data.getData().get(key);
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                try {
                    // The x value is the reading's position in the list, so a skipped reading
                    // leaves a gap: ["12", "x", "15"] gives points (0, 12) and (2, 15).
                    entries.add(new Entry(i, Float.parseFloat(values.get(i))));
                } catch (NumberFormatException | NullPointerException e) {
                    // an unreadable reading is left out of the line
                }
            }
        }
        binding.historyChart.setData(new LineData(new LineDataSet(entries, pollutant)));
        // The chart is redrawn by invalidate; setData alone does not refresh what is shown.
        binding.historyChart.invalidate();
    }

    public void selectPreviousTime() {
        if (timeIndex > 0) {
            timeIndex--;
            showChart();
        }
    }

    public void selectNextTime() {
        // With no keys the bound is -1 and the step is skipped; with three keys timeIndex stops at
        // 2.
        if (timeIndex < timeKeys().size() - 1) {
            timeIndex++;
            showChart();
        }
    }

    public void onCloseClick(View view) {
        dismiss();
    }
}
