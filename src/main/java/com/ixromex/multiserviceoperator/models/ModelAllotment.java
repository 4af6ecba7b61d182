/*
 * Holds one offer as plain public fields read by getters, with three nested beans for the
 * highlights, the pick-up side and the drop side. Pick-up and drop each carry a header and a list
 * of locations, so an offer with several stops fits in one object. Pick-up locations keep
 * coordinates while drop locations hold only an address, so anything that places a drop point must
 * work from that text.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * A ride or order offer as the allotment screen shows it: pick-up and drop, highlights and the
 * offer timer in seconds. It is parsed from the offer's push data, so it has no data wrapper.
 */
public class ModelAllotment {

    public String id;
    public String segment_type;
    /**
     * An int, unlike the other scalar fields, so a countdown can use it without parsing.
     */
    public int timer;
    public String timing;
    /**
     * Date and time are kept as two separate strings; nothing here parses or joins them.
     */
    public String later_booking_date;
    public String later_booking_time;
    public boolean cancel_able;
    public HighlightsBean highlights;
    public PickupDetailsBean pickup_details;
    public DropDetailsBean drop_details;

    public String getId() {
        return id;
    }

    public String getSegment_type() {
        return segment_type;
    }

    public int getTimer() {
        return timer;
    }

    public String getTiming() {
        return timing;
    }

    public String getLater_booking_date() {
        return later_booking_date;
    }

    public String getLater_booking_time() {
        return later_booking_time;
    }

    public boolean isCancel_able() {
        return cancel_able;
    }

    public HighlightsBean getHighlights() {
        return highlights;
    }

    public PickupDetailsBean getPickup_details() {
        return pickup_details;
    }

    public DropDetailsBean getDrop_details() {
        return drop_details;
    }

    public static class HighlightsBean {

        public String name;
        public String description;
        /**
         * Price is kept as text, so it is not summed or compared here.
         */
        public String price;
        public String payment_mode;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment_mode() {
            return payment_mode;
        }
    }

    public static class PickupDetailsBean {

        public String header;
        public List<LocationsBean> locations;

        public String getHeader() {
            return header;
        }

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public static class LocationsBean {

            public String address;
            /**
             * Coordinates are strings and must be parsed before building a map position;
             * Double.parseDouble throws on an empty or null value.
             */
            public String lat;
            public String lng;

            public String getAddress() {
                return address;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }

    public static class DropDetailsBean {

        public String header;
        /**
         * Uses its own LocationsBeanX type because drop points carry no lat and lng.
         */
        public List<LocationsBeanX> locations;

        public String getHeader() {
            return header;
        }

        public List<LocationsBeanX> getLocations() {
            return locations;
        }

        public static class LocationsBeanX {

            public String address;

            public String getAddress() {
                return address;
            }
        }
    }
}
