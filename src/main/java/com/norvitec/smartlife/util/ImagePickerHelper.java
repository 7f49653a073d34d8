/*
 * Shows an action sheet offering photo capture or album selection, asks for the needed
 * permissions, and then opens ImageGridActivity for a result. Camera results come back with
 * request code 1001 and album results with 100, so the host activity's result handler tells them
 * apart by code. The sheet's onDismiss resets the sheet reference and the showing flag, and it
 * notifies the optional SheetListener only when its dismissed flag is true.
 */
package com.norvitec.smartlife.util;

import android.Manifest;
import android.content.Intent;

import com.baoyz.actionsheet.ActionSheet;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorBean;

import java.util.ArrayList;

public class ImagePickerHelper {

    private BaseActivity activity;

    private RxPermissions permissions;

    private ActionSheet.Builder sheetBuilder;
    private ActionSheet actionSheet;
    /**
     * True from show() until the sheet's onDismiss runs; isShowing reports it.
     */
    private boolean sheetShowing;

    /**
     * Holds the images already chosen. Its size is checked against maxImageCount before the camera
     * opens, and the list is passed to the album screen. setSelectedImages replaces the reference,
     * so the caller's own list is used.
     */
    private ArrayList<ImageSelectorBean> selectedImages = new ArrayList<>();
    /**
     * 10000 acts as the limit until setMaxImageCount changes it.
     */
    private int maxImageCount = 10000;

    private ImagePickerHelper.SheetListener listener;

    /**
     * Builds the sheet once, with a cancel button and two options, and show() reuses this builder
     * each time. The anonymous listener reads the listener field when a dismissal happens, so it
     * uses the value the two-argument constructor assigns afterwards.
     */
    public ImagePickerHelper(BaseActivity activity) {
        sheetShowing = false;
        listener = null;
        this.activity = activity;
        permissions = new RxPermissions(activity);
        sheetBuilder = ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从手机相册选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean dismissed) {
                        // Clears the reference and the flag on every dismissal, which makes
                        // dismiss() do nothing and isShowing return false.
                        ImagePickerHelper.this.actionSheet = null;
                        sheetShowing = false;
                        if (dismissed) {
                            if (listener != null) {
                                listener.onSheetCancelled();
                            }
                        }
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:

                                // Only the camera option checks the limit. With maxImageCount 3
                                // and 3 images selected, it shows a toast and skips the permission
                                // request.
                                if (selectedImages.size() >= maxImageCount) {
                                    ToastUtils.show(activity, "不能再添加图片了");
                                    break;
                                }

                                // Camera capture asks for storage read and camera permissions, and
                                // openCamera runs only from onGranted.
                                PermissionManager.getInstance().requestPermissions(ImagePickerHelper.this.activity,
                                        "开启此权限才能使用拍照",
                                        new PermissionManager.PermissionCallback() {
                                            @Override
                                            protected void onGranted() {
                                                openCamera();
                                            }

                                            @Override
                                            protected void onDenied() {

                                                ToastUtils.show(activity, "获取权限失败");
                                            }
                                        },
                                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                                break;

                            case 1:

                                // Album selection asks only for storage read permission before
                                // openGallery.
                                PermissionManager.getInstance().requestPermissions(ImagePickerHelper.this.activity,
                                        "开启此权限才能选择图片",
                                        new PermissionManager.PermissionCallback() {
                                            @Override
                                            protected void onGranted() {
                                                openGallery();
                                            }

                                            @Override
                                            protected void onDenied() {

                                                ToastUtils.show(activity, "获取权限失败");
                                            }
                                        },
                                        Manifest.permission.READ_EXTERNAL_STORAGE);
                                break;
                        }
                    }
                });
    }

    public ImagePickerHelper(BaseActivity activity, SheetListener listener) {
        this(activity);

        this.listener = listener;
    }

    public void setSelectedImages(ArrayList<ImageSelectorBean> selectedImages) {
        this.selectedImages = selectedImages;
    }

    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    /**
     * Adds the current selection under the IMAGES extra when it is not null, and starts the grid
     * with request code 100.
     */
    private void openGallery() {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        if (selectedImages != null) {
            intent.putExtra("IMAGES", selectedImages);
        }
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Starts the same grid screen with the TAKE flag and request code 1001, so camera results
     * arrive under a different code than album results.
     */
    private void openCamera() {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        activity.startActivityForResult(intent, 1001);
    }


    /**
     * Each call shows a new sheet from the shared builder and keeps it so dismiss() can close it.
     */
    public void show() {
        actionSheet = sheetBuilder.show();
        sheetShowing = true;
    }

    public boolean isShowing() {
        return sheetShowing;
    }

    public void dismiss() {
        if (actionSheet != null) {
            actionSheet.dismiss();
        }
    }

    /**
     * Called only when the sheet closes with its dismissed flag true; it is set through the
     * two-argument constructor.
     */
    public interface SheetListener {
        void onSheetCancelled();
    }
}
