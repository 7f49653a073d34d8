/*
 * Binds one wave share card: the callback's enabled flag and its effect and expiry times choose
 * the icon, the text colors, the time-range text and whether the share action shows. Taps on the
 * delete and share layouts post the row position back through the callback. Setters mark bits in
 * mDirtyFlags (0x1 position, 0x4 callback, 0x8 full refresh) and request a rebind, and
 * executeBindings clears them and rewrites views only under the callback-or-full mask 0xc. The
 * position is read only when a click arrives, and waveInfo is stored but not read here.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;

public class ItemWaveShareRecyclerviewBindingImpl extends ItemWaveShareRecyclerviewBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The delete and share text views are found by their resource ids at indexes 6 and 7
        // rather than by binding tags, which is why the bindings array has 8 slots.
        sViewsWithIds.put(R.id.tv_wave_del, 6);
        sViewsWithIds.put(R.id.tv_wave_share, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.LinearLayout layoutDelete;
    @NonNull
    private final android.widget.LinearLayout layoutShare;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    public ItemWaveShareRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWaveShareRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // waveIcon is index 1; the two id-located text views come from slots 6 and 7, and the base
        // class stores all three.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.waveIcon.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[2];
        this.textView1.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        this.layoutDelete = (android.widget.LinearLayout) bindings[4];
        this.layoutDelete.setTag(null);
        this.layoutShare = (android.widget.LinearLayout) bindings[5];
        this.layoutShare.setTag(null);
        setRootTag(root);
        // listeners
        shareClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        deleteClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies within 0xc, so a full refresh restyles the card as well as installing
                // the two click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setWaveInfo((com.cynonex.weiju.info.unlock.UnlockWaveInfo) variable);
        }
        else if (24 == variableId) {
            setCallback((com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 schedules a rebind, but no view mask tests it, so the new position matters only to
     * the next click.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, notification or rebind, and executeBindings never reads
     * waveInfo.
     */
    @Override
    public void setWaveInfo(@Nullable com.cynonex.weiju.info.unlock.UnlockWaveInfo waveInfo) {
        this.waveInfo = waveInfo;
    }
    /**
     * Bit 0x4 falls in the 0xc mask, so a new callback restyles the whole card.
     */
    @Override
    public void setCallback(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState callback = this.callback;
        java.lang.String callbackEffectTime = null;
        android.graphics.drawable.Drawable waveIconDrawable = null;
        int textView2Color = 0;
        int textView1Color = 0;
        java.lang.String timeRangeText = null;
        int layoutShareVisibility = 0;

        // With a null callback, enabled stays false and both times stay null. The card then uses
        // the disabled icon and colors and hides share, and Java string concatenation puts the
        // text null on both sides of the separator.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean callbackEnabled = false;
            java.lang.String callbackExpiredTime = null;

            if (callback != null) {
                callbackEffectTime = callback.effectTime;
                callbackEnabled = callback.enabled;
                callbackExpiredTime = callback.expiredTime;
            }


            if ((dirtyFlags & 0xcL) != 0) {
                if(callbackEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // The range is built in two steps: effect time plus the separator literal, then the
            // expiry time. For effectTime 10:00 and expiredTime 12:00 the result is 10:00, the
            // separator, then 12:00.
            java.lang.String effectTimePrefix = callbackEffectTime + " 至 ";

            // Enabled picks the _enable icon and color_text_black_01 for both texts; disabled
            // picks the _disable icon and color_text_black_03.
            waveIconDrawable = ((callbackEnabled) ? (getDrawableFromResource(waveIcon, R.drawable.ic_outdoor_station_wave_enable)) : (getDrawableFromResource(waveIcon, R.drawable.ic_outdoor_station_wave_disable)));
            textView2Color = ((callbackEnabled) ? (getColorFromResource(textView2, R.color.color_text_black_01)) : (getColorFromResource(textView2, R.color.color_text_black_03)));
            textView1Color = ((callbackEnabled) ? (getColorFromResource(textView1, R.color.color_text_black_01)) : (getColorFromResource(textView1, R.color.color_text_black_03)));

            // the share action is hidden for disabled waves
            layoutShareVisibility = ((callbackEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            timeRangeText = effectTimePrefix + callbackExpiredTime;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.waveIcon, waveIconDrawable);
            this.textView1.setTextColor(textView1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, timeRangeText);
            this.textView2.setTextColor(textView2Color);
            this.layoutShare.setVisibility(layoutShareVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once, on a full refresh; the listeners read position and callback at click
            // time.
            this.layoutDelete.setOnClickListener(deleteClickListener);
            this.layoutShare.setOnClickListener(shareClickListener);
        }
    }
    @Override
    public final void handleClick(int callbackArg0, android.view.View callbackArg1) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Case 1 is the delete layout and calls postItemEvent; case 2 is the share layout and
        // calls postItemAction. Both pass the stored position Integer, which may be null, and do
        // nothing when no callback is bound.
        switch(callbackArg0) {
            case 1: {
                java.lang.Integer position = this.position;
                com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState callback = this.callback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.postItemEvent(position);
                }
                break;
            }
            case 2: {
                java.lang.Integer position = this.position;
                com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.adapter.WaveShareAdapter.WaveItemState callback = this.callback;
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.postItemAction(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
