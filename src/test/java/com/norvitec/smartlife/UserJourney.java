/*
 * Drives the app as a user would, for the job tests. cloud() and intercom() start JVM-wide servers
 * and set the properties that point the app at them. launch() resets process-like state (delivery
 * flag, opened screens, RxBus subject) and opens the launcher, and follow() walks the started
 * intents, closing screens on CLEAR_TASK. signIn() and chooseHouse() type and tap through real
 * touch events checked by a hit test. A main-thread scheduler hook in the static block drops
 * answers to requests made before the latest launch. After followRequests() it also counts
 * outstanding deliveries for answersTaken() and answersAwaited().
 */
package com.norvitec.smartlife;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.DataRepository;
import com.norvitec.smartlife.permission.PermissionChecker;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.home.select.SelectHouseDialog;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import standin.cloud.AppCloudServer;
import standin.weiju.WeijuCloudStandIn;

/**
 * A user's way into the program: the cloud stand-in the app is pointed at, the manifest's launcher
 * followed through the screens it starts, signing in on the login screen, and choosing a house in
 * the house dialog. Each job test starts here and then taps what the user taps.
 */
public final class UserJourney {

    /** The seeded owner of house r2001 (cloud-seed.json). */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "secret-1";

    /**
     * Started once per JVM by cloud() and reused by every test after that.
     */
    private static AppCloudServer cloud;
    /**
     * Created once by intercom() with the app's own client id and secret, and seeded with
     * DEFAULT_SEED.
     */
    private static WeijuCloudStandIn intercom;
    /** Whether the requests made since the last launch still take their answers on the main thread. */
    private static volatile AtomicBoolean answered = new AtomicBoolean(true);
    /** The screens opened since the last launch (the program's task). */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** The deliveries to the main thread begun since followRequests() (a request's, until its answer is taken there); none followed before it. */
    private static volatile Set<Scheduler.Worker> followed;

    static {
        // a request's answer comes to the main thread only while the program has not been launched again since it was
        // made: the screens of an earlier test are never closed, and an answer of theirs would write its session into
        // the new start (a house list read after AppPrefs.clearUserSession() shows the house dialog, not the login)
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> {
            // The flag current when this handler wraps the main scheduler. A later launch() sets
            // this very object false, so every delivery through this wrapper is skipped from then
            // on.
            AtomicBoolean taken = answered;
            return new Scheduler() {
                @Override
                public Worker createWorker() {
                    Worker worker = main.createWorker();
                    // The set is read when the worker is made. A worker created before
                    // followRequests() is never counted; one created after is counted in that
                    // call's set.
                    Set<Worker> into = followed;
                    Worker delivery = new Worker() {
                        @Override
                        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                            // The flag is checked when the task runs on the main looper, not when
                            // it is scheduled. A request sent before a launch and answered after
                            // it is therefore dropped.
                            return worker.schedule(() -> {
                                if (taken.get()) {
                                    run.run();
                                }
                            }, delay, unit);
                        }

                        @Override
                        public void dispose() {
                            worker.dispose();
                            // an answer's delivery ends once it has been taken (or the request is dropped)
                            if (into != null) {
                                // Removal is by the worker's identity, so disposing twice removes
                                // nothing the second time.
                                into.remove(this);
                            }
                        }

                        @Override
                        public boolean isDisposed() {
                            return worker.isDisposed();
                        }
                    };
                    if (into != null) {
                        into.add(delivery);
                    }
                    return delivery;
                }
            };
        });
    }

    private UserJourney() {
    }

    /** The one cloud stand-in of this test JVM, the app pointed at it (and at the intercom cloud beside it). */
    public static synchronized AppCloudServer cloud() throws Exception {
        if (cloud == null) {
            cloud = AppCloudServer.start();
        }
        intercom();
        // The app is re-pointed only when the smartlife.cloud property holds another URL, as after
        // a test pointed it at its own server. Otherwise the data layer built for this server is
        // kept.
        if (!cloud.getBaseUrl().equals(System.getProperty("smartlife.cloud"))) {
            pointAt(cloud);
        }
        return cloud;
    }

    /** The intercom cloud stand-in of this test JVM (seeded, its client the app's), the app's weiju SDK pointed at it. */
    public static synchronized WeijuCloudStandIn intercom() throws Exception {
        if (intercom == null) {
            intercom = new WeijuCloudStandIn(com.norvitec.smartlife.jni.JNITools.getWjClientId(), com.norvitec.smartlife.jni.JNITools.getWjClientSecret());
            intercom.loadSeed(WeijuCloudStandIn.DEFAULT_SEED);
        }
        // Set on every call, so the property holds again after a test such as
        // CreateUnlockPasswordCommandTest has cleared it.
        System.setProperty("weiju.base_url", intercom.getBaseUrl());
        return intercom;
    }

    /**
     * Follows the requests the app makes from now on (each delivers its answer to the main thread through a worker
     * of the main-thread scheduler, made when it is sent and disposed once its answer has been taken there).
     */
    public static void followRequests() {
        // A concurrent set, because workers may be created and disposed on different threads.
        followed = ConcurrentHashMap.newKeySet();
    }

    /** Whether every request made since followRequests() has been answered and its answer taken on the main thread. */
    public static boolean answersTaken() {
        // Call followRequests() after the last launch() first. launch() sets followed to null, and
        // this line then throws NullPointerException; answersAwaited() has the same rule.
        return followed.isEmpty();
    }

    /**
     * How many deliveries begun since followRequests() are still to be taken: a request's until its answer has been
     * taken, a subscription of a screen to the app's bus for as long as the screen lives.
     */
    public static int answersAwaited() {
        return followed.size();
    }

    /** Points the app at a cloud stand-in (a test's own, or the one of the JVM). */
    public static void pointAt(AppCloudServer server) throws Exception {
        server.pointAppHere();
        // the data layer keeps the cloud it was built against: built again for this one
        Field instance = DataRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the private static instance makes the next DataRepository access build a
        // repository against the new server.
        instance.set(null, null);
    }

    /** Builds the activity an intent names, as the system would start it. */
    public static Activity open(Intent intent) throws Exception {
        // The intent must name an explicit component; without one getComponent() is null and this
        // line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create and resume, then makes the activity visible, as
        // the system does for a new screen.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        Activity activity = screen.get();
        // Runs the main-thread work the new screen posted before the caller looks at it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Follows the activities the given one starts until one of the given type opens. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) throws Exception {
        Activity current = from;
        // At most 6 hops. A from that is already of the wanted type is returned without waiting.
        // For example, a launcher that starts a screen which starts the login screen takes two
        // hops.
        for (int hops = 0; hops < 6 && !type.isInstance(current); hops++) {
            Activity at = current;
            // Peeks first so that the wait does not consume the intent taken on the next line.
            waitFor(() -> CloudTestSupport.nextStarted(at) != null);
            Intent next = Shadows.shadowOf(at).getNextStartedActivity();
            assertNotNull(at.getClass().getSimpleName() + " started nothing", next);
            // a screen started to clear the task closes the screens in it, as the system does
            List<ActivityController<? extends Activity>> task = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    ? new ArrayList<>(opened) : List.of();
            // The task list was copied before this open() adds the new screen to opened, so the
            // loop below never destroys the screen just opened.
            current = open(next);
            for (ActivityController<? extends Activity> screen : task) {
                // Screens already destroyed, such as ones that called finish(), are skipped.
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            }
        }
        assertTrue("reached " + current.getClass().getSimpleName(), type.isInstance(current));
        return type.cast(current);
    }

    /** Launches the program as its icon does: the manifest's launcher. */
    public static Activity launch() throws Exception {
        // cloud() runs first so that the launcher's first requests go to the server the app is now
        // pointed at.
        cloud();
        // the program anew: the requests of the screens opened before (never closed) answer no more, and the app's bus
        // is a new process's own, which only screens subscribe to (an earlier home page would otherwise load the house
        // chosen next, and its answer reload this test's family page under a tap)
        answered.set(false);
        // The old flag is set false before the new one replaces it. Schedulers that captured the
        // old object stop delivering at once, and later ones capture the new flag.
        answered = new AtomicBoolean(true);
        // followed stays null until followRequests(), so the launcher's own deliveries are never
        // counted.
        followed = null;
        // Earlier screens are forgotten, not destroyed, so a CLEAR_TASK start in follow() closes
        // only this launch's screens.
        opened.clear();
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        // Subscriptions made by earlier screens stay on the old subject, so they no longer receive
        // anything posted after this launch.
        bus.set(RxBus.getInstance(), PublishSubject.create().toSerialized());
        App app = (App) RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity explicitly, which open()
        // requires.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * From the launcher to the main screen, a new user signing in on the login screen with the
     * account and password typed.
     */
    public static MainActivity signIn(String phone, String password) throws Exception {
        // a new user: AppPrefs' static cache keeps the last test's session, gesture lock and permissions
        AppPrefs.clearUserSession();
        AppPrefs.setGestureLockEnabled(false);
        AppPrefs.remove("PERMS_DATA");
        Field perms = PermissionChecker.class.getDeclaredField("perms");
        perms.setAccessible(true);
        // Set to null so the previous test's permissions do not survive in the static field.
        perms.set(null, null);
        LoginActivity login = follow(launch(), LoginActivity.class);
        View page = login.getWindow().getDecorView();
        // The account and password fields are taken as the first and second shown EditText in
        // pre-order, counting from 0.
        EditText account = (EditText) find(page, EditText.class, 0);
        EditText secret = (EditText) find(page, EditText.class, 1);
        account.setText(phone);
        secret.setText(password);
        // The button is found by its label as read from the app's resources, so it matches
        // whatever locale the test runs in.
        tapText(page, login.getString(R.string.login));
        return follow(login, MainActivity.class);
    }

    public static MainActivity signIn() throws Exception {
        return signIn(PHONE, PASSWORD);
    }

    /**
     * Taps the row of the house dialog that shows the house's name, once the dialog has taken its own house list, and
     * checks that the tap chose the house.
     */
    public static void chooseHouse(String name) throws Exception {
        waitFor(() -> houseDialog() != null);
        Dialog dialog = houseDialog();
        assertNotNull("the house dialog shows", dialog);
        RecyclerView houses = dialog.findViewById(R.id.dialog_house_list);
        // the dialog shows at once the cached list it was built with, and the list of its own request in its place when
        // that answers (the one answer to come for the dialog shown after sign-in): a rebind between the touch and the
        // click drops the click (the row is taken off and put back), so the tap waits for that answer
        Field cached = SelectHouseDialog.class.getDeclaredField("houses");
        cached.setAccessible(true);
        // The cached list object is compared by reference below. When the adapter holds another
        // list object, the dialog's own request has answered.
        Object shownFirst = cached.get(dialog);
        BaseBindingRecycleViewAdapter<?> adapter = (BaseBindingRecycleViewAdapter<?>) houses.getAdapter();
        waitFor(() -> adapter.getItems() != shownFirst);
        assertTrue("the house dialog took its house list", adapter.getItems() != shownFirst);
        // the row shows the house's alias, or its name without one
        HouseBean house = null;
        // Rows are matched by the text they show. When several houses match, the last one is
        // chosen.
        for (Object item : adapter.getItems()) {
            HouseBean listed = (HouseBean) item;
            if (name.equals(TextUtils.isEmpty(listed.getAlias()) ? listed.getName() : listed.getAlias())) {
                house = listed;
            }
        }
        assertNotNull("the house dialog lists " + name, house);
        // The list binds its rows only after layout, so it is laid out before tapText looks for
        // the row's text.
        layout(houses);
        tapText(houses, name);
        waitFor(() -> !dialog.isShowing());
        assertFalse("the house dialog closes on the tap", dialog.isShowing());
        // AppPrefs.getRoomId() holding the house's id shows that the tap chose it.
        assertEquals("the chosen house", house.getId(), AppPrefs.getRoomId());
        // the house's permissions come with its home page, and the screens follow them
        waitFor(() -> PermissionChecker.getPerms() != null);
    }

    private static Dialog houseDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing filters out dialogs that were shown and have since closed; the first
            // matching one is returned.
            if (dialog instanceof SelectHouseDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Measures and lays a view out at phone size, so that lists bind their rows. */
    public static void layout(View view) {
        View root = view.getRootView();
        // EXACTLY specs force the root to 1080x1920 whatever its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The n-th shown view of a type under root, in layout order. */
    public static View find(View root, Class<? extends View> type, int n) {
        int[] left = {n};
        // left counts down only on views of the type. For n = 1, the first match sees 1 and fails,
        // and the second sees 0 and is returned. The one-element array lets the lambda change the
        // count.
        View found = find(root, v -> type.isInstance(v) && left[0]-- == 0);
        assertNotNull("no " + type.getSimpleName() + " #" + n, found);
        return found;
    }

    /** Taps the shown view whose text is the given text (or the nearest clickable view holding it). */
    public static void tapText(View root, String text) {
        // contentEquals accepts any CharSequence, styled text included, but needs an exact match.
        // The first match in pre-order wins.
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("nothing shows \"" + text + "\"", view);
        tap(view);
    }

    /**
     * Taps the view as a finger does: the screen laid out at phone size (scrolled so the view shows), a touch down
     * and up at the view's centre, which has to reach it (or the clickable view holding it, and no other view that
     * takes touches) while it is shown, has a size and is enabled.
     */
    public static void tap(View view) {
        View target = view;
        // Climbs to the nearest clickable ancestor, or to the root when there is none. The enabled
        // check and the hit test both work on that view.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        String name = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : describe(view);
        // The view is laid out, scrolled into sight by requestRectangleOnScreen with immediate
        // true, then laid out again so that positions reflect the scroll.
        layout(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layout(view);
        assertTrue(name + " is shown", view.isShown());
        assertTrue(name + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is enabled", target.isEnabled());
        View root = view.getRootView();
        int[] in = new int[2];
        int[] at = new int[2];
        root.getLocationInWindow(in);
        view.getLocationInWindow(at);
        // The centre is computed in root coordinates: a 200x80 view at window 100,400 under a root
        // at 0,0 gives 200,440.
        float x = at[0] - in[0] + view.getWidth() / 2f;
        float y = at[1] - in[1] + view.getHeight() / 2f;
        // touched() takes coordinates in the parent's space and subtracts each view's position, so
        // the root's own x and y are added back first.
        View touched = touched(root, x + root.getX(), y + root.getY(), view);
        assertTrue("the touch at the centre of " + name + " (" + x + "," + y + ") lands on " + describe(target)
                + ", not on " + (touched == null ? "nothing" : describe(touched)), touched == target || touched == view);
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart stay well under the long-press timeout, so they
        // make a click.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the click handlers, and anything they post, before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    /** The view a touch at x, y (in the parent's coordinates) reaches: the topmost shown view there that takes touches, or the aimed one. */
    private static View touched(View view, float x, float y, View aimed) {
        // Bounds are half-open, so x equal to the right edge lies outside.
        if (view.getVisibility() != View.VISIBLE || x < view.getX() || y < view.getY()
                || x >= view.getX() + view.getWidth() || y >= view.getY() + view.getHeight()) {
            return null;
        }
        // To get child coordinates, this view's position is subtracted and its scroll added: in a
        // list scrolled down 300 px, y 100 maps to 400.
        float inX = x - view.getX() + view.getScrollX();
        float inY = y - view.getY() + view.getScrollY();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, since later children are drawn over earlier
            // ones. Only when none takes the touch does this view itself count, if it is the aimed
            // one, clickable, long-clickable or a Toolbar.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = touched(group.getChildAt(i), inX, inY, aimed);
                if (found != null) {
                    return found;
                }
            }
        }
        // a Toolbar takes every touch that reaches it, clickable or not
        return view == aimed || view.isClickable() || view.isLongClickable() || view instanceof Toolbar ? view : null;
    }

    private static String describe(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made at run time has no name
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Gives assertion messages such as: TextView "OK" at 40,900 200x80.
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    /** The first shown view under root (itself included, in layout order) that passes the test, or null. */
    public static View find(View view, java.util.function.Predicate<View> test) {
        // A hidden view prunes its subtree, so nothing inside a GONE container is ever found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Parents are tested before their children, so a matching layout wins over a matching
        // child.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
