// Stand-in for the proprietary ATS location SDK's log call (no public artifact; the SDK is not
// rebuilt here), used by the first-commit location/service files. It hands on to the SDK's own
// logger, the first-commit app/log/Logger (type "i", "w", "d" or "e").
package location.logging;

import app.log.Logger;

public final class Logs {

    private Logs() {
    }

    public static void log(String tag, String message, String type) {
        Logger.log(tag, message, type);
    }
}
