/*
 * Session that owns one SLSLogDBBeanDao, built from the configuration that DaoMaster registered.
 */
package com.norvitec.smartlife.dao;

import com.norvitec.smartlife.data.model.db.SLSLogDBBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig slsLogDBBeanDaoConfig;

    private final SLSLogDBBeanDao slsLogDBBeanDao;

    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity cache instead of sharing the master's
        // config. A map without an entry for SLSLogDBBeanDao would throw a NullPointerException
        // here.
        slsLogDBBeanDaoConfig = daoConfigMap.get(SLSLogDBBeanDao.class).clone();
        slsLogDBBeanDaoConfig.initIdentityScope(type);

        slsLogDBBeanDao = new SLSLogDBBeanDao(slsLogDBBeanDaoConfig, this);

        // Registering the DAO lets the base session route generic entity calls for SLSLogDBBean to
        // it.
        registerDao(SLSLogDBBean.class, slsLogDBBeanDao);
    }
    

}
