/*
 * Plain greenDAO entity: RideJobsLogsTableDao maps each field, in declaration order, to one column
 * (id to _id, the rest to TEXT). It fills the entity through the all-arguments constructor or the
 * setters when reading rows, and reads it through the getters when binding inserts and updates.
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One logged ride or job: when it was logged, its id, the segment's name and the segment's
 * image. The id is assigned by the database on insert.
 */
@Entity
public class RideJobsLogsTable {

    /**
     * A null id on insert lets SQLite choose the next row id. The DAO's updateKeyAfterInsert then
     * writes that id back here, so the same object can later be updated or deleted.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Whole seconds since the epoch, as text.
     */
    private String tmestamp;
    private String ridejobid;
    private String segmentname;
    private String segmentImage;

    /**
     * Argument order must match the column indexes 0 to 4 that RideJobsLogsTableDao.readEntity
     * reads from the cursor.
     */
    public RideJobsLogsTable(Long id, String tmestamp, String ridejobid, String segmentname, String segmentImage) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.ridejobid = ridejobid;
        this.segmentname = segmentname;
        this.segmentImage = segmentImage;
    }

    public RideJobsLogsTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTmestamp() {
        return this.tmestamp;
    }

    public void setTmestamp(String tmestamp) {
        this.tmestamp = tmestamp;
    }

    public String getRidejobid() {
        return this.ridejobid;
    }

    public void setRidejobid(String ridejobid) {
        this.ridejobid = ridejobid;
    }

    public String getSegmentname() {
        return this.segmentname;
    }

    public void setSegmentname(String segmentname) {
        this.segmentname = segmentname;
    }

    public String getSegmentImage() {
        return this.segmentImage;
    }

    public void setSegmentImage(String segmentImage) {
        this.segmentImage = segmentImage;
    }
}
