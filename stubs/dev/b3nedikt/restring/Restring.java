// Stand-in for Restring (dev.b3nedikt.restring:restring, not served): strings downloaded at run
// time replace the app's string resources of the same name. setStrings keeps them per locale
// (and in SharedPreferences, so they outlive the process); wrapContext gives a context whose
// Resources answer getText/getString with the kept string for the resource's name in the
// context's locale (or its language), falling back to the packaged resource. Activities wrap
// their base context with it in attachBaseContext, inside ViewPump's wrapper; views inflated from
// layouts get these strings through dev.b3nedikt.reword.RewordInterceptor.
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Restring {

    private static final String PREFERENCES = "Restring";

    private static final Map<String, Map<String, CharSequence>> STRINGS = new ConcurrentHashMap<>();
    private static SharedPreferences preferences;
    private static Context initializedFor;

    private Restring() {
    }

    /**
     * Loads the strings kept by an earlier run. wrapContext does this too when it is not called.
     */
    public static synchronized void init(Context context) {
        if (context == null) return;
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application == initializedFor) return;
        // A new application (a new run of the app in the same host process) starts from what
        // its own preferences keep.
        initializedFor = application;
        STRINGS.clear();
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject(String.valueOf(entry.getValue()));
                Map<String, CharSequence> strings = new ConcurrentHashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    strings.put(key, json.getString(key));
                }
                STRINGS.put(entry.getKey(), strings);
            } catch (JSONException ignored) {
                // An unreadable entry is dropped; the packaged strings stay in force.
            }
        }
    }

    /**
     * Adds (or replaces) strings for the locale, keyed by the string resource's name.
     */
    public static void setStrings(Locale locale, Map<String, CharSequence> strings) {
        String key = locale.toString();
        Map<String, CharSequence> kept = STRINGS.get(key);
        if (kept == null) {
            kept = new ConcurrentHashMap<>();
            STRINGS.put(key, kept);
        }
        for (Map.Entry<String, CharSequence> entry : strings.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) kept.put(entry.getKey(), entry.getValue());
        }
        if (preferences != null) {
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<String, CharSequence> entry : kept.entrySet()) {
                    json.put(entry.getKey(), entry.getValue().toString());
                }
            } catch (JSONException ignored) {
                // Keys are never null here, so put does not throw.
            }
            preferences.edit().putString(key, json.toString()).apply();
        }
    }

    /**
     * The kept string for the name in the locale, or in the locale's language, or null.
     */
    public static CharSequence getString(Locale locale, String name) {
        if (locale == null || name == null) return null;
        Map<String, CharSequence> strings = STRINGS.get(locale.toString());
        CharSequence text = strings != null ? strings.get(name) : null;
        if (text == null && !locale.getLanguage().equals(locale.toString())) {
            strings = STRINGS.get(locale.getLanguage());
            text = strings != null ? strings.get(name) : null;
        }
        return text;
    }

    public static Context wrapContext(Context base) {
        if (base == null || base instanceof RestringContextWrapper) return base;
        init(base);
        return new RestringContextWrapper(base);
    }
}
