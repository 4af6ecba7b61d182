/*
 * A plain data holder for a notification payload: a top-level message with group ids and type
 * strings, plus one SegmentDataBean that nests pickup and drop locations, package items, customer
 * details, a chat entry and highlights. Most fields are public and also have a getter and a setter
 * that read or write them directly, with no checks, copies or defaults beyond Java's (0, false,
 * null). later_booking_date and later_booking_time are reached only as public fields. Nothing here
 * parses or builds the data, so callers must null-check object and list fields before walking
 * them.
 */
package com.ixromex.multiserviceoperator.firebase;

import java.util.List;

/**
 * Scalar fields for the message and grouping sit beside one nested SegmentDataBean, which stays
 * null until set, so every path into segment_data needs a null check first.
 */
public class ModelFirebase {

    public String message;
    /**
     * segment_group_id and segment_sub_group are plain ints, so an unset value reads as 0 and
     * cannot be told apart from a real 0.
     */
    public int segment_group_id;
    public int segment_sub_group;
    public String notification_type;
    public SegmentDataBean segment_data;
    /**
     * Independent of SegmentDataBean.segment_type; setting one never updates the other, so the two
     * can disagree.
     */
    public String segment_type;

    public String getMessage() {
        return message;
    }

    public int getSegment_group_id() {
        return segment_group_id;
    }

    public int getSegment_sub_group() {
        return segment_sub_group;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public SegmentDataBean getSegment_data() {
        return segment_data;
    }

    public String getSegment_type() {
        return segment_type;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSegment_group_id(int segment_group_id) {
        this.segment_group_id = segment_group_id;
    }

    public void setSegment_sub_group(int segment_sub_group) {
        this.segment_sub_group = segment_sub_group;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public void setSegment_data(SegmentDataBean segment_data) {
        this.segment_data = segment_data;
    }

    public void setSegment_type(String segment_type) {
        this.segment_type = segment_type;
    }

    /**
     * Static nested class, so it can be created without a ModelFirebase instance; it groups
     * booking identity, status and timing with the nested detail objects.
     */
    public static class SegmentDataBean {

        public int id;
        public String image;
        /**
         * booking_id is a String here while ChatBean.booking_id is an int, so matching a chat to
         * its booking needs a conversion, e.g. String.valueOf on the chat side.
         */
        public String booking_id;
        public int order_id;
        public String url;
        /**
         * status, generated_time and timer are ints with no range check, and each reads 0 when
         * never set.
         */
        public int status;
        public int generated_time;
        public PickupDetailsBean pickup_details;
        public DropDetailsBean drop_details;
        public PackageDetailsBean package_details;
        /**
         * Defaults to false when never set and is read through isCancel_able, the usual boolean
         * getter form.
         */
        public boolean cancel_able;
        public int timer;
        public String segment_type;
        /**
         * A ride for later (UPCOMING_BOOKING): the day and time the allotment screen shows.
         */
        public String later_booking_date;
        /**
         * Kept as free text like later_booking_date; no format is parsed or checked here, and it
         * has no getter or setter.
         */
        public String later_booking_time;
        /**
         * List<?> accepts a list of any element type, so reading yields Object and callers must
         * cast; through this type the compiler allows adding only null.
         */
        public List<?> additional_information;
        public List<?> additional_notes;
        /**
         * May be null or empty, so code that shows the first customer must check size before
         * get(0).
         */
        public List<CustomerDetailsBean> customer_details;
        /**
         * A single ChatBean rather than a list, so it carries one chat entry at a time.
         */
        public ChatBean chat;
        public HighlightsBean highlights;
        public List<?> receiver_details;

        /**
         * The getters and setters for receiver_details, highlights and chat sit ahead of the rest
         * but behave the same way, returning or storing the reference as is.
         */
        public List<?> getReceiver_details() {
            return receiver_details;
        }

        public void setReceiver_details(List<?> receiver_details) {
            this.receiver_details = receiver_details;
        }

        public HighlightsBean getHighlights() {
            return highlights;
        }

        public void setHighlights(HighlightsBean highlights) {
            this.highlights = highlights;
        }

        public ChatBean getChat() {
            return chat;
        }

        public void setChat(ChatBean chat) {
            this.chat = chat;
        }


        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getBooking_id() {
            return booking_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }

        public int getGenerated_time() {
            return generated_time;
        }

        public PickupDetailsBean getPickup_details() {
            return pickup_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public PackageDetailsBean getPackage_details() {
            return package_details;
        }

        public boolean isCancel_able() {
            return cancel_able;
        }

        public int getTimer() {
            return timer;
        }

        public String getSegment_type() {
            return segment_type;
        }

        public List<?> getAdditional_information() {
            return additional_information;
        }

        public List<?> getAdditional_notes() {
            return additional_notes;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setGenerated_time(int generated_time) {
            this.generated_time = generated_time;
        }

        public void setPickup_details(PickupDetailsBean pickup_details) {
            this.pickup_details = pickup_details;
        }

        public void setDrop_details(DropDetailsBean drop_details) {
            this.drop_details = drop_details;
        }

        public void setPackage_details(PackageDetailsBean package_details) {
            this.package_details = package_details;
        }

        public void setCancel_able(boolean cancel_able) {
            this.cancel_able = cancel_able;
        }

        public void setTimer(int timer) {
            this.timer = timer;
        }

        public void setSegment_type(String segment_type) {
            this.segment_type = segment_type;
        }

        public void setAdditional_information(List<?> additional_information) {
            this.additional_information = additional_information;
        }

        public void setAdditional_notes(List<?> additional_notes) {
            this.additional_notes = additional_notes;
        }

        public void setCustomer_details(List<CustomerDetailsBean> customer_details) {
            this.customer_details = customer_details;
        }

        /**
         * Header text plus a list of locations, where lat and lng are Strings; map or distance
         * code must parse them, and Double.parseDouble throws NumberFormatException on non-numeric
         * text.
         */
        public static class PickupDetailsBean {

            public String header;
            public List<LocationsBean> locations;

            public String getHeader() {
                return header;
            }

            public List<LocationsBean> getLocations() {
                return locations;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setLocations(List<LocationsBean> locations) {
                this.locations = locations;
            }

            public static class LocationsBean {

                public String lat;
                public String lng;
                public String address;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getAddress() {
                    return address;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }
        }

        /**
         * Same shape as PickupDetailsBean but with its own LocationsBeanX type, so a pickup
         * location cannot be assigned where a drop location is expected; code shared between the
         * two has to copy the three fields across.
         */
        public static class DropDetailsBean {

            public String header;
            public List<LocationsBeanX> locations;

            public String getHeader() {
                return header;
            }

            public List<LocationsBeanX> getLocations() {
                return locations;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setLocations(List<LocationsBeanX> locations) {
                this.locations = locations;
            }

            public static class LocationsBeanX {

                public String lat;
                public String lng;
                public String address;

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }

                public String getAddress() {
                    return address;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLng(String lng) {
                    this.lng = lng;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }
        }

        /**
         * Declared at SegmentDataBean level and referenced by PackageDetailsBean.items; id is an
         * int while quantity and merchant_id are Strings, so arithmetic on quantity needs parsing
         * first.
         */
        public static class ItemsBean {

            public int id;
            public String product_name;
            public String quantity;
            public String weight_unit;
            public String merchant_id;

            public int getId() {
                return id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getWeight_unit() {
                return weight_unit;
            }

            public String getMerchant_id() {
                return merchant_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }

            public void setMerchant_id(String merchant_id) {
                this.merchant_id = merchant_id;
            }
        }

        /**
         * Only a wrapper around the items list; when the list is never set, items is null rather
         * than empty.
         */
        public static class PackageDetailsBean {
            public List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }
        }

        /**
         * All four fields are Strings with no validation, so an empty or null phone or email is
         * stored exactly as given.
         */
        public static class CustomerDetailsBean {
            public String name;
            public String email;
            public String image;
            public String phone;

            public String getName() {
                return name;
            }

            public String getEmail() {
                return email;
            }

            public String getImage() {
                return image;
            }

            public String getPhone() {
                return phone;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Holds one chat entry; driver, sender and username are separate Strings, and nothing here
         * links sender to either of the other two.
         */
        public static class ChatBean {

            public int booking_id;
            public String driver;
            public String sender;
            public String message;
            /**
             * An int, so it tops out at 2147483647 and reads 0 when never set.
             */
            public int timestamp;
            public String username;

            public int getBooking_id() {
                return booking_id;
            }

            public String getDriver() {
                return driver;
            }

            public String getSender() {
                return sender;
            }

            public String getMessage() {
                return message;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getUsername() {
                return username;
            }

            public void setBooking_id(int booking_id) {
                this.booking_id = booking_id;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setTimestamp(int timestamp) {
                this.timestamp = timestamp;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * number is an int while price is a String, so price must be parsed before any sum or
         * comparison, and its text is kept exactly as stored.
         */
        public static class HighlightsBean {

            public String name;
            public int number;
            public String description;
            public String price;
            public String payment_mode;

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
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

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPayment_mode(String payment_mode) {
                this.payment_mode = payment_mode;
            }
        }
    }
}
