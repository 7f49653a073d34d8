/*
 * Attaches TVActivity to its layout. The constructor finds the number grid and sixteen remote
 * buttons under a root view and stores the grid into the activity's mNumbers field. It gives every
 * button a debouncing listener that forwards to the activity's onClick, where the view id selects
 * the command. unbind reverses the setup exactly once, dropping the activity reference, the grid
 * and each listener, and calling it again throws. The constructor must have completed before
 * unbind, since unbind dereferences every stored button.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * The Unbinder contract lets the holder release the activity and all listeners in one call when
 * the view is torn down.
 */
public class TVActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; nulling it in unbind marks the binding as spent.
     */
    private TVActivity target;

    /**
     * Each of the sixteen View fields holds one button found in the constructor; they exist only
     * so unbind can detach that button's listener.
     */
    private View viewTvSwitch;

    private View viewSignalSource;

    private View viewTvMute;

    private View viewChannelUp;

    private View viewChannelDown;

    private View viewVolumeUp;

    private View viewVolumeDown;

    private View viewTvReturn;

    private View viewTvExit;

    private View viewBtnUp;

    private View viewBtnDown;

    private View viewBtnLeft;

    private View viewBtnRight;

    private View viewTvOk;

    private View viewTvHome;

    private View viewTvMenu;


    @UiThread
    public TVActivity_ViewBinding(TVActivity target,
                                  View source) {
        // Stored first so that unbind can reach the activity, even though the listeners below
        // capture the constructor parameter directly.
        this.target = target;

        // Lookup and type check throw with a message naming field 'mNumbers' if the id is absent
        // or the view is not a GridView.
        target.mNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'mNumbers'",
                GridView.class);
        View view;
        // All sixteen buttons follow the same three steps: find the view, keep it in its field,
        // then attach a listener whose doClick passes the tapped view to target.onClick. A missing
        // id throws with the text "method 'onClick'".
        view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onClick'");
        viewTvSwitch = view;
        // Debouncing ignores a second tap that lands before the first click has been handled, so
        // one press sends one command.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.signal_source, "method 'onClick'");
        viewSignalSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mute, "method 'onClick'");
        viewTvMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_up, "method 'onClick'");
        viewChannelUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.channel_down, "method 'onClick'");
        viewChannelDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.volume_up, "method 'onClick'");
        viewVolumeUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.volume_down, "method 'onClick'");
        viewVolumeDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onClick'");
        viewTvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
        viewTvExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Navigation buttons are bound after the channel and volume ones; this order does not
        // affect command values, which come only from the id switch in TVActivity.
        view = Utils.findRequiredView(source, R.id.btn_up, "method 'onClick'");
        viewBtnUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_down, "method 'onClick'");
        viewBtnDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onClick'");
        viewBtnLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClick'");
        viewBtnRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
        viewTvHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "method 'onClick'");
        viewTvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be nulled first; if it is already null, the binding
        // was released before and IllegalStateException is raised.
        TVActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the grid field leaves the activity without this view reference once it is
        // unbound.
        target.mNumbers = null;

        // Each listener is set to null before its field, because the listeners hold the activity;
        // the other order would lose the view needed to detach the listener.
        viewTvSwitch.setOnClickListener(null);
        viewTvSwitch = null;
        viewSignalSource.setOnClickListener(null);
        viewSignalSource = null;
        viewTvMute.setOnClickListener(null);
        viewTvMute = null;
        viewChannelUp.setOnClickListener(null);
        viewChannelUp = null;
        viewChannelDown.setOnClickListener(null);
        viewChannelDown = null;
        viewVolumeUp.setOnClickListener(null);
        viewVolumeUp = null;
        viewVolumeDown.setOnClickListener(null);
        viewVolumeDown = null;
        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
        viewTvExit.setOnClickListener(null);
        viewTvExit = null;
        viewBtnUp.setOnClickListener(null);
        viewBtnUp = null;
        viewBtnDown.setOnClickListener(null);
        viewBtnDown = null;
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;
        viewBtnRight.setOnClickListener(null);
        viewBtnRight = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
        viewTvHome.setOnClickListener(null);
        viewTvHome = null;
        viewTvMenu.setOnClickListener(null);
        viewTvMenu = null;
    }
}
