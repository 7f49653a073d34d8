// Stand-in for MPAndroidChart (com.github.mikephil.charting): called members only.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The series a chart shows, and the range of their values. */
public class ChartData<T> {
    protected final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /** Draws (or hides) the value labels of every series. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            // Series that are not a DataSet are skipped here; the library sets it on every series.
            if (set instanceof DataSet) {
                ((DataSet<?>) set).setDrawValues(enabled);
            }
        }
    }

    /** All entries of every series. */
    public List<Entry> allEntries() {
        List<Entry> all = new ArrayList<>();
        for (T set : dataSets) {
            if (set instanceof DataSet) {
                all.addAll(((DataSet<?>) set).getEntries());
            }
        }
        return all;
    }
}
