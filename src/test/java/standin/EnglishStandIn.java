package standin;

/** What the English tests set up on the stand-in: the English course an account has bought. */
public final class EnglishStandIn {
    private EnglishStandIn() {
    }

    /** Records that the account bought the course (as a paid order would). */
    public static void buy(StandInServer server, String phone, String courseId) {
        PayRoutes.ledger(server).recordPurchase(server.store.accounts.get(phone), courseId);
    }
}
