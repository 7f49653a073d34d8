/*
 * Gives the repeat editor's screen direct access to eight check boxes, the eight row layouts
 * around them, and the repeat view model. The model is held in a @Bindable field named viewModel
 * and set through the abstract bindViewModel rather than a setViewModel, so callers must use that
 * name. getViewModel reads the field back.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;

/**
 * Base binding of activity_profile_edit_repeat: eight rows, each with its check box, bound to the
 * repeat view model. The Impl passes the views in the order of the fields below.
 */
public abstract class ActivityProfileEditRepeatBinding extends ViewDataBinding {

    /**
     * Check box fields, one per row; the constructor takes all of them before any row.
     */
    @NonNull public final CheckBox firstCheckBox;
    @NonNull public final CheckBox secondCheckBox;
    @NonNull public final CheckBox thirdCheckBox;
    @NonNull public final CheckBox fourthCheckBox;
    @NonNull public final CheckBox fifthCheckBox;
    @NonNull public final CheckBox sixthCheckBox;
    @NonNull public final CheckBox seventhCheckBox;
    @NonNull public final CheckBox eighthCheckBox;
    /**
     * Row layouts, in the same order as the check boxes.
     */
    @NonNull public final LinearLayout firstRow;
    @NonNull public final LinearLayout secondRow;
    @NonNull public final LinearLayout thirdRow;
    @NonNull public final LinearLayout fourthRow;
    @NonNull public final LinearLayout fifthRow;
    @NonNull public final LinearLayout sixthRow;
    @NonNull public final LinearLayout seventhRow;
    @NonNull public final LinearLayout eighthRow;

    /**
     * Protected, so subclasses and classes in this package may also assign it directly; a plain
     * assignment does not by itself request a rebind.
     */
    @Bindable
    protected ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel;

    /**
     * All sixteen views are stored as given, with no checks. Each type appears eight times, so an
     * order slip still compiles and silently wires a box or row to the wrong field.
     */
    protected ActivityProfileEditRepeatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox,
            CheckBox fifthCheckBox, CheckBox sixthCheckBox, CheckBox seventhCheckBox, CheckBox eighthCheckBox,
            LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
            LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout eighthRow) {
        super(bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.sixthCheckBox = sixthCheckBox;
        this.seventhCheckBox = seventhCheckBox;
        this.eighthCheckBox = eighthCheckBox;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
    }

    public abstract void bindViewModel(@Nullable ProfileEditRepeatActivity.ProfileEditRepeatViewModel viewModel);

    /**
     * Returns whatever the field holds, which is null until something assigns it.
     */
    @Nullable
    public ProfileEditRepeatActivity.ProfileEditRepeatViewModel getViewModel() {
        return viewModel;
    }
}
