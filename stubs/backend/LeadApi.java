// Part of the backend stand-in (see BackendServer): J20, J21: handyman leads.
package backend;

public class LeadApi {

    LeadApi(BackendServer backend) {
    }
}
