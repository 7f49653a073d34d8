/*
 * Connects a ProjectorActivity screen to its layout by finding fourteen image views in source.
 * Each view gets a debouncing listener that passes the tapped view to the activity's shared
 * onClick method. Nothing is written into the activity itself; the views are remembered in private
 * fields only so unbind can take the listeners off again. The constructor must run after the
 * layout is inflated, on the UI thread. unbind may run only once, since a repeat finds no target
 * and throws.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class ProjectorActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared first thing in unbind; the click listeners call the
     * captured constructor parameter, not this field.
     */
    private ProjectorActivity target;

    /**
     * The fourteen private View fields exist only for unbind; after it runs they are all null.
     */
    private View powerOffView;

    private View returnView;

    private View sizeUpView;

    private View sizeDownView;

    private View volumeUpView;

    private View volumeDownView;

    private View homeView;

    private View silenceView;

    private View menuView;

    private View padOkView;

    private View padUpView;

    private View padDownView;

    private View padLeftView;

    private View padRightView;

    @UiThread
    public ProjectorActivity_ViewBinding(final ProjectorActivity target, View source) {
        this.target = target;

        // Reused for each lookup in turn; its value matters only until it is copied to the
        // matching field and given a listener.
        View view;
        // Throws IllegalStateException naming the quoted method when iv_power_off is not in
        // source, so the binding fails at construction rather than on the first tap.
        view = Utils.findRequiredView(source, R.id.iv_power_off, "method 'onClick'");
        powerOffView = view;
        // Because clicks are debounced across all such listeners, a rapid second tap on this or
        // any other bound button during the same main-thread pass is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the view itself, so the activity must distinguish its
                // actions by the id of v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The size and volume pairs, like the rest, reach the same handler and differ only by id.
        view = Utils.findRequiredView(source, R.id.iv_size_up, "method 'onClick'");
        sizeUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_size_down, "method 'onClick'");
        sizeDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_volume_up, "method 'onClick'");
        volumeUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_volume_down, "method 'onClick'");
        volumeDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'onClick'");
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_silence, "method 'onClick'");
        silenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onClick'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The five pad views, ok and four directions, are bound last. If a pad id is missing, the
        // earlier buttons are already wired when the constructor throws.
        view = Utils.findRequiredView(source, R.id.iv_pad_ok, "method 'onClick'");
        padOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pad_up, "method 'onClick'");
        padUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pad_down, "method 'onClick'");
        padDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pad_left, "method 'onClick'");
        padLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pad_right, "method 'onClick'");
        padRightView = view;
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
        // Held in a local so the null check and the clearing of the field happen before any
        // listener is touched.
        ProjectorActivity target = this.target;
        // Guards against a double unbind, which would otherwise hit the null views below and fail
        // with a less clear error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so a failure part-way through still counts the binding as
        // released.
        this.target = null;


        // Removing the listener matters because each anonymous listener holds the activity;
        // clearing only the field would leave the view pointing at it.
        powerOffView.setOnClickListener(null);
        powerOffView = null;
        returnView.setOnClickListener(null);
        returnView = null;
        sizeUpView.setOnClickListener(null);
        sizeUpView = null;
        sizeDownView.setOnClickListener(null);
        sizeDownView = null;
        volumeUpView.setOnClickListener(null);
        volumeUpView = null;
        volumeDownView.setOnClickListener(null);
        volumeDownView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        silenceView.setOnClickListener(null);
        silenceView = null;
        menuView.setOnClickListener(null);
        menuView = null;
        padOkView.setOnClickListener(null);
        padOkView = null;
        padUpView.setOnClickListener(null);
        padUpView = null;
        padDownView.setOnClickListener(null);
        padDownView = null;
        padLeftView.setOnClickListener(null);
        padLeftView = null;
        padRightView.setOnClickListener(null);
        padRightView = null;
    }
}
