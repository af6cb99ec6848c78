// Part of the stand-in backend (see StandInServer): the home feed (banners, activity ticker, hot
// plans, classes and public lessons), the city from coordinates, course search and my messages.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class HomeRoutes {
    /** The farthest a city of data "cities" may be from the coordinates and still be answered, in km. */
    private static final double CITY_RADIUS_KM = 150;
    /** The ticker's length. */
    private static final int TICKER_SIZE = 10;

    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;

        // Lesson.mainBanner
        s.route("pc/banner/get/banner/app", call -> {
            List<JSONObject> banners = items(s, "banners");
            banners.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
            JSONArray rows = new JSONArray();
            for (JSONObject b : banners) {
                JSONObject o = new JSONObject(true);
                o.put("picture", url(s, b.getString("picture")));
                o.put("click", b.getIntValue("click"));
                String path = b.getString("path");
                o.put("path", path == null || path.isEmpty() ? "" : url(s, path));
                rows.add(o);
            }
            return StandInServer.ok("bannerRows", rows);
        });

        // Lesson.mainDt: the newest members first, then the other activity lines.
        s.route("pc/user/sign/in/dt", call -> {
            JSONArray rows = new JSONArray();
            List<Store.Account> members = new ArrayList<>(store.accounts.values());
            members.sort(Comparator.comparingInt((Store.Account a) -> a.id).reversed());
            for (Store.Account a : members) {
                if (rows.size() >= TICKER_SIZE / 2) {
                    break;
                }
                rows.add(ticker(a.name, "刚刚加入了云学"));
            }
            for (JSONObject d : items(s, "dt")) {
                if (rows.size() >= TICKER_SIZE) {
                    break;
                }
                rows.add(ticker(d.getString("username"), d.getString("content")));
            }
            return StandInServer.ok("rows", rows);
        });

        // Lesson.getHotLearnPlan: the micro-class plans most learners follow.
        s.route("pc/sku/studyplan/index", call -> {
            List<JSONObject> plans = courses(s, "wkt");
            plans.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("users")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject c : limit(plans, call.intParam("limit", plans.size()))) {
                rows.add(course(s, c));
            }
            return StandInServer.ok("rows", rows);
        });

        // Class.getHotClass (with limit) and Class.getExcellentClassDetail (without), one path.
        s.route("pc/class/index/hot", call -> {
            List<JSONObject> classes = items(s, "classes");
            classes.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("users")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject c : limit(classes, call.intParam("limit", classes.size()))) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("name", c.getString("name"));
                o.put("picture", url(s, c.getString("picture")));
                o.put("teacher_name", c.getString("teacherName"));
                o.put("teacherName", c.getString("teacherName"));
                o.put("teacherPicture", url(s, c.getString("teacherPicture")));
                o.put("users", c.getIntValue("users"));
                o.put("evaluate_count", c.getString("evaluate_count"));
                o.put("score", c.getFloatValue("score"));
                o.put("status", c.getIntValue("users") >= c.getIntValue("capacity") ? 1 : 2);
                o.put("startTime", c.getString("startTime"));
                rows.add(o);
            }
            return StandInServer.ok("classRows", rows);
        });

        // PublishCourse.getHotPublishCourse: the public lessons with the most viewers.
        s.route("pc/live/index/hot", call -> {
            List<JSONObject> lives = items(s, "lives");
            lives.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("users")).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject c : limit(lives, call.intParam("limit", lives.size()))) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("name", c.getString("name"));
                o.put("picture", url(s, c.getString("picture")));
                o.put("users", c.getIntValue("users"));
                o.put("teacherName", c.getString("teacherName"));
                o.put("teacherPicture", url(s, c.getString("teacherPicture")));
                o.put("startTime", c.getString("startTime"));
                rows.add(o);
            }
            return StandInServer.ok("liveRows", rows);
        });

        // Address.address: the reverse geocoder the app asks with ?location=LAT,LNG (Baidu's shape:
        // status 0 and result.addressComponent, or status 1 when the coordinates can't be read).
        StandInServer.Handler geocoder = call -> reverseGeocode(s, call.param("location", ""));
        s.route("geocoder/v2/", geocoder);
        s.route("geocoder/v2", geocoder);

        // WeiKeTang.getTBJCList / Lesson.getTBJCList: synchronized-textbook courses.
        s.route("pc/sku/studyplan/syn/course", call -> courseList(s, call, "tbjc"));
        // WeiKeTang.getWKTList: micro-classes.
        s.route("pc/sku/studyplan/wei/course", call -> courseList(s, call, "wkt"));

        // Self.getMyMessageList: the notices to everyone, and the logged-in user's own, newest first.
        s.route("pc/activity/advice", call -> {
            List<JSONObject> all = new ArrayList<>();
            Store.Account me = call.userOrNull();
            if (me != null) {
                // newest first, so that the stable sort below keeps same-minute notices in that order
                List<Store.Notice> notices = new ArrayList<>(me.notices);
                for (int i = notices.size() - 1; i >= 0; i--) {
                    all.add(message(notices.get(i).name, notices.get(i).startTime));
                }
            }
            for (JSONObject m : items(s, "messages")) {
                all.add(message(m.getString("name"), m.getString("startTime")));
            }
            all.sort(Comparator.comparing((JSONObject m) -> m.getString("startTime")).reversed());
            return StandInServer.ok("rows", all);
        });
    }

    /**
     * A page of courses of one kind. name: text the title must contain; subject, grade,
     * bookVersion, model: ids (model may list several, comma-separated; empty or "0" is any);
     * type: 0 as listed, 1 by learners, 2 by rating, asc "asc" or "desc" (default); page (from 0)
     * and limit. total counts every match.
     */
    private static JSONObject courseList(StandInServer s, StandInServer.Call call, String kind) {
        String text = call.param("name", "").trim().toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : courses(s, kind)) {
            if (!text.isEmpty() && !c.getString("name").toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            if (matches(call.param("subject"), c, "subjectId") && matches(call.param("grade"), c, "gradeId")
                    && matches(call.param("bookVersion"), c, "bookVersionId") && matches(call.param("model"), c, "modelId")) {
                found.add(c);
            }
        }
        Comparator<JSONObject> order = null;
        switch (call.intParam("type", 0)) {
            case 1:
                order = Comparator.comparingInt(c -> c.getIntValue("users"));
                break;
            case 2:
                order = Comparator.comparingDouble(c -> c.getDoubleValue("score"));
                break;
            default:
                break;
        }
        if (order != null) {
            found.sort("asc".equals(call.param("asc")) ? order : order.reversed());
        }
        int limit = Math.max(1, call.intParam("limit", Math.max(1, found.size())));
        int from = Math.max(0, call.intParam("page", 0)) * limit;
        JSONArray rows = new JSONArray();
        for (int i = from; i < Math.min(found.size(), from + limit); i++) {
            rows.add(course(s, found.get(i)));
        }
        JSONObject o = StandInServer.ok();
        o.put("total", found.size());
        o.put("rows", rows);
        return o;
    }

    private static boolean matches(String wanted, JSONObject item, String key) {
        if (wanted == null || wanted.trim().isEmpty() || "0".equals(wanted.trim())) {
            return true;
        }
        return Arrays.asList(wanted.replace(" ", "").split(",")).contains(item.getString(key));
    }

    /** A course in the shape of HotLearnPlantBean (and XueXiJiHuaBean). */
    private static JSONObject course(StandInServer s, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("name", c.getString("name"));
        o.put("picture", url(s, c.getString("picture")));
        o.put("users", c.getIntValue("users"));
        o.put("comments", c.getIntValue("comments"));
        o.put("teacher_name", c.getString("teacher_name"));
        o.put("teacher_picture", url(s, c.getString("teacher_picture")));
        o.put("grade", c.getString("grade"));
        o.put("book_version", c.getString("book_version"));
        o.put("subject", c.getString("subject"));
        return o;
    }

    private static JSONObject reverseGeocode(StandInServer s, String location) {
        String[] latLng = location.split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latLng[0].trim());
            lng = Double.parseDouble(latLng[1].trim());
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            JSONObject o = new JSONObject(true);
            o.put("status", 1);
            o.put("message", "location 参数错误");
            return o;
        }
        JSONObject nearest = null;
        double best = CITY_RADIUS_KM;
        for (JSONObject c : items(s, "cities")) {
            double d = distanceKm(lat, lng, c.getDoubleValue("lat"), c.getDoubleValue("lng"));
            if (d <= best) {
                best = d;
                nearest = c;
            }
        }
        JSONObject component = new JSONObject(true);
        component.put("province", nearest == null ? "" : nearest.getString("province"));
        component.put("city", nearest == null ? "未知城市" : nearest.getString("city"));
        component.put("district", nearest == null ? "" : nearest.getString("district"));
        JSONObject result = new JSONObject(true);
        result.put("addressComponent", component);
        JSONObject o = new JSONObject(true);
        o.put("status", 0);
        o.put("result", result);
        return o;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JSONObject ticker(String username, String content) {
        JSONObject o = new JSONObject(true);
        o.put("username", username);
        o.put("content", content);
        return o;
    }

    private static JSONObject message(String name, String startTime) {
        JSONObject o = new JSONObject(true);
        o.put("name", name);
        o.put("startTime", startTime);
        return o;
    }

    /** The courses of data "courses" of one kind ("tbjc" or "wkt"), in file order. */
    private static List<JSONObject> courses(StandInServer s, String kind) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : items(s, "courses")) {
            if (kind.equals(c.getString("kind"))) {
                list.add(c);
            }
        }
        return list;
    }

    /** A modifiable copy of the items of a data file. */
    private static List<JSONObject> items(StandInServer s, String name) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.data(name)) {
            list.add((JSONObject) o);
        }
        return list;
    }

    private static <T> List<T> limit(List<T> list, int n) {
        return n <= 0 || n >= list.size() ? list : list.subList(0, n);
    }

    /** A data path made absolute against the stand-in's base URL. */
    private static String url(StandInServer s, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return s.baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
