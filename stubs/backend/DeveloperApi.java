// Part of the backend stand-in (see BackendServer): J33: developer password check, the APK file.
package backend;

public class DeveloperApi {

    DeveloperApi(BackendServer backend) {
    }
}
