// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The bar series of a bar chart. */
public class BarData extends ChartData<IBarDataSet> {
    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    @Override
    public void setDrawValues(boolean enabled) {
        for (IBarDataSet set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    @Override
    public List<Entry> allEntries() {
        List<Entry> all = new java.util.ArrayList<>();
        for (IBarDataSet set : dataSets) {
            all.addAll(set.getEntries());
        }
        return all;
    }
}
