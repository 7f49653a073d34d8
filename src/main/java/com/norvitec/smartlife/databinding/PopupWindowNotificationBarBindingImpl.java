/*
 * Binds a NotificationMessage and a NotificationPopup to the notification bar. The message
 * supplies the title, subtitle and action text and decides whether the detail row is visible; the
 * handler's unreadCount drives the cancel row's alpha, and the handler receives the three click
 * callbacks. The setters and the unreadCount observable set bits in mDirtyFlags (0x1 unreadCount,
 * 0x2 message, 0x4 handler, 0x8 full invalidation) and request a rebind. executeBindings then
 * writes only what those bits cover.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.widget.popup.NotificationMessage;
import com.norvitec.smartlife.widget.popup.NotificationPopup;

public class PopupWindowNotificationBarBindingImpl extends PopupWindowNotificationBarBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts ROOT_INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // llPopup has a resource id but no expression. It takes slot 7, after the tagged views in
        // slots 0 to 6, which gives the 8 slots for mapBindings.
        VIEWS_WITH_IDS.put(R.id.ll_popup, 7);
    }

    /**
     * Each callback carries a source id that handleClick switches on: mCallback2 is id 1,
     * mCallback3 id 2 and mCallback1 id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final LinearLayout llBar;
    @NonNull
    private final LinearLayout llCancel;
    @NonNull
    private final LinearLayout llConfirm;
    @NonNull
    private final LinearLayout llDetail;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final TextView tvTitle;

    public PopupWindowNotificationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ROOT_INCLUDES, VIEWS_WITH_IDS));
    }

    private PopupWindowNotificationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the handler's unreadCount.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[7]
        );
        this.llBar = (LinearLayout) bindings[0];
        this.llBar.setTag(null);
        this.llCancel = (LinearLayout) bindings[1];
        this.llCancel.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.llDetail = (LinearLayout) bindings[4];
        this.llDetail.setTag(null);
        this.tvAction = (TextView) bindings[5];
        this.tvAction.setTag(null);
        this.llConfirm = (LinearLayout) bindings[6];
        this.llConfirm.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll so that they exist when the first pass
        // attaches them.
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Id 50 is the message and id 24 the handler; any other id returns false.
        if (50 == variableId) {
            setNotificationInfo((NotificationMessage) variable);
        } else if (24 == variableId) {
            setNotificationHandler((NotificationPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotificationInfo(@Nullable NotificationMessage NotificationInfo) {
        // The message is not registered, so changes made inside it after this call are not watched
        // by this binding; they appear only on a pass that includes bit 0x2 or 0x8.
        this.notificationInfo = NotificationInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setNotificationHandler(@Nullable NotificationPopup NotificationHandler) {
        // The handler itself is not registered; its unreadCount field is, during executeBindings.
        this.notificationHandler = NotificationHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotificationHandlerUnreadCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means unreadCount's value changed; any other id is ignored.
     */
    private boolean onChangeNotificationHandlerUnreadCount(ObservableInt UnreadCount, int fieldId) {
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
        // Bits are read and cleared under the lock, so a change during the pass sets new bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationMessage notificationInfo = this.notificationInfo;
        NotificationPopup notificationHandler = this.notificationHandler;
        // 0xa is the message bit or a full invalidation; the handler bits do not touch the texts.
        long notificationInfoFlags = dirtyFlags & 0xaL;
        ObservableInt notificationHandlerUnreadCount = null;
        int notificationHandlerUnreadCountGet = 0;
        String notificationInfoType;
        String notificationInfoDetailAction;
        String notificationInfoDetailSubtitle;
        int notificationInfoDetailVisibility;

        if (notificationInfoFlags != 0) {
            if (notificationInfo != null) {
                notificationInfoType = notificationInfo.getType();
                notificationInfoDetailAction = notificationInfo.getDetailAction();
                notificationInfoDetailSubtitle = notificationInfo.getDetailSubtitle();
            } else {
                notificationInfoDetailSubtitle = null;
                notificationInfoType = null;
                notificationInfoDetailAction = null;
            }
            // The detail row depends only on the action text: a message whose detail action is
            // null, or no message at all, hides llDetail with GONE, and a non-null action shows
            // it.
            boolean notificationInfoDetailHidden = notificationInfoDetailAction == null;
            if (notificationInfoFlags != 0) {
                if (notificationInfoDetailHidden) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            notificationInfoDetailVisibility = notificationInfoDetailHidden ? View.GONE : View.VISIBLE;
        } else {
            notificationInfoDetailSubtitle = null;
            notificationInfoType = null;
            notificationInfoDetailAction = null;
            // This 0 is not written when the message bits are clear, because the visibility is set
            // only under the same 0xa mask.
            notificationInfoDetailVisibility = 0;
        }
        // 0xd is unreadCount, handler or full invalidation. Example: a new handler sets 0x4; 0x4 &
        // 0xd is nonzero, so slot 0 moves onto the new handler's unreadCount and its value is
        // reread, while 0x4 & 0xa is 0, so the texts are left alone.
        long notificationHandlerFlags = dirtyFlags & 0xdL;
        if (notificationHandlerFlags != 0) {
            if (notificationHandler != null) {
                notificationHandlerUnreadCount = notificationHandler.unreadCount;
            }
            // With no handler, null is registered here and the count used below stays 0.
            updateRegistration(0, notificationHandlerUnreadCount);
            if (notificationHandlerUnreadCount != null) {
                notificationHandlerUnreadCountGet = notificationHandlerUnreadCount.get();
            }
        }
        // The click listeners depend on no variable, so they are attached only on a full
        // invalidation; handleClick reads the handler when the click happens instead.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llBar.setOnClickListener(mCallback2);
            this.llCancel.setOnClickListener(mCallback3);
            this.llConfirm.setOnClickListener(mCallback1);
        }
        if (notificationHandlerFlags != 0) {
            // The unread count is passed to setAlphaValue on llCancel as a float.
            BindingAdapters.setAlphaValue((View) this.llCancel, (float) notificationHandlerUnreadCountGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, notificationInfoType);
            TextViewBindingAdapter.setText(this.tvSubtitle, notificationInfoDetailSubtitle);
            this.llDetail.setVisibility(notificationInfoDetailVisibility);
            TextViewBindingAdapter.setText(this.tvAction, notificationInfoDetailAction);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        boolean notificationHandlerJavaLangObjectNull = false;
        NotificationPopup notificationHandler = this.notificationHandler;

        switch (sourceId) {
            case 1:
                notificationHandlerJavaLangObjectNull = (notificationHandler) != (null);
                if (notificationHandlerJavaLangObjectNull) {
                    notificationHandler.dismiss();
                }
                break;
            case 2:
                notificationHandlerJavaLangObjectNull = (notificationHandler) != (null);
                if (notificationHandlerJavaLangObjectNull) {
                    notificationHandler.onDetailClick();
                }
                break;
            case 3:
                notificationHandlerJavaLangObjectNull = (notificationHandler) != (null);
                if (notificationHandlerJavaLangObjectNull) {
                    notificationHandler.onCloseClick();
                }
                break;
        }
    }

    // Bit set of bindings waiting to be rebound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
