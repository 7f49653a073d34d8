/*
 * Drives the family tab's screens the way a user does, through taps, typed text and waits, and
 * then checks what the house cloud holds afterwards. Each test starts from familyTab() or a screen
 * opened by intent. UserJourney.follow takes the activity the previous screen started. Screens
 * started for a result are opened from their recorded intent, and their result is handed back with
 * shadowOf(...).receiveResult. waitUntil polls a condition while the app's asynchronous answers
 * arrive. Assertions read the house through house(), or over HTTP from the cloud's base URL. The
 * private helpers at the end compose the linkage editor's picker and dialog steps.
 */
package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.familyTab;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.house;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.moreMenu;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.profiles;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.visibleText;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.content.DialogInterface;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditLimitDeviceActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.limit.LinkageEditTimeRangeActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.EnergyHistoryActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentViewModel;
import com.norvitec.smartlife.ui.main.family.environment.record.ImproveRecordActivity;
import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingActivity;
import com.norvitec.smartlife.ui.main.family.familyArea.order.FamilyAreaOrderActivity;
import com.norvitec.smartlife.ui.main.family.linkage.LinkageActivity;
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
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.LinkageEditActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.MultiControlActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The family-house jobs: from sign-in, the house chosen and the family tab, tapping what the user
 * taps (screens with no entry in this version opened with the intent their callers build), against
 * the one app cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyHouseJobsTest {

    /**
     * Index 0 is the first RecyclerView that UserJourney.find meets under root, so this relies on
     * the page's list being the first one in that search.
     */
    private static RecyclerView firstRecycler(View root) {
        return (RecyclerView) UserJourney.find(root, RecyclerView.class, 0);
    }

    @Test
    public void anAreaIsAddedByTouchAndASeededAreaIsEdited() throws Exception {
        // familyTab() gives the main screen already signed in, with the house chosen and the
        // family tab showing, so every later step starts from there.
        MainActivity main = familyTab();
        UserJourney.tapText(moreMenu(main), "编辑区域");
        RoomEditActivity rooms = UserJourney.follow(main, RoomEditActivity.class);
        View roomPage = rooms.getWindow().getDecorView();
        // The toolbar's actions appear only once its menu is in place, so tapping 添加 before this
        // wait could find no view to tap.
        waitUntil("the toolbar's 添加", () -> visibleText(roomPage, "添加") != null);
        UserJourney.tapText(roomPage, "添加");
        AddAreaActivity addArea = UserJourney.follow(rooms, AddAreaActivity.class);
        View addPage = addArea.getWindow().getDecorView();
        waitUntil("the toolbar's 保存", () -> visibleText(addPage, "保存") != null);
        // A save with no area kind chosen is turned down by a toast and the screen stays open;
        // that is the first rule this test checks.
        UserJourney.tapText(addPage, "保存");
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        UserJourney.tapText(addPage, "书房");
        ((EditText) addArea.findViewById(R.id.et_area_name)).setText("儿童书房间");
        // "儿童书房间" has five characters, one more than the four the toast allows, so this second
        // save is turned down as well.
        UserJourney.tapText(addPage, "保存");
        assertEquals("区域名称最长4个字", ShadowToast.getTextOfLatestToast());
        ((EditText) addArea.findViewById(R.id.et_area_name)).setText("书房");
        UserJourney.tapText(addPage, "保存");
        // The screen finishing is the sign that the save's request was answered; the cloud is read
        // only after it.
        waitUntil("the area saved", addArea::isFinishing);
        // Index 2 takes the new area to follow two areas already in the house. Its name and icon,
        // joined by one space, must match what the 书房 tile tapped above gives.
        JsonObject added = house().subareas().get(2).getAsJsonObject();
        assertEquals("书房 c11", added.get("name").getAsString() + " " + added.get("icon").getAsString());

        // The area list is reloaded after the add screen closes, so each poll lays the page out
        // again to bind any rows that have just arrived.
        waitUntil("the areas listed", () -> {
            UserJourney.layout(roomPage);
            return visibleText(roomPage, "客厅") != null;
        });
        // Tapping an existing row opens the same AddAreaActivity, this time filled with that area,
        // so the rename below edits it in place.
        UserJourney.tapText(roomPage, "客厅");
        AddAreaActivity edit = UserJourney.follow(rooms, AddAreaActivity.class);
        View editPage = edit.getWindow().getDecorView();
        ((EditText) edit.findViewById(R.id.et_area_name)).setText("起居室");
        waitUntil("the toolbar's 保存", () -> visibleText(editPage, "保存") != null);
        UserJourney.tapText(editPage, "保存");
        waitUntil("the area saved", edit::isFinishing);
        // 客厅 is the house's first area, so the rename must land on index 0 and not add a new
        // entry.
        assertEquals("起居室", house().subareas().get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aProfileRowOpensItsEditorAndItsSaveUpdatesTheProfile() throws Exception {
        MainActivity main = familyTab();
        // profiles(main) opens the scene list from the family tab; its rows are tapped by their
        // visible names.
        CtrlProfileActivity profiles = profiles(main);
        View page = profiles.getWindow().getDecorView();
        UserJourney.tapText(page, "回家");
        ProfileEditActivity editor = UserJourney.follow(profiles, ProfileEditActivity.class);
        View root = editor.getWindow().getDecorView();
        // The name field is the page's first EditText. The editor fills it from the cloud later,
        // so the wait compares its text with the profile's name.
        EditText name = firstEdit(root);
        waitUntil("the profile read", () -> "回家".equals(name.getText().toString()));
        // its schedule (weekdays at 18:30) and its tasks: 开吸顶灯, 开窗帘
        waitUntil("its schedule and tasks shown", () -> {
            UserJourney.layout(root);
            return visibleText(root, "18:30") != null && visibleText(root, "重复：周一，周二，周三，周四，周五") != null
                    && visibleText(root, "吸顶灯") != null && visibleText(root, "窗帘") != null;
        });
        RecyclerView tasks = root.findViewById(R.id.rv_task);
        // Exactly the two seeded tasks are bound. Each row's icon must have a real laid-out size,
        // and its command must read 打开.
        assertEquals(2, tasks.getChildCount());
        for (int row = 0; row < 2; row++) {
            View icon = tasks.getChildAt(row).findViewById(R.id.iv_device_icon);
            assertTrue("the task's icon has a size", icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
            assertEquals("打开", ((TextView) tasks.getChildAt(row).findViewById(R.id.tv_command)).getText().toString());
        }
        // the time row's picker, at 18:30: 20:30 picked
        pickHour(root, "时间", 20);
        waitUntil("the time picked shown", () -> {
            UserJourney.layout(root);
            return visibleText(root, "20:30") != null;
        });
        // the repeat row's days: Monday off, Saturday on
        UserJourney.tapText(root, "重复：周一，周二，周三，周四，周五");
        ShadowActivity.IntentForResult repeat = shadowOf(editor).getNextStartedActivityForResult();
        ProfileEditRepeatActivity days = (ProfileEditRepeatActivity) UserJourney.open(repeat.intent);
        // 周一 is tapped off and 周六 on, so Monday to Friday becomes Tuesday to Saturday, as the
        // label checked below shows.
        UserJourney.tapText(days.getWindow().getDecorView(), "周一");
        UserJourney.tapText(days.getWindow().getDecorView(), "周六");
        // The back press is what sets the repeat screen's result intent, which is read and handed
        // to the editor on the next line.
        days.onBackPressed();
        shadowOf(editor).receiveResult(repeat.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        waitUntil("the days chosen shown", () -> {
            UserJourney.layout(root);
            return visibleText(root, "重复：周二，周三，周四，周五，周六") != null;
        });
        // A name of one space is treated as no name, so the editor checks the trimmed text and
        // shows the toast without saving.
        name.setText(" ");
        UserJourney.tapText(root, "保存");
        assertEquals("请输入场景名称", ShadowToast.getTextOfLatestToast());
        name.setText("回家模式");
        UserJourney.tapText(root, "保存");
        waitUntil("the profile saved", editor::isFinishing);
        // The saved scene is fetched over HTTP from the cloud's own endpoint, so the test checks
        // what was stored and not what the app shows. The raw body is passed to each assertion so
        // that a failure prints it.
        String stored = new String(new java.net.URL(UserJourney.cloud().getBaseUrl() + "room/r2001/ctrl-profile/tg-1/").openStream().readAllBytes(), "UTF-8");
        JsonObject profile = com.google.gson.JsonParser.parseString(stored).getAsJsonObject().getAsJsonObject("data");
        assertEquals(stored, "回家模式", profile.get("name").getAsString());
        // Day numbers count 周日 as 0, as the repeat test below shows, so Tuesday to Saturday is
        // [2,3,4,5,6], and the picked hour keeps its :30.
        assertEquals(stored, "{\"time\":\"20:30\",\"days\":[2,3,4,5,6]}", profile.get("scheduleParams").toString());
        com.google.gson.JsonArray kept = profile.getAsJsonArray("tasks");
        // Changing the time, days and name must leave both tasks as they were, each with its
        // device id, its command and its device's name.
        assertEquals(stored, "开吸顶灯 dev-1 open 吸顶灯, 开窗帘 dev-2 open 窗帘", task(kept, 0) + ", " + task(kept, 1));
    }

    /** A stored task: its name, device, command and the device's name it shows. */
    private static String task(com.google.gson.JsonArray tasks, int n) {
        // Joins the task's name, params.devID, params.command and deviceInfo.name with single
        // spaces. If any of these members is absent, Gson gives null and the read throws.
        JsonObject task = tasks.get(n).getAsJsonObject();
        return task.get("taskName").getAsString() + " " + task.getAsJsonObject("params").get("devID").getAsString() + " "
                + task.getAsJsonObject("params").get("command").getAsString() + " " + task.getAsJsonObject("deviceInfo").get("name").getAsString();
    }

    @Test
    public void anAreaShowsItsSensorsReadingsAndRunsItsProfiles() throws Exception {
        MainActivity main = familyTab();
        View root = main.getWindow().getDecorView();
        // The area tabs arrive with the areas' answer, so 卧室 being shown is what marks the family
        // tab as loaded.
        waitUntil("the areas listed", () -> visibleText(root, "卧室") != null);
        // the living room's profile tile runs it
        waitUntil("the living room's profiles", () -> {
            UserJourney.layout(root);
            return visibleText(root, "回家") != null;
        });
        // Tapping the scene tile asks the cloud to run it. The cloud records each run's id, and
        // that record is what the wait below watches.
        UserJourney.tapText(root, "回家");
        standin.cloud.HouseCloud house = house();
        waitUntil("the profile run", () -> house.profileRuns().contains("tg-1"));
        // the bedroom's sensor (dev-5) reports 22 ℃ and 45 %
        UserJourney.tapText(root, "卧室");
        waitUntil("the bedroom's readings", () -> {
            UserJourney.layout(root);
            return visibleText(root, "22℃") != null && visibleText(root, "45%") != null;
        });
    }

    @Test
    public void repeatDaysAreTappedInTheirOrder() throws Exception {
        // newLinkage() opens a fresh linkage editor from a new family tab, so this test leans on
        // nothing the other tests left open.
        LinkageEditActivity editor = newLinkage();
        UserJourney.tapText(editor.getWindow().getDecorView(), "添加时间段");
        LinkageEditTimeRangeActivity range = UserJourney.follow(editor, LinkageEditTimeRangeActivity.class);
        UserJourney.tapText(range.getWindow().getDecorView(), "重复");
        ShadowActivity.IntentForResult repeat = shadowOf(range).getNextStartedActivityForResult();
        ProfileEditRepeatActivity days = (ProfileEditRepeatActivity) UserJourney.open(repeat.intent);
        // The view model is reached through the data binding of the content view's first child.
        // This lets the test read the chosen days directly and not from the label.
        ProfileEditRepeatActivity.ProfileEditRepeatViewModel chosen = ((com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBinding) androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) days.findViewById(android.R.id.content)).getChildAt(0))).getViewModel();
        View page = days.getWindow().getDecorView();
        // The days are tapped out of order, Saturday first, to show that the selection is kept
        // sorted and not in tap order.
        for (String day : new String[]{"周六", "周一", "周三"}) {
            UserJourney.tapText(page, day);
        }
        // With 周日 as 0, the taps 周六, 周一 and 周三 give [1, 3, 6].
        assertEquals(java.util.Arrays.asList(1, 3, 6), chosen.selectedDays());
        // 仅一次 means no repeat, so tapping it clears every chosen day.
        UserJourney.tapText(page, "仅一次");
        assertTrue(chosen.selectedDays().isEmpty());
        String[] words = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // Tapping 周日 to 周六 in order after the clear adds one day per tap. After the tap on day k,
        // the k-th entry must be k; for example, after 周三 the list is [0,1,2,3].
        for (int day = 0; day < words.length; day++) {
            UserJourney.tapText(page, words[day]);
            assertEquals(words[day], day, (int) chosen.selectedDays().get(day));
        }
        days.onBackPressed();
        shadowOf(range).receiveResult(repeat.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        // Once all seven days are chosen, the time range screen shows them as 每天 and does not list
        // seven names.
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
        // The history page's first RecyclerView is its ranking list. Its adapter is set only when
        // the history answer arrives, so the wait checks for the adapter.
        RecyclerView rankings = firstRecycler(history.getWindow().getDecorView());
        // the list gets its rows with the history's answer
        waitUntil("the history's rankings", () -> rankings.getAdapter() != null);
        // The history holds one ranked device.
        assertEquals(1, rankings.getAdapter().getItemCount());

        // the socket's own December (35.5 W all month), not the house's 30.5 kWh
        waitUntil("the socket's December", () -> {
            UserJourney.layout(page);
            return findText(page, "26.410kwh") != null;
        });
        // the socket's screen asks for its state beside its months, and takes later states from the app's bus for as
        // long as it shows: its requests followed from here
        UserJourney.followRequests();
        UserJourney.tapText(page, "计量插座(卧室)");
        DeviceEnergyActivity device = UserJourney.follow(energy, DeviceEnergyActivity.class);
        // energy_list holds the socket's months. Each poll lays out that list alone, since its
        // rows bind after the months' answer.
        RecyclerView months = device.findViewById(R.id.energy_list);
        // and its November
        waitUntil("its November", () -> {
            UserJourney.layout(months);
            return findText(months, "25.560kwh") != null;
        });
        // The socket has three months to list.
        assertEquals(3, months.getAdapter().getItemCount());
        // its switch: 打开 turns the socket (dev-4) on and then offers 关闭, which turns it off again
        View devicePage = device.getWindow().getDecorView();
        standin.cloud.HouseCloud house = house();
        // 打开 shows before the state is read: the tap waits until the state's answer has been taken, the bus's the one
        // delivery left (a state read before the command and taken after its answer sets the switch back to 打开)
        waitUntil("its switch, its state taken", () -> {
            UserJourney.layout(devicePage);
            // One awaited answer means only the bus delivery is left. A tap before the state's own
            // answer was taken could have its result overwritten by that older state.
            return UserJourney.answersAwaited() == 1 && visibleText(devicePage, "打开") != null;
        });
        UserJourney.tapText(devicePage, "打开");
        // Success needs both the cloud's dev-4 status string to be "1" and the button to change to
        // 关闭, which shows the screen took the new state.
        waitUntil("the socket on", () -> "1".equals(house.state("dev-4").get("status").getAsString())
                && visibleText(devicePage, "关闭") != null);
        UserJourney.tapText(devicePage, "关闭");
        waitUntil("the socket off", () -> "0".equals(house.state("dev-4").get("status").getAsString())
                && visibleText(devicePage, "打开") != null);
    }

    @Test
    public void aMultiControlGroupIsCreatedAndEdited() throws Exception {
        MainActivity main = familyTab();
        // the 多控中心 service tile starts it so
        MultiControlActivity groups = (MultiControlActivity) UserJourney.open(new Intent(main, MultiControlActivity.class));
        UserJourney.tapText(groups.getWindow().getDecorView(), "添加");
        // 添加 opens a dialog of group kinds. Tapping 灯光多控 in that dialog's window starts the editor
        // for that kind.
        UserJourney.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "灯光多控");
        MultiControlEditActivity editor = UserJourney.follow(groups, MultiControlEditActivity.class);
        View page = editor.getWindow().getDecorView();
        firstEdit(page).setText("灯组");
        // The latest dialog is kept here so the wait after 添加设备 can tell when a new one replaces
        // it, whether a loading dialog or the list.
        android.app.Dialog kinds = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        UserJourney.tapText(page, "添加设备");
        // the list of the answer (a slow answer first shows the loading dialog)
        waitUntil("the devices to pick", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != kinds
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog pick = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first three device rows are picked. tapRow waits out the pressed state so each tap
        // counts before the next.
        for (int row = 0; row < 3; row++) {
            tapRow(pick.getListView(), row);
        }
        UserJourney.tap(pick.getButton(DialogInterface.BUTTON_POSITIVE));
        // The main looper runs the positive button's work, so the picked devices are in the editor
        // before 保存 reads them.
        ShadowLooper.idleMainLooper();
        UserJourney.tapText(page, "保存");
        waitUntil("the group saved", editor::isFinishing);
        // The new group is the first in the house, and it holds the three devices picked.
        assertEquals(3, house().multiControls().get(0).getAsJsonObject().getAsJsonArray("devices").size());

        // The list is opened again by a new intent, so it reloads from the cloud and shows the
        // saved group.
        groups = (MultiControlActivity) UserJourney.open(new Intent(main, MultiControlActivity.class));
        RecyclerView list = groups.findViewById(R.id.rv_multi_control);
        DevicesJobsSupport.waitUntil("the group listed", () -> {
            UserJourney.layout(list);
            // Row 0 must be bound, not just counted, before its edit button can be looked up and
            // tapped.
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        UserJourney.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit_multi_control));
        MultiControlEditActivity again = UserJourney.follow(groups, MultiControlEditActivity.class);
        // The editor reopens with the stored name, which shows the saved group was read back.
        assertEquals("灯组", firstEdit(again.getWindow().getDecorView()).getText().toString());
        firstEdit(again.getWindow().getDecorView()).setText("客厅灯组");
        // its first device taken out by the row's remove image
        UserJourney.tap(UserJourney.find(firstRecycler(again.getWindow().getDecorView()), android.widget.ImageView.class, 0));
        UserJourney.tapText(again.getWindow().getDecorView(), "保存");
        waitUntil("the group saved", again::isFinishing);
        JsonObject group = house().multiControls().get(0).getAsJsonObject();
        // Renamed, and one of its three devices removed, the group reads "客厅灯组 2".
        assertEquals("客厅灯组 2", group.get("name").getAsString() + " " + group.getAsJsonArray("devices").size());
    }

    @Test
    public void aLinkageWithoutATaskIsNotSaved() throws Exception {
        // The linkage count is taken first, so linkages left by other tests do not change what
        // this test checks.
        int saved = house().linkages().size();
        LinkageEditActivity editor = newLinkage();
        firstEdit(editor.getWindow().getDecorView()).setText("回家开灯");
        UserJourney.tapText(editor.getWindow().getDecorView(), "保存");
        // With a name but no trigger, 保存 is turned down by this toast.
        assertEquals("请添加触发条件", ShadowToast.getTextOfLatestToast());
        // The count is unchanged, so the rejected save sent nothing to the cloud.
        assertEquals(saved, house().linkages().size());
    }

    @Test
    public void aSensorsRangeAddedAsATriggerShowsAsItsRow() throws Exception {
        LinkageEditActivity editor = newLinkage();
        View root = editor.getWindow().getDecorView();
        // addCondition returns the recorded start of the device picker. Its intent is opened by
        // tapDevice and later answered through receiveResult.
        ShadowActivity.IntentForResult pick = addCondition(editor);
        // the sensor's range dialog confirmed as it opens: a temperature range
        LinkageEditLimitDeviceActivity picker = tapDevice(pick.intent, "卧室", "温湿度传感器");
        confirmRange(editor, pick, picker);
        assertNotNull("the sensor's row", visibleText(root, "温湿度传感器"));
        // findText matches a substring, so only the start of the range text is checked here.
        assertNotNull("its range", findText(root, "温度在"));
    }

    @Test
    public void aSensorsRangeBeginTurnedPastItsEndIsTurnedBack() throws Exception {
        LinkageEditActivity editor = newLinkage();
        View root = editor.getWindow().getDecorView();
        ShadowActivity.IntentForResult pick = addCondition(editor);
        LinkageEditLimitDeviceActivity picker = tapDevice(pick.intent, "卧室", "温湿度传感器");
        // The range dialog is the latest one shown after the sensor's row was tapped.
        android.app.Dialog range = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // both ends on -10℃; the begin wheel turned one up, to -9℃, as a swipe turns it: above the end, so it goes back
        turnWheel(range.findViewById(R.id.wheelview_temp_begin), 1);
        // Position 0 is the -10℃ that the end also holds. Turning the begin to 1 (-9℃) would pass
        // the end, so the listener puts it back to 0.
        assertEquals(0, ((android.widget.NumberPicker) range.findViewById(R.id.wheelview_temp_begin)).getValue());
        confirmRange(editor, pick, picker);
        // Both ends at -10℃ give the text "温度在-10℃--10℃之间", whose middle "-" separates the two
        // values.
        assertNotNull("its range, not inverted", findText(root, "温度在-10℃--10℃之间"));
    }

    @Test
    public void aLightSensorsRangeAddedAsATriggerShowsInLux() throws Exception {
        LinkageEditActivity editor = newLinkage();
        View root = editor.getWindow().getDecorView();
        ShadowActivity.IntentForResult pick = addCondition(editor);
        LinkageEditLimitDeviceActivity picker = (LinkageEditLimitDeviceActivity) UserJourney.open(pick.intent);
        // a light sensor's row tapped (the seeded house has none to list): the event its row posts
        com.norvitec.common.model.response.SubareaDevicesResponse sensor = new com.norvitec.common.model.response.SubareaDevicesResponse();
        sensor.setId("dev-light");
        sensor.setName("光照传感器");
        sensor.setSubarea("卧室");
        sensor.setType(2001);
        // The event is posted on the default bus as a row's tap posts it. The picker opened above
        // is subscribed and answers with its range dialog.
        EventBus.getDefault().post(new com.norvitec.smartlife.ui.main.family.deviceManage.event.DeviceSelectEvent(
                new com.norvitec.common.model.local.SubareaDeviceAndStateBean<>(sensor, null), true));
        // Running the main looper delivers the event and shows the dialog before it is fetched.
        ShadowLooper.idleMainLooper();
        android.app.Dialog range = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // its end wheel turned to 3000 LUX, as a swipe turns it
        turnWheel(range.findViewById(R.id.wheelview_end), 5);
        confirmRange(editor, pick, picker);
        // Values of 1000 LUX and up are shown in K, so 3000 reads 3KLUX, while the begin of 0
        // stays 0LUX.
        assertNotNull("its range, in K above 1000 LUX", findText(root, "光照强度在0LUX-3KLUX之间"));
    }

    @Test
    public void anAreasDevicesAreListedAndPutInOrder() throws Exception {
        MainActivity main = familyTab();
        // the 客厅 page of the family tab, its devices loaded; its 设备排序 opens the order screen with them
        View page = DevicesJobsSupport.tile(main, "客厅", "吸顶灯");
        // The loop climbs the parents from the tile until it reaches the view that holds the 设备排序
        // button, which is the area page.
        while (page.findViewById(R.id.tv_sort_device) == null) {
            page = (View) page.getParent();
        }
        UserJourney.tapText(page, "设备排序");
        FamilyAreaOrderActivity orderScreen = UserJourney.follow(main, FamilyAreaOrderActivity.class);
        RecyclerView devices = orderScreen.findViewById(R.id.rv_order_device);
        UserJourney.layout(devices);
        // the area's controllable devices: all the cloud has there (fourteen seeded, and what other jobs added) less the one the list leaves out
        assertEquals(house().devicesOf("sa-1").size() - 1, devices.getAdapter().getItemCount());
        // the drag (a long press and a move, which the test can't send) given to the list's drag helper
        ItemTouchHelper.Callback drag = null;
        // ItemTouchHelper attaches itself as an item decoration. Its callback sits in the private
        // field mCallback, read here by reflection. The list must have such a helper, or drag
        // stays null.
        for (int i = 0; i < devices.getItemDecorationCount(); i++) {
            if (devices.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                drag = (ItemTouchHelper.Callback) f.get(devices.getItemDecorationAt(i));
            }
        }
        // onMove from row 0 to row 1 swaps the first two devices. The device that was second,
        // dev-2, becomes first, as the assertion after 完成 checks.
        drag.onMove(devices, devices.findViewHolderForAdapterPosition(0), devices.findViewHolderForAdapterPosition(1));
        View orderPage = orderScreen.getWindow().getDecorView();
        waitUntil("the toolbar's 完成", () -> visibleText(orderPage, "完成") != null);
        UserJourney.tapText(orderPage, "完成");
        waitUntil("the order saved", orderScreen::isFinishing);
        assertEquals("dev-2", house().devicesOf("sa-1").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aProfileIsChosenForAPanelButton() throws Exception {
        MainActivity main = familyTab();
        // no entry in this version: opened with the button number a scene panel's button would give
        SelectProfileActivity profiles = (SelectProfileActivity) UserJourney.open(new Intent(main, SelectProfileActivity.class).putExtra("btnNo", "2"));
        View profilePage = profiles.getWindow().getDecorView();
        waitUntil("the profiles listed", () -> {
            UserJourney.layout(profilePage);
            return visibleText(profilePage, "回家") != null;
        });
        UserJourney.tapText(profilePage, "回家");
        // The choice is posted as a sticky event. Removing it reads it and keeps it from reaching
        // a later test; removeStickyEvent returns the event it removed.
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
        // The linkage name is typed first, so the saves below pass the name check and reach the
        // condition and task checks.
        firstEdit(root).setText("回家开灯");

        // trigger: the ceiling lamp switched on, picked in the device list
        ShadowActivity.IntentForResult pick = addCondition(editor);
        // The picker's result is handed straight back to the editor, since Robolectric does not
        // route results between activities.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, pickDeviceCondition(pick.intent, "客厅", "吸顶灯"));
        // limit: a time range, Monday to Friday
        UserJourney.tapText(root, "添加时间段");
        // 添加时间段 starts the time range screen for a result; pickTimeRange runs it and returns its
        // intent.
        ShadowActivity.IntentForResult range = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(range.intent, Activity.RESULT_OK, pickTimeRange(range.intent));
        // limit: the bedside lamp on
        UserJourney.tapText(root, "添加设备限制");
        ShadowActivity.IntentForResult limit = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(limit.intent, Activity.RESULT_OK, pickDeviceCondition(limit.intent, "卧室", "床头灯"));
        UserJourney.layout(root);
        // The trigger and both limits must show as rows with a real laid-out size, not as empty or
        // zero-sized views.
        for (String row : new String[]{"吸顶灯", "08:00--18:00", "床头灯"}) {
            View shown = visibleText(root, row);
            assertTrue(row + " shows as a row", shown != null && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        // task: run the "回家" profile
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        UserJourney.tapText(root, "添加任务");
        waitUntil("the profiles to run", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // Row 0 of the scene list is tapped, which the task check below reads back as 回家 in 客厅.
        tapRow(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView(), 0);
        UserJourney.tapText(root, "保存");
        waitUntil("the linkage saved", editor::isFinishing);
        JsonObject saved = house().linkages().get(0).getAsJsonObject();
        // The trigger and the two limits are stored together as three conditions, and the scene as
        // one task.
        assertEquals(3, saved.getAsJsonArray("conditions").size());
        assertEquals(1, saved.getAsJsonArray("tasks").size());

        // The saved linkage is reopened from the list by its name, so the checks below read it
        // back from the cloud.
        LinkageEditActivity again = linkage(main, "回家开灯");
        View againRoot = again.getWindow().getDecorView();
        waitUntil("the linkage read", () -> "回家开灯".equals(firstEdit(againRoot).getText().toString()));
        // its task row reads back the scene it runs: 回家, in 客厅
        waitUntil("the scene task's row", () -> {
            UserJourney.layout(againRoot);
            View scene = visibleText(againRoot, "回家");
            // The task row must show the scene's name with a width and its area's name too, which
            // the editor fills from what it read.
            return scene != null && scene.getWidth() > 0 && visibleText(againRoot, "客厅") != null;
        });
        firstEdit(againRoot).setText("回家开灯2");
        UserJourney.tapText(againRoot, "保存");
        waitUntil("the linkage saved", again::isFinishing);
        // The rename updates the same first linkage in the cloud and does not add a second one.
        assertEquals("回家开灯2", house().linkages().get(0).getAsJsonObject().get("name").getAsString());

        LinkageEditActivity deleting = linkage(main, "回家开灯2");
        UserJourney.tapText(deleting.getWindow().getDecorView(), "删除联动");
        // 删除联动 asks to confirm first; only the dialog's positive button sends the delete.
        UserJourney.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the linkage deleted", deleting::isFinishing);
        // After the confirmed delete the house holds no linkages.
        assertEquals(0, house().linkages().size());
    }

    /** Runs the device picker the editor started: taps the area's tab, the device's row, then the first state offered. */
    private static Intent pickDeviceCondition(Intent started, String area, String deviceName) throws Exception {
        LinkageEditLimitDeviceActivity picker = tapDevice(started, area, deviceName);
        // The device's state list is the latest AlertDialog; its row 0 is the first state offered.
        tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        // The picker sets its result when a state is chosen, and that result is what the editor is
        // given.
        return shadowOf(picker).getResultIntent();
    }

    /** Runs the device picker the editor started up to the tap on the area's device. */
    private static LinkageEditLimitDeviceActivity tapDevice(Intent started, String area, String deviceName) throws Exception {
        LinkageEditLimitDeviceActivity picker = (LinkageEditLimitDeviceActivity) UserJourney.open(started);
        View root = picker.getWindow().getDecorView();
        // vp_device_manage holds one page per area. Its adapter arrives with the areas, and the
        // wait below needs it set.
        androidx.viewpager.widget.ViewPager pages = picker.findViewById(R.id.vp_device_manage);
        // the area tabs show before their pages are there (a tap then turns no page)
        waitUntil("the areas' pages", () -> pages.getAdapter() != null && visibleText(root, area) != null);
        UserJourney.tapText(root, area);
        // its page slides in, a frame drawn at a time
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        // The array is reused on each poll to hold the device view's window x and y.
        int[] at = new int[2];
        waitUntil("the device " + deviceName + " on screen", () -> {
            UserJourney.layout(root);
            root.draw(frame);
            View shown = visibleText(root, deviceName);
            if (shown != null) {
                shown.getLocationInWindow(at);
            }
            // The device counts as on screen only when its left edge lies from 0 up to 1079
            // pixels, which leaves out a neighbouring page still drawn off to the side.
            return shown != null && at[0] >= 0 && at[0] < 1080;
        });
        UserJourney.tapText(root, deviceName);
        // Running the main looper after the tap lets the picker show its state or range dialog
        // before the helper returns.
        ShadowLooper.idleMainLooper();
        return picker;
    }

    /** Taps the n-th row of a dialog's list (a list takes a tap once its row has shown pressed). */
    private static void tapRow(android.widget.ListView rows, int n) {
        // Laying out the list first makes sure its rows exist as children. getChildAt(n) counts
        // only the rows laid out, not adapter positions.
        UserJourney.layout(rows);
        UserJourney.tap(rows.getChildAt(n));
        // ListView sends its click after the row has shown pressed, so the looper is run for the
        // pressed-state duration to deliver it.
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getPressedStateDuration(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the time-range screen the editor started: 08:00 to 18:00 on Wednesdays. */
    private static Intent pickTimeRange(Intent started) throws Exception {
        LinkageEditTimeRangeActivity range = (LinkageEditTimeRangeActivity) UserJourney.open(started);
        View page = range.getWindow().getDecorView();
        // The hours are set to 8 and 18; the minutes stay 00, as checked below.
        pickHour(page, "开始时间", 8);
        pickHour(page, "结束时间", 18);
        UserJourney.tapText(page, "重复");
        ShadowActivity.IntentForResult repeat = shadowOf(range).getNextStartedActivityForResult();
        ProfileEditRepeatActivity days = (ProfileEditRepeatActivity) UserJourney.open(repeat.intent);
        // 周三 is toggled on the repeat screen, which changes the chosen days from what it started
        // with.
        UserJourney.tapText(days.getWindow().getDecorView(), "周三");
        days.onBackPressed();
        shadowOf(range).receiveResult(repeat.intent, Activity.RESULT_OK, shadowOf(days).getResultIntent());
        // The times are checked on the screen before saving, so a failure points at the picker and
        // not at the editor.
        assertEquals("08:00 18:00", ((TextView) range.findViewById(R.id.tv_start_time)).getText() + " " + ((TextView) range.findViewById(R.id.tv_end_time)).getText());
        UserJourney.tapText(page, "保存");
        // 保存 sets the result intent that is returned here for the editor to receive.
        return shadowOf(range).getResultIntent();
    }

    /** Taps the row, turns its time picker's hour wheel to the hour (minutes 00) and taps its OK. */
    private static void pickHour(View page, String row, int hour) {
        // Tapping the row opens its picker dialog, which becomes the latest dialog.
        UserJourney.tapText(page, row);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) UserJourney.find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class, 0)).setValue(hour);
        // The dialog's first Button is taken to be its OK.
        UserJourney.tap(UserJourney.find(picker.getWindow().getDecorView(), android.widget.Button.class, 0));
    }

    @Test
    public void anAreasEnvironmentAndImprovementsAreItsOwnAndSettingsAreSaved() throws Exception {
        MainActivity main = familyTab();
        // the bedroom's sensor reports PM2.5 80, above its grades: the page then offers its improvement records
        java.net.HttpURLConnection report = (java.net.HttpURLConnection) new java.net.URL(UserJourney.cloud().getBaseUrl() + "device/dev-5/control/").openConnection();
        report.setRequestMethod("POST");
        report.setDoOutput(true);
        report.getOutputStream().write("{\"command\": \"report\", \"comParams\": {\"pm25\": \"80\"}}".getBytes("UTF-8"));
        // A 200 response shows the cloud took the report. getResponseCode also sends the request.
        assertEquals(200, report.getResponseCode());
        // the 环境中心 service tile starts it so
        EnvironmentActivity environment = (EnvironmentActivity) UserJourney.open(new Intent(main, EnvironmentActivity.class));
        View page = environment.getWindow().getDecorView();
        View areaTabs = environment.findViewById(R.id.tl_environment);
        // the area tabs come with the areas' answer, 室外 shown first (its readings, had they come later, would show over the bedroom's)
        waitUntil("the bedroom's tab and outdoors' 12 ℃", () -> visibleText(areaTabs, "卧室") != null && findText(page, "温度 12") != null);
        UserJourney.tapText(areaTabs, "卧室");
        // the bedroom's own sensor: 22 ℃, not outdoors' 12
        waitUntil("the bedroom's 22 ℃", () -> findText(page, "温度 22") != null);
        // its advice (the bedside lamp) and its history lie across the screen, one under the other
        waitUntil("the advice and the history", () -> {
            UserJourney.layout(page);
            return visibleText(page, "开启空气净化器") != null && shownChart(page) != null;
        });
        // The advice and the chart must each lie wholly within the 1080-pixel width: left edge
        // from 0 up to 1079 and right edge at 1080 or less.
        for (View part : new View[]{visibleText(page, "开启空气净化器"), shownChart(page)}) {
            int[] at = new int[2];
            part.getLocationInWindow(at);
            assertTrue(part + " at " + at[0] + " " + part.getWidth() + " wide", at[0] >= 0 && at[0] < 1080 && part.getWidth() > 0 && at[0] + part.getWidth() <= 1080);
        }
        // the history opens on its highlighted tab, pm25 (of pm25 and co2), and last date, 12/13, over that date's bars (25, 45, 90)
        View chart = shownChart(page);
        // The TabLayout is the chart's parent's third child, and the date label is the second
        // child of the parent's first child.
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) ((ViewGroup) chart.getParent()).getChildAt(2);
        // The tallest bar, 90.0, is the largest Y among all entries for 12/13, whose bars are 25,
        // 45 and 90.
        assertEquals("pm25 12/13 90.0", tabs.getTabAt(tabs.getSelectedTabPosition()).getText() + " " + ((TextView) ((ViewGroup) ((ViewGroup) chart.getParent()).getChildAt(0)).getChildAt(1)).getText() + " "
                + ((com.github.mikephil.charting.charts.BarChart) chart).getData().allEntries().stream().mapToDouble(e -> e.getY()).max().getAsDouble());
        // the advice's switch turns the lamp on, and off again
        standin.cloud.HouseCloud house = house();
        View advice = visibleText(page, "开启空气净化器");
        // The loop climbs from the advice text until an ancestor holds a SwitchButton, so the
        // switch tapped below belongs to that advice.
        while (UserJourney.find(advice, v -> v instanceof com.kyleduo.switchbutton.SwitchButton) == null) {
            advice = (View) advice.getParent();
        }
        UserJourney.tap(UserJourney.find(advice, com.kyleduo.switchbutton.SwitchButton.class, 0));
        // The switch sends the command to dev-3, and the cloud's status string "1" shows the lamp
        // was turned on.
        waitUntil("the lamp on", () -> "1".equals(house.state("dev-3").get("status").getAsString()));
        UserJourney.tap(UserJourney.find(advice, com.kyleduo.switchbutton.SwitchButton.class, 0));
        waitUntil("the lamp off", () -> "0".equals(house.state("dev-3").get("status").getAsString()));

        UserJourney.tapText(page, "改善记录");
        ImproveRecordActivity records = UserJourney.follow(environment, ImproveRecordActivity.class);
        RecyclerView recordList = firstRecycler(records.getWindow().getDecorView());
        // The record list's adapter is set when the records' answer arrives, so the wait needs
        // both the adapter and at least one row.
        waitUntil("the records listed", () -> recordList.getAdapter() != null && recordList.getAdapter().getItemCount() > 0);
        assertEquals(1, recordList.getAdapter().getItemCount());
        // the record's time, condition and action each on a line of its own
        UserJourney.layout(recordList);
        View row = recordList.findViewHolderForAdapterPosition(0).itemView;
        // Each text's window rectangle is kept, so every later line can be checked against the
        // earlier ones.
        android.graphics.Rect[] lines = new android.graphics.Rect[3];
        String[] words = {"2026-12-13 08:00", "PM2.5超过75", "开启空气净化器"};
        for (int i = 0; i < words.length; i++) {
            View line = visibleText(row, words[i]);
            assertNotNull(words[i], line);
            int[] at = new int[2];
            line.getLocationInWindow(at);
            lines[i] = new android.graphics.Rect(at[0], at[1], at[0] + line.getWidth(), at[1] + line.getHeight());
            assertTrue(words[i] + " has a size: " + lines[i], !lines[i].isEmpty());
            // Two lines overlapping on screen would fail here, even if each line has a size of its
            // own.
            for (int j = 0; j < i; j++) {
                assertTrue(words[i] + " " + lines[i] + " clear of " + words[j] + " " + lines[j], !android.graphics.Rect.intersects(lines[i], lines[j]));
            }
        }

        // 设置 is a toolbar action, found by its menu item's title rather than by a text view.
        UserJourney.tap(menuItem(page, "设置"));
        EnvironmentSettingActivity settings = UserJourney.follow(environment, EnvironmentSettingActivity.class);
        // read: the end time is in its row, which 全天 (on) keeps hidden
        waitUntil("the settings read", () -> DevicesJobsSupport.shows(settings.getWindow().getDecorView(), "22:00"));
        com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        // switchSecond is the push switch and is on when read. The tap turns it off, and the
        // read-back checks it stays off.
        assertTrue(binding.switchSecond.isChecked());
        UserJourney.tap(binding.switchSecond);
        // 自动改善 on, 全天 off (08:00 to 22:00) and the bedroom chosen as its area
        UserJourney.tap(binding.switchFirst);
        // The second SwitchButton in search order is 全天; tapping it turns it off so the times
        // show.
        UserJourney.tap(UserJourney.find(settings.getWindow().getDecorView(), com.kyleduo.switchbutton.SwitchButton.class, 1));
        UserJourney.tapText(settings.getWindow().getDecorView(), "改善区域");
        com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea.MultiSelectAreaActivity areas =
                UserJourney.follow(settings, com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea.MultiSelectAreaActivity.class);
        android.widget.ListView areaRows = (android.widget.ListView) UserJourney.find(areas.getWindow().getDecorView(), android.widget.ListView.class, 0);
        waitUntil("the areas listed", () -> areaRows.getAdapter() != null && areaRows.getAdapter().getCount() > 1);
        // Row 1 is the bedroom. The wait above needs more than one row so that this row exists.
        tapRow(areaRows, 1);
        // 确定 returns the chosen area to the settings screen, which shows it in its area row.
        UserJourney.tap(menuItem(areas.getWindow().getDecorView(), "确定"));
        UserJourney.tapText(settings.getWindow().getDecorView(), "保存");
        // The screen finishing marks the save as answered; the settings are then opened again to
        // read them back.
        waitUntil("the settings saved", settings::isFinishing);
        UserJourney.tap(menuItem(page, "设置"));
        EnvironmentSettingActivity again = UserJourney.follow(environment, EnvironmentSettingActivity.class);
        waitUntil("the settings read", () -> DevicesJobsSupport.shows(again.getWindow().getDecorView(), "22:00"));
        com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding read =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        // read back as saved: the bedroom, 自动改善 on, 全天 off with 08:00 to 22:00 showing, 环境提醒推送 off
        UserJourney.layout(again.getWindow().getDecorView());
        // One joined string lets a single failure show every setting read back: the area row's
        // text, 自动改善, 全天, both times and 推送.
        assertEquals("卧室 自动改善 true 全天 false 08:00-22:00 true 推送 false", ((TextView) read.settingLayout.getChildAt(1)).getText()
                + " 自动改善 " + read.switchFirst.isChecked()
                + " 全天 " + ((android.widget.Checkable) UserJourney.find(again.getWindow().getDecorView(), com.kyleduo.switchbutton.SwitchButton.class, 1)).isChecked()
                + " 08:00-22:00 " + (visibleText(again.getWindow().getDecorView(), "08:00") != null && visibleText(again.getWindow().getDecorView(), "22:00") != null)
                + " 推送 " + read.switchSecond.isChecked());
    }


    @Test
    public void aClosedEnvironmentScreenTakesNoReadingsOfTheNextOne() throws Exception {
        MainActivity main = familyTab();
        // The first screen is built with its own controller so that it can be taken down through
        // pause, stop and destroy.
        org.robolectric.android.controller.ActivityController<EnvironmentActivity> first =
                Robolectric.buildActivity(EnvironmentActivity.class, new Intent(main, EnvironmentActivity.class)).setup();
        waitUntil("outdoors' 12 ℃", () -> findText(first.get().getWindow().getDecorView(), "温度 12") != null);
        // The screen's view model is read from its private field, so it can be checked after its
        // screen is gone.
        java.lang.reflect.Field held = EnvironmentActivity.class.getDeclaredField("viewModel");
        held.setAccessible(true);
        EnvironmentViewModel closed = (EnvironmentViewModel) held.get(first.get());
        // The first screen is fully destroyed before the second one opens.
        first.pause().stop().destroy();
        EnvironmentActivity again = (EnvironmentActivity) UserJourney.open(new Intent(main, EnvironmentActivity.class));
        View areaTabs = again.findViewById(R.id.tl_environment);
        waitUntil("the bedroom's tab and outdoors' 12 ℃", () -> visibleText(areaTabs, "卧室") != null && findText(again.getWindow().getDecorView(), "温度 12") != null);
        UserJourney.tapText(areaTabs, "卧室");
        waitUntil("the bedroom's 22 ℃", () -> findText(again.getWindow().getDecorView(), "温度 22") != null);
        // The destroyed screen's model still holds outdoors' 12 after the new screen shows the
        // bedroom's 22, so readings for the new screen do not reach the old model.
        assertEquals("12", closed.getTemperature().get());
    }

    @Test
    public void aStartTimeAfterTheEndTimeMarksTheEndAsTheNextDay() throws Exception {
        MainActivity main = familyTab();
        EnvironmentActivity environment = (EnvironmentActivity) UserJourney.open(new Intent(main, EnvironmentActivity.class));
        UserJourney.tap(menuItem(environment.getWindow().getDecorView(), "设置"));
        EnvironmentSettingActivity settings = UserJourney.follow(environment, EnvironmentSettingActivity.class);
        View page = settings.getWindow().getDecorView();
        // The wait for 22:00 marks the settings as read from the cloud before any switch is
        // changed.
        waitUntil("the settings read", () -> DevicesJobsSupport.shows(page, "22:00"));
        // 自动改善 on and 全天 off show the times: the period ends at 22:00, the same day
        com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        // Both switches are set to the state needed whatever the cloud held: 自动改善 on and 全天 off,
        // which shows the start and end times.
        if (!binding.switchFirst.isChecked()) {
            UserJourney.tap(binding.switchFirst);
        }
        android.widget.CompoundButton allDay = (android.widget.CompoundButton) UserJourney.find(page, com.kyleduo.switchbutton.SwitchButton.class, 1);
        if (allDay.isChecked()) {
            UserJourney.tap(allDay);
        }
        UserJourney.layout(page);
        // With the period ending at 22:00 on the same day, no 次日 mark is shown yet.
        assertNull(visibleText(page, "次日"));
        // a start at 23:00 ends the period on the next day
        UserJourney.tapText(page, "开始时间");
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) UserJourney.find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class, 0)).setValue(23);
        UserJourney.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        UserJourney.layout(page);
        // A 23:00 start after the 22:00 end means the period crosses midnight, so the end is
        // marked 次日.
        assertNotNull("次日 shows", visibleText(page, "次日"));
    }

    /** The family tab's menu (更多), its 联动 row. */
    private static LinkageActivity linkages(MainActivity main) throws Exception {
        // The 联动 row sits in the family tab's 更多 menu; the activity it starts is returned.
        UserJourney.tapText(moreMenu(main), "联动");
        return UserJourney.follow(main, LinkageActivity.class);
    }

    /** The family tab's linkage list, its 添加联动 tapped: the new linkage's editor. */
    private static LinkageEditActivity newLinkage() throws Exception {
        // Each call opens a new family tab, so the editor starts with nothing from any earlier
        // linkage.
        LinkageActivity linkages = linkages(familyTab());
        UserJourney.tapText(linkages.getWindow().getDecorView(), "添加联动");
        return UserJourney.follow(linkages, LinkageEditActivity.class);
    }

    /** The editor's 添加条件 tapped: the device picker it starts for a result. */
    private static ShadowActivity.IntentForResult addCondition(LinkageEditActivity editor) {
        UserJourney.tapText(editor.getWindow().getDecorView(), "添加条件");
        // The picker is started for a result and only recorded; the caller opens it from the
        // intent returned here.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** The sensor's range dialog confirmed; the picker's answer handed back to the editor, laid out. */
    private static void confirmRange(LinkageEditActivity editor, ShadowActivity.IntentForResult pick, Activity picker) {
        // 确认 is tapped in the latest dialog's window, which must be the sensor's range dialog.
        UserJourney.tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The editor is laid out so the new condition row can be found by its visible text.
        UserJourney.layout(editor.getWindow().getDecorView());
    }

    /** A wheel turned to the item at this position, as a swipe turns it (its listener told). */
    private static void turnWheel(View wheel, int position) throws Exception {
        // NumberPicker's private setValueInternal(int, boolean) is called with true, which
        // notifies the listener just as a swipe does. Public setValue does not.
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, position, true);
    }

    /** The linkage list's row of this name tapped: its editor. */
    private static LinkageEditActivity linkage(MainActivity main, String name) throws Exception {
        LinkageActivity list = linkages(main);
        View page = list.getWindow().getDecorView();
        // The list reloads from the cloud, so each poll lays the page out until the name shows.
        waitUntil("the linkage " + name, () -> {
            UserJourney.layout(page);
            return visibleText(page, name) != null;
        });
        UserJourney.tapText(page, name);
        return UserJourney.follow(list, LinkageEditActivity.class);
    }

    /** The area's history chart, as it shows. */
    private static View shownChart(View root) {
        // Returns the first BarChart found that is shown, leaving out charts in hidden parts of
        // the page.
        return UserJourney.find(root, v -> v instanceof com.github.mikephil.charting.charts.BarChart && v.isShown());
    }

    /** The toolbar's action of this title. */
    private static View menuItem(View root, String title) {
        // Compares each ActionMenuItemView's menu item title with the text given, and returns the
        // first that matches.
        return UserJourney.find(root, v -> v instanceof androidx.appcompat.view.menu.ActionMenuItemView
                && title.contentEquals(((androidx.appcompat.view.menu.ActionMenuItemView) v).getItemData().getTitle()));
    }

    private static TextView findText(View root, String text) {
        // Matches by substring, so a label that holds a longer text, such as "温度 12" inside a
        // whole line, is found; the first match is returned.
        return (TextView) UserJourney.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    private static EditText firstEdit(View root) {
        // Returns the first EditText in search order; on the editors here that is the name field.
        return (EditText) UserJourney.find(root, EditText.class, 0);
    }
}
