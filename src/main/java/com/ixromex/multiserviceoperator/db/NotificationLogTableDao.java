/*
 * Converts NotificationLogTable objects to and from NOTIFICATION_LOG_TABLE rows for greenDAO's
 * AbstractDao. bindValues writes the id and three text fields by 1-based bind index, and
 * readEntity and readKey read them back by 0-based cursor index plus offset. updateKeyAfterInsert,
 * getKey and hasKey carry the database-assigned id. The Properties ordinals, the CREATE TABLE
 * column order, the bind indexes and the cursor indexes must all agree, so adding a column means
 * changing each of them.
 */
package com.ixromex.multiserviceoperator.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTIFICATION_LOG_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class NotificationLogTableDao extends AbstractDao<NotificationLogTable, Long> {

    public static final String TABLENAME = "NOTIFICATION_LOG_TABLE";

    /**
     * Properties of entity NotificationLogTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key column is named _id; the other columns are upper-case forms of the field
         * names and keep the tmestamp spelling.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Body = new Property(3, String.class, "body", false, "BODY");
    }

    public NotificationLogTableDao(DaoConfig config) {
        super(config);
    }

    public NotificationLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when false, so CREATE TABLE then fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFICATION_LOG_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"TITLE\" TEXT," + // 2: title
                "\"BODY\" TEXT );"); // 3: body
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP fails when the table is missing; DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFICATION_LOG_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotificationLogTable entity) {
        // Needed because a reused statement keeps earlier bindings; a skipped null title or body
        // is stored as NULL only because of this clear.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is never bound, which on insert lets AUTOINCREMENT choose the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotificationLogTable entity) {
        // Mirror of the DatabaseStatement overload for a raw Android statement; both must bind the
        // same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 the key is column 0; if this table's columns follow three others in a
        // join, offset is 3 and the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotificationLogTable readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is null-checked before it is read; id, tmestamp, title
        // and body come from offset + 0 to offset + 3.
        NotificationLogTable entity = new NotificationLogTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // body
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NotificationLogTable entity, int offset) {
        // Refills a held instance in place instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(NotificationLogTable entity, long rowId) {
        // Stores the SQLite row id so the in-memory object matches its row after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NotificationLogTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotificationLogTable entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
