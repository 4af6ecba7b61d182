/*
 * Plain row object for the API call log, which ApiLogTableDao maps to API_LOG_TABLE. The DAO
 * builds it from a cursor through the seven-argument constructor and writes it back through the
 * getters, and every field may be null.
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One logged API call: when it ran, the API name, the URL, the request body, the
 * HTTP status code and the response, all as text. The id is assigned by the database on insert.
 */
@Entity
public class ApiLogTable {

    /**
     * Null on a new row; after insert, the DAO writes the new row id here.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Whole seconds since the epoch, as text.
     */
    private String tmestamp;
    private String apiname;
    private String url;
    private String postingparams;
    /**
     * The HTTP status kept as text, for example "200" or "404".
     */
    private String statuscode;
    private String response;

    /**
     * Argument order matches the columns, id first, as readEntity passes them.
     */
    public ApiLogTable(Long id, String tmestamp, String apiname, String url, String postingparams, String statuscode, String response) {
        this.id = id;
        this.tmestamp = tmestamp;
        this.apiname = apiname;
        this.url = url;
        this.postingparams = postingparams;
        this.statuscode = statuscode;
        this.response = response;
    }

    /**
     * Used to build a row with setters before insert, leaving id null.
     */
    public ApiLogTable() {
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

    public String getApiname() {
        return this.apiname;
    }

    public void setApiname(String apiname) {
        this.apiname = apiname;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPostingparams() {
        return this.postingparams;
    }

    public void setPostingparams(String postingparams) {
        this.postingparams = postingparams;
    }

    public String getStatuscode() {
        return this.statuscode;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
