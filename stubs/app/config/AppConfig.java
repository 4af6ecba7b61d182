// Stand-in for the proprietary ATS SDK's configuration (no public artifact; the ATS SDK is not
// rebuilt here): the flag the SDK's logger (first-commit app/log/Logger) reads.
package app.config;

public class AppConfig {

    /** Whether app.log.Logger writes to the Android log. */
    public static boolean logsEnabled = true;
}
