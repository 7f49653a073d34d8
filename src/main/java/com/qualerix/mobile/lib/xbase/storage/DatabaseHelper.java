/*
 * Creates the SDK's SQLite database through SQLiteOpenHelper and wraps it in one shared greenDAO
 * DaoSession. init must run before getSession, which returns null until then.
 */
package com.qualerix.mobile.lib.xbase.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.database.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens the SDK's database once (on first use) and hands out its greenDAO session.
 */
final class DatabaseHelper {

    private static final String DB_NAME = "qualerix_sdk.db";
    private static final int DB_VERSION = 1;
    private static DaoSession session;
    private static Context sessionContext;

    private DatabaseHelper() {
    }

    static synchronized void init() {
        Context context = BaseLibrary.getInstance().getContext();
        // Without a context nothing is opened. A repeated init with the same context keeps the
        // session, while a different context opens a new one.
        if (context == null || (session != null && context == sessionContext)) {
            return;
        }
        sessionContext = context;
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // This runs only when the database file is first created. Passing false makes
                // greenDAO issue plain CREATE TABLE statements without IF NOT EXISTS.
                DaoSession.createAllTables(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        session = new DaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }

    static synchronized DaoSession getSession() {
        return session;
    }
}
