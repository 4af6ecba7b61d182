// Part of the backend stand-in (see BackendServer): the developer screens' password check
// (EndPoints.DevelopmentVerification) and the APK file a DOWNLOAD_APK push names (apkLink()).
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DeveloperApi {

    /** Where the APK is served, under the base URL. */
    public static final String APK_PATH = "download/app-debug.apk";

    /** The password that unlocks the developer options on any driver's device. */
    public String developerPassword = "dev-2468";

    private final BackendServer backend;

    DeveloperApi(BackendServer backend) {
        this.backend = backend;
        backend.forDriver("development/verification", request -> {
            String password = request.field("password");
            if (password == null || !password.equals(developerPassword)) {
                return BackendServer.fail("Invalid developer password");
            }
            return BackendServer.ok("Developer options unlocked", new LinkedHashMap<>());
        });
        // a GET of the file: BackendServer sends a byte[] under "file" as it is, not as JSON
        backend.open(APK_PATH, request -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("file", apk());
            return answer;
        });
    }

    /** The link a DOWNLOAD_APK push carries: the APK on this server. */
    public String apkLink() {
        return backend.baseUrl() + APK_PATH;
    }

    /**
     * The APK offered: a zip (as an APK is) naming the app version of the configuration, so a
     * newer configuration gives a different file.
     */
    public byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // This stub's APK is a zip with only assets/version.txt, so Android can't install it;
            // a real APK must also carry an AndroidManifest.xml, compiled code and a signature.
            ZipEntry entry = new ZipEntry("assets/version.txt");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write(("" + backend.state.generalConfig.get("app_android_version")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
