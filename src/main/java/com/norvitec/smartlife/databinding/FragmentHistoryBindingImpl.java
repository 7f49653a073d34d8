/*
 * Binds the history view model to a header with left and right arrows, a date line, a title and a
 * unit line; the tab layout and bar chart below it carry no bindings. Five observables on the view
 * model each own a dirty bit. A change in one sets its bit and requests a rebind, and
 * executeBindings then re-reads and re-applies only the views that bit covers. Arrow clicks pass
 * through ClickCallback objects into handleClick, which forwards them to the current view model.
 * All changes to dirtyFlags are made under the instance lock.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 and 7 hold the tab layout and the chart, which are found by ID only; slots 0 to
        // 5 are the root and the five bound views set up in the private constructor.
        sViewsWithIds.put(R.id.tl_history, 6);
        sViewsWithIds.put(R.id.history_barchart, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftArrow;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.ImageView rightArrow;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView unitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor with source ids 1 and 2, which
     * handleClick uses to tell the left arrow from the right.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // bits 0-4: title, rightEnabled, date, leftEnabled, unitText; bit 5: viewModel; bit 6: full rebind
    private long dirtyFlags = -1;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, 0 to 4, in the order title, right-enabled, date,
        // left-enabled, unit; onFieldChange and the updateRegistration calls use the same
        // numbering.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftArrow = (android.widget.ImageView) bindings[1];
        this.leftArrow.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.rightArrow = (android.widget.ImageView) bindings[3];
        this.rightArrow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[5];
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 alone triggers every group in executeBindings, since each group mask
                // includes 0x40.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is handled; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel ViewModel) {
        this.historyViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask, so a new view model re-reads all five observables
            // and re-registers each of them.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its own bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and
        // 4 to 0x10. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRightEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDate((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeLeftEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> TitleObservable, int fieldId) {
        // Field id 0 means any change of the observable; other field ids are ignored, and the same
        // holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightEnabled(androidx.databinding.ObservableBoolean RightEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.util.List<java.lang.String>> DateObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftEnabled(androidx.databinding.ObservableBoolean LeftEnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(androidx.databinding.ObservableField<java.lang.String> UnitObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes arriving while views
            // are being set mark new bits and cause another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel viewModel = this.historyViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelDateGet1IntegerValue = null;
        java.lang.String viewModelDateGet1Integer1Value = null;
        java.util.List<java.lang.String> viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnitText = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelDate = null;
        boolean rightEnabled = false;
        java.lang.String titleTextAndroidStringHistoryTitleViewModelTitleGet = null;
        androidx.databinding.ObservableBoolean viewModelRightEnabled = null;
        boolean leftEnabled = false;
        java.lang.String unitTextAndroidStringHistoryUnitViewModelUnitGet = null;
        androidx.databinding.ObservableBoolean viewModelLeftEnabled = null;
        java.lang.String viewModelUnitTextGet = null;
        android.graphics.drawable.Drawable rightArrowRightEnabledBooleanTrueIcHistoryRightDarkIcHistoryRightNormal = null;
        android.graphics.drawable.Drawable leftArrowLeftEnabledBooleanTrueIcHistoryLeftDarkRotateIcHistoryLeftNormal = null;
        java.lang.String dateTextAndroidStringHistoryDateViewModelDatePartsInteger = null;

        // 0x7f covers bits 0 to 6, so nothing below is computed unless at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each group mask is the observable's own bit plus 0x20 and 0x40. For example, a title
            // change sets 0x1, which matches only 0x61, so only the title is recomputed and the
            // date, arrows and unit keep their current values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registering slot 0 keeps the observer attached to the current title
                    // object; passing null when there is no view model drops the old observer.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // The title string is passed as the format argument of history_title; when the
                    // view model or title is missing, null is passed instead of skipping the
                    // update.
                    titleTextAndroidStringHistoryTitleViewModelTitleGet = titleText.getResources().getString(R.string.history_title, viewModelTitleGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightEnabled
                        viewModelRightEnabled = viewModel.getRightEnabled();
                    }
                    updateRegistration(1, viewModelRightEnabled);


                    if (viewModelRightEnabled != null) {
                        // read viewModel.rightEnabled.get()
                        rightEnabled = viewModelRightEnabled.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(rightEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // An enabled arrow shows the dark drawable and a disabled one the normal
                    // drawable; a missing view model counts as disabled, because rightEnabled
                    // stays false.
                    rightArrowRightEnabledBooleanTrueIcHistoryRightDarkIcHistoryRightNormal = getDrawableFromResource(rightArrow, (rightEnabled) ? (R.drawable.ic_history_right_dark) : (R.drawable.ic_history_right_normal));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
                    // A present list must hold at least three entries, since items 2 and 1 are
                    // read and a shorter list throws IndexOutOfBoundsException; item 0 is never
                    // used.
                    if (viewModelDateGet != null) {
                        // read viewModel.date.get()[2]
                        viewModelDateGet1IntegerValue = viewModelDateGet.get(2);
                        // read viewModel.date.get()[1]
                        viewModelDateGet1Integer1Value = viewModelDateGet.get(1);
                    }



                    // The items enter the format in the order 1, then 2; for a list ["a","b","c"]
                    // the arguments are "b" and "c". Both are null when the list or the view model
                    // is missing.
                    dateTextAndroidStringHistoryDateViewModelDatePartsInteger = dateText.getResources().getString(R.string.history_date, viewModelDateGet1Integer1Value, viewModelDateGet1IntegerValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftEnabled
                        viewModelLeftEnabled = viewModel.getLeftEnabled();
                    }
                    updateRegistration(3, viewModelLeftEnabled);


                    if (viewModelLeftEnabled != null) {
                        // read viewModel.leftEnabled.get()
                        leftEnabled = viewModelLeftEnabled.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(leftEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Uses the same choice as the right arrow, with the rotated dark drawable when
                    // enabled and the normal one otherwise.
                    leftArrowLeftEnabledBooleanTrueIcHistoryLeftDarkRotateIcHistoryLeftNormal = getDrawableFromResource(leftArrow, (leftEnabled) ? (R.drawable.ic_history_left_dark_rotate) : (R.drawable.ic_history_left_normal));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitText
                        viewModelUnitText = viewModel.getUnitText();
                    }
                    updateRegistration(4, viewModelUnitText);


                    if (viewModelUnitText != null) {
                        // read viewModel.unitText.get()
                        viewModelUnitTextGet = viewModelUnitText.get();
                    }


                    // The unit string is formatted into history_unit in the same way as the title,
                    // with null passed when it is absent.
                    unitTextAndroidStringHistoryUnitViewModelUnitGet = unitText.getResources().getString(R.string.history_unit, viewModelUnitTextGet);
            }
        }
        // The two click listeners never change, so they are attached only on a full rebind, not
        // when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.leftArrow.setOnClickListener(mCallback1);
            this.rightArrow.setOnClickListener(mCallback2);
        }
        // Each apply step reuses its group mask, so a view is touched only when its value was
        // recomputed above.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftArrow, leftArrowLeftEnabledBooleanTrueIcHistoryLeftDarkRotateIcHistoryLeftNormal);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextAndroidStringHistoryDateViewModelDatePartsInteger);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightArrow, rightArrowRightEnabledBooleanTrueIcHistoryRightDarkIcHistoryRightNormal);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringHistoryTitleViewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitTextAndroidStringHistoryUnitViewModelUnitGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the left arrow and 2 from the right, as wired in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel historyViewModel = this.historyViewModel;
                // The field is copied to a local first so it cannot turn null between the check
                // and the call; clicks made while no view model is set are dropped.
                if (historyViewModel != null) {
                    historyViewModel.onLeftUsedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment.HistoryViewModel historyViewModel = this.historyViewModel;
                if (historyViewModel != null) {
                    historyViewModel.onRightUsedClick();
                }
                break;
            }
        }
    }
}
