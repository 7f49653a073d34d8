/*
 * Binds ConfigGestureLockViewModel to the gesture setup screen. Three observables set the tip
 * text, the error text and the error text's visibility, the last by comparing stateType with the
 * model's error state, while the redraw view calls reset(). onFieldChange turns an observable
 * change into its dirty bit, setViewModel adds 0x8, and executeBindings takes and clears the flags
 * under the lock, running only the blocks whose mask matches. The preview, drawing view and error
 * text are found by id through sViewsWithIds and handed to the base class.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsaren.library.GestureLockView;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ConfigGestureLockViewModel;
import com.norvitec.smartlife.ui.main.mine.gestureLock.preview.GestureLockPreviewView;

/**
 * activity_config_gesture_lock: slot 0 the root, slot 1 the tip text (tag binding_1), slot 2 the
 * redraw button (tag binding_2), slots 3-5 the preview, drawing view and error text found by id.
 * Observables: slot 0 tipText, slot 1 errorText, slot 2 stateType. The error text shows only in
 * the error state.
 */
public class ActivityConfigGestureLockBindingImpl extends ActivityConfigGestureLockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, so mapBindings places the three
        // views that are found by id at indexes 3-5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gesture_lock_view_preview, 3);
        sViewsWithIds.put(R.id.gesture_lock_view, 4);
        sViewsWithIds.put(R.id.tv_gesture_lock_error, 5);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    // dirty flags: 0x1 tipText, 0x2 errorText, 0x4 stateType, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityConfigGestureLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: three tagged views plus the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityConfigGestureLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3-5 become the base class's public fields; the 3 before them is the number of
        // observables this class registers.
        super(bindingComponent, root, 3, (GestureLockPreviewView) bindings[3], (GestureLockView) bindings[4],
                (TextView) bindings[5]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setViewModel((ConfigGestureLockViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConfigGestureLockViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Counts only slots 0-2 and whole-object changes (fieldId 0); for example, a stateType
        // change comes from slot 2 and sets 1 << 2 = 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfigGestureLockViewModel viewModel = mViewModel;
        ObservableField<String> tipText = viewModel == null ? null : viewModel.getTipText();
        ObservableField<String> errorText = viewModel == null ? null : viewModel.getErrorText();
        ObservableField<Integer> stateType = viewModel == null ? null : viewModel.getStateType();
        // 0x19 is the tipText bit 0x1 plus the view-model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, tipText);
            TextViewBindingAdapter.setText(mboundView1, tipText == null ? null : tipText.get());
        }
        // 0x1a is the errorText bit 0x2 plus 0x8 and 0x10, so the error message updates without
        // touching the tip text.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, errorText);
            TextViewBindingAdapter.setText(tvGestureLockError, errorText == null ? null : errorText.get());
        }
        // 0x1c joins the stateType bit 0x4 with the view-model and full-rebind bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, stateType);
            Integer state = stateType == null ? null : stateType.get();
            // A null model, a null stateType or a null state value keeps the error text hidden; it
            // shows only when the state equals getErrorState().
            boolean error = viewModel != null && state != null && state == viewModel.getErrorState();
            // INVISIBLE, unlike GONE, keeps the error line's space, so the layout does not shift
            // when the message appears.
            tvGestureLockError.setVisibility(error ? View.VISIBLE : View.INVISIBLE);
        }
        // The click listener depends only on the view model, so only bits 0x8 and 0x10 rewire it;
        // a null model removes it.
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView2.setOnClickListener(viewModel == null ? null : v -> viewModel.reset());
        }
    }
}
