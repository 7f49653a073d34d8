package com.norvitec.smartlife.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.data.api.ApiClient;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBinding;
import com.norvitec.smartlife.ui.main.family.deviceManage.DeviceManageFragment;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyFragmentNew;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupFragment;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyTocFragment;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessageCenterActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.MessagePageFragment;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageViewModel;
import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneViewModel;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitFragment;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel;
import com.norvitec.smartlife.ui.main.technology.doorbell.PasscodeActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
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

    /** One cloud for the class: the app keeps the address it first reads. */
    private static AppCloudServer cloud;

    @Before
    public void startCloud() throws Exception {
        if (cloud == null) {
            cloud = AppCloudServer.start();
        }
        if (!cloud.getBaseUrl().equals(System.getProperty("smartlife.cloud"))) {
            // a test that signed in through UserJourney pointed the app at the journey's cloud
            cloud.pointAppHere();
            Field instance = DataRepository.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppPrefs.setAuthToken("token-u1001");
        AppPrefs.setRoomInfo("r2001", "阳光花园 3-1-1201", 1);
        List<HouseBean> houses = fetch(DataRepository.getInstance().getHouses());
        AppPrefs.setHouseList(houses);
    }

    /** AppPrefs keeps its values in a static cache, which outlives a test: no session is left behind. */
    @After
    public void leaveNoSession() {
        AppPrefs.clearUserSession();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.stop();
        cloud = null;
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
        settle();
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

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        AppPrefs.clearUserSession();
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
        assertTrue(MainActivityTest.shows(fragment(main, MineFragment.class).getView(), name));
    }

    @Test
    public void aHouseIsSelectedAndTheHomePageFollowsIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        HomeViewModel home = (HomeViewModel) field(fragment(main, HomeFragment.class), "viewModel");
        HouseBean other = null;
        for (HouseBean house : AppPrefs.getHouseList()) {
            if ("r2002".equals(house.getId())) {
                other = house;
            }
        }
        assertNotNull(other);
        home.showHouseDialog(false);
        home.switchHouse(other);
        settle();
        assertEquals("r2002", AppPrefs.getRoomId());
        assertEquals("滨江小区 5-2-802", home.houseName.get());
    }

    @Test
    public void aFavouriteDeviceIsToggledOff() throws Exception {
        ArrayList<SubareaDevicesResponse> favourites = new ArrayList<>(fetch(favourites()));
        assertEquals(2, favourites.size());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavDeviceActivity.class);
        intent.putExtra("favDeviceList", favourites);
        FavDeviceActivity activity = Robolectric.buildActivity(FavDeviceActivity.class, intent).setup().get();
        settle();
        HashSet<String> selected = ((DeviceManageFragment) field(activity, "fragment")).getFavDevIdSet();
        selected.remove("dev-3");
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.edit_fav_device_complete);
        settle();
        assertTrue(activity.isFinishing());
        List<SubareaDevicesResponse> after = fetch(favourites());
        assertEquals(1, after.size());
        assertEquals("dev-1", after.get(0).getId());
    }

    @Test
    public void aComplaintIsSubmittedAndAnEmptyOneRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitComplainAndPraiseActivity.class);
        intent.putExtra("BUNDLE_KEY_TYPE", "complaint");
        SubmitComplainAndPraiseActivity activity = Robolectric.buildActivity(SubmitComplainAndPraiseActivity.class, intent).setup().get();
        settle();
        Object binding = field(fragment(activity, CPSubmitFragment.class), "mBinding");
        CPSubmitViewModel form = (CPSubmitViewModel) field(binding, "viewModel");
        form.submit();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        form.content.set("楼道灯坏了");
        form.submit();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDoorbellPasscodesAreListedWithANewOne() throws Exception {
        Activity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        int before = list.getAdapter().getItemCount();
        Object binding = field(activity, "mBinding");
        ((View) field(binding, "mboundView1")).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("快递员");
        ((android.app.AlertDialog) dialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theAccountShowsItsCellphoneWhichIsThenChanged() throws Exception {
        AppPrefs.setCellphone("13800000001");
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        AccountManageViewModel details = (AccountManageViewModel) field(field(account, "mBinding"), "mViewModel");
        assertEquals("13800000001", details.getCellphone());

        ChangeCellphoneActivity change = Robolectric.buildActivity(ChangeCellphoneActivity.class).setup().get();
        ChangeCellphoneViewModel form = (ChangeCellphoneViewModel) field(field(change, "mBinding"), "mViewModel");
        form.getCellphone().set("13800000005");
        form.requestAuthCode();
        settle();
        form.getAuthCode().set(cloud.lastSmsCode("13800000005", "change_cellphone"));
        form.changeCellphone();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000005", AppPrefs.getCellphone());
    }

    @Test
    public void aDoorIsOpenedFromTheLockScreenAndItsHistoryListed() throws Exception {
        OpenDoorActivity doors = Robolectric.buildActivity(OpenDoorActivity.class).setup().get();
        settle();
        LockFragment panel = fragment(doors, LockFragment.class);
        LockViewModel lock = (LockViewModel) field(field(panel, "mBinding"), "mLockViewModel");
        lock.openDoor();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(ask.getWindow().getDecorView(), EditText.class).setText("123456");
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        lock.onOpenHistoryClick();
        Intent next = org.robolectric.Shadows.shadowOf(doors).getNextStartedActivity();
        assertEquals(LockOpenHistoryActivity.class.getName(), next.getComponent().getClassName());
        LockOpenHistoryActivity history = Robolectric.buildActivity(LockOpenHistoryActivity.class, next).setup().get();
        settle();
        LockOpenHistoryViewModel records = (LockOpenHistoryViewModel) field(field(history, "mBinding"), "mViewModel");
        assertEquals(1, records.getRecords().size());
    }

    @Test
    public void theMessageCentreListsMessagesByTypeAndMarksThemRead() throws Exception {
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        settle();
        ActivityMessageCenterBinding page = DataBindingUtil.getBinding(
                ((ViewGroup) centre.findViewById(android.R.id.content)).getChildAt(0));
        com.google.android.material.tabs.TabLayout tabs = page.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("安防记录", String.valueOf(tabs.getTabAt(0).getText()));
        RecyclerView alerts = find(fragment(centre, MessagePageFragment.class).getView(), RecyclerView.class);
        assertEquals(2, alerts.getAdapter().getItemCount());
        List<?> shown = (List<?>) field(field(fragment(centre, MessagePageFragment.class), "viewModel"), "messages");
        assertTrue("an alert is shown unread", unread(shown) > 0);
        UserJourney.tapText(page.getRoot(), "全部已读");
        assertEquals(0, unread(shown));
    }
}
