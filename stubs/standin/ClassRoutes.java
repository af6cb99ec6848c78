// Part of the stand-in backend (see StandInServer): the user's classes — membership, class data,
// homework lists, notices, classmates' activity, shared recordings, evaluations, compositions,
// the legacy class tab and questions to teachers. Content comes from data/banji*.json; what users
// do is kept in memory per account.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClassRoutes {

    private static final Map<StandInServer, ClassRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** A user's submitted homework. */
    static final class Submission {
        final List<String> answers;
        final JSONObject result;
        final long time;

        Submission(List<String> answers, JSONObject result, long time) {
            this.answers = answers;
            this.result = result;
            this.time = time;
        }
    }

    /** A user's evaluation of a class. */
    public static final class Evaluation {
        public final int accountId;
        public final int score;
        public final String content;
        public final long time;

        Evaluation(int accountId, int score, String content, long time) {
            this.accountId = accountId;
            this.score = score;
            this.content = content;
            this.time = time;
        }
    }

    /** A recording a member shared to a class. */
    static final class Share {
        final int id;
        final String classId;
        final String productId;
        final int accountId;
        final long time;
        final byte[] voice;

        Share(int id, String classId, String productId, int accountId, long time, byte[] voice) {
            this.id = id;
            this.classId = classId;
            this.productId = productId;
            this.accountId = accountId;
            this.time = time;
            this.voice = voice;
        }
    }

    /** A user's composition for a class assignment and the teacher's suggestion, once given. */
    static final class Writing {
        final String text;
        final long time;
        volatile String teacherAnswer;
        volatile long teacherTime;

        Writing(String text, long time) {
            this.text = text;
            this.time = time;
        }
    }

    /** A question a user asked a teacher group. */
    static final class Question {
        final String title;
        final String content;
        final String groupId;
        final long time;
        volatile String answer;

        Question(String title, String content, String groupId, long time) {
            this.title = title;
            this.content = content;
            this.groupId = groupId;
            this.time = time;
        }
    }

    private final StandInServer server;
    private final Store store;
    /** Members of each class: account id → when they joined. */
    private final Map<String, Map<Integer, Long>> members = new ConcurrentHashMap<>();
    /** What members did in each class, newest last: {accountId, content, time}. */
    private final Map<String, List<JSONObject>> events = new ConcurrentHashMap<>();
    /** Submitted homework by account id, then work id. */
    private final Map<Integer, Map<String, Submission>> submissions = new ConcurrentHashMap<>();
    /** Evaluations by class id, then account id. */
    private final Map<String, Map<Integer, Evaluation>> evaluations = new ConcurrentHashMap<>();
    private final List<Share> shares = new CopyOnWriteArrayList<>();
    /** Compositions by account id, then assignment id. */
    private final Map<Integer, Map<String, Writing>> writings = new ConcurrentHashMap<>();
    /** Questions to teachers by account id, newest last. */
    private final Map<Integer, List<Question>> questions = new ConcurrentHashMap<>();

    private ClassRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** The class state of a running stand-in. */
    public static ClassRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    // ---------------------------------------------------------------- state a test or another area may use

    /** Makes the account a member of the class (what applying to a class leads to); false if no such class. */
    public boolean join(Store.Account account, String classId) {
        if (server.find("banji", classId) == null) {
            return false;
        }
        Map<Integer, Long> m = members.computeIfAbsent(classId, k -> new ConcurrentHashMap<>());
        if (m.putIfAbsent(account.id, System.currentTimeMillis()) == null) {
            event(classId, account, "加入了班级");
            TestRoutes.track(server, account, "加入班级：" + server.find("banji", classId).getString("name"));
        }
        return true;
    }

    public void leave(Store.Account account, String classId) {
        Map<Integer, Long> m = members.get(classId);
        if (m != null) {
            m.remove(account.id);
        }
    }

    public boolean isMember(Store.Account account, String classId) {
        Map<Integer, Long> m = classId == null ? null : members.get(classId);
        return m != null && m.containsKey(account.id);
    }

    /** The ids of the classes the account belongs to, in data order. */
    public List<String> classesOf(Store.Account account) {
        List<String> ids = new ArrayList<>();
        for (Object o : server.data("banji")) {
            String id = ((JSONObject) o).getString("id");
            if (isMember(account, id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Members in the class: the students the data lists plus accounts that joined. */
    public int memberCount(String classId) {
        JSONObject c = server.find("banji", classId);
        Map<Integer, Long> m = members.get(classId);
        return (c == null ? 0 : c.getIntValue("students")) + (m == null ? 0 : m.size());
    }

    /** The evaluations accounts gave the class, oldest first. */
    public List<Evaluation> evaluations(String classId) {
        Map<Integer, Evaluation> m = evaluations.get(classId);
        List<Evaluation> list = m == null ? new ArrayList<>() : new ArrayList<>(m.values());
        list.sort(Comparator.comparingLong(e -> e.time));
        return list;
    }

    /** Shares a study recording of the account to one of its classes (what the app's share screen does). */
    public void share(Store.Account a, String classId, String productId, byte[] voice) {
        shares.add(new Share(store.nextId(), classId, productId, a.id, System.currentTimeMillis(), voice));
        event(classId, a, "分享了一段学习录音");
        TestRoutes.track(server, a, "分享学习录音到班级：" + server.find("banji", classId).getString("name"));
    }

    /** Hands in the account's composition for an assignment of one of its classes. */
    public boolean submitWriting(Store.Account account, String compositionId, String text) {
        JSONObject comp = server.find("banji_writings", compositionId);
        if (comp == null || !isMember(account, comp.getString("classId"))) {
            return false;
        }
        writings.computeIfAbsent(account.id, k -> new ConcurrentHashMap<>())
                .put(compositionId, new Writing(text, System.currentTimeMillis()));
        event(comp.getString("classId"), account, "提交了作文《" + plain(comp.getString("name")) + "》");
        return true;
    }

    /** The class teacher's suggestion on the account's composition; false if none was handed in. */
    public boolean reviewWriting(Store.Account account, String compositionId, String suggestion) {
        Map<String, Writing> m = writings.get(account.id);
        Writing w = m == null ? null : m.get(compositionId);
        if (w == null) {
            return false;
        }
        w.teacherAnswer = suggestion;
        w.teacherTime = System.currentTimeMillis();
        return true;
    }

    /** The titles of the questions the account asked teachers, in asking order. */
    public List<String> questions(Store.Account account) {
        List<String> titles = new ArrayList<>();
        for (Question q : questions.getOrDefault(account.id, Collections.emptyList())) {
            titles.add(q.title);
        }
        return titles;
    }

    /** The teacher's answer to the account's question (index in asking order); false if there is none. */
    public boolean answerQuestion(Store.Account account, int index, String answer) {
        List<Question> list = questions.get(account.id);
        if (list == null || index < 0 || index >= list.size()) {
            return false;
        }
        list.get(index).answer = answer;
        return true;
    }

    // ---------------------------------------------------------------- routes

    static void register(StandInServer s) {
        ClassRoutes c = new ClassRoutes(s);
        INSTANCES.put(s, c);
        c.routes();
    }

    private void routes() {
        StandInServer s = server;

        // 我的班级列表
        s.route("pc/student/class/get/class/student", call -> {
            Store.Account a = call.user();
            JSONArray rows = new JSONArray();
            for (String id : classesOf(a)) {
                JSONObject c = server.find("banji", id);
                JSONObject row = new JSONObject(true);
                row.put("id", id);
                row.put("name", c.getString("name"));
                row.put("picture", c.getString("picture"));
                row.put("teacherName", c.getString("teacherName"));
                row.put("users", String.valueOf(memberCount(id)));
                row.put("workCount", String.valueOf(worksOf(id).size()));
                row.put("score", progress(a, id));
                rows.add(row);
            }
            return StandInServer.ok("rows", rows);
        });

        // 班级聊天 (Constant.BASE_WEB_IM): a stand-in page for the web chat, naming the user of the
        // session cookie ImActivity passes on and that user's classes
        s.route("IM-mobile/index.html", call -> {
            Store.Account a = call.userOrNull();
            List<String> names = new ArrayList<>();
            for (String id : a == null ? Collections.<String>emptyList() : classesOf(a)) {
                names.add(server.find("banji", id).getString("name"));
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>班级聊天</title></head><body>"
                    + "<p>这是网页聊天的替身页面，不能收发消息。</p><h1>班级聊天</h1><p>用户：" + (a == null ? "未登录" : a.name)
                    + "</p><p>班级：" + String.join("、", names) + "</p></body></html>";
            return new StandInServer.Typed("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // 班级数据
        s.route("pc/student/class/view", call -> {
            Store.Account a = call.user();
            String id = call.param("id");
            JSONObject c = server.find("banji", id);
            if (c == null) {
                return refuse("班级不存在");
            }
            if (!isMember(a, id)) {
                return refuse("您还不是该班级的学员");
            }
            JSONObject row = new JSONObject(true);
            row.put("name", c.getString("name"));
            row.put("studyDay", studyDays(a, id));
            Map<Integer, Evaluation> ev = evaluations.get(id);
            row.put("flagEva", ev != null && ev.containsKey(a.id) ? 1 : 0);
            return StandInServer.ok("rows", row);
        });

        // 班级作业 (status TODO / DONE)
        s.route("pc/student/class/my/classwork", call -> {
            Store.Account a = call.user();
            String classId = call.param("classId");
            if (server.find("banji", classId) == null) {
                return refuse("班级不存在");
            }
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            boolean done = "DONE".equalsIgnoreCase(call.param("status", "TODO"));
            Map<String, Submission> mine = submissions.getOrDefault(a.id, Collections.emptyMap());
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : worksOf(classId)) {
                if (mine.containsKey(w.getString("id")) == done) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", w.getString("id"));
                    row.put("name", w.getString("name"));
                    row.put("time", w.getString("time"));
                    list.add(row);
                }
            }
            JSONObject o = StandInServer.ok();
            o.put("count", list.size());
            o.put("rows", page(call, list));
            return o;
        });

        // 班级公告列表
        s.route("pc/student/class/notice/class", call -> {
            Store.Account a = call.user();
            String classId = call.param("classId");
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject n : noticesOf(classId)) {
                JSONObject row = new JSONObject(true);
                row.put("id", n.getString("id"));
                row.put("name", n.getString("name"));
                row.put("time", n.getString("time"));
                list.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("total", list.size());
            o.put("rows", page(call, list));
            return o;
        });

        // 公告详情
        s.route("pc/class/notice/view", call -> {
            Store.Account a = call.user();
            JSONObject n = server.find("banji_notices", call.param("id"));
            if (n == null) {
                return refuse("公告不存在");
            }
            if (!isMember(a, n.getString("classId"))) {
                return refuse("您还不是该班级的学员");
            }
            JSONObject o = StandInServer.ok();
            o.put("name", n.getString("name"));
            o.put("time", n.getString("time"));
            o.put("content", n.getString("content"));
            return o;
        });

        // 同学动态
        s.route("pc/student/class/deync", call -> {
            Store.Account a = call.user();
            String classId = call.param("id");
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            List<JSONObject> rows = new ArrayList<>();
            List<JSONObject> live = new ArrayList<>(events.getOrDefault(classId, Collections.emptyList()));
            Collections.reverse(live);
            for (JSONObject e : live) {
                Store.Account who = account(e.getIntValue("accountId"));
                JSONObject row = new JSONObject(true);
                row.put("userName", who == null ? "" : who.name);
                row.put("userPicture", who == null ? "" : who.picture);
                row.put("content", e.getString("content"));
                row.put("time", e.getString("time"));
                rows.add(row);
            }
            JSONArray seeded = server.find("banji", classId).getJSONArray("dynamics");
            if (seeded != null) {
                for (Object o : seeded) {
                    rows.add((JSONObject) o);
                }
            }
            // newest first; live events of the same minute keep newest-first order
            rows.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
            return StandInServer.ok("rows", rows);
        });

        // 分享录音到班级
        s.route("pc/class/user/voice/share", call -> {
            Store.Account a = call.user();
            String classId = call.param("yxClassId");
            if (server.find("banji", classId) == null) {
                return refuse("班级不存在");
            }
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            List<byte[]> files = call.files.get("record");
            if (files == null || files.isEmpty() || files.get(0).length == 0) {
                return refuse("请上传录音文件");
            }
            share(a, classId, call.param("productId", ""), files.get(0));
            return StandInServer.ok();
        });

        // 分享的录音文件
        s.route("pc/class/user/voice/file", call -> {
            String id = call.param("id", "");
            for (Share sh : shares) {
                if (String.valueOf(sh.id).equals(id)) {
                    return sh.voice;
                }
            }
            return refuse("录音不存在");
        });

        // 班级分享学习列表
        s.route("pc/class/user/voice/student/get", call -> {
            Store.Account a = call.user();
            String classId = call.param("classId");
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (int i = shares.size() - 1; i >= 0; i--) {
                Share sh = shares.get(i);
                if (!sh.classId.equals(classId)) {
                    continue;
                }
                Store.Account who = account(sh.accountId);
                JSONObject row = new JSONObject(true);
                row.put("userName", who == null ? "" : who.name);
                row.put("userPicture", who == null ? "" : who.picture);
                row.put("time", time(sh.time));
                row.put("voicePath", server.baseUrl() + "pc/class/user/voice/file?id=" + sh.id);
                rows.add(row);
            }
            return StandInServer.ok("rows", rows);
        });

        // 班级评价
        s.route("pc/student/class/save/eva", call -> {
            Store.Account a = call.user();
            String classId = call.param("id");
            if (server.find("banji", classId) == null) {
                return refuse("班级不存在");
            }
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            int score = call.intParam("score", -1);
            String content = call.param("content", "").trim();
            if (score < 1 || score > 5) {
                return refuse("请为班级评分");
            }
            if (content.isEmpty()) {
                return refuse("请先填写您的评价");
            }
            Map<Integer, Evaluation> m = evaluations.computeIfAbsent(classId, k -> new ConcurrentHashMap<>());
            if (m.putIfAbsent(a.id, new Evaluation(a.id, score, content, System.currentTimeMillis())) != null) {
                return refuse("您已评价过该班级");
            }
            event(classId, a, "评价了班级");
            return StandInServer.ok();
        });

        // 作文列表 (status 0 未批改 / 1 已批改)
        s.route("pc/user/writing/teacher/find", call -> {
            Store.Account a = call.user();
            String classId = call.param("classId");
            if (!isMember(a, classId)) {
                return refuse("您还不是该班级的学员");
            }
            boolean reviewed = call.intParam("status", 0) == 1;
            JSONObject c = server.find("banji", classId);
            Map<String, Writing> mine = writings.getOrDefault(a.id, Collections.emptyMap());
            List<JSONObject> list = new ArrayList<>();
            for (Object o : server.data("banji_writings")) {
                JSONObject comp = (JSONObject) o;
                if (!classId.equals(comp.getString("classId"))) {
                    continue;
                }
                Writing w = mine.get(comp.getString("id"));
                boolean isReviewed = w != null && w.teacherAnswer != null;
                if (isReviewed != reviewed) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", comp.getString("id"));
                row.put("name", plain(comp.getString("name")));
                row.put("userName", c.getString("teacherName"));
                row.put("userPicture", c.getString("teacherPicture"));
                row.put("created", w == null ? comp.getString("created") : time(isReviewed ? w.teacherTime : w.time));
                list.add(row);
            }
            list.sort((x, y) -> y.getString("created").compareTo(x.getString("created")));
            JSONObject o = StandInServer.ok();
            o.put("count", list.size());
            o.put("rows", page(call, list));
            return o;
        });

        // 作文详情: the id is the last path segment
        s.route("pc/user/writing/view", call -> refuse("作文不存在"));
        for (Object o : server.data("banji_writings")) {
            String id = ((JSONObject) o).getString("id");
            s.route("pc/user/writing/view/" + id, call -> writingDetail(call, id));
        }


        // 旧版班级页: 我参加的班级
        s.route("pc/student/class/myclass", call -> {
            Store.Account a = call.user();
            JSONArray rows = new JSONArray();
            for (String id : classesOf(a)) {
                JSONObject c = server.find("banji", id);
                JSONObject row = new JSONObject(true);
                row.put("yxClass", id);
                row.put("className", c.getString("name"));
                row.put("teacherName", c.getString("teacherName"));
                row.put("studentCount", String.valueOf(memberCount(id)));
                row.put("picture", c.getString("picture"));
                rows.add(row);
            }
            return StandInServer.ok("rows", rows);
        });

        // The bare path "pc": class news (Id); a question to a teacher group (groupId, title,
        // content); the teacher who answers a group (groupId alone); or the user's newest question.
        s.route("pc", call -> {
            Store.Account a = call.user();
            if (call.param("Id") != null) {
                return classNews(a, call.param("Id"));
            }
            String groupId = call.param("groupId");
            JSONObject group = groupId == null ? null : server.find("teacher_groups", groupId);
            if (call.param("title") != null || call.param("content") != null) {
                String title = call.param("title", "").trim();
                String content = call.param("content", "").trim();
                if (group == null) {
                    return refuse("请选择学科组");
                }
                if (title.isEmpty()) {
                    return refuse("请输入标题");
                }
                if (content.isEmpty()) {
                    return refuse("请输入您的问题");
                }
                questions.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>())
                        .add(new Question(title, content, groupId, System.currentTimeMillis()));
                return StandInServer.ok();
            }
            if (groupId != null) {
                if (group == null) {
                    return refuse("学科组不存在");
                }
                JSONObject row = new JSONObject(true);
                row.put("name", group.getString("teacherName"));
                row.put("headimg_url", server.url(group.getString("teacherPicture")));
                return StandInServer.ok("rows", row);
            }
            List<Question> list = questions.getOrDefault(a.id, Collections.emptyList());
            if (list.isEmpty()) {
                return StandInServer.ok();
            }
            Question q = list.get(list.size() - 1);
            JSONObject row = new JSONObject(true);
            row.put("title", q.title);
            row.put("name", a.name);
            row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(q.time)));
            row.put("headimg_url", a.picture);
            row.put("type", q.answer == null ? "2" : "1");
            return StandInServer.ok("rows", row);
        });
    }

    private JSONObject classNews(Store.Account a, String classId) {
        List<String> classes = new ArrayList<>();
        if (classId.isEmpty()) {
            classes.addAll(classesOf(a));
        } else if (isMember(a, classId)) {
            classes.add(classId);
        } else {
            return refuse("您还不是该班级的学员");
        }
        JSONObject newest = null;
        for (String id : classes) {
            for (JSONObject n : noticesOf(id)) {
                if (newest == null || n.getString("time").compareTo(newest.getString("time")) > 0) {
                    newest = n;
                }
            }
        }
        if (newest == null) {
            return StandInServer.ok();
        }
        JSONObject row = new JSONObject(true);
        row.put("title", newest.getString("name"));
        row.put("remind", newest.getString("remind"));
        row.put("date", newest.getString("time"));
        row.put("headimg_url", server.find("banji", newest.getString("classId")).getString("picture"));
        return StandInServer.ok("rows", row);
    }

    private JSONObject writingDetail(StandInServer.Call call, String id) {
        Store.Account a = call.user();
        JSONObject comp = server.find("banji_writings", id);
        if (!isMember(a, comp.getString("classId"))) {
            return refuse("您还不是该班级的学员");
        }
        JSONObject c = server.find("banji", comp.getString("classId"));
        Writing w = writings.getOrDefault(a.id, Collections.emptyMap()).get(id);
        JSONObject row = new JSONObject(true);
        row.put("name", comp.getString("name"));
        row.put("content", comp.getString("content"));
        row.put("created", w == null ? comp.getString("created") : time(w.time));
        row.put("studentName", a.name);
        row.put("studentPicture", a.picture);
        row.put("studentAnswer", w == null ? "" : w.text);
        boolean reviewed = w != null && w.teacherAnswer != null;
        row.put("teacherName", reviewed ? c.getString("teacherName") : "");
        row.put("teacherPicture", reviewed ? c.getString("teacherPicture") : "");
        row.put("teacherTime", reviewed ? time(w.teacherTime) : "");
        row.put("teacherAnswer", reviewed ? w.teacherAnswer : "");
        return StandInServer.ok("rows", row);
    }

    // ---------------------------------------------------------------- homework (used by TestRoutes)

    /** The homework item, or null. */
    JSONObject work(String workId) {
        return server.find("banji_works", workId);
    }

    Submission submission(Store.Account a, String workId) {
        return submissions.getOrDefault(a.id, Collections.emptyMap()).get(workId);
    }

    /** Records the graded homework; false when it was handed in before. */
    boolean submit(Store.Account a, JSONObject work, List<String> answers, JSONObject result) {
        Map<String, Submission> mine = submissions.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>());
        if (mine.putIfAbsent(work.getString("id"), new Submission(answers, result, System.currentTimeMillis())) != null) {
            return false;
        }
        event(work.getString("classId"), a, "完成了作业《" + work.getString("name") + "》，得分" + result.getIntValue("score"));
        return true;
    }

    // ---------------------------------------------------------------- helpers

    private List<JSONObject> worksOf(String classId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : server.data("banji_works")) {
            JSONObject w = (JSONObject) o;
            if (w.getString("classId").equals(classId)) {
                list.add(w);
            }
        }
        list.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
        return list;
    }

    private List<JSONObject> noticesOf(String classId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : server.data("banji_notices")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("classId").equals(classId)) {
                list.add(n);
            }
        }
        list.sort((x, y) -> y.getString("time").compareTo(x.getString("time")));
        return list;
    }

    /** Share of the class's homework the account handed in, 0 to 100. */
    private float progress(Store.Account a, String classId) {
        List<JSONObject> works = worksOf(classId);
        if (works.isEmpty()) {
            return 0;
        }
        Map<String, Submission> mine = submissions.getOrDefault(a.id, Collections.emptyMap());
        int done = 0;
        for (JSONObject w : works) {
            if (mine.containsKey(w.getString("id"))) {
                done++;
            }
        }
        return done * 100f / works.size();
    }

    /** Days on which the account did something in the class, the day it joined included. */
    private int studyDays(Store.Account a, String classId) {
        Set<String> days = new HashSet<>();
        Long joined = members.getOrDefault(classId, Collections.emptyMap()).get(a.id);
        if (joined != null) {
            days.add(new SimpleDateFormat("yyyy-MM-dd").format(new Date(joined)));
        }
        for (JSONObject e : events.getOrDefault(classId, Collections.emptyList())) {
            if (e.getIntValue("accountId") == a.id) {
                days.add(e.getString("time").substring(0, 10));
            }
        }
        return days.size();
    }

    private void event(String classId, Store.Account a, String content) {
        JSONObject e = new JSONObject(true);
        e.put("accountId", a.id);
        e.put("content", content);
        e.put("time", time(System.currentTimeMillis()));
        events.computeIfAbsent(classId, k -> new CopyOnWriteArrayList<>()).add(e);
    }

    private Store.Account account(int id) {
        for (Store.Account a : store.accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    /** The text of an HTML fragment. */
    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").trim();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** A refusal whose message the app shows (BaseBean reads it as "error"). */
    static JSONObject refuse(String message) {
        JSONObject o = StandInServer.fail(message);
        o.put("error", message);
        return o;
    }

    /** The app's paging: "page" counts from 0, "limit" rows a page (0 or absent: all). */
    static <T> List<T> page(StandInServer.Call call, List<T> all) {
        int limit = call.intParam("limit", 0);
        if (limit <= 0) {
            return new ArrayList<>(all);
        }
        int from = Math.max(0, call.intParam("page", 0)) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
