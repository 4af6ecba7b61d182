/*
 * Maps SecretTable objects to rows of one SQLite table for greenDAO's AbstractDao. bindValues
 * fills insert and update statements, readEntity and readKey rebuild objects from cursor rows, and
 * updateKeyAfterInsert records the assigned row id. SecretFetcher replaces the whole table with
 * deleteAll and insertInTx, and reads it back with loadAll, which goes through readEntity. The
 * Properties ordinals, the CREATE TABLE column list and the readEntity offsets must stay in the
 * same order, and the bind indexes are the ordinals plus one.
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
 * DAO for table "SECRET_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class SecretTableDao extends AbstractDao<SecretTable, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which spell it out
     * rather than use this constant.
     */
    public static final String TABLENAME = "SECRET_TABLE";

    /**
     * Properties of entity SecretTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). The
         * ordinal is the column's position in every cursor row this DAO reads, so a new column is
         * appended with ordinal 7 and added to createTable, both bindValues and both readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BaseUrl = new Property(1, String.class, "baseUrl", false, "BASE_URL");
        public final static Property PublicKey = new Property(2, String.class, "publicKey", false, "PUBLIC_KEY");
        public final static Property Secretkey = new Property(3, String.class, "secretkey", false, "SECRETKEY");
        public final static Property AppName = new Property(4, String.class, "appName", false, "APP_NAME");
        public final static Property Logo = new Property(5, String.class, "logo", false, "LOGO");
        public final static Property PrimaryColor = new Property(6, String.class, "primaryColor", false, "PRIMARY_COLOR");
    }

    public SecretTableDao(DaoConfig config) {
        super(config);
    }

    public SecretTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table keeps its stored entries instead of the
        // statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. Each deleteAll and insert
        // round in SecretFetcher therefore gets ids above those of the rows it replaced, unless
        // the reply supplies ids.
        db.execSQL("CREATE TABLE " + constraint + "\"SECRET_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BASE_URL\" TEXT," + // 1: baseUrl
                "\"PUBLIC_KEY\" TEXT," + // 2: publicKey
                "\"SECRETKEY\" TEXT," + // 3: secretkey
                "\"APP_NAME\" TEXT," + // 4: appName
                "\"LOGO\" TEXT," + // 5: logo
                "\"PRIMARY_COLOR\" TEXT );"); // 6: primaryColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SECRET_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SecretTable entity) {
        // Clearing first matters because a null field is skipped below and must reach SQLite as
        // NULL. Without the clear, a reused statement would keep the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(2, baseUrl);
        }
 
        String publicKey = entity.getPublicKey();
        if (publicKey != null) {
            stmt.bindString(3, publicKey);
        }
 
        String secretkey = entity.getSecretkey();
        if (secretkey != null) {
            stmt.bindString(4, secretkey);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(5, appName);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(6, logo);
        }
 
        String primaryColor = entity.getPrimaryColor();
        if (primaryColor != null) {
            stmt.bindString(7, primaryColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SecretTable entity) {
        // Same binding as the DatabaseStatement overload above, for Android's own statement type.
        // Both overloads must list the same seven parameters in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(2, baseUrl);
        }
 
        String publicKey = entity.getPublicKey();
        if (publicKey != null) {
            stmt.bindString(3, publicKey);
        }
 
        String secretkey = entity.getSecretkey();
        if (secretkey != null) {
            stmt.bindString(4, secretkey);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(5, appName);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(6, logo);
        }
 
        String primaryColor = entity.getPrimaryColor();
        if (primaryColor != null) {
            stmt.bindString(7, primaryColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SecretTable readEntity(Cursor cursor, int offset) {
        // isNull is checked per column so that a NULL id stays null instead of reading as 0. A
        // NULL text column likewise stays null.
        SecretTable entity = new SecretTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baseUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // publicKey
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // secretkey
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // logo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // primaryColor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SecretTable entity, int offset) {
        // Refreshes an existing object in place from the row at offset, overwriting every field
        // including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBaseUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPublicKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSecretkey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLogo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrimaryColor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(SecretTable entity, long rowId) {
        // Storing the assigned row id makes hasKey true for the inserted object, so it can be
        // updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SecretTable entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SecretTable entity) {
        // Throws NullPointerException for a null entity, unlike getKey. false means the object has
        // not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows stored entries to be updated through this DAO.
        return true;
    }
}
