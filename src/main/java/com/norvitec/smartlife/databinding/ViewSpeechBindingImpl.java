/*
 * Builds the speech panel binding by finding seven child views by resource id and the root by tag,
 * then exposing them through the base class. No expression is bound and no observable is watched.
 * setSpeechView only stores the value, and executeBindings just clears the dirty flags that
 * invalidateAll set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.speech.SpeechView;
import com.norvitec.smartlife.widget.NoScrollViewPager;
import com.norvitec.smartlife.widget.RecognizeView;

public class ViewSpeechBindingImpl extends ViewSpeechBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a binding slot index, leaving slot 0 for the root layout. Two of the ids
        // are taken from the com.norvitec.smartlife.kingee R class rather than this module's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 1);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.view_pager, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.recognize_view, 4);
        sViewsWithIds.put(R.id.tv_voice_state, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
        sViewsWithIds.put(com.norvitec.smartlife.kingee.R.id.iv_close, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long pendingFlags = -1L;

    public ViewSpeechBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewSpeechBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because nothing is observed; the slots are passed in the base
        // constructor's parameter order, not index order.
        super(bindingComponent, view, 0
              , (ImageView) bindings[7]
              , (ImageView) bindings[3]
              , (ImageView) bindings[1]
              , (ImageView) bindings[6]
              , (RecognizeView) bindings[4]
              , (TextView) bindings[5]
              , (NoScrollViewPager) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setSpeechView((SpeechView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpeechView(@Nullable SpeechView SpeechView) {
        // Stores the value without setting a flag, notifying or requesting a rebind;
        // executeBindings reads no variable.
        this.speechView = SpeechView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that is needed for hasPendingBindings to report false once the
        // scheduled pass has run.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
