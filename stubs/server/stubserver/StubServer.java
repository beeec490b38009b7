/*
 * Stand-in server for the app's two remote APIs: the forum API (ApiClient, http://api.forum.example/bbs_v3)
 * and the info API (InfoApiClient, http://server.example/service/v3). Not the real servers: a small
 * in-memory server, seeded from seed.json beside it, that computes every answer from its state and
 * the request. The app reaches it through the JVM proxy setting (-Dhttp.proxyHost/-Dhttp.proxyPort),
 * so the endpoints in the app stay as written. It speaks the protocol the client sends: the session
 * packet in the forum API's Authorization header (RSA-sent AES keys, AES login bodies, temp codes)
 * and the info API's token header.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    public static final String FORUM = "http://api.forum.example/bbs_v3";
    public static final String INFO = "http://server.example/service/v3";

    /** A request as the handlers see it. */
    public static class Call {
        public String method, path, body;
        public Map<String, String> query = new HashMap<>();
        public Matcher match;
        public Session session;
        public byte[] raw;
        public String contentType;

        public String q(String name) {
            return query.get(name);
        }

        public int qi(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }
    }

    /** What a handler answers: a status and a JSON body, or raw bytes. */
    public static class Reply {
        final int status;
        final byte[] bytes;
        final String type;

        Reply(int status, byte[] bytes, String type) {
            this.status = status;
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A forum session: the AES key and iv the client sent, the device, its temp codes and its login. */
    public static class Session {
        public String id;
        public byte[] aesKey, aesIv;
        public JsonObject device;
        public final List<String> tempCodes = new ArrayList<>();
        public Store.User user;
    }

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair rsa;
    private final String publicKeyHex;
    private final String appKey = System.getProperty("code.app.key");
    private final String appSecret = System.getProperty("code.app.secret");
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Long> tokenCodes = new ConcurrentHashMap<>();
    private final Map<Pattern, Handler> routes = new LinkedHashMap<>();
    private HttpServer http;
    /** The last request per "METHOD url-without-query", as received (raw body) and as read (session, body). */
    public final Map<String, Call> lastCalls = new ConcurrentHashMap<>();
    /** While set, every request gets what a gateway in front of an unreachable server answers: 502 and an HTML page. */
    public volatile boolean gatewayDown;
    /** Lifetime of an info API token, in seconds. */
    public long tokenLifetime = 7200;
    public final Store store;

    public StubServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(512);
        rsa = generator.generateKeyPair();
        publicKeyHex = ((RSAPublicKey) rsa.getPublic()).getModulus().toString(16).toUpperCase();
        store = new Store(this);
        route("POST", FORUM + "/oauth/session", this::session);
        route("GET", FORUM + "/oauth/code", c -> {
            String code = token(8);
            c.session.tempCodes.add(code);
            return ok(obj("temp_code", code));
        });
        route("GET", INFO + "/oauth/token/code", c -> {
            if (!appKey.equals(c.q("appkey"))) return error(400, 41001, "unknown appkey");
            String code = token(16);
            tokenCodes.put(code, System.currentTimeMillis());
            return ok(obj("temp_code", code, "expires_in", 300));
        });
        route("GET", INFO + "/oauth/token/authorize", c -> {
            String code = c.q("temp_code");
            if (!appKey.equals(c.q("appkey")) || code == null || tokenCodes.remove(code) == null
                    || !md5(sha1(appSecret + code)).equals(c.q("code"))) {
                return error(401, 41002, "authorize failed");
            }
            String token = token(32);
            tokens.put(token, System.currentTimeMillis() + tokenLifetime * 1000);
            return ok(obj("access_token", token, "expires_in", tokenLifetime));
        });
        store.routes();
    }

    public void route(String method, String urlPattern, Handler handler) {
        routes.put(Pattern.compile(method + " " + urlPattern), handler);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Points the JVM's HTTP clients at this server, as the proxy setting does for a start. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** Makes every issued info token expire now. */
    public void expireTokens() {
        for (String t : tokens.keySet()) tokens.put(t, 0L);
    }

    /** Forgets every forum session, as a restarted server does. */
    public void forgetSessions() {
        sessions.clear();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new StubServer().start(port);
        System.out.println("stand-in server on 127.0.0.1:" + port);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = gatewayDown ? new Reply(502, "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8), "text/html")
                    : dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, 1, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
        Call c = new Call();
        c.method = ex.getRequestMethod();
        c.path = "http://" + host + uri.getRawPath();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) c.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        c.raw = readAll(ex.getRequestBody());
        c.body = new String(c.raw, StandardCharsets.UTF_8);
        c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        String url = "http://" + host + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        lastCalls.put(c.method + " " + c.path, c);
        if (c.path.startsWith(FORUM)) {
            Reply denied = readPacket(c, header(ex), url);
            if (denied != null) return denied;
        } else if (c.path.startsWith(INFO) && !c.path.startsWith(INFO + "/oauth/token/")) {
            String auth = header(ex);
            Long expiry = auth == null ? null : tokens.get(new String(Base64.getDecoder().decode(auth)));
            if (expiry == null) return error(401, 41005, "token missing");
            if (expiry < System.currentTimeMillis()) return error(401, 41006, "token expired");
        }
        for (Map.Entry<Pattern, Handler> e : routes.entrySet()) {
            Matcher m = e.getKey().matcher(c.method + " " + c.path);
            if (m.matches()) {
                c.match = m;
                return e.getValue().handle(c);
            }
        }
        if (c.method.equals("GET") && c.path.matches("http://[^/]+/img/.*")) {
            return new Reply(200, Images.forPath(c.path), "image/png");
        }
        return error(404, 404, "no such resource: " + c.method + " " + c.path);
    }

    /** The token of the Authorization header's Basic scheme. */
    private static String header(HttpExchange ex) {
        String v = ex.getRequestHeaders().getFirst("Authorization");
        return v == null || !v.startsWith("Basic ") ? null : v.substring(6);
    }

    /** Reads the session packet (SessionManager.encodePacket); answers code 2 for an unknown session. */
    private Reply readPacket(Call c, String token, String url) throws Exception {
        if (token == null) return error(401, 2, "no session packet");
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(token)));
        in.readShort();
        int encryption = in.readByte();
        in.readShort();
        in.readInt();
        byte[] sid = new byte[32];
        in.readFully(sid);
        in.readInt();
        byte[] md5 = new byte[32];
        in.readFully(md5);
        boolean isSession = c.path.equals(FORUM + "/oauth/session");
        if (isSession) return null;
        c.session = sessions.get(new String(sid, StandardCharsets.ISO_8859_1));
        if (c.session == null) return error(401, 2, "session invalid");
        if (c.method.equals("POST")) {
            String sign = new String(md5, StandardCharsets.ISO_8859_1);
            boolean multipart = c.contentType != null && c.contentType.startsWith("multipart");
            String found = null;
            for (String code : c.session.tempCodes) {
                String text = multipart ? url + code : c.body.length() > 8
                        ? url + c.body.substring(0, 4) + c.body.substring(c.body.length() - 4) + code : url + c.body + code;
                if (md5(text).equals(sign)) found = code;
            }
            if (found == null) return error(401, 3, "signature invalid");
            c.session.tempCodes.remove(found);
        }
        if (encryption == 2) {
            c.body = new String(aes(Cipher.DECRYPT_MODE, c.session, Base64.getDecoder().decode(c.body)), StandardCharsets.UTF_8).replace("\0", "");
        }
        return null;
    }

    /** POST /oauth/session: keys it cannot read get its own public key back; readable keys get a session. */
    private Reply session(Call c) throws Exception {
        JsonObject req = c.json();
        String publicKey = req.has("public_key") ? req.get("public_key").getAsString() : "";
        if (!publicKeyHex.equalsIgnoreCase(publicKey)) {
            return ok(obj("public_key", publicKeyHex));
        }
        Session s = new Session();
        s.aesKey = rsaDecrypt(req.get("sign_key").getAsString());
        s.aesIv = rsaDecrypt(req.get("sign_iv").getAsString());
        String device = new String(aes(Cipher.DECRYPT_MODE, s, Base64.getDecoder().decode(req.get("body").getAsString())),
                StandardCharsets.UTF_8).replace("\0", "");
        s.device = new JsonParser().parse(device).getAsJsonObject();
        s.id = token(32);
        sessions.put(s.id, s);
        return ok(obj("session_id", s.id));
    }

    private byte[] rsaDecrypt(String base64) throws Exception {
        byte[] data = Base64.getDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
        int block = ((RSAPublicKey) rsa.getPublic()).getModulus().bitLength() / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        return out.toByteArray();
    }

    static byte[] aes(int mode, Session s, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(s.aesKey, "AES"), new IvParameterSpec(s.aesIv));
        if (mode == Cipher.ENCRYPT_MODE && data.length % 16 != 0) {
            data = java.util.Arrays.copyOf(data, data.length + 16 - data.length % 16);
        }
        return cipher.doFinal(data);
    }

    public String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    public Reply ok(Object body) {
        return new Reply(200, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    public Reply error(int status, int code, String message) {
        return new Reply(status, gson.toJson(obj("code", code, "message", message)).getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        Gson g = new Gson();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : g.toJsonTree(v));
        }
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    public static String md5(String text) {
        return hex("MD5", text);
    }

    static String sha1(String text) {
        return hex("SHA-1", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static InputStreamReader reader(InputStream in) {
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }
}
