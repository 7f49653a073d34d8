package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.familyTab;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.house;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.content.DialogInterface;
import android.view.MotionEvent;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditLimitDeviceActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditTimeRangeActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.family.environment.record.ImproveRecordActivity;
import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingActivity;
import com.norvitec.smartlife.ui.main.family.familyArea.FamilyAreaActivity;
import com.norvitec.smartlife.ui.main.family.familyArea.order.FamilyAreaOrderActivity;
import com.norvitec.smartlife.ui.main.family.linkage.LinkageActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.ui.main.family.selectProfile.SelectProfileActivity;
import com.norvitec.smartlife.ui.main.family.selectProfile.event.SelectProfileEvent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.addArea.AddAreaActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.LinkageEditActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.MultiControlActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.HouseCloud;

/**
 * The family-house jobs: most from sign-in, the house chosen and the family tab, tapping what the user
 * taps (screens with no entry in this version opened with the intent their callers build); the rest
 * from their screen against the house cloud stand-in alone.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyHouseJobsTest {

    private static HouseCloud cloud;

    @After
    public void stopCloud() {
        if (cloud != null) {
            cloud.stop();
            cloud = null;
        }
    }

    /** Lets the cloud answer and the main thread handle it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens a screen against the stand-alone house cloud (started at the first screen), in its house room-1. */
    private static <T extends Activity> T open(Class<T> screen, Bundle extras) throws Exception {
        if (cloud == null) {
            cloud = HouseCloud.start(null);
            cloud.pointAppHere();
            // the repository keeps the client it built first: a new one is built against this cloud
            java.lang.reflect.Field instance = com.norvitec.smartlife.data.DataRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
            com.norvitec.smartlife.permission.PermissionChecker.setPerms(new com.norvitec.common.model.bean.PermsBean());
        }
        AppPrefs.setRoomId("room-1");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller.get();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView firstRecycler(View root) {
        return (RecyclerView) UserJourney.find(root, RecyclerView.class, 0);
    }

    @Test
    public void anAreaIsAddedByTouchAndASeededAreaIsEdited() throws Exception {
        MainActivity main = familyTab();
        // the menu's 编辑区域 shows for an owner once the permission aspect is woven: opened as it does
        RoomEditActivity rooms = (RoomEditActivity) UserJourney.open(new Intent(main, RoomEditActivity.class));
        shadowOf(rooms).clickMenuItem(1); // 添加
        AddAreaActivity addArea = UserJourney.follow(rooms, AddAreaActivity.class);
        shadowOf(addArea).clickMenuItem(R.id.add_area);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        UserJourney.layout(addArea.findViewById(R.id.rv_add_area));
        UserJourney.tapText(addArea.findViewById(R.id.rv_add_area), "书房");
        shadowOf(addArea).clickMenuItem(R.id.add_area);
        settle();
        assertTrue(addArea.isFinishing());
        JsonObject added = house().subareas().get(2).getAsJsonObject();
        assertEquals("书房 c11", added.get("name").getAsString() + " " + added.get("icon").getAsString());

        UserJourney.layout(rooms.getWindow().getDecorView());
        UserJourney.tapText(rooms.getWindow().getDecorView(), "客厅");
        AddAreaActivity edit = UserJourney.follow(rooms, AddAreaActivity.class);
        ((EditText) edit.findViewById(R.id.et_area_name)).setText("起居室");
        shadowOf(edit).clickMenuItem(R.id.add_area);
        settle();
        assertTrue(edit.isFinishing());
        assertEquals("起居室", house().subareas().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void repeatDaysAreTappedInTheirOrder() throws Exception {
        LinkageActivity linkages = linkages(familyTab());
        UserJourney.tapText(linkages.getWindow().getDecorView(), "添加联动");
        LinkageEditActivity editor = UserJourney.follow(linkages, LinkageEditActivity.class);
        UserJourney.tapText(editor.getWindow().getDecorView(), "添加时间段");
        LinkageEditTimeRangeActivity range = UserJourney.follow(editor, LinkageEditTimeRangeActivity.class);
        UserJourney.tapText(range.getWindow().getDecorView(), "重复");
        ShadowActivity.IntentForResult repeat = shadowOf(range).getNextStartedActivityForResult();
        ProfileEditRepeatActivity days = (ProfileEditRepeatActivity) UserJourney.open(repeat.intent);
        ProfileEditRepeatActivity.ProfileEditRepeatViewModel chosen = ((com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBinding) androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) days.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        View page = days.getWindow().getDecorView();
        for (String day : new String[]{"周六", "周一", "周三"}) {
            UserJourney.tapText(page, day);
        }
        assertEquals(java.util.Arrays.asList(1, 3, 6), chosen.selectedDays());
        UserJourney.tapText(page, "仅一次");
        assertTrue(chosen.selectedDays().isEmpty());
        String[] words = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (int day = 0; day < words.length; day++) {
            UserJourney.tapText(page, words[day]);
            assertEquals(words[day], day, (int) chosen.selectedDays().get(day));
        }
        days.onBackPressed();
        shadowOf(range).receiveResult(repeat.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        assertEquals("每天", ((TextView) range.findViewById(R.id.tv_repeat)).getText().toString());
    }

    @Test
    public void energyOverviewOpensItsHistoryAndADevicesEnergy() throws Exception {
        MainActivity main = familyTab();
        // the 能耗管理 service tile starts it so
        EnergyManageActivity energy = (EnergyManageActivity) UserJourney.open(new Intent(main, EnergyManageActivity.class));
        View page = energy.getWindow().getDecorView();
        UserJourney.tapText(page, "历史数据");
        EnergyHistoryActivity history = UserJourney.follow(energy, EnergyHistoryActivity.class);
        assertEquals(1, firstRecycler(history.getWindow().getDecorView()).getAdapter().getItemCount());

        UserJourney.layout(page);
        // the socket's own December (35.5 W all month), not the house's 30.5 kWh
        assertNotNull(findText(page, "26.410kwh"));
        UserJourney.tapText(page, "计量插座(卧室)");
        DeviceEnergyActivity device = UserJourney.follow(energy, DeviceEnergyActivity.class);
        settle();
        UserJourney.layout(device.getWindow().getDecorView());
        // and its November
        RecyclerView months = device.findViewById(R.id.energy_list);
        assertEquals(3, months.getAdapter().getItemCount());
        assertNotNull(findText(months, "25.560kwh"));
    }

    @Test
    public void aMultiControlGroupIsCreatedAndEdited() throws Exception {
        MainActivity main = familyTab();
        // the 多控中心 service tile starts it so
        MultiControlActivity groups = (MultiControlActivity) UserJourney.open(new Intent(main, MultiControlActivity.class));
        shadowOf(groups).clickMenuItem(R.id.add_multi_list);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_light).performClick();
        MultiControlEditActivity editor = UserJourney.follow(groups, MultiControlEditActivity.class);
        View page = editor.getWindow().getDecorView();
        firstEdit(page).setText("灯组");
        UserJourney.tapText(page, "添加设备");
        settle();
        androidx.appcompat.app.AlertDialog pick = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.getListView().performItemClick(null, 0, 0);
        pick.getListView().performItemClick(null, 1, 1);
        pick.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        UserJourney.tapText(page, "保存");
        settle();
        assertTrue(editor.isFinishing());
        assertEquals(2, house().multiControls().get(0).getAsJsonObject().getAsJsonArray("devices").size());

        groups = (MultiControlActivity) UserJourney.open(new Intent(main, MultiControlActivity.class));
        RecyclerView list = groups.findViewById(R.id.rv_multi_control);
        DevicesJobsSupport.waitUntil("the group listed", () -> {
            UserJourney.layout(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_multi_control).performClick();
        MultiControlEditActivity again = UserJourney.follow(groups, MultiControlEditActivity.class);
        assertEquals("灯组", firstEdit(again.getWindow().getDecorView()).getText().toString());
        firstEdit(again.getWindow().getDecorView()).setText("客厅灯组");
        UserJourney.tapText(again.getWindow().getDecorView(), "保存");
        settle();
        assertEquals("客厅灯组", house().multiControls().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aLinkageWithoutATaskIsNotSaved() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("editType", 1);
        LinkageEditActivity editor = open(LinkageEditActivity.class, extras);
        TextView name = firstEdit(editor.getWindow().getDecorView());
        name.setText("回家开灯");
        UserJourney.tapText(editor.getWindow().getDecorView(), "保存");
        assertEquals("请添加触发条件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cloud.linkages().size());
    }

    @Test
    public void anAreasDevicesAreListedAndPutInOrder() throws Exception {
        MainActivity main = familyTab();
        // no entry in this version: opened as the area tiles of the earlier family tab (FamilyAdapter) did
        FamilyAreaActivity screen = (FamilyAreaActivity) UserJourney.open(new Intent(main, FamilyAreaActivity.class)
                .putExtra("subareaId", "sa-1").putExtra("subareaName", "客厅"));
        settle();
        // the area's controllable devices: all the cloud has there (fourteen seeded, and what other jobs added) less the one the list leaves out
        assertEquals(house().devicesOf("sa-1").size() - 1, firstRecycler(screen.getWindow().getDecorView()).getAdapter().getItemCount());

        shadowOf(screen).clickMenuItem(1);
        Intent order = shadowOf(screen).getNextStartedActivityForResult().intent;
        FamilyAreaOrderActivity orderScreen = Robolectric.buildActivity(FamilyAreaOrderActivity.class, order).setup().get();
        RecyclerView devices = orderScreen.findViewById(R.id.rv_order_device);
        layout(devices);
        ItemTouchHelper.Callback drag = null;
        for (int i = 0; i < devices.getItemDecorationCount(); i++) {
            if (devices.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                drag = (ItemTouchHelper.Callback) f.get(devices.getItemDecorationAt(i));
            }
        }
        drag.onMove(devices, devices.findViewHolderForAdapterPosition(0), devices.findViewHolderForAdapterPosition(1));
        shadowOf(orderScreen).clickMenuItem(R.id.family_area_order_complete);
        settle();
        assertTrue(orderScreen.isFinishing());
        assertEquals("dev-2", house().devicesOf("sa-1").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void anAreaAndAProfileAreChosen() throws Exception {
        SelectAreaActivity areas = open(SelectAreaActivity.class, null);
        RecyclerView list = firstRecycler(areas.getWindow().getDecorView());
        layout(list);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        float x = second.getLeft() + 10, y = second.getTop() + second.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(areas.isFinishing());
        assertEquals("sa-2", ((SubareaBean) shadowOf(areas).getResultIntent().getSerializableExtra("subareaInfo")).getId());

        Bundle button = new Bundle();
        button.putString("btnNo", "2");
        SelectProfileActivity profiles = open(SelectProfileActivity.class, button);
        RecyclerView profileList = firstRecycler(profiles.getWindow().getDecorView());
        layout(profileList);
        profileList.findViewHolderForAdapterPosition(0).itemView.performClick();
        SelectProfileEvent chosen = EventBus.getDefault().removeStickyEvent(SelectProfileEvent.class);
        assertEquals("2", chosen.getBtnNo());
        assertEquals("回家", chosen.getProfile().getName());
    }

    @Test
    public void aLinkageIsCreatedEditedAndDeleted() throws Exception {
        MainActivity main = familyTab();
        LinkageActivity list = linkages(main);
        UserJourney.tapText(list.getWindow().getDecorView(), "添加联动");
        LinkageEditActivity editor = UserJourney.follow(list, LinkageEditActivity.class);
        View root = editor.getWindow().getDecorView();
        firstEdit(root).setText("回家开灯");

        // trigger: the ceiling lamp switched on, picked in the device list
        UserJourney.tapText(root, "添加条件");
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, pickDeviceCondition(pick.intent, "吸顶灯"));
        // limit: a time range, Monday to Friday
        UserJourney.tapText(root, "添加时间段");
        ShadowActivity.IntentForResult range = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(range.intent, Activity.RESULT_OK, pickTimeRange(range.intent));
        // limit: the bedside lamp on
        UserJourney.tapText(root, "添加设备限制");
        ShadowActivity.IntentForResult limit = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(limit.intent, Activity.RESULT_OK, pickDeviceCondition(limit.intent, "床头灯"));
        // task: run the "回家" profile
        UserJourney.tapText(root, "添加任务");
        settle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        UserJourney.tapText(root, "保存");
        settle();
        assertTrue(editor.isFinishing());
        JsonObject saved = house().linkages().get(0).getAsJsonObject();
        assertEquals(3, saved.getAsJsonArray("conditions").size());
        assertEquals(1, saved.getAsJsonArray("tasks").size());

        list = linkages(main);
        UserJourney.tapText(list.getWindow().getDecorView(), "回家开灯");
        LinkageEditActivity again = UserJourney.follow(list, LinkageEditActivity.class);
        View againRoot = again.getWindow().getDecorView();
        assertEquals("回家开灯", firstEdit(againRoot).getText().toString());
        firstEdit(againRoot).setText("回家开灯2");
        UserJourney.tapText(againRoot, "保存");
        settle();
        assertEquals("回家开灯2", house().linkages().get(0).getAsJsonObject().get("name").getAsString());

        list = linkages(main);
        UserJourney.tapText(list.getWindow().getDecorView(), "回家开灯2");
        LinkageEditActivity deleting = UserJourney.follow(list, LinkageEditActivity.class);
        UserJourney.tapText(deleting.getWindow().getDecorView(), "删除联动");
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, house().linkages().size());
    }

    /** Runs the device picker the editor started: taps the device's row, then the first state offered. */
    private static Intent pickDeviceCondition(Intent started, String deviceName) throws Exception {
        LinkageEditLimitDeviceActivity picker = Robolectric.buildActivity(LinkageEditLimitDeviceActivity.class, started).setup().get();
        settle();
        View root = picker.getWindow().getDecorView();
        layout(root);
        UserJourney.tapText(root, deviceName);
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        return shadowOf(picker).getResultIntent();
    }

    private static Intent pickTimeRange(Intent started) throws Exception {
        LinkageEditTimeRangeActivity range = Robolectric.buildActivity(LinkageEditTimeRangeActivity.class, started).setup().get();
        ((TextView) range.findViewById(R.id.tv_start_time)).setText("08:00");
        ((TextView) range.findViewById(R.id.tv_end_time)).setText("18:00");
        range.findViewById(R.id.ll_repeat).performClick();
        ShadowActivity.IntentForResult repeat = shadowOf(range).getNextStartedActivityForResult();
        ProfileEditRepeatActivity days = Robolectric.buildActivity(ProfileEditRepeatActivity.class, repeat.intent).setup().get();
        com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) days.findViewById(android.R.id.content)).getChildAt(0));
        binding.thirdRow.performClick();
        days.onBackPressed();
        shadowOf(range).receiveResult(repeat.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        range.findViewById(R.id.btn_save).performClick();
        return shadowOf(range).getResultIntent();
    }

    @Test
    public void anAreasEnvironmentAndImprovementsAreItsOwnAndSettingsAreSaved() throws Exception {
        MainActivity main = familyTab();
        // the bedroom's sensor reports PM2.5 80, above its grades: the page then offers its improvement records
        java.net.HttpURLConnection report = (java.net.HttpURLConnection) new java.net.URL(UserJourney.cloud().getBaseUrl() + "device/dev-5/control/").openConnection();
        report.setRequestMethod("POST");
        report.setDoOutput(true);
        report.getOutputStream().write("{\"command\": \"report\", \"comParams\": {\"pm25\": \"80\"}}".getBytes("UTF-8"));
        assertEquals(200, report.getResponseCode());
        // the 环境中心 service tile starts it so
        EnvironmentActivity environment = (EnvironmentActivity) UserJourney.open(new Intent(main, EnvironmentActivity.class));
        com.google.android.material.tabs.TabLayout tabs = environment.findViewById(R.id.tl_environment);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("卧室".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        settle();
        View page = environment.getWindow().getDecorView();
        // the bedroom's own sensor: 22 ℃, not outdoors' 12
        assertNotNull(findText(page, "22"));
        UserJourney.tapText(page, "改善记录");
        ImproveRecordActivity records = UserJourney.follow(environment, ImproveRecordActivity.class);
        settle();
        assertEquals(1, firstRecycler(records.getWindow().getDecorView()).getAdapter().getItemCount());

        shadowOf(environment).clickMenuItem(R.id.environment_setting);
        EnvironmentSettingActivity settings = UserJourney.follow(environment, EnvironmentSettingActivity.class);
        settle();
        com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.switchSecond.isChecked());
        binding.switchSecond.performClick();
        java.lang.reflect.Field save = binding.getClass().getDeclaredField("buttonSave");
        save.setAccessible(true);
        ((View) save.get(binding)).performClick();
        settle();
        assertTrue(settings.isFinishing());
        shadowOf(environment).clickMenuItem(R.id.environment_setting);
        EnvironmentSettingActivity again = UserJourney.follow(environment, EnvironmentSettingActivity.class);
        settle();
        assertEquals(false, ((com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding)
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0))).switchSecond.isChecked());
    }

    /** The family tab's menu (更多), its 联动 row. */
    private static LinkageActivity linkages(MainActivity main) throws Exception {
        View family = null;
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            family = tab instanceof com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew ? tab.getView() : family;
        }
        family.findViewById(R.id.iv_more).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_linkage).performClick();
        LinkageActivity linkages = UserJourney.follow(main, LinkageActivity.class);
        settle();
        UserJourney.layout(linkages.getWindow().getDecorView());
        return linkages;
    }

    private static TextView findText(View root, String text) {
        return (TextView) UserJourney.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    private static EditText firstEdit(View root) {
        return (EditText) UserJourney.find(root, EditText.class, 0);
    }
}
