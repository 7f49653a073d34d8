/*
 * Holds one DAO per entity over a shared database and registers each under its entity class, so
 * greenDAO's generic session calls find the right DAO. createAllTables builds the schema for a new
 * database. The constructor only wires up the DAOs and does not create tables.
 */
package com.qualerix.mobile.lib.database;

import com.qualerix.mobile.lib.database.entity.CardInfo;
import com.qualerix.mobile.lib.database.entity.SelectDevice;
import com.qualerix.mobile.lib.database.entity.User;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session over the SDK's three tables.
 */
public class DaoSession extends AbstractDaoSession {

    private final UserDao userDao;
    private final CardInfoDao cardInfoDao;
    private final SelectDeviceDao selectDeviceDao;

    public DaoSession(Database db) {
        super(db);
        DaoConfig userConfig = new DaoConfig(db, UserDao.class);
        // IdentityScopeType.None turns off greenDAO's entity cache, so each load builds a new
        // object and two loads of the same row are not the same instance.
        userConfig.initIdentityScope(IdentityScopeType.None);
        DaoConfig cardConfig = new DaoConfig(db, CardInfoDao.class);
        cardConfig.initIdentityScope(IdentityScopeType.None);
        DaoConfig selectConfig = new DaoConfig(db, SelectDeviceDao.class);
        selectConfig.initIdentityScope(IdentityScopeType.None);
        userDao = new UserDao(userConfig, this);
        cardInfoDao = new CardInfoDao(cardConfig, this);
        selectDeviceDao = new SelectDeviceDao(selectConfig, this);
        // Registration maps each entity class to its DAO for calls such as insert(entity) and
        // load(Class, key).
        registerDao(User.class, userDao);
        registerDao(CardInfo.class, cardInfoDao);
        registerDao(SelectDevice.class, selectDeviceDao);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        CardInfoDao.createTable(db, ifNotExists);
        SelectDeviceDao.createTable(db, ifNotExists);
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public CardInfoDao getCardInfoDao() {
        return cardInfoDao;
    }

    public SelectDeviceDao getSelectDeviceDao() {
        return selectDeviceDao;
    }
}
