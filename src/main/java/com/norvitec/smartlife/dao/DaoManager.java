/*
 * Holds the single database session for the app. init opens zy_smartlife.db through
 * UpgradeOpenHelper, which creates or upgrades the schema, and then keeps a session created by
 * DaoMaster. getDaoSession returns null until init has run, and each later call to init replaces
 * the stored session.
 */
package com.norvitec.smartlife.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DaoManager {

    private volatile static DaoManager instance;

    private DaoSession2 daoSession;

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager();
                }
            }
        }
        return instance;
    }

    private DaoManager() {

    }

    public void init(Context context) {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(context, "zy_smartlife.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.createSession();
    }

    public DaoSession2 getDaoSession() {
        return daoSession;
    }

}
