// Part of the backend stand-in (see BackendServer): J7-J10, J31, J32: documents, vehicles, segments and services, pending steps, work photos, availability.
package backend;

public class SetupApi {

    SetupApi(BackendServer backend) {
    }
}
