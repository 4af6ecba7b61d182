// Stand-in for Restring (not served): the context Restring.wrapContext returns. Its Resources are
// RestringResources over the base context's, kept in step with the base's configuration, and a
// configuration context made from it is wrapped too (AppCompat makes one for its own overrides).
package dev.b3nedikt.restring;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

class RestringContextWrapper extends ContextWrapper {

    private RestringResources resources;

    RestringContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        Resources base = super.getResources();
        if (resources == null || resources.base != base) {
            resources = new RestringResources(base);
        } else if (!resources.getConfiguration().equals(base.getConfiguration())) {
            resources.updateConfiguration(base.getConfiguration(), base.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return Restring.wrapContext(super.createConfigurationContext(overrideConfiguration));
    }
}
