/*
 * Reuses the TV remote screen and supplies only the layout, the device type and the way the remote
 * state is bound. The parent's state is copied into a projector RemoteState, so the projector
 * layout can read the default-keys flag under its own name. Each default button maps by view id to
 * a command string, which goes to the inherited sendCommand with no parameters.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import butterknife.OnClick;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityProjectorNewBinding;

/**
 * Projector remote (device type 6001) with two layouts: fixed default buttons, or a key list built
 * from a "yk" vendor's button set. Loading, the yk keys and sending are the TV remote's; this
 * screen has its own layout, device type and default buttons.
 */
public class ProjectorActivityNew extends TvActivityNew {

    /**
     * The layout of this screen, in place of the TV remote's.
     */
    @Override
    int layoutId() {
        return R.layout.activity_projector_new;
    }

    @Override
    int irType() {
        // The device type of this remote.
        return 6001;
    }

    @Override
    void bindRemoteState(ViewDataBinding binding, TvActivityNew.RemoteState state) {
        // A new state object on every bind. The flag is copied by value, and the hidden-key and
        // key-name collections are shared by reference with the parent's state.
        RemoteState viewModel = new RemoteState();
        viewModel.useDefaultKeys = state.useDefault;
        viewModel.hiddenKeys = state.hiddenKeys;
        viewModel.keyNames = state.keyNames;
        ((ActivityProjectorNewBinding) binding).bindViewModel(viewModel);
    }

    /**
     * An id not matched in the switch below leaves the command as the empty string, which is still
     * sent.
     */
    @OnClick({R.id.btn_projector_power, R.id.btn_projector_signal_source, R.id.btn_projector_mute, R.id.btn_projector_lightness,
            R.id.btn_projector_focus_add, R.id.btn_projector_focus_minus, R.id.btn_projector_home, R.id.btn_projector_menu,
            R.id.btn_projector_return, R.id.btn_projector_up, R.id.btn_projector_down, R.id.btn_projector_left,
            R.id.btn_projector_right, R.id.btn_projector_ok, R.id.btn_projector_volume_add, R.id.btn_projector_volume_minus})
    @Override
    public void onClick(View view) {
        String command = "";
        switch (view.getId()) {
            case R.id.btn_projector_power:
                command = "power";
                break;
            case R.id.btn_projector_signal_source:
                command = "signal";
                break;
            case R.id.btn_projector_mute:
                command = "mute";
                break;
            case R.id.btn_projector_lightness:
                command = "lightness";
                break;
            case R.id.btn_projector_focus_add:
                command = "pic+";
                break;
            case R.id.btn_projector_focus_minus:
                command = "pic-";
                break;
            case R.id.btn_projector_home:
                command = "home";
                break;
            case R.id.btn_projector_menu:
                command = "menu";
                break;
            case R.id.btn_projector_return:
                command = "return";
                break;
            case R.id.btn_projector_up:
                command = "up";
                break;
            case R.id.btn_projector_down:
                command = "down";
                break;
            case R.id.btn_projector_left:
                command = "left";
                break;
            case R.id.btn_projector_right:
                command = "right";
                break;
            case R.id.btn_projector_ok:
                command = "ok";
                break;
            case R.id.btn_projector_volume_add:
                command = "vol+";
                break;
            case R.id.btn_projector_volume_minus:
                command = "vol-";
                break;
        }
        // Every button sends without parameters.
        sendCommand(command, null);
    }

    /**
     * The projector layout's state: the TV remote's, with the default-mode flag under the name its
     * binding reads.
     */
    public static class RemoteState extends TvActivityNew.RemoteState {
        /**
         * A field separate from the parent's useDefault; only the copy made in bindRemoteState
         * sets it.
         */
        public boolean useDefaultKeys = false;//使用默认模式
    }
}
