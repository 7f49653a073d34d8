/*
 * Abstract binding for the notification bar popup. It holds the bindable message, the
 * NotificationPopup handler and the llPopup container, and leaves the two setters to a subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.widget.popup.NotificationMessage;
import com.norvitec.smartlife.widget.popup.NotificationPopup;

public abstract class PopupWindowNotificationBarBinding extends ViewDataBinding {
    @Bindable
    protected NotificationPopup notificationHandler;
    @NonNull
    public final LinearLayout llPopup;
    @Bindable
    protected NotificationMessage notificationInfo;

    /**
     * llPopup arrives already cast from the subclass's bindings array.
     */
    protected PopupWindowNotificationBarBinding(DataBindingComponent $component, View $root, int $localFieldCount
            , LinearLayout llPopup
    ) {
        super($component, $root, $localFieldCount);
        this.llPopup = llPopup;
    }

    public abstract void setNotificationInfo(@Nullable NotificationMessage NotificationInfo);

    public abstract void setNotificationHandler(@Nullable NotificationPopup NotificationHandler);
}
