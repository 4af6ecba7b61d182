/*
 * Answers the app's feature and setup questions from the last configuration answer the server
 * sent. updateConfiguration stores the raw text and its version. Every getter then goes through
 * getData, which parses that text again only when it differs from the text parsed last time, and
 * caches the resulting "data" object. getGroup and getArray pick one section and give an empty one
 * when it is missing or has the wrong type. flag, text and number read single values leniently and
 * fall back to defaults. Gson turns the arrays into typed lists.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last configuration answer (EndPoints.Configuration) with its version in the
 * SharedPreferences file "configuration" and answers the app's feature questions from it. Before
 * any configuration is stored, every flag is false, the version is "0000" and the defaults below
 * apply.
 *
 * The answer is read as a JSON tree; the paths under "data" are:
 * <pre>
 * general_config: maintenance_mode, demo_mode, chat, manual_dispatch, place_picker_restricted,
 *                 bank_details, add_money, referral, otp_from_firebase, auto_upgrade,
 *                 manual_downgrade (booleans); customer_support_mail, app_android_version,
 *                 default_locale (text); ride_button_type, lat_long_storing_at (numbers)
 * login:          phone, email, accept_zero (booleans)
 * register:       phone, email, phone_otp, email_otp, gender, smoker, refer_code_mandatory
 *                 (booleans)
 * vehicle_config: vehicle_make, vehicle_model, vehicle_model_expire, baby_seat, wheel_chair,
 *                 ac_non_ac, add_vehicle_from_code, add_more_vehicle (booleans)
 * app_version_dialog: show_dialog, mandatory, dialog_message
 * languages[]:    locale, name
 * countries[]:    id, country_code (ISO name code, e.g. "IN"), phone_length,
 *                 country_area[] (id, areaName)
 * segment_group[]: id, group_name, segment[] (ModelConfiguration.DataBean.SegmentGroupBean)
 * account_types[]: id, title
 * payment_option[]: slug, params_arr.api_public_key
 * </pre>
 */
public class ConfigurationManager {

    public static final String TAG = "ConfigurationManager";

    public static final String PREF_NAME = "configuration";
    public static final String KEY_CONFIGURATION = "CONFIGURATION";
    public static final String KEY_VERSION = "VERSION";
    public static final String NO_VERSION = "0000";

    /**
     * One shared Gson instance builds every list and bean here; in this class it only reads JSON.
     */
    private static final Gson gson = new Gson();

    public Context context;
    /**
     * The constructor does not set this; while it is null, getCcpLocale creates a SessionManager
     * of its own on the same context.
     */
    public SessionManager sessionManager;
    public SharedPreferences pref;

    /**
     * The cache of getData: parsedData is the "data" object parsed from exactly the text held in
     * parsedJson. parsedJson starts as null, so the first getData call that finds stored text
     * always parses it.
     */
    private String parsedJson;
    private JsonObject parsedData = new JsonObject();

    /**
     * Only opens the private "configuration" preferences file; nothing is parsed until a getter
     * first calls getData.
     */
    public ConfigurationManager(@ActivityContext Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One stored configuration, as the raw answer text.
     */
    public static class MCnfiguration {
        public String configuration;

        public MCnfiguration(String configuration) {
            this.configuration = configuration;
        }
    }

    /**
     * Gson fills this from one languages[] entry; a field missing from the entry stays null.
     */
    public static class LanguageLocale {
        public String locale;
        public String name;

        public String getLocale() {
            return locale;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Gson fills this from one payment_option[] entry; params_arr stays null when the entry has no
     * params_arr.
     */
    public static class PaymentOption {
        public String slug;
        public ParamsArr params_arr;

        public String getSlug() {
            return slug;
        }

        /**
         * Never null: an option without parameters gives empty ones.
         */
        public ParamsArr getParams_arr() {
            // A new empty ParamsArr is made on every call, so setting a field on it does not
            // change this option.
            return params_arr == null ? new ParamsArr() : params_arr;
        }

        public static class ParamsArr {
            public String api_public_key;

            public String getApi_public_key() {
                return api_public_key;
            }
        }
    }

    /**
     * Stores the raw answer and its version; every getter reads the new one from then on.
     */
    public void updateConfiguration(String json, String version) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // getData already sees the new text and parses it again because it differs from
        // parsedJson. The "" prefix stores a null version as the text "null".
        pref.edit()
                .putString(KEY_CONFIGURATION, json)
                .putString(KEY_VERSION, "" + version)
                .apply();
    }

    /**
     * Returns "0000" until updateConfiguration has stored a version.
     */
    public String getCongigurationversion() {
        return pref.getString(KEY_VERSION, NO_VERSION);
    }

    /**
     * Always a list with exactly one element; its text is "" when nothing is stored.
     */
    public List<MCnfiguration> getConfiguration() {
        List<MCnfiguration> list = new ArrayList<>();
        list.add(new MCnfiguration(pref.getString(KEY_CONFIGURATION, "")));
        return list;
    }

    /**
     * The "data" object of the stored answer, parsed again only when the stored text changed.
     */
    private JsonObject getData() {
        // Null only when no configuration was ever stored. That case bypasses the cache and
        // returns a fresh empty object, leaving parsedData as it was.
        String json = pref.getString(KEY_CONFIGURATION, null);
        if (json == null) {
            return new JsonObject();
        }
        // Compares the texts with equals, not by identity. Storing the same content again keeps
        // the cached object, while any change in the text leads to a new parse.
        if (!json.equals(parsedJson)) {
            JsonObject data = new JsonObject();
            try {
                JsonElement root = JsonParser.parseString(json);
                // A root that is not an object, or one without an object under "data" (for example
                // {"data":[]}), leaves data empty, so every getter then gives its default.
                if (root.isJsonObject() && root.getAsJsonObject().has("data") && root.getAsJsonObject().get("data").isJsonObject()) {
                    data = root.getAsJsonObject().getAsJsonObject("data");
                }
            } catch (RuntimeException e) {
                // A stored text that is not JSON answers like no configuration.
            }
            // The cache is updated even after a failed parse, so text that cannot be parsed is not
            // parsed again on every call.
            parsedData = data;
            parsedJson = json;
        }
        // The cached object itself is returned, not a copy, so a caller that changed it would
        // change what every later getter sees.
        return parsedData;
    }

    private JsonObject getGroup(String group) {
        JsonElement element = getData().get(group);
        // A missing section, or one that is not an object, becomes an empty object, and flag, text
        // and number then fall back to their defaults.
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private JsonArray getArray(String name) {
        JsonElement element = getData().get(name);
        // A missing section, or one that is not an array, becomes an empty array, which gives
        // empty lists and no countries.
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /**
     * True for JSON true, "1", "true" and any non-zero number.
     */
    private static boolean flag(JsonObject group, String name) {
        // Objects, arrays and JSON null (which is not a primitive) all count as false.
        JsonElement element = group.get(name);
        if (element == null || !element.isJsonPrimitive()) {
            return false;
        }
        // getAsString turns JSON true into "true" and the number 1 into "1", so both kinds of
        // value go through the same checks below.
        String value = element.getAsString();
        if (value.equalsIgnoreCase("true")) {
            return true;
        }
        try {
            // Examples: "1", 2 and 2.5 give true; "0" and "0.0" give false; "false" and "yes"
            // cannot be parsed as numbers and give false.
            return Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String text(JsonObject object, String name, String defaultValue) {
        JsonElement element = object.get(name);
        // Objects, arrays and JSON null give the default. A number comes back as its text, for
        // example 10 becomes "10".
        if (element == null || !element.isJsonPrimitive()) {
            return defaultValue;
        }
        return element.getAsString();
    }

    private static int number(JsonObject object, String name, int defaultValue) {
        try {
            // The default goes through text as its own text, so a missing key parses back to
            // defaultValue. trim lets " 12 " parse as 12, while "12.0", "abc" or a value too large
            // for an int fall back to the default.
            return Integer.parseInt(text(object, name, "" + defaultValue).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private <T> List<T> list(JsonArray array, TypeToken<List<T>> typeToken) {
        // The anonymous TypeToken subclasses keep the element type, so Gson builds real T objects
        // by field name rather than maps. The null check means callers always get a list, which is
        // empty when the array is empty.
        List<T> list = gson.fromJson(array, typeToken.getType());
        return list == null ? new ArrayList<T>() : list;
    }

    // ----- general -----

    public boolean isAppIsUndemaintainance() {
        // Like every flag getter below, this is false when the key is absent, including before any
        // configuration is stored.
        return flag(getGroup("general_config"), "maintenance_mode");
    }

    public boolean isDemoMode() {
        return flag(getGroup("general_config"), "demo_mode");
    }

    public boolean isChatEnable() {
        return flag(getGroup("general_config"), "chat");
    }

    public boolean isMaualDispatch() {
        return flag(getGroup("general_config"), "manual_dispatch");
    }

    public boolean isPlacePickerRestricted() {
        return flag(getGroup("general_config"), "place_picker_restricted");
    }

    public boolean isBankDetailEnable() {
        return flag(getGroup("general_config"), "bank_details");
    }

    public boolean isaddMoney() {
        return flag(getGroup("general_config"), "add_money");
    }

    public boolean isReferenceAvaialble() {
        return flag(getGroup("general_config"), "referral");
    }

    public boolean isOtpFromFireBase() {
        return flag(getGroup("general_config"), "otp_from_firebase");
    }

    public boolean isAutoUpgrade() {
        return flag(getGroup("general_config"), "auto_upgrade");
    }

    public boolean isManualDowngrade() {
        return flag(getGroup("general_config"), "manual_downgrade");
    }

    public String getCustomerSupportMail() {
        // Returns "" when the key is absent, never null.
        return text(getGroup("general_config"), "customer_support_mail", "");
    }

    public String getAppAndroidVersion() {
        // Returned as the stored text; nothing here compares it with anything.
        return text(getGroup("general_config"), "app_android_version", "");
    }

    /**
     * The value handed to the sliding button's setButtonType; 1 before any configuration.
     */
    public int getRideButonType() {
        // A value that is not a whole number, such as "2.0", also gives 1.
        return number(getGroup("general_config"), "ride_button_type", 1);
    }

    /**
     * 2 means the trip's path is taken from the location tracker; 1 (the default) otherwise.
     */
    public int getLatLongStoringAt() {
        // Any other whole number is returned unchanged; this method does not limit it to 1 or 2.
        return number(getGroup("general_config"), "lat_long_storing_at", 1);
    }

    /**
     * general_config.default_locale, else the first of the languages, else "en".
     */
    public String getDefaultLocale() {
        // An empty default_locale counts as unset, just like a missing one.
        String locale = text(getGroup("general_config"), "default_locale", "");
        if (locale.length() != 0) {
            return locale;
        }
        List<LanguageLocale> languages = getLanguageLocales();
        // Example: with no default_locale and languages [{locale:"ar"},{locale:"en"}], the result
        // is "ar". If the first entry has no locale, the result is "en" even when later entries
        // have one.
        if (languages.size() != 0 && languages.get(0).getLocale() != null) {
            return languages.get(0).getLocale();
        }
        return "en";
    }

    public List<LanguageLocale> getLanguageLocales() {
        return list(getArray("languages"), new TypeToken<List<LanguageLocale>>() {
        });
    }

    /**
     * Show/mandatory/message of the update dialog; a dialog that is not shown before any
     * configuration.
     */
    public ModelConfiguration.DataBean.AppVersionDialogBean getAppVersion() {
        JsonElement element = getData().get("app_version_dialog");
        ModelConfiguration.DataBean.AppVersionDialogBean bean = null;
        if (element != null && element.isJsonObject()) {
            bean = gson.fromJson(element, ModelConfiguration.DataBean.AppVersionDialogBean.class);
        }
        // Parsing "{}" gives a bean with no fields filled from JSON, so callers never receive
        // null.
        return bean != null ? bean : gson.fromJson("{}", ModelConfiguration.DataBean.AppVersionDialogBean.class);
    }

    // ----- login and sign-up -----

    public boolean isPhoneLoginAvailable() {
        // The login flags read the "login" section; with no configuration stored, phone and email
        // login are both false.
        return flag(getGroup("login"), "phone");
    }

    public boolean isEmailLoginAvailable() {
        return flag(getGroup("login"), "email");
    }

    /**
     * Whether a phone number may be entered with a leading zero.
     */
    public boolean isAcceptZero() {
        return flag(getGroup("login"), "accept_zero");
    }

    public boolean idPhoneAvailableAtRegister() {
        // The sign-up flags read the separate "register" section, so sign-up can allow different
        // methods than login.
        return flag(getGroup("register"), "phone");
    }

    public boolean idEmailAvailableAtRegister() {
        return flag(getGroup("register"), "email");
    }

    public boolean isPhoneVerifyRequireonSignup() {
        return flag(getGroup("register"), "phone_otp");
    }

    public boolean isEmailVerifyRequireonSignup() {
        return flag(getGroup("register"), "email_otp");
    }

    public boolean isGender() {
        return flag(getGroup("register"), "gender");
    }

    public boolean isSmoker() {
        return flag(getGroup("register"), "smoker");
    }

    public boolean isReferCodeMandatoryAtSignup() {
        return flag(getGroup("register"), "refer_code_mandatory");
    }

    public List<ModelConfiguration.DataBean.SegmentGroupBean> getSegments() {
        // Each SegmentGroupBean comes with its own segment list, filled by Gson from the nested
        // segment[] array.
        return list(getArray("segment_group"), new TypeToken<List<ModelConfiguration.DataBean.SegmentGroupBean>>() {
        });
    }

    public List<ModelConfiguration.DataBean.AccountTypesBean> getbankAccountTypes() {
        return list(getArray("account_types"), new TypeToken<List<ModelConfiguration.DataBean.AccountTypesBean>>() {
        });
    }

    public List<PaymentOption> getpaymentoption() {
        return list(getArray("payment_option"), new TypeToken<List<PaymentOption>>() {
        });
    }

    // ----- vehicles -----

    public boolean isVehicleMake() {
        // The vehicle flags read "vehicle_config" and are all false before any configuration is
        // stored.
        return flag(getGroup("vehicle_config"), "vehicle_make");
    }

    public boolean isVehicleModel() {
        return flag(getGroup("vehicle_config"), "vehicle_model");
    }

    public boolean isVehicleModelExpireEnable() {
        return flag(getGroup("vehicle_config"), "vehicle_model_expire");
    }

    public boolean isBabySeatEnable() {
        return flag(getGroup("vehicle_config"), "baby_seat");
    }

    public boolean isWheelChairEnable() {
        return flag(getGroup("vehicle_config"), "wheel_chair");
    }

    public boolean isacNonAcEnable() {
        return flag(getGroup("vehicle_config"), "ac_non_ac");
    }

    public boolean isAddVehicleFromCodeEnable() {
        return flag(getGroup("vehicle_config"), "add_vehicle_from_code");
    }

    public boolean isAddMoreVehicleEnable() {
        return flag(getGroup("vehicle_config"), "add_more_vehicle");
    }

    // ----- countries -----

    /**
     * The country entry whose country_code equals the given ISO name code (any case), or null.
     */
    private JsonObject getCountry(String countryCode) {
        // Entries that are not objects are skipped, and the first match wins when two entries
        // share a code. The "" prefix compares a null argument as the text "null" instead of
        // throwing.
        for (JsonElement element : getArray("countries")) {
            if (element.isJsonObject() && text(element.getAsJsonObject(), "country_code", "").equalsIgnoreCase("" + countryCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The configured countries' name codes joined with commas (for example "IN,AE"), as the
     * country picker takes them; null when no country is configured.
     */
    public String getCountriesAsString() {
        // Entries without a code are skipped and leave no empty slot: codes "IN", "" and "AE" give
        // "IN,AE".
        StringBuilder builder = new StringBuilder();
        for (JsonElement element : getArray("countries")) {
            if (element.isJsonObject()) {
                String code = text(element.getAsJsonObject(), "country_code", "");
                if (code.length() != 0) {
                    // A comma goes only between two codes, never at the start or the end.
                    if (builder.length() != 0) {
                        builder.append(",");
                    }
                    builder.append(code);
                }
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    /**
     * The first configured country's name code, or "" when none is configured.
     */
    public String getDefaultCountry() {
        // Only the first object entry is looked at; if it has no country_code, the result is ""
        // even when later entries have one.
        for (JsonElement element : getArray("countries")) {
            if (element.isJsonObject()) {
                return text(element.getAsJsonObject(), "country_code", "");
            }
        }
        return "";
    }

    /**
     * The server's id of the country with this name code, or "NA" when it is not configured.
     */
    public String getCountryIdFromCountryCode(String countryCode) {
        JsonObject country = getCountry(countryCode);
        // A numeric id comes back as its text, for example 3 gives "3". A matching country without
        // an id also gives "NA".
        return country == null ? "NA" : text(country, "id", "NA");
    }

    /**
     * The number of digits a phone number of this country has; 10 when the country or its length
     * is not configured.
     */
    public int getPhoneLength(String countryCode) {
        JsonObject country = getCountry(countryCode);
        // A phone_length of zero or less is replaced by 10 as well: 0 gives 10, while 9 gives 9.
        int length = country == null ? 10 : number(country, "phone_length", 10);
        return length > 0 ? length : 10;
    }

    public List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean> getAreaAccordingToCountryCode(String countryCode) {
        JsonObject country = getCountry(countryCode);
        JsonArray areas = new JsonArray();
        // Areas are read only when country_area is an array; otherwise the list is empty.
        if (country != null && country.has("country_area") && country.get("country_area").isJsonArray()) {
            areas = country.getAsJsonArray("country_area");
        }
        return list(areas, new TypeToken<List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean>>() {
        });
    }

    /**
     * The country picker's language for the session locale (matched on the language code, for
     * example "ar" gives ARABIC); ENGLISH when the picker has none for it.
     */
    public CountryCodePicker.Language getCcpLocale() {
        // The "" prefix compares a null locale as the text "null", which matches no picker
        // language and so gives ENGLISH.
        String locale = (sessionManager != null ? sessionManager : new SessionManager(context)).getLocale();
        for (CountryCodePicker.Language language : CountryCodePicker.Language.values()) {
            // The whole locale text is compared, ignoring case, so it must equal a picker code
            // exactly; the first match in enum order wins.
            if (language.getCode() != null && language.getCode().equalsIgnoreCase("" + locale)) {
                return language;
            }
        }
        return CountryCodePicker.Language.ENGLISH;
    }
}
