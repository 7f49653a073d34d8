/*
 * Declares the callbacks the control-profile presenter calls on its view: the subarea list,
 * profiles grouped by subarea, a text message, and hiding the loading indicator.
 */
package com.norvitec.smartlife.ui.main.family.ctrlProfile;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;

import java.util.LinkedHashMap;
import java.util.List;

public class CtrlProfileContract {

    interface View2 extends BaseView {

        /**
         * 显示信息
         *
         * @param msg 信息内容
         */
        void showMessage(String msg);

        void showSubareas(List<SubareaBean> subareas);

        /**
         * profiles is the full list; map holds only the profiles that matched a subarea, keyed by
         * subarea id in subarea order.
         */
        void showProfiles(List<CtrlProfilesResponse> profiles, LinkedHashMap<String, List<CtrlProfilesResponse>> map, List<SubareaBean> subareas);

        void hideLoading();
    }
}
