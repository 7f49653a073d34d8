/*
 * Declares the view references and the view model field for the camera activity layout, and leaves
 * all binding logic to a concrete subclass that implements setViewModel. The constructor takes
 * each view, already found and cast by that subclass, and stores it in a final field. It also
 * registers the two included controller layouts as contained bindings, which links them to this
 * parent binding.
 */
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

public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final Button btnRecordVideo;
    @NonNull
    public final Button btnSnap;
    @NonNull
    public final SquareWidthButton btnDirectionDown;
    @NonNull
    public final SquareWidthButton btnDirectionLeft;
    @NonNull
    public final ImageButton ibFullScreen;
    @NonNull
    public final SquareWidthButton btnDirectionRight;
    @NonNull
    public final Button btnSnapToTalk;
    @NonNull
    public final Button btnReplay;
    @NonNull
    public final Button btnJumpConfig;
    @NonNull
    public final SquareWidthButton btnDirectionUp;
    @NonNull
    public final ImageView ivRemind;
    @NonNull
    public final View cameraToolBar;
    /**
     * This is the binding of an included layout, not a plain view; its own views and variables are
     * reached through it.
     */
    @NonNull
    public final ControllerCameraBinding controllerCamera;
    /**
     * Also the binding of an included layout, registered as contained in the constructor just like
     * controllerCamera.
     */
    @NonNull
    public final ControllerDoorbellBinding controllerDoorbell;
    @NonNull
    public final ImageView ivTalkWave1;
    @NonNull
    public final ImageView ivTalkWave2;
    @NonNull
    public final ImageView ivTalkWave3;
    @NonNull
    public final ImageView ivTalkWave4;
    @NonNull
    public final LinearLayout llTalkAction;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final WaveView waveView;
    @Bindable
    protected CameraViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register. Every
     * other argument is a view the subclass has already taken from its bindings array.
     */
    protected ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivMore
        , ImageView ivSwitch
        , Button btnRecordVideo
        , Button btnSnap
        , SquareWidthButton btnDirectionDown
        , SquareWidthButton btnDirectionLeft
        , ImageButton ibFullScreen
        , SquareWidthButton btnDirectionRight
        , Button btnSnapToTalk
        , Button btnReplay
        , Button btnJumpConfig
        , SquareWidthButton btnDirectionUp
        , ImageView ivRemind
        , View cameraToolBar
        , ControllerCameraBinding controllerCamera
        , ControllerDoorbellBinding controllerDoorbell
        , ImageView ivTalkWave1
        , ImageView ivTalkWave2
        , ImageView ivTalkWave3
        , ImageView ivTalkWave4
        , LinearLayout llTalkAction
        , FrameLayout flVideo
        , WaveView waveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivSwitch = ivSwitch;
        this.btnRecordVideo = btnRecordVideo;
        this.btnSnap = btnSnap;
        this.btnDirectionDown = btnDirectionDown;
        this.btnDirectionLeft = btnDirectionLeft;
        this.ibFullScreen = ibFullScreen;
        this.btnDirectionRight = btnDirectionRight;
        this.btnSnapToTalk = btnSnapToTalk;
        this.btnReplay = btnReplay;
        this.btnJumpConfig = btnJumpConfig;
        this.btnDirectionUp = btnDirectionUp;
        this.ivRemind = ivRemind;
        this.cameraToolBar = cameraToolBar;
        this.controllerCamera = controllerCamera;
        // Registering the included binding as contained makes the data binding base class treat it
        // as part of this binding. The call follows the assignment because it takes the stored
        // reference.
        setContainedBinding(this.controllerCamera);
        this.controllerDoorbell = controllerDoorbell;
        setContainedBinding(this.controllerDoorbell);
        this.ivTalkWave1 = ivTalkWave1;
        this.ivTalkWave2 = ivTalkWave2;
        this.ivTalkWave3 = ivTalkWave3;
        this.ivTalkWave4 = ivTalkWave4;
        this.llTalkAction = llTalkAction;
        this.flVideo = flVideo;
        this.waveView = waveView;
    }
    /**
     * Abstract so that this class holds no binding logic; the implementing class decides which
     * views read the view model.
     */
    public abstract void setViewModel(@Nullable CameraViewModel ViewModel);
}
