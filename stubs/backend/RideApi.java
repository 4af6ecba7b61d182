// Part of the backend stand-in (see BackendServer): J15-J17, J22, J24: ride offers, tracking a ride, receipt and rating, manual dispatch, chat.
package backend;

public class RideApi {

    RideApi(BackendServer backend) {
    }
}
