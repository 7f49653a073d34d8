/*
 * Keeps a remote-control matching screen in step with a MatchViewModel. Six observable fields on
 * the model (icon, finished, position, label, size, hint) drive a status image, a title, an index
 * line, two texts and a bottom bar, and five views send clicks back to the model. All pending work
 * lives in one bit mask, mDirtyFlags: each field change sets its own bit through onFieldChange,
 * setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the mask
 * under the object lock, re-reads and re-registers only the fields whose group mask overlaps it,
 * then writes the results to the views. Clicks reach handleClick through ClickCallback objects
 * that each carry a numeric id.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acting as the click handler lets every ClickCallback built in the constructor report back to
 * handleClick with the id it was given, so one method routes the clicks of all five views.
 */
public class ActivityMatchIntelligentBindingImpl extends ActivityMatchIntelligentBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no views to find by id;
     * every view this class reads has to be located without an id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llTop;
    /**
     * Each view field is final and filled once in the constructor from a fixed slot of the
     * bindings array, for example ivBack from slot 1 and btnLeft from slot 10. If the layout's
     * view order changes, these indices have to change with it.
     */
    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.Button btnLeft;
    @NonNull
    private final android.widget.Button btnRight;
    @NonNull
    private final android.widget.ImageView ivStatus;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvIndex;
    @NonNull
    private final android.widget.TextView tvFirst;
    @NonNull
    private final android.widget.TextView tvSecond;
    @NonNull
    private final android.widget.LinearLayout llBottom;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    /**
     * The five listeners are built once in the constructor, but views only receive them in
     * executeBindings when the 0x80 bit is set, which only invalidateAll does.
     */
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;

    /**
     * Asks mapBindings for a 12-slot array, matching the highest index the private constructor
     * reads (11). Every slot from 0 to 11 must hold a view, since the constructor calls setTag on
     * each one.
     */
    public ActivityMatchIntelligentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the count of observed fields, one for each registration slot 0 to 5 used in
     * executeBindings. It also passes slot 2 of the bindings array to the base class as its root
     * layout.
     */
    private ActivityMatchIntelligentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[2]
            );
        // All bits are set while the views are wired; invalidateAll at the end replaces this with
        // the single 0x80 bit.
        this.mDirtyFlags = -1L;
        // Clearing each tag after lookup removes the marker that was used to find the view,
        // leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.btnLeft = (android.widget.Button) bindings[10];
        this.btnLeft.setTag(null);
        this.btnRight = (android.widget.Button) bindings[11];
        this.btnRight.setTag(null);
        this.ivStatus = (android.widget.ImageView) bindings[3];
        this.ivStatus.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[5];
        this.ivIcon.setTag(null);
        this.tvIndex = (android.widget.TextView) bindings[6];
        this.tvIndex.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[7];
        this.tvFirst.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[8];
        this.tvSecond.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[9];
        this.llBottom.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        rootClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        iconClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        backClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        leftClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        rightClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        // Schedules the first full binding pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, which discards any field bits. Nothing is lost,
     * because 0x80 is part of every group mask in executeBindings and so already forces all values
     * to be recomputed and the listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is left in the mask, including the gap between a setter call and
     * the pass that requestRebind schedules. Reading under the same lock the writers use keeps the
     * check consistent with them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, and its value is cast to MatchViewModel, so any other
     * object type under that id throws ClassCastException. A null value passes the cast and clears
     * the model. Every other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which every value group mask (0xc1, 0xc2, 0xd4, 0xc8, 0xe0) contains, so the next
     * pass re-reads all six fields from the new model and moves each registration to that model's
     * fields. The listener block keyed on 0x80 alone is not rerun. notifyPropertyChanged(24)
     * informs anyone observing this binding's variable.
     */
    @Override
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 icon, 1
     * finished, 2 position, 3 label, 4 size, 5 hint. Each handler turns a change into one dirty
     * bit, and unknown slots return false, so no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports for a whole-value change;
     * returning true asks the base class to schedule a rebind. Icon maps to bit 0x1, which mask
     * 0xc1 reads.
     */
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * finished maps to bit 0x2, read by mask 0xc2, which drives all three visibilities.
     */
    private boolean onChangeViewModelFinished(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * position maps to bit 0x4; mask 0xd4 groups it with size because both feed the same index
     * text.
     */
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * label maps to bit 0x8, read by mask 0xc8 for both the title text and its visibility.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * size maps to bit 0x10, so a size change on its own still rebuilds the index string using the
     * current position.
     */
    private boolean onChangeViewModelSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * hint maps to bit 0x20, read by mask 0xe0, and affects only the text of tvSecond.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes each value whose group mask overlaps the snapshot,
     * then writes only those views. Taking and zeroing the mask in one locked step means a change
     * that arrives mid-pass sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or a field is null: null texts, icon 0 and false
        // flags. With no model, the pass therefore shows tvFirst, hides tvSecond and tvTitle, and
        // leaves llBottom INVISIBLE.
        java.lang.String viewModelHintGet = null;
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabelGet = null;
        boolean viewModelLabelGetEmpty = false;
        java.lang.Integer viewModelSizeGet = null;
        int safeUnboxViewModelIconGet = 0;
        java.lang.String tvIndexAndroidStringMatchIndexTvIndexGetResourcesGetStringR_string_match_indexViewModelPositionGetViewModelSizeGet = null;
        int tvFirstAndroidViewViewGONETvFirstAndroidViewViewVISIBLE = 0;
        int tvSecondAndroidViewViewGONETvSecondAndroidViewViewVISIBLE = 0;
        java.lang.Boolean viewModelFinishedGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        boolean viewModelFinishedInvViewModelFinishedGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPosition = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFinished = null;
        java.lang.Integer viewModelIconGet = null;
        int llBottomViewModelFinishedViewVISIBLEViewINVISIBLE = 0;
        java.lang.Integer viewModelPositionGet = null;
        int tvTitleViewModelLabelGetEmptyViewGONE = 0;
        int viewModelPositionGetViewModelSizeGetTvIndexAndroidStringMatchIndex = 0;
        android.content.res.Resources tvIndexGetResources = null;

        // 0xff covers the eight bits that can be set from outside this method: the six fields, the
        // model bit and the full-refresh bit.
        if ((dirtyFlags & 0xffL) != 0) {


            // Icon group, mask 0xc1 (icon 0x1, model 0x40, full refresh 0x80).
            // updateRegistration(0, ...) ties slot 0 to whichever field is current, so a new
            // model's icon field is observed from this point on.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                    // When the field or its value is null, safeUnbox turns the missing Integer
                    // into 0, so setStatusImage receives 0.
                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }


                    // read safeUnbox(viewModel.icon.get())
                    safeUnboxViewModelIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconGet);
            }
            // Finished group, mask 0xc2. With finished true, tvFirst is GONE, tvSecond VISIBLE and
            // llBottom VISIBLE. With false or null, tvFirst is VISIBLE, tvSecond GONE and llBottom
            // INVISIBLE, so the bottom bar keeps its space in the layout.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelFinished = viewModel.finished;
                    }
                    updateRegistration(1, viewModelFinished);


                    if (viewModelFinished != null) {
                        // read viewModel.finished.get()
                        viewModelFinishedGet = viewModelFinished.get();
                    }


                    // read safeUnbox(viewModel.finished.get())
                    viewModelFinishedInvViewModelFinishedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelFinishedInvViewModelFinishedGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !safeUnbox(viewModel.finished.get())
                    viewModelFinishedInvViewModelFinishedGet = !viewModelFinishedInvViewModelFinishedGet;

                    // read safeUnbox(viewModel.finished.get()) ? View.VISIBLE : View.GONE
                    tvSecondAndroidViewViewGONETvSecondAndroidViewViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read safeUnbox(viewModel.finished.get()) ? View.VISIBLE : View.INVISIBLE
                    llBottomViewModelFinishedViewVISIBLEViewINVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelFinishedInvViewModelFinishedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !safeUnbox(viewModel.finished.get()) ? View.VISIBLE : View.GONE
                    tvFirstAndroidViewViewGONETvFirstAndroidViewViewVISIBLE = (!androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Index group, mask 0xd4 (position 0x4, size 0x10, model, refresh). Position is shown
            // one higher than stored: position 0 and size 5 pass 1 and 5 as the arguments of the
            // match_index string. A null position counts as 0 and gives 1, while a null size is
            // passed through as null.
            if ((dirtyFlags & 0xd4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    // Position and size each get their own registration slot (2 and 4), so a
                    // change to either one triggers this group.
                    updateRegistration(2, viewModelPosition);


                    if (viewModel != null) {
                        // read viewModel.size
                        viewModelSize = viewModel.size;
                    }
                    updateRegistration(4, viewModelSize);


                    if (viewModelPosition != null) {
                        // read viewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
                    if (viewModelSize != null) {
                        // read viewModel.size.get()
                        viewModelSizeGet = viewModelSize.get();
                    }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.get()) + 1)
                    viewModelPositionGetViewModelSizeGetTvIndexAndroidStringMatchIndex = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGet) + 1);
                    // read tvIndex.getResources()
                    tvIndexGetResources = tvIndex.getResources();
                    // read tvIndex.getResources().getString(R.string.match_index, (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.get()) + 1), viewModel.size.get())
                    tvIndexAndroidStringMatchIndexTvIndexGetResourcesGetStringR_string_match_indexViewModelPositionGetViewModelSizeGet = tvIndexGetResources.getString(com.norvitec.smartlife.R.string.match_index, viewModelPositionGetViewModelSizeGetTvIndexAndroidStringMatchIndex, viewModelSizeGet);
            }
            // Label group, mask 0xc8. TextUtils.isEmpty treats null and "" alike, so either one
            // hides tvTitle with GONE; any non-empty label, such as "TV", shows it.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.label;
                    }
                    updateRegistration(3, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }


                    // read TextUtils.isEmpty(viewModel.label.get())
                    viewModelLabelGetEmpty = android.text.TextUtils.isEmpty(viewModelLabelGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelLabelGetEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.label.get()) ? View.GONE : View.VISIBLE
                    tvTitleViewModelLabelGetEmptyViewGONE = ((viewModelLabelGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Hint group, mask 0xe0. Only the text is read here; whether tvSecond is visible is
            // decided by the finished group.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(5, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh (0x80). A model swap does not need them
        // reattached, because each click reads the current model inside handleClick.
        if ((dirtyFlags & 0x80L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
            this.ivBack.setOnClickListener(backClickListener);
            this.btnLeft.setOnClickListener(leftClickListener);
            this.btnRight.setOnClickListener(rightClickListener);
            this.ivIcon.setOnClickListener(iconClickListener);
        }
        // Each view update uses the same mask that computed its value, so a view is touched only
        // when its input may have changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setStatusImage(this.ivStatus, safeUnboxViewModelIconGet);
        }
        // Text and visibility come from the same label read in this pass, so they cannot disagree.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLabelGet);
            this.tvTitle.setVisibility(tvTitleViewModelLabelGetEmptyViewGONE);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, tvIndexAndroidStringMatchIndexTvIndexGetResourcesGetStringR_string_match_indexViewModelPositionGetViewModelSizeGet);
        }
        // All three visibilities come from one read of finished in the same pass, so the views
        // switch together.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvFirst.setVisibility(tvFirstAndroidViewViewGONETvFirstAndroidViewViewVISIBLE);
            this.tvSecond.setVisibility(tvSecondAndroidViewViewGONETvSecondAndroidViewViewVISIBLE);
            this.llBottom.setVisibility(llBottomViewModelFinishedViewVISIBLEViewINVISIBLE);
        }
        // tvSecond's text may be set while the view is GONE; it becomes visible once finished
        // turns true.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, viewModelHintGet);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg) {
        // Dispatches on the id each ClickCallback was built with. Every case reads the model at
        // click time and does nothing if it is null, so clicks made before setViewModel, or after
        // a null model is set, are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.onPrevious()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrevious();
                }
                break;
            }
            case 2: {
                // viewModel.onConfirm()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirm();
                }
                break;
            }
            case 3: {
                // viewModel.onCycle()
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCycle();
                }
                break;
            }
            // The left button calls onNext(false) and the right button calls onNext(true); the two
            // cases differ only in this argument.
            case 4: {
                // viewModel.onNext(false)
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNext(false);
                }
                break;
            }
            case 5: {
                // viewModel.onNext(true)
                boolean viewModelJavaLangObjectNull = false;
                com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentActivity.MatchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNext(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
