// Part of the stand-in backend (see StandInServer): the gift shop (gifts, reviews, each account's
// cart, gift orders and their states, delivery addresses), the activity topics and the activity
// pages. Gold only comes off the account's balance; Alipay/WeChat order data leaves an order unpaid.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GiftRoutes {
    private GiftRoutes() {
    }

    /** What one yuan of a gift order costs in gold when gold is deducted. */
    static final int GOLD_PER_YUAN = 10;

    /** Order states as the app's order lists read them. */
    public static final int UNPAID = 0;
    public static final int TO_SHIP = 1;
    public static final int TO_RECEIVE = 3;
    public static final int TO_REVIEW = 4;
    public static final int DONE = 5;

    private static final Map<StandInServer, Shop> SHOPS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The gift shop of a server: carts, orders, reviews and addresses of its accounts. */
    public static Shop shop(StandInServer s) {
        return SHOPS.computeIfAbsent(s, k -> new Shop(s));
    }

    /** One line of a cart or an order: a gift, its price (yuan) and count. */
    static final class Line {
        final String id;
        final String giftId;
        final String name;
        final String picture;
        final long priceCents;
        volatile int num;

        Line(String id, String giftId, String name, String picture, long priceCents, int num) {
            this.id = id;
            this.giftId = giftId;
            this.name = name;
            this.picture = picture;
            this.priceCents = priceCents;
            this.num = num;
        }
    }

    /** One gift order. */
    static final class Order {
        final String id;
        final String tradeNo;
        final int accountId;
        final List<Line> lines;
        final JSONObject address;
        /** Gold taken off the balance when the order was placed. */
        final int gold;
        /** What is left to pay after the gold, in cents. */
        final long dueCents;
        final String created;
        volatile int state;
        volatile boolean deleted;
        final Set<String> reviewed = Collections.synchronizedSet(new LinkedHashSet<>());

        Order(String id, String tradeNo, int accountId, List<Line> lines, JSONObject address, int gold, long dueCents) {
            this.id = id;
            this.tradeNo = tradeNo;
            this.accountId = accountId;
            this.lines = lines;
            this.address = address;
            this.gold = gold;
            this.dueCents = dueCents;
            this.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    public static final class Shop {
        private final StandInServer s;
        private final AtomicInteger ids = new AtomicInteger(7000);
        final Map<Integer, List<Line>> carts = new ConcurrentHashMap<>();
        final Map<String, Order> orders = new ConcurrentHashMap<>();
        final Map<Integer, List<JSONObject>> addresses = new ConcurrentHashMap<>();
        /** Reviews the accounts wrote: {giftId, creator, creatorPicture, content, pictures}, oldest first. */
        final List<JSONObject> reviews = new CopyOnWriteArrayList<>();

        Shop(StandInServer s) {
            this.s = s;
        }

        String nextId() {
            return String.valueOf(ids.incrementAndGet());
        }

        List<Line> cart(Store.Account a) {
            return carts.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>());
        }

        /** The units of the gift in the account's cart. */
        public int cartCount(Store.Account a, String giftId) {
            int n = 0;
            for (Line l : cart(a)) {
                n += l.giftId.equals(giftId) ? l.num : 0;
            }
            return n;
        }

        /** The ids of the account's orders not deleted, the newest first. */
        public List<String> orderIds(Store.Account a) {
            List<String> ids = new ArrayList<>();
            for (Order o : orders.values()) {
                if (o.accountId == a.id && !o.deleted) {
                    ids.add(o.id);
                }
            }
            ids.sort(Comparator.comparingInt((String id) -> Integer.parseInt(id)).reversed());
            return ids;
        }

        /** The state of an order (UNPAID, TO_SHIP...), or -1 when there is none. */
        public int state(String orderId) {
            Order o = orders.get(orderId);
            return o == null ? -1 : o.state;
        }

        /** The address an order goes to, as it was when the order was placed, or null. */
        public JSONObject orderAddress(String orderId) {
            Order o = orders.get(orderId);
            return o == null ? null : o.address;
        }

        public List<JSONObject> addresses(Store.Account a) {
            return addresses.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>());
        }

        /** Units of the gift in paid orders. */
        int sold(String giftId) {
            int n = 0;
            for (Order o : orders.values()) {
                if (o.state != UNPAID) {
                    for (Line l : o.lines) {
                        if (l.giftId.equals(giftId)) {
                            n += l.num;
                        }
                    }
                }
            }
            return n;
        }

        /** Units of the gift still to be had: the data's stock less what orders hold. */
        int stock(JSONObject gift) {
            int held = 0;
            for (Order o : orders.values()) {
                if (!(o.state == UNPAID && o.deleted)) {
                    for (Line l : o.lines) {
                        if (l.giftId.equals(gift.getString("id"))) {
                            held += l.num;
                        }
                    }
                }
            }
            return Math.max(0, gift.getIntValue("stock") - held);
        }

        /** The shop sends a paid order off: it then waits for the buyer's receipt. */
        public boolean ship(String orderId) {
            Order o = orders.get(orderId);
            if (o == null || o.state != TO_SHIP) {
                return false;
            }
            o.state = TO_RECEIVE;
            return true;
        }

        /** The caller's order by id or trade number, or null. */
        Order own(Store.Account a, String idOrTradeNo) {
            if (idOrTradeNo == null) {
                return null;
            }
            for (Order o : orders.values()) {
                if (o.accountId == a.id && !o.deleted && (o.id.equals(idOrTradeNo) || o.tradeNo.equals(idOrTradeNo))) {
                    return o;
                }
            }
            return null;
        }

        JSONObject gift(String id) {
            return id == null ? null : s.find("gift_items", id);
        }
    }

    static void register(StandInServer s) {
        Shop shop = shop(s);

        // ------------------------------------------------------------ gifts and reviews

        // Gift.getList: orderId 0 overall, 1 price low to high, 2 high to low, 3 sales, 5 newest.
        s.route("pc/gift/get/gift", call -> {
            List<JSONObject> gifts = PayRoutes.items(s.data("gift_items"));
            switch (call.intParam("orderId", 0)) {
                case 1:
                    gifts.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price")));
                    break;
                case 2:
                    gifts.sort(Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("price")).reversed());
                    break;
                case 3:
                    gifts.sort(Comparator.comparingInt((JSONObject g) -> ordered(shop, g)).reversed());
                    break;
                case 5:
                    gifts.sort(Comparator.comparing((JSONObject g) -> g.getString("created")).reversed());
                    break;
                default:
                    gifts.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sort")));
                    break;
            }
            JSONArray rows = new JSONArray();
            for (JSONObject g : PayRoutes.slice(call, gifts)) {
                rows.add(giftRow(s, shop, g));
            }
            JSONObject r = StandInServer.ok();
            r.put("giftTotal", gifts.size());
            r.put("giftRows", rows);
            return r;
        });

        // Gift.getHotGiftList: the best-selling gifts still in stock.
        s.route("pc/gift/index/hot", call -> {
            List<JSONObject> gifts = new ArrayList<>();
            for (JSONObject g : PayRoutes.items(s.data("gift_items"))) {
                if (shop.stock(g) > 0) {
                    gifts.add(g);
                }
            }
            gifts.sort(Comparator.comparingInt((JSONObject g) -> ordered(shop, g)).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject g : gifts.subList(0, Math.min(4, gifts.size()))) {
                rows.add(giftRow(s, shop, g));
            }
            JSONObject r = StandInServer.ok();
            r.put("giftTotal", rows.size());
            r.put("giftRows", rows);
            return r;
        });

        // Gift.getGiftXiangQing
        s.route("pc/gift/get/desc", call -> {
            JSONObject g = shop.gift(call.param("giftId"));
            if (g == null) {
                return StandInServer.fail("礼品不存在");
            }
            JSONObject row = new JSONObject(true);
            row.put("name", g.getString("name"));
            row.put("price", money(cents(g)));
            row.put("ordered", String.valueOf(ordered(shop, g)));
            row.put("stock", String.valueOf(shop.stock(g)));
            row.put("description", g.getString("description"));
            List<String> pictures = new ArrayList<>();
            for (Object p : g.getJSONArray("pictures")) {
                pictures.add(s.url(String.valueOf(p)));
            }
            row.put("pictures", pictures);
            return StandInServer.ok("row", row);
        });

        // Gift.getShaiDan: the gift's reviews, the newest written first, then those of the data.
        s.route("pc/gift/comment/get/comment", call -> {
            String giftId = call.param("giftId", "");
            List<JSONObject> all = new ArrayList<>();
            for (int i = shop.reviews.size() - 1; i >= 0; i--) {
                if (giftId.equals(shop.reviews.get(i).getString("giftId"))) {
                    all.add(shop.reviews.get(i));
                }
            }
            for (JSONObject c : PayRoutes.items(s.data("gift_comments"))) {
                if (giftId.equals(c.getString("giftId"))) {
                    all.add(c);
                }
            }
            JSONArray rows = new JSONArray();
            for (JSONObject c : PayRoutes.slice(call, all)) {
                JSONObject o = new JSONObject(true);
                o.put("creator", c.getString("creator"));
                o.put("creatorPicture", s.url(c.getString("creatorPicture")));
                o.put("content", c.getString("content"));
                List<String> pictures = new ArrayList<>();
                for (Object p : c.getJSONArray("pictures")) {
                    pictures.add(s.url(String.valueOf(p)));
                }
                o.put("pictures", pictures);
                rows.add(o);
            }
            JSONObject r = StandInServer.ok();
            r.put("commentTotal", all.size());
            r.put("commentRows", rows);
            return r;
        });

        // ------------------------------------------------------------ cart

        // Gift.getShoppingCarList
        s.route("pc/gift/house/list", call -> StandInServer.ok("rows", cartRows(s, shop.cart(call.user()))));

        // Gift.addShoppingCar: a gift already in the cart gets the count added.
        s.route("pc/gift/house/save", call -> {
            Store.Account a = call.user();
            JSONObject g = shop.gift(call.param("giftId"));
            int count = call.intParam("giftCount", 1);
            if (g == null) {
                return StandInServer.fail("礼品不存在");
            }
            if (count < 1) {
                return StandInServer.fail("数量有误");
            }
            List<Line> cart = shop.cart(a);
            synchronized (cart) {
                Line line = null;
                for (Line l : cart) {
                    if (l.giftId.equals(g.getString("id"))) {
                        line = l;
                    }
                }
                int total = count + (line == null ? 0 : line.num);
                if (total > shop.stock(g)) {
                    return StandInServer.fail("库存不足");
                }
                if (line == null) {
                    line = new Line(shop.nextId(), g.getString("id"), g.getString("name"), s.url(g.getString("picture")), cents(g), count);
                    cart.add(line);
                    registerCartLine(s, shop, line.id);
                } else {
                    line.num = total;
                }
            }
            return StandInServer.ok();
        });

        // Gift.updateGiftCount
        s.route("pc/gift/house/update/count", call -> {
            Store.Account a = call.user();
            int count = call.intParam("count", 0);
            for (Line l : shop.cart(a)) {
                if (l.id.equals(call.param("id"))) {
                    JSONObject g = shop.gift(l.giftId);
                    if (count < 1) {
                        return StandInServer.fail("数量有误");
                    }
                    if (g != null && count > shop.stock(g)) {
                        return StandInServer.fail("库存不足");
                    }
                    l.num = count;
                    return StandInServer.ok();
                }
            }
            return StandInServer.fail("购物车中没有该礼品");
        });

        // ------------------------------------------------------------ checkout and orders

        // Gift.getGiftListDetail: the gifts to order with the gold that may be deducted.
        s.route("pc/gift/buy", call -> {
            Store.Account a = call.user();
            List<Line> lines = lines(s, shop, call);
            if (lines == null) {
                return StandInServer.fail("礼品不存在");
            }
            long total = total(lines);
            int gold = deductible(a, total);
            JSONArray rows = new JSONArray();
            for (Line l : lines) {
                JSONObject o = new JSONObject(true);
                o.put("name", l.name);
                o.put("picture", l.picture);
                o.put("num", l.num);
                o.put("price", l.priceCents / 100.0);
                rows.add(o);
            }
            JSONObject r = StandInServer.ok();
            r.put("user_gold", a.gold);
            r.put("deduction_price", money(gold * 100L / GOLD_PER_YUAN));
            r.put("allDeduction", gold);
            r.put("rows", rows);
            return r;
        });

        // Gift.makeGiftshoppingCaritem: places the order; its trade number is the answer.
        s.route("pc/gift/order/make/order", call -> {
            Store.Account a = call.user();
            List<Line> lines = lines(s, shop, call);
            if (lines == null) {
                return StandInServer.fail("礼品不存在");
            }
            return place(s, shop, a, lines, call.param("address"), call.intParam("deduction", 0));
        });

        // Gift.payNow: one gift ordered at once, without gold.
        s.route("pc/gift/buy/now", call -> {
            Store.Account a = call.user();
            JSONObject g = shop.gift(call.param("giftId"));
            if (g == null) {
                return StandInServer.fail("礼品不存在");
            }
            List<Line> lines = new ArrayList<>();
            lines.add(new Line(shop.nextId(), g.getString("id"), g.getString("name"), s.url(g.getString("picture")), cents(g),
                    call.intParam("giftCount", 1)));
            return place(s, shop, a, lines, call.param("addressId"), 0);
        });

        // Gift.payAlipay / Gift.payWXpay: the order data for the payment apps; the order stays unpaid.
        s.route("pc/gift/order/app/ali/pay", call -> {
            Order o = shop.own(call.user(), call.param("id"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (o.state != UNPAID) {
                return StandInServer.fail("订单已支付");
            }
            return StandInServer.ok("rows", PayRoutes.alipayOrder(s, o.tradeNo, BigDecimal.valueOf(o.dueCents, 2).toPlainString(),
                    o.lines.get(0).name + (o.lines.size() > 1 ? " 等" + o.lines.size() + "件礼品" : ""), "pc/gift/order/alipay/notify", new Date()));
        });
        s.route("pc/gift/order/app/wx/pay", call -> {
            Order o = shop.own(call.user(), call.param("id"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (o.state != UNPAID) {
                return StandInServer.fail("订单已支付");
            }
            return PayRoutes.wxpayOrder(o.id, System.currentTimeMillis());
        });

        // Self.getGiftOrder (with state) and Self.getGiftOrderAll (without): newest first.
        s.route("pc/gift/order/list", call -> {
            Store.Account a = call.user();
            String state = call.param("state");
            List<Order> mine = new ArrayList<>();
            for (Order o : shop.orders.values()) {
                if (o.accountId == a.id && !o.deleted && (state == null || state.isEmpty() || String.valueOf(o.state).equals(state))) {
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparingInt((Order o) -> Integer.parseInt(o.id)).reversed());
            JSONArray rows = new JSONArray();
            for (Order o : mine) {
                JSONObject r = new JSONObject(true);
                r.put("id", o.id);
                r.put("state", o.state);
                r.put("totalNumber", money(o.dueCents));
                r.put("tradeNo", o.tradeNo);
                JSONArray list = new JSONArray();
                for (Line l : o.lines) {
                    JSONObject item = new JSONObject(true);
                    item.put("giftId", l.giftId);
                    item.put("giftName", l.name);
                    item.put("picture", l.picture);
                    item.put("price", money(l.priceCents));
                    item.put("num", l.num);
                    list.add(item);
                }
                r.put("list", list);
                rows.add(r);
            }
            return StandInServer.ok("rows", rows);
        });

        // Self.receipt: a shipped order is received, and its gifts may then be reviewed.
        s.route("pc/gift/order/confirm/receipt", call -> {
            Order o = shop.own(call.user(), call.param("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            synchronized (o) {
                if (o.state != TO_RECEIVE) {
                    return StandInServer.fail(o.state == UNPAID ? "订单未支付" : o.state == TO_SHIP ? "店家尚未发货" : "订单已收货");
                }
                o.state = TO_REVIEW;
            }
            return StandInServer.ok();
        });

        // Self.deleteOrder: an unpaid order is cancelled (its gold goes back); a received one leaves the
        // list; one on its way can't be deleted.
        s.route("pc/gift/order/cancel/order", call -> {
            Store.Account a = call.user();
            Order o = shop.own(a, call.param("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            synchronized (a) {
                if (o.state == TO_SHIP || o.state == TO_RECEIVE) {
                    return StandInServer.fail("订单正在配送中，不能删除");
                }
                if (o.state == UNPAID) {
                    a.gold += o.gold;
                }
                o.deleted = true;
            }
            return StandInServer.ok();
        });

        // Gift.giftGoComment: the gifts of a received order not reviewed yet.
        s.route("pc/gift/comment/go/comment", call -> {
            Order o = shop.own(call.user(), call.param("orderId"));
            JSONArray rows = new JSONArray();
            if (o != null && o.state == TO_REVIEW) {
                for (Line l : o.lines) {
                    if (!o.reviewed.contains(l.giftId)) {
                        JSONObject r = new JSONObject(true);
                        r.put("name", l.name);
                        r.put("picture", l.picture);
                        r.put("price", money(l.priceCents));
                        rows.add(r);
                    }
                }
            }
            return StandInServer.ok("rows", rows);
        });

        // Self.uploadFiles: the review of a received gift, with its photos; once every gift of the
        // order is reviewed the order is done.
        s.route("pc/gift/comment/save", call -> {
            Store.Account a = call.user();
            Order o = shop.own(a, call.param("orderId"));
            String giftId = call.param("giftId", "");
            String content = call.param("content", "").trim();
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (content.isEmpty()) {
                return StandInServer.fail("请填写评价内容");
            }
            synchronized (o) {
                if (o.state != TO_REVIEW) {
                    return StandInServer.fail("确认收货后才能晒单");
                }
                boolean inOrder = false;
                for (Line l : o.lines) {
                    inOrder |= l.giftId.equals(giftId);
                }
                if (!inOrder) {
                    return StandInServer.fail("订单中没有该礼品");
                }
                if (!o.reviewed.add(giftId)) {
                    return StandInServer.fail("该礼品已晒单");
                }
                if (o.reviewed.size() >= distinctGifts(o)) {
                    o.state = DONE;
                }
            }
            List<String> pictures = new ArrayList<>();
            for (byte[] photo : call.files.getOrDefault("pictures", new ArrayList<>())) {
                String path = "pc/gift/comment/picture/" + shop.nextId() + ".png";
                StandInServer.Typed picture = new StandInServer.Typed("image/png", photo);
                s.route(path, c -> picture);
                pictures.add(path);
            }
            JSONObject review = new JSONObject(true);
            review.put("giftId", giftId);
            review.put("creator", a.name);
            review.put("creatorPicture", a.picture);
            review.put("content", content);
            review.put("pictures", pictures);
            shop.reviews.add(review);
            return StandInServer.ok();
        });

        // ------------------------------------------------------------ addresses

        // Address.getList: the default first.
        s.route("pc/user/address/list", call -> {
            List<JSONObject> rows = new ArrayList<>(shop.addresses(call.user()));
            rows.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("defaultValue")).reversed());
            return StandInServer.ok("rows", rows);
        });

        // Address.saveAddress: the first address, or one saved as default, becomes the default.
        s.route("pc/user/address/save", call -> {
            Store.Account a = call.user();
            String missing = missing(call);
            if (missing != null) {
                return StandInServer.fail(missing);
            }
            List<JSONObject> list = shop.addresses(a);
            synchronized (list) {
                JSONObject o = new JSONObject(true);
                o.put("id", shop.nextId());
                fill(o, call);
                boolean isDefault = list.isEmpty() || call.intParam("defaultValue", 0) == 1;
                if (isDefault) {
                    for (JSONObject other : list) {
                        other.put("defaultValue", 0);
                    }
                }
                o.put("defaultValue", isDefault ? 1 : 0);
                list.add(o);
            }
            return StandInServer.ok();
        });

        // Address.editAddress
        s.route("pc/user/address/edit/save", call -> {
            Store.Account a = call.user();
            String missing = missing(call);
            if (missing != null) {
                return StandInServer.fail(missing);
            }
            List<JSONObject> list = shop.addresses(a);
            synchronized (list) {
                JSONObject o = address(list, call.param("id"));
                if (o == null) {
                    return StandInServer.fail("地址不存在");
                }
                fill(o, call);
                if (call.intParam("defaultValue", 0) == 1) {
                    makeDefault(list, o);
                }
            }
            return StandInServer.ok();
        });

        // Address.setDefaultAddress
        s.route("pc/user/address/default/address", call -> {
            List<JSONObject> list = shop.addresses(call.user());
            synchronized (list) {
                JSONObject o = address(list, call.param("id"));
                if (o == null) {
                    return StandInServer.fail("地址不存在");
                }
                makeDefault(list, o);
            }
            return StandInServer.ok();
        });

        // Address.deleteAddress: when the default goes, the oldest left becomes the default.
        s.route("pc/user/address/delete", call -> {
            List<JSONObject> list = shop.addresses(call.user());
            synchronized (list) {
                JSONObject o = address(list, call.param("id"));
                if (o == null) {
                    return StandInServer.fail("地址不存在");
                }
                list.remove(o);
                if (o.getIntValue("defaultValue") == 1 && !list.isEmpty()) {
                    list.get(0).put("defaultValue", 1);
                }
            }
            return StandInServer.ok();
        });

        // ------------------------------------------------------------ activity topics and pages

        // HuoDong.getHDSubject
        s.route("pc/activity/subject", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject k : PayRoutes.items(s.data("gift_activity_subjects"))) {
                JSONObject o = new JSONObject(true);
                o.put("id", k.getString("id"));
                o.put("name", k.getString("name"));
                rows.add(o);
            }
            return StandInServer.ok("rows", rows);
        });

        // HuoDong.getActivityList: the activities not over yet, of one subject or all, the soonest to
        // end first.
        s.route("pc/activity/list", call -> {
            String subject = call.param("subject", "");
            LocalDate today = LocalDate.now();
            List<JSONObject> open = new ArrayList<>();
            for (JSONObject h : PayRoutes.items(s.data("gift_activities"))) {
                LocalDate start = today.plusDays(h.getIntValue("startOffset"));
                LocalDate end = start.plusDays(h.getIntValue("days"));
                if (!end.isBefore(today) && (subject.isEmpty() || subject.equals(h.getString("subject")))) {
                    JSONObject o = new JSONObject(true);
                    o.put("name", h.getString("name"));
                    o.put("picture", s.url(h.getString("picture")));
                    o.put("startTime", start.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
                    o.put("endTime", end.format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
                    o.put("startDay", String.valueOf(Math.max(0, today.toEpochDay() - start.toEpochDay())));
                    o.put("endDay", String.valueOf(end.toEpochDay() - today.toEpochDay()));
                    o.put("flagUser", 0);
                    open.add(o);
                }
            }
            open.sort(Comparator.comparingInt((JSONObject o) -> Integer.parseInt(o.getString("endDay"))));
            return StandInServer.ok("rows", PayRoutes.slice(call, open));
        });

        // The activity pages banners, pushes and menus link to.
        for (JSONObject p : PayRoutes.items(s.data("gift_pages"))) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.getString("title")
                    + "</title></head><body><h1>" + p.getString("title") + "</h1>" + p.getString("body") + "</body></html>";
            StandInServer.Typed page = new StandInServer.Typed("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            s.route(p.getString("path"), call -> page);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Object place(StandInServer s, Shop shop, Store.Account a, List<Line> lines, String addressId, int deduction) {
        JSONObject address = address(shop.addresses(a), addressId);
        if (address == null) {
            return StandInServer.fail("请选择有效的地址");
        }
        for (Line l : lines) {
            if (l.num < 1) {
                return StandInServer.fail("数量有误");
            }
        }
        long total = total(lines);
        Order o;
        synchronized (a) {
            synchronized (shop) {
                for (Line l : lines) {
                    JSONObject g = shop.gift(l.giftId);
                    int wanted = 0;
                    for (Line m : lines) {
                        wanted += m.giftId.equals(l.giftId) ? m.num : 0;
                    }
                    if (g == null || wanted > shop.stock(g)) {
                        return StandInServer.fail((g == null ? "礼品" : g.getString("name")) + " 库存不足");
                    }
                }
                if (deduction < 0 || deduction > deductible(a, total)) {
                    return StandInServer.fail("学币余额不足，当前余额 " + a.gold + " 学币");
                }
                a.gold -= deduction;
                String id = shop.nextId();
                String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
                long due = total - deduction * 100L / GOLD_PER_YUAN;
                o = new Order(id, tradeNo, a.id, lines, address.clone(), deduction, due);
                o.state = due == 0 ? TO_SHIP : UNPAID;
                shop.orders.put(id, o);
            }
        }
        // The ordered gifts leave the cart.
        List<Line> cart = shop.cart(a);
        synchronized (cart) {
            for (Line l : lines) {
                for (Line c : cart) {
                    if (c.giftId.equals(l.giftId)) {
                        c.num -= l.num;
                        if (c.num <= 0) {
                            cart.remove(c);
                        }
                    }
                }
            }
        }
        Order placed = o;
        // Self.getGiftOrderDetail: the order's id or trade number is in the path.
        for (String key : new String[]{o.id, o.tradeNo}) {
            s.route("pc/gift/order/get/" + key, call -> {
                Order mine = shop.own(call.user(), key);
                if (mine == null) {
                    return StandInServer.fail("订单不存在");
                }
                JSONArray rows = new JSONArray();
                for (Line l : mine.lines) {
                    JSONObject item = new JSONObject(true);
                    item.put("giftName", l.name);
                    item.put("picture", l.picture);
                    item.put("price", money(l.priceCents));
                    item.put("num", String.valueOf(l.num));
                    rows.add(item);
                }
                return StandInServer.ok("rows", rows);
            });
        }
        // Gift.GiftOrderMessage
        s.route("pc/gift/order/message/" + o.tradeNo, call -> {
            Order mine = shop.own(call.user(), placed.tradeNo);
            if (mine == null) {
                return StandInServer.fail("订单不存在");
            }
            JSONObject r = StandInServer.ok();
            r.put("id", mine.id);
            r.put("tradeTotal", mine.dueCents / 100.0);
            r.put("tradeNo", mine.tradeNo);
            return r;
        });
        return StandInServer.ok("orderId", o.tradeNo);
    }

    /** Gift.deleteGiftshoppingCaritem for one cart line (its id is in the path). */
    private static void registerCartLine(StandInServer s, Shop shop, String lineId) {
        s.route("pc/gift/house/delete/" + lineId, call -> {
            List<Line> cart = shop.cart(call.user());
            for (Line l : cart) {
                if (l.id.equals(lineId)) {
                    cart.remove(l);
                    return StandInServer.ok();
                }
            }
            return StandInServer.fail("购物车中没有该礼品");
        });
    }

    /** The lines a request names by gift "ids" with their "nums", or null when a gift is unknown. */
    private static List<Line> lines(StandInServer s, Shop shop, StandInServer.Call call) {
        List<String> ids = PayRoutes.ids(call, "ids");
        List<String> nums = PayRoutes.ids(call, "nums");
        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            JSONObject g = shop.gift(ids.get(i));
            if (g == null) {
                return null;
            }
            int num;
            try {
                num = i < nums.size() ? Integer.parseInt(nums.get(i)) : 1;
            } catch (NumberFormatException e) {
                num = 0;
            }
            lines.add(new Line(shop.nextId(), g.getString("id"), g.getString("name"), s.url(g.getString("picture")), cents(g), num));
        }
        return lines;
    }

    private static JSONArray cartRows(StandInServer s, List<Line> cart) {
        JSONArray rows = new JSONArray();
        for (Line l : cart) {
            JSONObject o = new JSONObject(true);
            o.put("id", l.id);
            o.put("giftId", l.giftId);
            o.put("giftName", l.name);
            o.put("picture", l.picture);
            o.put("giftPrice", l.priceCents / 100.0);
            o.put("giftCount", l.num);
            rows.add(o);
        }
        return rows;
    }

    private static JSONObject giftRow(StandInServer s, Shop shop, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getString("id"));
        o.put("name", g.getString("name"));
        o.put("picture", s.url(g.getString("picture")));
        o.put("price", money(cents(g)));
        o.put("stock", String.valueOf(shop.stock(g)));
        o.put("ordered", String.valueOf(ordered(shop, g)));
        return o;
    }

    private static int ordered(Shop shop, JSONObject g) {
        return g.getIntValue("ordered") + shop.sold(g.getString("id"));
    }

    private static long cents(JSONObject g) {
        return new BigDecimal(g.getString("price")).movePointRight(2).longValue();
    }

    private static long total(List<Line> lines) {
        long total = 0;
        for (Line l : lines) {
            total += l.priceCents * l.num;
        }
        return total;
    }

    /** The gold the account may put towards an order of TOTAL cents: its balance, at most the whole price. */
    private static int deductible(Store.Account a, long totalCents) {
        return (int) Math.min(a.gold, totalCents * GOLD_PER_YUAN / 100);
    }

    /** Yuan from cents, without trailing zeros: 1200 gives "12", 1250 "12.5". */
    static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    private static int distinctGifts(Order o) {
        Set<String> ids = new LinkedHashSet<>();
        for (Line l : o.lines) {
            ids.add(l.giftId);
        }
        return ids.size();
    }

    /** The first empty field of an address form, as the server names it, or null. */
    private static String missing(StandInServer.Call call) {
        if (call.param("name", "").trim().isEmpty()) {
            return "请填写收货人姓名";
        }
        if (call.param("phone", "").trim().isEmpty()) {
            return "请填写手机号";
        }
        if (call.param("provice", "").trim().isEmpty()) {
            return "请选择“省、市、区”";
        }
        if (call.param("address", "").trim().isEmpty()) {
            return "请填写详细地址";
        }
        return null;
    }

    private static void fill(JSONObject o, StandInServer.Call call) {
        o.put("name", call.param("name", "").trim());
        o.put("phone", call.param("phone", "").trim());
        o.put("provice", call.param("provice", ""));
        o.put("city", call.param("city", ""));
        o.put("area", call.param("area", ""));
        o.put("address", call.param("address", "").trim());
    }

    private static JSONObject address(List<JSONObject> list, String id) {
        for (JSONObject o : list) {
            if (o.getString("id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static void makeDefault(List<JSONObject> list, JSONObject chosen) {
        for (JSONObject o : list) {
            o.put("defaultValue", o == chosen ? 1 : 0);
        }
    }
}
