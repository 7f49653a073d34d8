/*
 * Lists what EditLinkagePresenter calls on the linkage edit screen. The show methods fill the form
 * from a loaded linkage, showMessage reports text, and finishView ends the screen.
 */
package com.norvitec.smartlife.ui.main.family.editLinkage;

import com.norvitec.common.model.bean.linkage.ConditionsWithObjectInfoBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;

import java.util.ArrayList;

/** What the linkage edit presenter drives on its screen. */
public class EditLinkageContract {

    public interface EditLinkageView extends BaseView {
        void showConditionProfile(ConditionProfilesResponse profile);

        void showStateConditions(ArrayList<ConditionsWithObjectInfoBean> conditions);

        void showLimitConditions(ArrayList<ConditionsWithObjectInfoBean> conditions);

        /**
         * Takes a raw list; the screen copies its items into the task fragment's list of
         * TasksBean.
         */
        void showTasks(ArrayList tasks);

        void showMessage(String message);

        void finishView();
    }
}
