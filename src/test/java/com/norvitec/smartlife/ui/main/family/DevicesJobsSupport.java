package com.norvitec.smartlife.ui.main.family;

import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.util.AppPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.devicecloud.DeviceCloudServer;

/**
 * What the devices job tests share: the device cloud stand-in the app is pointed at (the house of
 * device-seed.json, room r2001), the device beans the screens are opened with, and waiting while
 * the app's calls run (io thread, then the main looper).
 */
public final class DevicesJobsSupport {

    private static DeviceCloudServer cloud;

    private DevicesJobsSupport() {
    }

    public static synchronized DeviceCloudServer cloud() throws Exception {
        if (cloud == null) {
            cloud = DeviceCloudServer.start();
        }
        if (!cloud.getBaseUrl().equals(System.getProperty("smartlife.cloud"))) {
            // the app's data layer keeps the cloud it was built against: built again for this one
            System.setProperty("smartlife.cloud", cloud.getBaseUrl());
            Field instance = DataRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppPrefs.setRoomId(cloud.getRoomId());
        return cloud;
    }

    /**
     * The device as the device list gives it to the screens: its record and its state.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SubareaDeviceAndStateBean device(String id) throws Exception {
        Gson gson = new Gson();
        SubareaDevicesResponse record = gson.fromJson(cloud().device(id), SubareaDevicesResponse.class);
        DeviceStateBean state = gson.fromJson(cloud().state(id), DeviceStateBean.class);
        return new SubareaDeviceAndStateBean(record, state);
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Runs the main looper until the condition holds (at most 5 s of real time).
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        waitUntil(what, 5000, condition);
    }

    public static String status(String id) throws Exception {
        return cloud().state(id).get("status").getAsString();
    }

    public static int value(String id, String key) throws Exception {
        return cloud().state(id).getAsJsonObject("value").get(key).getAsInt();
    }

    /**
     * Whether a view of the tree shows this text.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * waitUntil with a longer limit (milliseconds of real time), for work on a timer such as a
     * poll every few seconds.
     */
    public static void waitUntil(String what, long millis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // the looper's clock moves on too, so delayed work (layout passes, timers) runs
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The row of the list that shows this text (the list scrolled to each row in turn and laid
     * out), or null.
     */
    public static View rowShowing(RecyclerView list, String text) {
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < rows; p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Taps (touch down and up) the row of the list that shows this text.
     */
    public static void tapRow(RecyclerView list, String text) {
        View row = rowShowing(list, text);
        if (row == null) {
            fail("no row shows " + text);
        }
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
