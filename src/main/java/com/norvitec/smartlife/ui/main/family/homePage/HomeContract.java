/*
 * Declares what a home view must offer a presenter: hiding the loading state, reporting a failed
 * load, and showing subareas either as a map keyed by id together with the list, or as the list
 * alone.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import com.norvitec.common.model.local.SubareasAndDeviceInfoBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.base.mvp.BaseView;

import java.util.LinkedHashMap;
import java.util.List;

public class HomeContract {

    public interface HomeView extends BaseView {
        void hideLoading();

        void showLoadFailed();

        void showSubareas(LinkedHashMap<String, SubareasAndDeviceInfoBean> subareasAndDeviceInfoBeans, List<SubareaBean> subareaBeans);

        void refreshSubareas(LinkedHashMap<String, SubareasAndDeviceInfoBean> subareasAndDeviceInfoBeans, List<SubareaBean> subareaBeans);

        void showSubareaList(List<SubareaBean> subareaBeans);

    }
}
