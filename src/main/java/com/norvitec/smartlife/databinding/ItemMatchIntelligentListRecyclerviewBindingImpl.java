/*
 * Binds a single TextView row to a MatchIntelligentBean and sends its clicks to the activity.
 * setBean and setActivity set flag bits and request a rebind. executeBindings formats the bean's
 * name and rmmodel with the brand_and_model string resource into the text, and attaches the click
 * listener only on the invalidateAll pass. A click reads the activity and bean as they are at that
 * moment and calls openRemoteControl with the bean.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;

public class ItemMatchIntelligentListRecyclerviewBindingImpl extends ItemMatchIntelligentListRecyclerviewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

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
    private final android.widget.TextView textView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMatchIntelligentListRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root TextView is the only bound view, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMatchIntelligentListRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No objects are observed, so bean property changes reach the text only through setBean or
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; it satisfies both the text mask 0x5 and the
                // listener mask 0x4, so the first pass sets the text and the listener.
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
        // Ids not listed return false and leave state untouched; a value of the wrong type throws
        // ClassCastException.
        if (50 == variableId) {
            setBean((com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean) variable);
        }
        else if (24 == variableId) {
            setActivity((com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings; the activity is read from its field at
            // click time, so no view needs refreshing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean bean = mBean;
        java.lang.String rmmodel = null;
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity activity = mActivity;
        java.lang.String name = null;
        java.lang.String stringFormatBeanGetNameBeanRmmodel = null;

        // 0x5 is the bean bit (0x1) plus invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.rmmodel
                    rmmodel = bean.getRmmodel();
                    // read bean.name
                    name = bean.getName();
                }

                // getString formats the resource with name and rmmodel as arguments; a null bean
                // passes two nulls, which the formatter renders as "null".
                stringFormatBeanGetNameBeanRmmodel = textView.getResources().getString(R.string.brand_and_model, name, rmmodel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringFormatBeanGetNameBeanRmmodel);
        }
        // Only invalidateAll attaches the listener; setting a new bean later keeps the existing
        // one.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // activity
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity activity = mActivity;
        // bean
        com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean bean = mBean;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set the click is ignored; when an activity exists, a null bean is still
        // passed on.
        if (activityJavaLangObjectNull) {



            // callbackId is not checked because 1 is the only callback created.
            activity.openRemoteControl(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
