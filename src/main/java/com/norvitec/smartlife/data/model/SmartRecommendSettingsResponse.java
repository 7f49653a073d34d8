package com.norvitec.smartlife.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * <p>file describe:智能推荐设置信息</p>
 */
public class SmartRecommendSettingsResponse {


    /**
     * push_daily_recommend : true
     * push_reduce_recommend : false
     * push_env_recommend : false
     */

    @SerializedName("push_daily_recommend")
    private boolean dailyRecommend;
    /**
     * Java names differ from the "push_*" keys, so the annotations are needed for mapping.
     */
    @SerializedName("push_reduce_recommend")
    private boolean reduceRecommend;
    @SerializedName("push_env_recommend")
    private boolean envRecommend;

    /**
     * With no no-arg constructor, Gson falls back to its own instantiation, which skips this
     * constructor.
     */
    public SmartRecommendSettingsResponse(boolean dailyRecommend, boolean reduceRecommend, boolean envRecommend) {
        this.dailyRecommend = dailyRecommend;
        this.reduceRecommend = reduceRecommend;
        this.envRecommend = envRecommend;
    }

    /**
     * Defaults to false if the key is absent.
     */
    public boolean isDailyRecommend() {
        return dailyRecommend;
    }

    public void setDailyRecommend(boolean dailyRecommend) {
        this.dailyRecommend = dailyRecommend;
    }

    public boolean isReduceRecommend() {
        return reduceRecommend;
    }

    public void setReduceRecommend(boolean reduceRecommend) {
        this.reduceRecommend = reduceRecommend;
    }

    public boolean isEnvRecommend() {
        return envRecommend;
    }

    public void setEnvRecommend(boolean envRecommend) {
        this.envRecommend = envRecommend;
    }
}
