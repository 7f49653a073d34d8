/*
 * Declares the views that a gesture-lock screen's binding exposes publicly (an avatar image and
 * two view-stub proxies), plus the GestureLockViewModel variable that a subclass binds into them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGestureLockBinding extends ViewDataBinding {


    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ViewStubProxy fingerprintStub;

    @NonNull
    public final ViewStubProxy gestureStub;

    @Bindable
    protected GestureLockViewModel mViewModel;

    /**
     * Only stores the references; the subclass looks up the views and passes them in, together
     * with how many observable fields it watches.
     */
    protected ActivityGestureLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView, ViewStubProxy fingerprintStub, ViewStubProxy gestureStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.fingerprintStub = fingerprintStub;
        this.gestureStub = gestureStub;
    }

}
