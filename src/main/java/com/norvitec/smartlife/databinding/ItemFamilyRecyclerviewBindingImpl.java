/*
 * Fills an area card from a SubareasAndDeviceInfoBean: its name, the number of lights on and an
 * icon from DeviceIconUtils. Views are found by resource id through sViewsWithIds rather than by
 * binding tags, so each may be null if the inflated layout lacks it, and every write is guarded.
 * The area arrives through setSubarea, directly or via setVariable id 50, which sets dirty bit 0x1
 * and requests a rebind. The constructor's invalidateAll sets bit 0x2 for the first pass.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.icon.DeviceIconUtils;

/**
 * Area card of item_family_recyclerview, found by id: the area name, its icon and how many lights
 * are on. Variable 50 is the area. The sensor views are set by FamilyAdapter itself.
 */
public class ItemFamilyRecyclerviewBindingImpl extends ItemFamilyRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: icon 1, name 2, lights-on 3. The root
        // takes slot 0, hence the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_area_icon, 1);
        sViewsWithIds.put(R.id.tv_area_name, 2);
        sViewsWithIds.put(R.id.tv_lights_on, 3);
    }

    @Nullable
    private final ImageView areaIcon;
    @Nullable
    private final TextView areaName;
    @Nullable
    private final TextView lightsOn;

    private long mDirtyFlags = -1L;

    public ItemFamilyRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFamilyRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.areaIcon = (ImageView) bindings[1];
        this.areaName = (TextView) bindings[2];
        this.lightsOn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; 0x1 marks a new area.
            mDirtyFlags = 0x2L;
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
        if (50 == variableId) {
            setSubarea((SubareasAndDeviceInfoBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSubarea(@Nullable SubareasAndDeviceInfoBean subarea) {
        this.mSubarea = subarea;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            // If neither bit is set, nothing has changed since the last pass.
            return;
        }
        SubareasAndDeviceInfoBean subarea = mSubarea;
        if (areaName != null) {
            TextViewBindingAdapter.setText(areaName, subarea != null ? subarea.getName() : null);
        }
        if (lightsOn != null) {
            // A null area clears this text; otherwise the count is shown through String.valueOf,
            // so a count of 3 reads "3".
            TextViewBindingAdapter.setText(lightsOn, subarea != null ? String.valueOf(subarea.getLights_on()) : null);
        }
        // With a null area the icon is left as it was, unlike the two texts, which are cleared.
        if (areaIcon != null && subarea != null) {
            int icon = DeviceIconUtils.getIconRes(subarea.getIcon());
            // Android never uses 0 as a resource id, so the image is replaced only when
            // DeviceIconUtils returns a real one.
            if (icon != 0) {
                areaIcon.setImageResource(icon);
            }
        }
    }
}
