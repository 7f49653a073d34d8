package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.cloud;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.device;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.status;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.value;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvirio.sdk.wifi.NativeCrypt;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityMoveAdjustableCurtainBinding;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.MoveAdjustableCurtainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.AirConditionViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DehumidifierViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.DimmingLightViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FloorHeatViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel.FreshAirViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Opening a device's screen and controlling it, against the device cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlJobsTest {

    private static BaseControlActivity control(String id) throws Exception {
        Intent intent = intent(BaseControlActivity.class).putExtra(BaseControlActivity.KEY_DEVICE, device(id));
        return Robolectric.buildActivity(BaseControlActivity.class, intent).setup().get();
    }

    private static <T extends ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static JsonObject lastCommand() throws Exception {
        List<JsonObject> commands = cloud().commands();
        return commands.get(commands.size() - 1);
    }

    private static String irCode(String raw) {
        return "02" + new NativeCrypt().aesEncrypt(raw);
    }

    @Test
    public void dimmingLightTurnsOnAndDims() throws Exception {
        BaseControlActivity screen = control("d-dim");
        DimmingLightViewModel light = (DimmingLightViewModel) screen.getViewModel();
        light.togglePower();
        waitUntil("the light on", () -> light.getPowerState().get());
        assertEquals("1", status("d-dim"));

        FragmentControlDimmingLightBinding panel = binding(((ViewGroup) screen.findViewById(R.id.part_devices_control_container)).getChildAt(0));
        SeekBar bar = panel.mBrightnessSeekBar;
        bar.setProgress(60);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitUntil("brightness 60", () -> {
            try {
                return value("d-dim", "brightness") == 60;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void curtainOpensAndMovesToAPosition() throws Exception {
        MoveAdjustableCurtainActivity screen = Robolectric.buildActivity(MoveAdjustableCurtainActivity.class,
                intent(MoveAdjustableCurtainActivity.class).putExtra("BUNDLE_KEY_DEVICE_STATE_BEAN", device("d-curtain"))).setup().get();
        ActivityMoveAdjustableCurtainBinding curtain = binding(content(screen));
        curtain.rbOpen.performClick();
        waitUntil("the curtain open", () -> curtain.seekBar.getProgress() == 100);

        curtain.seekBar.setProgress(40);
        shadowOf(curtain.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(curtain.seekBar);
        waitUntil("the curtain at 40%", () -> "40%".contentEquals(curtain.tvProgress.getText()) && lastCommandIs("adjust_position"));
        assertEquals(40, value("d-curtain", "position"));
    }

    private static boolean lastCommandIs(String command) {
        try {
            return command.equals(lastCommand().get("command").getAsString());
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void airConditionerTemperatureGoesOutAsItsIrCode() throws Exception {
        AirConditionViewModel ac = (AirConditionViewModel) control("d-ac").getViewModel();
        waitUntil("the state read", () -> Integer.valueOf(26).equals(ac.getTemperature().get()));
        ac.increaseTemperature();
        waitUntil("cool at 27 sent", () -> lastCommandIs("control"));
        // mode 2 is cooling: the remote's "ar27" code, built by AirV1Command in the cloud
        assertEquals(irCode("0127"), lastCommand().get("irCode").getAsString());
        waitUntil("the panel at 27", () -> Integer.valueOf(27).equals(ac.getTemperature().get()));

        ac.switchMode();
        waitUntil("dehumidify sent", () -> {
            try {
                return irCode("0130").equals(lastCommand().get("irCode").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void tvAndProjectorKeysAreSent() throws Exception {
        TvActivityNew tv = Robolectric.buildActivity(TvActivityNew.class,
                intent(TvActivityNew.class).putExtra("subareaDeviceData", device("d-tv"))).setup().get();
        tv.onClick(tv.findViewById(R.id.btn_tv_power));
        waitUntil("the TV power key", () -> lastCommandIs("power"));
        assertEquals(irCode("0A01"), lastCommand().get("irCode").getAsString());

        ProjectorActivityNew projector = Robolectric.buildActivity(ProjectorActivityNew.class,
                intent(ProjectorActivityNew.class).putExtra("subareaDeviceData", device("d-proj"))).setup().get();
        projector.onClick(projector.findViewById(R.id.btn_projector_volume_add));
        waitUntil("the projector volume key", () -> lastCommandIs("vol+"));
        assertEquals("d-proj", lastCommand().get("devID").getAsString());
    }

    @Test
    public void floorHeatingFreshAirAndDehumidifierAreAdjusted() throws Exception {
        FloorHeatViewModel floor = (FloorHeatViewModel) control("d-floor").getViewModel();
        floor.increaseTemperature();
        waitUntil("floor heating at 23", () -> floor.watchDeviceUpdate().get() == 23);

        FreshAirViewModel fresh = (FreshAirViewModel) control("d-fresh").getViewModel();
        fresh.increaseWindSpeed();
        waitUntil("fresh air speed 2", () -> fresh.getWindSpeed().get() == 2);

        DehumidifierViewModel dehumidifier = (DehumidifierViewModel) control("d-dehum").getViewModel();
        dehumidifier.togglePower();
        waitUntil("dehumidifier on", () -> dehumidifier.getPowerOn().get());
        dehumidifier.increaseSpeed();
        waitUntil("dehumidifier speed 2", () -> dehumidifier.getSpeed().get() == 2);
    }

    @Test
    public void sweeperRobotKeyIsSent() throws Exception {
        SweeperRobotActivity sweeper = Robolectric.buildActivity(SweeperRobotActivity.class,
                intent(SweeperRobotActivity.class).putExtra("subareaDeviceData", device("d-sweeper"))).setup().get();
        sweeper.findViewById(R.id.btn_sweeper_auto).performClick();
        waitUntil("the sweeper's auto key", () -> {
            try {
                return "d-sweeper".equals(lastCommand().get("devID").getAsString());
            } catch (Exception e) {
                return false;
            }
        });
    }
}
