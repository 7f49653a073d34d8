/*
 * Declares the callbacks through which the camera view model passes user actions and lifecycle
 * events to a vendor controller. setListener must be called before onBind, or startCamera never
 * arrives. The tip and label hooks default to no customisation, so the model keeps its own levels
 * and labels unless a subclass overrides the flag and its getter together.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import android.view.MotionEvent;
import android.view.View;

import com.norvitec.common.model.bean.device.camera.CameraParamBean;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.widget.tooltip.TipItem;

import java.util.List;

public abstract class CameraViewListener {


    protected abstract void setEncodeMode(int level);

    protected abstract void onTouch(View v, MotionEvent event);

    protected abstract void startCamera(BaseActivity activity,CameraParamBean params,CameraViewModel cameraViewModel);

    protected abstract void setAudioPlaying(boolean audioPlaying);

    protected boolean hasCustomTips() {
        return false;
    };

    /**
     * Read only when hasCustomLabel returns true; whatever it returns, null included, becomes the
     * label.
     */
    protected String getCustomLabel(int level){
        return null;
    }
    protected List<TipItem> getTipItems(){
        return null;
    };

    protected abstract void onMuteChanged(boolean muted);

    protected abstract void setPictureInvert(boolean invert);

    protected boolean hasCustomLabel() {
        return false;
    }

    protected abstract void captureScreenshot();

    protected abstract void requestRecordPermission(boolean start);

    protected abstract void onDetached();

    protected abstract void onAttached();

    protected abstract void onClosed();

    protected abstract void showFloatView();
}
