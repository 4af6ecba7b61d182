// Part of the backend stand-in (see BackendServer): notifications inbox, profile and settings, bank details, upgrades, CMS pages, referral.
// Profile edits change the driver the account area holds (BackendState.Driver); the rest is kept
// here per driver id.
package backend;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileApi {

    /** A promotional notification: for one driver, or for all when driverId is null. */
    public static class Notification {
        public String driverId;
        public String title;
        public String message;
        public String image = "";
        public String url = "";
        public long createdAt;
    }

    public static class BankDetails {
        public String bankName = "";
        public String accountHolderName = "";
        public String accountNumber = "";
        public String accountType = "";
        public String onlineCode = "";
    }

    public final List<Notification> notifications = new ArrayList<>();
    public final Map<String, BankDetails> bankDetails = new HashMap<>();
    public final Map<String, Boolean> autoUpgrade = new HashMap<>();
    public final Map<String, Boolean> manualDowngrade = new HashMap<>();
    /** Vehicle types of the area: id to name. */
    public final Map<String, String> vehicleTypes = new LinkedHashMap<>();
    /** The content pages by slug: HTML. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    /** Profile pictures as uploaded, by driver id. */
    public final Map<String, byte[]> profileImages = new HashMap<>();
    public String referralReward = "100";

    private final BackendServer backend;

    ProfileApi(BackendServer backend) {
        this.backend = backend;
        vehicleTypes.put("1", "Mini");
        vehicleTypes.put("2", "Sedan");
        pages.put("help_center", "<h1>Help centre</h1><p>Write to us from Settings, Report issue.</p>");
        pages.put("about_us", "<h1>About us</h1><p>A service for drivers and partners.</p>");
        pages.put("privacy_policy", "<h1>Privacy policy</h1><p>We keep only what the service needs.</p>");
        pages.put("terms_and_Conditions", "<h1>Terms and conditions</h1><p>Drive safely and follow the law.</p>");

        backend.forDriver("promotion/notification", this::notifications);
        backend.forDriver("edit-profile", this::editProfile);
        backend.forDriver("bank-details/update", this::updateBankDetails);
        backend.forDriver("auto-upgrade", this::autoUpgrade);
        backend.forDriver("manual-downgrade", this::manualDowngrade);
        backend.forDriver("manual-downgrade/vehicle-type/list", request -> BackendServer.ok("Vehicle types", vehicleTypeList()));
        backend.forDriver("out-board", this::logout);
        backend.forDriver("cms/pages", this::page);
        backend.forDriver("refer", this::referral);
    }

    // ----- what a test gives the server or asks of it -----

    /** Adds a notification for one driver (or all when driverId is null). */
    public Notification addNotification(String driverId, String title, String message, String url) {
        Notification notification = new Notification();
        notification.driverId = driverId;
        notification.title = title;
        notification.message = message;
        notification.url = url;
        notification.createdAt = Instant.now().getEpochSecond();
        notifications.add(notification);
        return notification;
    }

    /** The driver's bank details (empty ones before the driver saved any). */
    public BankDetails bankDetails(String driverId) {
        return bankDetails.computeIfAbsent(driverId, id -> new BankDetails());
    }

    /** The driver's own referral code: name and id, which makes it unique. */
    public String referralCode(BackendState.Driver driver) {
        String name = (driver.firstName + "DRV").replaceAll("[^A-Za-z]", "").toUpperCase();
        return name.substring(0, Math.min(4, name.length())) + driver.id;
    }

    // ----- notifications -----

    private Map<String, Object> notifications(BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification notification = notifications.get(i);
            if (notification.driverId == null || notification.driverId.equals(request.driver.id)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", notification.title);
                row.put("message", notification.message);
                row.put("image", notification.image);
                row.put("url", notification.url);
                row.put("created_at", DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm")
                        .format(Instant.ofEpochSecond(notification.createdAt).atZone(ZoneId.systemDefault())));
                list.add(row);
            }
        }
        if (list.isEmpty()) {
            return BackendServer.fail("No notifications yet");
        }
        return BackendServer.ok("Notifications", list);
    }

    // ----- settings -----

    /**
     * One change per request: "email", "phone", "old_password" with "new_password", or
     * "profile_image" (a data URI). The session stays valid: the app logs out after a change of
     * email, phone or password.
     */
    private Map<String, Object> editProfile(BackendServer.Request request) {
        BackendState.Driver driver = request.driver;
        Map<String, Object> data = new LinkedHashMap<>();
        if (request.field("email") != null) {
            String email = request.field("email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return BackendServer.fail("The email address is not valid");
            }
            if (taken(driver, email, null)) {
                return BackendServer.fail("This email address is already registered");
            }
            driver.email = email;
        } else if (request.field("phone") != null) {
            String phone = request.field("phone").trim();
            if (!phone.matches("\\+[0-9]{6,15}")) {
                return BackendServer.fail("The phone number is not valid");
            }
            if (taken(driver, null, phone)) {
                return BackendServer.fail("This phone number is already registered");
            }
            driver.phone = phone;
        } else if (request.field("new_password") != null) {
            if (!driver.password.equals(request.field("old_password"))) {
                return BackendServer.fail("The old password is not correct");
            }
            if (request.field("new_password").length() < 8) {
                return BackendServer.fail("The new password is too short");
            }
            driver.password = request.field("new_password");
        } else if (request.field("profile_image") != null) {
            String image = request.field("profile_image");
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(image.substring(image.indexOf("base64,") + 7).replaceAll("\\s", ""));
            } catch (RuntimeException e) {
                picture = new byte[0];
            }
            if (!image.startsWith("data:image/") || picture.length == 0) {
                return BackendServer.fail("The picture could not be read");
            }
            profileImages.put(driver.id, picture);
            driver.profileImage = backend.baseUrl() + "profile-image/" + driver.id + "/" + profileImages.size() + ".png";
            data.put("profile_image", driver.profileImage);
        } else {
            return BackendServer.fail("Nothing to change");
        }
        data.put("email", driver.email);
        data.put("phone_number", driver.phone);
        return BackendServer.ok("Profile updated", data);
    }

    private boolean taken(BackendState.Driver driver, String email, String phone) {
        for (BackendState.Driver other : backend.state.drivers) {
            if (other != driver && ((email != null && email.equalsIgnoreCase(other.email)) || (phone != null && phone.equals(other.phone)))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> updateBankDetails(BackendServer.Request request) {
        String type = "" + request.field("account_type");
        boolean known = false;
        for (Map<String, Object> accountType : backend.state.accountTypes) {
            known |= type.equals("" + accountType.get("id"));
        }
        if (!known) {
            return BackendServer.fail("Choose the account type");
        }
        String bankName = ("" + request.field("bank_name")).trim();
        String holder = ("" + request.field("account_holder_name")).trim();
        String number = ("" + request.field("account_number")).trim();
        if (bankName.isEmpty() || holder.isEmpty() || !number.matches("[0-9A-Za-z]{4,34}")) {
            return BackendServer.fail("Enter the bank name, the account holder and a valid account number");
        }
        BankDetails details = bankDetails(request.driver.id);
        details.bankName = bankName;
        details.accountHolderName = holder;
        details.accountNumber = number;
        details.accountType = type;
        details.onlineCode = ("" + request.field("online_code")).trim();
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("bank_name", details.bankName);
        bank.put("account_holder_name", details.accountHolderName);
        bank.put("account_number", details.accountNumber);
        bank.put("account_type", details.accountType);
        bank.put("online_code", details.onlineCode);
        Map<String, Object> driver = new LinkedHashMap<>();
        driver.put("bank_details", bank);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver", driver);
        return BackendServer.ok("Bank details updated", data);
    }

    /** "action" GET or STORE, "status" "1" on or "2" off. */
    private Map<String, Object> autoUpgrade(BackendServer.Request request) {
        if ("STORE".equals(request.field("action"))) {
            autoUpgrade.put(request.driver.id, "1".equals(request.field("status")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("auto_upgradetion_status", autoUpgrade.getOrDefault(request.driver.id, false));
        return BackendServer.ok("Auto upgrade", data);
    }

    /** Like autoUpgrade; turning it on needs the vehicle types, sent as "[1, 2]". */
    private Map<String, Object> manualDowngrade(BackendServer.Request request) {
        if ("STORE".equals(request.field("action"))) {
            boolean on = "1".equals(request.field("status"));
            List<String> types = new ArrayList<>();
            for (String id : ("" + request.field("vehicle_types")).replaceAll("[\\[\\] ]", "").split(",")) {
                if (!id.isEmpty()) {
                    if (!vehicleTypes.containsKey(id)) {
                        return BackendServer.fail("Unknown vehicle type " + id);
                    }
                    types.add(id);
                }
            }
            if (on && types.isEmpty()) {
                return BackendServer.fail("Choose the vehicle types to take bookings of");
            }
            manualDowngrade.put(request.driver.id, on);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("manual_downgradation_status", manualDowngrade.getOrDefault(request.driver.id, false));
        return BackendServer.ok("Manual downgrade", data);
    }

    private List<Map<String, Object>> vehicleTypeList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String> type : vehicleTypes.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("vehicle_type_id", type.getKey());
            row.put("vehicleTypeName", type.getValue());
            list.add(row);
        }
        return list;
    }

    /** Ends the session: the token is no longer valid. */
    private Map<String, Object> logout(BackendServer.Request request) {
        request.driver.accessToken = null;
        return BackendServer.ok("Logged out", null);
    }

    // ----- info pages and referral -----

    private Map<String, Object> page(BackendServer.Request request) {
        String html = pages.get("" + request.field("slug"));
        if (html == null) {
            return BackendServer.fail("No such page");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("slug", request.field("slug"));
        data.put("description", html);
        return BackendServer.ok("Page", data);
    }

    private Map<String, Object> referral(BackendServer.Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("refer_code", referralCode(request.driver));
        data.put("refer_text", "Invite a driver with your code: you both earn " + backend.area(WalletApi.class).currency + " "
                + referralReward + " when they complete their first ride.");
        return BackendServer.ok("Referral", data);
    }
}
