/*
 * Stores SelectDevice records in a four-column SQLite table through greenDAO. Writes go through
 * bindValues, which copies the entity's fields into a prepared statement in column order. Reads go
 * through readEntity, which fills a new or given entity from a cursor row. Properties fixes the
 * column order, and the bind indices (from 1) and cursor offsets (from 0) follow it, so all three
 * must change together.
 */
package com.qualerix.mobile.lib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualerix.mobile.lib.database.entity.SelectDevice;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the table "SELECT_DEVICE" of SelectDevice.
 */
public class SelectDeviceDao extends AbstractDao<SelectDevice, Long> {

    public static final String TABLENAME = "SELECT_DEVICE";

    /**
     * Ordinals 0..3 equal the column positions in createTable and are used when building queries
     * on this table.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User = new Property(1, String.class, "user", false, "USER");
        public final static Property DeviceId = new Property(2, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property QualerixNick = new Property(3, String.class, "qualerixNick", false, "QUALERIX_NICK");
    }

    public SelectDeviceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // USER and DEVICE_ID have no uniqueness rule, so several rows may share them; only _id is
        // unique.
        db.execSQL("CREATE TABLE " + constraint + "\"SELECT_DEVICE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER\" TEXT, \"DEVICE_ID\" TEXT, \"QUALERIX_NICK\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SELECT_DEVICE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectDevice entity) {
        // Clears first, because a reused statement would otherwise keep the previous entity's
        // values where this entity has null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bound only when set; a null id lets AUTOINCREMENT choose the key.
            stmt.bindLong(1, id);
        }
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String qualerixNick = entity.getQualerixNick();
        if (qualerixNick != null) {
            stmt.bindString(4, qualerixNick);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw SQLiteStatement; a change to one must
     * also be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectDevice entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(2, user);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(3, deviceId);
        }
        String qualerixNick = entity.getQualerixNick();
        if (qualerixNick != null) {
            stmt.bindString(4, qualerixNick);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SelectDevice readEntity(Cursor cursor, int offset) {
        SelectDevice entity = new SelectDevice();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Every column is nullable, so each is checked with isNull before it is read.
     */
    @Override
    public void readEntity(Cursor cursor, SelectDevice entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQualerixNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SelectDevice entity, long rowId) {
        // Puts the generated row id on the entity after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SelectDevice entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SelectDevice entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows may be changed in place with update().
        return true;
    }
}
