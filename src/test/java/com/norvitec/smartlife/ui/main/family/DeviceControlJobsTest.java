/*
 * Robolectric tests that drive the main activity's family tab. Each test taps a device's tile, its
 * switch or a control on the screen the tile opens, then polls with waitUntil until the house
 * record or the cloud's last command matches what the tap should send. View lookup, tapping and
 * looper work go through DevicesJobsSupport and UserJourney. The small wrappers here turn lookups
 * that throw, while an answer hasn't arrived yet, into false, null or an empty list, so polling
 * can go on. Assertions read device state and sent commands, not only what the screen shows.
 */
package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.familyTab;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.house;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.lastCommand;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.status;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.tapDevice;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.value;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.visibleText;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.ColorLampActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.MoveAdjustableCurtainActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower.DreamFlowerActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote.UniversalRemoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Controlling the house's devices from their tiles on the family tab and the screens the tiles
 * open (the IR remotes' screens opened with the device as the cloud lists it), against the app
 * cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlJobsTest {

    /**
     * Taps the device's tile in the named area, then returns what UserJourney.follow gives for the
     * screen class the caller expects, typed as that class.
     */
    private static <A extends android.app.Activity> A open(MainActivity main, String area, String device, Class<A> screen) throws Exception {
        tapDevice(main, area, device);
        return UserJourney.follow(main, screen);
    }

    /**
     * Builds the expected irCode: "02" followed by the AES encryption of a known code. Tests can
     * then compare what was sent against the same encryption, not against a literal.
     */
    private static String irCode(String src) {
        return "02" + new com.calvirio.sdk.wifi.NativeCrypt().aesEncrypt(src);
    }

    /**
     * True only when the last command's "command" field equals command and, if key is non-null,
     * its key field equals expected. A null key checks the command alone, as the curtain's
     * adjust_position check does. Any exception, such as no command recorded yet, gives false so
     * waitUntil keeps polling.
     */
    private static boolean is(String command, String key, String expected) {
        try {
            return command.equals(lastCommand("command")) && (key == null || expected.equals(lastCommand(key)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives false instead of throwing while the device has no such value yet, so it can sit inside
     * a waitUntil condition.
     */
    private static boolean valueIs(String device, String key, int expected) {
        try {
            return value(device, key) == expected;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Matches views whose content description contains text and returns the first in traversal
     * order. With no match, get(0) throws at once, so a control missing its description fails the
     * test instead of timing out.
     */
    private static View byDescription(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** Taps the switch of the device's tile (its area's page shown). */
    private static void tapSwitch(MainActivity main, String area, String name) throws Exception {
        // The tile view may sit inside its row, so this climbs through parents until an ancestor
        // holds rl_toggle, then taps that toggle.
        View row = DevicesJobsSupport.tile(main, area, name);
        while (row.findViewById(R.id.rl_toggle) == null) {
            row = (View) row.getParent();
        }
        UserJourney.tap(row.findViewById(R.id.rl_toggle));
    }

    /** Whether the toggle of the device's tile, on the page shown, shows it on. */
    private static boolean tileOn(MainActivity main, String name) {
        // Laying out the decor view first makes isShown and the page check reflect the current
        // layout before the search.
        View root = main.getWindow().getDecorView();
        UserJourney.layout(root);
        // Only a shown TextView whose text equals the name and lies on the current page counts. A
        // same-named tile on another page is skipped.
        View row = UserJourney.find(root, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText()) && v.isShown() && DevicesJobsSupport.onPage(v));
        // Climbs to the ancestor holding toggle_power. If neither the text nor the toggle is
        // found, the result is false rather than an exception, which keeps this usable while
        // polling.
        while (row != null && row.findViewById(R.id.toggle_power) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row != null && ((android.widget.Checkable) row.findViewById(R.id.toggle_power)).isChecked();
    }

    @Test
    public void dimmingLightIsSwitchedOnItsTileAndDimmedOnItsScreen() throws Exception {
        MainActivity main = familyTab();
        // The light is switched from its tile, and the screen is opened only after both the cloud
        // status and the tile's toggle show it on.
        tapSwitch(main, "客厅", "调光灯");
        // its tile took the answer (the screen opens with the state the tile holds)
        waitUntil("the light on, its tile on", () -> "1".equals(statusOf("d-dim")) && tileOn(main, "调光灯"));

        BaseControlActivity screen = open(main, "客厅", "调光灯", BaseControlActivity.class);
        View panel = screen.findViewById(R.id.control_container);
        waitUntil("the panel", () -> panel.isShown());
        UserJourney.followRequests();
        // The first SeekBar inside the panel is the brightness bar, slid to 60.
        DevicesJobsSupport.slide((SeekBar) UserJourney.find(panel, SeekBar.class, 0), 60);
        // the brightness's answer reads the light's state again, and each state read sets the mode shown: one read before
        // the eye mode is sent but taken after the eye mode's own would set it back, so 护眼模式 is tapped once both are taken
        waitUntil("brightness 60, its answers taken", () -> valueIs("d-dim", "brightness", 60) && UserJourney.answersTaken());

        // the modes and the power by their images, each with its words beneath
        View eye = byDescription(panel, "护眼模式");
        // The image is found by its description; this also checks that its word is shown beneath
        // it.
        assertNotNull("护眼模式 worded", visibleText(panel, "护眼模式"));
        UserJourney.tap(eye);
        // The wait needs both the cloud's mode and the image's selected state, so a UI that
        // doesn't reflect the answer fails.
        waitUntil("the light in the eye mode, its image selected", () -> "eyeMode".equals(valueText("d-dim", "mode")) && eye.isSelected());
        View power = byDescription(panel, "电源");
        // Waiting until the power image shows on, with 开 visible, makes sure the next tap turns
        // the light off rather than on.
        waitUntil("the light shown on", () -> power.isSelected() && visibleText(panel, "开") != null);
        UserJourney.tap(power);
        waitUntil("the light off, shown off", () -> "0".equals(statusOf("d-dim")) && !power.isSelected() && visibleText(panel, "关") != null);
        // Once the light is off, the brightness bar must be disabled.
        assertEquals("the brightness bar off with the light", false, UserJourney.find(panel, SeekBar.class, 0).isEnabled());
    }

    @Test
    public void universalRemoteSendsTheTappedKey() throws Exception {
        UniversalRemoteActivity remote = open(familyTab(), "卧室", "万能遥控", UniversalRemoteActivity.class);
        RecyclerView keys = remote.findViewById(R.id.rv_universal_remote);
        // The key is found by its text among the RecyclerView's rows.
        DevicesJobsSupport.tapRow(keys, "静音");
        waitUntil("the mute key sent", () -> is("mute", "devID", "d-uni"));
    }

    private static String valueText(String device, String key) {
        try {
            // Reads state(device).value.key as a string. Any missing step throws and gives null,
            // so "x".equals(...) checks simply stay false while polling.
            return house().state(device).getAsJsonObject("value").get(key).getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String statusOf(String device) {
        try {
            return status(device);
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void freshAirFloorHeatingAndDehumidifierAreAdjustedOnTheirScreens() throws Exception {
        MainActivity main = familyTab();
        BaseControlActivity fresh = open(main, "客厅", "新风", BaseControlActivity.class);
        View panel = fresh.findViewById(R.id.control_container);
        // The step button's label appearing is taken as the sign that the panel is ready.
        waitUntil("the panel", () -> visibleText(panel, "风速 +") != null);
        UserJourney.tap(byDescription(panel, "电源"));
        // The step button is the label's parent, and it is enabled only after the power answer
        // comes back.
        waitUntil("fresh air on, 风速 + enabled", () -> "1".equals(statusOf("d-fresh")) && ((View) visibleText(panel, "风速 +").getParent()).isEnabled());
        UserJourney.tapText(panel, "风速 +");
        // One step up from the speed the device had is expected to reach 2.
        waitUntil("fresh air speed 2", () -> "2".equals(valueText("d-fresh", "windSpeed")));
        // Each screen is finished before the next tile is tapped from the same main activity.
        fresh.finish();

        BaseControlActivity floor = open(main, "卧室", "地暖", BaseControlActivity.class);
        View heating = floor.findViewById(R.id.control_container);
        waitUntil("the heating panel", () -> visibleText(heating, "温度 +") != null);
        UserJourney.tap(byDescription(heating, "电源"));
        waitUntil("floor heating on, 温度 + enabled", () -> "1".equals(statusOf("d-floor")) && ((View) visibleText(heating, "温度 +").getParent()).isEnabled());
        UserJourney.tapText(heating, "温度 +");
        // One step of 温度 + is expected to bring the heating to 23.
        waitUntil("floor heating at 23", () -> "23".equals(valueText("d-floor", "temperature")));
        floor.finish();

        // the dehumidifier is switched on from its tile, then its speed is set on its panel (which enables the steps while it runs)
        tapSwitch(main, "卧室", "除湿机");
        waitUntil("the dehumidifier on, its tile on", () -> "1".equals(statusOf("d-dehum")) && tileOn(main, "除湿机"));
        BaseControlActivity dry = open(main, "卧室", "除湿机", BaseControlActivity.class);
        View drying = dry.findViewById(R.id.control_container);
        waitUntil("the dehumidifier panel", () -> visibleText(drying, "风速 +") != null);
        UserJourney.tapText(drying, "风速 +");
        waitUntil("dehumidifier speed 2", () -> "2".equals(valueText("d-dehum", "windSpeed")));
        // The auto mode is tapped by its image's description and is confirmed through workMode in
        // the device's state.
        UserJourney.tap(byDescription(drying, "自动模式"));
        waitUntil("dehumidifier in the auto mode", () -> "AUTO".equals(valueText("d-dehum", "workMode")));
        dry.finish();
    }

    @Test
    public void dehumidifierSpeedTappedTwiceSteps2Then3() throws Exception {
        // the dehumidifier as its own buttons left it: on, manual, at its lowest speed
        for (String command : new String[]{"{\"command\":\"open\"}", "{\"command\":\"workMode\",\"comParams\":{\"value\":\"MANUAL\"}}",
                "{\"command\":\"wind_speed\",\"comParams\":{\"value\":\"1\"}}"}) {
            // Each JSON command is POSTed straight to the cloud's control endpoint for d-dehum. A
            // non-200 reply fails the test before any screen opens.
            java.net.HttpURLConnection set = (java.net.HttpURLConnection) new java.net.URL(UserJourney.cloud().getBaseUrl() + "device/d-dehum/control/").openConnection();
            set.setDoOutput(true);
            set.setRequestMethod("POST");
            set.getOutputStream().write(command.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            assertEquals(200, set.getResponseCode());
        }
        // The count taken here lets speedsSent ignore commands recorded earlier, so the seeding's
        // wind_speed 1 is not counted.
        int before = house().commands().size();
        BaseControlActivity dry = open(familyTab(), "卧室", "除湿机", BaseControlActivity.class);
        View drying = dry.findViewById(R.id.control_container);
        waitUntil("the dehumidifier panel", () -> visibleText(drying, "风速 +") != null);
        // tapped again before the dehumidifier reports its new speed: the second step goes on from the first
        UserJourney.tapText(drying, "风速 +");
        // The second tap comes before any answer. If the screen stepped from the reported speed 1
        // each time, 2 would be sent twice and 3 never.
        UserJourney.tapText(drying, "风速 +");
        // Only that both 2 and 3 appear is checked, not their order.
        waitUntil("speeds 2 and 3 sent", () -> speedsSent("d-dehum", before).contains("2") && speedsSent("d-dehum", before).contains("3"));
    }

    private static java.util.List<String> speedsSent(String device, int from) {
        try {
            // Skips the first from commands, keeps wind_speed commands for this device, and maps
            // each to its comParams value. An exception anywhere in the stream gives an empty list
            // for that poll.
            return house().commands().stream().skip(from)
                    .filter(c -> device.equals(c.get("devID").getAsString()) && "wind_speed".equals(c.get("command").getAsString()))
                    .map(c -> c.getAsJsonObject("comParams").get("value").getAsString())
                    .collect(java.util.stream.Collectors.toList());
        } catch (Exception e) {
            return java.util.Collections.emptyList();
        }
    }

    @Test
    public void dreamFlowerScreenNamesItsControlsAndItsLightIsSwitchedOn() throws Exception {
        DreamFlowerActivity flower = open(familyTab(), "客厅", "三恒系统", DreamFlowerActivity.class);
        View screen = flower.getWindow().getDecorView();
        // The control labels are awaited before the switch is tapped, so the screen has bound its
        // controls.
        waitUntil("the light and brightness named", () -> visibleText(screen, "彩灯") != null && visibleText(screen, "亮度") != null);
        UserJourney.tap(flower.findViewById(R.id.flower_color_light_switch));
        // The flower's light is checked by the status of dev-7.
        waitUntil("the light on", () -> "1".equals(statusOf("dev-7")));
    }

    @Test
    public void colourLampKeepsTheBrightnessSetOnceItsStateIsReadBack() throws Exception {
        ColorLampActivity lamp = open(familyTab(), "卧室", "彩灯", ColorLampActivity.class);
        SeekBar bar = lamp.findViewById(R.id.seek_bright);
        DevicesJobsSupport.slide(bar, 70);
        // The brightness change is confirmed as an adjust_light command for d-color before the
        // read-back is watched.
        waitUntil("the brightness sent", () -> is("adjust_light", "devID", "d-color"));
        // the screen reads the lamp's state back after the change and shows it
        long end = System.currentTimeMillis() + 1000;
        // For one second of wall time, the main looper runs in 50 ms steps, and the bar must show
        // 70 after every step. A read-back that reset the bar, even briefly, would fail here. Each
        // pass also sleeps 20 ms, so there are about fifty passes at most.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            assertEquals("the brightness shown", 70, bar.getProgress());
            Thread.sleep(20);
        }
    }

    @Test
    public void curtainOpensAndMovesToAPosition() throws Exception {
        MainActivity main = familyTab();
        View tile = DevicesJobsSupport.tile(main, "客厅", "客厅窗帘");
        // The tile's parent is the row that holds the tile's own buttons.
        UserJourney.tap(byDescription((View) tile.getParent(), "暂停")); // the tile's own stop (sent with no parameters)
        waitUntil("the curtain stopped", () -> is("stop", "devID", "d-curtain"));
        UserJourney.tap(DevicesJobsSupport.tile(main, "客厅", "客厅窗帘")); // the tile as bound again with the stopped state
        MoveAdjustableCurtainActivity screen = UserJourney.follow(main, MoveAdjustableCurtainActivity.class);
        UserJourney.tapText(screen.getWindow().getDecorView(), "打开");
        // 打开 on the screen is expected to take the position to 100.
        waitUntil("the curtain open", () -> valueIs("d-curtain", "position", 100));
        SeekBar bar = (SeekBar) UserJourney.find(screen.getWindow().getDecorView(), SeekBar.class, 0);
        DevicesJobsSupport.slide(bar, 40);
        // The null key makes is check only the command name, while the position itself is read
        // from the device's value.
        waitUntil("the curtain at 40%", () -> is("adjust_position", null, null) && valueIs("d-curtain", "position", 40));
        screen.finish();
        // the tile's 开, by its word
        UserJourney.tapText((View) DevicesJobsSupport.tile(main, "客厅", "客厅窗帘").getParent(), "开");
        waitUntil("the curtain opened from its tile", () -> is("open", "devID", "d-curtain") && valueIs("d-curtain", "position", 100));
    }

    @Test
    public void airConditionerTemperatureGoesOutAsItsRemotesStoredCode() throws Exception {
        // The air conditioner's screen is opened straight from its tile, with no switching first.
        BaseControlActivity screen = open(familyTab(), "卧室", "卧室空调", BaseControlActivity.class);
        View panel = screen.findViewById(R.id.control_container);
        // the screen reads the air conditioner's state as it opens, and that answer sets its power and settings (its
        // temperature, 26, shown): taken after the power's own answer it would show it off again, so 电源 waits for it
        waitUntil("the panel, the air conditioner's state shown", () -> visibleText(panel, "温度 +") != null && visibleText(panel, "26") != null);
        UserJourney.tap(byDescription(panel, "电源"));
        // The step button is captured as the label's parent once the state has been shown.
        View up = (View) visibleText(panel, "温度 +").getParent();
        waitUntil("the air conditioner on, 温度 + enabled", () -> "1".equals(statusOf("d-ac")) && up.isEnabled());
        // One step up from the 26 shown gives 27, which the wait below expects as the stored code.
        UserJourney.tap(up);
        // cooling at 27: the "ar27" code the remote was stored with
        waitUntil("cool at 27 sent", () -> is("control", "irCode", irCode("0127")));

        // the swing: its rows show which way the air swings (each row enabled while it swings so)
        View vertical = (View) visibleText(panel, "上下摆风").getParent();
        View horizontal = (View) visibleText(panel, "左右摆风").getParent();
        // Before any swing is tapped, both rows must be disabled.
        assertEquals("no swing yet", false, vertical.isEnabled() || horizontal.isEnabled());
        UserJourney.tapText(panel, "上下扫风");
        waitUntil("swinging up and down, shown", () -> "1".equals(valueText("d-ac", "windVertical")) && vertical.isEnabled() && !horizontal.isEnabled());
        UserJourney.tapText(panel, "左右扫风");
        // Choosing left and right must clear the vertical swing in the device state and on screen.
        waitUntil("swinging left and right instead, shown", () -> "1".equals(valueText("d-ac", "windHorizontal"))
                && "0".equals(valueText("d-ac", "windVertical")) && horizontal.isEnabled() && !vertical.isEnabled());
    }

    /** Taps each round key by the word lying on it (word, command, ...) and waits for the device to get its command. */
    private static void tapKeys(android.app.Activity screen, String device, String... wordsAndCommands) throws Exception {
        // The arguments are read in word and command pairs, so an odd count throws on the last
        // word.
        for (int i = 0; i < wordsAndCommands.length; i += 2) {
            String command = wordsAndCommands[i + 1];
            UserJourney.tapText(screen.getWindow().getDecorView(), wordsAndCommands[i]);
            // Each key is confirmed before the next is tapped, because is() checks only the last
            // command.
            waitUntil("the " + command + " key of " + device, () -> is(command, "devID", device));
        }
    }

    @Test
    public void tvProjectorAndSweeperKeysAreSent() throws Exception {
        MainActivity main = familyTab();
        TvActivityNew tv = open(main, "客厅", "电视", TvActivityNew.class);
        UserJourney.tapText(tv.getWindow().getDecorView(), "电源");
        // The TV's power key must go out carrying the stored remote's encrypted code, not just the
        // command name.
        waitUntil("the TV power key with its stored code", () -> is("power", "irCode", irCode("0A01")));
        // a key the TV's stored remote lacks: its word dimmed with it
        assertFalse(visibleText(tv.getWindow().getDecorView(), "信号源").isEnabled());
        tv.finish();

        ProjectorActivityNew projector = open(main, "客厅", "投影仪", ProjectorActivityNew.class);
        UserJourney.tapText(projector.getWindow().getDecorView(), "音量 +");
        // The projector's keys are checked by command name and devID only.
        waitUntil("the projector volume key", () -> is("vol+", "devID", "d-proj"));
        tapKeys(projector, "d-proj", "电源", "power", "信号源", "signal", "主页", "home");
        projector.finish();

        SweeperRobotActivity sweeper = open(main, "客厅", "扫地机", SweeperRobotActivity.class);
        UserJourney.tapText(sweeper.getWindow().getDecorView(), "自动清扫");
        waitUntil("the sweeper's auto key", () -> is("auto", "devID", "d-sweeper"));
        // Sweeper modes are tapped by their words and each is awaited in turn.
        tapKeys(sweeper, "d-sweeper", "定点清扫", "fixedpoint", "沿边清扫", "edgewise", "自动充电", "charge");
    }
}
