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

/**
 * Base for a doorbell call record row, bound to a CallRecord and the DoorbellViewModel.
 */
public abstract class ItemDoorbellCallRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final DotView iDot;
    @NonNull
    public final TextView iTimeText;
    @NonNull
    public final TextView iTitleText;
    @NonNull
    public final TextView iSubtitleText;
    @NonNull
    public final TextView tvTag;
    // variables
    @Bindable
    protected CallRecord mRecord;
    @Bindable
    protected DoorbellViewModel mViewModel;

    /**
     * The view arguments follow the constructor's parameter order: icon, dot, time, title,
     * subtitle, tag.
     */
    protected ItemDoorbellCallRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ,ImageView ivIcon
        ,DotView iDot
        ,TextView iTimeText
        ,TextView iTitleText
        ,TextView iSubtitleText
        ,TextView tvTag
        ) {
        // localFieldCount comes from the subclass and sets how many observable fields the base
        // class tracks.
        super(bindingComponent, root, localFieldCount);
        // The views are kept as public fields so adapters can reach them directly.
        this.ivIcon = ivIcon;
        this.iDot = iDot;
        this.iTimeText = iTimeText;
        this.iTitleText = iTitleText;
        this.iSubtitleText = iSubtitleText;
        this.tvTag = tvTag;
    }
}
