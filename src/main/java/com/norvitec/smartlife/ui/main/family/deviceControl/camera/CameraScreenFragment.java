/*
 * Base fragment for a camera's live picture, which vendor subclasses extend. It keeps the camera
 * parameters given through setCameraParam and the host activities found in onAttach. It also keeps
 * a numeric screen state that updateState pushes into the layout's CameraViewState and to an
 * optional listener. Subclasses create the CameraViewState, drive the state changes and supply the
 * retry, cover and talk actions, which do nothing here.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * The live picture of a camera, one subclass per vendor (CameraScreenFactory). The screen moves
 * through states that its host follows (setOnStateChangeListener):
 * 0 connecting, 1 on mobile data (waiting for the user), 2 failed, 3 playing, 4 ended,
 * 5 covered or talking.
 */
public class CameraScreenFragment extends BaseFragment {

    /**
     * Receives each new state of the screen.
     */
    public interface OnStateChangeListener {
        void onStateChanged(int state);
    }

    /**
     * The state of the screen as its layout sees it; the vendor's subclass says what retry and
     * the other user actions do.
     */
    public static class CameraViewState {
        public final ObservableInt state = new ObservableInt();
        /** What the screen says over the picture (an error code, a hint). */
        public final androidx.databinding.ObservableField<String> statusText = new androidx.databinding.ObservableField<>("");
        /**
         * The fragment that owns this state, so a subclass's actions can call back into it.
         */
        protected final CameraScreenFragment screen;

        public CameraViewState(CameraScreenFragment screen) {
            this.screen = screen;
        }

        /**
         * Empty here: a vendor's subclass of CameraViewState supplies the action, so the layout
         * can bind to these without knowing the vendor.
         */
        public void startPlayFromCover() {
        }

        public void startPlayFromTalk() {
        }

        public void startPlayFromRetry() {
        }
    }

    protected CameraParamBean param;
    /**
     * Null until a subclass assigns it; updateState and setStatusText then skip the layout but
     * still record and report the state.
     */
    protected CameraViewState state;
    /**
     * Set only when the host is a BaseActivity, and cameraActivity only when it is a
     * CameraActivity; either can stay null, so users must check.
     */
    protected BaseActivity activity;
    protected CameraActivity cameraActivity;
    private OnStateChangeListener onStateChangeListener;
    private int currentState;

    /**
     * Hands the camera's parameters to a screen before it is added.
     */
    public static void setCameraParam(CameraScreenFragment fragment, CameraParamBean param) {
        // A null fragment, such as the factory's answer for an unknown vendor, is ignored.
        if (fragment == null) {
            return;
        }
        fragment.param = param;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        if (context instanceof CameraActivity) {
            cameraActivity = (CameraActivity) context;
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public int getCurrentState() {
        return currentState;
    }

    public CameraParamBean getParam() {
        return param;
    }

    protected void updateState(int newState) {
        // currentState is written first, so getCurrentState is already current when the listener
        // runs; for example, updateState(3) sets currentState to 3, sets the layout's state to 3
        // and calls the listener with 3.
        currentState = newState;
        if (state != null) {
            state.state.set(newState);
        }
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(newState);
        }
    }

    /**
     * Starts (or restarts) the picture; subclasses connect to their camera here.
     */
    public void showNoNetwork() {
        // In this base class the call only moves the screen to state 0 (connecting), the same as
        // resetLoading.
        updateState(0);
    }

    /**
     * Stops the picture and returns to connecting.
     */
    public void resetLoading() {
        updateState(0);
    }

    /**
     * Subclasses may override this; the base answers false.
     */
    protected boolean isTitleBarHidden() {
        return false;
    }

    protected void setStatusText(String text) {
        if (state != null) {
            state.statusText.set(text);
        }
    }

    /** The picture has answered (played or failed): the host's loading indicator goes. */
    protected void hideProgress() {
        if (activity != null) {
            activity.hideLoading();
        }
    }
}
