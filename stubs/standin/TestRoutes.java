// Part of the stand-in backend (see StandInServer): course tests (subjects, grades, questions,
// grading against the stored right answers, past tests, recommended study plans), class homework
// answering, the knowledge-point report and the study track. Content comes from data/ceshi_*.json
// and data/banji_works.json; results are kept in memory per account.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TestRoutes {

    private static final Map<StandInServer, TestRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** One finished test. */
    public static final class Result {
        public final String testId;
        public final String name;
        public final int score;
        public final long time;
        /** Per question: its knowledge point and whether it was answered right. */
        final List<String> knowledge;
        final List<Boolean> right;

        Result(String testId, String name, int score, long time, List<String> knowledge, List<Boolean> right) {
            this.testId = testId;
            this.name = name;
            this.score = score;
            this.time = time;
            this.knowledge = knowledge;
            this.right = right;
        }
    }

    private final StandInServer server;
    private final Map<Integer, List<Result>> results = new ConcurrentHashMap<>();
    /** Study plans each account added, in adding order. */
    private final Map<Integer, Set<String>> plans = new ConcurrentHashMap<>();
    /** What each account did, oldest first: {time (millis), picture, content}. */
    private final Map<Integer, List<JSONObject>> tracks = new ConcurrentHashMap<>();

    private TestRoutes(StandInServer server) {
        this.server = server;
    }

    public static TestRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    /** The account's finished tests, oldest first. */
    public List<Result> results(Store.Account a) {
        return new ArrayList<>(results.getOrDefault(a.id, Collections.emptyList()));
    }

    /** The ids of the study plans (data/ceshi_plans.json) the account added. */
    public List<String> plans(Store.Account a) {
        Set<String> p = plans.get(a.id);
        return p == null ? new ArrayList<>() : new ArrayList<>(p);
    }

    /** Adds an entry to the account's study track (shown by the learning report's calendar). */
    static void track(StandInServer s, Store.Account a, String content) {
        TestRoutes t = of(s);
        if (t == null) {
            return;
        }
        JSONObject e = new JSONObject(true);
        e.put("time", System.currentTimeMillis());
        e.put("picture", a.picture);
        e.put("content", content);
        t.tracks.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>()).add(e);
    }

    /**
     * Grades answers (option letters, in question order) against the questions' right answers:
     * rows with each question, its options, right answer and explanation, the counts and a score
     * out of 100. A missing answer counts as wrong.
     */
    static JSONObject grade(JSONArray questions, List<String> answers) {
        JSONArray rows = new JSONArray();
        int yes = 0;
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            String right = q.getString("right");
            if (i < answers.size() && right.equalsIgnoreCase(answers.get(i).trim())) {
                yes++;
            }
            JSONObject row = new JSONObject(true);
            row.put("text", q.getString("text"));
            row.put("answers", q.getJSONArray("answers"));
            row.put("rightAnswer", right);
            row.put("explain", q.getString("explain"));
            rows.add(row);
        }
        int n = questions.size();
        JSONObject o = StandInServer.ok();
        o.put("yesCount", yes);
        o.put("noCount", n - yes);
        o.put("score", n == 0 ? 0 : yes * 100 / n);
        o.put("rows", rows);
        return o;
    }

    /** The questions as the answering screen gets them: text and options, no right answers. */
    private static JSONArray questionsOnly(JSONArray questions) {
        JSONArray rows = new JSONArray();
        for (Object o : questions) {
            JSONObject q = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("text", q.getString("text"));
            row.put("answers", q.getJSONArray("answers"));
            rows.add(row);
        }
        return rows;
    }

    static void register(StandInServer s) {
        TestRoutes t = new TestRoutes(s);
        INSTANCES.put(s, t);
        t.routes();
    }

    private void routes() {
        StandInServer s = server;

        // 测试科目与年级
        s.route("pc/test/find/grade", call -> {
            call.user();
            JSONObject o = StandInServer.ok();
            o.put("grades", s.data("ceshi_grades"));
            o.put("subjects", s.data("ceshi_subjects"));
            return o;
        });

        // 试题: the test of the subject and grade the account has taken least often
        s.route("pc/test/find/test", call -> {
            Store.Account a = call.user();
            String subject = call.param("subject", "");
            String grade = call.param("grade", "");
            JSONObject chosen = null;
            int chosenTimes = Integer.MAX_VALUE;
            for (Object o : s.data("ceshi_tests")) {
                JSONObject test = (JSONObject) o;
                if (subject.equals(test.getString("subject")) && grade.equals(test.getString("grade"))) {
                    int times = 0;
                    for (Result r : results(a)) {
                        if (r.testId.equals(test.getString("id"))) {
                            times++;
                        }
                    }
                    if (times < chosenTimes) {
                        chosen = test;
                        chosenTimes = times;
                    }
                }
            }
            if (chosen == null) {
                return ClassRoutes.refuse("该科目和年级暂无测试题");
            }
            JSONObject o = StandInServer.ok();
            o.put("testId", chosen.getString("id"));
            o.put("rows", questionsOnly(chosen.getJSONArray("questions")));
            return o;
        });

        // 交卷
        s.route("pc/test/submit/answer", call -> {
            Store.Account a = call.user();
            JSONObject test = s.find("ceshi_tests", call.param("testId"));
            if (test == null) {
                return ClassRoutes.refuse("测试不存在");
            }
            JSONArray questions = test.getJSONArray("questions");
            List<String> answers = call.params("answers");
            JSONObject o = grade(questions, answers);
            List<String> knowledge = new ArrayList<>();
            List<Boolean> right = new ArrayList<>();
            Set<String> weak = new LinkedHashSet<>();
            for (int i = 0; i < questions.size(); i++) {
                JSONObject q = questions.getJSONObject(i);
                boolean ok = i < answers.size() && q.getString("right").equalsIgnoreCase(answers.get(i).trim());
                knowledge.add(q.getString("knowledge"));
                right.add(ok);
                if (!ok) {
                    weak.add(q.getString("knowledge"));
                }
            }
            results.computeIfAbsent(a.id, k -> new CopyOnWriteArrayList<>())
                    .add(new Result(test.getString("id"), test.getString("name"), o.getIntValue("score"), System.currentTimeMillis(), knowledge, right));
            track(s, a, "完成" + test.getString("name") + "，得分" + o.getIntValue("score"));
            o.put("studys", recommend(a, test, weak));
            return o;
        });

        // 我的测试记录
        s.route("pc/test/my/test", call -> {
            Store.Account a = call.user();
            JSONArray rows = new JSONArray();
            List<Result> list = results(a);
            for (int i = list.size() - 1; i >= 0; i--) {
                JSONObject row = new JSONObject(true);
                row.put("name", list.get(i).name);
                row.put("score", String.valueOf(list.get(i).score));
                rows.add(row);
            }
            return StandInServer.ok("rows", rows);
        });

        // 加入学习计划
        s.route("pc/test/add/plans", call -> {
            Store.Account a = call.user();
            List<String> ids = call.params("ids");
            if (ids.isEmpty()) {
                return ClassRoutes.refuse("请选择至少一个学习计划");
            }
            for (String id : ids) {
                if (s.find("ceshi_plans", id) == null) {
                    return ClassRoutes.refuse("学习计划不存在");
                }
            }
            List<String> added = new ArrayList<>();
            Set<String> mine = plans.computeIfAbsent(a.id, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
            for (String id : ids) {
                if (mine.add(id)) {
                    added.add(s.find("ceshi_plans", id).getString("name"));
                }
            }
            for (String name : added) {
                track(s, a, "加入学习计划：" + name);
            }
            return StandInServer.ok();
        });

        // 作业题目
        s.route("pc/class/work/view", call -> {
            Store.Account a = call.user();
            ClassRoutes classes = ClassRoutes.of(s);
            JSONObject work = classes.work(call.param("id"));
            if (work == null) {
                return ClassRoutes.refuse("作业不存在");
            }
            if (!classes.isMember(a, work.getString("classId"))) {
                return ClassRoutes.refuse("您还不是该班级的学员");
            }
            JSONObject o = StandInServer.ok();
            o.put("testId", work.getString("id"));
            o.put("rows", questionsOnly(work.getJSONArray("questions")));
            return o;
        });

        // 提交作业
        s.route("pc/class/work/student/save", call -> {
            Store.Account a = call.user();
            ClassRoutes classes = ClassRoutes.of(s);
            JSONObject work = classes.work(call.param("workId"));
            if (work == null) {
                return ClassRoutes.refuse("作业不存在");
            }
            if (!classes.isMember(a, work.getString("classId"))) {
                return ClassRoutes.refuse("您还不是该班级的学员");
            }
            List<String> answers = call.params("answers");
            JSONObject o = grade(work.getJSONArray("questions"), answers);
            o.put("studys", new JSONArray());
            if (!classes.submit(a, work, new ArrayList<>(answers), o)) {
                return ClassRoutes.refuse("该作业已提交");
            }
            track(s, a, "完成作业《" + work.getString("name") + "》，得分" + o.getIntValue("score"));
            return o;
        });

        // 作业解析
        s.route("pc/class/work/view/answer", call -> {
            Store.Account a = call.user();
            ClassRoutes classes = ClassRoutes.of(s);
            JSONObject work = classes.work(call.param("id"));
            if (work == null) {
                return ClassRoutes.refuse("作业不存在");
            }
            ClassRoutes.Submission sub = classes.submission(a, work.getString("id"));
            if (sub == null) {
                return ClassRoutes.refuse("您还没有提交该作业");
            }
            return sub.result;
        });

        // 知识点学习报告: per knowledge point "right/asked" over the account's tests of the subject and grade
        s.route("pc/user/study/report/knowledge/report", call -> {
            Store.Account a = subject(call);
            if (a == null) {
                return ClassRoutes.refuse("学员不存在");
            }
            String subject = call.param("subject", "");
            String grade = call.param("grade", "");
            Map<String, int[]> stats = new LinkedHashMap<>();
            for (Result r : results(a)) {
                JSONObject test = s.find("ceshi_tests", r.testId);
                if (test == null || !subject.equals(test.getString("subject")) || !grade.equals(test.getString("grade"))) {
                    continue;
                }
                for (int i = 0; i < r.knowledge.size(); i++) {
                    int[] st = stats.computeIfAbsent(r.knowledge.get(i), k -> new int[2]);
                    if (r.right.get(i)) {
                        st[0]++;
                    }
                    st[1]++;
                }
            }
            List<String> labels = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (Map.Entry<String, int[]> e : stats.entrySet()) {
                labels.add(e.getKey());
                values.add(e.getValue()[0] + "/" + e.getValue()[1]);
            }
            JSONObject o = StandInServer.ok();
            o.put("labels", labels);
            o.put("values", values);
            return o;
        });

        // 学习轨迹 between startDate and endDate (y-M-d, both included)
        s.route("pc/user/his/study/list", call -> {
            Store.Account a = subject(call);
            if (a == null) {
                return ClassRoutes.refuse("学员不存在");
            }
            LocalDate from = date(call.param("startDate"));
            LocalDate to = date(call.param("endDate"));
            if (from == null || to == null) {
                return ClassRoutes.refuse("日期格式不正确");
            }
            JSONArray rows = new JSONArray();
            for (JSONObject e : tracks.getOrDefault(a.id, Collections.emptyList())) {
                LocalDate day = Instant.ofEpochMilli(e.getLongValue("time")).atZone(ZoneId.systemDefault()).toLocalDate();
                if (!day.isBefore(from) && !day.isAfter(to)) {
                    JSONObject row = new JSONObject(true);
                    row.put("picture", e.getString("picture"));
                    row.put("content", ClassRoutes.time(e.getLongValue("time")).substring(11) + " " + e.getString("content"));
                    rows.add(row);
                }
            }
            return StandInServer.ok("rows", rows);
        });
    }

    /** The account a report is about: "userId" (an account I bound, by id or phone) or the one logged in. */
    private Store.Account subject(StandInServer.Call call) {
        Store.Account me = call.user();
        String userId = call.param("userId", "");
        if (userId.isEmpty()) {
            return me;
        }
        for (Store.Account a : server.store.accounts.values()) {
            if (String.valueOf(a.id).equals(userId) || a.phone.equals(userId)) {
                return SelfRoutes.mayView(server, me, a) ? a : null;
            }
        }
        return null;
    }

    /** Plans of the test's subject and grade the account has not added, those on missed knowledge points first. */
    private JSONArray recommend(Store.Account a, JSONObject test, Set<String> weak) {
        List<JSONObject> first = new ArrayList<>();
        List<JSONObject> rest = new ArrayList<>();
        Set<String> mine = new LinkedHashSet<>(plans(a));
        JSONObject grade = server.find("ceshi_grades", test.getString("grade"));
        for (Object o : server.data("ceshi_plans")) {
            JSONObject p = (JSONObject) o;
            if (!p.getString("subject").equals(test.getString("subject")) || !p.getString("grade").equals(test.getString("grade"))
                    || mine.contains(p.getString("id"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", p.getString("id"));
            row.put("name", p.getString("name"));
            row.put("picture", p.getString("picture"));
            row.put("users", p.getIntValue("users"));
            row.put("comments", p.getIntValue("comments"));
            row.put("teacher_name", p.getString("teacher_name"));
            row.put("teacher_picture", p.getString("teacher_picture"));
            row.put("grade", grade == null ? "" : grade.getString("name"));
            row.put("book_version", p.getString("book_version"));
            (weak.contains(p.getString("knowledge")) ? first : rest).add(row);
        }
        JSONArray rows = new JSONArray();
        rows.addAll(first);
        rows.addAll(rest);
        return rows;
    }

    private static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        String[] p = text.trim().split("-");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
