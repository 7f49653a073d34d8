/*
 * Adapts four callback-driven SDKs to the ApiService interface as RxJava Observables: Weiju
 * door-access commands run by WeijuManage, the EZOpenSDK camera SDK obtained from CameraSdk,
 * Gizwits Wi-Fi pairing, login, control and IR remote lookups reached through DeviceHub, and the
 * Qualerix account, Bluetooth binder and device SDK. Most public methods wrap a private helper in
 * Observable.create, so nothing is sent until subscription, each subscription sends its own
 * request, and an exception thrown inside a helper reaches the subscriber as onError. Most helpers
 * register a callback that later emits a result and completes or fails; the camera helpers instead
 * call the SDK synchronously on the subscribing thread. The class keeps no fields: shared state
 * lives in DeviceHub's manager and controller, the global GizWifiSDK listener and CameraSdk.
 */
package com.norvitec.smartlife.data.api2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cynonex.weiju.WeijuManage;
import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.apartment.BindApartmentByInfoCommand;
import com.cynonex.weiju.command.apartment.ObtainApartmentListCommand;
import com.cynonex.weiju.command.token.AccessTokenCommand;
import com.cynonex.weiju.command.unlock.CloudUnlockByGroupCommand;
import com.cynonex.weiju.command.unlock.CloudUnlockCommand;
import com.cynonex.weiju.command.unlock.CodeUnlockCommand;
import com.cynonex.weiju.command.voip.ObtainMonitorListCommand;
import com.cynonex.weiju.command.voip.ObtainVoipInfoCommand;
import com.cynonex.weiju.command.wave.CreateUnlockFaceWaveCommand;
import com.cynonex.weiju.command.wave.CreateUnlockWaveCommand;
import com.cynonex.weiju.command.wave.DeleteUnlockFaceWaveCommand;
import com.cynonex.weiju.command.wave.DeleteUnlockWaveCommand;
import com.cynonex.weiju.command.wave.ObtainUnlockFaceWaveDetailCommand;
import com.cynonex.weiju.command.wave.ObtainUnlockWaveDetailCommand;
import com.cynonex.weiju.command.wave.ObtainUnlockWaveListByPageCommand;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.cynonex.weiju.info.unlock.CreateUnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.CreateUnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockFaceWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfo;
import com.cynonex.weiju.info.unlock.UnlockWaveInfoList;
import com.cynonex.weiju.info.voip.MonitorInfoList;
import com.cynonex.weiju.info.voip.VoipInfo;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBTConnectCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.callBack.IBinderCallBack;
import com.qualerix.mobile.binder.lib.bluetooth.exception.BleException;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.lib.xbase.account.callback.ILoginResultCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IGetDeviceNightMode;
import com.qualerix.mobile.lib.xbase.device.callback.IUnbindDeviceCallback;
import com.qualerix.mobile.lib.xbase.device.callback.IUpdateCustomInfoCallback;
import com.qualerix.mobile.sdk.QualerixMobileSDK;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.qualerix.mobile.sdk.callback.SDKGetDeviceListCallback;
import com.qualerix.mobile.sdk.callback.SDKGetWifiListCallBack;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.calvirio.sdk.ir.YKanHttpListener;
import com.calvirio.sdk.model.BaseResult;
import com.calvirio.sdk.model.BrandResult;
import com.calvirio.sdk.model.DeviceTypeResult;
import com.calvirio.sdk.model.MatchRemoteControlResult;
import com.calvirio.sdk.model.RemoteControl;
import com.calvirio.sdk.model.YKError;
import com.calvirio.sdk.model.YKUserAccountType;
import com.calvirio.sdk.wifi.DeviceConfig;
import com.calvirio.sdk.wifi.DeviceController;
import com.calvirio.sdk.wifi.DeviceManager;
import com.calvirio.sdk.wifi.GizWifiCallBack;
import com.calvirio.sdk.wifi.listener.IDeviceConfigListener;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.data.api.camera.CameraException;
import com.norvitec.smartlife.data.api.camera.CameraSdk;
import com.norvitec.smartlife.data.api.cloud.CommandException;
import com.norvitec.smartlife.data.api.device.DeviceHub;
import com.norvitec.smartlife.data.api.device.YkErrorException;
import com.norvitec.smartlife.data.device.DeviceDataException;
import com.norvitec.smartlife.jni.JNITools;
import com.norvitec.smartlife.logging.Logger2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CloudRepositoryImpl implements ApiService
{
    // 单元门认证
    @Override
    public Observable<EmptyResponse> deleteUnlock(String userId)
    {
        // Subscribing requests a Weiju access token for userId, using the client id and secret
        // returned by JNITools; the stream yields a single EmptyResponse on success and never
        // carries the token itself.
        return Observable.create(e -> doRequestAccessToken(userId, e));
    }

    private void doRequestAccessToken(final String userId, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        // Any exception from building or executing the command is printed and replaced by a
        // generic exception with a fixed message, so its original type and cause do not reach the
        // subscriber; failures the service reports come instead through onFailure as
        // CommandException.
        try {
            AccessTokenCommand command = new AccessTokenCommand(App.getContext(), JNITools.getWjClientId(), JNITools.getWjClientSecret(), userId, 0);
            command.setCallback(new CommandCallback()
            {
                @Override
                public void onSuccess()
                {
                    emitter.onNext(new EmptyResponse());
                    emitter.onComplete();
                }

                @Override
                public void onFailure(CommandError error)
                {
                    emitter.onError(new CommandException(error));
                }
            });
            // In every Weiju helper setCallback precedes execute, so the callback is already
            // attached when the command runs.
            WeijuManage.execute(command);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(new Exception("单元门认证失败"));
        }
    }

    @Override
    public Observable<ApartmentInfoList> getApartmentList()
    {
        // Each subscription sends a fresh apartment-list request; nothing is cached here.
        return Observable.create(e -> doListApartments(e));
    }

    private void doListApartments(final ObservableEmitter<ApartmentInfoList> emitter) throws Exception
    {
        ObtainApartmentListCommand command = new ObtainApartmentListCommand(App.getContext());
        // Paging is fixed at count 20 from cursor 0 with a start time of now, and only this one
        // request is made, so this method never fetches a following page.
        command.setCount(20);
        command.setCursor(0);
        command.setStartTime(new Date(System.currentTimeMillis()));
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                // The Object from InfoCallback is cast to the expected list type; deliver only
                // receives the typed value and emits it followed by completion, the shape repeated
                // by every InfoCallback helper in this class.
                deliver((ApartmentInfoList) info);
            }
            public void deliver(ApartmentInfoList info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<ApartmentInfo> getApartmentInfo(String name, String building, String number)
    {
        // Subscribing sends a bind-apartment-by-info command built from the three strings, so the
        // bind happens as a side effect of obtaining the ApartmentInfo, and two subscriptions send
        // it twice.
        return Observable.create(e -> doBindApartment(name, building, number, e));
    }

    private void doBindApartment(String name, String building, String number, final ObservableEmitter<ApartmentInfo> emitter) throws Exception
    {
        BindApartmentByInfoCommand command = new BindApartmentByInfoCommand(App.getContext(), name, building, number);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((ApartmentInfo) info);
            }

            public void deliver(ApartmentInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<VoipInfo> getVoipInfo()
    {
        // Emits the VoIP info object the command returns once, then completes; a server failure
        // becomes CommandException.
        return Observable.create(e -> doGetVoipInfo(e));
    }

    private void doGetVoipInfo(ObservableEmitter<VoipInfo> emitter) throws Exception
    {
        ObtainVoipInfoCommand command = new ObtainVoipInfoCommand(App.getContext());
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((VoipInfo) info);
            }
            public void deliver(VoipInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    /**
     * Worked trace: getUnlockWaveList("u", 10, 20, 2) reaches doListUnlockWaves with cursor 2 and
     * unlockType 20, so the command is built with 10, setPage receives 2 and setSize receives 20.
     */
    @Override
    public Observable<UnlockWaveInfoList> getUnlockWaveList(String unitUuid, int count, int cursor, int unlockType)
    {
        // 第三、四个参数互换后传入：页码取最后一个参数，每页条数取第三个参数
        return Observable.create(e -> doListUnlockWaves(unitUuid, count, unlockType, cursor, e));
    }

    private void doListUnlockWaves(final String unitUuid, final int count, final int cursor, final int unlockType, final ObservableEmitter<UnlockWaveInfoList> emitter) throws Exception
    {
        // Inside this helper cursor carries the page number and unlockType the page size,
        // following the caller's swapped argument order; count goes only to the constructor.
        ObtainUnlockWaveListByPageCommand command = new ObtainUnlockWaveListByPageCommand(App.getContext(), unitUuid, count);
        command.setPage(cursor);
        command.setSize(unlockType);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((UnlockWaveInfoList) info);
            }
            public void deliver(UnlockWaveInfoList info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<CreateUnlockWaveInfo> createTimedUnlockWave(String unitUuid, int count, int effectTime, int overdueTime)
    {
        // effectTime and overdueTime go unchanged to setEffect_time and setExpired_time; no unit
        // conversion or range check happens in this class.
        return Observable.create(e -> doCreateUnlockWave(unitUuid, count, effectTime, overdueTime, e));
    }

    private void doCreateUnlockWave(final String unitUuid, final int count, final int effectTime, final int overdueTime, final ObservableEmitter<CreateUnlockWaveInfo> emitter) throws Exception
    {
        CreateUnlockWaveCommand command = new CreateUnlockWaveCommand(App.getContext(), unitUuid, count);
        // setCount(0) runs after the constructor received count, so the last value written through
        // setCount is 0 whatever count the caller passed.
        command.setCount(0);
        command.setEffect_time(effectTime);
        command.setExpired_time(overdueTime);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((CreateUnlockWaveInfo) info);
            }
            public void deliver(CreateUnlockWaveInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<CreateUnlockWaveInfo> createUnlockWave(String unitUuid, int count)
    {
        // Sends the same create command as createTimedUnlockWave but without effect or expiry
        // times, leaving those at whatever the command holds by default.
        return Observable.create(e -> doCreateUnlockWaveSimple(unitUuid, count, e));
    }

    private void doCreateUnlockWaveSimple(final String unitUuid, final int count, final ObservableEmitter<CreateUnlockWaveInfo> emitter) throws Exception
    {
        CreateUnlockWaveCommand command = new CreateUnlockWaveCommand(App.getContext(), unitUuid, count);
        command.setCount(0);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((CreateUnlockWaveInfo) info);
            }
            public void deliver(CreateUnlockWaveInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<UnlockWaveInfo> getUnlockWave(String unblockUuid, String mainUuid)
    {
        // Fetches the detail of one unlock wave; the two UUIDs are handed to the command in the
        // order received.
        return Observable.create(e -> doGetUnlockWave(unblockUuid, mainUuid, e));
    }

    private void doGetUnlockWave(final String unblockUuid, final String mainUuid, final ObservableEmitter<UnlockWaveInfo> emitter) throws Exception
    {
        ObtainUnlockWaveDetailCommand command = new ObtainUnlockWaveDetailCommand(App.getContext(), unblockUuid, mainUuid);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((UnlockWaveInfo) info);
            }
            public void deliver(UnlockWaveInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<EmptyResponse> renameUnlock(String unitUuid, String unlockUuid)
    {
        // Subscribing deletes an unlock wave: unlockUuid is parsed as a decimal integer, and
        // unitUuid plus that number identify the wave to remove.
        return Observable.create(e -> doDeleteUnlockWave(unitUuid, unlockUuid, e));
    }

    private void doDeleteUnlockWave(final String unitUuid, final String unlockUuid, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        // Integer.valueOf throws NumberFormatException for text such as "abc" or for a value
        // beyond the int range; because the helper runs inside Observable.create, that exception
        // reaches the subscriber as onError and no command is sent.
        DeleteUnlockWaveCommand command = new DeleteUnlockWaveCommand(App.getContext(), unitUuid, Integer.valueOf(unlockUuid));
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                // The returned Info is not inspected; any success is reported as an EmptyResponse.
                deliver((Info)info);
            }
            public void deliver(Info info)
            {
                emitter.onNext(new EmptyResponse());
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<MonitorInfoList> getMonitorList(String communityCode)
    {
        // Subscribing asks for the monitor list of the community given by communityCode.
        return Observable.create(e -> doGetMonitorList(communityCode, e));
    }

    private void doGetMonitorList(final String communityCode, final ObservableEmitter<MonitorInfoList> emitter) throws Exception
    {
        ObtainMonitorListCommand command = new ObtainMonitorListCommand(App.getContext(), communityCode);
        // One request only, count 50 from cursor 0; no following page is requested.
        command.setCount(50);
        command.setCursor(0);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((MonitorInfoList) info);
            }
            public void deliver(MonitorInfoList info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<CreateUnlockFaceWaveInfo> createUnlockFaceWave(String unitUuid)
    {
        // Creates a face unlock wave for the unit and emits the creation info the service returns.
        return Observable.create(e -> doCreateUnlockFaceWave(unitUuid, e));
    }

    private void doCreateUnlockFaceWave(final String unitUuid, final ObservableEmitter<CreateUnlockFaceWaveInfo> emitter) throws Exception
    {
        CreateUnlockFaceWaveCommand command = new CreateUnlockFaceWaveCommand(App.getContext(), unitUuid);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((CreateUnlockFaceWaveInfo) info);
            }
            public void deliver(CreateUnlockFaceWaveInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<EmptyResponse> removeUnlock(String unitUuid)
    {
        // Subscribing deletes the face unlock wave for unitUuid; the command's Info is discarded
        // and an EmptyResponse is emitted instead.
        return Observable.create(e -> doDeleteUnlockFaceWave(unitUuid, e));
    }

    private void doDeleteUnlockFaceWave(final String unitUuid, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        DeleteUnlockFaceWaveCommand command = new DeleteUnlockFaceWaveCommand(App.getContext(), unitUuid);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((Info)info);
            }
            public void deliver(Info info)
            {
                emitter.onNext(new EmptyResponse());
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<UnlockFaceWaveInfo> getUnlockFaceWave(String unitUuid)
    {
        // Emits the face unlock wave detail for the unit once, or CommandException on failure.
        return Observable.create(e -> doGetUnlockFaceWave(unitUuid, e));
    }

    private void doGetUnlockFaceWave(final String unitUuid, final ObservableEmitter<UnlockFaceWaveInfo> emitter) throws Exception
    {
        ObtainUnlockFaceWaveDetailCommand command = new ObtainUnlockFaceWaveDetailCommand(App.getContext(), unitUuid);
        command.setCallback(new InfoCallback()
        {
            @Override
            public void onSuccess(Object info)
            {
                deliver((UnlockFaceWaveInfo) info);
            }
            public void deliver(UnlockFaceWaveInfo info)
            {
                emitter.onNext(info);
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<EmptyResponse> updateUnlockState(String code, String community)
    {
        // Subscribing performs a code-based unlock with the code and community strings;
        // CommandCallback carries no payload, so success is an EmptyResponse.
        return Observable.create(e -> doUnlockByCode(code, community, e));
    }

    private void doUnlockByCode(final String codecode, final String community, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        CodeUnlockCommand command = new CodeUnlockCommand(App.getContext(), codecode, community);
        command.setCallback(new CommandCallback()
        {
            @Override
            public void onSuccess()
            {
                emitter.onNext(new EmptyResponse());
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<EmptyResponse> setUnlockPassword(Context context, int type, String unitUuid, String uuid)
    {
        // Subscribing sends a cloud unlock built from type, unitUuid and uuid; unlike most Weiju
        // helpers it uses the caller's Context instead of App.getContext().
        return Observable.create(e -> doCloudUnlock(context, type, unitUuid, uuid, e));
    }

    private void doCloudUnlock(final Context context, final int type, final String unitUuid, final String uuid, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        CloudUnlockCommand command = new CloudUnlockCommand(context, type, unitUuid, uuid);
        command.setCallback(new CommandCallback()
        {
            @Override
            public void onSuccess()
            {
                emitter.onNext(new EmptyResponse());
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public Observable<EmptyResponse> setUnlockName(Context context, int type, String uuid, String user)
    {
        // Subscribing sends the group cloud unlock with type, uuid and user, again with the
        // caller's Context, and emits EmptyResponse on success.
        return Observable.create(e -> doCloudUnlockByGroup(context, type, uuid, user, e));
    }

    private void doCloudUnlockByGroup(final Context context, final int type, final String uuid, final String user, final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        CloudUnlockByGroupCommand command = new CloudUnlockByGroupCommand(context, type, uuid, user);
        command.setCallback(new CommandCallback()
        {
            @Override
            public void onSuccess()
            {
                emitter.onNext(new EmptyResponse());
                emitter.onComplete();
            }

            @Override
            public void onFailure(CommandError error)
            {
                emitter.onError(new CommandException(error));
            }
        });
        WeijuManage.execute(command);
    }

    @Override
    public synchronized Observable<String> getCameraToken(String deviceId, int channel)
    {
        // synchronized covers only building the Observable, which returns at once; captureCamera
        // runs later on the subscribing thread without this lock.
        return Observable.create(e -> doCaptureCamera(deviceId, channel, e));
    }

    /**
     * Calls the SDK directly on the subscribing thread, so the caller picks the thread through its
     * scheduler. A BaseException keeps its SDK error code and object inside CameraException, while
     * any other exception gets code -1 and no object.
     */
    private static void doCaptureCamera(String deviceId, int channel, ObservableEmitter<String> emitter) throws Exception
    {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            try {
                String cloudToken = sdk.captureCamera(deviceId, channel);
                emitter.onNext(cloudToken);
                emitter.onComplete();
            } catch (BaseException e) {
                emitter.onError(new CameraException(e.getMessage(), e.getErrorCode(), e.getObject()));
            } catch (Exception e) {
                emitter.onError(new CameraException(e.getMessage(), -1, null));
            }
        }else{
            // When CameraSdk returns no SDK the stream emits an empty string and completes, so
            // this case does not arrive as an error.
            emitter.onNext("");
            emitter.onComplete();
            }
    }

    @Override
    public Observable<EZProbeDeviceInfo> probeDevice(String deviceId)
    {
        // Emits the SDK's probe result for the device; with no SDK the stream completes without
        // any item, so a subscriber expecting exactly one value sees an empty stream.
        return Observable.create(e -> doProbeCameraDevice(deviceId, e));
    }

    private static void doProbeCameraDevice(String deviceId, ObservableEmitter<EZProbeDeviceInfo> emitter) throws Exception
    {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            try {
                EZProbeDeviceInfo info = sdk.probeDeviceInfo(deviceId);
                emitter.onNext(info);
                emitter.onComplete();
            } catch (BaseException e) {
                emitter.onError(new CameraException(e.getMessage(), e.getErrorCode(), e.getObject()));
            } catch (Exception e) {
                emitter.onError(new CameraException(e.getMessage(), -1, null));
            }
        }else{
            emitter.onComplete();
        }
        }

    @Override
    public Observable<Boolean> verifyDeviceCode(String deviceId, String code)
    {
        // Subscribing calls the SDK's addDevice with deviceId and code and emits the Boolean it
        // returns; with no SDK the stream completes empty.
        return Observable.create(e -> doAddCameraDevice(deviceId, code, e));
    }

    private static void doAddCameraDevice(String deviceId, String code,ObservableEmitter<Boolean> emitter) throws Exception
    {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            try {
                Boolean b = sdk.addDevice(deviceId, code);
                emitter.onNext(b);
                emitter.onComplete();
            } catch (BaseException e) {
                emitter.onError(new CameraException(e.getMessage(), e.getErrorCode(), e.getObject()));
            } catch (Exception e) {
                emitter.onError(new CameraException(e.getMessage(), -1, null));
            }
        }else{
            emitter.onComplete();
        }
    }

    @Override
    public void startWifiConfig(Context context, String ssid, String password, String deviceId, EZOpenSDKListener.EZStartConfigWifiCallback callback)
    {
        // Not an Observable: starts the SDK's Wi-Fi configuration directly; with no SDK the call
        // is skipped and the callback is never invoked, so the caller receives no signal at all.
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            sdk.startConfigWifi(context, ssid, password, deviceId, callback);
        }
    }

    @Override
    public boolean isInitialized()
    {
        // Calls stopConfigWiFi as part of the check: the result is true only when an SDK exists
        // and stopping the Wi-Fi configuration returns true, and the && short-circuit skips the
        // stop call when the SDK is null.
        EZOpenSDK sdk = CameraSdk.getSdk();
        return  sdk != null && sdk.stopConfigWiFi();
    }

    // 获取设备上指定时间段内的录像文件列表
    @Override
    public Observable<List<EZDeviceRecordFile>> getRecordFiles(String deviceId, int channel, Calendar startTime, Calendar endTime)
    {
        return Observable.create(e -> doSearchRecordFiles(deviceId, channel, startTime, endTime, e));
    }

    /**
     * Emits the record-file list and then completes. The finally block also calls onComplete after
     * an error, which the terminated emitter ignores, so subscribers see only the error; with no
     * SDK the stream completes empty.
     */
    private static void doSearchRecordFiles(String deviceId, int channel, Calendar startTime, Calendar endTime, ObservableEmitter<List<EZDeviceRecordFile>> emitter) throws Exception
    {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            try {
                List<EZDeviceRecordFile> files = sdk.searchRecordFileFromDevice(deviceId, channel, startTime, endTime);
                emitter.onNext(files);
            } catch (BaseException e) {
                emitter.onError(new CameraException(e.getMessage(), e.getErrorCode(), e.getObject()));
            } catch (Exception e) {
                emitter.onError(new CameraException(e.getMessage(), -1, null));
            } finally  {
                emitter.onComplete();
            }
        }else{
            emitter.onComplete();
        }

    }

    // 通过 AirLink 为设备配网，成功时返回设备的 mac
    @Override
    public Observable<String> getDeviceKey(String ssid, String key)
    {
        // Subscribing starts AirLink pairing with the given SSID and key; only
        // didSetDeviceOnboarding produces a result, and the X variant is left empty.
        return Observable.create(e -> doStartDeviceWifiConfig(ssid, key, e));
    }

    private void doStartDeviceWifiConfig(String ssid, String pwd,ObservableEmitter<String> emitter)throws Exception
    {
        // A new DeviceConfig is built for each subscription, so each subscriber starts its own
        // pairing attempt.
        DeviceConfig config = new DeviceConfig(App.getAppContext(), new IDeviceConfigListener()
        {
            @Override
            public void didSetDeviceOnboarding(GizWifiErrorCode result, String mac, String did, String productKey)
            {
                // Skips reporting when the subscriber has already disposed; no cancellable is
                // registered, so disposal does not stop AirLink itself.
                if (emitter.isDisposed()) {
                    return;
                }
                if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    emitter.onNext(mac);
                    emitter.onComplete();
                }else{
                    // Non-success results become YkErrorException carrying the numeric code from
                    // getResult().
                    emitter.onError(new YkErrorException(result.getResult()));
                }

            }

            @Override
            public void didSetDeviceOnboardingX(GizWifiErrorCode code, GizWifiDevice device)
            {
            }

        });
        // The SSID and password are stored on the config before startAirlink, which also receives
        // them directly.
        config.setPwdSSID(ssid, pwd);
        config.startAirlink(ssid, pwd);
    }

    @Override
    public Observable<EmptyResponse> deleteDevice(String macAddress, String deviceId)
    {
        // Subscribing registers a user on the shared DeviceManager, passing macAddress and
        // deviceId as the first two register arguments with a normal account type, and emits
        // EmptyResponse on success.
        return Observable.create(e -> doRegisterUser(macAddress, deviceId,  e));
    }

    private void doRegisterUser(final String macAddress, String deviceId,
                                final ObservableEmitter<EmptyResponse> emitter) throws Exception
    {
        DeviceManager device = DeviceHub.getDeviceManager();
        // The callback is installed on the manager obtained from DeviceHub before register runs,
        // so the registration reply reaches this emitter; the login helpers below use the same
        // setter on the same manager.
        device.setGizWifiCallBack(new GizWifiCallBack() {
            @Override
            public void registerUserCb(GizWifiErrorCode result, String uid, String token)
            {
                if (emitter.isDisposed()) {
                    return;
                }
                // 用户名已存在也视为注册成功
                if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS || result == GizWifiErrorCode.GIZ_OPENAPI_USERNAME_UNAVALIABLE) {
                    emitter.onNext(new EmptyResponse());
                    emitter.onComplete();
                }else{
                    emitter.onError(new YkErrorException(result.getResult()));
                }
            }
        });
        device.register(macAddress, deviceId, null, YKUserAccountType.YKUserNormal);
    }

    @Override
    public Observable<GizWifiDevice> loginDevice(String user, String password, String mac)
    {
        // The public method takes (user, password, mac) but the helper takes mac first.
        // Subscribing logs in and then emits the usable device whose MAC equals mac.
        return Observable.create(e -> doLoginGizwitsUser(mac, user, password, e));
    }

    private void doLoginGizwitsUser(final String mac, final String user, String password,
                      final ObservableEmitter<GizWifiDevice> emitter) throws Exception
    {
        DeviceManager manager = DeviceHub.getDeviceManager();
        manager.setGizWifiCallBack(new GizWifiCallBack() {
            @Override
            public void userLoginCb(GizWifiErrorCode result, String uid, String token)
            {
                if (emitter.isDisposed()) {
                    return;
                }
                if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                    // Only devices known to the manager at login time are searched: with usable
                    // devices whose MACs are A and B and mac equal to B, B is emitted; with mac C
                    // the stream fails with YkErrorException(-1). The comparison is exact, so a
                    // difference in letter case does not match.
                    List<GizWifiDevice> devices = manager.getCanUseGizWifiDevice();
                    for (GizWifiDevice device : devices) {
                        if (mac.equals(device.getMacAddress())) {
                            emitter.onNext(device);
                            emitter.onComplete();
                            return;
                        }
                    }
                    emitter.onError(new YkErrorException(-1));
                }else{
                    emitter.onError(new YkErrorException(result.getResult()));
                }

            }
        } );
        manager.userLogin(user, password, YKUserAccountType.YKUserNormal);
    }

    @Override
    public Observable<String> registerDevice(GizWifiDevice device)
    {
        // Unlike the helpers above, this sets a listener on the global GizWifiSDK instance rather
        // than a DeviceManager callback, then asks the manager to bind the device remotely; the
        // bound device id is emitted.
        return Observable.create(new ObservableOnSubscribe<String>()
        {
            @Override
            public void subscribe(ObservableEmitter<String> emitter)
            {
                DeviceManager manager = DeviceHub.getDeviceManager();
                GizWifiSDK.sharedInstance().setListener(new GizWifiSDKListener()
                {
                    @Override
                    public void didBindDevice(GizWifiErrorCode result, String did)
                    {
                        // The base listener's handling runs first, before this result is reported
                        // to the emitter.
                        super.didBindDevice(result, did);
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                            emitter.onNext(did);
                            emitter.onComplete();
                        }else{
                            emitter.onError(new YkErrorException(result.getResult()));
                        }
                    }

                });
                manager.bindRemoteDevice(device);
            }
        });
    }

    @Override
    public Observable<GizWifiDevice> addGizDevice(String user, String password, String mac)
    {
        // Same argument reordering as loginDevice: the helper receives mac first.
        return Observable.create(e -> doFindGizwitsDevice(mac, user, password, e));
    }

    private void doFindGizwitsDevice(final String mac, String user, String password, final ObservableEmitter<GizWifiDevice> emitter) throws Exception
    {
        // A device already cached in DeviceHub is emitted at once without logging in. A device
        // found by discovery below is cached, so a second call for the same MAC takes this branch.
        GizWifiDevice device = DeviceHub.getDevice(mac);
        if (device != null) {
            emitter.onNext(device);
            emitter.onComplete();
        } else {
            DeviceManager manager = DeviceHub.getDeviceManager();
            manager.setGizWifiCallBack(new GizWifiCallBack() {
                @Override
                public void userLoginCb(GizWifiErrorCode result, String uid, String token)
                {
                    if (result == GizWifiErrorCode.GIZ_SDK_SUCCESS) {
                        // The list returned here is not used; the device is taken from the list
                        // passed to discoveredrCb.
                        DeviceHub.getDeviceManager().getCanUseGizWifiDevice();
                    }else{
                        // A login failure ends the stream with a plain Throwable rather than
                        // YkErrorException, so the numeric error code does not reach the
                        // subscriber.
                        emitter.onError(new Throwable(""));
                    }
                }

                @Override
                public void discoveredrCb(GizWifiErrorCode result, List<GizWifiDevice> deviceList)
                {
                    super.discoveredrCb(result, deviceList);
                    // Picks the first device whose MAC equals mac exactly and caches it. Each
                    // discovery callback either emits or fails, so a list without the device ends
                    // the stream even if a later list would contain it.
                    GizWifiDevice resultDevice = null;
                    for (GizWifiDevice device : deviceList) {
                        if (mac.equals(device.getMacAddress())) {
                            resultDevice = device;
                            DeviceHub.cacheDevice(resultDevice);
                            break;
                        }
                    }
                    if (resultDevice != null) {
                        emitter.onNext(resultDevice);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable(""));
                    }
                }
            } );
            manager.userLogin(user, password, YKUserAccountType.YKUserNormal);
        }
    }

    @Override
    public Observable<Boolean> checkDeviceOnline(String user, String password, String mac)
    {
       // Finds the device, or logs in to find it, through addGizDevice, then sends it the
       // night-light command and maps the result to true; errors from addGizDevice pass through
       // unchanged.
       return addGizDevice(user, password, mac).map(device -> sendNightLightCommand(device));
    }

    private static Boolean sendNightLightCommand(GizWifiDevice device) throws Exception
    {
        if (device != null) {
            // Uses the shared DeviceController from DeviceHub: setDevice points it at this device
            // and the listener is cleared before sending, so no controller listener receives
            // events from this send.
            DeviceController controller = DeviceHub.getDeviceController();
            controller.setDevice(device);
            controller.setiDeviceControllerListener(null);
            controller.sendNightLight();
            return true;
        }
        return false;
    }

    @Override
    public Observable<DeviceTypeResult> getDeviceTypes(String uid)
    {
        // Subscribing asks the IR interface for device types for uid and emits the result cast to
        // DeviceTypeResult; a YKError becomes YkErrorException.
        return Observable.create(e -> doGetDeviceType(uid, e));
    }

    private void doGetDeviceType(String uid, final ObservableEmitter<DeviceTypeResult> emitter) throws Exception
    {
        DeviceHub.getIrInterface().getDeviceType(uid, new YKanHttpListener()
        {
            @Override
            public void onSuccess(BaseResult result)
            {
                emitter.onNext((DeviceTypeResult) result);
                emitter.onComplete();
            }

            @Override
            public void onFail(YKError error)
            {
                emitter.onError(new YkErrorException(error));
            }
        });
    }

    @Override
    public Observable<BrandResult> getBrandList(String uid, int attr)
    {
        // Emits the brand list for device type attr under uid, cast to BrandResult.
        return Observable.create(e -> doGetBrands(uid, attr, e));
    }

    private void doGetBrands(String uid, int attr, final ObservableEmitter<BrandResult> emitter) throws Exception
    {
        DeviceHub.getIrInterface().getBrandsByType(uid, attr, new YKanHttpListener()
        {
            @Override
            public void onSuccess(BaseResult result) {
                emitter.onNext((BrandResult) result);
                emitter.onComplete();
            }

            @Override
            public void onFail(YKError error)
            {
                emitter.onError(new YkErrorException(error));
            }
        });
    }

    @Override
    public Observable<MatchRemoteControlResult> matchRemoteControl(String uid, int attr, int id)
    {
        // The public attr becomes the helper's type parameter; emits the remote controls matching
        // that type and brand id.
        return Observable.create(e -> doMatchRemoteControl(uid, attr, id, e));
    }

    private void doMatchRemoteControl(String uid, int type, int id, final ObservableEmitter<MatchRemoteControlResult> emitter) throws Exception
    {
        DeviceHub.getIrInterface().getRemoteMatched(uid, type, id, new YKanHttpListener()
        {
            @Override
            public void onSuccess(BaseResult result) {
                emitter.onNext((MatchRemoteControlResult) result);
                emitter.onComplete();
            }

            @Override
            public void onFail(YKError error)
            {
                emitter.onError(new YkErrorException(error));
            }
        });
    }

    @Override
    public synchronized void unbindDevice(String phone)
    {
        // Not an Observable: sends phone through sendCMD on the shared DeviceController at once.
        // synchronized serializes calls on this instance only, not calls made to the controller
        // from elsewhere.
        DeviceHub.getDeviceController().sendCMD(phone);
    }

    @Override
    public Observable<RemoteControl> getRemoteControl(String uid, String attr)
    {
        // Emits the remote-control details for uid and the attr string, cast to RemoteControl.
        return Observable.create(e -> doGetRemoteDetails(uid, attr, e));
    }

    private void doGetRemoteDetails(String uid, String type, final ObservableEmitter<RemoteControl> emitter) throws Exception
    {
        DeviceHub.getIrInterface().getRemoteDetails(uid, type, new YKanHttpListener()
        {
            @Override
            public void onSuccess(BaseResult result)
            {
                emitter.onNext((RemoteControl) result);
                emitter.onComplete();
            }

            @Override
            public void onFail(YKError error)
            {
                emitter.onError(new YkErrorException(error));
            }
        });
    }

    private void doQualerixLogin(@NonNull String accessToken, final ObservableEmitter<Boolean> emitter) throws Exception
    {
        // A failed login is not an error: it is logged with code and message and the stream emits
        // false, so subscribers must check the Boolean.
        QualerixMobileSDK.account.thirdpartyLogin(accessToken, "", new ILoginResultCallback()
        {
            @Override
            public void onLoginSucceed()
            {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onLoginFailed(String code, String message)
            {
                Logger2.error("qualerix login failed, %s, %s", code, message);
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<Boolean> checkConnection(@NonNull String accessToken)
    {
        // Subscribing performs the Qualerix third-party login with accessToken; true means the
        // login succeeded.
        return Observable.create(e -> doQualerixLogin(accessToken, e));
    }

    private static void doStartBtScan(@NonNull String deviceType, final ObservableEmitter<BTDeviceBean> emitter) throws Exception
    {
        // Every scanned device is forwarded through emitter::onNext, so the stream may emit many
        // values and never completes on its own. No cancellable is registered, so disposing the
        // subscription does not stop the scan; stopScan must be called.
        QualerixMobileSDK.binder.startBTScan(deviceType, emitter::onNext);
    }

    @NonNull
    @Override
    public Observable<BTDeviceBean> getBluetoothDevice(@NonNull String deviceType)
    {
        return Observable.create(e -> doStartBtScan(deviceType, e));
    }

    @Override
    public void stopScan()
    {
        // Stops the Bluetooth scan and clears the SDK's list; the Observable from
        // getBluetoothDevice is not completed by this call.
        QualerixMobileSDK.binder.stopBTScanAndClearList();
    }

    @Override
    public void startScan()
    {
        // Only calls the binder's releaseBT; scanning begins when getBluetoothDevice is
        // subscribed.
        QualerixMobileSDK.binder.releaseBT();
    }

    private void doConnectBt(@NonNull String deviceSn, final ObservableEmitter<BTDeviceBean> emitter) throws Exception
    {
        QualerixMobileSDK.binder.connectBT(deviceSn, new IBTConnectCallBack()
        {
            @Override
            public void onConnectSucceed(BTDeviceBean btDeviceBean)
            {
                emitter.onNext(btDeviceBean);
                emitter.onComplete();
            }

            @Override
            public void onConnectFailed(BTDeviceBean btDeviceBean, BleException e)
            {
                // An emitter ignores calls made after it has terminated, so this onComplete after
                // onError has no effect. Subscribers see only the error. The same holds for every
                // onError/onComplete pair in the Qualerix wrappers below.
                emitter.onError(new DeviceDataException(e.getErrorMessage()));
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<BTDeviceBean> getBluetoothDeviceInfo(@NonNull String deviceType)
    {
        // deviceType is passed to connectBT as the device serial; the stream emits the connected
        // BTDeviceBean or fails with DeviceDataException holding the BLE error message.
        return Observable.create(e -> doConnectBt(deviceType, e));
    }

    @NonNull
    @Override
    public Observable<List<WifiBean>> getWifiList()
    {
        return Observable.create(e -> doGetWifiList(e));
    }

    private void doGetWifiList(final ObservableEmitter<List<WifiBean>> emitter) throws Exception
    {
        // The try block catches exceptions thrown synchronously by getDeviceWifiList and turns
        // them into DeviceDataException with their message; failures reported later arrive through
        // onGetFailed.
        try {
            QualerixMobileSDK.binder.getDeviceWifiList(new SDKGetWifiListCallBack()
            {
                @Override
                public void onGetSuccess(BTDeviceBean btDeviceBean, List<WifiBean> wifiBeans)
                {
                    // The BTDeviceBean given to the callback is dropped; only the Wi-Fi list is
                    // emitted.
                    emitter.onNext(wifiBeans);
                    emitter.onComplete();
                }

                @Override
                public void onGetFailed(BTDeviceBean btDeviceBean, BleException e)
                {
                    emitter.onError(new DeviceDataException(e.getErrorMessage()));
                    emitter.onComplete();
                }
            });
        } catch (Exception e) {
            emitter.onError(new DeviceDataException(e.getMessage()));
            emitter.onComplete();
        }
    }

    private void doSendBinderData(@NonNull DeviceBinderData binderData, final ObservableEmitter<BTDeviceBean> emitter) throws Exception
    {
        QualerixMobileSDK.binder.sendBTBinderData(binderData, new IBinderCallBack()
        {
            @Override
            public void onSendSucceed(BTDeviceBean btDeviceBean)
            {
                emitter.onNext(btDeviceBean);
                emitter.onComplete();
            }

            @Override
            public void onSendFailed(BTDeviceBean btDeviceBean, BleException e)
            {
                emitter.onError(new DeviceDataException(e.getErrorMessage()));
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<BTDeviceBean> bindDevice(@NonNull DeviceBinderData bindData)
    {
        // Subscribing sends the binder data over Bluetooth and emits the device bean reported on
        // success.
        return Observable.create(e -> doSendBinderData(bindData, e));
    }

    private void doGetNightMode(@NonNull String deviceSn, final ObservableEmitter<NightModeBean> emitter) throws Exception
    {
        QualerixMobileSDK.device.getNightMode(deviceSn, new IGetDeviceNightMode()
        {
            @Override
            public void onGetDeviceNightModeSucceed(NightModeBean nightModeBean)
            {
                emitter.onNext(nightModeBean);
                emitter.onComplete();
            }

            @Override
            public void onGetDeviceNightModeFailed(String code, String message)
            {
                // Only the message is kept in the exception; the failure code is dropped.
                emitter.onError(new DeviceDataException(message));
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<NightModeBean> getNightMode(@NonNull String deviceSn)
    {
        return Observable.create(e -> doGetNightMode(deviceSn, e));
    }

    private void doUpdateNightMode(@NonNull String deviceSn, @NonNull NightModeBean bean, final ObservableEmitter<Boolean> emitter) throws Exception
    {
        QualerixMobileSDK.device.updateNightMode(deviceSn, bean, new IUpdateCustomInfoCallback()
        {
            @Override
            public void onUpdateSucceed()
            {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onUpdateFailed(String code, String message)
            {
                // Update failures emit false instead of an error and the code and message are
                // discarded, so the reason for a failure is not visible downstream.
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<Boolean> updateNightMode(@NonNull String deviceSn, @NonNull NightModeBean bean)
    {
        return Observable.create(e -> doUpdateNightMode(deviceSn, bean, e));
    }

    private void doGetDeviceList(final ObservableEmitter<List<SDKDevice>> emitter) throws Exception
    {
        QualerixMobileSDK.device.getDeviceList(new SDKGetDeviceListCallback()
        {
            @Override
            public void onGetDeviceListSucceed(List<SDKDevice> devices)
            {
                // A null list from a successful callback is turned into an error, because RxJava 2
                // does not accept null through onNext; the onComplete that follows has no effect
                // after that error.
                if (devices == null) {
                    emitter.onError(new DeviceDataException("list is null"));
                } else {
                    emitter.onNext(devices);
                }
                emitter.onComplete();
            }

            @Override
            public void onGetDeviceListFailed(String code, String message)
            {
                emitter.onError(new DeviceDataException(message));
                emitter.onComplete();
            }
        });
    }

    @NonNull
    @Override
    public Observable<List<SDKDevice>> getDeviceList()
    {
        return Observable.create(e -> doGetDeviceList(e));
    }

    @Override
    public Observable<SDKDevice> getDevice(String deviceSn)
    {
        return Observable.create(e -> doGetDevice(deviceSn, e));
    }

    private static void doGetDevice(String deviceSn, final ObservableEmitter<SDKDevice> emitter) throws Exception
    {
        // A synchronous lookup, so the result reflects the SDK's state at subscription time; a
        // null device becomes DeviceDataException and the following onComplete is ignored.
        SDKDevice sdkDevice = QualerixMobileSDK.device.getDevice(deviceSn);
        if (sdkDevice == null) {
            emitter.onError(new DeviceDataException("device is null"));
        } else {
            emitter.onNext(sdkDevice);
        }
        emitter.onComplete();
    }

    @Override
    public Observable<Boolean> isBound(String deviceSn)
    {
        // Subscribing calls the SDK's unbindDevice for deviceSn: true means the unbind succeeded,
        // false that it failed, and the unbind takes place as a side effect of subscribing.
        return Observable.create(e -> doUnbindDevice(deviceSn, e));
    }

    private void doUnbindDevice(String deviceSn, final ObservableEmitter<Boolean> emitter) throws Exception
    {
        QualerixMobileSDK.device.unbindDevice(deviceSn, new IUnbindDeviceCallback()
        {
            @Override
            public void onUnbindDeviceSucceed()
            {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onUnbindDeviceFailed(String code, String message)
            {
                // The failure code and message are discarded; false is emitted and the stream
                // completes normally.
                emitter.onNext(false);
                emitter.onComplete();
            }
        });
    }

}
