/*
 * Public static string constants that serve as storage keys, such as the keys passed to
 * CacheManager.
 */
package com.norvitec.smartlife.util.cache;

public class StoreKeys {

    // 锁详情
    public static String lockInfoKey = "STORE_KEY_LOCK_INFO";

    // 编辑房屋
    public static String houseEditInfoKey = "STORE_KEY_HouseEditInfo";

    // 手机号
    public static String cellphoneKey = "STORE_KEY_cellphone";
}
