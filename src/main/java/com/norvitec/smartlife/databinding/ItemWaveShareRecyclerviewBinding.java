/*
 * Declares the binding for a wave share row: three views that callers can reach, and three
 * bindable variables (position, an UnlockWaveInfo and a WaveShareAdapter.WaveItemState callback)
 * whose setters the implementation defines. The constructor receives views already located by the
 * implementation and keeps them in public final fields.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWaveShareRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView waveIcon;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.TextView shareText;
    @Bindable
    protected Integer position;
    @Bindable
    protected com.cynonex.weiju.info.unlock.UnlockWaveInfo waveInfo;
    @Bindable
    protected com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState callback;
    /**
     * The three views come in from the implementation's mapped bindings array, so callers can
     * reach them directly through the public fields.
     */
    protected ItemWaveShareRecyclerviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView waveIcon, android.widget.TextView deleteText, android.widget.TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waveIcon = waveIcon;
        this.deleteText = deleteText;
        this.shareText = shareText;
    }

    /**
     * Callers assign the variables through these setters, or through setVariable with the matching
     * id.
     */
    public abstract void setWaveInfo(@Nullable com.cynonex.weiju.info.unlock.UnlockWaveInfo waveInfo);

    public abstract void setCallback(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState callback);

    public abstract void setPosition(@Nullable Integer position);
}
