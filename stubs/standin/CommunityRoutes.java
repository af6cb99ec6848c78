// Part of the stand-in backend (see StandInServer): the study community — groups, posts, likes,
// replies and the user's own posts and replies. Groups and the first posts come from
// data/community_groups.json and data/community_posts.json; everything users post is kept in
// memory.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommunityRoutes {

    private static final Map<StandInServer, CommunityRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** A post. authorId is 0 for the posts the data brings. */
    public static final class Post {
        public final String id;
        public final String groupId;
        public final String name;
        public final String content;
        public final int authorId;
        final String authorName;
        final String authorPicture;
        public final int stick;
        public final long time;
        final int seededGoods;
        final Set<Integer> likes = ConcurrentHashMap.newKeySet();
        final List<String> images = new CopyOnWriteArrayList<>();

        Post(String id, String groupId, String name, String content, int authorId, String authorName,
             String authorPicture, int stick, long time, int seededGoods) {
            this.id = id;
            this.groupId = groupId;
            this.name = name;
            this.content = content;
            this.authorId = authorId;
            this.authorName = authorName;
            this.authorPicture = authorPicture;
            this.stick = stick;
            this.time = time;
            this.seededGoods = seededGoods;
        }

        public int goodCount() {
            return seededGoods + likes.size();
        }
    }

    /** A reply to a post (parentId null) or to another reply. */
    public static final class Eval {
        public final String id;
        public final String noteId;
        public final String parentId;
        public final int authorId;
        final String authorName;
        final String authorPicture;
        public final String content;
        public final long time;

        Eval(String id, String noteId, String parentId, int authorId, String authorName, String authorPicture,
             String content, long time) {
            this.id = id;
            this.noteId = noteId;
            this.parentId = parentId;
            this.authorId = authorId;
            this.authorName = authorName;
            this.authorPicture = authorPicture;
            this.content = content;
            this.time = time;
        }
    }

    private final StandInServer server;
    private final List<Post> posts = new CopyOnWriteArrayList<>();
    private final List<Eval> evals = new CopyOnWriteArrayList<>();
    /** Uploaded post images by id. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private CommunityRoutes(StandInServer server) {
        this.server = server;
        for (Object o : server.data("community_posts")) {
            JSONObject p = (JSONObject) o;
            Post post = new Post(p.getString("id"), p.getString("groupId"), p.getString("name"), p.getString("content"), 0,
                    p.getString("userName"), p.getString("userPicture"), p.getIntValue("stick"), millis(p.getString("time")),
                    p.getIntValue("goodCount"));
            JSONArray imgs = p.getJSONArray("imgs");
            if (imgs != null) {
                for (Object img : imgs) {
                    post.images.add(String.valueOf(img));
                }
            }
            posts.add(post);
            JSONArray seeded = p.getJSONArray("evals");
            for (int i = 0; seeded != null && i < seeded.size(); i++) {
                JSONObject e = seeded.getJSONObject(i);
                Eval top = new Eval(post.id + "-" + (i + 1), post.id, null, 0, e.getString("userName"), e.getString("userPicture"),
                        e.getString("content"), millis(e.getString("time")));
                evals.add(top);
                JSONArray children = e.getJSONArray("children");
                for (int j = 0; children != null && j < children.size(); j++) {
                    JSONObject c = children.getJSONObject(j);
                    evals.add(new Eval(top.id + "-" + (j + 1), post.id, top.id, 0, c.getString("userName"), c.getString("userPicture"),
                            c.getString("content"), millis(c.getString("time"))));
                }
            }
        }
    }

    public static CommunityRoutes of(StandInServer server) {
        return INSTANCES.get(server);
    }

    /** The posts of a group (all groups for null), sticky ones first, then newest first. */
    public List<Post> posts(String groupId) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts) {
            if (groupId == null || p.groupId.equals(groupId)) {
                list.add(p);
            }
        }
        list.sort((x, y) -> x.stick != y.stick ? y.stick - x.stick : Long.compare(y.time, x.time));
        return list;
    }

    /** Posts in a group as the account (what the app's post screen does); the new post. */
    public Post post(Store.Account a, String groupId, String name, String content) {
        Post post = new Post(String.valueOf(server.store.nextId()), groupId, name, content, a.id, a.name, a.picture,
                0, System.currentTimeMillis(), 0);
        posts.add(post);
        postRoutes(post.id);
        return post;
    }

    /** Replies to a post (parentId null) or to one of its replies as the account; the new reply. */
    public Eval reply(Store.Account a, String noteId, String parentId, String content) {
        Eval e = new Eval(String.valueOf(server.store.nextId()), noteId, parentId, a.id, a.name, a.picture, content,
                System.currentTimeMillis());
        evals.add(e);
        return e;
    }

    /** The replies to the post, oldest first. */
    public List<Eval> replies(String noteId) {
        List<Eval> list = new ArrayList<>();
        for (Eval e : evals) {
            if (e.noteId.equals(noteId)) {
                list.add(e);
            }
        }
        return list;
    }

    static void register(StandInServer s) {
        CommunityRoutes c = new CommunityRoutes(s);
        INSTANCES.put(s, c);
        c.routes();
    }

    private void routes() {
        StandInServer s = server;

        // 圈子
        s.route("pc/community/group", call -> StandInServer.ok("rows", s.data("community_groups")));

        // 某个圈子的话题
        s.route("pc/community/note/by/group", call -> {
            JSONObject group = s.find("community_groups", call.param("id"));
            if (group == null) {
                return ClassRoutes.refuse("圈子不存在");
            }
            return noteList(call, posts(group.getString("id")), group.getString("name"));
        });

        // 全部话题, optionally those whose title or text holds a keyword
        s.route("pc/community/today/note", call -> {
            String keyword = call.param("keyword", call.param("name", call.param("content", ""))).trim();
            List<Post> list = new ArrayList<>();
            for (Post p : posts(null)) {
                if (keyword.isEmpty() || p.name.contains(keyword) || ClassRoutes.plain(p.content).contains(keyword)) {
                    list.add(p);
                }
            }
            return noteList(call, list, "全部");
        });

        // 发表话题
        s.route("pc/community/send/note", call -> {
            Store.Account a = call.user();
            String name = call.param("name", "").trim();
            String content = call.param("content", "").trim();
            JSONObject group = s.find("community_groups", call.param("groupId"));
            if (name.isEmpty()) {
                return ClassRoutes.refuse("请输入标题");
            }
            if (content.isEmpty()) {
                return ClassRoutes.refuse("请输入内容");
            }
            if (group == null) {
                return ClassRoutes.refuse("请选择圈子");
            }
            Post post = new Post(String.valueOf(s.store.nextId()), group.getString("id"), name, content, a.id, a.name, a.picture,
                    0, System.currentTimeMillis(), 0);
            for (List<byte[]> files : call.files.values()) {
                for (byte[] f : files) {
                    if (f.length > 0) {
                        String imageId = String.valueOf(s.store.nextId());
                        images.put(imageId, f);
                        post.images.add(s.baseUrl() + "pc/community/image?id=" + imageId);
                    }
                }
            }
            posts.add(post);
            postRoutes(post.id);
            TestRoutes.track(s, a, "在" + group.getString("name") + "发表话题：" + name);
            return StandInServer.ok();
        });

        // 话题图片
        s.route("pc/community/image", call -> {
            byte[] img = images.get(call.param("id", ""));
            return img == null ? ClassRoutes.refuse("图片不存在") : img;
        });

        // 话题详情, 话题回复列表, 点赞: the post id is the last path segment
        for (String prefix : new String[]{"pc/community/note/content", "pc/community/eval/evals", "pc/community/good"}) {
            s.route(prefix, call -> ClassRoutes.refuse("话题不存在"));
        }
        for (Post p : posts) {
            postRoutes(p.id);
        }

        // 回复话题 (noteId) 或回复某条回复 (evalId)
        s.route("pc/community/eval/save/eval", call -> {
            Store.Account a = call.user();
            String content = call.param("content", "").trim();
            Post post = post(call.param("noteId"));
            if (post == null) {
                return ClassRoutes.refuse("话题不存在");
            }
            if (content.isEmpty()) {
                return ClassRoutes.refuse("请输入回复内容");
            }
            String parentId = call.param("evalId", "");
            if (!parentId.isEmpty()) {
                Eval parent = eval(parentId);
                if (parent == null || !parent.noteId.equals(post.id)) {
                    return ClassRoutes.refuse("回复不存在");
                }
                // a reply to a reply joins the thread of the top-level reply
                parentId = parent.parentId == null ? parent.id : parent.parentId;
            }
            evals.add(new Eval(String.valueOf(s.store.nextId()), post.id, parentId.isEmpty() ? null : parentId, a.id, a.name,
                    a.picture, content, System.currentTimeMillis()));
            TestRoutes.track(s, a, "回复了话题：" + post.name);
            return StandInServer.ok();
        });

        // 我的帖子
        s.route("pc/community/my/note", call -> {
            Store.Account a = call.user();
            List<JSONObject> list = new ArrayList<>();
            List<Post> all = new ArrayList<>(posts);
            all.sort((x, y) -> Long.compare(y.time, x.time));
            for (Post p : all) {
                if (p.authorId == a.id) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", p.id);
                    row.put("name", p.name);
                    row.put("time", ClassRoutes.time(p.time));
                    list.add(row);
                }
            }
            JSONObject o = StandInServer.ok();
            o.put("name", a.name);
            o.put("picture", a.picture);
            o.put("total", list.size());
            o.put("rows", ClassRoutes.page(call, list));
            return o;
        });

        // 删除我的帖子
        s.route("pc/community/mynote/delete", call -> {
            Store.Account a = call.user();
            Post p = post(call.param("id"));
            if (p == null || p.authorId != a.id) {
                return ClassRoutes.refuse("只能删除自己的帖子");
            }
            posts.remove(p);
            evals.removeIf(e -> e.noteId.equals(p.id));
            return StandInServer.ok();
        });

        // 回复我的: others' replies to my posts and to my replies
        s.route("pc/community/eval/my/to/eval/note", call -> {
            Store.Account a = call.user();
            List<JSONObject> list = new ArrayList<>();
            for (Eval e : newestFirst()) {
                Post p = post(e.noteId);
                if (e.authorId == a.id || p == null) {
                    continue;
                }
                Eval parent = e.parentId == null ? null : eval(e.parentId);
                boolean toMe = parent == null ? p.authorId == a.id : parent.authorId == a.id;
                if (!toMe) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("noteId", p.id);
                row.put("name", p.name);
                row.put("username", e.authorName);
                row.put("userPicture", e.authorPicture);
                row.put("time", ClassRoutes.time(e.time));
                row.put("content", e.content);
                row.put("studyReplyChildBeen", children(e.parentId == null ? e.id : null, "evalTime"));
                list.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("total", list.size());
            o.put("rows", ClassRoutes.page(call, list));
            return o;
        });

        // 我的回复
        s.route("pc/community/eval/my/eval/note", call -> {
            Store.Account a = call.user();
            List<JSONObject> list = new ArrayList<>();
            for (Eval e : newestFirst()) {
                Post p = post(e.noteId);
                if (e.authorId != a.id || p == null) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", e.id);
                row.put("noteId", p.id);
                row.put("name", p.name);
                row.put("username", a.name);
                row.put("userPicture", a.picture);
                row.put("time", ClassRoutes.time(e.time));
                row.put("content", e.content);
                row.put("studyMyReplyChildBeen", children(e.parentId == null ? e.id : null, "time"));
                list.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("total", list.size());
            o.put("rows", ClassRoutes.page(call, list));
            return o;
        });

        // 删除我的回复 (and the replies under it)
        s.route("pc/community/eval/myeval/delete", call -> {
            Store.Account a = call.user();
            Eval e = eval(call.param("id"));
            if (e == null || e.authorId != a.id) {
                return ClassRoutes.refuse("只能删除自己的回复");
            }
            evals.removeIf(x -> x.id.equals(e.id) || e.id.equals(x.parentId));
            return StandInServer.ok();
        });
    }

    /** Routes of one post: its detail, its replies and liking it. */
    private void postRoutes(String id) {
        StandInServer s = server;
        s.route("pc/community/note/content/" + id, call -> {
            Post p = post(id);
            if (p == null) {
                return ClassRoutes.refuse("话题已删除");
            }
            JSONObject row = new JSONObject(true);
            row.put("name", p.name);
            row.put("username", p.authorName);
            row.put("userPicture", p.authorPicture);
            row.put("goodCount", String.valueOf(p.goodCount()));
            row.put("evalCount", String.valueOf(evalCount(p.id)));
            row.put("content", p.content + imagesHtml(p));
            return StandInServer.ok("rows", row);
        });
        s.route("pc/community/eval/evals/" + id, call -> {
            Post p = post(id);
            if (p == null) {
                return ClassRoutes.refuse("话题已删除");
            }
            List<JSONObject> list = new ArrayList<>();
            List<Eval> top = new ArrayList<>();
            for (Eval e : evals) {
                if (e.noteId.equals(p.id) && e.parentId == null) {
                    top.add(e);
                }
            }
            boolean desc = "DESC".equalsIgnoreCase(call.param("desc", ""));
            top.sort((x, y) -> desc ? Long.compare(y.time, x.time) : Long.compare(x.time, y.time));
            for (Eval e : top) {
                JSONObject row = new JSONObject(true);
                row.put("id", e.id);
                row.put("username", e.authorName);
                row.put("userPicture", e.authorPicture);
                row.put("evalTime", ClassRoutes.time(e.time));
                row.put("content", e.content);
                row.put("children", children(e.id, "evalTime"));
                list.add(row);
            }
            JSONObject o = StandInServer.ok();
            o.put("total", list.size());
            o.put("rows", ClassRoutes.page(call, list));
            return o;
        });
        s.route("pc/community/good/" + id, call -> {
            Store.Account a = call.user();
            Post p = post(id);
            if (p == null) {
                return ClassRoutes.refuse("话题已删除");
            }
            if (!p.likes.add(a.id)) {
                return ClassRoutes.refuse("您已经点过赞了");
            }
            return StandInServer.ok();
        });
    }

    private JSONObject noteList(StandInServer.Call call, List<Post> list, String groupName) {
        List<JSONObject> rows = new ArrayList<>();
        for (Post p : list) {
            JSONObject row = new JSONObject(true);
            row.put("id", p.id);
            row.put("stick", p.stick);
            row.put("name", p.name);
            row.put("userName", p.authorName);
            row.put("userPicture", p.authorPicture);
            row.put("commentCount", String.valueOf(evalCount(p.id)));
            row.put("goodCount", String.valueOf(p.goodCount()));
            JSONArray imgs = new JSONArray();
            for (String url : p.images) {
                JSONObject img = new JSONObject(true);
                img.put("imgsUrl", url);
                imgs.add(img);
            }
            row.put("imgs", imgs);
            rows.add(row);
        }
        JSONObject o = StandInServer.ok();
        o.put("groupName", groupName);
        o.put("total", rows.size());
        o.put("rows", ClassRoutes.page(call, rows));
        return o;
    }

    /** The replies under a top-level reply, oldest first, with the time under the given key. */
    private JSONArray children(String parentId, String timeKey) {
        JSONArray rows = new JSONArray();
        if (parentId == null) {
            return rows;
        }
        for (Eval c : evals) {
            if (parentId.equals(c.parentId)) {
                JSONObject row = new JSONObject(true);
                row.put("userName", c.authorName);
                row.put("userPicture", c.authorPicture);
                row.put(timeKey, ClassRoutes.time(c.time));
                row.put("content", c.content);
                rows.add(row);
            }
        }
        return rows;
    }

    private List<Eval> newestFirst() {
        List<Eval> list = new ArrayList<>(evals);
        list.sort((x, y) -> Long.compare(y.time, x.time));
        return list;
    }

    private int evalCount(String noteId) {
        int n = 0;
        for (Eval e : evals) {
            if (e.noteId.equals(noteId)) {
                n++;
            }
        }
        return n;
    }

    private Post post(String id) {
        for (Post p : posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    private Eval eval(String id) {
        for (Eval e : evals) {
            if (e.id.equals(id)) {
                return e;
            }
        }
        return null;
    }

    private static String imagesHtml(Post p) {
        StringBuilder b = new StringBuilder();
        for (String url : p.images) {
            b.append("<p><img src=\"").append(url).append("\"/></p>");
        }
        return b.toString();
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalStateException("community data: bad time " + time, e);
        }
    }
}
