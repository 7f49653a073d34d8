/*
 * Maps CardInfo objects to rows of a four-column SQLite table for greenDAO. The static methods
 * create or drop the table, bindValues writes an entity's fields into an insert or update
 * statement, and readEntity rebuilds an entity from a cursor row. Properties fixes the column
 * order, and the same order drives the 1-based bind indices and the 0-based cursor offsets, so a
 * new column must be added in all three together.
 */
package com.qualerix.mobile.lib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.qualerix.mobile.lib.database.entity.CardInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the table "CARD_INFO" of CardInfo.
 */
public class CardInfoDao extends AbstractDao<CardInfo, Long> {

    public static final String TABLENAME = "CARD_INFO";

    /**
     * Ordinals 0..3 match the column order in createTable; query builders refer to columns through
     * these constants.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MasterId = new Property(1, String.class, "masterId", false, "MASTER_ID");
        public final static Property CardJson = new Property(2, String.class, "cardJson", false, "CARD_JSON");
        public final static Property Date = new Property(3, Long.class, "date", false, "DATE");
    }

    public CardInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the call does nothing on an existing table; with false it fails if the
     * table is already there.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_INFO\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"MASTER_ID\" TEXT, \"CARD_JSON\" TEXT, \"DATE\" INTEGER);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CardInfo entity) {
        // Statements are reused across entities, so old bindings are cleared first. A null field
        // is then simply left unbound and stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound, so SQLite's AUTOINCREMENT assigns the next key on
            // insert.
            stmt.bindLong(1, id);
        }
        String masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindString(2, masterId);
        }
        String cardJson = entity.getCardJson();
        if (cardJson != null) {
            stmt.bindString(3, cardJson);
        }
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }
    }

    /**
     * Same bindings on a raw SQLiteStatement; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CardInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String masterId = entity.getMasterId();
        if (masterId != null) {
            stmt.bindString(2, masterId);
        }
        String cardJson = entity.getCardJson();
        if (cardJson != null) {
            stmt.bindString(3, cardJson);
        }
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(4, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CardInfo readEntity(Cursor cursor, int offset) {
        CardInfo entity = new CardInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is the index of this entity's first column in the cursor, which is not 0 when the row
     * comes from a join.
     */
    @Override
    public void readEntity(Cursor cursor, CardInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMasterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CardInfo entity, long rowId) {
        // Copies the new row id back so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CardInfo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CardInfo entity) {
        // Unlike getKey, this method expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update() of an existing row by its _id.
        return true;
    }
}
