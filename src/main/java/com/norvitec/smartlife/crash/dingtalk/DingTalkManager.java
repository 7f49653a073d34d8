/*
 * Sends a text report of a throwable, with device and user details, to a DingTalk robot. A lazily
 * created singleton builds one Retrofit client for DingTalkApi. sendNotification assembles the
 * text from the stack trace, then buildDeviceInfo's lines, then the caller's message. It fires the
 * request on the IO scheduler and only logs the outcome, so callers get neither a result nor an
 * exception.
 */
package com.norvitec.smartlife.crash.dingtalk;

import android.os.Build;
import android.util.Log;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.norvitec.smartlife.crash.dingtalk.model.DingTalkRequest;
import com.norvitec.smartlife.crash.dingtalk.model.DingTalkResponse;
import com.norvitec.smartlife.util.AppPrefs;

import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DingTalkManager {

    /**
     * The field is volatile so that the double-checked lock in getInstance hands out only a fully
     * constructed instance.
     */
    private volatile static DingTalkManager instance;

    private DingTalkApi api;

    public static DingTalkManager getInstance() {
        if (instance == null) {
            synchronized (DingTalkManager.class) {
                if (instance == null) {
                    instance = new DingTalkManager();
                }
            }
        }
        return instance;
    }

    private DingTalkManager() {
        // Timeouts are 10 s for connect and read and 20 s for write.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .build();

        api = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl("https://oapi.dingtalk.com/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DingTalkApi.class);
    }

    public void sendNotification(Throwable throwable, String message) {
        DingTalkRequest request = new DingTalkRequest();
        request.setMsgtype("text");
        // Log.getStackTraceString gives an empty string for a null throwable, so in that case the
        // text starts with the device lines.
        String intro = Log.getStackTraceString(throwable) + buildDeviceInfo();
        request.setText(new DingTalkRequest.Text(intro + "\n" + message));
        // The Disposable is not kept, so the request cannot be cancelled. Supplying an error
        // consumer keeps a failed send from being raised as an unhandled RxJava error.
        api.sendRobotMessage("YOUR_DINGTALK_ACCESS_TOKEN", request)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(DingTalkManager::onSuccess, DingTalkManager::onError);
    }

    private static void onSuccess(DingTalkResponse response) throws Exception {
        Log.d("DingTalkManager", "钉钉通知成功: " + response);
    }

    private static void onError(Throwable throwable) throws Exception {
        Log.e("DingTalkManager", "钉钉通知失败: " + throwable);
    }

    private String buildDeviceInfo() {
        // Each line begins with a newline so that the block follows the stack trace directly. The
        // version is a fixed string, and the time is printed with Date.toString.
        String sb = "\n" + "应用版本: " + "用户App, " + "1.2.15" +
                "\n" + "上报时间: " + new Date() +
                "\n" + "设备机型: " + Build.BRAND + ", " + Build.MODEL +
                "\n" + "系统版本: " + Build.VERSION.RELEASE + ", " + Build.VERSION.SDK_INT +
                "\n" + "用户ID: " + AppPrefs.getUserId() + ", " + AppPrefs.getCellphone() +
                "\n" + "当前房屋: " + AppPrefs.getHouseName() + ", " + AppPrefs.getRoomId();
        return sb;
    }
}
