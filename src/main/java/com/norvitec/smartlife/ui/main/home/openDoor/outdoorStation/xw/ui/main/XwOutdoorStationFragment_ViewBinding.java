/*
 * Connects XwOutdoorStationFragment's annotated fields and click handler to the views of an
 * inflated layout, and later undoes that. The constructor looks up each view by id and assigns the
 * fragment fields. It routes clicks on the four clickable views to the fragment's single onClick
 * and keeps its own reference to each, so unbind can detach the listeners. unbind clears both the
 * fragment fields and those listeners, and it may run only once.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.EmptyView;

public class XwOutdoorStationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null here means the bindings were already
     * cleared.
     */
    private XwOutdoorStationFragment target;

    /**
     * Kept apart from the fragment fields so unbind can still remove the listeners after it has
     * nulled those fields.
     */
    private View faceUnlockClickView;
    private View waveUnlockView;
    private View showAllMonitorsView;
    private View waveShareView;

    @UiThread
    public XwOutdoorStationFragment_ViewBinding(final XwOutdoorStationFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised when the id is missing from the
        // layout. This view is both the mFaceUnlockView field and a click target.
        view = Utils.findRequiredView(source, R.id.ll_face_unlock, "field 'mFaceUnlockView' and method 'onClick'");
        target.mFaceUnlockView = view;
        faceUnlockClickView = view;
        // The debouncing listener filters rapid repeat clicks before they reach the fragment's
        // onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBorderView = Utils.findRequiredView(source, R.id.view_border, "field 'mBorderView'");
        // Unlike findRequiredView, this also casts to the given class and reports the description
        // if the view has a different type.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentView'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_monitor, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_wave_unlock, "method 'onClick'");
        waveUnlockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show_all_monitors, "method 'onClick'");
        showAllMonitorsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wave_share, "method 'onClick'");
        waveShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        XwOutdoorStationFragment target = this.target;
        // Makes a second unbind fail with an exception instead of touching views that are already
        // gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFaceUnlockView = null;
        target.mBorderView = null;
        target.mEmptyView = null;
        target.mContentView = null;
        target.mRecyclerView = null;

        // Removing each listener drops the anonymous listener's reference to the fragment.
        faceUnlockClickView.setOnClickListener(null);
        faceUnlockClickView = null;
        waveUnlockView.setOnClickListener(null);
        waveUnlockView = null;
        showAllMonitorsView.setOnClickListener(null);
        showAllMonitorsView = null;
        waveShareView.setOnClickListener(null);
        waveShareView = null;
    }
}
