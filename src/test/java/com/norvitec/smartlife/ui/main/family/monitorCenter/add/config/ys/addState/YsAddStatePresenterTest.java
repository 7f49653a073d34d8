/*
 * Drives the presenter through a probe answer and then a network-mode choice, catching each code
 * it hands its listener in a list, and decodes those codes with the state mapper to check their
 * parts. The listener must be attached before onResultCode. applyConfigStep keeps the first two
 * parts left by the earlier answer, so the calls have to run in this order.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState;

import static org.junit.Assert.assertEquals;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.ysDeviceParams.YsDeviceFactory;
import com.norvitec.smartlife.ui.main.family.monitorCenter.codes.CameraExtraKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/**
 * The EZVIZ camera add flow's state codes: the cloud's answer to the probe decides the first two
 * parts, the user's choice of how the camera joins the network (wireless or cable) the third,
 * which picks the next configuration screen.
 */
@RunWith(RobolectricTestRunner.class)
public class YsAddStatePresenterTest {

    @Test
    public void probeAnswerThenNetworkChoiceGiveTheNextStep() {
        // Each callback appends, so index 0 holds the first code sent and index 1 the second.
        List<Integer> submitted = new ArrayList<>();
        List<Integer> chosen = new ArrayList<>();
        YsAddStatePresenter presenter = new YsAddStatePresenter(Robolectric.buildActivity(BaseActivity.class).get());
        // the presenter holds its view weakly; the test holds it, as the system holds a screen
        YsCameraConfigListeners.ConfigListener screen = new YsCameraConfigListeners.ConfigListener() {
            @Override
            public void toNextStep(int code) {
                submitted.add(code);
            }

            @Override
            public void onNetworkModeSelected(int code) {
                chosen.add(code);
            }
        };
        presenter.attachView(screen);

        // one of the probe answers
        presenter.onResultCode(120023);
        // The submitted code packs several parts, and mapFirst and mapSecond read the first two
        // back out of it.
        int state = submitted.get(0);
        assertEquals(CameraExtraKeys.longSize, YsDeviceFactory.StateMapper.INSTANCE.mapFirst(state));
        assertEquals(CameraExtraKeys.shortSizeB, YsDeviceFactory.StateMapper.INSTANCE.mapSecond(state));

        presenter.applyConfigStep(CameraExtraKeys.longSizeC);
        int step = chosen.get(0);
        // The chosen code carries the network type as its third part and keeps the first two parts
        // from the probe answer, as the next two asserts show.
        assertEquals(CameraExtraKeys.longSizeC, YsDeviceFactory.Companion.getNetConfigType(step));
        assertEquals(CameraExtraKeys.longSize, YsDeviceFactory.StateMapper.INSTANCE.mapFirst(step));
        assertEquals(CameraExtraKeys.shortSizeB, YsDeviceFactory.StateMapper.INSTANCE.mapSecond(step));

        // an unknown answer starts over from nothing
        presenter.onResultCode(1);
        // Index 1 is read because the first answer's code is still at index 0; an unknown answer
        // gives 0, with no part set.
        assertEquals(0, (int) submitted.get(1));
        // Keeps the listener strongly reachable up to this point, so the presenter's weak
        // reference cannot be cleared before the callbacks have run.
        Reference.reachabilityFence(screen);
    }
}
