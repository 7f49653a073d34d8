/*
 * Declares the app's HTTP calls as a Retrofit service interface: each method maps one server
 * endpoint to a URL template, with ids spliced in through @Path, options through @Query or
 * @QueryMap, and request objects written as the body through @Body by the configured converter.
 * Retrofit builds the implementation at runtime, so every method here only describes one request,
 * and its reply arrives as a BaseResponse envelope inside an RxJava Observable. Most endpoints sit
 * under a room id, with device, subarea, lock, profile and person ids nested below it. A smaller
 * set hangs off user, device, common, utils, sms and thirdparty roots. Several paths are shared by
 * a GET that reads a setting and a POST that writes it.
 */
package com.norvitec.smartlife.data.api;

import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.EmptyResponse;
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
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Leading slashes decide how a path is resolved. Retrofit resolves a path that starts with '/'
 * against the host root and drops any path the base URL carries. A path without one is appended to
 * the base URL's own path. With a base of host/api/, 'user/login/' becomes host/api/user/login/,
 * while '/user/signup/' becomes host/user/signup/.
 */
public interface SmartLifeApi {
    // visitor
    @POST("user/visitor-login/")
    Observable<BaseResponse<VisitorLoginResponse>> visitorLogin();

    /**
     * Like visitorLogin above, this path has no leading slash, so it follows the base URL's path.
     * Its reply type, LoginResponse, is also returned by bindThirdpartyAccount and
     * loginWithSmsCode, so a handler written for one login reply fits all three.
     */
    @POST("user/login/")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequestData loginRequestData);

    /**
     * Because the annotation holds an absolute URL, Retrofit ignores the configured base URL for
     * this call. The version check therefore goes to its own host, whichever server the rest of
     * the interface points at.
     */
    @POST("https://app-mgmt.example/app/newVersions/")
    Observable<BaseResponse<NewVersionResponse>> checkNewVersion(@Body NewVersionRequest newVersionRequest);

    /**
     * The payload is EmptyResponse, so the caller learns the outcome only from the BaseResponse
     * envelope and the HTTP result. The same holds for every method here that returns
     * EmptyResponse.
     */
    @POST("/sms/send-code/")
    Observable<BaseResponse<EmptyResponse>> sendSmsCode(@Body SendCodeRequest sendCodeRequest);

    @POST("/user/check-password/")
    Observable<BaseResponse<EmptyResponse>> checkPassword(@Body CheckPasswordRequest checkPasswordRequest);

    /**
     * Sits under the thirdparty-app/jinji root with the other gift and partner calls. Its
     * counterpart deleteGiftDevice puts the device id in the path instead of a body, and
     * getGiftDevice takes no argument at all.
     */
    @POST("/thirdparty-app/jinji/add-gift-device/")
    Observable<BaseResponse<EmptyResponse>> addGiftDevice(@Body GiftAddRequest giftAddRequest);

    /**
     * ObtainStsLogRoleTokenRequest is also the body type of getUserAppGlobalConfig and
     * getUserAppPluginConfig. A field added to it is therefore sent by all three requests.
     */
    @POST("/utils/obtain-sts-log-role-token/")
    Observable<BaseResponse<ObtainStsLogRoleTokenResponse>> obtainStsLogRoleToken(@Body ObtainStsLogRoleTokenRequest obtainStsLogRoleTokenRequest);

    /**
     * ThirdpartyLoginRequest is the body for six calls here: this sign-up, checkWechatBinding,
     * bindThirdpartyAccount, bindWechatForLoggedUser, unbindThirdpartyAccount and
     * loginWithSmsCode. Changing its fields changes every one of those requests.
     */
    @POST("/thirdparty/signup-app/")
    Observable<BaseResponse<RegisterResponse>> signUpThirdparty(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    @POST("/sms/validate-code/")
    Observable<BaseResponse<EmptyResponse>> validateSmsCode(@Body ValidateCodeRequest validateCodeRequest);

    @POST("/user/forgot-password/")
    Observable<BaseResponse<EmptyResponse>> forgotPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * AddHouseRequest is shared with addTenantRoom, and GetAuthCodeRequest with
     * sendTenantAddRoomSms. On the client side, the family and tenant room-adding requests
     * therefore differ only in their URL segment.
     */
    @POST("/user/family-add-room/")
    Observable<BaseResponse<EmptyResponse>> addFamilyRoom(@Body AddHouseRequest addHouseRequest);

    @POST("/user/family-add-room/send-sms/")
    Observable<BaseResponse<EmptyResponse>> sendFamilyAddRoomSms(@Body GetAuthCodeRequest getAuthCodeRequest);

    /**
     * The owner path takes its own OwnerAddHouseRequest instead of the AddHouseRequest used by the
     * family and tenant paths.
     */
    @POST("/user/owner-add-room/")
    Observable<BaseResponse<EmptyResponse>> addOwnerRoom(@Body OwnerAddHouseRequest ownerAddHouseRequest);

    @POST("/user/change-cellphone/")
    Observable<BaseResponse<EmptyResponse>> changeCellphone(@Body ChangeCellphoneReq changeCellphoneReq);

    /**
     * Posts to the same path that getUserSettings reads with GET, but the replies differ in type:
     * SettingResponse here, GetUserProfileResponse there.
     */
    @POST("/user/settings/")
    Observable<BaseResponse<SettingResponse>> updateUserSettings(@Body SettingRequest settingRequest);

    @POST("/user/signup/")
    Observable<BaseResponse<RegisterResponse>> signUp(@Body RegisterRequest registerRequest);

    @GET("/user/{roomId}/profile/")
    Observable<BaseResponse<ProfileResponse>> getUserProfile(@Path("roomId") String roomId);

    /**
     * All three query values are primitive ints, so each one is always sent; type 1, page 2 and
     * pageSize 20 yield ?type=1&page=2&per_page=20. The paged CommonPageResponse wrapper is also
     * the reply type of getHouseKeepRequests and getImproveRecords.
     */
    @GET("/room/{roomId}/notices-page/")
    Observable<BaseResponse<CommonPageResponse<CommunityNoticeBean>>> getCommunityNoticePage(@Path("roomId") String roomId,
                                                                                             @Query("type") int type, @Query("page") int page,
                                                                                             @Query("per_page") int pageSize);

    /**
     * Same room-scoped shape as getRoomInfo, but under the thirdparty-app/jinji root, and the
     * reply is HomeInfo instead of HomePageBaseInfoResponse.
     */
    @GET("/thirdparty-app/jinji/{roomId}/home-info/")
    Observable<BaseResponse<HomeInfo>> getPartnerHomeInfo(@Path("roomId") String roomId);

    /**
     * Reads the favourites with GET. The same path with POST is addFavDevice, and their order is
     * changed through rankFavDevices.
     */
    @GET("/room/{roomId}/fav-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getFavDevices(@Path("roomId") String roomId);

    /**
     * Returns the SubareaDevicesResponse list shape that also comes back from the favourite,
     * child, lock, subarea, room, new-device, forwarder and remote listings. Code written to show
     * one of these lists can read the others.
     */
    @GET("/room/{roomId}/ctrl-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getCtrlDevices(@Path("roomId") String roomId);

    @GET("/room/{roomId}/")
    Observable<BaseResponse<HomePageBaseInfoResponse>> getRoomInfo(@Path("roomId") String roomId);

    @GET("/room/{roomId}/notice-unread-cnt/")
    Observable<BaseResponse<NoticeUnreadCntResponse>> getNoticeUnreadCount(@Path("roomId") String roomId);

    /**
     * Scoped by device instead of room. The children come back in the same SubareaDevicesResponse
     * shape as top-level listings, so a child can be shown by the same code as its parent.
     */
    @GET("/device/{deviceId}/children/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getDeviceChildren(@Path("deviceId") String deviceId);

    /**
     * SubareaDeviceStatesResponse is also the reply for the bulk, subarea, whole-room and
     * new-device state queries, so the same parsing serves single-device and wider state reads.
     */
    @GET("/device/{deviceId}/state/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getDeviceState(@Path("deviceId") String deviceId);

    @GET("/room/{roomId}/housekeeper-info/")
    Observable<BaseResponse<HouseKeeperBean>> getHousekeeperInfo(@Path("roomId") String roomId);

    @GET("/room/{roomId}/visits/")
    Observable<BaseResponse<List<VisitorHistoryBean>>> getVisitHistory(@Path("roomId") String roomId);

    /**
     * Room-wide energy summary; the device-level detail below uses the same path tail under
     * /device/{deviceId}, and the history adds a historical segment under the room.
     */
    @GET("/room/{roomId}/energy-consumption/")
    Observable<BaseResponse<EnergySummaryBean>> getEnergySummary(@Path("roomId") String roomId);

    @GET("/device/{deviceId}/energy-consumption/")
    Observable<BaseResponse<EnergyDeviceDetailBean>> getEnergyDeviceDetail(@Path("deviceId") String deviceId);

    @GET("/room/{roomId}/energy-consumption/historical/")
    Observable<BaseResponse<EnergyHistoryBean>> getEnergyHistory(@Path("roomId") String roomId);

    @GET("/room/{roomId}/message/type-list/")
    Observable<BaseResponse<List<MessageTypeBean>>> getMessageTypes(@Path("roomId") String roomId);

    @GET("/room/{roomId}/message/unread-count/")
    Observable<BaseResponse<MessageUnreadResponse>> getMessageUnreadCount(@Path("roomId") String roomId);

    /**
     * A bodiless GET whose only content is the room id in the path; its reply is EmptyResponse.
     */
    @GET("/room/{roomId}/app-back-to-fore/")
    Observable<BaseResponse<EmptyResponse>> notifyAppBackToForeground(@Path("roomId") String roomId);

    @GET("/device/{deviceId}/linkage-capture-list/")
    Observable<BaseResponse<List<LinkageCaptureListResponse>>> getLinkageCaptureList(@Path("deviceId") String deviceId);

    /**
     * Reads with GET the path that updateMessageSettings writes with POST. The read returns
     * MessageSettingsResponse, while the write sends MessageSettingsRequest.
     */
    @GET("/room/{roomId}/message-settings/")
    Observable<BaseResponse<MessageSettingsResponse>> getMessageSettings(@Path("roomId") String roomId);

    @GET("/room/{roomId}/block-gates/")
    Observable<BaseResponse<List<BlockGatesResponse>>> getBlockGates(@Path("roomId") String roomId);

    @GET("/device/{deviceId}/hardware-detail/")
    Observable<BaseResponse<HardwareDetailResponse>> getHardwareDetail(@Path("deviceId") String deviceId);

    /**
     * The created device comes back in the same SubareaDevicesResponse shape as the device lists,
     * so the caller can insert it without refetching.
     */
    @POST("/room/{roomId}/add-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addDevice(@Path("roomId") String roomId, @Body AddDeviceRequest addDeviceRequest);

    @Headers("x-zhsq-gzip: true")
    @POST("/room/{roomId}/add-subarea-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addSubareaDevice(@Path("roomId") String roomId, @Body AddSubareaDeviceRequest addSubareaDeviceRequest);

    @POST("/room/{roomId}/add-subarea-robot-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addSubareaRobotDevice(@Path("roomId") String roomId, @Body AddSubareaRobotDeviceRequest addSubareaRobotDeviceRequest);

    /**
     * The command travels in DeviceControlRequest, and the reply carries a DeviceControlResponse
     * payload instead of the EmptyResponse most write calls return.
     */
    @POST("/device/{deviceId}/control/")
    Observable<BaseResponse<DeviceControlResponse>> controlDevice(@Path("deviceId") String deviceId, @Body DeviceControlRequest deviceControlRequest);

    /**
     * DeviceEditRequest is also the body of editPeephole, whose URL differs only by its last
     * segment. Robot edits use the separate DeviceEditRobotRequest on edit-robot.
     */
    @POST("/device/{deviceId}/edit/")
    Observable<BaseResponse<EmptyResponse>> editDevice(@Path("deviceId") String deviceId, @Body DeviceEditRequest deviceEditRequest);

    @POST("/device/{deviceId}/edit-robot/")
    Observable<BaseResponse<EmptyResponse>> editRobotDevice(@Path("deviceId") String deviceId, @Body DeviceEditRobotRequest deviceEditRequest);

    /**
     * Deletion is a POST with no body; the device id in the path is the whole request.
     */
    @POST("/device/{deviceId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteDevice(@Path("deviceId") String deviceId);

    /**
     * Reads states with POST, so the selection in BulkDeviceStatesRequest can travel in the body.
     * The reply type matches the GET state queries.
     */
    @POST("/room/{roomId}/bulk-device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getBulkDeviceStates(@Path("roomId") String roomId, @Body BulkDeviceStatesRequest bulkDeviceStatesRequest);

    /**
     * Sends and receives the same LockGreetSettingBean, matching the GET on this path. A value
     * read from the server can therefore be edited and posted back without conversion.
     */
    @POST("/room/{roomId}/lock/greeting-setting/")
    Observable<BaseResponse<LockGreetSettingBean>> saveLockGreetingSetting(@Path("roomId") String roomId, @Body LockGreetSettingBean lockGreetSettingBean);

    @GET("/room/{roomId}/lock/greeting-setting/")
    Observable<BaseResponse<LockGreetSettingBean>> getLockGreetingSetting(@Path("roomId") String roomId);

    @POST("/room/{roomId}/prediction/run/")
    Observable<BaseResponse<EmptyResponse>> runPrediction(@Path("roomId") String roomId, @Body PredictionBean request);

    /**
     * The body type is SmartRecommendSettingsResponse, the class getSmartRecommendSettings
     * returns. Settings read from the server can be changed and posted back directly.
     */
    @POST("/room/{roomId}/smart-recommend/settings/")
    Observable<BaseResponse<EmptyResponse>> saveSmartRecommendSettings(@Path("roomId") String roomId, @Body SmartRecommendSettingsResponse request);

    @POST("/room/{roomId}/set-intelligent-predict/")
    Observable<BaseResponse<EmptyResponse>> setIntelligentPredict(@Path("roomId") String roomId, @Body ToggleRequest request);

    /**
     * Rooted at /user but keyed by the room id, as scanBarCode is. Each of the two sends its own
     * request object.
     */
    @POST("/user/{roomId}/confirm-bar-code/")
    Observable<BaseResponse<EmptyResponse>> confirmBarCode(@Path("roomId") String roomId, @Body ConfirmBarCodeRequest request);

    @POST("/room/{roomId}/fav-modules/")
    Observable<BaseResponse<EmptyResponse>> updateFavModules(@Path("roomId") String roomId, @Body FavModulesRequest request);

    @POST("/room/{roomId}/rank-fav-profiles/")
    Observable<BaseResponse<EmptyResponse>> rankFavProfiles(@Path("roomId") String roomId, @Body FavProfilesRequest request);

    @POST("/room/{roomId}/edit-room-group/")
    Observable<BaseResponse<EmptyResponse>> editRoomGroup(@Path("roomId") String roomId, @Body GroupToggleRequest request);

    /**
     * Handing over ownership returns EmptyResponse, so nothing in the reply confirms the new
     * owner. A caller needing the result must read it again, for example through getUserRooms.
     */
    @POST("/room/{roomId}/handover-owner-permission/")
    Observable<BaseResponse<EmptyResponse>> handoverOwnerPermission(@Path("roomId") String roomId, @Body HandoverOwnerPermissionRequest handoverOwnerPermissionRequest);

    @POST("/room/{roomId}/message-settings/")
    Observable<BaseResponse<EmptyResponse>> updateMessageSettings(@Path("roomId") String roomId, @Body MessageSettingsRequest messageSettingsRequest);

    /**
     * Ranking calls post only an ordering: favourites here, subareas below, and remotes and
     * subarea devices further down.
     */
    @POST("/room/{roomId}/rank-fav-devices/")
    Observable<BaseResponse<EmptyResponse>> rankFavDevices(@Path("roomId") String roomId, @Body RankFavDevicesRequest rankFavDevicesRequest);

    @POST("/room/{roomId}/rank-subareas/")
    Observable<BaseResponse<EmptyResponse>> rankSubareas(@Path("roomId") String roomId, @Body RankSubareasRequest rankSubareasRequest);

    @POST("/room/{roomId}/edit-room-alias/")
    Observable<BaseResponse<EmptyResponse>> editRoomAlias(@Path("roomId") String roomId, @Body RoomAliasRequest roomAliasRequest);

    @POST("/user/{roomId}/scan-bar-code/")
    Observable<BaseResponse<EmptyResponse>> scanBarCode(@Path("roomId") String roomId, @Body ScanBarCodeRequest request);

    /**
     * Writes with POST the path getArmNotifySettings reads with GET. The two use different
     * classes, ArmNotifySettingRequest and ArmNotifySettingResponse.
     */
    @POST("/room/{roomId}/arm-notify-settings/")
    Observable<BaseResponse<EmptyResponse>> saveArmNotifySettings(@Path("roomId") String roomId, @Body ArmNotifySettingRequest armNotifySettingRequest);

    /**
     * Pairs with getCtrlProfilesManage on the same path. The write sends
     * CtrlProfilesManageRequest, while the read returns CtrlProfilesManageResponse.
     */
    @POST("/room/{roomId}/ctrl-profiles/manage/")
    Observable<BaseResponse<EmptyResponse>> manageCtrlProfiles(@Path("roomId") String roomId, @Body CtrlProfilesManageRequest ctrlProfilesManageRequest);

    /**
     * EditConditionProfileRequest is also the body of updateConditionProfile, where the id moves
     * into the path. The same bean builds both the create and the edit requests.
     */
    @POST("/room/{roomId}/condition-profile/new/")
    Observable<BaseResponse<EmptyResponse>> newConditionProfile(@Path("roomId") String roomId, @Body EditConditionProfileRequest editConditionProfileRequest);

    /**
     * EditCtrlProfileRequest is shared with updateCtrlProfile. That update posts to
     * /ctrl-profile/{profileId}/ with no trailing action segment.
     */
    @POST("/room/{roomId}/ctrl-profile/new/")
    Observable<BaseResponse<EmptyResponse>> newCtrlProfile(@Path("roomId") String roomId, @Body EditCtrlProfileRequest editCtrlProfileRequest);

    /**
     * Writes the environment settings that getEnvironmentSettings reads from the same path; here
     * the request and reply classes differ.
     */
    @POST("/room/{roomId}/environment/settings/")
    Observable<BaseResponse<EmptyResponse>> saveEnvironmentSettings(@Path("roomId") String roomId, @Body EnvSettingsRequest environmentSettingsRequest);

    /**
     * A POST with a body that returns FindDeviceResponse, so unlike most device actions it carries
     * a result payload.
     */
    @POST("/device/{deviceId}/find/")
    Observable<BaseResponse<FindDeviceResponse>> findDevice(@Path("deviceId") String deviceId, @Body FindDeviceRequest findDeviceRequest);

    /**
     * MultiControlsRequest is also the body of updateMultiControl, so create and update send the
     * same shape.
     */
    @POST("/room/{roomId}/multi-control/new/")
    Observable<BaseResponse<EmptyResponse>> newMultiControl(@Path("roomId") String roomId, @Body MultiControlsRequest multiControlsRequest);

    @POST("/room/{roomId}/rank-remotes/")
    Observable<BaseResponse<EmptyResponse>> rankRemotes(@Path("roomId") String roomId, @Body RemoteRankRequest remoteRankRequest);

    /**
     * SubareaInfoRequest is shared with updateSubarea, which posts to /subarea/{subareaId}/
     * instead of /subarea/new/.
     */
    @POST("/room/{roomId}/subarea/new/")
    Observable<BaseResponse<EmptyResponse>> newSubarea(@Path("roomId") String roomId, @Body SubareaInfoRequest subareaInfoRequest);

    @POST("/room/{roomId}/fav-devices/")
    Observable<BaseResponse<EmptyResponse>> addFavDevice(@Path("roomId") String roomId, @Body FavDeviceRequest favDeviceRequest);

    @POST("/room/{roomId}/visit/new/")
    Observable<BaseResponse<EmptyResponse>> newVisit(@Path("roomId") String roomId, @Body VisitorRequest visitorRequest);

    /**
     * Both sends and returns AreaGroupBean. updateSubareaGroup also posts that bean, but its path
     * carries only the room id, so the group's identity travels in the body.
     */
    @POST("/room/{roomId}/subarea-group/add/")
    Observable<BaseResponse<AreaGroupBean>> addSubareaGroup(@Path("roomId") String roomId, @Body AreaGroupBean bean);

    @POST("/room/{roomId}/person/new/")
    Observable<BaseResponse<EmptyResponse>> newPerson(@Path("roomId") String roomId, @Body NewPeopleRequest newPeopleRequest);

    @POST("/room/{roomId}/set-auto-rearrange/")
    Observable<BaseResponse<EmptyResponse>> setAutoRearrange(@Path("roomId") String roomId, @Body AutoReArrangeReq autoReArrangeReq);

    /**
     * The voice request goes to the room, and the reply is VoiceControlData instead of
     * EmptyResponse, so the caller gets content back.
     */
    @POST("/room/{roomId}/voice/")
    Observable<BaseResponse<VoiceControlData>> sendVoiceControl(@Path("roomId") String roomId, @Body VoiceControlRequest voiceControlRequest);

    /**
     * Filters subareas by group. getSubareas and getIndoorSubareas return the same SubareaBean
     * list without a group id.
     */
    @GET("/room/{roomId}/subareas/{groupId}/")
    Observable<BaseResponse<List<SubareaBean>>> getSubareasByGroup(@Path("roomId") String roomId, @Path("groupId") String groupId);

    /**
     * Only the page number is sent, with no page size, unlike the CommonPageResponse endpoints.
     * getCameraRecords uses the identical shape and return type.
     */
    @GET("/room/{roomId}/peephole-call/{deviceId}/record/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getPeepholeCallRecords(@Path("roomId") String roomId,
                                                                                               @Path("deviceId") String deviceId,
                                                                                               @Query("page") int pageIndex);

    @GET("/room/{roomId}/{property}/")
    Observable<BaseResponse<CommonPageResponse<HouseKeepReqSimpleBean>>> getHouseKeepRequests(@Path("roomId") String roomId,
                                                                                               @Path("property") String property,
                                                                                               @Query("page") int pageIndex,
                                                                                               @Query("per_page") int pageSize);

    /**
     * The second id fills the {subareaId} slot right after ctrl-profile. Room r1 and id s2 give
     * /room/r1/ctrl-profile/s2/run/, with the run options in CtrlProfileRunRequest.
     */
    @POST("/room/{roomId}/ctrl-profile/{subareaId}/run/")
    Observable<BaseResponse<EmptyResponse>> runCtrlProfile(@Path("roomId") String roomId,
                                                           @Path("subareaId") String subareaId,
                                                           @Body CtrlProfileRunRequest runRequest);

    @POST("/room/{roomId}/robot/{robotId}/settings/")
    Observable<BaseResponse<EmptyResponse>> saveRobotSettings(@Path("roomId") String roomId,
                                                              @Path("robotId") String robotId,
                                                              @Body RobotSettingsRequest settingsRequest);

    /**
     * The subarea id follows the room id directly, with no 'subarea' segment in between;
     * rearrangeSubarea uses the same layout.
     */
    @POST("/room/{roomId}/{subareaId}/rank-subarea-devices/")
    Observable<BaseResponse<EmptyResponse>> rankSubareaDevices(@Path("roomId") String roomId,
                                                               @Path("subareaId") String subareaId,
                                                               @Body RankSubareaDevicesRequest rankRequest);

    /**
     * Both this call and deleteConditionProfile send a body as well as the id in the path, so the
     * operation details live in the request objects.
     */
    @POST("/room/{roomId}/condition-profile/{conditionId}/operate/")
    Observable<BaseResponse<EmptyResponse>> operateConditionProfile(@Path("roomId") String roomId,
                                                                    @Path("conditionId") String conditionId,
                                                                    @Body ConditionProfileOpsRequest opsRequest);

    @POST("/room/{roomId}/condition-profile/{conditionId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteConditionProfile(@Path("roomId") String roomId,
                                                                   @Path("conditionId") String conditionId,
                                                                   @Body DeleteConditionProfileRequest deleteRequest);

    @POST("/room/{roomId}/ctrl-profile/{profileId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteCtrlProfile(@Path("roomId") String roomId,
                                                              @Path("profileId") String profileId,
                                                              @Body DeleteCtrlProfileRequest deleteRequest);

    @POST("/room/{roomId}/condition-profile/{conditionId}/update/")
    Observable<BaseResponse<EmptyResponse>> updateConditionProfile(@Path("roomId") String roomId,
                                                                   @Path("conditionId") String conditionId,
                                                                   @Body EditConditionProfileRequest updateRequest);

    /**
     * Shares its path with getCtrlProfile, so the HTTP method alone decides whether the profile is
     * read or overwritten.
     */
    @POST("/room/{roomId}/ctrl-profile/{profileId}/")
    Observable<BaseResponse<EmptyResponse>> updateCtrlProfile(@Path("roomId") String roomId,
                                                              @Path("profileId") String profileId,
                                                              @Body EditCtrlProfileRequest updateRequest);

    @POST("/room/{roomId}/multi-control/{multiControlId}/update/")
    Observable<BaseResponse<EmptyResponse>> updateMultiControl(@Path("roomId") String roomId,
                                                               @Path("multiControlId") String multiControlId,
                                                               @Body MultiControlsRequest updateRequest);

    /**
     * Updating a subarea posts to the bare subarea path, while deletion adds /delete/ and arming
     * adds /arm/ or /disarm/.
     */
    @POST("/room/{roomId}/subarea/{subareaId}/")
    Observable<BaseResponse<EmptyResponse>> updateSubarea(@Path("roomId") String roomId,
                                                          @Path("subareaId") String subareaId,
                                                          @Body SubareaInfoRequest updateRequest);

    @POST("/room/{roomId}/{subareaId}/rearrange/")
    Observable<BaseResponse<EmptyResponse>> rearrangeSubarea(@Path("roomId") String roomId,
                                                             @Path("subareaId") String subareaId,
                                                             @Body SubareaRearrangeRequest rearrangeRequest);

    /**
     * {type} chooses the room collection that receives the new item, so one method and one
     * CommonRequest body serve every type. The value is inserted as one encoded segment, so type
     * 't' posts to /room/r1/t/new/.
     */
    @POST("/room/{roomId}/{type}/new/")
    Observable<BaseResponse<EmptyResponse>> newTypedRoomItem(@Path("roomId") String roomId,
                                                             @Path("type") String type,
                                                             @Body CommonRequest request);

    /**
     * Passwordless settings are scoped to one lock in the room and travel in PasswordLessRequest.
     */
    @POST("/room/{roomId}/lock/{lockId}/passwordless-settings/")
    Observable<BaseResponse<EmptyResponse>> savePasswordLessSettings(@Path("roomId") String roomId,
                                                                     @Path("lockId") String lockId,
                                                                     @Body PasswordLessRequest request);

    /**
     * Returns PropertyDetailBean, as cancelPropertyRequest and getPropertyDetail do. The caller
     * therefore receives the request's detail in one shape after reading, rating or cancelling.
     */
    @POST("/room/{roomId}/req/{reqId}/rate/")
    Observable<BaseResponse<PropertyDetailBean>> ratePropertyRequest(@Path("roomId") String roomId,
                                                                     @Path("reqId") String reqId,
                                                                     @Body PropertyRatingRequest request);

    @POST("/room/{roomId}/person/{personId}/")
    Observable<BaseResponse<EmptyResponse>> updatePerson(@Path("roomId") String roomId,
                                                         @Path("personId") String personId,
                                                         @Body EditPeopleRequest request);

    /**
     * Uses the same {property} segment as getHouseKeepRequests, followed by the item id, so a
     * value taken from the list call selects the matching detail path.
     */
    @GET("/room/{roomId}/{property}/{propertyId}/")
    Observable<BaseResponse<PropertyDetailBean>> getPropertyDetail(@Path("roomId") String roomId,
                                                                   @Path("property") String property,
                                                                   @Path("propertyId") String propertyId);

    /**
     * {url} is a path segment the caller supplies, so the final endpoint is chosen at runtime.
     * Without it, the same prefix is startEnvironmentImprove, which takes no body and returns a
     * list of EnvImproveResponse.
     */
    @POST("/room/{roomId}/subarea/{subareaId}/environment/improve/{url}/")
    Observable<BaseResponse<EmptyResponse>> improveSubareaEnvironment(@Path("roomId") String roomId,
                                                                      @Path("subareaId") String subareaId,
                                                                      @Path("url") String url,
                                                                      @Body EnvironmentOneKeyOpenRequest request);

    /**
     * Three ids build the URL, so room, lock and user must all be known before the name can be
     * set.
     */
    @POST("/room/{roomId}/lock/{lockId}/user/{userId}/")
    Observable<BaseResponse<EmptyResponse>> setLockUserName(@Path("roomId") String roomId,
                                                            @Path("lockId") String lockId,
                                                            @Path("userId") String userId,
                                                            @Body LockUserSetNameRequest request);

    @GET("/room/{roomId}/message/{type}/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getMessageList(@Path("roomId") String roomId,
                                                                                      @Path("type") String type,
                                                                                      @QueryMap Map<String, String> requestMap);

    /**
     * The map values are Objects, which Retrofit turns into strings through its string converter,
     * by default toString; a value of 3 is sent as '3'.
     */
    @GET("/room/{roomId}/smart-recommend/record/")
    Observable<BaseResponse<SmartRecordResponse>> getSmartRecommendRecords(@Path("roomId") String roomId, @QueryMap Map<String, Object> map);

    /**
     * The body map comes before the path id in the parameter list, but Retrofit binds by
     * annotation, not position. The GET on this same path is getIntercomPages.
     */
    @POST("/room/{roomId}/visual-intercom/open-by-passcode/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByPasscode(@Body Map<String, String> passcode,
                                                                  @Path("roomId") String roomId);

    /**
     * Neither this call nor openDoorByCode sends a body; the room id alone makes up the request,
     * and both return OpenDoorResponse.
     */
    @POST("/room/{roomId}/visual-intercom/open-by-bluetooth/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByBluetooth(@Path("roomId") String roomId);

    @POST("/room/{roomId}/visual-intercom/open-by-code/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByCode(@Path("roomId") String roomId);

    @GET("/room/{roomId}/visual-intercom/open-by-passcode/")
    Observable<BaseResponse<List<IntercomPage>>> getIntercomPages(@Path("roomId") String roomId);

    /**
     * The placeholder is named code_id while the parameter is codeId. Retrofit binds by the
     * annotation value, so the two names need not match.
     */
    @POST("/room/{roomId}/visual-intercom/passcode/{code_id}/delete/")
    Observable<BaseResponse<EmptyResponse>> deletePasscode(@Path("roomId") String roomId,
                                                           @Path("code_id") String codeId);

    @Multipart
    @POST("/file/upload/")
    Observable<BaseResponse<UploadImageResponse>> uploadFile(@Part MultipartBody.Part file);

    @GET("/room/{roomId}/subarea-group/query/")
    Observable<BaseResponse<List<AreaGroupBean>>> getSubareaGroups(@Path("roomId") String roomId);

    @GET("/room/{roomId}/lock-device-list/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getLockDeviceList(@Path("roomId") String roomId);

    @GET("/room/{roomId}/smart-recommend/settings/")
    Observable<BaseResponse<SmartRecommendSettingsResponse>> getSmartRecommendSettings(@Path("roomId") String roomId);

    @GET("/thirdparty-app/jinji/{roomId}/technology/devices/")
    Observable<BaseResponse<List<DeviceBean>>> getTechnologyDevices(@Path("roomId") String roomId);

    @GET("/thirdparty-app/jinji/{roomId}/technology/2b/devices/")
    Observable<BaseResponse<Tech2BDeviceResponse>> getTechnology2bDevices(@Path("roomId") String roomId);

    @GET("/thirdparty-app/jinji/{roomId}/tenement-life/")
    Observable<BaseResponse<List<PropertyLiftBean>>> getPropertyLifeList(@Path("roomId") String roomId);

    @GET("/user/check-auth/")
    Observable<BaseResponse<CheckAuthResponse>> checkAuth();
    
    /**
     * Sends the same request class as obtainStsLogRoleToken and getUserAppPluginConfig, but gets
     * back the global configuration type.
     */
    @POST("/utils/user-app-global-config/")
    Observable<BaseResponse<UserAppGlobalConfigResponse>> getUserAppGlobalConfig(@Body ObtainStsLogRoleTokenRequest request);
    
    /**
     * Checks the binding with the shared ThirdpartyLoginRequest, but the reply is
     * ThirdpartyLoginResponse, not the LoginResponse that bindThirdpartyAccount returns.
     */
    @POST("/thirdparty/wechat/check-binding/")
    Observable<BaseResponse<ThirdpartyLoginResponse>> checkWechatBinding(@Body ThirdpartyLoginRequest request);
    
    @POST("/user/tenant-add-room/")
    Observable<BaseResponse<EmptyResponse>> addTenantRoom(@Body AddHouseRequest addHouseRequest);

    @POST("/user/tenant-add-room/send-sms/")
    Observable<BaseResponse<EmptyResponse>> sendTenantAddRoomSms(@Body GetAuthCodeRequest getAuthCodeRequest);

    /**
     * Here the device id follows the action segment, unlike the /device/{deviceId}/delete/ form
     * used for ordinary devices.
     */
    @POST("/thirdparty-app/jinji/delete-gift-device/{deviceId}/")
    Observable<BaseResponse<EmptyResponse>> deleteGiftDevice(@Path("deviceId") String deviceId);

    @GET("/room/{roomId}/subareas/")
    Observable<BaseResponse<List<SubareaBean>>> getSubareas(@Path("roomId")String roomId);

    /**
     * The envelope's payload is typed as a plain String, not a bean.
     */
    @GET("/thirdparty-app/jinji/{roomId}/share-poster/")
    Observable<BaseResponse<String>> getSharePoster(@Path("roomId")String roomId);
    @POST("/device/{deviceId}/edit-peephole/")
    Observable<BaseResponse<EmptyResponse>> editPeephole(@Path("deviceId") String deviceId, @Body DeviceEditRequest deviceEditRequest);

    @POST("/room/{roomId}/subarea-group/update/")
    Observable<BaseResponse<EmptyResponse>> updateSubareaGroup(@Path("roomId") String roomId, @Body AreaGroupBean areaGroupBean);

    /**
     * Profiles for one subarea, whereas getCtrlProfiles lists the whole room with a different
     * element type.
     */
    @GET("/room/{roomId}/subarea/{subareaId}/ctrl-profiles/")
    Observable<BaseResponse<List<SubareaCtrlProfilesResponse>>> getSubareaCtrlProfiles(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    @GET("/room/{roomId}/camera/{deviceId}/record/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getCameraRecords(@Path("roomId") String roomId,
                                                                                        @Path("deviceId") String deviceId,
                                                                                        @Query("page") int pageIndex);

    /**
     * startTs is a String query value, and Retrofit leaves out a query parameter whose value is
     * null. Passing null therefore requests records with no ts parameter at all; getLockAlarms
     * follows the same rule.
     */
    @GET("/room/{roomId}/lock/{lockId}/unlock-records/")
    Observable<BaseResponse<LockOpenHistoriesBean>> getLockUnlockRecords(@Path("roomId") String roomId,
                                                                         @Path("lockId") String lockId,
                                                                         @Query("ts") String startTs);

    /**
     * Paged like the notice list, but the page keys come from the caller's map instead of fixed
     * int parameters.
     */
    @GET("/room/{roomId}/subarea/{subareaId}/environment/improve-record/")
    Observable<BaseResponse<CommonPageResponse<ImproveRecordBean>>> getImproveRecords(@Path("roomId") String roomId,
                                                                                       @Path("subareaId") String subareaId,
                                                                                       @QueryMap Map<String, String> requestMap);

    @GET("/device/ys-access-token/")
    Observable<BaseResponse<YsAccessTokenResponse>> getYsAccessToken();
    
    @POST("/utils/user-app-plugin-config/")
    Observable<BaseResponse<UserAppPluginConfigResponse>> getUserAppPluginConfig(@Body ObtainStsLogRoleTokenRequest request);
    
    @POST("/thirdparty/bind-account/")
    Observable<BaseResponse<LoginResponse>> bindThirdpartyAccount(@Body ThirdpartyLoginRequest request);
    
    /**
     * The payload is a map keyed by string instead of a list, so callers look entries up by key
     * instead of iterating in order.
     */
    @GET("/room/{roomId}/subareas/device-info/")
    Observable<BaseResponse<Map<String, SubareasDeviceInfoResponse>>> getSubareasDeviceInfo(@Path("roomId") String roomId);

    @GET("/room/{roomId}/subarea/{subareaId}/devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getSubareaDevices(@Path("roomId") String roomId,
                                                                             @Path("subareaId") String subareaId);

    @GET("/room/{roomId}/lock/{lockId}/alarms/")
    Observable<BaseResponse<LockWarningHistoriesBean>> getLockAlarms(@Path("roomId") String roomId,
                                                                     @Path("lockId") String lockId,
                                                                     @Query("ts") String startTs);

    @GET("/user/logout/")
    Observable<BaseResponse<EmptyResponse>> logout();
    
    @POST("/thirdparty/wechat/bind-for-logged-user/")
    Observable<BaseResponse<EmptyResponse>> bindWechatForLoggedUser(@Body ThirdpartyLoginRequest request);
    
    /**
     * Lists every device in the room. The state counterpart is getRoomDeviceStates, whose reply
     * type matches the other state queries.
     */
    @GET("/room/{roomId}/devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getDevices(@Path("roomId")String roomId);
    
    @GET("/room/{roomId}/subarea/{subareaId}/device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getSubareaDeviceStates(@Path("roomId")String roomId, @Path("subareaId")String subareaId);
    
    /**
     * The first of four lookups. Each later one takes, in its path, an id for the level above it:
     * city, block, building. All four return CommonOption lists, so one picker model can serve
     * every level.
     */
    @GET("/common/cities/")
    Observable<BaseResponse<List<CommonOption>>> getCities();

    @GET("/common/city/{cityId}/blocks/")
    Observable<BaseResponse<List<CommonOption>>> getCityBlocks(@Path("cityId") String cityId);

    @GET("/common/block/{blockId}/buildings/")
    Observable<BaseResponse<List<CommonOption>>> getBlockBuildings(@Path("blockId") String blockId);

    @GET("/common/building/{buildingId}/rooms/")
    Observable<BaseResponse<List<CommonOption>>> getBuildingRooms(@Path("buildingId") String buildingId);

    @POST("/thirdparty/unbind-account/")
    Observable<BaseResponse<EmptyResponse>> unbindThirdpartyAccount(@Body ThirdpartyLoginRequest request);

    @GET("/room/{roomId}/new-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getNewDevices(@Path("roomId") String roomId);

    @GET("/room/{roomId}/persons/")
    Observable<BaseResponse<List<PeopleModel>>> getPersons(@Path("roomId") String roomId);

    /**
     * Deletion is a bodiless POST keyed by room and subarea ids.
     */
    @POST("/room/{roomId}/subarea/{subareaId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * Reads with GET the path updateUserSettings writes with POST; the two calls use different
     * response types.
     */
    @GET("/user/settings/")
    Observable<BaseResponse<GetUserProfileResponse>> getUserSettings();

    @POST("/user/sms-code/login/")
    Observable<BaseResponse<LoginResponse>> loginWithSmsCode(@Body ThirdpartyLoginRequest request);

    @GET("/room/{roomId}/device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getRoomDeviceStates(@Path("roomId")String roomId);
    
    /**
     * Reading the profile uses the same path that updateCtrlProfile posts to.
     */
    @GET("/room/{roomId}/ctrl-profile/{profileId}/")
    Observable<BaseResponse<CtrlProfileResponse>> getCtrlProfile(@Path("roomId")String roomId, @Path("profileId")String profileId);

    @GET("/user/rooms/")
    Observable<BaseResponse<List<HouseBean>>> getUserRooms();
    
    @GET("/room/{roomId}/new-device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getNewDeviceStates(@Path("roomId") String roomId);

    /**
     * Returns one ConditionProfilesResponse, the same element type getConditionProfiles returns
     * inside an ArrayList.
     */
    @GET("/room/{roomId}/condition-profile/{conditionId}/")
    Observable<BaseResponse<ConditionProfilesResponse>> getConditionProfile(@Path("roomId") String roomId,
                                                                              @Path("conditionId") String conditionId);

    @GET("/device/categories/")
    Observable<BaseResponse<List<DeviceCategoryResponse>>> getDeviceCategories();

    @GET("/room/{roomId}/ctrl-profiles/")
    Observable<BaseResponse<List<CtrlProfilesResponse>>> getCtrlProfiles(@Path("roomId") String roomId);

    /**
     * Arming and disarmDevice-style calls send no body here; the room and subarea ids alone select
     * the target.
     */
    @POST("/room/{roomId}/subarea/{subareaId}/arm/")
    Observable<BaseResponse<EmptyResponse>> armSubarea(@Path("roomId") String roomId,
                                                       @Path("subareaId") String subareaId);

    @POST("/user/self-delete/")
    Observable<BaseResponse<EmptyResponse>> deleteSelfAccount();

    @GET("/room/{roomId}/condition-profiles/")
    Observable<BaseResponse<ArrayList<ConditionProfilesResponse>>> getConditionProfiles(@Path("roomId") String roomId);

    @POST("/room/{roomId}/subarea/{subareaId}/disarm/")
    Observable<BaseResponse<EmptyResponse>> disarmSubarea(@Path("roomId") String roomId,
                                                       @Path("subareaId") String subareaId);

    @GET("/thirdparty-app/jinji/get-gift-device/")
    Observable<BaseResponse<GiftDeviceResponse>> getGiftDevice();

    @GET("/room/{roomId}/locks/")
    Observable<BaseResponse<List<LockBean>>> getLocks(@Path("roomId") String roomId);

    /**
     * The arm type fills a single encoded segment directly under the room, so armType 'a1' posts
     * to /room/r1/a1/. The value thereby chooses the endpoint.
     */
    @POST("/room/{roomId}/{armType}/")
    Observable<BaseResponse<EmptyResponse>> armByType(@Path("roomId") String roomId,
                                                       @Path("armType") String armType);

    /**
     * Reads the room's arm state as ArmResponse, while getArmDevices lists the devices involved.
     */
    @GET("/room/{roomId}/security/")
    Observable<BaseResponse<ArmResponse>> getSecurityArmState(@Path("roomId") String roomId);
    
    @POST("/room/{roomId}/robot/{robotId}/unbind/")
    Observable<BaseResponse<EmptyResponse>> unbindRobot(@Path("roomId") String roomId,
                                                        @Path("robotId") String robotId);
    
    /**
     * The same ArrayList of ArmDevicesResponse comes from the partner path getPartnerArmDevices,
     * so both lists can share handling.
     */
    @GET("/room/{roomId}/arm-devices/")
    Observable<BaseResponse<ArrayList<ArmDevicesResponse>>> getArmDevices(@Path("roomId") String roomId);

    @GET("/room/{roomId}/subarea/{subareaId}/environment-data/")
    Observable<BaseResponse<EnvSubareaResponse>>getSubareaEnvironmentData(@Path("roomId") String roomId,
                                                                            @Path("subareaId") String subareaId);

    @GET("/thirdparty-app/jinji/{roomId}/arm-devices/")
    Observable<BaseResponse<ArrayList<ArmDevicesResponse>>> getPartnerArmDevices(@Path("roomId") String roomId);

    @POST("/room/{roomId}/subarea/{subareaId}/environment/improve/")
    Observable<BaseResponse<ArrayList<EnvImproveResponse>>> startEnvironmentImprove(@Path("roomId") String roomId,
                                                                                      @Path("subareaId") String subareaId);

    /**
     * Device-level arming, like disarmDevice, sends no body and needs only the device id.
     */
    @POST("/device/{deviceId}/arm/")
    Observable<BaseResponse<EmptyResponse>> armDevice(@Path("deviceId") String deviceId);

    @POST("/room/{roomId}/multi-control/{multiControlId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteMultiControl(@Path("roomId") String roomId,
                                                               @Path("multiControlId") String multiControlId);

    @POST("/device/{deviceId}/disarm/")
    Observable<BaseResponse<EmptyResponse>> disarmDevice(@Path("deviceId") String deviceId);

    @POST("/room/{roomId}/person/{personId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deletePerson(@Path("roomId") String roomId,
                                                         @Path("personId") String personId);

    @GET("/room/{roomId}/arm-notify-settings/")
    Observable<BaseResponse<ArmNotifySettingResponse>> getArmNotifySettings(@Path("roomId") String roomId);

    @GET("/room/{roomId}/notice/{noticeId}/")
    Observable<BaseResponse<CommunityNoticeDetailBean>> getCommunityNoticeDetail(@Path("roomId") String roomId,
                                                                                  @Path("noticeId") String noticeId);

    /**
     * The robot list, isRobotBound, unbindRobot and saveRobotSettings are all keyed by the room;
     * only the last two also take a robot id.
     */
    @GET("/room/{roomId}/ai-butlers/")
    Observable<BaseResponse<ArrayList<RobotListResponse>>> getRobotList(@Path("roomId") String roomId);

    @POST("/room/{roomId}/req/{reqId}/cancel/")
    Observable<BaseResponse<PropertyDetailBean>> cancelPropertyRequest(@Path("roomId") String roomId,
                                                                       @Path("reqId") String reqId);

    @GET("/room/{roomId}/is-robot-bound/")
    Observable<BaseResponse<RobotBindResponse>> isRobotBound(@Path("roomId") String roomId);

    /**
     * Deleting and cancelling a visit post to sibling paths under the same visit id, and neither
     * sends a body.
     */
    @POST("/room/{roomId}/visit/{visitId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteVisit(@Path("roomId") String roomId,
                                                        @Path("visitId") String visitId);

    @GET("/room/{roomId}/environment/outdoor/")
    Observable<BaseResponse<EnvOutDoorResponse>> getOutdoorEnvironment(@Path("roomId") String roomId);

    @GET("/room/{roomId}/lock/{lockId}/users/")
    Observable<BaseResponse<List<LockUserBean>>> getLockUsers(@Path("roomId") String roomId,
                                                              @Path("lockId") String lockId);

    @GET("/room/{roomId}/environment/indoor-subareas/")
    Observable<BaseResponse<List<SubareaBean>>> getIndoorSubareas(@Path("roomId") String roomId);

    @POST("/room/{roomId}/visit/{visitId}/cancel/")
    Observable<BaseResponse<EmptyResponse>> cancelVisit(@Path("roomId") String roomId,
                                                        @Path("visitId") String visitId);

    /**
     * Returns EnvSubareaResponse, the type of getSubareaEnvironmentData, but the request takes
     * only a room id on the partner root.
     */
    @GET("/thirdparty-app/jinji/{roomId}/sensor-historical/")
    Observable<BaseResponse<EnvSubareaResponse>> getSensorHistorical(@Path("roomId") String roomId);

    /**
     * Unlike the other delete paths, this one ends in /del/.
     */
    @POST("/room/{roomId}/subarea-group/{groupId}/del/")
    Observable<BaseResponse<EmptyResponse>> deleteSubareaGroup(@Path("roomId") String roomId,
                                                               @Path("groupId") String groupId);

    @GET("/room/{roomId}/environment/settings/")
    Observable<BaseResponse<EnvSettingsResponse>> getEnvironmentSettings(@Path("roomId") String roomId);

    @GET("/room/{roomId}/subarea-group/{groupId}/detail/")
    Observable<BaseResponse<GroupScopeResponse>> getSubareaGroupDetail(@Path("roomId") String roomId,
                                                                       @Path("groupId") String groupId);

    /**
     * Reads what manageCtrlProfiles writes on the same path.
     */
    @GET("/room/{roomId}/ctrl-profiles/manage/")
    Observable<BaseResponse<CtrlProfilesManageResponse>> getCtrlProfilesManage(@Path("roomId") String roomId);

    @POST("/room/{roomId}/subarea/{subareaId}/close-all-devices/")
    Observable<BaseResponse<EmptyResponse>> closeAllSubareaDevices(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    @GET("/room/{roomId}/multi-controls/")
    Observable<BaseResponse<ArrayList<MultiControlsResponse>>> getMultiControls(@Path("roomId") String roomId);

    /**
     * A bodiless POST carrying only the room and device ids.
     */
    @POST("/room/{roomId}/open-camera-notify/{deviceId}/")
    Observable<BaseResponse<EmptyResponse>> notifyOpenCamera(@Path("roomId") String roomId, @Path("deviceId") String deviceId);

    @GET("/room/{roomId}/voice-keywords/")
    Observable<BaseResponse<ArrayList<String>>> getVoiceKeywords(@Path("roomId") String roomId);

    /**
     * The call id is a separate identifier from the device id used by getPeepholeCallRecords.
     */
    @POST("/room/{roomId}/peephole-call/{callId}/read/")
    Observable<BaseResponse<EmptyResponse>> markPeepholeCallRead(@Path("roomId") String roomId, @Path("callId") String callId);

    @GET("/room/{roomId}/cameras/")
    Observable<BaseResponse<List<CameraListResponse>>> getCameras(@Path("roomId") String roomId);

    /**
     * Clears a camera's records with one bodiless POST, in contrast to the paged reads of
     * getCameraRecords.
     */
    @POST("/room/{roomId}/camera/{deviceId}/clear-all/")
    Observable<BaseResponse<EmptyResponse>> clearAllCameraRecords(@Path("roomId") String roomId, @Path("deviceId") String deviceId);

    @GET("/room/{roomId}/infrared-forwarders/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getInfraredForwardersGet(@Path("roomId") String roomId);

    /**
     * type is a String query value, so a null type sends the request without that parameter.
     */
    @GET("/room/{roomId}/profile-template/")
    Observable<BaseResponse<CtrlProfileResponse>> getProfileTemplate(@Path("roomId") String roomId, @Query("type") String type);

    @GET("/room/{roomId}/remotes/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getRemotesGet(@Path("roomId") String roomId);

    /**
     * Posts only the room and device ids, with no body and an EmptyResponse reply.
     */
    @POST("/room/{roomId}/lock/{deviceId}/settings-target/")
    Observable<BaseResponse<EmptyResponse>> lockSettingsTarget(@Path("roomId") String roomId, @Path("deviceId") String deviceId);
}
