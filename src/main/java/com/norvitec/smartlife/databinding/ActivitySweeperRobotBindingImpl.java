/*
 * Sets the enabled state of the remote's eight buttons and three labels, and the list's
 * visibility, from a RemoteKeyState's unsupported flag and disabledKeys set. Nothing is observed:
 * onFieldChange always returns false, so a pass runs only after setViewModel (0x1) or
 * invalidateAll (0x2). executeBindings first uses the unsupported flag to add one of two groups of
 * extra bits. Only the even group (0x4, 0x10 and so on) meets the lookup mask 0x155154, so
 * disabledKeys is searched only for a supported device. An unsupported device then has every
 * enabled value forced to true and the list hidden.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

import java.util.Set;

public class ActivitySweeperRobotBindingImpl extends ActivitySweeperRobotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView9;

    public ActivitySweeperRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are indices 0 to 12: buttons 1 to 8, labels 9 to 11 and the list at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySweeperRobotBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. Indices map as auto 1,
        // up 2, left 3, right 4, down 5, fixed point 6, edgewise 7 and charge 8.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (SquareHeightButton) bindings[8],
                (SquareWidthButton) bindings[5],
                (SquareHeightButton) bindings[7],
                (SquareHeightButton) bindings[6],
                (SquareWidthButton) bindings[3],
                (SquareWidthButton) bindings[4],
                (SquareWidthButton) bindings[2],
                (RecyclerView) bindings[12]
        );
        this.autoButton.setTag(null);
        this.chargeButton.setTag(null);
        this.downButton.setTag(null);
        this.edgewiseButton.setTag(null);
        this.fixedPointButton.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.upButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in the 0x3 mask, so a full invalidation runs the same pass as a new view
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((SweeperRobotActivity.RemoteKeyState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SweeperRobotActivity.RemoteKeyState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets 0x1, which lies in 0x3, so the next pass re-reads both the unsupported flag and
            // the key set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when there is no view model, which makes every lookup below false.
        Set<String> viewModelDisabledKeys = null;
        SweeperRobotActivity.RemoteKeyState viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        boolean viewModelUnsupported;
        int recyclerViewVisibility;
        if (viewModelDirty != 0) {
            if (viewModel != null) {
                viewModelUnsupported = viewModel.unsupported;
            } else {
                viewModelUnsupported = false;
            }
            if (viewModelDirty != 0) {
                // only the key lookups needed for the current state are marked
                if (viewModelUnsupported) {
                    // None of these odd bits lie in 0x155154, so for an unsupported device the key
                    // lookups are skipped.
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            // 8 hides the list (View.GONE) for an unsupported device; otherwise it stays 0
            // (View.VISIBLE).
            recyclerViewVisibility = viewModelUnsupported ? 8 : 0;
        } else {
            recyclerViewVisibility = 0;
            viewModelUnsupported = false;
        }
        boolean viewModelDisabledKeysFixedpoint;
        boolean viewModelDisabledKeysAuto;
        boolean viewModelDisabledKeysPower;
        boolean viewModelDisabledKeysRight;
        boolean viewModelDisabledKeysEdgewise;
        boolean viewModelDisabledKeysUp;
        boolean viewModelDisabledKeysCharge;
        boolean viewModelDisabledKeysLeft;
        boolean viewModelDisabledKeysDown;
        // 0x155154 is the union of the even bits tested by the nine lookups below.
        if ((dirtyFlags & 0x155154L) != 0) {
            if (viewModel != null) {
                viewModelDisabledKeys = viewModel.disabledKeys;
            }
            // Each lookup needs its own bit and a non-null set. For example, a supported device
            // with disabledKeys {"up", "left"} gives true for up and left and false for the other
            // seven.
            viewModelDisabledKeysFixedpoint = (dirtyFlags & 0x1000L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("fixedpoint") : false;
            viewModelDisabledKeysAuto = (dirtyFlags & 0x4L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("auto") : false;
            // The power lookup has no button; it drives only the mboundView9 label.
            viewModelDisabledKeysPower = (dirtyFlags & 0x40000L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("power") : false;
            viewModelDisabledKeysRight = (dirtyFlags & 0x100000L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("right") : false;
            if ((dirtyFlags & 0x10000L) != 0 && viewModelDisabledKeys != null) {
                viewModelDisabledKeysEdgewise = viewModelDisabledKeys.contains("edgewise");
            } else {
                viewModelDisabledKeysEdgewise = false;
            }
            viewModelDisabledKeysUp = (dirtyFlags & 0x4000L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("up") : false;
            if ((dirtyFlags & 0x100L) != 0 && viewModelDisabledKeys != null) {
                viewModelDisabledKeysCharge = viewModelDisabledKeys.contains("charge");
            } else {
                viewModelDisabledKeysCharge = false;
            }
            viewModelDisabledKeysLeft = (dirtyFlags & 0x40L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("left") : false;
            viewModelDisabledKeysDown = (dirtyFlags & 0x10L) != 0 && viewModelDisabledKeys != null ? viewModelDisabledKeys.contains("down") : false;
        } else {
            viewModelDisabledKeysDown = false;
            viewModelDisabledKeysFixedpoint = false;
            viewModelDisabledKeysCharge = false;
            viewModelDisabledKeysLeft = false;
            viewModelDisabledKeysAuto = false;
            viewModelDisabledKeysRight = false;
            viewModelDisabledKeysEdgewise = false;
            viewModelDisabledKeysPower = false;
            viewModelDisabledKeysUp = false;
        }
        // Uses the same 0x3 mask, so values are applied only on passes started by setViewModel or
        // invalidateAll.
        long enabledDirty = dirtyFlags & 0x3L;
        boolean autoEnabled;
        boolean rightEnabled;
        if (enabledDirty != 0) {
            // an unsupported device enables every key
            autoEnabled = viewModelUnsupported ? true : viewModelDisabledKeysAuto;
            // Overwrites every lookup result with true for an unsupported device; auto and right
            // are forced the same way through their own variables.
            if (viewModelUnsupported) {
                viewModelDisabledKeysDown = true;
                viewModelDisabledKeysLeft = true;
                viewModelDisabledKeysCharge = true;
                viewModelDisabledKeysFixedpoint = true;
                viewModelDisabledKeysUp = true;
                viewModelDisabledKeysEdgewise = true;
                viewModelDisabledKeysPower = true;
            }
            rightEnabled = !viewModelUnsupported ? viewModelDisabledKeysRight : true;
        } else {
            autoEnabled = false;
            viewModelDisabledKeysDown = false;
            rightEnabled = false;
            viewModelDisabledKeysFixedpoint = false;
            viewModelDisabledKeysCharge = false;
            viewModelDisabledKeysLeft = false;
            viewModelDisabledKeysEdgewise = false;
            viewModelDisabledKeysPower = false;
            viewModelDisabledKeysUp = false;
        }
        // The labels follow the power (mboundView9), edgewise (mboundView10) and charge
        // (mboundView11) values.
        if (enabledDirty != 0) {
            this.autoButton.setEnabled(autoEnabled);
            this.chargeButton.setEnabled(viewModelDisabledKeysCharge);
            this.downButton.setEnabled(viewModelDisabledKeysDown);
            this.edgewiseButton.setEnabled(viewModelDisabledKeysEdgewise);
            this.fixedPointButton.setEnabled(viewModelDisabledKeysFixedpoint);
            this.leftButton.setEnabled(viewModelDisabledKeysLeft);
            this.rightButton.setEnabled(rightEnabled);
            this.upButton.setEnabled(viewModelDisabledKeysUp);
            this.mboundView10.setEnabled(viewModelDisabledKeysEdgewise);
            this.mboundView11.setEnabled(viewModelDisabledKeysCharge);
            this.mboundView9.setEnabled(viewModelDisabledKeysPower);
            // For example, when unsupported is true, every setEnabled call above receives true and
            // the list gets 8.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }
}
