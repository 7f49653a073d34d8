package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.familyTab;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.house;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.rowShowing;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.status;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.tapRow;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.visibleText;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvirio.sdk.wifi.NativeCrypt;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.databinding.ActivityAddIrAdapterBinding;
import com.norvitec.smartlife.databinding.ActivityAddRemoteControlBinding;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.SelectAreaActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.RemoteControlCenterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.adapter.IRAdapterListAdapter;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterSuccessActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.AddRemoteControlActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectBrandActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlSelectTypeActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.irAdapter.IRAdapterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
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

    /** Opens the family tab's 更多 menu: its popup's rows. */
    private static View moreMenu(MainActivity main) throws Exception {
        View more = main.findViewById(R.id.iv_more);
        waitUntil("the 更多 button", more::isShown);
        more.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aDeviceTappedInDeviceManageIsRenamedAndMovedAndAnEmptyNameIsRefused() throws Exception {
        MainActivity main = familyTab();
        View menu = moreMenu(main);
        // the owner may edit devices, not areas
        assertEquals(View.GONE, menu.findViewById(R.id.ll_edit_subarea).getVisibility());
        UserJourney.tapText(menu, "设备管理");
        DeviceManageActivity manage = UserJourney.follow(main, DeviceManageActivity.class);
        View list = manage.getWindow().getDecorView();
        ViewPager pages = manage.findViewById(R.id.vp_device_manage);
        // the area tabs show before their pages are there (a tap then turns no page)
        waitUntil("the areas' pages", () -> pages.getAdapter() != null && visibleText(list, "卧室") != null);
        UserJourney.tapText(list, "卧室");
        waitUntil("the devices listed", () -> {
            UserJourney.layout(list);
            return visibleText(list, "台灯") != null;
        });
        UserJourney.tapText(list, "台灯");
        DeviceEditActivity edit = UserJourney.follow(manage, DeviceEditActivity.class);
        View form = edit.getWindow().getDecorView();
        EditText name = edit.findViewById(R.id.part_devices_et_device_name);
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
        assertEquals("主灯", house().devicesOf("sa-1").asList().stream()
                .filter(d -> "dev-10".equals(d.getAsJsonObject().get("id").getAsString())).findFirst().get().getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aControlProfileRunFromItsRowRunsItsTasks() throws Exception {
        MainActivity main = familyTab();
        UserJourney.tapText(moreMenu(main), "情景");
        CtrlProfileActivity profiles = UserJourney.follow(main, CtrlProfileActivity.class);
        View page = profiles.getWindow().getDecorView();
        waitUntil("the profiles listed", () -> {
            UserJourney.layout(page);
            return visibleText(page, "回家") != null;
        });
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
        familyTab();
        HouseCloud cloud = house();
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

        AddIrAdapterActivity add = Robolectric.buildActivity(AddIrAdapterActivity.class, intent(AddIrAdapterActivity.class)).setup().get();
        waitUntil("the Wi-Fi named", () -> shows(add.getWindow().getDecorView(), "当前的网络: HomeWiFi"));
        button(add.getWindow().getDecorView()).performClick();
        assertEquals("请输入wifi密码", ShadowToast.getTextOfLatestToast());
        ActivityAddIrAdapterBinding form = DataBindingUtil.getBinding(((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));
        form.etInput.setText("secret123");
        button(add.getWindow().getDecorView()).performClick();
        // the adapter, put in config mode, joins the Wi-Fi and announces itself until it is heard
        byte[] hello = "mac=A0:B1:C2:D3:E4:F5;did=giz-ir-1;productKey=pk-ir".getBytes(StandardCharsets.UTF_8);
        waitUntil("the adapter joined, bound and added", () -> {
            try (DatagramSocket device = new DatagramSocket()) {
                device.send(new DatagramPacket(hello, hello.length, InetAddress.getLoopbackAddress(), port));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return shadowOf(add).peekNextStartedActivity() != null;
        });
        Intent added = shadowOf(add).getNextStartedActivity();
        assertEquals(AddIrAdapterSuccessActivity.class.getName(), added.getComponent().getClassName());
        String adapterId = added.getStringExtra("BUNDLE_KEY_DEVICE_ID");
        assertEquals("A0:B1:C2:D3:E4:F5", cloud.state(adapterId).getAsJsonObject("params").getAsJsonObject("vendorParams").get("user").getAsString());

        Activity success = Robolectric.buildActivity(AddIrAdapterSuccessActivity.class, added).setup().get();
        button(success.getWindow().getDecorView()).performClick();
        IRAdapterListActivity screen = Robolectric.buildActivity(IRAdapterListActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.part_devices_rv_ir_adapters);
        List<SubareaDeviceAndStateBean<DeviceStateBean>> rows = ((IRAdapterListAdapter) list.getAdapter()).getItems();
        waitUntil("the new adapter listed", () -> rows.stream().anyMatch(a -> adapterId.equals(a.getId())));
        screen.next();
        assertEquals("请选择红外转发器", ShadowToast.getTextOfLatestToast());
        screen.onItemChecked(rows.indexOf(rows.stream().filter(a -> adapterId.equals(a.getId())).findFirst().get()));
        screen.next();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RemoteControlSelectTypeActivity.class.getName(), next.getComponent().getClassName());

        Activity types = Robolectric.buildActivity(RemoteControlSelectTypeActivity.class, next).setup().get();
        waitUntil("the types listed", () -> shows(types.getWindow().getDecorView(), "电视机"));
        tapRow(types.findViewById(R.id.rv_select_type), "电视机");
        Activity brands = Robolectric.buildActivity(RemoteControlSelectBrandActivity.class, shadowOf(types).getNextStartedActivity()).setup().get();
        waitUntil("the brands listed", () -> shows(brands.getWindow().getDecorView(), "海信"));
        tapRow(brands.findViewById(R.id.rv_remote_control_select_brand), "海信");

        AddRemoteControlActivity match = Robolectric.buildActivity(AddRemoteControlActivity.class, shadowOf(brands).getNextStartedActivity()).setup().get();
        waitUntil("the brand's remotes to try", () -> match.getViewModel().getMatches().size() == 2);
        GizWifiDevice adapter = GizWifiSDK.sharedInstance().getDeviceList().stream()
                .filter(d -> d.getMacAddress().equals("A0:B1:C2:D3:E4:F5")).findFirst().get();
        List<Map<String, Object>> sent = new ArrayList<>();
        waitUntil("the adapter reached (its night light sent)", () -> sent.addAll(adapter.takeWritten()));
        ActivityAddRemoteControlBinding keys = DataBindingUtil.getBinding(((ViewGroup) match.findViewById(android.R.id.content)).getChildAt(0));
        press(keys.rightImage); // the first set's power key tried: the TV does not answer
        press(keys.rightImage); // the second set's: it does, and the user confirms it
        sent.addAll(adapter.takeWritten());
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0B01")), (byte[]) sent.get(1).get("cmd_key"));
        assertArrayEquals(new NativeCrypt().getCmdBytes("02" + new NativeCrypt().aesEncrypt("0A01")), (byte[]) sent.get(2).get("cmd_key"));
        button(keys.getRoot()).performClick();
        waitUntil("the remote saved", match::isFinishing);

        Intent centre = shadowOf(match).getNextStartedActivity();
        Activity remotes = Robolectric.buildActivity(RemoteControlCenterActivity.class, centre).setup().get();
        waitUntil("the remote listed", () -> rowShowing(remotes.findViewById(R.id.rv_remote_control_center), "海信电视") != null);
        tapRow(remotes.findViewById(R.id.rv_remote_control_center), "海信电视");
        Activity tv = Robolectric.buildActivity(TvActivityNew.class, shadowOf(remotes).getNextStartedActivity()).setup().get();
        tv.findViewById(R.id.btn_tv_power).performClick();
        waitUntil("the power key sent", () -> !cloud.commands().isEmpty()
                && "power".equals(cloud.commands().get(cloud.commands().size() - 1).get("command").getAsString()));
        // the code of the matched remote (the second tried, rc-tv-1), as its adapter sends it
        assertEquals("02" + new NativeCrypt().aesEncrypt("0A01"), cloud.commands().get(cloud.commands().size() - 1).get("irCode").getAsString());
    }

    private static IrCloudServer irCloud;

    private static View button(View view) {
        if (view instanceof Button) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(View key) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
