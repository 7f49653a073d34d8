/*
 * Walks a user from sign-in through a smart scene's detail page into the profile editor. The test
 * first saves with an empty name, which the editor refuses with a toast. It then saves under 晚安
 * and reads room r2001's control profiles back from the cloud over HTTP. The saved profile must
 * carry the scene's name as its desc and must not be tied to an area.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene;

import static com.norvitec.smartlife.CloudTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.UserJourney;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.AppCloudServer;

/** A smart scene's detail page shows the scene, and its editor saves it as a scene of the house. */
@RunWith(RobolectricTestRunner.class)
public class SmartSceneDetailActivityTest {

    @Test
    public void theSleepSceneIsSetUpInTheEditorAndAnUnnamedOneRefused() throws Exception {
        AppCloudServer cloud = UserJourney.cloud();
        com.norvitec.smartlife.ui.main.MainJobsTest.signedOut();
        UserJourney.signIn();
        UserJourney.chooseHouse("阳光花园 3-1-1201");
        // The extra config_type 1 selects the scene that the next assertion expects the page to
        // show, 睡眠模式.
        Activity detail = UserJourney.open(new Intent(RuntimeEnvironment.getApplication(), SmartSceneDetailActivity.class).putExtra("config_type", 1));
        assertEquals("睡眠模式", ((TextView) detail.findViewById(R.id.tv_smart_scene_name)).getText().toString());
        UserJourney.tapText(detail.getWindow().getDecorView(), "立即设置");
        ProfileEditActivity editor = UserJourney.follow(detail, ProfileEditActivity.class);
        View form = editor.getWindow().getDecorView();
        EditText name = (EditText) UserJourney.find(form, EditText.class, 0);
        name.setText("");
        UserJourney.tapText(form, "保存");
        // The empty name stops the save before it reaches the cloud, so the same editor and form
        // stay open for the second try.
        assertEquals("请输入场景名称", ShadowToast.getTextOfLatestToast());
        name.setText("晚安");
        UserJourney.tapText(form, "保存");
        // The editor closing itself marks the save as done, so the cloud is read only after that.
        waitFor(editor::isFinishing);
        JsonObject saved = null;
        // Reads the profiles directly from the cloud's HTTP endpoint rather than through the app,
        // so the check sees what the server stored.
        String answer = new String(new java.net.URL(cloud.getBaseUrl() + "room/r2001/ctrl-profiles/").openStream().readAllBytes(), "UTF-8");
        for (JsonElement p : JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data")) {
            // Keeps the last profile named 晚安. If none exists, saved stays null and the next line
            // throws instead of failing an assertion.
            saved = "晚安".equals(p.getAsJsonObject().get("name").getAsString()) ? p.getAsJsonObject() : saved;
        }
        assertEquals("睡眠模式", saved.get("desc").getAsString());
        // A subarea_id that is missing and one that is JSON null both count as a scene of the
        // whole house.
        assertTrue("a scene of the house, not of an area", !saved.has("subarea_id") || saved.get("subarea_id").isJsonNull());
    }
}
