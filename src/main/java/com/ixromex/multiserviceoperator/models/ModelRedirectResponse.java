/*
 * Holds the web-page address in a DataBean as plain text; a null data block or URL leaves nothing
 * to open.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * A payment step that continues in a web page.
 */
public class ModelRedirectResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String webview_url;

        public String getWebview_url() {
            return webview_url;
        }
    }
}
