/*
 * Turns Android layout resource ids into data binding objects for this app's layouts, and answers
 * the reverse lookups the data binding runtime asks of a mapper. A layout id is first converted to
 * an internal number through a static table. That number selects one of four block methods, and
 * the chosen block compares the root view's tag with the expected string before constructing the
 * matching binding class. Two more tables map root tags back to layout ids and bindable-property
 * ids to names, and collectDependencies adds the base adapters mapper. All tables are filled in
 * static initializers and only read afterwards.
 */
package com.norvitec.smartlife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.databinding.ActivityAccountManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddAiSpeakerBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddIrAdapterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddPeopleBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddRemoteControlBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAjbDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAreaGroupBindingImpl;
import com.norvitec.smartlife.databinding.ActivityArmBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAuthBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBindBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCameraBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCameraPlaybackBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCellphonePreviewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityChangeCellphoneBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityConfigGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDeviceEnergyBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDeviceScopeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellBatteryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDreamFlowerBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnergyHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnergyManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnvironmentBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivityFlowerColorLightCtlBindingImpl;
import com.norvitec.smartlife.databinding.ActivityForgetPasswordBindingImpl;
import com.norvitec.smartlife.databinding.ActivityGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityGroupScopeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperReqBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHousesBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockSettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockUserManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLoginBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMatchIntelligentBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMonitorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMoveAdjustableCurtainBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMultiAreaSelectBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMultiControlEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMyInfoBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMyQrcodeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityOpenDoorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPeoplesBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProfileEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProjectorNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPropertyDetailBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPropertyLifeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRegisterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRobotListBindingImpl;
import com.norvitec.smartlife.databinding.ActivityQualerixInfoBindingImpl;
import com.norvitec.smartlife.databinding.ActivityQualerixNightModeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRoomInfoSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySelectLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySplashBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySweeperRobotBindingImpl;
import com.norvitec.smartlife.databinding.ActivityTvNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityVisitorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityVisitorHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ControllerCameraBindingImpl;
import com.norvitec.smartlife.databinding.ControllerDoorbellBindingImpl;
import com.norvitec.smartlife.databinding.ControllerPlaybackBindingImpl;
import com.norvitec.smartlife.databinding.DialogChartBindingImpl;
import com.norvitec.smartlife.databinding.DialogEnvImproveBindingImpl;
import com.norvitec.smartlife.databinding.DialogLongOpenBindingImpl;
import com.norvitec.smartlife.databinding.DialogSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCameraWlScreenBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCameraYsScreenBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCommonListBindingImpl;
import com.norvitec.smartlife.databinding.FragmentComplainAndPraiseSubmitBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlAirConditionBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlMusicServerBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlShuttersBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlSlaBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditArmBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditCameraTestBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditNormalTestBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDiscoveryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentFamilyGroupBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHistoryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeNewBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLockBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginAccountBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginVerificationBindingImpl;
import com.norvitec.smartlife.databinding.FragmentMessageDisplayBindingImpl;
import com.norvitec.smartlife.databinding.FragmentMineBindingImpl;
import com.norvitec.smartlife.databinding.FragmentRobotAddBaseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentServiceBindingImpl;
import com.norvitec.smartlife.databinding.FragmentSetpNetworkingBindingImpl;
import com.norvitec.smartlife.databinding.FragmentSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepBindBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepDeviceBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepHelpBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepPowerBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepUseBindingImpl;
import com.norvitec.smartlife.databinding.HelpDetailBindingImpl;
import com.norvitec.smartlife.databinding.ItemAdviceRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemAreaGroupBindingImpl;
import com.norvitec.smartlife.databinding.ItemArmMainRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommonMessageListBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommuteRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemDailyEnergyBindingImpl;
import com.norvitec.smartlife.databinding.ItemDeviceControlTinySwitchBindingImpl;
import com.norvitec.smartlife.databinding.ItemDeviceScopeBindingImpl;
import com.norvitec.smartlife.databinding.ItemDialogGradeLevelDescBindingImpl;
import com.norvitec.smartlife.databinding.ItemDialogOneKeyImproveBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellAlarmBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellCallRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemEditMultiControlRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemEnergyDeviceBindingImpl;
import com.norvitec.smartlife.databinding.ItemEnergyRankingBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyAreaOrderProfileRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyGroupBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyInfoRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFlowerSensorBindingImpl;
import com.norvitec.smartlife.databinding.ItemFuncBindingImpl;
import com.norvitec.smartlife.databinding.ItemGroupAreaBindingImpl;
import com.norvitec.smartlife.databinding.ItemGroupScopeBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpDetailBindingImpl;
import com.norvitec.smartlife.databinding.ItemHomeSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseKeeperReqTypeBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseKeeperUpdateBindingImpl;
import com.norvitec.smartlife.databinding.ItemImageSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemImproveActionBindingImpl;
import com.norvitec.smartlife.databinding.ItemImproveRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemInfoCenterInfoBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockManagerBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockUserBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemMatchIntelligentListRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemMessageBindingImpl;
import com.norvitec.smartlife.databinding.ItemMessageTypeBindingImpl;
import com.norvitec.smartlife.databinding.ItemMultiAreaSelectBindingImpl;
import com.norvitec.smartlife.databinding.ItemPollutantRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyImageBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemRobotListRecyclerViewBindingImpl;
import com.norvitec.smartlife.databinding.ItemRoomInfoSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectLockBindingImpl;
import com.norvitec.smartlife.databinding.ItemServiceBindingImpl;
import com.norvitec.smartlife.databinding.ItemSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemSpeechChoiceBindingImpl;
import com.norvitec.smartlife.databinding.ItemUniversalRemoteRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemVideoLevelSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemVisitorHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemVisitorNumberBindingImpl;
import com.norvitec.smartlife.databinding.ItemWaveShareRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.LayoutAddIrAdapterLoadingBindingImpl;
import com.norvitec.smartlife.databinding.LayoutGestureLockPreviewBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerBasicBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerEnvBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOps1BindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOps2BindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOpsBindingImpl;
import com.norvitec.smartlife.databinding.LayoutInfoCenterBindingImpl;
import com.norvitec.smartlife.databinding.PopupWindowNotificationBarBindingImpl;
import com.norvitec.smartlife.databinding.ViewEnvironmentDataBindingImpl;
import com.norvitec.smartlife.databinding.ViewImageSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ViewReqEvaluateBindingImpl;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBindingImpl;
import com.norvitec.smartlife.databinding.ViewSpeechBindingImpl;
import com.norvitec.smartlife.databinding.WidgetIconSeekBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every answer comes from the static tables and any instance returns
 * the same results. The library calls the overridden methods, and the private block methods are
 * reached only from the single-view getDataBinder. When a layout is added or renamed, five things
 * must stay consistent: its internal number, the case label, the tag string, the block arithmetic
 * and the tag table entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal ids 1..187, looked up in blocks of 50.
  private static final SparseIntArray layoutCodes = new SparseIntArray(187);

  static {
    // The keys are R.layout constants, whose numeric values are assigned at build time, so the
    // table is filled from those constants during class initialisation. The value 1 here is the
    // number that case 1 in internalGetViewDataBinding0 tests. Changing one without the other
    // would send this layout to the wrong constructor or to a tag error.
    layoutCodes.put(R.layout.activity_account_manage, 1);
    layoutCodes.put(R.layout.activity_add_ai_speaker, 2);
    layoutCodes.put(R.layout.activity_add_ir_adapter, 3);
    layoutCodes.put(R.layout.activity_add_people, 4);
    layoutCodes.put(R.layout.activity_add_remote_control, 5);
    layoutCodes.put(R.layout.activity_ajb_doorbell_call, 6);
    layoutCodes.put(R.layout.activity_area_group, 7);
    layoutCodes.put(R.layout.activity_arm, 8);
    layoutCodes.put(R.layout.activity_auth, 9);
    layoutCodes.put(R.layout.activity_base_load_more, 10);
    layoutCodes.put(R.layout.activity_bind, 11);
    layoutCodes.put(R.layout.activity_camera, 12);
    layoutCodes.put(R.layout.activity_camera_playback, 13);
    layoutCodes.put(R.layout.activity_cellphone_preview, 14);
    layoutCodes.put(R.layout.activity_change_cellphone, 15);
    layoutCodes.put(R.layout.activity_community_notice, 16);
    layoutCodes.put(R.layout.activity_config_gesture_lock, 17);
    layoutCodes.put(R.layout.activity_device_energy, 18);
    layoutCodes.put(R.layout.activity_device_scope, 19);
    layoutCodes.put(R.layout.activity_doorbell, 20);
    layoutCodes.put(R.layout.activity_doorbell_battery, 21);
    layoutCodes.put(R.layout.activity_doorbell_call, 22);
    layoutCodes.put(R.layout.activity_dream_flower, 23);
    layoutCodes.put(R.layout.activity_energy_history, 24);
    layoutCodes.put(R.layout.activity_energy_manage, 25);
    layoutCodes.put(R.layout.activity_environment, 26);
    layoutCodes.put(R.layout.activity_environment_setting, 27);
    layoutCodes.put(R.layout.activity_flower_color_light_ctl, 28);
    layoutCodes.put(R.layout.activity_forget_password, 29);
    layoutCodes.put(R.layout.activity_gesture_lock, 30);
    layoutCodes.put(R.layout.activity_group_scope, 31);
    layoutCodes.put(R.layout.activity_house_edit, 32);
    layoutCodes.put(R.layout.activity_house_keeper, 33);
    layoutCodes.put(R.layout.activity_house_keeper_req, 34);
    layoutCodes.put(R.layout.activity_house_manage, 35);
    layoutCodes.put(R.layout.activity_houses, 36);
    layoutCodes.put(R.layout.activity_lock_open_history, 37);
    layoutCodes.put(R.layout.activity_lock_setting, 38);
    layoutCodes.put(R.layout.activity_lock_user_manage, 39);
    layoutCodes.put(R.layout.activity_lock_warning_history, 40);
    layoutCodes.put(R.layout.activity_login, 41);
    layoutCodes.put(R.layout.activity_match_intelligent, 42);
    layoutCodes.put(R.layout.activity_message_center, 43);
    layoutCodes.put(R.layout.activity_monitor, 44);
    layoutCodes.put(R.layout.activity_move_adjustable_curtain, 45);
    layoutCodes.put(R.layout.activity_multi_area_select, 46);
    layoutCodes.put(R.layout.activity_multi_control_edit, 47);
    layoutCodes.put(R.layout.activity_my_info, 48);
    layoutCodes.put(R.layout.activity_my_qrcode, 49);
    // 50 is the last number of the first block: (50 - 1) / 50 = 0 in integer division, so
    // activity_open_door is handled by internalGetViewDataBinding0, whose final case is 50.
    layoutCodes.put(R.layout.activity_open_door, 50);
    // 51 opens the second block: (51 - 1) / 50 = 1, so from here up to 100 the layouts are
    // dispatched to internalGetViewDataBinding1.
    layoutCodes.put(R.layout.activity_passcode, 51);
    layoutCodes.put(R.layout.activity_passcode_details, 52);
    layoutCodes.put(R.layout.activity_peoples, 53);
    layoutCodes.put(R.layout.activity_profile_edit, 54);
    layoutCodes.put(R.layout.activity_profile_edit_repeat, 55);
    layoutCodes.put(R.layout.activity_projector_new, 56);
    layoutCodes.put(R.layout.activity_property_detail, 57);
    layoutCodes.put(R.layout.activity_property_life, 58);
    layoutCodes.put(R.layout.activity_register, 59);
    layoutCodes.put(R.layout.activity_robot_list, 60);
    layoutCodes.put(R.layout.activity_qualerix_info, 61);
    layoutCodes.put(R.layout.activity_qualerix_night_mode, 62);
    layoutCodes.put(R.layout.activity_room_info_selector, 63);
    layoutCodes.put(R.layout.activity_select_lock, 64);
    layoutCodes.put(R.layout.activity_setting, 65);
    layoutCodes.put(R.layout.activity_splash, 66);
    layoutCodes.put(R.layout.activity_sweeper_robot, 67);
    layoutCodes.put(R.layout.activity_tv_new, 68);
    layoutCodes.put(R.layout.activity_validation_gesture_lock, 69);
    layoutCodes.put(R.layout.activity_visitor, 70);
    layoutCodes.put(R.layout.activity_visitor_history, 71);
    // Numbers 72, 73 and 74 belong to layouts whose binding classes are constructed with an array
    // of root views. They therefore appear twice later: once wrapped in a one-element array in the
    // single-view path, and once handed the caller's array unchanged in the View[] overload of
    // getDataBinder.
    layoutCodes.put(R.layout.controller_camera, 72);
    layoutCodes.put(R.layout.controller_doorbell, 73);
    layoutCodes.put(R.layout.controller_playback, 74);
    layoutCodes.put(R.layout.dialog_chart, 75);
    layoutCodes.put(R.layout.dialog_env_improve, 76);
    layoutCodes.put(R.layout.dialog_long_open, 77);
    layoutCodes.put(R.layout.dialog_select_house, 78);
    layoutCodes.put(R.layout.fragment_camera_wl_screen, 79);
    layoutCodes.put(R.layout.fragment_camera_ys_screen, 80);
    layoutCodes.put(R.layout.fragment_common_list, 81);
    layoutCodes.put(R.layout.fragment_complain_and_praise_submit, 82);
    layoutCodes.put(R.layout.fragment_control_air_condition, 83);
    layoutCodes.put(R.layout.fragment_control_dehumidifier, 84);
    layoutCodes.put(R.layout.fragment_control_dimming_light, 85);
    layoutCodes.put(R.layout.fragment_control_floor_heat, 86);
    layoutCodes.put(R.layout.fragment_control_fresh_air, 87);
    layoutCodes.put(R.layout.fragment_control_music_server, 88);
    layoutCodes.put(R.layout.fragment_control_shutters, 89);
    layoutCodes.put(R.layout.fragment_control_sla, 90);
    layoutCodes.put(R.layout.fragment_device_edit_arm, 91);
    layoutCodes.put(R.layout.fragment_device_edit_camera_test, 92);
    layoutCodes.put(R.layout.fragment_device_edit_normal_test, 93);
    layoutCodes.put(R.layout.fragment_discovery, 94);
    layoutCodes.put(R.layout.fragment_family_group, 95);
    layoutCodes.put(R.layout.fragment_history, 96);
    layoutCodes.put(R.layout.fragment_home, 97);
    layoutCodes.put(R.layout.fragment_home_new, 98);
    layoutCodes.put(R.layout.fragment_lock, 99);
    // 100 ends the second block, because (100 - 1) / 50 = 1 in integer division.
    layoutCodes.put(R.layout.fragment_login_account, 100);
    // (101 - 1) / 50 = 2, so this number and every number up to 150 go to
    // internalGetViewDataBinding2.
    layoutCodes.put(R.layout.fragment_login_verification, 101);
    layoutCodes.put(R.layout.fragment_message_display, 102);
    layoutCodes.put(R.layout.fragment_mine, 103);
    layoutCodes.put(R.layout.fragment_robot_add_base, 104);
    layoutCodes.put(R.layout.fragment_service, 105);
    layoutCodes.put(R.layout.fragment_setp_networking, 106);
    layoutCodes.put(R.layout.fragment_smart_scene, 107);
    layoutCodes.put(R.layout.fragment_step_bind, 108);
    layoutCodes.put(R.layout.fragment_step_device, 109);
    layoutCodes.put(R.layout.fragment_step_help, 110);
    layoutCodes.put(R.layout.fragment_step_power, 111);
    layoutCodes.put(R.layout.fragment_step_use, 112);
    layoutCodes.put(R.layout.help_detail, 113);
    layoutCodes.put(R.layout.item_advice_recyclerview, 114);
    layoutCodes.put(R.layout.item_area_group, 115);
    layoutCodes.put(R.layout.item_arm_main_recyclerview, 116);
    layoutCodes.put(R.layout.item_common_message_list, 117);
    layoutCodes.put(R.layout.item_community_notice, 118);
    layoutCodes.put(R.layout.item_commute_recyclerview, 119);
    layoutCodes.put(R.layout.item_daily_energy, 120);
    layoutCodes.put(R.layout.item_device_control_tiny_switch, 121);
    layoutCodes.put(R.layout.item_device_scope, 122);
    layoutCodes.put(R.layout.item_dialog_grade_level_desc, 123);
    layoutCodes.put(R.layout.item_dialog_one_key_improve, 124);
    layoutCodes.put(R.layout.item_doorbell_alarm, 125);
    layoutCodes.put(R.layout.item_doorbell_call_record, 126);
    layoutCodes.put(R.layout.item_edit_multi_control_recyclerview, 127);
    layoutCodes.put(R.layout.item_energy_device, 128);
    layoutCodes.put(R.layout.item_energy_ranking, 129);
    layoutCodes.put(R.layout.item_family_area_order_device_recyclerview, 130);
    layoutCodes.put(R.layout.item_family_area_order_profile_recyclerview, 131);
    layoutCodes.put(R.layout.item_family_group, 132);
    layoutCodes.put(R.layout.item_family_info_recyclerview, 133);
    layoutCodes.put(R.layout.item_family_recyclerview, 134);
    layoutCodes.put(R.layout.item_flower_sensor, 135);
    layoutCodes.put(R.layout.item_func, 136);
    layoutCodes.put(R.layout.item_group_area, 137);
    layoutCodes.put(R.layout.item_group_scope, 138);
    layoutCodes.put(R.layout.item_help, 139);
    layoutCodes.put(R.layout.item_help_detail, 140);
    layoutCodes.put(R.layout.item_home_scene, 141);
    layoutCodes.put(R.layout.item_house, 142);
    layoutCodes.put(R.layout.item_house_keeper_req_type, 143);
    layoutCodes.put(R.layout.item_house_keeper_update, 144);
    layoutCodes.put(R.layout.item_image_selector, 145);
    layoutCodes.put(R.layout.item_improve_action, 146);
    layoutCodes.put(R.layout.item_improve_record, 147);
    layoutCodes.put(R.layout.item_info_center_info, 148);
    layoutCodes.put(R.layout.item_lock_manager, 149);
    // 150 closes the third block: (150 - 1) / 50 = 2 in integer division.
    layoutCodes.put(R.layout.item_lock_open_history, 150);
    // 151 opens the last block: (151 - 1) / 50 = 3, the highest block index that the dispatch in
    // getDataBinder has a case for.
    layoutCodes.put(R.layout.item_lock_user, 151);
    layoutCodes.put(R.layout.item_lock_warning_history, 152);
    layoutCodes.put(R.layout.item_match_intelligent_list_recyclerview, 153);
    layoutCodes.put(R.layout.item_message, 154);
    layoutCodes.put(R.layout.item_message_type, 155);
    layoutCodes.put(R.layout.item_multi_area_select, 156);
    layoutCodes.put(R.layout.item_pollutant_recyclerview, 157);
    layoutCodes.put(R.layout.item_property, 158);
    layoutCodes.put(R.layout.item_property_image, 159);
    layoutCodes.put(R.layout.item_property_record, 160);
    layoutCodes.put(R.layout.item_robot_list_recycler_view, 161);
    layoutCodes.put(R.layout.item_room_info_selector, 162);
    layoutCodes.put(R.layout.item_select_house, 163);
    layoutCodes.put(R.layout.item_select_lock, 164);
    layoutCodes.put(R.layout.item_service, 165);
    layoutCodes.put(R.layout.item_smart_scene, 166);
    layoutCodes.put(R.layout.item_speech_choice, 167);
    layoutCodes.put(R.layout.item_universal_remote_recyclerview, 168);
    layoutCodes.put(R.layout.item_video_level_selector, 169);
    layoutCodes.put(R.layout.item_visitor_history, 170);
    layoutCodes.put(R.layout.item_visitor_number, 171);
    layoutCodes.put(R.layout.item_wave_share_recyclerview, 172);
    layoutCodes.put(R.layout.layout_add_ir_adapter_loading, 173);
    layoutCodes.put(R.layout.layout_gesture_lock_preview, 174);
    layoutCodes.put(R.layout.layout_home_banner_basic, 175);
    layoutCodes.put(R.layout.layout_home_banner_env, 176);
    layoutCodes.put(R.layout.layout_home_banner_ops, 177);
    layoutCodes.put(R.layout.layout_home_banner_ops_1, 178);
    layoutCodes.put(R.layout.layout_home_banner_ops_2, 179);
    layoutCodes.put(R.layout.layout_info_center, 180);
    layoutCodes.put(R.layout.popup_window_notification_bar, 181);
    layoutCodes.put(R.layout.view_environment_data, 182);
    layoutCodes.put(R.layout.view_image_selector, 183);
    layoutCodes.put(R.layout.view_req_evaluate, 184);
    // Like 72 to 74, number 185 is a layout whose binding takes a View array. It is the only one
    // of the four outside the second block, so it is handled in internalGetViewDataBinding3 and
    // again in the View[] overload.
    layoutCodes.put(R.layout.view_role_peoples, 185);
    layoutCodes.put(R.layout.view_speech, 186);
    // 187 is the largest number: (187 - 1) / 50 = 3. The last block therefore holds 37 entries and
    // has room up to 200. Number 201 would compute block 4, which has no case in getDataBinder. A
    // layout added past 200 would therefore need a new block method and a new dispatch case as
    // well as its entry here.
    layoutCodes.put(R.layout.widget_icon_seek_bar, 187);
  }

  /**
   * Resolves internal numbers 1 to 50. It receives the number already looked up from layoutCodes
   * and the non-null tag that getDataBinder read from the root view. For each layout it checks
   * that the tag names exactly that layout before building the binding, so a view inflated from a
   * different layout is rejected instead of being handed to this binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the number that layoutCodes produced, not the resource id, so these case
    // labels are the only link between a layout and its binding class.
    switch(internalId) {
      // Worked example: a view inflated from activity_account_manage gets the layoutCodes value 1.
      // (1 - 1) / 50 = 0 picks this method, and this case requires the tag
      // "layout/activity_account_manage_0".
      case 1: {
        // Calling equals on the string literal rather than on the tag avoids dereferencing the
        // tag. A tag object of another type, or a string naming another layout, simply compares
        // false and falls through to the exception.
        if ("layout/activity_account_manage_0".equals(tag)) {
          // The binding is built directly from the already-inflated root view; nothing is inflated
          // here. The DataBindingComponent is passed unchanged to the binding's constructor.
          return new ActivityAccountManageBindingImpl(component, view);
        }
        // A wrong tag raises an IllegalArgumentException that carries the received tag, rendered
        // through string concatenation, so the message shows what the view was actually tagged
        // with. A missing tag never reaches this point, because getDataBinder rejects null first.
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_ai_speaker_0".equals(tag)) {
          return new ActivityAddAiSpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ai_speaker is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_ir_adapter_0".equals(tag)) {
          return new ActivityAddIrAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ir_adapter is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_people_0".equals(tag)) {
          return new ActivityAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_people is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_remote_control_0".equals(tag)) {
          return new ActivityAddRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_remote_control is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ajb_doorbell_call_0".equals(tag)) {
          return new ActivityAjbDoorbellCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ajb_doorbell_call is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_area_group_0".equals(tag)) {
          return new ActivityAreaGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_group is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_arm_0".equals(tag)) {
          return new ActivityArmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arm is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_base_load_more_0".equals(tag)) {
          return new ActivityBaseLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_load_more is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_camera_playback_0".equals(tag)) {
          return new ActivityCameraPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_playback is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_cellphone_preview_0".equals(tag)) {
          return new ActivityCellphonePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cellphone_preview is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_change_cellphone_0".equals(tag)) {
          return new ActivityChangeCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_cellphone is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_community_notice_0".equals(tag)) {
          return new ActivityCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_notice is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_config_gesture_lock_0".equals(tag)) {
          return new ActivityConfigGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_gesture_lock is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_device_energy_0".equals(tag)) {
          return new ActivityDeviceEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_energy is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_device_scope_0".equals(tag)) {
          return new ActivityDeviceScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scope is invalid. Received: " + tag);
      }
      case 20: {
        // equals is an exact comparison, so the tag "layout/activity_doorbell_battery_0" does not
        // satisfy this case even though it starts with the same characters. It matches only case
        // 21.
        if ("layout/activity_doorbell_0".equals(tag)) {
          return new ActivityDoorbellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_doorbell_battery_0".equals(tag)) {
          return new ActivityDoorbellBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_battery is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_doorbell_call_0".equals(tag)) {
          return new ActivityDoorbellCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_call is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_dream_flower_0".equals(tag)) {
          return new ActivityDreamFlowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dream_flower is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_energy_history_0".equals(tag)) {
          return new ActivityEnergyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_history is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_energy_manage_0".equals(tag)) {
          return new ActivityEnergyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_manage is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_environment_0".equals(tag)) {
          return new ActivityEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_environment_setting_0".equals(tag)) {
          return new ActivityEnvironmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment_setting is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_flower_color_light_ctl_0".equals(tag)) {
          return new ActivityFlowerColorLightCtlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flower_color_light_ctl is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_gesture_lock_0".equals(tag)) {
          return new ActivityGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_lock is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_group_scope_0".equals(tag)) {
          return new ActivityGroupScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_scope is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_house_edit_0".equals(tag)) {
          return new ActivityHouseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_edit is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_house_keeper_0".equals(tag)) {
          return new ActivityHouseKeeperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_keeper is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_house_keeper_req_0".equals(tag)) {
          return new ActivityHouseKeeperReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_keeper_req is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_house_manage_0".equals(tag)) {
          return new ActivityHouseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manage is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_houses_0".equals(tag)) {
          return new ActivityHousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houses is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_lock_open_history_0".equals(tag)) {
          return new ActivityLockOpenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_open_history is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_lock_setting_0".equals(tag)) {
          return new ActivityLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_lock_user_manage_0".equals(tag)) {
          return new ActivityLockUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_manage is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_lock_warning_history_0".equals(tag)) {
          return new ActivityLockWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_warning_history is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_match_intelligent_0".equals(tag)) {
          return new ActivityMatchIntelligentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_intelligent is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_monitor_0".equals(tag)) {
          return new ActivityMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_move_adjustable_curtain_0".equals(tag)) {
          return new ActivityMoveAdjustableCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_adjustable_curtain is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_multi_area_select_0".equals(tag)) {
          return new ActivityMultiAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_area_select is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_multi_control_edit_0".equals(tag)) {
          return new ActivityMultiControlEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_edit is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ActivityMyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      // Case 50 is the upper edge of this block. The number 51 never reaches this method, because
      // the dispatch computes block 1 for it.
      case 50: {
        if ("layout/activity_open_door_0".equals(tag)) {
          return new ActivityOpenDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for numbers 51 to 100. Unlike the first block,
   * three of its layouts (72 to 74) use array-taking binding constructors, so their cases wrap the
   * single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this block: activity_passcode maps to 51, and (51 - 1) / 50 = 1 routes it
      // here.
      case 51: {
        if ("layout/activity_passcode_0".equals(tag)) {
          return new ActivityPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_passcode_details_0".equals(tag)) {
          return new ActivityPasscodeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_details is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_peoples_0".equals(tag)) {
          return new ActivityPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peoples is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_profile_edit_repeat_0".equals(tag)) {
          return new ActivityProfileEditRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_repeat is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_projector_new_0".equals(tag)) {
          return new ActivityProjectorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projector_new is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_property_detail_0".equals(tag)) {
          return new ActivityPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_detail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_property_life_0".equals(tag)) {
          return new ActivityPropertyLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_life is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_robot_list_0".equals(tag)) {
          return new ActivityRobotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_qualerix_info_0".equals(tag)) {
          return new ActivityQualerixInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualerix_info is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_qualerix_night_mode_0".equals(tag)) {
          return new ActivityQualerixNightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualerix_night_mode is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_room_info_selector_0".equals(tag)) {
          return new ActivityRoomInfoSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_selector is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_select_lock_0".equals(tag)) {
          return new ActivitySelectLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_lock is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_sweeper_robot_0".equals(tag)) {
          return new ActivitySweeperRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sweeper_robot is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_tv_new_0".equals(tag)) {
          return new ActivityTvNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_new is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_validation_gesture_lock_0".equals(tag)) {
          return new ActivityValidationGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validation_gesture_lock is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new ActivityVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_visitor_history_0".equals(tag)) {
          return new ActivityVisitorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_history is invalid. Received: " + tag);
      }
      // controller_camera's binding class is built from a View array. Even in this single-view
      // path, the tag is checked on the one view before it is wrapped.
      case 72: {
        if ("layout/controller_camera_0".equals(tag)) {
          // The one-element array adapts the single root to the array constructor. The View[]
          // overload of getDataBinder builds the same class from the caller's array instead.
          return new ControllerCameraBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_camera is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/controller_doorbell_0".equals(tag)) {
          // Same wrapping as for controller_camera; number 73 arrives here because (73 - 1) / 50 =
          // 1.
          return new ControllerDoorbellBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_doorbell is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/controller_playback_0".equals(tag)) {
          // Third of the consecutive array-based layouts, and the last of them in this block.
          return new ControllerPlaybackBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_playback is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_chart_0".equals(tag)) {
          return new DialogChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chart is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_env_improve_0".equals(tag)) {
          return new DialogEnvImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_env_improve is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_long_open_0".equals(tag)) {
          return new DialogLongOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_long_open is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_select_house_0".equals(tag)) {
          return new DialogSelectHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_house is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_camera_wl_screen_0".equals(tag)) {
          return new FragmentCameraWlScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_wl_screen is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_camera_ys_screen_0".equals(tag)) {
          return new FragmentCameraYsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_ys_screen is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_complain_and_praise_submit_0".equals(tag)) {
          return new FragmentComplainAndPraiseSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_and_praise_submit is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_control_air_condition_0".equals(tag)) {
          return new FragmentControlAirConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_air_condition is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_control_dehumidifier_0".equals(tag)) {
          return new FragmentControlDehumidifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dehumidifier is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_control_dimming_light_0".equals(tag)) {
          return new FragmentControlDimmingLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dimming_light is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_control_floor_heat_0".equals(tag)) {
          return new FragmentControlFloorHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_floor_heat is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_control_fresh_air_0".equals(tag)) {
          return new FragmentControlFreshAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_fresh_air is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_control_music_server_0".equals(tag)) {
          return new FragmentControlMusicServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_music_server is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_control_shutters_0".equals(tag)) {
          return new FragmentControlShuttersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_shutters is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_control_sla_0".equals(tag)) {
          return new FragmentControlSlaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_sla is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_device_edit_arm_0".equals(tag)) {
          return new FragmentDeviceEditArmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_arm is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_device_edit_camera_test_0".equals(tag)) {
          return new FragmentDeviceEditCameraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_camera_test is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_device_edit_normal_test_0".equals(tag)) {
          return new FragmentDeviceEditNormalTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_normal_test is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_family_group_0".equals(tag)) {
          return new FragmentFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_group is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_lock_0".equals(tag)) {
          return new FragmentLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
      }
      // Last case of the second block: (100 - 1) / 50 = 1, while 101 already computes 2.
      case 100: {
        if ("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Resolves numbers 101 to 150. Every binding in this block takes a single root view, so each
   * case is a tag check followed by a plain constructor call.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: fragment_login_verification gets 101, and (101 - 1) / 50 =
      // 2.
      case 101: {
        if ("layout/fragment_login_verification_0".equals(tag)) {
          return new FragmentLoginVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_verification is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_message_display_0".equals(tag)) {
          return new FragmentMessageDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_display is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_robot_add_base_0".equals(tag)) {
          return new FragmentRobotAddBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_add_base is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_setp_networking_0".equals(tag)) {
          return new FragmentSetpNetworkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setp_networking is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_smart_scene_0".equals(tag)) {
          return new FragmentSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_scene is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_step_bind_0".equals(tag)) {
          return new FragmentStepBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_bind is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_step_device_0".equals(tag)) {
          return new FragmentStepDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_device is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_step_help_0".equals(tag)) {
          return new FragmentStepHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_help is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_step_power_0".equals(tag)) {
          return new FragmentStepPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_power is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_step_use_0".equals(tag)) {
          return new FragmentStepUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_use is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/help_detail_0".equals(tag)) {
          return new HelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_detail is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_advice_recyclerview_0".equals(tag)) {
          return new ItemAdviceRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advice_recyclerview is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_area_group_0".equals(tag)) {
          return new ItemAreaGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_group is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_arm_main_recyclerview_0".equals(tag)) {
          return new ItemArmMainRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arm_main_recyclerview is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_common_message_list_0".equals(tag)) {
          return new ItemCommonMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_message_list is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_community_notice_0".equals(tag)) {
          return new ItemCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notice is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_commute_recyclerview_0".equals(tag)) {
          return new ItemCommuteRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commute_recyclerview is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_daily_energy_0".equals(tag)) {
          return new ItemDailyEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_energy is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_device_control_tiny_switch_0".equals(tag)) {
          return new ItemDeviceControlTinySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_control_tiny_switch is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_device_scope_0".equals(tag)) {
          return new ItemDeviceScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_scope is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_dialog_grade_level_desc_0".equals(tag)) {
          return new ItemDialogGradeLevelDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_level_desc is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_dialog_one_key_improve_0".equals(tag)) {
          return new ItemDialogOneKeyImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_one_key_improve is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_doorbell_alarm_0".equals(tag)) {
          return new ItemDoorbellAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doorbell_alarm is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_doorbell_call_record_0".equals(tag)) {
          return new ItemDoorbellCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doorbell_call_record is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_edit_multi_control_recyclerview_0".equals(tag)) {
          return new ItemEditMultiControlRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_multi_control_recyclerview is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_energy_device_0".equals(tag)) {
          return new ItemEnergyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_device is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_energy_ranking_0".equals(tag)) {
          return new ItemEnergyRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_ranking is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_family_area_order_device_recyclerview_0".equals(tag)) {
          return new ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_area_order_device_recyclerview is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_family_area_order_profile_recyclerview_0".equals(tag)) {
          return new ItemFamilyAreaOrderProfileRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_area_order_profile_recyclerview is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_family_group_0".equals(tag)) {
          return new ItemFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_group is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_family_info_recyclerview_0".equals(tag)) {
          return new ItemFamilyInfoRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_info_recyclerview is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_family_recyclerview_0".equals(tag)) {
          return new ItemFamilyRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_recyclerview is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_flower_sensor_0".equals(tag)) {
          return new ItemFlowerSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_sensor is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_func_0".equals(tag)) {
          return new ItemFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_group_area_0".equals(tag)) {
          return new ItemGroupAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_area is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_group_scope_0".equals(tag)) {
          return new ItemGroupScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_scope is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_help_detail_0".equals(tag)) {
          return new ItemHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_detail is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_home_scene_0".equals(tag)) {
          return new ItemHomeSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scene is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_house_keeper_req_type_0".equals(tag)) {
          return new ItemHouseKeeperReqTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_keeper_req_type is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_house_keeper_update_0".equals(tag)) {
          return new ItemHouseKeeperUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_keeper_update is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_image_selector_0".equals(tag)) {
          return new ItemImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_selector is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_improve_action_0".equals(tag)) {
          return new ItemImproveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_improve_action is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_improve_record_0".equals(tag)) {
          return new ItemImproveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_improve_record is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_info_center_info_0".equals(tag)) {
          return new ItemInfoCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_center_info is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_lock_manager_0".equals(tag)) {
          return new ItemLockManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_manager is invalid. Received: " + tag);
      }
      // The block ends at 150; item_lock_user, numbered 151, is handled by
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_lock_open_history_0".equals(tag)) {
          return new ItemLockOpenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_open_history is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Resolves numbers 151 to 187, the partly filled last block. Only view_role_peoples (185) uses
   * an array-taking constructor here; the rest are built from the single root view.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 151 is the smallest number for which (n - 1) / 50 equals 3.
      case 151: {
        if ("layout/item_lock_user_0".equals(tag)) {
          return new ItemLockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_user is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_lock_warning_history_0".equals(tag)) {
          return new ItemLockWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_warning_history is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_match_intelligent_list_recyclerview_0".equals(tag)) {
          return new ItemMatchIntelligentListRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_intelligent_list_recyclerview is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_message_type_0".equals(tag)) {
          return new ItemMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_multi_area_select_0".equals(tag)) {
          return new ItemMultiAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_area_select is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_pollutant_recyclerview_0".equals(tag)) {
          return new ItemPollutantRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pollutant_recyclerview is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_property_0".equals(tag)) {
          return new ItemPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_property_image_0".equals(tag)) {
          return new ItemPropertyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_image is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_property_record_0".equals(tag)) {
          return new ItemPropertyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_record is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_robot_list_recycler_view_0".equals(tag)) {
          return new ItemRobotListRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_list_recycler_view is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_room_info_selector_0".equals(tag)) {
          return new ItemRoomInfoSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_info_selector is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_select_house_0".equals(tag)) {
          return new ItemSelectHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_house is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_select_lock_0".equals(tag)) {
          return new ItemSelectLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_lock is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_smart_scene_0".equals(tag)) {
          return new ItemSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_scene is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_speech_choice_0".equals(tag)) {
          return new ItemSpeechChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_choice is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_universal_remote_recyclerview_0".equals(tag)) {
          return new ItemUniversalRemoteRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universal_remote_recyclerview is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_video_level_selector_0".equals(tag)) {
          return new ItemVideoLevelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_level_selector is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_visitor_history_0".equals(tag)) {
          return new ItemVisitorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_history is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_visitor_number_0".equals(tag)) {
          return new ItemVisitorNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_number is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_wave_share_recyclerview_0".equals(tag)) {
          return new ItemWaveShareRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wave_share_recyclerview is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/layout_add_ir_adapter_loading_0".equals(tag)) {
          return new LayoutAddIrAdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_ir_adapter_loading is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_gesture_lock_preview_0".equals(tag)) {
          return new LayoutGestureLockPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gesture_lock_preview is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/layout_home_banner_basic_0".equals(tag)) {
          return new LayoutHomeBannerBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_basic is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/layout_home_banner_env_0".equals(tag)) {
          return new LayoutHomeBannerEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_env is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/layout_home_banner_ops_0".equals(tag)) {
          return new LayoutHomeBannerOpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops is invalid. Received: " + tag);
      }
      // The expected tag is the layout path with "_0" appended, even when the name already ends in
      // a digit. For layout_home_banner_ops_1 that gives "..._ops_1_0", which differs from
      // "..._ops_0" and "..._ops_2_0". The three banner layouts numbered 177 to 179 therefore
      // cannot satisfy each other's checks.
      case 178: {
        if ("layout/layout_home_banner_ops_1_0".equals(tag)) {
          return new LayoutHomeBannerOps1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops_1 is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/layout_home_banner_ops_2_0".equals(tag)) {
          return new LayoutHomeBannerOps2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops_2 is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/layout_info_center_0".equals(tag)) {
          return new LayoutInfoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_center is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/popup_window_notification_bar_0".equals(tag)) {
          return new PopupWindowNotificationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_notification_bar is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/view_environment_data_0".equals(tag)) {
          return new ViewEnvironmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_environment_data is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/view_image_selector_0".equals(tag)) {
          return new ViewImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_selector is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/view_req_evaluate_0".equals(tag)) {
          return new ViewReqEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_req_evaluate is invalid. Received: " + tag);
      }
      // view_role_peoples is the only array-based layout in this block. Its tag is checked on the
      // single view before that view is wrapped.
      case 185: {
        if ("layout/view_role_peoples_0".equals(tag)) {
          // Wrapping the root in a one-element array lets the single-view path reach the View[]
          // constructor. The View[] overload of getDataBinder passes its caller's array instead.
          return new ViewRolePeoplesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/view_speech_0".equals(tag)) {
          return new ViewSpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speech is invalid. Received: " + tag);
      }
      // Highest number, 187: (187 - 1) / 50 = 3, so this is the last case any dispatch can reach.
      case 187: {
        if ("layout/widget_icon_seek_bar_0".equals(tag)) {
          return new WidgetIconSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_seek_bar is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It turns the resource id into an
   * internal number and returns null when the layout is not in layoutCodes. It then requires a tag
   * on the root view and hands the number and tag to the block method that owns that number. That
   * method either returns a new binding or throws for a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not registered in layoutCodes, the lookup yields 0, the SparseIntArray
    // default. The method then ends with null instead of an exception, telling the caller that
    // this mapper has no binding for that layout.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Every stored value is 1 or more, so this test separates known layouts from the 0 default
    // without a separate containsKey lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of other layouts
      // are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against any expected string,
      // so it is rejected with a plain RuntimeException. A tag that is present but wrong is
      // reported later by the block method as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
                default:
        {
          // Integer division of (number - 1) by 50 gives the block: 1 to 50 gives 0, 51 to 100
          // gives 1, 101 to 150 gives 2, and 151 to 187 gives 3. For example, activity_login is
          // 41, and (41 - 1) / 50 = 0; item_message is 154, and (154 - 1) / 50 = 3. The
          // subtraction keeps 50, 100 and 150 in the lower block, since 50 / 50 alone would
          // already be 1.
          switch ((localizedLayoutId - 1) / 50) {
            case 0:
            // The internal number, not the resource id, is passed on, because the block methods
            // switch on the numbers stored in layoutCodes.
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            case 1:
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            case 2:
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            case 3:
            // Block 3 is the highest index handled here; a number above 200 would compute block 4
            // and match no case.
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          }
        }
      }
    }
    // Result for a resource id that layoutCodes does not contain.
    return null;
  }

  /**
   * Handles layouts whose binding is created from several root views. Only four layouts, numbers
   * 72, 73, 74 and 185, have cases here. Every other layout, registered or not, gets null from
   * this overload, and for those layouts the single-view overload is the one that builds the
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any table lookup, since there is no first view to
    // read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutCodes numbering as the single-view overload, so the case labels below
    // must match the values stored there for the same layouts.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array go to the binding
      // constructor without any check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view path: a registered layout whose first root view
        // has no tag is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // There is no block split here, because a single switch covers the four candidates. A
      // registered number without a case, such as 41 for activity_login, falls through to null.
      switch(localizedLayoutId) {
        // The three controller layouts from the second block are matched directly here, without
        // going through internalGetViewDataBinding1.
        case 72: {
          if ("layout/controller_camera_0".equals(tag)) {
            // The caller's array goes to the constructor as given. The single-view path builds the
            // same class from a one-element array, so both entry points share one constructor per
            // layout.
            return new ControllerCameraBindingImpl(component, views);
          }
          // As in the block methods, a tag that is present but names another layout is rejected,
          // and the received value is put in the message.
          throw new IllegalArgumentException("The tag for controller_camera is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/controller_doorbell_0".equals(tag)) {
            return new ControllerDoorbellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for controller_doorbell is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/controller_playback_0".equals(tag)) {
            return new ControllerPlaybackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for controller_playback is invalid. Received: " + tag);
        }
        // view_role_peoples, number 185, is checked with the same tag string its single-view case
        // uses, so a view tagged for it is accepted through either overload.
        case 185: {
          if ("layout/view_role_peoples_0".equals(tag)) {
            return new ViewRolePeoplesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for unregistered layout ids, where layoutCodes returned 0, and for
    // registered layouts outside the four cases above.
    return null;
  }

  /**
   * Maps a root view's tag string back to its layout resource id, the inverse of the tag checks
   * above. A caller holding only a bound view's tag can pass the result as the layoutId argument
   * of getDataBinder. Unknown or null tags give 0, which is never a valid resource id, so
   * getDataBinder would return null for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag does not trigger the initialisation of LayoutTagLookup,
    // whose table is built only when it is first read below.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagLookup.tagToLayoutId runs that nested class's static
    // initialiser. The 187-entry map is therefore built the first time a non-null tag is looked
    // up, not when this mapper is loaded.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The map stores Integer objects. The null check before unboxing turns a missing key into 0
    // instead of a NullPointerException; for example, "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a bindable-property id: for example, 24 gives "viewModel" and 0 gives
   * "_all". Ids without an entry return null, because SparseArray.get returns null when nothing is
   * stored under the key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with LayoutTagLookup, the first access here initialises BrIdLookup and fills its table;
    // later calls only read it.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mapper this one depends on: the mapper from the data binding library's base
   * adapters package, which the runtime can consult alongside this one. A new list and a new
   * mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl, and importing the other class would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in a nested class. Under Java class
   * initialisation rules, the table is then built on the first call of that method instead of when
   * the outer mapper loads.
   */
  private static class BrIdLookup {
    /**
     * The keys are small consecutive integers starting at 0. SparseArray stores them in sorted
     * arrays and finds them by binary search without boxing the keys.
     */
    private static final SparseArray<String> brIdToName = new SparseArray<String>(53);
    static {
      // Id 0, "_all", is the id that BaseObservable.notifyChange passes to mean that every
      // property changed. It is listed with the ordinary property names so it can be named like
      // any other id.
      brIdToName.put(0, "_all");
      // From 1 upward the ids are not in alphabetical order of their names. convertBrIdToString
      // needs only the id-to-name pairing, so the order of these puts does not affect any lookup.
      brIdToName.put(1, "msg");
      brIdToName.put(2, "data");
      brIdToName.put(3, "selectedBlock");
      brIdToName.put(4, "listener");
      // Similar names are separate ids: "gender_code" is 5 and "gender" is 29, and "role_code" is
      // 46 while "roleCode" is 9. Each id maps to exactly one name, so a lookup of one never
      // returns the other.
      brIdToName.put(5, "gender_code");
      brIdToName.put(6, "bio");
      brIdToName.put(7, "infoType");
      brIdToName.put(8, "windVerticalEnable");
      brIdToName.put(9, "roleCode");
      brIdToName.put(10, "selectedBuilding");
      brIdToName.put(11, "humidity");
      brIdToName.put(12, "model");
      brIdToName.put(13, "avatar_name");
      brIdToName.put(14, "id");
      brIdToName.put(15, "state");
      brIdToName.put(16, "image");
      brIdToName.put(17, "visible");
      brIdToName.put(18, "adapter");
      brIdToName.put(19, "index");
      brIdToName.put(20, "rankings");
      brIdToName.put(21, "month");
      brIdToName.put(22, "size");
      brIdToName.put(23, "name");
      brIdToName.put(24, "viewModel");
      brIdToName.put(25, "status");
      brIdToName.put(26, "birthday");
      brIdToName.put(27, "selectedCity");
      brIdToName.put(28, "role");
      brIdToName.put(29, "gender");
      brIdToName.put(30, "windHorizontalEnable");
      brIdToName.put(31, "block_name");
      brIdToName.put(32, "total");
      brIdToName.put(33, "expanded");
      brIdToName.put(34, "roleInfo");
      brIdToName.put(35, "lockStatus");
      brIdToName.put(36, "vendor");
      brIdToName.put(37, "today");
      brIdToName.put(38, "nickname");
      brIdToName.put(39, "temperature");
      brIdToName.put(40, "cellphone");
      brIdToName.put(41, "power");
      brIdToName.put(42, "isLowBattery");
      brIdToName.put(43, "selectedIdentity");
      brIdToName.put(44, "hasVideo");
      brIdToName.put(45, "passwordless");
      brIdToName.put(46, "role_code");
      brIdToName.put(47, "avatar");
      brIdToName.put(48, "avatar_url");
      brIdToName.put(49, "user_count");
      brIdToName.put(50, "obj");
      // 51, "selectedRoom", is the highest id, so convertBrIdToString(52) or any larger value
      // returns null.
      brIdToName.put(51, "selectedRoom");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId, again in a nested class so that the map is
   * built on first use rather than with the outer class.
   */
  private static class LayoutTagLookup {
    /**
     * An initial capacity of 187 gives a table of 256 buckets. With the default load factor of
     * 0.75, the resize threshold is 192, so the 187 puts below complete without a rehash.
     */
    private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(187);
    static {
      // Each key is the exact tag string that the block methods compare against, and each value is
      // the same R.layout constant used as a key in layoutCodes. A layout added to one table needs
      // matching entries in the other, or getLayoutId and getDataBinder would disagree about it.
      tagToLayoutId.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      tagToLayoutId.put("layout/activity_add_ai_speaker_0", R.layout.activity_add_ai_speaker);
      tagToLayoutId.put("layout/activity_add_ir_adapter_0", R.layout.activity_add_ir_adapter);
      tagToLayoutId.put("layout/activity_add_people_0", R.layout.activity_add_people);
      tagToLayoutId.put("layout/activity_add_remote_control_0", R.layout.activity_add_remote_control);
      tagToLayoutId.put("layout/activity_ajb_doorbell_call_0", R.layout.activity_ajb_doorbell_call);
      tagToLayoutId.put("layout/activity_area_group_0", R.layout.activity_area_group);
      tagToLayoutId.put("layout/activity_arm_0", R.layout.activity_arm);
      tagToLayoutId.put("layout/activity_auth_0", R.layout.activity_auth);
      tagToLayoutId.put("layout/activity_base_load_more_0", R.layout.activity_base_load_more);
      tagToLayoutId.put("layout/activity_bind_0", R.layout.activity_bind);
      tagToLayoutId.put("layout/activity_camera_0", R.layout.activity_camera);
      tagToLayoutId.put("layout/activity_camera_playback_0", R.layout.activity_camera_playback);
      tagToLayoutId.put("layout/activity_cellphone_preview_0", R.layout.activity_cellphone_preview);
      tagToLayoutId.put("layout/activity_change_cellphone_0", R.layout.activity_change_cellphone);
      tagToLayoutId.put("layout/activity_community_notice_0", R.layout.activity_community_notice);
      tagToLayoutId.put("layout/activity_config_gesture_lock_0", R.layout.activity_config_gesture_lock);
      tagToLayoutId.put("layout/activity_device_energy_0", R.layout.activity_device_energy);
      tagToLayoutId.put("layout/activity_device_scope_0", R.layout.activity_device_scope);
      tagToLayoutId.put("layout/activity_doorbell_0", R.layout.activity_doorbell);
      tagToLayoutId.put("layout/activity_doorbell_battery_0", R.layout.activity_doorbell_battery);
      tagToLayoutId.put("layout/activity_doorbell_call_0", R.layout.activity_doorbell_call);
      tagToLayoutId.put("layout/activity_dream_flower_0", R.layout.activity_dream_flower);
      tagToLayoutId.put("layout/activity_energy_history_0", R.layout.activity_energy_history);
      tagToLayoutId.put("layout/activity_energy_manage_0", R.layout.activity_energy_manage);
      tagToLayoutId.put("layout/activity_environment_0", R.layout.activity_environment);
      tagToLayoutId.put("layout/activity_environment_setting_0", R.layout.activity_environment_setting);
      tagToLayoutId.put("layout/activity_flower_color_light_ctl_0", R.layout.activity_flower_color_light_ctl);
      tagToLayoutId.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      tagToLayoutId.put("layout/activity_gesture_lock_0", R.layout.activity_gesture_lock);
      tagToLayoutId.put("layout/activity_group_scope_0", R.layout.activity_group_scope);
      tagToLayoutId.put("layout/activity_house_edit_0", R.layout.activity_house_edit);
      tagToLayoutId.put("layout/activity_house_keeper_0", R.layout.activity_house_keeper);
      tagToLayoutId.put("layout/activity_house_keeper_req_0", R.layout.activity_house_keeper_req);
      tagToLayoutId.put("layout/activity_house_manage_0", R.layout.activity_house_manage);
      tagToLayoutId.put("layout/activity_houses_0", R.layout.activity_houses);
      tagToLayoutId.put("layout/activity_lock_open_history_0", R.layout.activity_lock_open_history);
      tagToLayoutId.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      tagToLayoutId.put("layout/activity_lock_user_manage_0", R.layout.activity_lock_user_manage);
      tagToLayoutId.put("layout/activity_lock_warning_history_0", R.layout.activity_lock_warning_history);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_match_intelligent_0", R.layout.activity_match_intelligent);
      tagToLayoutId.put("layout/activity_message_center_0", R.layout.activity_message_center);
      tagToLayoutId.put("layout/activity_monitor_0", R.layout.activity_monitor);
      tagToLayoutId.put("layout/activity_move_adjustable_curtain_0", R.layout.activity_move_adjustable_curtain);
      tagToLayoutId.put("layout/activity_multi_area_select_0", R.layout.activity_multi_area_select);
      tagToLayoutId.put("layout/activity_multi_control_edit_0", R.layout.activity_multi_control_edit);
      tagToLayoutId.put("layout/activity_my_info_0", R.layout.activity_my_info);
      tagToLayoutId.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
      tagToLayoutId.put("layout/activity_open_door_0", R.layout.activity_open_door);
      tagToLayoutId.put("layout/activity_passcode_0", R.layout.activity_passcode);
      tagToLayoutId.put("layout/activity_passcode_details_0", R.layout.activity_passcode_details);
      tagToLayoutId.put("layout/activity_peoples_0", R.layout.activity_peoples);
      tagToLayoutId.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      tagToLayoutId.put("layout/activity_profile_edit_repeat_0", R.layout.activity_profile_edit_repeat);
      tagToLayoutId.put("layout/activity_projector_new_0", R.layout.activity_projector_new);
      tagToLayoutId.put("layout/activity_property_detail_0", R.layout.activity_property_detail);
      tagToLayoutId.put("layout/activity_property_life_0", R.layout.activity_property_life);
      tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
      tagToLayoutId.put("layout/activity_robot_list_0", R.layout.activity_robot_list);
      tagToLayoutId.put("layout/activity_qualerix_info_0", R.layout.activity_qualerix_info);
      tagToLayoutId.put("layout/activity_qualerix_night_mode_0", R.layout.activity_qualerix_night_mode);
      tagToLayoutId.put("layout/activity_room_info_selector_0", R.layout.activity_room_info_selector);
      tagToLayoutId.put("layout/activity_select_lock_0", R.layout.activity_select_lock);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_sweeper_robot_0", R.layout.activity_sweeper_robot);
      tagToLayoutId.put("layout/activity_tv_new_0", R.layout.activity_tv_new);
      tagToLayoutId.put("layout/activity_validation_gesture_lock_0", R.layout.activity_validation_gesture_lock);
      tagToLayoutId.put("layout/activity_visitor_0", R.layout.activity_visitor);
      tagToLayoutId.put("layout/activity_visitor_history_0", R.layout.activity_visitor_history);
      // The array-based layouts appear here like any other, so getLayoutId resolves their tags
      // too. Which getDataBinder overload applies afterwards depends only on whether the caller
      // holds one root view or an array.
      tagToLayoutId.put("layout/controller_camera_0", R.layout.controller_camera);
      tagToLayoutId.put("layout/controller_doorbell_0", R.layout.controller_doorbell);
      tagToLayoutId.put("layout/controller_playback_0", R.layout.controller_playback);
      tagToLayoutId.put("layout/dialog_chart_0", R.layout.dialog_chart);
      tagToLayoutId.put("layout/dialog_env_improve_0", R.layout.dialog_env_improve);
      tagToLayoutId.put("layout/dialog_long_open_0", R.layout.dialog_long_open);
      tagToLayoutId.put("layout/dialog_select_house_0", R.layout.dialog_select_house);
      tagToLayoutId.put("layout/fragment_camera_wl_screen_0", R.layout.fragment_camera_wl_screen);
      tagToLayoutId.put("layout/fragment_camera_ys_screen_0", R.layout.fragment_camera_ys_screen);
      tagToLayoutId.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      tagToLayoutId.put("layout/fragment_complain_and_praise_submit_0", R.layout.fragment_complain_and_praise_submit);
      tagToLayoutId.put("layout/fragment_control_air_condition_0", R.layout.fragment_control_air_condition);
      tagToLayoutId.put("layout/fragment_control_dehumidifier_0", R.layout.fragment_control_dehumidifier);
      tagToLayoutId.put("layout/fragment_control_dimming_light_0", R.layout.fragment_control_dimming_light);
      tagToLayoutId.put("layout/fragment_control_floor_heat_0", R.layout.fragment_control_floor_heat);
      tagToLayoutId.put("layout/fragment_control_fresh_air_0", R.layout.fragment_control_fresh_air);
      tagToLayoutId.put("layout/fragment_control_music_server_0", R.layout.fragment_control_music_server);
      tagToLayoutId.put("layout/fragment_control_shutters_0", R.layout.fragment_control_shutters);
      tagToLayoutId.put("layout/fragment_control_sla_0", R.layout.fragment_control_sla);
      tagToLayoutId.put("layout/fragment_device_edit_arm_0", R.layout.fragment_device_edit_arm);
      tagToLayoutId.put("layout/fragment_device_edit_camera_test_0", R.layout.fragment_device_edit_camera_test);
      tagToLayoutId.put("layout/fragment_device_edit_normal_test_0", R.layout.fragment_device_edit_normal_test);
      tagToLayoutId.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      tagToLayoutId.put("layout/fragment_family_group_0", R.layout.fragment_family_group);
      tagToLayoutId.put("layout/fragment_history_0", R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      tagToLayoutId.put("layout/fragment_lock_0", R.layout.fragment_lock);
      tagToLayoutId.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
      tagToLayoutId.put("layout/fragment_login_verification_0", R.layout.fragment_login_verification);
      tagToLayoutId.put("layout/fragment_message_display_0", R.layout.fragment_message_display);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_robot_add_base_0", R.layout.fragment_robot_add_base);
      tagToLayoutId.put("layout/fragment_service_0", R.layout.fragment_service);
      tagToLayoutId.put("layout/fragment_setp_networking_0", R.layout.fragment_setp_networking);
      tagToLayoutId.put("layout/fragment_smart_scene_0", R.layout.fragment_smart_scene);
      tagToLayoutId.put("layout/fragment_step_bind_0", R.layout.fragment_step_bind);
      tagToLayoutId.put("layout/fragment_step_device_0", R.layout.fragment_step_device);
      tagToLayoutId.put("layout/fragment_step_help_0", R.layout.fragment_step_help);
      tagToLayoutId.put("layout/fragment_step_power_0", R.layout.fragment_step_power);
      tagToLayoutId.put("layout/fragment_step_use_0", R.layout.fragment_step_use);
      tagToLayoutId.put("layout/help_detail_0", R.layout.help_detail);
      tagToLayoutId.put("layout/item_advice_recyclerview_0", R.layout.item_advice_recyclerview);
      tagToLayoutId.put("layout/item_area_group_0", R.layout.item_area_group);
      tagToLayoutId.put("layout/item_arm_main_recyclerview_0", R.layout.item_arm_main_recyclerview);
      tagToLayoutId.put("layout/item_common_message_list_0", R.layout.item_common_message_list);
      tagToLayoutId.put("layout/item_community_notice_0", R.layout.item_community_notice);
      tagToLayoutId.put("layout/item_commute_recyclerview_0", R.layout.item_commute_recyclerview);
      tagToLayoutId.put("layout/item_daily_energy_0", R.layout.item_daily_energy);
      tagToLayoutId.put("layout/item_device_control_tiny_switch_0", R.layout.item_device_control_tiny_switch);
      tagToLayoutId.put("layout/item_device_scope_0", R.layout.item_device_scope);
      tagToLayoutId.put("layout/item_dialog_grade_level_desc_0", R.layout.item_dialog_grade_level_desc);
      tagToLayoutId.put("layout/item_dialog_one_key_improve_0", R.layout.item_dialog_one_key_improve);
      tagToLayoutId.put("layout/item_doorbell_alarm_0", R.layout.item_doorbell_alarm);
      tagToLayoutId.put("layout/item_doorbell_call_record_0", R.layout.item_doorbell_call_record);
      tagToLayoutId.put("layout/item_edit_multi_control_recyclerview_0", R.layout.item_edit_multi_control_recyclerview);
      tagToLayoutId.put("layout/item_energy_device_0", R.layout.item_energy_device);
      tagToLayoutId.put("layout/item_energy_ranking_0", R.layout.item_energy_ranking);
      tagToLayoutId.put("layout/item_family_area_order_device_recyclerview_0", R.layout.item_family_area_order_device_recyclerview);
      tagToLayoutId.put("layout/item_family_area_order_profile_recyclerview_0", R.layout.item_family_area_order_profile_recyclerview);
      tagToLayoutId.put("layout/item_family_group_0", R.layout.item_family_group);
      tagToLayoutId.put("layout/item_family_info_recyclerview_0", R.layout.item_family_info_recyclerview);
      tagToLayoutId.put("layout/item_family_recyclerview_0", R.layout.item_family_recyclerview);
      tagToLayoutId.put("layout/item_flower_sensor_0", R.layout.item_flower_sensor);
      tagToLayoutId.put("layout/item_func_0", R.layout.item_func);
      tagToLayoutId.put("layout/item_group_area_0", R.layout.item_group_area);
      tagToLayoutId.put("layout/item_group_scope_0", R.layout.item_group_scope);
      tagToLayoutId.put("layout/item_help_0", R.layout.item_help);
      tagToLayoutId.put("layout/item_help_detail_0", R.layout.item_help_detail);
      tagToLayoutId.put("layout/item_home_scene_0", R.layout.item_home_scene);
      tagToLayoutId.put("layout/item_house_0", R.layout.item_house);
      tagToLayoutId.put("layout/item_house_keeper_req_type_0", R.layout.item_house_keeper_req_type);
      tagToLayoutId.put("layout/item_house_keeper_update_0", R.layout.item_house_keeper_update);
      tagToLayoutId.put("layout/item_image_selector_0", R.layout.item_image_selector);
      tagToLayoutId.put("layout/item_improve_action_0", R.layout.item_improve_action);
      tagToLayoutId.put("layout/item_improve_record_0", R.layout.item_improve_record);
      tagToLayoutId.put("layout/item_info_center_info_0", R.layout.item_info_center_info);
      tagToLayoutId.put("layout/item_lock_manager_0", R.layout.item_lock_manager);
      tagToLayoutId.put("layout/item_lock_open_history_0", R.layout.item_lock_open_history);
      tagToLayoutId.put("layout/item_lock_user_0", R.layout.item_lock_user);
      tagToLayoutId.put("layout/item_lock_warning_history_0", R.layout.item_lock_warning_history);
      tagToLayoutId.put("layout/item_match_intelligent_list_recyclerview_0", R.layout.item_match_intelligent_list_recyclerview);
      tagToLayoutId.put("layout/item_message_0", R.layout.item_message);
      tagToLayoutId.put("layout/item_message_type_0", R.layout.item_message_type);
      tagToLayoutId.put("layout/item_multi_area_select_0", R.layout.item_multi_area_select);
      tagToLayoutId.put("layout/item_pollutant_recyclerview_0", R.layout.item_pollutant_recyclerview);
      tagToLayoutId.put("layout/item_property_0", R.layout.item_property);
      tagToLayoutId.put("layout/item_property_image_0", R.layout.item_property_image);
      tagToLayoutId.put("layout/item_property_record_0", R.layout.item_property_record);
      tagToLayoutId.put("layout/item_robot_list_recycler_view_0", R.layout.item_robot_list_recycler_view);
      tagToLayoutId.put("layout/item_room_info_selector_0", R.layout.item_room_info_selector);
      tagToLayoutId.put("layout/item_select_house_0", R.layout.item_select_house);
      tagToLayoutId.put("layout/item_select_lock_0", R.layout.item_select_lock);
      tagToLayoutId.put("layout/item_service_0", R.layout.item_service);
      tagToLayoutId.put("layout/item_smart_scene_0", R.layout.item_smart_scene);
      tagToLayoutId.put("layout/item_speech_choice_0", R.layout.item_speech_choice);
      tagToLayoutId.put("layout/item_universal_remote_recyclerview_0", R.layout.item_universal_remote_recyclerview);
      tagToLayoutId.put("layout/item_video_level_selector_0", R.layout.item_video_level_selector);
      tagToLayoutId.put("layout/item_visitor_history_0", R.layout.item_visitor_history);
      tagToLayoutId.put("layout/item_visitor_number_0", R.layout.item_visitor_number);
      tagToLayoutId.put("layout/item_wave_share_recyclerview_0", R.layout.item_wave_share_recyclerview);
      tagToLayoutId.put("layout/layout_add_ir_adapter_loading_0", R.layout.layout_add_ir_adapter_loading);
      tagToLayoutId.put("layout/layout_gesture_lock_preview_0", R.layout.layout_gesture_lock_preview);
      tagToLayoutId.put("layout/layout_home_banner_basic_0", R.layout.layout_home_banner_basic);
      tagToLayoutId.put("layout/layout_home_banner_env_0", R.layout.layout_home_banner_env);
      tagToLayoutId.put("layout/layout_home_banner_ops_0", R.layout.layout_home_banner_ops);
      // getLayoutId needs the full tag. "layout/layout_home_banner_ops_1" without the trailing
      // "_0" is not a key and returns 0.
      tagToLayoutId.put("layout/layout_home_banner_ops_1_0", R.layout.layout_home_banner_ops_1);
      tagToLayoutId.put("layout/layout_home_banner_ops_2_0", R.layout.layout_home_banner_ops_2);
      tagToLayoutId.put("layout/layout_info_center_0", R.layout.layout_info_center);
      tagToLayoutId.put("layout/popup_window_notification_bar_0", R.layout.popup_window_notification_bar);
      tagToLayoutId.put("layout/view_environment_data_0", R.layout.view_environment_data);
      tagToLayoutId.put("layout/view_image_selector_0", R.layout.view_image_selector);
      tagToLayoutId.put("layout/view_req_evaluate_0", R.layout.view_req_evaluate);
      tagToLayoutId.put("layout/view_role_peoples_0", R.layout.view_role_peoples);
      tagToLayoutId.put("layout/view_speech_0", R.layout.view_speech);
      // This is the last of 187 entries, the same count as the puts into layoutCodes.
      tagToLayoutId.put("layout/widget_icon_seek_bar_0", R.layout.widget_icon_seek_bar);
    }
  }
}
