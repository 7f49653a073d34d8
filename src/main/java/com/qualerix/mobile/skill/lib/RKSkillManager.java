/*
 * Serves as the public entry point of the skill library. Static accessors hand out the singleton
 * alarm and reminder helpers, and the instance methods fetch skill-discovery data over HTTP. Each
 * request is built with HttpRequest, asks for its callback on the UI thread, and passes the parsed
 * response to a listener that receives this manager and the caller's callback. The requests use
 * two base URLs. The discovery URL requests set JSON version 1.0, except hot search, which sets
 * none. The app-service /v2.1 paths set version 2.0.
 */
package com.qualerix.mobile.skill.lib;

import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillHomeResponse;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillItemBean;
import com.qualerix.mobile.lib.entity.bean.skill.discovery.SkillListResponse;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.skill.lib.callback.IGetSkillAllCallback;
import com.qualerix.mobile.skill.lib.callback.IGetSkillDetailCallback;
import com.qualerix.mobile.skill.lib.callback.IGetSkillHomeDataCallback;
import com.qualerix.mobile.skill.lib.callback.IGetSkillHotSearchCallback;
import com.qualerix.mobile.skill.lib.callback.IGetSkillListCallback;

/**
 * 对外开放的技能库操控类
 */
public class RKSkillManager {

    private static volatile RKSkillManager instance;

    public static RKSkillManager getInstance() {

        if (instance == null) {
            synchronized (RKSkillManager.class) {
                if (instance == null) {
                    instance = new RKSkillManager();
                }
            }
        }

        return instance;
    }

    private RKSkillManager() {

    }

    /********* 闹钟部分 **********/

    /**
     * 本地闹钟
     */
    public static AlarmNativeHelper alarmNative() {
        // The accessors are static and do not create this manager; each returns its helper's own
        // singleton.
        return AlarmNativeHelper.getInstance();
    }

    /**
     * 云端闹钟
     */
    public static AlarmCloudHelper alarmCloud() {
        return AlarmCloudHelper.getInstance();
    }

    /**
     * 云端日程
     */
    public static RemindCloudHelper remindCloud() {
        return RemindCloudHelper.getInstance();
    }

    /**
     * 闹钟统一处理 闹钟云端 + 本地闹钟
     */
    public static RKAlarmCompatHelper alarm() {
        return RKAlarmCompatHelper.getInstance();
    }

    /**
     * 日程统一处理 云端日程 + 本地日程
     */
    public static RKRemindCompatHelper remind() {
        return RKRemindCompatHelper.getInstance();
    }

    /**
     * 本地日程
     */
    public static RemindNativeHelper remindNative() {
        return RemindNativeHelper.getInstance();
    }
    /**************************/


    /********* 发现技能中心  **************/

    /**
     * 获取首页数据
     */
    public void getSkillHomeData(IGetSkillHomeDataCallback callback) {

        // The token header carries the signed-in user's token, read when the call is made.
        HttpRequest.get()
            .url(RKEnvManager.app().getDiscoveryUrl() + "/discovery/templateList")
            .header("token", RKAccountCenter.getInstance().getUserToken())
            .jsonVersion(1.0)
            .callbackOnUiThread()
            .build()
            .enqueue(SkillHomeResponse.class, new SkillHomeListener(this, callback));
    }

    /**
     * 获取全部技能数据
     * 技能广场
     */
    public void getAllSkillData(int pageNumber, int pageSize, String name, IGetSkillAllCallback callback) {

        // Paging values go as query parameters in string form, and name is passed as given. No
        // token header is added to this request.
        HttpRequest.get()
            .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/discovery/skill/list")
            .param("pageNum", String.valueOf(pageNumber))
            .param("pageSize", String.valueOf(pageSize))
            .param("name", name)
            .jsonVersion(2.0)
            .callbackOnUiThread()
            .build()
            .enqueue(SkillItemBean.class, new SkillAllListener(this, callback));
    }

    /**
     * 获取技能详情
     */
    public void getSkillDetailInfo(String id, IGetSkillDetailCallback callback) {

        HttpRequest.get()
            .url(RKEnvManager.app().getAPPServiceUrl() + "/v2.1/discovery/skill/detail")
            .header("token", RKAccountCenter.getInstance().getUserToken())
            .param("skillId", id)
            .jsonVersion(2.0)
            .callbackOnUiThread()
            .build()
            .enqueue(SkillItemBean.class, new SkillDetailListener(this, callback));
    }

    /**
     * 专辑信息获取
     */
    public void getSkillProjectData(String id, IGetSkillListCallback callback) {

        // Album and category data share the /discovery/detail POST endpoint, and the "type" body
        // field ("list" or "category") selects which one is returned.
        HttpRequest.post()
            .url(RKEnvManager.app().getDiscoveryUrl() + "/discovery/detail")
            .body("type", "list")
            .body("id", id)
            .header("token", RKAccountCenter.getInstance().getUserToken())
            .jsonVersion(1.0)
            .callbackOnUiThread()
            .build()
            .enqueue(SkillListResponse.class, new SkillProjectListener(this, callback));
    }

    /**
     * 类型信息获取
     */
    public void getSkillCategoryData(String id, int page, int pageSize, IGetSkillListCallback callback) {

        // Here page and pageSize go into the body as ints rather than strings.
        HttpRequest.post()
            .url(RKEnvManager.app().getDiscoveryUrl() + "/discovery/detail")
            .body("type", "category")
            .body("id", id)
            .body("pageNum", page)
            .body("pageSize", pageSize)
            .header("token", RKAccountCenter.getInstance().getUserToken())
            .jsonVersion(1.0)
            .callbackOnUiThread()
            .build()
            .enqueue(SkillListResponse.class, new SkillCategoryListener(this, callback));
    }

    /**
     * 热门搜索内容
     */
    public void getSkillHotSearch(IGetSkillHotSearchCallback callback) {

        // The response is passed on as a raw String, with no JSON version set.
        HttpRequest.get()
            .url(RKEnvManager.app().getDiscoveryUrl() + "/discovery/hotSearch")
            .header("token", RKAccountCenter.getInstance().getUserToken())
            .callbackOnUiThread()
            .build()
            .enqueue(String.class, new SkillHotSearchListener(this, callback));
    }
}
