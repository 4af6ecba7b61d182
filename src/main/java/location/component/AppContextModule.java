/*
 * Holds the Android Context that ContextProvider hands to the component's factories.
 */
package location.component;

import android.content.Context;

public class AppContextModule {

    public Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
