// Part of the stand-in backend (see StandInServer): accounts, sessions and the codes it issued,
// all in memory.
package standin;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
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
        /** The notices the server sent this user (registration, password change, PC login), oldest first. */
        public final List<Notice> notices = new CopyOnWriteArrayList<>();

        Account(int id, String phone, String password, String name) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.name = name;
        }
    }

    /** One line of "my messages": its text and when it was sent (yyyy-MM-dd HH:mm). */
    public static final class Notice {
        public final String name;
        public final String startTime;

        public Notice(String name, String startTime) {
            this.name = name;
            this.startTime = startTime;
        }
    }

    /** What the server keeps for one client, logged in or not, by its session cookie. */
    public static final class Visit {
        /** The picture code last shown (a sum such as "7+5=?") and its answer, or null. */
        public volatile String picCode;
        public volatile Integer picAnswer;
        /** The forgot-password check (Self.wjNext) was passed: one password reset is allowed. */
        public volatile boolean resetAllowed;
        /** The phone a change-password SMS (Self.FGsendMesage) was sent to: its password may be reset. */
        public volatile String resetPhone;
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

    /** Client state by session token (see {@link Visit}). */
    public final Map<String, Visit> visits = new ConcurrentHashMap<>();
    /** The answer of the picture code issued last, to whichever client. */
    public volatile int lastPicAnswer;
    /** PC-site logins confirmed by scanning (Self.indexUp): the scanned QR text and the account. */
    public final Map<String, Account> pcLogins = new ConcurrentHashMap<>();

    public Visit visit(String token) {
        return visits.computeIfAbsent(token, t -> new Visit());
    }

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
