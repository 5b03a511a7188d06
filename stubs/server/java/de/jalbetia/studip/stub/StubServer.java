// A stand-in for the campus server (not the real one): the OAuth 1.0a sign-in and REST API that the app calls, from a seed file.
package de.jalbetia.studip.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer implements HttpHandler {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern HEADER_PARAM = Pattern.compile("([\\w%.~-]+)=\"([^\"]*)\"");
    private static final long WEEK = 7 * 24 * 3600;
    private static final String[] ROLES = {"teachers", "tutors", "students"};

    /** A request token, or an access token. */
    private static class Token {
        String secret, callback, user, verifier;
        boolean access;
    }

    /** Ends a request with this status. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final File seed;
    private final Map<String, Token> tokens = new HashMap<>();
    private ObjectNode data;
    private int lastId;

    private StubServer(int port, File seed) throws IOException {
        this.seed = seed;
        reset();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this);
        http.start();
    }

    public static StubServer start(int port, File seed) throws IOException {
        return new StubServer(port, seed);
    }

    /** Back to the seed's data, with no tokens. */
    public synchronized void reset() throws IOException {
        data = (ObjectNode) JSON.readTree(seed);
        tokens.clear();
        // Events move by whole weeks from the seed's "now" to today, so they stay upcoming.
        long shift = (now() - data.get("now").asLong()) / WEEK * WEEK;
        for (JsonNode e : data.get("events")) {
            ((ObjectNode) e).put("start", e.get("start").asLong() + shift).put("end", e.get("end").asLong() + shift);
        }
    }

    @Override
    public synchronized void handle(HttpExchange x) throws IOException {
        try {
            route(x);
        } catch (Fail f) {
            send(x, f.status, "text/plain", f.getMessage());
        } finally {
            x.close();
        }
    }

    private void route(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getRawPath().substring(5);
        List<String[]> query = pairs(x.getRequestURI().getRawQuery());
        Scanner in = new Scanner(x.getRequestBody(), "UTF-8").useDelimiter("\\A");
        // Every body is read as form parameters whatever its Content-Type, whereas OAuth 1.0a
        // counts body parameters only for form-encoded bodies.
        List<String[]> form = pairs(in.hasNext() ? in.next() : null); // the clients send form bodies only
        if (p.equals("oauth/authorize")) {
            authorize(x, x.getRequestMethod().equals("POST") ? form : query);
            return;
        }
        List<String[]> all = new ArrayList<>(query);
        all.addAll(form);
        String header = x.getRequestHeaders().getFirst("Authorization");
        Matcher matcher = HEADER_PARAM.matcher(header != null && header.startsWith("OAuth ") ? header : "");
        while (matcher.find()) all.add(new String[]{dec(matcher.group(1)), dec(matcher.group(2))});
        Token token = verify(x, all);
        Token issued = new Token();
        if (p.equals("oauth/request_token")) {
            // Any value is kept as a redirect address, "oob" included, whereas OAuth 1.0a reserves
            // "oob" for out-of-band verification, which this server does not offer.
            issued.callback = param(all, "oauth_callback", null);
            if (issued.callback == null) throw new Fail(400, "oauth_callback missing");
        } else if (p.equals("oauth/access_token")) {
            if (token == null || token.access || token.verifier == null
                    || !token.verifier.equals(param(all, "oauth_verifier", null))) {
                throw new Fail(401, "bad request token or verifier");
            }
            tokens.remove(param(all, "oauth_token", null));
            issued.access = true;
            issued.user = token.user;
        } else if (token == null || !token.access) {
            throw new Fail(401, "access token needed");
        } else {
            api(x, x.getRequestMethod(), p.split("/"), all, token.user);
            return;
        }
        issued.secret = random();
        String id = random();
        tokens.put(id, issued);
        send(x, 200, "application/x-www-form-urlencoded", "oauth_token=" + id + "&oauth_token_secret="
                + issued.secret + (issued.access ? "" : "&oauth_callback_confirmed=true"));
    }

    /** The JSON endpoints for the signed-in user me. */
    private void api(HttpExchange x, String method, String[] s, List<String[]> params, String me) throws IOException {
        String id = s.length > 1 ? s[1] : null;
        String route = method + " " + s[0] + (id == null ? "" : "/*") + (s.length > 2 ? "/" + s[2] : "")
                + (s.length > 3 ? "/?" : "");
        if (route.equals("GET messages/*") && (id.equals("inbox") || id.equals("outbox"))) route = "GET box";
        if (route.startsWith("GET courses/*/") && !member(id, me)) throw new Fail(404, id);
        ObjectNode m = id == null ? null : find("messages", "message_id", id);
        switch (route) {
            case "GET user":
                id = me;
            case "GET user/*":
                json(x, "user", user(id));
                break;
            case "GET contacts":
                json(x, "contacts", find("users", "user_id", me).get("contacts"));
                break;
            case "GET news":
                json(x, "news", news(null));
                break;
            case "GET news/*":
                ObjectNode n = find("news", "news_id", id);
                if (n == null || n.hasNonNull("course_id") && !member(n.get("course_id").asText(), me)) throw new Fail(404, id);
                json(x, "news", news(n));
                break;
            case "GET courses/*/news":
                json(x, "news", news(id));
                break;
            case "GET courses/*/events":
            case "GET courses/*/evaluations":
                json(x, s[2], where(s[2], "course_id", id));
                break;
            case "GET courses/*/files":
                ArrayNode files = where("files", "course_id", id);
                for (JsonNode f : files) ((ObjectNode) f).remove("content");
                json(x, "files", files);
                break;
            case "GET user/*/courses":
                ArrayNode courses = JSON.createArrayNode();
                for (JsonNode c : data.get("courses")) {
                    if (member(c.get("course_id").asText(), id)) courses.add(course(c));
                }
                json(x, "courses", courses);
                break;
            case "GET user/*/events":
                ArrayNode events = JSON.createArrayNode(); // the seed lists events by start
                for (JsonNode e : data.get("events")) {
                    if (member(e.get("course_id").asText(), id)) events.add(e);
                }
                json(x, "events", events);
                break;
            case "GET semesters":
                json(x, "semesters", data.get("semesters"));
                break;
            case "GET files/*/content":
                ObjectNode f = find("files", "file_id", id);
                if (f == null || !member(f.get("course_id").asText(), me)) throw new Fail(404, id);
                send(x, 200, f.get("mime_type").asText(), f.get("content").asText());
                break;
            case "GET box":
                List<JsonNode> box = new ArrayList<>();
                for (JsonNode each : data.get("messages")) {
                    if (inBox(each, me, id.equals("inbox"))) box.add(0, message(each)); // seed: by date
                }
                int offset = Math.min(box.size(), Math.max(0, Integer.parseInt(param(params, "offset", "0"))));
                int limit = Math.max(0, Integer.parseInt(param(params, "limit", "" + box.size())));
                json(x, "messages", JSON.createArrayNode().addAll(box.subList(offset, Math.min(box.size(), offset + limit))));
                break;
            case "GET messages/*":
                if (m == null || !inBox(m, me, true) && !inBox(m, me, false)) throw new Fail(404, id);
                json(x, "message", message(m));
                break;
            case "POST messages":
                String to = param(params, "user_id", null), subject = param(params, "subject", null);
                String text = param(params, "message", null);
                if (to == null || subject == null || text == null) throw new Fail(400, "field missing");
                user(to);
                m = data.withArray("messages").addObject();
                m.put("message_id", "m-new-" + ++lastId).put("subject", subject).put("message", text)
                        .put("date", now()).put("sender", me).put("receiver", to).put("unread", true);
                json(x, "message", message(m));
                break;
            case "DELETE messages/*":
                // From the caller's inbox if it is there, else from the outbox.
                boolean in = m != null && inBox(m, me, true);
                if (!in && (m == null || !inBox(m, me, false))) throw new Fail(404, id);
                m.put(in ? "gone_in" : "gone_out", true);
                x.sendResponseHeaders(204, -1);
                break;
            default:
                throw new Fail(404, route);
        }
    }

    /** The authorize page (GET) and its answer (POST): allow with the right password, or deny. */
    private void authorize(HttpExchange x, List<String[]> params) throws IOException {
        String id = param(params, "oauth_token", "");
        Token t = tokens.get(id);
        if (t == null || t.access) throw new Fail(400, "unknown request token");
        ObjectNode u = find("users", "username", param(params, "username", ""));
        boolean allow = param(params, "allow", null) != null;
        String back = null;
        if (param(params, "deny", null) != null) {
            back = "&denied=" + id;
        } else if (allow && u != null && u.get("password").asText().equals(param(params, "password", null))) {
            t.user = u.get("user_id").asText();
            t.verifier = random();
            back = "&oauth_verifier=" + t.verifier;
        }
        if (back != null) {
            x.getResponseHeaders().set("Location", t.callback + (t.callback.contains("?") ? "&" : "?") + "oauth_token=" + id + back);
            x.sendResponseHeaders(302, -1);
            return;
        }
        send(x, 200, "text/html", "<html><body>" + (allow ? "<p>Wrong password.</p>" : "")
                + "<form method=post action=authorize><input type=hidden name=oauth_token value=" + id
                + "><input name=username><input name=password type=password>"
                + "<button name=allow value=1>Allow</button><button name=deny value=1>Deny</button></form></body></html>");
    }

    /** Checks the HMAC-SHA1 signature as signpost makes it; returns the token named, if any. */
    private Token verify(HttpExchange x, List<String[]> all) {
        List<String> normal = new ArrayList<>();
        for (String[] pair : all) {
            if (!pair[0].equals("oauth_signature") && !pair[0].equals("realm")) {
                normal.add(enc(pair[0]) + " " + enc(pair[1])); // " " sorts before any encoded character
            }
        }
        Collections.sort(normal);
        // oauth_timestamp and oauth_nonce only enter the signed string here; they are not checked
        // for age or reuse, which OAuth 1.0a provides them for.
        JsonNode consumerSecret = data.get("consumers").get(param(all, "oauth_consumer_key", ""));
        String id = param(all, "oauth_token", "");
        Token token = tokens.get(id);
        if (consumerSecret == null || !id.isEmpty() && token == null) throw new Fail(401, "bad consumer or token");
        String host = x.getRequestHeaders().getFirst("Host").toLowerCase().replaceFirst(":80$", "");
        String base = x.getRequestMethod() + "&" + enc("http://" + host + x.getRequestURI().getRawPath())
                + "&" + enc(String.join("&", normal).replace(' ', '='));
        try {
            // Only HMAC-SHA1 is checked, whatever oauth_signature_method names, whereas OAuth 1.0a
            // also defines RSA-SHA1 and PLAINTEXT.
            Mac mac = Mac.getInstance("HmacSHA1");
            String key = enc(consumerSecret.asText()) + "&" + (token == null ? "" : enc(token.secret));
            mac.init(new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1"));
            byte[] expected = Base64.getEncoder().encode(mac.doFinal(base.getBytes("UTF-8")));
            if (!MessageDigest.isEqual(expected, param(all, "oauth_signature", "").getBytes("UTF-8"))) {
                throw new Fail(401, "invalid signature");
            }
        } catch (java.security.GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }

    private static String random() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private boolean inBox(JsonNode m, String me, boolean in) {
        return m.get(in ? "receiver" : "sender").asText().equals(me) && !m.has(in ? "gone_in" : "gone_out");
    }

    private boolean member(String courseId, String userId) {
        ObjectNode c = find("courses", "course_id", courseId);
        for (String role : c == null ? new String[0] : ROLES) {
            for (JsonNode u : c.get(role)) {
                if (u.asText().equals(userId)) return true;
            }
        }
        return false;
    }

    private ObjectNode find(String list, String key, String value) {
        for (JsonNode n : data.get(list)) {
            if (n.path(key).asText().equals(value)) return (ObjectNode) n;
        }
        return null;
    }

    /** Copies of the entries of list whose key is value (null: none). */
    private ArrayNode where(String list, String key, String value) {
        ArrayNode found = JSON.createArrayNode();
        for (JsonNode n : data.get(list)) {
            if (Objects.equals(value, n.hasNonNull(key) ? n.get(key).asText() : null)) found.add(n.deepCopy());
        }
        return found;
    }

    private ObjectNode user(String id) {
        ObjectNode u = find("users", "user_id", id);
        if (u == null) throw new Fail(404, id);
        return u.deepCopy().without(Arrays.asList("password", "contacts"));
    }

    /** One news entry (an ObjectNode), or the news of a course id (null: global news). */
    private JsonNode news(Object of) {
        if (of instanceof ObjectNode) {
            return ((ObjectNode) of).deepCopy().set("author", user(((ObjectNode) of).get("author").asText()));
        }
        ArrayNode list = JSON.createArrayNode();
        for (JsonNode n : where("news", "course_id", (String) of)) list.add(news(n));
        return list;
    }

    private ObjectNode course(JsonNode c) {
        ObjectNode o = c.deepCopy();
        for (String role : ROLES) {
            ArrayNode users = o.putArray(role);
            for (JsonNode u : c.get(role)) users.add(user(u.asText()));
        }
        o.set("events", where("events", "course_id", c.get("course_id").asText()));
        o.set("news", news(c.get("course_id").asText()));
        return o;
    }

    private ObjectNode message(JsonNode m) {
        ObjectNode o = ((ObjectNode) m.deepCopy()).without(Arrays.asList("gone_in", "gone_out"));
        o.set("sender", user(m.get("sender").asText()));
        o.set("receiver", user(m.get("receiver").asText()));
        return o;
    }

    private static String param(List<String[]> pairs, String name, String otherwise) {
        for (String[] pair : pairs) {
            if (pair[0].equals(name)) return pair[1];
        }
        return otherwise;
    }

    private static List<String[]> pairs(String encoded) {
        List<String[]> pairs = new ArrayList<>();
        for (String part : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = part.indexOf('=');
            if (!part.isEmpty()) pairs.add(eq < 0 ? new String[]{dec(part), ""}
                    : new String[]{dec(part.substring(0, eq)), dec(part.substring(eq + 1))});
        }
        return pairs;
    }

    /** Percent-encoding as signpost does it (RFC 3986): all but A-Z a-z 0-9 - . _ ~ */
    static String enc(String s) {
        StringBuilder b = new StringBuilder();
        for (byte c : s.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            boolean plain = c > 0 && Character.isLetterOrDigit(c) || "-._~".indexOf(c) >= 0;
            b.append(plain ? String.valueOf((char) c) : String.format("%%%02X", c & 0xff));
        }
        return b.toString();
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void json(HttpExchange x, String key, JsonNode value) throws IOException {
        int status = x.getRequestMethod().equals("POST") ? 201 : 200;
        send(x, status, "application/json; charset=utf-8", JSON.createObjectNode().set(key, value).toString());
    }

    private static void send(HttpExchange x, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        x.getResponseBody().write(bytes);
    }
}
