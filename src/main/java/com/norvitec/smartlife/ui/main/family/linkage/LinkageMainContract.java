/*
 * Callbacks LinkageMainPresenter uses to give LinkageMainFragment the loaded profile list and to
 * end the pull-to-refresh indicator.
 */
package com.norvitec.smartlife.ui.main.family.linkage;

import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;

import java.util.ArrayList;

public class LinkageMainContract {
    interface LinkageMainView extends BaseView {
        void showLinkages(ArrayList<ConditionProfilesResponse> linkages);
        void stopRefresh();
    }
}
