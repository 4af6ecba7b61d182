// Part of the backend stand-in (see BackendServer): work configuration, main screen, online/offline, geofences and their queues, heat map, home address, work area and radius.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a driver works with and where: the vehicle and services chosen for going online, duty
 * (online or offline), the geofence queue, the ride radius and going home, kept per driver id;
 * the home address or work area, kept on the driver (BackendState.Driver); and the demand spots
 * the heat map shows.
 */
public class DutyApi {

    /** One driver's duty state. */
    public static class Duty {
        public boolean online;
        /** The vehicle chosen in the work configuration, "" before any is chosen. */
        public String vehicleId = "";
        /** Segment id to the ids of the services switched on in it, in the order chosen. */
        public Map<Integer, List<Integer>> services = new LinkedHashMap<>();
        /** The geofence the app reported the driver in, null for none; inQueue: in its queue. */
        public String geofenceId;
        public boolean inQueue;
        public boolean goingHome;
        /** Ride radius in Km (drive mode), 0 until the driver sets one. */
        public int radius;
    }

    /** A circular area (radius in metres) where drivers are counted; some keep a queue of them. */
    public static class Geofence {
        public String id;
        public String name;
        public double latitude;
        public double longitude;
        public double radius;
        public boolean queue;

        public Geofence(String id, String name, double latitude, double longitude, double radius, boolean queue) {
            this.id = id;
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.queue = queue;
        }

        /** Whether the position lies in the area (haversine distance to its centre). */
        boolean holds(double latitude, double longitude) {
            double dLat = Math.toRadians(latitude - this.latitude);
            double dLng = Math.toRadians(longitude - this.longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(this.latitude))
                    * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371000 * Math.asin(Math.sqrt(a)) <= radius;
        }
    }

    /** A place where riders asked for a ride or order lately, for the heat map. */
    public static class DemandSpot {
        public String countryAreaId;
        public double latitude;
        public double longitude;

        public DemandSpot(String countryAreaId, double latitude, double longitude) {
            this.countryAreaId = countryAreaId;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * A vehicle the driver can go online with and, per segment set up for it, the services it may
     * serve. SetupApi keeps the vehicles and segments; see offers().
     */
    public static class Offer {
        public String vehicleId;
        public String vehicleTypeId;
        public String vehicleType;
        public String vehicleModel;
        public String vehicleNumber;
        public String image = "";
        public List<SegmentOffer> segments = new ArrayList<>();
    }

    public static class SegmentOffer {
        public int id;
        public String name;
        public String slug;
        public String icon = "";
        /** Service id to its name. */
        public Map<Integer, String> services = new LinkedHashMap<>();
    }

    /** Ride radius limits in Km, the same for every driver. */
    public boolean radiusEnabled = true;
    public int minRadius = 1;
    public int maxRadius = 50;
    public int defaultRadius = 10;

    public final List<DemandSpot> demandSpots = new ArrayList<>();

    private final BackendServer backend;
    private final Map<String, Duty> duties = new LinkedHashMap<>();
    public final List<Geofence> geofences = new ArrayList<>();
    private final Gson gson = new Gson();

    DutyApi(BackendServer backend) {
        this.backend = backend;
        backend.forDriver("get-main-screen-config", this::mainScreen);
        backend.forDriver("slider-data", this::slider);
        backend.forDriver("online-offline", this::onlineOffline);
        backend.forDriver("geofence/list", this::geofences);
        backend.forDriver("geofence/in-out", this::geofenceInOut);
        backend.forDriver("geofence/queue/in-out", this::queue);
        geofences.add(new Geofence("1", "Airport", 28.5562, 77.1000, 3000, true));
        geofences.add(new Geofence("2", "Railway station", 28.6431, 77.2197, 800, false));
        backend.forDriver("get-online-work-config", this::workConfig);
        backend.forDriver("save-online-work-config", this::saveWorkConfig);
        backend.forDriver("demand-spot", this::demandSpot);
        backend.forDriver("add-address", this::saveAddress);
        backend.forDriver("set-radius", this::saveRadius);
        backend.forDriver("home-address-status", this::homeAddressStatus);
    }

    /** The duty state of a driver (created on first use). */
    public Duty duty(String driverId) {
        return duties.computeIfAbsent(driverId, id -> new Duty());
    }

    // ----- what other areas read -----

    /**
     * The driver's part of the login answer's "driver": online_enable, online_config_status,
     * home_address_enable, driver_address, driver_radius and work_set.
     */
    public Map<String, Object> loginFields(BackendState.Driver driver) {
        Duty duty = duty(driver.id);
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("online_enable", onlineAllowed(driver));
        fields.put("online_config_status", !duty.services.isEmpty());
        fields.put("home_address_enable", driver.homeAddressEnable);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("id", driver.homeAddressName.isEmpty() ? "" : driver.id);
        address.put("name", driver.homeAddressName);
        address.put("location", driver.homeAddressName);
        address.put("latitude", driver.homeLatitude);
        address.put("longitude", driver.homeLongitude);
        address.put("radius", driver.homeRadius);
        fields.put("driver_address", address);
        Map<String, Object> radius = new LinkedHashMap<>();
        radius.put("enable", radiusEnabled);
        radius.put("min_radius", minRadius);
        radius.put("max_radius", maxRadius);
        radius.put("default_radius", duty.radius == 0 ? defaultRadius : duty.radius);
        fields.put("driver_radius", radius);
        fields.put("work_set", workSet(driver));
        return fields;
    }

    /** The work set in force, as the login, slider and save answers give it ("" fields before any). */
    public Map<String, Object> workSet(BackendState.Driver driver) {
        Duty duty = duty(driver.id);
        Offer vehicle = duty.services.isEmpty() ? null : offer(driver, duty.vehicleId);
        List<String> names = new ArrayList<>();
        List<String> slugs = new ArrayList<>();
        List<String> services = new ArrayList<>();
        if (vehicle != null) {
            for (SegmentOffer segment : vehicle.segments) {
                List<Integer> chosen = duty.services.get(segment.id);
                if (chosen != null) {
                    names.add(segment.name);
                    slugs.add(segment.slug);
                    for (Integer service : chosen) {
                        if (segment.services.containsKey(service)) {
                            services.add(segment.services.get(service));
                        }
                    }
                }
            }
        }
        Map<String, Object> workSet = new LinkedHashMap<>();
        workSet.put("image", vehicle == null ? "" : vehicle.image);
        workSet.put("country_area_id", driver.countryAreaId);
        // a handyman works with no vehicle (vehicle id "")
        workSet.put("vehicle_detail", vehicle == null || vehicle.vehicleId.isEmpty() ? ""
                : vehicle.vehicleType + " " + vehicle.vehicleModel + " (" + vehicle.vehicleNumber + ")");
        workSet.put("driver_vehicle_id", vehicle == null ? "" : vehicle.vehicleId);
        workSet.put("vehicle_type_id", vehicle == null ? "" : vehicle.vehicleTypeId);
        workSet.put("segment_name", String.join(", ", names));
        workSet.put("segment_slug", String.join(",", slugs));
        workSet.put("service_type", String.join(", ", services));
        workSet.put("slider_type", "1");
        return workSet;
    }

    // ----- hooks into the other areas -----

    /**
     * The sign-up steps of the driver (SetupApi's), each as the main screen shows it; the driver
     * may go online once none is pending (step_status 0).
     */
    private List<Map<String, Object>> steps(BackendState.Driver driver) {
        return backend.area(SetupApi.class).steps(driver);
    }

    /** The driver may go online: the account allows it and no sign-up step is pending. */
    public boolean onlineAllowed(BackendState.Driver driver) {
        return driver.onlineEnable && pendingSteps(driver).isEmpty();
    }

    private List<Map<String, Object>> pendingSteps(BackendState.Driver driver) {
        List<Map<String, Object>> pending = new ArrayList<>();
        for (Map<String, Object> step : steps(driver)) {
            if (Integer.valueOf(0).equals(step.get("step_status"))) {
                pending.add(step);
            }
        }
        return pending;
    }

    /** The vehicles of the driver with the segments and services set up for each (SetupApi's). */
    public List<Offer> offers(BackendState.Driver driver) {
        return backend.area(SetupApi.class).offers(driver);
    }

    private Offer offer(BackendState.Driver driver, String vehicleId) {
        for (Offer offer : offers(driver)) {
            if (offer.vehicleId.equals(vehicleId)) {
                return offer;
            }
        }
        return null;
    }

    /** The rides and orders the driver is on now, as the live-order list reads them (OrderApi's). */
    private List<Map<String, Object>> liveOrders(BackendState.Driver driver) {
        return backend.area(OrderApi.class).liveOrders(driver);
    }

    // ----- endpoints -----

    private Map<String, Object> mainScreen(BackendServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("online_enable", onlineAllowed(request.driver));
        data.put("configuration", steps(request.driver));
        return BackendServer.ok("Main screen", data);
    }

    private Map<String, Object> slider(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        List<Map<String, Object>> live = liveOrders(request.driver);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_online_offline_status", duty.online ? 1 : 2);
        data.put("driver_mode_count", live.size());
        data.put("driver_area_downgrade_config", false);
        data.put("driver_mode", live);
        data.put("work_set", workSet(request.driver));
        return BackendServer.ok("Slider data", data);
    }

    /** status "1" goes on duty, "2" off duty. */
    private Map<String, Object> onlineOffline(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        String status = request.field("status");
        if ("1".equals(status)) {
            List<Map<String, Object>> pending = pendingSteps(request.driver);
            if (!pending.isEmpty()) {
                return BackendServer.fail("Complete your setup before going online: " + pending.get(0).get("step_name"));
            }
            if (!request.driver.onlineEnable) {
                return BackendServer.fail("Your account may not go online yet");
            }
            if (duty.services.isEmpty() || offer(request.driver, duty.vehicleId) == null) {
                return BackendServer.fail("Choose your vehicle and services before going online");
            }
            duty.online = true;
        } else if ("2".equals(status)) {
            duty.online = false;
            duty.inQueue = false;
        } else {
            return BackendServer.fail("Unknown status " + status);
        }
        Offer vehicle = offer(request.driver, duty.vehicleId);
        List<Map<String, Object>> socket = new ArrayList<>();
        for (Map.Entry<Integer, List<Integer>> segment : duty.services.entrySet()) {
            List<Map<String, Object>> services = new ArrayList<>();
            for (Integer id : segment.getValue()) {
                Map<String, Object> service = new LinkedHashMap<>();
                service.put("id", "" + id);
                services.add(service);
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", "" + segment.getKey());
            entry.put("arr_service", services);
            socket.add(entry);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("online_offline", duty.online ? "1" : "2");
        data.put("vehicle_type_id", vehicle == null ? "" : vehicle.vehicleTypeId);
        data.put("socket_data", socket);
        return BackendServer.ok(duty.online ? "You are online now" : "You are offline now", data);
    }

    /** The geofences that hold the position sent (latitude, longitude). */
    private Map<String, Object> geofences(BackendServer.Request request) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.field("latitude"));
            longitude = Double.parseDouble(request.field("longitude"));
        } catch (RuntimeException e) {
            return BackendServer.fail("Send the position as latitude and longitude");
        }
        List<Map<String, Object>> holding = new ArrayList<>();
        for (Geofence geofence : geofences) {
            if (geofence.holds(latitude, longitude)) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("id", geofence.id);
                area.put("name", geofence.name);
                area.put("queue", geofence.queue);
                holding.add(area);
            }
        }
        return BackendServer.ok("Geofences", holding);
    }

    /** type "1": the driver is in geofence_id now; "2": out of it. Leaving an area leaves its queue. */
    private Map<String, Object> geofenceInOut(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        String id = request.field("geofence_id");
        String type = request.field("type");
        if ("1".equals(type)) {
            if (geofence(id) == null) {
                return BackendServer.fail("No such geofence " + id);
            }
            duty.inQueue = duty.inQueue && id.equals(duty.geofenceId);
            duty.geofenceId = id;
        } else if ("2".equals(type)) {
            if (id != null && id.equals(duty.geofenceId)) {
                duty.geofenceId = null;
                duty.inQueue = false;
            }
        } else {
            return BackendServer.fail("Unknown type " + type);
        }
        return BackendServer.ok("1".equals(type) ? "You entered the geofence" : "You left the geofence", null);
    }

    private Geofence geofence(String id) {
        for (Geofence geofence : geofences) {
            if (geofence.id.equals(id)) {
                return geofence;
            }
        }
        return null;
    }

    /**
     * type "1" joins the queue of the driver's geofence, "2" leaves it; only a driver on duty in a
     * geofence with a queue may join.
     */
    private Map<String, Object> queue(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        String type = request.field("type");
        if ("1".equals(type)) {
            if (!duty.online) {
                return BackendServer.fail("Go online before joining the queue");
            }
            Geofence geofence = geofence(duty.geofenceId);
            if (geofence == null || !geofence.queue) {
                return BackendServer.fail("There is no queue where you are");
            }
            duty.inQueue = true;
        } else if ("2".equals(type)) {
            duty.inQueue = false;
        } else {
            return BackendServer.fail("Unknown type " + type);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("queue", duty.inQueue);
        return BackendServer.ok(duty.inQueue ? "You joined the queue" : "You left the queue", data);
    }

    private Map<String, Object> workConfig(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        List<Offer> offers = offers(request.driver);
        if (offers.isEmpty()) {
            return BackendServer.fail("Add a vehicle and set up its services first");
        }
        List<Map<String, Object>> vehicles = new ArrayList<>();
        for (Offer offer : offers) {
            boolean chosen = offer.vehicleId.equals(duty.vehicleId);
            List<Map<String, Object>> segments = new ArrayList<>();
            for (SegmentOffer segment : offer.segments) {
                List<Integer> on = chosen ? duty.services.get(segment.id) : null;
                List<Map<String, Object>> services = new ArrayList<>();
                for (Map.Entry<Integer, String> service : segment.services.entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", service.getKey());
                    item.put("serviceName", service.getValue());
                    item.put("selected", on != null && on.contains(service.getKey()));
                    item.put("uncheck_enable", !duty.online);
                    services.add(item);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("segment_id", segment.id);
                item.put("name", segment.name);
                item.put("icon", segment.icon);
                item.put("arr_service", services);
                segments.add(item);
            }
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("driver_vehicle_id", offer.vehicleId);
            vehicle.put("vehicle_type", offer.vehicleType);
            vehicle.put("vehicle_model", offer.vehicleModel);
            vehicle.put("vehicle_number", offer.vehicleNumber);
            vehicle.put("selected", chosen);
            vehicle.put("arr_segment", segments);
            vehicles.add(vehicle);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("online_config", vehicles);
        return BackendServer.ok("Work configuration", data);
    }

    /**
     * driver_vehicle_id and arr_segment_services, a JSON array of {segment_id, arr_service:
     * [{service_type_id}]}. A driver on duty can't change vehicle.
     */
    private Map<String, Object> saveWorkConfig(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        Offer vehicle = offer(request.driver, "" + request.field("driver_vehicle_id"));
        if (vehicle == null) {
            return BackendServer.fail("No such vehicle");
        }
        if (duty.online && !vehicle.vehicleId.equals(duty.vehicleId)) {
            return BackendServer.fail("Go offline before changing vehicle");
        }
        Map<Integer, List<Integer>> chosen = new LinkedHashMap<>();
        try {
            for (JsonElement element : gson.fromJson("" + request.field("arr_segment_services"), JsonArray.class)) {
                JsonObject segment = element.getAsJsonObject();
                int segmentId = segment.get("segment_id").getAsInt();
                SegmentOffer offered = null;
                for (SegmentOffer candidate : vehicle.segments) {
                    if (candidate.id == segmentId) {
                        offered = candidate;
                    }
                }
                if (offered == null) {
                    return BackendServer.fail("Segment " + segmentId + " is not set up for this vehicle");
                }
                List<Integer> services = new ArrayList<>();
                for (JsonElement service : segment.getAsJsonArray("arr_service")) {
                    int serviceId = service.getAsJsonObject().get("service_type_id").getAsInt();
                    if (!offered.services.containsKey(serviceId)) {
                        return BackendServer.fail("Service " + serviceId + " is not set up for " + offered.name);
                    }
                    services.add(serviceId);
                }
                if (!services.isEmpty()) {
                    chosen.put(segmentId, services);
                }
            }
        } catch (RuntimeException e) {
            return BackendServer.fail("Unreadable services: " + e.getMessage());
        }
        if (chosen.isEmpty()) {
            return BackendServer.fail("Select at least one service");
        }
        duty.vehicleId = vehicle.vehicleId;
        duty.services = chosen;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("work_set", workSet(request.driver));
        return BackendServer.ok("Work configuration saved", data);
    }

    /** The spots of the driver's area. */
    private Map<String, Object> demandSpot(BackendServer.Request request) {
        List<Map<String, Object>> spots = new ArrayList<>();
        for (DemandSpot spot : demandSpots) {
            if (spot.countryAreaId.equals(request.driver.countryAreaId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pickup_latitude", "" + spot.latitude);
                item.put("pickup_longitude", "" + spot.longitude);
                spots.add(item);
            }
        }
        if (spots.isEmpty()) {
            return BackendServer.fail("No demand around you right now");
        }
        return BackendServer.ok("Demand spots", spots);
    }

    /**
     * Saves the driver's one address: the home address (address_type "2", drive mode) or work
     * area ("1", handyman) at location, latitude, longitude with radius Km. The driver keeps it
     * (BackendState.Driver's home fields) under the driver's id, as the login answer names it.
     */
    private Map<String, Object> saveAddress(BackendServer.Request request) {
        String location = request.field("location");
        double latitude;
        double longitude;
        int radius;
        try {
            latitude = Double.parseDouble(request.field("latitude"));
            longitude = Double.parseDouble(request.field("longitude"));
            radius = Integer.parseInt(request.field("radius"));
        } catch (RuntimeException e) {
            return BackendServer.fail("Set the place and the radius of the address");
        }
        if (location == null || location.trim().isEmpty()) {
            return BackendServer.fail("Enter the address");
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return BackendServer.fail("The address is not on the map");
        }
        String type = request.field("address_type");
        if (!"1".equals(type) && !"2".equals(type)) {
            return BackendServer.fail("Unknown address type " + type);
        }
        if (radius <= 0) {
            return BackendServer.fail("Set the radius of your work area");
        }
        BackendState.Driver driver = request.driver;
        driver.homeAddressName = location.trim();
        driver.homeLatitude = "" + latitude;
        driver.homeLongitude = "" + longitude;
        driver.homeRadius = "" + radius;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", driver.id);
        data.put("location", driver.homeAddressName);
        data.put("latitude", driver.homeLatitude);
        data.put("longitude", driver.homeLongitude);
        data.put("radius", driver.homeRadius);
        return BackendServer.ok("Address saved", data);
    }

    /** The ride radius in Km, within the limits. */
    private Map<String, Object> saveRadius(BackendServer.Request request) {
        if (!radiusEnabled) {
            return BackendServer.fail("Ride radius can't be changed");
        }
        int radius;
        try {
            radius = Integer.parseInt(request.field("radius"));
        } catch (RuntimeException e) {
            return BackendServer.fail("Set the radius");
        }
        if (radius < minRadius || radius > maxRadius) {
            return BackendServer.fail("The radius must be between " + minRadius + " and " + maxRadius + " Km");
        }
        duty(request.driver.id).radius = radius;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("radius", radius);
        return BackendServer.ok("Ride area set to " + radius + " Km", data);
    }

    /** status "1" starts going home (rides towards the home address), "2" stops it. */
    private Map<String, Object> homeAddressStatus(BackendServer.Request request) {
        Duty duty = duty(request.driver.id);
        String status = request.field("status");
        if ("1".equals(status)) {
            if (!request.driver.homeAddressEnable || request.driver.homeAddressName.isEmpty()) {
                return BackendServer.fail("Save your home address first");
            }
            duty.goingHome = true;
        } else if ("2".equals(status)) {
            duty.goingHome = false;
        } else {
            return BackendServer.fail("Unknown status " + status);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", duty.goingHome ? "1" : "2");
        return BackendServer.ok(duty.goingHome ? "Going home is on" : "Going home is off", data);
    }
}
