/*
 * Drives the app under Robolectric through the start, sign-in and mine-tab screens against a local
 * cloud server reached through UserJourney, checking both what the screens show and what the
 * server then holds. Each test starts from UserJourney's sign-in or launch, taps texts, follows
 * the activity each tap opens, and waits with waitFor, laying screens out again, until the
 * expected text shows. Helpers find the mine page, search for visible text, create accounts by
 * posting the register calls straight to the server, and open the account screen. Some tests read
 * private BaseActivity fields through reflection to reach its loading dialog and notification
 * popup.
 */
package com.norvitec.smartlife.ui.main.mine;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static com.norvitec.smartlife.UserJourney.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordActivity;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.cellphonePreview.CellphonePreviewActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.changeCellphone.ChangeCellphoneActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockSettingsActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.messageList.MessageListActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.ui.main.mine.setting.SettingActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.ResponseTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import standin.cloud.AppCloudServer;

/** The start, sign-in and the mine tab's jobs, each from the launcher against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * AppPrefs keeps its values in a static cache, which outlives a test: each starts as a new user
     * and leaves no session or gesture lock behind.
     */
    @Before
    @After
    public void newUser() {
        // Clearing the session before a test makes UserJourney's sign-in start with no remembered
        // user. Running it again after the test leaves nothing for whatever runs next.
        AppPrefs.clearUserSession();
        // The lock is switched off separately. A test that turns it on would otherwise make the
        // next launch open the gesture lock screen instead of the login or main screen.
        AppPrefs.setGestureLockEnabled(false);
    }

    /** Signed in, in house r2001, on the mine tab; returns the mine page. */
    private static View minePage(MainActivity main) throws Exception {
        // The house is chosen first, so every caller reaches the mine page already in house r2001.
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        tapText(main.findViewById(R.id.rg_tabbar), "我的");
        // The mine page is found among the activity's attached fragments rather than by view id.
        // The first MineFragment returns its root view; if none is attached, the AssertionError
        // below fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /** Whether a shown view under root shows a text starting with the given one. */
    private static boolean shows(View root, String start) {
        // An invisible or gone view hides its whole subtree, so the search stops here. Ancestors
        // need no check because the recursion only descends through visible ones.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Matching by prefix lets a caller check a text whose ending varies: "13800000018" matches
        // any shown text that begins with that number.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return true;
        }
        // The loop condition repeats the instanceof test, so a leaf view ends the loop at once.
        // Children are searched depth first, and the first match returns true.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), start)) {
                return true;
            }
        }
        return false;
    }

    /** A new account on the cloud, as the register screen makes one (a code asked for, then the sign-up). */
    private static void register(String phone, String password) throws Exception {
        // The code request goes first because signup must carry the code the server issued for
        // this phone and the signup type, which lastSmsCode reads back. The final check confirms
        // the server now holds the account.
        AppCloudServer cloud = UserJourney.cloud();
        // Bodies are built by string concatenation, so phone and password must not contain quotes
        // or backslashes.
        post(cloud, "sms/send-code/", "{\"cellphone\":\"" + phone + "\",\"code_type\":\"signup\"}");
        post(cloud, "user/signup/", "{\"cellphone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"sms_code\":\"" + cloud.lastSmsCode(phone, "signup") + "\"}");
        assertTrue(cloud.user(phone) != null);
    }

    private static void post(AppCloudServer cloud, String path, String json) throws Exception {
        // getResponseCode sends the request after the body is written, so any answer other than
        // 200 fails the test at this call.
        HttpURLConnection request = (HttpURLConnection) new URL(cloud.getBaseUrl() + path).openConnection();
        request.setRequestMethod("POST");
        request.setDoOutput(true);
        request.setRequestProperty("Content-Type", "application/json");
        request.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, request.getResponseCode());
    }

    /**
     * The decor view is returned so that searches cover the activity's whole window, not only its
     * content view.
     */
    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void thePeopleOfTheHouseAreListed() throws Exception {
        MainActivity main = UserJourney.signIn();
        tapText(minePage(main), "家庭成员");
        PeoplesActivity peoples = UserJourney.follow(main, PeoplesActivity.class);
        // The member list arrives asynchronously, so each poll lays the screen out again before
        // checking both names. The asserts after the wait show which name was missing if the wait
        // ran out.
        waitFor(() -> {
            UserJourney.layout(screen(peoples));
            return shows(screen(peoples), "张明") && shows(screen(peoples), "李华");
        });
        assertTrue(shows(screen(peoples), "张明"));
        assertTrue(shows(screen(peoples), "李华"));
    }

    @Test
    public void signingOutEndsTheSession() throws Exception {
        MainActivity main = UserJourney.signIn();
        AppPrefs.setGestureLockEnabled(true); // the row to change the gesture shows while the lock is on
        tapText(minePage(main), "设置");
        SettingActivity settings = UserJourney.follow(main, SettingActivity.class);
        // The row on the settings screen and then the row of the same label on the gesture
        // settings screen lead to the validation screen.
        tapText(screen(settings), "修改手势密码");
        GestureLockSettingsActivity gesture = UserJourney.follow(settings, GestureLockSettingsActivity.class);
        tapText(screen(gesture), "修改手势密码");
        ValidationGestureLockActivity check = UserJourney.follow(gesture, ValidationGestureLockActivity.class);
        // 验证成功 is drawn only once a gesture is accepted, not before one is drawn
        TextView validated = (TextView) UserJourney.find(screen(check), v -> v instanceof TextView && "验证成功".contentEquals(((TextView) v).getText()));
        // An alpha of 0 means the success label exists but is transparent, which shows that no
        // gesture has been accepted yet.
        assertEquals(0, android.graphics.Color.alpha(validated.getCurrentTextColor()));

        // Signing out is tapped on the settings screen still in the back stack. The test then
        // expects the login screen and no current user on the server.
        tapText(screen(settings), "退出登录");
        UserJourney.follow(settings, LoginActivity.class);
        assertNull(UserJourney.cloud().currentUser());
    }

    @Test
    public void aDeletedAccountCanNoLongerSignIn() throws Exception {
        // A fresh account is registered, so deleting it leaves the shared signed-in user of the
        // other tests untouched.
        register("13800000009", "secret-9");
        AccountManageActivity account = account(UserJourney.signIn("13800000009", "secret-9"));
        tapText(screen(account), "注销账号");
        // the confirm, not the loading dialog a slow answer to the screens below may show meanwhile
        Dialog confirm = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.norvitec.smartlife.widget.DeleteAccountDialog).findFirst().get();
        tapText(confirm.getWindow().getDecorView(), "注销");
        UserJourney.follow(account, LoginActivity.class);
        // The deletion is checked on the server: looking up that phone returns no user.
        assertNull(UserJourney.cloud().user("13800000009"));
    }

    @Test
    public void aRequestAnsweredNotLoggedInLeadsToTheLoginScreenAndItsLoadingCloses() throws Exception {
        MainActivity main = UserJourney.signIn();
        // loadingDialog is private in BaseActivity, so it is read reflectively. loadingShown is
        // true only while the field holds a dialog that is showing.
        java.lang.reflect.Field loading = BaseActivity.class.getDeclaredField("loadingDialog");
        loading.setAccessible(true);
        java.util.function.BooleanSupplier loadingShown = () -> {
            try {
                return loading.get(main) != null && ((Dialog) loading.get(main)).isShowing();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        };
        // Any loading left over from sign-in must close first, so the checks below see only the
        // dialog tied to the request.
        waitFor(() -> !loadingShown.getAsBoolean());
        // a request whose answer, the cloud's USER_NOT_LOGGED_IN, comes after its loading has shown
        Observable.timer(800, TimeUnit.MILLISECONDS)
                .flatMap(t -> Observable.<EmptyResponse>error(new ResponseTransformers.UserNotLoggedInException("用户未登录")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EmptyResponse>(main));
        // The error reaches the ApiObserver bound to main 800 ms later on the main thread. That
        // observer must open the login screen and then close its loading dialog.
        UserJourney.follow(main, LoginActivity.class);
        waitFor(() -> !loadingShown.getAsBoolean());
        assertFalse("the request's loading closes", loadingShown.getAsBoolean());
    }

    /** The account screen, as the mine tab's avatar opens it. */
    private static AccountManageActivity account(MainActivity main) throws Exception {
        // Unlike minePage, no house is chosen here. The loop keeps the view of the last
        // MineFragment it meets among the attached fragments.
        tapText(main.findViewById(R.id.rg_tabbar), "我的");
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            page = f instanceof MineFragment ? f.getView() : page;
        }
        // The first ImageView on the mine page is tapped as the avatar, which must open the
        // account screen.
        UserJourney.tap(UserJourney.find(page, ImageView.class, 0));
        return UserJourney.follow(main, AccountManageActivity.class);
    }

    @Test
    public void theAccountsCellphoneIsShownAndChanged() throws Exception {
        register("13800000008", "secret-8");
        AccountManageActivity account = account(UserJourney.signIn("13800000008", "secret-8"));
        // Before any change, the account screen shows the registered number as an exact text.
        assertTrue(UserJourney.find(screen(account), v -> v instanceof TextView && "13800000008".contentEquals(((TextView) v).getText())) != null);
        tapText(screen(account), "手机号");
        Activity preview = UserJourney.follow(account, CellphonePreviewActivity.class);
        tapText(screen(preview), "更换手机号");
        ChangeCellphoneActivity change = UserJourney.follow(preview, ChangeCellphoneActivity.class);
        View form = screen(change);
        ((EditText) UserJourney.find(form, EditText.class, 0)).setText("13800000018");
        // The first EditText holds the new number and the second the SMS code. The code is read
        // from the server once the app's request arrives, keyed by the new number and the
        // change_cellphone type.
        tapText(form, change.getString(R.string.get_auth_code));
        AppCloudServer cloud = UserJourney.cloud();
        waitFor(() -> cloud.lastSmsCode("13800000018", "change_cellphone") != null);
        ((EditText) UserJourney.find(form, EditText.class, 1)).setText(cloud.lastSmsCode("13800000018", "change_cellphone"));
        tapText(form, "提交");
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server must now hold a user under the new number. The account screen is then laid
        // out on each poll until it shows that number.
        assertTrue(cloud.user("13800000018") != null);
        waitFor(() -> {
            UserJourney.layout(screen(account));
            return shows(screen(account), "13800000018");
        });
        assertTrue("the account screen shows the new number", shows(screen(account), "13800000018"));
    }

    @Test
    public void aMissingNewPasswordIsToldAndTheTypedCodeKept() throws Exception {
        // Launching with no session reaches the login screen.
        LoginActivity login = UserJourney.follow(UserJourney.launch(), LoginActivity.class);
        tapText(screen(login), "忘记密码");
        ForgetPasswordActivity reset = UserJourney.follow(login, ForgetPasswordActivity.class);
        EditText code = (EditText) UserJourney.find(screen(reset), EditText.class, 0);
        code.setText("123456");
        ((EditText) UserJourney.find(screen(reset), EditText.class, 1)).setText(UserJourney.PHONE);
        // The code and phone are filled but the new password is left empty. The reset must
        // therefore be refused with the empty-password toast, and the typed code must stay in its
        // field.
        tapText(screen(reset), "重置密码");
        assertEquals(reset.getString(R.string.error_empty_password), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", code.getText().toString());
    }

    @Test
    public void theGestureLockGuardsTheStartAndTheAccountPasswordOpensIt() throws Exception {
        // Signing in first leaves a session, so the next launch, with the lock enabled, opens the
        // gesture lock rather than the login screen.
        UserJourney.signIn();
        AppPrefs.setGestureLockEnabled(true);
        GestureLockActivity lock = UserJourney.follow(UserJourney.launch(), GestureLockActivity.class);
        // The password route opens a dialog. Typing the account password there and confirming must
        // lead on to the main screen.
        tapText(screen(lock), lock.getString(R.string.gesture_lock_password_way));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) UserJourney.find(ask, EditText.class, 0)).setText(UserJourney.PASSWORD);
        tapText(ask, "确定");
        UserJourney.follow(lock, MainActivity.class);
    }

    @Test
    public void aPushedAlarmShowsAndLeadsToTheAlarmList() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        standin.cloud.PushSocketServer push = UserJourney.cloud().getPush();
        // The push is sent only after the app's client has registered a push id with the socket
        // server, so there is a client to receive it.
        waitFor(() -> !push.clientPushIds().isEmpty());
        push.push("{\"_id\":\"m-5\",\"type\":1,\"msg\":\"客厅有人移动\",\"roomId\":\"r2001\","
                + "\"content\":{\"msg\":\"客厅有人移动\",\"time\":\"2026-12-14 08:00\"}}");
        // notificationPopup is private in BaseActivity. The wait ends once it is set, and its
        // private popupWindow is then read so the test can check it is showing, lay it out and
        // find the pushed text.
        java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("notificationPopup");
        field.setAccessible(true);
        waitFor(() -> {
            try {
                return field.get(main) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Object popup = field.get(main);
        java.lang.reflect.Field window = popup.getClass().getDeclaredField("popupWindow");
        window.setAccessible(true);
        PopupWindow shown = (PopupWindow) window.get(popup);
        assertTrue(shown.isShowing());
        UserJourney.layout(shown.getContentView());
        assertTrue(shows(shown.getContentView(), "客厅有人移动"));
        // Tapping the details text in the popup must open the message list.
        tapText(shown.getContentView(), "查看详情");
        UserJourney.follow(main, MessageListActivity.class);
    }
}
