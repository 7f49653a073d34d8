/*
 * Declares the binding type for the home info-centre layout. The layout's views are exposed as
 * final fields so the screen can drive the list, the switcher and the panels directly. One
 * bindable InfoCenterItem, model, is declared, and a subclass supplies its setter and binding. The
 * subclass maps the views from the inflated layout and passes them to the constructor, which only
 * stores them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The home page's info centre: the indoor environment panel, the rolling notices and the info list.
 */
public abstract class LayoutInfoCenterBinding extends ViewDataBinding {

    @NonNull
    public final SwipeMenuRecyclerView infoCenterInfoList;
    @NonNull
    public final ImageView ivArror;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final LinearLayout layoutInfoCenterEnv;
    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final ConstraintLayout viewIndoorEnv;
    /**
     * No method of this class assigns this field; only a subclass can set it and bind it.
     */
    @Bindable
    protected InfoCenterLayout.InfoCenterItem model;

    /**
     * Takes the mapped views in field order; each field is final, so the views stay fixed for the
     * life of the binding.
     */
    protected LayoutInfoCenterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      SwipeMenuRecyclerView infoCenterInfoList, ImageView ivArror, ImageView ivSecond,
                                      LinearLayout layoutInfoCenterEnv, TextSwitcher textSwitcher,
                                      ConstraintLayout viewIndoorEnv) {
        super(bindingComponent, root, localFieldCount);
        this.infoCenterInfoList = infoCenterInfoList;
        this.ivArror = ivArror;
        this.ivSecond = ivSecond;
        this.layoutInfoCenterEnv = layoutInfoCenterEnv;
        this.textSwitcher = textSwitcher;
        this.viewIndoorEnv = viewIndoorEnv;
    }
}
