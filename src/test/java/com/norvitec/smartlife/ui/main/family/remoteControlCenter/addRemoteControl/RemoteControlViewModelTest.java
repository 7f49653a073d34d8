package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

import static org.junit.Assert.assertEquals;

import com.calvirio.sdk.model.Brand;
import com.calvirio.sdk.model.DeviceType;
import com.calvirio.sdk.model.MatchRemoteControl;
import com.google.gson.Gson;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addIrAdapter.AddIrAdapterFailActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.BrandBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Matching a remote: the code sets found are saved only after one was tried on the appliance. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlViewModelTest {

    @Test
    public void aFoundRemoteIsNotSavedBeforeItWasTested() {
        DeviceType tv = new Gson().fromJson("{\"t\":2,\"name\":\"电视机\"}", DeviceType.class);
        RemoteControlViewModel match = new RemoteControlViewModel(
                Robolectric.buildActivity(AddIrAdapterFailActivity.class).setup().get(), new BrandBean(new Brand()), tv, null);
        match.setMatches(Collections.singletonList(new MatchRemoteControl()));
        match.confirm();
        assertEquals("请先测试遥控器", ShadowToast.getTextOfLatestToast());
    }
}
