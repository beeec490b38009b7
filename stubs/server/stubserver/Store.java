/*
 * Part of the stand-in server (see StubServer): its in-memory state, seeded from seed.json, and the
 * endpoints of both APIs, each answer computed from that state and the request.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import static stubserver.StubServer.FORUM;
import static stubserver.StubServer.INFO;
import static stubserver.StubServer.obj;

public class Store {
    public static final String IMG = "http://img.example/img/";
    public static final String UPLOAD = "http://img.example/upload/";

    public static class User {
        public int uid;
        public String email, password, nickname, avatar;
        public final Set<String> collected = new LinkedHashSet<>();
    }

    private final StubServer server;
    private final Gson gson = new Gson();
    public final JsonArray versions, softs, banners, boards, ads;
    /** Articles by id, newest first within each category. */
    public final Map<String, JsonObject> articles = new LinkedHashMap<>();
    public final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    public final List<User> users = new CopyOnWriteArrayList<>();
    public final List<JsonObject> threads = new CopyOnWriteArrayList<>();
    public final List<JsonObject> posts = new CopyOnWriteArrayList<>();
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    /** Verification codes by sid. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    public final List<byte[]> uploads = new CopyOnWriteArrayList<>();
    private int nextId = 1000;

    Store(StubServer server) throws Exception {
        this.server = server;
        JsonObject seed;
        try (InputStream in = new java.io.FileInputStream(System.getProperty("stub.seed", "stubs/server/seed.json"))) {
            seed = new JsonParser().parse(StubServer.reader(in)).getAsJsonObject();
        }
        versions = seed.getAsJsonArray("versions");
        softs = seed.getAsJsonArray("softs");
        banners = seed.getAsJsonArray("banners");
        boards = seed.getAsJsonArray("boards");
        ads = seed.getAsJsonArray("ads");
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            int count = a.has("count") ? a.get("count").getAsInt() : 1;
            for (int i = count; i >= 1; i--) {
                JsonObject copy = copy(a);
                copy.remove("count");
                String id = count > 1 ? a.get("id").getAsString() + i : a.get("id").getAsString();
                copy.addProperty("id", id);
                copy.addProperty("title", a.get("title").getAsString().replace("%d", String.valueOf(i)));
                if (a.has("video")) copy.addProperty("video", a.get("video").getAsString().replace("%d", String.valueOf(i)));
                copy.addProperty("pubdate", a.get("pubdate").getAsLong() + i * 60);
                articles.put(id, copy);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(gson.fromJson(e, User.class));
        for (JsonElement e : seed.getAsJsonArray("threads")) threads.addAll(expand(e.getAsJsonObject(), "tid", "subject"));
        for (JsonElement e : seed.getAsJsonArray("posts")) posts.addAll(expand(e.getAsJsonObject(), "pid", "message"));
    }

    /** The version with the highest version code, the one the update check offers. */
    public JsonObject newestVersion() {
        JsonObject newest = null;
        for (JsonElement v : versions) {
            if (newest == null || v.getAsJsonObject().get("version_code").getAsInt() > newest.get("version_code").getAsInt()) {
                newest = v.getAsJsonObject();
            }
        }
        return newest;
    }

    void routes() {
        // info API
        server.route("GET", INFO + "/info/versions/latest", c -> {
            JsonObject newest = newestVersion();
            if (newest == null || newest.get("version_code").getAsInt() <= c.qi("version_code", 0)) {
                return new StubServer.Reply(200, new byte[0], "application/json");
            }
            return server.ok(newest);
        });
        server.route("GET", INFO + "/info/softs", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement s : softs) if (s.getAsJsonObject().get("type").getAsString().equals(c.q("type"))) out.add(s);
            return server.ok(out);
        });
        server.route("GET", INFO + "/info/banners", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : banners) {
                JsonObject a = articles.get(b.getAsString());
                out.add(obj("id", a.get("id"), "title", a.get("title"), "pubdate", a.get("pubdate"), "source", a.get("source"),
                        "attribute", a.get("attribute"), "banner", IMG + "banner/" + a.get("id").getAsString(),
                        "description", a.get("description"), "click", a.get("click")));
            }
            return server.ok(out);
        });
        server.route("GET", INFO + "/info/categories/([^/]+)/archives", c -> {
            List<JsonObject> list = category(c.match.group(1));
            if (list.isEmpty()) return server.error(404, 40004, "没有该栏目");
            int page = c.qi("page", 1), num = c.qi("num", 20);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * num; i < Math.min(list.size(), page * num); i++) out.add(summary(list.get(i)));
            int lastTotal = 0;
            if (c.q("lastid") != null && !c.q("lastid").isEmpty()) {
                while (lastTotal < list.size() && !list.get(lastTotal).get("id").getAsString().equals(c.q("lastid"))) lastTotal++;
                if (lastTotal == list.size()) lastTotal = 0;
            }
            return server.ok(obj("limit", num, "page", page, "total", list.size(), "last_total", lastTotal,
                    "hasmore", page * num < list.size() ? 1 : 0, "list", out));
        });
        server.route("GET", INFO + "/info/archives/([^/]+)/relates", c -> {
            JsonObject a = article(c.match.group(1));
            if (a == null) return server.error(404, 40004, "没有该文章");
            JsonArray out = new JsonArray();
            for (JsonObject o : category(a.get("category").getAsString())) {
                if (!o.get("id").equals(a.get("id")) && out.size() < 6) out.add(summary(o));
            }
            return server.ok(out);
        });
        server.route("GET", INFO + "/info/archives/([^/]+)", c -> {
            JsonObject a = article(c.match.group(1));
            if (a == null) return server.error(404, 40004, "没有该文章");
            a.addProperty("click", a.get("click").getAsInt() + 1);
            JsonObject d = copy(a);
            d.add("images", images(a));
            d.addProperty("arcurl", "http://server.example/archives/" + a.get("id").getAsString() + ".html");
            return server.ok(d);
        });
        server.route("POST", INFO + "/info/archives/([^/]+)/comments", c -> {
            JsonObject body = c.json();
            String content = body.has("content") ? body.get("content").getAsString().trim() : "";
            if (article(c.match.group(1)) == null) return server.error(404, 40004, "没有该文章");
            if (content.isEmpty()) return server.error(400, 40001, "评论内容不能为空");
            comments.computeIfAbsent(c.match.group(1), k -> new CopyOnWriteArrayList<>()).add(0, obj("id", nextId(),
                    "content", content, "date", System.currentTimeMillis() / 1000, "badnum", 0, "goodnum", 0, "nick", "网友", "ispublic", 1));
            return server.ok(obj("info", "SUBMIT_COMMENT_SUCCESS"));
        });
        server.route("GET", INFO + "/info/archives/([^/]+)/comments", c -> {
            List<JsonObject> list = comments.getOrDefault(c.match.group(1), Collections.emptyList());
            return server.ok(page(list, (c.qi("page", 1) - 1) * c.qi("num", 20), c.qi("num", 20)));
        });
        server.route("POST", INFO + "/info/archives/([^/]+)/remarks", c -> {
            JsonObject a = article(c.match.group(1));
            if (a == null) return server.error(404, 40004, "没有该文章");
            String field = "good".equals(c.json().get("content").getAsString()) ? "goodnum" : "badnum";
            a.addProperty(field, a.get(field).getAsInt() + 1);
            return server.ok(obj("info", "success"));
        });
        server.route("POST", INFO + "/info/feedbacks", c -> {
            JsonObject f = c.json();
            if (!f.has("content") || f.get("content").getAsString().trim().isEmpty()) return server.error(400, 40001, "反馈内容不能为空");
            feedbacks.add(f);
            return server.ok("success");
        });
        server.route("GET", "http://img\\.example/img/.*", c -> new StubServer.Reply(200, Images.forPath(c.path), "image/png"));
        server.route("GET", "http://img\\.example/upload/(\\d+)", c -> {
            int i = Integer.parseInt(c.match.group(1));
            return i < uploads.size() ? new StubServer.Reply(200, uploads.get(i), "image/jpeg") : server.error(404, 404, "no such file");
        });
        server.route("GET", "http://img\\.example/verify/(\\w+)", c -> {
            String code = codes.get(c.match.group(1));
            return code == null ? server.error(404, 404, "no such code") : new StubServer.Reply(200, Images.code(code), "image/png");
        });

        // forum API
        server.route("POST", FORUM + "/oauth/login", c -> {
            JsonObject body = c.json();
            User u = user(body.has("account") ? body.get("account").getAsString() : body.has("email") ? body.get("email").getAsString() : "");
            if (u == null || !body.has("password") || !u.password.equals(body.get("password").getAsString())) {
                return server.error(401, 10001, "用户名或密码错误");
            }
            c.session.user = u;
            return server.ok(userJson(u));
        });
        server.route("POST", FORUM + "/user", c -> {
            JsonObject body = c.json();
            String email = body.get("email").getAsString();
            if (user(email) != null) return server.error(400, 10002, "该邮箱已被注册");
            User u = new User();
            u.uid = nextId();
            u.email = email;
            u.password = body.get("password").getAsString();
            u.nickname = body.get("nickname").getAsString();
            u.avatar = IMG + "avatar/" + u.uid;
            users.add(u);
            c.session.user = u;
            return server.ok(userJson(u));
        });
        server.route("GET", FORUM + "/oauth/logout", c -> {
            if (c.session.user == null) return server.error(401, 10003, "尚未登录");
            User u = c.session.user;
            c.session.user = null;
            JsonObject out = userJson(u);
            out.addProperty("isLogin", 0);
            out.addProperty("info", "success");
            return server.ok(out);
        });
        server.route("GET", FORUM + "/oauth/verify", c -> {
            String sid = server.token(16);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 4; i++) code.append(server.token(40).replaceAll("\\D", "").concat("0123456789").charAt(i));
            codes.put(sid, code.toString());
            return server.ok(obj("img", "http://img.example/verify/" + sid, "sid", sid));
        });
        server.route("GET", FORUM + "/user/thread", c -> {
            if (c.session.user == null) return server.error(401, 10003, "请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : threads) {
                if (t.get("uid").getAsInt() == c.session.user.uid) {
                    mine.add(obj("tid", t.get("tid"), "subject", t.get("subject"), "description", t.get("message"),
                            "dateline", t.get("dateline"), "lastpost", t.get("dateline"), "typeid", t.get("typeid"),
                            "typename", typeName(t), "nickname", c.session.user.nickname, "replies", String.valueOf(replies(t).size()),
                            "views", "0", "mark_url", c.session.user.avatar));
                }
            }
            Collections.reverse(mine);
            return server.ok(page(mine, c.qi("offset", 0), c.qi("limit", 10)));
        });
        server.route("GET", FORUM + "/user/reply", c -> {
            if (c.session.user == null) return server.error(401, 10003, "请先登录");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : posts) {
                if (p.get("uid").getAsInt() == c.session.user.uid) {
                    JsonObject t = thread(p.get("tid").getAsString());
                    mine.add(obj("id", p.get("pid"), "pid", p.get("pid"), "tid", p.get("tid"), "uid", p.get("uid"),
                            "authorid", t.get("uid"), "author", nickname(t.get("uid").getAsInt()), "avatar", IMG + "avatar/" + t.get("uid").getAsString(),
                            "reply_content", p.get("message"), "thread_subject", t.get("subject"),
                            "thread_content", t.get("message"), "dateline", p.get("dateline")));
                }
            }
            Collections.reverse(mine);
            return server.ok(page(mine, c.qi("offset", 0), c.qi("limit", 10)));
        });
        server.route("GET", FORUM + "/board/(mobile|resource)/children", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement b : boards) {
                if (b.getAsJsonObject().get("kind").getAsString().equals(c.match.group(1))) list.add(board(b.getAsJsonObject(), c));
            }
            return server.ok(page(list, c.qi("offset", 0), c.qi("limit", 20)));
        });
        server.route("GET", FORUM + "/ad", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement a : ads) {
                JsonObject ad = a.getAsJsonObject();
                if (ad.get("type").getAsString().equals(c.q("type"))) {
                    JsonObject f = floor(thread(ad.get("tid").getAsString()), null);
                    f.addProperty("banner", IMG + "ad/" + ad.get("tid").getAsString());
                    out.add(f);
                }
            }
            return server.ok(out);
        });
        server.route("GET", FORUM + "/thread", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : threads) if ("recommend".equals(c.q("type")) && t.has("elite") && t.get("elite").getAsBoolean()) out.add(floor(t, null));
            if (out.size() == 0) return server.error(404, 13101, "没有推荐的帖子");
            return server.ok(out);
        });
        server.route("GET", FORUM + "/board/(\\d+)", c -> {
            JsonObject b = boardById(c.match.group(1));
            return b == null ? server.error(404, 13100, "没有该板块") : server.ok(board(b, c));
        });
        server.route("GET", FORUM + "/board/(\\d+)/thread", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : threads) {
                if (t.get("fid").getAsString().equals(c.match.group(1))) {
                    list.add(0, obj("tid", t.get("tid"), "subject", t.get("subject"), "message", t.get("message"),
                            "description", t.get("message"), "dateline", t.get("dateline"), "lastpost", t.get("dateline"),
                            "nickname", nickname(t.get("uid").getAsInt()), "typeid", t.get("typeid"), "typename", typeName(t),
                            "replies", replies(t).size(), "views", 0, "user_avatar", IMG + "avatar/" + t.get("uid").getAsString()));
                }
            }
            return server.ok(page(list, c.qi("offset", 0), c.qi("limit", 20)));
        });
        server.route("GET", FORUM + "/thread/(\\d+)", c -> {
            JsonObject t = thread(c.match.group(1));
            if (t == null) return server.error(404, 13101, "该帖子不存在或已被删除");
            List<JsonObject> all = new ArrayList<>();
            all.add(floor(t, null));
            int n = 2;
            for (JsonObject p : replies(t)) {
                JsonObject f = floor(t, p);
                f.addProperty("floor", n++);
                all.add(f);
            }
            return server.ok(page(all, c.qi("offset", 0), c.qi("limit", 20)));
        });
        server.route("POST", FORUM + "/user/collect/board", c -> {
            if (c.session.user == null) return server.error(401, 10003, "请先登录");
            JsonObject body = c.json();
            if (boardById(body.get("fid").getAsString()) == null) return server.error(404, 13100, "没有该板块");
            c.session.user.collected.add(body.get("fid").getAsString());
            return server.ok("success");
        });
        server.route("POST", FORUM + "/thread/(\\d+)/post", c -> {
            JsonObject body = c.json();
            StubServer.Reply refused = check(c, body);
            if (refused != null) return refused;
            JsonObject t = thread(c.match.group(1));
            if (t == null) return server.error(404, 13101, "该帖子不存在或已被删除");
            int pid = nextId();
            posts.add(obj("pid", pid, "tid", t.get("tid").getAsInt(), "uid", c.session.user.uid, "message",
                    body.get("message").getAsString(), "dateline", System.currentTimeMillis() / 1000));
            return server.ok(obj("tid", t.get("tid").getAsInt(), "money", "0"));
        });
        server.route("POST", FORUM + "/thread", c -> {
            JsonObject body = c.json();
            StubServer.Reply refused = check(c, body);
            if (refused != null) return refused;
            if (boardById(body.get("fid").getAsString()) == null) return server.error(404, 13100, "没有该板块");
            String subject = body.has("subject") ? body.get("subject").getAsString().trim() : "";
            if (subject.isEmpty()) return server.error(400, 13002, "标题不能为空");
            int tid = nextId();
            threads.add(obj("tid", tid, "fid", body.get("fid").getAsInt(), "uid", c.session.user.uid, "typeid",
                    body.get("typeid").getAsInt(), "subject", subject, "message", body.get("message").getAsString(),
                    "dateline", System.currentTimeMillis() / 1000));
            return server.ok(obj("tid", tid, "money", "0"));
        });
        server.route("POST", FORUM + "/file", c -> {
            if (c.session.user == null) return server.error(401, 10003, "请先登录");
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, byte[]> part : Multipart.parse(c.contentType, c.raw).entrySet()) {
                if (part.getKey().startsWith("image")) {
                    uploads.add(part.getValue());
                    urls.add(new com.google.gson.JsonPrimitive(UPLOAD + (uploads.size() - 1)));
                }
            }
            return server.ok(urls);
        });
    }

    /** Login, then the verification code: 13007 when it is missing or wrong. */
    private StubServer.Reply check(StubServer.Call c, JsonObject body) {
        if (c.session.user == null) return server.error(401, 10003, "请先登录");
        String sid = body.has("sid") ? body.get("sid").getAsString() : null;
        String code = sid == null ? null : codes.remove(sid);
        if (code == null || !body.has("verifycode") || !code.equalsIgnoreCase(body.get("verifycode").getAsString())) {
            return server.error(400, 13007, "验证码错误");
        }
        return null;
    }

    public User user(String email) {
        for (User u : users) if (u.email.equals(email)) return u;
        return null;
    }

    private JsonObject userJson(User u) {
        return obj("uid", String.valueOf(u.uid), "account", u.email, "email", u.email, "nickname", u.nickname,
                "avatar", u.avatar, "isLogin", 1, "info", "success", "money", "0", "todaymoney", "0", "groupname", "会员");
    }

    private String nickname(int uid) {
        for (User u : users) if (u.uid == uid) return u.nickname;
        return "游客";
    }

    private List<JsonObject> category(String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : articles.values()) if (a.get("category").getAsString().equals(id)) list.add(a);
        list.sort((a, b) -> Long.compare(b.get("pubdate").getAsLong(), a.get("pubdate").getAsLong()));
        return list;
    }

    private JsonObject article(String id) {
        return articles.get(id);
    }

    private JsonArray images(JsonObject a) {
        JsonArray out = new JsonArray();
        int n = a.has("picnum") ? a.get("picnum").getAsInt() : 0;
        for (int i = 0; i < n; i++) {
            String url = IMG + "article/" + a.get("id").getAsString() + "/" + i;
            out.add(obj("imgurl", url, "imgsrc", url, "width", 640, "height", 480, "title", a.get("title").getAsString(),
                    "weight", i, "description", a.get("title").getAsString() + " " + (i + 1)));
        }
        return out;
    }

    private JsonObject summary(JsonObject a) {
        JsonArray pics = new JsonArray();
        for (JsonElement i : images(a)) pics.add(i.getAsJsonObject().get("imgurl"));
        return obj("id", a.get("id"), "title", a.get("title"), "shortTitle", a.get("title"), "source", a.get("source"),
                "description", a.get("description"), "contentPics", pics, "thumb", IMG + "thumb/" + a.get("id").getAsString(),
                "picnum", pics.size(), "pubdate", a.get("pubdate"), "attribute", a.get("attribute"), "click", a.get("click").getAsString());
    }

    private JsonObject boardById(String fid) {
        for (JsonElement b : boards) if (b.getAsJsonObject().get("fid").getAsString().equals(fid)) return b.getAsJsonObject();
        return null;
    }

    private JsonObject board(JsonObject b, StubServer.Call c) {
        JsonObject out = copy(b);
        int count = 0;
        for (JsonObject t : threads) if (t.get("fid").equals(b.get("fid"))) count++;
        int fav = 0;
        for (User u : users) if (u.collected.contains(b.get("fid").getAsString())) fav++;
        out.addProperty("threads", count);
        out.addProperty("posts", count);
        out.addProperty("favtimes", fav);
        out.addProperty("todayposts", 0);
        out.addProperty("icon", IMG + "board/" + b.get("fid").getAsString());
        out.addProperty("isCollect", c.session.user != null && c.session.user.collected.contains(b.get("fid").getAsString()));
        return out;
    }

    public JsonObject thread(String tid) {
        for (JsonObject t : threads) if (t.get("tid").getAsString().equals(tid)) return t;
        return null;
    }

    private List<JsonObject> replies(JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) if (p.get("tid").getAsString().equals(t.get("tid").getAsString())) list.add(p);
        return list;
    }

    private String typeName(JsonObject t) {
        JsonObject b = boardById(t.get("fid").getAsString());
        if (b != null && b.has("types")) {
            for (JsonElement type : b.getAsJsonArray("types")) {
                if (type.getAsJsonObject().get("typeid").getAsInt() == t.get("typeid").getAsInt()) return type.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** A floor of a thread: the thread itself (post null), or one of its replies. */
    private JsonObject floor(JsonObject t, JsonObject post) {
        JsonObject src = post == null ? t : post;
        int uid = src.get("uid").getAsInt();
        return obj("tid", t.get("tid").getAsString(), "pid", post == null ? "0" : post.get("pid").getAsString(),
                "fid", t.get("fid").getAsString(), "typename", typeName(t), "first", post == null ? "1" : "0",
                "dateline", src.get("dateline"), "subject", t.get("subject"), "message", src.get("message"),
                "replies", String.valueOf(replies(t).size()), "views", "0", "nickname", nickname(uid), "uid", String.valueOf(uid),
                "avatar", IMG + "avatar/" + uid, "image", IMG + "thread/" + t.get("tid").getAsString(), "floor", 1,
                "share_url", "http://bbs.example/thread-" + t.get("tid").getAsString() + ".html");
    }

    private static JsonArray page(List<JsonObject> list, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) out.add(list.get(i));
        return out;
    }

    /** A seed entry with "count" n stands for n entries: ids id..id+n-1, "%d" in the text numbered 1..n, a minute apart. */
    private static List<JsonObject> expand(JsonObject o, String id, String text) {
        List<JsonObject> out = new ArrayList<>();
        int count = o.has("count") ? o.get("count").getAsInt() : 1;
        for (int i = 0; i < count; i++) {
            JsonObject c = copy(o);
            c.remove("count");
            c.addProperty(id, o.get(id).getAsInt() + i);
            c.addProperty(text, o.get(text).getAsString().replace("%d", String.valueOf(i + 1)));
            c.addProperty("dateline", o.get("dateline").getAsLong() + i * 60);
            out.add(c);
        }
        return out;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    private synchronized int nextId() {
        return nextId++;
    }
}
