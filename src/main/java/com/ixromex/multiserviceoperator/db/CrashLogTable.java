/*
 * Holds one crash-log row in memory; CrashLogTableDao builds it through the three-argument
 * constructor and writes its fields back in the same id, tmestamp, crashLog order.
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One logged crash: when it happened and the crash details, as text. The id is assigned by
 * the database on insert.
 */
@Entity
public class CrashLogTable {

    /**
     * Null until the row is inserted, when the DAO stores the database row id here; leaving it
     * null is what lets an insert hand the choice of key to the database.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Whole seconds since the epoch, as text.
     */
    private String tmestamp;
    private String crashLog;

    public CrashLogTable(Long id, String tmestamp, String crashLog) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.crashLog = crashLog;
    }

    public CrashLogTable() {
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

    public String getCrashLog() {
        return this.crashLog;
    }

    public void setCrashLog(String crashLog) {
        this.crashLog = crashLog;
    }
}
