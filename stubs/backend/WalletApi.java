// Part of the backend stand-in (see BackendServer): J25-J27: wallet, cash-out, top-up, cards, earnings.
package backend;

public class WalletApi {

    WalletApi(BackendServer backend) {
    }
}
