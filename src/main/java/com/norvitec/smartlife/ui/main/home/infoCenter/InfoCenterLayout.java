/*
 * Wraps the InfoCenterItem view model. Each of its fields is a final observable that starts false
 * or empty, so a bound layout shows blanks until values are set and redraws on each later set. The
 * action starts EnvironmentSettingActivity from the clicked view's own context, so the item needs
 * no stored activity.
 */
package com.norvitec.smartlife.ui.main.home.infoCenter;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.smartlife.ui.main.family.environment.setting.EnvironmentSettingActivity;

/**
 * The home page's info centre.
 */
public class InfoCenterLayout {

    /**
     * One environment item of the info centre: its title, subtitle, value and unit, and whether
     * automatic improvement is on; its action opens the environment settings.
     */
    public static class InfoCenterItem {
        public final ObservableBoolean switchState = new ObservableBoolean(false);
        public final ObservableField<String> title = new ObservableField<>("");
        public final ObservableField<String> subtitle = new ObservableField<>("");
        public final ObservableField<String> value = new ObservableField<>("");
        public final ObservableField<String> unit = new ObservableField<>("");

        public void openEnvironmentSetting(View view) {
            view.getContext().startActivity(new android.content.Intent(view.getContext(), EnvironmentSettingActivity.class));
        }
    }
}
