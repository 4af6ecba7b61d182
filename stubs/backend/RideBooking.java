// Part of the backend stand-in (see BackendServer): one booking of RideApi, a ride (or an order)
// with the rider, its stops, where it stands, the fare worked out when it ends and its chat.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class RideBooking {

    /**
     * Where a booking stands. OFFERED until the driver answers; then ACCEPTED, ARRIVED (at the
     * pickup), STARTED, ENDED (fare known), PAID, COMPLETED (rated); or REJECTED, EXPIRED,
     * CANCELLED.
     */
    public enum State {
        OFFERED, ACCEPTED, ARRIVED, STARTED, ENDED, PAID, COMPLETED, REJECTED, EXPIRED, CANCELLED
    }

    /** A pickup or drop point. */
    public static class Stop {
        public String address;
        public double latitude;
        public double longitude;

        public Stop(String address, double latitude, double longitude) {
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** An item of a delivery's package. */
    public static class PackageItem {
        public String name;
        public String quantity;
        public String unit;

        public PackageItem(String name, String quantity, String unit) {
            this.name = name;
            this.quantity = quantity;
            this.unit = unit;
        }
    }

    /** One chat line; sender "DRIVER" or "USER", time in epoch seconds. */
    public static class ChatLine {
        public String sender;
        public String message;
        public long timestamp;

        public ChatLine(String sender, String message, long timestamp) {
            this.sender = sender;
            this.message = message;
            this.timestamp = timestamp;
        }
    }

    // Given by RideApi.offer (or the manual booking).
    public int id;
    public int number;
    /** The driver the booking is offered or assigned to. */
    public String driverId;
    public State state = State.OFFERED;
    /** The code the rider was given, asked before the ride starts when rideStartOtp is set. */
    public String otp;
    public boolean otpVerified;
    /** The code the receiver of a delivery was given, asked at each drop when deliveryDropOtp or deliveryDropQr is set. */
    public String dropOtp;
    public long offeredAt;

    // What the rider asked for (the booker sets these before RideApi.offer).
    public String segmentSlug = "TAXI";
    public String segmentName = "Taxi";
    public int segmentId = 1;
    public int segmentGroupId = 1;
    /** 3 taxi (AllotmentActivity), 4 delivery (DeliveryAllotmentScreen), 1 and 2 food and grocery. */
    public int segmentSubGroup = 3;
    /** 2 and 4 ask for a meter photo and reading at start and end; the fare goes by the meter. */
    public int serviceType = 1;
    /** A ride for later: offered as UPCOMING_BOOKING and accepted through AcceptUpcomingBooking. */
    public boolean later;
    public String laterDate = "";
    public String laterTime = "";
    public String riderFirstName = "Asha";
    public String riderLastName = "Verma";
    public String riderPhone = "+919800000001";
    public String riderEmail = "asha@example.com";
    public String riderRating = "4.5";
    public String paymentMethod = "Cash";
    public boolean rideStartOtp = true;
    /** The receiver's code is typed at the drop (with a signature), or scanned from their QR code. */
    public boolean deliveryDropOtp;
    public boolean deliveryDropQr;
    /** "0" no toll; otherwise the toll the route crosses, asked when the ride ends. */
    public String tollEnable = "0";
    public double toll;
    public String additionalNotes = "";
    public Stop pickup;
    public List<Stop> drops = new ArrayList<>();
    /** What a delivery carries (empty for a ride). */
    public List<PackageItem> packageItems = new ArrayList<>();
    /** Drops reached so far (Reached moves on to the next). */
    public int dropsReached;

    // The ride as it went.
    /** Positions the app sent from the start of the ride on, in order. */
    public List<double[]> path = new ArrayList<>();
    public long startedAt;
    public long endedAt;
    public String startMeterValue = "";
    public String endMeterValue = "";
    public String receiverSignature = "";
    public List<String> loadedImages = new ArrayList<>();
    public String cancelReasonId;
    /** Worked out when the ride ends (see RideApi.fare). */
    public double distanceKm;
    public long minutes;
    public double baseFare;
    public double distanceFare;
    public double timeFare;
    public double tollCharge;
    public double total;
    public float rating = -1;
    public List<ChatLine> chat = new ArrayList<>();

    /**
     * For a booking of another area (a food or grocery order): what the shared endpoints answer as
     * its details, in place of the taxi ride's; null for a ride.
     */
    public Function<RideBooking, Object> info;

    /** The drop the driver heads to next (the last one once all are reached). */
    public Stop nextDrop() {
        return drops.get(Math.min(dropsReached, drops.size() - 1));
    }

    /** Whether a drop other than the last is still ahead. */
    public boolean moreDropsAhead() {
        return dropsReached < drops.size() - 1;
    }
}
