/*
 * Abstract binding for the "mine" screen that holds its two cards, icon, circular avatar and name
 * text as public views, plus an @Bindable MineViewModel field. No setter for that field is
 * declared in this class.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.mine.MineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardProfile;
    @NonNull
    public final CardView cardSettings;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected MineViewModel mViewModel;

    protected FragmentMineBinding(DataBindingComponent pDataBindingComponent, View pRoot,
        int localFieldCount, CardView cardProfile, CardView cardSettings, ImageView iconImage,
        CircleImageView avatarImage, TextView nameText) {
        // localFieldCount is passed unchanged to the base binding, which sizes its observable
        // slots from it.
        super(pDataBindingComponent, pRoot, localFieldCount);
        this.cardProfile = cardProfile;
        this.cardSettings = cardSettings;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }
}
