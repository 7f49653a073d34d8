/*
 * Keeps a form layout in sync with a HouseKeeperReqPresenter. The hint field fills a label,
 * getHint and hasSubTypes set the edit text's hint and an image's visibility, and content drives
 * the edit text and whether the button is enabled. Typing into the edit text writes back into
 * content. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes and clears those bits under the lock and refreshes just
 * the views whose bits are set. Two clicks are routed through handleClick to openTypeSelector and
 * submit.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;

public class ActivityHouseKeeperReqBindingImpl extends ActivityHouseKeeperReqBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // image_selector is found by id into slot 6, while slots 0 to 5 come from the tagged views
        // stored in the fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_selector, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter viewModel = mViewModel;

            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content.set(callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.content
                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 means content changed, 0x2 hint changed, 0x4 presenter replaced, and 0x8 full
     * refresh including the one-time listener setup. Starting at -1 keeps every bit pending until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseKeeperReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: indexes 0 to 5 are the tagged views kept in fields, and index 6
        // is the image selector handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHouseKeeperReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for content and slot 1 for hint, the slot numbers used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // Schedules the first pass, which is the only kind of pass that attaches the click
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every mask tested in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has consumed the flags, and true again after any
            // setter or field callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks every presenter-dependent view, since content, hint, getHint and
            // hasSubTypes must all be reread from the new presenter, including when it is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for content and 1 for hint.
        // Other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-value notification (field id 0, which ObservableField.set sends) marks
        // content dirty. Returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Same rule for hint, setting 0x2 so that only the label is refreshed.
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
        // Flags are copied and cleared in one locked step, so changes arriving during the pass set
        // fresh bits and get a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelGetHint = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelContentGetTrim = null;
        boolean viewModelContentNotEmpty = false;
        boolean viewModelHasSubTypes = false;
        com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers content, presenter and full refresh. For example, typing sets only
                // 0x1, so this block and the final 0xd block run while the 0xc and 0xe blocks are
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.content
                            viewModelContent = viewModel.content;
                        }
                        // Re-subscribes slot 0 to the presenter's current content field, dropping
                        // the previous one when the presenter changed. With no presenter, null is
                        // passed and the slot is emptied.
                        updateRegistration(0, viewModelContent);


                        if (viewModelContent != null) {
                            // read viewModel.content.get()
                            viewModelContentGet = viewModelContent.get();
                        }


                        if (viewModelContentGet != null) {
                            // read viewModel.content.get().trim()
                            viewModelContentGetTrim = viewModelContentGet.trim();
                        }


                        // a missing text counts as not empty
                        viewModelContentNotEmpty = (viewModelContentGetTrim != null) ? !viewModelContentGetTrim.isEmpty() : true;
                }
                // getHint and hasSubTypes are plain calls, not observables. They are reread only
                // when the presenter is set or on a full refresh (0xc), never when content or hint
                // fire.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHint()
                            viewModelGetHint = viewModel.getHint();
                            // read viewModel.hasSubTypes()
                            viewModelHasSubTypes = viewModel.hasSubTypes();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hint
                            viewModelHint = viewModel.hint;
                        }
                        // Slot 1 follows the presenter's current hint field, so its changes set
                        // 0x2.
                        updateRegistration(1, viewModelHint);


                        if (viewModelHint != null) {
                            // read viewModel.hint.get()
                            viewModelHintGet = viewModelHint.get();
                        }
                }
        }
        // Runs only on a full refresh, so the listeners are attached once rather than on every
        // field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change inverse listener is installed, and nameListener is what copies
            // edits into content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHintGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null presenter, hasSubTypes stays false and the edit text's hint is set to
            // null.
            BindingAdapters.setImageVisible(this.mboundView3, java.lang.Boolean.valueOf(viewModelHasSubTypes));
            this.mboundView4.setHint(viewModelGetHint);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
            this.mboundView5.setEnabled(viewModelContentNotEmpty);
        }
    }
    // click handling
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        // Case numbers match the ids given to the ClickCallback objects. When no presenter is set,
        // the click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // viewModel
                com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTypeSelector();
                }
                break;
            }
        }
    }
}
