package com.norvitec.smartlife.ui.main;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.CloudTestSupport;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.home.life.PropertyLifeActivity;
import com.norvitec.smartlife.ui.main.family.arm.ArmActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;
import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeDetailActivity;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiClient;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBinding;
import com.norvitec.smartlife.ui.main.family.DevicesJobsSupport;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupFragment;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyTocFragment;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessagePageFragment;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;
import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.cloud.AppCloudServer;

/**
 * The main screen's jobs, each from the screen the program opens for it, against the cloud
 * stand-in, signed in as its first user in house r2001.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /** The cloud of the test JVM (UserJourney's), which the sign-in of the job tests goes to. */
    private static AppCloudServer cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = UserJourney.cloud();
        signedOut();
    }

    /**
     * The app's preferences cache and event buses outlive a test (and the screens of earlier tests
     * still listen on them): all emptied, so the launcher starts signed out and alone.
     */
    public static void signedOut() throws Exception {
        Field cache = AppPrefs.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Field bus = com.norvitec.common.util.RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(com.norvitec.common.util.RxBus.getInstance(), io.reactivex.subjects.PublishSubject.create().toSerialized());
        Field events = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        events.setAccessible(true);
        events.set(null, null);
    }

    /** For the tests that start at a screen: the owner's token and house r2001 as a sign-in leaves them. */
    private static void signedInAsOwner() throws Exception {
        AppPrefs.setAuthToken("token-u1001");
        AppPrefs.setRoomInfo("r2001", "阳光花园 3-1-1201", 1);
        List<HouseBean> houses = fetch(DataRepository.getInstance().getHouses());
        AppPrefs.setHouseList(houses);
    }

    /** Lets the cloud answer and the main thread handle it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper();
        }
    }

    private static <T> T fetch(Observable<T> request) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        request.subscribe(result::set, Throwable::printStackTrace);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** The house's favourite devices as the cloud lists them. */
    private static Observable<List<SubareaDevicesResponse>> favourites() {
        return DataRepository.getInstance().unwrapResult(ApiClient.getSmartApi().getFavDevices(AppPrefs.getRoomId()));
    }

    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException notHere) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown text view whose text holds the given part, or null. */
    private static View showing(View view, String part) {
        return UserJourney.find(view, v -> v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).contains(part));
    }

    /** Whether the text reads on the home favourite's tile holding it (a contrast of 4.5 or more). */
    private static boolean readsOnItsTile(View text) {
        View tile = text;
        while (tile.getId() != R.id.card_view) {
            tile = (View) tile.getParent();
        }
        int face = ((android.graphics.drawable.GradientDrawable) tile.getBackground()).getColor().getDefaultColor();
        return androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) text).getCurrentTextColor(), face) >= 4.5;
    }

    private static int unread(List<?> messages) throws Exception {
        int count = 0;
        for (Object message : messages) {
            count += Boolean.TRUE.equals(message.getClass().getMethod("isRead").invoke(message)) ? 0 : 1;
        }
        return count;
    }

    @Test
    public void eachTabOpensItsPage() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        String[] tabs = {"科技", "我的i家", "我的"};
        Class<?>[][] pages = {
                {TechnologyFragment.class, TechnologyTocFragment.class},
                {FamilyFragmentNew.class, FamilyGroupFragment.class},
                {MineFragment.class}};
        for (int i = 0; i < tabs.length; i++) {
            UserJourney.tapText(main.findViewById(R.id.rg_tabbar), tabs[i]);
            settle();
            Fragment page = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getId() == R.id.fl_content && !f.isHidden()) {
                    page = f;
                }
            }
            assertNotNull(page);
            assertTrue(page.getClass().getSimpleName(), java.util.Arrays.asList(pages[i]).contains(page.getClass()));
        }
        // the mine page shows the signed-in user as the cloud names them
        String name = UserJourney.cloud().currentUser().get("name").getAsString();
        waitFor(() -> MainActivityTest.shows(fragment(main, MineFragment.class).getView(), name));
        assertTrue(MainActivityTest.shows(fragment(main, MineFragment.class).getView(), name));
    }

    @Test
    public void theTechnologyPageShowsTheHouseAsTheCloudHoldsItOnAPullDown() throws Exception {
        MainActivity main = UserJourney.signIn();
        View page = technologyPage(main, "卧室");
        // the whole house's panel (its sensor's humidity) above a row for each area
        assertTrue(MainActivityTest.shows(page, "全屋"));
        assertTrue(MainActivityTest.shows(page, "45"));
        assertTrue(MainActivityTest.shows(page, "客厅"));
        // an area's row: its temperature's label on the value's line, left of it
        View row = (View) showing(page, "客厅").getParent().getParent();
        View label = showing(row, "温度"), value = row.findViewById(R.id.tv_item_env_temp);
        int[] at = new int[2], to = new int[2];
        label.getLocationInWindow(at);
        value.getLocationInWindow(to);
        assertTrue(at[0] < to[0] && Math.abs(at[1] - to[1]) < label.getHeight());
        // each reading with its label
        assertNotNull(showing(page, "湿度"));
        assertNotNull(showing(page, "二氧化碳"));
        // 卧室 has no 三恒 (its set temperature "--"): its − step sends nothing
        int sent = cloud.getHouse().commands().size();
        UserJourney.tap(((View) showing(page, "卧室").getParent().getParent()).findViewById(R.id.iv_temp_minus));
        settle();
        assertEquals(sent, cloud.getHouse().commands().size());
        // the whole house's system (dev-7) is at home: 离家, confirmed, switches it to away, and 回家 back
        com.google.gson.JsonObject system = cloud.getHouse().state("dev-7").getAsJsonObject("value");
        assertEquals("HOME", system.get("scene").getAsString());
        String[][] switches = {{"离家", "OUT"}, {"回家", "HOME"}};
        int green = ((android.graphics.drawable.GradientDrawable) main.getDrawable(R.drawable.bg_green_corner_10)).getColor().getDefaultColor();
        for (String[] scene : switches) {
            UserJourney.tapText(page, scene[0]);
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            UserJourney.tapText(confirm.getWindow().getDecorView(), "确定");
            waitFor(() -> scene[1].equals(cloud.getHouse().state("dev-7").getAsJsonObject("value").get("scene").getAsString()));
            assertEquals(scene[1], cloud.getHouse().state("dev-7").getAsJsonObject("value").get("scene").getAsString());
            // and the page has taken the answer: the switched scene's button is lit (the next tap starts from it)
            View button = (View) showing(page, scene[0]).getParent();
            waitFor(() -> ((android.graphics.drawable.GradientDrawable) button.getBackground()).getColor().getDefaultColor() == green);
            assertEquals(green, ((android.graphics.drawable.GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        }
    }

    @Test
    public void anAreasSetTemperatureStepsOnFromItsLastPress() throws Exception {
        View page = technologyPage(UserJourney.signIn(), "客厅");
        // 客厅's 三恒: − twice sends two set temperatures, the second a step below the first
        View minus = ((View) showing(page, "客厅").getParent().getParent()).findViewById(R.id.iv_temp_minus);
        int sent = cloud.getHouse().commands().size();
        UserJourney.tap(minus);
        UserJourney.tap(minus);
        waitFor(() -> cloud.getHouse().commands().size() == sent + 2);
        List<com.google.gson.JsonObject> commands = cloud.getHouse().commands().subList(sent, sent + 2);
        java.util.Set<String> values = new java.util.HashSet<>();
        for (com.google.gson.JsonObject command : commands) {
            assertEquals("setTemp", command.get("command").getAsString());
            values.add(command.getAsJsonObject("comParams").get("value").getAsString());
        }
        assertEquals(values.toString(), 2, values.size());
    }

    @Test
    public void theTechnologyPagesActiveSceneTappedAsksNothing() throws Exception {
        View page = technologyPage(UserJourney.signIn(), "回家");
        // the whole house is at home: 回家, tapped first, opens no prompt and sends nothing
        int sent = cloud.getHouse().commands().size();
        Dialog shown = ShadowDialog.getLatestDialog();
        UserJourney.tapText(page, "回家");
        settle();
        assertTrue(shown == ShadowDialog.getLatestDialog());
        assertEquals(sent, cloud.getHouse().commands().size());
    }

    /**
     * Chooses the house and opens the 科技 tab; the page loads on a pull (its refresh listener) or a change of house,
     * not when shown, so it is pulled down until it shows the given text.
     */
    private View technologyPage(MainActivity main, String shown) throws Exception {
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        UserJourney.tapText(main.findViewById(R.id.rg_tabbar), "科技");
        View page = fragment(main, TechnologyFragment.class).getView();
        DevicesJobsSupport.pullDown(page.findViewById(com.norvitec.smartlife.kingee.R.id.refresh_layout));
        waitFor(() -> { UserJourney.layout(page); return MainActivityTest.shows(page, shown); });
        return page;
    }

    @Test
    public void aHouseIsSelectedAndTheHomePageFollowsIt() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("滨江小区 5-2-802");
        View home = fragment(main, HomeFragment.class).getView();
        waitFor(() -> showing(home, "滨江小区 5-2-802") != null);
        assertEquals("r2002", AppPrefs.getRoomId());
        assertNotNull(showing(home, "滨江小区 5-2-802"));
        // with that house's own indoor summary
        waitFor(() -> showing(home, "空气较差，建议开启净化器") != null);
        assertNotNull(showing(home, "空气较差，建议开启净化器"));
        // the home load (the gift sensors among it) raised no error
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Cannot invoke"));

        // the other house chosen in 我的房屋 (the mine tab): back on 首页 without a pull-down, its name and readings
        UserJourney.tapText(main.findViewById(R.id.rg_tabbar), "我的");
        UserJourney.tapText(fragment(main, MineFragment.class).getView(), "我的房屋");
        Activity houses = UserJourney.follow(main, com.norvitec.smartlife.ui.main.mine.houses.HousesActivity.class);
        View list = houses.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(list); return showing(list, "阳光花园 3-1-1201") != null; });
        UserJourney.tapText(list, "阳光花园 3-1-1201");
        assertTrue(houses.isFinishing());
        assertEquals("r2001", AppPrefs.getRoomId());
        UserJourney.tapText(main.findViewById(R.id.rg_tabbar), "首页");
        waitFor(() -> { UserJourney.layout(home); return showing(home, "空气良好，适宜开窗通风") != null; });
        assertNotNull(showing(home, "阳光花园 3-1-1201"));
        assertNull(showing(home, "滨江小区 5-2-802"));
        assertNotNull(showing(home, "22°"));
        assertNotNull(showing(home, "45%"));
    }

    /** Taps a device's cell on the favourites screen (laid out, so its area's list holds it) and returns its tick. */
    private static boolean tick(View page, String device) throws Exception {
        waitFor(() -> { UserJourney.layout(page); return showing(page, device) != null; });
        UserJourney.tapText(page, device);
        return ((android.widget.CheckBox) ((View) showing(page, device).getParent()).findViewById(R.id.cb_select)).isChecked();
    }

    @Test
    public void theFavouriteDevicesAreChosenInBothAreasAndTheHomeListShowsThem() throws Exception {
        // the window as large as the screen the taps lay out, so its own layout passes (after a touch on the lists' refresh layout) move nothing
        org.robolectric.RuntimeEnvironment.setQualifiers("w1080dp-h1920dp");
        // 床头灯 offline for the home's first load
        com.google.gson.JsonObject bedside = ((com.google.gson.JsonObject) field(cloud.getHouse(), "states")).getAsJsonObject("dev-3");
        bedside.addProperty("isAlive", 0);
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals(2, fetch(favourites()).size());
        waitFor(() -> { UserJourney.layout(home); return showing(home, "床头灯") != null; });
        // the white names read on their tiles, the offline one's too, and 吸顶灯's 开/关 on its switch's face
        assertTrue(readsOnItsTile(showing(home, "吸顶灯")));
        assertTrue(readsOnItsTile(showing(home, "床头灯")));
        bedside.addProperty("isAlive", 1);
        android.widget.TextView power = ((View) showing(home, "吸顶灯").getParent().getParent()).findViewById(R.id.toggle_power);
        android.util.TypedValue face = new android.util.TypedValue();
        main.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorButtonNormal, face, true);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(power.getCurrentTextColor(), face.data) >= 4.5);
        UserJourney.tap(UserJourney.find(home, v -> "编辑常用设备".contentEquals(String.valueOf(v.getContentDescription()))));
        FavDeviceActivity edit = UserJourney.follow(main, FavDeviceActivity.class);
        View page = edit.getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager areas = edit.findViewById(R.id.vp_device_manage);
        // the area tabs show before their pages are there (a tap then turns no page)
        waitFor(() -> { UserJourney.layout(page); return areas.getAdapter() != null && showing(page, "卧室") != null; });
        // 客厅's page: a cell of its first groups and both of the 家电 group's lamps, each ticked by its touch
        assertTrue(tick(page, "三恒系统"));
        assertTrue(tick(page, "客厅摄像头"));
        assertTrue(tick(page, "落地灯"));
        assertTrue(tick(page, "调光灯"));
        UserJourney.tapText(edit.findViewById(R.id.tl_device_manage), "卧室");
        // the pager slides to the area's page frame by frame (a frame's drawing moves it, which Robolectric leaves out)
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            areas.computeScroll();
            UserJourney.layout(page);
            View row = showing(page, "床头灯");
            int[] at = new int[2];
            if (row != null) {
                row.getLocationInWindow(at);
            }
            return row != null && at[0] >= 0 && at[0] < 1080;
        });
        // 卧室's page: its favourite 床头灯 unticked, 台灯 ticked
        assertFalse(tick(page, "床头灯"));
        assertTrue(tick(page, "台灯"));
        UserJourney.tapText(page, "完成");
        waitFor(edit::isFinishing);
        java.util.Set<String> saved = new java.util.HashSet<>();
        for (SubareaDevicesResponse device : fetch(favourites())) {
            saved.add(device.getId());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("dev-1", "dev-7", "dev-8", "d-lamp", "d-dim", "dev-10")), saved);
        // back on the home page, without a pull-down, its list holds the saved devices
        waitFor(() -> { UserJourney.layout(home); return showing(home, "调光灯") != null; });
        for (String device : new String[]{"吸顶灯", "三恒系统", "客厅摄像头", "落地灯", "调光灯", "台灯"}) {
            assertNotNull(device, showing(home, device));
        }
        // 三恒系统's 空气质量 label reads on its tile
        assertTrue(readsOnItsTile(showing(home, "空气质量")));
        assertNull(showing(home, "床头灯"));
    }

    @Test
    public void theHomePageShowsTheGiftSensorsReadings() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        View home = fragment(main, HomeFragment.class).getView();
        android.widget.TextView temp = home.findViewById(R.id.home_gift_temp_value);
        android.widget.TextView hum = home.findViewById(R.id.home_gift_hum_value);
        // the readings of the house's own sensor (dev-5) as the cloud holds them
        com.google.gson.JsonObject reading = cloud.getHouse().state("dev-5").getAsJsonObject("value");
        waitFor(() -> reading.get("temp").getAsString().contentEquals(temp.getText()));
        UserJourney.layout(home);
        assertTrue(temp.isShown() && temp.getHeight() > 0);
        assertEquals(reading.get("temp").getAsString(), temp.getText().toString());
        assertEquals(reading.get("humi").getAsString(), hum.getText().toString());
        // the service modules below it show their icons
        assertTrue(((android.widget.TextView) showing(home, "安防")).getCompoundDrawables()[1].getBounds().height() > 0);
        // 安防 opens the house's arming: armed away, the screen opened again shows it; then disarmed
        UserJourney.tapText(home, "安防");
        ArmActivity arm = UserJourney.follow(main, ArmActivity.class);
        UserJourney.tapText(arm.getWindow().getDecorView(), "离家布防");
        DevicesJobsSupport.waitUntil("the cloud holds the house armed away", () -> "1".equals(cloud.getHouse().arm().get("status").getAsString()));
        arm.onBackPressed();
        // back on the home page, drawn frame by frame as the phone does, until its scroll from the tap has come to rest
        int[] was = {-1};
        DevicesJobsSupport.waitUntil("the home page comes to rest", () -> {
            DevicesJobsSupport.frame(home.getRootView());
            int[] at = new int[2];
            showing(home, "安防").getLocationInWindow(at);
            return at[1] == was[0] || (was[0] = at[1]) < 0;
        });
        UserJourney.tapText(home, "安防");
        ArmActivity again = UserJourney.follow(main, ArmActivity.class);
        DevicesJobsSupport.waitUntil("the screen opened again shows 离家布防 chosen", () -> armChosen(again, "离家布防", R.drawable.ic_arm_away_arm_click));
        int toasts = ShadowToast.shownToastCount();
        UserJourney.tapText(again.getWindow().getDecorView(), "撤防");
        DevicesJobsSupport.waitUntil("the cloud holds the house disarmed", () -> "0".equals(cloud.getHouse().arm().get("status").getAsString()));
        DevicesJobsSupport.waitUntil("撤防 shows chosen", () -> armChosen(again, "撤防", R.drawable.ic_arm_dis_arm_click));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void theKShieldModuleWhoseAppIsNotInstalledLeavesTheHomePageShowing() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        View home = fragment(main, HomeFragment.class).getView();
        waitFor(() -> { UserJourney.layout(home); return showing(home, "K盾") != null; });
        // K盾 hands over to its own app, which this phone has not
        UserJourney.tapText(home, "K盾");
        ShadowLooper.idleMainLooper();
        assertFalse(main.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Whether the arm screen's choice of this text shows the given (chosen) icon. */
    private static boolean armChosen(Activity arm, String text, int icon) {
        android.widget.TextView choice = (android.widget.TextView) showing(arm.getWindow().getDecorView(), text);
        return ((android.graphics.drawable.GradientDrawable) choice.getCompoundDrawables()[1]).getColor().getDefaultColor()
                == ((android.graphics.drawable.GradientDrawable) arm.getDrawable(icon)).getColor().getDefaultColor();
    }

    /** Signed in, house r2001 chosen, 物业生活 tapped on the home tab. */
    private static PropertyLifeActivity propertyLife() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        View home = fragment(main, HomeFragment.class).getView();
        waitFor(() -> { UserJourney.layout(home); return showing(home, "物业生活") != null; });
        UserJourney.tapText(home, "物业生活");
        PropertyLifeActivity life = UserJourney.follow(main, PropertyLifeActivity.class);
        UserJourney.layout(life.getWindow().getDecorView());
        return life;
    }

    @Test
    public void aComplaintIsSubmittedFromThePropertyPageAndAnEmptyOneRefused() throws Exception {
        PropertyLifeActivity life = propertyLife();
        UserJourney.tapText(life.getWindow().getDecorView(), "投诉表扬");
        SubmitComplainAndPraiseActivity form = UserJourney.follow(life, SubmitComplainAndPraiseActivity.class);
        View page = form.getWindow().getDecorView();
        UserJourney.layout(page);
        assertTrue("the picture selector shows", form.findViewById(R.id.image_picker).getHeight() > 0);
        // an empty complaint can't be sent: its 提交 is off until there is text
        assertFalse(showing(page, "提交").isEnabled());
        ((EditText) UserJourney.find(page, EditText.class, 0)).setText("楼道灯坏了");
        // a picture from the gallery, uploaded once picked: the add cell, then 从手机相册选择 on the sheet
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView pictures = form.findViewById(R.id.image_list);
        UserJourney.tap(UserJourney.find(pictures.getChildAt(0), android.widget.ImageView.class, 0));
        android.app.AlertDialog sheet = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("从手机相册选择", sheet.getListView().getAdapter().getItem(1));
        sheet.getListView().performItemClick(null, 1, 1);
        Activity picker = UserJourney.follow(form, com.lzy.imagepicker.ui.ImageGridActivity.class);
        java.io.File photo = new java.io.File(form.getCacheDir(), "corridor.png");
        java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = red.createGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 40, 30);
        paint.dispose();
        javax.imageio.ImageIO.write(red, "png", photo);
        // the gallery answers the picker, and the picker the form
        org.robolectric.shadows.ShadowActivity pickerShadow = org.robolectric.Shadows.shadowOf(picker);
        pickerShadow.receiveResult(pickerShadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        org.robolectric.Shadows.shadowOf(form).receiveResult(picker.getIntent(), pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView selector = form.findViewById(R.id.image_picker);
        waitFor(() -> cloud.requests().contains("POST /file/upload/") && selector.isAllUploaded());
        UserJourney.tapText(page, "提交");
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonArray requests = cloud.getHome().requests();
        com.google.gson.JsonObject stored = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("complaint", stored.get("type").getAsString());
        assertEquals("楼道灯坏了", stored.get("content").getAsString());
        assertEquals("created", stored.get("status").getAsString());
        // with the address the cloud gave the uploaded picture
        assertEquals(1, stored.getAsJsonArray("images").size());
        String image = stored.getAsJsonArray("images").get(0).getAsString();
        assertTrue(image, image.startsWith(cloud.getBaseUrl() + "upload/") && image.endsWith(".jpg"));
        // back on the property page, its advices list pulled down shows the complaint
        View advices = fragment(life, com.norvitec.smartlife.ui.main.home.property.PropertyListFragment.class).getView();
        // the list's own load, sent as the page opened (before the complaint was stored), may still be on its way: once it
        // takes over half a second the list shows its spinner and takes no pull while it spins, and that answer then leaves
        // the list without the complaint. So the pull waits until the list has taken it: it then shows its rows or its
        // empty view, with the other gone (both show until then)
        DevicesJobsSupport.waitUntil("the advices list takes its first answer", () -> advices.findViewById(R.id.recycler_view).getVisibility() == View.GONE
                || advices.findViewById(R.id.empty_view).getVisibility() == View.GONE);
        DevicesJobsSupport.pullDown(advices);
        waitFor(() -> { UserJourney.layout(advices); return MainActivityTest.shows(advices, "楼道灯坏了"); });
        assertTrue(MainActivityTest.shows(advices, "投诉"));
        assertTrue(MainActivityTest.shows(advices, "楼道灯坏了"));
        // its detail shows the picture itself, fetched from the address the cloud gave (the red of the photo)
        UserJourney.tapText(advices, "楼道灯坏了");
        Activity detail = UserJourney.follow(life, com.norvitec.smartlife.ui.main.home.property.PropertyDetailActivity.class);
        RecyclerView shown = detail.findViewById(R.id.image_list);
        waitFor(() -> {
            UserJourney.layout(shown);
            return shown.getChildCount() == 1 && ((android.widget.ImageView) shown.getChildAt(0)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        assertTrue(cloud.requests().contains("GET " + image.substring(cloud.getBaseUrl().length() - 1)));
        android.widget.ImageView picture = (android.widget.ImageView) shown.getChildAt(0);
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 80);
        // the property closes it (the stand-in has no staff side: its record is closed in place); opened again, it is rated once
        Field held = cloud.getHome().getClass().getDeclaredField("requests");
        held.setAccessible(true);
        ((com.google.gson.JsonArray) held.get(cloud.getHome())).get(requests.size() - 1).getAsJsonObject().addProperty("status", "closed");
        detail.finish();
        UserJourney.tapText(advices, "楼道灯坏了");
        View rate = UserJourney.follow(life, com.norvitec.smartlife.ui.main.home.property.PropertyDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(rate); return showing(rate, "提交评价") != null; });
        UserJourney.tapText(rate, "满意");
        UserJourney.tapText(rate, "提交评价");
        waitFor(() -> { UserJourney.layout(rate); return showing(rate, "提交评价") == null; });
        assertNull(showing(rate, "提交评价"));
    }

    @Test
    public void aRequestFetchedByItsIdIsShownAndLeftOpen() throws Exception {
        signedInAsOwner();
        fetch(DataRepository.getInstance().submitHouseKeepRequest("repair",
                new com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest("水管漏水", "repair_water", null)));
        com.google.gson.JsonArray requests = cloud.getHome().requests();
        String id = requests.get(requests.size() - 1).getAsJsonObject().get("id").getAsString();
        assertEquals("水管漏水", fetch(DataRepository.getInstance().getPropertyDetailById(id)).getContent());
        requests = cloud.getHome().requests();
        assertEquals("created", requests.get(requests.size() - 1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theCommunityNoticesAndTheBlockGatesOpenFromThePropertyPage() throws Exception {
        PropertyLifeActivity life = propertyLife();
        UserJourney.tapText(life.getWindow().getDecorView(), "社区公告");
        Activity notices = UserJourney.follow(life, CommunityNoticeActivity.class);
        waitFor(() -> { UserJourney.layout(notices.getWindow().getDecorView()); return showing(notices.getWindow().getDecorView(), "冬季消防安全提示") != null; });
        assertNotNull(showing(notices.getWindow().getDecorView(), "冬季消防安全提示"));

        UserJourney.tapText(life.getWindow().getDecorView(), "智慧通行");
        Activity commute = UserJourney.follow(life, CommuteActivity.class);
        waitFor(() -> { UserJourney.layout(commute.getWindow().getDecorView()); return showing(commute.getWindow().getDecorView(), "阳光花园 3栋门") != null; });
        assertNotNull(showing(commute.getWindow().getDecorView(), "阳光花园大门"));
    }

    @Test
    public void theDoorbellPasscodesAreListedWithANewOneWhichOpens() throws Exception {
        UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        UserJourney.followRequests();
        Activity activity = UserJourney.open(new Intent(RuntimeEnvironment.getApplication(), PasscodeActivity.class));
        View page = activity.getWindow().getDecorView();
        UserJourney.tapText(page, "添加访客密码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) UserJourney.find(dialog.getWindow().getDecorView(), EditText.class, 0)).setText("快递员");
        UserJourney.tap(((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // the list is filled anew at each of its answers (the opening's, and the one after the add, in either order):
        // a rebind after the touch would drop the tap, so 快递员 is tapped once every answer has been taken
        waitFor(() -> { UserJourney.layout(page); return UserJourney.answersTaken() && showing(page, "快递员") != null; });
        UserJourney.tap(showing(page, "快递员"));
        Activity details = UserJourney.follow(activity, PasscodeDetailActivity.class);
        View card = details.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(card); return showing(card, "快递员") != null; });
        // 保存图片 saves the passcode's card as a picture; 分享到微信 needs WeChat, which this phone doesn't have
        java.io.File pictures = details.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        java.io.FileFilter jpeg = file -> file.getName().endsWith(".jpg") && file.length() > 0;
        int before = pictures.isDirectory() ? pictures.listFiles(jpeg).length : 0;
        UserJourney.tapText(card, "保存图片");
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, pictures.listFiles(jpeg).length);
        // the card is saved on white, not black (a JPEG has no transparency)
        java.io.File saved = java.util.Arrays.stream(pictures.listFiles(jpeg)).max(java.util.Comparator.comparingLong(java.io.File::lastModified)).get();
        int corner = android.graphics.BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0);
        assertTrue(Integer.toHexString(corner), android.graphics.Color.red(corner) > 240 && android.graphics.Color.green(corner) > 240 && android.graphics.Color.blue(corner) > 240);
        UserJourney.tapText(card, "分享到微信");
        assertEquals("您还没有安装微信, 请先安装微信客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDoorIsOpenedFromTheLockScreenAndItsHistoryAndSettingsShown() throws Exception {
        UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        OpenDoorActivity doors = doors();
        View page = doors.getWindow().getDecorView();
        int opened = cloud.getHome().unlockRecords().size();
        UserJourney.tap(doors.findViewById(R.id.iv_cover));
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) UserJourney.find(ask.getWindow().getDecorView(), EditText.class, 0)).setText("123456");
        UserJourney.tap(ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> cloud.getHome().unlockRecords().size() > opened);
        assertEquals(opened + 1, cloud.getHome().unlockRecords().size());

        UserJourney.tapText(page, "开门记录");
        LockOpenHistoryActivity history = UserJourney.follow(doors, LockOpenHistoryActivity.class);
        View records = history.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(records); return showing(records, "APP开门") != null; });
        assertNotNull(showing(records, "张明"));

        UserJourney.tapText(page, "报警记录");
        View warnings = UserJourney.follow(doors, com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryActivity.class).getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(warnings); return showing(warnings, "密码错误次数过多") != null; });
        assertNotNull(showing(warnings, "密码错误次数过多"));

        UserJourney.tapText(page, "门锁设置");
        Activity settings = UserJourney.follow(doors, com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity.class);
        UserJourney.tapText(settings.getWindow().getDecorView(), "门锁用户");
        View users = UserJourney.follow(settings, com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity.class).getWindow().getDecorView();
        // both of the lock's users listed, one row under the other
        waitFor(() -> { UserJourney.layout(users); return showing(users, "密码1") != null; });
        int[] first = new int[2];
        int[] second = new int[2];
        showing(users, "指纹1").getLocationInWindow(first);
        showing(users, "密码1").getLocationInWindow(second);
        assertTrue("the second user below the first", second[1] >= first[1] + showing(users, "指纹1").getHeight());
    }

    @Test
    public void theLockSettingsAreHiddenInAHouseWhereTheUserHasNoLockRight() throws Exception {
        UserJourney.signIn();
        // the house whose perms grant the user no lock_edit
        UserJourney.chooseHouse("滨江小区 5-2-802");
        View page = doors().getWindow().getDecorView();
        UserJourney.layout(page);
        assertNull(showing(page, "门锁设置"));
        assertNotNull(showing(page, "猫眼报警"));
    }

    @Test
    public void aLockPluginWhoseDownloadFailsOpensNoPluginScreen() throws Exception {
        UserJourney.signIn();
        Activity brands = UserJourney.open(new Intent(RuntimeEnvironment.getApplication(),
                com.norvitec.smartlife.ui.main.home.openDoor.lockBind.SelectLockBrandActivity.class));
        UserJourney.tapText(brands.getWindow().getDecorView(), "智能门锁");
        // the cloud names a plug-in package that nothing serves at its address, so its download fails
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续") != null);
        UserJourney.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续");
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNull(CloudTestSupport.nextStarted(brands));
    }

    /** The door screen, opened by the launcher icon's 手机开门 shortcut, which the home publishes. */
    private static OpenDoorActivity doors() throws Exception {
        android.content.pm.ShortcutInfo shortcut = RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class)
                .getDynamicShortcuts().stream().filter(s -> s.getId().equals("shortcut_open_door_with_phone")).findFirst().get();
        OpenDoorActivity doors = (OpenDoorActivity) UserJourney.open(shortcut.getIntents()[shortcut.getIntents().length - 1]);
        waitFor(() -> doors.findViewById(R.id.iv_cover) != null);
        return doors;
    }

    @Test
    public void theMessageCentreOpensFromTheHomePageListsMessagesByTypeAndMarksThemRead() throws Exception {
        // a house without the gift sensor, whose panel takes the entry's place
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("滨江小区 5-2-802");
        View home = fragment(main, HomeFragment.class).getView();
        waitFor(() -> showing(home, "空气较差，建议开启净化器") != null);
        UserJourney.tapText(home, "消息中心");
        MessageCenterActivity centre = UserJourney.follow(main, MessageCenterActivity.class);
        ActivityMessageCenterBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) centre.findViewById(android.R.id.content)).getChildAt(0));
        com.google.android.material.tabs.TabLayout tabs = page.tabLayout;
        // the tabs are the message types the cloud answers
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals(3, tabs.getTabCount());
        assertEquals("安防记录", String.valueOf(tabs.getTabAt(0).getText()));
        View shown = page.getRoot();
        waitFor(() -> { UserJourney.layout(shown); return showing(shown, "入户门锁多次密码错误") != null; });
        List<?> messages = (List<?>) field(field(fragment(centre, MessagePageFragment.class), "viewModel"), "messages");
        assertEquals(2, messages.size());
        assertTrue("an alert is shown unread", unread(messages) > 0);
        UserJourney.tapText(shown, "全部已读");
        assertEquals(0, unread(messages));
    }

    @Test
    public void thePushedAlarmsDetailsListTheHousesAlarms() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        waitFor(() -> !cloud.getPush().clientPushIds().isEmpty());
        cloud.getPush().push("{\"_id\":\"m-9\",\"type\":1,\"msg\":\"客厅有人移动\",\"roomId\":\"r2001\","
                + "\"content\":{\"msg\":\"客厅有人移动\",\"time\":\"2026-12-14 08:00\"}}");
        waitFor(() -> { try { return field(main, "notificationPopup") != null; } catch (Exception e) { return false; } });
        View popup = ((android.widget.PopupWindow) field(field(main, "notificationPopup"), "popupWindow")).getContentView();
        UserJourney.tapText(popup, "查看详情");
        Activity list = UserJourney.follow(main, com.norvitec.smartlife.ui.main.mine.messageCenter.messageList.MessageListActivity.class);
        View page = list.getWindow().getDecorView();
        waitFor(() -> { UserJourney.layout(page); return showing(page, "入户门锁多次密码错误") != null; });
        assertTrue(showing(page, "入户门锁多次密码错误").getHeight() > 0);
        assertNotNull(showing(page, "安防记录"));
    }

    @Test
    public void aSpokenSentenceRunsTheSceneItNamesAndAnUnknownOneIsAnswered() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        // the user lets the app record
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        UserJourney.tap(main.findViewById(R.id.iv_voice));
        // the speech panel the tap opened (the popup's view)
        View speech = (View) ((kotlin.Lazy<?>) field(field(main, "speechController"), "mSpeechView$delegate")).getValue();
        assertTrue(speech.isAttachedToWindow());
        int runs = cloud.getHouse().profileRuns().size();
        try {
            System.setProperty("norvitec.speech.heard", "我回家了");
            UserJourney.tap(speech.findViewById(R.id.iv_voice));
            waitFor(() -> cloud.getHouse().profileRuns().size() > runs);
            assertEquals("tg-1", cloud.getHouse().profileRuns().get(runs));
            System.setProperty("norvitec.speech.heard", "唱首歌");
            UserJourney.tap(speech.findViewById(R.id.iv_voice));
            waitFor(() -> { UserJourney.layout(speech); return showing(speech, "抱歉，我没有听懂") != null; });
            assertNotNull(showing(speech, "抱歉，我没有听懂"));
        } finally {
            System.clearProperty("norvitec.speech.heard");
        }
        UserJourney.tap(speech.findViewById(R.id.iv_close));
        assertFalse(speech.isAttachedToWindow());
    }

    @Test
    public void theFavouriteModuleAndSmartRecordSettingsScreensOpen() throws Exception {
        signedInAsOwner();
        Activity modules = UserJourney.open(new Intent(RuntimeEnvironment.getApplication(), com.norvitec.smartlife.ui.main.home.favModule.FavModuleActivity.class));
        assertNotNull(showing(modules.getWindow().getDecorView(), "完成"));
        // a module's row toggles its check by touch
        RecyclerView list = modules.findViewById(R.id.rv_fav_module);
        UserJourney.layout(list);
        boolean was = ((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked();
        UserJourney.tap(list.getChildAt(0).findViewById(R.id.tv_module_name));
        UserJourney.layout(list);
        assertEquals(!was, ((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.cb_select)).isChecked());
        Activity records = UserJourney.open(new Intent(RuntimeEnvironment.getApplication(), com.norvitec.smartlife.ui.main.home.smartRecordConfig.SmartRecordConfigActivity.class));
        View pages = records.findViewById(com.norvitec.smartlife.kingee.R.id.view_pager);
        UserJourney.layout(pages);
        assertTrue(pages.getHeight() > 0);
        assertNotNull(showing(pages, "日常推荐"));
    }
}
