// Part of the backend stand-in (see BackendServer): everything the server knows, in memory. Each
// answer is computed from these fields; a test or the start may change them (for example turn
// maintenance mode on) before the app asks.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendState {

    /**
     * A registered driver: who they are, how they log in and how far they got with sign-up. The
     * account area (AccountApi) keeps these; the other areas keep their own data per driver id.
     */
    public static class Driver {
        public String id;
        /** The current session's token, or null when logged out. */
        public String accessToken;
        public String firstName = "";
        public String lastName = "";
        public String email = "";
        /** With the country's dialling code, e.g. "+919876543210". */
        public String phone = "";
        public String password = "";
        /** ISO name code of the driver's country, e.g. "IN". */
        public String countryCode = "IN";
        public String countryId = "1";
        public String countryAreaId = "1";
        /** 1 drive mode (taxi, delivery), 2 handyman. */
        public String segmentGroupId = "1";
        /** Sign-up step still to do: "1" phase two, "2" phase three, "3" done. */
        public String signupStep = "3";
        public String profileImage = "";
        public boolean demo;
        /** The account allows going online (once no sign-up step is pending, see DutyApi). */
        public boolean onlineEnable = true;
        public boolean homeAddressEnable;
        /** The saved home address; "" when none. */
        public String homeAddressName = "";
        public String homeLatitude = "";
        public String homeLongitude = "";
        public String homeRadius = "";
        /** A demo driver's device (its ANDROID_ID). */
        public String demoDevice;
        /** From sign-up phase two: address with city and postal code. */
        public String address = "";
    }

    /** Sent with every answer; the app refreshes its configuration when this changes. */
    public String configurationVersion = "1";

    // The configuration groups, answered as they are under "data" of EndPoints.Configuration.
    public Map<String, Object> generalConfig = new LinkedHashMap<>();
    public Map<String, Object> login = new LinkedHashMap<>();
    public Map<String, Object> register = new LinkedHashMap<>();
    public Map<String, Object> vehicleConfig = new LinkedHashMap<>();
    public Map<String, Object> appVersionDialog = new LinkedHashMap<>();
    public List<Map<String, Object>> languages = new ArrayList<>();
    public List<Map<String, Object>> countries = new ArrayList<>();
    public List<Map<String, Object>> segmentGroups = new ArrayList<>();
    public List<Map<String, Object>> accountTypes = new ArrayList<>();

    /** The app's texts per locale, by string resource name, and the version of each set. */
    public Map<String, Map<String, String>> strings = new HashMap<>();
    public Map<String, String> stringVersions = new HashMap<>();

    public List<Driver> drivers = new ArrayList<>();

    /**
     * The servers the boot screen offers (answered at "servers"): base URL, public and secret
     * keys, app name, logo and colour, under the names db.SecretTable has. None at first.
     */
    public List<Map<String, Object>> servers = new ArrayList<>();

    public BackendState() {
        generalConfig.put("maintenance_mode", false);
        generalConfig.put("demo_mode", false);
        generalConfig.put("app_android_version", "1.3");
        generalConfig.put("default_locale", "en");
        generalConfig.put("customer_support_mail", "support@example.com");
        generalConfig.put("ride_button_type", 1);
        generalConfig.put("lat_long_storing_at", 1);
        login.put("phone", true);
        login.put("email", true);
        register.put("phone", true);
        register.put("email", true);
        vehicleConfig.put("vehicle_make", true);
        vehicleConfig.put("vehicle_model", true);
        appVersionDialog.put("show_dialog", false);
        appVersionDialog.put("mandatory", false);
        appVersionDialog.put("dialog_message", "A new version of the app is available.");
        languages.add(language("en", "English"));
        languages.add(language("fr", "Français"));
        countries.add(country("1", "IN", 10, "1", "Central"));
        segmentGroups.add(segmentGroup(1, "Drive", "Taxi"));
        segmentGroups.add(segmentGroup(2, "Handyman", "Plumbing"));
        Map<String, String> english = new LinkedHashMap<>();
        english.put("login", "Log in");
        english.put("sign_up", "Sign up");
        english.put("forgot_password_link", "Forgot your password?");
        english.put("select_language", "Select language");
        strings.put("en", english);
        stringVersions.put("en", "1");
        Map<String, String> french = new LinkedHashMap<>();
        french.put("login", "Connexion");
        french.put("sign_up", "Inscription");
        french.put("forgot_password_link", "Mot de passe oublié ?");
        french.put("select_language", "Choisir la langue");
        strings.put("fr", french);
        stringVersions.put("fr", "1");
    }

    private static Map<String, Object> language(String locale, String name) {
        Map<String, Object> language = new LinkedHashMap<>();
        language.put("locale", locale);
        language.put("name", name);
        return language;
    }

    private static Map<String, Object> segmentGroup(int id, String name, String segmentName) {
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("id", "" + id);
        segment.put("icon", "");
        segment.put("segment_name", segmentName);
        segment.put("service_type", new ArrayList<>());
        List<Map<String, Object>> segments = new ArrayList<>();
        segments.add(segment);
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", id);
        group.put("group_name", name);
        group.put("segment", segments);
        return group;
    }

    private static Map<String, Object> country(String id, String code, int phoneLength, String areaId, String areaName) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("id", areaId);
        area.put("areaName", areaName);
        List<Map<String, Object>> areas = new ArrayList<>();
        areas.add(area);
        Map<String, Object> country = new LinkedHashMap<>();
        country.put("id", id);
        country.put("country_code", code);
        country.put("phone_length", phoneLength);
        country.put("country_area", areas);
        return country;
    }

    public void addServer(String baseUrl, String publicKey, String secretKey, String appName, String primaryColor) {
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("baseUrl", baseUrl);
        server.put("publicKey", publicKey);
        server.put("secretkey", secretKey);
        server.put("appName", appName);
        server.put("logo", "");
        server.put("primaryColor", primaryColor);
        servers.add(server);
    }

    /** Adds a driver and gives them an id. */
    public Driver addDriver(Driver driver) {
        driver.id = "" + (drivers.size() + 1);
        drivers.add(driver);
        return driver;
    }

    public Driver driverById(String id) {
        for (Driver driver : drivers) {
            if (driver.id.equals(id)) {
                return driver;
            }
        }
        return null;
    }

    /** The driver with this phone number (with its dialling code), or null. */
    public Driver driverByPhone(String phone) {
        for (Driver driver : drivers) {
            if (driver.phone.length() != 0 && driver.phone.equals(phone)) {
                return driver;
            }
        }
        return null;
    }

    /** The driver with this email (any case), or null. */
    public Driver driverByEmail(String email) {
        for (Driver driver : drivers) {
            if (driver.email.length() != 0 && driver.email.equalsIgnoreCase(email)) {
                return driver;
            }
        }
        return null;
    }

    public Driver driverByToken(String token) {
        for (Driver driver : drivers) {
            if (token.equals(driver.accessToken)) {
                return driver;
            }
        }
        return null;
    }
}
