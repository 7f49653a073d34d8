/*
 * Declares the callbacks a screen implements, on top of BaseView, to receive a
 * Tech2BDeviceResponse and environment subarea data and to hide its loading indicator.
 */
package com.norvitec.smartlife.ui.main.technology;

import com.norvitec.smartlife.data.model.Tech2BDeviceResponse;
import com.norvitec.smartlife.ui.base.mvp.BaseView;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;

public class TechnologyTocContract {
    public interface TechnologyDataView extends BaseView {
        void showTech2BDevice(Tech2BDeviceResponse response);

        void showEnvSubarea(EnvSubareaResponse response);

        void hideProgress();
    }

}
