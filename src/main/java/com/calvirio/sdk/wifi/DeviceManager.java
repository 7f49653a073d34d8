/*
 * Wraps the Gizwits SDK for this app. It keeps the logged-in uid, token and login time in the
 * private SharedPreferences file "set", and finds each product secret by its position in two
 * parallel key and secret lists. Account, binding and subscription calls go to GizWifiSDK, and
 * their results come back later through gizWifiSDKListener and gizWifiDeviceListener, which pass
 * them to one GizWifiCallBack. The SDK listener is registered only in setGizWifiCallBack, so
 * results reach callers only after it is called. A successful login callback stores the new
 * session through saveUserToken, and that session then decides what the device-list, isneedLogin,
 * bind and subscribe methods do.
 */
package com.calvirio.sdk.wifi;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizEventType;
import com.gizwits.gizwifisdk.enumration.GizUserAccountType;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiDeviceListener;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.calvirio.sdk.api.YkanSDKManager;
import com.calvirio.sdk.giz.GosDeploy;
import com.calvirio.sdk.model.YKUserAccountType;
import com.calvirio.sdk.utils.Logger;
import com.calvirio.sdk.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理类
 */
public class DeviceManager {
    protected static final String TAG = "DeviceManager";
    /**
     * Volatile is needed by the double-checked locking in instanceDeviceManager, so a thread that
     * skips the lock never sees a partly built instance.
     */
    private static volatile DeviceManager wifiConfigManager;
    private Context ctx;
    private String uid;
    private String token;
    /**
     * Preferences file "set", which holds the keys Uid, Token and intervalTime, read in the
     * constructor and written by saveUserToken and exitLogin.
     */
    private SharedPreferences spf;
    /**
     * Holds the list last returned by getCanUseGizWifiDevice and is replaced on every call.
     */
    private List<GizWifiDevice> listGizWifiDevice = new ArrayList<GizWifiDevice>();
    /**
     * Prefix added to normal-type account names in userLogin, register, registerUser and
     * transAnonymousUser.
     */
    private String appId = "";
    /**
     * Kept in memory only, together with loginPWD, so the no-argument userLogin can log in again.
     * Both stay empty until a login, register or reset method sets them, and they are not stored
     * in preferences.
     */
    private String loginName = "";
    private String loginPWD = "";
    /**
     * Parallel lists: the secret at index i belongs to the product key at index i.
     */
    private List<String> ProductKeyList;
    private List<String> ProductSecretList;
    /**
     * Time in milliseconds of the last saveUserToken. It is 0 when nothing was ever saved, which
     * makes isneedLogin true.
     */
    private long intervalTime;
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms.
     */
    private static final long SCHEDULER_DURING = 7L * 24L * 60L * 60L * 1000L;//间隔时间7天(毫秒)
    public static final int LoginAnonymous = 1;//匿名登录
    public static final int LoginNormal = 2;//正常登录
    /**
     * Chooses the branch taken by the no-argument userLogin.
     */
    private int LoginType = LoginNormal;//登录方式默认为正常登录


    /**
     * 设置登录类型
     *
     * @param loginType 登录类型
     */
    public void setLoginType(int loginType) {
        // Not checked, so any value other than LoginNormal sends userLogin() down the anonymous
        // path.
        LoginType = loginType;

    }

    /**
     * Replaces the lists loaded from GosDeploy. A null or empty list makes the bind and subscribe
     * methods log and do nothing.
     */
    public void setProductKeyList(List<String> productKeyList, List<String> productSecret) {
        this.ProductKeyList = productKeyList;
        this.ProductSecretList = productSecret;
    }


    private DeviceManager(Context context) {
        ctx = context;
        // The context given to the first instanceDeviceManager call is kept for as long as the
        // singleton lives, and contexts passed later are ignored.
        spf = ctx.getSharedPreferences("set", Context.MODE_PRIVATE);
        appId = YkanSDKManager.getYKAppID(ctx);
        GosDeploy abc = new GosDeploy(ctx);
        ProductKeyList = abc.getProductKeyList();
        ProductSecretList = abc.getPrductSecret();
        // The "" defaults let the rest of the class test uid and token with isEmpty() and no null
        // checks.
        uid = spf.getString("Uid", "");
        token = spf.getString("Token", "");
        intervalTime = spf.getLong("intervalTime", 0);
    }


    /**
     * 获取设备管理类实例
     *
     * @param context 上下文对象
     * @return 设备管理类实例
     */
    public static DeviceManager instanceDeviceManager(Context context) {
        Logger.d(TAG, "instanceDeviceManager wifiConfigManager " + wifiConfigManager);
        // The first check avoids taking the lock once the instance exists. The second check stops
        // two threads that both saw null from building two instances.
        if (wifiConfigManager == null) {
            synchronized (DeviceManager.class) {
                if (wifiConfigManager == null) {
                    wifiConfigManager = new DeviceManager(context);
                }
            }
        }
        return wifiConfigManager;
    }

    /**
     * 判断设备是否在线状态
     *
     * @param netStatus 设备状态
     * @return boolean true 在线，不在线为false
     */
    public boolean isOnline(GizWifiDeviceNetStatus netStatus) {
        boolean b = false;
        // Only GizDeviceOnline and GizDeviceControlled count as online, and every other status,
        // null included, gives false.
        if (netStatus == GizWifiDeviceNetStatus.GizDeviceOnline || GizWifiDeviceNetStatus.GizDeviceControlled == netStatus) {
            b = true;
        }
        return b;
    }

    /**
     * 获取设备的状态
     *
     * @param mDevice 设备类
     * @return GizWifiDeviceNetStatus 状态
     */
    public GizWifiDeviceNetStatus getGizWifiDevice(GizWifiDevice mDevice) {
        return mDevice.getNetStatus();
    }

    /**
     * 根据用户类型获取设备，如果登录过了，就获取绑定设备，如果没有登录过，则获取全部设备
     */
    public synchronized List<GizWifiDevice> getCanUseGizWifiDevice() {
        Logger.d(TAG, "getCanUseGizWifiDevice: uid:" + uid + "Key List:" + ProductKeyList);
        // No stored session means anonymous use, so the SDK's full device list is returned.
        if (uid.isEmpty()
                || token.isEmpty()) {//如果uid和token为空，视为匿名，获取全部设备
            listGizWifiDevice = GizWifiSDK.sharedInstance().getDeviceList();
        } else {//如果uid和token不为空，视为正常用户，获取绑定设备
            // The list is read right after this request is made, so it holds whatever the SDK has
            // at that moment. Lists that arrive later reach the callback through didDiscovered.
            GizWifiSDK.sharedInstance().getBoundDevices(uid, token);
            listGizWifiDevice = GizWifiSDK.sharedInstance().getDeviceList();
        }
        return listGizWifiDevice;
    }


    /**
     * 手机是否需要登录
     *
     * @return 返回boolean
     */
    public boolean isneedLogin() {
        // Worked example: with intervalTime 0, now − 0 is at least 604,800,000, so the result is
        // true. After a login saved at time T, it is false at T + 6 days and true from T + 7 days
        // on.
        return uid.isEmpty() || token.isEmpty() || (System.currentTimeMillis() - intervalTime >= SCHEDULER_DURING);
    }


    /**
     * 将当前匿名用户转为正常用户
     *
     * @param userAccount 用户名
     * @param userPwd     用户密码
     */
    public void transAnonymousUser(String userAccount, String userPwd) {
        // Uses the stored token and gives the account the appId prefix, the same way normal logins
        // do. The result reaches didTransAnonymousUser.
        GizWifiSDK.sharedInstance().transAnonymousUser(token, appId + userAccount, userPwd, null, GizUserAccountType.GizUserNormal);
    }


    /**
     * 解除绑定设备
     *
     * @param did 设备id
     */
    public void unbindDevice(String did) {
        // Unbinding needs a stored session as well as a device id. The result comes to
        // didUnbindDevice.
        if (uid.isEmpty() || token.isEmpty() || did.isEmpty()) {
            Logger.d(TAG, "uid或token为空或,无法解除绑定");
        } else {
            if (!did.isEmpty()) {
                GizWifiSDK.sharedInstance().unbindDevice(uid, token, did);
            } else {
                Logger.d(TAG, "did不能为空");
            }
        }
    }

    /**
     * 绑定远程设备
     */
    public void bindRemoteDevice(GizWifiDevice mDevice) {
        // Binding needs a stored session and non-empty key and secret lists.
        if (uid.isEmpty() || token.isEmpty() || ProductKeyList == null || ProductKeyList.isEmpty() || ProductSecretList == null || ProductSecretList.isEmpty()) {
            Logger.d(TAG, "uid或token为空或ProductKeyList为空或productSecret为空或mac为空,无法绑定");

        } else {
            String mac = mDevice.getMacAddress();
            String productKey = mDevice.getProductKey();
            // Finds the position of the device's product key. With no match, i ends up equal to
            // the list size, and the device is rejected.
            int i = 0;
            for (String x : ProductKeyList) {
                if (x.equals(productKey)) {
                    break;
                }
                i++;
            }
            // Worked example: with keys [A, B], secrets [s1] and product B, i becomes 1, and 1 ≥ 1
            // secrets, so the device is rejected instead of reading past the secret list.
            if (i >= ProductKeyList.size() || i >= ProductSecretList.size()) {
                Logger.d(TAG, "productKey not configured: " + productKey);
                return;
            }
            // Takes the secret at the same index as the matching key.
            String productSecret = ProductSecretList.get(i);

            if (!mac.isEmpty()) {
                GizWifiSDK.sharedInstance().bindRemoteDevice(uid, token, mac, productKey, productSecret, false);
            } else {
                Logger.d(TAG, "mac不能为空");
            }
        }
    }


    /**
     * 设置设备在线状态监听
     *
     * @param device 设备
     */
    public void setSubscribed(GizWifiDevice device) {
        // Does nothing for a device the SDK already reports as subscribed. Unlike setSubscribe, no
        // product secret is passed and no session is required.
        if (!Utility.isEmpty(device) && !device.isSubscribed()) {
            device.setListener(gizWifiDeviceListener);
            device.setSubscribe(true);
        }
    }

    /**
     * 设置设备的订阅状态
     *
     * @param mDevice   设备
     * @param isSubject 是否订阅
     */
    public void setSubscribe(GizWifiDevice mDevice, boolean isSubject) {
        // Both subscribing and unsubscribing are refused without a stored uid and token.
        if (uid.isEmpty() || token.isEmpty() || ProductKeyList == null || ProductKeyList.isEmpty() || ProductSecretList == null || ProductSecretList.isEmpty()) {
            Logger.d(TAG, "uid或token为空或ProductKeyList为空或productSecret为空或mac为空,无法绑定");
        } else {
            String mac = mDevice.getMacAddress();
            String productKey = mDevice.getProductKey();
            // Same positional lookup as bindRemoteDevice. An unknown product key is rejected.
            int i = 0;
            for (String x : ProductKeyList) {
                if (x.equals(productKey)) {
                    break;
                }
                i++;
            }
            if (i >= ProductKeyList.size() || i >= ProductSecretList.size()) {
                Logger.d(TAG, "productKey not configured: " + productKey);
                return;
            }
            String productSecret = ProductSecretList.get(i);
            if (!mac.isEmpty()) {
                // The result arrives at didSetSubscribe in gizWifiDeviceListener, which is
                // attached on the next line.
                mDevice.setSubscribe(productSecret, isSubject);
                mDevice.setListener(gizWifiDeviceListener);
            } else {
                Logger.d(TAG, "mac不能为空");
            }
        }
    }

    /**
     * 设置设备的订阅状态
     *
     * @param mDevice 设备
     * @param bEnable true 订阅设备 false 取消订阅
     */
    public void setTestSubscribe(GizWifiDevice mDevice, boolean bEnable) {

        // Unlike setSubscribe, only the product lists are checked, so this works without a stored
        // login.
        if (ProductKeyList == null || ProductKeyList.isEmpty() || ProductSecretList == null || ProductSecretList.isEmpty()) {
            Logger.d(TAG, "uid或token为空或ProductKeyList为空或productSecret为空或mac为空,无法绑定");

        } else {
            String mac = mDevice.getMacAddress();
            String productKey = mDevice.getProductKey();
            int i = 0;
            for (String x : ProductKeyList) {
                if (x.equals(productKey)) {
                    break;
                }
                i++;
            }
            if (i >= ProductKeyList.size() || i >= ProductSecretList.size()) {
                Logger.d(TAG, "productKey not configured: " + productKey);
                return;
            }
            String productSecret = ProductSecretList.get(i);


            if (!mac.isEmpty()) {
                mDevice.setSubscribe(productSecret, bEnable);
                mDevice.setListener(gizWifiDeviceListener);
            } else {
                Logger.d(TAG, "mac不能为空");
            }


        }
    }

    /**
     * 用已保存的用户名和密码重新登录，匿名方式则匿名登录
     */
    public void userLogin() {

        // Relies on loginName and loginPWD set earlier in this process. If either is empty,
        // nothing is sent and no callback follows.
        if (LoginType == LoginNormal) {
            if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(loginPWD)) {
                GizWifiSDK.sharedInstance().userLogin(loginName, loginPWD);
            }
        } else {
            // Any LoginType other than LoginNormal ends up here.
            userLoginAnonymous();
        }


    }

    /**
     * 登录用户
     *
     * @param loginName 用户名
     * @param loginPWD  密码
     * @param mType     登录类型
     */
    public void userLogin(String loginName, String loginPWD, YKUserAccountType mType) {

        // Example: with appId "app1", a YKUserNormal name "user" becomes "app1user". Other account
        // types keep the name as given.
        if (mType == YKUserAccountType.YKUserNormal) {
            this.loginName = appId + loginName;
        } else {
            this.loginName = loginName;
        }
        this.loginPWD = loginPWD;
        // Makes later re-logins triggered by an expired or invalid token in didDiscovered repeat
        // this named login.
        setLoginType(LoginNormal);
        // The result arrives at didUserLogin, which saves uid and token on success.
        GizWifiSDK.sharedInstance().userLogin(this.loginName, loginPWD);
        Logger.d(TAG, "loginName: loginName:");

    }

    /**
     * 添加应用ID前缀后登录
     *
     * @param loginName 用户名
     * @param loginPWD  密码
     */
    @Deprecated
    public void userLogin(String loginName, String loginPWD) {
        // Always adds the prefix, whatever kind of account the name belongs to.
        this.loginName = appId + loginName;
        this.loginPWD = loginPWD;
        setLoginType(LoginNormal);
        GizWifiSDK.sharedInstance().userLogin(this.loginName, loginPWD);
        Logger.d(TAG, "loginName: loginName:");
    }


    /**
     * 登录匿名用户
     */
    public void userLoginAnonymous() {
        // From here on, a token re-login through userLogin() also logs in anonymously.
        setLoginType(LoginAnonymous);
        GizWifiSDK.sharedInstance().userLoginAnonymous();
    }

    /**
     * 注册用户
     *
     * @param loginName 用户名
     * @param loginPWD  用户密码
     * @param type      注册类型
     */
    @Deprecated
    public void registerUser(String loginName, String loginPWD, String verifyCode, GizUserAccountType type) {
        // Stores the prefixed name and password for userLogin() but leaves LoginType as it is.
        this.loginName = appId + loginName;
        this.loginPWD = loginPWD;
        GizWifiSDK.sharedInstance().registerUser(this.loginName, this.loginPWD, verifyCode, type);
    }


    /**
     * 发送验证码
     *
     * @param context 上下文对象
     * @param phone   手机号码
     */
    public void sendPhoneSmsCode(Context context, String phone) {
        // Reads the app secret through a new GosDeploy built on the given context, not on ctx.
        GosDeploy abc = new GosDeploy(context);
        String GIZAppSecret = abc.getGIZAppSecret();
        GizWifiSDK.sharedInstance().requestSendPhoneSMSCode(GIZAppSecret, phone);
    }


    /**
     * 注册用户
     *
     * @param mobileNo
     * @param passWord
     * @param verifyCode
     * @param mType      注册类型
     */
    public void register(String mobileNo, String passWord, String verifyCode, YKUserAccountType mType) {
        // Same prefix rule as the typed userLogin, so a later userLogin() sends the same name that
        // was registered.
        if (mType == YKUserAccountType.YKUserNormal) {
            this.loginName = appId + mobileNo;
        } else {
            this.loginName = mobileNo;
        }
        this.loginPWD = passWord;
        //判断是哪种类型的用户
        GizUserAccountType type;

        // Maps YKUserNormal to GizUserNormal and YKUserEmail to GizUserEmail. Every other type
        // becomes GizUserPhone.
        if (mType == YKUserAccountType.YKUserNormal) {
            type = GizUserAccountType.GizUserNormal;
        } else if (mType == YKUserAccountType.YKUserEmail) {
            type = GizUserAccountType.GizUserEmail;
        } else {
            type = GizUserAccountType.GizUserPhone;
        }
        GizWifiSDK.sharedInstance().registerUser(this.loginName, this.loginPWD, verifyCode, type);
    }


    /**
     * 修改密码
     *
     * @param userName
     * @param newPwd
     * @param verifyCode
     * @param type
     */
    public void resetPassword(String userName, String newPwd, String verifyCode, YKUserAccountType type) {
        // No appId prefix is added here, unlike register and userLogin. The name and new password
        // become the ones userLogin() re-sends.
        this.loginName = userName;
        this.loginPWD = newPwd;
        //判断是哪种类型的用户
        GizUserAccountType mtype;
        // Any type other than YKUserEmail, YKUserNormal included, is sent as GizUserPhone.
        if (type == YKUserAccountType.YKUserEmail) {
            mtype = GizUserAccountType.GizUserEmail;
        } else {
            mtype = GizUserAccountType.GizUserPhone;
        }
        // Note the argument order: the verify code comes before the new password.
        GizWifiSDK.sharedInstance().resetPassword(userName, verifyCode, newPwd, mtype);
    }


    /**
     * 保存uid和token信息
     *
     * @param uid   用户id
     * @param token 用户token
     */
    public void saveUserToken(String uid, String token) {
        // Each key is written with its own commit, which writes synchronously. The fields in
        // memory are updated only after all three writes.
        spf.edit().putString("Uid", uid).commit();
        spf.edit().putString("Token", token).commit();
        long l = System.currentTimeMillis();
        spf.edit().putLong("intervalTime", l).commit();
        this.uid = uid;
        this.token = token;
        // Starts a fresh 7-day window for isneedLogin.
        intervalTime = l;
        Logger.d(TAG, "saveUserToken: uid:" + this.uid);
    }

    /**
     * Clears the stored values and the uid and token in memory, so isneedLogin and bind calls
     * no longer see the old login.
     */
    public void exitLogin() {
        // intervalTime is left as it is, but the empty uid already makes isneedLogin true.
        // LoginType and the in-memory credentials stay, so userLogin() can still log in again.
        spf.edit().putString("Uid", "").commit();
        spf.edit().putString("Token", "").commit();
        this.uid = "";
        this.token = "";
    }


    /**
     * One receiver for every SDK and device result, set by setGizWifiCallBack. Each use checks it
     * for null, so results are dropped while it is unset.
     */
    private GizWifiCallBack callback;

    /**
     * Takes effect only once setGizWifiCallBack registers it with GizWifiSDK.
     */
    private GizWifiSDKListener gizWifiSDKListener = new GizWifiSDKListener() {
        /**
         * 解除绑定设备回调
         *
         * @param error
         * @param did
         */
        @Override
        public void didUnbindDevice(GizWifiErrorCode error, String did) {
            // The callback gets every result, failures included. Only the log line depends on
            // success.
            if (callback != null) {
                callback.didUnbindDeviceCd(error, did);
            }

            if (error == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                Logger.d(TAG, "解除绑定成功");
            } else {
                Logger.d(TAG, "解除绑定失败");
            }
        }

        /**
         * 将一个匿名用户实例转正
         * @param result 错误码
         */
        @Override
        public void didTransAnonymousUser(GizWifiErrorCode result) {

            super.didTransAnonymousUser(result);
            if (callback != null) {
                callback.didTransAnonymousUser(result);
            }
        }

        /**
         * 设置配网结果回调
         * @param result 错误码
         * @param mDevice 设备
         */
        @Override
        public void didSetDeviceOnboarding(GizWifiErrorCode result, GizWifiDevice mDevice) {
            super.didSetDeviceOnboarding(result, mDevice);

            // A null device, or a device field that is null or empty, is passed on as "", so
            // setDeviceOnboardingCb never receives null strings.
            if (callback != null) {
                String mac = "";
                String did = "";
                String productKey = "";
                if (mDevice != null) {
                    mac = TextUtils.isEmpty(mDevice.getMacAddress()) ? "" : mDevice.getMacAddress();
                    did = TextUtils.isEmpty(mDevice.getDid()) ? "" : mDevice.getDid();
                    productKey = TextUtils.isEmpty(mDevice.getProductKey()) ? "" : mDevice.getProductKey();
                }

                callback.setDeviceOnboardingCb(result, mac,did,productKey);
            }


            // Second form of the same result, with the raw device object, which may be null.
            if (callback != null) {
                callback.setDeviceOnboardingCbX(result, mDevice);
            }

        }

        /**
         * SDK查询设备回调
         *
         * @param error
         * @param deviceList
         */
        @Override
        public void didDiscovered(GizWifiErrorCode error, List<GizWifiDevice> deviceList) {
            Logger.d(TAG, "didDiscovered -> deviceList size:" + deviceList.size());
            // An invalid or expired token starts a re-login with the kept credentials or
            // anonymously. The callback still gets the list and the error code.
            switch (error) {
                case GIZ_OPENAPI_TOKEN_INVALID:
                case GIZ_OPENAPI_TOKEN_EXPIRED:
                    userLogin();
                    break;
            }
            if (!Utility.isEmpty(callback)) {
                callback.discoveredrCb(error, deviceList);
            }
        }

        /**
         * 绑定设备回调
         *
         * @param error
         * @param did
         */
        @Override
        public void didBindDevice(GizWifiErrorCode error, String did) {
            Logger.d(TAG, "didBindDevice result:" + error + " did:" + did);
            // Forwards every bind result. The did is passed exactly as received.
            if (!Utility.isEmpty(callback)) {
                callback.didBindDeviceCd(error, did);
            }
            if (error == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                Logger.d(TAG, "绑定成功");
            } else {
                Logger.d(TAG, "绑定失败");
            }
        }

        /**
         * 注册用户回调
         *
         * @param error
         * @param uid
         * @param token
         */
        @Override
        public void didRegisterUser(GizWifiErrorCode error, String uid, String token) {
            Logger.d(TAG, "didRegisterUser result:" + error + " uid:" + uid);
            if (!Utility.isEmpty(callback)) {

                // Unlike didUserLogin, a successful registration does not store the uid and token.
                callback.registerUserCb(error, uid, token);
            }
        }

        /**
         * 用户登录回调
         *
         * @param error
         * @param uid
         * @param token
         */
        @Override
        public void didUserLogin(GizWifiErrorCode error, String uid, String token) {
            Logger.d(TAG, "didUserLogin -> deviceList uid:" + uid);
            // Saving first means the callback already sees the new session, so isneedLogin there
            // gives false after a successful login.
            if (error == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                saveUserToken(uid, token);
            }
            if (!Utility.isEmpty(callback)) {
                callback.userLoginCb(error, uid, token);
            }
        }

        // The token argument is not passed on. Only the result code goes to the callback.
        @Override
        public void didRequestSendPhoneSMSCode(GizWifiErrorCode result, String token) {
            if (callback != null) {
                callback.didRequestSendPhoneSMSCodeCb(result);
            }
        }

        @Override
        public void didChangeUserPassword(GizWifiErrorCode result) {
            if (callback != null) {
                callback.didChangeUserPasswordCd(result);
            }
        }

        @Override
        public void didNotifyEvent(GizEventType eventType, Object eventSource, GizWifiErrorCode eventID, String eventMessage) {
            super.didNotifyEvent(eventType, eventSource, eventID, eventMessage);


            // When the SDK reports "GIZ_SDK_START_SUCCESS", the init listener is told through
            // onInitFinish with code 1.
            if (eventType == GizEventType.GizEventSDK) {
                // SDK产生的事件，比如SDK从不可用状态到可用状态等，一般状态提示
                if ("GIZ_SDK_START_SUCCESS".equals(eventMessage)) { //初始化成功
                    //通知初始化完成
                    YkanSDKManager.getInstance().getInitYkanListener().onInitFinish(1, "");
                }


                Log.e("GizWifiSDK123", "SDK event happened: " + eventID + ", " + eventMessage);
            } else if (eventType == GizEventType.GizEventToken) { // Token发生变更
                // Only tells the callback. The stored uid and token stay until exitLogin or the
                // next saveUserToken.
                if (callback != null) {
                    callback.onTokenInvalid();
                }

            }


        }
    };

    /**
     * Attached to devices by setSubscribed, setSubscribe and setTestSubscribe, so subscription
     * results for those devices come here.
     */
    private GizWifiDeviceListener gizWifiDeviceListener = new GizWifiDeviceListener() {
        /**
         * 设置设备的订阅状态回调
         *
         * @param result
         * @param mDevice
         * @param isSubscribed   订阅状态
         */
        @Override
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice mDevice, boolean isSubscribed) {
            Logger.d(TAG, "didSetSubscribe result:" + result.getResult());
            // Forwards the result to the callback before logging success or failure.
            if (!Utility.isEmpty(callback)) {
                callback.didSetSubscribeCd(result, mDevice, isSubscribed);
            }
            if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                Logger.d(TAG, "订阅成功");
            } else {
                Logger.d(TAG, "订阅失败");
            }
        }
    };

    /**
     * Replaces any earlier callback. The SDK listener is set again on each call, and before the
     * first call no SDK result reaches this class.
     */
    public void setGizWifiCallBack(GizWifiCallBack gizWifiCallBack) {
        this.callback = gizWifiCallBack;
        GizWifiSDK.sharedInstance().setListener(gizWifiSDKListener);
    }


}
