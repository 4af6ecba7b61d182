/*
 * Switches the app's language. It builds a Locale from a language code, makes it the JVM default
 * so code that formats with the default locale follows it, and pushes it into the resource
 * configuration of the context it was given.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixromex.multiserviceoperator.di.ActivityContext;

import java.util.Locale;

/**
 * Applies a language code (for example "en" or "ar") to the process default locale and to the
 * resources of the context it was built with.
 */
public class LocaleManager {

    public Context context;

    public LocaleManager(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Only the locale and layout direction of the current configuration change, so a font scale
     * set before is kept. A null code becomes the text "null", which Locale accepts.
     */
    public void updateResources(String language) {
        Locale locale = new Locale("" + language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // For right-to-left languages such as "ar", this sets a right-to-left layout direction, so
        // views laid out afterwards are mirrored.
        configuration.setLayoutDirection(locale);
        // Views that are already inflated keep their text; only resources read after this call use
        // the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
