/*
 * Maps ApiLogTable rows to SQLite for greenDAO's AbstractDao, which calls these methods to create
 * the table, bind an entity to a statement, read entities from a cursor and track the key. The
 * column order is fixed in four places that must agree: the Properties ordinals, the CREATE TABLE
 * statement, the bind positions (ordinal plus one) and the cursor offsets. Adding or reordering a
 * column means changing all four together.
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
 * DAO for table "API_LOG_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class ApiLogTableDao extends AbstractDao<ApiLogTable, Long> {

    public static final String TABLENAME = "API_LOG_TABLE";

    /**
     * Properties of entity ApiLogTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's place in the row and its cursor offset. Only Id is the
         * primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property Apiname = new Property(2, String.class, "apiname", false, "APINAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Postingparams = new Property(4, String.class, "postingparams", false, "POSTINGPARAMS");
        public final static Property Statuscode = new Property(5, String.class, "statuscode", false, "STATUSCODE");
        public final static Property Response = new Property(6, String.class, "response", false, "RESPONSE");
    }

    public ApiLogTableDao(DaoConfig config) {
        super(config);
    }

    public ApiLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so creating an existing table is
        // skipped instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite gives every new row an id greater than any used before, even
        // after the newest rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"API_LOG_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"APINAME\" TEXT," + // 2: apiname
                "\"URL\" TEXT," + // 3: url
                "\"POSTINGPARAMS\" TEXT," + // 4: postingparams
                "\"STATUSCODE\" TEXT," + // 5: statuscode
                "\"RESPONSE\" TEXT );"); // 6: response
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a missing table does nothing instead of raising an
        // error. All logged rows go with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"API_LOG_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApiLogTable entity) {
        // The statement is reused between entities, so clearing stops a null field from keeping
        // the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite stores NULL there and the INTEGER PRIMARY
        // KEY column gets a new row id instead.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Positions are the Properties ordinal plus one: tmestamp has ordinal 1 and binds at
        // position 2.
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String apiname = entity.getApiname();
        if (apiname != null) {
            stmt.bindString(3, apiname);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String postingparams = entity.getPostingparams();
        if (postingparams != null) {
            stmt.bindString(5, postingparams);
        }
 
        String statuscode = entity.getStatuscode();
        if (statuscode != null) {
            stmt.bindString(6, statuscode);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ApiLogTable entity) {
        // Same binding as the DatabaseStatement version above, for the platform SQLiteStatement. A
        // change to one must be made in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String apiname = entity.getApiname();
        if (apiname != null) {
            stmt.bindString(3, apiname);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String postingparams = entity.getPostingparams();
        if (postingparams != null) {
            stmt.bindString(5, postingparams);
        }
 
        String statuscode = entity.getStatuscode();
        if (statuscode != null) {
            stmt.bindString(6, statuscode);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(7, response);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. With offset 0 the id is
        // read from column 0, and with offset 7 from column 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApiLogTable readEntity(Cursor cursor, int offset) {
        // Each column is read as null when the cursor holds NULL, and passed in constructor order.
        ApiLogTable entity = new ApiLogTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // apiname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // postingparams
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // statuscode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // response
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ApiLogTable entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApiname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPostingparams(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatuscode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setResponse(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(ApiLogTable entity, long rowId) {
        // Puts the new row id into the entity. After inserting into a fresh table, for example,
        // the entity reports id 1 and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ApiLogTable entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ApiLogTable entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
