/*
 * Holds process-wide QQ and WeChat SDK handles and wraps WeChat login and the QQ and WeChat share
 * calls. initSdks must run before any login or share method, because tencent and wxApi stay null
 * until then; SdkInitThread makes that call at startup. Each WeChat method first checks for the
 * installed client by scanning installed packages, and shows a toast instead of sending when it is
 * absent. QQ shares report their outcome through an optional ShareCallback.
 */
package com.norvitec.smartlife.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.common.util.ConditionIdGenerator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.jni.JNITools;

import java.util.List;

public class ShareHelper {

    private static ShareHelper instance;
    private Tencent tencent = null;
    private IWXAPI wxApi = null;

    /**
     * Created lazily on first call; the null check sits outside the synchronized block.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                instance = new ShareHelper();
            }
        }
        return instance;
    }

    /**
     * Null until initSdks has run.
     */
    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void initSdks() {
        initTencent();
        initWeChat();
    }

    private void initTencent() {
        tencent = Tencent.createInstance(JNITools.getTencentAppId(), App.getContext());
    }

    private void initWeChat() {
        // The same app id string is given to both the factory and registerApp.
        wxApi = WXAPIFactory.createWXAPI(App.getContext(), "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void loginWeChat(Context context){
        if (isWeChatInstalled(context)) {
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope, with a fixed state value sent along with the request.
            req.scope = "snsapi_userinfo";
            req.state = "smart_life_wx_login";
            wxApi.sendReq(req);
        } else {
            ToastUtils.showToast("您还没有安装微信, 请先安装微信客户端");
        }
    }

    public void shareToQq(Activity activity, String shareUrl, String title,
                                String content, ShareCallback callback) {
        // The keys and numeric values are those the QQ share call reads; imageUrl is empty, and
        // audio_url repeats the target link.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 2);
        bundle.putString("title", title);
        bundle.putString("summary", content);
        bundle.putString("targetUrl", shareUrl);
        bundle.putString("imageUrl", "");
        bundle.putString("audio_url", shareUrl);
        bundle.putString("appName", activity.getText(R.string.app_name).toString());
        bundle.putInt("cflag", 2);
        // Every listener method tolerates a null callback.
        tencent.shareToQQ(activity, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(UiError e) {
                if (callback != null) {
                    // Failures reach crash reporting only when a callback was given.
                    CrashReport.postCatchedException(new Exception("QQ分享失败: errorCode-"
                            + e.errorCode + " detail-" + e.errorDetail + " message-" + e.errorMessage));
                    callback.onFailure(e.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel2();
                }
            }
        });
    }

    public void shareMusicToWeChat(Activity activity, final String shareUrl, final String title, final String content){
        if (isWeChatInstalled(activity)) {
            WXMusicObject music = new WXMusicObject();
            music.musicUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = music;
            msg.title = title;
            msg.description = content;
            // The thumbnail is the launcher icon, not the shared content.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ConditionIdGenerator.nextId();
            req.message = msg;
            // Music always goes to a chat session, whereas the image methods take the scene from
            // the caller.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);
        } else {
            ToastUtils.showToast("您还没有安装微信, 请先安装微信客户端");
        }
    }

    public void shareImageFileToWeChat(Activity activity, String filepath, int sceneType){
        if (isWeChatInstalled(activity)) {
            // decodeFile gives null for a missing or undecodable file.
            Bitmap bitmap = BitmapFactory.decodeFile(filepath);
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            // The thumbnail is scaled to 75 by 138 pixels with filtering and sent as JPEG bytes,
            // while the full bitmap goes in the image object.
            Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap,75,138,true);
            msg.thumbData = AppUtils.bitmapToJpegBytes(compressedBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ConditionIdGenerator.nextId();
            req.message = msg;
            req.scene = sceneType;
            wxApi.sendReq(req);
            // The full bitmap is recycled only after sendReq has been called.
            bitmap.recycle();
        } else {
            ToastUtils.showToast("您还没有安装微信, 请先安装微信客户端");
        }
    }

    /**
     * Recycles the caller's bitmap after sending, so the caller must not use it afterwards;
     * nothing is recycled when WeChat is missing.
     */
    public void shareBitmapToWeChat(Activity activity, Bitmap bitmap, int sceneType){
        if (isWeChatInstalled(activity)) {
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap compressedBitmap = Bitmap.createScaledBitmap(bitmap,75,138,true);
            msg.thumbData = AppUtils.bitmapToJpegBytes(compressedBitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = ConditionIdGenerator.nextId();
            req.message = msg;
            req.scene = sceneType;
            wxApi.sendReq(req);
            bitmap.recycle();
        } else {
            ToastUtils.showToast("您还没有安装微信, 请先安装微信客户端");
        }
    }

    /**
     * Scans every installed package for the WeChat package name and returns false when the list is
     * null or holds no match.
     */
    public static boolean isWeChatInstalled(Context context){
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pis = pm.getInstalledPackages(0);
        if (pis != null) {
            for (int i = 0; i < pis.size(); i++) {
                String pn = pis.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * onCancel2 runs when the user cancels a QQ share.
     */
    public static abstract class ShareCallback{
        public abstract void onSuccess();
        public abstract void onFailure(String message);
        public abstract void onCancel2();
    }
}
