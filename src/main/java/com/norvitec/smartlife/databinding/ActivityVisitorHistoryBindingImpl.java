/*
 * Shows the visitor history list or its footer depending on a count held in
 * VisitorHistoryViewModel's ObservableInt f. Setting the view model or changing f marks
 * mDirtyFlags and requests a rebind. executeBindings then re-registers f and makes recyclerView
 * visible when the count is nonzero, or footerLayout visible when it is zero.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.VisitorHistoryViewModel;

public class ActivityVisitorHistoryBindingImpl extends ActivityVisitorHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are needed, because all three slots are located by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks f changed, 0x2 a new view model and 0x4 a full rebind; the initial -1 marks
     * everything pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;

    public ActivityVisitorHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: contentLayout at 0, recyclerView at 1 and footerLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, id 0, which is viewModel.f.
        super(bindingComponent, root, 1
            , (SwipeMenuRecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x7 mask used by executeBindings, so a full rebind
                // recomputes both visibilities.
                mDirtyFlags = 0x4L;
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
        // Only variable id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((VisitorHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VisitorHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass rereads f from the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt ViewModelF, int fieldId) {
        // Only a whole-object change of f marks it dirty and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.f
        ObservableInt viewModelF = null;
        // viewModel.f.get() != 0
        boolean viewModelFGetIntJavaLangObject0 = false;
        // viewModel.f.get() == 0
        boolean viewModelFGetIntJavaLangObject01 = false;
        VisitorHistoryViewModel viewModel = mViewModel;

        // With no view model, f stays null and the count defaults to 0, so the footer is shown and
        // the list hidden.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelF = viewModel.f;
                }
                // Registering id 0 moves the change listener to the current f and drops any
                // previous instance.
                updateRegistration(0, viewModelF);
                // viewModel.f.get()
                int viewModelFGet = 0;
                if (viewModelF != null) {
                    viewModelFGet = viewModelF.get();
                }
                // Exactly one of the two flags is true; for example, a count of 3 shows
                // recyclerView and hides footerLayout, while 0 does the reverse.
                viewModelFGetIntJavaLangObject0 = (viewModelFGet) != (0);
                viewModelFGetIntJavaLangObject01 = (viewModelFGet) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.recyclerView, Boolean.valueOf(viewModelFGetIntJavaLangObject0));
            BindingAdapters.setVisible(this.footerLayout, Boolean.valueOf(viewModelFGetIntJavaLangObject01));
        }
    }
}
