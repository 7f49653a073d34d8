/*
 * Connects a ProjectorActivityNew screen to its inflated layout. The constructor finds the
 * recycler view and sixteen buttons inside source, stores the recycler view in the activity's
 * mRecyclerView field, and gives every button a debouncing listener. Each listener calls the
 * activity's one onClick method with the tapped view. The button views are kept in private fields
 * only so that unbind can detach those listeners again. Build it once on the UI thread after the
 * layout exists, and call unbind exactly once; a second call throws.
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

public class ProjectorActivityNew_ViewBinding implements Unbinder {

	/**
	 * The activity that receives the field and the clicks; unbind sets it to null, which is how a
	 * repeated unbind is detected.
	 */
	private ProjectorActivityNew target;

	/**
	 * Each private View field holds one button found by the constructor; unbind is the only
	 * reader, using it to remove that button's listener.
	 */
	private View powerView;

	private View signalSourceView;

	private View muteView;

	private View lightnessView;

	private View focusAddView;

	private View focusMinusView;

	private View homeView;

	private View volumeAddView;

	private View volumeMinusView;

	private View returnView;

	private View menuView;

	private View okView;

	private View upView;

	private View leftView;

	private View rightView;

	private View downView;

	@UiThread
	public ProjectorActivityNew_ViewBinding(final ProjectorActivityNew target, View source) {
		this.target = target;

		// One local is reused for every lookup, so each result is copied into its own field before
		// the next lookup overwrites it.
		View view;
		// Unlike the buttons, the recycler view goes straight into the activity.
		// findRequiredViewAsType throws if rv_additional_code is missing from source or is not a
		// RecyclerView, so a wrong layout fails here instead of later through a null field.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_additional_code, "field 'mRecyclerView'", RecyclerView.class);
		// findRequiredView throws IllegalStateException when the id is absent, and the quoted text
		// is used in that message to say what needed the view.
		view = Utils.findRequiredView(source, R.id.btn_projector_power, "method 'onClick'");
		powerView = view;
		// The debouncing listener ignores a click that arrives while an earlier click from any
		// such listener is still being handled in the same main-thread pass, so a double tap
		// reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All sixteen buttons call the same method, so target.onClick must tell them apart
				// by the id of v.
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_signal_source, "method 'onClick'");
		signalSourceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_mute, "method 'onClick'");
		muteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_lightness, "method 'onClick'");
		lightnessView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_focus_add, "method 'onClick'");
		focusAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_focus_minus, "method 'onClick'");
		focusMinusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_home, "method 'onClick'");
		homeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_volume_add, "method 'onClick'");
		volumeAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_volume_minus, "method 'onClick'");
		volumeMinusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_return, "method 'onClick'");
		returnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_menu, "method 'onClick'");
		menuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_ok, "method 'onClick'");
		okView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_up, "method 'onClick'");
		upView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_left, "method 'onClick'");
		leftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_projector_right, "method 'onClick'");
		rightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Lookups run in this fixed order; the first missing id stops the constructor, leaving
		// that button and every later one without a listener.
		view = Utils.findRequiredView(source, R.id.btn_projector_down, "method 'onClick'");
		downView = view;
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
		// Copying target to a local before clearing the field lets the method still reach the
		// activity's mRecyclerView after the binding is marked cleared.
		ProjectorActivityNew target = this.target;
		// A second unbind finds target null and throws, so each binding must be paired with
		// exactly one unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Drops the activity's reference to the recycler view, so code reading mRecyclerView after
		// unbind sees null.
		target.mRecyclerView = null;

		// Each listener is removed before the field is cleared because the anonymous listener
		// captures target; a view that outlives this binding would otherwise keep the activity
		// reachable.
		powerView.setOnClickListener(null);
		powerView = null;
		signalSourceView.setOnClickListener(null);
		signalSourceView = null;
		muteView.setOnClickListener(null);
		muteView = null;
		lightnessView.setOnClickListener(null);
		lightnessView = null;
		focusAddView.setOnClickListener(null);
		focusAddView = null;
		focusMinusView.setOnClickListener(null);
		focusMinusView = null;
		homeView.setOnClickListener(null);
		homeView = null;
		volumeAddView.setOnClickListener(null);
		volumeAddView = null;
		volumeMinusView.setOnClickListener(null);
		volumeMinusView = null;
		returnView.setOnClickListener(null);
		returnView = null;
		menuView.setOnClickListener(null);
		menuView = null;
		okView.setOnClickListener(null);
		okView = null;
		upView.setOnClickListener(null);
		upView = null;
		leftView.setOnClickListener(null);
		leftView = null;
		rightView.setOnClickListener(null);
		rightView = null;
		downView.setOnClickListener(null);
		downView = null;
	}
}
