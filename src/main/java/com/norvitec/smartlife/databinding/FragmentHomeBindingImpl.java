/*
 * Fills the home layout from HomeViewModel: the house name is shown in the title and kept current
 * by observing it, while the header and more icon get click listeners that call into the view
 * model. setViewModel and onFieldChange set dirty bits, and executeBindings takes and clears them
 * under the lock. It then rebinds the title on any bit, and the listeners only on 0x2 or 0x4.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;

/**
 * fragment_home (the older home layout): slot 0 the root, slot 1 the header (tag binding_1),
 * slot 2 the title (tag binding_2, the house name), slots 3-8 found by id: container, banner,
 * more icon, scroll view and the two lists.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.home_banner, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.home_first_list, 7);
        sViewsWithIds.put(R.id.home_second_list, 8);
    }

    @NonNull
    private final View mboundView0;
    // dirty flags: 0x1 houseName, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, slots 3 to 8 then the header and
        // title, not slot order.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (Banner) bindings[4],
                (ImageView) bindings[5], (NestedScrollView) bindings[6], (RecyclerView) bindings[7],
                (RecyclerView) bindings[8], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only id 24 is accepted. The cast has no type check, so another type under that id throws
        // ClassCastException, and null clears the model.
        if (24 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that variable 24 changed, before the rebind is
        // queued.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is houseName; only its whole-value change, field id 0, marks bit 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> houseName = viewModel == null ? null : viewModel.houseName;
            // Re-points the slot 0 observer at the current houseName, or drops it when there is
            // none.
            updateRegistration(0, houseName);
            // A null model or field passes null, which clears the title.
            TextViewBindingAdapter.setText(titleText, houseName == null ? null : houseName.get());
        }
        // 0x6 skips passes caused only by a house name change (0x1), so the listeners are not
        // rebuilt on each rename.
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture the model present at binding time; a null model removes both
            // listeners.
            headerLayout.setOnClickListener(viewModel == null ? null : v -> viewModel.showHouseDialog(true));
            moreIcon.setOnClickListener(viewModel == null ? null : v -> viewModel.openMessageCenter());
        }
    }
}
