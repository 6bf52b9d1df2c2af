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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    static final int PAGE_SIZE = 5;
    /** The keys the app's Operator reads with getString, and its document arrays. */
    static final String[] OPERATOR_KEYS = {"reg_id", "op_first_name", "op_last_name", "reg_mobile", "reg_email",
            "reg_type", "reg_otp", "reg_otp_verified", "reg_notification_token", "op_id", "op_present_address",
            "op_permanent_address", "op_adhar_card_number", "op_pan_card_number", "op_state", "op_city", "op_dob",
            "op_gender", "op_profile_image", "op_is_active", "op_reg_id", "op_created_by", "op_pincode",
            "op_ifsc_code", "op_branch", "op_account_name", "op_account_number", "op_bank_name", "op_taluka",
            "op_town", "op_amount", "op_payment_mode", "op_shop_name", "op_commission"};
    static final String[] OPERATOR_DOCUMENTS = {"op_present_address_image", "op_permanent_address_image",
            "op_adhar_card_image", "op_pan_card_image", "op_doc_bank_image"};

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
        routes.put("/getStateCityList", this::stateCityList);
        routes.put("/getOwnerList", p -> page(operators("owners", p.get("op_created_by"), "", "0"), p,
                "ownerCount", "ownerList"));
        routes.put("/getVendorList", p -> page(operators("vendors", p.get("op_created_by"), "", "0"), p,
                "vendorCount", "vendorList"));
        routes.put("/saveVendor", p -> saveOperator("vendors", "Vendor", (Request) p));
        routes.put("/employeeSearch", this::search);
        routes.put("/saveOwner", p -> saveOperator("owners", "Owner", (Request) p));
        routes.put("/deleteDocument", this::deleteDocument);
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

    /** A copy of the stored owner, vendor or driver ("owners", "vendors", "drivers") with this mobile, or null. */
    public synchronized JsonObject operator(String kind, String mobile) {
        JsonObject operator = find(store.getAsJsonArray(kind), "reg_mobile", mobile);
        return operator == null ? null : operator.deepCopy();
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
        for (String kind : new String[]{"owners", "vendors", "drivers"}) {
            JsonObject operator = store.has(kind) ? find(store.getAsJsonArray(kind), "reg_mobile", mobile) : null;
            if (operator != null) operator.addProperty("reg_otp_verified", "1");
        }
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

    private JsonObject stateCityList(Map<String, String> p) {
        if ("0".equals(p.get("type"))) return reply(true, "", "stateList", store.get("states"));
        String cityId = p.get("city_id");
        if (cityId != null && !cityId.equals("0")) {
            return reply(true, "", "talukaList", filter(store.getAsJsonArray("talukas"), "city_id", cityId));
        }
        return reply(true, "", "cityList", filter(store.getAsJsonArray("cities"), "state_id", p.get("state_id")));
    }

    private JsonObject search(Map<String, String> p) {
        String type = p.get("type");
        if ("1".equals(type)) {
            return page(operators("owners", p.get("created_by"), p.get("query_text"), p.get("city_id")), p,
                    "ownerCount", "ownerList");
        }
        if ("4".equals(type)) {
            return page(operators("vendors", p.get("created_by"), p.get("query_text"), p.get("city_id")), p,
                    "vendorCount", "vendorList");
        }
        return reply(false, "Unknown search type " + type);
    }

    /** The operators of this kind that an employee created, whose name or mobile holds the query, in a city ("0" any). */
    private JsonArray operators(String kind, String createdBy, String query, String cityId) {
        JsonArray matches = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase();
        for (JsonElement e : store.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            String text = (text(o, "op_first_name") + " " + text(o, "op_last_name") + " " + text(o, "reg_mobile")).toLowerCase();
            if (!text(o, "op_created_by").equals(createdBy) || !text.contains(q)) continue;
            if (cityId != null && !cityId.equals("0") && !text(o, "op_city").equals(cityId)) continue;
            matches.add(operatorReply(o));
        }
        return matches;
    }

    /** An operator in the shape the app reads: every key present, and the place names filled in. */
    private JsonObject operatorReply(JsonObject stored) {
        JsonObject o = stored.deepCopy();
        for (String key : OPERATOR_KEYS) if (!o.has(key)) o.addProperty(key, "");
        for (String key : OPERATOR_DOCUMENTS) if (!o.has(key)) o.add(key, new JsonArray());
        o.addProperty("state_name", name("states", "state_id", text(o, "op_state"), "state_name"));
        o.addProperty("city_name", name("cities", "city_id", text(o, "op_city"), "city_name"));
        o.addProperty("taluka_name", name("talukas", "id", text(o, "op_taluka"), "taluka_name"));
        return o;
    }

    /** One page ("page" from 1) of the items, with the total under countKey and how many remain. */
    static JsonObject page(JsonArray items, Map<String, String> p, String countKey, String listKey) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) slice.add(items.get(i));
        return reply(true, "", countKey, items.size(), "remaining", Math.max(0, items.size() - page * PAGE_SIZE),
                listKey, slice);
    }

    /**
     * Creates (no known reg_id) or updates an owner or vendor from the form's fields; each uploaded
     * image becomes a document of the array named like its part. A new one gets an OTP on its mobile.
     */
    private JsonObject saveOperator(String kind, String regType, Request p) {
        JsonArray all = store.getAsJsonArray(kind);
        JsonObject operator = find(all, "reg_id", p.get("reg_id"));
        boolean created = operator == null;
        String mobile = p.get("reg_mobile");
        if (isBlank(p.get("op_first_name")) || mobile == null || !mobile.matches("\\d{10}")) {
            return reply(false, "Name and a 10 digit mobile number are required");
        }
        JsonObject sameMobile = find(all, "reg_mobile", mobile);
        if (sameMobile != null && sameMobile != operator) return reply(false, "Mobile number already registered");
        if (created) {
            operator = new JsonObject();
            operator.addProperty("reg_id", nextId());
            operator.addProperty("op_id", nextId());
            operator.addProperty("reg_type", regType);
            operator.addProperty("reg_otp_verified", "0");
            all.add(operator);
        }
        for (Map.Entry<String, String> field : p.entrySet()) {
            if (!field.getKey().equals("sToken") && !field.getKey().equals("reg_id")) {
                operator.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Upload upload : p.files) {
            String stored = operator.get("reg_id").getAsString() + "_" + nextId() + "_" + upload.fileName;
            if (upload.name.endsWith("profile_image")) {
                operator.addProperty(upload.name, stored);
                continue;
            }
            if (!operator.has(upload.name)) operator.add(upload.name, new JsonArray());
            JsonObject doc = new JsonObject();
            doc.addProperty("doc_id", nextId());
            doc.addProperty("doc_file_name", stored);
            doc.addProperty("doc_image_name", upload.fileName);
            doc.addProperty("doc_url", "");
            doc.addProperty("doc_status", "1");
            operator.getAsJsonArray(upload.name).add(doc);
        }
        if (created) sendOtp(p);
        return reply(true, created ? regType + " added, verify the mobile number" : regType + " updated");
    }

    /** Removes the stored document with this doc_id, wherever it is held. */
    private JsonObject deleteDocument(Map<String, String> p) {
        for (Map.Entry<String, JsonElement> kind : store.entrySet()) {
            if (!kind.getValue().isJsonArray()) continue;
            for (JsonElement record : kind.getValue().getAsJsonArray()) {
                if (!record.isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> field : record.getAsJsonObject().entrySet()) {
                    if (!field.getValue().isJsonArray()) continue;
                    JsonArray docs = field.getValue().getAsJsonArray();
                    for (int i = 0; i < docs.size(); i++) {
                        JsonElement doc = docs.get(i);
                        if (doc.isJsonObject() && text(doc.getAsJsonObject(), "doc_id").equals(p.get("doc_id"))) {
                            docs.remove(i);
                            return reply(true, "Document deleted");
                        }
                    }
                }
            }
        }
        return reply(false, "No such document");
    }

    // ---- helpers

    private String nextId() {
        int id = store.get("next_id").getAsInt();
        store.addProperty("next_id", id + 1);
        return String.valueOf(id);
    }

    private String name(String table, String idKey, String id, String nameKey) {
        JsonObject row = find(store.getAsJsonArray(table), idKey, id);
        return row == null ? "" : row.get(nameKey).getAsString();
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray matches = new JsonArray();
        for (JsonElement item : items) {
            if (text(item.getAsJsonObject(), key).equals(value)) matches.add(item);
        }
        return matches;
    }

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
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = readAll(exchange.getRequestBody());
            Request params = contentType != null && contentType.startsWith("multipart/form-data")
                    ? parseMultipart(raw, contentType.replaceFirst(".*boundary=", "")) : parseForm(raw);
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

    /** A request's text fields, and its uploaded files for a multipart one. */
    static class Request extends LinkedHashMap<String, String> {
        final List<Upload> files = new ArrayList<>();
    }

    static class Upload {
        final String name;
        final String fileName;
        final byte[] content;

        Upload(String name, String fileName, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.content = content;
        }
    }

    static Request parseMultipart(byte[] body, String boundary) {
        Request request = new Request();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            if (file.find()) {
                request.files.add(new Upload(name.group(1), file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                request.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    static Request parseForm(byte[] body) throws IOException {
        Request params = new Request();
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
