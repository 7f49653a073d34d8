/*
 * Binds MainActivity's eight view fields to views found under the given source view, and clears
 * them again. The constructor looks each view up by id and type through Butterknife's Utils, which
 * throws with the field's name when a required view is absent or of the wrong type. unbind nulls
 * every field and the stored target, so a second call throws.
 */
package com.norvitec.smartlife.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentLayout'", FrameLayout.class);
        target.mHomeBtn = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'mHomeBtn'", RadioButton.class);
        target.mHouseBtn = Utils.findRequiredViewAsType(source, R.id.btn_house, "field 'mHouseBtn'", RadioButton.class);
        target.mServiceBtn = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'mServiceBtn'", RadioButton.class);
        target.mMyBtn = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'mMyBtn'", RadioButton.class);
        target.mVoiceIv = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIv'", ImageView.class);
        target.mTabbarRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tabbar, "field 'mTabbarRadioGroup'", RadioGroup.class);
        // The overlay is bound as a plain View, so no type is checked for it.
        target.mStatusBarOverlay = Utils.findRequiredView(source, R.id.view_statusbar_overlay, "field 'mStatusBarOverlay'");
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The stored target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentLayout = null;
        target.mHomeBtn = null;
        target.mHouseBtn = null;
        target.mServiceBtn = null;
        target.mMyBtn = null;
        target.mVoiceIv = null;
        target.mTabbarRadioGroup = null;
        target.mStatusBarOverlay = null;


    }
}
