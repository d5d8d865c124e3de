// Stand-in for the app's own server and for Google's purchase endpoints, which cannot be had here: a small HTTP
// server on loopback that keeps device registrations, app data, referral codes and reports, purchase mails and
// purchases, and answers each request from what it holds; it serves the hint images from the placeholder files in
// images/ beside it. Google's billing side answers unpaid: a purchase is valid only once a test's own call to
// markPurchaseValid says so.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AppServer {

    private static AppServer running;
    private static final File IMAGES = new File("stubs/server/images");

    private final HttpServer http;
    public final Map<String, Map<String, String>> registrations = new HashMap<>();
    final Map<String, Integer> imageCounts = new HashMap<>();
    final Map<String, String> referralCodes = new HashMap<>();
    final Map<String, String> referredBy = new HashMap<>();
    public final Map<String, String> purchaseMails = new HashMap<>();
    final Set<String> validPurchases = new HashSet<>();

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts the server on the port of the app's server address, once per process.
     */
    public static synchronized AppServer start(int port) throws IOException {
        if (running == null) {
            running = new AppServer(port);
        }
        return running;
    }

    public synchronized void setImageCount(String appName, int count) {
        imageCounts.put(appName, count);
    }

    /**
     * Google's validation answers this purchase as valid from now on. Only a test calls this.
     */
    public synchronized void markPurchaseValid(String productId, String purchaseToken) {
        validPurchases.add(productId + "/" + purchaseToken);
    }

    public synchronized String referralCodeOf(String deviceId) {
        return referralCodes.get(deviceId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JSONObject answer;
        try {
            if (path.startsWith("/images/")) {
                File image = new File(IMAGES, path.substring("/images/".length()));
                if (!image.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                send(exchange, status, "image/png", Files.readAllBytes(image.toPath()));
                return;
            }
            if (path.startsWith("/androidpublisher/")) {
                String[] parts = path.split("/");
                // The package-name segment of the path is ignored, unlike the Google Play
                // Developer API, which answers per package: only the third segment from the end
                // and the last one form the key. For example, a path ending in
                // products/coins/tokens/t1 gives "coins/t1" under any package name.
                String purchase = parts[parts.length - 3] + "/" + parts[parts.length - 1];
                // Only the presence of an access_token parameter is checked, not its value, and an
                // Authorization header is never read; the real API validates the token and also
                // accepts it as a bearer header.
                if (validPurchases.contains(purchase) && params.containsKey("access_token")) {
                    // The real purchase resource carries more fields, such as orderId and
                    // consumptionState, and sends purchaseTimeMillis as a JSON string, as Google
                    // APIs do for 64-bit values; here it is a JSON number.
                    answer = new JSONObject().put("kind", "androidpublisher#productPurchase")
                            .put("purchaseState", 0).put("purchaseTimeMillis", System.currentTimeMillis());
                } else {
                    status = 404;
                    answer = new JSONObject().put("error", new JSONObject().put("code", 404).put("errors",
                            new JSONArray().put(new JSONObject().put("reason", "purchaseTokenNotFound"))));
                }
            } else {
                answer = answer(path, params);
            }
            send(exchange, status, "application/json; charset=utf-8",
                    answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, Map<String, String> params) throws JSONException {
        String app = params.get("app_name");
        String device = params.get("imei_no");
        JSONObject fail = new JSONObject().put("success", false);
        switch (path) {
            case "/register_device.php":
                if (app == null || params.get("gcm_id") == null || params.get("gcm_id").isEmpty()) {
                    return fail;
                }
                registrations.put(params.get("gcm_id"), params);
                return new JSONObject().put("success", true);
            case "/app_data.php":
                if (!imageCounts.containsKey(app)) {
                    return fail;
                }
                return new JSONObject().put("success", true).put("img_count", String.valueOf(imageCounts.get(app)));
            case "/referral_code.php":
                if (app == null || device == null || device.isEmpty()) {
                    return fail;
                }
                if (!referralCodes.containsKey(device)) {
                    referralCodes.put(device, UUID.randomUUID().toString().substring(0, 8).toUpperCase());
                }
                return new JSONObject().put("success", true).put("reff_code", referralCodes.get(device));
            case "/referral_report.php":
                String code = params.get("referred_by");
                if (app == null || device == null || device.isEmpty() || !referralCodes.containsValue(code)
                        || code.equals(referralCodes.get(device)) || referredBy.containsKey(device)) {
                    return fail;
                }
                referredBy.put(device, code);
                return new JSONObject().put("success", true);
            case "/referral_count.php":
                if (app == null || device == null || device.isEmpty()) {
                    return fail;
                }
                int count = 0;
                for (String owner : referredBy.values()) {
                    if (owner.equals(referralCodes.get(device))) {
                        count++;
                    }
                }
                return new JSONObject().put("success", true).put("count", count);
            case "/purchase_mail.php":
                if (params.get("order_id") == null || params.get("email_id") == null) {
                    return fail;
                }
                purchaseMails.put(params.get("email_id"), params.get("order_id"));
                return new JSONObject().put("success", true);
            case "/check_order.php":
                if (!purchaseMails.containsKey(params.get("email"))) {
                    return fail.put("message", "No purchase was found for " + params.get("email"));
                }
                return new JSONObject().put("success", true).put("order_id", purchaseMails.get(params.get("email")));
            case "/o/oauth2/token":
                if (!"refresh_token".equals(params.get("grant_type")) || params.get("refresh_token") == null) {
                    // Google's token endpoint answers a bad grant with HTTP 400; here the status
                    // stays 200 with only this body, and client_id and client_secret are never
                    // checked.
                    return new JSONObject().put("error", "invalid_grant");
                }
                return new JSONObject().put("access_token", UUID.randomUUID().toString()).put("expires_in", 3600);
            default:
                return fail;
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
