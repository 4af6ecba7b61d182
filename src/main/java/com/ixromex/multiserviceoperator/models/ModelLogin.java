/*
 * Holds the login answer in nested holders: the outer DataBean keeps the token, a push-channel
 * flag and the DriverBean, which in turn holds the home address, radius limits, work set and bank
 * details. All members are public fields whose getters return them as they are. The WorkSetBean
 * here is also the type ModelSaveWorkConfig uses, so both answers share one work-set shape.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The login answer: the access token, the push channel and the driver with their work set, home
 * address and radius limits. Radii are whole numbers.
 */
public class ModelLogin {

    /**
     * Null when the answer has no data block; every other value is reached through it.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as the raw token text; nothing here stores or refreshes it.
         */
        public String access_token;
        public PushNotificationBean push_notification;
        public DriverBean driver;

        public String getAccess_token() {
            return access_token;
        }

        public PushNotificationBean getPush_notification() {
            return push_notification;
        }

        public DriverBean getDriver() {
            return driver;
        }

        public static class PushNotificationBean {

            /**
             * Reads false both when the flag is false and when the answer lacks it, since boolean
             * fields default to false.
             */
            public boolean fire_base;

            public boolean isFire_base() {
                return fire_base;
            }
        }

        public static class DriverBean {

            /**
             * Ids here are strings, so compare them with equals rather than as numbers.
             */
            public String id;
            public String country_code;
            public String country_area_id;
            public String profile_image;
            /**
             * Text, not a number, so step checks compare strings.
             */
            public String signup_step;
            /**
             * Two separate flags with no link kept between them; each defaults to false when
             * absent.
             */
            public boolean online_enable;
            public boolean online_config_status;
            /**
             * Independent of driver_address: this flag can be true while the address is null, so
             * check both.
             */
            public boolean home_address_enable;
            public DriverAddressBean driver_address;
            /**
             * May be null when absent; read the limits only after a null check.
             */
            public DriverRadiusBean driver_radius;
            public WorkSetBean work_set;
            public String segment_group_id;
            public String first_name;
            public String last_name;
            public String email;
            public String phone_number;
            public String country_id;
            /**
             * This BankDetailsBean carries only a label and is a different class from the one in
             * ModelSaveBankDetails, so the two cannot be swapped.
             */
            public BankDetailsBean bank_details;

            public String getSegment_group_id() {
                return segment_group_id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public String getLast_name() {
                return last_name;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getCountry_id() {
                return country_id;
            }

            public BankDetailsBean getBank_details() {
                return bank_details;
            }

            /**
             * The driver's bank details; transaction_code_text labels the transaction-code field.
             */
            public static class BankDetailsBean {
                public String transaction_code_text;

                public String getTransaction_code_text() {
                    return transaction_code_text;
                }
            }

            public String getId() {
                return id;
            }

            public String getCountry_code() {
                return country_code;
            }

            public String getCountry_area_id() {
                return country_area_id;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public String getSignup_step() {
                return signup_step;
            }

            public boolean isOnline_enable() {
                return online_enable;
            }

            public boolean isOnline_config_status() {
                return online_config_status;
            }

            public boolean isHome_address_enable() {
                return home_address_enable;
            }

            public DriverAddressBean getDriver_address() {
                return driver_address;
            }

            public DriverRadiusBean getDriver_radius() {
                return driver_radius;
            }

            public WorkSetBean getWork_set() {
                return work_set;
            }

            /**
             * All values are strings, including the coordinates and radius, so any arithmetic
             * needs parsing first.
             */
            public static class DriverAddressBean {

                public String id;
                public String name;
                public String location;
                /**
                 * Coordinates as text; for example "41.3" must go through Double.parseDouble
                 * before use, which throws on null or non-numeric text.
                 */
                public String latitude;
                public String longitude;
                /**
                 * A String, while the limits in DriverRadiusBean are ints, so "5" must be parsed
                 * to 5 before checking it against a max_radius of 10.
                 */
                public String radius;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getLocation() {
                    return location;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public String getRadius() {
                    return radius;
                }
            }

            /**
             * Each limit reads 0 when absent, so min 0 and max 0 describe an empty range. The
             * holder keeps no order among the three values, so a caller relying on min ≤ default ≤
             * max must check it.
             */
            public static class DriverRadiusBean {

                public boolean enable;
                public int min_radius;
                public int max_radius;
                public int default_radius;

                public boolean isEnable() {
                    return enable;
                }

                public int getMin_radius() {
                    return min_radius;
                }

                public int getMax_radius() {
                    return max_radius;
                }

                public int getDefault_radius() {
                    return default_radius;
                }
            }

            /**
             * Shared with ModelSaveWorkConfig, so adding or renaming a field here changes that
             * answer too.
             */
            public static class WorkSetBean {

                public String image;
                /**
                 * A separate copy from DriverBean's country_area_id; nothing keeps the two equal.
                 */
                public String country_area_id;
                public String vehicle_detail;
                public String driver_vehicle_id;
                public String vehicle_type_id;
                public String segment_name;
                public String segment_slug;
                public String service_type;
                public String slider_type;

                public String getImage() {
                    return image;
                }

                public String getCountry_area_id() {
                    return country_area_id;
                }

                public String getVehicle_detail() {
                    return vehicle_detail;
                }

                public String getDriver_vehicle_id() {
                    return driver_vehicle_id;
                }

                public String getVehicle_type_id() {
                    return vehicle_type_id;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public String getSegment_slug() {
                    return segment_slug;
                }

                public String getService_type() {
                    return service_type;
                }

                public String getSlider_type() {
                    return slider_type;
                }
            }
        }
    }
}
