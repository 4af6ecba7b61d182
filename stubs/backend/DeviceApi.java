// Part of the backend stand-in (see BackendServer): J34, J35: the driver position the app sends (location updates).
package backend;

public class DeviceApi {

    DeviceApi(BackendServer backend) {
    }
}
