/*
 * Declares a doorbell call record row with two bindable variables, the call record and a
 * DoorbellViewModel handler. Its six child views, one of them a DotView, are exposed as public
 * final fields.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.CallRecord;
import com.norvitec.smartlife.widget.DotView;

public abstract class ItemDoorbellCallRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final DotView iDot;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tagText;
    // variables
    @Bindable
    protected CallRecord mCallRecord;
    @Bindable
    protected DoorbellViewModel mHandler;

    protected ItemDoorbellCallRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,ImageView iconImage
        ,DotView iDot
        ,TextView timeText
        ,TextView titleText
        ,TextView subtitleText
        ,TextView tagText
        ) {
        // The views are stored in the constructor's parameter order. A subclass must therefore
        // pass the icon, dot, time, title, subtitle and tag views in that sequence, and none can
        // be replaced afterwards.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.iDot = iDot;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
    }
}
