/*
 * Only the version field sits at the top level; DataBean holds no fields and serves as a namespace
 * for the bean types that the configuration JSON is read into. Segments nest three deep: a group
 * owns segments, and each segment owns service types. Id types differ: a segment group id is an
 * int while segment, area and account-type ids are strings, so lookups across them cannot compare
 * ids directly.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The app configuration answer: its version. ConfigurationManager keeps the answer and reads the
 * segment groups, country areas, bank account types and the app-version dialog from its JSON into
 * the beans below.
 */
public class ModelConfiguration {

    public String version;

    public String getVersion() {
        return version;
    }

    /**
     * Declares no fields of its own, so it holds no parsed values by itself.
     */
    public static class DataBean {

        /**
         * Shown on start when show_dialog is true; mandatory means the app cannot be used
         * without the update.
         */
        public static class AppVersionDialogBean {

            public String dialog_message;
            /**
             * Only has meaning when show_dialog is true.
             */
            public boolean mandatory;
            public boolean show_dialog;

            public String getDialog_message() {
                return dialog_message;
            }

            public boolean isMandatory() {
                return mandatory;
            }

            public boolean isShow_dialog() {
                return show_dialog;
            }
        }

        public static class SegmentGroupBean {

            public int id;
            public String group_name;
            public List<SegmentBean> segment;

            public int getId() {
                return id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public List<SegmentBean> getSegment() {
                return segment;
            }

            public static class SegmentBean {

                public String id;
                public String icon;
                public String segment_name;
                /**
                 * Service types carry only a name, so a segment's services are told apart by text
                 * alone.
                 */
                public List<ServiceTypeBean> service_type;

                public String getId() {
                    return id;
                }

                public String getIcon() {
                    return icon;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public List<ServiceTypeBean> getService_type() {
                    return service_type;
                }

                public static class ServiceTypeBean {

                    /**
                     * Camel case, unlike the snake_case fields around it; when the JSON is read by
                     * field name, the key must be serviceName exactly.
                     */
                    public String serviceName;

                    public String getServiceName() {
                        return serviceName;
                    }
                }
            }
        }

        public static class CountriesBean {

            /**
             * CountriesBean holds nothing but this nested type; each area pairs a string id with
             * its display name.
             */
            public static class CountryAreaBean {

                public String id;
                public String areaName;

                public String getId() {
                    return id;
                }

                public String getAreaName() {
                    return areaName;
                }
            }
        }

        public static class AccountTypesBean {

            /**
             * Each account type pairs a string id with a title, and nothing here links it to a
             * segment or an area.
             */
            public String id;
            public String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
