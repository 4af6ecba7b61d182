/*
 * Holds one page of past orders: data wraps response_data, a list whose entries pair a details
 * record with pick-up and drop-off addresses and a list of vehicles. The nested types match those
 * in ModelSchedule field for field but are separate classes, so a ModelSchedule entry cannot be
 * passed where one of these is expected. All fields are public and their getters return them
 * unchanged.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's past orders, one page of them.
 */
public class ModelPastOrders {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; an empty list is a page with no orders.
         */
        public List<ResponseDataBean> response_data;

        public List<ResponseDataBean> getResponse_data() {
            return response_data;
        }

        public static class ResponseDataBean {

            public DetailsBean details;
            public PickDetailsBean pick_details;
            public DropDetailsBean drop_details;
            /**
             * A list even for one order; check it for null and size before reading an element.
             */
            public List<VehicleDetailsBean> vehicle_details;

            public DetailsBean getDetails() {
                return details;
            }

            public PickDetailsBean getPick_details() {
                return pick_details;
            }

            public DropDetailsBean getDrop_details() {
                return drop_details;
            }

            public List<VehicleDetailsBean> getVehicle_details() {
                return vehicle_details;
            }

            public static class DetailsBean {

                public String id;
                public String name;
                /**
                 * Text, so any leading characters or zeros of the order number are kept.
                 */
                public String number;
                public String segment_image;
                public String segment_slug;
                /**
                 * An int that reads 0 when absent, while status_text and status_description carry
                 * the words; nothing here keeps the code and the words in step.
                 */
                public int status;
                public String status_text;
                public String status_description;
                /**
                 * Raw text; compare or order by time only after parsing it.
                 */
                public String updated_timestamp;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }

                public String getSegment_image() {
                    return segment_image;
                }

                public String getSegment_slug() {
                    return segment_slug;
                }

                public int getStatus() {
                    return status;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public String getStatus_description() {
                    return status_description;
                }

                public String getUpdated_timestamp() {
                    return updated_timestamp;
                }
            }

            public static class PickDetailsBean {

                /**
                 * A single text line; any split into parts is left to the reader.
                 */
                public String pick_address;

                public String getPick_address() {
                    return pick_address;
                }
            }

            public static class DropDetailsBean {

                public String drop_address;

                public String getDrop_address() {
                    return drop_address;
                }
            }

            public static class VehicleDetailsBean {

                /**
                 * Camel case, unlike its snake-case siblings; since the field is public, renaming
                 * it changes the name other code reads.
                 */
                public String vehicleTypeImage;
                public String vehicle_model;
                public String vehicle_number;

                public String getVehicleTypeImage() {
                    return vehicleTypeImage;
                }

                public String getVehicle_model() {
                    return vehicle_model;
                }

                public String getVehicle_number() {
                    return vehicle_number;
                }
            }
        }
    }
}
