/*
 * greenDAO entity for one stored server entry. SecretFetcher builds a batch of them with Gson from
 * the data array of the fetched server list, and stores them through SecretTableDao.
 * SecretTableDao maps each field, in declaration order, to one column (id to _id, the rest to
 * TEXT).
 */
package com.ixromex.multiserviceoperator.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored set of server credentials: base URL, public and secret key, app name, logo and
 * primary colour. The id is assigned by the database on insert.
 */
@Entity
public class SecretTable {

    /**
     * When a fetched entry has no id, Gson leaves this null and insertInTx lets SQLite number the
     * row. An entry that carries an id is inserted under that id.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Filled from each object of the fetched list when SecretFetcher parses it. A value missing
     * from the reply stays null and is stored as NULL.
     */
    private String baseUrl;
    private String publicKey;
    private String secretkey;
    private String appName;
    private String logo;
    private String primaryColor;

    /**
     * Argument order must match the column indexes 0 to 6 that SecretTableDao.readEntity reads
     * from the cursor.
     */
    public SecretTable(Long id, String baseUrl, String publicKey, String secretkey, String appName, String logo, String primaryColor) {
        this.id = id;
        this.baseUrl = baseUrl;
        this.publicKey = publicKey;
        this.secretkey = secretkey;
        this.appName = appName;
        this.logo = logo;
        this.primaryColor = primaryColor;
    }

    /**
     * Leaves every field null, the id included, so an instance built this way is inserted as a new
     * row.
     */
    public SecretTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getSecretkey() {
        return this.secretkey;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return this.logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrimaryColor() {
        return this.primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }
}
