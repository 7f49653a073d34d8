/*
 * Drives the gesture lock through the real screens under Robolectric: sign in, open the settings
 * from the tab bar's mine page, switch the gesture lock on, and draw on the configuration pad. A
 * three-dot pattern is refused with a message. A four-dot pattern drawn twice closes the
 * configuration and sets the stored flag. A fresh launch then lands on the lock screen, where a
 * wrong pattern shows the remaining tries and starts nothing, and the right pattern leads on to
 * MainActivity. draw turns dot indexes into touch events, and shows searches the window for a
 * TextView with the given text.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock;

import static com.norvitec.smartlife.CloudTestSupport.nextStarted;
import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static com.norvitec.smartlife.UserJourney.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.mine.setting.SettingActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * A gesture drawn twice in the settings turns the lock on; at the next start the lock opens only
 * to the same gesture.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** Draws a pattern on the pad with a finger: down on the first dot, through the others, up on the last. */
    private static void draw(View pad, int... dots) {
        UserJourney.layout(pad);
        View root = pad.getRootView();
        int[] in = new int[2];
        int[] at = new int[2];
        // Events are dispatched to the root view in root coordinates, so the pad's offset is its
        // window position minus the root's window position.
        root.getLocationInWindow(in);
        pad.getLocationInWindow(at);
        // The pad is taken as a 3x3 grid of square cells sized by its shorter side. Dot n sits at
        // column n%3 and row n/3, aimed at the cell centre: dot 5 lands at (2.5*cell, 1.5*cell)
        // from the pad's corner.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        long now = SystemClock.uptimeMillis();
        // The loop runs dots.length+1 times so the last pass can lift the finger; Math.min reuses
        // the last dot for it. For 0,1,2,5 the events are DOWN 0, MOVE 1, MOVE 2, MOVE 5, UP 5.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share the same down time, and each event time is 50 ms after the previous
            // one.
            MotionEvent event = MotionEvent.obtain(now, now + 50L * i, action,
                    at[0] - in[0] + (dot % 3 + 0.5f) * cell, at[1] - in[1] + (dot / 3 + 0.5f) * cell, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs the UI work the gesture posted, such as messages or finishing, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(Activity activity, String text) {
        return UserJourney.find(screen(activity), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    @Test
    public void aGestureSetInTheSettingsGuardsTheNextStart() throws Exception {
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        tapText(main.findViewById(R.id.rg_tabbar), "我的");
        View mine = null;
        // Keeps the view of the last MineFragment found among the attached fragments; mine stays
        // null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        tapText(mine, "设置");
        SettingActivity settings = UserJourney.follow(main, SettingActivity.class);
        View label = UserJourney.find(screen(settings), v -> v instanceof TextView && "手势密码".contentEquals(((TextView) v).getText()));
        // The switch is taken to be the second child of the label's parent.
        UserJourney.tap(((ViewGroup) label.getParent()).getChildAt(1));
        // The intent the settings started is kept so its result can be handed back below.
        Intent asked = nextStarted(settings);
        ConfigGestureLockActivity config = UserJourney.follow(settings, ConfigGestureLockActivity.class);
        View pad = config.findViewById(R.id.gesture_lock_view);
        draw(pad, 0, 1, 2);
        assertTrue(shows(config, "图案不能少于四个点"));
        // The same pattern is drawn twice, once to set it and once to confirm it; only then does
        // the configuration finish.
        draw(pad, 0, 1, 2, 5);
        draw(pad, 0, 1, 2, 5);
        waitFor(config::isFinishing);
        // the system hands the drawn gesture's result back to the settings
        Shadows.shadowOf(settings).receiveResult(asked, Shadows.shadowOf(config).getResultCode(), null);
        assertTrue(AppPrefs.getGestureLockEnabled());

        // With the flag now on, a new launch is expected to open the lock screen instead of the
        // main screen.
        GestureLockActivity lock = UserJourney.follow(UserJourney.launch(), GestureLockActivity.class);
        View lockPad = lock.findViewById(R.id.gesture_lock_view);
        draw(lockPad, 8, 7, 6, 3);
        // After one wrong attempt the message reports two tries left.
        assertTrue(shows(lock, "手势输入错误, 您还可以再输入2次"));
        // A wrong pattern must not start any activity.
        assertEquals(null, nextStarted(lock));
        draw(lockPad, 0, 1, 2, 5);
        UserJourney.follow(lock, MainActivity.class);
    }
}
