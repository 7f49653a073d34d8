/*
 * Shows an EnvironmentData's temperature and humidity in two text views, each value inserted into
 * its own format string. The object itself is registered as observable slot 0, so replacing it or
 * a property change on it sets bits in mDirtyFlags (0x1 whole object, 0x2 property 39, 0x4
 * property 11, 0x8 full invalidation) and requests a rebind. executeBindings then rewrites only
 * the text those bits affect.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.EnvironmentData;

public class ViewEnvironmentDataBindingImpl extends ViewEnvironmentDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No view needs an id-only slot, so only the three tagged views are mapped.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvHumidity;
    @NonNull
    private final TextView tvTemperature;

    public ViewEnvironmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewEnvironmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which holds the EnvironmentData itself.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTemperature = (TextView) bindings[1];
        this.tvTemperature.setTag(null);
        this.tvHumidity = (TextView) bindings[2];
        this.tvHumidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone refreshes both texts because both masks include it.
            mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setEnvironmentData((EnvironmentData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnvironmentData(@Nullable EnvironmentData EnvironmentData) {
        // Registration comes first, so slot 0 moves its listener to the new object before the
        // object is stored.
        updateRegistration(0, EnvironmentData);
        this.environmentData = EnvironmentData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnvironmentData((EnvironmentData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnvironmentData(EnvironmentData EnvironmentData, int fieldId) {
        // fieldId 0 marks the whole object, which refreshes both texts; 39 and 11 each mark a
        // single property, and any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared under the lock, so a change during the pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnvironmentData environmentData = this.environmentData;
        String resourcesGetStringRStringFormatEnvTemperatureEnvironmentDataGetTemperature;
        String resourcesGetStringRStringFormatEnvHumidityEnvironmentDataGetHumidity;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is the object, property 39 or a full invalidation, so only those refresh the
            // temperature; 0xd swaps property 39 for 11 and covers the humidity. Example: property
            // 11 fires, so dirtyFlags is 0x4; 0x4 & 0xb is 0 and 0x4 & 0xd is 4, so only
            // tvHumidity is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                String environmentDataGetTemperature = environmentData != null ? environmentData.getTemperature() : null;
                // With no data, a null argument is passed to the format string.
                resourcesGetStringRStringFormatEnvTemperatureEnvironmentDataGetTemperature = tvTemperature.getResources().getString(R.string.format_current_env_temperature, environmentDataGetTemperature);
            } else {
                resourcesGetStringRStringFormatEnvTemperatureEnvironmentDataGetTemperature = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                String environmentDataGetHumidity = environmentData != null ? environmentData.getHumidity() : null;
                resourcesGetStringRStringFormatEnvHumidityEnvironmentDataGetHumidity = tvHumidity.getResources().getString(R.string.format_current_env_humidity, environmentDataGetHumidity);
            } else {
                resourcesGetStringRStringFormatEnvHumidityEnvironmentDataGetHumidity = null;
            }
        } else {
            resourcesGetStringRStringFormatEnvHumidityEnvironmentDataGetHumidity = null;
            resourcesGetStringRStringFormatEnvTemperatureEnvironmentDataGetTemperature = null;
        }
        // Each view is written under the same mask that built its text, so a text that was skipped
        // is never written as null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvTemperature, resourcesGetStringRStringFormatEnvTemperatureEnvironmentDataGetTemperature);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvHumidity, resourcesGetStringRStringFormatEnvHumidityEnvironmentDataGetHumidity);
        }
    }

    // Bit set of bindings waiting to be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
