/*
 * Builds a list of the visible share targets, shows it in an AlertDialog, and routes the tapped
 * row back to the listener. A picker is made through any of three equivalent factories, configured
 * with chained setters, and then shown with show(). The targets list and the labels list are
 * filled side by side, so a tapped row's index maps straight to its target. The listener may be
 * null at any point, in which case every callback is skipped.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet: WeChat friends, WeChat moments and QQ (each can be hidden). The listener hears
 * the target picked, a cancel, and when the sheet is shown or dismissed; its methods are named as
 * the screens call them, so each target calls all its names.
 */
public class SharePicker {

    /**
     * Every method has an empty default, so a screen overrides only the names it uses.
     */
    public interface ShareActionListener {
        default void onShow(SharePicker picker) {
        }

        default void onPickerCreated(SharePicker picker) {
        }

        default void onDismiss(SharePicker picker) {
        }

        default void onCancel() {
        }

        default void onShareWechat() {
        }

        default void onShareWeChat() {
        }

        default void onShareToFriends() {
        }

        default void onShareMoments() {
        }

        default void onShareToMoments() {
        }

        default void onShareQQ() {
        }

        default void onShareQq() {
        }
    }

    /**
     * These codes are stored in the targets list by show() and read back by onPicked.
     */
    private static final int WECHAT = 0;
    private static final int MOMENTS = 1;
    private static final int QQ = 2;

    private final Context context;
    private final FragmentManager fragmentManager;
    private boolean showWechat = true;
    private boolean showQQ = true;
    private boolean showLink = true;
    private boolean showImage = false;
    private ShareActionListener listener;

    private SharePicker(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static SharePicker with(Context context, FragmentManager fragmentManager) {
        return new SharePicker(context, fragmentManager);
    }

    public static SharePicker newInstance(Context context, FragmentManager fragmentManager) {
        return with(context, fragmentManager);
    }

    public static SharePicker create(Context context, FragmentManager fragmentManager) {
        return with(context, fragmentManager);
    }

    public SharePicker setShowWechat(boolean show) {
        this.showWechat = show;
        return this;
    }

    public SharePicker setShowQQ(boolean show) {
        this.showQQ = show;
        return this;
    }

    /** Whether the shared content is a link. */
    public SharePicker setShowLink(boolean show) {
        this.showLink = show;
        return this;
    }

    /** Whether the shared content is an image. */
    public SharePicker setShowImage(boolean show) {
        this.showImage = show;
        return this;
    }

    public boolean isShowLink() {
        return showLink;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public SharePicker setListener(ShareActionListener listener) {
        this.listener = listener;
        return this;
    }

    public SharePicker setShareListener(ShareActionListener listener) {
        return setListener(listener);
    }

    public SharePicker setShareActionListener(ShareActionListener listener) {
        return setListener(listener);
    }

    public void show() {
        // targets and names grow in step, one entry per row, so names.get(i) is the label for
        // targets.get(i). With both flags false, both lists are empty and the dialog shows only
        // the cancel button.
        final List<Integer> targets = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (showWechat) {
            // The single WeChat flag adds two rows: friends, then moments.
            targets.add(WECHAT);
            names.add("微信好友");
            targets.add(MOMENTS);
            names.add("朋友圈");
        }
        if (showQQ) {
            targets.add(QQ);
            names.add("QQ");
        }
        // The item handler looks up the target by the row index the dialog passes. For example,
        // with WeChat hidden, row 0 is QQ. AlertDialog closes itself after an item tap, so
        // onDismiss follows the share callbacks.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), (d, which) -> onPicked(targets.get(which)))
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        // Dismissal happens on an item tap, the cancel button, a back press or a tap outside. So
        // onDismiss is heard on every way out, coming after onCancel when cancel is pressed.
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss(this);
            }
        });
        // onPickerCreated comes after the dialog is built but before it is shown. onShow comes
        // after show() returns.
        if (listener != null) {
            listener.onPickerCreated(this);
        }
        dialog.show();
        if (listener != null) {
            listener.onShow(this);
        }
    }

    private void onPicked(int target) {
        // With no listener, a pick does nothing.
        if (listener == null) {
            return;
        }
        if (target == WECHAT) {
            listener.onShareWechat();
            listener.onShareWeChat();
            listener.onShareToFriends();
        } else if (target == MOMENTS) {
            listener.onShareMoments();
            listener.onShareToMoments();
        } else {
            listener.onShareQQ();
            listener.onShareQq();
        }
    }
}
