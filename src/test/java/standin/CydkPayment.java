package standin;

import java.time.LocalDateTime;

/** Test support for the idiom check-in: the one place where its fee is set to paid. */
public final class CydkPayment {
    private CydkPayment() {
    }

    /** Records the account's fee as paid, as the payment notification would; the app's own payment stays unpaid. */
    public static void record(StandInServer server, Store.Account a) {
        CydkRoutes cydk = CydkRoutes.of(server);
        CydkRoutes.Order o = cydk.order(a);
        if (o == null) {
            o = new CydkRoutes.Order(String.valueOf(server.store.nextId()), a.id, LocalDateTime.now());
            cydk.orders.add(o);
        }
        o.paid = true;
    }
}
