/*
 * Holds the four child views of a doorbell alarm row as public final fields, and declares the two
 * bindable variables: the alarm and the click handler. Subclasses pass the views in the
 * constructor's order: thumbnail, day text, message text, time text.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallback;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm;

public abstract class ItemDoorbellAlarmBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DeviceAlarm mAlarm;
    @Bindable
    protected DoorbellCallback mDoorbellHandler;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TextView iDayText;
    @NonNull
    public final TextView iMessageText;
    @NonNull
    public final TextView iTimeText;

    /**
     * Each field is assigned once here, so the views cannot be swapped after construction.
     */
    protected ItemDoorbellAlarmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,ImageView ivThumb
        ,TextView iDayText
        ,TextView iMessageText
        ,TextView iTimeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
        this.iDayText = iDayText;
        this.iMessageText = iMessageText;
        this.iTimeText = iTimeText;
    }
}
