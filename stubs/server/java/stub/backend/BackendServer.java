// Stand-in for the CCPlay backend: serves the ServerConfig paths from backend/data.json, plus its images, pages and APKs.
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class BackendServer {

    private final HttpServer server;
    // The data file, changed in place as points, stock and rewards change.
    private final JSONObject data;
    private long points;

    private BackendServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        this.points = data.optLong("points");
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer backend = new BackendServer(http, data);
            http.createContext("/", backend::handle);
            http.start();
            return backend;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The live data, for a test to set the backend's state before the app asks. */
    public JSONObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            synchronized (this) {
                String json = api(path, query);
                if (json != null) {
                    body = json.replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/img/") && path.endsWith(".png")
                        && data.getJSONObject("images").has(name(path, ".png"))) {
                    JSONObject img = data.getJSONObject("images").getJSONObject(name(path, ".png"));
                    type = "image/png";
                    body = png(img.getInt("w"), img.getInt("h"), Integer.parseInt(img.getString("rgb"), 16));
                } else if (path.startsWith("/page/") && path.endsWith(".html")
                        && data.getJSONObject("pages").has(name(path, ".html"))) {
                    type = "text/html; charset=utf-8";
                    body = ("<html><head><meta charset=\"utf-8\"><title>" + name(path, ".html") + "</title></head><body><p>"
                            + data.getJSONObject("pages").getString(name(path, ".html")) + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/apk/") && path.endsWith(".apk") && !apps(name(path, ".apk")).isEmpty()) {
                    type = "application/vnd.android.package-archive";
                    body = ("stand-in apk of " + name(path, ".apk") + "\n").getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    type = "text/plain";
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (JSONException e) {
            status = 500;
            type = "text/plain";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The wire body of an API path, or null when the path is not one. */
    private String api(String path, Map<String, String> query) throws JSONException {
        switch (path) {
            case "/switch":
                return reply("0", data.getJSONObject("switch"));
            case "/alert":
                return reply("0", alert(query));
            case "/announcement":
                return announcements(query.get("anid"));
            case "/strategy":
                return reply("0", data.getJSONObject("strategy"));
            case "/service":
                return reply("0", data.getJSONObject("service"));
            case "/gift":
                return reply("0", new JSONObject(data.getJSONObject("gift").toString()).put("integral", String.valueOf(points)));
            case "/score":
                return reply("0", new JSONObject(data.getJSONObject("score").toString()).put("integral", String.valueOf(points)));
            case "/cross":
                return reply("0", data.getJSONObject("cross"));
            case "/gift/get":
                return claim(query.get("giftid"));
            case "/cross/down":
                return download(query.get("gpackage"));
            case "/score/get":
                return reward(query.get("gpackage"));
            default:
                return null;
        }
    }

    private static String reply(String res, Object payload) throws JSONException {
        String dtl = "0".equals(res) ? "" : "203".equals(res) ? "no more notices" : "refused";
        return new JSONObject().put("res", res).put("dtl", dtl).put("data", payload).toString();
    }

    // anst: a notice newer than anid; inst: an activity newer than in; gift: a free gift left to claim.
    private JSONObject alert(Map<String, String> query) throws JSONException {
        JSONObject alert = new JSONObject(data.getJSONObject("alert").toString());
        alert.put("anst", newer(data.getJSONArray("announcement"), "annid", number(query.get("anid"))));
        alert.put("inst", newer(data.getJSONObject("score").getJSONArray("inactivity"), "avid", number(query.get("in"))));
        String gift = "0";
        for (JSONObject bag : gifts()) {
            if (bag.optInt("needintegral") == 0 && "0".equals(bag.optString("rest"))) {
                gift = "1";
            }
        }
        return alert.put("gift", gift);
    }

    private static String newer(JSONArray list, String idKey, long seen) {
        for (int i = 0; i < list.length(); i++) {
            if (number(list.optJSONObject(i).optString(idKey)) > seen) {
                return "1";
            }
        }
        return "0";
    }

    // Notices are kept newest first; anid 0 is the first page, else the page after that id.
    private String announcements(String anid) throws JSONException {
        JSONArray all = data.getJSONArray("announcement");
        long cursor = number(anid);
        JSONArray page = new JSONArray();
        for (int i = 0; i < all.length() && page.length() < data.getInt("pagesize"); i++) {
            if (cursor == 0 || number(all.getJSONObject(i).optString("annid")) < cursor) {
                page.put(all.getJSONObject(i));
            }
        }
        return page.length() == 0 ? reply("203", page) : reply("0", page);
    }

    private String claim(String giftid) throws JSONException {
        JSONObject bag = null;
        for (JSONObject candidate : gifts()) {
            if (candidate.optString("giftid").equals(giftid)) {
                bag = candidate;
            }
        }
        int left = bag == null ? 0 : bag.optInt("cnt");
        int cost = bag == null ? 0 : bag.optInt("needintegral");
        JSONObject result = new JSONObject().put("integral", String.valueOf(points));
        if (left <= 0 || points < cost) {
            return reply("1", result.put("cnt", String.valueOf(left)));
        }
        points -= cost;
        bag.put("cnt", left - 1);
        if (left - 1 == 0) {
            bag.put("rest", "1");
        }
        return reply("0", result.put("integral", String.valueOf(points)).put("cnt", String.valueOf(left - 1)));
    }

    private String download(String gpackage) throws JSONException {
        if (apps(gpackage).isEmpty()) {
            return reply("1", new JSONObject());
        }
        JSONObject keycodes = data.getJSONObject("keycodes");
        JSONObject payload = new JSONObject();
        if (keycodes.has(gpackage)) {
            payload.put("keycode", keycodes.getJSONObject(gpackage));
        }
        return reply("0", payload);
    }

    private String reward(String gpackage) throws JSONException {
        List<JSONObject> apps = apps(gpackage);
        if (apps.isEmpty() || !"1".equals(apps.get(0).optString("dcot")) || "1".equals(apps.get(0).optString("recot"))) {
            return reply("1", new JSONObject());
        }
        int award = apps.get(0).optInt("reward");
        points += award;
        for (JSONObject app : apps) {
            app.put("recot", "1");
        }
        return reply("0", new JSONObject().put("integral", String.valueOf(award)).put("tointegral", String.valueOf(points)));
    }

    /** The claimable gifts: the gift tab's lists and the welfare tab's exchange gifts. */
    private List<JSONObject> gifts() throws JSONException {
        return entries(data.getJSONObject("gift").getJSONArray("special"), data.getJSONObject("gift").getJSONArray("ordinary"),
                data.getJSONObject("score").getJSONArray("special"));
    }

    /** Every entry of the promoted app lists with this package. */
    private List<JSONObject> apps(String gpackage) throws JSONException {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject app : entries(data.getJSONObject("cross").getJSONArray("special"),
                data.getJSONObject("cross").getJSONArray("ordinary"), data.getJSONObject("score").getJSONArray("gdownload"))) {
            if (app.optString("gpackage").equals(gpackage)) {
                found.add(app);
            }
        }
        return found;
    }

    private static List<JSONObject> entries(JSONArray... lists) {
        List<JSONObject> all = new ArrayList<JSONObject>();
        for (JSONArray list : lists) {
            for (int i = 0; i < list.length(); i++) {
                all.add(list.optJSONObject(i));
            }
        }
        return all;
    }

    // Values arrive URL-encoded, in any order, with a trailing '&'.
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String name(String path, String suffix) {
        return path.substring(path.lastIndexOf('/') + 1, path.length() - suffix.length());
    }

    /** A solid-colour RGB PNG. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] raw = new byte[(width * 3 + 1) * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = y * (width * 3 + 1) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            zipped.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
