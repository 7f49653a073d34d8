/*
 * Binds a chart dialog layout to a ChartDialog. The dialog's title and subTitle observables drive
 * two text views, and three image buttons go to onCloseClick, selectPreviousTime and
 * selectNextTime. Bit 0x1 in mDirtyFlags means the title changed, 0x2 means the subtitle changed,
 * 0x4 means the dialog was replaced, and 0x8 means a full refresh. executeBindings uses masks of
 * these bits so it rewrites only the affected views. The close button gets a reusable
 * ChartDialogClickListener that follows the current dialog, while the two step buttons use fixed
 * ClickCallback listeners that call handleClick.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.technology.ChartDialog;

public class DialogChartBindingImpl extends DialogChartBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These entries make mapBindings place the tab layout at slot 6 and the chart at slot 7, and
     * the constructor reads them from those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_history, 6);
        sViewsWithIds.put(R.id.history_barchart, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * A single instance is kept and pointed at each new dialog, so replacing the dialog does not
     * create another listener.
     */
    @Nullable
    private com.norvitec.smartlife.databinding.DialogChartBindingImpl.ChartDialogClickListener mChartDialogClickListener;

    public DialogChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: indices 0 to 4 for the tagged views, 5 for the title, and 6 and 7 for
        // the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields, one for each registered observable: title in slot 0 and
        // subTitle in slot 1.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x8, so this refresh rewrites all texts and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is routed to setChartDialog, and any other id returns false.
        if (24 == variableId) {
            setChartDialog((com.norvitec.smartlife.ui.main.technology.ChartDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartDialog(@Nullable com.norvitec.smartlife.ui.main.technology.ChartDialog ChartDialog) {
        this.mChartDialog = ChartDialog;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new dialog rebinds the close listener
            // and both texts, but it leaves the fixed step listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChartDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChartDialogSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartDialogTitle(androidx.databinding.ObservableField<java.lang.String> chartDialogTitle, int fieldId) {
        // An ObservableField reports its own set as field id 0, and only that id marks the text as
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartDialogSubTitle(androidx.databinding.ObservableField<java.lang.String> chartDialogSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a change made during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.technology.ChartDialog chartDialog = mChartDialog;
        java.lang.String chartDialogTitleGet = null;
        java.lang.String chartDialogSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> chartDialogTitle = null;
        com.norvitec.smartlife.databinding.DialogChartBindingImpl.ChartDialogClickListener chartDialogClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> chartDialogSubTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers a dialog change or a full refresh. A null dialog leaves the listener
            // null, so the close button has its listener cleared.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (chartDialog != null) {
                        // read (ChartDialog::onCloseClick)
                        chartDialogClickListener = (((mChartDialogClickListener == null) ? (mChartDialogClickListener = new ChartDialogClickListener()) : mChartDialogClickListener).setDialog(chartDialog));
                    }
            }
            // Mask 0xd covers the title. title is a public field that is read directly, and
            // registering it in slot 0 means its later changes call onChangeChartDialogTitle.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (chartDialog != null) {
                        // read chartDialog.title
                        chartDialogTitle = chartDialog.title;
                    }
                    updateRegistration(0, chartDialogTitle);


                    if (chartDialogTitle != null) {
                        // read chartDialog.title.get()
                        chartDialogTitleGet = chartDialogTitle.get();
                    }
            }
            // Mask 0xe covers the subtitle, which is registered in slot 1. For example, when only
            // the subtitle changes, bit 0x2 matches 0xe but not 0xd, so only mboundView3 is
            // rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (chartDialog != null) {
                        // read chartDialog.subTitle
                        chartDialogSubTitle = chartDialog.subTitle;
                    }
                    updateRegistration(1, chartDialogSubTitle);


                    if (chartDialogSubTitle != null) {
                        // read chartDialog.subTitle.get()
                        chartDialogSubTitleGet = chartDialogSubTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(chartDialogClickListener);
        }
        // The step buttons are wired only on a full refresh. mboundView2 goes to source 1 and
        // mboundView4 goes to source 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null subtitle, either from a null dialog or an empty field, is passed through to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chartDialogSubTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, chartDialogTitleGet);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        boolean chartDialogJavaLangObjectNull = false;
        // The dialog is read at click time, and when no dialog is set the click does nothing.
        com.norvitec.smartlife.ui.main.technology.ChartDialog chartDialog = mChartDialog;



        chartDialogJavaLangObjectNull = (chartDialog) != (null);
        if (chartDialogJavaLangObjectNull) {


            // Source 1 comes from mboundView2 and steps to the previous time, and source 2 comes
            // from mboundView4 and steps to the next time.
            switch (sourceId) {
                case 2: {
                    chartDialog.selectNextTime();
                    break;
                }
                case 1: {
                    chartDialog.selectPreviousTime();
                    break;
                }
            }
        }
    }
    /**
     * Forwards a click to onCloseClick on whichever dialog was last passed to setDialog.
     */
    public static class ChartDialogClickListener implements android.view.View.OnClickListener{
        private ChartDialog value;
        public ChartDialogClickListener setDialog(ChartDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller clear the view's listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
