// Part of the stand-in backend (see StandInServer): accounts, sessions and the codes it issued,
// all in memory.
package standin;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    /** One user. A new account starts with no gold. */
    public static final class Account {
        public final int id;
        public final String phone;
        public String password;
        public String name;
        public String picture = "";
        public String email = "";
        public String sex = "";
        public String school = "";
        public String address = "";
        public int gold;
        /** May take the placement test (Self.judgeUserTest). */
        public boolean tester;

        Account(int id, String phone, String password, String name) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.name = name;
        }
    }

    /** The newest app version and its notes, as the version check answers them. */
    public volatile String appVersion;
    public volatile String appNote;

    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Accounts by phone number. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Logged-in accounts by session token. */
    public final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** The SMS codes sent, by phone number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public Account register(String phone, String password, String name) {
        Account a = new Account(ids.incrementAndGet(), phone, password, name);
        accounts.put(phone, a);
        return a;
    }

    String openSession(Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        return token;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }
}
