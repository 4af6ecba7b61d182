// Part of the backend stand-in (see BackendServer): wallet, cash-out, top-up, cards, earnings.
// The wallet's transactions and balance are computed from the driver's completed rides (less the
// commission), the top-ups credited to it and the cash-outs requested from it. Payment gateways
// are billing services: every payment starts unpaid and only markPaid (a test's call, standing
// for the gateway's confirmation) makes it paid; the wallet is credited only for a paid payment.
package backend;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WalletApi {

    /** A ride (or order) a driver completed, as earnings and the wallet count it. */
    public static class CompletedRide {
        public String id;
        public String driverId;
        public String orderNo;
        public double fare;
        public String segmentId;
        /** The customer paid the driver in cash (the driver then owes the commission). */
        public boolean cash;
        public long completedAt;
    }

    public static class CashOut {
        public String id;
        public String driverId;
        public double amount;
        public String status = "PENDING";
        public long createdAt;
    }

    public static class Card {
        public String id;
        public String driverId;
        public String gateway;
        public String last4;
        public String expMonth;
        public String expYear;
    }

    /** A top-up through a gateway: unpaid until markPaid, credited once to the wallet. */
    public static class Payment {
        public String id;
        public String driverId;
        public String gateway;
        public double amount;
        public String cardId;
        public boolean paid;
        public boolean credited;
        public long createdAt;
        public long creditedAt;
    }

    public static class Transaction {
        public String type;
        public double amount;
        public String narration;
        public long at;

        Transaction(String type, double amount, String narration, long at) {
            this.type = type;
            this.amount = amount;
            this.narration = narration;
            this.at = at;
        }
    }

    public String currency = "INR";
    /** The company's share of each fare, in percent. */
    public double commissionPercent = 10;
    public int pageSize = 10;
    /** The gateways offered for a top-up: id, name, slug and (for PayGate) the page-request URL. */
    public final List<Map<String, Object>> gateways = new ArrayList<>();
    public final List<CompletedRide> rides = new ArrayList<>();
    public final List<CashOut> cashOuts = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();

    private final BackendServer backend;
    private int lastId;

    WalletApi(BackendServer backend) {
        this.backend = backend;
        gateways.add(gateway("1", "Paystack", "PAYSTACK", ""));
        gateways.add(gateway("2", "PayGate", "PayGate", "paygate/initiate"));
        gateways.add(gateway("3", "PayPal", "PAYPAL", ""));
        gateways.add(gateway("4", "ProxyPay", "PROXY_PAY", ""));
        gateways.add(gateway("5", "Stripe", "STRIPE", ""));

        backend.forDriver("wallet/transaction", request -> transactions(request, 1));
        backend.forDriver("cashout/request", this::cashOutRequest);
        backend.forDriver("cashout/history", this::cashOutHistory);
        backend.forDriver("payment-gateway-list", request -> BackendServer.ok("Payment gateways", gatewayList()));
        backend.forDriver("cards", this::viewCards);
        backend.forDriver("save-card", this::saveCard);
        backend.forDriver("card/delete", this::deleteCard);
        backend.forDriver("card/make-payment", this::chargeCard);
        backend.forDriver("wallet/add-money", this::addMoney);
        backend.forDriver("paypal", request -> pagePayment(request, "PAYPAL", "paypal/checkout/"));
        backend.forDriver("paygate/initiate", request -> pagePayment(request, "PayGate", "paygate/checkout/"));
        backend.forDriver("proxy_pay/initiate_transaction", this::proxyPayStart);
        backend.forDriver("proxy_pay/transaction_status", this::proxyPayStatus);
        backend.forDriver("account/earnings", this::earnings);
    }

    private Map<String, Object> gateway(String id, String name, String slug, String path) {
        Map<String, Object> gateway = new LinkedHashMap<>();
        gateway.put("id", id);
        gateway.put("name", name);
        gateway.put("slug", slug);
        gateway.put("redirect_url", path);
        return gateway;
    }

    // ----- what a test gives the server or asks of it -----

    /**
     * Records a ride the driver completed in the segment (SetupApi's segment id), paid in cash or
     * online, for the wallet and earnings.
     */
    public CompletedRide recordCompletedRide(String driverId, double fare, String segmentId, LocalDateTime completedAt, boolean cash) {
        CompletedRide ride = new CompletedRide();
        ride.id = nextId();
        ride.orderNo = "ORD" + ride.id;
        ride.driverId = driverId;
        ride.fare = fare;
        ride.segmentId = segmentId;
        ride.cash = cash;
        ride.completedAt = completedAt.atZone(ZoneId.systemDefault()).toEpochSecond();
        rides.add(ride);
        return ride;
    }

    /**
     * The gateway confirms the payment. ProxyPay reports to the server itself, so its payments are
     * credited at once; the others are credited when the app then asks (wallet/add-money).
     */
    public void markPaid(String paymentId) {
        Payment payment = payment(paymentId);
        payment.paid = true;
        if (payment.gateway.equals("PROXY_PAY")) {
            credit(payment);
        }
    }

    /**
     * The driver's completed rides: those recorded here and the taxi bookings RideApi holds that
     * were paid (a food or grocery order there carries its own details and is not counted).
     */
    public List<CompletedRide> completedRides(String driverId) {
        List<CompletedRide> list = new ArrayList<>();
        for (CompletedRide ride : rides) {
            if (ride.driverId.equals(driverId)) {
                list.add(ride);
            }
        }
        for (RideBooking booking : backend.area(RideApi.class).bookings.values()) {
            if (driverId.equals(booking.driverId) && booking.info == null
                    && (booking.state == RideBooking.State.PAID || booking.state == RideBooking.State.COMPLETED)) {
                CompletedRide ride = new CompletedRide();
                ride.id = "" + booking.id;
                ride.orderNo = "" + booking.number;
                ride.driverId = driverId;
                ride.fare = booking.total;
                ride.segmentId = "" + booking.segmentId;
                ride.cash = booking.paymentMethod.equalsIgnoreCase("Cash");
                ride.completedAt = booking.endedAt / 1000;
                list.add(ride);
            }
        }
        return list;
    }

    /** The driver's latest payment, or null. */
    public Payment latestPayment(String driverId) {
        Payment latest = null;
        for (Payment payment : payments) {
            if (payment.driverId.equals(driverId)) {
                latest = payment;
            }
        }
        return latest;
    }

    public double balance(String driverId) {
        double balance = 0;
        for (Transaction transaction : transactions(driverId)) {
            balance += transaction.type.equals("Credit") ? transaction.amount : -transaction.amount;
        }
        return round(balance);
    }

    /** The driver's wallet transactions, newest first. */
    public List<Transaction> transactions(String driverId) {
        List<Transaction> list = new ArrayList<>();
        for (CompletedRide ride : completedRides(driverId)) {
            double commission = commission(ride);
            if (ride.cash) {
                list.add(new Transaction("Debit", commission, "Commission on cash ride " + ride.orderNo, ride.completedAt));
            } else {
                list.add(new Transaction("Credit", round(ride.fare - commission), "Earning from ride " + ride.orderNo, ride.completedAt));
            }
        }
        for (Payment payment : payments) {
            if (payment.driverId.equals(driverId) && payment.credited) {
                list.add(new Transaction("Credit", payment.amount, "Money added through " + payment.gateway, payment.creditedAt));
            }
        }
        for (CashOut cashOut : cashOuts) {
            if (cashOut.driverId.equals(driverId) && !cashOut.status.equals("REJECTED")) {
                list.add(new Transaction("Debit", cashOut.amount, "Cash out request #" + cashOut.id, cashOut.createdAt));
            }
        }
        list.sort(Comparator.comparingLong((Transaction t) -> t.at).reversed());
        return list;
    }

    // ----- wallet and cash-out -----

    /**
     * One page of the transactions that match "filter" ("3" all, "2" paid out, "1" received) and
     * "duration"; the next page's address ends in /page/N.
     */
    private Map<String, Object> transactions(BackendServer.Request request, int page) {
        String filter = "" + request.field("filter");
        long[] range = range("" + request.field("duration"), request.field("from"), request.field("to"));
        if (range == null) {
            return BackendServer.fail("Choose both dates of the period");
        }
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Transaction transaction : transactions(request.driver.id)) {
            boolean typeMatches = filter.equals("1") ? transaction.type.equals("Credit")
                    : !filter.equals("2") || transaction.type.equals("Debit");
            if (typeMatches && transaction.at >= range[0] && transaction.at < range[1]) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("amount", money(transaction.amount));
                row.put("date_timestamp", "" + transaction.at);
                row.put("icon", "");
                row.put("narration", transaction.narration);
                row.put("transaction_type", transaction.type);
                row.put("value_color", transaction.type.equals("Credit") ? "2E7D32" : "C62828");
                matching.add(row);
            }
        }
        int from = Math.min((page - 1) * pageSize, matching.size());
        int to = Math.min(from + pageSize, matching.size());
        String next = "";
        if (to < matching.size()) {
            String path = "wallet/transaction/page/" + (page + 1);
            backend.forDriver(path, nextRequest -> transactions(nextRequest, page + 1));
            next = backend.baseUrl() + path;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wallet_money", money(balance(request.driver.id)));
        data.put("next_page_url", next);
        data.put("recent_transactions", new ArrayList<>(matching.subList(from, to)));
        return BackendServer.ok("Wallet transactions", data);
    }

    /** [from, to) in epoch seconds for a duration; all time for one the server does not know. */
    private long[] range(String duration, String from, String to) {
        LocalDate today = LocalDate.now();
        switch (duration) {
            case "today":
                return days(today, today);
            case "yesterday":
                return days(today.minusDays(1), today.minusDays(1));
            case "one_week":
                return days(today.minusWeeks(1), today);
            case "one_month":
                return days(today.minusMonths(1), today);
            case "three_month":
                return days(today.minusMonths(3), today);
            case "six_month":
                return days(today.minusMonths(6), today);
            case "one_year":
                return days(today.minusYears(1), today);
            case "custom":
                try {
                    return days(date(from), date(to));
                } catch (RuntimeException e) {
                    return null;
                }
            default:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    private static LocalDate date(String text) {
        return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static long[] days(LocalDate first, LocalDate last) {
        return new long[]{epoch(first), epoch(last.plusDays(1))};
    }

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private Map<String, Object> cashOutRequest(BackendServer.Request request) {
        double amount;
        try {
            amount = Double.parseDouble(("" + request.field("amount")).trim());
        } catch (NumberFormatException e) {
            return BackendServer.fail("Enter a valid amount");
        }
        if (amount <= 0) {
            return BackendServer.fail("Enter a valid amount");
        }
        double balance = balance(request.driver.id);
        if (amount > balance) {
            return BackendServer.fail("The amount is more than your wallet balance of " + money(balance));
        }
        CashOut cashOut = new CashOut();
        cashOut.id = nextId();
        cashOut.driverId = request.driver.id;
        cashOut.amount = round(amount);
        cashOut.createdAt = now();
        cashOuts.add(cashOut);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", cashOut.id);
        data.put("cashout_status", cashOut.status);
        return BackendServer.ok("Cash out request created", data);
    }

    private Map<String, Object> cashOutHistory(BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = cashOuts.size() - 1; i >= 0; i--) {
            CashOut cashOut = cashOuts.get(i);
            if (cashOut.driverId.equals(request.driver.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", cashOut.id);
                row.put("amount", money(cashOut.amount));
                row.put("cashout_status", cashOut.status);
                row.put("created_at", "" + cashOut.createdAt);
                list.add(row);
            }
        }
        return BackendServer.ok("Cash out history", list);
    }

    // ----- top-up -----

    private List<Map<String, Object>> gatewayList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> gateway : gateways) {
            Map<String, Object> row = new LinkedHashMap<>(gateway);
            String path = "" + gateway.get("redirect_url");
            row.put("redirect_url", path.isEmpty() ? "" : backend.baseUrl() + path);
            list.add(row);
        }
        return list;
    }

    private Map<String, Object> viewCards(BackendServer.Request request) {
        String gateway = "" + request.field("payment_option");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card card : cards) {
            if (card.driverId.equals(request.driver.id) && card.gateway.equals(gateway)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("card_id", card.id);
                row.put("card_number", "**** **** **** " + card.last4);
                row.put("exp_month", card.expMonth);
                row.put("exp_year", card.expYear);
                list.add(row);
            }
        }
        return BackendServer.ok(list.isEmpty() ? "No saved cards" : "Saved cards", list);
    }

    /**
     * Paystack cards come as number, expiry and security code (checked, only the last four digits
     * kept); Stripe cards as a token from Stripe, which the stand-in never issues.
     */
    private Map<String, Object> saveCard(BackendServer.Request request) {
        String gateway = "" + request.field("payment_option");
        if (gateway.equals("STRIPE")) {
            return BackendServer.fail("The card token is not valid");
        }
        String number = ("" + request.field("card_number")).replace(" ", "");
        if (!number.matches("[0-9]{12,19}") || !luhn(number)) {
            return BackendServer.fail("The card number is not valid");
        }
        if (!("" + request.field("cvv")).matches("[0-9]{3,4}")) {
            return BackendServer.fail("The security code is not valid");
        }
        int month;
        int year;
        try {
            month = Integer.parseInt(request.field("exp_month").trim());
            year = Integer.parseInt(request.field("exp_year").trim());
        } catch (RuntimeException e) {
            return BackendServer.fail("The expiry date is not valid");
        }
        if (year < 100) {
            year += 2000;
        }
        LocalDate today = LocalDate.now();
        if (month < 1 || month > 12 || year < today.getYear() || (year == today.getYear() && month < today.getMonthValue())) {
            return BackendServer.fail("The card has expired");
        }
        Card card = new Card();
        card.id = nextId();
        card.driverId = request.driver.id;
        card.gateway = gateway;
        card.last4 = number.substring(number.length() - 4);
        card.expMonth = "" + month;
        card.expYear = "" + year;
        cards.add(card);
        return BackendServer.ok("Card saved", null);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private Map<String, Object> deleteCard(BackendServer.Request request) {
        Card card = card(request);
        if (card == null) {
            return BackendServer.fail("No such card");
        }
        cards.remove(card);
        return BackendServer.ok("Card deleted", null);
    }

    private Card card(BackendServer.Request request) {
        for (Card card : cards) {
            if (card.id.equals(request.field("card_id")) && card.driverId.equals(request.driver.id)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Charges a saved card. The charge waits for the card's bank: until it is paid the answer is
     * "0"; asking again for the same card and amount answers the same charge, "1" once paid.
     */
    private Map<String, Object> chargeCard(BackendServer.Request request) {
        Card card = card(request);
        if (card == null) {
            return BackendServer.fail("No such card");
        }
        double amount = amount(request);
        if (amount <= 0) {
            return BackendServer.fail("Enter a valid amount");
        }
        Payment charge = null;
        for (Payment payment : payments) {
            if (card.id.equals(payment.cardId) && payment.amount == amount && !payment.credited) {
                charge = payment;
            }
        }
        if (charge == null) {
            charge = newPayment(request, card.gateway, amount);
            charge.cardId = card.id;
        }
        if (!charge.paid) {
            return BackendServer.fail("The payment is waiting for your bank's confirmation");
        }
        return BackendServer.ok("Payment successful", null);
    }

    /** Credits the wallet with a paid payment of this amount (the one named by receipt_number if any). */
    private Map<String, Object> addMoney(BackendServer.Request request) {
        double amount = amount(request);
        for (Payment payment : payments) {
            boolean named = payment.id.equals(request.field("receipt_number"));
            if (payment.driverId.equals(request.driver.id) && payment.paid && !payment.credited && payment.amount == amount
                    && (named || payment(request.field("receipt_number")) == null)) {
                credit(payment);
                return BackendServer.ok("Money added to your wallet", null);
            }
        }
        return BackendServer.fail("No completed payment of " + money(amount) + " was found");
    }

    /** PayPal and PayGate: the payment continues on the gateway's page. */
    private Map<String, Object> pagePayment(BackendServer.Request request, String gateway, String page) {
        double amount = amount(request);
        if (amount <= 0) {
            return BackendServer.fail("Enter a valid amount");
        }
        Payment payment = newPayment(request, gateway, amount);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("webview_url", backend.baseUrl() + page + payment.id);
        return BackendServer.ok("Continue on the payment page", data);
    }

    private Map<String, Object> proxyPayStart(BackendServer.Request request) {
        double amount = amount(request);
        if (amount <= 0) {
            return BackendServer.fail("Enter a valid amount");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reference_id", newPayment(request, "PROXY_PAY", amount).id);
        return BackendServer.ok("Pay against this reference", data);
    }

    private Map<String, Object> proxyPayStatus(BackendServer.Request request) {
        Payment payment = payment(request.field("reference_id"));
        if (payment == null || !payment.driverId.equals(request.driver.id)) {
            return BackendServer.fail("No such reference");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", payment.paid ? "SUCCESS" : "PENDING");
        return BackendServer.ok("Transaction status", data);
    }

    private Payment newPayment(BackendServer.Request request, String gateway, double amount) {
        Payment payment = new Payment();
        payment.id = nextId();
        payment.driverId = request.driver.id;
        payment.gateway = gateway;
        payment.amount = amount;
        payment.createdAt = now();
        payments.add(payment);
        return payment;
    }

    private Payment payment(String id) {
        for (Payment payment : payments) {
            if (payment.id.equals(id)) {
                return payment;
            }
        }
        return null;
    }

    private void credit(Payment payment) {
        payment.credited = true;
        payment.creditedAt = now();
    }

    private static double amount(BackendServer.Request request) {
        try {
            return round(Double.parseDouble(("" + request.field("amount")).trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ----- earnings -----

    /** The week (Monday to Sunday) of "date": the driver's rides of "segment_id" in it, per day. */
    private Map<String, Object> earnings(BackendServer.Request request) {
        LocalDate day;
        try {
            day = date("" + request.field("date"));
        } catch (RuntimeException e) {
            return BackendServer.fail("The date is not valid");
        }
        LocalDate monday = day.minusDays(day.getDayOfWeek().getValue() - 1);
        long from = epoch(monday);
        long to = epoch(monday.plusDays(7));
        SetupApi.Segment segment = segment(request.field("segment_id"));
        double fares = 0;
        double cash = 0;
        double commission = 0;
        Map<Long, List<Map<String, Object>>> perDay = new LinkedHashMap<>();
        List<CompletedRide> inWeek = new ArrayList<>();
        for (CompletedRide ride : completedRides(request.driver.id)) {
            if (ride.segmentId.equals(request.field("segment_id"))
                    && ride.completedAt >= from && ride.completedAt < to) {
                inWeek.add(ride);
            }
        }
        if (inWeek.isEmpty() || segment == null) {
            return BackendServer.fail("No earnings in this week");
        }
        inWeek.sort(Comparator.comparingLong(ride -> ride.completedAt));
        for (CompletedRide ride : inWeek) {
            fares += ride.fare;
            commission += commission(ride);
            if (ride.cash) {
                cash += ride.fare;
            }
            long dayStart = epoch(Instant.ofEpochSecond(ride.completedAt).atZone(ZoneId.systemDefault()).toLocalDate());
            Map<String, Object> trip = new LinkedHashMap<>();
            trip.put("order_id", ride.id);
            trip.put("order_no", ride.orderNo);
            trip.put("order_name", segment.name);
            trip.put("amount", money(ride.fare));
            trip.put("segment_image", "");
            trip.put("segment_slug", segment.slug);
            trip.put("sub_group_for_app", subGroup(segment));
            trip.put("time_of_booking", "" + ride.completedAt);
            perDay.computeIfAbsent(dayStart, key -> new ArrayList<>()).add(trip);
        }
        List<Map<String, Object>> tripsData = new ArrayList<>();
        for (Map.Entry<Long, List<Map<String, Object>>> entry : perDay.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("timestamp", DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH)
                    .format(Instant.ofEpochSecond(entry.getKey()).atZone(ZoneId.systemDefault())));
            group.put("trips", entry.getValue());
            tripsData.add(group);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row("Rides", "" + inWeek.size(), false));
        rows.add(row("Fares", money(fares), false));
        rows.add(row("Commission", money(commission), false));
        rows.add(row("Earnings", money(fares - commission), true));
        Map<String, Object> tripsDetails = new LinkedHashMap<>();
        tripsDetails.put("trips_data", tripsData);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("from_timestamp", "" + from);
        data.put("to_timestamp", "" + (to - 1));
        data.put("total_earnings", money(fares - commission));
        data.put("received_cash", money(cash));
        data.put("received_in_wallet", money(fares - cash));
        data.put("holder_data", rows);
        data.put("trips_details", tripsDetails);
        return BackendServer.ok("Earnings", data);
    }

    /** The segment (SetupApi's catalogue) with this id, or null. */
    private SetupApi.Segment segment(String id) {
        for (SetupApi.Segment segment : backend.area(SetupApi.class).segments) {
            if (("" + segment.id).equals(id)) {
                return segment;
            }
        }
        return null;
    }

    /** The app's "sub_group_for_app": 1 taxi, 2 delivery, 3 food, 4 grocery, 5 handyman. */
    private static int subGroup(SetupApi.Segment segment) {
        if (segment.groupId.equals("2")) {
            return 5;
        }
        int kind = Arrays.asList("TAXI", "DELIVERY", "FOOD", "GROCERY").indexOf(segment.slug);
        return kind < 0 ? 1 : kind + 1;
    }

    private static Map<String, Object> row(String name, String value, boolean bold) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("value", value);
        row.put("bold", bold);
        return row;
    }

    private double commission(CompletedRide ride) {
        return round(ride.fare * commissionPercent / 100);
    }

    /** "INR 120.50": the app takes the first three characters as the currency. */
    public String money(double amount) {
        return currency + " " + String.format(Locale.ROOT, "%.2f", amount);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private String nextId() {
        return "" + (++lastId);
    }

    private static long now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).getEpochSecond();
    }
}
