/*
 * Fills an improvement-suggestion dialog from an ImprovePushBean: its image URL goes to the image
 * view, and its action and condition texts go to two text views. The bean's getters are plain
 * values, not observables, so the layout has no observable slots and onFieldChange always returns
 * false. Bit 0x1 means the bean was set and 0x2 means a full refresh. Either bit rewrites all
 * three views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;

public class DialogEnvImproveBindingImpl extends DialogEnvImproveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This entry places the confirm button at slot 4, which the constructor passes to the base
     * class as confirmButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogEnvImproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the card at 0, the image at 1, the condition text at 2, the action
        // text at 3 and the confirm button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEnvImproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        this.conditionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 50 is routed to setImprovePush, and any other id returns false.
        if (50 == variableId) {
            setImprovePush((com.norvitec.smartlife.data.model.ImprovePushBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImprovePush(@Nullable com.norvitec.smartlife.data.model.ImprovePushBean ImprovePush) {
        this.mImprovePush = ImprovePush;
        synchronized(this) {
            // Nothing is registered for observation, so a later change inside the bean does not
            // appear until this setter or invalidateAll runs again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.data.model.ImprovePushBean improvePush = mImprovePush;
        java.lang.String improvePushCondition = null;
        java.lang.String improvePushAction = null;
        java.lang.String improvePushImage = null;

        // Mask 0x3 covers both bits. With a null bean, all three values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (improvePush != null) {
                    // read improvePush.condition
                    improvePushCondition = improvePush.getCondition();
                    // read improvePush.action
                    improvePushAction = improvePush.getAction();
                    // read improvePush.image
                    improvePushImage = improvePush.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is loaded from improvePushImage with ic_prediction_placeholder as the
            // fallback. For a null bean this gives a null URL, and both texts are set to null.
            BindingAdapters.loadImage(this.imageView, improvePushImage, R.drawable.ic_prediction_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, improvePushAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, improvePushCondition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
