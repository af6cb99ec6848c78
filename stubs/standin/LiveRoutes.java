// Part of the stand-in backend (see StandInServer): public live lessons (公开课) — their filters,
// schedule over the coming days, detail, teacher and follows, booking (orders paid through
// PayRoutes), the account's booked lessons, playing, live comments and reports — and the online
// classes one can apply to: the classes of data/banji.json, by the same ids (once the teacher
// accepts an application, ClassRoutes.join, the account is a member). Content comes from
// data/lives.json, data/classes.json and data/teachers.json; each live lesson starts dayOffset
// days and startsIn minutes after the server started.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LiveRoutes {
    private LiveRoutes() {
    }

    /** One live lesson with its times. */
    public static final class Live {
        final JSONObject data;
        public final long start;
        public final long end;

        Live(JSONObject data, long start, long end) {
            this.data = data;
            this.start = start;
            this.end = end;
        }

        String id() {
            return data.getString("id");
        }

        boolean onAir(long now) {
            return now >= start && now < end;
        }
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t));
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    private static final Map<StandInServer, Map<String, Live>> SCHEDULES = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * The live lessons of a server by id, in data order. Each starts dayOffset days and startsIn
     * minutes (negative: already on air) after the first call (the server's start), whatever the
     * time of day, and lasts its minutes. Other areas (the home page) read it too.
     */
    static Map<String, Live> schedule(StandInServer s) {
        return SCHEDULES.computeIfAbsent(s, k -> {
            Map<String, Live> lives = new LinkedHashMap<>();
            long base = System.currentTimeMillis() / 60_000L * 60_000L;
            for (JSONObject l : PayRoutes.items(s.data("lives"))) {
                long start = base + l.getLongValue("dayOffset") * 86_400_000L + l.getLongValue("startsIn") * 60_000L;
                lives.put(l.getString("id"), new Live(l, start, start + l.getLongValue("minutes") * 60_000L));
            }
            return Collections.unmodifiableMap(lives);
        });
    }

    /** The live lesson of that id on the server's schedule (tests read its day and times). */
    public static Live live(StandInServer s, String id) {
        return schedule(s).get(id);
    }

    static void register(StandInServer s) {
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);
        registerLives(s, ledger, schedule(s));
        registerClasses(s, ledger);
    }

    /** The teacher of a live lesson (by live id) or the teacher of that id. */
    static JSONObject teacherOf(StandInServer s, Map<String, Live> lives, String id) {
        Live l = id == null ? null : lives.get(id);
        return s.find("teachers", l != null ? l.data.getString("teacher") : id);
    }

    static int bookings(PayRoutes.Ledger ledger, String liveId) {
        int n = 0;
        for (Set<String> bought : ledger.purchases.values()) {
            if (bought.contains(liveId)) {
                n++;
            }
        }
        return n;
    }

    /** The subjects of the lessons as the type tabs read them. */
    static List<JSONObject> types(StandInServer s, List<String> subjectIds) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sub : PayRoutes.items(s.data("subjects"))) {
            if (subjectIds.contains(sub.getString("id"))) {
                out.add(CourseRoutes.option(sub.getString("id"), sub.getString("name")));
            }
        }
        return out;
    }

    private static void registerLives(StandInServer s, PayRoutes.Ledger ledger, Map<String, Live> lives) {
        // filters of the public lessons and the online classes: subjects and grades that have some
        s.route("pc/type/search/search/grade", call -> {
            Set<String> subjects = new LinkedHashSet<>();
            Set<String> grades = new LinkedHashSet<>();
            for (Live l : lives.values()) {
                subjects.add(l.data.getString("subject"));
                grades.add(l.data.getString("grade"));
            }
            for (JSONObject c : PayRoutes.items(s.data("classes"))) {
                subjects.add(c.getString("subject"));
                grades.add(c.getString("grade"));
            }
            JSONObject o = StandInServer.ok();
            o.put("subject", types(s, new ArrayList<>(subjects)));
            List<JSONObject> gradeRows = new ArrayList<>();
            for (JSONObject g : PayRoutes.items(s.data("grades"))) {
                if (grades.contains(g.getString("id"))) {
                    gradeRows.add(CourseRoutes.option(g.getString("id"), g.getString("name")));
                }
            }
            o.put("grade", gradeRows);
            return o;
        });
        s.route("pc/live/get/live", call -> {
            String date = call.param("date");
            String wantDay = null;
            if (date != null && !date.isEmpty()) {
                try {
                    wantDay = day(new SimpleDateFormat("yyyy-M-d").parse(date).getTime());
                } catch (ParseException e) {
                    return PayRoutes.refuse("日期格式不正确");
                }
            }
            List<Live> found = new ArrayList<>();
            Set<String> subjects = new LinkedHashSet<>();
            for (Live l : lives.values()) {
                subjects.add(l.data.getString("subject"));
                if (CourseRoutes.matches(call, "typeId", l.data, "subject") && CourseRoutes.matches(call, "subject", l.data, "subject")
                        && CourseRoutes.matches(call, "grade", l.data, "grade") && (wantDay == null || wantDay.equals(day(l.start)))) {
                    found.add(l);
                }
            }
            found.sort((a, b) -> Long.compare(a.start, b.start));
            List<JSONObject> rows = new ArrayList<>();
            for (Live l : PayRoutes.slice(call, found)) {
                JSONObject t = s.find("teachers", l.data.getString("teacher"));
                JSONObject r = new JSONObject(true);
                r.put("id", l.id());
                r.put("name", l.data.getString("name"));
                r.put("picture", s.url(l.data.getString("picture")));
                r.put("teacher_name", t == null ? "" : t.getString("teacher_name"));
                r.put("startTime", time(l.start));
                int booked = bookings(ledger, l.id());
                r.put("orderedNum", l.data.getIntValue("orderedNum") + booked);
                r.put("users", l.data.getIntValue("users") + booked);
                rows.add(r);
            }
            JSONObject o = StandInServer.ok();
            o.put("typeRows", types(s, new ArrayList<>(subjects)));
            o.put("liveTotal", found.size());
            o.put("liveRows", rows);
            return o;
        });
        s.route("pc/live/live/content", call -> {
            Live l = lives.get(call.param("id", ""));
            if (l == null) {
                return PayRoutes.refuse("直播不存在");
            }
            Store.Account a = call.userOrNull();
            boolean bought = ledger.owns(a, l.id());
            boolean onAir = l.onAir(System.currentTimeMillis());
            JSONObject t = s.find("teachers", l.data.getString("teacher"));
            JSONObject r = new JSONObject(true);
            r.put("id", l.id());
            r.put("name", l.data.getString("name"));
            r.put("picture", s.url(l.data.getString("picture")));
            r.put("goldprice", l.data.getIntValue("goldprice"));
            r.put("price", l.data.getString("price"));
            r.put("teacherName", t.getString("teacher_name"));
            r.put("teacherPicture", s.url(t.getString("teacher_picture")));
            r.put("teacherMessage", t.getString("teacher_message"));
            r.put("startTime", time(l.start));
            r.put("endTime", time(l.end));
            r.put("description", l.data.getString("description"));
            r.put("buyFlag", bought ? 1 : 0);
            r.put("playFlag", bought && onAir ? 1 : 0);
            r.put("playUrl", bought ? l.data.getString("playUrl") : "");
            r.put("user_corn", a != null && PayRoutes.Ledger.set(ledger.follows, a).contains(t.getString("id")) ? 1 : 0);
            return StandInServer.ok("rows", r);
        });
        s.route("pc/live/teacher/view", call -> {
            JSONObject t = teacherOf(s, lives, call.param("id"));
            return t == null ? PayRoutes.refuse("老师不存在") : StandInServer.ok("rows", CourseRoutes.teacherRow(s, t));
        });
        s.route("pc/live/corn/teacher", call -> {
            Store.Account a = call.user();
            JSONObject t = teacherOf(s, lives, call.param("id"));
            if (t == null) {
                return PayRoutes.refuse("老师不存在");
            }
            if (!PayRoutes.Ledger.set(ledger.follows, a).add(t.getString("id"))) {
                return PayRoutes.refuse("已关注该老师");
            }
            return StandInServer.ok();
        });
        s.route("pc/live/cancel/corn/teacher", call -> {
            Store.Account a = call.user();
            JSONObject t = teacherOf(s, lives, call.param("id"));
            if (t == null) {
                return PayRoutes.refuse("老师不存在");
            }
            if (!PayRoutes.Ledger.set(ledger.follows, a).remove(t.getString("id"))) {
                return PayRoutes.refuse("尚未关注该老师");
            }
            return StandInServer.ok();
        });
        // reports of a live lesson (jubaoLaoShi: form liveId, content)
        s.route("pc/live/report/save", call -> {
            Store.Account a = call.user();
            String liveId = call.param("liveId", "");
            if (!lives.containsKey(liveId)) {
                return PayRoutes.refuse("直播不存在");
            }
            String content = call.param("content", "").trim();
            if (content.isEmpty()) {
                return PayRoutes.refuse("请填写举报内容");
            }
            JSONObject report = new JSONObject(true);
            report.put("userId", a.id);
            report.put("liveId", liveId);
            report.put("content", content);
            report.put("time", System.currentTimeMillis());
            ledger.reports.add(report);
            return StandInServer.ok();
        });
        // booking: places (or reuses) the account's unpaid order for the lesson
        s.route("pc/live/order/live/buy", call -> {
            Store.Account a = call.user();
            Live l = lives.get(call.param("id", ""));
            if (l == null) {
                return PayRoutes.refuse("直播不存在");
            }
            if (ledger.owns(a, l.id())) {
                return PayRoutes.refuse("您已预约该直播");
            }
            if (System.currentTimeMillis() >= l.end) {
                return PayRoutes.refuse("直播已结束");
            }
            PayRoutes.Ledger.Order order = null;
            for (PayRoutes.Ledger.Order o : ledger.orders.values()) {
                if (o.accountId == a.id && "live".equals(o.kind) && !o.paid && o.items.contains(l.id())) {
                    order = o;
                }
            }
            if (order == null) {
                List<String> items = new ArrayList<>();
                items.add(l.id());
                List<JSONObject> lines = new ArrayList<>();
                lines.add(CourseRoutes.line(l.data.getString("name"), s.url(l.data.getString("picture"))));
                order = PayRoutes.place(s, a, "live", items, lines, new ArrayList<>(), l.data.getIntValue("goldprice"),
                        l.data.getDoubleValue("price"), l.data.getString("name"));
            }
            JSONObject r = StandInServer.ok();
            r.put("goodsOrderId", order.id);
            r.put("flag_zero", order.gold == 0 ? 0 : 1);
            return r;
        });
        s.route("pc/live/student/mylive", call -> {
            Store.Account a = call.user();
            long now = System.currentTimeMillis();
            List<JSONObject> rows = new ArrayList<>();
            List<String> subjects = new ArrayList<>();
            for (Live l : lives.values()) {
                if (!ledger.owns(a, l.id())) {
                    continue;
                }
                JSONObject t = s.find("teachers", l.data.getString("teacher"));
                JSONObject r = new JSONObject(true);
                r.put("yxLive", l.id());
                r.put("liveName", l.data.getString("name"));
                r.put("picture", s.url(l.data.getString("picture")));
                r.put("teacherName", t.getString("teacher_name"));
                r.put("startTime", time(l.start));
                r.put("playFlag", l.onAir(now) ? 1 : 0);
                r.put("playUrl", l.data.getString("playUrl"));
                r.put("cornFlag", PayRoutes.Ledger.set(ledger.follows, a).contains(t.getString("id")) ? 1 : 0);
                rows.add(r);
                subjects.add(l.data.getString("subject"));
            }
            JSONObject o = StandInServer.ok();
            o.put("typeRows", types(s, subjects));
            o.put("liveTotal", rows.size());
            o.put("rows", rows);
            return o;
        });
        s.route("pc/live/judge/play", call -> {
            Store.Account a = call.user();
            Live l = lives.get(call.param("liveId", ""));
            if (l == null) {
                return PayRoutes.refuse("直播不存在");
            }
            if (!ledger.owns(a, l.id())) {
                return PayRoutes.refuse("请先预约该直播");
            }
            long now = System.currentTimeMillis();
            if (now < l.start) {
                return PayRoutes.refuse("直播尚未开始，开始时间 " + time(l.start));
            }
            if (now >= l.end) {
                return PayRoutes.refuse("直播已结束");
            }
            return StandInServer.ok();
        });
        s.route("pc/live/barrage/save", call -> {
            Store.Account a = call.user();
            Live l = lives.get(call.param("liveId", ""));
            if (l == null) {
                return PayRoutes.refuse("直播不存在");
            }
            if (!ledger.owns(a, l.id())) {
                return PayRoutes.refuse("请先预约该直播");
            }
            String content = call.param("content", "").trim();
            if (content.isEmpty()) {
                return PayRoutes.refuse("弹幕内容不能为空");
            }
            if (content.length() > 30) {
                return PayRoutes.refuse("弹幕不能超过30个字");
            }
            JSONObject b = new JSONObject(true);
            b.put("userId", a.id);
            b.put("name", a.name);
            b.put("content", content);
            b.put("time", System.currentTimeMillis());
            ledger.barrages.computeIfAbsent(l.id(), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(b);
            s.comment(l.id(), content);
            return StandInServer.ok();
        });
    }

    // ------------------------------------------------------------------ online classes

    static int members(PayRoutes.Ledger ledger, JSONObject c) {
        int n = c.getIntValue("members");
        for (Set<String> applied : ledger.applications.values()) {
            if (applied.contains(c.getString("id"))) {
                n++;
            }
        }
        return n;
    }

    static float score(JSONObject c) {
        List<JSONObject> reviews = PayRoutes.items(c.getJSONArray("reviews"));
        if (reviews.isEmpty()) {
            return 5f;
        }
        float sum = 0;
        for (JSONObject r : reviews) {
            sum += r.getFloatValue("score");
        }
        return Math.round(sum / reviews.size() * 10) / 10f;
    }

    /** Whether the account applied to the online class or is already a member of it. */
    static boolean joined(StandInServer s, PayRoutes.Ledger ledger, Store.Account a, String classId) {
        return a != null && (PayRoutes.Ledger.set(ledger.applications, a).contains(classId) || member(s, a, classId));
    }

    /** Whether the account is a member of the class (the teacher accepted it: ClassRoutes.join). */
    static boolean member(StandInServer s, Store.Account a, String classId) {
        return a != null && ClassRoutes.of(s) != null && ClassRoutes.of(s).isMember(a, classId);
    }

    /** The class's state for the account: 1 full (已满员), 2 enrolling (招生中), 3 applied (已申请), 4 member (已加入). */
    static int status(StandInServer s, PayRoutes.Ledger ledger, Store.Account a, JSONObject c) {
        String id = c.getString("id");
        if (member(s, a, id)) {
            return 4;
        }
        if (joined(s, ledger, a, id)) {
            return 3;
        }
        return members(ledger, c) < c.getIntValue("allCount") ? 2 : 1;
    }

    /**
     * One class as the class lists read it (ClassListBean, HotClassBean and ExcellentClassBean),
     * with its {@link #status}.
     */
    static JSONObject classRow(StandInServer s, PayRoutes.Ledger ledger, JSONObject c, Store.Account a) {
        JSONObject t = s.find("teachers", c.getString("teacher"));
        int members = members(ledger, c);
        JSONObject r = new JSONObject(true);
        r.put("id", c.getString("id"));
        r.put("name", c.getString("name"));
        r.put("picture", s.url(c.getString("picture")));
        r.put("teacher_name", t == null ? "" : t.getString("teacher_name"));
        r.put("teacherName", t == null ? "" : t.getString("teacher_name"));
        r.put("teacherPicture", t == null ? "" : s.url(t.getString("teacher_picture")));
        r.put("users", String.valueOf(members));
        r.put("evaluate_count", String.valueOf(c.getJSONArray("reviews").size()));
        r.put("score", score(c));
        int status = status(s, ledger, a, c);
        r.put("status", status);
        r.put("startTime", c.getString("startTime"));
        return r;
    }

    private static void registerClasses(StandInServer s, PayRoutes.Ledger ledger) {
        s.route("pc/class/get/class", call -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : PayRoutes.items(s.data("classes"))) {
                if (CourseRoutes.matches(call, "subject", c, "subject") && CourseRoutes.matches(call, "grade", c, "grade")) {
                    found.add(c);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            Store.Account a = call.userOrNull();
            for (JSONObject c : PayRoutes.slice(call, found)) {
                rows.add(classRow(s, ledger, c, a));
            }
            JSONObject o = StandInServer.ok();
            o.put("classTotal", found.size());
            o.put("classRows", rows);
            return o;
        });
        s.route("pc/class/class/content", call -> {
            JSONObject c = s.find("classes", call.param("id", ""));
            if (c == null) {
                return PayRoutes.refuse("班级不存在");
            }
            Store.Account a = call.userOrNull();
            JSONObject t = s.find("teachers", c.getString("teacher"));
            int all = c.getIntValue("allCount");
            JSONObject r = new JSONObject(true);
            r.put("id", c.getString("id"));
            r.put("name", c.getString("name"));
            r.put("picture", s.url(c.getString("picture")));
            r.put("teacherName", t.getString("teacher_name"));
            r.put("teacherPicture", s.url(t.getString("teacher_picture")));
            r.put("teacherMessage", t.getString("teacher_message"));
            r.put("allCount", String.valueOf(all));
            r.put("surplusCount", String.valueOf(Math.max(0, all - members(ledger, c))));
            r.put("description", c.getString("description"));
            r.put("addFlag", status(s, ledger, a, c));
            r.put("eva_count", String.valueOf(c.getJSONArray("reviews").size()));
            r.put("score", score(c));
            return StandInServer.ok("rows", r);
        });
        s.route("pc/class/teacher/view", call -> {
            JSONObject c = s.find("classes", call.param("id", ""));
            if (c == null) {
                return PayRoutes.refuse("班级不存在");
            }
            return StandInServer.ok("rows", CourseRoutes.teacherRow(s, s.find("teachers", c.getString("teacher"))));
        });
        s.route("pc/class/eva", call -> {
            JSONObject c = s.find("classes", call.param("id", ""));
            if (c == null) {
                return PayRoutes.refuse("班级不存在");
            }
            return StandInServer.ok("rows", PayRoutes.slice(call, PayRoutes.items(c.getJSONArray("reviews"))));
        });
        s.route("pc/class/student/apply", call -> {
            Store.Account a = call.user();
            JSONObject c = s.find("classes", call.param("classId", ""));
            if (c == null) {
                return PayRoutes.refuse("班级不存在");
            }
            Set<String> applied = PayRoutes.Ledger.set(ledger.applications, a);
            synchronized (ledger.applications) {
                if (joined(s, ledger, a, c.getString("id"))) {
                    return PayRoutes.refuse("您已报名该班级");
                }
                if (members(ledger, c) >= c.getIntValue("allCount")) {
                    return PayRoutes.refuse("该班级名额已满");
                }
                applied.add(c.getString("id"));
            }
            return StandInServer.ok();
        });
    }
}
