/*
 * Connects SweeperActivity to its layout. Eight sweeper buttons are found in source, and each gets
 * a debouncing listener that forwards the tapped view to SweeperActivity.onClick, which turns the
 * id into a command code. The views are kept in private fields only for unbind, which removes
 * every listener and clears the fields. It needs a fully inflated layout containing all eight ids,
 * and unbind may be called just once.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class SweeperActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind to mark the binding released; the listeners use the captured constructor
     * argument instead.
     */
    private SweeperActivity target;

    /**
     * Each private View field is read only by unbind.
     */
    private View areaSweepView;

    private View sideSweepView;

    private View autoChargeView;

    private View upView;

    private View downView;

    private View leftView;

    private View rightView;

    private View autoSweepView;

    @UiThread
    public SweeperActivity_ViewBinding(final SweeperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is missing from source, so a
        // layout lacking any listed button fails here.
        view = Utils.findRequiredView(source, R.id.sweeper_area_sweep, "method 'onClick'");
        areaSweepView = view;
        // Debounced: while one click from any such listener is being handled in the current
        // main-thread pass, another is dropped, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick is package-private; the call works because both classes share a package.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_side_sweep, "method 'onClick'");
        sideSweepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_auto_charge, "method 'onClick'");
        autoChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_btn_up, "method 'onClick'");
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_btn_down, "method 'onClick'");
        downView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_btn_left, "method 'onClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sweeper_btn_right, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound last; if an earlier id is missing, the constructor has already thrown and this
        // button gets no listener.
        view = Utils.findRequiredView(source, R.id.sweeper_auto_sweep, "method 'onClick'");
        autoSweepView = view;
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
        SweeperActivity target = this.target;
        // A repeated unbind throws here instead of failing on the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listeners releases the activity, which every anonymous listener captures.
        areaSweepView.setOnClickListener(null);
        areaSweepView = null;
        sideSweepView.setOnClickListener(null);
        sideSweepView = null;
        autoChargeView.setOnClickListener(null);
        autoChargeView = null;
        upView.setOnClickListener(null);
        upView = null;
        downView.setOnClickListener(null);
        downView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        autoSweepView.setOnClickListener(null);
        autoSweepView = null;
    }
}
