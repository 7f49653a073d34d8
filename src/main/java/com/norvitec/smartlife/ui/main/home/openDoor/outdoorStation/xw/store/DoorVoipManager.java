/*
 * Logs the app in to a VoIP service for a door station and manages the unlock sound waves for the
 * user's apartment. Each login runs on a new thread, which waits for and then claims the static
 * loggingIn flag. On the UI thread it then asks for phone-state permission (Android N and up),
 * starts the VoIP SDK, finds the apartment id through a chain of server calls, and signs in with
 * the credentials the server returns. Login state, the account, the current call and the settings
 * are static, so every instance shares them. The wave and monitor requests read the stored
 * apartment id. In createUnlockWave, queryUnlockWaves, queryMonitorInfo and the two delete
 * methods, a 401 error logs in again and reissues the request.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.store;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

import com.cynonex.voip.sdk.EVVoipAccount;
import com.cynonex.voip.sdk.EVVoipCall;
import com.cynonex.voip.sdk.EVVoipException;
import com.cynonex.voip.sdk.EVVoipManager;
import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.cynonex.weiju.info.voip.VoipInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.logging.Logger2;
import com.norvitec.smartlife.data.api2.ResponseObserver;
import com.norvitec.smartlife.data.api.cloud.CommandException;
import com.norvitec.smartlife.data.model.RxEmptyResponse;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvp.BasePresenter;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.CollectionUtils2;
import com.norvitec.smartlife.util.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class DoorVoipManager extends BasePresenter {
    /**
     * Shared by all instances. Its accessors read and write stored preferences, so an apartment id
     * saved during one login is seen by later requests from any instance.
     */
    private static XwSettings settings;
    /**
     * Assigned by IncomingCallHandler just before MonitorActivity is started. Otherwise it holds
     * null from the static initialiser.
     */
    public static EVVoipCall currentCall;
    /**
     * Lets only one login run at a time. loginInternal sets it under the class lock. It is cleared
     * when an attempt ends: permission denied, an SDK init error, or release of the apartment
     * chain's observer. It is volatile so a waiting thread sees a clear made on another thread.
     */
    private static volatile boolean loggingIn;
    /**
     * Set only after EVVoipManager.login returns without throwing. autoLoginIfNeeded skips login
     * while it is true, and only checkTokenIfExpired sets it back to false.
     */
    private static boolean loggedIn;
    private static EVVoipAccount account;
    /**
     * 0 until the first successful SDK login. checkTokenIfExpired skips its expiry test while the
     * value is 0.
     */
    private static Long loginTimestamp;
    /**
     * 10 hours, which is 36,000,000 ms, measured from loginTimestamp.
     */
    private static final Long sessionTimeoutMillis;

    /**
     * Registered with the SDK as the incoming-call callback in startVoipLogin.
     */
    public IncomingCallHandler incomingCallHandler;
    private AccountStateListener accountStateListener;

    static {
        settings = new XwSettings();
        currentCall = null;
        account = null;
        loggingIn = false;
        loggedIn = false;
        loginTimestamp = 0L;
        sessionTimeoutMillis = TimeUnit.HOURS.toMillis(10L);
    }

    /**
     * The SDK invokes this for an incoming call. It stores the call in currentCall and opens
     * MonitorActivity with type 0. NEW_TASK is needed because the start uses the application
     * context rather than an activity. CLEAR_TOP clears any activities above an existing
     * MonitorActivity in its task.
     */
    public static class IncomingCallHandler implements EVVoipManager.IncomingCallback {
        public void inComing(EVVoipCall evVoipCall) {
            evVoipCall.getRemoteAccount();
            DoorVoipManager.currentCall = evVoipCall;
            Intent intent = new Intent(App.getContext(), MonitorActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("type", 0);
            App.getContext().startActivity(intent);
        }
    }

    /**
     * Declared as an inner class so it can forward state changes to this instance's
     * onAccountStateChanged. startVoipLogin attaches it to the new account.
     */
    private class AccountStateListener implements EVVoipAccount.AccountStateCallback {
        @Override
        public void onState(EVVoipAccount.AccountState accountState) {
            onAccountStateChanged(accountState);
        }
    }

    public DoorVoipManager(Context context, BaseFragment fragment, boolean autoLogin) {
        this(context, fragment, autoLogin, true);
    }

    /**
     * If autoLogin is true, starts a background login for the room id saved in preferences, unless
     * an earlier login in this process already succeeded.
     */
    public DoorVoipManager(Context context, BaseFragment fragment, boolean autoLogin, boolean autoTrySSO) {
        super(context, fragment);
        incomingCallHandler = new IncomingCallHandler();
        accountStateListener = new AccountStateListener();
        if (autoLogin) {
            autoLoginIfNeeded(autoTrySSO);
        }
    }

    public DoorVoipManager(BaseActivity activity, boolean autoLogin) {
        this(activity, autoLogin, true);
    }

    /**
     * Activity-based constructor. Apart from how the presenter is attached, it does the same as
     * the fragment constructor.
     */
    public DoorVoipManager(BaseActivity activity, boolean autoLogin, boolean autoTrySSO) {
        super(activity);
        incomingCallHandler = new IncomingCallHandler();
        accountStateListener = new AccountStateListener();
        if (autoLogin) {
            autoLoginIfNeeded(autoTrySSO);
        }
    }

    private void autoLoginIfNeeded(boolean autoTrySSO) {
        // Tests only loggedIn. If a login is already in progress, the new request waits in
        // loginInternal and then runs a second login.
        if (!loggedIn) {
            String roomId = AppPrefs.getRoomId();
            loginInBackground(roomId, autoTrySSO);
        }
    }

    public boolean isLoggingIn() {
        return loggingIn;
    }

    public void login(String roomId) {
        loginInBackground(roomId, true);
    }

    public void loginWithCallback(String roomId, @Nullable ResultCallback callback) {
        loginAsync(roomId, true, callback);
    }

    public void loginInBackground(String roomId, boolean autoTrySSO) {
        loginAsync(roomId, autoTrySSO, null);
    }

    /**
     * Starts a new thread on every call, so the wait loop in loginInternal never blocks the
     * caller.
     */
    public void loginAsync(final String roomId, final boolean autoTrySSO, @Nullable final ResultCallback callback) {
        Runnable runnable = () -> loginInternal(roomId, callback);
        new Thread(runnable).start();
    }

    private void loginInternal(final String roomId, @Nullable final ResultCallback callback) {
        // Spins until no other login holds the flag. The test and the set happen under the class
        // lock, so two threads cannot both see false and both go on.
        while (true) {
            // 等待上一次登录结束
            synchronized (DoorVoipManager.class) {
                if (isLoggingIn()) {
                    continue;
                }

                loggingIn = true;
            }
            // Hands over to the activity's UI thread, because the permission request is made
            // through the activity. The flag stays claimed until a later step clears it.
            activity.runOnUiThread(() -> requestPhonePermissionAndLogin(roomId, callback));
            return;
        }
    }

    private void requestPhonePermissionAndLogin(final String roomId, @Nullable final ResultCallback callback) {
        // Below Android N the SDK starts without a permission request. From N up, it starts only
        // after READ_PHONE_STATE is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            initVoip(roomId, callback);
        } else {
            PermissionManager manager = PermissionManager.getInstance();
            manager.requestPermissions(activity, "开启此权限才能使用单元门服务", new PermissionManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    initVoip(roomId, callback);
                }

                @Override
                public void onDenied() {
                    // On denial the user sees a toast and the flag is released for the next login.
                    // The ResultCallback is not invoked on this path.
                    ToastUtils.show(activity, "获取单元门权限失败");
                    loggingIn = false;
                }

                @Override
                protected void onSettingsOpened() {
                    super.onSettingsOpened();
                }
            }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Both a successful init and an "already initialized" error continue to loadApartmentData, so
     * a second login in the same process reuses the running SDK. Any other init error is reported
     * to the crash reporter and frees the flag, without invoking the callback.
     */
    public void initVoip(String roomId, @Nullable ResultCallback callback) {
        EVVoipManager.init(App.getContext(), new EVVoipManager.OnInitCallback() {
            @Override
            public void complete() {
                loadApartmentData(roomId, callback);
            }

            @Override
            public void error(Throwable throwable) {
                // 已初始化过时直接继续
                if ("Linphone Manager is already initialized".equals(throwable.getMessage())) {
                    loadApartmentData(roomId, callback);
                } else {
                    CrashReport.postCatchedException(throwable);
                    loggingIn = false;
                }
            }
        });
    }

    /**
     * Resolves the apartment id, then logs in. The flatMap steps pass values of different types,
     * and each step branches on the type it gets. If the user's apartment list is not empty, the
     * first id is stored, VoIP info is fetched, and login happens at once; an RxEmptyResponse
     * marker then goes to the end through the RxEmptyResponse branches. If the list is empty, the
     * room-id token path fetches the apartment list again, looks the first apartment up by city,
     * community and name, stores that id, and logs in with its VoIP info.
     */
    public void loadApartmentData(String roomId, @Nullable final ResultCallback callback) {
        String idAndUserId = roomId + ";" + AppPrefs.getUserId();
        // A one-element array, because the lambdas cannot assign a captured local. Step five
        // writes the apartment here, and step seven reads it.
        ApartmentInfo[] apartments = {null};
        dataManager.getCameraAccessToken(idAndUserId)
                .flatMap(ret -> {

                    return dataManager.getApartmentInfos();
                })
                .flatMap(ret -> {

                    if (CollectionUtils2.isEmpty(ret.getList())) {
                        // 没有绑定房号
                        return dataManager.getCameraAccessToken(roomId);
                    } else {
                        // 绑定了房号
                        settings.setApartmentId(ret.getList().get(0).getId());
                        return dataManager.getVoipInfo();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof EmptyResponse) {
                        return dataManager.getApartmentInfos();
                    } else if (ret instanceof VoipInfo) {
                        startVoipLogin((VoipInfo) ret);
                        return Observable.just(new RxEmptyResponse());

                    } else {
                        return Observable.empty();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof ApartmentInfoList) {
                        ApartmentInfoList rtn = (ApartmentInfoList) ret;
                        if (CollectionUtils2.isEmpty(rtn.getList())) {
                            // An empty list on the second fetch fails the chain, and retry(3) then
                            // runs it again from the first request.
                            return Observable.error(new IllegalStateException("apartment not found"));
                        } else {
                            return Observable.just(rtn.getList().get(0));
                        }
                    } else if (ret instanceof RxEmptyResponse) {
                        return Observable.just(ret);
                    } else {
                        return Observable.empty();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof ApartmentInfo) {
                        apartments[0] = (ApartmentInfo) ret;
                        return dataManager.getCameraAccessToken(idAndUserId);
                    } else if (ret instanceof RxEmptyResponse) {
                        return Observable.just(ret);
                    } else {
                        return Observable.empty();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof EmptyResponse) {
                        ApartmentInfo info = apartments[0];
                        String city = info.getCity();
                        // The name is passed with the first match of the community removed. For
                        // example, name "OakPark5-302" with community "OakPark" gives "5-302".
                        return dataManager.getApartmentInfo(city, info.getCommunity(), info.getName().replaceFirst(info.getCommunity(), ""));
                    } else if (ret instanceof RxEmptyResponse) {
                        return Observable.just(ret);
                    } else {
                        return Observable.empty();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof ApartmentInfo) {
                        settings.setApartmentId(((ApartmentInfo) ret).getId());
                        return dataManager.getVoipInfo();
                    } else if (ret instanceof RxEmptyResponse) {
                        return Observable.just(ret);
                    } else {
                        return Observable.empty();
                    }
                })
                .flatMap(ret -> {

                    if (ret instanceof VoipInfo) {
                        startVoipLogin((VoipInfo) ret);
                        return Observable.just(new EmptyResponse());
                    } else if (ret instanceof RxEmptyResponse) {
                        return Observable.just(ret);
                    } else {
                        return Observable.empty();
                    }
                })
                .retry(3)
                .subscribe(new ResponseObserver<Object>(activity, false) {
                    @Override
                    protected void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    protected void release() {
                        super.release();
                        loggingIn = false;
                    }
                });
    }

    /**
     * Signs in with the server's username, password, domain and port and an empty proxy. It then
     * attaches this instance's state listener and registers its incoming-call handler. loggedIn
     * and loginTimestamp change only when login does not throw. An EVVoipException is only logged
     * and does not reach the Rx chain, which goes on to its success branches.
     */
    private void startVoipLogin(VoipInfo ret) {
        String username = ret.getUsername();
        String pwd = ret.getPassword();
        String server = ret.getDomain();
        String port = ret.getPort();
        String proxy = "";
        try {
            account = EVVoipManager.login(username, pwd, proxy, server, port);
            EVVoipAccount.AccountStateCallback accountStateCallback = accountStateListener;
            account.setAccountStateCallback(accountStateCallback);
            EVVoipManager.IncomingCallback incomingCallback = incomingCallHandler;
            EVVoipManager.setIncomingCallback(incomingCallback);
            loggedIn = true;
            loginTimestamp = System.currentTimeMillis();
            Logger2.info("xw voip login success");
        } catch (EVVoipException e) {
            Logger2.debug("xw voip log fail: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Only logs the four known states. Any other value is ignored.
     */
    private void onAccountStateChanged(EVVoipAccount.AccountState accountStatus) {
        if (EVVoipAccount.AccountState.ONLINE == accountStatus) {
            Logger2.info("voip login success");
        } else if (EVVoipAccount.AccountState.OFFLINE == accountStatus) {
            Logger2.info("voip offline");
        } else if (EVVoipAccount.AccountState.LOGINPROCESS == accountStatus) {
            Logger2.info("voip login ing");
        } else if (EVVoipAccount.AccountState.NONE == accountStatus) {
            Logger2.info("voip not login");
        }
    }

    // 创建开门语音
    public void createUnlockWave(final Context context, @Nullable final Callback2<CreateUnlockWaveInfo> callback) {
        // Takes the first wave from the list for the stored apartment. If its detail has status 0,
        // that detail is the result. Any other status starts a delete of that wave without waiting
        // for it, then creates a new wave. An empty list goes straight to creation.
        dataManager.getUnlockWaves(settings.getApartmentId(), 0, 5, 0)
                .<CreateUnlockWaveInfo>flatMap(ret -> {
                    if (!CollectionUtils2.isEmpty(ret.getList())) {
                        // 如果有值，查看具体信息
                        int unlockWaveId = ret.getList().get(0).getId();
                        // The raw cast lets a branch that emits UnlockWaveInfo and a branch that
                        // emits CreateUnlockWaveInfo both fit the declared CreateUnlockWaveInfo
                        // flatMap type.
                        return (Observable) fetchUnlockWaveById(unlockWaveId).flatMap(info -> {
                            if (info.getStatus() == 0) {
                                return Observable.just(info);
                            } else {
                                // 状态无效，删除后重新创建
                                deleteUnlockWave(context, String.valueOf(info.getId()), null);
                                return dataManager.createUnlockWave(settings.getApartmentId(), 0);
                            }
                        });
                    } else {
                        // 没有语音
                        return dataManager.createUnlockWave(settings.getApartmentId(), 0);
                    }
                })
                .subscribe(new ResponseObserver<CreateUnlockWaveInfo>(context) {
                    @Override
                    protected void onSuccess(CreateUnlockWaveInfo info) {
                        super.onSuccess(info);
                        // The resulting audio URL is saved in preferences, and the callback is
                        // given the success result.
                        settings.setUnlockWaveAudioUrl(info.getAudio_url());
                        if (callback != null) {
                            callback.onSuccess(info);
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);
                        Logger2.debug("fail on create or query voice wave");
                        // On 401, logs in again with the saved room id and, once that succeeds,
                        // reruns the whole method. If the login fails, the caller gets this
                        // request's original message and code.
                        if (code == 401) {
                            loginWithCallback(AppPrefs.getRoomId(), new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    createUnlockWave(context, callback);
                                }

                                @Override
                                void onFailure() {
                                    if (callback != null) {
                                        callback.onFailure(msg, code);
                                    }
                                }
                            });
                        } else {

                            if (callback != null) {
                                callback.onFailure(msg, code);
                            }
                        }
                    }
                });
    }

    // 查看已经设置的开门语音
    public void queryUnlockWaves(final Context context, @Nullable final Callback2<UnlockWaveInfoList> callback) {
        // Passes the response list straight to the callback. On 401 it logs in again and retries,
        // as createUnlockWave does.
        dataManager.getUnlockWaves(settings.getApartmentId(), 1, 100, 0)
                .subscribe(new ResponseObserver<UnlockWaveInfoList>(context) {
                    @Override
                    protected void onSuccess(UnlockWaveInfoList unlockWaveInfoList) {
                        super.onSuccess(unlockWaveInfoList);
                        if (callback != null) {
                            callback.onSuccess(unlockWaveInfoList);
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);
                        if (code == 401) {
                            loginWithCallback(AppPrefs.getRoomId(), new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    queryUnlockWaves(context, callback);
                                }

                                @Override
                                void onFailure() {

                                    if (callback != null) {
                                        callback.onFailure(msg, code);
                                    }
                                }
                            });
                        } else {

                            if (callback != null) {
                                callback.onFailure(msg, code);
                            }
                        }
                    }
                });
    }

    // 查看具体的语音设置的信息
    private Observable<UnlockWaveInfo> fetchUnlockWaveById(int unlockWaveId) {
        // The API takes the wave id as a string, so the int is converted here.
        return dataManager.getUnlockWaveInfo(settings.getApartmentId(), String.valueOf(unlockWaveId));
    }

    // 查看对应设备的监控信息
    public void queryMonitorInfo(final Context context, final String deviceId, @Nullable final Callback2<MonitorInfoList> callback) {
        // Keyed only by deviceId; the stored apartment id is not used. On 401 it logs in again and
        // retries.
        dataManager.getMonitorInfos(deviceId)
                .subscribe(new ResponseObserver<MonitorInfoList>(context) {
                    @Override
                    protected void onSuccess(MonitorInfoList monitorInfoList) {
                        super.onSuccess(monitorInfoList);
                        if (callback != null) {
                            callback.onSuccess(monitorInfoList);
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);

                        if (code == 401) {
                            loginWithCallback(AppPrefs.getRoomId(), new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    queryMonitorInfo(context, deviceId, callback);
                                }

                                @Override
                                void onFailure() {

                                    if (callback != null) {
                                        callback.onFailure(msg, code);
                                    }
                                }
                            });
                        } else {

                            if (callback != null) {
                                callback.onFailure(msg, code);
                            }
                        }
                    }
                });
    }

    public Observable<CreateUnlockFaceWaveInfo> createFaceWaveObservable() {
        // The apartment id is read once, when the observable is built, not when it is subscribed.
        // Unlike the Callback2 methods, this path does not log in again on 401.
        final String apartmentId = settings.getApartmentId();
        Observable<CreateUnlockFaceWaveInfo> observable = Observable.create(emitter -> checkExistingFaceWave(apartmentId, emitter));
        return observable;
    }

    /**
     * Each subscription does one lookup. A valid wave (status 0) is emitted and completes the
     * emitter. An invalid wave is deleted, and the delete's success leads to createFaceWave. All
     * errors go to showErrorMessage.
     */
    private void checkExistingFaceWave(final String apartmentId, final ObservableEmitter emitter) {
        dataManager.getUnlockFaceWaveInfo(apartmentId)
                .flatMap(new Function<UnlockFaceWaveInfo, ObservableSource<EmptyResponse>>() {
                    @Override
                    public ObservableSource<EmptyResponse> apply(@NonNull UnlockFaceWaveInfo info) throws Exception {
                        Logger2.info("存在人脸声波");
                        if (info.getStatus() != 0) {
                            Logger2.info("人脸声波无效");
                            return dataManager.deleteUnlockFaceWave(apartmentId);
                        } else {
                            Logger2.info("人脸声波有效");
                            emitter.onNext(info);
                            emitter.onComplete();
                            // An empty result keeps onSuccess from running, which would otherwise
                            // create a second wave after the valid one was already emitted.
                            return Observable.empty();
                        }
                    }
                })
                .subscribe(new ResponseObserver<EmptyResponse>(activity, false) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        Logger2.info("删除人脸声波成功");
                        createFaceWave(apartmentId, emitter);
                    }

                    @Override
                    protected void showErrorMessage(final String msg, Throwable e) {
                        super.showErrorMessage(msg, e);
                        // A CommandException with any other status fails the emitter.
                        if (e instanceof CommandException) {
                            if (((CommandException) e).getCommandError().getStatus() == 10119) {
                                Logger2.info("没有人脸找到声波");
                                createFaceWave(apartmentId, emitter);
                            } else {
                                emitter.onError(e);
                            }
                        } else {
                            emitter.onError(e);
                        }
                    }
                });
    }

    /**
     * Ends the emitter with the created wave, or fails it with the request's error. Either way the
     * emitter finishes, so subscribers always get a terminal event.
     */
    private void createFaceWave(String apartmentId, final ObservableEmitter<CreateUnlockFaceWaveInfo> emitter) {
        dataManager.createUnlockFaceWave(apartmentId)
                .subscribe(new ResponseObserver<CreateUnlockFaceWaveInfo>(activity) {
                    @Override
                    protected void onSuccess(CreateUnlockFaceWaveInfo createUnlockFaceWaveInfo) {
                        Logger2.info("创建人脸声波成功");
                        super.onSuccess(createUnlockFaceWaveInfo);
                        emitter.onNext(createUnlockFaceWaveInfo);
                        emitter.onComplete();
                    }


                    @Override
                    protected void showErrorMessage(final String msg, Throwable e) {
                        Logger2.info("创建人脸声波失败");
                        super.showErrorMessage(msg, e);
                        emitter.onError(e);
                    }
                });
    }

    /**
     * Returns the request unsubscribed, so nothing is sent until the caller subscribes. Errors,
     * including 401, go straight to that subscriber.
     */
    public Observable<CreateUnlockWaveInfo> createUnlockWaveObservable(final int pageIndex, final int pageSize) {
        final String apartmentId = settings.getApartmentId();
        Observable<CreateUnlockWaveInfo> observable = dataManager.createTimedUnlockWave(apartmentId, 1, pageIndex, pageSize);
        return observable;
    }

    /**
     * On 401 it logs in again and then retries the delete with the same ids. Otherwise the message
     * and code go to the callback.
     */
    public void deleteUnlockWave(final Context context, final String unlockWaveId, @Nullable final Callback2<EmptyResponse> callback) {
        final String apartmentId = settings.getApartmentId();
        dataManager.deleteUnlockWave(apartmentId, unlockWaveId)
                .subscribe(new ResponseObserver<EmptyResponse>(context) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        if (callback != null) {
                            callback.onSuccess(emptyResponse);
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);
                        if (code == 401) {
                            loginWithCallback(AppPrefs.getRoomId(), new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    deleteUnlockWave(context, unlockWaveId, callback);
                                }

                                @Override
                                void onFailure() {

                                    if (callback != null) {
                                        callback.onFailure(msg, code);
                                    }
                                }
                            });
                        } else {

                            if (callback != null) {
                                callback.onFailure(msg, code);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the same dataManager.deleteUnlockWave request as deleteUnlockWave, with faceWaveId as
     * the wave id. Its 401 handling is the same.
     */
    public void deleteFaceWave(final Context context, final String faceWaveId, @Nullable final Callback2<EmptyResponse> callback) {
        final String apartmentId = settings.getApartmentId();
        dataManager.deleteUnlockWave(apartmentId, faceWaveId)
                .subscribe(new ResponseObserver<EmptyResponse>(context) {
                    @Override
                    protected void onSuccess(EmptyResponse emptyResponse) {
                        super.onSuccess(emptyResponse);
                        if (callback != null) {
                            callback.onSuccess(emptyResponse);
                        }
                    }

                    @Override
                    protected void handleError(String msg, Throwable e, int code) {
                        super.handleError(msg, e, code);
                        if (code == 401) {
                            loginWithCallback(AppPrefs.getRoomId(), new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    deleteFaceWave(context, faceWaveId, callback);
                                }

                                @Override
                                void onFailure() {

                                    if (callback != null) {
                                        callback.onFailure(msg, code);
                                    }
                                }
                            });
                        } else {

                            if (callback != null) {
                                callback.onFailure(msg, code);
                            }

                        }
                    }
                });
    }

    /**
     * Returns the one static instance that every manager shares.
     */
    public static XwSettings getSettings() {
        return settings;
    }

    /**
     * 退出语音登录
     */
    public static void logout() {
        // Does nothing until an SDK login has returned an account. It leaves loggedIn and
        // loginTimestamp unchanged.
        if (account != null) {
            account.logout();
        }

    }

    /**
     * Caller-facing result interface. On failure it gets the server message and status code
     * reported to handleError.
     */
    public interface Callback2<T> {
        void onSuccess(T t);

        void onFailure(String msg, int code);
    }

    /**
     * Empty default methods let the 401 retry code override just the methods it needs. It is
     * private, so it is used only in this manager's relogin paths.
     */
    private abstract class ResultCallback {
        void onSuccess() {
        }

        void onFailure() {
        }
    }

    //判断token是否过期  过期时重新登录
    public static boolean checkTokenIfExpired(BaseActivity activity) {
        Logger2.info("checkTokenIfExpired sInitTimestamp: " + loginTimestamp);
        // Example: a login at time T and a check at T + 36,000,001 ms exceeds the 10-hour limit.
        // Both flags are cleared and a new auto-login manager is built, and the method returns
        // true. Clearing loggingIn lets that login pass the wait even if an earlier login still
        // holds the flag.
        if (loginTimestamp != 0) {
            if (System.currentTimeMillis() - loginTimestamp > sessionTimeoutMillis) {
                loggingIn = false;
                loggedIn = false;
                // The instance is kept only for its constructor, which starts the background
                // login.
                new DoorVoipManager(activity, true);
                return true;
            }
        }
        return false;
    }
}
