/*
 * Binds a DreamFlowerViewModel's radio info to an avatar image, a name text and a play-state icon,
 * and routes three image clicks to previous, play/pause and next. Dirty bit 0x1 means radioInfo
 * changed, 0x2 means a new view model was set, and 0x4 means a full invalidate. Any of these bits
 * makes executeBindings re-read radioInfo and rewrite the three views. The click listeners are
 * fixed ClickCallback objects attached only on a full invalidate, and handleClick looks up the
 * current view model when a click happens.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerRadioInfoBean;
import com.norvitec.smartlife.widget.IconSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDreamFlowerBindingImpl extends ActivityDreamFlowerBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // These three views have no binding expressions, so they are mapped by id to slots 6 to 8,
        // letting the parent's brightnessBar, lightSwitch and sensorsList fields reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flower_color_light_switch, 6);
        sViewsWithIds.put(R.id.dream_flower_bright, 7);
        sViewsWithIds.put(R.id.flower_sensors, 8);
    }

    private final android.view.View.OnClickListener mPlayPauseListener;
    private final android.view.View.OnClickListener mNextListener;
    private final android.view.View.OnClickListener mPreviousListener;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDreamFlowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8, covering the five tagged views and the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludedLayouts, sViewsWithIds));
    }

    private ActivityDreamFlowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for radioInfo.
        super(bindingComponent, root, 1
                , (IconSeekBar) bindings[7]
                , (SwitchButton) bindings[6]
                , (CircleImageView) bindings[1]
                , (RecyclerView) bindings[8]
        );
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mPlayPauseListener = new ClickCallback(this, 2);
        mNextListener = new ClickCallback(this, 3);
        mPreviousListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listeners. It also falls within the 0x7
            // mask, so the radio views are written too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false.
        if (24 == variableId) {
            setViewModel((DreamFlowerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DreamFlowerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 rebinds the radio views but not the listeners. No listener change is needed,
            // because handleClick reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadioInfo((ObservableField<FlowerRadioInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRadioInfo(ObservableField<FlowerRadioInfoBean> viewModel, int fieldId) {
        // fieldId 0 is sent when the ObservableField's value is replaced through set().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRadioInfoName = null;
        java.lang.String viewModelRadioInfoGetInfo = null;
        java.lang.String viewModelRadioInfoGetState = null;
        int viewModelGetMusicIconRes = 0;
        com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerRadioInfoBean viewModelRadioInfoGet = null;
        com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.model.FlowerRadioInfoBean> viewModelRadioInfo = null;

        // All three bits lead to the same work: one read of radioInfo that feeds the avatar, name
        // and icon together.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.radioInfo
                viewModelRadioInfo = viewModel.radioInfo;
            }
            // Registered even when null, which drops the observer on the previous view model's
            // radioInfo.
            updateRegistration(0, viewModelRadioInfo);


            if (viewModelRadioInfo != null) {
                // read viewModel.radioInfo.get()
                viewModelRadioInfoGet = viewModelRadioInfo.get();
            }


            // A null bean leaves name, state and info null, so the views get a null text and a
            // null image source.
            if (viewModelRadioInfoGet != null) {
                // read viewModel.radioInfo.get().name
                viewModelRadioInfoName = viewModelRadioInfoGet.getName();
                // read viewModel.radioInfo.get().state
                viewModelRadioInfoGetState = viewModelRadioInfoGet.getState();
                // read viewModel.radioInfo.get().info
                viewModelRadioInfoGetInfo = viewModelRadioInfoGet.getInfo();
            }


            // When radioInfo is empty, getMusicIconRes still runs, with a null state. With no view
            // model, the icon resource stays 0.
            if (viewModel != null) {
                // read viewModel.getMusicIconRes(viewModel.radioInfo.get().state)
                viewModelGetMusicIconRes = viewModel.getMusicIconRes(viewModelRadioInfoGetState);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The bean's info string is used as the avatar image source, with the placeholder
            // drawable passed in as well.
            BindingAdapters.setCircleImageUrl(this.avatarImage, viewModelRadioInfoGetInfo, R.drawable.ic_flower_music_avatar_placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRadioInfoName);
            BindingAdapters.setResource(this.mboundView4, viewModelGetMusicIconRes);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate reaches this block, because no other bit sets 0x4.
            this.mboundView3.setOnClickListener(mPreviousListener);
            this.mboundView4.setOnClickListener(mPlayPauseListener);
            this.mboundView5.setOnClickListener(mNextListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerViewModel viewModel;
        if (sourceId == 2) {
            viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.togglePlayPause();
            }
        } else if (sourceId == 3) {
            viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.playNext();
            }
        } else if (sourceId == 1) {
            viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.playPrevious();
            }

        }
    }
}
