/*
 * Holds the string constants for UT event tracking, grouped by app area in nested interfaces. Most
 * pairs couple an event id, a dotted string starting with mobile., with a _NAME field that holds a
 * short label. Params, the first two Scene fields and the last two ThirdParty fields are parameter
 * key names, not events. Every field is a String literal in an interface, so it is implicitly
 * public static final and a compile-time constant. Callers therefore compile the value into their
 * own class files, and a changed value reaches a caller only after that caller is recompiled.
 */
package com.qualerix.mobile.lib.xbase.ut;

/**
 * Function: UT 需要的常量
 */

public interface RKUTConstant {
    /**
     * The label here is the English word tapTab, while most labels in the other groups are
     * Chinese; code that matches on labels must use this exact string.
     */
    interface Home {
        /**
         * 底部Tab的点击
         */
        String MOBILE_TAB = "mobile.tab";
        String MOBILE_TAB_NAME = "tapTab";
    }

    /**
     * Both push ids share the mobile.push prefix and differ only in their last segment, arrived or
     * clicked, so a prefix match on mobile.push covers both events.
     */
    interface Notify {
        String QUALERIX_NOTIFY_ARRIVED = "mobile.push.arrived";
        String QUALERIX_NOTIFY_ARRIVED_NAME = "收到push";

        String QUALERIX_NOTIFY_CLICKED = "mobile.push.clicked";
        String QUALERIX_NOTIFY_CLICKED_NAME = "点击push";
    }

    interface Alliance {
        String ALLIANCE_ACCOUNT_REGISTER = "注册";
        String ALLIANCE_ACCOUNT_REGISTER_NAME = "mobile.alliance.register";

        String ALLIANCE_ACCOUNT_LOGIN = "登录";
        String ALLIANCE_ACCOUNT_LOGIN_NAME = "mobile.alliance.login";


        String ALLIANCE_TAB_CLICK = "mobile.alliance.tab.click";
        String ALLIANCE_TAB_CLICK_NAME = "点击tab";

        String ALLIANCE_DEVICE_LIST_EMPTY = "设备列表为空";
        String ALLIANCE_DEVICE_LIST_EMPTY_NAME = "mobile.alliance.deviceListEmpty";

        String ALLIANCE_BLE_CONNECT_FAIL = "蓝牙连接失败";
        String ALLIANCE_BLE_CONNECT_FAIL_NAME = "mobile.alliance.bleConnectFail";

        String ALLIANCE_BLE_BIND_FAIL = "设备配网失败";
        String ALLIANCE_BLE_BIND_FAIL_NAME = "mobile.alliance.bleBindFail";
    }

    /**
     * The id under USER_LOGIN is mobile.account.device.info; the id string, not the field name, is
     * what identifies the event wherever it is reported.
     */
    interface Account {
        /**
         * 登录
         */
        String USER_LOGIN = "mobile.account.device.info";
        String USER_LOGIN_NAME = "账户和设备信息";
    }


    /**
     * The ids fall into three subtrees: mobile.wakeup.edit for recording, mobile.wakeup.index for
     * the main page, and mobile.wakeup.done for the screen after recording.
     */
    interface Wakeup {
        /**
         * 语音助手相应点的事件埋点
         */
        String QUALERIX_WAKEUP_EDIT_RECORE = "mobile.wakeup.edit.record";
        String QUALERIX_WAKEUP_EDIT_RECORE_NAME = "点击开始录音长按开始录音按钮";

        /**
         * QUALERIX_WAKEUP_ADD_NAME and QUALERIX_WAKEUP_EXTEND_NAME share the same label text. Only their
         * event ids tell the two events apart.
         */
        String QUALERIX_WAKEUP_ADD = "mobile.wakeup.index.add";
        String QUALERIX_WAKEUP_ADD_NAME = "点击唤醒应答点扩展按钮";

        String QUALERIX_WAKEUP_SWITCH_BUTTON = "mobile.wakeup.index.switchBtn";
        String QUALERIX_WAKEUP_SWITCH_BUTTON_NAME = "点击唤醒应答首页开关";

        String QUALERIX_WAKEUP_DELETE_POPWINDOW = "mobile.wakeup.index.popwindow";
        String QUALERIX_WAKEUP_DELETE_POPWINDOW_NAME = "点击唤醒应答点扩展按钮删除弹窗";

        String QUALERIX_WAKEUP_EXTEND = "mobile.wakeup.index.extend";
        String QUALERIX_WAKEUP_EXTEND_NAME = "点击唤醒应答点扩展按钮";

        /**
         * The delete, rerecord and play ids each add one segment to QUALERIX_WAKEUP_EXTEND, so a
         * prefix match on mobile.wakeup.index.extend picks up all four events.
         */
        String QUALERIX_WAKEUP_EXTEND_DELETE = "mobile.wakeup.index.extend.delete";
        String QUALERIX_WAKEUP_EXTEND_DELETE_NAME = "点击唤醒应答点扩展按钮删除";

        String QUALERIX_WAKEUP_EXTEND_RERECORD = "mobile.wakeup.index.extend.rerecord";
        String QUALERIX_WAKEUP_EXTEND_RERECORD_NAME = "点击唤醒应答点扩展按钮重新录制";

        String QUALERIX_WAKEUP_EXTEND_PLAY = "mobile.wakeup.index.extend.play";
        String QUALERIX_WAKEUP_EXTEND_PLAY_NAME = "点击唤醒应答点扩展按钮试听";

        String QUALERIX_WAKEUP_SWITCH_VOICE = "mobile.wakeup.index.switchVoice";
        String QUALERIX_WAKEUP_SWITCH_VOICE_NAME = "选择唤醒应答选择声音";

        String QUALERIX_WAKEUP_DONE_SAVE = "mobile.wakeup.done.save";
        String QUALERIX_WAKEUP_DONE_SAVE_NAME = "点击录制完成保存按钮";

        String QUALERIX_WAKEUP_DONE_RERECORD = "mobile.wakeup.done.rerecord";
        String QUALERIX_WAKEUP_DONE_RERECORD_NAME = "点击录制完成重新录制按钮";
    }

    /**
     * All three ids share the mobile.collectGuide prefix: appear marks entry to the guide page,
     * and click and skip are the two actions on it.
     */
    interface CollectGuide {
        String QUALERIX_COLLECT_GUIDE_APPEAR = "mobile.collectGuide.appear";
        String QUALERIX_COLLECT_GUIDE_APPEAR_NAME = "进入音乐收藏引导页";

        String QUALERIX_COLLECT_GUIDE_CLICK = "mobile.collectGuide.click";
        String QUALERIX_COLLECT_GUIDE_CLICK_NAME = "点击收藏歌曲";

        String QUALERIX_COLLECT_GUIDE_SKIP = "mobile.collectGuide.skip";
        String QUALERIX_COLLECT_GUIDE_SKIP_NAME = "点击完成";
    }

    /**
     * QUALERIX_INDEX_SEARCH also exists in Discovery with a different value. Callers must qualify it
     * as Media.QUALERIX_INDEX_SEARCH or Discovery.QUALERIX_INDEX_SEARCH to pick the right event.
     */
    interface Media {

        /**
         * 点击事件
         */
        String QUALERIX_ICON_PLAYER = "mobile.media.player";
        String QUALERIX_ICON_PLAYER_NAME = "点击播放器";

        String QUALERIX_INDEX_SEARCH = "mobile.media.component.search";
        String QUALERIX_INDEX_SEARCH_NAME = "点击搜索按钮";

        /**
         * The row, list, category, banner and bar ids all sit under mobile.media.component, next
         * to the search id above, so one prefix groups every component click.
         */
        String QUALERIX_COMPONENT_ROW = "mobile.media.component.row";
        String QUALERIX_COMPONENT_ROW_NAME = "点击row组件item";

        String QUALERIX_COMPONENT_LIST = "mobile.media.component.list";
        String QUALERIX_COMPONENT_LIST_NAME = "点击list组件item";

        String QUALERIX_COMPONENT_CATEGORY = "mobile.media.component.category.item";
        String QUALERIX_COMPONENT_CATEGORY_NAME = "点击分栏中的内容";

        /**
         * The category item id and the category more id differ only in their last segment, item or
         * more, under mobile.media.component.category.
         */
        String QUALERIX_COMPONENT_CATEGORY_MORE = "mobile.media.component.category.more";
        String QUALERIX_COMPONENT_CATEGORY_MORE_NAME = "点击分栏中更多按钮";

        String QUALERIX_COMPONENT_BANNER = "mobile.media.component.banner";
        String QUALERIX_COMPONENT_BANNER_NAME = "点击Banner组件item";

        String QUALERIX_COMPONENT_BAR = "mobile.media.component.bar";
        String QUALERIX_COMPONENT_BAR_NAME = "点击通栏组件";

        /**
         * This id has the segments list.list.item, unlike the single more.list.item segment chain
         * of the id that follows; matching must use the exact string.
         */
        String QUALERIX_LIST_ITEM_CLICK = "mobile.media.list.list.item";
        String QUALERIX_LIST_ITEM_CLICK_NAME = "点击meidiaList页面列表item";

        String QUALERIX_MORE_LIST_ITEM_CLICK = "mobile.media.more.list.item";
        String QUALERIX_MORE_LIST_ITEM_CLICK_NAME = "点击多媒体页面列表item";

        /**
         * The player ids share mobile.media.player with QUALERIX_ICON_PLAYER, which is itself that
         * prefix with nothing after it, so a prefix match also catches the icon click.
         */
        String QUALERIX_PLAYER_DISLIKE = "mobile.media.player.dislike";
        String QUALERIX_PLAYER_DISLIKE_NAME = "点击播放器拉黑";

        String QUALERIX_PLAYER_LIKE = "mobile.media.player.like";
        String QUALERIX_PLAYER_LIKE_NAME = "点击播放器收藏";

        String QUALERIX_PLAYER_PREVIOUS = "mobile.media.player.previous";
        String QUALERIX_PLAYER_PREVIOUS_NAME = "点击播放器播放上一首";

        String QUALERIX_PLAYER_NEXT = "mobile.media.player.next";
        String QUALERIX_PLAYER_NEXT_NAME = "点击播放器单曲循环";

        String QUALERIX_PLAYER_PAUSE = "mobile.media.player.pause";
        String QUALERIX_PLAYER_PAUSE_NAME = "点击播放器暂停";

        String QUALERIX_PLAYER_PLAY = "mobile.media.player.play";
        String QUALERIX_PLAYER_PLAY_NAME = "点击播放器继续播放";

        String QUALERIX_PLAYER_VOLUME = "mobile.media.player.volume";
        String QUALERIX_PLAYER_VOLUME_NAME = "点击播放器音量控制";

        String QUALERIX_PLAYER_REPEAT = "mobile.media.player.repeat";
        String QUALERIX_PLAYER_REPEAT_NAME = "点击播放器循环";

        /**
         * The cancel ids use camel-case last segments, cancelRepeat and cancelLike, rather than
         * adding a segment to the repeat and like ids.
         */
        String QUALERIX_PLAYER_CANCEL_REPEAT = "mobile.media.player.cancelRepeat";
        String QUALERIX_PLAYER_CANCEL_REPEAT_NAME = "点击取消播放器循环";

        String QUALERIX_PLAYER_CANCEL_LIKE = "mobile.media.player.cancelLike";
        String QUALERIX_PLAYER_CANCEL_LIKE_NAME = "点击播放器取消收藏";

        String QUALERIX_SWITCH_SOURCE = "mobile.media.switchSource";
        String QUALERIX_SWITCH_SOURCE_NAME = "点击切换播放源";
    }

    /**
     * The item-click id extends the switch device id with .itemClick, so both share the
     * mobile.vui.switchdevice prefix.
     */
    interface Vui {

        //VUI相关的埋点

        /**
         * 设备选择
         */
        String QUALERIX_SWITCH_DEVICE = "mobile.vui.switchdevice";
        String QUALERIX_SWITCH_DEVICE_NAME = "点击设备切换";
        String QUALERIX_SWITCH_DEVICE_ITEM_CLICKED = "mobile.vui.switchdevice.itemClick";
        String QUALERIX_SWITCH_DEVICE_ITEM_CLICKED_NAME = "点击选择某个设备";
        /**
         * 技能反馈
         */
        String QUALERIX_SKILL_WRONG = "mobile.vui.skill.wrong";
        String QUALERIX_SKILL_WRONG_NAME = "若琪做错了";
    }

    /**
     * This group holds one event; THIRD_PARTY_AUTH_TYPE and THIRD_PARTY_OPERATE_TYPE are parameter
     * keys sent with it, which is why they have no _NAME partner and no mobile. prefix.
     */
    interface ThirdParty {
        /**
         * 第三方授权订阅
         */
        String THIRD_PARTY_OPERATE = "mobile.thirdAuth.operate";
        String THIRD_PARTY_OPERATE_NAME = "三方授权";

        //operate 参数标识
        String THIRD_PARTY_AUTH_TYPE = "authType";
        String THIRD_PARTY_OPERATE_TYPE = "operateType";
    }


    /**
     * These ids share the mobile.discovery prefix. QUALERIX_INDEX_SEARCH repeats a field name from
     * Media but has its own value.
     */
    interface Discovery {

        /**
         * The index ids sit under mobile.discovery.index, the recommend skill and topic card ids
         * under mobile.discovery.home, and the detail page ids under mobile.discovery.category and
         * mobile.discovery.topic.
         */
        String QUALERIX_INDEX_SEARCH = "mobile.discovery.index.search";
        String QUALERIX_INDEX_SEARCH_NAME = "点击发现搜索按钮";

        String QUALERIX_INDEX_BANNER = "mobile.discovery.index.banner";
        String QUALERIX_INDEX_BANNER_NAME = "点击发现Banner";

        String QUALERIX_INDEX_CATEGORY = "mobile.discovery.index.category";
        String QUALERIX_INDEX_CATEGORY_NAME = "点击发现分类";

        /**
         * The topic more and topic skill ids both extend mobile.discovery.index.topic by one
         * segment.
         */
        String QUALERIX_INDEX_TOPIC_MORE = "mobile.discovery.index.topic.more";
        String QUALERIX_INDEX_TOPIC_MORE_NAME = "点击发现分栏更多";

        String QUALERIX_HOME_RECOMMENDSKILL = "mobile.discovery.home.recommendSkill";
        String QUALERIX_HOME_RECOMMENDSKILL_NAME = "点击发现推荐技能";

        String QUALERIX_HOME_TOPICCARD = "mobile.discovery.home.topicCard";
        String QUALERIX_HOME_TOPICCARD_NAME = "点击发现活动Card";

        String QUALERIX_INDEX_TOPIC_SKILL = "mobile.discovery.index.topic.skill";
        String QUALERIX_INDEX_TOPIC_SKILL_NAME = "点击发现分栏技能";

        String QUALERIX_CATEGORY_SKILL = "mobile.discovery.category.skill";
        String QUALERIX_CATEGORY_SKILL_NAME = "点击发现分类详情中的技能";

        String QUALERIX_TOPIC_SKILL = "mobile.discovery.topic.skill";
        String QUALERIX_TOPIC_SKILL_NAME = "点击发现专题详情中的技能";

        String QUALERIX_SEARCH_KEYWORD = "mobile.discovery.search.keyword";
        String QUALERIX_SEARCH_KEYWORD_NAME = "发现搜索内容";
    }

    /**
     * Each value is a key name for a parameter attached to an event, not an event id. Several key
     * strings differ from their field names, so senders and readers must agree on the string, not
     * the field.
     */
    interface Params {
        String TYPE = "type";
        String NAME = "name";
        String ID = "id";
        String SKILL_ID = "skillId";
        String SKILL_NAME = "skillName";
        String CONTENT = "content";
        String GROUP_TITLE = "groupTitle";
        String TTS = "tts";
        String TOPIC_ID = "topicId";
        String TOPIC_TITLE = "topicTitle";
        String URL = "url";
        String URI = "uri";
        String SOURCE = "source";
        String IS_SKIP = "isSkip";
        String PHONE = "phone";
        String ASR = "asr";
        /**
         * MEDIA_ID uses the key songId. MEDIA_NAME holds the same string as NAME, so the two
         * fields name one and the same key.
         */
        String MEDIA_ID = "songId";
        String MEDIA_NAME = "name";
        /**
         * These keys are camel case, for example searchKeyWord and pageType, while the field names
         * use underscores.
         */
        String SEARCH_KEY_WORD = "searchKeyWord";
        String PAGE_TYPE = "pageType";
        String PAGE_NAME = "pageName";
        String DEVICE_NAME = "deviceName";
        String DEVICE_ID = "deviceId";
        String DEVICE_TYPE = "deviceType";
        String DEVICE_INFO = "deviceInfo";
        String ACCOUNT_INFO = "accountInfo";
        String APP_ID = "appId";
        String ACCOUNT_ID = "accountId";
        /**
         * MSGSTAMP keeps the key msgStamp with a capital S even though the field name has no
         * underscore between the words.
         */
        String MSGSTAMP = "msgStamp";
        String TITLE = "title";
        String ACTION = "action";
    }

    /**
     * SCENE_ID and SCENE_NAME are parameter keys without the mobile. prefix. The remaining fields
     * here are event id and label pairs.
     */
    interface Scene {
        String SCENE_ID = "sceneId";
        String SCENE_NAME = "sceneName";

        /**
         * The mine and center component ids differ only in their third segment, mine or center,
         * under mobile.scene.
         */
        String MINE_COMPONENT = "mobile.scene.mine.component";
        String MINE_COMPONENT_NAME = "点击我的场景卡片";

        String CENTER_COMPONENT = "mobile.scene.center.component";
        String CENTER_COMPONENT_NAME = "点击场景中心卡片";

        String PRESET_ADD = "mobile.scene.preset.add";
        String PRESET_ADD_NAME = "点击获取预定义场景";

        /**
         * The succeeded and failed ids extend PRESET_ADD by one segment, so all three share the
         * mobile.scene.preset.add prefix. An exact match separates the tap from its two outcomes.
         */
        String PRESET_ADD_SUCCEED = "mobile.scene.preset.add.succeed";
        String PRESET_ADD_SUCCEED_NAME = "获取预定义场景成功";

        String PRESET_ADD_FAILED = "mobile.scene.preset.add.failed";
        String PRESET_ADD_FAILED_NAME = "获取预定义场景失败";
    }
}
