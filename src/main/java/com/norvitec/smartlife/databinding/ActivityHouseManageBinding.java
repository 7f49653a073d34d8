/*
 * Abstract base for a house's management page. A concrete subclass finds the group switch, the top
 * bar, the hint, alias, room and owner texts and the room row, and passes them to the constructor,
 * which keeps them as public final fields for the activity to use. The subclass also implements
 * setViewModel to bind HouseManageViewModel into mViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.ui.main.mine.houses.HouseManageViewModel;

/**
 * A house's management page: the area-group switch and hint, the alias, the room and its editing,
 * the owner's hint.
 */
public abstract class ActivityHouseManageBinding extends ViewDataBinding {

    /**
     * A SwitchButton from the kyleduo library rather than a platform Switch, so its check and
     * listener calls follow that library's API.
     */
    @NonNull
    public final SwitchButton groupSwitch;
    @NonNull
    public final View topBar;
    @NonNull
    public final TextView groupHintView;
    @NonNull
    public final TextView areaGroupText;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final TextView roomNameText;
    @NonNull
    public final TextView ownerHintText;
    @NonNull
    public final TextView roomEditText;
    @NonNull
    public final View roomItemView;
    @Bindable
    protected HouseManageViewModel mViewModel;

    /**
     * Eight of the nine view parameters are a plain TextView or View, so their order must match
     * the subclass's call exactly, or views are swapped without any error.
     */
    protected ActivityHouseManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         SwitchButton groupSwitch, View topBar, TextView groupHintView,
                                         TextView areaGroupText, TextView aliasText, TextView roomNameText,
                                         TextView ownerHintText, TextView roomEditText, View roomItemView) {
        super(bindingComponent, root, localFieldCount);
        this.groupSwitch = groupSwitch;
        this.topBar = topBar;
        this.groupHintView = groupHintView;
        this.areaGroupText = areaGroupText;
        this.aliasText = aliasText;
        this.roomNameText = roomNameText;
        this.ownerHintText = ownerHintText;
        this.roomEditText = roomEditText;
        this.roomItemView = roomItemView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable HouseManageViewModel viewModel);
}
