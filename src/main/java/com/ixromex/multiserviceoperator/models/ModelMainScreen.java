/*
 * Holds the home-screen answer: a go-online flag and a list of configuration steps, each with
 * name, description, type, status code, button text and whether to show the button. Fields are
 * public and getters hand them back unchanged, so the list a getter returns is the same list the
 * holder keeps.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The home screen answer: whether the driver may go online, and the sign-up steps still to do.
 */
public class ModelMainScreen {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public boolean online_enable;
        /**
         * May be null or empty; check both before reading a step.
         */
        public List<ConfigurationBean> configuration;

        public boolean isOnline_enable() {
            return online_enable;
        }

        public List<ConfigurationBean> getConfiguration() {
            return configuration;
        }

        public static class ConfigurationBean {

            public String step_name;
            public String step_description;
            public String step_type;
            /**
             * An int that reads 0 when absent, so a missing status cannot be told from a status of
             * 0.
             */
            public int step_status;
            public String button_text;
            /**
             * Defaults to false, so a step without this value shows no button.
             */
            public boolean button_display;

            public String getStep_name() {
                return step_name;
            }

            public String getStep_description() {
                return step_description;
            }

            public String getStep_type() {
                return step_type;
            }

            public int getStep_status() {
                return step_status;
            }

            public String getButton_text() {
                return button_text;
            }

            public boolean isButton_display() {
                return button_display;
            }
        }
    }
}
