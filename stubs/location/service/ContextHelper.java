// Stand-in for the proprietary ATS location SDK's context helper (no public artifact; the SDK is
// not rebuilt here): built by the first-commit ContextHelperFactory; tells whether the app may
// read the location.
package location.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class ContextHelper {

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
