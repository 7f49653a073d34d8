/*
 * Declares the view references and view model field for the camera playback layout.
 * ActivityCameraPlaybackBindingImpl finds the views, passes them to this constructor and
 * implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zjun.widget.TimeRuleView;
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.PlaybackViewModel;

public abstract class ActivityCameraPlaybackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRoot;
    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final ImageView ivPrev;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final LinearLayout llDate;
    @NonNull
    public final SurfaceView surfaceVideo;
    @NonNull
    public final TimeRuleView timeRuleView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected PlaybackViewModel viewModel;

    /**
     * The base class sizes its table of observable listeners from _localFieldCount; the
     * implementing class passes 5.
     */
    protected ActivityCameraPlaybackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        , ImageView ivDate
        , ImageView ivPrev
        , ImageView ivNext
        , LinearLayout llDate
        , SurfaceView surfaceVideo
        , TimeRuleView timeRuleView
        , TextView tvDate
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.ivDate = ivDate;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.llDate = llDate;
        this.surfaceVideo = surfaceVideo;
        this.timeRuleView = timeRuleView;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }
    /**
     * The implementation stores the model, sets its dirty bit, notifies property 24 and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable PlaybackViewModel ViewModel);
}
