/*
 * Supplies the Context held by an AppContextModule to the factories that LocationComponent builds.
 */
package location.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
    public final AppContextModule module;

        public ContextProvider(AppContextModule module) {
            this.module = module;
        }

        @Override
        public Context get() {
            Context context = this.module.context;
            // Throws NullPointerException here when the module was built with a null context, so
            // the failure shows up at this point rather than later.
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
            return context;
        }

}
