/*
 * Maps RideJobsLogsTable objects to rows of one SQLite table for greenDAO's AbstractDao.
 * AbstractDao calls bindValues to fill insert and update statements, readEntity and readKey to
 * turn cursor rows back into objects, and updateKeyAfterInsert to record the new row id. Column
 * order is fixed in places that must agree: the Properties ordinals, the CREATE TABLE column list
 * and the cursor offsets in readEntity. The bind indexes are those ordinals plus one. The static
 * createTable and dropTable only take a Database and run raw SQL, so they need no DAO instance.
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
 * DAO for table "RIDE_JOBS_LOGS_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class RideJobsLogsTableDao extends AbstractDao<RideJobsLogsTable, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which spell it out
     * rather than use this constant.
     */
    public static final String TABLENAME = "RIDE_JOBS_LOGS_TABLE";

    /**
     * Properties of entity RideJobsLogsTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is (ordinal, Java type, field name, primary-key flag, column name). Adding
         * a column means appending a Property with the next ordinal and extending createTable,
         * both bindValues and both readEntity the same way.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tmestamp = new Property(1, String.class, "tmestamp", false, "TMESTAMP");
        public final static Property Ridejobid = new Property(2, String.class, "ridejobid", false, "RIDEJOBID");
        public final static Property Segmentname = new Property(3, String.class, "segmentname", false, "SEGMENTNAME");
        public final static Property SegmentImage = new Property(4, String.class, "segmentImage", false, "SEGMENT_IMAGE");
    }

    public RideJobsLogsTableDao(DaoConfig config) {
        super(config);
    }

    public RideJobsLogsTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table and its rows are left untouched instead of the
        // statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so new ids only grow.
        db.execSQL("CREATE TABLE " + constraint + "\"RIDE_JOBS_LOGS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TMESTAMP\" TEXT," + // 1: tmestamp
                "\"RIDEJOBID\" TEXT," + // 2: ridejobid
                "\"SEGMENTNAME\" TEXT," + // 3: segmentname
                "\"SEGMENT_IMAGE\" TEXT );"); // 4: segmentImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RIDE_JOBS_LOGS_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RideJobsLogsTable entity) {
        // Clearing first means every field that is skipped below because it is null stays unbound.
        // SQLite takes an unbound parameter as NULL, so no value from an earlier entity leaks into
        // this row.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so on insert the key column gets NULL and SQLite
        // assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String ridejobid = entity.getRidejobid();
        if (ridejobid != null) {
            stmt.bindString(3, ridejobid);
        }
 
        String segmentname = entity.getSegmentname();
        if (segmentname != null) {
            stmt.bindString(4, segmentname);
        }
 
        String segmentImage = entity.getSegmentImage();
        if (segmentImage != null) {
            stmt.bindString(5, segmentImage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RideJobsLogsTable entity) {
        // Same binding as the DatabaseStatement overload above, for Android's own statement type.
        // The two overloads must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tmestamp = entity.getTmestamp();
        if (tmestamp != null) {
            stmt.bindString(2, tmestamp);
        }
 
        String ridejobid = entity.getRidejobid();
        if (ridejobid != null) {
            stmt.bindString(3, ridejobid);
        }
 
        String segmentname = entity.getSegmentname();
        if (segmentname != null) {
            stmt.bindString(4, segmentname);
        }
 
        String segmentImage = entity.getSegmentImage();
        if (segmentImage != null) {
            stmt.bindString(5, segmentImage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key sits at the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RideJobsLogsTable readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, because getLong on a NULL column gives 0. A
        // stored NULL id would then come back as 0 instead of null.
        RideJobsLogsTable entity = new RideJobsLogsTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tmestamp
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ridejobid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // segmentname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // segmentImage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RideJobsLogsTable entity, int offset) {
        // Overwrites every field of an object that already exists, the id included, from the row
        // starting at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTmestamp(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRidejobid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSegmentname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSegmentImage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(RideJobsLogsTable entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it makes hasKey true, so later update
        // or delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RideJobsLogsTable entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RideJobsLogsTable entity) {
        // Unlike getKey, this throws NullPointerException for a null entity. false means the
        // object has no row id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows rows of this table to be updated through this DAO.
        return true;
    }
}
