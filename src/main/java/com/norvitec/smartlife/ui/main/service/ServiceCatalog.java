/*
 * Defines each module entry once as a constant and groups the constants into lists: the family
 * list, the list for community rooms, and the private ALL list used for lookup by key.
 * findServiceByKey walks ALL in order and returns the first bean whose str matches. REDIRECTS maps
 * a key to a package string for modules that open another app. A null class in a bean marks a
 * module with no screen here, and ServiceViewModel.openService shows a toast for those instead of
 * starting anything.
 */
package com.norvitec.smartlife.ui.main.service;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.arm.ArmActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.MultiControlActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.RemoteControlCenterActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperActivity;
import com.norvitec.smartlife.ui.main.home.life.PropertyLifeActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;
import com.norvitec.smartlife.ui.main.service.model.ServiceBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every module entry the home page, the favourite-module screen and the service page offer, by
 * key. A module without a screen of its own in this app has no class.
 */
public class ServiceCatalog {

    /**
     * The constants must stay above the lists, because static fields are initialised in textual
     * order and a list built earlier would hold nulls.
     */
    public static final ServiceBean environmentCenter = new ServiceBean("environment_center", "环境中心", R.drawable.ic_service_environment_center, EnvironmentActivity.class);
    public static final ServiceBean multiControl = new ServiceBean("multi_control", "多控中心", R.drawable.ic_service_multi_control, MultiControlActivity.class);
    public static final ServiceBean energyManage = new ServiceBean("energy_manage", "能耗管理", R.drawable.ic_service_energy_manage, EnergyManageActivity.class);
    public static final ServiceBean monitorCenter = new ServiceBean("monitor_center", "监控中心", R.drawable.ic_service_monitor_center, MonitorCenterActivity.class);
    public static final ServiceBean remoteCenter = new ServiceBean("remoter_center", "遥控中心", R.drawable.ic_service_remoter_center, RemoteControlCenterActivity.class);
    public static final ServiceBean openDoor = new ServiceBean("open_the_door", "一键开门", R.drawable.ic_service_open_the_door, OpenDoorActivity.class);
    public static final ServiceBean arm = new ServiceBean("arm", "安防", R.drawable.ic_service_arm, ArmActivity.class);
    public static final ServiceBean robot = new ServiceBean("robot", "机器人", R.drawable.ic_service_robot, null);
    public static final ServiceBean communityNotice = new ServiceBean("community_notice", "社区公告", R.drawable.ic_service_community_notice, CommunityNoticeActivity.class);
    public static final ServiceBean visitorInvitation = new ServiceBean("visitor_invitation", "访客邀请", R.drawable.ic_service_visitor_invitation, null);
    /**
     * The extra pair sets "BUNDLE_KEY_TYPE" to "complaint", the same key and value that
     * CPSubmitFragment reads from its arguments to pick the complaint form.
     */
    public static final ServiceBean complaintPraise = new ServiceBean("complaint_praise", "投诉表扬", R.drawable.ic_service_complaint_praise, SubmitComplainAndPraiseActivity.class, "BUNDLE_KEY_TYPE", "complaint");
    public static final ServiceBean butler = new ServiceBean("butler", "管家服务", R.drawable.ic_service_butler, HouseKeeperActivity.class);
    public static final ServiceBean intelligentTraffic = new ServiceBean("intelligent_traffic", "智慧通行", R.drawable.ic_service_intelligent_traffic, CommuteActivity.class);
    public static final ServiceBean kShield = new ServiceBean("k_shield", "K盾", R.drawable.ic_service_k_shield, null);
    public static final ServiceBean propertyLife = new ServiceBean("property_life", "物业生活", R.drawable.ic_service_property_life, PropertyLifeActivity.class);

    /** The device modules offered for a family room (room type not 0). */
    public static final List<ServiceBean> familyServiceOrder = Arrays.asList(environmentCenter,
            multiControl, energyManage, monitorCenter, remoteCenter, openDoor, arm, robot);

    /** Every module, offered for a community room (room type 0). */
    public static final List<ServiceBean> allServiceList = Arrays.asList(environmentCenter,
            multiControl, energyManage, monitorCenter, remoteCenter, openDoor, arm, robot,
            communityNotice, visitorInvitation, complaintPraise, butler, intelligentTraffic);

    /**
     * Holds every module, including kShield and propertyLife, which neither offered list contains,
     * so findServiceByKey still resolves their keys. Arrays.asList gives fixed-size lists, and
     * ServiceViewModel copies the offered list into its own list before use.
     */
    private static final List<ServiceBean> ALL = Arrays.asList(environmentCenter, multiControl,
            energyManage, monitorCenter, remoteCenter, openDoor, arm, robot, communityNotice,
            visitorInvitation, complaintPraise, butler, intelligentTraffic, kShield, propertyLife);

    /** Modules that open another installed app: key to that app's package. */
    private static final Map<String, String> REDIRECTS = new HashMap<>();

    static {
        // Only k_shield has an entry, so getRedirectUrl returns null for every other key.
        REDIRECTS.put("k_shield", "com.kshield.android");
    }

    /** The module of the given key, or null for an unknown key. */
    public static ServiceBean findServiceByKey(String key) {
        // A linear search over 15 entries; String.equals with a null argument is false, so null
        // and unknown keys both end with null.
        for (ServiceBean bean : ALL) {
            if (bean.str.equals(key)) {
                return bean;
            }
        }
        return null;
    }

    /** The package of the app a module opens instead of a screen, or null. */
    public static String getRedirectUrl(String key) {
        // HashMap.get returns null for a missing or null key.
        return REDIRECTS.get(key);
    }
}
