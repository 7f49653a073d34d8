/*
 * Binds one request-type row whose TextView shows the display name that
 * HouseKeeperConstants.TYPE_NAMES maps the bound key to. The TextView is coloured as selected when
 * that key equals the activity's current selection. The selection is an ObservableField taken from
 * the activity and registered as local field 0, so a change to it sets bit 0x1 and triggers a
 * rebind without any setter call. Clicking the row hands the key back to activity.selectSubType.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqTypeActivity;

import java.util.Map;

public class ItemHouseKeeperReqTypeBindingImpl extends ItemHouseKeeperReqTypeBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;

    public ItemHouseKeeperReqTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ItemHouseKeeperReqTypeBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Reserves one local field slot for the observable selection that executeBindings
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full rebind, 0x1 the observed selection, 0x2 the text key and 0x4 the
            // activity.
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
        // Id 50 goes to setText and id 24 to setActivity; any other id returns false and leaves
        // both unchanged.
        if (50 == variableId) {
            setText((String) variable);
        } else if (24 == variableId) {
            setActivity((HouseKeeperReqTypeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setActivity(@Nullable HouseKeeperReqTypeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot, and it is only ever registered with the field returned
                // by subscribeHouseChanges, which is what the cast relies on.
                return updateFieldFlag((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean updateFieldFlag(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            // Only change id 0 is accepted. Returning true makes the base class schedule a rebind,
            // with bit 0x1 marking the selection as changed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        ObservableField<String> houseKeeperSelectSubType = null;
        HouseKeeperReqTypeActivity activity = mActivity;
        String textView1JavaLangObjectString = null;
        boolean textJavaLangStringHouseKeeperSelectSubTypeGet = false;
        int textView1AndroidColorColorPrimaryTextViewTextColorColorTextBlack01 = 0;
        Map<String, String> houseKeeperConstantsTYPENAMES = null;
        String houseKeeperConstantsTYPENAMESTextJavaLangStringHouseKeeperSelectSubTypeGet = null;

        // Mask 0xf means any input change recomputes the colour, because the match depends on the
        // text, on the activity that owns the field, and on the field's own value. Example: text
        // "A" with selection "A" gives color_primary; selection "B" or a null text gives
        // color_text_black_01.
        if ((dirtyFlags & 0xfL) != 0) {


            if (activity != null) {
                // read activity.subscribeHouseChanges()
                houseKeeperSelectSubType = activity.subscribeHouseChanges();
            }
            // Registration is renewed on every pass, so a new activity's field takes over slot 0;
            // with no activity the field passed is null.
            updateRegistration(0, houseKeeperSelectSubType);


            // read activity.subscribeHouseChanges().get()
            textView1JavaLangObjectString = (houseKeeperSelectSubType != null) ? houseKeeperSelectSubType.get() : null;
            // read text.equals(activity.subscribeHouseChanges().get())
            textJavaLangStringHouseKeeperSelectSubTypeGet = text != null ? text.equals(textView1JavaLangObjectString) : false;
            if ((dirtyFlags & 0xfL) != 0) {
                if (textJavaLangStringHouseKeeperSelectSubTypeGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // the selected type gets the primary color resource, the others the black text color resource
            textView1AndroidColorColorPrimaryTextViewTextColorColorTextBlack01 = ((textJavaLangStringHouseKeeperSelectSubTypeGet) ? (R.color.color_primary) : (R.color.color_text_black_01));
        }
        // Mask 0xa means the label depends only on the text key, so it is looked up only when the
        // text changes or on a full rebind. A key missing from TYPE_NAMES yields null, which is
        // then set as the text.
        if ((dirtyFlags & 0xaL) != 0) {

            // read HouseKeeperConstants.TYPE_NAMES
            houseKeeperConstantsTYPENAMES = HouseKeeperConstants.TYPE_NAMES;


            // read HouseKeeperConstants.TYPE_NAMES[text]
            houseKeeperConstantsTYPENAMESTextJavaLangStringHouseKeeperSelectSubTypeGet = (houseKeeperConstantsTYPENAMES != null) ? houseKeeperConstantsTYPENAMES.get(text) : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, houseKeeperConstantsTYPENAMESTextJavaLangStringHouseKeeperSelectSubTypeGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // A colour resource id is passed here, not a resolved colour value.
            BindingAdapters.setTextColor(this.mboundView1, textView1AndroidColorColorPrimaryTextViewTextColorColorTextBlack01);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        String text = mText;
        HouseKeeperReqTypeActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // The row's own key is passed at click time and may be null.
            activity.selectSubType(text);
        }
    }
}
