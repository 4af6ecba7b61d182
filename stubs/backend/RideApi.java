// Part of the backend stand-in (see BackendServer): ride offers, tracking a ride, receipt and rating, manual dispatch, chat.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Bookings and what happens to them: a rider's booking is offered to a driver on duty (the push
 * the offer raises waits in {@link #pushes} for the push service, that is a test or the start, to
 * deliver), the driver accepts or rejects it, drives it through arrived, started (after the
 * rider's OTP) and ended (the fare worked out from the ride), confirms the cash (a ride paid
 * otherwise stays unpaid until {@link #paidOnline}) and rates the rider; or cancels it. Also
 * manual bookings made by the driver for a customer, the booking's chat, and the small look-ups
 * the ride screens make (route line, address of a position, toll, SOS numbers, cancel reasons).
 *
 * <p>Shared with the food and grocery orders (OrderApi): AcceptReject, AcceptUpcomingBooking,
 * BookingOrderInfo, AriveAtPickUp, PickOrder, CancelReasons, CancelOrder, SOS and CompleteOrder
 * are served here for every booking of {@link #bookings}. An order is a RideBooking offered through
 * {@link #offer} with its segmentSubGroup (1 or 2) and its {@link RideBooking#info} set to what
 * those endpoints answer as its details; the order's own endpoints move its state.
 */
public class RideApi {

    /** A push for a driver's device: the data map the app's FirebaseMessagingService reads. */
    public static class Push {
        public String driverId;
        public Map<String, String> data = new LinkedHashMap<>();
    }

    /** A manual booking the driver priced (Checkout) and has not confirmed yet. */
    public static class Checkout {
        public String id;
        public String driverId;
        public String firstName;
        public String lastName;
        public String phone;
        public RideBooking.Stop pickup;
        public RideBooking.Stop drop;
        public double estimate;
    }

    // Prices, per booking the same; a test may change them.
    public String currency = "\u20b9";
    public double baseFare = 50;
    public double perKm = 12;
    public double perMinute = 1.5;
    /** How long a driver has to answer an offer. */
    public int offerSeconds = 30;
    /** Cancel reasons by id. */
    public final Map<String, String> cancelReasons = new LinkedHashMap<>();
    /** SOS numbers by name. */
    public final Map<String, String> sosNumbers = new LinkedHashMap<>();
    /** Known places, for the address of a position (the nearest within 2 km). */
    public final List<RideBooking.Stop> places = new ArrayList<>();

    /** Pushes waiting to be delivered, oldest first. */
    public final List<Push> pushes = new ArrayList<>();
    public final Map<Integer, RideBooking> bookings = new LinkedHashMap<>();
    public final Map<String, Checkout> checkouts = new LinkedHashMap<>();

    private final BackendServer backend;
    private final Random random = new Random();
    private final Gson gson = new Gson();
    private int checkoutIds;

    RideApi(BackendServer backend) {
        this.backend = backend;
        cancelReasons.put("1", "Rider did not come");
        cancelReasons.put("2", "Rider asked to cancel");
        cancelReasons.put("3", "Wrong pickup address");
        sosNumbers.put("Police", "100");
        sosNumbers.put("Ambulance", "102");
        places.add(new RideBooking.Stop("Janpath, New Delhi", 28.6139, 77.2090));
        places.add(new RideBooking.Stop("Connaught Place, New Delhi", 28.6315, 77.2167));
        places.add(new RideBooking.Stop("India Gate, New Delhi", 28.6129, 77.2295));
        backend.forDriver("booking-order-accept-reject", this::acceptReject);
        backend.forDriver("accept-upcoming-booking", this::acceptUpcoming);
        backend.forDriver("booking-order-info", request -> withBooking(request, "booking_order_id", this::details));
        backend.forDriver("arrived-at-pickup", this::arrived);
        backend.forDriver("booking/otp_verify", this::verifyOtp);
        backend.forDriver("booking-order-picked", this::started);
        backend.forDriver("reached-at-multi-drop", this::reached);
        backend.forDriver("booking/end", this::ended);
        backend.forDriver("toll-api", request -> withBooking(request, "booking_id",
                booking -> BackendServer.ok("Toll", map("toll_amount", money(booking.toll)))));
        backend.forDriver("upload-loaded-item-image", this::loadedImage);
        backend.forDriver("cancel-reasons", this::cancelReasons);
        backend.forDriver("cancel-booking-order", this::cancel);
        backend.forDriver("sos", this::sos);
        backend.forDriver("ride-payment-status", this::paid);
        backend.forDriver("receipt", request -> withBooking(request, "booking_id", booking ->
                ended(booking) ? BackendServer.ok("Receipt", receipt(booking)) : BackendServer.fail("This ride has not ended")));
        backend.forDriver("complete-booking-order", this::complete);
        backend.forDriver("direction-data", this::direction);
        backend.forDriver("getlocationfromLatlong", this::reverseGeoCode);
        backend.forDriver("manual-booking/checkout", this::checkout);
        backend.forDriver("manual-booking/confirm", this::confirm);
        backend.forDriver("chat", request -> withBooking(request, "booking_id", this::chat));
        backend.forDriver("chat/send_message", this::sendMessage);
    }

    // ----- what a rider, the push service or a test does -----

    /**
     * A rider's booking, offered to its driver (who must be on duty): gives it an id, a number and
     * the rider's OTP, and queues the push that tells the driver's device.
     */
    public RideBooking offer(RideBooking booking) {
        synchronized (backend.state) {
            if (backend.state.driverById(booking.driverId) == null) {
                throw new IllegalArgumentException("No driver " + booking.driverId);
            }
            if (!backend.area(DutyApi.class).duty(booking.driverId).online) {
                throw new IllegalStateException("Driver " + booking.driverId + " is off duty");
            }
            add(booking);
            booking.state = RideBooking.State.OFFERED;
            booking.offeredAt = System.currentTimeMillis();
            push(booking.driverId, booking.later ? "UPCOMING_BOOKING" : booking.segmentSubGroup <= 2 ? "NEW_ORDER" : "NEW_BOOKING",
                    booking.later ? "A ride for later" : "A new ride is waiting", booking, offerData(booking));
            return booking;
        }
    }

    /** The rider writes in the booking's chat; the driver's device gets a CHAT push. */
    public void riderSays(int bookingId, String message) {
        synchronized (backend.state) {
            RideBooking booking = bookings.get(bookingId);
            long now = System.currentTimeMillis() / 1000;
            booking.chat.add(new RideBooking.ChatLine("USER", message, now));
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("booking_id", booking.id);
            chat.put("sender", "USER");
            chat.put("message", message);
            chat.put("timestamp", now);
            chat.put("username", booking.riderFirstName);
            push(booking.driverId, "CHAT", booking.riderFirstName + ": " + message, booking, map("chat", chat));
        }
    }

    /**
     * The rider paid an ended ride online (one not paid in cash), as the payment gateway confirms
     * it: the ride is paid and the driver's device gets the ONLINE_PAYMENT_RECEIVED push.
     */
    public void paidOnline(RideBooking booking) {
        synchronized (backend.state) {
            if (booking.state != RideBooking.State.ENDED || "Cash".equals(booking.paymentMethod)) {
                throw new IllegalStateException("Booking " + booking.id + " is not an ended ride paid online");
            }
            booking.state = RideBooking.State.PAID;
            push(booking.driverId, "ONLINE_PAYMENT_RECEIVED", "Payment received", booking, map("id", booking.id));
        }
    }

    /** The oldest push waiting for this driver, taken out of the queue; null when none waits. */
    public Push takePush(String driverId) {
        synchronized (backend.state) {
            for (Iterator<Push> it = pushes.iterator(); it.hasNext(); ) {
                Push push = it.next();
                if (push.driverId.equals(driverId)) {
                    it.remove();
                    return push;
                }
            }
            return null;
        }
    }

    public RideBooking booking(int id) {
        synchronized (backend.state) {
            return bookings.get(id);
        }
    }

    private void add(RideBooking booking) {
        booking.id = bookings.size() + 1;
        booking.number = 1000 + booking.id;
        booking.otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        booking.dropOtp = String.format(Locale.US, "%04d", random.nextInt(10000));
        bookings.put(booking.id, booking);
    }

    private void push(String driverId, String type, String message, RideBooking booking, Object segmentData) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("notification_type", type);
        body.put("message", message);
        body.put("segment_type", booking.segmentSlug);
        body.put("segment_sub_group", booking.segmentSubGroup);
        body.put("segment_group_id", booking.segmentGroupId);
        body.put("segment_data", segmentData);
        Push push = new Push();
        push.driverId = driverId;
        push.data.put("title", booking.segmentName);
        push.data.put("body", gson.toJson(body));
        pushes.add(push);
    }

    /** The offer as the allotment screens read it (the push's segment_data). */
    private Map<String, Object> offerData(RideBooking booking) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", booking.id);
        data.put("segment_type", booking.segmentSlug);
        data.put("timer", offerSeconds * 1000);
        data.put("cancel_able", true);
        data.put("later_booking_date", booking.laterDate);
        data.put("later_booking_time", booking.laterTime);
        Map<String, Object> highlights = new LinkedHashMap<>();
        highlights.put("name", booking.segmentName);
        highlights.put("number", booking.number);
        highlights.put("description", String.format(Locale.US, "%.1f km trip", routeKm(booking.pickup, booking.drops)));
        highlights.put("price", currency + " " + money(estimate(booking.pickup, booking.drops)));
        highlights.put("payment_mode", booking.paymentMethod);
        data.put("highlights", highlights);
        data.put("pickup_details", stops("Pickup", Collections.singletonList(booking.pickup)));
        data.put("drop_details", stops("Drop", booking.drops));
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("name", booking.riderFirstName + " " + booking.riderLastName);
        customer.put("email", booking.riderEmail);
        customer.put("image", "");
        customer.put("phone", booking.riderPhone);
        data.put("customer_details", Collections.singletonList(customer));
        data.put("package_details", map("items", items(booking)));
        data.put("additional_notes", new ArrayList<>());
        return data;
    }

    private static Map<String, Object> stops(String header, List<RideBooking.Stop> stops) {
        List<Map<String, Object>> locations = new ArrayList<>();
        for (RideBooking.Stop stop : stops) {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("address", stop.address);
            location.put("lat", "" + stop.latitude);
            location.put("lng", "" + stop.longitude);
            locations.add(location);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("header", header);
        details.put("locations", locations);
        return details;
    }

    // ----- endpoints -----

    private interface BookingAnswer {
        Map<String, Object> answer(RideBooking booking);
    }

    /** Runs the answer on the driver's own booking named by the field, or says there is none. */
    private Map<String, Object> withBooking(BackendServer.Request request, String field, BookingAnswer answer) {
        RideBooking booking = own(request, field);
        return booking == null ? BackendServer.fail("No such booking") : answer.answer(booking);
    }

    private RideBooking own(BackendServer.Request request, String field) {
        RideBooking booking;
        try {
            booking = bookings.get(Integer.parseInt(("" + request.field(field)).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        return booking != null && booking.driverId.equals(request.driver.id) ? booking : null;
    }

    private Map<String, Object> acceptReject(BackendServer.Request request) {
        return withBooking(request, "booking_order_id", booking -> {
            if (booking.state != RideBooking.State.OFFERED) {
                return BackendServer.fail("This booking is no longer available");
            }
            if (!booking.later && System.currentTimeMillis() - booking.offeredAt > offerSeconds * 1000L) {
                booking.state = RideBooking.State.EXPIRED;
                return BackendServer.fail("This booking has expired");
            }
            if ("REJECT".equals(request.field("status"))) {
                booking.state = RideBooking.State.REJECTED;
                return BackendServer.ok("Booking rejected", null);
            }
            if (!"ACCEPT".equals(request.field("status"))) {
                return BackendServer.fail("Unknown status " + request.field("status"));
            }
            if (booking.later) {
                return BackendServer.fail("Accept a ride for later from the upcoming bookings");
            }
            booking.state = RideBooking.State.ACCEPTED;
            keepPosition(booking, request);
            return details(booking);
        });
    }

    private Map<String, Object> acceptUpcoming(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            if (booking.state != RideBooking.State.OFFERED || !booking.later) {
                return BackendServer.fail("This booking is no longer available");
            }
            booking.state = RideBooking.State.ACCEPTED;
            return BackendServer.ok("Booking accepted for " + booking.laterDate + " " + booking.laterTime, null);
        });
    }

    private Map<String, Object> arrived(BackendServer.Request request) {
        return withBooking(request, "booking_order_id", booking -> {
            if (booking.state != RideBooking.State.ACCEPTED) {
                return BackendServer.fail("The ride is not on its way to the pickup");
            }
            booking.state = RideBooking.State.ARRIVED;
            keepPosition(booking, request);
            return details(booking);
        });
    }

    private Map<String, Object> verifyOtp(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            if (booking.state != RideBooking.State.ARRIVED) {
                return BackendServer.fail("The ride is not waiting at the pickup");
            }
            if (!booking.otp.equals(("" + request.field("otp")).trim())) {
                return BackendServer.fail("Wrong OTP");
            }
            booking.otpVerified = true;
            return BackendServer.ok("OTP verified", null);
        });
    }

    private Map<String, Object> started(BackendServer.Request request) {
        return withBooking(request, "booking_order_id", booking -> {
            if (booking.state != RideBooking.State.ARRIVED) {
                return BackendServer.fail("The ride is not waiting at the pickup");
            }
            if (booking.rideStartOtp && !booking.otpVerified) {
                return BackendServer.fail("Ask the rider for the OTP first");
            }
            if (metered(booking) && meter(request) == null) {
                return BackendServer.fail("Send the meter's photo and reading");
            }
            booking.state = RideBooking.State.STARTED;
            booking.startedAt = System.currentTimeMillis();
            booking.startMeterValue = "" + request.field("send_meter_value");
            booking.path.clear();
            keepPosition(booking, request);
            return details(booking);
        });
    }

    private Map<String, Object> reached(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            if (booking.state != RideBooking.State.STARTED || !booking.moreDropsAhead()) {
                return BackendServer.fail("No drop is left before the last one");
            }
            if (!receiverCodeRight(booking, request)) {
                return BackendServer.fail("Wrong code from the receiver");
            }
            keepPosition(booking, request);
            booking.dropsReached++;
            return details(booking);
        });
    }

    private Map<String, Object> ended(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            if (booking.state != RideBooking.State.STARTED) {
                return BackendServer.fail("The ride has not started");
            }
            if (booking.moreDropsAhead()) {
                return BackendServer.fail("Reach the drops before the last one first");
            }
            if (!receiverCodeRight(booking, request)) {
                return BackendServer.fail("Wrong code from the receiver");
            }
            Double start = metered(booking) ? meter(booking.startMeterValue) : null;
            Double end = metered(booking) ? meter(request) : null;
            if (metered(booking) && (end == null || start == null || end < start)) {
                return BackendServer.fail("Send the meter's photo and a reading not below the start's");
            }
            double toll = 0;
            if (!"0".equals(booking.tollEnable)) {
                try {
                    toll = Double.parseDouble(("" + request.field("manual_toll_charge")).trim());
                } catch (NumberFormatException e) {
                    return BackendServer.fail("The toll must be a number");
                }
                if (toll < 0) {
                    return BackendServer.fail("The toll must be a number");
                }
            }
            keepPosition(booking, request);
            booking.endedAt = System.currentTimeMillis();
            booking.endMeterValue = "" + request.field("send_meter_value");
            booking.receiverSignature = "" + request.field("receiver_image");
            booking.dropsReached = booking.drops.size();
            fare(booking, toll);
            // unpaid until settled: cash by the driver's confirmation, any other payment by paidOnline
            booking.state = RideBooking.State.ENDED;
            return BackendServer.ok("Ride ended", receipt(booking));
        });
    }

    private Map<String, Object> loadedImage(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            String image = request.field("image");
            if (image == null || !image.startsWith("data:image/") || image.endsWith(",")) {
                return BackendServer.fail("No image came");
            }
            booking.loadedImages.add(image);
            return BackendServer.ok("Image uploaded", map("uploaded_image", image));
        });
    }

    private Map<String, Object> cancelReasons(BackendServer.Request request) {
        LeadApi leads = backend.area(LeadApi.class);
        if (leads.holds(request)) {
            return leads.answer(request);
        }
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (Map.Entry<String, String> reason : cancelReasons.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", reason.getKey());
            item.put("reason", reason.getValue());
            reasons.add(item);
        }
        return BackendServer.ok("Cancel reasons", reasons);
    }

    private Map<String, Object> cancel(BackendServer.Request request) {
        return withBooking(request, "booking_order_id", booking -> {
            if (booking.state != RideBooking.State.ACCEPTED && booking.state != RideBooking.State.ARRIVED) {
                return BackendServer.fail("This booking can no longer be cancelled");
            }
            if (!cancelReasons.containsKey(request.field("cancel_reason_id"))) {
                return BackendServer.fail("Choose a reason to cancel");
            }
            booking.state = RideBooking.State.CANCELLED;
            booking.cancelReasonId = request.field("cancel_reason_id");
            return BackendServer.ok("Booking cancelled", null);
        });
    }

    private Map<String, Object> sos(BackendServer.Request request) {
        List<Map<String, Object>> numbers = new ArrayList<>();
        for (Map.Entry<String, String> number : sosNumbers.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", number.getKey());
            item.put("number", number.getValue());
            numbers.add(item);
        }
        return BackendServer.ok("SOS numbers", numbers);
    }

    private Map<String, Object> paid(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            if (booking.state != RideBooking.State.ENDED) {
                return BackendServer.fail(booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED
                        ? "The payment is already recorded" : "The ride has not ended");
            }
            if (!"1".equals(request.field("payment_status"))) {
                return BackendServer.fail("Unknown payment status " + request.field("payment_status"));
            }
            if (!"Cash".equals(booking.paymentMethod)) {
                return BackendServer.fail("The rider pays this ride online (" + booking.paymentMethod + "); wait for the payment");
            }
            booking.state = RideBooking.State.PAID;
            return BackendServer.ok("Payment received", receipt(booking));
        });
    }

    private Map<String, Object> complete(BackendServer.Request request) {
        return withBooking(request, "booking_order_id", booking -> {
            if (booking.state == RideBooking.State.ENDED) {
                return BackendServer.fail("Confirm the payment first");
            }
            if (booking.state != RideBooking.State.PAID) {
                return BackendServer.fail("This booking can't be completed now");
            }
            float rating;
            try {
                rating = Float.parseFloat(("" + request.field("rating")).trim());
            } catch (NumberFormatException e) {
                return BackendServer.fail("The rating must be a number");
            }
            if (rating < 0 || rating > 5) {
                return BackendServer.fail("The rating must be from 0 to 5");
            }
            booking.rating = rating;
            booking.state = RideBooking.State.COMPLETED;
            Map<String, Object> data = booking.info != null ? new LinkedHashMap<>() : receipt(booking);
            data.put("data", map("driver_online", backend.area(DutyApi.class).duty(booking.driverId).online));
            return BackendServer.ok("Booking completed", data);
        });
    }

    private Map<String, Object> direction(BackendServer.Request request) {
        try {
            double[] from = {Double.parseDouble(request.field("from_latitude")), Double.parseDouble(request.field("from_longitude"))};
            double[] to = {Double.parseDouble(request.field("to_latitude")), Double.parseDouble(request.field("to_longitude"))};
            return BackendServer.ok("Direction", map("poly_point", encode(from, to)));
        } catch (NumberFormatException | NullPointerException e) {
            return BackendServer.fail("The route needs two positions");
        }
    }

    private Map<String, Object> reverseGeoCode(BackendServer.Request request) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.field("latitude"));
            longitude = Double.parseDouble(request.field("longitude"));
        } catch (NumberFormatException | NullPointerException e) {
            return BackendServer.fail("No position came");
        }
        RideBooking.Stop here = new RideBooking.Stop("", latitude, longitude);
        String address = String.format(Locale.US, "%.4f, %.4f", latitude, longitude);
        double nearest = 2;
        for (RideBooking.Stop place : places) {
            if (km(here, place) < nearest) {
                nearest = km(here, place);
                address = place.address;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", address);
        data.put("country_code", request.driver.countryCode);
        return BackendServer.ok("Address", data);
    }

    private Map<String, Object> checkout(BackendServer.Request request) {
        Checkout checkout = new Checkout();
        try {
            checkout.pickup = new RideBooking.Stop(request.field("pickup_location"),
                    Double.parseDouble(request.field("pickup_latitude")), Double.parseDouble(request.field("pickup_longitude")));
            JsonArray drops = JsonParser.parseString(request.field("drop_location")).getAsJsonArray();
            JsonObject drop = drops.get(drops.size() - 1).getAsJsonObject();
            checkout.drop = new RideBooking.Stop(drop.get("drop_location").getAsString(),
                    Double.parseDouble(drop.get("drop_latitude").getAsString()), Double.parseDouble(drop.get("drop_longitude").getAsString()));
        } catch (RuntimeException e) {
            return BackendServer.fail("The pickup and drop are needed");
        }
        checkout.firstName = ("" + request.field("first_name")).trim();
        checkout.lastName = ".".equals(request.field("last_name")) ? "" : ("" + request.field("last_name")).trim();
        checkout.phone = ("" + request.field("phone")).trim();
        if (checkout.firstName.isEmpty() || checkout.phone.replaceAll("[^0-9]", "").length() < 6) {
            return BackendServer.fail("The customer's name and phone are needed");
        }
        checkout.id = "" + (++checkoutIds);
        checkout.driverId = request.driver.id;
        checkout.estimate = estimate(checkout.pickup, Collections.singletonList(checkout.drop));
        checkouts.put(checkout.id, checkout);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", checkout.id);
        data.put("customer_details", checkout.firstName + " " + checkout.phone);
        data.put("trip_details", checkout.pickup.address + " \u2192 " + checkout.drop.address
                + String.format(Locale.US, " (%.1f km)", km(checkout.pickup, checkout.drop)));
        data.put("trip_estimate", currency + " " + money(checkout.estimate));
        return BackendServer.ok("Checkout", data);
    }

    private Map<String, Object> confirm(BackendServer.Request request) {
        Checkout checkout = checkouts.get(request.field("checkout_id"));
        if (checkout == null || !checkout.driverId.equals(request.driver.id)) {
            return BackendServer.fail("No such checkout");
        }
        checkouts.remove(checkout.id);
        RideBooking booking = new RideBooking();
        booking.driverId = checkout.driverId;
        booking.riderFirstName = checkout.firstName;
        booking.riderLastName = checkout.lastName;
        booking.riderPhone = checkout.phone;
        booking.riderEmail = "";
        booking.riderRating = "";
        booking.pickup = checkout.pickup;
        booking.drops.add(checkout.drop);
        // the customer is with the driver: no code was sent to them
        booking.rideStartOtp = false;
        add(booking);
        booking.state = RideBooking.State.ACCEPTED;
        keepPosition(booking, request);
        return details(booking);
    }

    private Map<String, Object> chat(RideBooking booking) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (RideBooking.ChatLine line : booking.chat) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("message", line.message);
            item.put("sender", line.sender);
            item.put("timestamp", "" + line.timestamp);
            lines.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_name", booking.riderFirstName + " " + booking.riderLastName);
        data.put("user_image", "");
        data.put("phone", booking.riderPhone);
        data.put("number", "" + booking.number);
        data.put("chat", lines);
        return BackendServer.ok("Chat", data);
    }

    private Map<String, Object> sendMessage(BackendServer.Request request) {
        return withBooking(request, "booking_id", booking -> {
            String message = request.field("message") == null ? "" : request.field("message").trim();
            if (message.isEmpty()) {
                return BackendServer.fail("Write a message first");
            }
            if (booking.state.ordinal() < RideBooking.State.ACCEPTED.ordinal() || booking.state.ordinal() > RideBooking.State.STARTED.ordinal()) {
                return BackendServer.fail("The chat of this booking is closed");
            }
            RideBooking.ChatLine line = new RideBooking.ChatLine("DRIVER", message, System.currentTimeMillis() / 1000);
            booking.chat.add(line);
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("driver", request.driver.firstName);
            chat.put("message", line.message);
            chat.put("sender", line.sender);
            chat.put("timestamp", "" + line.timestamp);
            return BackendServer.ok("Message sent", map("chat", chat));
        });
    }

    // ----- answers -----

    /** The booking as the tracking screen reads it (or the other area's shape for an order). */
    private Map<String, Object> details(RideBooking booking) {
        if (booking.info != null) {
            return BackendServer.ok("Booking", booking.info.apply(booking));
        }
        boolean started = booking.state == RideBooking.State.STARTED || ended(booking);
        RideBooking.Stop destination = started ? booking.nextDrop() : booking.pickup;
        Map<String, Object> highlights = new LinkedHashMap<>();
        highlights.put("id", booking.id);
        highlights.put("number", booking.number);
        highlights.put("segment_group_id", booking.segmentGroupId);
        highlights.put("segment_id", booking.segmentId);
        highlights.put("segment_sub_group", booking.segmentSubGroup);
        highlights.put("segment_name", booking.segmentName);
        highlights.put("segment_slug", booking.segmentSlug);
        highlights.put("status", status(booking));
        highlights.put("status_text", statusText(booking));
        highlights.put("additional_notes", booking.additionalNotes);
        highlights.put("chat_enable", true);
        highlights.put("ride_start_otp", booking.rideStartOtp && !booking.otpVerified);
        highlights.put("toll_enable", booking.tollEnable);
        highlights.put("reached_at_multi_drop", booking.moreDropsAhead());
        highlights.put("delivery_drop_otp", booking.deliveryDropOtp);
        highlights.put("delivery_drop_qr", booking.deliveryDropQr);
        highlights.put("cancel_able", booking.state == RideBooking.State.ACCEPTED || booking.state == RideBooking.State.ARRIVED);
        highlights.put("widget_image", "");
        highlights.put("service_type", booking.serviceType);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("id", booking.id);
        payment.put("amount", money(ended(booking) ? booking.total : estimate(booking.pickup, booking.drops)));
        payment.put("currency", currency);
        payment.put("payment_method", booking.paymentMethod);
        payment.put("status", booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED);
        Map<String, Object> marker = new LinkedHashMap<>();
        marker.put("lat", "" + destination.latitude);
        marker.put("long", "" + destination.longitude);
        marker.put("color", started ? "E74C3C" : "2ECC71");
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("address_text", destination.address);
        current.put("editable", false);
        current.put("markers", Collections.singletonList(marker));
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", booking.id);
        customer.put("first_name", booking.riderFirstName);
        customer.put("last_name", booking.riderLastName);
        customer.put("phone_number", booking.riderPhone);
        customer.put("rating", booking.riderRating);
        customer.put("email", booking.riderEmail);
        customer.put("profile_image", "");
        List<Map<String, Object>> actions = new ArrayList<>();
        for (String action : "DELIVERY".equals(booking.segmentSlug) ? new String[]{"NAVIGATE", "PHONE", "SOS", "PACKAGE_DETAILS"}
                : new String[]{"NAVIGATE", "PHONE", "SOS"}) {
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("action", action);
            button.put("name", action.charAt(0) + action.substring(1).toLowerCase(Locale.US).replace('_', ' '));
            button.put("icon", "");
            actions.add(button);
        }
        List<Map<String, Object>> pickups = new ArrayList<>();
        pickups.add(point(booking.pickup));
        List<Map<String, Object>> drops = new ArrayList<>();
        for (int i = Math.min(booking.dropsReached, booking.drops.size() - 1); i < booking.drops.size(); i++) {
            drops.add(point(booking.drops.get(i)));
        }
        double[] from = booking.path.isEmpty() ? new double[]{booking.pickup.latitude, booking.pickup.longitude} : booking.path.get(booking.path.size() - 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("highlights", highlights);
        data.put("path_type", "STATIC");
        data.put("payment_details", payment);
        data.put("current_destination_details", current);
        data.put("poly_line", encode(from, new double[]{destination.latitude, destination.longitude}));
        data.put("customer_details", customer);
        data.put("pic_uploadable", "DELIVERY".equals(booking.segmentSlug));
        data.put("action_buttons", actions);
        data.put("pick_up_details", pickups);
        data.put("drop_off_details", drops);
        data.put("product_loaded_images", new ArrayList<>(booking.loadedImages));
        List<Map<String, Object>> packages = new ArrayList<>();
        if (!booking.packageItems.isEmpty()) {
            Map<String, Object> parcel = new LinkedHashMap<>();
            parcel.put("images", new ArrayList<>());
            parcel.put("items", items(booking));
            packages.add(parcel);
        }
        data.put("packages", packages);
        data.put("driver_clicked_images", new ArrayList<>());
        return BackendServer.ok("Booking", data);
    }

    private static List<Map<String, Object>> items(RideBooking booking) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < booking.packageItems.size(); i++) {
            RideBooking.PackageItem item = booking.packageItems.get(i);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", i + 1);
            entry.put("product_name", item.name);
            entry.put("quantity", item.quantity);
            entry.put("weight_unit", item.unit);
            items.add(entry);
        }
        return items;
    }

    /** The ride has ended (its fare is known), whether paid and rated or not. */
    private static boolean ended(RideBooking booking) {
        return booking.state == RideBooking.State.ENDED || booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED;
    }

    private static Map<String, Object> point(RideBooking.Stop stop) {
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("location", stop.address);
        point.put("lat", "" + stop.latitude);
        point.put("lng", "" + stop.longitude);
        return point;
    }

    /** The tracking screen's status: 1002 on the way, 1003 at the pickup, 1004 riding, 1005 ended, 1006 cancelled, 1007 done. */
    private static int status(RideBooking booking) {
        switch (booking.state) {
            case OFFERED:
                return 1001;
            case ACCEPTED:
                return 1002;
            case ARRIVED:
                return 1003;
            case STARTED:
                return 1004;
            case ENDED:
            case PAID:
                return 1005;
            case CANCELLED:
            case REJECTED:
            case EXPIRED:
                return 1006;
            default:
                return 1007;
        }
    }

    /** What the slider says the next step is. */
    private static String statusText(RideBooking booking) {
        switch (booking.state) {
            case ACCEPTED:
                return "Arrived at pickup";
            case ARRIVED:
                return "Start ride";
            case STARTED:
                return booking.moreDropsAhead() ? "Reached drop " + (booking.dropsReached + 1) : "End ride";
            case ENDED:
            case PAID:
                return "Ride ended";
            case CANCELLED:
                return "Cancelled";
            default:
                return "" + booking.state;
        }
    }

    /** The receipt of an ended ride, as the final screen reads it. */
    private Map<String, Object> receipt(RideBooking booking) {
        boolean paid = booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED;
        Map<String, Object> highlights = new LinkedHashMap<>();
        highlights.put("id", "" + booking.id);
        highlights.put("number", "" + booking.number);
        highlights.put("segment_slug", booking.segmentSlug);
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("amount", money(booking.total));
        payment.put("currency", currency);
        payment.put("payment_method", booking.paymentMethod);
        payment.put("payment_text", paid ? "Paid" : "Cash".equals(booking.paymentMethod) ? "Collect from rider" : "Payment pending");
        List<Map<String, Object>> addresses = new ArrayList<>();
        addresses.add(address(booking.pickup.address, "2ECC71"));
        for (RideBooking.Stop drop : booking.drops) {
            addresses.add(address(drop.address, "E74C3C"));
        }
        List<Map<String, Object>> bill = new ArrayList<>();
        bill.add(line("Base fare", money(booking.baseFare), false));
        bill.add(line(String.format(Locale.US, "Distance (%.2f km)", booking.distanceKm), money(booking.distanceFare), false));
        bill.add(line("Time (" + booking.minutes + " min)", money(booking.timeFare), false));
        if (booking.tollCharge > 0) {
            bill.add(line("Toll", money(booking.tollCharge), false));
        }
        bill.add(line("Total", currency + " " + money(booking.total), true));
        List<Map<String, Object>> actions = new ArrayList<>();
        if (booking.state == RideBooking.State.ENDED && "Cash".equals(booking.paymentMethod)) {
            actions.add(action("CASH_CONFIRM", "Cash received", "2ECC71"));
        } else if (booking.state == RideBooking.State.PAID) {
            actions.add(action("RATE_USER", "Rate rider", "AF3330"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("highlights", highlights);
        data.put("payment_info", payment);
        data.put("address_details", addresses);
        data.put("bill_details", bill);
        data.put("action_buttons", actions);
        return data;
    }

    private static Map<String, Object> address(String address, String color) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("address", address);
        item.put("color", color);
        return item;
    }

    private static Map<String, Object> line(String name, String value, boolean bold) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("value", value);
        item.put("bold", bold);
        return item;
    }

    private static Map<String, Object> action(String action, String name, String color) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("action", action);
        item.put("action_name", name);
        item.put("color", color);
        return item;
    }

    // ----- fares and positions -----

    /** Service types 2 and 4 go by the meter: its photo and reading at the start and the end. */
    private static boolean metered(RideBooking booking) {
        return booking.serviceType == 2 || booking.serviceType == 4;
    }

    /** The meter reading (km) sent with its photo, or null when either is missing. */
    private static Double meter(BackendServer.Request request) {
        String image = request.field("send_meter_image");
        return image == null || !image.startsWith("data:image/") || image.endsWith(",") ? null : meter(request.field("send_meter_value"));
    }

    private static Double meter(String value) {
        try {
            return Double.parseDouble(("" + value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A delivery with a code at the drop: the code the app sends (typed or scanned) is the receiver's. */
    private static boolean receiverCodeRight(RideBooking booking, BackendServer.Request request) {
        return !(booking.deliveryDropOtp || booking.deliveryDropQr) || booking.dropOtp.equals(("" + request.field("receiver_otp")).trim());
    }

    /**
     * The fare of an ended ride: the base fare, the distance driven (along the positions the app
     * sent from the start on, or by the meter) and the whole minutes from start to end at their prices, and the toll.
     */
    void fare(RideBooking booking, double toll) {
        double km = 0;
        for (int i = 1; i < booking.path.size(); i++) {
            km += km(booking.path.get(i - 1), booking.path.get(i));
        }
        if (metered(booking)) {
            km = meter(booking.endMeterValue) - meter(booking.startMeterValue);
        }
        booking.distanceKm = round(km);
        booking.minutes = Math.max(0, (booking.endedAt - booking.startedAt) / 60000);
        booking.baseFare = baseFare;
        booking.distanceFare = round(perKm * booking.distanceKm);
        booking.timeFare = round(perMinute * booking.minutes);
        booking.tollCharge = round(toll);
        booking.total = round(booking.baseFare + booking.distanceFare + booking.timeFare + booking.tollCharge);
    }

    /** The fare of the straight way through the stops at 30 km/h, before the ride. */
    private double estimate(RideBooking.Stop pickup, List<RideBooking.Stop> drops) {
        double km = routeKm(pickup, drops);
        return round(baseFare + perKm * km + perMinute * Math.round(km * 2));
    }

    /** The straight way from the pickup through the drops, in km. */
    private static double routeKm(RideBooking.Stop pickup, List<RideBooking.Stop> drops) {
        double km = 0;
        RideBooking.Stop from = pickup;
        for (RideBooking.Stop drop : drops) {
            km += km(from, drop);
            from = drop;
        }
        return km;
    }

    /** Keeps the position the app sent with a ride request (it is on the ride's path once started). */
    private static void keepPosition(RideBooking booking, BackendServer.Request request) {
        try {
            booking.path.add(new double[]{Double.parseDouble(request.field("latitude")), Double.parseDouble(request.field("longitude"))});
        } catch (NumberFormatException | NullPointerException e) {
            // no position came with this request
        }
    }

    private static double km(RideBooking.Stop a, RideBooking.Stop b) {
        return km(new double[]{a.latitude, a.longitude}, new double[]{b.latitude, b.longitude});
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The points as an encoded polyline (the format the maps utilities decode). */
    static String encode(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
