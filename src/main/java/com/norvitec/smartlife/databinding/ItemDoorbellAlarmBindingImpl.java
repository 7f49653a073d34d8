/*
 * Binds a doorbell alarm row: a thumbnail loaded from the alarm's url, a day label shown only when
 * the alarm says so, the message, and the formatted time. Alarm changes set bit 0x1 and
 * invalidation sets 0x4. executeBindings rereads all alarm values for either bit, but attaches the
 * thumbnail click listener only on invalidation. Handler changes set bit 0x2, which no view mask
 * includes, because the handler is read only when the thumbnail is clicked.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm;

public class ItemDoorbellAlarmBindingImpl extends ItemDoorbellAlarmBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemDoorbellAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDoorbellAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 1 day, 2 thumbnail, 3 message, 4 time. This differs from the base
        // constructor's parameter order, so the casts reorder them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.ivThumb.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iDayText.setTag(null);
        this.iMessageText.setTag(null);
        this.iTimeText.setTag(null);
        setRootTag(root);
        // The click callback is created after the views and before invalidateAll, so the first
        // pass can attach it.
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings, so a full pass rebinds the
                // alarm views and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 sets the alarm and id 24 the handler; other ids return false.
        if (50 == variableId) {
            setAlarm((DeviceAlarm) variable);
        }
        else if (24 == variableId) {
            setDoorbellHandler((DoorbellCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAlarm(@Nullable DeviceAlarm alarm) {
        this.mAlarm = alarm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDoorbellHandler(@Nullable DoorbellCallback doorbellHandler) {
        this.mDoorbellHandler = doorbellHandler;
        synchronized(this) {
            // Worked case: dirtyFlags 0x2 meets neither 0x5 nor 0x4, so setting a handler changes
            // no view. The next click simply picks it up.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean alarmShowDay = false;
        boolean iDayTextAndroidBooleanTrue = false;
        java.lang.String alarmFormatTime = null;
        java.lang.String alarmThumbUrl = null;
        java.lang.String alarmDay = null;
        java.lang.String alarmMessage = null;
        DeviceAlarm alarm = mAlarm;
        DoorbellCallback doorbellHandler = mDoorbellHandler;

        // Mask 0x5 matches either an alarm change or a full pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null alarm leaves the day label hidden and passes a null url and null texts
                // on.
                if (alarm != null) {
                    // read alarm.showDay
                    alarmShowDay = alarm.getShowDay();
                    // read alarm.getFormatTime()
                    alarmFormatTime = alarm.getFormatTime();
                    // read alarm.getThumbUrl()
                    alarmThumbUrl = alarm.getThumbUrl();
                    // read alarm.getDay()
                    alarmDay = alarm.getDay();
                    // read alarm.getMessage()
                    alarmMessage = alarm.getMessage();
                }
            // read alarm.showDay ? true : false
            iDayTextAndroidBooleanTrue = alarmShowDay ? true : false;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full pass, since the callback object itself never changes.
            this.ivThumb.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail url goes to BindingAdapters.loadImage together with a fixed drawable
            // id; with a null alarm the url is null.
            BindingAdapters.loadImage(this.ivThumb, alarmThumbUrl, R.drawable.ic_logo_placeholder_white_with_bg);
            TextViewBindingAdapter.setText(this.iDayText, alarmDay);
            BindingAdapters.setVisible(this.iDayText, Boolean.valueOf(iDayTextAndroidBooleanTrue));
            TextViewBindingAdapter.setText(this.iMessageText, alarmMessage);
            TextViewBindingAdapter.setText(this.iTimeText, alarmFormatTime);
        }
    }
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        DeviceAlarm alarm = mAlarm;
        DoorbellCallback doorbellHandler = mDoorbellHandler;
        // doorbellHandler != null
        boolean doorbellHandlerJavaLangObjectNull = false;
        // alarm != null
        boolean alarmJavaLangObjectNull = false;



        // Both values are read at click time. The handler is called only when neither is null, and
        // it receives the alarm's getUrl value rather than the thumbnail url.
        alarmJavaLangObjectNull = (alarm) != (null);
        doorbellHandlerJavaLangObjectNull = (doorbellHandler) != (null);
        if ((doorbellHandlerJavaLangObjectNull) && (alarmJavaLangObjectNull)) {



            doorbellHandler.onAlarmClick(alarm.getUrl());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alarm
        flag 1 (0x2L): doorbellHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
