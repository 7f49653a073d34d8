/*
 * Request body for environment settings: two boolean switches, a list of subarea identifiers as
 * strings, and a time period that reuses the response's Period type.
 */
package com.norvitec.smartlife.ui.main.family.model.request;

import com.norvitec.smartlife.ui.main.family.model.response.EnvSettingsResponse;

import java.util.List;


public class EnvSettingsRequest {






    private boolean auto_improve;
    private boolean environment_tips_push;

    /**
     * Holds plain strings here, whereas EnvSettingsResponse carries SubareaBean objects, so the
     * two lists cannot be copied across directly.
     */
    private List<String> subareas;

    /**
     * Shares the Period class with EnvSettingsResponse, so a period received in the response can
     * be sent back unchanged.
     */
    private EnvSettingsResponse.Period period;

    public boolean isAuto_improve() {
        return auto_improve;
    }

    public void setAuto_improve(boolean auto_improve) {
        this.auto_improve = auto_improve;
    }

    public EnvSettingsResponse.Period getPeriod() {
        return period;
    }

    public void setPeriod(EnvSettingsResponse.Period period) {
        this.period = period;
    }

    public List<String> getSubareas() {
        return subareas;
    }

    public void setSubareas(List<String> subareas) {
        this.subareas = subareas;
    }

    public boolean isEnvironment_tips_push() {
        return environment_tips_push;
    }

    public void setEnvironment_tips_push(boolean environment_tips_push) {
        this.environment_tips_push = environment_tips_push;
    }
}
