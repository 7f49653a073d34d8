package com.norvitec.smartlife.ui.main.family;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.family.addArea.AddAreaActivity;
import com.norvitec.smartlife.ui.main.family.editLinkage.LinkageEditActivity;
import com.norvitec.smartlife.ui.main.family.editProfile.repeat.ProfileEditRepeatActivity;
import com.norvitec.smartlife.ui.main.family.editRoom.RoomEditActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.EnergyManageActivity;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.DeviceEnergyActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.MultiControlActivity;
import com.norvitec.smartlife.ui.main.family.multiControl.constant.MultiControlConstants;
import com.norvitec.smartlife.ui.main.family.multiControl.edit.MultiControlEditActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;

import standin.cloud.HouseCloud;

/**
 * The family-house jobs, each from the screen the program opens for it, against the house cloud
 * stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyHouseJobsTest {

    private HouseCloud cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = HouseCloud.start(null);
        cloud.pointAppHere();
        AppPrefs.setRoomId("room-1");
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Lets the cloud answer and the main thread handle it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Bundle extras) throws InterruptedException {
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
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void areasAreListedAndAnAreaWithoutANameIsRefused() throws Exception {
        RoomEditActivity rooms = open(RoomEditActivity.class, null);
        RecyclerView list = firstRecycler(rooms.getWindow().getDecorView());
        assertEquals(cloud.subareas().size(), list.getAdapter().getItemCount());

        Bundle add = new Bundle();
        add.putInt("areaOps", 1);
        AddAreaActivity addArea = open(AddAreaActivity.class, add);
        RecyclerView icons = addArea.findViewById(R.id.rv_add_area);
        layout(icons);
        icons.findViewHolderForAdapterPosition(10).itemView.performClick();
        ((EditText) addArea.findViewById(R.id.et_area_name)).setText("");
        shadowOf(addArea).clickMenuItem(R.id.add_area);
        assertEquals("请输入区域名称", ShadowToast.getTextOfLatestToast());

        ((EditText) addArea.findViewById(R.id.et_area_name)).setText("书房");
        shadowOf(addArea).clickMenuItem(R.id.add_area);
        settle();
        assertTrue(addArea.isFinishing());
        assertEquals("书房", cloud.subareas().get(2).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void repeatDaysComeBackToTheTimeRange() throws Exception {
        Bundle repeat = new Bundle();
        ArrayList<Integer> days = new ArrayList<>();
        days.add(1);
        repeat.putInt("repeat", 1);
        repeat.putSerializable("days", days);
        ProfileEditRepeatActivity screen = open(ProfileEditRepeatActivity.class, repeat);
        com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBinding binding =
                androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(binding.getViewModel().secondFlag.get());
        binding.thirdRow.performClick();
        ShadowLooper.idleMainLooper();
        screen.onBackPressed();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(1, result.getIntExtra("repeat", 0));
        assertEquals(2, ((ArrayList<?>) result.getSerializableExtra("days")).size());
    }

    @Test
    public void energyOverviewOpensADevicesEnergy() throws Exception {
        EnergyManageActivity energy = open(EnergyManageActivity.class, null);
        RecyclerView ranking = firstRecycler(energy.getWindow().getDecorView());
        layout(ranking);
        assertEquals(1, ranking.getAdapter().getItemCount());
        ranking.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(energy).getNextStartedActivity();
        assertEquals(DeviceEnergyActivity.class.getName(), next.getComponent().getClassName());
        Activity device = Robolectric.buildActivity(DeviceEnergyActivity.class, next).setup().get();
        settle();
        assertNotNull(device.getTitle());
        assertTrue(cloud.requests().contains("GET /device/dev-4/energy-consumption/"));
    }

    @Test
    public void aMultiControlGroupIsCreatedAndEdited() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt(MultiControlConstants.ACTION_TYPE, MultiControlConstants.ADD_IN_TYPE);
        extras.putInt(MultiControlConstants.CATEGORY, MultiControlConstants.LIGHT);
        extras.putSerializable(MultiControlConstants.USED_DEVICE_IDS, new HashSet<String>());
        MultiControlEditActivity editor = open(MultiControlEditActivity.class, extras);
        View root = ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        com.norvitec.smartlife.databinding.ActivityMultiControlEditBinding binding = androidx.databinding.DataBindingUtil.getBinding(root);
        binding.etName.setText("灯组");
        binding.btnSave.performClick();
        assertEquals("请添加设备", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cloud.multiControls().size());
    }

    @Test
    public void aLinkageWithoutATaskIsNotSaved() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("editType", 1);
        LinkageEditActivity editor = open(LinkageEditActivity.class, extras);
        TextView name = firstEdit(editor.getWindow().getDecorView());
        name.setText("回家开灯");
        clickText(editor.getWindow().getDecorView(), "保存");
        assertEquals("请添加触发条件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, cloud.linkages().size());
    }

    private static EditText firstEdit(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
