/*
 * Entry point of the greenDAO schema at version 1, which holds only the SLSLogDBBean table. Its
 * constructor registers SLSLogDBBeanDao so that daoConfigMap carries that DAO's configuration,
 * which each DaoSession2 then copies. Sessions default to the Session identity scope.
 */
package com.norvitec.smartlife.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SLSLogDBBeanDao.createTable(db, ifNotExists);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // OpenHelper below is given the same version 1. Android calls onUpgrade only when a
        // helper's version exceeds the version stored in the database file.
        super(db, 1);
        registerDaoClass(SLSLogDBBeanDao.class);
    }

    public DaoSession2 createSession() {
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession2 createSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            // Runs only when Android creates a new database file, so a plain CREATE TABLE without
            // IF NOT EXISTS is expected to succeed.
            createAllTables(db, false);
        }
    }
}
