/*
 * Declares the binding for the speech panel. It gives callers direct references to its close,
 * help, more and voice icons, the recognition view, the voice state text and the paging container.
 * It also holds a SpeechView variable with a getter, while the subclass maps the views and
 * implements setSpeechView.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.speech.SpeechView;
import com.norvitec.smartlife.widget.NoScrollViewPager;
import com.norvitec.smartlife.widget.RecognizeView;

public abstract class ViewSpeechBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final RecognizeView recognizeView;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ImageView voiceIcon;
    @NonNull
    public final TextView voiceStateText;

    @Bindable
    protected SpeechView speechView;

    /**
     * The parameter order differs from the field order, and the subclass fills each parameter from
     * its own binding slot, so any reordering here must be matched there.
     */
    protected ViewSpeechBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , ImageView closeIcon, ImageView helpIcon, ImageView moreIcon, ImageView voiceIcon
      , RecognizeView recognizeView, TextView voiceStateText, NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.moreIcon = moreIcon;
        this.voiceIcon = voiceIcon;
        this.recognizeView = recognizeView;
        this.voiceStateText = voiceStateText;
        this.viewPager = viewPager;
    }

    public abstract void setSpeechView(@Nullable SpeechView speechView);


    /**
     * Returns whatever the last setSpeechView call stored, or null before any call.
     */
    @Nullable
    public SpeechView getSpeechView() {
        return speechView;
    }
}
