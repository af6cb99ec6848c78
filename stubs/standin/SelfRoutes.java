// Part of the stand-in backend (see StandInServer): the "me" area — daily sign-in (days, streak,
// month), the gold balance and its records, recharge orders (Alipay/WeChat, which stay unpaid), the
// profile and avatar, followed teachers, parent/child binding by bind code, feedback, the course
// orders of PayRoutes' ledger, and the gift suggestions of the sign-in screen (data/self_gifts.json,
// unless the gift area serves that list). State is kept in memory per server.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SelfRoutes {

    /** Gold for each daily sign-in. */
    public static final int SIGN_IN_GOLD = 5;
    /** Extra gold on every 7th day in a row. */
    static final int STREAK_DAYS = 7;
    static final int STREAK_GOLD = 20;
    /** Yuan per gold coin (the courses cost as many gold coins as yuan). */
    static final double YUAN_PER_GOLD = 1.0;
    /** The most gold one recharge may buy. */
    static final int MAX_RECHARGE = 10000;

    /** Record types as the gold records screen names them. */
    static final int SIGN_IN = 0;
    static final int RECHARGE = 1;
    static final int COURSE = 2;
    static final int LIVE = 4;
    static final int STREAK = 7;

    private static final Map<StandInServer, SelfRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** One change of an account's gold that this area made. */
    static final class GoldRecord {
        final int type;
        final long time;
        final int change;

        GoldRecord(int type, long time, int change) {
            this.type = type;
            this.time = time;
            this.change = change;
        }
    }

    /** A gold recharge order; paid only by the payment provider, which the stand-in never is. */
    static final class Recharge {
        final String id;
        final int accountId;
        final int count;
        final double money;
        final long created = System.currentTimeMillis();

        Recharge(String id, int accountId, int count, double money) {
            this.id = id;
            this.accountId = accountId;
            this.count = count;
            this.money = money;
        }
    }

    private final StandInServer server;
    private final AtomicInteger ids = new AtomicInteger(8000);
    private final SecureRandom random = new SecureRandom();
    /** Days each account signed in. */
    private final Map<Integer, Set<LocalDate>> signIns = new ConcurrentHashMap<>();
    private final Map<Integer, List<GoldRecord>> records = new ConcurrentHashMap<>();
    final Map<String, Recharge> recharges = new ConcurrentHashMap<>();
    /** Each account's bind code, and the account code by code. */
    private final Map<Integer, String> bindCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> codeOwners = new ConcurrentHashMap<>();
    /** Bound account id -> the account that bound it (by entering its code). */
    private final Map<Integer, Integer> boundBy = new ConcurrentHashMap<>();
    /** Feedback sent: {userId, suggestion, time}. */
    final List<JSONObject> suggestions = new CopyOnWriteArrayList<>();
    /** Paid course orders the account removed from its list (the purchase stays). */
    private final Set<String> hiddenOrders = ConcurrentHashMap.newKeySet();
    /** Uploaded avatars by path. */
    private final Map<String, byte[]> icons = new ConcurrentHashMap<>();

    private SelfRoutes(StandInServer server) {
        this.server = server;
    }

    public static SelfRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    static void register(StandInServer s) {
        SelfRoutes r = new SelfRoutes(s);
        INSTANCES.put(s, r);
        r.routes();
    }

    // ---------------------------------------------------------------- state a test or another area may use

    /** The days the account signed in, in order. */
    public List<LocalDate> signInDays(Store.Account a) {
        return new ArrayList<>(new TreeSet<>(days(a)));
    }

    /** The account's bind code (made on first use). */
    public String bindCode(Store.Account a) {
        return bindCodes.computeIfAbsent(a.id, k -> {
            String code;
            do {
                code = String.format("%06d", random.nextInt(1_000_000));
            } while (codeOwners.putIfAbsent(code, k) != null);
            return code;
        });
    }

    /**
     * Signs the account in on DAY (today, as the app does; a test may give earlier days): gold for
     * the day, and extra gold on every STREAK_DAYS-th day in a row. Returns the gold added, or -1
     * when the account had signed in that day already.
     */
    public int signIn(Store.Account a, LocalDate day) {
        synchronized (a) {
            if (!days(a).add(day)) {
                return -1;
            }
            long time = day.equals(today()) ? System.currentTimeMillis()
                    : day.atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            int gained = SIGN_IN_GOLD;
            addGold(a, SIGN_IN, SIGN_IN_GOLD, time);
            if (seriesEnding(a, day) % STREAK_DAYS == 0) {
                addGold(a, STREAK, STREAK_GOLD, time);
                gained += STREAK_GOLD;
            }
            return gained;
        }
    }

    /** The gold recharge orders the account placed (none is ever paid here). */
    public int rechargeOrders(Store.Account a) {
        int n = 0;
        for (Recharge r : recharges.values()) {
            if (r.accountId == a.id) {
                n++;
            }
        }
        return n;
    }

    /** The feedback texts the account sent, oldest first. */
    public List<String> suggestions(Store.Account a) {
        List<String> out = new ArrayList<>();
        for (JSONObject o : suggestions) {
            if (o.getIntValue("userId") == a.id) {
                out.add(o.getString("suggestion"));
            }
        }
        return out;
    }

    /** Whether OTHER is ME or an account ME bound. */
    static boolean mayView(StandInServer s, Store.Account me, Store.Account other) {
        if (me.id == other.id) {
            return true;
        }
        SelfRoutes r = of(s);
        return r != null && Integer.valueOf(me.id).equals(r.boundBy.get(other.id));
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        StandInServer s = server;
        Store store = s.store;
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);

        // ---- sign-in
        s.route("pc/user/sign/in/flag", call -> {
            Store.Account a = call.user();
            JSONObject o = StandInServer.ok();
            o.put("flag", days(a).contains(today()));
            o.put("series", series(a));
            return o;
        });
        s.route("pc/user/sign/in/save", call -> {
            Store.Account a = call.user();
            int gained = signIn(a, today());
            if (gained < 0) {
                return StandInServer.fail("您今天已签到");
            }
            JSONObject o = StandInServer.ok();
            o.put("series", series(a));
            o.put("count", gained);
            return o;
        });
        s.route("pc/user/sign/in/find", call -> {
            Store.Account a = call.user();
            int year = call.intParam("year", today().getYear());
            int month = call.intParam("month", today().getMonthValue());
            if (month < 1 || month > 12) {
                return StandInServer.fail("月份不正确");
            }
            JSONObject o = StandInServer.ok();
            Set<LocalDate> signed = days(a);
            int length = LocalDate.of(year, month, 1).lengthOfMonth();
            for (int d = 1; d <= 31; d++) {
                o.put(String.valueOf(d), d <= length && signed.contains(LocalDate.of(year, month, d)) ? 1 : 0);
            }
            return o;
        });

        // ---- gold
        s.route("pc/user/gold/record/list", call -> StandInServer.ok("rows", PayRoutes.slice(call, goldRecords(call.user()))));
        s.route("pc/gift/my/golds", call -> {
            Store.Account a = call.user();
            JSONObject o = StandInServer.ok();
            o.put("golds", String.valueOf(a.gold));
            // the stand-in keeps no 学豆 (PayRoutes deducts none either)
            o.put("yxBeans", "0");
            return o;
        });
        s.route("pc/gold/trade/reckon", call -> {
            call.user();
            int count = call.intParam("count", 0);
            if (count <= 0 || count > MAX_RECHARGE) {
                return StandInServer.fail("充值数量应在 1 到 " + MAX_RECHARGE + " 之间");
            }
            return StandInServer.ok("money", money(count));
        });
        s.route("pc/index/gold/sort", call -> {
            Store.Account me = call.user();
            List<Store.Account> all = new ArrayList<>(store.accounts.values());
            all.sort(Comparator.comparingInt((Store.Account a) -> a.gold).reversed().thenComparingInt(a -> a.id));
            List<JSONObject> rows = new ArrayList<>();
            for (Store.Account a : all) {
                JSONObject row = new JSONObject(true);
                row.put("name", a.name);
                row.put("picture", s.url(a.picture));
                row.put("allGolds", String.valueOf(a.gold));
                rows.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("myGold", me.gold);
            o.put("myNum", all.indexOf(me) + 1);
            o.put("rows", PayRoutes.slice(call, rows));
            return o;
        });
        s.route("pc/gold/trade/app/ali/pay", call -> {
            Store.Account a = call.user();
            Object refusal = rechargeRefusal(call);
            if (refusal != null) {
                return refusal;
            }
            Recharge r = recharge(a, call.intParam("count", 0));
            return StandInServer.ok("rows", PayRoutes.alipayOrder(s, r.id, String.format(Locale.ROOT, "%.2f", r.money),
                    "金币充值 " + r.count + " 个", "pc/gold/trade/alipay/notify", new Date(r.created)));
        });
        s.route("pc/gold/trade/app/wx/pay", call -> {
            Store.Account a = call.user();
            Object refusal = rechargeRefusal(call);
            if (refusal != null) {
                return refusal;
            }
            Recharge r = recharge(a, call.intParam("count", 0));
            return PayRoutes.wxpayOrder(r.id, r.created);
        });

        // ---- profile
        s.route("pc/user/message/update/message", call -> {
            Store.Account a = call.user();
            String name = call.param("name");
            String sex = call.param("sex");
            String email = call.param("email");
            String school = call.param("school");
            String province = call.param("addressProvice");
            if (name != null && name.trim().isEmpty()) {
                return StandInServer.fail("昵称不能为空");
            }
            if (sex != null && !"0".equals(sex) && !"1".equals(sex)) {
                return StandInServer.fail("性别不正确");
            }
            if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StandInServer.fail("邮箱格式不正确");
            }
            if (province != null && province.trim().isEmpty()) {
                return StandInServer.fail("请选择地址");
            }
            synchronized (a) {
                if (name != null) {
                    a.name = name.trim();
                }
                if (sex != null) {
                    a.sex = sex;
                }
                if (email != null) {
                    a.email = email.trim();
                }
                if (school != null) {
                    a.school = school.trim();
                }
                if (province != null) {
                    a.address = province + "-" + call.param("addressCity", "") + "-" + call.param("addressArea", "");
                }
            }
            return StandInServer.ok();
        });
        s.route("pc/user/message/app/icon/upload", call -> {
            Store.Account a = call.user();
            List<byte[]> files = call.files.get("picture");
            if (files == null || files.isEmpty()) {
                return StandInServer.fail("请选择头像图片");
            }
            String path = "static/icons/" + a.id + "-" + ids.incrementAndGet() + ".jpg";
            byte[] bytes = files.get(0);
            icons.put(path, bytes);
            s.route(path, get -> icons.get(path));
            a.picture = s.url(path);
            return StandInServer.ok("picturePath", a.picture);
        });

        // ---- followed teachers (PayRoutes' ledger keeps the follows)
        s.route("pc/user/corn/myteacher", call -> {
            Store.Account a = call.user();
            List<JSONObject> rows = new ArrayList<>();
            for (String id : new ArrayList<>(PayRoutes.Ledger.set(ledger.follows, a))) {
                JSONObject t = s.find("teachers", id);
                if (t != null) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", id);
                    row.put("teacherName", t.getString("teacher_name"));
                    row.put("teacherPicture", s.url(t.getString("teacher_picture")));
                    rows.add(row);
                }
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/user/corn/delete", call -> {
            Store.Account a = call.user();
            if (!PayRoutes.Ledger.set(ledger.follows, a).remove(call.param("id", ""))) {
                return StandInServer.fail("尚未关注该老师");
            }
            return StandInServer.ok();
        });

        // ---- binding: entering another account's bind code binds that account to mine
        s.route("pc/user/message/my/bind/num", call -> {
            Store.Account a = call.user();
            JSONObject o = StandInServer.ok();
            o.put("status", boundBy.containsKey(a.id) ? 1 : 0);
            o.put("bindingNo", bindCode(a));
            return o;
        });
        s.route("pc/user/message/bind", call -> {
            Store.Account me = call.user();
            Integer ownerId = codeOwners.get(call.param("bindNo", "").trim());
            Store.Account other = ownerId == null ? null : account(ownerId);
            if (other == null) {
                return StandInServer.fail("绑定码不存在");
            }
            if (other.id == me.id) {
                return StandInServer.fail("不能绑定自己的账号");
            }
            if (boundBy.containsKey(me.id) && boundBy.get(me.id) == other.id) {
                return StandInServer.fail("对方已绑定您的账号");
            }
            if (boundBy.putIfAbsent(other.id, me.id) != null) {
                return StandInServer.fail("该账号已被绑定");
            }
            return StandInServer.ok();
        });
        s.route("pc/user/message/my/children", call -> {
            Store.Account me = call.user();
            List<JSONObject> rows = new ArrayList<>();
            List<Integer> bound = new ArrayList<>();
            boundBy.forEach((child, parent) -> {
                if (parent == me.id) {
                    bound.add(child);
                }
            });
            Collections.sort(bound);
            for (Integer id : bound) {
                Store.Account c = account(id);
                if (c != null) {
                    JSONObject row = new JSONObject(true);
                    row.put("userId", String.valueOf(c.id));
                    row.put("name", c.name);
                    row.put("picture", s.url(c.picture));
                    rows.add(row);
                }
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/user/message/unbind", call -> {
            Store.Account me = call.user();
            int id = call.intParam("userId", -1);
            if (!boundBy.remove(id, me.id)) {
                return StandInServer.fail("未绑定该账号");
            }
            return StandInServer.ok();
        });

        // ---- feedback
        s.route("pc/user/suggestion/report/data", call -> {
            Store.Account a = call.user();
            String text = call.param("suggestion", "").trim();
            if (text.isEmpty()) {
                return StandInServer.fail("请填写您的意见");
            }
            JSONObject o = new JSONObject(true);
            o.put("userId", a.id);
            o.put("suggestion", text);
            o.put("time", System.currentTimeMillis());
            suggestions.add(o);
            return StandInServer.ok();
        });

        // ---- course orders ("status" TODO: unpaid, DONE: paid, none: all), newest first
        s.route("pc/sku/goods/order/orders/user", call -> {
            Store.Account a = call.user();
            String status = call.param("status", "");
            CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
            List<PayRoutes.Ledger.Order> mine = new ArrayList<>();
            for (PayRoutes.Ledger.Order o : ledger.orders.values()) {
                if (o.accountId == a.id && "course".equals(o.kind) && !hiddenOrders.contains(o.id)
                        && (status.isEmpty() || "TODO".equals(status) && !o.paid || "DONE".equals(status) && o.paid)) {
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparingLong((PayRoutes.Ledger.Order o) -> o.created).reversed()
                    .thenComparing((PayRoutes.Ledger.Order o) -> o.id, Comparator.reverseOrder()));
            List<JSONObject> rows = new ArrayList<>();
            for (PayRoutes.Ledger.Order o : mine) {
                rows.add(orderRow(cat, o));
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/sku/goods/order/cancel/order", call -> {
            PayRoutes.Ledger.Order o = PayRoutes.own(s, call, call.param("id"));
            if (o == null || !"course".equals(o.kind) || hiddenOrders.contains(o.id)) {
                return StandInServer.fail("订单不存在");
            }
            if (o.paid) {
                hiddenOrders.add(o.id);
            } else {
                ledger.orders.remove(o.id);
            }
            return StandInServer.ok();
        });

        // ---- the sign-in screen's gift suggestions: 0 as listed, 1/2 price up/down, 3 sales, 5 newest
        s.routeIfAbsent("pc/gift/get/gift", call -> {
            List<JSONObject> gifts = PayRoutes.items(s.data("self_gifts"));
            switch (call.intParam("orderId", 0)) {
                case 1:
                    gifts.sort(Comparator.comparingInt(g -> g.getIntValue("price")));
                    break;
                case 2:
                    gifts.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("price")).reversed());
                    break;
                case 3:
                    gifts.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("ordered")).reversed());
                    break;
                case 5:
                    gifts.sort(Comparator.comparing((JSONObject g) -> g.getString("createdAt")).reversed());
                    break;
                default:
                    break;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject g : PayRoutes.slice(call, gifts)) {
                JSONObject row = new JSONObject(true);
                row.put("id", g.getString("id"));
                row.put("name", g.getString("name"));
                row.put("picture", s.url(g.getString("picture")));
                row.put("price", String.valueOf(g.getIntValue("price")));
                row.put("stock", String.valueOf(g.getIntValue("stock")));
                row.put("ordered", String.valueOf(g.getIntValue("ordered")));
                rows.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("giftTotal", gifts.size());
            o.put("giftRows", rows);
            return o;
        });
    }

    // ---------------------------------------------------------------- sign-in and gold

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    private Set<LocalDate> days(Store.Account a) {
        return signIns.computeIfAbsent(a.id, k -> ConcurrentHashMap.newKeySet());
    }

    /** Days in a row signed in, up to today (or yesterday, while today is still open). */
    private int series(Store.Account a) {
        return seriesEnding(a, days(a).contains(today()) ? today() : today().minusDays(1));
    }

    private int seriesEnding(Store.Account a, LocalDate last) {
        Set<LocalDate> d = days(a);
        int n = 0;
        for (LocalDate day = last; d.contains(day); day = day.minusDays(1)) {
            n++;
        }
        return n;
    }

    private void addGold(Store.Account a, int type, int change, long time) {
        a.gold += change;
        records.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>()).add(new GoldRecord(type, time, change));
    }

    /**
     * The account's gold records, newest first: this area's (sign-in, recharge) and the orders paid
     * with gold in PayRoutes' ledger; each with the balance after it, counted back from the balance now.
     */
    private List<JSONObject> goldRecords(Store.Account a) {
        List<GoldRecord> all = new ArrayList<>(records.getOrDefault(a.id, Collections.emptyList()));
        for (PayRoutes.Ledger.Order o : PayRoutes.ledger(server).orders.values()) {
            if (o.accountId == a.id && o.paid && o.gold > 0) {
                all.add(new GoldRecord("live".equals(o.kind) ? LIVE : COURSE, o.created, -o.gold));
            }
        }
        all.sort(Comparator.comparingLong((GoldRecord r) -> r.time));
        Collections.reverse(all);
        List<JSONObject> rows = new ArrayList<>();
        int balance = a.gold;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (GoldRecord r : all) {
            JSONObject row = new JSONObject(true);
            row.put("type", r.type);
            row.put("recordTime", format.format(new Date(r.time)));
            row.put("yue", String.valueOf(balance));
            row.put("goldCount", (r.change > 0 ? "+" : "") + r.change);
            rows.add(row);
            balance -= r.change;
        }
        return rows;
    }

    private static String money(int count) {
        return String.format(Locale.ROOT, "%.2f", count * YUAN_PER_GOLD);
    }

    private static Object rechargeRefusal(StandInServer.Call call) {
        int count = call.intParam("count", 0);
        if (count <= 0 || count > MAX_RECHARGE) {
            return StandInServer.fail("充值数量应在 1 到 " + MAX_RECHARGE + " 之间");
        }
        return null;
    }

    private Recharge recharge(Store.Account a, int count) {
        Recharge r = new Recharge("GR" + ids.incrementAndGet(), a.id, count, count * YUAN_PER_GOLD);
        recharges.put(r.id, r);
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private Store.Account account(int id) {
        for (Store.Account a : server.store.accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** One course order as CourseOrderBean reads it, whole courses opened into their lessons. */
    private JSONObject orderRow(CourseRoutes.Catalogue cat, PayRoutes.Ledger.Order o) {
        List<JSONObject> products = new ArrayList<>();
        for (String item : o.items) {
            JSONObject course = cat.course(item);
            List<String> productIds = course != null ? cat.productIds(course) : Collections.singletonList(item);
            for (String pid : productIds) {
                JSONObject p = cat.products.get(pid);
                JSONObject c = cat.courseOfProduct.get(pid);
                if (p == null || c == null) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("productId", pid);
                row.put("productName", c.getString("name") + " " + p.getString("name"));
                row.put("productPicture", server.url(c.getString("picture")));
                row.put("nianji", cat.name("grades", c.getString("grade")));
                row.put("jiage", p.getIntValue("goldCount") + "金币");
                row.put("appPath", appPath(p, c));
                row.put("yxEngModel", p.getString("yxEngModel"));
                products.add(row);
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("id", o.id);
        row.put("payStatus", o.paid ? "1" : "0");
        row.put("shangpinheji", o.gold + "金币");
        row.put("shangpinshuliang", String.valueOf(products.size()));
        row.put("products", products);
        return row;
    }

    /**
     * The screen code of a lesson: its own when the data gives one; English textbook lessons open
     * the textbook list (LISTEN_COURSE); other lessons are studied on the PC site (a code the app
     * sends to its "learn on the computer" screen).
     */
    private static String appPath(JSONObject product, JSONObject course) {
        String own = product.getString("appPath");
        if (own != null && !own.isEmpty()) {
            return own;
        }
        return "2801".equals(product.getString("module")) && "sync".equals(course.getString("kind")) ? "LISTEN_COURSE" : "PC_COURSE";
    }
}
