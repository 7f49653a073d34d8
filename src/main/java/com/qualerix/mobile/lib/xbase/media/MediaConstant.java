/*
 * Shared string and int constants for the media library: a page URI, an app id, paging and size
 * limits, JSON and URI parameter keys, control intent names, status codes and track play states,
 * grouped into nested interfaces. Every field in an interface is implicitly public static final,
 * so the explicit modifiers on some of them change nothing. RKMediaUtil writes the TrackPlayState
 * values into a control info's state and switches on them when it maps a template back to an
 * event, so both directions depend on the same text.
 */
package com.qualerix.mobile.lib.xbase.media;

public interface MediaConstant {
    String MINI_BAR_PAGE = "qualerix://miniplayer";
    //app id
    String APPID_MEDIA_ALLIN = "mediaAllin";
    //每页展示的数据条数
    int PAGE_SIZE = 50;


    int PLAY_TIME_OUT = 10000;
    // 列表每次最大展示个数
    public static final int TRACKLIST_SUB_SIZE = 20;

    /**
     * 最大历史搜索个数
     */
    int MAX_HISTORY_SEARCH = 10;
    /**
     * json key
     */
    public static final String KEY_THIRDPARTY_ID = "thirdPartyId";
    public static final String KEY_THIRDPARTY_SRC = "thirdPartySrc";
    public static final String KEY_CONFIGVERSION = "configVersion";
    public static final String KEY_TRACKID = "trackId";
    public static final String KEY_OFFSET = "offset";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_SEARCH_QUERY = "keyword";
    public static final String QQ_MUSIC_DOMAIN = "com.qualerix.qqmusic.service";

    /**
     * UriParam
     */
    interface UriParam {
        /**
         * Nested interfaces are implicitly static, so these keys are read as
         * MediaConstant.UriParam.KEY_APPID with no instance needed.
         */
        String KEY_APPID = "appId";
        String KEY_DEVICE_ID = "deviceId";
        String KEY_NAME = "name";
        String KEY_STYLE = "style";
        String KEY_GROUP_ID = "groupId";
        String KEY_REQUEST_DOMAIN = "requestDomain";
        String KEY_NATIVEAPPID = "nativeAppId";
        String KEY_CLOUDAPPID = "cloudAppId";
        String KEY_SEARCH_HINT = "searchHint";
        String KEY_DATA_TYPE = "dataType";
    }

    /**
     * intent
     */
    interface Intent {
        String GET_PLAY_INFO = "playing_info";
        String MEDIA_PLAY_BY_REMOTE = "play_by_remote";
        String PLAY_NEXT = "next";
        String PLAY_PREV = "previous";
        String STOP = "stop";
        String PLAY = "play";
        String PAUSE = "pause";
        String RESUME = "resume";
        String SEEK_TO = "seek_to";
        String MEDIA_AUTH = "vip_info";
        String LIKE = "like";
        String DISLIKE = "dislike";
        String CANCEL_LIKE = "cancel_like";
        String LOOP = "loop";
        String CANCEL_LOOP = "cancel_loop";
    }

    interface IntentV3 {
        String QUERY_CONTROL = "query_control";
        String HISTORY = "history";
        String SEARCH = "search";
        String HOME = "home";
        String LIST = "list";
        String DETAIL = "detail";
        String ALLIN = "allIn";
        String CONFMORE = "confMore";
        String RESOURCE = "resource";
    }

    /**
     * mediaControlsType
     */
    interface ControlsType {
        String Like = "like";
        String XMLY_BUY = "xmlyBuy";
    }

    interface MediaV3ParamKey {
        String KEY_INTENT = "intent";
        String KEY_EXTEND = "extend";
        String KEY_Title = "title";
        String KEY_STARTINDEX = "startIndex";
        String KEY_ENDINDEX = "endIndex";
        String KEY_VERSION = "version";
        String KEY_INDEX = "index";
        String KEY_GROUP_ID = "groupId";
        String KEY_ITEMS = "items";
        String KEY_ORDER = "order";
        String KEY_ID = "id";
    }

    interface Order {
        String ASC = "asc";
        String DESC = "desc";
    }

    /**
     * next or pre control state
     */
    interface StatusCode {
        /**
         * nextOrPreErrorCode is an int while the other status codes are strings, so a string code
         * such as "1001" cannot be compared against it with equals unless it is converted first.
         */
        int nextOrPreErrorCode = 1000;
        String NEED_AUTH = "1001";
        String NEED_BUY = "1002";
        String FIRST_EPISODE = "1011"; //已经是第一集了
        String LAST_EPISODE = "1012";//已经是最后一集了

    }

    /**
     * tracks play state
     */
    interface TrackPlayState {
        /**
         * These exact upper-case strings are matched in RKMediaUtil.mappingPlayInfoData2Event. A
         * state written in another case, such as "playing", falls to that switch's default, and no
         * event name is set.
         */
        String PLAYING = "PLAYING";// 播放 被暂停  停止
        String PAUSED = "PAUSED";
        String STOPPED = "STOPPED";
    }

    interface ControlsIntent {
        String BUY = "buy";
    }
}
