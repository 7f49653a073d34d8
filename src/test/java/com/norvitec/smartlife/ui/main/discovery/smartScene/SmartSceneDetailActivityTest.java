package com.norvitec.smartlife.ui.main.discovery.smartScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;


import com.norvitec.common.model.bean.PermsBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.permission.PermissionChecker;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A smart scene's detail page shows the scene and hands it to the scene editor to be set up. */
@RunWith(RobolectricTestRunner.class)
public class SmartSceneDetailActivityTest {

    @Test
    public void theSleepSceneIsShownAndOpensTheEditor() {
        // the user may edit control profiles (the editor's click is permission-checked)
        PermsBean perms = new PermsBean();
        perms.setCtrl_profile_edit(true);
        PermissionChecker.setPerms(perms);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SmartSceneDetailActivity.class);
        intent.putExtra("config_type", 1);
        SmartSceneDetailActivity activity = Robolectric.buildActivity(SmartSceneDetailActivity.class, intent).setup().get();
        assertEquals("睡眠模式", ((TextView) activity.findViewById(R.id.tv_smart_scene_name)).getText().toString());
        activity.findViewById(R.id.btn_submit).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sleep", next.getStringExtra("autoConfigType"));
    }
}
