/*
 * Connects the TV remote activity to its views. It fills the activity's recycler view field and
 * gives every key in KEYS a debouncing click listener that forwards to target.onClick. The key
 * views are kept so that unbind can remove those listeners and drop the references; after that the
 * binding cannot be used again.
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
 * Binds the TV remote screen to its activity: the list of extra keys, and every key button to the
 * single onClick(View), which tells them apart by view id.
 */
public class TvActivityNew_ViewBinding implements Unbinder {

    /**
     * Every id must exist in the layout, because findRequiredView throws if one is missing.
     * keyViews follows the same order.
     */
    private static final int[] KEYS = {R.id.btn_tv_back, R.id.btn_tv_channel_up, R.id.btn_tv_ok, R.id.btn_tv_channel_down,
            R.id.btn_tv_volume_add, R.id.btn_tv_volume_minus, R.id.btn_tv_exit, R.id.btn_tv_menu, R.id.btn_tv_power,
            R.id.btn_tv_mute, R.id.btn_tv_boot, R.id.btn_tv_signal_source, R.id.btn_tv_up, R.id.btn_tv_down,
            R.id.btn_tv_left, R.id.btn_tv_right, R.id.btn_tv_num_0, R.id.btn_tv_num_1, R.id.btn_tv_num_2,
            R.id.btn_tv_num_3, R.id.btn_tv_num_4, R.id.btn_tv_num_5, R.id.btn_tv_num_6, R.id.btn_tv_num_7,
            R.id.btn_tv_num_8, R.id.btn_tv_num_9};

    private TvActivityNew target;
    /**
     * Same length and order as KEYS, so unbind reaches every view that was wired.
     */
    private final View[] keyViews = new View[KEYS.length];

    @UiThread
    public TvActivityNew_ViewBinding(final TvActivityNew target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_additional_code, "field 'mRecyclerView'", RecyclerView.class);
        for (int i = 0; i < KEYS.length; i++) {
            View view = Utils.findRequiredView(source, KEYS[i], "method 'onClick'");
            keyViews[i] = view;
            // DebouncingOnClickListener ignores further clicks until the first has been handled on
            // the main thread, so a quick double tap sends one command.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        TvActivityNew target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        for (int i = 0; i < keyViews.length; i++) {
            // Removing the listeners drops their reference to the activity.
            keyViews[i].setOnClickListener(null);
            keyViews[i] = null;
        }
    }
}
