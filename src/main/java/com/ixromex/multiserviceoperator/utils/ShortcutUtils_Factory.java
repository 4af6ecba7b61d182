/*
 * Supplies ShortcutUtils instances for dependency injection by pulling a Context from the given
 * provider. create wraps a provider, and get builds a new instance on every call.
 */
package com.ixromex.multiserviceoperator.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutUtils_Factory implements Factory<ShortcutUtils> {
    public final Provider<Context> contextProvider;

    public ShortcutUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ShortcutUtils get() {
        // Asks the provider for a Context on each call, so no ShortcutUtils is cached here.
        return newInstance(contextProvider.get());
    }

    public static ShortcutUtils_Factory create(Provider<Context> contextProvider) {
        return new ShortcutUtils_Factory(contextProvider);
    }

    /**
     * Lets callers build an instance directly with a Context they already hold.
     */
    public static ShortcutUtils newInstance(Context context) {
        return new ShortcutUtils(context);
    }
}
