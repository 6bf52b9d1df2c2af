package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's REST backend, which cannot be had here. It listens on a free port of
 * 127.0.0.1, keeps an in-memory store seeded from stubs/backend-data.json, and answers the paths
 * the app calls in the JSON shapes its callbacks read ("result" as "true"/"false", "reason").
 * Requests are form-encoded POSTs. OTPs are random, kept per mobile, and printed on the log in
 * place of the SMS gateway. Point the app at it with the system property api.base.url.
 */
public class BackendServer {
    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, JsonObject>> routes = new HashMap<>();
    final JsonObject store;
    private final Map<String, String> otps = new HashMap<>();
    /** New mobiles waiting for their OTP, and the reg_id of the employee who asked for each. */
    private final Map<String, String> pendingMobiles = new HashMap<>();
    private final JsonArray joinRequests = new JsonArray();
    private final SecureRandom random = new SecureRandom();

    private BackendServer() throws IOException {
        store = new JsonParser().parse(new String(
                Files.readAllBytes(Paths.get("stubs/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        routes.put("/employeeLogin", this::login);
        routes.put("/forgetPassword", this::forgetPassword);
        routes.put("/getVersionDetail", p -> reply(true, "", "version_code", store.get("version_code")));
        routes.put("/resendOTP", this::sendOtp);
        routes.put("/verifyOTP", this::verifyOtp);
        routes.put("/mobile_app/Enquiry/enquiryByUser", this::joinUs);
        routes.put("/changePassword", this::changePassword);
        routes.put("/changeMobileNumber", this::changeMobile);
    }

    /** Starts a server on a free port and points the app at it. */
    public static synchronized BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        System.setProperty("api.base.url", backend.url());
        return backend;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("api.base.url");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The latest OTP sent to this mobile, or null. */
    public synchronized String otpFor(String mobile) {
        return otps.get(mobile);
    }

    public synchronized void setVersionCode(int versionCode) {
        store.addProperty("version_code", versionCode);
    }

    public synchronized JsonArray joinRequests() {
        return joinRequests.deepCopy();
    }

    /** The stored employee with this mobile, or null. */
    public synchronized JsonObject employee(String mobile) {
        return find(store.getAsJsonArray("employees"), "reg_mobile", mobile);
    }

    // ---- handlers

    private JsonObject login(Map<String, String> p) {
        JsonObject employee = employee(p.get("login_name"));
        if (employee == null || !employee.get("password").getAsString().equals(p.get("login_pass"))) {
            return reply(false, "Invalid mobile number or password");
        }
        JsonObject details = employee.deepCopy();
        details.remove("password");
        return reply(true, "Login successful", "user_details", details);
    }

    private JsonObject forgetPassword(Map<String, String> p) {
        boolean known = find(store.getAsJsonArray("employees"), "reg_email", p.get("reg_email")) != null;
        return known ? reply(true, "Password sent to your email") : reply(false, "Email is not registered");
    }

    private JsonObject sendOtp(Map<String, String> p) {
        String mobile = p.get("reg_mobile");
        if (mobile == null || mobile.isEmpty()) return reply(false, "Mobile number required");
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, otp);
        System.out.println("[backend] SMS to " + mobile + ": Your OTP is: " + otp);
        return reply(true, "OTP sent");
    }

    private JsonObject verifyOtp(Map<String, String> p) {
        String mobile = p.get("reg_mobile");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(p.get("otp_number"))) return reply(false, "Invalid OTP");
        otps.remove(mobile);
        String pendingFor = pendingMobiles.remove(mobile);
        if (pendingFor != null) {
            find(store.getAsJsonArray("employees"), "reg_id", pendingFor).addProperty("reg_mobile", mobile);
        }
        JsonObject employee = employee(mobile);
        if (employee != null) employee.addProperty("reg_otp_verified", 1);
        return reply(true, "OTP verified");
    }

    private JsonObject changePassword(Map<String, String> p) {
        JsonObject employee = find(store.getAsJsonArray("employees"), "reg_id", p.get("reg_id"));
        if (employee == null) return reply(false, "Unknown employee");
        if (!employee.get("password").getAsString().equals(p.get("old_password"))) {
            return reply(false, "Current password is wrong");
        }
        if (isBlank(p.get("new_password"))) return reply(false, "New password required");
        employee.addProperty("password", p.get("new_password"));
        return reply(true, "Password changed");
    }

    private JsonObject changeMobile(Map<String, String> p) {
        JsonObject employee = find(store.getAsJsonArray("employees"), "reg_id", p.get("reg_id"));
        String mobile = p.get("reg_mobile");
        if (employee == null) return reply(false, "Unknown employee");
        if (mobile == null || !mobile.matches("\\d{10}")) return reply(false, "Enter a 10 digit mobile number");
        if (employee(mobile) != null) return reply(false, "Mobile number already registered");
        pendingMobiles.put(mobile, p.get("reg_id"));
        sendOtp(p);
        return reply(true, "OTP sent to the new number");
    }

    private JsonObject joinUs(Map<String, String> p) {
        if (isBlank(p.get("user_name")) || isBlank(p.get("user_mobile"))) return reply(false, "Name and mobile required");
        JsonObject request = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) request.addProperty(e.getKey(), e.getValue());
        joinRequests.add(request);
        return reply(true, "Thank you, we will contact you soon");
    }

    // ---- helpers

    /** A reply with "result" and "reason", then the given keys and values in pairs. */
    static JsonObject reply(boolean result, String reason, Object... more) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", String.valueOf(result));
        reply.addProperty("reason", reason);
        for (int i = 0; i < more.length; i += 2) {
            reply.add((String) more[i], new Gson().toJsonTree(more[i + 1]));
        }
        return reply;
    }

    static JsonObject find(JsonArray items, String key, String value) {
        if (value == null) return null;
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && value.equals(field.getAsString())) return item.getAsJsonObject();
        }
        return null;
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        String type = "application/json";
        JsonElement page = store.getAsJsonObject("pages").get(path.replaceFirst("^/pages/", ""));
        if (path.startsWith("/pages/") && page != null) {
            body = page.getAsString().getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        } else if (routes.containsKey(path)) {
            Map<String, String> params = parseForm(readAll(exchange.getRequestBody()));
            JsonObject reply;
            synchronized (this) {
                reply = routes.get(path).apply(params);
            }
            body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 404;
            body = new Gson().toJson(reply(false, "No such path: " + path)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(byte[] body) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isEmpty()) return params;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
