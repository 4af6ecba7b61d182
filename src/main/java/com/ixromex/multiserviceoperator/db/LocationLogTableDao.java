/*
 * Maps LocationLogTable objects to the LOCATION_LOG_TABLE SQLite table for greenDAO's AbstractDao.
 * Inserts and updates bind the eight fields in column order. Reads rebuild or refill an entity
 * from a cursor, starting at a given offset. The key hooks copy the database-assigned row id into
 * the entity. The sync flag is the only column stored as an integer and declared NOT NULL, so it
 * is handled apart from the nullable text columns everywhere.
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
 * DAO for table "LOCATION_LOG_TABLE", written in greenDAO's generated form (no generator runs
 * in this build). DaoConfig reads TABLENAME and the Properties holder by reflection, so their
 * names stay.
 */
public class LocationLogTableDao extends AbstractDao<LocationLogTable, Long> {

    public static final String TABLENAME = "LOCATION_LOG_TABLE";

    /**
     * Properties of entity LocationLogTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix the cursor column used at read time, after the offset is added, and,
         * plus one, the bind index used at write time.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RideId = new Property(1, String.class, "rideId", false, "RIDE_ID");
        public final static Property Latitude = new Property(2, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, String.class, "longitude", false, "LONGITUDE");
        public final static Property Accuracy = new Property(4, String.class, "accuracy", false, "ACCURACY");
        public final static Property Timestamp = new Property(5, String.class, "timestamp", false, "TIMESTAMP");
        /**
         * Mapped as a primitive boolean, which matches the NOT NULL integer column.
         */
        public final static Property SyncAtBe = new Property(6, boolean.class, "syncAtBe", false, "SYNC_AT_BE");
        public final static Property Bearing = new Property(7, String.class, "bearing", false, "BEARING");
    }

    public LocationLogTableDao(DaoConfig config) {
        super(config);
    }

    public LocationLogTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Coordinates, accuracy, time and bearing are TEXT columns, so SQL comparisons on them
        // compare strings; for example '9' sorts after '10'.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCATION_LOG_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RIDE_ID\" TEXT," + // 1: rideId
                "\"LATITUDE\" TEXT," + // 2: latitude
                "\"LONGITUDE\" TEXT," + // 3: longitude
                "\"ACCURACY\" TEXT," + // 4: accuracy
                "\"TIMESTAMP\" TEXT," + // 5: timestamp
                "\"SYNC_AT_BE\" INTEGER NOT NULL," + // 6: syncAtBe
                "\"BEARING\" TEXT );"); // 7: bearing
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCATION_LOG_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationLogTable entity) {
        // Clears old bindings because the statement is reused; a null text field is left unbound
        // and so becomes NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Only a non-null id is bound; leaving it unbound lets AUTOINCREMENT assign the key on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindString(2, rideId);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(3, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }
 
        String accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindString(5, accuracy);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
        // The flag is always bound, as 1 for true and 0 for false, because the column rejects
        // NULL.
        stmt.bindLong(7, entity.getSyncAtBe() ? 1L: 0L);
 
        String bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindString(8, bearing);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationLogTable entity) {
        // Same bindings as the DatabaseStatement overload, for a raw Android statement; a column
        // change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String rideId = entity.getRideId();
        if (rideId != null) {
            stmt.bindString(2, rideId);
        }
 
        String latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindString(3, latitude);
        }
 
        String longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindString(4, longitude);
        }
 
        String accuracy = entity.getAccuracy();
        if (accuracy != null) {
            stmt.bindString(5, accuracy);
        }
 
        String timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindString(6, timestamp);
        }
        stmt.bindLong(7, entity.getSyncAtBe() ? 1L: 0L);
 
        String bearing = entity.getBearing();
        if (bearing != null) {
            stmt.bindString(8, bearing);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row, 0 for a plain query; the
        // key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocationLogTable readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order. The flag is read
        // without a null check because its column is NOT NULL, and any non-zero value gives true,
        // so 1 reads as true and 0 as false.
        LocationLogTable entity = new LocationLogTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rideId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // longitude
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accuracy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timestamp
            cursor.getShort(offset + 6) != 0, // syncAtBe
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // bearing
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationLogTable entity, int offset) {
        // Overwrites every field of an entity the caller already holds, as needed when a loaded
        // object is refreshed from the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRideId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccuracy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSyncAtBe(cursor.getShort(offset + 6) != 0);
        entity.setBearing(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(LocationLogTable entity, long rowId) {
        // rowId comes from the insert; writing it back makes hasKey true and lets update and
        // delete address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationLogTable entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationLogTable entity) {
        // Needs a non-null entity; returns true once an id is set, either by the caller or after
        // an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this table.
        return true;
    }
}
