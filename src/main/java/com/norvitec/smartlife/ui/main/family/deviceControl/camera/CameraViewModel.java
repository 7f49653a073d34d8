/*
 * Holds the observable state the camera screen's data-binding layouts read, and turns their clicks
 * and touches into checked calls on an optional CameraViewListener that does the vendor work.
 * onBind must run first: it stores the binding, shows the camera or doorbell controller, builds
 * the quality popup and talk animations, and calls the listener's startCamera last, so setListener
 * has to come before it. Many actions return early while connected is false, change a local flag,
 * then pass the new value to the listener. Many later fields hold the same observable as an
 * earlier field, so a write through either name changes both.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.common.util.DensityUtil;
import com.videogo.util.SDCardUtil;
import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityCameraBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.speech.SpeechPopup;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.OrientationLocker;
import com.norvitec.smartlife.util.ScreenUtil;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.floatview.FloatViewManager;
import com.norvitec.smartlife.widget.tooltip.ToolTipPopup;
import com.norvitec.smartlife.widget.tooltip.TipItem;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraViewModel extends BaseViewModel {

    // 设备参数
    protected CameraParamBean cameraParam;
    /**
     * Compared with 9001 in initCameraView: 9001 shows the doorbell controller, and any other
     * value shows the camera controller.
     */
    protected int cameraType;
    /**
     * Cast from the generic binding in onBind and null until then, so methods that touch views
     * must not run before onBind.
     */
    protected ActivityCameraBinding binding;
    // 添加的标签
    protected List<TipItem> tipItems;
    // 清晰度选择提示器
    private ToolTipPopup toolTipPopup;
    /**
     * Created by showSpeech on first use and reused afterwards; enterFullScreen and exitFullScreen
     * resize it only once it exists.
     */
    private SpeechPopup speechPopup;
    // 屏幕旋转管理
    public OrientationLocker orientationLocker;

    /**
     * The aspect ratio exitFullScreen uses to size the portrait frame, 16:9 by default;
     * aspectWidth must not be 0, because exitFullScreen divides by it.
     */
    public ObservableInt aspectWidth = new ObservableInt(16);
    public ObservableInt aspectHeight = new ObservableInt(9);

    /**
     * UI状态控制
     */
    public ObservableBoolean audioPlaying = new ObservableBoolean(false);
    public ObservableBoolean previewReady = new ObservableBoolean(false);
    public ObservableBoolean muted = new ObservableBoolean(false);
    public ObservableBoolean fullScreen = new ObservableBoolean(false);
    public ObservableBoolean landscape = new ObservableBoolean(false);
    /**
     * Starts null and is set to 2 in onBind; videoQuality is the same object.
     */
    public ObservableField<Integer> videoLevel = new ObservableField<>();
    public ObservableField<Boolean> talkingFlag = new ObservableField<>(false);
    public ObservableField<Integer> encodeMode = new ObservableField<Integer>(0);
    public ObservableField<Boolean> talking = new ObservableField<>(false);

    /**
     * 功能可用性
     */
    //仅表示摄像头连接状态，不代表摄像头播放状态
    public ObservableBoolean connected = new ObservableBoolean();
    /**
     * Read only by toggleAudio, which returns early only when both this and connected are false.
     */
    public ObservableBoolean audioAvailable = new ObservableBoolean();
    /**
     * 是否要响应拖动事件
     */
    public ObservableBoolean touchEnabled = new ObservableBoolean();
    /**
     * Reset to 0 on every mute toggle, whichever way mute goes.
     */
    public ObservableInt soundLevel = new ObservableInt();

    public ObservableBoolean ptzEnabled = new ObservableBoolean();
    /**
     * Gates attach and starts false, so attach and onActionClick do nothing until something sets
     * it.
     */
    public ObservableBoolean attachEnabled = new ObservableBoolean();

    /**
     * Starts true; toggleInvert passes the new value to the listener, while onFlipClick only flips
     * it locally.
     */
    public ObservableBoolean pictureInvert = new ObservableBoolean(true);
    /**
     * Seeded from the stored preference when the model is built; toggleFloat writes both the
     * preference and this flag.
     */
    public ObservableBoolean floatEnabled = new ObservableBoolean(AppPrefs.isSpCameraFloat());
    //面向用户的功能，如果根据连接状态，需要在关键位置使用connected
    public ObservableBoolean invertEnabled = new ObservableBoolean(true);
    public ObservableBoolean tipEnabled = new ObservableBoolean(true);
    public ObservableBoolean screenshotEnabled = new ObservableBoolean(true);

    // 录音状态
    public ObservableInt speakStatus = new ObservableInt();
    public ObservableBoolean loading = new ObservableBoolean();


    @SuppressLint("ClickableViewAccessibility")
    public View.OnTouchListener touchListener = (view, event) -> handleTouch(view,event);

    /**
     * Passes through onTouch, which applies the connected and touchEnabled checks, and returns
     * false so the event is not consumed and the view's other handling still sees it.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        onTouch(view, event);
        return false;
    }


    /**
     * Optional: every forwarding call checks it for null, so without a listener the model only
     * changes its own flags.
     */
    private CameraViewListener listener=null;

    public CameraViewModel(BaseVMActivity activity) {
        super(activity);
    }

    /**
     * Must be called before onBind for startCamera to reach the listener; setting it later only
     * changes where future calls go.
     */
    public void setListener(CameraViewListener listener) {
        this.listener = listener;
    }



    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    public void onBind(ViewDataBinding binding, CameraParamBean params, int cameraType) {

        // The cast throws ClassCastException unless the binding is an ActivityCameraBinding.
        this.binding = (ActivityCameraBinding) binding;
        this.cameraParam = params;
        this.cameraType = cameraType;


        // Runs before the popup is built because it picks the visible controller; the popup
        // anchors to the camera controller's controlLayout in both cases.
        initCameraView();

        toolTipPopup = new ToolTipPopup(activity, this.binding.controllerCamera.controlLayout, R.layout.item_video_level_selector, this);
        // Default quality list, highest first, with the levels 2, 1 and 0 that setEncodeMode and
        // getEncodeLabel use; showTips may replace it with the listener's list.
        tipItems = Arrays.asList(new TipItem(2, "高清"), new TipItem(1, "标清"), new TipItem(0, "流畅"));
        // Level 2, the first item, is the starting quality.
        videoLevel.set(2);

        // 预览界面的文字滚动动画
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0, -145, 0, 0);
        //动画时间
        mTranslateAnimation.setDuration(1000);
        //设置一直循环
        mTranslateAnimation.setRepeatCount(Animation.INFINITE);
        //线行执行
        mTranslateAnimation.setInterpolator(new LinearInterpolator());
        mTranslateAnimation.setRepeatMode(Animation.INFINITE);


        // All four wave images share one animation, so they move in step: it slides them 145 px
        // left over one second, repeats without end at constant speed, and startNow starts it at
        // once.
        this.binding.ivTalkWave1.setAnimation(mTranslateAnimation);
        this.binding.ivTalkWave2.setAnimation(mTranslateAnimation);
        this.binding.ivTalkWave3.setAnimation(mTranslateAnimation);
        this.binding.ivTalkWave4.setAnimation(mTranslateAnimation);
        mTranslateAnimation.startNow();
        //对讲按钮的波纹效果
        this.binding.waveView.setDuration(2000);
        this.binding.waveView.setStyle(Paint.Style.FILL);
        //扩散开始的位置半径大小
        this.binding.waveView.setInitialRadius(96);
        //扩散的最大半径
        this.binding.waveView.setMaxRadius(DensityUtil.dpToPxFloat(activity, 1500));
        //扩散的速度（ms）
        this.binding.waveView.setSpeed(1000);
        this.binding.waveView.setColor(Color.parseColor("#FF7854"));
        // Pressing and releasing this button drive talking and the record-permission request
        // through onTalkTouch.
        this.binding.btnSnapToTalk.setOnTouchListener((v, event) -> onTalkTouch(v, event));
        // 麦克风已授权 if the phone already allows it; the controllers set it when granted
        hasRecordPermission.set(ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);

        // Runs last, so the listener starts the camera only after the views, popup and permission
        // flag are ready.
        if(listener != null){
            listener.startCamera(activity,params,this);
        }

    }

    /**
     * Press starts the wave and recording, release or cancel stops both; other actions are
     * not consumed and leave talking unchanged.
     */
    private boolean onTalkTouch(View v, MotionEvent event) {
        // DOWN returns true so that the button keeps receiving the gesture; if DOWN were not
        // consumed, the later UP or CANCEL would not reach this listener.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.waveView.start();
                talking.set(true);
                requestRecordPermission(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.waveView.stop();
                talking.set(false);
                requestRecordPermission(false);
                return true;
        }
        return false;
    }

    /**
     * 摄像头界面
     */
    private void initCameraView() {
        // Both branches create the same orientation locker over the full-screen button and video
        // frame and start it listening; only which controller is visible differs.
        if (9001 == cameraType) {
            binding.controllerCamera.getRoot().setVisibility(View.GONE);
            binding.controllerDoorbell.getRoot().setVisibility(View.VISIBLE);
            orientationLocker = new OrientationLocker(activity, binding.ibFullScreen, binding.flVideo);
            orientationLocker.startListening();
        }else {
            binding.controllerCamera.getRoot().setVisibility(View.VISIBLE);
            binding.controllerDoorbell.getRoot().setVisibility(View.GONE);
            orientationLocker = new OrientationLocker(activity, binding.ibFullScreen, binding.flVideo);
            orientationLocker.startListening();
        }
    }

    @CallSuper
    void dismissTips() {
        // Needs onBind to have run, because toolTipPopup is null before that.
        toolTipPopup.dismiss();
    }

    public void toggleAudio(){
        // Goes on when either flag is true, so with connected false and audioAvailable true, audio
        // still toggles and the listener is told.
        if(!connected.get() && !audioAvailable.get()){
            return;
        }
        audioPlaying.set(!audioPlaying.get());
        if(listener != null){
            listener.setAudioPlaying(audioPlaying.get());
        }

    }

    public void toggleMute(){
        if(!connected.get()){
            return;
        }
        // The sound level drops to 0 whether this call mutes or unmutes.
        soundLevel.set(0);
        muted.set(!muted.get());
        if(listener != null){
            listener.onMuteChanged(muted.get());
        }
    }

    void enterFullScreen() {
        if(!connected.get()){
            return;
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.flVideo.setLayoutParams(lp);
        // The argument means "show the normal UI", so false here hides the status bar and action
        // bar while the video frame fills its parent.
        setFullScreenUi(false);
        landscape.set(true);
        fullScreen.set(true);
        if (speechPopup != null) {
            speechPopup.resizePopup(false);
        }
    }

    void exitFullScreen() {
        // Returns only when both connected and fullScreen are false, so a screen still in
        // full-screen mode can leave it after the connection drops.
        if(!connected.get() && !fullScreen.get()){
            return;
        }

        // The portrait frame spans the screen's short side and keeps the aspect ratio: a 1080 px
        // side at 16:9 gives 1080 * 9 / 16 = 607 px tall, using integer division.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ScreenUtil.getShortSide(), ScreenUtil.getShortSide() * aspectHeight.get() / aspectWidth.get());
        binding.flVideo.setLayoutParams(lp);
        setFullScreenUi(true);
        landscape.set(false);
        fullScreen.set(false);
        if (speechPopup != null) {
            speechPopup.resizePopup(true);
        }
    }

    public void showTips(){
        if (!connected.get() || !tipEnabled.get()) {
            return;
        }
        // A listener with custom tips replaces tipItems for good, not just for this one display.
        if (listener != null && listener.hasCustomTips()){
            tipItems = listener.getTipItems();
        }
        toolTipPopup.setItems(tipItems);
        View video_level_selector_container = binding.controllerCamera.controlLayout;
        // Centres a 110 dp wide popup over the control layout and lifts it above the layout: the
        // vertical offset is minus the layout's height plus 45 dp per item plus 20 dp, so three
        // items lift it by the height plus 155 dp.
        int offsetX = (video_level_selector_container.getWidth() - DensityUtil.dpToPx(activity, 110)) / 2;
        int offsetY = -(video_level_selector_container.getHeight() + DensityUtil.dpToPx(activity,
                tipItems.size() * 45) + DensityUtil.dpToPx(activity, 20));
        toolTipPopup.showAt(null, offsetX, offsetY);
    }

    public void setEncodeMode(int level){
        // Closes the popup, records the level locally, and only then tells the listener.
        this.toolTipPopup.dismiss();
        onVideoLevelChanged(level);
        if (listener != null) {
            listener.setEncodeMode(level);
        }
    }

    public String getEncodeLabel(Integer level) {
        // A listener with custom labels decides the text alone; otherwise 1 and 0 get their own
        // labels, and 2 or any other value gets the level-2 label. With no custom labels, a null
        // level throws when the switch unboxes it.
        if (listener != null && listener.hasCustomLabel()){
            return listener.getCustomLabel(level);
        }
        switch (level) {
            case 1:
                return "标清";
            case 0:
                return "流畅";
            case 2:
            default:
                return "高清";
        }
    }
    public void onTouch(View v, MotionEvent event) {
        // Forwards only while connected and touchEnabled are both true; touchEnabled starts false.
        if (connected.get()&&touchEnabled.get()) {
            if (listener != null) {
                listener.onTouch(v, event);
            }
        }
    }

    public void toggleInvert() {
        if ( connected.get()&& invertEnabled.get()) {
            pictureInvert.set(!pictureInvert.get());
            if (listener != null) {
                listener.setPictureInvert(pictureInvert.get());
            }
        }
    }

    public void captureScreenshot() {
        if (!connected.get() || !screenshotEnabled.get()) {
            return;
        }
        if (!SDCardUtil.isSDCardUseable()) {
            ToastUtils.showToast("存储不可用");
            return;
        }
        // Refuses when the remaining size is below 10 * 1024 * 1024 = 10485760, so the listener is
        // asked to capture only when storage is usable and has at least that much room.
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
            ToastUtils.showToast("截屏失败,存储空间已满");
            return;
        }
        if (listener != null) {
            listener.captureScreenshot();
        }
    }

    public void detach() {
        // The listener is told to detach only while connected; stop() goes through here.
        if (!connected.get()) {
            return;
        }
        if (listener != null) {
            listener.onDetached();
        }
    }

    public void requestRecordPermission(boolean start) {
        if (listener != null) {
            listener.requestRecordPermission(start);
        }
    }

    void onBack(){
        // In landscape, back only returns the screen to portrait. In portrait, it first hands the
        // picture to a floating window if that is enabled and connected, then finishes the
        // activity.
        if(landscape.get()){
            orientationLocker.lockPortrait();
        }else {
            if(floatEnabled.get() && connected.get()){
                showFloatView();
            }
            activity.finish();
        }
    }



    private void setFullScreenUi(Boolean fullScreen) {
        Window window = activity.getWindow();
        ActionBar actionBar = activity.getSupportActionBar();
        // true restores the normal window by clearing FLAG_FULLSCREEN and showing the action bar,
        // and false does the reverse. A missing action bar throws NullPointerException, which is
        // caught and printed after the window flags have already changed.
        try {
            if (fullScreen) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                actionBar.show();
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                actionBar.hide();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public static String formatTimestamp() {
        // A new formatter on each call gives the date digits, a dash, then the time down to
        // milliseconds, so names made this way sort by time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmssSSS", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }


    public void showSpeech() {
        if (!connected.get()) {
            return;
        }
        if (speechPopup == null) {
            int[] location = new int[2];
            binding.flVideo.getLocationOnScreen(location);
            // The popup height is the screen space below the video frame: the frame's top on
            // screen plus its height gives its bottom. A bottom at 800 on a 2340 long side leaves
            // 1540. This is measured only when the popup is first created.
            int y = location[1] + binding.flVideo.getHeight();
            int height = ScreenUtil.getLongSide() - y;

            speechPopup = new SpeechPopup(activity, height, false);
        }
        speechPopup.showPopup(true);
    }


    public String getErrorMessage(int state) {
        // Only state 2 gets the talk error text; every other state, 3 included, gets the connect
        // error text.
        if (state == 2) {
            return getString2(R.string.tip_camera_error_talking);
        }else {
            return getString2(R.string.tip_camera_error_connect);
        }

    }


    public void attach() {
        if (!attachEnabled.get()) {
            return;
        }
        if (listener != null) {
            listener.onAttached();
        }
    }

    public void toggleFloat() {
        // Turning the feature on needs the overlay permission; without it, only a permission
        // request is made and the flag stays off. In every branch the listener's onClosed runs at
        // the end, even after finish().
        if (floatEnabled.get()) {
            AppPrefs.setSpCameraFloat(false);
            floatEnabled.set(false);
            ToastUtils.showToast("悬浮窗功能已关闭");
        } else {
            if (FloatViewManager.instance.getManager().hasPermission(activity)) {
                AppPrefs.setSpCameraFloat(true);
                floatEnabled.set(true);
                ToastUtils.showToast("悬浮窗功能开启");
                if (connected.get()) {
                    showFloatView();
                    activity.finish();
                }
            } else {
                FloatViewManager.instance.getManager().requestPermission(activity);
            }
        }
        if (listener != null) {
            listener.onClosed();
        }
    }

    public void showFloatView() {
        if (listener != null) {
            listener.showFloatView();
        }
    }

    /**
     * The three lifecycle hooks do nothing here; a subclass may override them.
     */
    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    // ---- the names activity_camera, controller_camera and controller_doorbell bind ----
    /** The screen state and the controls the layouts show; several are the fields above under the layouts' names. */
    public ObservableBoolean isFullScreen = fullScreen;
    /**
     * Each of these aliases holds the original observable, so a change through either name updates
     * every layout bound to either.
     */
    public ObservableBoolean mute = muted;
    public ObservableBoolean online = connected;
    public ObservableField<Integer> videoQuality = videoLevel;
    /**
     * Direction-pad touches go through onPtzTouch to onTouch, with the same connected and
     * touchEnabled checks, and are not consumed.
     */
    public View.OnTouchListener directionTouchListener = (view, event) -> { onPtzTouch(view, event); return false; };
    public ObservableBoolean isRecording = new ObservableBoolean(false);
    /**
     * The same object as isRecording, so recordVideo updates both names.
     */
    public ObservableBoolean recording = isRecording;
    public ObservableBoolean isTalk = new ObservableBoolean(false);
    public ObservableField<Boolean> isTalkBtnEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> isSnapBtnEnabled = new ObservableField<>(true);
    public ObservableBoolean isSnapOn = new ObservableBoolean(false);
    public ObservableBoolean isHiddenButtonSnap = new ObservableBoolean(false);
    public ObservableBoolean hasRecordPermission = new ObservableBoolean(false);
    /**
     * Both doorbell flags are the connected observable itself, so they follow the connection, and
     * setting either one changes connected as well.
     */
    public ObservableBoolean showDoorBellControl = connected;
    public ObservableBoolean doorbellPower = connected;
    public ObservableBoolean isDoorbellOn = new ObservableBoolean(false);
    public ObservableBoolean cover = new ObservableBoolean(false);
    public ObservableBoolean stream = new ObservableBoolean(false);
    public ObservableInt minVolume = new ObservableInt(0);
    public ObservableInt maxVolume = new ObservableInt(100);
    /** 0 connecting, 1 playing, 2 talk error, 3 connect error (see getErrorMessage). */
    public ObservableInt status = new ObservableInt(0);
    /** Unread linkage captures / call records of the camera. */
    public ObservableField<Integer> count = new ObservableField<>(0);
    /**
     * callRecordCount is the same object, and openCallRecords clears it.
     */
    public ObservableInt recordCount = new ObservableInt(0);

    public String getStatusText(int status) {
        // States 0 and 1 show no text; 2 and above go to getErrorMessage, so 2 gives the talk
        // error and 3 the connect error.
        return status >= 2 ? getErrorMessage(status) : "";
    }

    /** A count as the badge shows it: empty for none, 99+ above 99. */
    public String formatCount(Integer count) {
        // Null, 0 or a negative count gives an empty string; 5 gives "5", 99 gives "99" and 100
        // gives "99+".
        if (count == null || count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /** Shows or hides the direction pad (PTZ). */
    public void switchDirection() {
        // ptzSupported and isPtzSupported are this same object, so they flip with it.
        ptzEnabled.set(!ptzEnabled.get());
    }

    public void switchFloat() {
        toggleFloat();
    }

    /** The picture quality choice. */
    public void showConfigPopWindow() {
        showTips();
    }

    /** Starts recording the voice for talk, or stops it. */
    public void recordVideo() {
        isRecording.set(!isRecording.get());
        // The new state is passed on, so true asks the listener to start and false asks it to
        // stop.
        requestRecordPermission(isRecording.get());
    }

    public void record() {
        recordVideo();
    }

    /** The action of the status overlay: connect again. */
    public void onActionClick() {
        attach();
    }

    /** Doorbell reminders on or off. */
    public void switchRemind() {
        isDoorbellOn.set(!isDoorbellOn.get());
    }

    /** The camera's settings page: the device edit screen. */
    public void jumpDeviceConfig() {
        // Reads the device this activity was started with under that extra key and passes it on as
        // "device"; without it, nothing opens.
        java.io.Serializable device = activity.getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        if (device != null) {
            activity.startActivity(new android.content.Intent(activity, com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity.class)
                    .putExtra("device", device));
        }
    }

    /** Covers the picture (privacy) or uncovers it. */
    public void toggleCover() {
        cover.set(!cover.get());
    }

    /** Stops the picture: the camera leaves the screen. */
    public void stop() {
        detach();
    }

    /** Calls the doorbell: starts talking. */
    public void call() {
        // Flips isTalk, which isTalking also names, and passes the new state to the listener's
        // record-permission call.
        isTalk.set(!isTalk.get());
        requestRecordPermission(isTalk.get());
    }

    // ---- what the vendor view models (YsCameraViewModel) build on ----
    public ObservableBoolean captureEnabled = new ObservableBoolean(true);
    public ObservableBoolean flipEnabled = new ObservableBoolean(true);
    public ObservableBoolean talkEnabled = new ObservableBoolean(true);
    public ObservableBoolean playbackEnabled = new ObservableBoolean(false);
    public ObservableInt callRecordCount = recordCount;
    /** Talk is on (the phone's voice goes to the camera). */
    public ObservableBoolean talkActive = new ObservableBoolean(false);
    public ObservableBoolean isPlaying = new ObservableBoolean(false);
    public ObservableBoolean showControls = new ObservableBoolean(false);
    public ObservableBoolean isTalking = isTalk;
    public ObservableBoolean controlsEnabled = new ObservableBoolean(false);
    public ObservableBoolean talkSupported = new ObservableBoolean(false);
    public ObservableBoolean ptzSupported = ptzEnabled;
    /** 0 no talk, 1 full duplex, 2 half duplex. */
    public ObservableInt talkbackMode = new ObservableInt(0);
    /**
     * soundMuted is muted, so toggleSound flips mute without toggleMute's connected check,
     * soundLevel reset or listener call.
     */
    public ObservableBoolean soundMuted = muted;
    public ObservableInt cameraStatus = status;
    /** The progress shown over the picture while it loads. */
    public final ScreenProgress screenProgress = new ScreenProgress();

    /**
     * An inner, non-static class, so it can set the outer loading flag, which isLoading also
     * names.
     */
    public class ScreenProgress {
        public void show() {
            loading.set(true);
        }

        public void hide() {
            loading.set(false);
        }
    }

    public void toggleSound() {
        soundMuted.set(!soundMuted.get());
    }

    public void onVideoLevelChanged(int level) {
        // Updates only the local level; setEncodeMode calls this before telling the listener.
        videoLevel.set(level);
    }

    /** Talk on or off. */
    public void startTalk() {
        // Flips talkActive locally; nothing is passed to the listener.
        talkActive.set(!talkActive.get());
    }

    public void onPtzTouch(View view, MotionEvent event) {
        onTouch(view, event);
    }

    public void setTalkActive(boolean active) {
        talkActive.set(active);
    }

    public void onFlipClick() {
        // Unlike toggleInvert, this flips without the connected and invertEnabled checks and does
        // not tell the listener.
        pictureInvert.set(!pictureInvert.get());
    }

    public void onCaptureClick() {
    }

    /** The file name of a screenshot: the camera and the time. */
    public String getCaptureName() {
        // Same result as getScreenshotPath: "camera_" followed by formatTimestamp's digits.
        return "camera_" + formatTimestamp();
    }

    public void resetStatus() {
        isPlaying.set(false);
        // isTalking is isTalk, so this also clears the doorbell call flag; controlsEnabled is also
        // isControlEnabled.
        isTalking.set(false);
        showControls.set(false);
        controlsEnabled.set(false);
    }

    public void toggleTalkState() {
    }

    public void showFloatWindow() {
        showFloatView();
    }

    public void openBattery() {
    }

    public void openCallRecords() {
        // Opening the records clears the unread count, which recordCount shows as well.
        callRecordCount.set(0);
    }

    public void openPlayback() {
    }

    /** The file name (without extension) a screenshot is saved under. */
    public static String getScreenshotPath() {
        return "camera_" + formatTimestamp();
    }

    // ---- the names the Wi-Fi camera controller (WlCameraController) sets ----
    public ObservableBoolean isLoading = loading;
    /**
     * Like the aliases above it, this holds the earlier observable, so the controller's writes
     * show up under the layout names.
     */
    public ObservableBoolean isControlEnabled = controlsEnabled;
    public ObservableBoolean isConfigShown = new ObservableBoolean(false);
    public ObservableBoolean isCoverShown = cover;
    public ObservableBoolean isTalkSupported = talkSupported;
    public ObservableInt talkMode = talkbackMode;
    public ObservableBoolean isPtzSupported = ptzSupported;
    public ObservableBoolean isMuted = muted;
    /** How long the picture has been playing, in seconds, while it plays. */
    public final PlayTimer playTimer = new PlayTimer();

    /**
     * Counts whole seconds on the main thread: start resets the count to 0 and schedules a tick
     * one second later, and each tick adds one and reschedules itself until stop removes the
     * pending tick.
     */
    public static class PlayTimer {
        public final ObservableInt seconds = new ObservableInt(0);
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                seconds.set(seconds.get() + 1);
                // Posting itself again is what keeps the count going.
                handler.postDelayed(this, 1000);
            }
        };

        public void start() {
            // Removing any pending tick first stops a repeated start from running two chains at
            // once, which would count two per second.
            handler.removeCallbacks(tick);
            seconds.set(0);
            handler.postDelayed(tick, 1000);
        }

        public void stop() {
            // Stops counting but leaves seconds at its last value.
            handler.removeCallbacks(tick);
        }
    }
}
