// Stand-in for the proprietary ATS location SDK's client (no public artifact; the SDK is not
// rebuilt here), with the members the first-commit location/service files use: built by
// LocationClientFactory, it shows the SDK's messages to the user as a toast.
package location.service;

import android.content.Context;
import android.widget.Toast;

import location.logging.Logs;

public class LocationClient {

    public final Context context;
    public LocationSettings settings;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void showMessage(String message, boolean longDuration) {
        Logs.log("LocationClient", message, "w");
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
