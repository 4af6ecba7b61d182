// Part of the backend stand-in (see BackendServer): handyman leads.
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Handyman leads (jobs booked by customers for a day and time), per handyman driver: the lists
 * behind the home screen's tabs and the history, and one lead's state machine: new, accepted or
 * rejected, started once the customer's code (CRN) has been issued, ended with the additional
 * charges the customer agreed to, paid, completed with a rating; or cancelled with a reason. The
 * photos of the work are kept per lead.
 * <p>
 * EndPoints.CancelReasons is shared (see OrderApi): the area that registers it hands a request on
 * to {@link #answer} when {@link #holds} says its segment_id is one of the leads' segments.
 */
public class LeadApi {

    /** Lead statuses (the app's StatusUtil HANDYMAN_* codes). */
    public static final int NEW = 1;
    public static final int CANCELLED_BY_ADMIN = 2;
    public static final int REJECTED = 3;
    public static final int ACCEPTED = 4;
    public static final int CANCELLED_BY_PROVIDER = 5;
    public static final int STARTED = 6;
    public static final int ENDED = 7;

    public static class Lead {
        public int id;
        public int number;
        public String driverId;
        /** The segment (from the driver's setup): id and name. */
        public String segmentId;
        public String segmentName;
        /** Service name to its price. */
        public Map<String, Double> services = new LinkedHashMap<>();
        /** Extra work the customer agreed to during the job, name to price. */
        public Map<String, Double> additionalCharges = new LinkedHashMap<>();
        public String customerName = "Rahul Mehta";
        public String customerPhone = "+919876501234";
        public String address = "B-14 Green Park, New Delhi";
        public String latitude = "28.5594";
        public String longitude = "77.2066";
        public String notes = "";
        public LocalDate date;
        public String time = "10:00 AM";
        /** "Cash" is collected by the provider; any other mode is paid online by the customer. */
        public String paymentMode = "Cash";
        public boolean paid;
        public boolean ratingMandatory = true;
        public int status = NEW;
        public boolean completed;
        public String rating = "";
        /** The code last sent to the customer to start the job, or null before any. */
        public String crn;
        public int crnsSent;
        /** The photos uploaded, as the data URIs the app sent. */
        public List<String> photos = new ArrayList<>();

        public double total() {
            double total = 0;
            for (double price : services.values()) {
                total += price;
            }
            for (double price : additionalCharges.values()) {
                total += price;
            }
            return total;
        }

        public boolean open() {
            return !completed && (status == NEW || status == ACCEPTED || status == STARTED || status == ENDED);
        }

        public boolean cancelled() {
            return status == CANCELLED_BY_ADMIN || status == REJECTED || status == CANCELLED_BY_PROVIDER;
        }
    }

    /** Reasons a provider may give to cancel a lead, by id. */
    public final Map<String, String> cancelReasons = new LinkedHashMap<>();
    public final List<Lead> leads = new ArrayList<>();
    public String currency = "₹";

    private final BackendServer backend;

    LeadApi(BackendServer backend) {
        this.backend = backend;
        cancelReasons.put("1", "Not available at that time");
        cancelReasons.put("2", "Address is too far");
        cancelReasons.put("3", "Customer asked to cancel");
        backend.forDriver("handyman/get-orders", this::list);
        backend.forDriver("handyman/get-order", request -> withLead(request, lead -> BackendServer.ok("Lead", data(lead))));
        backend.forDriver("handyman/accept-reject-order", request -> withLead(request, lead -> acceptReject(lead, request)));
        backend.forDriver("handyman/cancel-order", request -> withLead(request, lead -> cancel(lead, request)));
        backend.forDriver("handyman/start-order-otp", request -> withLead(request, this::sendCrn));
        backend.forDriver("handyman/start-order", request -> withLead(request, this::start));
        backend.forDriver("handyman/end-order", request -> withLead(request, this::end));
        backend.forDriver("handyman/update-payment-order", request -> withLead(request, lead -> payment(lead, request)));
        backend.forDriver("handyman/complete-order", request -> withLead(request, lead -> complete(lead, request)));
        backend.forDriver("upload-booking-image", this::uploadPhoto);
        backend.forDriver("get-booking-image", this::photos);
    }

    // ----- what a test, the start or another area uses -----

    /**
     * A new lead of the segment with this slug (one the driver set up: DutyApi's offers) for the
     * driver, booked for the day, with services given as name, price pairs.
     */
    public Lead newLead(String driverId, String segmentSlug, LocalDate date, Object... services) {
        BackendState.Driver driver = backend.state.driverById(driverId);
        DutyApi.SegmentOffer segment = null;
        for (DutyApi.Offer offer : driver == null ? new ArrayList<DutyApi.Offer>() : backend.area(DutyApi.class).offers(driver)) {
            for (DutyApi.SegmentOffer candidate : offer.segments) {
                if (candidate.slug.equals(segmentSlug)) {
                    segment = candidate;
                }
            }
        }
        if (segment == null) {
            throw new IllegalStateException("driver " + driverId + " does not serve " + segmentSlug);
        }
        Lead lead = new Lead();
        lead.id = 9001 + leads.size();
        lead.number = 430000 + leads.size() + 1;
        lead.driverId = driverId;
        lead.segmentId = "" + segment.id;
        lead.segmentName = segment.name;
        lead.date = date;
        for (int i = 0; i + 1 < services.length; i += 2) {
            lead.services.put("" + services[i], ((Number) services[i + 1]).doubleValue());
        }
        leads.add(lead);
        return lead;
    }

    /** The customer agrees to extra work while the job is accepted or running. */
    public void addCharge(Lead lead, String name, double price) {
        if (lead.status != ACCEPTED && lead.status != STARTED) {
            throw new IllegalStateException("lead " + lead.id + " is not accepted or running");
        }
        lead.additionalCharges.put(name, price);
    }

    public Lead lead(String id) {
        for (Lead lead : leads) {
            if (("" + lead.id).equals(id)) {
                return lead;
            }
        }
        return null;
    }

    /** Whether a request on a shared path (cancel reasons) is about the leads' segments. */
    public boolean holds(BackendServer.Request request) {
        for (Lead lead : leads) {
            if (lead.segmentId.equals(request.field("segment_id"))) {
                return true;
            }
        }
        return false;
    }

    /** Answers a shared path (cancel reasons) for the leads' segments. */
    public Map<String, Object> answer(BackendServer.Request request) {
        List<Map<String, Object>> reasons = new ArrayList<>();
        for (Map.Entry<String, String> reason : cancelReasons.entrySet()) {
            reasons.add(OrderApi.map("id", reason.getKey(), "reason", reason.getValue()));
        }
        return BackendServer.ok("Cancel reasons", reasons);
    }

    // ----- endpoints -----

    /**
     * type ALL (open leads), PENDING (not answered yet), TODAY, TOMORROW, THIS_WEEK (open leads
     * booked for that day or the rest of this week), COMPLETED or CANCELLED.
     */
    private Map<String, Object> list(BackendServer.Request request) {
        String type = request.field("type");
        if (!Arrays.asList("ALL", "PENDING", "TODAY", "TOMORROW", "THIS_WEEK", "COMPLETED", "CANCELLED").contains(type)) {
            return BackendServer.fail("Unknown type " + type);
        }
        LocalDate today = LocalDate.now();
        LocalDate sunday = today.with(DayOfWeek.SUNDAY);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Lead lead : leads) {
            if (!request.driver.id.equals(lead.driverId)) {
                continue;
            }
            boolean shown;
            switch (type) {
                case "PENDING":
                    shown = lead.status == NEW;
                    break;
                case "TODAY":
                    shown = lead.open() && lead.date.equals(today);
                    break;
                case "TOMORROW":
                    shown = lead.open() && lead.date.equals(today.plusDays(1));
                    break;
                case "THIS_WEEK":
                    shown = lead.open() && !lead.date.isBefore(today) && !lead.date.isAfter(sunday);
                    break;
                case "COMPLETED":
                    shown = lead.completed;
                    break;
                case "CANCELLED":
                    shown = lead.cancelled();
                    break;
                default:
                    shown = lead.open();
            }
            if (shown) {
                rows.add(data(lead));
            }
        }
        return BackendServer.ok("Leads", rows);
    }

    /** status "4" accepts, "3" rejects a new lead. */
    private Map<String, Object> acceptReject(Lead lead, BackendServer.Request request) {
        if (lead.status != NEW) {
            return BackendServer.fail("This lead has already been answered");
        }
        String status = request.field("status");
        if ("4".equals(status)) {
            lead.status = ACCEPTED;
            return BackendServer.ok("Lead accepted", data(lead));
        }
        if ("3".equals(status)) {
            lead.status = REJECTED;
            return BackendServer.ok("Lead rejected", data(lead));
        }
        return BackendServer.fail("Unknown status " + status);
    }

    private Map<String, Object> cancel(Lead lead, BackendServer.Request request) {
        if (lead.status != ACCEPTED) {
            return BackendServer.fail("Only an accepted lead that has not started can be cancelled");
        }
        String reason = cancelReasons.get(request.field("reason_id"));
        if (reason == null) {
            return BackendServer.fail("Choose a reason to cancel");
        }
        lead.status = CANCELLED_BY_PROVIDER;
        return BackendServer.ok("Lead cancelled", data(lead));
    }

    /** Sends the customer a new code (CRN) that the provider asks for to start the job. */
    private Map<String, Object> sendCrn(Lead lead) {
        if (lead.status != ACCEPTED) {
            return BackendServer.fail("Accept the lead before starting it");
        }
        lead.crnsSent++;
        lead.crn = "" + (1000 + (lead.id * 7919 + lead.crnsSent * 104729) % 9000);
        return BackendServer.ok("Code sent to the customer", OrderApi.map("order_otp", lead.crn));
    }

    private Map<String, Object> start(Lead lead) {
        if (lead.status != ACCEPTED || lead.crn == null) {
            return BackendServer.fail("Ask the customer for the code before starting");
        }
        lead.status = STARTED;
        return BackendServer.ok("Job started", data(lead));
    }

    private Map<String, Object> end(Lead lead) {
        if (lead.status != STARTED) {
            return BackendServer.fail("Start the job before ending it");
        }
        lead.status = ENDED;
        return BackendServer.ok("Job ended", data(lead));
    }

    /** payment_status "1": the provider collected the bill in cash. */
    private Map<String, Object> payment(Lead lead, BackendServer.Request request) {
        if (lead.status != ENDED || lead.completed) {
            return BackendServer.fail("End the job before taking the payment");
        }
        if (!"1".equals(request.field("payment_status"))) {
            return BackendServer.fail("Unknown payment status " + request.field("payment_status"));
        }
        if (!"Cash".equalsIgnoreCase(lead.paymentMode)) {
            return BackendServer.fail("The customer pays this job online (" + lead.paymentMode + "); wait for the payment");
        }
        lead.paid = true;
        return BackendServer.ok("Payment confirmed", data(lead));
    }

    private Map<String, Object> complete(Lead lead, BackendServer.Request request) {
        if (lead.status != ENDED || lead.completed) {
            return BackendServer.fail("End the job before completing it");
        }
        if (!lead.paid) {
            return BackendServer.fail("The payment of this job is still pending");
        }
        double rating;
        try {
            rating = Double.parseDouble(request.field("rating"));
        } catch (RuntimeException e) {
            rating = 0;
        }
        if (rating < 0 || rating > 5 || (lead.ratingMandatory && rating == 0)) {
            return BackendServer.fail("Rate the customer from 1 to 5");
        }
        lead.rating = "" + rating;
        lead.completed = true;
        return BackendServer.ok("Job completed", data(lead));
    }

    /** image: a data URI, booking_id: the lead; only while the job runs or has just ended. */
    private Map<String, Object> uploadPhoto(BackendServer.Request request) {
        Lead lead = lead(request.field("booking_id"));
        if (lead == null || !request.driver.id.equals(lead.driverId)) {
            return BackendServer.fail("No such lead");
        }
        if (lead.status != STARTED && lead.status != ENDED) {
            return BackendServer.fail("Photos can be added while the job runs");
        }
        String image = request.field("image");
        if (image == null || !image.startsWith("data:image/") || !image.contains(";base64,")) {
            return BackendServer.fail("No photo received");
        }
        lead.photos.add(image.replaceAll("\\s", ""));
        return BackendServer.ok("Photo uploaded", OrderApi.map("count", lead.photos.size()));
    }

    private Map<String, Object> photos(BackendServer.Request request) {
        Lead lead = lead(request.field("booking_id"));
        if (lead == null || !request.driver.id.equals(lead.driverId)) {
            return BackendServer.fail("No such lead");
        }
        return BackendServer.ok("Photos", new ArrayList<>(lead.photos));
    }

    // ----- answers' parts -----

    private interface LeadAnswer {
        Map<String, Object> answer(Lead lead);
    }

    private Map<String, Object> withLead(BackendServer.Request request, LeadAnswer answer) {
        Lead lead = lead(request.field("order_id"));
        if (lead == null || !request.driver.id.equals(lead.driverId)) {
            return BackendServer.fail("No such lead");
        }
        return answer.answer(lead);
    }

    /** One lead as the lists and the lead screen read it (ModelLeadsDetails' data). */
    private Map<String, Object> data(Lead lead) {
        List<Map<String, Object>> actions = new ArrayList<>();
        if (lead.status == NEW) {
            actions.add(action("ACCEPT", "Accept", "27AE60"));
            actions.add(action("REJECT", "Reject", "E74C3C"));
        } else if (lead.status == ACCEPTED) {
            actions.add(action("START", "Start job", "2E86DE"));
            actions.add(action("CANCEL", "Cancel job", "E74C3C"));
        } else if (lead.status == STARTED) {
            actions.add(action("END", "End job", "2E86DE"));
            actions.add(action("UPLOAD_PHOTO", "Photos of the work", "7F8C8D"));
        } else if (lead.status == ENDED && !lead.paid) {
            actions.add(action("CONFIRM_PAYMENT", "Payment received", "27AE60"));
            actions.add(action("UPLOAD_PHOTO", "Photos of the work", "7F8C8D"));
        } else if (lead.status == ENDED && !lead.completed) {
            actions.add(action("COMPLETE", "Complete job", "27AE60"));
        }
        List<Map<String, Object>> payment = new ArrayList<>();
        for (Map.Entry<String, Double> service : lead.services.entrySet()) {
            payment.add(row(service.getKey(), money(service.getValue()), false, "333333"));
        }
        for (Map.Entry<String, Double> charge : lead.additionalCharges.entrySet()) {
            payment.add(row("Additional: " + charge.getKey(), money(charge.getValue()), false, "333333"));
        }
        payment.add(row("Total", money(lead.total()), true, "000000"));
        payment.add(row("Payment (" + lead.paymentMode + ")", lead.paid ? "Paid" : "Pending", true, lead.paid ? "27AE60" : "E67E22"));
        List<Map<String, Object>> services = new ArrayList<>();
        int serviceId = 1;
        for (String name : lead.services.keySet()) {
            services.add(OrderApi.map("id", serviceId++, "service_name", name));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("additional_notes", lead.notes);
        order.put("amount", money(lead.total()));
        order.put("currency", currency);
        order.put("expiring_text", lead.status == NEW ? "Answer before " + lead.date.minusDays(1).format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)) : "");
        order.put("id", lead.id);
        order.put("number", lead.number);
        order.put("order_otp", "");
        order.put("payment_method_id", "Cash".equalsIgnoreCase(lead.paymentMode) ? 1 : 2);
        order.put("payment_mode", lead.paymentMode);
        order.put("segment_id", lead.segmentId);
        order.put("segment_image", "");
        order.put("segment_name", lead.segmentName);
        order.put("status", lead.status);
        order.put("status_text", statusText(lead));
        order.put("paid_status", lead.paid);
        order.put("rating_mandatory", lead.ratingMandatory);
        order.put("payment_details", payment);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address_detail", OrderApi.map("drop_latitude", lead.latitude, "drop_location", lead.address, "drop_longitude", lead.longitude));
        data.put("order_detail", order);
        data.put("timing", OrderApi.map("date", lead.date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)), "time", lead.time));
        data.put("user_detail", OrderApi.map("id", 1, "user_image", "", "user_name", lead.customerName, "user_phone", lead.customerPhone, "display", true));
        data.put("action", actions);
        data.put("service_data", services);
        return data;
    }

    private static String statusText(Lead lead) {
        if (lead.completed) {
            return "Completed";
        }
        switch (lead.status) {
            case NEW:
                return "New lead";
            case CANCELLED_BY_ADMIN:
                return "Cancelled by admin";
            case REJECTED:
                return "Rejected";
            case ACCEPTED:
                return "Accepted";
            case CANCELLED_BY_PROVIDER:
                return "Cancelled";
            case STARTED:
                return "Job started";
            case ENDED:
                return lead.paid ? "Paid" : "Job ended";
            default:
                return "Status " + lead.status;
        }
    }

    private static Map<String, Object> action(String action, String name, String color) {
        return OrderApi.map("action", action, "action_name", name, "action_color", color);
    }

    private static Map<String, Object> row(String key, String value, boolean bold, String color) {
        return OrderApi.map("bold", bold, "color", color, "display", true, "key", key, "status", "", "value", value);
    }

    private String money(double amount) {
        return currency + String.format(Locale.ROOT, "%.2f", amount);
    }
}
