// Part of the backend stand-in (see BackendServer): J18, J19, J23: food/grocery orders, their payment and completion, order history.
package backend;

public class OrderApi {

    OrderApi(BackendServer backend) {
    }
}
