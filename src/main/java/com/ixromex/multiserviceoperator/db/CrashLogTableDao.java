/*
 * Maps CrashLogTable objects to and from the CRASH_LOG_TABLE SQLite table for greenDAO's
 * AbstractDao, which calls these hooks on insert, load, refresh and update. Writes go through
 * bindValues and reads through readKey and readEntity. The key moves between the row and the
 * object through updateKeyAfterInsert, getKey and hasKey. Every hook relies on one fixed column
 * order (id, tmestamp, crashLog), which must match the Properties ordinals and the CREATE TABLE
 * statement.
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
 * DAO for table "CRASH_LOG_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class CrashLogTableDao extends AbstractDao<CrashLogTable, Long> {

    public static final String TABLENAME = "CRASH_LOG_TABLE";

    /**
     * Properties of entity CrashLogTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that is added to the cursor offset at read
         * time; true marks the primary key, and its column is named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property CrashLog = new Property(2, String.class, "crashLog", false, "CRASH_LOG");
    }

    public CrashLogTableDao(DaoConfig config) {
        super(config);
    }

    public CrashLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets callers run this on a database that may already hold the table without
        // failing; DaoMaster's onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CRASH_LOG_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"CRASH_LOG\" TEXT );"); // 2: crashLog
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRASH_LOG_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CrashLogTable entity) {
        // The statement is reused between rows and a null field is simply not bound, so without
        // this clear it would keep the previous row's value instead of becoming SQL NULL. Bind
        // indexes are 1-based, so ordinal 0 goes to index 1.
        stmt.clearBindings();

        // A null id stays unbound, so an insert lets AUTOINCREMENT pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String crashLog = entity.getCrashLog();
        if (crashLog != null) {
            stmt.bindString(3, crashLog);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CrashLogTable entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android statement; the two
        // must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String crashLog = entity.getCrashLog();
        if (crashLog != null) {
            stmt.bindString(3, crashLog);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query, and
        // larger when these columns follow others in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CrashLogTable readEntity(Cursor cursor, int offset) {
        CrashLogTable entity = new CrashLogTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // crashLog
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CrashLogTable entity, int offset) {
        // Refills an instance that already exists instead of allocating one, so callers holding
        // that object see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCrashLog(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(CrashLogTable entity, long rowId) {
        // rowId is the key SQLite returned for the insert; storing it lets later update or delete
        // calls find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CrashLogTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CrashLogTable entity) {
        // Unlike getKey, this dereferences the entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
