// Part of the stand-in backend (see StandInServer): orders and billing of courses and live lessons —
// what each account bought, its orders, cart, plans, follows and applications (the Ledger), paying
// with gold from the account's balance, and the Alipay/WeChat order data, which stays unpaid.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class PayRoutes {
    private PayRoutes() {
    }

    /** Merchant ids the stand-in puts into the order data it hands to the payment SDKs. */
    static final String ALIPAY_APP_ID = "2021000000000000";
    static final String WX_APP_ID = "wx0000000000000000";
    static final String WX_PARTNER_ID = "1900000109";
    /** The key the stand-in signs the WeChat order data with. */
    static final String WX_KEY = "standin0merchant0key0000000000000";

    private static final Map<StandInServer, Ledger> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The ledger of a server: what its accounts bought, ordered, planned and followed. */
    public static Ledger ledger(StandInServer s) {
        return LEDGERS.computeIfAbsent(s, k -> new Ledger());
    }

    /** What the accounts of one server did with courses, live lessons and classes, kept in memory. */
    public static final class Ledger {
        /** One order: course products, a whole course or a live lesson, paid or not. */
        static final class Order {
            final String id;
            final int accountId;
            /** "course" or "live". */
            final String kind;
            /** Ids that become open once the order is paid (product, course or live ids). */
            final List<String> items;
            /** One {name, picture} per line of the order. */
            final List<JSONObject> lines;
            /** Cart items the order came from; they leave the cart when it is paid. */
            final List<String> cartItems;
            final int gold;
            final double price;
            final String name;
            final long created = System.currentTimeMillis();
            volatile boolean paid;

            Order(String id, int accountId, String kind, List<String> items, List<JSONObject> lines,
                  List<String> cartItems, int gold, double price, String name) {
                this.id = id;
                this.accountId = accountId;
                this.kind = kind;
                this.items = items;
                this.lines = lines;
                this.cartItems = cartItems;
                this.gold = gold;
                this.price = price;
                this.name = name;
            }
        }

        /** One cart line. */
        static final class CartItem {
            final String id;
            final String productId;
            volatile int count;
            volatile boolean chosen = true;

            CartItem(String id, String productId, int count) {
                this.id = id;
                this.productId = productId;
                this.count = count;
            }
        }

        private final AtomicInteger ids = new AtomicInteger(5000);
        /** Opened items by account id: product ids, course ids and live ids. */
        final Map<Integer, Set<String>> purchases = new ConcurrentHashMap<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Map<Integer, List<CartItem>> carts = new ConcurrentHashMap<>();
        /** The cart items chosen for checkout (partialClearingLessonCar), by account id. */
        final Map<Integer, List<String>> checkout = new ConcurrentHashMap<>();
        /** Courses on the account's learning plan, in the order added. */
        final Map<Integer, Set<String>> plans = new ConcurrentHashMap<>();
        /** The account's rating of a course (courseId -> {user_name, user_picture, content, score}). */
        final Map<Integer, Map<String, JSONObject>> evaluations = new ConcurrentHashMap<>();
        /** Products the account studied, oldest first. */
        final Map<Integer, Set<String>> studied = new ConcurrentHashMap<>();
        /** Teachers the account follows. */
        final Map<Integer, Set<String>> follows = new ConcurrentHashMap<>();
        /** Online classes the account applied to. */
        final Map<Integer, Set<String>> applications = new ConcurrentHashMap<>();
        /** Comments sent to a live lesson, by live id: {userId, name, content, time}. */
        final Map<String, List<JSONObject>> barrages = new ConcurrentHashMap<>();
        /** Reports about live lessons: {userId, liveId, content, time}. */
        final List<JSONObject> reports = new CopyOnWriteArrayList<>();

        String nextId(String prefix) {
            return prefix + ids.incrementAndGet();
        }

        static <T> Set<T> set(Map<Integer, Set<T>> map, Store.Account a) {
            return map.computeIfAbsent(a.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        }

        /** Records that the account bought the item (a product, course or live id). */
        public void recordPurchase(Store.Account a, String itemId) {
            set(purchases, a).add(itemId);
        }

        public boolean owns(Store.Account a, String itemId) {
            return a != null && set(purchases, a).contains(itemId);
        }

        /** Whether the course is on the account's learning plan. */
        public boolean planned(Store.Account a, String courseId) {
            return set(plans, a).contains(courseId);
        }

        /** The number of lines in the account's course cart. */
        public int cartSize(Store.Account a) {
            return cart(a).size();
        }

        /** The account's rating of the course ({user_name, content, score, ...}), or null. */
        public JSONObject evaluation(Store.Account a, String courseId) {
            Map<String, JSONObject> mine = evaluations.get(a.id);
            return mine == null ? null : mine.get(courseId);
        }

        /** Whether the account follows the teacher. */
        public boolean follows(Store.Account a, String teacherId) {
            return set(follows, a).contains(teacherId);
        }

        /** Whether the account applied to the online class. */
        public boolean applied(Store.Account a, String classId) {
            return set(applications, a).contains(classId);
        }

        /** The reports sent about the live lesson. */
        public List<JSONObject> reports(String liveId) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : reports) {
                if (liveId.equals(r.getString("liveId"))) {
                    out.add(r);
                }
            }
            return out;
        }

        /** Records that the account studied the product (progress of its learning plans). */
        public void study(Store.Account a, String productId) {
            Set<String> s = set(studied, a);
            synchronized (s) {
                s.remove(productId);
                s.add(productId);
            }
        }

        List<CartItem> cart(Store.Account a) {
            return carts.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>());
        }

        /** Marks the order paid and opens what it holds. */
        void settle(Order o, Store.Account a) {
            o.paid = true;
            for (String item : o.items) {
                recordPurchase(a, item);
            }
            cart(a).removeIf(c -> o.cartItems.contains(c.id));
        }
    }

    /** A refusal whose message the app shows (BaseBean.error, which StandInServer.fail fills). */
    static JSONObject refuse(String message) {
        return StandInServer.fail(message);
    }

    /** Page PAGE (0-based, as the app's lists count) of LIMIT rows; "start" gives the offset directly. */
    static <T> List<T> slice(StandInServer.Call call, List<T> all) {
        int limit = Math.max(1, call.intParam("limit", call.intParam("rows", Math.max(all.size(), 1))));
        String start = call.param("start");
        int from = start != null && !start.isEmpty() ? call.intParam("start", 0) : call.intParam("page", 0) * limit;
        from = Math.max(0, from);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static List<JSONObject> items(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : array) {
            out.add((JSONObject) o);
        }
        return out;
    }

    /** The ids a request gives under NAME, whether repeated or comma-separated. */
    static List<String> ids(StandInServer.Call call, String name) {
        List<String> out = new ArrayList<>();
        List<String> raw = new ArrayList<>(call.params(name));
        raw.addAll(call.params(name + "[]"));
        for (String v : raw) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /**
     * Places an order for the account and registers its per-order paths. An order that costs
     * nothing is settled at once.
     */
    static Ledger.Order place(StandInServer s, Store.Account a, String kind, List<String> items, List<JSONObject> lines,
                              List<String> cartItems, int gold, double price, String name) {
        Ledger ledger = ledger(s);
        Ledger.Order o = new Ledger.Order(ledger.nextId("live".equals(kind) ? "LO" : "GO"), a.id, kind, items, lines,
                cartItems, gold, price, name);
        ledger.orders.put(o.id, o);
        if ("live".equals(kind)) {
            s.route("pc/live/order/get/" + o.id, call -> {
                Ledger.Order mine = own(s, call, o.id);
                if (mine == null) {
                    return refuse("订单不存在");
                }
                JSONObject rows = new JSONObject(true);
                rows.put("goldCount", String.valueOf(mine.gold));
                return StandInServer.ok("rows", rows);
            });
        } else {
            s.route("pc/sku/goods/order/message/" + o.id, call -> {
                Ledger.Order mine = own(s, call, o.id);
                if (mine == null) {
                    return refuse("订单不存在");
                }
                JSONObject rows = new JSONObject(true);
                rows.put("goldCount", String.valueOf(mine.gold));
                rows.put("beansTotal", "0");
                return StandInServer.ok("rows", rows);
            });
            s.route("pc/sku/goods/order/get/" + o.id, call -> {
                Ledger.Order mine = own(s, call, o.id);
                if (mine == null) {
                    return refuse("订单不存在");
                }
                JSONObject r = StandInServer.ok();
                r.put("price", String.valueOf(mine.gold));
                r.put("total", mine.lines.size());
                r.put("rows", mine.lines);
                return r;
            });
        }
        if (gold == 0) {
            ledger.settle(o, a);
        }
        return o;
    }

    /** The caller's order ID, or null when there is none of that id for the logged-in account. */
    static Ledger.Order own(StandInServer s, StandInServer.Call call, String id) {
        Store.Account a = call.user();
        Ledger.Order o = id == null ? null : ledger(s).orders.get(id);
        return o == null || o.accountId != a.id ? null : o;
    }

    static void register(StandInServer s) {
        s.route("pc/sku/goods/order/gold/trade", call -> payWithGold(s, call, "course"));
        s.route("pc/live/order/gold/trade", call -> payWithGold(s, call, "live"));
        s.route("pc/sku/goods/order/app/alipay", call -> alipay(s, call, "course"));
        s.route("pc/live/order/app/alipay", call -> alipay(s, call, "live"));
        s.route("pc/sku/goods/order/app/wxpay", call -> wxpay(s, call, "course"));
        s.route("pc/live/order/app/wxpay", call -> wxpay(s, call, "live"));
    }

    private static Ledger.Order payable(StandInServer s, StandInServer.Call call, String kind) {
        Ledger.Order o = own(s, call, call.param("id"));
        return o == null || !o.kind.equals(kind) ? null : o;
    }

    /** Pays the order from the account's gold, or refuses when it is short. */
    private static Object payWithGold(StandInServer s, StandInServer.Call call, String kind) {
        Store.Account a = call.user();
        Ledger.Order o = payable(s, call, kind);
        if (o == null) {
            return refuse("订单不存在");
        }
        synchronized (a) {
            if (o.paid) {
                return refuse("订单已支付");
            }
            if (a.gold < o.gold) {
                return refuse("学币余额不足，当前余额 " + a.gold + " 学币，需支付 " + o.gold + " 学币");
            }
            a.gold -= o.gold;
            ledger(s).settle(o, a);
        }
        return StandInServer.ok();
    }

    /** The Alipay order string the app hands to PayTask; the order stays unpaid. */
    private static Object alipay(StandInServer s, StandInServer.Call call, String kind) {
        call.user();
        Ledger.Order o = payable(s, call, kind);
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.paid) {
            return refuse("订单已支付");
        }
        return StandInServer.ok("rows", alipayOrder(s, o.id, String.format("%.2f", o.price), o.name,
                "live".equals(kind) ? "pc/live/order/alipay/notify" : "pc/sku/goods/order/alipay/notify", new Date()));
    }

    /**
     * The signed Alipay order string of a trade, which the app hands to PayTask (every area's orders);
     * nothing here marks the trade paid.
     */
    static String alipayOrder(StandInServer s, String tradeNo, String amount, String subject, String notifyPath, Date time) {
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", tradeNo);
        biz.put("total_amount", amount);
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", ALIPAY_APP_ID);
        p.put("biz_content", biz.toJSONString());
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("notify_url", s.baseUrl() + notifyPath);
        p.put("sign_type", "RSA2");
        p.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
        p.put("version", "1.0");
        StringBuilder plain = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (plain.length() > 0) {
                plain.append('&');
                encoded.append('&');
            }
            plain.append(e.getKey()).append('=').append(e.getValue());
            encoded.append(e.getKey()).append('=').append(url(e.getValue()));
        }
        encoded.append("&sign=").append(url(Base64.getEncoder().encodeToString(digest("SHA-256", plain.toString()))));
        return encoded.toString();
    }

    /** The fields of the WeChat PayReq; the order stays unpaid. */
    private static Object wxpay(StandInServer s, StandInServer.Call call, String kind) {
        call.user();
        Ledger.Order o = payable(s, call, kind);
        if (o == null) {
            return refuse("订单不存在");
        }
        if (o.paid) {
            return refuse("订单已支付");
        }
        return wxpayOrder(o.id, System.currentTimeMillis());
    }

    /**
     * The fields of the WeChat PayReq of a trade made at TIME (milliseconds), signed with the stand-in
     * merchant key (every area's orders); nothing here marks the trade paid.
     */
    static JSONObject wxpayOrder(String tradeNo, long time) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", WX_APP_ID);
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", WX_PARTNER_ID);
        p.put("prepayid", "wx" + time + tradeNo);
        p.put("timestamp", String.valueOf(time / 1000));
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        plain.append("key=").append(WX_KEY);
        JSONObject r = StandInServer.ok();
        r.put("appid", p.get("appid"));
        r.put("partnerid", p.get("partnerid"));
        r.put("prepayid", p.get("prepayid"));
        r.put("noncestr", p.get("noncestr"));
        r.put("timestamp", p.get("timestamp"));
        r.put("packagevalue", p.get("package"));
        r.put("sign", hex(digest("MD5", plain.toString())).toUpperCase());
        return r;
    }

    private static String url(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }
}
