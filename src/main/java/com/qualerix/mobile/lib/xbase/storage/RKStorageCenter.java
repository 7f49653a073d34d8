/*
 * Storage facade that keeps typed key-value pairs in PreferenceCache, keeps the signed-in user and
 * card JSON in database tables, and hands out the other storage helpers through static accessors.
 * The typed save and get methods pass straight through, and the Wi-Fi, push, ROM and novice-card
 * methods build their own keys on top of them. Database methods initialise DatabaseHelper, fetch
 * the session and the matching DAO, then log and return early, or return null, when either is
 * missing. The user table is kept as a single-row store: saving replaces every existing row, and
 * reads take the first row. Card rows are tagged with the current user id and paged backwards by
 * primary key.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.base.util.CollectionUtils;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.database.CardInfoDao;
import com.qualerix.mobile.lib.database.DaoSession;
import com.qualerix.mobile.lib.database.UserDao;
import com.qualerix.mobile.lib.database.entity.CardInfo;
import com.qualerix.mobile.lib.database.entity.User;
import com.qualerix.mobile.lib.entity.bean.wifi.WifiBean;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;
import com.qualerix.mobile.lib.xbase.storage.oss.OssEngine;

import java.util.Collections;
import java.util.List;

/**
 * 这是一个带有业务含义的数据存储实现，主要分为SharePreference功能
 * 和数据库存储功能，如果有相关的业务需求请在该类添加相应方法
 * 如果没有可以在数据库进行操作，可以参考已有的用户{@link User}数据库存储实现
 */
public class RKStorageCenter {

    /**
     * Prefix for stored Wi-Fi passwords, so the password for SSID home is stored under
     * qualerixWifi:home.
     */
    private static final String KEY_WIFI_INFO = "qualerixWifi:";
    /*
      -----保存推送信息-----
     */
    private static final String KEY_SYSTEM_PUSH = "systemPush";

    /*
      -----保存设备系统的Rom类型-----
     */
    private static final String KEY_SYSTEM_ROM_TYPE_NAME = "systemRoomTypeName";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RKStorageCenter mInstance;

    private RKStorageCenter() {
    }

    public static RKStorageCenter getInstance() {
        if (mInstance == null) {
            synchronized (RKStorageCenter.class) {
                if (mInstance == null) {
                    mInstance = new RKStorageCenter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each static accessor returns that helper's own singleton, so callers can reach it without
     * first getting an RKStorageCenter instance.
     */
    public static DeviceHelper device() {
        return DeviceHelper.getInstance();
    }

    public static ConfigHelper config() {
        return ConfigHelper.getInstance();
    }

    public static DeviceSettingCacheHelper settings() {
        return DeviceSettingCacheHelper.getInstance();
    }

    public static ContactsCacheHelper contacts() {
        return ContactsCacheHelper.getInstance();
    }

    public static OssEngine oss() {
        return OssEngine.getInstance();
    }

    /*
      -----保存Wifi信息-----
     */

    public boolean save(@NonNull WifiBean wifiBean) {
        // An empty SSID would give one key shared by every nameless network, so it is refused with
        // false.
        if (TextUtils.isEmpty(wifiBean.getSsid())) {
            return false;
        }
        return save(KEY_WIFI_INFO + wifiBean.getSsid(), wifiBean.getPwd());
    }



    public String getWifiPwBySSID(@NonNull String ssid) {
        // Returns an empty string when no password was saved for that SSID.
        return getString(KEY_WIFI_INFO + ssid, "");
    }

    public boolean saveMediaSearch(Pair<String, String> page, String kwd) {
        return SearchGuideCache.getInstance().saveMediaSearch(page, kwd);
    }

    public String getMediaSearch(Pair<String, String> page) {
        return SearchGuideCache.getInstance().getMediaSearch(page);
    }

    public void clearMediaSearch() {
        SearchGuideCache.getInstance().clearMediaSearch();
    }

    public boolean saveSkillSearch(String skillId) {
        return SkillSearchCache.getInstance().saveSkillSearch(skillId);
    }

    public String getSkillSearch() {
        return SkillSearchCache.getInstance().getSkillSearch();
    }

    public void clearSkillSearch() {
        SkillSearchCache.getInstance().clearSkillSearch();
    }

    public boolean isFirstGuideDefaultSkill(String kwd) {
        return SearchGuideCache.getInstance().isFirstGuideDefaultSkill(kwd);
    }

    public void finishDefaultSkillGuide(String kwd) {
        SearchGuideCache.getInstance().finishDefaultSkillGuide(kwd);
    }

    public long getPushDisableTime() {
        // Zero means no disable time was recorded; otherwise it is the wall-clock milliseconds of
        // the last updatePushDisableTime call.
        return getLong(KEY_SYSTEM_PUSH, 0L);
    }

    public boolean updatePushDisableTime() {
        // Each call overwrites the stored time with the current time.
        return save(KEY_SYSTEM_PUSH, System.currentTimeMillis());
    }

    public boolean clearPushDisableTime() {
        return remove(KEY_SYSTEM_PUSH);
    }

    public boolean saveRomType() {
        // The ROM type is stored in string form, and getRomType returns an empty string until this
        // has run once.
        return save(KEY_SYSTEM_ROM_TYPE_NAME, SystemUtils.getRomType() + "");
    }

    public String getRomType() {
        return getString(KEY_SYSTEM_ROM_TYPE_NAME, "");
    }

    public boolean save(@NonNull String key, @NonNull String value) {
        return PreferenceCache.getInstance().saveString(key, value);
    }

    public String getString(@NonNull String key) {
        return PreferenceCache.getInstance().getString(key);
    }

    public String getString(@NonNull String key, String defValue) {
        return PreferenceCache.getInstance().getString(key, defValue);
    }

    public boolean save(@NonNull String key, boolean value) {
        return PreferenceCache.getInstance().saveBoolean(key, value);
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return PreferenceCache.getInstance().getBoolean(key, defValue);
    }
    public boolean save(@NonNull String key, int value) {
        return PreferenceCache.getInstance().saveInt(key, value);
    }

    public int getInt(@NonNull String key, int defValue) {
        return PreferenceCache.getInstance().getInt(key, defValue);
    }

    public boolean save(@NonNull String key, long value) {
        return PreferenceCache.getInstance().saveLong(key, value);
    }

    public Long getLong(@NonNull String key, Long defValue) {
        return PreferenceCache.getInstance().getLong(key, defValue);
    }


    public boolean save(@NonNull String key, float value) {
        return PreferenceCache.getInstance().saveFloat(key, value);
    }

    public float getFloat(@NonNull String key, float defValue) {
        return PreferenceCache.getInstance().getFloat(key, defValue);
    }

    public boolean remove(@NonNull String key) {
        return PreferenceCache.getInstance().remove(key);
    }

    /**
     * Delegates to PreferenceCache.clear, the same store every key-value method here reads and
     * writes.
     */
    public boolean clear() {
        return PreferenceCache.getInstance().clear();
    }

    /**
     * Package-private so DeviceHelper can name its preference file; test, pre and dev add a
     * matching suffix, while release and any other environment name add none.
     */
    String getEnvSuffix() {
        String suffix = "";
        switch (RKEnvManager.app().getCurrentEnv()) {
            case "test":
                suffix = "_test";
                break;

            case "pre":
                suffix = "_pre";
                break;

            case "dev":
                suffix = "_dev";
                break;

            case "release":
                break;

            default:
                break;
        }
        return suffix;
    }


    /*
      -----保存&维护User信息-----
     */
    public void save(@NonNull User user) {
        // Users that fail isInValid are dropped before any database work.
        if (user.isInValid()) {
            Logger.w("insertUser2DB phoneNum or pwd is empty do nothing");
            return;
        }
        Logger.d("insertUser2DB UserName: " + user.getUserName() + " ,UserId: " + user.getUserId() + " ,ExpiresIn: " + user.getExpiresIn());
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("insertUser2DB daoSession ==null do nothing");
            return;
        }
        UserDao userDao = daoSession.getUserDao();
        if (userDao == null) {
            Logger.w("insertUser2DB userDao ==null do nothing");
            return;
        }

        // Deleting every row before inserting leaves one user in the table, which is why getUser
        // and clearUserInfo can read the first row.
        userDao.deleteAll();
        userDao.insert(user);
    }

    public void update(@NonNull User user) {
        if (user.isInValid()) {
            Logger.w("insertUser2DB phoneNum or pwd is empty do nothing");
            return;
        }
        Logger.d("insertUser2DB UserName: " + user.getUserName() + " ,UserId: " + user.getUserId() + " ,ExpiresIn: " + user.getExpiresIn());
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("insertUser2DB daoSession ==null do nothing");
            return;
        }
        UserDao userDao = daoSession.getUserDao();
        if (userDao == null) {
            Logger.w("insertUser2DB userDao ==null do nothing");
            return;
        }

        // Unlike save, update leaves other rows alone and relies on the entity's primary key to
        // find its row.
        userDao.update(user);
    }

    public User getUser() {
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("AccountHelper getUserName daoSession == null do nothing");
            return null;
        }


        UserDao userDao = daoSession.getUserDao();
        if (userDao == null) {
            Logger.w("AccountHelper getUserName  userDao == null do nothing");
            return null;
        }
        // A query without conditions returns every row; under the single-row rule kept by save,
        // the first row is the stored user.
        List<User> list = userDao.queryBuilder().build().list();
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            User user = list.get(0);
            Logger.d("AccountHelper userName: " + user.getUserName() + " ,userId: " + user.getUserId());
            return user;
        } else {
            Logger.w("AccountHelper userList is empty ");
        }
        return null;
    }

    public void clearUserInfo() {
        Logger.i("clearUserInfo is called ");
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("clearUserPwd daoSession ==null do nothing");
            return;
        }
        UserDao userDao = daoSession.getUserDao();
        if (userDao == null) {
            Logger.w("clearUserPwd userDao ==null do nothing");
            return;
        }

        List<User> list = userDao.queryBuilder().build().list();
        // No user row means there are no credentials to reset.
        if (CollectionUtils.isEmpty(list) || list.get(0) == null) {
            Logger.w("The user is empty.");
            return;
        }

        User user = list.get(0);
        // The row is kept so the user name and id stay readable, while password, both tokens and
        // the expiry are reset to empty strings and zero.
        user.setPassWord("");
        user.setAccessToken("");
        user.setRefreshToken("");
        user.setExpiresIn(0L);
        userDao.update(user);
        Logger.d("clear pwd is success userName: " + user.getUserName() + " ,userId: " + user.getUserId() + " , userPwd:" + user.getPassWord());
    }

    public void deleteAllUser() {
        Logger.d("Start to clear user DB.");
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("insertUser2DB daoSession ==null do nothing");
            return;
        }
        UserDao userDao = daoSession.getUserDao();
        if (userDao == null) {
            Logger.w("insertUser2DB userDao ==null do nothing");
            return;
        }

        // Unlike clearUserInfo, this removes the user row entirely.
        userDao.deleteAll();
    }

    public String getCountryPhoneCode() {
        // Returns the raw text of the country.json asset; parsing is left to the caller.
        return AssetReader.read("country.json");
    }


    /*
      -----保存&维护Card信息-----
     */

    public void saveCard(@NonNull String cardJson, Long date) {
        // date must not be null, because its toString runs in this log line before any check.
        Logger.d("Add the Card info to DB. cardJson: " + cardJson + "Date="+date.toString());
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("daoSession is null do nothing.");
            return;
        }
        CardInfoDao cardInfoDao = daoSession.getCardInfoDao();
        if (cardInfoDao == null) {
            Logger.w("CardInfoDao is null do nothing.");
            return;
        }

        // Every card is tagged with the signed-in user id, so without a user nothing is stored.
        String userId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            Logger.w("userId is null do nothing.");
            return;
        }

        // insert returns the new row id; a negative id is only logged, with nothing to undo.
        final long cardId = cardInfoDao.insert(new CardInfo(userId, cardJson, date));
        if (cardId < 0) {
            Logger.w("Insert DB error.");
            return;
        }
    }

    public void deleteALlCard() {
        Logger.i("Start to delete all card.");
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("daoSession is null do nothing.");
            return;
        }
        CardInfoDao cardInfoDao = daoSession.getCardInfoDao();
        if (cardInfoDao == null) {
            Logger.w("CardInfoDao is null do nothing.");
            return;
        }

        // deleteAll removes the cards of every user, not only the current one.
        cardInfoDao.deleteAll();
    }

    public boolean isUseNativeNoviceCard() {
        // Per-user flag key, for example 7_NativeNovice for user 7; reads false until
        // setUseNativeNoviceCard(true) is called.
        String key = RKAccountCenter.getInstance().getUserId() + "_NativeNovice";
        return RKStorageCenter.getInstance().getBoolean(key, false);
    }


    public void setUseNativeNoviceCard(boolean isUse) {
        String key = RKAccountCenter.getInstance().getUserId() + "_NativeNovice";
        RKStorageCenter.getInstance().save(key, isUse);
    }


    /**
     * To page backwards, pass the smallest id from the previous page: with cards 1 to 99 stored
     * for this user and prevId 100 the result is ids 75 to 99 in ascending order, and the next
     * call with prevId 75 returns ids 50 to 74.
     */
    public List<CardInfo> queryCardByLastId(@IntRange(from = 0) long prevId) {
        Logger.d("Get Card data list. lastId: " + prevId);
        DatabaseHelper.init();
        DaoSession daoSession = DatabaseHelper.getSession();
        if (daoSession == null) {
            Logger.w("daoSession is null do nothing.");
            return null;
        }
        CardInfoDao cardInfoDao = daoSession.getCardInfoDao();
        if (cardInfoDao == null) {
            Logger.w("CardInfoDao is null do nothing.");
            return null;
        }

        // Only cards tagged with the current user id are returned, and without a signed-in user
        // the result is null.
        String masterId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(masterId)) {
            Logger.w("masterId is null do nothing.");
            return null;
        }

        // Descending order with limit 25 picks the 25 ids just below prevId, then the page is
        // reversed to ascending order; with prevId 0 no id matches.
        List<CardInfo> cards = cardInfoDao.queryBuilder()
                .orderDesc(CardInfoDao.Properties.Id)
                .limit(25)
                .where(CardInfoDao.Properties.Id.lt(prevId),
                        CardInfoDao.Properties.MasterId.eq(masterId))
                .build().list();
        Collections.reverse(cards);
        return cards;
    }
}
