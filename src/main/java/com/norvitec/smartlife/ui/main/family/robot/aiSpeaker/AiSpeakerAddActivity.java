/*
 * Hosts the screen for editing a scanned speaker. It reads the third-party ID passed under
 * BUNDLE_KEY_THIRD_ID and hands it to AiSpeakerAddFragment inside fl_content.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

public class AiSpeakerAddActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ai_speaker);

        setTitle("编辑设备");

        // This is null when the intent lacks the extra, and the fragment then sends a null third
        // device ID.
        String thirdId = getIntent().getStringExtra("BUNDLE_KEY_THIRD_ID");
        addFragment(R.id.fl_content, AiSpeakerAddFragment.newInstance(thirdId));
    }
}
