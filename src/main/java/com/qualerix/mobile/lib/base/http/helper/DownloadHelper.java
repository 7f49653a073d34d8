/*
 * Runs a DownloadCall through OkHttp and streams a successful body into a file, reporting start,
 * progress, completion and failure to a DownloadCallback. enqueue signals onStart and queues the
 * request. The response is then sorted into cancellation, a non-success status or a download
 * handled by downloadSuccessResult. Each callback is posted to the UI thread when the call asks
 * for it and otherwise runs on the current thread, which during response handling is OkHttp's
 * worker thread.
 */
package com.qualerix.mobile.lib.base.http.helper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.http.callback.DownloadCallback;
import com.qualerix.mobile.lib.base.http.request.DownloadCall;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * DownloadHelper
 */

public class DownloadHelper {

    public static void enqueue(@NonNull final DownloadCall call, @NonNull final DownloadCallback callback){

        // onStart follows the same thread choice as the later callbacks; when it is posted, it may
        // run after the request has already been queued.
        if (call.isCallbackOnUiThread()) {
            ThreadPoolHelper.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
        } else {
            callback.onStart();
        }

        call.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull final Call okHttpCall, @NonNull final IOException e) {

                // With no response at all, the failure carries code "-1" and the exception
                // message.
                sendFailed(call.isCallbackOnUiThread(), "-1", e.getMessage(), callback);
            }

            @Override
            public void onResponse(@NonNull final Call okHttpCall, @NonNull final Response response) throws IOException {
                try {

                    // A cancelled call is reported as a failure and closed without its body being
                    // read.
                    if(okHttpCall.isCanceled()){
                        Logger.w("RequestTag["+call.getRequestTag()+"] - The request has been cancelled.");
                        sendFailed(call.isCallbackOnUiThread(), "-1", "请求被取消", callback);
                        response.close();

                    }else if(!response.isSuccessful()){
                        Logger.w("RequestTag["+call.getRequestTag()+"] - The request is failed.");
                        // Non-2xx statuses use the fixed code "response_str_empty" rather than the
                        // HTTP status.
                        sendFailed(call.isCallbackOnUiThread(), "response_str_empty", "The response is failed.", callback);
                        response.close();

                    }else{
                        // The response is not closed here; downloadSuccessResult closes its body
                        // in its finally block.
                        downloadSuccessResult(call,response, callback);
                    }
                } catch (Exception e) {
                    Logger.e("RequestTag["+call.getRequestTag()+"] - http code = " + response.code() + ", response msg : " + response.message());

                    sendFailed(call.isCallbackOnUiThread(), String.valueOf(response.code()), response.message(), callback);
                }
            }
        });
    }

    /**
     * Precondition: savePath and saveFileName must both be non-empty, otherwise it fails with "-1"
     * before reading anything.
     */
    static void downloadSuccessResult(final DownloadCall call, final Response response, final DownloadCallback callback){
        String savePath = call.getSavePath();
        String saveFileName = call.getSaveFileName();
        if(TextUtils.isEmpty(savePath) || TextUtils.isEmpty(saveFileName)){
            sendFailed(call.isCallbackOnUiThread(), "-1", "The save path or fileName is empty.", callback);
            return;
        }

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            int len = 0;
            byte[] buf = new byte[2048];
            is = response.body().byteStream();
            long total = response.body().contentLength();
            long current = 0;
            final File dirFile = new File(savePath);
            //如果目录不存在，则创建一个目录
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            //下载后的文件名
            final File file = new File(dirFile, saveFileName);
            // The stream is not opened in append mode, so an existing file with this name is
            // overwritten.
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                current += len;
                Logger.d("RequestTag["+"current: "+current+" total:"+total);
                // Example: after 1024 of 4096 bytes, progress = 1024f / 4096 = 0.25; the float
                // cast avoids integer division, which would yield 0 until the last chunk.
                final float progress = (float)current / total;
                if (call.isCallbackOnUiThread()) {
                    // current keeps changing, so these final copies let each posted runnable
                    // report the value for this chunk.
                    final long finalCurrent = current;
                    final long finalTotal = total;
                    ThreadPoolHelper.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress, finalCurrent, finalTotal);
                        }
                    });
                } else {
                    callback.onProgress(progress, current, total);
                }
            }

            fos.flush();
            if (call.isCallbackOnUiThread()) {
                ThreadPoolHelper.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(file);
                    }
                });
            } else {
                callback.onComplete(file);
            }
        } catch (Exception e) {
            // Read or write errors are reported with the HTTP status code and message, not the
            // exception text.
            Logger.e("RequestTag["+call.getRequestTag()+"] - http code = " + response.code() + ", response msg : " + response.message());

            sendFailed(call.isCallbackOnUiThread(), String.valueOf(response.code()), response.message(), callback);

        } finally {
            try {
                response.body().close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The file stream is closed in its own try, so a failure closing the network side does
            // not leave it open.
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Shared UI-thread switch for failures; the parameters are final so the posted runnable can
     * capture them.
     */
    static void sendFailed(final boolean callbackOnUiThread, final String code, final String msg, @NonNull final DownloadCallback callback) {
        if (callbackOnUiThread) {
            ThreadPoolHelper.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(code, msg);
                }
            });
        } else {
            callback.onFailed(code, msg);
        }
    }
}
