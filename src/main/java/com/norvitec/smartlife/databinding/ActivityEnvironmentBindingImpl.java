/*
 * Binds an EnvironmentViewModel to the environment screen. Seven observable fields on the view
 * model drive two buttons' visibility, a background, an image, an icon's visibility and two
 * formatted texts, and three click callbacks route back into the view model. Changes are tracked
 * as bits in mDirtyFlags: field listeners and setViewModel set bits under the object lock, then
 * request a rebind. executeBindings snapshots and clears the bits and re-reads only the values
 * whose masks intersect them. invalidateAll runs once in the constructor, so the first pass sets
 * everything, including the click listeners.
 */
package com.norvitec.smartlife.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.OnClickListener;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentViewModel;
import com.norvitec.smartlife.widget.FadeToolbar;

public class ActivityEnvironmentBindingImpl extends ActivityEnvironmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 8 and 9 of the ten-slot
        // bindings array; the tagged views use slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_environment, 8);
        sViewsWithIds.put(R.id.fl_content, 9);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits 0x1 to 0x40 mark the seven observable fields in local-field order 0 to 6, 0x80 marks a
     * new view model and 0x100 marks a full invalidation. Every read mask in executeBindings
     * includes 0x180, so either of the last two forces every value to be re-read.
     */
    private long mDirtyFlags = -1L;

    public ActivityEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills ten slots: tagged views at their tag index, and the
        // two id-only views at the indices registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register listeners on,
        // matching the slots 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7, (Button) bindings[4], (Button) bindings[5],
                (FadeToolbar) bindings[0], (FrameLayout) bindings[9],
                (TabLayout) bindings[8]);
        // The tags were needed only for mapBindings to locate the views; each one is cleared once
        // its view is stored.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.toolbar.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Replaces the initial -1 flags with 0x100 and schedules the first pass, which attaches
        // the listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x100 alone already matches every
            // mask in executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including a field change not yet bound, means a pass is due; the
            // check reads under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id leaves the view model
        // untouched and returns false.
        if (24 == variableId) {
            setViewModel((EnvironmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EnvironmentViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x80 then makes the next pass re-read all
        // seven fields from the new view model and re-register each slot on its new observable.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case's
        // cast must match the type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onSecondStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onIntegerFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onSecondBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onSecondIntegerFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelshowAlarm, int fieldId) {
        // Only fieldId 0, the observable's own value, marks bit 0x1 and returns true so a rebind
        // is scheduled. Each of the following handlers has the same shape, with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onObservableBooleanChanged(androidx.databinding.ObservableBoolean ViewModelshowImprove, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModeltvTemperature, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModeltvHumidity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIntegerFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelivFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelshowSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSecondIntegerFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelllBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelshowAlarmViewVISIBLEViewGONE = 0;
        int ViewModelshowImproveViewVISIBLEViewGONE = 0;
        int ViewModelshowSecondViewGONEViewVISIBLE = 0;
        int ViewModelivFirstGet = 0;
        int ViewModelllBackgroundGet = 0;
        boolean ViewModeltvTemperatureEmpty = false;
        boolean tvHumidityEmpty = false;
        String ViewModeltvTemperatureGet = null;
        String ViewModeltvHumidityGet = null;
        String tvTemperatureResourcesGetStringRStringDashAndViewTemperatureFormat = null;
        String tvHumidityResourcesGetStringRStringDashAndViewHumidityFormat = null;
        String ViewModeltvTemperatureMainViewEMPTYViewResourcesGetStringRStringDashAndViewTemperatureFormat = null;
        String ViewModeltvHumidityMainViewEMPTYViewResourcesGetStringRStringDashAndViewHumidityFormat = null;
        // With a null view model every read below yields null, which unboxes to false or 0. Both
        // buttons then become GONE, mboundView3 becomes VISIBLE and both texts show "--".
        EnvironmentViewModel viewModel = this.mViewModel;

        // 0x1ff is the union of all field, view-model and invalidation bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block's mask is its field bit plus 0x180. For example, a showAlarm change sets
            // 0x1, and 0x1 & 0x181 is nonzero, so only this read and the matching setVisibility
            // call below run.
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.showAlarm.get()
                ObservableField<Boolean> ViewModelshowAlarm = (viewModel != null) ? viewModel.getShowAlarm() : null;
                // Registering slot 0 attaches a listener to this field, so later set() calls on it
                // reach onBooleanFieldChanged through onFieldChange.
                updateRegistration(0, ViewModelshowAlarm);
                boolean ViewModelshowAlarmGet = ViewDataBinding.safeUnbox(ViewModelshowAlarm != null ? ViewModelshowAlarm.get() : null);
                if (ViewModelshowAlarmGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                ViewModelshowAlarmViewVISIBLEViewGONE = ViewModelshowAlarmGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.showImprove.get()
                ObservableBoolean ViewModelshowImprove = (viewModel != null) ? viewModel.getShowImprove() : null;
                updateRegistration(1, ViewModelshowImprove);
                boolean ViewModelshowImproveGet = (ViewModelshowImprove != null) ? ViewModelshowImprove.get() : false;
                if (ViewModelshowImproveGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                ViewModelshowImproveViewVISIBLEViewGONE = ViewModelshowImproveGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.temperature.get()
                ObservableField<String> ViewModeltvTemperature = (viewModel != null) ? viewModel.getTemperature() : null;
                updateRegistration(2, ViewModeltvTemperature);
                ViewModeltvTemperatureGet = (ViewModeltvTemperature != null) ? ViewModeltvTemperature.get() : null;
                // TextUtils.isEmpty treats both null and "" as empty, so a missing view model, a
                // missing field and a blank value all end up as "--".
                ViewModeltvTemperatureEmpty = TextUtils.isEmpty(ViewModeltvTemperatureGet);
                if (ViewModeltvTemperatureEmpty) {
                    // A non-empty temperature sets 0x20000, the bit that alone lets the formatted
                    // temperature string be built below.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.humidity.get()
                ObservableField<String> ViewModeltvHumidity = (viewModel != null) ? viewModel.getHumidity() : null;
                updateRegistration(3, ViewModeltvHumidity);
                ViewModeltvHumidityGet = (ViewModeltvHumidity != null) ? ViewModeltvHumidity.get() : null;
                tvHumidityEmpty = TextUtils.isEmpty(ViewModeltvHumidityGet);
                if (tvHumidityEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.imageRes.get()
                ObservableField<Integer> ViewModelivFirst = (viewModel != null) ? viewModel.getImageRes() : null;
                updateRegistration(4, ViewModelivFirst);
                // A null Integer unboxes to 0, which is handed to the image adapter as is.
                ViewModelivFirstGet = ViewDataBinding.safeUnbox(ViewModelivFirst != null ? ViewModelivFirst.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.showSecond.get()
                ObservableField<Boolean> ViewModelshowSecond = (viewModel != null) ? viewModel.getShowSecond() : null;
                updateRegistration(5, ViewModelshowSecond);
                boolean ViewModelshowSecondGet = ViewDataBinding.safeUnbox(ViewModelshowSecond != null ? ViewModelshowSecond.get() : null);
                if (ViewModelshowSecondGet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // The mapping is inverted: showSecond true hides mboundView3, and false shows it.
                ViewModelshowSecondViewGONEViewVISIBLE = ViewModelshowSecondGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.backgroundRes.get()
                ObservableField<Integer> ViewModelllBackground = (viewModel != null) ? viewModel.getBackgroundRes() : null;
                updateRegistration(6, ViewModelllBackground);
                ViewModelllBackgroundGet = ViewDataBinding.safeUnbox(ViewModelllBackground != null ? ViewModelllBackground.get() : null);
            }
        }
        // formatted texts are only built when the value is not empty
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: temperature "23" is non-empty, so 0x20000 is set and
            // R.string.env_temperature is formatted with "23". An empty value skips this lookup
            // and gets "--".
            tvTemperatureResourcesGetStringRStringDashAndViewTemperatureFormat = this.mboundView6.getResources().getString(R.string.env_temperature, ViewModeltvTemperatureGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            tvHumidityResourcesGetStringRStringDashAndViewHumidityFormat = this.mboundView7.getResources().getString(R.string.env_humidity, ViewModeltvHumidityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // This is keyed on 0x188 rather than the branch bit, so the text is recomputed
            // whenever humidity or the view model changes, picking "--" or the formatted string.
            ViewModeltvHumidityMainViewEMPTYViewResourcesGetStringRStringDashAndViewHumidityFormat = tvHumidityEmpty ? "--" : tvHumidityResourcesGetStringRStringDashAndViewHumidityFormat;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewModeltvTemperatureMainViewEMPTYViewResourcesGetStringRStringDashAndViewTemperatureFormat = ViewModeltvTemperatureEmpty ? "--" : tvTemperatureResourcesGetStringRStringDashAndViewTemperatureFormat;
        }
        // Listeners are attached only on full invalidation, that is once after construction. A new
        // view model needs no reattachment, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.leftButton.setOnClickListener(mCallback5);
            this.rightButton.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.leftButton.setVisibility(ViewModelshowAlarmViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.rightButton.setVisibility(ViewModelshowImproveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The background and image are passed to the app's BindingAdapters as raw ints, which
            // are 0 when the view model or its field is null.
            BindingAdapters.setBackgroundFromResource(this.mboundView1, ViewModelllBackgroundGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdapters.setImageFromResource(this.mboundView2, ViewModelivFirstGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView3.setVisibility(ViewModelshowSecondViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Both texts are set only under their field masks, so a change to another field leaves
            // them untouched.
            TextViewBindingAdapter.setText(this.mboundView6, ViewModeltvTemperatureMainViewEMPTYViewResourcesGetStringRStringDashAndViewTemperatureFormat);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, ViewModeltvHumidityMainViewEMPTYViewResourcesGetStringRStringDashAndViewHumidityFormat);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EnvironmentViewModel viewModel = this.mViewModel;
        // The view model is read when the click happens; clicks while it is null do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids match those given to the callbacks in the constructor: 1 is the
            // mboundView3 icon, 2 the left button and 3 the right button.
            switch (sourceId) {
                case 1: {
                    viewModel.onIconClick();
                    break;
                }
                case 2: {
                    viewModel.onLeftButtonClick();
                    break;
                }
                case 3: {
                    viewModel.onRightButtonClick();
                    break;
                }
            }
        }
    }
}
