/*
 * Connects RobotXiaoBaiQRActivity to its layout. The constructor looks up the QR image view and
 * the confirm button in the source view, and unbind releases both. Clicks go through a debouncing
 * listener, so rapid repeated taps do not each reach onClick.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class RobotXiaoBaiQRActivity_ViewBinding implements Unbinder {

    private RobotXiaoBaiQRActivity target;

    private View confirmView;

    @UiThread
    public RobotXiaoBaiQRActivity_ViewBinding(final RobotXiaoBaiQRActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mQRIv = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mQRIv'", ImageView.class);
        view = Utils.findRequiredView(source, com.norvitec.smartlife.kingee.R.id.btn_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RobotXiaoBaiQRActivity target = this.target;
        // A second unbind fails at once instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQRIv = null;

        // Removing the listener stops the button from still holding the activity after unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
