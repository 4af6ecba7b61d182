// Part of the backend stand-in (see BackendServer): J11-J14: work configuration, main screen, online/offline, geofence queue, heat map, home address, work area and radius.
package backend;

public class DutyApi {

    DutyApi(BackendServer backend) {
    }
}
