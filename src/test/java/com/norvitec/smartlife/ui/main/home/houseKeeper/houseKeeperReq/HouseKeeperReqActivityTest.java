/*
 * Walks a signed-in user from the home tab through the property life and house keeper pages to the
 * repair form. It checks the form's two guards, picks a repair type on a second screen and
 * submits, then reads what reached the test cloud server. Each screen is taken from the one before
 * it by UserJourney.follow, so the taps must come in the order a user would make them. The type
 * screen's result is handed to the form by hand, through Robolectric's receiveResult.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.MainJobsTest;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperActivity;
import com.norvitec.smartlife.ui.main.home.life.PropertyLifeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.AppCloudServer;

/** A repair request from the house keeper's page: not sent without its text, refused without its sub type, then sent; the page's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class HouseKeeperReqActivityTest {

    @Test
    public void aRepairRequestIsRefusedWithoutItsTypeAndSentWithIt() throws Exception {
        // The server handle is kept so the request the form sends can be read back at the end.
        AppCloudServer cloud = UserJourney.cloud();
        MainJobsTest.signedOut();
        MainActivity main = UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        View home = main.getWindow().getDecorView();
        // The home page fills in after sign-in, so it is laid out and searched again until the
        // property life entry appears; tapping earlier would find nothing.
        waitFor(() -> { UserJourney.layout(home); return UserJourney.find(home, v -> v instanceof android.widget.TextView
                && "物业生活".contentEquals(((android.widget.TextView) v).getText())) != null; });
        UserJourney.tapText(home, "物业生活");
        PropertyLifeActivity life = UserJourney.follow(main, PropertyLifeActivity.class);
        UserJourney.tapText(life.getWindow().getDecorView(), "管家服务");
        HouseKeeperActivity keeper = UserJourney.follow(life, HouseKeeperActivity.class);
        UserJourney.tapText(keeper.getWindow().getDecorView(), "我要报修");
        HouseKeeperReqActivity form = UserJourney.follow(keeper, HouseKeeperReqActivity.class);
        View page = form.getWindow().getDecorView();
        // nothing to send yet: 提交 is off until there is text
        assertFalse(UserJourney.find(page, v -> v instanceof android.widget.Button).isEnabled());
        ((EditText) UserJourney.find(page, EditText.class, 0)).setText("卧室门关不上");
        // Runs the main-thread work queued by the text change before the submit tap, so the form
        // sees the typed text.
        ShadowLooper.idleMainLooper();
        UserJourney.tapText(page, "提交");
        // With text but no type chosen, the form answers with this toast and stays open.
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast());

        UserJourney.tapText(page, "请选择类型");
        Activity types = UserJourney.follow(form, HouseKeeperReqTypeActivity.class);
        // The type list shows after the screen opens, so the test waits for its recycler view
        // before tapping an entry.
        waitFor(() -> { UserJourney.layout(types.getWindow().getDecorView()); return types.findViewById(com.norvitec.smartlife.R.id.recycler_view) != null; });
        UserJourney.tapText(types.getWindow().getDecorView(), "门窗");
        ShadowActivity picked = Shadows.shadowOf(types);
        // Passes the type screen's result code and intent to the form as if the form had started
        // it for a result; this is what fills in the chosen type.
        Shadows.shadowOf(form).receiveResult(types.getIntent(), picked.getResultCode(), picked.getResultIntent());
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertNotNull(UserJourney.find(page, v -> v instanceof android.widget.TextView
                && "门窗".contentEquals(((android.widget.TextView) v).getText())));
        UserJourney.tapText(page, "提交");
        // The form finishes once the send is through, so the request can be read from the server
        // right after.
        waitFor(form::isFinishing);
        JsonArray requests = cloud.getHome().requests();
        // The newest request is the last in the array; the type picked as 门窗 must arrive as the
        // sub type checked below.
        JsonObject sent = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("repair", sent.get("type").getAsString());
        assertEquals("repair_door", sent.get("sub_type").getAsString());
        assertEquals("卧室门关不上", sent.get("content").getAsString());
        // back on the house keeper's page, its toolbar's back arrow closes it
        UserJourney.tap(UserJourney.find(keeper.getWindow().getDecorView(), v -> "返回".contentEquals(String.valueOf(v.getContentDescription()))));
        assertTrue(keeper.isFinishing());
    }
}
