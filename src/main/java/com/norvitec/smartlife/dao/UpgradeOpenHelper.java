/*
 * Open helper for the app database that records each schema version change through Logger2.error
 * and then hands the upgrade on to the inherited behaviour.
 */
package com.norvitec.smartlife.dao;

import android.content.Context;

import com.norvitec.smartlife.logging.Logger2;

import org.greenrobot.greendao.database.Database;

public class UpgradeOpenHelper extends DaoMaster.OpenHelper {

    public UpgradeOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Logger2.error("Upgrading schema from version %s to %s", oldVersion, newVersion);
        super.onUpgrade(db, oldVersion, newVersion);
    }

}
