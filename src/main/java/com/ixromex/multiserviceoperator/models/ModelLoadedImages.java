/*
 * Holds an image-upload response: a wrapper with message, result and version strings plus a
 * DataBean carrying one uploaded_image string, read and written through plain getters and setters
 * or the public fields.
 */
package com.ixromex.multiserviceoperator.models;

public class ModelLoadedImages {

    public DataBean data;
    public String message;
    public String result;
    public String version;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class DataBean {

        /**
         * Null until set, and stored exactly as given, without any check on its form.
         */
        public String uploaded_image;

        public String getUploaded_image() {
            return uploaded_image;
        }

        public void setUploaded_image(String uploaded_image) {
            this.uploaded_image = uploaded_image;
        }
    }
}
