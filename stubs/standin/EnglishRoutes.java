// Part of the stand-in backend (see StandInServer): the English study area behind a bought English
// course — the module tree with its filters and course lists, textbook lessons (audio + lyrics),
// vocabulary (preview, memory groups, dictation, tests, review), listening, grammar, speaking,
// reading and writing. Content comes from data/english_*.json; answers are judged against the
// data's right answers and every submission is kept.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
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

public final class EnglishRoutes {
    private static final Map<StandInServer, EnglishRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The subject id of English courses (data/subjects.json). */
    static final String ENGLISH = "28";
    /** Words in one memory group. */
    static final int GROUP = 3;
    static final String[] LETTERS = {"A", "B", "C", "D"};

    /** One judged submission: what was answered and how it scored. */
    public static final class Submission {
        public final int accountId;
        /** "wordTest", "unitTest", "hearing", "grammar" or "reading". */
        public final String kind;
        /** The tempId, productId, trainId or groupId the answers belong to. */
        public final String id;
        public final List<String> answers;
        public final int right;
        public final int wrong;
        public final int blank;

        Submission(int accountId, String kind, String id, List<String> answers, int right, int wrong, int blank) {
            this.accountId = accountId;
            this.kind = kind;
            this.id = id;
            this.answers = answers;
            this.right = right;
            this.wrong = wrong;
            this.blank = blank;
        }
    }

    private final StandInServer s;
    private final Map<String, JSONObject> models = new LinkedHashMap<>();
    /** Words previewed, by account id then product id. */
    private final Map<Integer, Map<String, Set<String>>> previewed = new ConcurrentHashMap<>();
    /** Words memorized (word id → difficulty 0..4), by account id. */
    private final Map<Integer, Map<String, String>> memorized = new ConcurrentHashMap<>();
    /** Dictation scores (word id → score), by account id. */
    private final Map<Integer, Map<String, Double>> dictated = new ConcurrentHashMap<>();
    /** Products the account opened, by account id. */
    private final Map<Integer, Set<String>> studied = new ConcurrentHashMap<>();
    private final List<Submission> submissions = new CopyOnWriteArrayList<>();

    private EnglishRoutes(StandInServer s) {
        this.s = s;
        for (JSONObject m : PayRoutes.items(s.data("english_models"))) {
            models.put(m.getString("id"), m);
        }
    }

    /** The English state of a running stand-in. */
    public static EnglishRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    // ---------------------------------------------------------------- state a test may read

    /** The submissions of the account, oldest first. */
    public List<Submission> submissions(Store.Account a) {
        List<Submission> out = new ArrayList<>();
        for (Submission sub : submissions) {
            if (sub.accountId == a.id) {
                out.add(sub);
            }
        }
        return out;
    }

    /** The words the account memorized, with the difficulty it gave each. */
    public Map<String, String> memorized(Store.Account a) {
        return memorized.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>());
    }

    /** The words the account previewed in the product. */
    public Set<String> previewed(Store.Account a, String productId) {
        return previewed.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(productId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The dictation scores the account sent, by word id. */
    public Map<String, Double> dictated(Store.Account a) {
        return dictated.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>());
    }

    // ---------------------------------------------------------------- access

    /** Whether the account bought an English course or a lesson of one. */
    boolean opens(Store.Account a) {
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);
        CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
        for (JSONObject c : cat.courses) {
            if (ENGLISH.equals(c.getString("subject"))) {
                if (ledger.owns(a, c.getString("id"))) {
                    return true;
                }
                for (String p : cat.productIds(c)) {
                    if (ledger.owns(a, p)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Runs the answer for a logged-in account that bought English, and the product the request names; refuses everyone else. */
    private Object open(StandInServer.Call call, java.util.function.Function<Store.Account, Object> answer) {
        Store.Account a = call.user();
        String product = call.param("productId");
        if (product == null ? !opens(a) : !ChineseRoutes.opens(s, a, product, "english_courses")) {
            return StandInServer.fail("请先购买英语课程");
        }
        return answer.apply(a);
    }

    /** Registers an English path; requests about things of other areas go to the handler registered before. */
    private void shared(String path, java.util.function.Predicate<StandInServer.Call> mine, StandInServer.Handler handler) {
        StandInServer.Handler other = s.handler(path);
        s.route(path, call -> {
            if (mine.test(call) || other == null) {
                return handler.handle(call);
            }
            return other.handle(call);
        });
    }

    private static JSONObject option(String id, String name) {
        return CourseRoutes.option(id, name);
    }

    private List<JSONObject> named(String data, JSONArray ids) {
        List<JSONObject> out = new ArrayList<>();
        if (ids != null) {
            for (Object id : ids) {
                JSONObject o = s.find(data, id);
                if (o != null) {
                    out.add(option(o.getString("id"), o.getString("name")));
                }
            }
        }
        return out;
    }

    private List<JSONObject> grades(String period) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : PayRoutes.items(s.data("grades"))) {
            if (period == null || period.equals(g.getString("period"))) {
                out.add(option(g.getString("id"), g.getString("name")));
            }
        }
        return out;
    }

    private List<JSONObject> volumes() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : PayRoutes.items(s.data("volumes"))) {
            out.add(option(v.getString("id"), v.getString("name")));
        }
        return out;
    }

    /** The books of a node: its own (data/english_books.json) or the volumes. */
    private List<JSONObject> books(JSONObject node) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray ids = node.getJSONArray("books");
        if (ids == null) {
            return null;
        }
        for (Object id : ids) {
            JSONObject b = s.find("english_books", id);
            if (b == null) {
                b = s.find("volumes", id);
            }
            if (b != null) {
                out.add(option(b.getString("id"), b.getString("name")));
            }
        }
        return out;
    }

    /** Filter lists of a node below the chosen period and grade. */
    private JSONObject filters(JSONObject node, String period) {
        JSONObject r = StandInServer.ok();
        List<JSONObject> periods = named("periods", node.getJSONArray("periods"));
        if (!periods.isEmpty()) {
            String p = period == null || period.isEmpty() || "0".equals(period) ? periods.get(0).getString("id") : period;
            r.put("periods", periods);
            r.put("grades", grades(p));
            List<JSONObject> versions = named("versions", node.getJSONArray("versions"));
            if (!versions.isEmpty()) {
                r.put("bookVers", versions);
                r.put("bookUds", volumes());
                r.put("bookVs", volumes());
            }
        }
        return r;
    }

    private JSONObject model(StandInServer.Call call, String param) {
        return models.get(call.param(param, ""));
    }

    private boolean isModel(StandInServer.Call call, String param) {
        return model(call, param) != null;
    }

    // ---------------------------------------------------------------- content helpers

    /**
     * The item of DATA for the product; for a lesson of the catalogue, the item of the module product that
     * lists the lesson's course and opens the lesson's screen (its yxModel is the lesson's appPath).
     */
    private JSONObject product(String data, String productId) {
        CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
        JSONObject lesson = cat.products.get(productId);
        for (JSONObject p : PayRoutes.items(s.data(data))) {
            JSONObject m = lesson == null ? null : product("english_courses", p.getString("productId"));
            if (p.getString("productId").equals(productId) || m != null && m.getString("yxModel").equals(lesson.getString("appPath"))
                    && m.getJSONArray("courses").contains(cat.courseOfProduct.get(productId).getString("id"))) {
                return p;
            }
        }
        return null;
    }

    private void study(Store.Account a, String productId) {
        studied.computeIfAbsent(a.id, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(productId);
        PayRoutes.ledger(s).study(a, productId);
    }

    private String media(String path) {
        return s.url(path);
    }

    private List<JSONObject> words(String productId) {
        JSONObject p = product("english_words", productId);
        return p == null ? new ArrayList<>() : PayRoutes.items(p.getJSONArray("words"));
    }

    private static String voice(JSONObject word, String who) {
        return "static/english/audio/word_" + word.getString("english") + "_" + who + ".mp3";
    }

    /** The words of a product whose id starts the memory group id ("productId-n"). */
    private List<JSONObject> group(String tempId) {
        int dash = tempId == null ? -1 : tempId.lastIndexOf('-');
        if (dash < 0) {
            return new ArrayList<>();
        }
        List<JSONObject> all = words(tempId.substring(0, dash));
        int n;
        try {
            n = Integer.parseInt(tempId.substring(dash + 1));
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
        int from = n * GROUP;
        return from >= all.size() || from < 0 ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + GROUP)));
    }

    private static String productOf(String tempId) {
        int dash = tempId == null ? -1 : tempId.lastIndexOf('-');
        return dash < 0 ? "" : tempId.substring(0, dash);
    }

    /**
     * A choice question about word i of the list: the right option and three others of the list,
     * the right one placed at i mod 4.
     */
    private static JSONObject choice(List<JSONObject> all, int i, String text, String field) {
        List<String> options = new ArrayList<>();
        for (int k = 1; options.size() < 3 && k < all.size() + 3; k++) {
            String o = all.get((i + k) % all.size()).getString(field);
            if (!o.equals(all.get(i).getString(field)) && !options.contains(o)) {
                options.add(o);
            }
        }
        int at = i % 4;
        options.add(Math.min(at, options.size()), all.get(i).getString(field));
        JSONObject q = new JSONObject(true);
        q.put("text", text);
        q.put("answers", options);
        q.put("right", LETTERS[options.indexOf(all.get(i).getString(field))]);
        q.put("explain", all.get(i).getString("english") + " " + all.get(i).getString("ps") + " " + all.get(i).getString("chinese"));
        return q;
    }

    /** The four kinds of choice questions on the words: type0..type3, each with its right answer. */
    private Map<String, List<JSONObject>> choices(List<JSONObject> pool, List<JSONObject> asked) {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (String t : new String[]{"type0", "type1", "type2", "type3"}) {
            out.put(t, new ArrayList<>());
        }
        for (JSONObject w : asked) {
            int i = pool.indexOf(w);
            out.get("type0").add(choice(pool, i, w.getString("english"), "chinese"));
            out.get("type1").add(choice(pool, i, w.getString("chinese"), "english"));
            JSONObject listenCh = choice(pool, i, null, "chinese");
            listenCh.put("questionId", w.getString("wordId"));
            listenCh.put("mpFile", media(voice(w, "man")));
            out.get("type2").add(listenCh);
            JSONObject listenEn = choice(pool, i, null, "english");
            listenEn.put("questionId", w.getString("wordId"));
            listenEn.put("mpFile", media(voice(w, "woman")));
            out.get("type3").add(listenEn);
        }
        return out;
    }

    /** A question as the app gets it: without its right answer and explanation. */
    private static JSONObject asked(JSONObject q) {
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : q.entrySet()) {
            if (!e.getKey().equals("right") && !e.getKey().equals("explain")) {
                o.put(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** Counts of a judgement: right, wrong, blank. */
    private static final class Score {
        int right;
        int wrong;
        int blank;
    }

    /** The question with the user's answer, the right answer and the explanation. */
    private static JSONObject judged(JSONObject q, String answer, Score score) {
        JSONObject o = asked(q);
        o.remove("select");
        String right = q.getString("right");
        String given = answer == null ? "" : answer.trim();
        if (given.isEmpty()) {
            score.blank++;
        } else if (given.equalsIgnoreCase(right)) {
            score.right++;
        } else {
            score.wrong++;
        }
        o.put("rightAnswer", right);
        o.put("userAnswer", given);
        o.put("explain", q.getString("explain"));
        return o;
    }

    private static String at(List<String> answers, int i) {
        return i < answers.size() ? answers.get(i) : "";
    }

    private void record(Store.Account a, String kind, String id, List<String> answers, Score score) {
        submissions.add(new Submission(a.id, kind, id, new ArrayList<>(answers), score.right, score.wrong, score.blank));
    }

    private JSONObject judgeList(Store.Account a, String kind, String id, List<JSONObject> questions, List<String> answers) {
        Score score = new Score();
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            rows.add(judged(questions.get(i), at(answers, i), score));
        }
        record(a, kind, id, answers, score);
        JSONObject r = StandInServer.ok("rows", rows);
        r.put("rightCount", score.right);
        r.put("errorCount", score.wrong);
        r.put("nullCount", score.blank);
        return r;
    }

    private static List<JSONObject> askedAll(List<JSONObject> questions) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject q : questions) {
            out.add(asked(q));
        }
        return out;
    }

    private static List<JSONObject> idNames(JSONArray items, String idKey, String nameKey) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : PayRoutes.items(items)) {
            JSONObject r = new JSONObject(true);
            r.put(idKey, o.getString(idKey));
            r.put(nameKey, o.getString(nameKey));
            out.add(r);
        }
        return out;
    }

    /** Silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz), about a second of audio. */
    static byte[] silentMp3() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int f = 0; f < 38; f++) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0x64;
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    private void audio(String path) {
        byte[] bytes = silentMp3();
        s.route(path, call -> bytes);
    }

    // ---------------------------------------------------------------- routes

    static void register(StandInServer s) {
        EnglishRoutes e = new EnglishRoutes(s);
        INSTANCES.put(s, e);
        e.browse();
        e.lessons();
        e.vocabulary();
        e.hearing();
        e.grammar();
        e.spoken();
        e.reading();
        e.writing();
    }

    /** The module tree, its filters and the course lists of each module. */
    private void browse() {
        // 模块的子模块（及其学段、年级、册）
        shared("pc/user/stu/pro/model/children", c -> isModel(c, "id"), call -> open(call, a -> {
            JSONObject node = model(call, "id");
            if (node == null) {
                return StandInServer.fail("模块不存在");
            }
            List<JSONObject> children = new ArrayList<>();
            JSONArray ids = node.getJSONArray("children");
            if (ids != null) {
                for (Object id : ids) {
                    JSONObject child = models.get(String.valueOf(id));
                    children.add(option(child.getString("id"), child.getString("name")));
                }
            }
            JSONObject r = StandInServer.ok("models", children);
            List<JSONObject> periods = named("periods", node.getJSONArray("periods"));
            if (!periods.isEmpty()) {
                r.put("periods", periods);
                r.put("grade", grades(periods.get(0).getString("id")));
            }
            List<JSONObject> versions = named("versions", node.getJSONArray("versions"));
            if (!versions.isEmpty()) {
                r.put("bookVersion", versions);
            }
            r.put("book", books(node));
            return r;
        }));
        // 按学段查询年级
        s.route("pc/user/stu/pro/grade/get", call -> open(call, a ->
                StandInServer.ok("rows", grades(call.param("period", "")))));
        // 同步课文的学段、年级、版本、册别
        s.route("pc/user/stu/pro/model/period", call -> open(call, a -> {
            JSONObject node = model(call, "yxModel");
            return node == null ? StandInServer.fail("模块不存在") : filters(node, null);
        }));
        // 学段下的年级、版本、册别
        shared("pc/user/stu/pro/grade", c -> isModel(c, "yxModel"), call -> open(call, a -> {
            JSONObject node = model(call, "yxModel");
            return node == null ? StandInServer.fail("模块不存在") : filters(node, call.param("periodId"));
        }));
        // 年级下的版本、册别
        shared("pc/user/stu/pro/bookVer", c -> isModel(c, "yxModel"), call -> open(call, a -> {
            JSONObject node = model(call, "yxModel");
            if (node == null) {
                return StandInServer.fail("模块不存在");
            }
            JSONObject r = filters(node, call.param("periodId"));
            r.remove("periods");
            r.remove("grades");
            return r;
        }));
        // 版本下的册别
        for (String path : new String[]{"pc/user/stu/pro/bookUd", "pc/user/stu/pro/bookV"}) {
            shared(path, c -> isModel(c, "yxModel"), call -> open(call, a -> {
                JSONObject r = StandInServer.ok("bookUds", volumes());
                r.put("bookVs", volumes());
                return r;
            }));
        }
        // 模块的课程列表：id 为模块（或其上层）；学段、年级、册、版本为 0 时不筛选
        shared("pc/user/stu/pro/model/course", c -> isModel(c, "id"), call -> open(call, a -> {
            String id = call.param("id", "");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject c : PayRoutes.items(s.data("english_courses"))) {
                boolean inModule = id.equals(ENGLISH) || id.equals(c.getString("module")) || id.equals(c.getString("stage"));
                if (inModule && matches(call, "period", c) && matches(call, "grade", c) && matches(call, "book", c)
                        && matches(call, "bookVersion", c) && matches(call, "bookV", c)) {
                    JSONObject row = new JSONObject(true);
                    row.put("productId", c.getString("productId"));
                    row.put("yxModel", c.getString("yxModel"));
                    row.put("yxCourseName", c.getString("yxCourseName"));
                    row.put("yxCoursePicture", media(c.getString("yxCoursePicture")));
                    Set<String> mine = studied.get(a.id);
                    row.put("studyStatus", mine != null && mine.contains(c.getString("productId")) ? 1 : 0);
                    found.add(row);
                }
            }
            JSONObject r = StandInServer.ok("yxCourses", PayRoutes.slice(call, found));
            r.put("kcTotal", found.size());
            return r;
        }));
    }

    /** A filter absent, empty or "0" matches all; otherwise the course must carry that value. */
    private static boolean matches(StandInServer.Call call, String param, JSONObject course) {
        String want = call.param(param, "0").trim();
        return want.isEmpty() || "0".equals(want) || want.equals(course.getString(param));
    }

    /** Textbook lessons: the lesson list of a product, and each lesson's audio and lyrics. */
    private void lessons() {
        s.route("pc/resource/mp3/data", call -> open(call, a -> {
            JSONObject p = product("english_lessons", call.param("productId", ""));
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", idNames(p.getJSONArray("lessons"), "id", "name"));
            return r;
        }));
        for (JSONObject p : PayRoutes.items(s.data("english_lessons"))) {
            for (JSONObject lesson : PayRoutes.items(p.getJSONArray("lessons"))) {
                String mp3 = "static/english/audio/lesson_" + lesson.getString("id") + ".mp3";
                audio(mp3);
                s.route("pc/resource/get/" + lesson.getString("id"), call -> open(call, a -> {
                    JSONObject rows = new JSONObject(true);
                    rows.put("lrc", lesson.getJSONArray("lrc"));
                    rows.put("mp3", media(mp3));
                    return StandInServer.ok("rows", rows);
                }));
            }
        }
    }

    /** Vocabulary: preview, memory groups, dictation, the group test, the unit test, review. */
    private void vocabulary() {
        for (JSONObject p : PayRoutes.items(s.data("english_words"))) {
            for (JSONObject w : PayRoutes.items(p.getJSONArray("words"))) {
                audio(voice(w, "man"));
                audio(voice(w, "woman"));
            }
        }
        // 单词学习首页
        s.route("pc/resource/word/index/word", call -> open(call, a -> {
            String pid = call.param("productId", "");
            JSONObject p = product("english_words", pid);
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, pid);
            int memorizedHere = 0;
            for (JSONObject w : words(pid)) {
                if (memorized(a).containsKey(w.getString("wordId"))) {
                    memorizedHere++;
                }
            }
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("wordCount", String.valueOf(words(pid).size()));
            r.put("preViewCount", String.valueOf(previewed(a, pid).size()));
            r.put("memory", memorizedHere > 0);
            return r;
        }));
        // 预习
        s.route("pc/resource/word/preview/word", call -> open(call, a -> {
            String pid = call.param("productId", "");
            JSONObject p = product("english_words", pid);
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : words(pid)) {
                JSONObject r = new JSONObject(true);
                r.put("english", w.getString("english"));
                r.put("ps", w.getString("ps"));
                r.put("chinese", w.getString("chinese"));
                r.put("picture", media("static/english/words/" + w.getString("english") + ".jpg"));
                r.put("manVoice", media(voice(w, "man")));
                r.put("womanVoice", media(voice(w, "woman")));
                r.put("sentence", w.getString("sentence"));
                r.put("sentenceCh", w.getString("sentenceCh"));
                rows.add(r);
            }
            int done = previewed(a, pid).size();
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("complete", done >= rows.size());
            r.put("preViewSize", done);
            r.put("rows", rows);
            return r;
        }));
        s.route("pc/resource/word/preview/save", call -> open(call, a -> {
            String pid = call.param("productId", "");
            String word = call.param("word", "");
            for (JSONObject w : words(pid)) {
                if (w.getString("english").equalsIgnoreCase(word.trim())) {
                    previewed(a, pid).add(w.getString("english"));
                    return StandInServer.ok();
                }
            }
            return StandInServer.fail("单词不存在");
        }));
        // 记忆：当前分组里还没记的单词
        s.route("pc/resource/word/memory/find", call -> open(call, a -> {
            String pid = call.param("productId", "");
            List<JSONObject> all = words(pid);
            for (int g = 0; g * GROUP < all.size(); g++) {
                String tempId = pid + "-" + g;
                List<JSONObject> left = unmemorized(a, tempId);
                if (!left.isEmpty()) {
                    JSONObject r = StandInServer.ok("tempId", tempId);
                    r.put("rows", left);
                    return r;
                }
            }
            return StandInServer.fail("该课程已完成记忆");
        }));
        s.route("pc/resource/word/memory/save", call -> open(call, a -> {
            String tempId = call.param("tempId", "");
            String wordId = call.param("wordId", "");
            boolean inGroup = false;
            for (JSONObject w : group(tempId)) {
                inGroup |= w.getString("wordId").equals(wordId);
            }
            if (!inGroup) {
                return StandInServer.fail("单词不在该分组");
            }
            memorized(a).put(wordId, call.param("difficulty", "4"));
            return StandInServer.ok("rows", unmemorized(a, tempId));
        }));
        // 听写：分组的单词
        s.route("pc/resource/word/lw/find", call -> open(call, a -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : group(call.param("tempId", ""))) {
                rows.add(memoryRow(w));
            }
            return StandInServer.ok("rows", rows);
        }));
        s.route("pc/resource/word/lw/memory/update", call -> open(call, a -> {
            String wordId = call.param("wordId", "");
            for (JSONObject w : words(call.param("productId", ""))) {
                if (w.getString("wordId").equals(wordId)) {
                    double score;
                    try {
                        score = Double.parseDouble(call.param("score", "0"));
                    } catch (NumberFormatException e) {
                        score = 0;
                    }
                    dictated(a).put(wordId, score);
                    return StandInServer.ok();
                }
            }
            return StandInServer.fail("单词不存在");
        }));
        // 分组测试
        s.route("pc/resource/word/test/word", call -> open(call, a -> {
            String tempId = call.param("tempId", "");
            List<JSONObject> asked = group(tempId);
            if (asked.isEmpty()) {
                return StandInServer.fail("分组不存在");
            }
            JSONObject rows = new JSONObject(true);
            for (Map.Entry<String, List<JSONObject>> e : choices(words(productOf(tempId)), asked).entrySet()) {
                rows.put(e.getKey(), askedAll(e.getValue()));
            }
            JSONObject r = StandInServer.ok("time", 60 * asked.size());
            r.put("rows", rows);
            return r;
        }));
        s.route("pc/resource/word/test/word/judge", call -> open(call, a -> {
            String tempId = call.param("tempId", "");
            List<JSONObject> asked = group(tempId);
            if (asked.isEmpty()) {
                return StandInServer.fail("分组不存在");
            }
            List<String> answers = call.params("userAnswers");
            Score score = new Score();
            JSONObject rows = new JSONObject(true);
            int i = 0;
            for (Map.Entry<String, List<JSONObject>> e : choices(words(productOf(tempId)), asked).entrySet()) {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject q : e.getValue()) {
                    out.add(judged(q, at(answers, i++), score));
                }
                rows.put(e.getKey(), out);
            }
            record(a, "wordTest", tempId, answers, score);
            // flag: every word of the product is memorized, so the unit test comes next
            boolean all = true;
            for (JSONObject w : words(productOf(tempId))) {
                all &= memorized(a).containsKey(w.getString("wordId"));
            }
            JSONObject r = StandInServer.ok("rows", rows);
            r.put("flag", all);
            r.put("yesCount", score.right);
            r.put("noCount", score.wrong);
            r.put("nullCount", score.blank);
            return r;
        }));
        // 单元测试：选择题 + 听写 + 汉译英
        s.route("pc/resource/word/unity/test", call -> open(call, a -> {
            String pid = call.param("productId", "");
            List<JSONObject> all = words(pid);
            if (all.isEmpty()) {
                return StandInServer.fail("课程不存在");
            }
            JSONObject rows = new JSONObject(true);
            for (Map.Entry<String, List<JSONObject>> e : choices(all, all).entrySet()) {
                rows.put(e.getKey(), askedAll(e.getValue()));
            }
            List<JSONObject> type4 = new ArrayList<>();
            List<JSONObject> type5 = new ArrayList<>();
            for (JSONObject w : all) {
                JSONObject listen = new JSONObject(true);
                listen.put("mpFile", media(voice(w, "man")));
                type4.add(listen);
                JSONObject write = new JSONObject(true);
                write.put("text", w.getString("chinese"));
                type5.add(write);
            }
            rows.put("type4", type4);
            rows.put("type5", type5);
            JSONObject r = StandInServer.ok("time", 30 * all.size());
            r.put("rows", rows);
            return r;
        }));
        s.route("pc/resource/word/unity/test/judge", call -> open(call, a -> {
            String pid = call.param("productId", "");
            List<JSONObject> all = words(pid);
            if (all.isEmpty()) {
                return StandInServer.fail("课程不存在");
            }
            List<String> answers = call.params("userAnswers");
            Score score = new Score();
            JSONObject rows = new JSONObject(true);
            int i = 0;
            for (Map.Entry<String, List<JSONObject>> e : choices(all, all).entrySet()) {
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject q : e.getValue()) {
                    out.add(judged(q, at(answers, i++), score));
                }
                rows.put(e.getKey(), out);
            }
            List<JSONObject> type4 = new ArrayList<>();
            List<JSONObject> type5 = new ArrayList<>();
            for (JSONObject w : all) {
                JSONObject q = new JSONObject(true);
                q.put("mpFile", media(voice(w, "man")));
                q.put("right", w.getString("english"));
                q.put("explain", w.getString("english") + " " + w.getString("chinese"));
                type4.add(judged(q, at(answers, i++), score));
            }
            for (JSONObject w : all) {
                JSONObject q = new JSONObject(true);
                q.put("text", w.getString("chinese"));
                q.put("right", w.getString("english"));
                q.put("explain", w.getString("sentence"));
                type5.add(judged(q, at(answers, i++), score));
            }
            rows.put("type4", type4);
            rows.put("type5", type5);
            record(a, "unitTest", pid, answers, score);
            JSONObject r = StandInServer.ok("rows", rows);
            r.put("yesCount", score.right);
            r.put("noCount", score.wrong);
            r.put("nullCount", score.blank);
            return r;
        }));
        // 复习：记过的单词在前
        s.route("pc/resource/word/review", call -> open(call, a -> {
            String pid = call.param("productId", "");
            JSONObject p = product("english_words", pid);
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            List<JSONObject> all = words(pid);
            List<JSONObject> order = new ArrayList<>();
            for (JSONObject w : all) {
                if (memorized(a).containsKey(w.getString("wordId"))) {
                    order.add(w);
                }
            }
            for (JSONObject w : all) {
                if (!order.contains(w)) {
                    order.add(w);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject w : order) {
                JSONObject q = choice(all, all.indexOf(w), null, "chinese");
                JSONObject question = new JSONObject(true);
                question.put("answer", q.getString("right"));
                question.put("answers", q.getJSONArray("answers"));
                JSONObject r = new JSONObject(true);
                r.put("word", w.getString("english"));
                r.put("picture", media("static/english/words/" + w.getString("english") + ".jpg"));
                r.put("voice", media(voice(w, "man")));
                r.put("womanVoice", media(voice(w, "woman")));
                r.put("questions", Collections.singletonList(question));
                rows.add(r);
            }
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", rows);
            return r;
        }));
    }

    private JSONObject memoryRow(JSONObject w) {
        JSONObject r = new JSONObject(true);
        r.put("wordId", w.getString("wordId"));
        r.put("word", w.getString("english"));
        r.put("ps", w.getString("ps"));
        r.put("chinese", w.getString("chinese"));
        r.put("picture", media("static/english/words/" + w.getString("english") + ".jpg"));
        r.put("voiceMan", media(voice(w, "man")));
        r.put("voiceWoman", media(voice(w, "woman")));
        r.put("sentence", w.getString("sentence"));
        r.put("sentenceCh", w.getString("sentenceCh"));
        return r;
    }

    private List<JSONObject> unmemorized(Store.Account a, String tempId) {
        List<JSONObject> left = new ArrayList<>();
        for (JSONObject w : group(tempId)) {
            if (!memorized(a).containsKey(w.getString("wordId"))) {
                left.add(memoryRow(w));
            }
        }
        return left;
    }

    private JSONObject find(String data, String listKey, String idKey, String id) {
        for (JSONObject p : PayRoutes.items(s.data(data))) {
            JSONArray list = p.getJSONArray(listKey);
            if (list != null) {
                for (JSONObject item : PayRoutes.items(list)) {
                    if (item.getString(idKey).equals(id)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /** Listening: the trains of a product, a train's audio and questions, judging. */
    private void hearing() {
        for (JSONObject p : PayRoutes.items(s.data("english_hearing"))) {
            for (JSONObject t : PayRoutes.items(p.getJSONArray("trains"))) {
                audio("static/english/audio/hearing_" + t.getString("trainId") + ".mp3");
            }
        }
        s.route("pc/resource/listen/train/get/list", call -> open(call, a -> {
            JSONObject p = product("english_hearing", call.param("productId", ""));
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", idNames(p.getJSONArray("trains"), "trainId", "trainName"));
            return r;
        }));
        s.route("pc/resource/listen/train/get/content", call -> open(call, a -> {
            JSONObject t = find("english_hearing", "trains", "trainId", call.param("trainId", ""));
            if (t == null) {
                return StandInServer.fail("听力不存在");
            }
            JSONObject question = new JSONObject(true);
            question.put("trainId", t.getString("trainId"));
            question.put("mpFile", media("static/english/audio/hearing_" + t.getString("trainId") + ".mp3"));
            question.put("time", t.getString("time"));
            JSONObject r = StandInServer.ok("trainName", t.getString("trainName"));
            r.put("question", question);
            r.put("rows", askedAll(PayRoutes.items(t.getJSONArray("questions"))));
            return r;
        }));
        s.route("pc/resource/listen/train/judge/answer", call -> open(call, a -> {
            String id = call.param("trainId", "");
            JSONObject t = find("english_hearing", "trains", "trainId", id);
            if (t == null) {
                return StandInServer.fail("听力不存在");
            }
            JSONObject r = judgeList(a, "hearing", id, PayRoutes.items(t.getJSONArray("questions")), call.params("answers"));
            r.put("mpFile", media("static/english/audio/hearing_" + id + ".mp3"));
            r.put("content", t.getString("content"));
            return r;
        }));
    }

    /** Grammar: the videos of a product, a video's practice groups and questions, judging. */
    private void grammar() {
        videos("pc/resource/grammar/video", "pc/resource/grammar/message", "english_grammar", "grammar");
        s.route("pc/resource/grammar/video/qu/group", call -> open(call, a -> {
            JSONObject v = find("english_grammar", "videos", "id", call.param("videoId", ""));
            if (v == null) {
                return StandInServer.fail("视频不存在");
            }
            return StandInServer.ok("rows", idNames(v.getJSONArray("groups"), "id", "name"));
        }));
        s.route("pc/resource/grammar/video/qu", call -> open(call, a -> {
            JSONObject g = grammarGroup(call.param("groupId", ""));
            return g == null ? StandInServer.fail("练习不存在") : StandInServer.ok("rows", askedAll(PayRoutes.items(g.getJSONArray("questions"))));
        }));
        s.route("pc/resource/grammar/video/qu/judge", call -> open(call, a -> {
            String id = call.param("groupId", "");
            JSONObject g = grammarGroup(id);
            if (g == null) {
                return StandInServer.fail("练习不存在");
            }
            JSONObject r = judgeList(a, "grammar", id, PayRoutes.items(g.getJSONArray("questions")), call.params("userAnswers"));
            r.put("explainVideo", media("static/english/video/grammar_explain_" + id + ".mp4"));
            return r;
        }));
    }

    private JSONObject grammarGroup(String id) {
        for (JSONObject p : PayRoutes.items(s.data("english_grammar"))) {
            for (JSONObject v : PayRoutes.items(p.getJSONArray("videos"))) {
                for (JSONObject g : PayRoutes.items(v.getJSONArray("groups"))) {
                    if (g.getString("id").equals(id)) {
                        return g;
                    }
                }
            }
        }
        return null;
    }

    /** Speaking: phonetic symbols with their audio, situational dialogues with audio and lyrics. */
    private void spoken() {
        for (JSONObject p : PayRoutes.items(s.data("english_spoken"))) {
            JSONArray phonograms = p.getJSONArray("phonograms");
            if (phonograms != null) {
                for (int i = 0; i < phonograms.size(); i++) {
                    audio("static/english/audio/phonogram_" + p.getString("productId") + "_" + i + ".mp3");
                    for (Object word : phonograms.getJSONObject(i).getJSONArray("words")) {
                        audio("static/english/audio/phonogram_word_" + word + "_man.mp3");
                        audio("static/english/audio/phonogram_word_" + word + "_woman.mp3");
                    }
                }
            }
            JSONArray dialogues = p.getJSONArray("dialogues");
            if (dialogues != null) {
                for (JSONObject d : PayRoutes.items(dialogues)) {
                    audio("static/english/audio/dialogue_" + d.getString("id") + ".mp3");
                }
            }
        }
        s.route("pc/resource/phono/gram/get/resourse", call -> open(call, a -> {
            JSONObject p = product("english_spoken", call.param("productId", ""));
            if (p == null || p.getJSONArray("phonograms") == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            List<JSONObject> rows = new ArrayList<>();
            JSONArray phonograms = p.getJSONArray("phonograms");
            for (int i = 0; i < phonograms.size(); i++) {
                JSONObject ph = phonograms.getJSONObject(i);
                List<String> men = new ArrayList<>();
                List<String> women = new ArrayList<>();
                for (Object word : ph.getJSONArray("words")) {
                    men.add(media("static/english/audio/phonogram_word_" + word + "_man.mp3"));
                    women.add(media("static/english/audio/phonogram_word_" + word + "_woman.mp3"));
                }
                JSONObject r = new JSONObject(true);
                r.put("name", ph.getString("name"));
                r.put("description", ph.getString("description"));
                r.put("picture", media("static/english/phonogram/" + p.getString("productId") + "_" + i + ".jpg"));
                r.put("mpFile", media("static/english/audio/phonogram_" + p.getString("productId") + "_" + i + ".mp3"));
                r.put("manVoice", men);
                r.put("womanVoice", women);
                r.put("words", ph.getJSONArray("words"));
                rows.add(r);
            }
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", rows);
            return r;
        }));
        s.route("pc/resource/phono/gram/sit/dia/list", call -> open(call, a -> {
            JSONObject p = product("english_spoken", call.param("productId", ""));
            if (p == null || p.getJSONArray("dialogues") == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", idNames(p.getJSONArray("dialogues"), "id", "name"));
            return r;
        }));
        // the app writes this path with a trailing space, which the URL parser drops
        s.route("pc/resource/phono/gram/sit/dia/data", call -> open(call, a -> {
            String id = call.param("id", "");
            JSONObject d = find("english_spoken", "dialogues", "id", id);
            if (d == null) {
                return StandInServer.fail("对话不存在");
            }
            JSONObject rows = new JSONObject(true);
            rows.put("mpFile", media("static/english/audio/dialogue_" + id + ".mp3"));
            rows.put("lrc", d.getJSONArray("lrc"));
            return StandInServer.ok("rows", rows);
        }));
    }

    /** Reading: videos, timed passages with questions and judging, the news. */
    private void reading() {
        s.route("pc/resource/reading/video/list", call -> open(call, a -> {
            JSONObject p = product("english_reading", call.param("productId", ""));
            if (p == null || p.getJSONArray("videos") == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            List<JSONObject> rows = idNames(p.getJSONArray("videos"), "id", "name");
            JSONObject first = new JSONObject(true);
            first.put("video", media("static/english/video/reading_" + rows.get(0).getString("id") + ".mp4"));
            first.put("picture", media("static/english/video/reading_" + rows.get(0).getString("id") + ".jpg"));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("firstVideo", first);
            r.put("rows", rows);
            return r;
        }));
        s.route("pc/resource/reading/video/data", call -> open(call, a -> {
            String id = call.param("id", "");
            if (find("english_reading", "videos", "id", id) == null) {
                return StandInServer.fail("视频不存在");
            }
            JSONObject r = StandInServer.ok("video", media("static/english/video/reading_" + id + ".mp4"));
            r.put("picture", media("static/english/video/reading_" + id + ".jpg"));
            return r;
        }));
        s.route("pc/resource/reading/train/question", call -> open(call, a -> {
            JSONObject p = product("english_reading", call.param("productId", ""));
            if (p == null || p.getJSONArray("trains") == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", idNames(p.getJSONArray("trains"), "id", "name"));
            return r;
        }));
        s.route("pc/resource/reading/question/by/reading", call -> open(call, a -> {
            JSONObject t = find("english_reading", "trains", "id", call.param("trainId", ""));
            if (t == null) {
                return StandInServer.fail("阅读不存在");
            }
            JSONObject r = StandInServer.ok("content", t.getString("content"));
            r.put("questions", askedAll(PayRoutes.items(t.getJSONArray("questions"))));
            return r;
        }));
        s.route("pc/resource/reading/judge/question", call -> open(call, a -> {
            String id = call.param("trainId", "");
            JSONObject t = find("english_reading", "trains", "id", id);
            if (t == null) {
                return StandInServer.fail("阅读不存在");
            }
            return judgeList(a, "reading", id, PayRoutes.items(t.getJSONArray("questions")), call.params("answers"));
        }));
        s.route("pc/resource/reading/news", call -> open(call, a -> {
            JSONObject p = product("english_reading", call.param("productId", ""));
            if (p == null || p.getJSONArray("news") == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", p.getJSONArray("news"));
            return r;
        }));
    }

    /** Writing: the videos of a product and each video. */
    private void writing() {
        videos("pc/resource/writing/video/list", "pc/resource/writing/video/data", "english_writing", "writing");
    }

    /** The videos of a product of DATA (LIST), and each video's picture and file (VIDEO), named KIND_id. */
    private void videos(String list, String video, String data, String kind) {
        s.route(list, call -> open(call, a -> {
            JSONObject p = product(data, call.param("productId", ""));
            if (p == null) {
                return StandInServer.fail("课程不存在");
            }
            study(a, call.param("productId", ""));
            JSONObject r = StandInServer.ok("productName", p.getString("productName"));
            r.put("rows", idNames(p.getJSONArray("videos"), "id", "name"));
            return r;
        }));
        s.route(video, call -> open(call, a -> {
            String id = call.param("id", "");
            if (find(data, "videos", "id", id) == null) {
                return StandInServer.fail("视频不存在");
            }
            JSONObject r = StandInServer.ok("picture", media("static/english/video/" + kind + "_" + id + ".jpg"));
            r.put("video", media("static/english/video/" + kind + "_" + id + ".mp4"));
            return r;
        }));
    }
}
