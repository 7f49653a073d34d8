/*
 * Declares the view side of the family-areas screen, where the presenter hands over the merged
 * list of areas.
 */
package com.norvitec.smartlife.ui.main.family.zold;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.ArrayList;

public class FamilyContract {
    public interface FamilyView extends BaseView {
        void showAreas(ArrayList<SubareasAndDeviceInfoBean> areas);
    }
}
