// Part of the stand-in backend (see StandInServer): the home feed (banners, activity ticker, hot
// plans, classes and public lessons, read from the data CourseRoutes and LiveRoutes serve), the
// pictures those items name, the city from coordinates and my messages. The course lists and search
// are CourseRoutes'.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class HomeRoutes {
    /** The farthest a city of data "cities" may be from the coordinates and still be answered, in km. */
    private static final double CITY_RADIUS_KM = 150;
    /** The ticker's length. */
    private static final int TICKER_SIZE = 10;
    /** The data files whose items name pictures (static/...), and the field that names them. */
    private static final String[][] PICTURES = {
            {"banners", "picture"}, {"courses", "picture"}, {"classes", "picture"}, {"lives", "picture"},
            {"teachers", "teacher_picture"}};
    /** The size of a served picture, in pixels. */
    private static final int PICTURE_WIDTH = 64;
    private static final int PICTURE_HEIGHT = 40;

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
                o.put("picture", s.url(b.getString("picture")));
                o.put("click", b.getIntValue("click"));
                String path = b.getString("path");
                o.put("path", path == null || path.isEmpty() ? "" : s.url(path));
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

        // Lesson.getHotLearnPlan: the micro-class plans most learners follow (data "courses", kind micro).
        s.route("pc/sku/studyplan/index", call -> {
            CourseRoutes.Catalogue cat = CourseRoutes.catalogue(s);
            PayRoutes.Ledger ledger = PayRoutes.ledger(s);
            List<JSONObject> plans = cat.of("micro", c -> true);
            plans.sort(Comparator.comparingInt((JSONObject c) -> cat.users(ledger, c)).reversed());
            JSONArray rows = new JSONArray();
            for (JSONObject c : limit(plans, call.intParam("limit", plans.size()))) {
                rows.add(cat.row(ledger, c));
            }
            return StandInServer.ok("rows", rows);
        });

        // Class.getHotClass (with limit) and Class.getExcellentClassDetail (without), one path:
        // the classes with the most members, in the rows of the class list.
        s.route("pc/class/index/hot", call -> {
            PayRoutes.Ledger ledger = PayRoutes.ledger(s);
            List<JSONObject> classes = items(s, "classes");
            classes.sort(Comparator.comparingInt((JSONObject c) -> LiveRoutes.members(ledger, c)).reversed());
            Store.Account me = call.userOrNull();
            JSONArray rows = new JSONArray();
            for (JSONObject c : limit(classes, call.intParam("limit", classes.size()))) {
                rows.add(LiveRoutes.classRow(s, ledger, c, me));
            }
            return StandInServer.ok("classRows", rows);
        });

        // PublishCourse.getHotPublishCourse: the public lessons not over yet with the most viewers.
        s.route("pc/live/index/hot", call -> {
            PayRoutes.Ledger ledger = PayRoutes.ledger(s);
            long now = System.currentTimeMillis();
            List<LiveRoutes.Live> lives = new ArrayList<>();
            for (LiveRoutes.Live l : LiveRoutes.schedule(s).values()) {
                if (l.end > now) {
                    lives.add(l);
                }
            }
            lives.sort(Comparator.comparingInt((LiveRoutes.Live l) -> viewers(ledger, l)).reversed());
            JSONArray rows = new JSONArray();
            for (LiveRoutes.Live l : limit(lives, call.intParam("limit", lives.size()))) {
                JSONObject t = s.find("teachers", l.data.getString("teacher"));
                JSONObject o = new JSONObject(true);
                o.put("id", l.id());
                o.put("name", l.data.getString("name"));
                o.put("picture", s.url(l.data.getString("picture")));
                o.put("users", viewers(ledger, l));
                o.put("teacherName", t == null ? "" : t.getString("teacher_name"));
                o.put("teacherPicture", t == null ? "" : s.url(t.getString("teacher_picture")));
                o.put("startTime", LiveRoutes.time(l.start));
                rows.add(o);
            }
            return StandInServer.ok("liveRows", rows);
        });

        // The pictures the feed's items name: each a PNG of one colour, taken from its path.
        for (String[] source : PICTURES) {
            for (JSONObject item : items(s, source[0])) {
                String path = item.getString(source[1]);
                if (path != null && path.startsWith("static/")) {
                    byte[] png = png(PICTURE_WIDTH, PICTURE_HEIGHT, path.hashCode() & 0xFFFFFF);
                    s.route(path, call -> png);
                }
            }
        }

        // Address.address: the reverse geocoder the app asks with ?location=LAT,LNG (Baidu's shape:
        // status 0 and result.addressComponent, or status 1 when the coordinates can't be read).
        StandInServer.Handler geocoder = call -> reverseGeocode(s, call.param("location", ""));
        s.route("geocoder/v2/", geocoder);
        s.route("geocoder/v2", geocoder);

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

    /** The viewers of a live lesson as its lists count them: those of the data plus the bookings. */
    private static int viewers(PayRoutes.Ledger ledger, LiveRoutes.Live l) {
        return l.data.getIntValue("users") + LiveRoutes.bookings(ledger, l.id());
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

    /** A PNG of the given size filled with one colour (0xRRGGBB). */
    static byte[] png(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                byte[] line = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    line[1 + x * 3] = (byte) (rgb >> 16);
                    line[2 + x * 3] = (byte) (rgb >> 8);
                    line[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) {
                    z.write(line);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height)
                    .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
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
}
