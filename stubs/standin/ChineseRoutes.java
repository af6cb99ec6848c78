// Part of the stand-in backend (see StandInServer): the Chinese course — its module tree and
// filters, the module courses (each names the screen it opens by appPath), and the lesson content
// of every module (idioms, poems, classical texts, writing, words, sentences, pinyin, characters,
// culture and literature) with its questions and their answers. Content comes from
// data/chinese_*.json; a logged-in account sees it once it has bought a Chinese (subject 100) course,
// and a product's content once it has bought that product (ChineseRoutes.opens).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-server route set for the Chinese course. It holds two kinds of per-account state in memory
 * only, both keyed by the account's numeric id: idiom levels passed and character marks. Chapters
 * read are kept in a third map further down. The catalogue, purchases and studied records are read
 * from CourseRoutes and PayRoutes on every request, so a purchase recorded there takes effect at
 * once.
 */
public final class ChineseRoutes {

    /**
     * One instance per server, found again through of(). The synchronized WeakHashMap lets an
     * entry go once nothing else holds its server, and of() then gives null for it, as it does for
     * a server never passed to register.
     */
    private static final Map<StandInServer, ChineseRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The subject id of Chinese in data/subjects.json. */
    static final String CHINESE = "100";

    /**
     * The server whose data files, URL building and route table every helper here goes through.
     */
    private final StandInServer s;
    /** Idiom levels each account passed (ids of data/chinese_idiom_levels.json). */
    private final Map<Integer, Set<String>> passedLevels = new ConcurrentHashMap<>();
    /** Characters each account marked as known (true) or not known (false), by character id. */
    private final Map<Integer, Map<String, Boolean>> known = new ConcurrentHashMap<>();

    private ChineseRoutes(StandInServer s) {
        this.s = s;
    }

    /**
     * Gives null until register has run for this server.
     */
    public static ChineseRoutes of(StandInServer s) {
        return INSTANCES.get(s);
    }

    /** The idiom levels the account passed, in passing order. */
    public List<String> passedLevels(Store.Account a) {
        // Returns a fresh list, so a caller can change it without touching the stored set. An
        // account that never passed a level gets an empty list rather than null.
        Set<String> p = passedLevels.get(a.id);
        return p == null ? new ArrayList<>() : new ArrayList<>(p);
    }

    /** The characters the account marked, by id: true known, false not known. */
    public Map<String, Boolean> marks(Store.Account a) {
        // Returns a copy in the stored order, or an empty map for an account with no marks. Unlike
        // marksOf, it never creates the account's entry.
        Map<String, Boolean> m = known.get(a.id);
        return m == null ? new LinkedHashMap<>() : new LinkedHashMap<>(m);
    }

    static void register(StandInServer s) {
        // The instance is put in INSTANCES before routes() registers anything, so of(s) already
        // finds it while the routes are set up and whenever they run.
        ChineseRoutes r = new ChineseRoutes(s);
        INSTANCES.put(s, r);
        r.routes();
    }

    /** Whether the account bought a Chinese course (or one of its lessons). */
    static boolean opened(StandInServer s, Store.Account a) {
        // Checks every product of the catalogue and stops at the first Chinese one the account
        // opens. An empty catalogue, or one with no subject "100" course, gives false.
        CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);
        for (Map.Entry<String, JSONObject> e : cat.courseOfProduct.entrySet()) {
            if (CHINESE.equals(e.getValue().getString("subject")) && cat.opens(ledger, a, e.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a recorded purchase opens the product for the account: a catalogue lesson as CourseRoutes'
     * catalogue decides; a module's own product (an item of MODULES) once the account has a lesson of a
     * catalogue course the item lists under "courses".
     */
    static boolean opens(StandInServer s, Store.Account a, String productId, String modules) {
        CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);
        // Any product the catalogue itself opens is accepted first. The module items below are
        // consulted only when it does not.
        if (cat.opens(ledger, a, productId)) {
            return true;
        }
        // The items of the named data file (chinese_courses when called from reader). Only an item
        // whose productId equals the one asked for contributes its "courses" list. Any other item,
        // or one without that list, is walked as an empty array.
        for (JSONObject m : PayRoutes.items(s.data(modules))) {
            JSONArray courses = productId.equals(m.getString("productId")) ? m.getJSONArray("courses") : null;
            for (Object c : courses == null ? new JSONArray() : courses) {
                JSONObject course = cat.course(String.valueOf(c));
                // A course counts as opened once at least one of its products is bought, so
                // missing fewer than all of them is enough. For a course with 3 product ids: 2
                // missing gives 2 < 3, which opens; all 3 missing gives 3 < 3, which does not. Ids
                // that name no catalogue course are skipped.
                if (course != null && cat.missing(ledger, a, course).size() < cat.productIds(course).size()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The logged-in account that opened the Chinese course, and the product the request names; otherwise a refusal is thrown. */
    private Store.Account reader(StandInServer.Call call) {
        // The account comes from the call as it is; reader does no login check of its own.
        Store.Account a = call.user();
        // The product is looked up under productId first, then yxCourseId, then courseId. The
        // first name present wins, because each lookup is the default of the one before.
        String product = call.param("productId", call.param("yxCourseId", call.param("courseId")));
        // With no product named, owning any Chinese course is enough. With a product named, that
        // product itself must be opened through opens().
        if (product == null ? !opened(s, a) : !opens(s, a, product, "chinese_courses")) {
            throw new Refused("请先购买语文课程");
        }
        return a;
    }

    /**
     * Unchecked, so it can leave a handler lambda and be turned into a failure answer by route().
     * It is used only inside this class.
     */
    private static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** Registers a route that needs an account with the Chinese course. */
    private void route(String path, StandInServer.Handler h) {
        // Each Chinese route is wrapped so the purchase check runs before the handler. The account
        // reader returns is thrown away here, and handlers read call.user() again when they need
        // it.
        s.route(path, call -> {
            try {
                reader(call);
                return h.handle(call);
            } catch (Refused e) {
                // A Refused thrown by the handler itself is caught here too, so an unknown id
                // passed to item() or poem() comes back as a failure answer with its message. Any
                // other exception is not caught here.
                return StandInServer.fail(e.getMessage());
            }
        });
    }

    // ---------------------------------------------------------------- helpers

    private List<JSONObject> items(String data) {
        // The items of the named data file, as PayRoutes.items lists them.
        return PayRoutes.items(s.data(data));
    }

    /** The item of DATA with the id, or a refusal. */
    private JSONObject item(String data, String id) {
        // A missing id and an id with no item are refused the same way. Every handler that looks
        // an id up through here therefore answers with the failure message instead of working on
        // null.
        JSONObject o = id == null ? null : s.find(data, id);
        if (o == null) {
            throw new Refused("内容不存在");
        }
        return o;
    }

    /** A copy of the item with only the keys given (all when none are given); media paths made absolute. */
    private JSONObject pick(JSONObject o, String... keys) {
        // The ordered form of fastjson's JSONObject keeps keys in insertion order. With keys
        // given, the answer follows the order of the arguments; with none, it follows the item's
        // own order.
        JSONObject r = new JSONObject(true);
        // Keys that the item lacks are skipped rather than written as null.
        for (String k : keys.length == 0 ? o.keySet().toArray(new String[0]) : keys) {
            if (o.containsKey(k)) {
                Object v = o.get(k);
                // Only top-level strings under static/chinese/ become absolute URLs. Nested arrays
                // and objects are copied by reference unchanged, and withMedia is the helper that
                // rewrites deeper. Removing a key from the result leaves the loaded item intact,
                // since the result is a new object.
                r.put(k, v instanceof String && ((String) v).startsWith(MEDIA) ? s.url((String) v) : v);
            }
        }
        return r;
    }

    /** Where the media files (audio, video, pictures) of the Chinese content are served. */
    private static final String MEDIA = "static/chinese/";
    /** The data files of the Chinese content. */
    private static final String[] DATA = {"chinese_courses", "chinese_idioms", "chinese_idiom_levels",
            "chinese_idiom_mistakes", "chinese_idiom_training", "chinese_poems", "chinese_modern_poems", "chinese_classical", "chinese_writing_prose", "chinese_pinyin", "chinese_everyday_groups", "chinese_everyday_chars",
            "chinese_hanzi_experts", "chinese_hanzi_heroes", "chinese_masterworks", "chinese_literature"};

    /** Serves every media file the content names: a small file whose bytes name the file. */
    private void mediaRoutes() {
        // A LinkedHashSet, so a path named by several items gets only one route.
        Set<String> paths = new LinkedHashSet<>();
        for (String d : DATA) {
            collectMedia(s.data(d), paths);
        }
        for (String p : paths) {
            // Built once per path and captured by the handler, so every request for that path
            // returns the same bytes.
            byte[] body = ("stand-in media " + p).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // Registered through s.route directly rather than route(), so these files are served
            // without the purchase check. Only paths found in the files listed in DATA are
            // registered.
            s.route(p, call -> body);
        }
    }

    /**
     * Walks strings, arrays and object values to any depth. Numbers, booleans, nulls and strings
     * outside the media folder are ignored.
     */
    private static void collectMedia(Object v, Set<String> out) {
        if (v instanceof String && ((String) v).startsWith(MEDIA)) {
            out.add((String) v);
        } else if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) {
                collectMedia(o, out);
            }
        } else if (v instanceof JSONObject) {
            for (Object o : ((JSONObject) v).values()) {
                collectMedia(o, out);
            }
        }
    }

    /** The items of DATA whose FIELD equals the value, each cut to the keys given. */
    private JSONArray where(String data, String field, String value, String... keys) {
        // Items are kept in data order, and each match is cut by pick, so media paths at the top
        // level are made absolute.
        JSONArray out = new JSONArray();
        for (JSONObject o : items(data)) {
            // A null value becomes the text "null", so it matches only an item whose field holds
            // that text. Comparing on the wanted value's side also means an item without the field
            // is skipped, not failed on.
            if (String.valueOf(value).equals(o.getString(field))) {
                out.add(pick(o, keys));
            }
        }
        return out;
    }

    /** The answer {rows: ROWS}. */
    private static JSONObject answer(Object rows) {
        // Every list answer wraps its payload under "rows". Handlers then add extra keys, such as
        // productName or index, to the same object.
        return StandInServer.ok("rows", rows);
    }

    /** The items of DATA, each cut to the keys given (the rows of a list). */
    private JSONArray rows(String data, String... keys) {
        // Every item of the file is kept, in data order. Only the keys are cut.
        JSONArray out = new JSONArray();
        for (JSONObject o : items(data)) {
            out.add(pick(o, keys));
        }
        return out;
    }

    /** The items of DATA belonging to the given parent (field "parent"), cut to the keys given. */
    private JSONArray rowsOf(String data, String parent, String... keys) {
        JSONArray out = new JSONArray();
        for (JSONObject o : items(data)) {
            // Parents are compared as text, so a numeric parent in the data still matches a string
            // id.
            if (String.valueOf(parent).equals(o.getString("parent"))) {
                out.add(pick(o, keys));
            }
        }
        return out;
    }

    /**
     * Makes a media path absolute even if it lacks the static/chinese/ prefix that pick checks
     * for.
     */
    private String media(String path) {
        return s.url(path);
    }

    /** The name of the course (product) of the request, for list headers. */
    private String productName(String productId) {
        // The loop does not stop at a match, so if two courses share a product id the later one
        // names the list. An unknown or null id gives an empty name.
        JSONObject c = null;
        for (JSONObject o : items("chinese_courses")) {
            if (o.getString("productId").equals(productId)) {
                c = o;
            }
        }
        return c == null ? "" : c.getString("yxCourseName");
    }

    // ---------------------------------------------------------------- modules and filters

    /** The module and every module below it. */
    private Set<String> subtree(String id) {
        // The module itself is always in the result, even when no module in the data has that id.
        Set<String> out = new LinkedHashSet<>();
        out.add(id);
        boolean grew = true;
        // Passes repeat until one adds nothing, so children listed before their parent are still
        // found. For modules B (parent A) and A (parent 100), the first pass from 100 adds A only
        // when A comes before B in the data. If not, B joins on the second pass and a third pass
        // ends the loop. Because the set only grows, a cycle in the data cannot loop forever.
        while (grew) {
            grew = false;
            for (JSONObject m : items("chinese_modules")) {
                if (out.contains(m.getString("parent")) && out.add(m.getString("id"))) {
                    grew = true;
                }
            }
        }
        return out;
    }

    /** The courses under the module matching the filters ("0" or absent = any). */
    private List<JSONObject> courses(String module, String period, String grade, String version, String book) {
        // No module, an empty one, or "0" all mean the whole Chinese tree rooted at subject 100.
        Set<String> mods = subtree(module == null || module.isEmpty() || "0".equals(module) ? CHINESE : module);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : items("chinese_courses")) {
            if (mods.contains(c.getString("yxModel")) && any(period, c.getString("period"))
                    && any(grade, c.getString("grade")) && any(version, c.getString("bookVersion"))
                    && any(book, c.getString("book"))) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * Null, empty and "0" all accept any value. Anything else must equal the course's field
     * exactly, and a course without the field then fails the filter.
     */
    private static boolean any(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(value);
    }

    /** The named options (from data NAME) that the courses use in FIELD, in data order. */
    private JSONArray options(List<JSONObject> courses, String field, String name) {
        // The values actually used by the given courses. The order of the options below comes from
        // the named data file, not from the courses.
        Set<String> used = new LinkedHashSet<>();
        for (JSONObject c : courses) {
            used.add(c.getString(field));
        }
        JSONArray out = new JSONArray();
        // Options from the data file that no course uses are left out. Values used by courses but
        // absent from the file are left out too.
        for (JSONObject o : items(name)) {
            if (used.contains(o.getString("id"))) {
                out.add(CourseRoutes.option(o.getString("id"), o.getString("name")));
            }
        }
        return out;
    }

    private void routes() {
        // 模块: the sub-modules of a module and the filters its courses offer
        route("pc/user/stu/pro/model/new", call -> {
            // Without an id the root subject 100 is shown. Its children come from chinese_modules,
            // and the filter options come from every course below it with no filter applied.
            String id = call.param("id", CHINESE);
            List<JSONObject> cs = courses(id, "0", "0", "0", "0");
            JSONObject o = StandInServer.ok();
            o.put("children", rowsOf("chinese_modules", id, "id", "name"));
            o.put("periods", options(cs, "period", "periods"));
            o.put("grades", options(cs, "grade", "grades"));
            o.put("bookVers", options(cs, "bookVersion", "versions"));
            o.put("bookUds", options(cs, "book", "volumes"));
            return o;
        });
        route("pc/user/stu/pro/grade", call -> {
            // Each narrower filter route fixes the filters chosen so far and recomputes only the
            // options that can still follow. Here the period is fixed, so grades, versions and
            // volumes are offered.
            List<JSONObject> cs = courses(call.param("yxModel"), call.param("periodId"), "0", "0", "0");
            JSONObject o = StandInServer.ok();
            o.put("grades", options(cs, "grade", "grades"));
            o.put("bookVers", options(cs, "bookVersion", "versions"));
            o.put("bookUds", options(cs, "book", "volumes"));
            return o;
        });
        route("pc/user/stu/pro/bookVer", call -> {
            List<JSONObject> cs = courses(call.param("yxModel"), call.param("periodId"), call.param("gradeId"), "0", "0");
            JSONObject o = StandInServer.ok();
            o.put("bookVers", options(cs, "bookVersion", "versions"));
            o.put("bookUds", options(cs, "book", "volumes"));
            return o;
        });
        route("pc/user/stu/pro/bookV", call -> {
            List<JSONObject> cs = courses(call.param("yxModel"), call.param("periodId"), call.param("gradeId"),
                    call.param("bookVerId"), "0");
            JSONObject o = StandInServer.ok();
            o.put("bookUds", options(cs, "book", "volumes"));
            return o;
        });
        // 模块课程, page (from 0) of limit rows
        route("pc/user/stu/pro/model/course", call -> {
            // Read without a check, so the account is the one the call carries.
            Store.Account a = call.user();
            List<JSONObject> cs = courses(call.param("id"), call.param("period"), call.param("grade"),
                    call.param("bookVersion"), call.param("book"));
            // Page size is at least 1 (default 10), and a negative page counts as page 0. With
            // page 2 and limit 10, rows 20 to 29 are returned. They stop early at the end of the
            // list, and a page past the end gives no rows.
            int limit = Math.max(1, call.intParam("limit", 10));
            int from = Math.max(0, call.intParam("page", 0)) * limit;
            JSONArray rows = new JSONArray();
            for (int i = from; i < Math.min(cs.size(), from + limit); i++) {
                JSONObject c = cs.get(i);
                JSONObject r = pick(c, "productId", "yxModel", "appPath", "yxCourseName");
                r.put("yxCoursePicture", media(c.getString("yxCoursePicture")));
                // 1 when the course's product appears in the account's studied record, else 0. The
                // record is read afresh for each row.
                r.put("studyStatus", studied(a).contains(c.getString("productId")) ? 1 : 0);
                rows.add(r);
            }
            JSONObject o = StandInServer.ok();
            o.put("yxCourses", rows);
            // The count of all matching courses, not of this page, so the client can work out how
            // many pages there are.
            o.put("kcTotal", cs.size());
            return o;
        });
        // Called after the module routes. Everything from idioms() on registers its own routes
        // through route(), except the media files.
        mediaRoutes();
        idioms();
        poems();
        classical();
        writing();
        words();
        sentences();
        pinyin();
        characters();
        culture();
        literature();
    }

    /** Modules (course product ids) the account opened content of: PayRoutes' ledger of studied lessons. */
    private Set<String> studied(Store.Account a) {
        // Reads back the studied entry of the ledger for this account. The list routes below pass
        // their product id to the ledger's study call.
        return PayRoutes.Ledger.set(PayRoutes.ledger(s).studied, a);
    }

    // ---------------------------------------------------------------- idioms

    private void idioms() {
        // 小学成语关卡: index = the first level not passed yet (levels open up to it)
        route("pc/resource/chengyu/jichu/list", call -> {
            Store.Account a = call.user();
            // A missing productId is passed on as an empty string, not null.
            PayRoutes.ledger(s).study(a, call.param("productId", ""));
            List<String> passed = passedLevels(a);
            JSONArray levels = rows("chinese_idiom_levels", "id", "name");
            int index = 0;
            // Counts leading levels already passed, stopping at the last level. With levels L1,
            // L2, L3 and only L1 passed, index is 1. With all three passed it stays 2, never past
            // the end. A passed level after an unpassed one does not move it, and with no levels
            // at all the index is 0.
            while (index < levels.size() - 1 && passed.contains(levels.getJSONObject(index).getString("id"))) {
                index++;
            }
            JSONObject o = answer(levels);
            o.put("index", index);
            return o;
        });
        route("pc/resource/chengyu/jichu/learn", call -> {
            // The level id is checked through item(), so an unknown level is refused. The idioms
            // are those whose group equals the level's id.
            JSONArray idioms = where("chinese_idioms", "group", item("chinese_idiom_levels", call.param("id")).getString("id"),
                    "id", "jichuchengyu", "pinyin", "jieshi", "sentence", "voice");
            JSONObject r = new JSONObject(true);
            r.put("chengyu", idioms);
            return answer(r);
        });
        route("pc/resource/chengyu/jichu/zhongxue/list", call -> {
            // Product ids starting with 5 read idiom group 5000; every other id, including a
            // missing one, reads group 4000.
            String group = call.param("productId", "").startsWith("5") ? "5000" : "4000";
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            JSONObject r = new JSONObject(true);
            r.put("chengyu", where("chinese_idioms", "group", group, "id", "jichuchengyu", "pinyin", "jieshi", "sentence", "voice"));
            return answer(r);
        });
        route("pc/resource/chengyu/jichu/question", call -> {
            // The idiom's questions go out whole, at the top level of the answer beside rows,
            // without the media rewriting that pick applies to the idiom itself.
            JSONObject idiom = item("chinese_idioms", call.param("id"));
            JSONObject r = new JSONObject(true);
            r.put("chengyu", pick(idiom, "id", "jichuchengyu", "pinyin", "jieshi", "sentence", "voice"));
            JSONObject o = answer(r);
            o.put("questions", idiom.getJSONArray("questions"));
            return o;
        });
        route("pc/resource/chengyu/jichu/save/guanka", call -> {
            Store.Account a = call.user();
            // Resolved through item(), so only ids of existing levels can be stored, and an
            // unknown id is refused.
            String level = item("chinese_idiom_levels", call.param("guankaId")).getString("id");
            // The set is created on an account's first pass and is synchronized because requests
            // may add to it concurrently. A LinkedHashSet keeps passing order and ignores a level
            // passed twice.
            passedLevels.computeIfAbsent(a.id, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(level);
            return StandInServer.ok();
        });
        // 易错成语
        route("pc/resource/chengyu/yicuo/list", call -> answer(where("chinese_idiom_mistakes", "product", call.param("productId"), "id", "yicuochengyu")));
        route("pc/resource/chengyu/yicuo/content", call -> {
            // The whole item is returned, and yxCourseId is set to the id the request gave.
            JSONObject r = pick(item("chinese_idiom_mistakes", call.param("id")));
            r.put("yxCourseId", call.param("id"));
            return StandInServer.ok("chengyu", r);
        });
        // 提升训练: the questions with their answers and explanations
        route("pc/resource/chengyu/tishengxunlian/list", call -> answer(where("chinese_idiom_training", "product", call.param("productId"))));
    }

    // ---------------------------------------------------------------- poems

    /** The poem of DATA with the id and kind ("bibei" essential, "kuozhan" extended). */
    private JSONObject poem(String data, String kind, String id) {
        // An id of the other kind is refused as though it did not exist, so an essential poem
        // cannot be read through the extended routes or the other way round.
        JSONObject p = item(data, id);
        if (!kind.equals(p.getString("kind"))) {
            throw new Refused("内容不存在");
        }
        return p;
    }

    /** The poem's text without its notes and extensions. */
    private JSONObject poemText(JSONObject p) {
        // The keys are removed from pick's copy, so the loaded poem keeps its notes for the zhushi
        // and extend routes.
        JSONObject r = pick(p);
        r.remove("notes");
        r.remove("extends");
        r.remove("kind");
        return r;
    }

    /**
     * Routes for every pair of kind and data file are registered: bibei and kuozhan crossed with
     * classical (chinese_poems) and modern (chinese_modern_poems). The extension routes below
     * exist for chinese_poems only.
     */
    private void poems() {
        for (String kind : new String[]{"bibei", "kuozhan"}) {
            // 古诗词 (shici) and 现代诗歌 (shige): list, text with its reading, notes
            for (String[] d : new String[][]{{"shici", "chinese_poems"}, {"shige", "chinese_modern_poems"}}) {
                // For example, kind kuozhan with shige gives pc/resource/shige/kuozhan/ followed
                // by list, text or zhushi.
                String base = "pc/resource/" + d[0] + "/" + kind + "/";
                String data = d[1];
                // Each handler captures the kind and file of its own loop pass, so the six list
                // routes stay independent.
                route(base + "list", call -> {
                    PayRoutes.ledger(s).study(call.user(), call.param("yxCourseId", ""));
                    JSONObject o = answer(where(data, "kind", kind, "id", "name"));
                    o.put("productName", productName(call.param("yxCourseId")));
                    return o;
                });
                route(base + "text", call -> {
                    JSONObject p = poem(data, kind, call.param("id"));
                    JSONObject o = answer(poemText(p));
                    // The reading and voice paths are made absolute with s.url whatever their
                    // prefix, unlike pick's rewriting.
                    o.put("langdu", s.url(p.getString("langdu")));
                    o.put("voice", s.url(p.getString("voice")));
                    return o;
                });
                route(base + "zhushi", call -> {
                    JSONObject p = poem(data, kind, call.param("id"));
                    JSONObject o = answer(p.getJSONArray("notes"));
                    o.put("zhushi", p.getString("zhushi"));
                    return o;
                });
            }
            // 拓展: the poem's extension list, and one extension's text
            route("pc/resource/shici/" + kind + "/extend/list", call -> {
                // Items are cut to id, name and text. The extension's "content", which extend/text
                // returns, is left out of the list.
                JSONObject p = poem("chinese_poems", kind, call.param("id"));
                JSONArray rows = new JSONArray();
                for (Object e : p.getJSONArray("extends")) {
                    rows.add(pick((JSONObject) e, "id", "name", "text"));
                }
                JSONObject o = answer(rows);
                o.put("kuozhan", "<p>《" + p.getString("name") + "》拓展</p>");
                return o;
            });
            route("pc/resource/shici/" + kind + "/extend/text", call -> {
                // Searches every poem of this kind for the extension id and returns the first
                // match. When nothing matches it answers with a failure directly rather than
                // throwing Refused.
                for (JSONObject p : items("chinese_poems")) {
                    if (kind.equals(p.getString("kind"))) {
                        for (Object e : p.getJSONArray("extends")) {
                            if (((JSONObject) e).getString("id").equals(call.param("extendId"))) {
                                JSONObject r = new JSONObject(true);
                                r.put("text", ((JSONObject) e).getString("content"));
                                return answer(r);
                            }
                        }
                    }
                }
                return StandInServer.fail("内容不存在");
            });
        }
        // 诗词训练 (its screen tells the user to train on the PC): the poems of the training product
        route("pc/resource/shici/question/get/shici", call -> answer(where("chinese_poems", "product", call.param("yxCourseId"), "id", "name")));
    }

    // ---------------------------------------------------------------- classical texts

    private void classical() {
        route("pc/resource/wenyanwen/list", call -> {
            // Each list route of the classical, writing, pinyin and sentence sections passes its
            // product id (empty when absent) to the ledger's study before building the list.
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            return answer(rows("chinese_classical", "id", "biaoti"));
        });
        route("pc/resource/wenyanwen/content", call -> {
            // Notes and zhushi are removed from the copy here and served separately by the zhushi
            // route below.
            JSONObject r = pick(item("chinese_classical", call.param("id")));
            r.remove("notes");
            r.remove("zhushi");
            return answer(r);
        });
        route("pc/resource/wenyanwen/zhushi", call -> {
            JSONObject t = item("chinese_classical", call.param("id"));
            JSONObject o = answer(t.getJSONArray("notes"));
            o.put("zhushi", t.getString("zhushi"));
            return o;
        });
    }

    // ---------------------------------------------------------------- writing

    private void writing() {
        // The writing skills and essays read chinese_writing_skills and chinese_writing_essays.
        route("pc/resource/zuowen/jiqiao/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            return answer(rows("chinese_writing_skills", "id", "name"));
        });
        route("pc/resource/zuowen/jiqiao/content", call ->
                answer(pick(item("chinese_writing_skills", call.param("id")), "fanwen", "jiqiao")));
        route("pc/resource/zuowen/youxiu/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            return answer(rows("chinese_writing_essays", "id", "timu"));
        });
        route("pc/resource/zuowen/youxiu/content", call ->
                answer(pick(item("chinese_writing_essays", call.param("id")), "timu", "zhengwen")));
        route("pc/resource/zuowen/youmeiwenduan/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            JSONObject o = answer(rows("chinese_writing_prose", "id", "type"));
            o.put("productName", productName(call.param("productId")));
            return o;
        });
        route("pc/resource/zuowen/youmeiwenduan/content", call -> {
            // Each part is copied through pick, so its top-level media paths become absolute.
            JSONArray parts = new JSONArray();
            for (Object p : item("chinese_writing_prose", call.param("id")).getJSONArray("parts")) {
                parts.add(pick((JSONObject) p));
            }
            return answer(parts);
        });
        // 拓展练习 and 范文点评 (their screens tell the user to write on the PC)
        route("pc/resource/zuowen/xunlian/list", call -> answer(where("chinese_writing_training", "product", call.param("productId"), "timu")));
        route("pc/resource/zuowen/dianping/list", call -> answer(where("chinese_writing_reviews", "product", call.param("productId"), "timu")));
    }

    // ---------------------------------------------------------------- word meaning

    private void words() {
        // Registers a list and a text route for each of the three word kinds. A word whose kind
        // differs is still served by id on any text route, since no kind check is made there.
        for (String kind : new String[]{"ganqing", "ciyi", "cixing"}) {
            route("pc/resource/ciyu/" + kind + "/list", call -> {
                PayRoutes.ledger(s).study(call.user(), call.param("yxCourseId", ""));
                return answer(where("chinese_words", "kind", kind, "id", "name"));
            });
            route("pc/resource/ciyu/" + kind + "/text", call -> {
                JSONObject w = item("chinese_words", call.param("id"));
                JSONObject r = new JSONObject(true);
                // The answer's "id" carries the word itself (ciyu), not the item's id.
                r.put("id", w.getString("ciyu"));
                r.put("text", w.getString("text"));
                return answer(r);
            });
        }
        // 词语练习: the questions of a word, with their answers and explanations
        route("pc/resource/ciyu/lianxi/list", call -> {
            // Matches on the word text from ciYu, not on an id, and returns the first match's
            // questions unchanged.
            for (JSONObject w : items("chinese_words")) {
                if (w.getString("ciyu").equals(call.param("ciYu"))) {
                    return answer(w.getJSONArray("questions"));
                }
            }
            // An unknown word gives an empty list instead of a refusal.
            return answer(new JSONArray());
        });
    }

    // ---------------------------------------------------------------- sentences

    private void sentences() {
        // 标点符号: the marks, each mark's usages with examples, and its easy-mistake questions
        route("pc/resource/juzi/biaodianfuhao/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            // The punctuation marks list id and mark only; usages and questions are fetched by id
            // through the two routes below.
            JSONObject o = answer(rows("chinese_punctuation", "id", "biaodianfuhao"));
            o.put("productName", productName(call.param("productId")));
            return o;
        });
        route("pc/resource/juzi/biaodianfuhao/yongfa", call ->
                answer(pick(item("chinese_punctuation", call.param("id")), "yongfas", "yongfa", "liju", "order")));
        route("pc/resource/juzi/biaodianfuhao/question", call -> {
            JSONObject m = item("chinese_punctuation", call.param("id"));
            JSONObject r = new JSONObject(true);
            r.put("questions", m.getJSONArray("questions"));
            return answer(r);
        });
        // 病句: the kinds, and the sentences of a kind with the correction, answer and drill
        route("pc/resource/juzi/bingju/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            JSONObject o = answer(rows("chinese_sick_sentences", "id", "type"));
            o.put("productName", productName(call.param("productId")));
            return o;
        });
        // Returns the kind's "items" array as stored, with no media rewriting.
        route("pc/resource/juzi/bingju/content", call ->
                answer(item("chinese_sick_sentences", call.param("id")).getJSONArray("items")));
        // 句子分类 (chinese_sentence_parts) and 修辞手法 (chinese_rhetoric): the entries of the module asked for, and one entry's text
        route("pc/resource/juzi/chengfenyufenlei/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            JSONObject o = answer(where("chinese_sentence_parts", "product", call.param("productId"), "id", "biaoti"));
            o.put("productName", productName(call.param("productId")));
            return o;
        });
        route("pc/resource/juzi/chengfenyufenlei/content", call ->
                answer(pick(item("chinese_sentence_parts", call.param("id")), "id", "biaoti", "neirong")));
        route("pc/resource/juzi/xiucishoufa/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            JSONObject o = answer(where("chinese_rhetoric", "product", call.param("productId"), "id", "biaoti"));
            o.put("productName", productName(call.param("productId")));
            return o;
        });
        route("pc/resource/juzi/xiucishoufa/content", call ->
                answer(pick(item("chinese_rhetoric", call.param("id")), "id", "biaoti", "neirong")));
        // 句子提升训练: the question groups with their answers
        route("pc/resource/juzi/tishengxunlian/list", call -> {
            // This list takes its product from courseId, while the other sentence lists use
            // productId.
            PayRoutes.ledger(s).study(call.user(), call.param("courseId", ""));
            return answer(rows("chinese_sentence_drill", "questions"));
        });
    }

    // ---------------------------------------------------------------- pinyin

    /** The item with its media paths (also inside lists) made absolute. */
    private Object withMedia(Object v) {
        // Unlike pick, this rewrites media paths at any depth and builds new arrays and objects.
        // The loaded data is never changed, and callers may edit the result.
        if (v instanceof String && ((String) v).startsWith(MEDIA)) {
            return s.url((String) v);
        }
        if (v instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) v) {
                out.add(withMedia(o));
            }
            return out;
        }
        if (v instanceof JSONObject) {
            // The ordered JSONObject keeps each object's key order in the copy.
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) {
                out.put(e.getKey(), withMedia(e.getValue()));
            }
            return out;
        }
        // Numbers, booleans, null and strings outside the media folder are returned as they are.
        return v;
    }

    private void pinyin() {
        route("pc/resource/pinyin/list", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            return answer(rows("chinese_pinyin", "id", "pinyin"));
        });
        route("pc/resource/pinyin/content", call -> answer(withMedia(item("chinese_pinyin", call.param("id")))));
    }

    // ---------------------------------------------------------------- characters

    private Map<String, Boolean> marksOf(Store.Account a) {
        // Creates the account's map on first use. Unlike marks(), calling this leaves an empty
        // entry behind for a new account.
        return known.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>());
    }

    /** A practice group with the account's counts of known and unknown characters. */
    private JSONObject group(JSONObject g, Map<String, Boolean> marks) {
        // Known and unknown counts only cover characters of this group that the account marked.
        // Unmarked characters count in neither.
        JSONObject r = pick(g, "id", "name", "picture", "parent_menu");
        int know = 0;
        int unknown = 0;
        for (JSONObject c : items("chinese_everyday_chars")) {
            // The group field is read from each character first, so a character without a group
            // would fail here rather than be skipped.
            if (c.getString("group").equals(g.getString("id")) && marks.containsKey(c.getString("id"))) {
                if (marks.get(c.getString("id"))) {
                    know++;
                } else {
                    unknown++;
                }
            }
        }
        r.put("know_number", know);
        r.put("unknow_number", unknown);
        return r;
    }

    /** The characters of a group; "continues" is where the account left off (the first it has not marked). */
    private JSONObject groupChars(String group, Map<String, Boolean> marks, boolean onlyUnknown) {
        JSONArray rows = new JSONArray();
        // -1 means no unmarked character has been seen yet.
        int order = -1;
        for (JSONObject c : items("chinese_everyday_chars")) {
            if (!c.getString("group").equals(group)) {
                continue;
            }
            Boolean mark = marks.get(c.getString("id"));
            // In unknown-only mode, only characters marked false pass. Unmarked and known ones are
            // both skipped, so no row here has a null mark and order stays -1.
            if (onlyUnknown && !Boolean.FALSE.equals(mark)) {
                continue;
            }
            // The position is taken within the returned rows, not the whole group. For characters
            // a (known), b (unmarked) and c (unknown), rows are a, b, c and order is 1.
            if (order < 0 && mark == null) {
                order = rows.size();
            }
            rows.add(withMedia(c));
        }
        JSONObject o = StandInServer.ok();
        // A group with no rows gets neither rows nor continues; only the success wrapper is
        // returned.
        if (!rows.isEmpty()) {
            o.put("rows", rows);
            JSONObject cont = new JSONObject(true);
            // When every character is marked, or in unknown-only mode, order is still -1 and is
            // sent as 0, the first row.
            cont.put("order", Math.max(order, 0));
            o.put("continues", cont);
        }
        return o;
    }

    private void characters() {
        // 汉字天天练: groups (top level, or the children of a group), their characters, marking
        route("pc/resource/hanzi/tianlian/list", call -> {
            Store.Account a = call.user();
            PayRoutes.ledger(s).study(a, call.param("yxCourseId", ""));
            Map<String, Boolean> marks = marksOf(a);
            JSONArray rows = new JSONArray();
            for (JSONObject g : items("chinese_everyday_groups")) {
                // Without an id the parent is empty, which selects groups whose parent is the
                // empty string. With an id, the children of that group are selected.
                if (g.getString("parent").equals(call.param("id", ""))) {
                    rows.add(group(g, marks));
                }
            }
            // Counts every character marked unknown across all groups, not only the groups listed.
            int unknown = 0;
            for (Boolean k : marks.values()) {
                unknown += k ? 0 : 1;
            }
            JSONObject o = answer(rows);
            o.put("Unknowcount", unknown);
            return o;
        });
        route("pc/resource/hanzi/tianlian/zi", call ->
                groupChars(item("chinese_everyday_groups", call.param("id")).getString("id"), marksOf(call.user()), false));
        route("pc/resource/hanzi/tianlian/menu/content", call ->
                groupChars(item("chinese_everyday_groups", call.param("menu")).getString("id"), marksOf(call.user()), false));
        route("pc/resource/hanzi/tianlian/shengzi/menu", call ->
                groupChars(item("chinese_everyday_groups", call.param("menu")).getString("id"), marksOf(call.user()), true));
        route("pc/resource/hanzi/tianlian/shengzi/add", call -> {
            String id = item("chinese_everyday_chars", call.param("id")).getString("id");
            // know=1 marks the character known. Any other value, or none, marks it not known. A
            // later request for the same id replaces the earlier mark.
            marksOf(call.user()).put(id, call.intParam("know", 0) == 1);
            return StandInServer.ok();
        });
        // 汉字历史
        route("pc/resource/hanzi/lishi/list", call -> {
            JSONObject o = answer(rows("chinese_hanzi_history", "id", "name"));
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
        route("pc/resource/hanzi/lishi/text", call -> answer(pick(item("chinese_hanzi_history", call.param("id")), "text")));
        // 汉字名家: expert video lessons
        route("pc/resource/hanzi/ziyuan/list", call -> {
            JSONObject o = answer(rows("chinese_hanzi_experts", "id", "zi", "mPicture"));
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
        route("pc/resource/hanzi/ziyuan/zi", call -> answer(pick(item("chinese_hanzi_experts", call.param("id")))));
        // 汉字英雄: questions with answers and audio
        route("pc/resource/hanzi/yingxiong/list", call -> {
            JSONObject o = answer(rows("chinese_hanzi_heroes", "text", "daAn", "jieXi", "voice"));
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
        // 易混汉字: groups of options, questions and the resolution
        route("pc/resource/hanzi/yihun/list", call -> {
            JSONObject o = answer(rows("chinese_hanzi_mixups", "content", "options", "questions", "resolution"));
            // This list's name goes under "ProductName" with a capital P, unlike the other lists.
            o.put("ProductName", productName(call.param("yxCourseId")));
            return o;
        });
        // 汉字提升训练: timed questions with their answers
        route("pc/resource/hanzi/xunlian/list", call -> {
            JSONObject o = answer(rows("chinese_hanzi_drill", "questions"));
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
    }

    // ---------------------------------------------------------------- culture and literature

    private void culture() {
        // 国学 / 文学 knowledge quizzes: question groups with answers and explanations
        for (String[] d : new String[][]{{"guoxue", "chinese_culture_quiz"}, {"wenxue", "chinese_literature_quiz"}}) {
            // One quiz list route per pair. Each handler captures its own pair from the loop,
            // which fixes both the path segment and the data file read.
            route("pc/resource/" + d[0] + "/xunlian/list", call -> {
                PayRoutes.ledger(s).study(call.user(), call.param("yxCourseId", ""));
                JSONObject o = answer(rows(d[1], "question"));
                o.put("productName", productName(call.param("yxCourseId")));
                return o;
            });
        }
        // 古书藏书
        route("pc/resource/guoxue/guji/list", call -> {
            JSONObject o = answer(rows("chinese_ancient_books", "id", "name"));
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
        route("pc/resource/guoxue/guji/text", call -> answer(pick(item("chinese_ancient_books", call.param("id")), "text")));
        // 传统文化: two-level list, and a text
        route("pc/resource/guoxue/wenhua/list", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject t : items("chinese_culture_texts")) {
                // Top-level texts are those with an empty parent, and each carries its children
                // under son_menu. The lookup is only one level deep.
                if (t.getString("parent").isEmpty()) {
                    JSONObject r = pick(t, "id", "name");
                    r.put("son_menu", rowsOf("chinese_culture_texts", t.getString("id"), "id", "name"));
                    rows.add(r);
                }
            }
            JSONObject o = answer(rows);
            o.put("productName", productName(call.param("yxCourseId")));
            return o;
        });
        route("pc/resource/guoxue/wenhua/text", call -> answer(pick(item("chinese_culture_texts", call.param("id")), "text")));
    }

    /** Chapters each account has read, by book. */
    private final Map<Integer, Map<String, Set<String>>> chaptersRead = new ConcurrentHashMap<>();

    /** The chapters of the book the account has read. */
    public List<String> chaptersRead(Store.Account a, String book) {
        // An account or book with no reads gives an empty list. A copy is returned, so callers
        // cannot change the stored set.
        Map<String, Set<String>> m = chaptersRead.get(a.id);
        return m == null || m.get(book) == null ? new ArrayList<>() : new ArrayList<>(m.get(book));
    }

    private void literature() {
        // 四大名著: the books; a book with its chapters (the overview first until the account has
        // read a chapter of it); one chapter with its audio
        route("pc/resource/wenxue/mz/wenxue/book", call -> {
            PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
            return answer(rows("chinese_masterworks", "id", "name", "picture"));
        });
        route("pc/resource/wenxue/mz/wenxue/book/chapter", call -> {
            Store.Account a = call.user();
            JSONObject b = item("chinese_masterworks", call.param("bookId"));
            // withMedia builds a new array, so the cast is safe and the chapters' media paths are
            // absolute at every depth.
            JSONArray chapters = (JSONArray) withMedia(b.getJSONArray("chapters"));
            // The book without its chapters, which go out as their own key.
            JSONObject book = pick(b);
            book.remove("chapters");
            JSONObject o = StandInServer.ok();
            // 1 while the account has read no chapter of this book, which the route comment above
            // ties to showing the overview first. It is 0 once any chapter is recorded.
            o.put("flagUser", chaptersRead(a, b.getString("id")).isEmpty() ? 1 : 0);
            // 1 only when the book has more than one chapter.
            o.put("flagChapter", chapters.size() > 1 ? 1 : 0);
            o.put("book", book);
            o.put("chapters", chapters);
            return o;
        });
        route("pc/resource/wenxue/mz/chapter", call -> {
            Store.Account a = call.user();
            // Chapters are found by id across all books. The first match is recorded under the
            // book that holds it, so a chapter id repeated in two books counts for the first book
            // only.
            for (JSONObject b : items("chinese_masterworks")) {
                for (Object c : b.getJSONArray("chapters")) {
                    JSONObject chapter = (JSONObject) c;
                    if (chapter.getString("id").equals(call.param("chapterId"))) {
                        // Both levels are created on the first read. The synchronized
                        // LinkedHashSet keeps reading order and ignores a chapter read again.
                        chaptersRead.computeIfAbsent(a.id, k -> new ConcurrentHashMap<>())
                                .computeIfAbsent(b.getString("id"), k -> Collections.synchronizedSet(new LinkedHashSet<>()))
                                .add(chapter.getString("id"));
                        return StandInServer.ok("chapter", withMedia(chapter));
                    }
                }
            }
            // An unknown or missing chapter id is answered as a failure and records nothing.
            return StandInServer.fail("内容不存在");
        });
        // 文学 lists by kind, and an entry's text (古代 asks by gudaiId)
        for (String kind : new String[]{"gudai", "dangdai", "liupai", "waiguo", "ticai", "lingsui"}) {
            route("pc/resource/wenxue/" + kind + "/list", call -> {
                PayRoutes.ledger(s).study(call.user(), call.param("productId", ""));
                return answer(where("chinese_literature", "kind", kind, "id", "name", "picture"));
            });
            route("pc/resource/wenxue/" + kind + "/content", call -> {
                // The id comes from id, or from gudaiId when id is absent.
                JSONObject e = item("chinese_literature", call.param("id", call.param("gudaiId")));
                // An entry of another kind is refused as though it did not exist, so each kind's
                // content route serves only its own entries.
                if (!kind.equals(e.getString("kind"))) {
                    return StandInServer.fail("内容不存在");
                }
                return answer(pick(e, "content"));
            });
        }
    }
}
