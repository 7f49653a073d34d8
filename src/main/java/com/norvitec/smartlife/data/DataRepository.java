/*
 * Gives the app one shared entry point for backend and device-SDK calls, each returned as an
 * RxJava Observable for the caller to subscribe to. Most methods call SmartLifeApi, usually with
 * the current room id read from AppPrefs at call time. They pass the BaseResponse envelope through
 * unwrapResult, unwrapEmpty or unwrapData so subscribers receive only the payload. Device and
 * scene commands build a request envelope with id 1, a method name and zl_cloud "1.0", and several
 * of them vibrate first. Methods backed by the ApiService device source (cameras, Gizwits,
 * remotes, Bluetooth locks) do not unwrap anything; most only get schedulers, and some add a retry
 * that checks the connection first. The single instance and its four data sources are created
 * together in getInstance and never reassigned.
 */
package com.norvitec.smartlife.data;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.google.gson.Gson;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.calvirio.sdk.model.BrandResult;
import com.calvirio.sdk.model.DeviceTypeResult;
import com.calvirio.sdk.model.MatchRemoteControlResult;
import com.calvirio.sdk.model.RemoteControl;
import com.norvitec.common.network.api.CommonApi;
import com.norvitec.common.network.api.RetryWithObservable;
import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.DeviceVoiceScopeBean;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.common.model.request.AddDeviceRequest;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.request.AddSubareaRobotDeviceRequest;
import com.norvitec.common.model.request.CtrlProfileRunRequest;
import com.norvitec.common.model.request.DeviceControlRequest;
import com.norvitec.common.model.request.DeviceEditRequest;
import com.norvitec.common.model.request.DeviceEditRobotRequest;
import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.common.model.request.NewVersionRequest;
import com.norvitec.common.model.request.RobotSettingsRequest;
import com.norvitec.common.model.response.ArmResponse;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.model.response.DeviceCategoryResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.HomePageBaseInfoResponse;
import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.model.response.NewVersionResponse;
import com.norvitec.common.model.response.RobotBindResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.App;
import com.norvitec.smartlife.data.api.ApiClient;
import com.norvitec.smartlife.data.api.SmartLifeApi;
import com.norvitec.smartlife.data.api2.ApiService;
import com.norvitec.smartlife.data.api2.CloudRepositoryImpl;
import com.norvitec.smartlife.data.model.BulkDeviceStatesRequest;
import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.data.model.CommonPageResponse;
import com.norvitec.smartlife.data.model.GiftDeviceResponse;
import com.norvitec.smartlife.data.model.ImproveRecordBean;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.data.model.LockGreetSettingBean;
import com.norvitec.smartlife.data.model.MessageSettingsResponse;
import com.norvitec.smartlife.data.model.MessageUnreadResponse;
import com.norvitec.smartlife.data.model.ObtainStsLogRoleTokenResponse;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.data.model.PredictionBean;
import com.norvitec.smartlife.data.model.PropertyLiftBean;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.model.SmartRecommendSettingsResponse;
import com.norvitec.smartlife.data.model.SmartRecordResponse;
import com.norvitec.smartlife.data.model.Tech2BDeviceResponse;
import com.norvitec.smartlife.data.model.ToggleRequest;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.data.model.VisitorLoginResponse;
import com.norvitec.smartlife.data.model.request.CheckPasswordRequest;
import com.norvitec.smartlife.data.model.request.ConfirmBarCodeRequest;
import com.norvitec.smartlife.data.model.request.EnvironmentOneKeyOpenRequest;
import com.norvitec.smartlife.data.model.request.FavModulesRequest;
import com.norvitec.smartlife.data.model.request.FavProfilesRequest;
import com.norvitec.smartlife.data.model.request.GiftAddRequest;
import com.norvitec.smartlife.data.model.request.GroupToggleRequest;
import com.norvitec.smartlife.data.model.request.HandoverOwnerPermissionRequest;
import com.norvitec.smartlife.data.model.request.MessageSettingsRequest;
import com.norvitec.smartlife.data.model.request.ObtainStsLogRoleTokenRequest;
import com.norvitec.smartlife.data.model.request.RankFavDevicesRequest;
import com.norvitec.smartlife.data.model.request.RankSubareaDevicesRequest;
import com.norvitec.smartlife.data.model.request.RankSubareasRequest;
import com.norvitec.smartlife.data.model.request.RoomAliasRequest;
import com.norvitec.smartlife.data.model.request.ScanBarCodeRequest;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.model.request.ValidateCodeRequest;
import com.norvitec.smartlife.data.model.response.BlockGatesResponse;
import com.norvitec.smartlife.data.model.response.DeviceBean;
import com.norvitec.smartlife.data.model.response.GroupScopeResponse;
import com.norvitec.smartlife.data.model.response.HardwareDetailResponse;
import com.norvitec.smartlife.data.model.response.ThirdpartyLoginResponse;
import com.norvitec.smartlife.data.model.response.UserAppGlobalConfigResponse;
import com.norvitec.smartlife.data.model.response.UserAppPluginConfigResponse;
import com.norvitec.smartlife.data.repository.Repository;
import com.norvitec.smartlife.data.repository.RepositoryImpl;
import com.norvitec.smartlife.jni.JNITools;
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData;
import com.norvitec.smartlife.ui.forgetPassword.model.ResetPasswordRequest;
import com.norvitec.smartlife.ui.houseEdit.model.AddHouseRequest;
import com.norvitec.smartlife.ui.houseEdit.model.GetAuthCodeRequest;
import com.norvitec.smartlife.ui.houseEdit.model.OwnerAddHouseRequest;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceDetailBean;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean;
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean;
import com.norvitec.smartlife.ui.main.family.model.request.ArmNotifySettingRequest;
import com.norvitec.smartlife.ui.main.family.model.request.ConditionProfileOpsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.CtrlProfilesManageRequest;
import com.norvitec.smartlife.ui.main.family.model.request.DeleteConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.DeleteCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EditConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EnvSettingsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.FindDeviceRequest;
import com.norvitec.smartlife.ui.main.family.model.request.MultiControlsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.RemoteRankRequest;
import com.norvitec.smartlife.ui.main.family.model.request.SubareaInfoRequest;
import com.norvitec.smartlife.ui.main.family.model.request.SubareaRearrangeRequest;
import com.norvitec.smartlife.ui.main.family.model.response.ArmDevicesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.ArmNotifySettingResponse;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesManageResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvImproveResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSettingsResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.YsAccessTokenResponse;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeeperBean;
import com.norvitec.smartlife.ui.main.home.model.FavDeviceRequest;
import com.norvitec.smartlife.ui.main.home.model.HomeInfo;
import com.norvitec.smartlife.ui.main.home.model.NoticeUnreadCntResponse;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserSetNameRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model.PasswordLessRequest;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyRatingRequest;
import com.norvitec.smartlife.ui.main.home.visitor.model.VisitorRequest;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean;
import com.norvitec.smartlife.ui.main.mine.accountManage.model.ChangeCellphoneReq;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;
import com.norvitec.smartlife.ui.main.mine.model.ProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingRequest;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingResponse;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.EditPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.NewPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.ui.main.mine.setting.model.AutoReArrangeReq;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model.CommunityNoticeDetailBean;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean;
import com.norvitec.smartlife.ui.register.model.RegisterRequest;
import com.norvitec.smartlife.ui.register.model.RegisterResponse;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.HmacSha1Util;
import com.norvitec.smartlife.util.ResponseTransformers;
import com.norvitec.smartlife.util.VibrateUtils;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.io.File;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Query;

public class DataRepository {

    /**
     * The one shared repository, created on the first getInstance call; every later call returns
     * this same object.
     */
    private static DataRepository instance;
    /**
     * The main backend interface behind nearly every method here. Its results are BaseResponse
     * envelopes, which is why those methods wrap it in one of the unwrap helpers.
     */
    private SmartLifeApi api;
    private CommonApi commonService;
    private Repository localSource;
    /**
     * Wrapper over the device SDKs and their cloud calls. Its streams are not BaseResponse
     * envelopes, so the methods that use it apply applySchedulers or nothing, never the unwrap
     * helpers.
     */
    private ApiService deviceSource;

    /**
     * Private so that getInstance is the only way to build the repository and its four sources.
     */
    private DataRepository(SmartLifeApi api, CommonApi commonService, Repository localSource,
            ApiService deviceSource) {
        this.api = api;
        this.commonService = commonService;
        this.localSource = localSource;
        this.deviceSource = deviceSource;
    }

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each building a repository. Building it
     * also fetches both API clients from ApiClient and creates the two repository implementations.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance =
                            new DataRepository(ApiClient.getSmartApi(), ApiClient.getCommonApi(),
                                    new RepositoryImpl(), new CloudRepositoryImpl());
                }
            }
        }
        return instance;
    }

    /**
     * Used for endpoints that carry a payload. It first applies the shared scheduler transformer
     * and then maps each BaseResponse to its data through extractData. How non-success codes or
     * missing data are turned into errors is decided inside ResponseTransformers, not here.
     */
    public <T> Observable<T> unwrapResult(Observable<BaseResponse<T>> source) {
        return source.compose(ResponseTransformers.schedulersTransformer())
                .map(ResponseTransformers.extractData());
    }

    /**
     * Same payload extraction as unwrapResult but with no scheduler transformer. The stream
     * therefore runs and emits on whatever threads the api Observable uses. Callers of
     * getCtrlProfile, getConditionProfiles, getConditionProfile, getStsLogToken and
     * getCtrlProfileByType must choose threads themselves before touching views.
     */
    public <T> Observable<T> unwrapData(Observable<BaseResponse<T>> source) {
        return source.map(ResponseTransformers.extractData());
    }

    /**
     * For endpoints that return no payload. It applies the schedulers and maps the envelope
     * through extractEmpty, so subscribers get an EmptyResponse only when that transformer accepts
     * the response.
     */
    public Observable<EmptyResponse> unwrapEmpty(Observable<BaseResponse<EmptyResponse>> source) {
        return source.compose(ResponseTransformers.schedulersTransformer())
                .map(ResponseTransformers.extractEmpty());
    }

    /**
     * Threading only, with no envelope handling. Used for device-source streams and for other
     * Observables that already carry the final value.
     */
    public <T> Observable<T> applySchedulers(Observable<T> source) {
        return source.compose(ResponseTransformers.schedulersTransformer());
    }

    /**
     * The login body is sent as given. Storing any returned token or room is left to the caller.
     */
    public Observable<LoginResponse> login(LoginRequestData request) {
        return unwrapResult(api.login(request));
    }

    public Observable<VisitorLoginResponse> visitorLogin() {
        return unwrapResult(api.visitorLogin());
    }

    public Observable<CheckAuthResponse> checkAuth() {
        return unwrapResult(api.checkAuth());
    }

    public Observable<ProfileResponse> getProfile() {
        // Sends the room id held in AppPrefs at call time. If the room is switched afterwards, an
        // already-built stream still targets the old room.
        return unwrapResult(api.getUserProfile(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> logout() {
        return unwrapEmpty(api.logout());
    }

    public Observable<List<SubareaBean>> getSubareas(String roomId) {
        return unwrapResult(api.getSubareas(roomId));
    }

    public Observable<List<SubareaBean>> getSubareasForUser() {
        // Convenience form of getSubareas bound to the room currently stored in AppPrefs.
        return getSubareas(AppPrefs.getRoomId());
    }

    public Observable<List<SubareaBean>> getSubareasOfType(String type) {
        // Filters the current room's subareas by a group type string, which is passed through
        // unchanged.
        return unwrapResult(api.getSubareasByGroup(AppPrefs.getRoomId(), type));
    }

    public Observable<Map<String, SubareasDeviceInfoResponse>> getSubareasDeviceInfo() {
        // The result maps string keys to per-subarea device info, exactly as the server returns
        // it.
        return unwrapResult(api.getSubareasDeviceInfo(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> rankSubareas(String type, RankSubareasRequest request) {
        return unwrapEmpty(api.rankSubareas(type, request));
    }

    public Observable<EmptyResponse> sendVerifyCode(SendCodeRequest request) {
        return unwrapEmpty(api.sendSmsCode(request));
    }

    public Observable<EmptyResponse> resetPassword(ResetPasswordRequest request) {
        return unwrapEmpty(api.forgotPassword(request));
    }

    public Observable<List<SubareaCtrlProfilesResponse>> getSubareaCtrlProfiles(String subareaId) {
        return unwrapResult(api.getSubareaCtrlProfiles(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<List<SubareaDevicesResponse>> getSubareaDevices(String subareaId) {
        return unwrapResult(api.getSubareaDevices(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<SubareaDeviceStatesResponse> getSubareaDeviceStates(String subareaId) {
        return unwrapResult(api.getSubareaDeviceStates(AppPrefs.getRoomId(), subareaId));
    }

    /**
     * Wraps the id list in a BulkDeviceStatesRequest body, so states for several devices come back
     * in one SubareaDeviceStatesResponse instead of one request per device.
     */
    public Observable<SubareaDeviceStatesResponse> getBulkDeviceStates(List<String> devIds) {
        BulkDeviceStatesRequest dataRequest = new BulkDeviceStatesRequest(devIds);
        return unwrapResult(api.getBulkDeviceStates(AppPrefs.getRoomId(), dataRequest));
    }

    public Observable<RegisterResponse> register(RegisterRequest request) {
        return unwrapResult(api.signUp(request));
    }

    /**
     * Runs a scene (task group) in the given subarea. The vibration happens as soon as this method
     * is called, before and regardless of any subscription. The request carries the task-group id
     * inside params, with method common.runTaskGroup, id 1 and zl_cloud "1.0". The map stage hands
     * the EmptyResponse on unchanged.
     */
    public Observable<EmptyResponse> runCtrlProfile(String subareaId, String tgId) {
        Gson gson = new Gson();
        String logTitle = "【执行情景模式】";
        // 触发震动
        VibrateUtils.vibrate(App.getContext());
        CtrlProfileRunRequest.ParamsBean params = new CtrlProfileRunRequest.ParamsBean();
        params.setTaskGroupID(tgId);
        CtrlProfileRunRequest request = new CtrlProfileRunRequest();
        request.setZl_cloud("1.0");
        request.setId(1);
        request.setMethod("common.runTaskGroup");
        request.setParams(params);
        String requestLog = logTitle + "\n请求报文:" + gson.toJson(request);
        return unwrapEmpty(api.runCtrlProfile(AppPrefs.getRoomId(), subareaId, request)).map(
                response -> {
                    String responseLog = "【执行情景模式返回】" + "\n请求报文:" + gson.toJson(request)
                            + "\n返回报文:" + gson.toJson(response);
                    return response;
                });
    }

    /**
     * Command with no parameters: delegates with null comParams, so only devID and command go into
     * params.
     */
    public Observable<DeviceControlResponse> controlDevice(String subareaId, String command) {
        return controlDeviceWithParams(subareaId, command, null);
    }

    /**
     * Generic over the parameter payload so callers can send any object that Gson can serialise as
     * comParams. The first argument is used both as the path value and as devID inside the body.
     * The device vibrates at call time, as in runCtrlProfile.
     */
    public <T> Observable<DeviceControlResponse> controlDeviceWithParams(String subareaId,
            String command, T comParams) {
        Gson gson = new Gson();
        String logTitle = "【控制设备】";
        // 触发震动
        VibrateUtils.vibrate(App.getContext());
        DeviceControlRequest.ParamsBean<T> params = new DeviceControlRequest.ParamsBean<>();
        params.setDevID(subareaId);
        params.setCommand(command);
        // comParams is attached only when the command is non-empty. For example, a null or ""
        // command with a parameter map sends params with just devID and command, and the map is
        // dropped.
        if (!TextUtils.isEmpty(command)) {
            params.setComParams(comParams);
        }
        DeviceControlRequest request = new DeviceControlRequest();
        request.setZl_cloud("1.0");
        request.setId(1);
        request.setMethod("common.controlDevice");
        request.setParams(params);
        String requestLog = logTitle + "\n请求报文:" + gson.toJson(request);
        // Unlike runCtrlProfile this uses unwrapResult, so subscribers receive the
        // DeviceControlResponse payload. The map stage returns it unchanged.
        return unwrapResult(api.controlDevice(subareaId, request))
                .map(deviceControlResponse -> {
                    String responseLog = "【控制设备返回】" + "\n请求报文:" + gson.toJson(request)
                            + "\n返回报文:" + gson.toJson(deviceControlResponse);
                    return deviceControlResponse;
                });
    }

    /**
     * Takes the room id explicitly. removeSubarea is the variant that reads it from AppPrefs.
     */
    public Observable<EmptyResponse> deleteSubarea(String roomId, String subareaId) {
        return unwrapEmpty(api.deleteSubarea(roomId, subareaId));
    }

    /**
     * Builds the name and icon body and sends it through api.newSubarea with the first argument as
     * the path id. updateDefaultSubareaInfo calls this with the current room id in that slot.
     */
    public Observable<EmptyResponse> updateSubareaInfo(String subareaId, String subareaName,
            String sbIconUrl) {
        SubareaInfoRequest newSubareaInfoRequest = new SubareaInfoRequest(subareaName, sbIconUrl);
        return unwrapEmpty(api.newSubarea(subareaId, newSubareaInfoRequest));
    }

    public Observable<EmptyResponse> updateDefaultSubareaInfo(String subareaName,
            String sbIconUrl) {
        return updateSubareaInfo(AppPrefs.getRoomId(), subareaName, sbIconUrl);
    }

    /**
     * Edits an existing subarea through api.updateSubarea, with both the room and the subarea
     * given in the path.
     */
    public Observable<EmptyResponse> updateSubareaInfoById(String roomId, String subAreaId,
            String subareaName, String sbIconUrl) {
        SubareaInfoRequest subareaInfoRequest = new SubareaInfoRequest(subareaName, sbIconUrl);
        return unwrapEmpty(api.updateSubarea(roomId, subAreaId, subareaInfoRequest));
    }

    public Observable<EmptyResponse> updateSubareaInfoForUser(String subAreaId, String subareaName,
            String sbIconUrl) {
        // Same as updateSubareaInfoById but the room comes from AppPrefs at call time.
        return updateSubareaInfoById(AppPrefs.getRoomId(), subAreaId, subareaName, sbIconUrl);
    }

    public Observable<List<SubareaDevicesResponse>> getSubareaDevicesList() {
        return unwrapResult(api.getDevices(AppPrefs.getRoomId()));
    }

    public Observable<List<SubareaDevicesResponse>> getSubareaDevicesByType() {
        // Lists the room's devices through api.getNewDevices, which is a different endpoint from
        // the one getSubareaDevicesList uses.
        return unwrapResult(api.getNewDevices(AppPrefs.getRoomId()));
    }

    public Observable<SubareaDeviceStatesResponse> getSubareaDeviceStatesAll() {
        // States for every device in the current room in one call, as opposed to the per-subarea
        // getSubareaDeviceStates.
        return unwrapResult(api.getRoomDeviceStates(AppPrefs.getRoomId()));
    }

    public Observable<SubareaDeviceStatesResponse> getSubareaDeviceStatesByType() {
        return unwrapResult(api.getNewDeviceStates(AppPrefs.getRoomId()));
    }

    /**
     * The extra deviceParams map and the port go into the same DeviceEditRequest body as the name,
     * model and manufacturer. The device id is the path value.
     */
    public Observable<EmptyResponse> updateDeviceInfo(String devId, String name,
            String model, String manufacturer, int port, Map<String, String> deviceParams) {
        DeviceEditRequest request = new DeviceEditRequest(name, model, manufacturer, port,
                deviceParams);
        return unwrapEmpty(api.editDevice(devId, request));
    }

    public Observable<List<CtrlProfilesResponse>> getCtrlProfiles() {
        return unwrapResult(api.getCtrlProfiles(AppPrefs.getRoomId()));
    }

    public Observable<CtrlProfileResponse> getCtrlProfile(String taskId) {
        // Uses unwrapData, so no scheduler is applied and the subscriber picks the threads.
        return unwrapData(api.getCtrlProfile(AppPrefs.getRoomId(), taskId));
    }

    /**
     * Fills the request envelope into the caller's own object, so that object is changed after the
     * call. A null body skips the stamping and is sent as null.
     */
    public Observable<EmptyResponse> updateCtrlProfile(String taskId, EditCtrlProfileRequest data) {
        if (data != null) {
            data.setId(1);
            data.setMethod("common.updateTaskGroup");
            data.setZl_cloud("1.0");
        }
        return unwrapEmpty(api.updateCtrlProfile(AppPrefs.getRoomId(), taskId, data));
    }

    /**
     * Deletion is a body-carrying command (common.deleteTaskGroup) addressed by room and subarea,
     * with the task-group id inside params.
     */
    public Observable<EmptyResponse> deleteCtrlProfile(String subareaId, String tgId) {
        DeleteCtrlProfileRequest.Params params = new DeleteCtrlProfileRequest.Params();
        params.setTaskGroupID(tgId);

        DeleteCtrlProfileRequest request = new DeleteCtrlProfileRequest();
        request.setId(1);
        request.setMethod("common.deleteTaskGroup");
        request.setZl_cloud("1.0");
        request.setParams(params);

        return unwrapEmpty(api.deleteCtrlProfile(AppPrefs.getRoomId(), subareaId, request));
    }

    /**
     * Stamps the envelope with method common.createTaskGroupAll onto the caller's object, as in
     * updateCtrlProfile. A null body skips the stamping.
     */
    public Observable<EmptyResponse> createCtrlProfile(EditCtrlProfileRequest data) {
        if (data != null) {
            data.setId(1);
            data.setMethod("common.createTaskGroupAll");
            data.setZl_cloud("1.0");
        }
        return unwrapEmpty(api.newCtrlProfile(AppPrefs.getRoomId(), data));
    }

    public Observable<ArrayList<ConditionProfilesResponse>> getConditionProfiles() {
        // Returns the raw ArrayList from the envelope with no scheduler applied.
        return unwrapData(api.getConditionProfiles(AppPrefs.getRoomId()));
    }

    public Observable<ConditionProfilesResponse> getConditionProfile(String linkageId) {
        return unwrapData(api.getConditionProfile(AppPrefs.getRoomId(), linkageId));
    }

    public Observable<List<LockBean>> getLocks() {
        return unwrapResult(api.getLocks(AppPrefs.getRoomId()));
    }

    /**
     * Linkage deletion uses the common.delLinkage envelope, with the linkage id inside params and
     * room and subarea in the path.
     */
    public Observable<EmptyResponse> deleteConditionProfile(String subareaId, String linkageId) {
        DeleteConditionProfileRequest.Params params = new DeleteConditionProfileRequest.Params();
        params.setLinkageID(linkageId);

        DeleteConditionProfileRequest request = new DeleteConditionProfileRequest();
        request.setId(1);
        request.setMethod("common.delLinkage");
        request.setZl_cloud("1.0");
        request.setParams(params);

        return unwrapEmpty(api.deleteConditionProfile(AppPrefs.getRoomId(), subareaId, request));
    }

    /**
     * Mutates the caller's body with method common.updateLinkage before sending. A null body is
     * passed through without stamping.
     */
    public Observable<EmptyResponse> updateConditionProfile(String linkageId,
            EditConditionProfileRequest data) {
        if (data != null) {
            data.setId(1);
            data.setMethod("common.updateLinkage");
            data.setZl_cloud("1.0");
        }
        return unwrapEmpty(api.updateConditionProfile(AppPrefs.getRoomId(), linkageId, data));
    }

    /**
     * Mutates the caller's body with method common.createLinkage before sending. A null body is
     * passed through without stamping.
     */
    public Observable<EmptyResponse> createConditionProfile(EditConditionProfileRequest data) {
        if (data != null) {
            data.setId(1);
            data.setMethod("common.createLinkage");
            data.setZl_cloud("1.0");
        }
        return unwrapEmpty(api.newConditionProfile(AppPrefs.getRoomId(), data));
    }

    /**
     * The operation string is passed through untouched inside params beside the linkage id, so the
     * server decides which values are valid.
     */
    public Observable<EmptyResponse> operateConditionProfile(String subareaId,
            String linkageId, String operation) {
        ConditionProfileOpsRequest.Params params = new ConditionProfileOpsRequest.Params();
        params.setLinkageID(linkageId);
        params.setOperation(operation);

        ConditionProfileOpsRequest request = new ConditionProfileOpsRequest();
        request.setId(1);
        request.setMethod("common.operateLinkage");
        request.setZl_cloud("1.0");
        request.setParams(params);

        return unwrapEmpty(api.operateConditionProfile(AppPrefs.getRoomId(), subareaId, request));
    }

    public Observable<ArmResponse> getArmStatus() {
        return unwrapResult(api.getSecurityArmState(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> armSystem(String subareaId) {
        // Arms the current room's given subarea. The stayArmSystem variant sends the same argument
        // to api.armByType instead.
        return unwrapEmpty(api.armSubarea(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<EmptyResponse> disarmSystem(String verificationToken) {
        // Disarming sends a verification token, which the caller must obtain first, in place of a
        // subarea id.
        return unwrapEmpty(api.disarmSubarea(AppPrefs.getRoomId(), verificationToken));
    }

    public Observable<EmptyResponse> stayArmSystem(String subareaId) {
        return unwrapEmpty(api.armByType(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<ArrayList<ArmDevicesResponse>> getArmDevices() {
        return unwrapResult(api.getArmDevices(AppPrefs.getRoomId()));
    }

    public Observable<ArrayList<ArmDevicesResponse>> getArmedDevices() {
        // Returns devices from the partner arm-devices endpoint, a separate call from
        // getArmDevices.
        return unwrapResult(api.getPartnerArmDevices(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> armDevice(String id) {
        return unwrapEmpty(api.armDevice(id));
    }

    public Observable<EmptyResponse> disarmDevice(String id) {
        return unwrapEmpty(api.disarmDevice(id));
    }

    public Observable<ArmNotifySettingResponse> getArmNotifySetting() {
        return unwrapResult(api.getArmNotifySettings(AppPrefs.getRoomId()));
    }

    /**
     * The three flags map one-to-one onto the ArmNotifySettingRequest constructor in the same
     * order: SMS, voice, notify on trigger.
     */
    public Observable<EmptyResponse> updateArmNotifySetting(boolean hasSmsNotifyOn,
            boolean hasVoiceNotifyOn, boolean notifyOnTrigger) {
        ArmNotifySettingRequest request = new ArmNotifySettingRequest(hasSmsNotifyOn,
                hasVoiceNotifyOn, notifyOnTrigger);
        return unwrapEmpty(api.saveArmNotifySettings(AppPrefs.getRoomId(), request));
    }

    public Observable<ArrayList<RobotListResponse>> getRobotList() {
        return unwrapResult(api.getRobotList(AppPrefs.getRoomId()));
    }

    public Observable<RobotBindResponse> getRobotBind() {
        return unwrapResult(api.isRobotBound(AppPrefs.getRoomId()));
    }

    /**
     * Renaming and moving a robot share one request: both name and subarea_id are set, so a caller
     * changing only one must still pass the current value of the other.
     */
    public Observable<EmptyResponse> updateRobotSettings(String deviceId, String name,
            String subareaId) {
        RobotSettingsRequest request = new RobotSettingsRequest();
        request.setName(name);
        request.setSubarea_id(subareaId);
        return unwrapEmpty(api.saveRobotSettings(AppPrefs.getRoomId(), deviceId, request));
    }

    public Observable<EmptyResponse> unbindRobot(String deviceId) {
        return unwrapEmpty(api.unbindRobot(AppPrefs.getRoomId(), deviceId));
    }

    /**
     * Asks a device to reveal itself through the common.findDevice command. The phone vibrates at
     * call time, and the device id is sent both in the path and inside params.
     */
    public Observable<FindDeviceResponse> findDevice(String devId) {
        VibrateUtils.vibrate(App.getContext());
        FindDeviceRequest data = new FindDeviceRequest();
        data.setId(1);
        data.setMethod("common.findDevice");
        data.setZl_cloud("1.0");
        FindDeviceRequest.Params params = new FindDeviceRequest.Params();
        params.setDevID(devId);
        data.setParams(params);
        return unwrapResult(api.findDevice(devId, data));
    }

    public Observable<EnvOutDoorResponse> getEnvOutDoor() {
        return unwrapResult(api.getOutdoorEnvironment(AppPrefs.getRoomId()));
    }

    public Observable<List<SubareaBean>> getEnvSubareas() {
        return unwrapResult(api.getIndoorSubareas(AppPrefs.getRoomId()));
    }

    public Observable<EnvSubareaResponse> getEnvSubarea(String subareaId) {
        return unwrapResult(api.getSubareaEnvironmentData(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<EnvSubareaResponse> getEnvDeviceList() {
        return unwrapResult(api.getSensorHistorical(AppPrefs.getRoomId()));
    }

    /**
     * Vibrates at call time, then starts an improvement for the target passed in, alongside the
     * current room id from AppPrefs as the first path value.
     */
    public Observable<ArrayList<EnvImproveResponse>> getEnvImprove(String roomId) {
        VibrateUtils.vibrate(App.getContext());
        return unwrapResult(api.startEnvironmentImprove(AppPrefs.getRoomId(), roomId));
    }

    /**
     * Vibrates at call time. The command string is wrapped in an EnvironmentOneKeyOpenRequest and
     * sent for the given room and subarea under the current AppPrefs room.
     */
    public Observable<EmptyResponse> oneKeyOpen(String roomId, String subareaId, String command) {
        VibrateUtils.vibrate(App.getContext());
        EnvironmentOneKeyOpenRequest request = new EnvironmentOneKeyOpenRequest(command);
        return unwrapEmpty(api.improveSubareaEnvironment(AppPrefs.getRoomId(), roomId, subareaId, request));
    }

    public Observable<EnvSettingsResponse> getEnvSettings() {
        return unwrapResult(api.getEnvironmentSettings(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> updateEnvSettings(EnvSettingsRequest request) {
        return unwrapEmpty(api.saveEnvironmentSettings(AppPrefs.getRoomId(), request));
    }

    /**
     * The rearrange body is sent as given for one subarea of the current room.
     */
    public Observable<EmptyResponse> rearrangeSubarea(String subareaId,
            SubareaRearrangeRequest request) {
        return unwrapEmpty(api.rearrangeSubarea(AppPrefs.getRoomId(), subareaId, request));
    }

    public Observable<CtrlProfilesManageResponse> getCtrlProfilesManage() {
        return unwrapResult(api.getCtrlProfilesManage(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> updateCtrlProfilesManage(CtrlProfilesManageRequest request) {
        // Saves the whole scene-management body built by the caller. Nothing is merged here.
        return unwrapEmpty(api.manageCtrlProfiles(AppPrefs.getRoomId(), request));
    }

    public Observable<ArrayList<MultiControlsResponse>> getMultiControls() {
        return unwrapResult(api.getMultiControls(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> deleteMultiControl(String multiId) {
        return unwrapEmpty(api.deleteMultiControl(AppPrefs.getRoomId(), multiId));
    }

    public Observable<EmptyResponse> createMultiControl(MultiControlsRequest request) {
        return unwrapEmpty(api.newMultiControl(AppPrefs.getRoomId(), request));
    }

    /**
     * The profile id selects which multi-control to overwrite with the supplied body.
     */
    public Observable<EmptyResponse> updateMultiControl(String profileId,
            MultiControlsRequest request) {
        return unwrapEmpty(api.updateMultiControl(AppPrefs.getRoomId(), profileId, request));
    }

    public Observable<ArrayList<String>> getSceneNames() {
        // The names come from the voice-keywords endpoint and are returned as plain strings.
        return unwrapResult(api.getVoiceKeywords(AppPrefs.getRoomId()));
    }

    public Observable<List<CameraListResponse>> getCameraList() {
        return unwrapResult(api.getCameras(AppPrefs.getRoomId()));
    }

    /**
     * The device request is three layers deep. The innermost params hold model, validation code
     * and channel. The middle layer holds product id, sub type and third-party device id. The
     * outer layer is the common.addDevice envelope.
     */
    public Observable<SubareaDevicesResponse> addDevice(String model, String validateCode,
            String channel, String productID, int subType, String thirdDevID) {
        AddDeviceRequest.Params.ParamsParams paramsParams = new AddDeviceRequest.Params.ParamsParams();
        paramsParams.setModel(model);
        paramsParams.setValidateCode(validateCode);
        paramsParams.setChannel(channel);

        AddDeviceRequest.Params params = new AddDeviceRequest.Params();
        params.setParams(paramsParams);
        params.setProductID(productID);
        params.setSubType(subType);
        params.setThirdDevID(thirdDevID);

        AddDeviceRequest request = new AddDeviceRequest();
        request.setZl_cloud("1.0");
        request.setMethod("common.addDevice");
        request.setId(1);
        request.setParams(params);
        return unwrapResult(api.addDevice(AppPrefs.getRoomId(), request));
    }

    public Observable<List<SubareaDevicesResponse>> getUnboundDevices() {
        // Returns devices from the infrared-forwarders endpoint of the current room.
        return unwrapResult(api.getInfraredForwardersGet(AppPrefs.getRoomId()));
    }

    /**
     * The common.addDevice envelope is nested under dev_data, while icon, name and subarea_id sit
     * at the top level of the body. The caller supplies the inner params already built.
     */
    public Observable<SubareaDevicesResponse> addSubareaDevice(String icon, String name,
            String subareaId, AddSubareaDeviceRequest.DevData.Params params) {
        AddSubareaDeviceRequest.DevData devData = new AddSubareaDeviceRequest.DevData();
        devData.setId(1);
        devData.setMethod("common.addDevice");
        devData.setZl_cloud("1.0");
        devData.setParams(params);

        AddSubareaDeviceRequest request = new AddSubareaDeviceRequest();
        request.setIcon(icon);
        request.setName(name);
        request.setSubarea_id(subareaId);
        request.setDev_data(devData);
        return unwrapResult(api.addSubareaDevice(AppPrefs.getRoomId(), request));
    }

    public Observable<List<SubareaDevicesResponse>> getSubareaRobotDevices() {
        // Lists the remote devices of the current room.
        return unwrapResult(api.getRemotesGet(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> rankRemoteDevices(RemoteRankRequest request) {
        return unwrapEmpty(api.rankRemotes(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> deleteRemoteDevice(String devId) {
        // Deletes by device id alone, with no room id in the path.
        return unwrapEmpty(api.deleteDevice(devId));
    }

    public Observable<YsAccessTokenResponse> getYsAccessToken() {
        return unwrapResult(api.getYsAccessToken());
    }

    public Observable<List<SubareaDevicesResponse>> getSmartDevices() {
        return unwrapResult(api.getFavDevices(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> updateFavDevice(FavDeviceRequest request) {
        // Sends the caller's favourite-device body to the add-favourite endpoint. Whether it adds
        // or removes is decided by that body.
        return unwrapEmpty(api.addFavDevice(AppPrefs.getRoomId(), request));
    }

    public Observable<List<SubareaDevicesResponse>> getFavoriteDevices() {
        return unwrapResult(api.getCtrlDevices(AppPrefs.getRoomId()));
    }

    public Observable<HomePageBaseInfoResponse> getHomePageInfo() {
        return unwrapResult(api.getRoomInfo(AppPrefs.getRoomId()));
    }

    public Observable<HomeInfo> getHomeInfo() {
        return unwrapResult(api.getPartnerHomeInfo(AppPrefs.getRoomId()));
    }

    public Observable<List<CommonOption>> getCommonOptions() {
        // The address pickers chain by id: getCommonOptions → getCityOptions → getDistrictOptions
        // → getStreetOptions. Each one takes an id picked from the previous list's CommonOption
        // entries.
        return unwrapResult(api.getCities());
    }

    public Observable<List<CommonOption>> getCityOptions(String cityId) {
        return unwrapResult(api.getCityBlocks(cityId));
    }

    public Observable<List<CommonOption>> getDistrictOptions(String districtId) {
        return unwrapResult(api.getBlockBuildings(districtId));
    }

    public Observable<List<CommonOption>> getStreetOptions(String streetId) {
        return unwrapResult(api.getBuildingRooms(streetId));
    }

    public Observable<EmptyResponse> addHouse(AddHouseRequest request) {
        // Adding a house and adding as a member use different endpoints. Each is paired with its
        // own SMS request, getAuthCode or getOwnerAuthCode.
        return unwrapEmpty(api.addFamilyRoom(request));
    }

    public Observable<EmptyResponse> getAuthCode(GetAuthCodeRequest request) {
        return unwrapEmpty(api.sendFamilyAddRoomSms(request));
    }

    public Observable<EmptyResponse> addHouseAsMember(AddHouseRequest request) {
        return unwrapEmpty(api.addTenantRoom(request));
    }

    public Observable<EmptyResponse> getOwnerAuthCode(GetAuthCodeRequest request) {
        return unwrapEmpty(api.sendTenantAddRoomSms(request));
    }

    public Observable<EmptyResponse> addOwnerHouse(OwnerAddHouseRequest request) {
        return unwrapEmpty(api.addOwnerRoom(request));
    }

    public Observable<GetUserProfileResponse> getUserProfile() {
        return unwrapResult(api.getUserSettings());
    }

    public Observable<SettingResponse> updateSettings(SettingRequest request) {
        // Unlike most update calls here this returns a payload, the SettingResponse, through
        // unwrapResult.
        return unwrapResult(api.updateUserSettings(request));
    }

    public Observable<List<HouseBean>> getHouses() {
        return unwrapResult(api.getUserRooms());
    }

    public Observable<List<PeopleModel>> getPeoples() {
        return unwrapResult(api.getPersons(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> deletePeople(String peopleId) {
        return unwrapEmpty(api.deletePerson(AppPrefs.getRoomId(), peopleId));
    }

    public Observable<EmptyResponse> addPeople(NewPeopleRequest request) {
        return unwrapEmpty(api.newPerson(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> editPeople(String peopleId, EditPeopleRequest request) {
        return unwrapEmpty(api.updatePerson(AppPrefs.getRoomId(), peopleId, request));
    }

    /**
     * Wraps the path in a File without checking that it exists. A missing file shows up only when
     * the request body is read.
     */
    public Observable<UploadImageResponse> uploadImage(String filePath) {
        File file = new File(filePath);
        return uploadImageFile(file);
    }

    public Observable<UploadImageResponse> uploadImageFile(File file) {
        MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MEDIA_TYPE_IMAGE, file));

        return unwrapResult(api.uploadFile(part));
    }

    public Observable<NoticeUnreadCntResponse> getUnreadNotices() {
        return unwrapResult(api.getNoticeUnreadCount(AppPrefs.getRoomId()));
    }

    /**
     * Paging values are passed straight through. The activity type selects which kind of notice is
     * listed.
     */
    public Observable<CommonPageResponse<CommunityNoticeBean>> getCommunityNotices(int pageNo,
            int perPage, int activityType) {
        return unwrapResult(
                api.getCommunityNoticePage(AppPrefs.getRoomId(), pageNo, perPage, activityType));
    }

    public Observable<CommunityNoticeDetailBean> getCommunityNoticeDetail(String id) {
        return unwrapResult(api.getCommunityNoticeDetail(AppPrefs.getRoomId(), id));
    }

    /**
     * Child devices and their states are fetched by the given id alone, without the current room.
     */
    public Observable<List<SubareaDevicesResponse>> getDevicesOfSubarea(String id) {
        return unwrapResult(api.getDeviceChildren(id));
    }

    public Observable<SubareaDeviceStatesResponse> getDeviceStatesOfSubarea(String id) {
        return unwrapResult(api.getDeviceState(id));
    }

    public Observable<VoiceControlData> sendVoiceControl(VoiceControlRequest request) {
        return unwrapResult(api.sendVoiceControl(AppPrefs.getRoomId(), request));
    }

    public Observable<HouseKeeperBean> getHouseKeeper() {
        return unwrapResult(api.getHousekeeperInfo(AppPrefs.getRoomId()));
    }

    /**
     * Requests for one housekeeper in the current room, paged by page number and page size.
     */
    public Observable<CommonPageResponse<HouseKeepReqSimpleBean>> getHouseKeepRequests(
            String houseKeeperId, int pageNo, int perPage) {
        return unwrapResult(
                api.getHouseKeepRequests(AppPrefs.getRoomId(), houseKeeperId, pageNo, perPage));
    }

    public Observable<EmptyResponse> submitHouseKeepRequest(String houseKeeperId,
            CommonRequest req) {
        return unwrapEmpty(api.newTypedRoomItem(AppPrefs.getRoomId(), houseKeeperId, req));
    }

    public Observable<PropertyDetailBean> getPropertyDetail(String id, String type) {
        return unwrapResult(api.getPropertyDetail(AppPrefs.getRoomId(), id, type));
    }

    public Observable<PropertyDetailBean> getPropertyDetailById(String requestId) {
        // Same endpoint as getPropertyDetail with the type fixed to "req", for opening a service
        // request by its id.
        return unwrapResult(api.getPropertyDetail(AppPrefs.getRoomId(), requestId, "req"));
    }

    public Observable<PropertyDetailBean> ratePropertyService(String requestId,
            PropertyRatingRequest request) {
        // Rating returns the updated PropertyDetailBean, so the caller can refresh the detail view
        // without another fetch.
        return unwrapResult(api.ratePropertyRequest(AppPrefs.getRoomId(), requestId, request));
    }

    // 添加来宾申请
    public Observable<EmptyResponse> addVisitor(VisitorRequest req) {
        return unwrapEmpty(api.newVisit(AppPrefs.getRoomId(), req));
    }

    // 获取 预约历史记录
    public Observable<List<VisitorHistoryBean>> getVisitorHistory() {
        return unwrapResult(api.getVisitHistory(AppPrefs.getRoomId()));
    }

    // 取消预约
    public Observable<EmptyResponse> deleteVisitor(String requestId) {
        return unwrapEmpty(api.deleteVisit(AppPrefs.getRoomId(), requestId));
    }

    // 设置免密开锁
    public Observable<EmptyResponse> setPasswordLess(String lockId, PasswordLessRequest req) {
        // Saves the password-less body for one lock in the current room.
        return unwrapEmpty(api.savePasswordLessSettings(AppPrefs.getRoomId(), lockId, req));
    }

    // 获取门锁用户
    public Observable<List<LockUserBean>> getLockUsers(String lockId) {
        return unwrapResult(api.getLockUsers(AppPrefs.getRoomId(), lockId));
    }

    // 设置 用户名
    public Observable<EmptyResponse> setLockUserName(String lockId, String userId,
            LockUserSetNameRequest req) {
        return unwrapEmpty(api.setLockUserName(AppPrefs.getRoomId(), lockId, userId, req));
    }

    // 获取 开锁历史
    public Observable<LockOpenHistoriesBean> getLockOpenHistory(String lockId, String timePeriod) {
        // The time-period string is passed through unchanged. Its format is whatever the server
        // accepts.
        return unwrapResult(api.getLockUnlockRecords(AppPrefs.getRoomId(), lockId, timePeriod));
    }

    // 获取 门锁报警 记录
    public Observable<LockWarningHistoriesBean> getLockWarningHistory(String lockId, String page) {
        // The page is sent as a string.
        return unwrapResult(api.getLockAlarms(AppPrefs.getRoomId(), lockId, page));
    }

    public Observable<EnergySummaryBean> getEnergySummary() {
        return unwrapResult(api.getEnergySummary(AppPrefs.getRoomId()));
    }

    public Observable<EnergyDeviceDetailBean> getEnergyDeviceDetail(String deviceId) {
        // Detail is fetched by device id only, with no room in the path.
        return unwrapResult(api.getEnergyDeviceDetail(deviceId));
    }

    public Observable<EnergyHistoryBean> getEnergyHistory() {
        return unwrapResult(api.getEnergyHistory(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> autoRearrangeSubareas(AutoReArrangeReq reArrangeReq) {
        return unwrapEmpty(api.setAutoRearrange(AppPrefs.getRoomId(), reArrangeReq));
    }

    public Observable<EmptyResponse> changeCellphone(ChangeCellphoneReq reArrangeReq) {
        return unwrapEmpty(api.changeCellphone(reArrangeReq));
    }

    /**
     * A page of -1 sends an empty query map, so no paging values are sent. Any other page sends
     * "page" and "start". For example, page 2 with last id "x" sends page=2 and start=x. last_id
     * may be null only when page is -1.
     */
    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getMessages(String type, int page,
            String last_id) {
        Map<String, String> params = new HashMap<>();
        if (page != -1) {
            params.put("page", page + "");
            params.put("start", last_id);
        }
        return unwrapResult(api.getMessageList(AppPrefs.getRoomId(), type, params));
    }

    public Observable<List<MessageTypeBean>> getMessageTypes() {
        return unwrapResult(api.getMessageTypes(AppPrefs.getRoomId()));
    }

    public Observable<MessageUnreadResponse> getUnreadMessages() {
        return unwrapResult(api.getMessageUnreadCount(AppPrefs.getRoomId()));
    }

    public Observable<List<DeviceCategoryResponse>> getDeviceCategories() {
        return unwrapResult(api.getDeviceCategories());
    }

    public Observable<EmptyResponse> scanBarCode(String barCode) {
        // Scanning and confirming a bar code are two separate calls with the same code string.
        // Each builds its own request type.
        ScanBarCodeRequest request = new ScanBarCodeRequest(barCode);
        return unwrapEmpty(api.scanBarCode(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> confirmBarCode(String barCode) {
        ConfirmBarCodeRequest request = new ConfirmBarCodeRequest(barCode);
        return unwrapEmpty(api.confirmBarCode(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> toggleStatus(boolean status) {
        // Switches the current room's intelligent prediction on or off through the enabled flag.
        ToggleRequest request = new ToggleRequest();
        request.setEnabled(status);
        return unwrapEmpty(api.setIntelligentPredict(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> notifyAppBackToForeground() {
        return unwrapEmpty(api.notifyAppBackToForeground(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> submitPrediction(PredictionBean predictionBean) {
        return unwrapEmpty(api.runPrediction(AppPrefs.getRoomId(), predictionBean));
    }

    public Observable<EmptyResponse> updateFavModules(FavModulesRequest request) {
        return unwrapEmpty(api.updateFavModules(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> validateCode(String name, String smsCode) {
        // The name and code are sent in a single ValidateCodeRequest. No room id is involved.
        return unwrapEmpty(api.validateSmsCode(new ValidateCodeRequest(name, smsCode)));
    }

    public Observable<EmptyResponse> handoverOwner(String userId, String name,
            String cellphone, String authType, String idCard) {
        // The user id goes in the path. The new owner's name, phone, auth type and id card go into
        // the body in that order.
        return unwrapEmpty(api.handoverOwnerPermission(userId,
                new HandoverOwnerPermissionRequest(name, cellphone, authType, idCard)));
    }

    public Observable<EmptyResponse> rankFavDevices(List<String> devIds) {
        // The device ids are sent in the order the caller wants them ranked.
        return unwrapEmpty(api.rankFavDevices(AppPrefs.getRoomId(),
                new RankFavDevicesRequest(devIds)));
    }

    public Observable<List<LinkageCaptureListResponse>> getLinkageCaptures(String linkageId) {
        return unwrapResult(api.getLinkageCaptureList(linkageId));
    }

    public Observable<MessageSettingsResponse> getMessageSettings() {
        return unwrapResult(api.getMessageSettings(AppPrefs.getRoomId()));
    }

    /**
     * The three booleans map in order to push, SMS and phone in MessageSettingsRequest.
     */
    public Observable<EmptyResponse> updateMessageSettings(boolean push, boolean sms,
            boolean phone) {
        return unwrapEmpty(api.updateMessageSettings(AppPrefs.getRoomId(),
                new MessageSettingsRequest(push, sms, phone)));
    }

    /**
     * Signs the string "timestamp=<ms>&random=<uuid>" with HMAC-SHA1 using a key from JNITools. It
     * sends the timestamp, the random value and the signature, so each request carries fresh
     * values. If signing throws, the trace is printed and Observable.empty() is returned, which
     * completes without an item or an error. The success path uses unwrapData, so no scheduler is
     * applied.
     */
    public Observable<ObtainStsLogRoleTokenResponse> getStsLogToken() {
        try {
            long timestamp = System.currentTimeMillis();
            String random = UUID.randomUUID().toString();
            String data = "timestamp=" + timestamp + "&random=" + random;
            String encryptedData;
            if ("prd".equals("prd")) {
                encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
            } else {
                if ("dev".equalsIgnoreCase(AppPrefs.getAppEnv())) {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliyunHmacSha1Key());
                } else {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
                }
            }
            ObtainStsLogRoleTokenRequest request = new ObtainStsLogRoleTokenRequest(timestamp,
                    random, encryptedData);
            // Only this signed call skips the scheduler transformer. getUserAppGlobalConfig and
            // getPluginConfig build the same request but use unwrapResult.
            return unwrapData(api.obtainStsLogRoleToken(request));
        } catch (SignatureException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return Observable.empty();
        }
    }

    /**
     * Same signed request as getStsLogToken: HMAC-SHA1 over timestamp and random, with an empty
     * completing stream on a signing failure. It goes to the global-config endpoint with
     * schedulers applied.
     */
    public Observable<UserAppGlobalConfigResponse> getUserAppGlobalConfig() {
        try {
            long timestamp = System.currentTimeMillis();
            String random = UUID.randomUUID().toString();
            String data = "timestamp=" + timestamp + "&random=" + random;
            String encryptedData;
            if ("prd".equals("prd")) {
                encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
            } else {
                if ("dev".equalsIgnoreCase(AppPrefs.getAppEnv())) {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliyunHmacSha1Key());
                } else {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
                }
            }
            ObtainStsLogRoleTokenRequest request = new ObtainStsLogRoleTokenRequest(timestamp,
                    random, encryptedData);
            return unwrapResult(api.getUserAppGlobalConfig(request));
        } catch (SignatureException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return Observable.empty();
        }
    }

    public Observable<EmptyResponse> setHardwareTarget(String deviceId) {
        // Sends only the device id as the target for the current room's hardware settings.
        return unwrapEmpty(api.lockSettingsTarget(AppPrefs.getRoomId(), deviceId));
    }

    public Observable<List<BlockGatesResponse>> getBlockGates() {
        return unwrapResult(api.getBlockGates(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> updateFavProfiles(FavProfilesRequest request) {
        return unwrapEmpty(api.rankFavProfiles(AppPrefs.getRoomId(), request));
    }

    public Observable<EmptyResponse> rankSubareaDevices(String subareaId,
            List<String> deviceIds) {
        // The device ids are wrapped in a ranking body for one subarea, in the caller's order.
        return unwrapEmpty(api.rankSubareaDevices(AppPrefs.getRoomId(), subareaId,
                new RankSubareaDevicesRequest(deviceIds)));
    }

    public Observable<EmptyResponse> setRoomAlias(String roomId, String name) {
        // The room is given explicitly here rather than read from AppPrefs, so aliases can be set
        // for rooms other than the current one.
        return unwrapEmpty(api.editRoomAlias(roomId, new RoomAliasRequest(name)));
    }

    public Observable<ThirdpartyLoginResponse> thirdpartyLogin(ThirdpartyLoginRequest request) {
        // Third-party login is split into steps that share one request type. This call checks
        // binding and returns a ThirdpartyLoginResponse. thirdpartyLoginWithCode binds and returns
        // a full LoginResponse, and thirdpartyRegister signs up a new account.
        return unwrapResult(api.checkWechatBinding(request));
    }

    public Observable<LoginResponse> thirdpartyLoginWithCode(ThirdpartyLoginRequest request) {
        return unwrapResult(api.bindThirdpartyAccount(request));
    }

    public Observable<RegisterResponse> thirdpartyRegister(ThirdpartyLoginRequest request) {
        return unwrapResult(api.signUpThirdparty(request));
    }

    public Observable<EmptyResponse> bindThirdparty(ThirdpartyLoginRequest request) {
        // Binding and unbinding for an already logged-in user return no payload.
        return unwrapEmpty(api.bindWechatForLoggedUser(request));
    }

    public Observable<EmptyResponse> unbindThirdparty(ThirdpartyLoginRequest request) {
        return unwrapEmpty(api.unbindThirdpartyAccount(request));
    }

    public Observable<EmptyResponse> deleteSelfAccount() {
        return unwrapEmpty(api.deleteSelfAccount());
    }

    /**
     * Paging values are sent as strings under page and per_page. The roomId argument is a separate
     * path value next to the current AppPrefs room.
     */
    public Observable<CommonPageResponse<ImproveRecordBean>> getImproveRecords(String roomId,
            int pageNo, int perPage) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("per_page", String.valueOf(perPage));
        return unwrapResult(api.getImproveRecords(AppPrefs.getRoomId(), roomId, params));
    }

    public Observable<HardwareDetailResponse> getHardwareDetail(String hardwareId) {
        return unwrapResult(api.getHardwareDetail(hardwareId));
    }

    public Observable<LockGreetSettingBean> getLockGreetSetting() {
        return unwrapResult(api.getLockGreetingSetting(AppPrefs.getRoomId()));
    }

    public Observable<LockGreetSettingBean> updateLockGreetSetting(LockGreetSettingBean data) {
        // Saving returns the stored setting, so the caller can show what the server kept.
        return unwrapResult(api.saveLockGreetingSetting(AppPrefs.getRoomId(), data));
    }

    public Observable<EmptyResponse> checkPassword(String password) {
        // The password is wrapped in a CheckPasswordRequest. Only the accept or reject result
        // comes back.
        return unwrapEmpty(api.checkPassword(new CheckPasswordRequest(password)));
    }

    // 添加机器人
    public Observable<SubareaDevicesResponse> addSubareaRobotDevice(String icon, String name,
            String subareaId, AddSubareaDeviceRequest.DevData.Params params,
            DeviceVoiceScopeBean deviceVoiceScopeBean) {
        // Builds the same common.addDevice envelope as addSubareaDevice, but in a robot request
        // that also carries the voice scope. deviceVoiceScopeBean must not be null, because its
        // getters are called directly.
        AddSubareaDeviceRequest.DevData devData = new AddSubareaDeviceRequest.DevData();
        devData.setId(1);
        devData.setMethod("common.addDevice");
        devData.setZl_cloud("1.0");
        devData.setParams(params);

        AddSubareaRobotDeviceRequest request = new AddSubareaRobotDeviceRequest();
        request.setIcon(icon);
        request.setName(name);
        request.setSubarea_id(subareaId);
        request.setDev_data(devData);
        // The voice scope adds three fields: the allowed subarea ids, whether the robot's own area
        // takes priority, and whether it may control the whole room.
        request.setSubarea_ids(deviceVoiceScopeBean.getAreaIds());
        request.setCtl_own_area_priority(deviceVoiceScopeBean.isOnlyOwnArea());
        request.setCtl_whole_room(deviceVoiceScopeBean.isEnableWholeRoom());
        return unwrapResult(api.addSubareaRobotDevice(AppPrefs.getRoomId(), request));
    }

    // 更新机器人
    public Observable<EmptyResponse> updateRobotDevice(String deviceId, String name,
            String model, String manufacturer, int port, Map<String, String> deviceParams,
            DeviceVoiceScopeBean deviceVoiceScopeBean) {
        // Same edit body as updateDeviceInfo, extended with the three voice-scope fields. A null
        // scope bean throws before any request is built.
        DeviceEditRobotRequest request = new DeviceEditRobotRequest(name, model, manufacturer, port,
                deviceParams);
        request.setSubarea_ids(deviceVoiceScopeBean.getAreaIds());
        request.setCtl_own_area_priority(deviceVoiceScopeBean.isOnlyOwnArea());
        request.setCtl_whole_room(deviceVoiceScopeBean.isEnableWholeRoom());
        return unwrapEmpty(api.editRobotDevice(deviceId, request));
    }

    // 区域分组更新总开关
    public Observable<EmptyResponse> updateGroupToggle(String roomId, boolean status) {
        // Wraps the flag in a GroupToggleRequest and sends it for the given room through
        // api.editRoomGroup.
        GroupToggleRequest request = new GroupToggleRequest(status);
        return unwrapEmpty(api.editRoomGroup(roomId, request));
    }

    // 获取区域分组列表
    public Observable<List<AreaGroupBean>> getAreaGroups(String roomId) {
        return unwrapResult(api.getSubareaGroups(roomId));
    }

    // 新增分组 返回 分组 信息
    public Observable<AreaGroupBean> saveAreaGroup(String roomId, AreaGroupBean data) {
        // Unlike the other group edits, saving a new group returns it, presumably with a
        // server-assigned id.
        return unwrapResult(api.addSubareaGroup(roomId, data));
    }

    // 编辑分组
    public Observable<EmptyResponse> updateAreaGroup(String roomId, AreaGroupBean data) {
        return unwrapEmpty(api.updateSubareaGroup(roomId, data));
    }

    // 删除分组
    public Observable<EmptyResponse> deleteAreaGroup(String roomId, String groupId) {
        return unwrapEmpty(api.deleteSubareaGroup(roomId, groupId));
    }

    // 分组区域管理触发时机获取
    public Observable<GroupScopeResponse> getGroupScope(String roomId, String groupId) {
        // Fetches one group's detail for the given room and returns it as a GroupScopeResponse.
        return unwrapResult(api.getSubareaGroupDetail(roomId, groupId));
    }

    public Observable<EmptyResponse> setGroupScope(String groupId, String status) {
        // Sends the group id and status string through api.closeAllSubareaDevices.
        return unwrapEmpty(api.closeAllSubareaDevices(groupId, status));
    }

    // 获取家庭设备列表
    public Observable<List<SubareaDevicesResponse>> getFamilyDevices() {
        // Lists the current room's devices through the lock device-list endpoint.
        return unwrapResult(api.getLockDeviceList(AppPrefs.getRoomId()));
    }

    // 猫眼编辑
    public Observable<EmptyResponse> editDevice(String deviceId, DeviceEditRequest req) {
        // Sends the caller's DeviceEditRequest through the peephole edit endpoint for the given
        // device id.
        return unwrapEmpty(api.editPeephole(deviceId, req));
    }

    public Observable<LoginResponse> loginWithSmsCode(ThirdpartyLoginRequest request) {
        return unwrapResult(api.loginWithSmsCode(request));
    }

    public Observable<EmptyResponse> removeSubarea(String subareaId) {
        // Same deletion as deleteSubarea but bound to the current AppPrefs room.
        return unwrapEmpty(api.deleteSubarea(AppPrefs.getRoomId(), subareaId));
    }

    public Observable<NewVersionResponse> checkNewVersion(NewVersionRequest request) {
        return unwrapResult(api.checkNewVersion(request));
    }

    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getMessagesPaged(String id,
            int page) {
        // Pages the peephole call records of one device in the current room by page number.
        return unwrapResult(api.getPeepholeCallRecords(AppPrefs.getRoomId(), id, page));
    }

    public Observable<EmptyResponse> unbindDevice(String id) {
        // Despite the method name, it calls markPeepholeCallRead for the given id.
        return unwrapEmpty(api.markPeepholeCallRead(AppPrefs.getRoomId(), id));
    }

    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getMoreMessages(String id,
            int page) {
        // Pages the camera records of one device in the current room.
        return unwrapResult(api.getCameraRecords(AppPrefs.getRoomId(), id, page));
    }

    public Observable<EmptyResponse> clearDeviceAlerts(String id) {
        // Calls the clear-all camera records endpoint for the given id.
        return unwrapEmpty(api.clearAllCameraRecords(AppPrefs.getRoomId(), id));
    }

    /**
     * Third caller of the same signed timestamp-and-random request. It fetches the plugin config
     * and returns an empty completing stream if signing fails.
     */
    public Observable<UserAppPluginConfigResponse> getPluginConfig() {
        try {
            long timestamp = System.currentTimeMillis();
            String random = UUID.randomUUID().toString();
            String data = "timestamp=" + timestamp + "&random=" + random;
            String encryptedData;
            if ("prd".equals("prd")) {
                encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
            } else {
                if ("dev".equalsIgnoreCase(AppPrefs.getAppEnv())) {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliyunHmacSha1Key());
                } else {
                    encryptedData = HmacSha1Util.hmacSha1(data, JNITools.getAliYunHmacSha1KeyPrd());
                }
            }
            ObtainStsLogRoleTokenRequest request = new ObtainStsLogRoleTokenRequest(timestamp,
                    random, encryptedData);
            return unwrapResult(api.getUserAppPluginConfig(request));
        } catch (SignatureException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return Observable.empty();
        }
    }

    /**
     * Unlike getImproveRecords, the values go into an Object map, so page and per_page keep their
     * numeric type. last_index is added only after page 1. For example, pageNo 1 sends two keys
     * and pageNo 3 with index "x" sends all three.
     */
    public Observable<SmartRecordResponse> getSmartRecords(int pageNo, int perPage,
            String lastIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("per_page", perPage);
        if (pageNo > 1) {
            params.put("last_index", lastIndex);
        }
        return unwrapResult(api.getSmartRecommendRecords(AppPrefs.getRoomId(), params));
    }

    public Observable<SmartRecommendSettingsResponse> getSmartRecommendSettings() {
        return unwrapResult(api.getSmartRecommendSettings(AppPrefs.getRoomId()));
    }

    public Observable<EmptyResponse> updateSmartRecommendSettings(
            SmartRecommendSettingsResponse data) {
        // The settings object received from the server type is sent back as the save body.
        return unwrapEmpty(api.saveSmartRecommendSettings(AppPrefs.getRoomId(), data));
    }

    public Observable<CtrlProfileResponse> getCtrlProfileByType(@Query("type") String type) {
        // Fetches a scene template by type with unwrapData, so no scheduler is applied.
        return unwrapData(api.getProfileTemplate(AppPrefs.getRoomId(), type));
    }

    public Observable<EmptyResponse> getCameraAccessToken(String openId) {
        // Passes the open id to deviceSource.deleteUnlock and returns its EmptyResponse with
        // schedulers applied. No token is produced here.
        return applySchedulers(deviceSource.deleteUnlock(openId));
    }

    public Observable<ApartmentInfoList> getApartmentInfos() {
        return applySchedulers(deviceSource.getApartmentList());
    }

    public Observable<UnlockWaveInfoList> getUnlockWaves(String apartmentId, int type,
            int pageNum, int pageSize) {
        // The type and paging values go unchanged to the device source. Its list type is returned
        // as is, with no BaseResponse unwrapping.
        return applySchedulers(deviceSource.getUnlockWaveList(apartmentId, type, pageNum, pageSize));
    }

    public Observable<CreateUnlockWaveInfo> createUnlockWave(String apartmentId, int type) {
        return applySchedulers(deviceSource.createUnlockWave(apartmentId, type));
    }

    public Observable<CreateUnlockWaveInfo> createTimedUnlockWave(String apartmentId, int startTime,
            int endTime, int timeType) {
        return applySchedulers(
                deviceSource.createTimedUnlockWave(apartmentId, startTime, endTime, timeType));
    }

    public Observable<UnlockWaveInfo> getUnlockWaveInfo(String apartmentId, String uwNo) {
        return applySchedulers(deviceSource.getUnlockWave(apartmentId, uwNo));
    }

    public Observable<EmptyResponse> deleteUnlockWave(String apartmentId, String uwNo) {
        // Forwards apartment id and wave number to deviceSource.renameUnlock.
        return applySchedulers(deviceSource.renameUnlock(apartmentId, uwNo));
    }

    //摄像机监控点列表
    public Observable<MonitorInfoList> getMonitorInfos(String monitorName) {
        return applySchedulers(deviceSource.getMonitorList(monitorName));
    }

    //语音沟通相关信息
    public Observable<VoipInfo> getVoipInfo() {
        return applySchedulers(deviceSource.getVoipInfo());
    }

    public Observable<ApartmentInfo> getApartmentInfo(String inTime, String outTime, String carNo) {
        return applySchedulers(deviceSource.getApartmentInfo(inTime, outTime, carNo));
    }

    public Observable<CreateUnlockFaceWaveInfo> createUnlockFaceWave(String openId) {
        return applySchedulers(deviceSource.createUnlockFaceWave(openId));
    }

    public Observable<EmptyResponse> deleteUnlockFaceWave(String openId) {
        return applySchedulers(deviceSource.removeUnlock(openId));
    }

    public Observable<UnlockFaceWaveInfo> getUnlockFaceWaveInfo(String openId) {
        return applySchedulers(deviceSource.getUnlockFaceWave(openId));
    }

    public Observable<EmptyResponse> updateUnlockFace(String openId, String phone) {
        // Forwards the open id and phone to deviceSource.updateUnlockState.
        return applySchedulers(deviceSource.updateUnlockState(openId, phone));
    }

    public Observable<EmptyResponse> startFaceWave(Context context,int uid,String devn,String passwd) {
        // Forwards the context, uid, device name and password to deviceSource.setUnlockPassword.
        return applySchedulers(deviceSource.setUnlockPassword(context,uid,devn,passwd));
    }

    public Observable<EmptyResponse> stopFaceWave(Context context,int uid,String name,String account) {
        // Forwards the context, uid, name and account to deviceSource.setUnlockName.
        return applySchedulers(deviceSource.setUnlockName(context,uid,name,account));
    }

    /**
     * The only method that locks on the repository instance. Concurrent callers build their
     * streams one at a time, while getInstance locks on the class object instead.
     */
    public synchronized Observable<String> getCameraRecordInfo(String cameraKey, int channelNo) {
        return applySchedulers(deviceSource.getCameraToken(cameraKey, channelNo));
    }

    // 监控
    public Observable<EZProbeDeviceInfo> getProbeDeviceInfo(String deviceSerial) {
        // Looks up a camera by serial number through the device source and returns the SDK's probe
        // info with schedulers applied.
        return applySchedulers(deviceSource.probeDevice(deviceSerial));
    }

    public Observable<Boolean> isCameraOnline(String serialNo, String cameraKey) {
        return applySchedulers(deviceSource.verifyDeviceCode(serialNo, cameraKey));
    }

    public void startWifiConfig(Context context, String deviceSerial, String key, String ssid,
            EZOpenSDKListener.EZStartConfigWifiCallback cb) {
        // Runs directly on the calling thread with no stream. Results arrive only through the
        // supplied SDK callback.
        deviceSource.startWifiConfig(context, deviceSerial, key, ssid, cb);
    }

    //判断相机是否第一次初始化
    public boolean isSdkInitialized() {
        return deviceSource.isInitialized();
    }

    public Observable<List<EZDeviceRecordFile>> getCameraRecordFiles(String serialNo, int channelNo,
            Calendar calendarStart, Calendar calendarEnd) {
        return applySchedulers(
                deviceSource.getRecordFiles(serialNo, channelNo, calendarStart, calendarEnd));
    }

    public Observable<String> getEzAccessToken(String serialNo, String code) {
        // No scheduler is applied, so the key lookup runs and emits on the caller's or source's
        // thread. configDeviceWifi calls the same method with schedulers.
        return deviceSource.getDeviceKey(serialNo, code);
    }

    public Observable<EmptyResponse> registerGizUser(String name, String verifyCode) {
        // Forwards both strings to deviceSource.deleteDevice and returns its EmptyResponse.
        return applySchedulers(deviceSource.deleteDevice(name, verifyCode));
    }

    public Observable<GizWifiDevice> getGizDevice(String wifiSsid, String wifiPassword, String did) {
        // The Wi-Fi credentials and did are passed to deviceSource.loginDevice, which yields the
        // device object used by getGizDeviceToken.
        return applySchedulers(deviceSource.loginDevice(wifiSsid, wifiPassword, did));
    }

    public Observable<String> getGizDeviceToken(GizWifiDevice device) {
        return applySchedulers(deviceSource.registerDevice(device));
    }

    public Observable<GizWifiDevice> getGizBindDevice(String token, String did, String name) {
        // Binding and online checks take the same token, did and name triple, so the token from
        // getGizDeviceToken is fed back here.
        return applySchedulers(deviceSource.addGizDevice(token, did, name));
    }

    public Observable<Boolean> checkGizDevice(String token, String did, String name) {
        return applySchedulers(deviceSource.checkDeviceOnline(token, did, name));
    }

    // 遥控器

    public Observable<DeviceTypeResult> getDeviceTypes(String token) {
        return applySchedulers(deviceSource.getDeviceTypes(token));
    }

    public Observable<BrandResult> getRemoteBrands(final String token, final int deviceType) {
        // No scheduler is applied, unlike the other remote-control lookups around it.
        return deviceSource.getBrandList(token, deviceType);
    }

    public Observable<MatchRemoteControlResult> getRemoteMatches(String token, int deviceCode,
            int brandCode) {
        // The device code and brand code are expected to come from the getDeviceTypes and
        // getRemoteBrands results.
        return applySchedulers(deviceSource.matchRemoteControl(token, deviceCode, brandCode));
    }

    public void resetRemote(final String token) {
        // Fire-and-forget call to deviceSource.unbindDevice. The caller gets no result or error.
        deviceSource.unbindDevice(token);
    }

    public Observable<RemoteControl> getRemoteControl(String token, String modelId) {
        return applySchedulers(deviceSource.getRemoteControl(token, modelId));
    }

    public Observable<Boolean> checkRemote(@NonNull String no) {
        // The serial number must be non-null, as annotated. The check result arrives as a Boolean.
        return applySchedulers(deviceSource.checkConnection(no));
    }

    // 蓝牙
    public Observable<BTDeviceBean> getBtDevice(@NonNull String lockSerialNo) {
        return applySchedulers(deviceSource.getBluetoothDevice(lockSerialNo));
    }

    public void stopScan() {
        // Direct call with no stream.
        deviceSource.stopScan();
    }

    public void releaseSdk() {
        // Calls deviceSource.startScan on the calling thread.
        deviceSource.startScan();
    }

    public Observable<BTDeviceBean> getBtDeviceDetail(@NonNull String serialNo) {
        return applySchedulers(deviceSource.getBluetoothDeviceInfo(serialNo));
    }

    public Observable<List<WifiBean>> getWifiList() {
        return applySchedulers(deviceSource.getWifiList());
    }

    public Observable<BTDeviceBean> bindBtDevice(@NonNull DeviceBinderData data) {
        // Binding returns the lock's BTDeviceBean once the device source finishes.
        return applySchedulers(deviceSource.bindDevice(data));
    }

    public Observable<NightModeBean> getNightMode(@NonNull String lockId) {
        // Retry handling is given a stream that checks the connection for the current room and
        // then reloads the SDK device list. When and how often the night-mode read is resubscribed
        // is decided by RetryWithObservable. checkConnection is called when getNightMode is
        // called, not when an error occurs.
        return applySchedulers(deviceSource.getNightMode(lockId)).retryWhen(new RetryWithObservable(
                deviceSource.checkConnection(AppPrefs.getRoomId())
                        .flatMap(aBoolean -> retryNightModeGet(aBoolean))));
    }

    /**
     * The connection result is not inspected here. Whatever it emitted, the device list is loaded
     * next.
     */
    private ObservableSource retryNightModeGet(Boolean aBoolean) throws Exception {
        return deviceSource.getDeviceList();
    }

    public Observable<Boolean> setNightMode(@NonNull String lockId,
            @NonNull NightModeBean nightModeBean) {
        // Same reconnect-then-reload retry as getNightMode, wrapped around the night-mode update.
        return applySchedulers(deviceSource.updateNightMode(lockId, nightModeBean)).retryWhen(
                new RetryWithObservable(deviceSource.checkConnection(AppPrefs.getRoomId())
                        .flatMap(aBoolean -> retryNightModeSet(aBoolean))));
    }

    private ObservableSource retryNightModeSet(Boolean aBoolean) throws Exception {
        // Ignores the connection result and returns the device list stream.
        return deviceSource.getDeviceList();
    }

    public Observable<List<SDKDevice>> getSdkDevices() {
        // The retry stream here is the connection check alone. There is no device-list reload,
        // because the device list is what is being fetched.
        return applySchedulers(deviceSource.getDeviceList()).retryWhen(
                new RetryWithObservable(deviceSource.checkConnection(AppPrefs.getRoomId())));
    }

    public Observable<SDKDevice> getSdkDevice(String serialNo) {
        // Uses the same retry shape as the night-mode calls: check the connection, then reload the
        // device list, before RetryWithObservable retries the single-device read.
        return applySchedulers(deviceSource.getDevice(serialNo)).retryWhen(new RetryWithObservable(
                deviceSource.checkConnection(AppPrefs.getRoomId())
                        .flatMap(aBoolean -> retrySdkDeviceGet(aBoolean))));
    }

    private ObservableSource retrySdkDeviceGet(Boolean aBoolean) throws Exception {
        return deviceSource.getDeviceList();
    }

    public Observable<Boolean> checkSdkDevice(String serialNo) {
        // The bound check retries through the same connection check and device-list reload as
        // getSdkDevice.
        return applySchedulers(deviceSource.isBound(serialNo)).retryWhen(new RetryWithObservable(
                deviceSource.checkConnection(AppPrefs.getRoomId())
                        .flatMap(aBoolean -> retrySdkDeviceCheck(aBoolean))));
    }

    private ObservableSource retrySdkDeviceCheck(Boolean aBoolean) throws Exception {
        return deviceSource.getDeviceList();
    }

    public Observable<List<DeviceBean>> getDevicesOfType(String type) {
        // Device lists by type and detail by id come from the technology endpoints of the main
        // API.
        return unwrapResult(api.getTechnologyDevices(type));
    }

    public Observable<Tech2BDeviceResponse> getTech2BDevice(String id) {
        return unwrapResult(api.getTechnology2bDevices(id));
    }

    public Observable<GiftDeviceResponse> getGiftDevices() {
        return unwrapResult(api.getGiftDevice());
    }

    public Observable<EmptyResponse> addGift(GiftAddRequest request) {
        return unwrapEmpty(api.addGiftDevice(request));
    }

    public Observable<EmptyResponse> deleteGift(String shareCode) {
        // Deletes a shared device by its share code.
        return unwrapEmpty(api.deleteGiftDevice(shareCode));
    }

    public Observable<String> getGiftCode(String id) {
        // The payload is a plain string taken from the share-poster endpoint.
        return unwrapResult(api.getSharePoster(id));
    }

    public Observable<OpenDoorResponse> openDoor(String code) {
        return unwrapResult(api.openDoorByCode(code));
    }

    public Observable<OpenDoorResponse> openDoorRemote(String id) {
        return unwrapResult(api.openDoorByBluetooth(id));
    }

    public Observable<OpenDoorResponse> openDoorWithParams(Map<String, String> params,
            String subAreaId) {
        // The query map and subarea id are passed unchanged to the passcode door-opening endpoint.
        return unwrapResult(api.openDoorByPasscode(params, subAreaId));
    }

    public Observable<List<IntercomPage>> getIntercomPages(String subareaId) {
        return unwrapResult(api.getIntercomPages(subareaId));
    }

    public Observable<EmptyResponse> removeMember(String name, String passport) {
        // Forwards the name and passport values to api.deletePasscode.
        return unwrapEmpty(api.deletePasscode(name, passport));
    }

    public Observable<List<PropertyLiftBean>> getLiftList(String id) {
        return unwrapResult(api.getPropertyLifeList(id));
    }

    /**
     * The task is built at call time. It saves into external storage, takes the filename from the
     * response and reports progress at most every 30 ms. Already completed files are downloaded
     * again. The download itself starts only when a subscriber arrives. All subscribers of the
     * returned stream share this one task.
     */
    public Observable<String> downloadFile(String url) {
        final DownloadTask task = new DownloadTask.Builder(url, Environment.getExternalStorageDirectory())
                .setFilenameFromResponse(Boolean.TRUE).setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false).build();
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // If the task already knows its filename, the path is emitted at once and nothing
                // is enqueued.
                if (task.getFilename() != null) {
                    emitter.onNext(
                            Environment.getExternalStorageDirectory() + File.separator + task.getFilename());
                } else {
                    // Otherwise the download is enqueued asynchronously and the result is
                    // delivered later from the listener.
                    task.enqueue(new DownloadListener2() {
                        @Override
                        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                @Nullable Exception realCause) {
                            // Only a COMPLETED end emits the path and completes. Any other end
                            // reports the cause of realCause, else realCause, else the end cause.
                            if (cause == EndCause.COMPLETED) {
                                // The path joins the external storage directory, a separator and
                                // the filename the task settled on during the download.
                                emitter.onNext(
                                        Environment.getExternalStorageDirectory() + File.separator
                                                + task.getFilename());
                                emitter.onComplete();
                            } else if (realCause == null) {
                                // Without a real cause, the error message is the name of the end
                                // cause.
                                emitter.onError(new Exception(cause.name()));
                            } else {
                                // Unwraps one level, so a wrapped I/O failure reaches the
                                // subscriber as the inner exception.
                                emitter.onError(realCause.getCause() != null
                                        ? realCause.getCause() : realCause);
                            }
                        }

                        // Start events are ignored. Only taskEnd decides what the subscriber sees.
                        @Override
                        public void taskStart(@NonNull DownloadTask task) {}
                    });
                }
            }
        });
    }

    public Observable<EmptyResponse> editDeviceWithScope(String id, String name, String icon,
            String subareaId, int devType, Map<String, String> params,
            DeviceVoiceScopeBean voiceScope) {
        // Arguments are passed by position. icon goes into updateRobotDevice's model slot,
        // subareaId into manufacturer and devType into port. voiceScope must be non-null, as
        // there.
        return updateRobotDevice(id, name, icon, subareaId, devType, params, voiceScope);
    }

    public Observable<DeviceControlResponse> controlUniversalRemote(String deviceId, String cmd) {
        // Same as controlDevice: vibrates and sends the command with no parameters.
        return controlDevice(deviceId, cmd);
    }

    public void testIrCode(String code) {
        // Passes the code to resetRemote, which calls deviceSource.unbindDevice with it.
        resetRemote(code);
    }

    public Observable<String> configDeviceWifi(String ssid, String password) {
        // Calls deviceSource.getDeviceKey with the SSID and password and applies schedulers.
        // getEzAccessToken uses the same call without them.
        return applySchedulers(deviceSource.getDeviceKey(ssid, password));
    }

    public Observable<EmptyResponse> bindIrDevice(String mac, String uid) {
        // Goes through registerGizUser, so the mac and uid end up in deviceSource.deleteDevice.
        return registerGizUser(mac, uid);
    }

    public Observable<String> subscribeGizDevice(GizWifiDevice device) {
        // Alias for getGizDeviceToken.
        return getGizDeviceToken(device);
    }

    public Observable<EZProbeDeviceInfo> probeDeviceInfo(String deviceSerial) {
        // Alias for getProbeDeviceInfo.
        return getProbeDeviceInfo(deviceSerial);
    }

    public void startConfigWifi(Context context, String deviceSerial, String ssid, String password,
            EZOpenSDKListener.EZStartConfigWifiCallback cb) {
        // Hands ssid, password and deviceSerial to deviceSource.startWifiConfig in that order,
        // after the context. startWifiConfig above passes its arguments in a different order.
        deviceSource.startWifiConfig(context, ssid, password, deviceSerial, cb);
    }

    public boolean stopWifiConfig() {
        // Returns the device source's initialized flag and calls nothing else.
        return isSdkInitialized();
    }

    public Observable<Boolean> checkVerifyCode(String deviceSerial, String verifyCode) {
        // Alias for isCameraOnline, with the verify code in the camera-key position.
        return isCameraOnline(deviceSerial, verifyCode);
    }

    public Observable<List<CameraListResponse>> getMonitorCenterCameraList() {
        // Alias for getCameraList for the current room.
        return getCameraList();
    }
}
