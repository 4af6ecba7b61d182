/*
 * Holds one delivery offer as plain public fields, grouped into nested holders for highlights,
 * pick-up and drop locations, customers and package items. Every getter returns its field's
 * reference unchanged, so a caller that edits a returned list edits the model itself. Nothing is
 * checked or defaulted: an unset object or list stays null, and cancel_able stays false. Callers
 * must test each nested holder before reading into it. Pick-up and drop each carry a list of
 * locations rather than one address, so a multi-stop offer is a list with more than one entry.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * A delivery offer as the allotment screen shows it: pick-up and drop locations, customers,
 * packages and notes, and when it is to be done for a later booking. It is parsed from the offer's
 * push data, so it has no data wrapper.
 */
public class ModelDeliveryAllotment {

    public String id;
    /**
     * A primitive boolean, so a missing value reads as false, the same as a real "not
     * cancellable".
     */
    public boolean cancel_able;
    /**
     * Date and time are two separate strings, kept unparsed; a caller shows or combines them as
     * given.
     */
    public String later_booking_date;
    public String later_booking_time;
    /**
     * Each note is one string; list order is kept as received, and the list is null when unset.
     */
    public List<String> additional_notes;
    public HighlightsBean highlights;
    public PickupDetailsBean pickup_details;
    public DropDetailsBean drop_details;
    public List<CustomerDetailsBean> customer_details;
    public PackageDetailsBean package_details;

    public String getId() {
        return id;
    }

    public boolean isCancel_able() {
        return cancel_able;
    }

    public String getLater_booking_date() {
        return later_booking_date;
    }

    public String getLater_booking_time() {
        return later_booking_time;
    }

    public List<String> getAdditional_notes() {
        return additional_notes;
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

    public List<CustomerDetailsBean> getCustomer_details() {
        return customer_details;
    }

    public PackageDetailsBean getPackage_details() {
        return package_details;
    }

    public static class HighlightsBean {

        public String number;
        public String description;

        public String getNumber() {
            return number;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * The pick-up and drop location holders have the same shape but are distinct types. A List of
     * one cannot be assigned to the other, so code that handles both reads address from each
     * separately.
     */
    public static class PickupDetailsBean {

        public List<LocationsBean> locations;

        public List<LocationsBean> getLocations() {
            return locations;
        }

        public static class LocationsBean {

            public String address;

            public String getAddress() {
                return address;
            }
        }
    }

    public static class DropDetailsBean {

        public List<LocationsBeanX> locations;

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

    public static class CustomerDetailsBean {

        public String name;
        public String phone;
        public String image;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getImage() {
            return image;
        }
    }

    public static class PackageDetailsBean {

        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {

            public String product_name;
            /**
             * quantity and weight_unit are both text and no arithmetic happens here, so for
             * example "2" and "kg" are passed on as given.
             */
            public String quantity;
            public String weight_unit;

            public String getProduct_name() {
                return product_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getWeight_unit() {
                return weight_unit;
            }
        }
    }
}
