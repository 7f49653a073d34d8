package com.norvitec.smartlife.ui.main.family;

import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.cloud;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.intent;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.shows;
import static com.norvitec.smartlife.ui.main.family.DevicesJobsSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity;
import com.norvitec.smartlife.ui.main.family.robot.RobotListViewModel;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.AiSpeakerAddActivity;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixInfoActivity;

import com.xys.libzxing.zxing.fragment.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The speakers of the house: listed from the cloud, a Qualerix speaker's row opening its info.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotJobsTest {

    @Test
    public void speakersAreListedAndASpeakerOpensItsInfo() throws Exception {
        cloud();
        RobotListActivity screen = Robolectric.buildActivity(RobotListActivity.class, intent(RobotListActivity.class)).setup().get();
        waitUntil("the speaker listed", () -> shows(screen.getWindow().getDecorView(), "客厅音箱"));

        RobotListResponse speaker = new RobotListResponse();
        speaker.setId("d-speaker");
        speaker.setType(RobotListViewModel.TYPE_QUALERIX);
        new RobotListViewModel(screen).itemClick(speaker);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(QualerixInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("d-speaker", info.getStringExtra("key_device_id"));
    }

    @Test
    public void anAiSpeakerIsAddedByScanningItsCode() {
        ScanAddAiSpekerActivity scan = Robolectric.buildActivity(ScanAddAiSpekerActivity.class, intent(ScanAddAiSpekerActivity.class)).setup().get();
        CaptureFragment scanner = (CaptureFragment) scan.getSupportFragmentManager().getFragments().get(0);
        scanner.onDecoded("ZYAS-0042");
        Intent add = shadowOf(scan).getNextStartedActivity();
        assertEquals(AiSpeakerAddActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("ZYAS-0042", add.getStringExtra("BUNDLE_KEY_THIRD_ID"));
    }
}
