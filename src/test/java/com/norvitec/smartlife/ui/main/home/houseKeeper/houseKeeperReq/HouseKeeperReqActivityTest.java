package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A repair request is refused until its sub type and its text are given. */
@RunWith(RobolectricTestRunner.class)
public class HouseKeeperReqActivityTest {

    @Test
    public void anEmptyRequestIsRefusedWithItsMessage() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HouseKeeperReqActivity.class);
        intent.putExtra("type", "repair");
        HouseKeeperReqActivity activity = Robolectric.buildActivity(HouseKeeperReqActivity.class, intent).setup().get();
        java.lang.reflect.Field field = HouseKeeperReqActivity.class.getDeclaredField("presenter");
        field.setAccessible(true);
        HouseKeeperReqPresenter presenter = (HouseKeeperReqPresenter) field.get(activity);
        presenter.submit();
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast());

        Intent picked = new Intent().putExtra("subType", "repair_door");
        presenter.onActivityResult(HouseKeeperReqPresenter.REQUEST_SUB_TYPE, android.app.Activity.RESULT_OK, picked);
        presenter.submit();
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
    }
}
