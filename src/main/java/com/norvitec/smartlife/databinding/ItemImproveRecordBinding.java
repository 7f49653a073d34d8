/*
 * Declares the binding for an improvement record item. It holds six public view references: a
 * divider, start and end guidelines, a NoScrollListView and title and content TextViews. It also
 * holds two bindable variables, the ImproveRecordAdapter handler and the ImproveRecordBean record.
 * The constructor only stores the views it receives and passes localFieldCount on to
 * ViewDataBinding. Setting the variables and writing them into the views is left to a concrete
 * subclass, because this class is abstract and has no binding pass of its own.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.data.model.ImproveRecordBean;
import com.norvitec.smartlife.ui.main.family.environment.record.ImproveRecordAdapter;
import com.norvitec.smartlife.widget.NoScrollListView;

public abstract class ItemImproveRecordBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;

    @Bindable
    protected ImproveRecordAdapter mHandler;
    @Bindable
    protected ImproveRecordBean mBean;

    /**
     * The view arguments are stored exactly as given; this class looks nothing up and does not
     * check them for null.
     */
    protected ItemImproveRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       View divider, Guideline startGuideline, Guideline endGuideline,
                                       NoScrollListView listView, TextView titleView, TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.listView = listView;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
