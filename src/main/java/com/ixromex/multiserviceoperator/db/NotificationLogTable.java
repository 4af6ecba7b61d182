/*
 * Holds one notification-log row; NotificationLogTableDao fills it through the four-argument
 * constructor in column order (id, tmestamp, title, body) and reads it back through the getters.
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One logged push notification: when it arrived, its title and its body. The id is
 * assigned by the database on insert.
 */
@Entity
public class NotificationLogTable {

    /**
     * Null until inserted, when the DAO copies in the row id the database assigned; a non-null id
     * is what hasKey checks.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Whole seconds since the epoch, as text.
     */
    private String tmestamp;
    private String title;
    private String body;

    public NotificationLogTable(Long id, String tmestamp, String title, String body) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.title = title;
        this.body = body;
    }

    /**
     * Leaves all fields null, so inserting it unchanged stores a row of NULL text columns.
     */
    public NotificationLogTable() {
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
