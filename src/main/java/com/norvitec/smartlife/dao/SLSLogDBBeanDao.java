/*
 * Maps SLSLogDBBean to table_sls_log, which has two columns, _id and LOG_STR. Column position ties
 * the code together: Properties ordinals 0 and 1, statement bind indices 1 and 2, and cursor
 * offsets offset+0 and offset+1 all refer to the same pair, so adding a column means changing all
 * of them together.
 */
package com.norvitec.smartlife.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvitec.smartlife.data.model.db.SLSLogDBBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SLSLogDBBeanDao extends AbstractDao<SLSLogDBBean, Long> {

    public static final String TABLENAME = "table_sls_log";

    /**
     * Properties of entity SLSLogDBBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks id as the primary key, stored in column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property logStr = new Property(1, String.class, "logStr", false, "LOG_STR");
    }

    public SLSLogDBBeanDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the rowid and fills it in whenever
        // an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"table_sls_log\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOG_STR\" TEXT);"); // 1: logStr
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SLSLogDBBean entity) {
        // Clearing comes first because a null field is skipped below; without the clear, a reused
        // statement would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the insert stores NULL and SQLite assigns the next rowid.
        // For example, the first insert into an empty table gets 1, and updateKeyAfterInsert
        // writes that value back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String logStr = entity.getLogStr();
        if (logStr != null) {
            stmt.bindString(2, logStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SLSLogDBBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String logStr = entity.getLogStr();
        if (logStr != null) {
            stmt.bindString(2, logStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public SLSLogDBBean readEntity(Cursor cursor, int offset) {
        // The offset lets the entity be read from a wider row, such as a join, where its columns
        // start after position 0.
        SLSLogDBBean entity = new SLSLogDBBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // logStr
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SLSLogDBBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLogStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SLSLogDBBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SLSLogDBBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SLSLogDBBean entity) {
        // Unlike getKey, this method reads the entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
