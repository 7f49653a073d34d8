package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraViewModel;
import com.norvitec.smartlife.widget.SquareWidthButton;
import com.norvitec.smartlife.widget.WaveView;

/**
 * Holds the views of the camera activity layout. It has a CameraViewModel variable, and a concrete
 * subclass provides the actual binding.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final Button btnRecord;
    @NonNull
    public final Button btnCapture;
    @NonNull
    public final SquareWidthButton btnMute;
    @NonNull
    public final SquareWidthButton btnSpeak;
    @NonNull
    public final ImageButton btnFullscreen;
    @NonNull
    public final SquareWidthButton btnPtz;
    @NonNull
    public final Button btnUp;
    @NonNull
    public final Button btnDown;
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final SquareWidthButton btnRight;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final View viewOverlay;
    /**
     * Bindings for layouts included in this one. They become contained bindings so that they are
     * refreshed and given a lifecycle owner together with this binding.
     */
    @NonNull
    public final ControllerCameraBinding controllerCamera;
    @NonNull
    public final ControllerDoorbellBinding controllerDoorbell;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivSnapshot;
    @NonNull
    public final ImageView ivTalk;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final LinearLayout llControls;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final WaveView waveView;
    @Bindable
    protected CameraViewModel viewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive already resolved from the inflated layout.
     */
    protected ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivMore
        , ImageView ivSwitch
        , Button btnRecord
        , Button btnCapture
        , SquareWidthButton btnMute
        , SquareWidthButton btnSpeak
        , ImageButton btnFullscreen
        , SquareWidthButton btnPtz
        , Button btnUp
        , Button btnDown
        , Button btnLeft
        , SquareWidthButton btnRight
        , ImageView ivStatus
        , View viewOverlay
        , ControllerCameraBinding controllerCamera
        , ControllerDoorbellBinding controllerDoorbell
        , ImageView ivRecord
        , ImageView ivSnapshot
        , ImageView ivTalk
        , ImageView ivLight
        , LinearLayout llControls
        , FrameLayout flVideo
        , WaveView waveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivSwitch = ivSwitch;
        this.btnRecord = btnRecord;
        this.btnCapture = btnCapture;
        this.btnMute = btnMute;
        this.btnSpeak = btnSpeak;
        this.btnFullscreen = btnFullscreen;
        this.btnPtz = btnPtz;
        this.btnUp = btnUp;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivStatus = ivStatus;
        this.viewOverlay = viewOverlay;
        this.controllerCamera = controllerCamera;
        // Without this registration the included layout would not receive this binding's lifecycle
        // owner.
        setContainedBinding(this.controllerCamera);
        this.controllerDoorbell = controllerDoorbell;
        setContainedBinding(this.controllerDoorbell);
        this.ivRecord = ivRecord;
        this.ivSnapshot = ivSnapshot;
        this.ivTalk = ivTalk;
        this.ivLight = ivLight;
        this.llControls = llControls;
        this.flVideo = flVideo;
        this.waveView = waveView;
    }
    /**
     * The subclass implements this to store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CameraViewModel ViewModel);
}
