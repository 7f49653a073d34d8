/*
 * Robolectric tests of MainActivity, driven through UserJourney. Each test signs in, chooses a
 * house where needed, taps a tab or the voice button, then checks what the screen shows. shown
 * finds the page currently displayed in fl_content. shows searches the visible view tree for a
 * TextView with the given text, and MainJobsTest reuses it. field reads private state that no view
 * exposes, such as the speech popup.
 */
package com.norvitec.smartlife.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.norvitec.smartlife.CloudTestSupport;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.home.HomeFragment;
import com.norvitec.smartlife.ui.main.mine.MineFragment;
import com.norvitec.smartlife.ui.main.speech.SpeechView;
import com.norvitec.smartlife.ui.main.technology.TechnologyFragment;
import com.norvitec.smartlife.ui.main.technology.TechnologyTocFragment;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the main screen with its tab bar, the tabs' pages and the voice button. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first fragment placed in fl_content that is not hidden, or null if there is
     * none. A hidden one stays in the manager but is not the page on screen.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Looks only at fields declared on the object's own class, not on its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** AppPrefs keeps its values in a static cache, which outlives a test: each starts as a new user and leaves no session. */
    @Before
    @After
    public void newUser() {
        AppPrefs.clearUserSession();
    }

    @Test
    public void startsOnTheMainScreenWithTheHomeTab() throws Exception {
        MainActivity activity = UserJourney.signIn();
        RadioGroup tabs = activity.findViewById(R.id.rg_tabbar);
        // Right after sign-in, the home tab is checked and a HomeFragment is the visible page.
        assertEquals(R.id.btn_home, tabs.getCheckedRadioButtonId());
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void theMineTabOpensTheMinePage() throws Exception {
        MainActivity activity = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        UserJourney.tapText(activity.findViewById(R.id.rg_tabbar), "我的");
        assertTrue(shown(activity) instanceof MineFragment);
        View page = shown(activity).getView();
        // The expected name is read from the cloud's current user. The page loads it
        // asynchronously, so the test waits for it before asserting.
        String name = UserJourney.cloud().currentUser().get("name").getAsString();
        CloudTestSupport.waitFor(() -> shows(page, name));
        assertTrue("the mine page shows " + name, shows(page, name));
    }

    @Test
    public void aTabRefusedForWantOfAHouseOpensWhenTappedAgainWithOne() throws Exception {
        MainActivity activity = UserJourney.signIn();
        // With no house chosen, this tab is refused and the no-house dialog opens; its 确定 is
        // tapped to dismiss it before a house is chosen.
        UserJourney.tapText(activity.findViewById(R.id.rg_tabbar), "科技");
        UserJourney.tapText(NoHouseDialogManager.getOrCreateDialog(activity).getDialog().getWindow().getDecorView(), "确定");
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        UserJourney.tapText(activity.findViewById(R.id.rg_tabbar), "科技");
        // Either technology fragment passes. If neither shows, the failure message names the
        // fragment that did.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof TechnologyFragment || shown(activity) instanceof TechnologyTocFragment);
    }

    /** Whether a shown view under root shows the text. */
    static boolean shows(View root, String text) {
        // A view that is invisible or gone hides its whole subtree, so the search stops at it.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares by content against any CharSequence the TextView holds, styled
        // text included.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Non-group views skip the loop through the instanceof check. Children are searched depth
        // first, and the search returns at the first match.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theVoiceButtonOpensTheSpeechPanel() throws Exception {
        MainActivity activity = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        UserJourney.tap(activity.findViewById(R.id.iv_voice));
        // The popup is held by the controller's Kotlin lazy delegate, read through its backing
        // field mPopupWindow$delegate; getValue returns the instance that the tap created or used.
        Object speech = field(activity, "speechController");
        PopupWindow popup = (PopupWindow) ((kotlin.Lazy<?>) field(speech, "mPopupWindow$delegate")).getValue();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        assertTrue(popup.getContentView() instanceof SpeechView);
    }
}
