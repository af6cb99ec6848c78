// Part of the stand-in backend (see StandInServer): the idiom check-in activity (成语打卡) — sign-up
// and its fee order (Alipay/WeChat order data only: the order stays unpaid), the grades, the day's
// topic per grade as a PDF (open 15:00–22:00 local time), check-ins with their uploaded file, likes
// and comments, and the rankings computed from the check-ins. The activity, grades, topics and the
// first check-ins come from data/cydk_*.json; everything users do is kept in memory.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds one instance per StandInServer from the cydk_* data and keeps it in a weak map, so of
 * returns null for a server that register has not handled yet; register also binds every route to
 * that instance. Seeded check-ins fall daysAgo days before today at their given time, capped at
 * now, and carry account id 0, so rankings group them by name. The routes share the sign-up set,
 * the order list, the check-ins and the uploaded files, and checkIn and order creation hold the
 * instance lock. Rankings are recomputed from all check-ins on each request, and the topic PDF is
 * written out by hand with its own cross-reference offsets.
 */
public final class CydkRoutes {

    private static final Map<StandInServer, CydkRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** The daily window for the topic and the check-in: from 15:00 until 22:00. */
    static final LocalTime OPENS = LocalTime.of(15, 0);
    static final LocalTime CLOSES = LocalTime.of(22, 0);

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** One check-in. accountId is 0 for those the data brings; those are told apart by name. */
    public static final class Answer {
        public final String id;
        public final int accountId;
        final String userName;
        final String userPicture;
        public final String grade;
        public final String address;
        public final String text;
        public final String file;
        public final String fileType;
        public final LocalDateTime time;
        /** Who liked it, in order: account id (0 for the data's) and name. */
        final Map<String, String> likes = Collections.synchronizedMap(new LinkedHashMap<>());
        public final List<Comment> comments = new CopyOnWriteArrayList<>();

        Answer(String id, int accountId, String userName, String userPicture, String grade, String address, String text,
               String file, String fileType, LocalDateTime time) {
            this.id = id;
            this.accountId = accountId;
            this.userName = userName;
            this.userPicture = userPicture;
            this.grade = grade;
            this.address = address;
            this.text = text;
            this.file = file;
            this.fileType = fileType;
            this.time = time;
        }

        /** The key the rankings group by. */
        String user() {
            return accountId != 0 ? "a" + accountId : "n" + userName;
        }

        public List<String> likers() {
            synchronized (likes) {
                return new ArrayList<>(likes.values());
            }
        }
    }

    public static final class Comment {
        public final String userName;
        final String picture;
        public final String content;
        final LocalDateTime time;
        final int flagTeacher;

        Comment(String userName, String picture, String content, LocalDateTime time, int flagTeacher) {
            this.userName = userName;
            this.picture = picture;
            this.content = content;
            this.time = time;
            this.flagTeacher = flagTeacher;
        }
    }

    /** The fee order of one account for the activity. */
    public static final class Order {
        public final String id;
        public final int accountId;
        final LocalDateTime time;
        public volatile boolean paid;

        Order(String id, int accountId, LocalDateTime time) {
            this.id = id;
            this.accountId = accountId;
            this.time = time;
        }
    }

    private final StandInServer server;
    private final JSONObject activity;
    /** The accounts signed up for the activity. */
    private final Set<Integer> signedUp = ConcurrentHashMap.newKeySet();
    final List<Order> orders = new CopyOnWriteArrayList<>();
    private final List<Answer> answers = new CopyOnWriteArrayList<>();
    /** Uploaded check-in files by id. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private CydkRoutes(StandInServer server) {
        this.server = server;
        this.activity = server.data("cydk_activity").getJSONObject(0);
        LocalDateTime now = LocalDateTime.now();
        int n = 0;
        for (Object o : server.data("cydk_answers")) {
            JSONObject a = (JSONObject) o;
            LocalDateTime time = LocalDate.now().minusDays(a.getIntValue("daysAgo")).atTime(LocalTime.parse(a.getString("time")));
            if (time.isAfter(now)) {
                time = now;
            }
            Answer answer = new Answer("s" + (++n), 0, a.getString("userName"), server.url(a.getString("userPicture")),
                    a.getString("grade"), a.getString("userAddress"), a.getString("userAnswer"), server.url(a.getString("file")),
                    a.getString("fileType"), time);
            for (Object liker : a.getJSONArray("likes")) {
                answer.likes.put("n" + liker, String.valueOf(liker));
            }
            for (Object c : a.getJSONArray("comments")) {
                JSONObject cm = (JSONObject) c;
                LocalDateTime at = time.toLocalDate().atTime(LocalTime.parse(cm.getString("time")));
                answer.comments.add(new Comment(cm.getString("userName"), server.url(cm.getString("picture")), cm.getString("content"),
                        at.isBefore(time) ? time : at, cm.getIntValue("flagTeacher")));
            }
            answers.add(answer);
        }
    }

    public static CydkRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    static void register(StandInServer s) {
        CydkRoutes c = new CydkRoutes(s);
        INSTANCES.put(s, c);
        c.routes();
    }

    // ---------------------------------------------------------------- state, for the routes and tests

    public boolean isSignedUp(Store.Account a) {
        return signedUp.contains(a.id);
    }

    /** The account's order, or null. */
    public Order order(Store.Account a) {
        for (Order o : orders) {
            if (o.accountId == a.id) {
                return o;
            }
        }
        return null;
    }

    /** 0 not signed up, 2 signed up with the fee unpaid, 1 taking part. */
    public int signUpState(Store.Account a) {
        if (!isSignedUp(a)) {
            return 0;
        }
        if (activity.getDoubleValue("price") > 0) {
            Order o = order(a);
            if (o == null || !o.paid) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * Records a check-in with its file and gives the day's first one the activity's gold; answers
     * {gold given, days checked in}, or null when the grade was checked in that day already.
     */
    public synchronized int[] checkIn(Store.Account a, String gradeId, String address, String text, byte[] file, String type,
                                      LocalDateTime now) {
        if (checkedIn(a, gradeId, now.toLocalDate())) {
            return null;
        }
        boolean first = !checkedIn(a, null, now.toLocalDate());
        String fileId = String.valueOf(server.store.nextId());
        files.put(fileId, file);
        answers.add(new Answer(String.valueOf(server.store.nextId()), a.id, a.name, a.picture, gradeId, address, text,
                server.baseUrl() + "pc/idiom/user/answer/file?id=" + fileId + "&type=" + type, type, now));
        int count = first ? activity.getIntValue("gold") : 0;
        if (count > 0) {
            synchronized (a) {
                a.gold += count;
            }
        }
        Set<LocalDate> days = new HashSet<>();
        for (Answer x : answers) {
            if (x.accountId == a.id) {
                days.add(x.time.toLocalDate());
            }
        }
        return new int[]{count, days.size()};
    }

    /** Signs the account up for the activity; false when it was already. */
    public boolean signUp(Store.Account a) {
        return signedUp.add(a.id);
    }

    /** The check-ins, newest first. */
    public List<Answer> answers() {
        List<Answer> list = new ArrayList<>(answers);
        list.sort(Comparator.comparing((Answer a) -> a.time).reversed());
        return list;
    }

    static boolean open(LocalTime t) {
        return !t.isBefore(OPENS) && t.isBefore(CLOSES);
    }

    private JSONObject grade(String id) {
        for (Object st : server.data("cydk_grades")) {
            for (Object g : ((JSONObject) st).getJSONArray("grades")) {
                if (((JSONObject) g).getString("id").equals(id)) {
                    return (JSONObject) g;
                }
            }
        }
        return null;
    }

    private String stageOf(String gradeId) {
        for (Object st : server.data("cydk_grades")) {
            for (Object g : ((JSONObject) st).getJSONArray("grades")) {
                if (((JSONObject) g).getString("id").equals(gradeId)) {
                    return ((JSONObject) st).getString("name");
                }
            }
        }
        return null;
    }

    /** The idiom of the day for a grade: its stage's list, one a day in turn. */
    private JSONObject topic(String gradeId, LocalDate day) {
        String stage = stageOf(gradeId);
        for (Object t : server.data("cydk_topics")) {
            JSONObject topics = (JSONObject) t;
            if (topics.getString("stage").equals(stage)) {
                JSONArray idioms = topics.getJSONArray("idioms");
                return idioms.getJSONObject((int) Math.floorMod(day.toEpochDay(), (long) idioms.size()));
            }
        }
        return null;
    }

    private boolean checkedIn(Store.Account a, String gradeId, LocalDate day) {
        for (Answer x : answers) {
            if (x.accountId == a.id && x.time.toLocalDate().equals(day) && (gradeId == null || x.grade.equals(gradeId))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        StandInServer s = server;

        // 成语打卡模块,主接口: the activity and this user's sign-up state
        s.route("pc/idiom/message", call -> {
            Store.Account a = call.user();
            JSONObject rows = new JSONObject(true);
            rows.put("id", activity.getString("id"));
            rows.put("signUp", signUpState(a));
            rows.put("picture", s.url(activity.getString("picture")));
            rows.put("phone", s.url(activity.getString("banner")));
            return StandInServer.ok("rows", rows);
        });

        // 报名
        s.route("pc/activity/idiom/user/signup", call -> {
            Store.Account a = call.user();
            if (!activity.getString("id").equals(call.param("id"))) {
                return StandInServer.fail("活动不存在");
            }
            if (!signUp(a)) {
                return StandInServer.fail("您已报名该活动");
            }
            return StandInServer.ok();
        });

        // 下订单: the signed-up user's fee order, the unpaid one again if there is one
        s.route("pc/idiom/order/buy", call -> {
            Store.Account a = call.user();
            if (!activity.getString("id").equals(call.param("id"))) {
                return StandInServer.fail("活动不存在");
            }
            if (!isSignedUp(a)) {
                return StandInServer.fail("请先报名");
            }
            synchronized (this) {
                Order o = order(a);
                if (o != null && o.paid) {
                    return StandInServer.fail("您已支付报名费");
                }
                if (o == null) {
                    o = new Order(String.valueOf(s.store.nextId()), a.id, LocalDateTime.now());
                    orders.add(o);
                }
                return StandInServer.ok("goodsOrderId", o.id);
            }
        });

        // 删除未支付的订单
        s.route("pc/idiom/order/delete", call -> {
            Store.Account a = call.user();
            Order o = order(a);
            if (o == null || !o.id.equals(call.param("id"))) {
                return StandInServer.fail("订单不存在");
            }
            if (o.paid) {
                return StandInServer.fail("订单已支付");
            }
            orders.remove(o);
            return StandInServer.ok();
        });

        // 用户的订单: the unpaid order (empty id when there is none) and the activity it is for
        s.route("pc/idiom/order/user", call -> {
            Store.Account a = call.user();
            Order o = order(a);
            boolean pending = o != null && !o.paid;
            JSONObject rows = new JSONObject(true);
            rows.put("goodsOrderId", pending ? o.id : "");
            rows.put("name", activity.getString("name"));
            rows.put("picture", s.url(activity.getString("picture")));
            rows.put("tradeTime", pending ? o.time.format(SECOND) : "");
            return StandInServer.ok("rows", rows);
        });

        // 支付宝: the order string for PayTask; the order stays unpaid
        s.route("pc/idiom/order/ali/pay", call -> {
            Order o = payable(call);
            if (o == null) {
                return StandInServer.fail("订单不存在或已支付");
            }
            return StandInServer.ok("rows", PayRoutes.alipayOrder(s, o.id, String.format("%.2f", activity.getDoubleValue("price")),
                    activity.getString("name"), "pc/idiom/order/alipay/notify", new Date()));
        });

        // 微信: the PayReq fields; the order stays unpaid
        s.route("pc/idiom/order/wx/pay", call -> {
            Order o = payable(call);
            if (o == null) {
                return StandInServer.fail("订单不存在或已支付");
            }
            return PayRoutes.wxpayOrder(o.id, System.currentTimeMillis());
        });

        // 所有年级, flagAdd 1 for those this user has checked in today
        s.route("pc/idiom/get/grade", call -> {
            Store.Account a = call.user();
            LocalDate today = LocalDate.now();
            JSONArray rows = new JSONArray();
            for (Object st : s.data("cydk_grades")) {
                JSONObject stage = (JSONObject) st;
                JSONArray grades = new JSONArray();
                for (Object g : stage.getJSONArray("grades")) {
                    JSONObject grade = (JSONObject) g;
                    JSONObject o = new JSONObject(true);
                    o.put("id", grade.getString("id"));
                    o.put("name", grade.getString("name"));
                    o.put("flagAdd", checkedIn(a, grade.getString("id"), today) ? 1 : 0);
                    grades.add(o);
                }
                JSONObject o = new JSONObject(true);
                o.put("name", stage.getString("name"));
                o.put("grades", grades);
                rows.add(o);
            }
            return StandInServer.ok("rows", rows);
        });

        // 今日题目: the topic PDF of the grade, only within the daily window
        s.route("pc/idiom/question/list", call -> {
            Store.Account a = call.user();
            JSONObject grade = grade(call.param("grade", ""));
            if (grade == null) {
                return StandInServer.fail("年级不存在");
            }
            if (signUpState(a) != 1) {
                return StandInServer.fail("请先报名参加活动");
            }
            JSONObject r = StandInServer.ok();
            LocalDateTime now = LocalDateTime.now();
            if (open(now.toLocalTime())) {
                String day = now.toLocalDate().format(DAY);
                r.put("file", s.baseUrl() + "pc/idiom/question/file?grade=" + grade.getString("id") + "&date=" + day);
                r.put("filename", grade.getString("name") + "成语打卡题目" + day.replace("-", "") + ".pdf");
            }
            return r;
        });

        // the topic PDF itself
        s.route("pc/idiom/question/file", call -> {
            JSONObject grade = grade(call.param("grade", ""));
            LocalDate day;
            try {
                day = LocalDate.parse(call.param("date", ""), DAY);
            } catch (DateTimeParseException e) {
                day = null;
            }
            if (grade == null || day == null) {
                return StandInServer.fail("题目不存在");
            }
            JSONObject t = topic(grade.getString("id"), day);
            return pdf(grade.getString("name") + " " + day.format(DAY) + " 成语打卡", "今日成语：" + t.getString("idiom"),
                    "释义：" + t.getString("meaning"), "打卡任务：" + t.getString("task"));
        });

        // 提交打卡: text, address, grade and one file (photo, video or recording)
        s.route("pc/idiom/user/answer/save", call -> {
            Store.Account a = call.user();
            LocalDateTime now = LocalDateTime.now();
            JSONObject grade = grade(call.param("grade", ""));
            String address = call.param("userAddress", "").trim();
            String text = call.param("userAnswer", "").trim();
            List<byte[]> uploaded = call.files.get("filePath");
            if (signUpState(a) != 1) {
                return StandInServer.fail("请先报名参加活动");
            }
            if (!open(now.toLocalTime())) {
                return StandInServer.fail("请在15:00-22:00之间完成打卡");
            }
            if (grade == null) {
                return StandInServer.fail("请选择您要打卡的年级");
            }
            if (text.isEmpty()) {
                return StandInServer.fail("请输入今日的打卡内容");
            }
            if (address.isEmpty()) {
                return StandInServer.fail("请填写您的地址");
            }
            if (uploaded == null || uploaded.isEmpty() || uploaded.get(0).length == 0) {
                return StandInServer.fail("请添加照片、视频或录音");
            }
            String name = call.fileNames.get("filePath").get(0);
            String type = name != null && name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
            int[] result = checkIn(a, grade.getString("id"), address, text, uploaded.get(0), type, now);
            if (result == null) {
                return StandInServer.fail("您今日已打卡" + grade.getString("name") + "，请选择其他年级");
            }
            int count = result[0];
            int days = result[1];
            JSONObject r = StandInServer.ok();
            r.put("count", count);
            r.put("dayCount", days);
            return r;
        });

        // the first check-ins' recordings, which the player downloads
        for (Object o : s.data("cydk_answers")) {
            JSONObject a = (JSONObject) o;
            if ("mp3".equals(a.getString("fileType")) || "3gp".equals(a.getString("fileType"))) {
                byte[] audio = EnglishRoutes.silentMp3();
                s.route(a.getString("file"), call -> audio);
            }
        }

        // an uploaded check-in file
        s.route("pc/idiom/user/answer/file", call -> {
            byte[] f = files.get(call.param("id", ""));
            return f != null ? f : StandInServer.fail("文件不存在");
        });

        // 按日期、年级查询打卡 (flag=1: only mine); rows.flag tells whether I checked in that day
        s.route("pc/idiom/user/answer/user/date", call -> {
            Store.Account a = call.user();
            LocalDate day = null;
            String date = call.param("date", "");
            if (!date.isEmpty()) {
                try {
                    day = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d"));
                } catch (DateTimeParseException e) {
                    return StandInServer.fail("日期格式错误");
                }
            }
            boolean mine = "1".equals(call.param("flag"));
            String grade = call.param("grade", "");
            List<JSONObject> list = new ArrayList<>();
            for (Answer x : answers()) {
                if ((day == null || x.time.toLocalDate().equals(day)) && (!mine || x.accountId == a.id)
                        && (grade.isEmpty() || x.grade.equals(grade))) {
                    list.add(answerJson(x, a));
                }
            }
            JSONObject rows = new JSONObject(true);
            rows.put("flag", checkedIn(a, null, day == null ? LocalDate.now() : day) ? 1 : 0);
            rows.put("answers", page(call, list));
            return StandInServer.ok("rows", rows);
        });

        // 点赞
        s.route("pc/idiom/user/good/save", call -> {
            Store.Account a = call.user();
            Answer x = answer(call.param("answerId", ""));
            if (x == null) {
                return StandInServer.fail("打卡记录不存在");
            }
            synchronized (x.likes) {
                if (x.likes.containsKey("a" + a.id)) {
                    return StandInServer.fail("您已点过赞");
                }
                x.likes.put("a" + a.id, a.name);
            }
            return StandInServer.ok();
        });

        // 评论
        s.route("pc/idiom/user/comment/save", call -> {
            Store.Account a = call.user();
            Answer x = answer(call.param("answerId", ""));
            String content = call.param("content", "").trim();
            if (x == null) {
                return StandInServer.fail("打卡记录不存在");
            }
            if (content.isEmpty()) {
                return StandInServer.fail("评论内容不能为空");
            }
            x.comments.add(new Comment(a.name, a.picture, content, LocalDateTime.now(), 0));
            return StandInServer.ok();
        });

        // 评论列表, oldest first
        s.route("pc/idiom/user/comment/list", call -> {
            call.user();
            Answer x = answer(call.param("id", call.param("answerId", "")));
            if (x == null) {
                return StandInServer.fail("打卡记录不存在");
            }
            List<JSONObject> list = new ArrayList<>();
            for (Comment c : x.comments) {
                list.add(commentJson(c));
            }
            return StandInServer.ok("rows", page(call, list));
        });

        // 今日排行: by the first check-in of the day, earliest first
        s.route("pc/idiom/rank/today", call -> rank(call, true));

        // 全部排行: by the number of check-ins, most first
        s.route("pc/idiom/rank/all", call -> rank(call, false));
    }

    private Order payable(StandInServer.Call call) {
        Store.Account a = call.user();
        Order o = order(a);
        return o != null && !o.paid && o.id.equals(call.param("id")) ? o : null;
    }

    private Answer answer(String id) {
        for (Answer x : answers) {
            if (x.id.equals(id)) {
                return x;
            }
        }
        return null;
    }

    private JSONObject answerJson(Answer x, Store.Account me) {
        JSONObject o = new JSONObject(true);
        o.put("id", x.id);
        o.put("userName", x.userName);
        o.put("userPicture", x.userPicture);
        o.put("addTime", x.time.format(MINUTE));
        o.put("userAddress", x.address);
        o.put("userAnswer", x.text);
        o.put("file", x.file);
        o.put("fileType", x.fileType);
        o.put("goodFlag", x.likes.containsKey("a" + me.id) ? 1 : 0);
        List<String> likers = x.likers();
        if (!likers.isEmpty()) {
            JSONArray goods = new JSONArray();
            for (String name : likers) {
                goods.add(new JSONObject(Collections.singletonMap("userName", name)));
            }
            o.put("goods", goods);
        }
        if (!x.comments.isEmpty()) {
            JSONArray comments = new JSONArray();
            for (Comment c : x.comments) {
                comments.add(commentJson(c));
            }
            o.put("comments", comments);
        }
        return o;
    }

    private static JSONObject commentJson(Comment c) {
        JSONObject o = new JSONObject(true);
        o.put("userName", c.userName);
        o.put("picture", c.picture);
        o.put("content", c.content);
        o.put("time", c.time.format(SECOND));
        o.put("flagTeacher", c.flagTeacher);
        return o;
    }

    /** Page "page" (from 0) of "limit" rows, as the app's lists ask. */
    private static <T> List<T> page(StandInServer.Call call, List<T> all) {
        int limit = Math.max(1, call.intParam("limit", 10));
        int from = Math.max(0, call.intParam("page", 0)) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** One user's place in a ranking. */
    private static final class Standing {
        String name;
        String picture;
        int count;
        LocalDateTime firstToday;
        LocalDateTime first;
    }

    private Object rank(StandInServer.Call call, boolean today) {
        Store.Account me = call.user();
        LocalDate day = LocalDate.now();
        Map<String, Standing> by = new LinkedHashMap<>();
        List<Answer> byTime = new ArrayList<>(answers);
        byTime.sort(Comparator.comparing(x -> x.time));
        for (Answer x : byTime) {
            Standing st = by.computeIfAbsent(x.user(), k -> new Standing());
            st.name = x.userName;
            st.picture = x.userPicture;
            st.count++;
            if (st.first == null) {
                st.first = x.time;
            }
            if (st.firstToday == null && x.time.toLocalDate().equals(day)) {
                st.firstToday = x.time;
            }
        }
        List<Map.Entry<String, Standing>> todays = new ArrayList<>();
        List<Map.Entry<String, Standing>> all = new ArrayList<>(by.entrySet());
        for (Map.Entry<String, Standing> e : by.entrySet()) {
            if (e.getValue().firstToday != null) {
                todays.add(e);
            }
        }
        todays.sort(Comparator.comparing(e -> e.getValue().firstToday));
        all.sort(Comparator.comparingInt((Map.Entry<String, Standing> e) -> -e.getValue().count)
                .thenComparing(e -> e.getValue().first));
        String key = "a" + me.id;
        int todayPlace = place(todays, key);
        int allPlace = place(all, key);
        JSONObject r = StandInServer.ok();
        r.put("todayFlag", todayPlace > 0 ? 1 : 0);
        r.put("today", todayPlace);
        r.put("allFlag", allPlace > 0 ? 1 : 0);
        // the overall place is told once today's check-in is done
        r.put("all", todayPlace > 0 ? allPlace : 0);
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Standing> e : today ? todays : all) {
            Standing st = e.getValue();
            JSONObject o = new JSONObject(true);
            o.put("userName", st.name);
            o.put("userPicture", st.picture);
            o.put("endTime", (today ? st.firstToday : st.first).format(today ? CLOCK : SECOND));
            o.put("dayCount", String.valueOf(st.count));
            rows.add(o);
        }
        r.put("rows", page(call, rows));
        return r;
    }

    private static int place(List<Map.Entry<String, Standing>> list, String key) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(key)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** A one-page PDF with the lines in a built-in Chinese font (STSong-Light, UCS-2 codes). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td 22 TL\n");
        for (String line : lines) {
            text.append('<');
            for (byte b : line.getBytes(StandardCharsets.UTF_16BE)) {
                text.append(String.format("%02X", b));
            }
            text.append("> Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                        + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
