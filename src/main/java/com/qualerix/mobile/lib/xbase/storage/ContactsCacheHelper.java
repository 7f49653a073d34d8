/*
 * Stores contact and nickname lists as JSON strings in a per-environment SharedPreferences file,
 * and reads a bundled sample nickname list from assets. Each save serializes a list with
 * JSONHelper and commits it under a fixed key, and each query parses the stored string back.
 * getInstance lazily creates one shared instance, though the constructor is also public.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.settings.ContactBean;
import com.qualerix.mobile.lib.entity.bean.settings.NickBean;

import java.util.List;

/**
 * @brief 联系人缓存工具类
 */
public class ContactsCacheHelper {

    private static final String FORMAT_CONFIG_NICK_LIST = "config_nick_list.json";

    private static ContactsCacheHelper mInstance;

    private SharedPreferences mPreferences;

    /**
     * Formatted with the environment suffix, giving each environment its own contacts file,
     * separate from the config file.
     */
    private static final String FILE_NAME = "qualerix_contact%s";

    private static final String CONTACT = "contact";

    private static final String NICK_LIST = "nickList";

    public ContactsCacheHelper() {
        mPreferences = BaseLibrary.getInstance().getContext().getSharedPreferences(
                String.format(FILE_NAME, RKStorageCenter.getInstance().getEnvSuffix()), Context.MODE_PRIVATE);
    }

    public static ContactsCacheHelper getInstance() {
        if (mInstance == null) {
            synchronized (DeviceHelper.class) {
                if (mInstance == null) {
                    mInstance = new ContactsCacheHelper();
                }
            }
        }
        return mInstance;
    }

    private boolean save(@NonNull String key, @NonNull String value) {
        Logger.d("Save key: ", key, " ;Value: ", value);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, and its result is what saveContact and
        // saveNickList return.
        return editor.commit();
    }

    private String get(@NonNull String key) {
        Logger.d("Get the saved data by key: ", key);
        // Returns an empty string for a key never saved, which queryContacts and queryNickList
        // pass straight to JSONHelper.
        return mPreferences.getString(key, "");
    }

    /**
     * 保存联系人
     *
     * @param contacts contacts
     */
    public boolean saveContact(@NonNull List<ContactBean> contacts) {
        return save(CONTACT, JSONHelper.toJsonList(contacts, ContactBean.class));
    }

    /**
     * 获取联系人
     *
     * @return list
     */
    public List<ContactBean> queryContacts() {
        return JSONHelper.fromJsonList(get(CONTACT), ContactBean.class);
    }

    /**
     * 保存昵称列表
     *
     * @param nickBeans beans
     * @return bool
     */
    public boolean saveNickList(@NonNull List<NickBean> nickBeans) {
        return save(NICK_LIST, JSONHelper.toJsonList(nickBeans, ContactBean.class));
    }

    /**
     * 获取昵称列表
     *
     * @return list
     */
    public List<NickBean> queryNickList() {
        return JSONHelper.fromJsonList(get(NICK_LIST), NickBean.class);
    }

    /**
     * 从Assets获取昵称样例列表
     *
     * @return json str
     */
    public String getNickListStr() {
        // Returns the raw asset JSON text unparsed, unlike queryNickList, which parses the cached
        // list.
        return AssetReader.read(FORMAT_CONFIG_NICK_LIST);
    }
}
