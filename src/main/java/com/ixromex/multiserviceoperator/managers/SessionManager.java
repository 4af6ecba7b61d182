/*
 * Stores and reads everything the driver app must remember between launches: the server
 * credentials, language, login answer, duty state, work set-up, current ride, counters, bank and
 * geofence details. Each value has a typed getter and setter. Setters write with apply(), so the
 * next getter sees the value at once while the disk write happens later. Getters give fixed
 * defaults (often "", "NA", 0 or false) for keys never written. clearSession removes every key
 * outside KEPT_ON_LOGOUT, so logging out keeps the chosen server and the language.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The driver's session and the app's settings, kept in one SharedPreferences file ("session").
 * Every instance reads and writes the same file, so a value set through one instance is seen by
 * all others at once. Objects (driver details, work config, work area, bank details) are kept as
 * JSON text.
 *
 * The base URL is a setting: what setCredentials saved, else the system property
 * "app.base_url", else http://127.0.0.1:8080/. The public and secret keys sent before login
 * work the same way ("app.public_key", "app.secret_key"). The list of servers the boot screen
 * offers is fetched from the system property "app.server_list_url", else the default base URL's
 * "servers".
 */
public class SessionManager {

    public static final String TAG = "SessionManager";

    public static final String PREF_NAME = "session";

    /**
     * These system properties are read only as fallbacks when the matching key was never saved; a
     * saved value always wins.
     */
    public static final String BASE_URL_PROPERTY = "app.base_url";
    public static final String PUBLIC_KEY_PROPERTY = "app.public_key";
    public static final String SECRET_KEY_PROPERTY = "app.secret_key";
    public static final String SERVER_LIST_URL_PROPERTY = "app.server_list_url";
    /**
     * The last-resort values, used when neither a saved value nor a system property exists.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
    public static final String DEFAULT_PUBLIC_KEY = "local-public-key";
    public static final String DEFAULT_SECRET_KEY = "local-secret-key";
    /**
     * The app colour (R.color.app_colour) without its "#", in the form StatusUtil parses.
     */
    public static final String DEFAULT_APP_COLOR = "1E88E5";

    /**
     * These are the names values are saved under; renaming one would lose the value already saved
     * under the old name.
     */
    public static final String KEY_BASE_URL = "BASE_URL";
    public static final String KEY_PUBLIC_KEY = "PUBLIC_KEY";
    public static final String KEY_SECRET_KEY = "SECRET_KEY";
    public static final String KEY_APP_NAME = "APP_NAME";
    public static final String KEY_APP_LOGO = "APP_LOGO";
    public static final String KEY_APP_COLOR = "APP_COLOR";
    public static final String KEY_LOCALE = "LOCALE";
    public static final String KEY_CONFIG_UPDATABLE = "CONFIG_UPDATABLE";
    public static final String KEY_CONFIG_SCREEN_LANGUAGE = "CONFIG_SCREEN_LANGUAGE";
    public static final String KEY_UPDATED_STRING_VERSION = "UPDATED_STRING_VERSION";
    public static final String KEY_DEVELOPER_OPTIONS = "DEVELOPER_OPTIONS";
    public static final String KEY_COUNTRY_CODE = "COUNTRY_CODE";

    /**
     * Key under which LoginActivity and DemoLoginDialog store the login answer through setData.
     */
    public static final String KEY_DRIVER_DETAILS = "DRIVER_DETAILS";
    /**
     * A non-empty access token is the only thing isLogin tests.
     */
    public static final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String KEY_DRIVER_IMAGE = "DRIVER_IMAGE";
    public static final String KEY_VEHICLE_ID = "VEHICLE_ID";
    public static final String KEY_COUNTRY_AREA_ID = "COUNTRY_AREA_ID";
    public static final String KEY_CURRENCY = "CURRENCY";
    public static final String KEY_ONLINE = "ONLINE";
    public static final String KEY_DRIVER_ONLINE_ABLE = "DRIVER_ONLINE_ABLE";
    public static final String KEY_WORK_CONFIG_ENABLE = "WORK_CONFIG_ENABLE";
    public static final String KEY_WORK_CONFIG = "WORK_CONFIG";
    public static final String KEY_WORK_AREA = "WORK_AREA";
    public static final String KEY_RIDE_DETAILS = "RIDE_DETAILS";
    public static final String KEY_CANCEL = "CANCEL";
    public static final String KEY_BOOKING_POLYLINE = "BOOKING_POLYLINE";
    public static final String KEY_CHAT_COUNT = "CHAT_COUNT";
    public static final String KEY_NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    public static final String KEY_BOOKING_COUNT = "BOOKING_COUNT";
    public static final String KEY_BANK_DETAILS = "BANK_DETAILS";
    public static final String KEY_ADD_MONEY_OPTION = "ADD_MONEY_OPTION";
    public static final String KEY_FIREBASE = "FIREBASE";
    public static final String KEY_MANUAL_ENABLE = "MANUAL_ENABLE";
    public static final String KEY_HOME_ADDRESS_ENABLE = "HOME_ADDRESS_ENABLE";
    public static final String KEY_HOME_ADDRESS_ACTIVE = "HOME_ADDRESS_ACTIVE";
    public static final String KEY_RADIUS_ENABLE = "RADIUS_ENABLE";
    public static final String KEY_MIN_RADIUS = "MIN_RADIUS";
    public static final String KEY_MAX_RADIUS = "MAX_RADIUS";
    public static final String KEY_DEFAULT_RADIUS = "DEFAULT_RADIUS";
    public static final String KEY_GEOFENCE_ID = "GEOFENCE_ID";
    public static final String KEY_GEOFENCE_NAME = "GEOFENCE_NAME";
    public static final String KEY_GEOFENCE_QUEUE = "GEOFENCE_QUEUE";

    /**
     * Settings of the device and the chosen server that survive a logout.
     */
    private static final Set<String> KEPT_ON_LOGOUT = new HashSet<>(Arrays.asList(
            KEY_BASE_URL, KEY_PUBLIC_KEY, KEY_SECRET_KEY, KEY_APP_NAME, KEY_APP_LOGO, KEY_APP_COLOR,
            KEY_LOCALE, KEY_CONFIG_SCREEN_LANGUAGE, KEY_UPDATED_STRING_VERSION,
            KEY_DEVELOPER_OPTIONS, KEY_COUNTRY_CODE));

    /**
     * One shared Gson instance both writes the stored objects as JSON and parses them back.
     */
    private static final Gson gson = new Gson();

    public Context context;
    public AtsTagManager atsTagManager;
    /**
     * Opened once in the constructor; every getter and setter below goes through it.
     */
    public SharedPreferences pref;

    public SessionManager(@ActivityContext Context context, AtsTagManager atsTagManager) {
        this.context = context;
        this.atsTagManager = atsTagManager;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * For callers that have no AtsTagManager to pass; a new one is created.
     */
    public SessionManager(Context context) {
        this(context, new AtsTagManager());
    }

    /**
     * The bank details last saved through setBankDetails; all fields are "" before that.
     */
    public static class BankDetails {
        /**
         * A fresh object keeps these "" defaults, and Gson keeps them for any field missing from
         * the saved JSON.
         */
        public String bankName = "";
        public String accountHolderName = "";
        public String accountNumber = "";
        public String transactionCode = "";
        public String accountType = "";
        public String onlineCode = "";

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getOnineCode() {
            return onlineCode;
        }
    }

    private String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    /**
     * Each put helper opens its own editor for a single key, so two setters called in a row make
     * two separate writes. Methods that must change several keys together use one editor instead.
     */
    private void putString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    // ----- server and app credentials -----

    /**
     * Saves the server chosen in the secret selector. The base URL gets a trailing "/" so that
     * endpoint paths can be appended.
     */
    public void setCredentials(String baseUrl, String publicKey, String secretKey, String appName, String logo, String primaryColor) {
        // All six values go through one editor, so a reader never sees half of a new server
        // choice. The "" prefixes store null arguments as the text "null", so a null base URL
        // becomes "null/".
        pref.edit()
                .putString(KEY_BASE_URL, withTrailingSlash("" + baseUrl))
                .putString(KEY_PUBLIC_KEY, "" + publicKey)
                .putString(KEY_SECRET_KEY, "" + secretKey)
                .putString(KEY_APP_NAME, "" + appName)
                .putString(KEY_APP_LOGO, "" + logo)
                .putString(KEY_APP_COLOR, "" + primaryColor)
                .apply();
    }

    public String getBaseUrl() {
        // A saved value is returned as it was saved, with the slash setCredentials added. Only the
        // fallback (the property value or DEFAULT_BASE_URL) gets a trailing slash here, on every
        // call.
        return getString(KEY_BASE_URL, withTrailingSlash(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)));
    }

    public String getServerListUrl() {
        // Not stored in preferences, so setCredentials does not change it. It is DEFAULT_BASE_URL
        // followed by "servers", not the chosen base URL.
        return System.getProperty(SERVER_LIST_URL_PROPERTY, DEFAULT_BASE_URL + "servers");
    }

    public String getPublicKey() {
        // The order is the saved key, then the system property, then the default; getSecretKey
        // follows the same order.
        return getString(KEY_PUBLIC_KEY, System.getProperty(PUBLIC_KEY_PROPERTY, DEFAULT_PUBLIC_KEY));
    }

    public String getSecretKey() {
        return getString(KEY_SECRET_KEY, System.getProperty(SECRET_KEY_PROPERTY, DEFAULT_SECRET_KEY));
    }

    /**
     * The theme BaseActivity picks is named after the app of the chosen credentials; "" (the
     * default theme) before any are chosen.
     */
    public String getTheme() {
        return getString(KEY_APP_NAME, "");
    }

    public String getAppLogo() {
        // Whatever setCredentials stored, which can be the text "null" when the logo argument was
        // null.
        return getString(KEY_APP_LOGO, "");
    }

    /**
     * A colour code without "#", for example "1E88E5".
     */
    public String getAppColor() {
        // Examples: a saved "#FF5722" gives "FF5722", and a saved "#" or "" gives
        // DEFAULT_APP_COLOR. Only one leading "#" is removed.
        String color = getString(KEY_APP_COLOR, DEFAULT_APP_COLOR);
        if (color.startsWith("#")) {
            color = color.substring(1);
        }
        return color.length() == 0 ? DEFAULT_APP_COLOR : color;
    }

    private static String withTrailingSlash(String url) {
        // Adds a slash only when one is missing, so calling it again never doubles the slash.
        return url.endsWith("/") ? url : url + "/";
    }

    // ----- language, configuration and strings -----

    public String getLocale() {
        // ConfigurationManager.getCcpLocale reads this; it is "en" until setLocale is called, and
        // a logout keeps it.
        return getString(KEY_LOCALE, "en");
    }

    public void setLocale(String locale) {
        putString(KEY_LOCALE, locale);
    }

    public boolean isConfigUpdatable() {
        // Defaults to true, so this reads true until setConfigUptable(false) is called.
        return pref.getBoolean(KEY_CONFIG_UPDATABLE, true);
    }

    public void setConfigUptable(boolean configUpdatable) {
        putBoolean(KEY_CONFIG_UPDATABLE, configUpdatable);
    }

    public boolean isConfigScreenLanguageSet() {
        return pref.getBoolean(KEY_CONFIG_SCREEN_LANGUAGE, false);
    }

    public void setConfigScreenLanguage(boolean set) {
        putBoolean(KEY_CONFIG_SCREEN_LANGUAGE, set);
    }

    public String getUpdateStringVersion() {
        // Returns "0" until setUpdatedStringVersion is called; a null version is stored as the
        // text "null".
        return getString(KEY_UPDATED_STRING_VERSION, "0");
    }

    public void setUpdatedStringVersion(String version) {
        putString(KEY_UPDATED_STRING_VERSION, "" + version);
    }

    public boolean isDeveloperOption() {
        return pref.getBoolean(KEY_DEVELOPER_OPTIONS, false);
    }

    public void setDeveloperOptions(boolean developerOptions) {
        putBoolean(KEY_DEVELOPER_OPTIONS, developerOptions);
    }

    /**
     * The ISO name code of the country picked at login or sign-up, for example "IN"; "NA" before
     * any.
     */
    public String getCountrycode() {
        return getString(KEY_COUNTRY_CODE, "NA");
    }

    public void setCountryCode(String countryCode) {
        putString(KEY_COUNTRY_CODE, "" + countryCode);
    }

    // ----- login -----

    /**
     * Stores a raw value under the given key; the login answer goes under "DRIVER_DETAILS".
     */
    public void setData(String value, String key) {
        // Note the argument order: value first, key second. Any key can be overwritten this way,
        // including keys the typed getters read.
        putString(key, value);
    }

    /**
     * The stored login answer, or null when nobody has logged in.
     */
    public ModelLogin getDriverDetails() {
        // Checks the raw text for null before parsing, so a missing login answer gives null
        // without calling Gson.
        String json = getString(KEY_DRIVER_DETAILS, null);
        if (json == null) {
            return null;
        }
        // Parsed again on every call, so each caller gets its own object, and changes made to it
        // are not saved.
        return gson.fromJson(json, ModelLogin.class);
    }

    public boolean isLogin() {
        // Depends only on the token, so a stored login answer without a token still counts as
        // logged out.
        return getString(KEY_ACCESS_TOKEN, "").length() != 0;
    }

    public String getAccessToken() {
        // Never null: a missing key, including one removed by setAccessToken(null) (putString with
        // null acts like remove), gives "".
        return getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        putString(KEY_ACCESS_TOKEN, accessToken);
    }

    /**
     * Logs out: removes everything but the device and server settings (base URL, keys, app name,
     * logo and colour, locale, language and string state, developer options, country code).
     */
    public void clearSession() {
        // Removals are collected on one editor while the stored keys are read, and then applied
        // together in one apply.
        SharedPreferences.Editor editor = pref.edit();
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            // Example: ACCESS_TOKEN, ONLINE and WORK_AREA are removed, so isLogin turns false and
            // getWorkArea returns null, while BASE_URL and LOCALE stay.
            if (!KEPT_ON_LOGOUT.contains(entry.getKey())) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    /**
     * "DRIVE" for drivers of segment group "1" (rides and deliveries) and before login,
     * "HANDYMAN" for any other segment group.
     */
    public String getWorkMode() {
        ModelLogin modelLogin = getDriverDetails();
        // A missing level anywhere in the stored answer gives "DRIVE", the same as being logged
        // out.
        if (modelLogin == null || modelLogin.getData() == null || modelLogin.getData().getDriver() == null) {
            return "DRIVE";
        }
        // The "" prefix lets a numeric 1 and the text "1" both give "DRIVE"; a null id becomes
        // "null" and gives "HANDYMAN".
        return ("" + modelLogin.getData().getDriver().getSegment_group_id()).equals("1") ? "DRIVE" : "HANDYMAN";
    }

    public String getDriverImage() {
        return getString(KEY_DRIVER_IMAGE, "");
    }

    public void setDriverImage(String driverImage) {
        putString(KEY_DRIVER_IMAGE, driverImage);
    }

    public String getVehicleId() {
        return getString(KEY_VEHICLE_ID, "");
    }

    public void setVehicleId(String vehicleId) {
        // The "" prefix stores a null id as the text "null", so getVehicleId then returns "null",
        // not "".
        putString(KEY_VEHICLE_ID, "" + vehicleId);
    }

    public String getCountryAreaId() {
        return getString(KEY_COUNTRY_AREA_ID, "");
    }

    public void setCountryAreaid(String countryAreaId) {
        // Like setVehicleId, this stores a null id as the text "null".
        putString(KEY_COUNTRY_AREA_ID, "" + countryAreaId);
    }

    public String getCurrency() {
        return getString(KEY_CURRENCY, "");
    }

    public void setcurrency(String currency) {
        // Unlike the id setters, this passes null to putString, which removes the key, so
        // getCurrency then returns "".
        putString(KEY_CURRENCY, currency);
    }

    public boolean isFriebase() {
        return pref.getBoolean(KEY_FIREBASE, false);
    }

    public void setFriebase(boolean firebase) {
        putBoolean(KEY_FIREBASE, firebase);
    }

    // ----- duty and work set-up -----

    public boolean isOnline() {
        // False until setOnline(true). clearSession removes this key, so the driver reads as
        // offline after a logout.
        return pref.getBoolean(KEY_ONLINE, false);
    }

    public void setOnline(boolean online) {
        putBoolean(KEY_ONLINE, online);
    }

    public boolean isDriverOnlineAble() {
        return pref.getBoolean(KEY_DRIVER_ONLINE_ABLE, false);
    }

    public void setDriveronlineAble(boolean onlineAble) {
        putBoolean(KEY_DRIVER_ONLINE_ABLE, onlineAble);
    }

    public boolean isWorkConfigEnable() {
        return pref.getBoolean(KEY_WORK_CONFIG_ENABLE, false);
    }

    public void setWorkConfigEnable(boolean workConfigEnable) {
        putBoolean(KEY_WORK_CONFIG_ENABLE, workConfigEnable);
    }

    /**
     * The saved work set-up; an empty one (all fields null) before any is saved.
     */
    public WorkConfig getWorkConfig() {
        // Reads "{}" when nothing is saved, so an empty WorkConfig comes back rather than null.
        return gson.fromJson(getString(KEY_WORK_CONFIG, "{}"), WorkConfig.class);
    }

    public void saveWorkConfigHighlights(WorkConfig workConfig) {
        // Replaces the whole saved object; fields that are null in workConfig are left out of the
        // JSON and read back as null.
        putString(KEY_WORK_CONFIG, gson.toJson(workConfig));
    }

    /**
     * The saved work area (home address), or null when none is saved.
     */
    public WorkArea getWorkArea() {
        String json = getString(KEY_WORK_AREA, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, WorkArea.class);
    }

    public void setWorArea(WorkArea workArea) {
        putString(KEY_WORK_AREA, gson.toJson(workArea));
    }

    public boolean isHomeAddressEnable() {
        return pref.getBoolean(KEY_HOME_ADDRESS_ENABLE, false);
    }

    public void setHomeAddressEnable(boolean homeAddressEnable) {
        putBoolean(KEY_HOME_ADDRESS_ENABLE, homeAddressEnable);
    }

    /**
     * 1 while going home is on (the server agreed to it, see GoToHomeButton), else 0.
     */
    public int getHomeAddressActive() {
        return pref.getInt(KEY_HOME_ADDRESS_ACTIVE, 0);
    }

    public void setHomeAddressActive(int active) {
        putInt(KEY_HOME_ADDRESS_ACTIVE, active);
    }

    public boolean isRadiusEnable() {
        return pref.getBoolean(KEY_RADIUS_ENABLE, false);
    }

    public void setDriverRadiusDeails(boolean enable, int minRadius, int maxRadius, int defaultRadius) {
        // One editor writes the enable flag and all three radius values, so they always change
        // together.
        pref.edit()
                .putBoolean(KEY_RADIUS_ENABLE, enable)
                .putInt(KEY_MIN_RADIUS, minRadius)
                .putInt(KEY_MAX_RADIUS, maxRadius)
                .putInt(KEY_DEFAULT_RADIUS, defaultRadius)
                .apply();
    }

    public int getDefaultRadius() {
        // All three radius values are 0 until setDriverRadiusDeails runs. setDefaultRadius writes
        // only the default and leaves the minimum and maximum as stored.
        return pref.getInt(KEY_DEFAULT_RADIUS, 0);
    }

    public void setDefaultRadius(int radius) {
        putInt(KEY_DEFAULT_RADIUS, radius);
    }

    public int getMinimunRadius() {
        return pref.getInt(KEY_MIN_RADIUS, 0);
    }

    public int getMaximumRadius() {
        return pref.getInt(KEY_MAX_RADIUS, 0);
    }

    public boolean isManualEnable() {
        return pref.getBoolean(KEY_MANUAL_ENABLE, false);
    }

    public void setMAnualEnable(boolean manualEnable) {
        putBoolean(KEY_MANUAL_ENABLE, manualEnable);
    }

    // ----- current ride -----

    /**
     * JSON of the ride shown in the floating widget, or "NA" when there is none.
     */
    public String getRideDetails() {
        return getString(KEY_RIDE_DETAILS, "NA");
    }

    public void setRideDetails(String rideDetails) {
        // A null argument removes the key, so getRideDetails returns "NA" again.
        putString(KEY_RIDE_DETAILS, rideDetails);
    }

    /**
     * The last cancel notification type (for example "CANCEL_BOOKING"), or "NA".
     */
    public String getCancel() {
        return getString(KEY_CANCEL, "NA");
    }

    public void setCancel(String cancel) {
        putString(KEY_CANCEL, cancel);
    }

    public String getBookingPolyline() {
        return getString(KEY_BOOKING_POLYLINE, "");
    }

    public void setBookingPolyline(String bookingPolyline) {
        putString(KEY_BOOKING_POLYLINE, bookingPolyline);
    }

    // ----- counters -----

    public int getChatCount() {
        // The counters are plain stored numbers; nothing here increments them, so callers read a
        // count, change it and write it back.
        return pref.getInt(KEY_CHAT_COUNT, 0);
    }

    public void setChatCount(int chatCount) {
        putInt(KEY_CHAT_COUNT, chatCount);
    }

    public int getNotificationCount() {
        return pref.getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    public void setNotificationCount(int notificationCount) {
        putInt(KEY_NOTIFICATION_COUNT, notificationCount);
    }

    public int getBookingCount() {
        return pref.getInt(KEY_BOOKING_COUNT, 0);
    }

    public void setBookingCount(int bookingCount) {
        putInt(KEY_BOOKING_COUNT, bookingCount);
    }

    // ----- wallet and bank -----

    public boolean isAddMoneyAvailable() {
        // Defaults to true, unlike most flags here, so the option stays available until
        // setAddMoneyOption(false) is called.
        return pref.getBoolean(KEY_ADD_MONEY_OPTION, true);
    }

    public void setAddMoneyOption(boolean addMoneyOption) {
        putBoolean(KEY_ADD_MONEY_OPTION, addMoneyOption);
    }

    public BankDetails getBankDetals() {
        // With nothing saved, a new BankDetails with every field "" is returned instead of null.
        String json = getString(KEY_BANK_DETAILS, null);
        if (json == null) {
            return new BankDetails();
        }
        return gson.fromJson(json, BankDetails.class);
    }

    public void setBankDetails(String bankName, String accountHolderName, String accountNumber, String transactionCode, String accountType, String onlineCode) {
        BankDetails bankDetails = new BankDetails();
        bankDetails.bankName = bankName;
        bankDetails.accountHolderName = accountHolderName;
        bankDetails.accountNumber = accountNumber;
        bankDetails.transactionCode = transactionCode;
        bankDetails.accountType = accountType;
        bankDetails.onlineCode = onlineCode;
        // Gson leaves null fields out of the JSON by default, so a null argument, for example
        // accountNumber, reads back as "" from the field default.
        putString(KEY_BANK_DETAILS, gson.toJson(bankDetails));
    }

    // ----- geofence -----

    public void setGeofence(String id, String name, boolean queue) {
        // One editor writes id, name and queue flag together. A null id removes its key, so
        // getGeofenceId returns "NA" again.
        pref.edit()
                .putString(KEY_GEOFENCE_ID, id)
                .putString(KEY_GEOFENCE_NAME, name)
                .putBoolean(KEY_GEOFENCE_QUEUE, queue)
                .apply();
    }

    /**
     * The geofence the driver is in, or "NA" when none.
     */
    public String getGeofenceId() {
        return getString(KEY_GEOFENCE_ID, "NA");
    }

    public String getGeofenceName() {
        // Returns "" when no geofence is set, while getGeofenceId returns "NA", so the two
        // defaults differ.
        return getString(KEY_GEOFENCE_NAME, "");
    }

    public boolean isGeFenceQueue() {
        return pref.getBoolean(KEY_GEOFENCE_QUEUE, false);
    }
}
