// Part of the backend stand-in (see BackendServer): the boot endpoints, EndPoints.String
// ("getString"), EndPoints.Configuration ("configuration") and the server list ("servers", the
// address SessionManager.getServerListUrl names).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

class BootApi {

    static void register(BackendServer backend) {
        BackendState state = backend.state;
        backend.open("getString", request -> strings(state, request));
        backend.open("configuration", request -> configuration(state));
        backend.open("servers", request -> BackendServer.ok("Servers", state.servers));
    }

    /**
     * The texts of the asked locale (the default locale when the server has none for it), or
     * result "0" when the app already holds that version.
     */
    static Map<String, Object> strings(BackendState state, BackendServer.Request request) {
        String locale = request.field("loc");
        if (locale == null || !state.strings.containsKey(locale)) {
            locale = "" + state.generalConfig.get("default_locale");
        }
        String latest = state.stringVersions.get(locale);
        if (latest == null) {
            return BackendServer.fail("No texts for " + locale);
        }
        if (latest.equals(request.field("version"))) {
            return BackendServer.fail("Texts are up to date");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("locale", locale);
        data.put("latest_version", latest);
        data.put("string", state.strings.get(locale));
        return BackendServer.ok("Texts", data);
    }

    static Map<String, Object> configuration(BackendState state) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("general_config", state.generalConfig);
        data.put("login", state.login);
        data.put("register", state.register);
        data.put("vehicle_config", state.vehicleConfig);
        data.put("app_version_dialog", state.appVersionDialog);
        data.put("languages", state.languages);
        data.put("countries", state.countries);
        data.put("segment_group", state.segmentGroups);
        data.put("account_types", state.accountTypes);
        return BackendServer.ok("Configuration", data);
    }
}
