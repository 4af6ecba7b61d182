// Part of the backend stand-in (see BackendServer): the driver position the app sends (location updates).
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The driver's position as the device reports it to the location endpoint: LocationService sends
 * each fix while the driver is on duty or on a ride, and a push that takes the driver off duty
 * (ONLINE_OFFLINE) sends one with status "2". Each driver's last position is kept; other areas
 * and tests read it through {@link #lastPosition(String)} (read-only).
 */
public class DeviceApi {

    /** One position report, as the app sent it. */
    public static class Position {
        public final double latitude;
        public final double longitude;
        public final float bearing;
        /** Status "1": the device says the driver is on duty; "2": off duty. */
        public final boolean onDuty;

        Position(double latitude, double longitude, float bearing, boolean onDuty) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.bearing = bearing;
            this.onDuty = onDuty;
        }
    }

    private final BackendServer backend;
    private final Map<String, Position> positions = new HashMap<>();

    DeviceApi(BackendServer backend) {
        this.backend = backend;
        backend.forDriver("location", this::location);
    }

    /** The driver's last reported position, or null before the device sent any. */
    public Position lastPosition(String driverId) {
        synchronized (backend.state) {
            return positions.get(driverId);
        }
    }

    /** latitude, longitude, bearing and status ("1" on duty, "2" off duty). */
    private Map<String, Object> location(BackendServer.Request request) {
        double latitude;
        double longitude;
        float bearing;
        try {
            latitude = Double.parseDouble(request.field("latitude"));
            longitude = Double.parseDouble(request.field("longitude"));
            String sentBearing = request.field("bearing");
            bearing = sentBearing == null || sentBearing.isEmpty() ? 0 : Float.parseFloat(sentBearing);
        } catch (RuntimeException e) {
            return BackendServer.fail("Send the position as latitude and longitude");
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return BackendServer.fail("That position is not on the map");
        }
        String status = request.field("status");
        if (!"1".equals(status) && !"2".equals(status)) {
            return BackendServer.fail("Unknown status " + status);
        }
        Position position = new Position(latitude, longitude, bearing, "1".equals(status));
        positions.put(request.driver.id, position);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("latitude", "" + position.latitude);
        data.put("longitude", "" + position.longitude);
        data.put("bearing", "" + position.bearing);
        data.put("status", status);
        return BackendServer.ok("Location updated", data);
    }
}
