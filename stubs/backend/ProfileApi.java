// Part of the backend stand-in (see BackendServer): J28-J30: notifications inbox, profile and settings, bank details, upgrades, CMS pages, referral.
package backend;

public class ProfileApi {

    ProfileApi(BackendServer backend) {
    }
}
