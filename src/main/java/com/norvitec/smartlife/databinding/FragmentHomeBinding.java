/*
 * Holds the view references of the home screen layout and the bindable home view model, so that a
 * subclass can bind them. The class does no binding work itself; it only stores what its
 * constructor receives. No setter for the view model is declared here, so assigning it is left to
 * subclasses.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

	@NonNull
	public final Banner banner;

	@NonNull
	public final ImageView moreIcon;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final RecyclerView firstList;

	@NonNull
	public final RecyclerView secondList;

	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final RelativeLayout headerLayout;

	@NonNull
	public final TextView titleText;

	/**
	 * Protected and marked bindable, so subclasses read it during binding passes and can report
	 * its changes.
	 */
	@Bindable
	protected HomeViewModel viewModel;

	/**
	 * The parameter order differs from the field order, with the frame container first, so callers
	 * must pass views in this signature's order. Swapping the two lists of the same type would
	 * still compile but wire each reference to the wrong view.
	 */
	protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
		int _localFieldCount, FrameLayout frameContainer, Banner banner, ImageView moreIcon,
		NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList,
		RelativeLayout headerLayout, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameContainer = frameContainer;
		this.banner = banner;
		this.moreIcon = moreIcon;
		this.scrollView = scrollView;
		this.firstList = firstList;
		this.secondList = secondList;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
	}

}
