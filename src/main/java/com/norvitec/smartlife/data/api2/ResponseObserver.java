/*
 * Turns any stream error into a user-facing message and a status code, then logs it, reports it to
 * Bugly, and passes both to two hook methods before releasing the observer. Subclasses override
 * showErrorMessage and handleError, since onError itself is final. Cloud CommandException statuses
 * and camera error codes pick fixed messages, while YKError failures use the SDK error text with a
 * fixed fallback.
 */
package com.norvitec.smartlife.data.api2;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.api.camera.CameraException;
import com.norvitec.smartlife.data.api.cloud.CommandException;
import com.norvitec.smartlife.data.api.device.YkErrorException;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.ui.base.BaseActivity;

public class ResponseObserver<T> extends ApiObserver<T> {

    public ResponseObserver(Context context) {
        super(context);
    }

    public ResponseObserver(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public ResponseObserver(BaseActivity activity, Boolean showLoad) {
        super(activity, showLoad);
    }

    @Override
    public final void onError(Throwable e) {
        String message;
        // Stays -1 for YkErrorException and unknown errors, since only the command and camera
        // branches read a code.
        int errStatus = -1;

        if (e instanceof CommandException) {
            final CommandException exception = (CommandException) e;
            errStatus = exception.getCommandError().getStatus();

            switch (errStatus) {
                case 401:
                    message = "单元门身份已过期, 请重新登录";
                    break;
                case 10050:
                    message = "社区服务器错误, 请联系物业";
                    break;
                case 10110:
                    message = "找不到声波, 请重试";
                    break;
                case 1000001:
                    message = "网络有误, 请检查";
                    break;
                // Unlisted statuses build text from the status and the error's own message, so
                // status 500 with message m gives the fixed prefix, 500, a separator and m.
                default:
                    message = "错误码 " +
                            exception.getCommandError().getStatus() +
                            " message:" +
                            exception.getCommandError().getMessage();
            }
        } else if (e instanceof CameraException) {
            final CameraException exception = (CameraException) e;
            errStatus = exception.getErrorCode();
            switch (errStatus) {
                case 400031:
                    message = "网络有误, 请检查";
                    break;
                default:
                    message = e.getMessage();
            }
        } else if (e instanceof YkErrorException) {
            final YkErrorException ykErrorException = (YkErrorException) e;
            if (ykErrorException == null || ykErrorException.getYkError() == null) {
                message = "";
            } else {
                message = ykErrorException.getYkError().getError();
            }
            // Covers both a missing YKError and one whose text is empty.
            if (TextUtils.isEmpty(message)) {
                message = "网络有误, 请重试";
            }
        } else {
            message = e.getMessage();
        }

        Logger2.verbose(message);

        CrashReport.postCatchedException(e);

        // The hooks run in this order, both after logging and reporting, and release is called
        // last even when the hooks do nothing.
        showErrorMessage(message, e);

        handleError(message, e, errStatus);

        release();
    }

    @Override
    protected void onSuccess(T t) {
        Logger2.error("sdk调用成功", t);
    }

    protected void showErrorMessage(String message, Throwable e) {

    }

    protected void handleError(String message, Throwable e, int errStatus) {
    }
}
