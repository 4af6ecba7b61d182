// Part of the backend stand-in (see BackendServer): J2-J6: language texts, demo login, login, forgot password (OTP), registration.
package backend;

public class AccountApi {

    AccountApi(BackendServer backend) {
    }
}
