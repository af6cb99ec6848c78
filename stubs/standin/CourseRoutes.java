// Part of the stand-in backend (see StandInServer): the courses — filters and lists of the
// synchronous-textbook, micro-class and brand courses, the course page (detail, catalogue,
// reviews, teacher), the account's learning plans, the legacy product catalogue with its cart, and
// placing course orders (paid through PayRoutes). Content comes from data/courses.json and the
// filter lists beside it.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CourseRoutes {
    private CourseRoutes() {
    }

    /**
     * The course content: every course of data/courses.json with its products (the lessons of its
     * catalogue), and the names of subjects, grades, versions and volumes. Other areas may use it
     * through {@link #catalogue(StandInServer)}.
     */
    static final class Catalogue {
        final StandInServer s;
        final List<JSONObject> courses;
        /** Products by id, and the course each belongs to. */
        final Map<String, JSONObject> products = new LinkedHashMap<>();
        final Map<String, JSONObject> courseOfProduct = new LinkedHashMap<>();

        Catalogue(StandInServer s) {
            this.s = s;
            courses = PayRoutes.items(s.data("courses"));
            for (JSONObject c : courses) {
                for (Object ch : c.getJSONArray("catalogue")) {
                    for (Object p : ((JSONObject) ch).getJSONArray("products")) {
                        JSONObject product = (JSONObject) p;
                        products.put(product.getString("id"), product);
                        courseOfProduct.put(product.getString("id"), c);
                    }
                }
            }
        }

        JSONObject course(String id) {
            return id == null ? null : s.find("courses", id);
        }

        String name(String data, String id) {
            JSONObject o = id == null ? null : s.find(data, id);
            return o == null ? null : o.getString("name");
        }

        JSONObject teacher(String id) {
            return id == null ? null : s.find("teachers", id);
        }

        List<String> productIds(JSONObject course) {
            List<String> ids = new ArrayList<>();
            for (Object ch : course.getJSONArray("catalogue")) {
                for (Object p : ((JSONObject) ch).getJSONArray("products")) {
                    ids.add(((JSONObject) p).getString("id"));
                }
            }
            return ids;
        }

        /** Whether the account may open the product: it bought the product or its whole course. */
        boolean opens(PayRoutes.Ledger ledger, Store.Account a, String productId) {
            JSONObject c = courseOfProduct.get(productId);
            return ledger.owns(a, productId) || c != null && ledger.owns(a, c.getString("id"));
        }

        /** The products of the course the account does not have yet. */
        List<String> missing(PayRoutes.Ledger ledger, Store.Account a, JSONObject course) {
            List<String> out = new ArrayList<>();
            for (String id : productIds(course)) {
                if (!opens(ledger, a, id)) {
                    out.add(id);
                }
            }
            return out;
        }

        /** What the account still pays for the whole course: its missing lessons, at most the course price. */
        int goldDue(PayRoutes.Ledger ledger, Store.Account a, JSONObject course) {
            int sum = 0;
            for (String id : missing(ledger, a, course)) {
                sum += products.get(id).getIntValue("goldCount");
            }
            return Math.min(sum, course.getIntValue("goldCount"));
        }

        /** The reviews of a course: the accounts' ratings first, then those of the data. */
        List<JSONObject> reviews(PayRoutes.Ledger ledger, JSONObject course) {
            List<JSONObject> out = new ArrayList<>();
            for (Map<String, JSONObject> mine : ledger.evaluations.values()) {
                JSONObject r = mine.get(course.getString("id"));
                if (r != null) {
                    out.add(r);
                }
            }
            out.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("time")).reversed());
            out.addAll(PayRoutes.items(course.getJSONArray("reviews")));
            return out;
        }

        float score(PayRoutes.Ledger ledger, JSONObject course) {
            List<JSONObject> reviews = reviews(ledger, course);
            if (reviews.isEmpty()) {
                return 5f;
            }
            float sum = 0;
            for (JSONObject r : reviews) {
                sum += r.getFloatValue("score");
            }
            return Math.round(sum / reviews.size() * 10) / 10f;
        }

        /** Learners: those of the data plus the accounts that bought the course or planned it. */
        int users(PayRoutes.Ledger ledger, JSONObject course) {
            String id = course.getString("id");
            Set<Integer> accounts = new LinkedHashSet<>();
            ledger.purchases.forEach((k, v) -> {
                if (v.contains(id)) {
                    accounts.add(k);
                }
            });
            ledger.plans.forEach((k, v) -> {
                if (v.contains(id)) {
                    accounts.add(k);
                }
            });
            return course.getIntValue("users") + accounts.size();
        }

        /** One course as the lists read it (XueXiJiHuaBean and HotLearnPlantBean). */
        JSONObject row(PayRoutes.Ledger ledger, JSONObject c) {
            JSONObject r = new JSONObject(true);
            r.put("id", c.getString("id"));
            r.put("name", c.getString("name"));
            r.put("picture", s.url(c.getString("picture")));
            r.put("subject", name("subjects", c.getString("subject")));
            r.put("grade", name("grades", c.getString("grade")));
            r.put("book_version", name("versions", c.getString("bookVersion")));
            r.put("users", users(ledger, c));
            r.put("comments", reviews(ledger, c).size());
            JSONObject t = teacher(c.getString("teacher"));
            r.put("teacher_name", t == null ? "" : t.getString("teacher_name"));
            r.put("teacher_picture", t == null ? "" : s.url(t.getString("teacher_picture")));
            r.put("salePrice", c.getDoubleValue("salePrice"));
            r.put("goldCount", c.getIntValue("goldCount"));
            return r;
        }

        List<JSONObject> of(String kind, Predicate<JSONObject> filter) {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : courses) {
                if ((kind == null || kind.equals(c.getString("kind"))) && filter.test(c)) {
                    out.add(c);
                }
            }
            return out;
        }

        /** The distinct values of FIELD among the courses, as {id, name} items of data LIST in its order. */
        List<JSONObject> options(List<JSONObject> courses, String field, String list) {
            Set<String> used = new LinkedHashSet<>();
            for (JSONObject c : courses) {
                used.add(c.getString(field));
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : PayRoutes.items(s.data(list))) {
                if (used.contains(o.getString("id"))) {
                    out.add(option(o.getString("id"), o.getString("name")));
                }
            }
            return out;
        }
    }

    /** The course content of a server (read from its data; cheap, as the server keeps the data). */
    static Catalogue catalogue(StandInServer s) {
        return new Catalogue(s);
    }

    static JSONObject option(String id, String name) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("name", name);
        return o;
    }

    /**
     * Whether the course's FIELD matches the request's parameter PARAM (absent, empty or "0" match
     * all; several ids may be given comma-separated).
     */
    static boolean matches(StandInServer.Call call, String param, JSONObject item, String field) {
        String want = call.param(param);
        if (want == null || want.trim().isEmpty() || "0".equals(want.trim())) {
            return true;
        }
        String have = item.getString(field);
        for (String part : want.split(",")) {
            if (part.trim().equals(have)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the item's name contains the request's search text "name" (absent or empty match all). */
    static boolean named(StandInServer.Call call, JSONObject item) {
        String text = call.param("name", "").trim().toLowerCase(Locale.ROOT);
        return text.isEmpty() || item.getString("name").toLowerCase(Locale.ROOT).contains(text);
    }

    /**
     * A page of the courses of KIND (同步教材 "sync" or 微课堂 "micro"), as getTBJCList and getWKTList
     * read it: filters subject, grade, bookVersion, model (ids), search text name; type 1 orders by
     * learners, 2 by rating, asc "asc" or "desc" (default); otherwise micro courses come newest
     * first and textbook courses in catalogue order. page (from 0) and limit; total counts every match.
     */
    private static JSONObject courseList(StandInServer.Call call, Catalogue cat, PayRoutes.Ledger ledger, String kind) {
        List<JSONObject> found = cat.of(kind, c -> named(call, c) && matches(call, "subject", c, "subject")
                && matches(call, "grade", c, "grade") && matches(call, "bookVersion", c, "bookVersion")
                && matches(call, "model", c, "model"));
        int type = call.intParam("type", 0);
        boolean ascending = "asc".equals(call.param("asc"));
        Comparator<JSONObject> order = null;
        if (type == 1) {
            order = Comparator.comparingInt(c -> cat.users(ledger, c));
        } else if (type == 2) {
            order = Comparator.comparingDouble(c -> cat.score(ledger, c));
        } else if ("micro".equals(kind)) {
            order = Comparator.comparing(c -> c.getString("createdAt"));
            ascending = false;
        }
        if (order != null) {
            found.sort(ascending ? order : order.reversed());
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : PayRoutes.slice(call, found)) {
            rows.add(cat.row(ledger, c));
        }
        JSONObject o = StandInServer.ok();
        o.put("total", found.size());
        o.put("rows", rows);
        return o;
    }

    static void register(StandInServer s) {
        Catalogue cat = catalogue(s);
        PayRoutes.Ledger ledger = PayRoutes.ledger(s);
        registerBrowse(s, cat, ledger);
        registerCoursePage(s, cat, ledger);
        registerPlans(s, cat, ledger);
        registerLegacy(s, cat, ledger);
        registerOrders(s, cat, ledger);
    }

    // ------------------------------------------------------------------ browse and filter

    private static void registerBrowse(StandInServer s, Catalogue cat, PayRoutes.Ledger ledger) {
        // 同步教材: subjects, then grades and versions narrowed by the subject and grade chosen
        s.route("pc/type/search/sync/book", call -> {
            List<JSONObject> sync = cat.of("sync", c -> true);
            List<JSONObject> bySubject = cat.of("sync", c -> matches(call, "subject", c, "subject"));
            List<JSONObject> byGrade = cat.of("sync", c -> matches(call, "subject", c, "subject") && matches(call, "grade", c, "grade"));
            JSONObject o = StandInServer.ok();
            o.put("subjects", cat.options(sync, "subject", "subjects"));
            o.put("grades", cat.options(bySubject, "grade", "grades"));
            o.put("bookversions", cat.options(byGrade, "bookVersion", "versions"));
            return o;
        });
        s.route("pc/type/search/book/subject/grade", call -> StandInServer.ok("rows", cat.options(
                cat.of("sync", c -> matches(call, "subject", c, "subject") && matches(call, "grade", c, "grade")),
                "bookVersion", "versions")));
        // getTBJCList (WeiKeTangApiService and LessonApiService) and the course search
        s.route("pc/sku/studyplan/syn/course", call -> courseList(call, cat, ledger, "sync"));

        // 微课堂: subjects, grades and models of the micro courses
        s.route("pc/type/search/micro/class/all", call -> {
            List<JSONObject> micro = cat.of("micro", c -> true);
            JSONObject o = StandInServer.ok();
            o.put("subjects", cat.options(micro, "subject", "subjects"));
            o.put("grades", cat.options(micro, "grade", "grades"));
            o.put("models", cat.options(micro, "model", "microModels"));
            return o;
        });
        s.route("pc/type/search/find/model/subject", call -> StandInServer.ok("rows", cat.options(
                cat.of("micro", c -> matches(call, "subjectId", c, "subject")), "model", "microModels")));
        s.route("pc/type/search/find/grade/bymodel", call -> StandInServer.ok("grades", cat.options(
                cat.of("micro", c -> matches(call, "model", c, "model")), "grade", "grades")));
        // getWKTList and the course search
        s.route("pc/sku/studyplan/wei/course", call -> courseList(call, cat, ledger, "micro"));

        // 品牌教辅: brands with their subjects; a node id "b81-s28-g21-v63" names brand, subject, grade, version
        s.route("pc/type/search/aliance/index", call -> {
            List<JSONObject> brands = new ArrayList<>();
            for (JSONObject b : PayRoutes.items(s.data("brands"))) {
                List<JSONObject> ofBrand = cat.of("brand", c -> b.getString("id").equals(c.getString("brand"))
                        && matches(call, "subject", c, "subject"));
                if (ofBrand.isEmpty()) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", b.getString("id"));
                row.put("name", b.getString("name"));
                row.put("picture", s.url(b.getString("picture")));
                List<JSONObject> models = new ArrayList<>();
                for (JSONObject subject : cat.options(ofBrand, "subject", "subjects")) {
                    JSONObject m = new JSONObject(true);
                    m.put("modelId", "b" + b.getString("id") + "-s" + subject.getString("id"));
                    m.put("modelName", subject.getString("name"));
                    models.add(m);
                }
                row.put("models", models);
                brands.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("total", brands.size());
            o.put("rows", PayRoutes.slice(call, brands));
            return o;
        });
        s.route("pc/type/search/children/model", call -> {
            Map<String, String> node = node(call.param("parent"));
            List<JSONObject> under = cat.of("brand", c -> inNode(node, c));
            String prefix = call.param("parent", "");
            List<JSONObject> children = new ArrayList<>();
            List<JSONObject> sans = new ArrayList<>();
            if (!node.containsKey("g")) {
                for (JSONObject g : cat.options(under, "grade", "grades")) {
                    children.add(option(prefix + "-g" + g.getString("id"), g.getString("name")));
                }
                for (JSONObject v : cat.options(under, "bookVersion", "versions")) {
                    sans.add(option(prefix + "-v" + v.getString("id"), v.getString("name")));
                }
            } else if (!node.containsKey("v")) {
                for (JSONObject v : cat.options(under, "bookVersion", "versions")) {
                    children.add(option(prefix + "-v" + v.getString("id"), v.getString("name")));
                }
            }
            JSONObject o = StandInServer.ok();
            o.put("children", children);
            o.put("sans", sans);
            return o;
        });
        s.route("pc/sku/studyplan/aliance/plan", call -> {
            Map<String, String> node = node(call.param("model"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : PayRoutes.slice(call, cat.of("brand", c -> inNode(node, c)))) {
                rows.add(cat.row(ledger, c));
            }
            return StandInServer.ok("rows", rows);
        });
    }

    /** The parts of a brand node id: b (brand), s (subject), g (grade), v (version). */
    static Map<String, String> node(String id) {
        Map<String, String> parts = new LinkedHashMap<>();
        if (id != null) {
            for (String part : id.split("-")) {
                if (part.length() > 1) {
                    parts.put(part.substring(0, 1), part.substring(1));
                }
            }
        }
        return parts;
    }

    static boolean inNode(Map<String, String> node, JSONObject c) {
        return (!node.containsKey("b") || node.get("b").equals(c.getString("brand")))
                && (!node.containsKey("s") || node.get("s").equals(c.getString("subject")))
                && (!node.containsKey("g") || node.get("g").equals(c.getString("grade")))
                && (!node.containsKey("v") || node.get("v").equals(c.getString("bookVersion")));
    }

    // ------------------------------------------------------------------ course page

    private static void registerCoursePage(StandInServer s, Catalogue cat, PayRoutes.Ledger ledger) {
        s.route("pc/sku/studyplan/view", call -> {
            JSONObject c = cat.course(call.param("id"));
            if (c == null) {
                return PayRoutes.refuse("课程不存在");
            }
            Store.Account a = call.userOrNull();
            JSONObject rows = new JSONObject(true);
            rows.put("id", c.getString("id"));
            rows.put("name", c.getString("name"));
            rows.put("picture", s.url(c.getString("picture")));
            rows.put("description", c.getString("description"));
            rows.put("salePrice", c.getDoubleValue("salePrice"));
            rows.put("goldCount", a == null ? c.getIntValue("goldCount") : cat.goldDue(ledger, a, c));
            rows.put("users", String.valueOf(cat.users(ledger, c)));
            rows.put("evaluate_count", String.valueOf(cat.reviews(ledger, c).size()));
            rows.put("score", cat.score(ledger, c));
            rows.put("complete", c.getBooleanValue("complete"));
            rows.put("buy", a != null && cat.missing(ledger, a, c).isEmpty() ? 1 : 0);
            rows.put("plan", a != null && PayRoutes.Ledger.set(ledger.plans, a).contains(c.getString("id")) ? 1 : 0);
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/sku/studyplan/catalog", call -> {
            JSONObject c = cat.course(call.param("id"));
            if (c == null) {
                return PayRoutes.refuse("课程不存在");
            }
            Store.Account a = call.userOrNull();
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : c.getJSONArray("catalogue")) {
                JSONObject chapter = (JSONObject) o;
                JSONObject row = new JSONObject(true);
                row.put("model_name", chapter.getString("model_name"));
                List<JSONObject> products = new ArrayList<>();
                for (Object p : chapter.getJSONArray("products")) {
                    JSONObject product = (JSONObject) p;
                    JSONObject item = new JSONObject(true);
                    item.put("id", product.getString("id"));
                    item.put("name", product.getString("name"));
                    item.put("buy", a != null && cat.opens(ledger, a, product.getString("id")) ? 1 : 0);
                    item.put("sale_price", product.getDoubleValue("sale_price"));
                    products.add(item);
                }
                row.put("products", products);
                rows.add(row);
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/sku/studyplan/evaluate", call -> {
            JSONObject c = cat.course(call.param("id"));
            if (c == null) {
                return PayRoutes.refuse("课程不存在");
            }
            return StandInServer.ok("rows", PayRoutes.slice(call, cat.reviews(ledger, c)));
        });
        s.route("pc/sku/studyplan/teacher/view", call -> {
            JSONObject c = cat.course(call.param("id"));
            JSONObject t = c == null ? null : cat.teacher(c.getString("teacher"));
            if (t == null) {
                return PayRoutes.refuse("课程不存在");
            }
            return StandInServer.ok("rows", teacherRow(s, t));
        });
    }

    static JSONObject teacherRow(StandInServer s, JSONObject t) {
        JSONObject r = new JSONObject(true);
        r.put("teacher_name", t.getString("teacher_name"));
        r.put("teacher_picture", s.url(t.getString("teacher_picture")));
        r.put("teacher_message", t.getString("teacher_message"));
        return r;
    }

    // ------------------------------------------------------------------ learning plans

    /** The account's progress in the course: studied lessons over all lessons, as "NN%". */
    static int progress(Catalogue cat, PayRoutes.Ledger ledger, Store.Account a, JSONObject c) {
        List<String> all = cat.productIds(c);
        if (all.isEmpty()) {
            return 0;
        }
        Set<String> studied = PayRoutes.Ledger.set(ledger.studied, a);
        int done = 0;
        for (String id : all) {
            if (studied.contains(id)) {
                done++;
            }
        }
        return done * 100 / all.size();
    }

    private static void registerPlans(StandInServer s, Catalogue cat, PayRoutes.Ledger ledger) {
        s.route("pc/user/study/plan/add/plan", call -> {
            Store.Account a = call.user();
            JSONObject c = cat.course(call.param("studyplan"));
            if (c == null) {
                return PayRoutes.refuse("课程不存在");
            }
            if (!PayRoutes.Ledger.set(ledger.plans, a).add(c.getString("id"))) {
                return PayRoutes.refuse("该课程已在学习计划中");
            }
            return StandInServer.ok();
        });
        s.route("pc/user/study/plan/mine", call -> {
            Store.Account a = call.user();
            boolean finished = call.intParam("status", 0) == 1;
            List<JSONObject> rows = new ArrayList<>();
            for (String id : new ArrayList<>(PayRoutes.Ledger.set(ledger.plans, a))) {
                JSONObject c = cat.course(id);
                int rate = progress(cat, ledger, a, c);
                if ((rate >= 100) == finished) {
                    JSONObject r = new JSONObject(true);
                    r.put("id", id);
                    r.put("name", c.getString("name"));
                    r.put("picture", s.url(c.getString("picture")));
                    r.put("rate", rate + "%");
                    rows.add(r);
                }
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/user/study/plan/my/view", call -> {
            Store.Account a = call.user();
            String id = call.param("id");
            if (id == null || !PayRoutes.Ledger.set(ledger.plans, a).contains(id)) {
                return PayRoutes.refuse("学习计划不存在");
            }
            JSONObject c = cat.course(id);
            JSONObject rows = new JSONObject(true);
            rows.put("picture", s.url(c.getString("picture")));
            rows.put("description", c.getString("description"));
            rows.put("flagEvaluate", ledger.evaluations.getOrDefault(a.id, new LinkedHashMap<>()).containsKey(id) ? 1 : 0);
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/user/study/plan/delete/plan", call -> {
            Store.Account a = call.user();
            String id = call.param("id");
            if (id == null || !PayRoutes.Ledger.set(ledger.plans, a).remove(id)) {
                return PayRoutes.refuse("学习计划不存在");
            }
            return StandInServer.ok();
        });
        s.route("pc/user/study/plan/save/evaluate", call -> {
            Store.Account a = call.user();
            String id = call.param("id");
            if (id == null || !PayRoutes.Ledger.set(ledger.plans, a).contains(id)) {
                return PayRoutes.refuse("学习计划不存在");
            }
            int score = call.intParam("score", 0);
            String content = call.param("content", "").trim();
            if (score < 1 || score > 5) {
                return PayRoutes.refuse("请选择1到5星评分");
            }
            if (content.isEmpty()) {
                return PayRoutes.refuse("请填写评价内容");
            }
            Map<String, JSONObject> mine = ledger.evaluations.computeIfAbsent(a.id, k -> new java.util.concurrent.ConcurrentHashMap<>());
            JSONObject review = new JSONObject(true);
            review.put("user_name", a.name);
            review.put("user_picture", a.picture);
            review.put("content", content);
            review.put("score", String.valueOf(score));
            review.put("time", System.currentTimeMillis());
            if (mine.putIfAbsent(id, review) != null) {
                return PayRoutes.refuse("您已评价过该课程");
            }
            return StandInServer.ok();
        });
        s.route("pc/user/his/study/last/study", call -> {
            Store.Account a = call.user();
            List<String> studied = new ArrayList<>(PayRoutes.Ledger.set(ledger.studied, a));
            studied.retainAll(cat.products.keySet());
            JSONObject o = StandInServer.ok();
            if (!studied.isEmpty()) {
                String id = studied.get(studied.size() - 1);
                JSONObject p = cat.products.get(id);
                JSONObject c = cat.courseOfProduct.get(id);
                if (p != null) {
                    o.put("productId", id);
                    o.put("productName", p.getString("name"));
                    o.put("productPicture", s.url(c.getString("picture")));
                    o.put("appPath", p.getString("appPath"));
                    o.put("yxEngModel", p.getString("yxEngModel"));
                }
            }
            return o;
        });
    }

    // ------------------------------------------------------------------ legacy catalogue and cart

    /**
     * Whether the product lies under the module: its own module, or the subject module above it
     * (by its id, or by the id the legacy course list asks it by, "listModule" of data/subjects).
     */
    static boolean underModule(Catalogue cat, String module, String productId) {
        if (module == null || module.isEmpty() || "0".equals(module)) {
            return true;
        }
        JSONObject c = cat.courseOfProduct.get(productId);
        JSONObject subject = cat.s.find("subjects", c.getString("subject"));
        return module.equals(cat.products.get(productId).getString("module")) || module.equals(c.getString("subject"))
                || subject != null && module.equals(subject.getString("listModule"));
    }

    static String periodOf(StandInServer s, JSONObject course) {
        JSONObject g = s.find("grades", course.getString("grade"));
        return g == null ? null : g.getString("period");
    }

    private static void registerLegacy(StandInServer s, Catalogue cat, PayRoutes.Ledger ledger) {
        s.route("pc/sku/product/parent/null", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject sub : PayRoutes.items(s.data("subjects"))) {
                JSONObject r = option(sub.getString("id"), sub.getString("name"));
                r.put("courseTypeName", sub.getString("name"));
                rows.add(r);
            }
            JSONObject o = StandInServer.ok();
            o.put("modelName", "课程");
            o.put("rows", rows);
            return o;
        });
        s.route("pc/sku/product/module/children", call -> {
            String parent = call.param("moduleId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject m : PayRoutes.items(s.data("modules"))) {
                if (m.getString("parent").equals(parent)) {
                    JSONObject r = option(m.getString("id"), m.getString("name"));
                    r.put("courseTypeName", m.getString("courseTypeName"));
                    rows.add(r);
                }
            }
            return StandInServer.ok("rows", rows);
        });
        s.route("pc/sku/product/model/period", call -> {
            String module = call.param("id");
            String period = call.param("period");
            List<JSONObject> under = new ArrayList<>();
            for (String pid : cat.products.keySet()) {
                if (underModule(cat, module, pid)) {
                    under.add(cat.courseOfProduct.get(pid));
                }
            }
            List<JSONObject> inPeriod = new ArrayList<>();
            for (JSONObject c : under) {
                if (period == null || period.isEmpty() || period.equals(periodOf(s, c))) {
                    inPeriod.add(c);
                }
            }
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject m : PayRoutes.items(s.data("modules"))) {
                if (m.getString("parent").equals(module)) {
                    children.add(option(m.getString("id"), m.getString("name")));
                }
            }
            Set<String> periods = new LinkedHashSet<>();
            for (JSONObject c : under) {
                periods.add(periodOf(s, c));
            }
            List<JSONObject> periodRows = new ArrayList<>();
            for (JSONObject p : PayRoutes.items(s.data("periods"))) {
                if (periods.contains(p.getString("id"))) {
                    periodRows.add(option(p.getString("id"), p.getString("name")));
                }
            }
            JSONObject o = StandInServer.ok();
            o.put("models", children);
            o.put("children", children);
            o.put("periods", periodRows);
            o.put("grades", cat.options(inPeriod, "grade", "grades"));
            o.put("bookUps", cat.options(inPeriod, "volume", "volumes"));
            o.put("bookVersions", cat.options(inPeriod, "bookVersion", "versions"));
            return o;
        });
        s.route("pc/sku/product/get/new", call -> {
            List<JSONObject> found = new ArrayList<>();
            for (Map.Entry<String, JSONObject> e : cat.products.entrySet()) {
                JSONObject c = cat.courseOfProduct.get(e.getKey());
                String period = call.param("period");
                if (underModule(cat, call.param("module"), e.getKey())
                        && (period == null || period.isEmpty() || "0".equals(period) || period.equals(periodOf(s, c)))
                        && matches(call, "grade", c, "grade") && matches(call, "book", c, "volume")
                        && matches(call, "bookVersion", c, "bookVersion")) {
                    found.add(productRow(cat, ledger, e.getValue(), c));
                }
            }
            JSONObject o = StandInServer.ok();
            o.put("courseTotal", found.size());
            o.put("courseRows", PayRoutes.slice(call, found));
            return o;
        });
        s.route("pc/sku/product/product/message", call -> {
            String id = call.param("id");
            JSONObject p = id == null ? null : cat.products.get(id);
            JSONObject rows = new JSONObject(true);
            if (p != null) {
                JSONObject c = cat.courseOfProduct.get(id);
                rows.put("id", id);
                rows.put("name", p.getString("name"));
                rows.put("modelName", c.getString("name"));
                rows.put("picture", s.url(c.getString("picture")));
                rows.put("goldCount", p.getIntValue("goldCount"));
                rows.put("salePrice", p.getDoubleValue("sale_price"));
            } else {
                JSONObject c = cat.course(id);
                if (c == null) {
                    return PayRoutes.refuse("课程不存在");
                }
                Store.Account a = call.userOrNull();
                rows.put("id", id);
                rows.put("name", c.getString("name"));
                rows.put("modelName", c.getString("name"));
                rows.put("picture", s.url(c.getString("picture")));
                rows.put("goldCount", a == null ? c.getIntValue("goldCount") : cat.goldDue(ledger, a, c));
                rows.put("salePrice", c.getDoubleValue("salePrice"));
            }
            return StandInServer.ok("rows", rows);
        });

        s.route("pc/user/shop/cart/save", call -> {
            Store.Account a = call.user();
            String productId = call.param("productId");
            JSONObject p = productId == null ? null : cat.products.get(productId);
            if (p == null) {
                return PayRoutes.refuse("课程不存在");
            }
            if (cat.opens(ledger, a, productId)) {
                return PayRoutes.refuse("您已购买该课程");
            }
            int count = Math.max(1, call.intParam("productCount", 1));
            List<PayRoutes.Ledger.CartItem> cart = ledger.cart(a);
            synchronized (cart) {
                for (PayRoutes.Ledger.CartItem item : cart) {
                    if (item.productId.equals(productId)) {
                        item.count += count;
                        return StandInServer.ok();
                    }
                }
                PayRoutes.Ledger.CartItem item = new PayRoutes.Ledger.CartItem(ledger.nextId("C"), productId, count);
                cart.add(item);
                s.route("pc/user/shop/cart/delete/" + item.id, del -> {
                    Store.Account owner = del.user();
                    if (owner.id != a.id || !ledger.cart(owner).remove(item)) {
                        return PayRoutes.refuse("购物车中没有该课程");
                    }
                    return StandInServer.ok();
                });
            }
            return StandInServer.ok();
        });
        s.route("pc/user/shop/cart/list", call -> {
            Store.Account a = call.user();
            List<JSONObject> rows = new ArrayList<>();
            for (PayRoutes.Ledger.CartItem item : ledger.cart(a)) {
                JSONObject p = cat.products.get(item.productId);
                JSONObject c = cat.courseOfProduct.get(item.productId);
                JSONObject r = new JSONObject(true);
                r.put("id", item.id);
                r.put("productId", item.productId);
                r.put("productName", c.getString("name") + " " + p.getString("name"));
                r.put("picture", s.url(c.getString("picture")));
                r.put("price", String.format("%.2f", p.getDoubleValue("sale_price")));
                r.put("salePrice", p.getDoubleValue("sale_price"));
                r.put("productCount", item.count);
                r.put("choosed", item.chosen);
                rows.add(r);
            }
            JSONObject o = StandInServer.ok();
            o.put("count", rows.size());
            o.put("rows", rows);
            return o;
        });
        s.route("pc/user/shop/cart/update/count", call -> {
            Store.Account a = call.user();
            int count = call.intParam("count", 0);
            if (count < 1) {
                return PayRoutes.refuse("数量至少为1");
            }
            for (PayRoutes.Ledger.CartItem item : ledger.cart(a)) {
                if (item.id.equals(call.param("id"))) {
                    item.count = count;
                    return StandInServer.ok();
                }
            }
            return PayRoutes.refuse("购物车中没有该课程");
        });
        s.route("pc/user/shop/cart/balance/part", call -> {
            Store.Account a = call.user();
            List<String> chosen = PayRoutes.ids(call, "ids");
            List<String> valid = new ArrayList<>();
            for (PayRoutes.Ledger.CartItem item : ledger.cart(a)) {
                item.chosen = chosen.contains(item.id);
                if (item.chosen) {
                    valid.add(item.id);
                }
            }
            if (valid.isEmpty()) {
                return PayRoutes.refuse("请选择要结算的课程");
            }
            ledger.checkout.put(a.id, valid);
            return StandInServer.ok("ids", valid);
        });
        s.route("pc/user/shop/cart/kc/message", call -> {
            Store.Account a = call.user();
            List<String> ids = new ArrayList<>();
            for (PayRoutes.Ledger.CartItem item : ledger.cart(a)) {
                if (ledger.checkout.getOrDefault(a.id, new ArrayList<>()).contains(item.id)) {
                    ids.add(item.id);
                }
            }
            return StandInServer.ok("ids", ids);
        });
        s.route("pc/user/stu/pro/model/parent", call -> {
            Store.Account a = call.user();
            Set<String> subjects = new LinkedHashSet<>();
            for (String pid : cat.products.keySet()) {
                if (cat.opens(ledger, a, pid)) {
                    subjects.add(cat.courseOfProduct.get(pid).getString("subject"));
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject sub : PayRoutes.items(s.data("subjects"))) {
                if (subjects.contains(sub.getString("id"))) {
                    rows.add(option(sub.getString("id"), sub.getString("name")));
                }
            }
            return StandInServer.ok("rows", rows);
        });
    }

    static JSONObject productRow(Catalogue cat, PayRoutes.Ledger ledger, JSONObject p, JSONObject c) {
        String id = p.getString("id");
        int buyers = 0;
        for (Integer account : ledger.purchases.keySet()) {
            Set<String> bought = ledger.purchases.get(account);
            if (bought.contains(id) || bought.contains(c.getString("id"))) {
                buyers++;
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("id", id);
        r.put("productName", c.getString("name") + " " + p.getString("name"));
        r.put("picture", cat.s.url(c.getString("picture")));
        r.put("buyCount", String.valueOf(buyers));
        r.put("salePrice", String.format("%.2f", p.getDoubleValue("sale_price")));
        r.put("price", String.format("%.2f", p.getDoubleValue("sale_price")));
        return r;
    }

    // ------------------------------------------------------------------ placing course orders

    static JSONObject line(String name, String picture) {
        JSONObject l = new JSONObject(true);
        l.put("name", name);
        l.put("picture", picture);
        return l;
    }

    static JSONObject orderAnswer(PayRoutes.Ledger.Order o) {
        JSONObject r = StandInServer.ok();
        r.put("goodsOrderId", o.id);
        r.put("flag_zero", o.gold == 0 ? 0 : 1);
        r.put("flagBeans", 0);
        return r;
    }

    private static void registerOrders(StandInServer s, Catalogue cat, PayRoutes.Ledger ledger) {
        // one lesson (product) of a course
        s.route("pc/sku/goods/order/course/buy", call -> {
            Store.Account a = call.user();
            String id = call.param("id");
            JSONObject p = id == null ? null : cat.products.get(id);
            if (p == null) {
                return PayRoutes.refuse("课程不存在");
            }
            if (cat.opens(ledger, a, id)) {
                return PayRoutes.refuse("您已购买该课程");
            }
            JSONObject c = cat.courseOfProduct.get(id);
            List<String> items = new ArrayList<>();
            items.add(id);
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(c.getString("name") + " " + p.getString("name"), s.url(c.getString("picture"))));
            return orderAnswer(PayRoutes.place(s, a, "course", items, lines, new ArrayList<>(),
                    p.getIntValue("goldCount"), p.getDoubleValue("sale_price"), p.getString("name")));
        });
        // the whole course (learning plan)
        s.route("pc/sku/goods/order/study/buy", call -> {
            Store.Account a = call.user();
            JSONObject c = cat.course(call.param("studyPlan"));
            if (c == null) {
                return PayRoutes.refuse("课程不存在");
            }
            if (cat.missing(ledger, a, c).isEmpty()) {
                return PayRoutes.refuse("您已购买该课程的全部内容");
            }
            int gold = cat.goldDue(ledger, a, c);
            List<String> items = new ArrayList<>();
            items.add(c.getString("id"));
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(c.getString("name"), s.url(c.getString("picture"))));
            double price = c.getIntValue("goldCount") == 0 ? 0 : c.getDoubleValue("salePrice") * gold / c.getIntValue("goldCount");
            return orderAnswer(PayRoutes.place(s, a, "course", items, lines, new ArrayList<>(), gold, price, c.getString("name")));
        });
        // cart items
        s.route("pc/user/shop/cart/order/part", call -> {
            Store.Account a = call.user();
            List<String> chosen = PayRoutes.ids(call, "ids");
            List<String> items = new ArrayList<>();
            List<String> cartItems = new ArrayList<>();
            List<JSONObject> lines = new ArrayList<>();
            int gold = 0;
            double price = 0;
            for (PayRoutes.Ledger.CartItem item : ledger.cart(a)) {
                if (chosen.contains(item.id) && !cat.opens(ledger, a, item.productId)) {
                    JSONObject p = cat.products.get(item.productId);
                    JSONObject c = cat.courseOfProduct.get(item.productId);
                    items.add(item.productId);
                    cartItems.add(item.id);
                    lines.add(line(c.getString("name") + " " + p.getString("name"), s.url(c.getString("picture"))));
                    gold += p.getIntValue("goldCount");
                    price += p.getDoubleValue("sale_price");
                }
            }
            if (items.isEmpty()) {
                return PayRoutes.refuse("请选择要结算的课程");
            }
            return orderAnswer(PayRoutes.place(s, a, "course", items, lines, cartItems, gold, price,
                    lines.size() == 1 ? lines.get(0).getString("name") : "课程 " + lines.size() + " 件"));
        });
    }
}
