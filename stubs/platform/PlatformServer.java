/*
 * Stand-in for the platform server and the update service, which can't be reached from here: it
 * signs users in, counts resources by type for a known appKey, and serves the newest release.
 */
package platform;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Starts a loopback HTTP server on a random port and points the emergency.base.url and
 * emergency.version.url system properties at it. A login matching the fixed user table returns a
 * fresh random appKey. /resource/count accepts only such a key in its header and counts the
 * table's resources by type for the requested region. Version queries and /apk/ downloads answer
 * from the release registered for the app id.
 */
public class PlatformServer {

    /** name, pwd, phone, region, region name, auth */
    static final String[][] USERS = {{"admin", "123456", "13812345678", "511400", "眉山市", "app_scenic,app_hotel,app_travel,app_guide"}};
    /** type, region */
    static final String[][] RESOURCES = {{"scenery", "511400"}, {"scenery", "511400"}, {"hotel", "511400"}, {"travel", "511400"}, {"guide", "511402"}};
    static final String VERSION_PATH = "/appserives/Services.aspx";

    final HttpServer server;
    final Set<String> appKeys = new HashSet<>();
    /** app id → newest version code and name */
    final Map<String, String[]> releases = new HashMap<>();

    public PlatformServer() throws IOException {
        release("34495", 1, "1.0.0");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("emergency.base.url", baseUrl());
        System.setProperty("emergency.version.url", baseUrl() + VERSION_PATH);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void release(String appId, int versionCode, String versionName) {
        releases.put(appId, new String[]{"" + versionCode, versionName});
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), body = "{}";
        Map<String, String> params = new HashMap<>();
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes())).split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String[] release = releases.get(params.getOrDefault("appid", path.replaceAll("^/apk/|\\.apk$", "")));
        int code = 200;
        if (path.equals("/login")) {
            body = "{\"msg\":\"用户名或密码错误\"}";
            for (String[] user : USERS) {
                if (user[0].equals(params.get("name")) && user[1].equals(params.get("pwd"))) {
                    String appKey = UUID.randomUUID().toString();
                    appKeys.add(appKey);
                    body = String.format("{\"appKey\":\"%s\",\"phone\":\"%s\",\"region\":\"%s\",\"regionName\":\"%s\",\"auth\":\"%s\"}",
                            appKey, user[2], user[3], user[4], user[5]);
                }
            }
        } else if (path.equals("/resource/count") && appKeys.contains(exchange.getRequestHeaders().getFirst("appKey"))) {
            body = Arrays.stream(RESOURCES).filter(resource -> resource[1].equals(params.get("region")))
                    .collect(Collectors.groupingBy(resource -> resource[0], TreeMap::new, Collectors.counting()))
                    .entrySet().stream().map(total -> "{\"type\":\"" + total.getKey() + "\",\"total\":" + total.getValue() + "}")
                    .collect(Collectors.joining(",", "[", "]"));
        } else if (path.equals(VERSION_PATH) && release != null) {
            body = String.format("{\"versionCode\":%s,\"versionName\":\"%s\",\"url\":\"%s/apk/%s.apk\"}",
                    release[0], release[1], baseUrl(), params.get("appid"));
        } else if (path.startsWith("/apk/") && release != null) {
            body = "APK " + path + " " + release[1];
        } else {
            code = path.equals("/resource/count") ? 401 : 404;
        }
        byte[] bytes = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
