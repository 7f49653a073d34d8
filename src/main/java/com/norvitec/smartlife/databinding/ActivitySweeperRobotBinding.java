/*
 * Declares the sweeper-robot remote screen's controls as public fields (the auto, charge,
 * direction, edgewise and fixed-point buttons and a RecyclerView) and the
 * SweeperRobotActivity.RemoteKeyState they are bound to. The generated subclass maps the views out
 * of the layout and implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.widget.SquareHeightButton;
import com.norvitec.smartlife.widget.SquareWidthButton;

public abstract class ActivitySweeperRobotBinding extends ViewDataBinding {
    @NonNull
    public final Button autoButton;
    @NonNull
    public final SquareHeightButton chargeButton;
    @NonNull
    public final SquareWidthButton downButton;
    @NonNull
    public final SquareHeightButton edgewiseButton;
    @NonNull
    public final SquareHeightButton fixedPointButton;
    @NonNull
    public final SquareWidthButton leftButton;
    @NonNull
    public final SquareWidthButton rightButton;
    @NonNull
    public final SquareWidthButton upButton;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * A plain field, not observable: the subclass reads its unsupported flag and disabledKeys set
     * only when setViewModel or invalidateAll starts a pass, so changes made inside the object
     * show only after one of those is called again.
     */
    @Bindable
    protected SweeperRobotActivity.RemoteKeyState viewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name; the two button
     * subclasses are kept as their own types.
     */
    protected ActivitySweeperRobotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button autoButton, SquareHeightButton chargeButton, SquareWidthButton downButton, SquareHeightButton edgewiseButton, SquareHeightButton fixedPointButton, SquareWidthButton leftButton, SquareWidthButton rightButton, SquareWidthButton upButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoButton = autoButton;
        this.chargeButton = chargeButton;
        this.downButton = downButton;
        this.edgewiseButton = edgewiseButton;
        this.fixedPointButton = fixedPointButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.upButton = upButton;
        this.recyclerView = recyclerView;

    }

    public abstract void setViewModel(@Nullable SweeperRobotActivity.RemoteKeyState viewModel);

}
