/*
 * Carries the details of one ride. An envelope of result, message and version strings wraps a
 * DataBean that groups highlights, payment, the current destination with map markers, the
 * customer, action buttons, pick-up and drop-off points, and image and package lists. Every class
 * is a plain holder with public fields and accessors that only read or write them, so nothing
 * validates, copies or derives values. Gson's SerializedName is used once, to bind the JSON key
 * "long" to a field that cannot use that name in Java. Unset references are null and unset numbers
 * are 0, so a reader must null-check data and each nested part before use.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelTaxiRideInfo {

    /**
     * getData returns this without a check; it stays null until set, so a reader must test it
     * before reaching any ride detail.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * These envelope fields are declared after the accessors that use them. Java resolves field
     * names across the whole class body, so their position has no effect.
     */
    public String result;
    public String message;
    public String version;

    /**
     * Groups every part of the ride. Any reference here may be null if never set. Lists are stored
     * and returned by reference, so a list passed to a setter stays shared with the caller.
     */
    public static class DataBean {

        public HighlightsBean highlights;
        /**
         * Kept as a raw string; nothing here interprets or checks its value.
         */
        public String path_type;
        public PaymentDetailsBean payment_details;
        public CurrentDestinationDetailsBean current_destination_details;
        /**
         * Kept as one opaque string; nothing in these classes splits or decodes it, so any
         * decoding is up to the reader.
         */
        public String poly_line;
        public CustomerDetailsBean customer_details;
        /**
         * Defaults to false when never set.
         */
        public boolean pic_uploadable;
        public List<ActionButtonsBean> action_buttons;
        public List<PickUpDetailsBean> pick_up_details;
        public List<DropOffDetailsBean> drop_off_details;
        /**
         * A list of plain strings, unlike packages and driver_clicked_images, which wrap their
         * images together with item lists.
         */
        public List<String> product_loaded_images;
        public List<PackagesBean> packages;

        public HighlightsBean getHighlights() {
            return highlights;
        }

        public String getPath_type() {
            return path_type;
        }

        public PaymentDetailsBean getPayment_details() {
            return payment_details;
        }

        public CurrentDestinationDetailsBean getCurrent_destination_details() {
            return current_destination_details;
        }

        public String getPoly_line() {
            return poly_line;
        }

        public CustomerDetailsBean getCustomer_details() {
            return customer_details;
        }

        public boolean isPic_uploadable() {
            return pic_uploadable;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public List<PickUpDetailsBean> getPick_up_details() {
            return pick_up_details;
        }

        public List<DropOffDetailsBean> getDrop_off_details() {
            return drop_off_details;
        }

        public List<String> getProduct_loaded_images() {
            return product_loaded_images;
        }

        /**
         * This getter returns a field declared near the end of DataBean. Field scope covers the
         * whole class, so the order compiles and behaves normally.
         */
        public List<DriverClickedImagesBean> getDriver_clicked_images() {
            return driver_clicked_images;
        }

        public List<PackagesBean> getPackages() {
            return packages;
        }

        public void setHighlights(HighlightsBean highlights) {
            this.highlights = highlights;
        }

        public void setPath_type(String path_type) {
            this.path_type = path_type;
        }

        public void setPayment_details(PaymentDetailsBean payment_details) {
            this.payment_details = payment_details;
        }

        public void setCurrent_destination_details(CurrentDestinationDetailsBean current_destination_details) {
            this.current_destination_details = current_destination_details;
        }

        public void setPoly_line(String poly_line) {
            this.poly_line = poly_line;
        }

        public void setCustomer_details(CustomerDetailsBean customer_details) {
            this.customer_details = customer_details;
        }

        public void setPic_uploadable(boolean pic_uploadable) {
            this.pic_uploadable = pic_uploadable;
        }

        public void setAction_buttons(List<ActionButtonsBean> action_buttons) {
            this.action_buttons = action_buttons;
        }

        public void setPick_up_details(List<PickUpDetailsBean> pick_up_details) {
            this.pick_up_details = pick_up_details;
        }

        public void setDrop_off_details(List<DropOffDetailsBean> drop_off_details) {
            this.drop_off_details = drop_off_details;
        }

        public void setProduct_loaded_images(List<String> product_loaded_images) {
            this.product_loaded_images = product_loaded_images;
        }

        public void setDriver_clicked_images(List<DriverClickedImagesBean> driver_clicked_images) {
            this.driver_clicked_images = driver_clicked_images;
        }

        public void setPackages(List<PackagesBean> packages) {
            this.packages = packages;
        }

        /**
         * This field is declared apart from the other DataBean fields, but it works the same way:
         * it is null until setDriver_clicked_images stores a list reference.
         */
        public List<DriverClickedImagesBean> driver_clicked_images;

        /**
         * Headline facts of the ride. It holds identifiers, a numeric status with a separate text
         * form, and a set of feature flags.
         */
        public static class HighlightsBean {

            public int id;
            public int number;
            public int segment_group_id;
            public int segment_id;
            public int segment_sub_group;
            public String segment_name;
            public String segment_slug;
            /**
             * The status is held twice, as an int and as status_text. Nothing links them, so
             * updating one leaves the other as it was.
             */
            public int status;
            public String status_text;
            public String additional_notes;
            /**
             * Every boolean flag here defaults to false, so a flag never set reads as switched
             * off.
             */
            public boolean chat_enable;
            public boolean ride_start_otp;
            /**
             * This is a String, unlike the boolean flags around it, so using it as a flag means
             * comparing its text, and it is null when unset.
             */
            public String toll_enable;
            public boolean reached_at_multi_drop;
            public boolean delivery_drop_otp;
            public boolean delivery_drop_qr;
            public boolean cancel_able;
            public String widget_image;
            /**
             * An int that reads 0 when unset; nothing here defines what its values mean.
             */
            public int service_type;

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public int getSegment_group_id() {
                return segment_group_id;
            }

            public int getSegment_id() {
                return segment_id;
            }

            public int getSegment_sub_group() {
                return segment_sub_group;
            }

            public String getSegment_name() {
                return segment_name;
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

            public String getAdditional_notes() {
                return additional_notes;
            }

            public boolean isChat_enable() {
                return chat_enable;
            }

            public boolean isRide_start_otp() {
                return ride_start_otp;
            }

            public String getToll_enable() {
                return toll_enable;
            }

            public boolean isReached_at_multi_drop() {
                return reached_at_multi_drop;
            }

            public boolean isDelivery_drop_otp() {
                return delivery_drop_otp;
            }

            public boolean isDelivery_drop_qr() {
                return delivery_drop_qr;
            }

            public boolean isCancel_able() {
                return cancel_able;
            }

            public String getWidget_image() {
                return widget_image;
            }

            public int getService_type() {
                return service_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setSegment_group_id(int segment_group_id) {
                this.segment_group_id = segment_group_id;
            }

            public void setSegment_id(int segment_id) {
                this.segment_id = segment_id;
            }

            public void setSegment_sub_group(int segment_sub_group) {
                this.segment_sub_group = segment_sub_group;
            }

            public void setSegment_name(String segment_name) {
                this.segment_name = segment_name;
            }

            public void setSegment_slug(String segment_slug) {
                this.segment_slug = segment_slug;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setAdditional_notes(String additional_notes) {
                this.additional_notes = additional_notes;
            }

            public void setChat_enable(boolean chat_enable) {
                this.chat_enable = chat_enable;
            }

            public void setRide_start_otp(boolean ride_start_otp) {
                this.ride_start_otp = ride_start_otp;
            }

            public void setToll_enable(String toll_enable) {
                this.toll_enable = toll_enable;
            }

            public void setReached_at_multi_drop(boolean reached_at_multi_drop) {
                this.reached_at_multi_drop = reached_at_multi_drop;
            }

            public void setDelivery_drop_otp(boolean delivery_drop_otp) {
                this.delivery_drop_otp = delivery_drop_otp;
            }

            public void setDelivery_drop_qr(boolean delivery_drop_qr) {
                this.delivery_drop_qr = delivery_drop_qr;
            }

            public void setCancel_able(boolean cancel_able) {
                this.cancel_able = cancel_able;
            }

            public void setWidget_image(String widget_image) {
                this.widget_image = widget_image;
            }

            public void setService_type(int service_type) {
                this.service_type = service_type;
            }
        }

        /**
         * Payment summary. The amount and the currency are separate strings, and status is a
         * boolean that defaults to false.
         */
        public static class PaymentDetailsBean {

            public int id;
            /**
             * Held as text, so a numeric use needs a parse, which throws on a blank or non-numeric
             * value.
             */
            public String amount;
            public String currency;
            public String payment_method;
            public boolean status;

            public int getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public boolean isStatus() {
                return status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setPayment_method(String payment_method) {
                this.payment_method = payment_method;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }

        /**
         * The current destination: address text, an editable flag, and a list of map markers.
         */
        public static class CurrentDestinationDetailsBean {

            public String address_text;
            public boolean editable;
            /**
             * Null until set. getMarkers returns the stored list itself, so a reader iterating it
             * must guard against null.
             */
            public List<MarkersBean> markers;

            public String getAddress_text() {
                return address_text;
            }

            public boolean isEditable() {
                return editable;
            }

            public List<MarkersBean> getMarkers() {
                return markers;
            }

            public void setAddress_text(String address_text) {
                this.address_text = address_text;
            }

            public void setEditable(boolean editable) {
                this.editable = editable;
            }

            public void setMarkers(List<MarkersBean> markers) {
                this.markers = markers;
            }

            /**
             * One map point. Its coordinates and color are strings, so drawing or comparing
             * positions needs a parse to a number first.
             */
            public static class MarkersBean {

                public String lat;
                /**
                 * long is a reserved word in Java, so the field is named longX, and this
                 * annotation makes Gson read and write it under the JSON key "long". Without it,
                 * Gson would use the key "longX" and the value would stay null.
                 */
                @SerializedName("long")
                public String longX;
                public String color;

                public String getLat() {
                    return lat;
                }

                public String getLongX() {
                    return longX;
                }

                public String getColor() {
                    return color;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLongX(String longX) {
                    this.longX = longX;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }

        /**
         * Customer contact data. The id is an int that reads 0 when unset; the other fields are
         * strings that read null.
         */
        public static class CustomerDetailsBean {

            public int id;
            public String first_name;
            public String last_name;
            public String phone_number;
            /**
             * Held as a string, so a numeric use, such as showing stars or sorting, needs a parse
             * first.
             */
            public String rating;
            public String email;
            public String profile_image;

            public int getId() {
                return id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public String getLast_name() {
                return last_name;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getRating() {
                return rating;
            }

            public String getEmail() {
                return email;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public void setLast_name(String last_name) {
                this.last_name = last_name;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setProfile_image(String profile_image) {
                this.profile_image = profile_image;
            }
        }

        /**
         * One action entry made of three strings. Nothing here checks the action value or maps it
         * to any behaviour.
         */
        public static class ActionButtonsBean {

            public String action;
            public String name;
            public String icon;

            public String getAction() {
                return action;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Shares its exact field layout with DropOffDetailsBean but is a separate type, so a list
         * of one cannot be assigned where a list of the other is expected.
         */
        public static class PickUpDetailsBean {

            public String location;
            public String lat;
            /**
             * Coordinates here use the key lng, which is a legal Java name and so needs no
             * annotation, unlike MarkersBean's longX.
             */
            public String lng;

            public String getLocation() {
                return location;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Same shape as PickUpDetailsBean. Code that handles both must either repeat itself or
         * copy fields across, because the two types share no supertype.
         */
        public static class DropOffDetailsBean {

            public String location;
            public String lat;
            public String lng;

            public String getLocation() {
                return location;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }

        /**
         * Holds a list of image strings next to a list of items. Nothing here links an image to an
         * item by position, so matching them is up to the reader.
         */
        public static class DriverClickedImagesBean {

            public List<String> images;
            public List<ItemsBeanX> items;

            public List<String> getImages() {
                return images;
            }

            public List<ItemsBeanX> getItems() {
                return items;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setItems(List<ItemsBeanX> items) {
                this.items = items;
            }

            /**
             * Has the same fields as PackagesBean.ItemsBean, but the two are distinct nested types
             * and cannot be assigned to each other.
             */
            public static class ItemsBeanX {
                public int id;
                /**
                 * The quantity is a string, with its unit held separately in weight_unit, so
                 * combining quantities needs a parse and a unit check.
                 */
                public String quantity;
                public String weight_unit;
                public String product_name;

                public int getId() {
                    return id;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getWeight_unit() {
                    return weight_unit;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setWeight_unit(String weight_unit) {
                    this.weight_unit = weight_unit;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }
            }
        }

        /**
         * Same shape as DriverClickedImagesBean, but it uses its own ItemsBean type for the item
         * list.
         */
        public static class PackagesBean {

            public List<String> images;
            public List<ItemsBean> items;

            public List<String> getImages() {
                return images;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * One packaged item. Its id reads 0 when unset, and its string fields read null.
             */
            public static class ItemsBean {

                public int id;
                public String quantity;
                public String weight_unit;
                public String product_name;

                public int getId() {
                    return id;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getWeight_unit() {
                    return weight_unit;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setWeight_unit(String weight_unit) {
                    this.weight_unit = weight_unit;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }
            }
        }
    }
}
