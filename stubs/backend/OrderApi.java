// Part of the backend stand-in (see BackendServer): food/grocery orders, their payment and completion, order history.
package backend;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Food and grocery orders and the driver's order history.
 * <p>
 * An order is a {@link RideBooking} of RideApi (segment sub group 1 food or 2 grocery, picked up
 * at a store, dropped at the customer) with the order's own part kept here: items, delivery
 * charge, tips. RideApi serves the paths orders share with rides (AcceptReject,
 * AcceptUpcomingBooking, BookingOrderInfo, AriveAtPickUp, PickOrder, CancelReasons, CancelOrder,
 * SOS, CompleteOrder) and answers BookingOrderInfo and the steps with {@link #rideInfo}, set as the
 * booking's info. Here: the store checking the pickup OTP (the driver may pick the order up only
 * then), delivering, the payment (cash the driver collects; anything else the customer pays
 * online), tips, and the history lists (live, scheduled, past per segment, one booking's details)
 * computed from every booking RideApi holds, rides and orders.
 */
public class OrderApi {

    public static class Item {
        public String name;
        public int quantity;
        public double price;

        public Item(String name, int quantity, double price) {
            this.name = name;
            this.quantity = quantity;
            this.price = price;
        }
    }

    public static class Order {
        /** The booking: id, driver, state, store (pickup), customer (drop), payment method, pickup OTP. */
        public RideBooking booking = new RideBooking();
        public String storeName = "Spice Garden";
        public List<Item> items = new ArrayList<>();
        public double deliveryCharge = 30;
        /** Tips the customer added, paid online on top of the bill. */
        public double tip;
        public boolean ratingMandatory = true;

        public double itemsTotal() {
            double total = 0;
            for (Item item : items) {
                total += item.quantity * item.price;
            }
            return total;
        }

        /** What the customer pays for the order (the tip apart). */
        public double price() {
            return itemsTotal() + deliveryCharge;
        }

        public boolean paid() {
            return booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED;
        }
    }

    /** Orders by booking id. */
    public final Map<Integer, Order> orders = new LinkedHashMap<>();

    private final BackendServer backend;

    OrderApi(BackendServer backend) {
        this.backend = backend;
        backend.forDriver("deliver-order", this::deliver);
        backend.forDriver("get-booking-order-payment-info", request -> withOrder(request, this::paymentInfo));
        backend.forDriver("update-booking-order-payment-status", this::updatePayment);
        backend.forDriver("get-active-booking-order", this::liveOrders);
        backend.forDriver("get-schedule-upcoming-booking", this::scheduledOrders);
        backend.forDriver("get-past-booking-order", this::pastOrders);
        backend.forDriver("get-enrolled-segments", this::segments);
        backend.forDriver("get-booking-order-details", this::details);
    }

    // ----- what a customer, a store, a test or another area does -----

    /**
     * A customer's order from the store in the segment with this slug (one the driver set up:
     * DutyApi's offers) for the driver, items given as name, quantity, price. offer() sends it.
     */
    public Order newOrder(BackendState.Driver driver, String segmentSlug, Object... items) {
        DutyApi.SegmentOffer segment = null;
        for (DutyApi.Offer offer : backend.area(DutyApi.class).offers(driver)) {
            for (DutyApi.SegmentOffer candidate : offer.segments) {
                if (candidate.slug.equals(segmentSlug)) {
                    segment = candidate;
                }
            }
        }
        if (segment == null) {
            throw new IllegalStateException("Driver " + driver.id + " does not serve " + segmentSlug);
        }
        Order order = new Order();
        RideBooking booking = order.booking;
        booking.driverId = driver.id;
        booking.segmentId = segment.id;
        booking.segmentName = segment.name;
        booking.segmentSlug = segment.slug;
        booking.segmentSubGroup = "FOOD".equals(segment.slug) ? 1 : 2;
        booking.pickup = new RideBooking.Stop("12 Market Road, Connaught Place", 28.6315, 77.2167);
        booking.drops.add(new RideBooking.Stop("45 Lodhi Colony, New Delhi", 28.5880, 77.2250));
        // the booking's OTP is the code the store asks the driver for before handing the order over
        booking.rideStartOtp = true;
        booking.info = this::rideInfo;
        for (int i = 0; i + 2 < items.length; i += 3) {
            order.items.add(new Item("" + items[i], ((Number) items[i + 1]).intValue(), ((Number) items[i + 2]).doubleValue()));
        }
        return order;
    }

    /** Makes the order one for a later day and time slot (before offer()). */
    public Order later(Order order, String date, String timeSlot) {
        order.booking.later = true;
        order.booking.laterDate = date;
        order.booking.laterTime = timeSlot;
        return order;
    }

    /** Offers the order to its driver (RideApi queues the push); returns it with its id. */
    public Order offer(Order order) {
        synchronized (backend.state) {
            backend.area(RideApi.class).offer(order.booking);
            orders.put(order.booking.id, order);
            return order;
        }
    }

    /**
     * The store checks the OTP the driver gives, while the driver is at the store: the data of the
     * READY_FOR_PICKUP push for the driver's device, or null when the code is wrong.
     */
    public Map<String, String> storeChecksOtp(Order order, String otp) {
        synchronized (backend.state) {
            if (order.booking.state != RideBooking.State.ARRIVED || !order.booking.otp.equals(otp)) {
                return null;
            }
            order.booking.otpVerified = true;
            return push(order, "READY_FOR_PICKUP", "Order ready for pickup");
        }
    }

    /** The customer adds a tip (paid online): the data of the TIP_ADDED push. */
    public Map<String, String> addTip(Order order, double amount) {
        synchronized (backend.state) {
            order.tip += amount;
            return push(order, "TIP_ADDED", "Tip added");
        }
    }

    /** The customer paid online (an order not paid in cash): the data of the ONLINE_PAYMENT_RECEIVED push. */
    public Map<String, String> paidOnline(Order order) {
        synchronized (backend.state) {
            if (order.booking.state != RideBooking.State.ENDED) {
                throw new IllegalStateException("Order " + order.booking.id + " is not delivered");
            }
            order.booking.state = RideBooking.State.PAID;
            return push(order, "ONLINE_PAYMENT_RECEIVED", "Payment received");
        }
    }

    /**
     * The driver's bookings and orders on the way now, as the live lists read them (ModelLiveOrders'
     * data and the home slider's driver_mode).
     */
    public List<Map<String, Object>> liveOrders(BackendState.Driver driver) {
        List<Map<String, Object>> live = new ArrayList<>();
        for (RideBooking booking : bookings(driver)) {
            if (live(booking)) {
                live.add(row(booking, driver));
            }
        }
        return live;
    }

    /** The order in progress as the tracking screen reads it (ModelFoodGroceryRideInfo's data). */
    public Object rideInfo(RideBooking booking) {
        Order order = orders.get(booking.id);
        boolean toStore = booking.state.ordinal() < RideBooking.State.STARTED.ordinal();
        RideBooking.Stop destination = toStore ? booking.pickup : booking.drops.get(0);
        double[] to = {destination.latitude, destination.longitude};
        double[] from = booking.path.isEmpty() ? to : booking.path.get(booking.path.size() - 1);
        String apiToCall = booking.state == RideBooking.State.ACCEPTED ? "ARRIVE_AT_STORE"
                : booking.state == RideBooking.State.ARRIVED ? "PICK_ORDER" : "DELIVER_ORDER";
        String buttonText = booking.state == RideBooking.State.ACCEPTED ? "Arrived at store"
                : booking.state == RideBooking.State.ARRIVED ? "Pick order" : "Deliver order";
        List<Map<String, Object>> statuses = new ArrayList<>();
        statuses.add(map("status_text", toStore ? "Go to the store" : "Picked up", "status_time", "" + (toStore ? booking.offeredAt : booking.startedAt) / 1000, "tick_icon", "",
                "status_description", list(map("highlighted_text", order.storeName, "navigation_visibility", toStore,
                        "descriptive_text", list(map("value", booking.pickup.address))))));
        statuses.add(map("status_text", "Deliver to the customer", "status_time", "", "tick_icon", "",
                "status_description", list(map("highlighted_text", customer(booking), "navigation_visibility", !toStore,
                        "descriptive_text", list(map("value", booking.drops.get(0).address))))));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("order_id", "" + booking.id);
        details.put("order_name", order.storeName);
        details.put("order_number", "" + booking.number);
        details.put("order_description", description(order));
        details.put("order_price", money(order.price()));
        details.put("otp_for_pickup", toStore ? booking.otp : "");
        details.put("payment_mode", booking.paymentMethod);
        details.put("segment_id", "" + booking.segmentId);
        details.put("widget_image", "");
        details.put("cancel_able", booking.state == RideBooking.State.ACCEPTED || booking.state == RideBooking.State.ARRIVED);
        details.put("confirmed_otp_for_pickup", booking.otpVerified);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("api_to_call", apiToCall);
        data.put("button_text", buttonText);
        data.put("path_type", "NORMAL");
        data.put("poly_line", RideApi.encode(from, to));
        data.put("destination_location", map("lat", "" + destination.latitude, "lng", "" + destination.longitude));
        data.put("order_details", details);
        data.put("customer_details", list(map("customer_name", customer(booking), "customer_phone", booking.riderPhone, "customer_image", "")));
        data.put("order_status_holders", statuses);
        data.put("action_buttons", list(
                map("button_action", "SHOE_CRN", "button_icon", "", "button_text", "Pickup code", "button_text_colour", "2E86DE"),
                map("button_action", "SOS", "button_icon", "", "button_text", "SOS", "button_text_colour", "E74C3C")));
        return data;
    }

    // ----- endpoints -----

    private interface OrderAnswer {
        Map<String, Object> answer(Order order);
    }

    /** Runs the answer on the driver's own order named by booking_order_id, or says there is none. */
    private Map<String, Object> withOrder(BackendServer.Request request, OrderAnswer answer) {
        Order order;
        try {
            order = orders.get(Integer.parseInt(("" + request.field("booking_order_id")).trim()));
        } catch (NumberFormatException e) {
            order = null;
        }
        return order == null || !order.booking.driverId.equals(request.driver.id) ? BackendServer.fail("No such order") : answer.answer(order);
    }

    private Map<String, Object> deliver(BackendServer.Request request) {
        return withOrder(request, order -> {
            if (order.booking.state != RideBooking.State.STARTED) {
                return BackendServer.fail("Pick the order up before delivering it");
            }
            order.booking.state = RideBooking.State.ENDED;
            order.booking.endedAt = System.currentTimeMillis();
            order.booking.dropsReached = order.booking.drops.size();
            order.booking.total = order.price();
            return BackendServer.ok("Order delivered", map("id", order.booking.id));
        });
    }

    private Map<String, Object> paymentInfo(Order order) {
        RideBooking booking = order.booking;
        if (booking.state.ordinal() < RideBooking.State.ENDED.ordinal() || booking.state.ordinal() > RideBooking.State.COMPLETED.ordinal()) {
            return BackendServer.fail("This order has not been delivered");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Item item : order.items) {
            items.add(map("value", item.quantity + " x " + item.name + "  " + money(item.quantity * item.price)));
        }
        items.add(map("value", "Delivery charge  " + money(order.deliveryCharge)));
        if (order.tip > 0) {
            items.add(map("value", "Tip (paid online)  " + money(order.tip)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rating_mandatory", order.ratingMandatory);
        data.put("customer_details", list(map("customer_name", customer(booking), "customer_phone", booking.riderPhone, "customer_image", "")));
        data.put("address_details", list(map("value", booking.drops.get(0).address)));
        data.put("order_details", map("order_number", "" + booking.number, "order_items", items));
        data.put("payment_details", map("order_price", money(order.price()), "payment_status", order.paid()));
        return BackendServer.ok("Payment info", data);
    }

    /** payment_status "1": the driver collected the cash. */
    private Map<String, Object> updatePayment(BackendServer.Request request) {
        return withOrder(request, order -> {
            if (order.booking.state != RideBooking.State.ENDED) {
                return BackendServer.fail(order.paid() ? "The payment is already recorded" : "This order has not been delivered");
            }
            if (!"1".equals(request.field("payment_status"))) {
                return BackendServer.fail("Unknown payment status " + request.field("payment_status"));
            }
            if (!"Cash".equalsIgnoreCase(order.booking.paymentMethod)) {
                return BackendServer.fail("The customer pays this order online (" + order.booking.paymentMethod + "); wait for the payment");
            }
            order.booking.state = RideBooking.State.PAID;
            return BackendServer.ok("Cash collected", map("payment_status", true));
        });
    }

    private Map<String, Object> liveOrders(BackendServer.Request request) {
        List<Map<String, Object>> live = liveOrders(request.driver);
        return live.isEmpty() ? BackendServer.fail("No live orders") : BackendServer.ok("Live orders", live);
    }

    /** request_type ALL, SCHEDULE (accepted for later) or UPCOMING (offered for later, not answered). */
    private Map<String, Object> scheduledOrders(BackendServer.Request request) {
        String type = request.field("request_type");
        if (!Arrays.asList("ALL", "SCHEDULE", "UPCOMING").contains(type)) {
            return BackendServer.fail("Unknown request type " + type);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RideBooking booking : bookings(request.driver)) {
            boolean upcoming = booking.later && booking.state == RideBooking.State.OFFERED;
            boolean scheduled = booking.later && booking.state == RideBooking.State.ACCEPTED;
            if (type.equals("ALL") ? upcoming || scheduled : type.equals("UPCOMING") ? upcoming : scheduled) {
                rows.add(row(booking, request.driver));
            }
        }
        return BackendServer.ok("Scheduled orders", rows);
    }

    /** The completed and cancelled bookings of the segment (segment_id), newest first. */
    private Map<String, Object> pastOrders(BackendServer.Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (RideBooking booking : bookings(request.driver)) {
            if (("" + booking.segmentId).equals(request.field("segment_id"))
                    && (booking.state == RideBooking.State.COMPLETED || booking.state == RideBooking.State.CANCELLED)) {
                rows.add(0, row(booking, request.driver));
            }
        }
        return BackendServer.ok("Past orders", map("response_data", rows));
    }

    /** The segments the driver set up (DutyApi's offers), each once. */
    private Map<String, Object> segments(BackendServer.Request request) {
        List<Map<String, Object>> segments = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (DutyApi.Offer offer : backend.area(DutyApi.class).offers(request.driver)) {
            for (DutyApi.SegmentOffer segment : offer.segments) {
                if (!seen.contains(segment.id)) {
                    seen.add(segment.id);
                    segments.add(map("id", "" + segment.id, "icon", segment.icon, "segment_name", segment.name, "segment_slug", segment.slug));
                }
            }
        }
        return BackendServer.ok("Segments", segments);
    }

    /** One booking or order with the buttons the driver may use on it now. */
    private Map<String, Object> details(BackendServer.Request request) {
        RideBooking booking;
        try {
            booking = backend.area(RideApi.class).bookings.get(Integer.parseInt(("" + request.field("booking_order_id")).trim()));
        } catch (NumberFormatException e) {
            booking = null;
        }
        if (booking == null || !booking.driverId.equals(request.driver.id)) {
            return BackendServer.fail("No such booking");
        }
        Order order = orders.get(booking.id);
        boolean ended = booking.state.ordinal() >= RideBooking.State.ENDED.ordinal() && booking.state.ordinal() <= RideBooking.State.COMPLETED.ordinal();
        List<Map<String, Object>> buttons = new ArrayList<>();
        if (booking.later && booking.state == RideBooking.State.OFFERED) {
            buttons.add(map("action", "ACCEPT", "text", "Accept", "color", "27AE60"));
        } else if (booking.state == RideBooking.State.ACCEPTED || booking.state == RideBooking.State.ARRIVED || booking.state == RideBooking.State.STARTED) {
            buttons.add(map("action", "TRACK", "text", order == null ? "Go to the ride" : "Go to the order", "color", "2E86DE"));
        } else if (booking.state == RideBooking.State.ENDED || booking.state == RideBooking.State.PAID) {
            buttons.add(map("action", "COMPLETE", "text", order == null ? "Complete the ride" : "Complete the order", "color", "27AE60"));
        }
        List<Map<String, Object>> trip = new ArrayList<>();
        trip.add(map("location", booking.pickup.address, "status_time", time(booking.offeredAt), "status_value", "<b>Booked</b>"));
        if (booking.startedAt > 0) {
            trip.add(map("location", booking.pickup.address, "status_time", time(booking.startedAt), "status_value", order == null ? "<b>Ride started</b>" : "<b>Picked up</b>"));
        }
        if (booking.endedAt > 0) {
            trip.add(map("location", booking.drops.get(booking.drops.size() - 1).address, "status_time", time(booking.endedAt), "status_value", order == null ? "<b>Ride ended</b>" : "<b>Delivered</b>"));
        }
        List<Map<String, Object>> bill = new ArrayList<>();
        List<Map<String, Object>> meter = new ArrayList<>();
        if (order != null) {
            bill.add(line("Items", money(order.itemsTotal()), false));
            bill.add(line("Delivery charge", money(order.deliveryCharge), false));
            if (order.tip > 0) {
                bill.add(line("Tip", money(order.tip), false));
            }
            bill.add(line("Total", money(order.price()), true));
        } else if (ended) {
            bill.add(line("Base fare", money(booking.baseFare), false));
            bill.add(line("Distance", money(booking.distanceFare), false));
            bill.add(line("Time", money(booking.timeFare), false));
            if (booking.tollCharge > 0) {
                bill.add(line("Toll", money(booking.tollCharge), false));
            }
            bill.add(line("Total", money(booking.total), true));
            meter.add(line("Distance", String.format(Locale.ROOT, "%.2f km", booking.distanceKm), false));
            meter.add(line("Time", booking.minutes + " min", false));
        }
        List<Map<String, Object>> stops = new ArrayList<>();
        for (int i = 0; i < booking.drops.size() - 1; i++) {
            stops.add(map("stop", "Stop " + (i + 1), "drop_location", booking.drops.get(i).address));
        }
        DutyApi.Offer vehicle = vehicle(request.driver);
        double price = order != null ? order.price() : ended ? booking.total : 0;
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", "" + booking.id);
        details.put("number", "" + booking.number);
        details.put("segment_slug", booking.segmentSlug);
        details.put("segment_sub_group", "" + booking.segmentSubGroup);
        details.put("status", status(booking));
        details.put("status_text", statusText(booking));
        details.put("timestamp", time(booking.offeredAt));
        details.put("date_day", booking.later ? booking.laterDate + " " + booking.laterTime : "");
        details.put("map_image", "");
        details.put("estimate_distance", String.format(Locale.ROOT, "%.1f km", RideApi.km(new double[]{booking.pickup.latitude, booking.pickup.longitude},
                new double[]{booking.drops.get(booking.drops.size() - 1).latitude, booking.drops.get(booking.drops.size() - 1).longitude})));
        details.put("estimate_price", price > 0 ? money(price) : "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("details", details);
        data.put("pickup_details", map("address", order == null ? booking.pickup.address : order.storeName + ", " + booking.pickup.address));
        data.put("drop_details", map("address", booking.drops.get(booking.drops.size() - 1).address));
        data.put("middle_drop", stops);
        data.put("trip_details", trip);
        data.put("bill_details", bill);
        data.put("meter_details", meter);
        data.put("vehicle_details", vehicle == null ? new ArrayList<>() : list(map("vehicle_type", vehicle.vehicleType, "vehicle_model", vehicle.vehicleModel, "vehicle_number", vehicle.vehicleNumber)));
        data.put("customer_details", map("customer_name", customer(booking), "customer_phone", booking.riderPhone,
                "rating", booking.rating >= 0 ? "" + booking.rating : booking.riderRating));
        data.put("payment_details", map("payment_mode", booking.paymentMethod));
        data.put("action_buttons", buttons);
        return BackendServer.ok("Booking details", data);
    }

    // ----- answers' parts -----

    /** The driver's bookings (rides and orders), oldest first. */
    private List<RideBooking> bookings(BackendState.Driver driver) {
        List<RideBooking> own = new ArrayList<>();
        for (RideBooking booking : backend.area(RideApi.class).bookings.values()) {
            if (booking.driverId.equals(driver.id)) {
                own.add(booking);
            }
        }
        return own;
    }

    /** On its way now: accepted (a later one once the driver has reached the pickup) and not completed. */
    private static boolean live(RideBooking booking) {
        switch (booking.state) {
            case ACCEPTED:
                return !booking.later;
            case ARRIVED:
            case STARTED:
            case ENDED:
            case PAID:
                return true;
            default:
                return false;
        }
    }

    /** One booking as the live, scheduled and past lists read it. */
    private Map<String, Object> row(RideBooking booking, BackendState.Driver driver) {
        Order order = orders.get(booking.id);
        DutyApi.Offer vehicle = vehicle(driver);
        RideBooking.Stop drop = booking.drops.get(booking.drops.size() - 1);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("id", booking.id);
        details.put("name", order == null ? booking.segmentName : booking.segmentName + " - " + order.storeName);
        details.put("number", booking.number);
        details.put("segment_image", "");
        details.put("segment_slug", booking.segmentSlug);
        details.put("status", status(booking));
        details.put("status_description", booking.later ? booking.laterDate + " " + booking.laterTime : order == null ? booking.paymentMethod : description(order));
        details.put("status_text", statusText(booking));
        details.put("updated_timestamp", (int) (Math.max(booking.offeredAt, Math.max(booking.startedAt, booking.endedAt)) / 1000));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("details", details);
        row.put("pick_details", map("pick_address", booking.pickup.address, "pick_image", "", "pick_lat", "" + booking.pickup.latitude, "pick_lng", "" + booking.pickup.longitude));
        row.put("drop_details", map("drop_address", drop.address, "drop_image", "", "drop_lat", "" + drop.latitude, "drop_lng", "" + drop.longitude));
        row.put("vehicle_details", vehicle == null ? new ArrayList<>() : list(map("service", booking.segmentName, "vehicle", vehicle.vehicleType,
                "vehicleTypeImage", vehicle.image, "vehicle_image", vehicle.image, "vehicle_make", vehicle.vehicleType,
                "vehicle_model", vehicle.vehicleModel, "vehicle_number", vehicle.vehicleNumber)));
        return row;
    }

    /** The app's drive-mode status code (StatusUtil) of a booking. */
    private static int status(RideBooking booking) {
        switch (booking.state) {
            case ACCEPTED:
                return 6;
            case ARRIVED:
                return 7;
            case STARTED:
                return 10;
            case ENDED:
            case PAID:
            case COMPLETED:
                return 11;
            case REJECTED:
            case EXPIRED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                return 1;
        }
    }

    private String statusText(RideBooking booking) {
        boolean order = orders.containsKey(booking.id);
        switch (booking.state) {
            case OFFERED:
                return booking.later ? "Upcoming" : "New";
            case ACCEPTED:
                return booking.later ? "Scheduled" : "Accepted";
            case ARRIVED:
                return order ? "Arrived at store" : "Arrived";
            case STARTED:
                return order ? "Picked up" : "Riding";
            case ENDED:
                return order ? "Delivered" : "Ended";
            case PAID:
                return "Paid";
            case COMPLETED:
                return "Completed";
            case REJECTED:
                return "Rejected";
            case EXPIRED:
                return "Expired";
            default:
                return "Cancelled";
        }
    }

    private static String customer(RideBooking booking) {
        return booking.riderFirstName + " " + booking.riderLastName;
    }

    private static String description(Order order) {
        List<String> lines = new ArrayList<>();
        for (Item item : order.items) {
            lines.add(item.quantity + " x " + item.name);
        }
        return String.join(", ", lines);
    }

    private String money(double amount) {
        return backend.area(RideApi.class).currency + String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String time(long millis) {
        return DateTimeFormatter.ofPattern("dd MMM, hh:mm a", Locale.ENGLISH).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private static Map<String, Object> line(String name, String value, boolean bold) {
        return map("name", name, "value", value, "bold", bold);
    }

    /** A push about the order for the driver's device: the data map ("title", "body") it receives. */
    private Map<String, String> push(Order order, String type, String title) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("notification_type", type);
        body.put("segment_type", order.booking.segmentSlug);
        body.put("segment_sub_group", order.booking.segmentSubGroup);
        body.put("segment_group_id", order.booking.segmentGroupId);
        body.put("message", title + ": order #" + order.booking.number);
        body.put("segment_data", map("id", order.booking.id));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("body", new com.google.gson.Gson().toJson(body));
        return data;
    }

    private DutyApi.Offer vehicle(BackendState.Driver driver) {
        String vehicleId = backend.area(DutyApi.class).duty(driver.id).vehicleId;
        for (DutyApi.Offer offer : backend.area(DutyApi.class).offers(driver)) {
            if (offer.vehicleId.equals(vehicleId)) {
                return offer;
            }
        }
        return null;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put("" + keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
