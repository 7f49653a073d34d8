package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.familyTab;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.house;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.moreMenu;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.profiles;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.rowShowing;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.status;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.tapRow;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.visibleText;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvirio.sdk.wifi.NativeCrypt;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.RemoteControlCenterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterSuccessActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.AddRemoteControlActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectBrandActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectTypeActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.cloud.HouseCloud;
import standin.ircloud.IrCloudServer;

/**
 * The device list of device manage, editing a device, running a control profile (from the family
 * tab's 更多 menu), adding an IR adapter and a remote through it (its key then pressed), against the
 * app cloud, IR cloud and Gizwits stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesManageJobsTest {


    @Test
    public void aDeviceTappedInDeviceManageIsRenamedAndMovedAndAnEmptyNameIsRefused() throws Exception {
        MainActivity main = familyTab();
        View menu = moreMenu(main);
        // the owner may edit devices and areas
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_edit_subarea).getVisibility());
        UserJourney.tapText(menu, "设备管理");
        DeviceManageActivity manage = UserJourney.follow(main, DeviceManageActivity.class);
        View list = manage.getWindow().getDecorView();
        ViewPager pages = manage.findViewById(R.id.vp_device_manage);
        // the area tabs show before their pages are there (a tap then turns no page)
        waitUntil("the areas' pages", () -> pages.getAdapter() != null && visibleText(list, "卧室") != null);
        UserJourney.tapText(list, "卧室");
        waitUntil("the area's devices listed on the page shown", () -> {
            UserJourney.layout(list);
            DevicesJobsSupport.frame(list);
            return visibleText(list, "台灯") != null && DevicesJobsSupport.onPage(visibleText(list, "台灯"));
        });
        // the colour lamp (type 4004) listed too, under its category
        assertNotNull("彩灯 listed", visibleText(list, "彩灯"));
        UserJourney.tapText(list, "台灯");
        DeviceEditActivity edit = UserJourney.follow(manage, DeviceEditActivity.class);
        View form = edit.getWindow().getDecorView();
        EditText name = edit.findViewById(R.id.et_device_name);
        name.setText("  ");
        UserJourney.tapText(form, "保存");
        assertEquals("设备名称不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("主灯");
        // moved to 客厅 through the area list the area row opens
        UserJourney.tapText(form, "卧室");
        SelectAreaActivity areas = UserJourney.follow(edit, SelectAreaActivity.class);
        RecyclerView rows = areas.findViewById(R.id.rv_select_area);
        waitUntil("the areas to choose", () -> rowShowing(rows, "客厅") != null);
        tapRow(rows, "客厅");
        shadowOf(edit).receiveResult(new Intent(edit, SelectAreaActivity.class), shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        UserJourney.tapText(form, "保存");
        waitUntil("the device saved", edit::isFinishing);
        // the list pulled down follows the save: the device under its new name on 客厅's page
        DevicesJobsSupport.pullDown(pages);
        UserJourney.tapText(list, "客厅");
        waitUntil("the renamed device listed", () -> {
            UserJourney.layout(list);
            DevicesJobsSupport.frame(list);
            return visibleText(list, "主灯") != null && DevicesJobsSupport.onPage(visibleText(list, "主灯"));
        });
        // and the family tab, back from device manage and pulled down: the device's tile under its new name on 客厅's page
        manage.onBackPressed();
        DevicesJobsSupport.pullDown(main.findViewById(R.id.vp_family_sub));
        DevicesJobsSupport.tile(main, "客厅", "主灯");
        assertEquals("主灯", house().devicesOf("sa-1").asList().stream()
                .filter(d -> "dev-10".equals(d.getAsJsonObject().get("id").getAsString())).findFirst().get().getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aControlProfileRunFromItsRowRunsItsTasks() throws Exception {
        MainActivity main = familyTab();
        CtrlProfileActivity profiles = profiles(main);
        View page = profiles.getWindow().getDecorView();
        UserJourney.tapText(page, "执行");
        waitUntil("the light and the curtain on", () -> {
            try {
                return house().profileRuns().contains("tg-1") && "1".equals(status("dev-1")) && "1".equals(status("dev-2"));
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void anIrAdapterIsAddedThenARemoteThroughItAndItsKeyPressed() throws Exception {
        HouseCloud cloud = house();
        AddIrAdapterActivity add = connectIrAdapter("mac=A0:B1:C2:D3:E4:F5;did=giz-ir-1;productKey=pk-ir");
        AddIrAdapterSuccessActivity success = UserJourney.follow(add, AddIrAdapterSuccessActivity.class);
        String adapterId = success.getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID");
        assertEquals("A0:B1:C2:D3:E4:F5", cloud.state(adapterId).getAsJsonObject("params").getAsJsonObject("vendorParams").get("user").getAsString());

        UserJourney.tapText(success.getWindow().getDecorView(), "添加遥控器");
        IRAdapterListActivity screen = UserJourney.follow(success, IRAdapterListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_ir_adapters);
        waitUntil("the new adapter listed", () -> list.getAdapter().getItemCount() == 2);
        UserJourney.tapText(screen.getWindow().getDecorView(), "下一步");
        assertEquals("请选择红外转发器", ShadowToast.getTextOfLatestToast());
        // the seeded 小苹果 of 客厅 and the new one below it, named and placed alike: the new one's tick tapped
        UserJourney.layout(list);
        UserJourney.tap(list.getChildAt(1).findViewById(R.id.rb_check));
        UserJourney.tapText(screen.getWindow().getDecorView(), "下一步");
        Activity types = UserJourney.follow(screen, RemoteControlSelectTypeActivity.class);
        waitUntil("the types listed", () -> shows(types.getWindow().getDecorView(), "电视机"));
        tapRow(types.findViewById(R.id.rv_select_type), "电视机");
        Activity brands = UserJourney.follow(types, RemoteControlSelectBrandActivity.class);
        waitUntil("the brands listed", () -> shows(brands.getWindow().getDecorView(), "海信"));
        tapRow(brands.findViewById(R.id.rv_remote_control_select_brand), "海信");

        AddRemoteControlActivity match = UserJourney.follow(brands, AddRemoteControlActivity.class);
        View keys = match.getWindow().getDecorView();
        waitUntil("the brand's remotes to try", () -> shows(keys, "设备有响应吗?"));
        GizWifiDevice adapter = GizWifiSDK.sharedInstance().getDeviceList().stream()
                .filter(d -> d.getMacAddress().equals("A0:B1:C2:D3:E4:F5")).findFirst().get();
        List<Map<String, Object>> sent = new ArrayList<>();
        waitUntil("the adapter reached (its night light sent)", () -> sent.addAll(adapter.takeWritten()));
        // before a set is tried: the hint and the key the sets are tried with, no 有响应 yet
        assertNotNull(visibleText(keys, "请对准设备，点击左右按键测试"));
        assertNotNull(visibleText(keys, "电源"));
        assertNull(visibleText(keys, "有响应"));
        UserJourney.tap(labelled(match, "下一个")); // the first set's power key tried: the TV does not answer
        UserJourney.tap(labelled(match, "下一个")); // the second set's: it does, and the user confirms it
        assertNotNull(visibleText(keys, "设备有响应吗?"));
        assertNotNull(visibleText(keys, "第2个，共2个"));
        UserJourney.tap(labelled(match, "上一个")); // the first set's again
        assertNotNull(visibleText(keys, "第1个，共2个"));
        UserJourney.tap(labelled(match, "下一个"));
        sent.addAll(adapter.takeWritten());
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0B01")), (byte[]) sent.get(1).get("cmd_key"));
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0A01")), (byte[]) sent.get(2).get("cmd_key"));
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0B01")), (byte[]) sent.get(3).get("cmd_key"));
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0A01")), (byte[]) sent.get(4).get("cmd_key"));
        UserJourney.tapText(keys, "有响应");
        waitUntil("the remote saved", match::isFinishing);

        Activity remotes = UserJourney.follow(match, RemoteControlCenterActivity.class);
        waitUntil("the remote listed", () -> rowShowing(remotes.findViewById(R.id.rv_remote_control_center), "海信电视") != null);
        tapRow(remotes.findViewById(R.id.rv_remote_control_center), "海信电视");
        Activity tv = UserJourney.follow(remotes, TvActivityNew.class);
        UserJourney.tapText(tv.getWindow().getDecorView(), "电源");
        waitUntil("the power key sent", () -> !cloud.commands().isEmpty()
                && "power".equals(cloud.commands().get(cloud.commands().size() - 1).get("command").getAsString()));
        // the code of the matched remote (the second tried, rc-tv-1), as its adapter sends it
        assertEquals("02" + new NativeCrypt().aesEncrypt("0A01"), cloud.commands().get(cloud.commands().size() - 1).get("irCode").getAsString());
    }

    @Test
    public void anIrAdapterTheHouseHasAlreadyIsTakenAsAdded() throws Exception {
        HouseCloud cloud = house();
        // the adapter A0:B1:C2:D3:E4:F6 was added to the house before (its MAC its third-party id)
        HttpURLConnection added = (HttpURLConnection) new URL(UserJourney.cloud().getBaseUrl() + "room/r2001/add-subarea-device/").openConnection();
        added.setDoOutput(true);
        added.setRequestMethod("POST");
        added.setRequestProperty("Content-Type", "application/json");
        added.getOutputStream().write("{\"icon\":\"e1\",\"name\":\"小苹果\",\"dev_data\":{\"params\":{\"subType\":3000,\"productID\":\"yk\",\"thirdDevID\":\"A0:B1:C2:D3:E4:F6\"}}}"
                .getBytes(StandardCharsets.UTF_8));
        assertEquals(200, added.getResponseCode());
        String adapterId = com.google.gson.JsonParser.parseString(new String(added.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        try {
            int devices = cloud.devicesOf("sa-1").size();
            AddIrAdapterActivity add = connectIrAdapter("mac=A0:B1:C2:D3:E4:F6;did=giz-ir-2;productKey=pk-ir");
            // the cloud refuses it as added already, which the app takes as added: its success page, no second adapter
            AddIrAdapterSuccessActivity success = UserJourney.follow(add, AddIrAdapterSuccessActivity.class);
            assertNull(success.getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID"));
            assertEquals(devices, cloud.devicesOf("sa-1").size());
        } finally {
            // the house's adapters as the other jobs find them
            HttpURLConnection deleted = (HttpURLConnection) new URL(UserJourney.cloud().getBaseUrl() + "device/" + adapterId + "/delete/").openConnection();
            deleted.setRequestMethod("POST");
            assertEquals(200, deleted.getResponseCode());
        }
    }

    /**
     * Opens 添加红外转发器 from the remote control centre and connects the adapter to the phone's
     * Wi-Fi; the adapter announces itself (the hello) until the next page is started.
     */
    private static AddIrAdapterActivity connectIrAdapter(String announced) throws Exception {
        if (irCloud == null) {
            irCloud = IrCloudServer.start();
            System.setProperty("ykan.base_url", irCloud.getBaseUrl());
        }
        // the Gizwits product the adapter announces itself with, as the deployment gives it
        System.setProperty("gizwits.product_key", "pk-ir");
        System.setProperty("gizwits.product_secret", "ps-ir");
        int port;
        try (DatagramSocket free = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        System.setProperty("gizwits.onboarding.port", String.valueOf(port));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeWiFi");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        MainActivity main = familyTab();
        // the 遥控中心 module tile starts it so (no screen of this app shows that tile)
        RemoteControlCenterActivity centre = (RemoteControlCenterActivity) UserJourney.open(new Intent(main, RemoteControlCenterActivity.class));
        assertEquals("遥控中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        UserJourney.tap(labelled(centre, "添加遥控器"));
        IRAdapterListActivity irList = UserJourney.follow(centre, IRAdapterListActivity.class);
        UserJourney.tapText(irList.getWindow().getDecorView(), "添加红外转发器");
        AddIrAdapterActivity add = UserJourney.follow(irList, AddIrAdapterActivity.class);
        View form = add.getWindow().getDecorView();
        waitUntil("the Wi-Fi named", () -> shows(form, "当前的网络: HomeWiFi"));
        UserJourney.tapText(form, "连接转发器");
        assertEquals("请输入wifi密码", ShadowToast.getTextOfLatestToast());
        ((EditText) UserJourney.find(form, EditText.class, 0)).setText("secret123");
        UserJourney.tapText(form, "连接转发器");
        // the adapter, put in config mode, joins the Wi-Fi and announces itself until it is heard
        byte[] hello = announced.getBytes(StandardCharsets.UTF_8);
        waitUntil("the adapter joined, bound and added", () -> {
            try (DatagramSocket device = new DatagramSocket()) {
                device.send(new DatagramPacket(hello, hello.length, InetAddress.getLoopbackAddress(), port));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return shadowOf(add).peekNextStartedActivity() != null;
        });
        return add;
    }

    private static IrCloudServer irCloud;

    /** The shown view of the screen whose description is the word (an image control). */
    private static View labelled(Activity screen, String word) {
        return UserJourney.find(screen.getWindow().getDecorView(), v -> v.getContentDescription() != null && word.contentEquals(v.getContentDescription()));
    }
}
