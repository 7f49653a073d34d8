/*
 * Connects SweeperRobotActivity to its layout. The constructor looks up the recycler view and
 * eight sweeper buttons under the given root view and stores the list into the activity. It routes
 * each button's click to the activity's single onClick handler through a debouncing listener.
 * unbind undoes this and may run once only, since a second call throws. The activity field and the
 * eight view fields are the state unbind needs to detach listeners, so construction must come
 * before unbind.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Implements Unbinder so the owner can release the activity reference and the click listeners in
 * one call when the screen goes away.
 */
public class SweeperRobotActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the bound list and the clicks; it is set to null by unbind, which is
     * how a repeated unbind is detected.
     */
    private SweeperRobotActivity target;

    /**
     * Each of the eight View fields keeps one button so that unbind can clear its listener; they
     * are not read anywhere else here.
     */
    private View viewSweeperAuto;

    private View viewSweeperUp;

    private View viewSweeperDown;

    private View viewSweeperLeft;

    private View viewSweeperRight;

    private View viewSweeperCharge;

    private View viewSweeperEdgeWise;

    private View viewSweeperFixedPoint;


    /**
     * Must run on the UI thread. findRequiredView throws if any listed id is missing under source,
     * so the layout must contain all nine ids.
     */
    @UiThread
    public SweeperRobotActivity_ViewBinding(SweeperRobotActivity target,
                                     View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_additional_code, "field 'mRecyclerView'",
                RecyclerView.class);
        // One local is reused for each button: find it, remember it in its field, then attach a
        // listener that forwards the clicked view to target.onClick, where the view id tells the
        // buttons apart.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_sweeper_auto, "method 'onClick'");
        viewSweeperAuto = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click
        // has been processed, so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_up, "method 'onClick'");
        viewSweeperUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_down, "method 'onClick'");
        viewSweeperDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_left, "method 'onClick'");
        viewSweeperLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_right, "method 'onClick'");
        viewSweeperRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_charge, "method 'onClick'");
        viewSweeperCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_edge_wise, "method 'onClick'");
        viewSweeperEdgeWise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sweeper_fixed_point, "method 'onClick'");
        viewSweeperFixedPoint = view;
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
        // Copied to a local before the field is nulled so the activity can still be cleared below;
        // a null field means unbind already ran, and it throws instead of failing silently.
        SweeperRobotActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its field is nulled, so the buttons no longer hold the
        // anonymous listeners that reference the activity.
        target.mRecyclerView = null;

        viewSweeperAuto.setOnClickListener(null);
        viewSweeperAuto = null;
        viewSweeperUp.setOnClickListener(null);
        viewSweeperUp = null;
        viewSweeperDown.setOnClickListener(null);
        viewSweeperDown = null;
        viewSweeperLeft.setOnClickListener(null);
        viewSweeperLeft = null;
        viewSweeperRight.setOnClickListener(null);
        viewSweeperRight = null;
        viewSweeperCharge.setOnClickListener(null);
        viewSweeperCharge = null;
        viewSweeperEdgeWise.setOnClickListener(null);
        viewSweeperEdgeWise = null;
        viewSweeperFixedPoint.setOnClickListener(null);
        viewSweeperFixedPoint = null;
    }
}
