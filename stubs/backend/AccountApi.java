// Part of the backend stand-in (see BackendServer): demo login, login, forgot password (OTP), registration.
// (The texts per language are BootApi's getString.)
package backend;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountApi {

    /** When true, the OTP answer tells the app to fill the code in by itself. */
    public boolean autoFillOtp = false;
    /** The OTP last sent to each phone number or email, as a device would receive it. */
    public final Map<String, String> sentOtps = new HashMap<>();

    /** An OTP issued for an account's phone or email, with what it was issued for (EndPoints.OTP "type"). */
    private static class IssuedOtp {
        final String type;
        final String code;

        IssuedOtp(String type, String code) {
            this.type = type;
            this.code = code;
        }
    }

    private final Map<String, IssuedOtp> issued = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final BackendServer backend;
    private final BackendState state;

    AccountApi(BackendServer backend) {
        this.backend = backend;
        this.state = backend.state;
        backend.open("on-board", this::login);
        backend.open("demo-onboard", this::demoLogin);
        backend.open("otp", this::otp);
        backend.open("forgotpassword", this::updatePassword);
        backend.open("reg-step-one", this::signUpOne);
        backend.open("reg-step-two", this::signUpTwo);
        backend.open("reg-step-three", this::signUpThree);
    }

    /**
     * EndPoints.Login: "phone" holds the phone number with its dialling code when
     * driver_login_type is "PHONE", else the email. A new token starts the session.
     */
    private Map<String, Object> login(BackendServer.Request request) {
        String who = "" + request.field("phone");
        boolean byPhone = "PHONE".equals(request.field("driver_login_type"));
        BackendState.Driver driver = byPhone ? state.driverByPhone(who) : state.driverByEmail(who);
        if (driver == null || driver.demo) {
            return BackendServer.fail(byPhone ? "No account with this phone number" : "No account with this email");
        }
        if (!driver.password.equals(request.field("password"))) {
            return BackendServer.fail("Incorrect password");
        }
        driver.accessToken = UUID.randomUUID().toString();
        return BackendServer.ok("Logged in", session(driver));
    }

    /**
     * EndPoints.DemoLogin, only while the configuration's demo mode is on: the device
     * (unique_number) gets its demo driver, made on its first call, and a new session.
     */
    private Map<String, Object> demoLogin(BackendServer.Request request) {
        if (!Boolean.TRUE.equals(state.generalConfig.get("demo_mode"))) {
            return BackendServer.fail("Demo accounts are not available");
        }
        String name = "" + request.field("name");
        String email = "" + request.field("email");
        String phone = "" + request.field("phone");
        String group = "" + request.field("segment_group_id");
        if (name.trim().isEmpty() || email.trim().isEmpty() || phone.trim().isEmpty()) {
            return BackendServer.fail("Name, email and phone are required");
        }
        if (segmentGroup(group) == null) {
            return BackendServer.fail("Unknown work mode");
        }
        String device = "" + request.field("unique_number");
        BackendState.Driver driver = null;
        for (BackendState.Driver known : state.drivers) {
            if (known.demo && device.equals(known.demoDevice)) {
                driver = known;
            }
        }
        if (driver == null) {
            BackendState.Driver owner = state.driverByEmail(email);
            if (owner != null && !owner.demo) {
                return BackendServer.fail("This email has already been used");
            }
            driver = new BackendState.Driver();
            driver.demo = true;
            driver.demoDevice = device;
            driver.password = UUID.randomUUID().toString();
            state.addDriver(driver);
        }
        String[] names = name.trim().split("\\s+", 2);
        driver.firstName = names[0];
        driver.lastName = names.length > 1 ? names[1] : "";
        driver.email = email;
        driver.phone = phone;
        driver.segmentGroupId = group;
        driver.accessToken = UUID.randomUUID().toString();
        return BackendServer.ok("Demo account ready", session(driver));
    }

    /**
     * EndPoints.OTP: sends a new code to user_name (a phone with its dialling code, or an email as
     * "for" says). Type "1" (sign-up) and "3" (phone change) need a phone or email nobody uses,
     * type "2" (forgot password) an account's.
     */
    private Map<String, Object> otp(BackendServer.Request request) {
        String type = "" + request.field("type");
        String userName = "" + request.field("user_name");
        boolean byPhone = !"EMAIL".equals(request.field("for"));
        if (userName.trim().isEmpty()) {
            return BackendServer.fail(byPhone ? "Please enter your phone number" : "Please enter your email");
        }
        BackendState.Driver owner = byPhone ? state.driverByPhone(userName) : state.driverByEmail(userName);
        if (type.equals("2")) {
            if (owner == null || owner.demo) {
                return BackendServer.fail(byPhone ? "No account with this phone number" : "No account with this email");
            }
        } else if (owner != null) {
            return BackendServer.fail(byPhone ? "This number has already been used" : "This email has already been used");
        }
        String code = String.format("%04d", random.nextInt(10000));
        issued.put(userName, new IssuedOtp(type, code));
        sentOtps.put(userName, code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("otp", code);
        data.put("auto_fill", autoFillOtp);
        return BackendServer.ok("OTP sent to " + userName, data);
    }

    /**
     * EndPoints.UpdatePassword after a forgotten password: "phone" is the phone or email the
     * forgot-password OTP was sent to; that OTP is used up by the change.
     */
    private Map<String, Object> updatePassword(BackendServer.Request request) {
        String userName = "" + request.field("phone");
        String password = "" + request.field("password");
        BackendState.Driver driver = "EMAIL".equals(request.field("for")) ? state.driverByEmail(userName) : state.driverByPhone(userName);
        if (driver == null) {
            return BackendServer.fail("No account for " + userName);
        }
        IssuedOtp otp = issued.get(userName);
        if (otp == null || !otp.type.equals("2")) {
            return BackendServer.fail("Please verify with an OTP first");
        }
        if (password.length() < 8 || password.length() > 15) {
            return BackendServer.fail("The password must have 8 to 15 characters");
        }
        issued.remove(userName);
        driver.password = password;
        driver.accessToken = null;
        return BackendServer.ok("Password updated", new LinkedHashMap<>());
    }

    /**
     * EndPoints.SignUpPhaseOne: a new driver from name, email, phone and password, in the country
     * of country_id. When the configuration asks for the phone (or email) to be verified, an OTP
     * must have been sent to it for sign-up.
     */
    private Map<String, Object> signUpOne(BackendServer.Request request) {
        String firstName = "" + request.field("first_name");
        String email = "" + request.field("email");
        String phone = "" + request.field("phone");
        String password = "" + request.field("password");
        boolean emailOn = "true".equals(request.field("driver_email_enable"));
        boolean phoneOn = "true".equals(request.field("driver_phone_enable"));
        Map<String, Object> country = country(request.field("country_id"));
        if (firstName.trim().isEmpty() || password.isEmpty() || (emailOn && email.trim().isEmpty())) {
            return BackendServer.fail("Required field missing");
        }
        if (country == null) {
            return BackendServer.fail("The app does not serve this country");
        }
        if (phoneOn && !phone.matches("\\+\\d{6,16}")) {
            return BackendServer.fail("Please enter a valid phone number");
        }
        if (emailOn && state.driverByEmail(email) != null) {
            return BackendServer.fail("This email has already been used");
        }
        if (phoneOn && state.driverByPhone(phone) != null) {
            return BackendServer.fail("This number has already been used");
        }
        if (Boolean.TRUE.equals(state.register.get("phone_otp")) && !otpSentForSignUp(phone)) {
            return BackendServer.fail("Please verify your phone number first");
        }
        if (Boolean.TRUE.equals(state.register.get("email_otp")) && !otpSentForSignUp(email)) {
            return BackendServer.fail("Please verify your email first");
        }
        issued.remove(phone);
        issued.remove(email);
        BackendState.Driver driver = new BackendState.Driver();
        driver.firstName = firstName.trim();
        driver.lastName = ("" + request.field("last_name")).trim();
        driver.email = emailOn ? email.trim() : "";
        driver.phone = phoneOn ? phone : "";
        driver.password = password;
        driver.countryId = "" + country.get("id");
        driver.countryCode = "" + country.get("country_code");
        driver.signupStep = "1";
        state.addDriver(driver);
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("driver_id", driver.id);
        return BackendServer.ok("Account created", Collections.singletonList(created));
    }

    /**
     * EndPoints.SignUpPhaseTwo: the area of the driver's country they work in, their address and
     * their photo (a data URI).
     */
    private Map<String, Object> signUpTwo(BackendServer.Request request) {
        BackendState.Driver driver = state.driverById("" + request.field("driver_id"));
        if (driver == null) {
            return BackendServer.fail("No such driver");
        }
        if (!driver.signupStep.equals("1")) {
            return BackendServer.fail("This step is already done");
        }
        String areaId = "" + request.field("country_area_id");
        if (!areaOf(country(driver.countryId), areaId)) {
            return BackendServer.fail("Please choose an area of your country");
        }
        String address = "" + request.field("driver_address");
        String city = "" + request.field("city");
        String postalCode = "" + request.field("postal_code");
        if (address.trim().isEmpty() || city.trim().isEmpty() || postalCode.trim().isEmpty()) {
            return BackendServer.fail("Please enter your full address");
        }
        String image = "" + request.field("profile_image");
        byte[] photo;
        try {
            photo = Base64.getDecoder().decode(image.substring(image.indexOf("base64,") + 7).replaceAll("\\s", ""));
        } catch (RuntimeException e) {
            photo = new byte[0];
        }
        if (!image.startsWith("data:image/") || photo.length == 0) {
            return BackendServer.fail("Please add a photo of yourself");
        }
        driver.profileImage = backend.baseUrl() + "signup-photo/" + driver.id + ".png";
        driver.countryAreaId = areaId;
        driver.address = address.trim() + ", " + city.trim() + " " + postalCode.trim();
        driver.signupStep = "2";
        return BackendServer.ok("Details saved", new LinkedHashMap<>());
    }

    /** EndPoints.SetMode: the work mode (segment group) that ends sign-up. */
    private Map<String, Object> signUpThree(BackendServer.Request request) {
        BackendState.Driver driver = state.driverById("" + request.field("driver_id"));
        if (driver == null) {
            return BackendServer.fail("No such driver");
        }
        if (!driver.signupStep.equals("2")) {
            return BackendServer.fail(driver.signupStep.equals("1") ? "Please finish the previous step first" : "This step is already done");
        }
        String group = "" + request.field("segment_group_id");
        if (segmentGroup(group) == null) {
            return BackendServer.fail("Unknown work mode");
        }
        driver.segmentGroupId = group;
        driver.signupStep = "3";
        return BackendServer.ok("Work mode saved", new LinkedHashMap<>());
    }

    private boolean otpSentForSignUp(String userName) {
        IssuedOtp otp = issued.get(userName);
        return otp != null && otp.type.equals("1");
    }

    private Map<String, Object> country(String id) {
        for (Map<String, Object> country : state.countries) {
            if (("" + country.get("id")).equals(id)) {
                return country;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static boolean areaOf(Map<String, Object> country, String areaId) {
        if (country == null || !(country.get("country_area") instanceof List)) {
            return false;
        }
        for (Map<String, Object> area : (List<Map<String, Object>>) country.get("country_area")) {
            if (("" + area.get("id")).equals(areaId)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> segmentGroup(String id) {
        for (Map<String, Object> group : state.segmentGroups) {
            if (("" + group.get("id")).equals(id)) {
                return group;
            }
        }
        return null;
    }

    /** The login answer's data (models/ModelLogin): the token, the push channel and the driver. */
    private Map<String, Object> session(BackendState.Driver driver) {
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("fire_base", false);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", driver.accessToken);
        data.put("push_notification", push);
        data.put("driver", driver(driver));
        return data;
    }

    /**
     * The driver as the login answer and the stored session hold them; what they work with and
     * whether they may go online come from the duty area.
     */
    private Map<String, Object> driver(BackendState.Driver driver) {
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("transaction_code_text", "Transaction code");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", driver.id);
        answer.put("country_code", driver.countryCode);
        answer.put("country_id", driver.countryId);
        answer.put("country_area_id", driver.countryAreaId);
        answer.put("first_name", driver.firstName);
        answer.put("last_name", driver.lastName);
        answer.put("email", driver.email);
        answer.put("phone_number", driver.phone);
        answer.put("profile_image", driver.profileImage);
        answer.put("signup_step", driver.signupStep);
        answer.put("segment_group_id", driver.segmentGroupId);
        answer.putAll(backend.area(DutyApi.class).loginFields(driver));
        answer.put("bank_details", bank);
        return answer;
    }
}
