/*
 * Wraps a WorkSetBean taken from ModelLogin, so this answer and the login answer share one
 * work-set shape, and a value from either fits the same variable.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to saving the work configuration: the work set now in force.
 */
public class ModelSaveWorkConfig {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public ModelLogin.DataBean.DriverBean.WorkSetBean work_set;

        public ModelLogin.DataBean.DriverBean.WorkSetBean getWork_set() {
            return work_set;
        }
    }
}
