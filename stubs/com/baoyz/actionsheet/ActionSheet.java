// Stand-in for the ActionSheet library (com.baoyz.actionsheet): called members only.
package com.baoyz.actionsheet;

import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * A sheet of buttons (the other-button titles) and a cancel button. A tap on a button tells the
 * listener its index, then the sheet closes (onDismiss with isCancel false); cancel, back or a
 * touch outside (when allowed) close it with isCancel true.
 */
public class ActionSheet {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private final AlertDialog dialog;
    private boolean clicked;

    private ActionSheet(Builder builder) {
        final ActionSheetListener listener = builder.listener;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setItems(builder.otherButtonTitles, (d, which) -> {
                    clicked = true;
                    if (listener != null) {
                        listener.onOtherButtonClick(this, which);
                    }
                })
                .setNegativeButton(builder.cancelButtonTitle, null);
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss(this, !clicked);
            }
        });
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        /**
         * Kept but unused: the sheet is an AlertDialog here, while the library's ActionSheet is a
         * fragment added through this manager.
         */
        private final FragmentManager fragmentManager;
        private String cancelButtonTitle = "Cancel";
        private String[] otherButtonTitles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        public Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            this.cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            this.otherButtonTitles = titles != null ? titles : new String[0];
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.dialog.show();
            return sheet;
        }
    }
}
