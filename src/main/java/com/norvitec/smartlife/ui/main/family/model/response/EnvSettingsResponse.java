/*
 * Response model for environment settings. It holds a Period with an all-day flag and start and
 * end strings, switches for auto improvement and environment tip pushes, and the subareas as
 * SubareaBean objects. EnvSettingsRequest reuses Period, so both classes share one period format.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import com.norvitec.common.model.response.SubareaBean;

import java.util.List;


public class EnvSettingsResponse {

    private Period period;
    private boolean auto_improve;
    private boolean environment_tips_push;
    /**
     * Carries SubareaBean objects, while the request side holds strings, so the list must be
     * converted before it is sent back.
     */
    private List<SubareaBean> subareas;

    public boolean isAuto_improve() {
        return auto_improve;
    }

    public void setAuto_improve(boolean auto_improve) {
        this.auto_improve = auto_improve;
    }

    public List<SubareaBean> getSubareas() {
        return subareas;
    }

    public void setSubareas(List<SubareaBean> subareas) {
        this.subareas = subareas;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public boolean isEnvironment_tips_push() {
        return environment_tips_push;
    }

    public void setEnvironment_tips_push(boolean environment_tips_push) {
        this.environment_tips_push = environment_tips_push;
    }


    /**
     * Time window whose start and end are kept as unparsed strings. Nothing here checks that end
     * follows start, or how the two relate to all_day.
     */
    public static class Period {

        /**
         * Defaults to false when never set.
         */
        private boolean all_day;
        private String start;
        private String end;

        public boolean isAll_day() {
            return all_day;
        }

        public void setAll_day(boolean all_day) {
            this.all_day = all_day;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }



}
