/*
 * Helpers shared by the device job tests. familyTab signs in and opens the tab, and tile finds a
 * device's tile by turning the area pager with layout and drawing passes. Touch helpers (slide,
 * pullDown, tapRow) dispatch real MotionEvents at laid-out positions. The house readers go to the
 * cloud's HouseCloud. waitUntil ties everything together: each round advances the Robolectric main
 * looper by 50 ms and sleeps 20 ms of real time, so calls on other threads and delayed main-thread
 * work both progress. The 1080x1920 size used in frame and onPage matches the qualifiers familyTab
 * sets.
 */
package com.norvitec.smartlife.ui.main.family;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.ctrlProfile.CtrlProfileActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.cloud.HouseCloud;

/**
 * What the devices job tests share: the app cloud stand-in (UserJourney.cloud(), the house of
 * house-seed.json, room r2001), the way to the family tab as a user goes there, and waiting while
 * the app's calls run (io thread, then the main looper).
 */
public final class DevicesJobsSupport {

    private DevicesJobsSupport() {
    }

    public static HouseCloud house() throws Exception {
        // Every read goes to the current HouseCloud of UserJourney.cloud(), so state set by
        // requests is seen at once.
        return UserJourney.cloud().getHouse();
    }

    /** Signs in, chooses the house and taps the family tab (btn_service); its area pages listed. */
    public static MainActivity familyTab() throws Exception {
        // the window as large as the screen the taps lay out (1080x1920), so its own layout passes move nothing
        RuntimeEnvironment.setQualifiers("w1080dp-h1920dp");
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        // The tab button is tapped only after the house is chosen, so the tab lists that house's
        // areas.
        UserJourney.tap(main.findViewById(R.id.btn_service));
        return main;
    }

    /**
     * Opens the family tab's menu (更多) by a touch: its popup's rows. 更多 is at the end of the tab's header bar,
     * on the row of its title (the tab's name, 我的i家).
     */
    public static View moreMenu(MainActivity main) throws Exception {
        View more = main.findViewById(R.id.iv_more);
        waitUntil("the 更多 button", more::isShown);
        UserJourney.layout(more);
        assertTrue("更多 worded", shows((View) more.getParent(), "更多"));
        // The 更多 button's grandparent holds the header's tv_title.
        TextView title = ((View) more.getParent().getParent()).findViewById(R.id.tv_title);
        assertTrue("the bar's title shows 我的i家", title.isShown() && "我的i家".contentEquals(title.getText()) && title.getHeight() > 0);
        int[] titleAt = new int[2];
        int[] moreAt = new int[2];
        title.getLocationInWindow(titleAt);
        more.getLocationInWindow(moreAt);
        int moreMiddle = moreAt[1] + more.getHeight() / 2;
        // The checks are: 更多 starts at or right of the title's right edge, ends past x 1000 of the
        // 1080 width, and has its vertical middle inside the title's height. For example, a title
        // at y 100 with height 60 needs the middle strictly between 100 and 160.
        assertTrue("更多 at the end of the title's row", moreAt[0] >= titleAt[0] + title.getWidth() && moreAt[0] + more.getWidth() > 1000
                && moreMiddle > titleAt[1] && moreMiddle < titleAt[1] + title.getHeight());
        UserJourney.tap(more);
        // The tap's result is the latest popup Robolectric recorded. Its content view holds the
        // menu rows.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The family tab's menu (更多), its 情景 row: the control profiles listed. */
    public static CtrlProfileActivity profiles(MainActivity main) throws Exception {
        UserJourney.tapText(moreMenu(main), "情景");
        CtrlProfileActivity profiles = UserJourney.follow(main, CtrlProfileActivity.class);
        View page = profiles.getWindow().getDecorView();
        waitUntil("the profiles listed", () -> {
            // Lays out inside the poll because the rows appear only after the profiles' answer is
            // bound.
            UserJourney.layout(page);
            return visibleText(page, "回家") != null;
        });
        return profiles;
    }

    /** The tile of the device with this name on the family tab, its area's page shown. */
    public static View tile(MainActivity main, String area, String name) throws Exception {
        View root = main.getWindow().getDecorView();
        ViewPager pages = root.findViewById(R.id.vp_family_sub);
        // the area tabs show before their pages are there (a tap then turns no page)
        waitUntil("the area " + area + " listed with its page", () -> visibleText(root, area) != null
                && pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
        UserJourney.tapText(root, area);
        // A one-element array lets the lambda hand the found tile back out.
        View[] tile = {null};
        waitUntil("the tile " + name + " on the page shown", () -> {
            UserJourney.layout(root);
            // Drawing a frame lets the pager's turn to the tapped area move on, so the tile comes
            // within the screen.
            frame(root);
            tile[0] = tileIn(root, name);
            // the tile inside the swipe list's row wrapper, once bound (with its listener)
            while (tile[0] instanceof ViewGroup && !tile[0].hasOnClickListeners() && ((ViewGroup) tile[0]).getChildCount() > 0) {
                tile[0] = ((ViewGroup) tile[0]).getChildAt(0);
            }
            // A tile counts only once it has a click listener and lies on the shown page.
            return tile[0] != null && tile[0].hasOnClickListeners() && onPage(tile[0]);
        });
        return tile[0];
    }

    /**
     * Reused across calls, so the 1080x1920 ARGB_8888 bitmap (1080*1920*4 = 8,294,400 bytes) is
     * allocated once.
     */
    private static Bitmap screen;

    /** Draws the screen, as the phone does each frame: what moves on by frames (a pager turning to a page) moves on. */
    public static void frame(View root) {
        if (screen == null) {
            screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        }
        root.draw(new Canvas(screen));
    }

    /** Whether the view lies within the screen's width (a pager's other pages lie beside it). */
    public static boolean onPage(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Both edges must lie inside 0..1080. A tile at x 1080 (the next page) or at x -1080 (the
        // previous page) is off the page.
        return at[0] >= 0 && at[0] + view.getWidth() <= 1080;
    }

    private static View tileIn(View view, String name) {
        // The search stops at a shown device list and hands off to rowShowing. Lists that are not
        // shown are searched through as plain views.
        if (view.getId() == R.id.rv_device_control && view.isShown()) {
            return rowShowing((RecyclerView) view, name);
        }
        // Depth-first, and the first match in tree order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tileIn(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Touches a seek bar's track where the progress lies (down and up there, as a finger taps it). */
    public static void slide(SeekBar bar, int progress) {
        UserJourney.layout(bar);
        // Asks the bar's ancestors to scroll it into view, then lays out again so the position
        // read next is current.
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        UserJourney.layout(bar);
        assertTrue("the seek bar is shown and enabled", bar.isShown() && bar.isEnabled() && bar.getHeight() > 0);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // For example, width 1000 with padding 50 on each side gives a 900 track. With min 0, max
        // 100 and progress 60, x = left + 50 + 540. The float divisor keeps the fraction.
        float x = at[0] + bar.getPaddingLeft() + track * (progress - bar.getMin()) / (float) (bar.getMax() - bar.getMin());
        float y = at[1] + bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = bar.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up land at the same point 50 ms apart, so the bar takes a tap at that spot
        // rather than a drag.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper so the bar's change listeners and the requests they post get going.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pulls the view down as a finger does on the laid-out screen (down near its top, half the screen down, up).
     * The refresh layout that takes the drag then animates its spinner into place, whose end tells its listener;
     * Robolectric runs that animation but never reports its end to the spinner, so the end of one the drag started is reported here.
     */
    public static void pullDown(View view) throws Exception {
        UserJourney.layout(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // Starts 20 px below the view's top, so the down lands inside the list and not on the
        // edge.
        float y = at[1] + 20;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            // 30 moves of 30 px, one every 16 ms, pull the finger 900 px down before it lifts.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y + 30 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, x, y + 900, 0));
        // One second of looper time lets the refresh layout's spinner animation run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // onAnimationEnd is not public on View, so it is reached by reflection.
        java.lang.reflect.Method ended = View.class.getDeclaredMethod("onAnimationEnd");
        ended.setAccessible(true);
        View refresh = view;
        // Climbs to the nearest SwipeRefreshLayout ancestor, or null if none.
        while (refresh != null && !(refresh instanceof SwipeRefreshLayout)) {
            refresh = refresh.getParent() instanceof View ? (View) refresh.getParent() : null;
        }
        // Only while refreshing, every ImageView child (the spinner) is told its animation ended,
        // which lets the layout tell its listener.
        for (int i = 0; refresh != null && ((SwipeRefreshLayout) refresh).isRefreshing() && i < ((ViewGroup) refresh).getChildCount(); i++) {
            if (((ViewGroup) refresh).getChildAt(i) instanceof ImageView) {
                ended.invoke(((ViewGroup) refresh).getChildAt(i)); // the spinner
            }
        }
    }

    /** Taps the tile of the device (which opens its screen). */
    public static void tapDevice(MainActivity main, String area, String name) throws Exception {
        UserJourney.tap(tile(main, area, name));
    }

    /** The shown text view with this text under root, or null. */
    public static View visibleText(View view, String text) {
        // Exact text match among shown views only, and the first in tree order wins.
        return UserJourney.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown());
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Runs the main looper until the condition holds (at most 5 s of real time).
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Five seconds of real time. Each round also advances the main looper by 50 ms.
        waitUntil(what, 5000, condition);
    }

    public static String status(String id) throws Exception {
        // Throws when the device or its status is missing. The test classes wrap this for polling.
        return house().state(id).get("status").getAsString();
    }

    public static int value(String id, String key) throws Exception {
        return house().state(id).getAsJsonObject("value").get(key).getAsInt();
    }

    /** The last command the house received. */
    public static String lastCommand(String key) throws Exception {
        java.util.List<com.google.gson.JsonObject> commands = house().commands();
        // Null when there are no commands yet or the key is JSON null. A key the command lacks
        // throws instead.
        return commands.isEmpty() || commands.get(commands.size() - 1).get(key).isJsonNull() ? null
                : commands.get(commands.size() - 1).get(key).getAsString();
    }

    /**
     * Whether a view of the tree shows this text.
     */
    public static boolean shows(View view, String text) {
        // Unlike visibleText, this ignores visibility, so a hidden view with the text still
        // counts.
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
        // Fails with the description of what was awaited, which names the step that stalled.
        fail("timed out waiting for " + what);
    }

    /**
     * The row of the list that shows this text (the list scrolled to each row in turn, the screen
     * laid out), or null.
     */
    public static View rowShowing(RecyclerView list, String text) {
        // A list without an adapter has no rows, so the result is null.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < rows; p++) {
            // Scrolling to each position and laying out binds that row. All attached children are
            // then searched, so a match may be any row on screen.
            list.scrollToPosition(p);
            UserJourney.layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /**
     * Taps (touch down and up at its centre) the row of the list that shows this text, or the text
     * where the row itself takes no tap.
     */
    public static void tapRow(RecyclerView list, String text) {
        View row = rowShowing(list, text);
        if (row == null) {
            fail("no row shows " + text);
        }
        // A row that takes no tap itself is tapped on its text view instead.
        UserJourney.tap(row.isClickable() ? row : visibleText(row, text));
    }
}
