/*
 * Shows a full-screen, focusable popup at the top of the activity's content view. Its layout is
 * data-bound to this object as click handler and to the current NotificationMessage.
 * setNotification stores the message used by both the binding and onDetailClick, and
 * showNotification chains it with show. Both click handlers reset the alarm count in AppPrefs and
 * dismiss the popup. The detail click opens MainActivity or the alert message list, depending on
 * the message's userId.
 */
package com.norvitec.smartlife.widget.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.norvitec.common.util.ActivityUtil;
import com.norvitec.common.util.common.CommonUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.PopupWindowNotificationBarBinding;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.messageList.MessageListActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;
import com.norvitec.smartlife.util.AppPrefs;

public class NotificationPopup {
    private Activity activity;
    private PopupWindow popupWindow;
    private PopupWindowNotificationBarBinding binding;
    private NotificationMessage notification;
    /**
     * Set from CommonUtil in the constructor. Because it is public and observable, later set calls
     * would update any bound views.
     */
    public ObservableInt unreadCount = new ObservableInt();

    public NotificationPopup(Activity activity) {
        this.activity = activity;
        unreadCount.set(CommonUtil.getUnreadCount(activity));
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.popup_window_notification_bar, null,
                false);
        binding.setNotificationHandler(this);
        View view = binding.getRoot();
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Turning clipping off lets the window extend past the screen bounds instead of being
        // pushed inside them.
        popupWindow.setClippingEnabled(false);
        // A non-null background whose bitmap is null, so nothing is painted behind the bound
        // layout.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) null));
    }

    public NotificationPopup setNotification(NotificationMessage nm) {
        this.notification = nm;
        // A null message is accepted; onDetailClick then takes the message-list branch.
        this.binding.setNotificationInfo(nm);
        return this;
    }

    public void showNotification(NotificationMessage nm) {
        setNotification(nm).show();
    }

    public void show() {
        // Anchors to the activity's content root at the top edge with no offset.
        View parent = activity.findViewById(android.R.id.content);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void onCloseClick() {
        AppPrefs.resetAlarmCount();
        dismiss();
    }

    public void onDetailClick() {
        AppPrefs.resetAlarmCount();
        // A null notification, or a userId equal to the stored room id, leads to the message list.
        // For example, room "A" and userId "B" reopen MainActivity. getRoomId() must not return
        // null here, since equals is called on it.
        if (notification != null && !AppPrefs.getRoomId().equals(notification.getUserId())) {
            Intent intent = new Intent(activity, MainActivity.class);
            // If MainActivity is already in the task, the activities above it are finished rather
            // than a new copy stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("extra_name_notification", "notification_dialog");
            activity.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            // Opens the list on the "alert" message type.
            bundle.putSerializable("BUNDLE_KEY_MESSAGE_TYPE",
                    new MessageTypeBean("alert", "安防记录"));
            ActivityUtil.startActivity(activity, MessageListActivity.class, bundle);
        }
        // Dismissed after either launch, so the popup does not stay over the new screen.
        dismiss();
    }
}
