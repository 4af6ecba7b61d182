/*
 * Holds the Context it is built with in a public field; the @ActivityContext qualifier decides
 * which context the injector supplies.
 */
package com.ixromex.multiserviceoperator.utils;

import android.content.Context;

import com.ixromex.multiserviceoperator.di.ActivityContext;

/**
 * Injected into ConfigLoaderActivity with the screen's context; no member of it is called yet.
 */
public class ShortcutUtils {

    public Context context;

    public ShortcutUtils(@ActivityContext Context context) {
        this.context = context;
    }
}
