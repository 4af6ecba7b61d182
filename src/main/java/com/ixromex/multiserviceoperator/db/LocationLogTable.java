/*
 * Holds one location-log row. LocationLogTableDao reads it through the eight-argument constructor,
 * whose parameter order matches the table's column order, and writes it back field by field. Every
 * value except the sync flag is kept as a string exactly as given, so callers parse and format
 * coordinates themselves.
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One logged location fix of a ride: coordinates, accuracy and bearing as text, the time
 * in whole seconds, and whether the fix has been sent to the server. The id is assigned by the
 * database on insert.
 */
@Entity
public class LocationLogTable {

    /**
     * Null before insertion; the DAO then sets it from the row id that SQLite assigns.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Stored as plain text with no foreign key in the table, so the rows for one ride are found by
     * matching this value.
     */
    private String rideId;
    private String latitude;
    private String longitude;
    private String accuracy;
    /**
     * Whole seconds since the epoch, as text.
     */
    private String timestamp;
    /**
     * False until the fix is marked as synced with the server.
     */
    private boolean syncAtBe;
    private String bearing;

    public LocationLogTable(Long id, String rideId, String latitude, String longitude, String accuracy, String timestamp, boolean syncAtBe, String bearing) {
        this.id = id;
        this.rideId = rideId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
        this.syncAtBe = syncAtBe;
        this.bearing = bearing;
    }

    /**
     * Leaves every field null except syncAtBe, which starts false, so a new fix counts as unsynced
     * until it is set.
     */
    public LocationLogTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRideId() {
        return this.rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAccuracy() {
        return this.accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the primitive, so a stored row always reads as true or false, never null.
     */
    public boolean getSyncAtBe() {
        return this.syncAtBe;
    }

    public void setSyncAtBe(boolean syncAtBe) {
        this.syncAtBe = syncAtBe;
    }

    public String getBearing() {
        return this.bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }
}
