/*
 * Copies the settings of an IconSeekBar into a row holding a small icon, a seek bar and a large
 * icon. setIconSeekBar or invalidateAll marks pendingFlags and schedules a pass. executeBindings
 * then reads the IconSeekBar's public fields once and applies the icons, margins and maximum. The
 * IconSeekBar is not observed, so later edits to its fields only show after it is set again or the
 * binding is invalidated.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.widget.IconSeekBar;

public class WidgetIconSeekBarBindingImpl extends WidgetIconSeekBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;

    /**
     * 0b1 means a new IconSeekBar and 0b10 a full invalidate; the field starts at -1 until the
     * constructor's invalidateAll.
     */
    private long pendingFlags = -1L;

    public WidgetIconSeekBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WidgetIconSeekBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 0 because no observable is registered.
        super(bindingComponent, view, 0
              , (SeekBar) bindings[2]
              , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.seekBar.setTag(null);
        this.icon.setTag(null);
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
        // Only id 24 is accepted, and it is routed to setIconSeekBar.
        if (24 == variableId) {
            setIconSeekBar((IconSeekBar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconSeekBar(@Nullable IconSeekBar IconSeekBar) {
        this.iconSeekBar = IconSeekBar;
        synchronized (this) {
            pendingFlags |= 0b1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        float iconSeekBarIconIconSeekBarSpacing = 0.0F;
        IconSeekBar iconSeekBar = this.iconSeekBar;
        // Either bit triggers the whole update, because every view depends on the same
        // IconSeekBar.
        long bindFlags = dirtyFlags & 0b11L;
        int iconSeekBarIconIconSeekBarIconLarge = 0;
        int iconSeekBarIconIconSeekBarMaxValue;
        int iconSeekBarIconIconSeekBarIconSmall;

        if (bindFlags != 0 && iconSeekBar != null) {
            iconSeekBarIconIconSeekBarIconLarge = iconSeekBar.iconLarge;
            iconSeekBarIconIconSeekBarSpacing = iconSeekBar.spacing;
            iconSeekBarIconIconSeekBarMaxValue = iconSeekBar.maxValue;
            iconSeekBarIconIconSeekBarIconSmall = iconSeekBar.iconSmall;
        } else {
            iconSeekBarIconIconSeekBarIconSmall = 0;
            iconSeekBarIconIconSeekBarMaxValue = 0;
        }
        if (bindFlags != 0) {
            // The same spacing gives the small icon a right margin and the large icon a left
            // margin of equal size.
            BindingAdapters.setMarginRight(this.iconView, iconSeekBarIconIconSeekBarSpacing);
            BindingAdapters.setImageResource(this.iconView, iconSeekBarIconIconSeekBarIconSmall);
            this.seekBar.setMax(iconSeekBarIconIconSeekBarMaxValue);
            BindingAdapters.setMarginLeft(this.icon, iconSeekBarIconIconSeekBarSpacing);
            BindingAdapters.setImageResource(this.icon, iconSeekBarIconIconSeekBarIconLarge);
        }
    }
}
