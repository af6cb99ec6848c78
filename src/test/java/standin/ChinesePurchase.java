package standin;

/** Test support for the Chinese lessons: records a bought Chinese course on the stand-in. */
public final class ChinesePurchase {
    private ChinesePurchase() {
    }

    /** Records that the account bought the course (an id of data/courses.json). */
    public static void record(StandInServer server, String phone, String courseId) {
        PayRoutes.ledger(server).recordPurchase(server.store.accounts.get(phone), courseId);
    }
}
