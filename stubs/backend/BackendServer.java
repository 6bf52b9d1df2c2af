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
    /** The keys the app's Vehicle reads with getString, and its document arrays. */
    static final String[] VEHICLE_KEYS = {"vehicle_id", "vehicle_model_id", "brand_id", "segment_id", "vehicle_image",
            "vehicle_model", "vehicle_registrationno", "vehicle_registrationdate", "vehicle_chasisno", "vehicle_engineno",
            "vehicle_seats", "vehicle_luggage_limit", "vehicle_fueltype", "vehicle_fueltankcapacity", "vehicle_address",
            "vehicle_status", "owner_id", "emp_id", "vehicle_doc_rc_expiry_date", "vehicle_doc_permit_expiry_date",
            "vehicle_doc_fitness_certi_expiry_date", "vehicle_doc_ap_certi_expiry_date", "vehicle_doc_puc_certi_expiry_date",
            "vehicle_doc_insurance_expiry_date", "vehicle_doc_rto_tax_receipt_expiry_date", "vehicle_doc_noc_expiry_date",
            "vehicle_is_subscribed", "ps_name", "ps_allowed_trips", "pd_cheque_no", "pd_cheque_date", "pd_cheque_amount",
            "pd_payment_status", "ps_id", "seg_pkg_id"};
    static final String[] VEHICLE_DOCUMENTS = {"vehicle_doc_rc", "vehicle_doc_permit", "vehicle_doc_fitness_certi",
            "vehicle_doc_ap_ids", "vehicle_doc_puc_ids", "vehicle_doc_insurance", "vehicle_doc_noc",
            "vehicle_doc_rto_tax_receipt"};
    /** The keys the app's Driver reads with getString, and its document arrays. */
    static final String[] DRIVER_KEYS = {"reg_id", "reg_mobile", "reg_email", "prof_id", "prof_reg_id", "prof_first_name",
            "prof_last_name", "prof_dob", "prof_gender", "prof_aadhar", "prof_pan_number", "prof_driving_tr_licence_no",
            "prof_driving_licence_expiry_date", "prof_badge_number", "prof_police_verification_expiry_date",
            "prof_present_address", "prof_permanent_address", "prof_pincode", "prof_state", "prof_city", "prof_pic",
            "prof_is_active", "prof_status", "prof_owner_id", "prof_emp_id", "op_taluka", "op_town"};
    static final String[] DRIVER_DOCUMENTS = {"prof_tr_licence_image", "prof_addressproof_cur_image",
            "prof_addressproof_per_image", "police_verification_doc_image", "prof_aadhar_image"};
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
        routes.put("/mobile_app/Enquiry/getEnquiryById", p -> page(enquiries(p.get("emp_id")), p, "enquiryCount", "enquiries"));
        routes.put("/mobile_app/Enquiry/addEnquiry", this::addEnquiry);
        routes.put("/mobile_app/Enquiry/addFollwUp", this::addFollowUp);
        routes.put("/rateChart", this::rateChart);
        routes.put("/getDriverList", p -> page(drivers(p.get("owner_id"), p.get("prof_created_by"), "", "0"), p,
                "driverCount", "driverList"));
        routes.put("/saveDriver", p -> saveDriver((Request) p));
        routes.put("/getVehicleList", p -> page(vehicles(p.get("owner_id"), p.get("emp_id"), "", "0"), p, "carCount", "carList"));
        routes.put("/getVehicleBrandModel", p -> "0".equals(p.get("type"))
                ? reply(true, "", "vehicle_brands", store.get("brands"))
                : reply(true, "", "vehicle_models", filter(store.getAsJsonArray("models"), "brand_id", p.get("brand_id"))));
        routes.put("/getAllSegmentFuelTripTypes", p -> reply(true, "", "segment", store.get("segments"),
                "fuel_type", store.get("fuel_types"), "trip_type", store.get("trip_types")));
        routes.put("/saveVehicle", p -> saveVehicle((Request) p));
        routes.put("/subscribePackage", this::subscribe);
        routes.put("/mobile_app/EmployeeService/packageDataLoad", this::packages);
        routes.put("/mobile_app/EmployeeService/getStateCityList", this::stateCityList);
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

    /** A copy of the stored car with this registration number, or null. */
    public synchronized JsonObject vehicle(String registrationNo) {
        JsonObject car = find(store.getAsJsonArray("vehicles"), "vehicle_registrationno", registrationNo);
        return car == null ? null : car.deepCopy();
    }

    /** A copy of the stored enquiry of this owner name, or null. */
    public synchronized JsonObject enquiry(String ownerName) {
        JsonObject enquiry = find(store.getAsJsonArray("enquiries"), "enq_owner_name", ownerName);
        return enquiry == null ? null : enquiry.deepCopy();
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
        if ("2".equals(type)) {
            return page(drivers(null, p.get("created_by"), p.get("query_text"), p.get("city_id")), p,
                    "driverCount", "driverList");
        }
        if ("3".equals(type)) {
            return page(vehicles(null, p.get("created_by"), p.get("query_text"), p.get("city_id")), p, "carCount", "carList");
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
        store(operator, "reg_id", p, "profile_image");
        if (created) sendOtp(p);
        return reply(true, created ? regType + " added, verify the mobile number" : regType + " updated");
    }

    /**
     * Copies a form's fields into a stored record (all but sToken and its id key); an uploaded
     * image whose part name ends with singleImage replaces that field, any other is appended as a
     * document to the array named like its part.
     */
    private void store(JsonObject record, String idKey, Request p, String singleImage) {
        for (Map.Entry<String, String> field : p.entrySet()) {
            if (!field.getKey().equals("sToken") && !field.getKey().equals(idKey)) {
                record.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Upload upload : p.files) {
            String stored = record.get(idKey).getAsString() + "_" + nextId() + "_" + upload.fileName;
            if (upload.name.endsWith(singleImage)) {
                record.addProperty(upload.name, stored);
                continue;
            }
            if (!record.has(upload.name)) record.add(upload.name, new JsonArray());
            JsonObject doc = new JsonObject();
            doc.addProperty("doc_id", nextId());
            doc.addProperty("doc_file_name", stored);
            doc.addProperty("doc_image_name", upload.fileName);
            doc.addProperty("doc_url", "");
            doc.addProperty("doc_status", "1");
            record.getAsJsonArray(upload.name).add(doc);
        }
    }

    /**
     * The cars of an owner (ownerId set) or those an employee added, whose registration, model or
     * owner's name holds the query, in their owner's city ("0" any).
     */
    private JsonArray vehicles(String ownerId, String empId, String query, String cityId) {
        JsonArray matches = new JsonArray();
        String q = query == null ? "" : query.trim().toLowerCase();
        for (JsonElement e : store.getAsJsonArray("vehicles")) {
            JsonObject car = vehicleReply(e.getAsJsonObject());
            boolean mine = ownerId != null ? text(car, "owner_id").equals(ownerId) : text(car, "emp_id").equals(empId);
            String text = (text(car, "vehicle_registrationno") + " " + text(car, "vehicle_model") + " "
                    + text(car, "op_first_name") + " " + text(car, "op_last_name")).toLowerCase();
            JsonObject owner = owner(text(car, "owner_id"));
            boolean inCity = cityId == null || cityId.equals("0") || (owner != null && text(owner, "op_city").equals(cityId));
            if (mine && text.contains(q) && inCity) matches.add(car);
        }
        return matches;
    }

    /** The owner or vendor with this reg_id, or null. */
    private JsonObject owner(String regId) {
        JsonObject owner = find(store.getAsJsonArray("owners"), "reg_id", regId);
        return owner != null ? owner : find(store.getAsJsonArray("vendors"), "reg_id", regId);
    }

    /** A car in the shape the app reads: every key present, names of its brand, segment, fuel and owner. */
    private JsonObject vehicleReply(JsonObject stored) {
        JsonObject car = stored.deepCopy();
        for (String key : VEHICLE_KEYS) if (!car.has(key)) car.addProperty(key, "");
        for (String key : VEHICLE_DOCUMENTS) if (!car.has(key)) car.add(key, new JsonArray());
        car.addProperty("brand_name", name("brands", "brand_id", text(car, "brand_id"), "brand_name"));
        car.addProperty("segment_name", name("segments", "segment_id", text(car, "segment_id"), "segment_name"));
        car.addProperty("ft_name", name("fuel_types", "ft_id", text(car, "vehicle_fueltype"), "ft_name"));
        JsonObject owner = owner(text(car, "owner_id"));
        for (String key : new String[]{"op_first_name", "op_last_name", "op_profile_image"}) {
            car.addProperty(key, owner == null ? "" : text(owner, key));
        }
        return car;
    }

    private JsonObject saveVehicle(Request p) {
        JsonArray all = store.getAsJsonArray("vehicles");
        JsonObject car = find(all, "vehicle_id", p.get("vehicle_id"));
        boolean created = car == null;
        if (owner(p.get("owner_id")) == null || isBlank(p.get("vehicle_registrationno"))) {
            return reply(false, "An owner and the registration number are required");
        }
        JsonObject sameNumber = find(all, "vehicle_registrationno", p.get("vehicle_registrationno"));
        if (sameNumber != null && sameNumber != car) return reply(false, "Registration number already registered");
        if (created) {
            car = new JsonObject();
            car.addProperty("vehicle_id", nextId());
            car.addProperty("vehicle_is_subscribed", "0");
            all.add(car);
        }
        store(car, "vehicle_id", p, "vehicle_image");
        return reply(true, created ? "Car added" : "Car updated");
    }

    private JsonObject subscribe(Map<String, String> p) {
        JsonObject car = find(store.getAsJsonArray("vehicles"), "vehicle_id", p.get("vehicle_id"));
        JsonObject pkg = find(store.getAsJsonArray("packages"), "seg_pkg_id", p.get("seg_pkg_id"));
        if (car == null || pkg == null) return reply(false, "Unknown car or package");
        if (!text(pkg, "segment_id").equals(text(car, "segment_id"))) return reply(false, "The package is for another segment");
        car.addProperty("vehicle_is_subscribed", "1");
        for (String key : new String[]{"seg_pkg_id", "ps_id", "ps_name", "ps_allowed_trips"}) car.addProperty(key, text(pkg, key));
        return reply(true, "Car subscribed to " + text(pkg, "ps_name"));
    }

    /** The packages of a city, for one segment (pkg_type) or all ("0"), with the segment's name. */
    private JsonObject packages(Map<String, String> p) {
        JsonArray matches = new JsonArray();
        for (JsonElement e : filter(store.getAsJsonArray("packages"), "city_id", p.get("city_id"))) {
            JsonObject pkg = e.getAsJsonObject().deepCopy();
            String segment = p.getOrDefault("pkg_type", "0");
            if (!segment.equals("0") && !text(pkg, "segment_id").equals(segment)) continue;
            pkg.addProperty("segment_name", name("segments", "segment_id", text(pkg, "segment_id"), "segment_name"));
            matches.add(pkg);
        }
        return reply(true, "", "packages", matches);
    }

    /**
     * The drivers of an owner (ownerId set) or those an employee added, whose name or mobile holds
     * the query ("all" matches any), in a city ("0" any).
     */
    private JsonArray drivers(String ownerId, String empId, String query, String cityId) {
        JsonArray matches = new JsonArray();
        String q = query == null || query.equals("all") ? "" : query.trim().toLowerCase();
        for (JsonElement e : store.getAsJsonArray("drivers")) {
            JsonObject driver = driverReply(e.getAsJsonObject());
            boolean mine = ownerId != null ? text(driver, "prof_owner_id").equals(ownerId) : text(driver, "prof_emp_id").equals(empId);
            String text = (text(driver, "prof_first_name") + " " + text(driver, "prof_last_name") + " "
                    + text(driver, "reg_mobile")).toLowerCase();
            boolean inCity = cityId == null || cityId.equals("0") || text(driver, "prof_city").equals(cityId);
            if (mine && text.contains(q) && inCity) matches.add(driver);
        }
        return matches;
    }

    /** A driver in the shape the app reads: every key present, place names and its owner's name. */
    private JsonObject driverReply(JsonObject stored) {
        JsonObject driver = stored.deepCopy();
        for (String key : DRIVER_KEYS) if (!driver.has(key)) driver.addProperty(key, "");
        for (String key : DRIVER_DOCUMENTS) if (!driver.has(key)) driver.add(key, new JsonArray());
        driver.addProperty("state_name", name("states", "state_id", text(driver, "prof_state"), "state_name"));
        driver.addProperty("city_name", name("cities", "city_id", text(driver, "prof_city"), "city_name"));
        driver.addProperty("taluka_name", name("talukas", "id", text(driver, "op_taluka"), "taluka_name"));
        JsonObject owner = owner(text(driver, "prof_owner_id"));
        for (String key : new String[]{"op_first_name", "op_last_name", "op_profile_image"}) {
            driver.addProperty(key, owner == null ? "" : text(owner, key));
        }
        return driver;
    }

    private JsonObject saveDriver(Request p) {
        JsonArray all = store.getAsJsonArray("drivers");
        JsonObject driver = find(all, "prof_reg_id", p.get("prof_reg_id"));
        boolean created = driver == null;
        String mobile = p.get("reg_mobile");
        if (owner(p.get("prof_owner_id")) == null || isBlank(p.get("prof_first_name")) || mobile == null
                || !mobile.matches("\\d{10}")) {
            return reply(false, "An owner, the name and a 10 digit mobile number are required");
        }
        JsonObject sameMobile = find(all, "reg_mobile", mobile);
        if (sameMobile != null && sameMobile != driver) return reply(false, "Mobile number already registered");
        if (created) {
            driver = new JsonObject();
            String id = nextId();
            driver.addProperty("prof_reg_id", id);
            driver.addProperty("reg_id", id);
            driver.addProperty("prof_id", nextId());
            driver.addProperty("reg_otp_verified", "0");
            all.add(driver);
        }
        store(driver, "prof_reg_id", p, "prof_pic");
        if (created) sendOtp(p);
        return reply(true, created ? "Driver added, verify the mobile number" : "Driver updated");
    }

    /** The enquiries an employee created, each with its follow-ups and their count. */
    private JsonArray enquiries(String empId) {
        JsonArray matches = new JsonArray();
        for (JsonElement e : filter(store.getAsJsonArray("enquiries"), "created_by", empId)) {
            JsonObject enquiry = e.getAsJsonObject().deepCopy();
            enquiry.addProperty("follow_up_count", String.valueOf(enquiry.getAsJsonArray("follow_ups").size()));
            matches.add(enquiry);
        }
        return matches;
    }

    /** addup 1 adds an enquiry (with its first follow-up when one is given), 2 updates enq_id. */
    private JsonObject addEnquiry(Map<String, String> p) {
        if (isBlank(p.get("enq_owner_name")) || isBlank(p.get("enq_status"))) {
            return reply(false, "Owner name and status are required");
        }
        JsonArray all = store.getAsJsonArray("enquiries");
        JsonObject enquiry;
        if ("2".equals(p.get("addup"))) {
            enquiry = find(all, "enq_id", p.get("enq_id"));
            if (enquiry == null) return reply(false, "No such enquiry");
        } else {
            enquiry = new JsonObject();
            enquiry.addProperty("enq_id", nextId());
            enquiry.addProperty("created_by", p.get("created_by"));
            enquiry.add("follow_ups", new JsonArray());
            all.add(enquiry);
        }
        for (Map.Entry<String, String> field : p.entrySet()) {
            if (field.getKey().startsWith("enq_") && !field.getKey().equals("enq_id")
                    && !field.getKey().startsWith("enq_follow_up")) {
                enquiry.addProperty(field.getKey(), field.getValue());
            }
        }
        if (!isBlank(p.get("enq_follow_up"))) {
            appendFollowUp(enquiry, p.get("enq_follow_up_date"), p.get("enq_follow_up"));
        }
        return reply(true, "2".equals(p.get("addup")) ? "Enquiry updated" : "Enquiry added");
    }

    private JsonObject addFollowUp(Map<String, String> p) {
        JsonObject enquiry = find(store.getAsJsonArray("enquiries"), "enq_id", p.get("ef_enq_id"));
        if (enquiry == null) return reply(false, "No such enquiry");
        if (isBlank(p.get("ef_follow_up")) || isBlank(p.get("ef_follow_up_date"))) {
            return reply(false, "Follow-up date and text are required");
        }
        if (enquiry.getAsJsonArray("follow_ups").size() >= 5) return reply(false, "An enquiry takes at most 5 follow-ups");
        appendFollowUp(enquiry, p.get("ef_follow_up_date"), p.get("ef_follow_up"));
        return reply(true, "Follow-up added");
    }

    /** Appends a numbered follow-up; a date in the display form dd-MM-yyyy is stored as yyyy-MM-dd. */
    private static void appendFollowUp(JsonObject enquiry, String date, String text) {
        JsonArray followUps = enquiry.getAsJsonArray("follow_ups");
        JsonObject followUp = new JsonObject();
        followUp.addProperty("ef_follow_up_count", String.valueOf(followUps.size() + 1));
        followUp.addProperty("ef_follow_up_date", date.matches("\\d{2}-\\d{2}-\\d{4}")
                ? date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2) : date);
        followUp.addProperty("ef_follow_up", text);
        followUps.add(followUp);
    }

    /**
     * The fare of a trip from the stored rate of its segment and trip type: base fare is the base
     * plus the km charge, total adds the minute charge, GST is 5% of the total.
     */
    private JsonObject rateChart(Map<String, String> p) {
        JsonObject rate = null;
        for (JsonElement e : filter(store.getAsJsonArray("rates"), "segment_id", p.get("segment_id"))) {
            if (text(e.getAsJsonObject(), "trip_id").equals(p.get("trip_type"))) rate = e.getAsJsonObject();
        }
        if (rate == null) return reply(false, "No rate for this segment and trip type");
        double km;
        double minutes;
        try {
            km = Double.parseDouble(p.get("total_km"));
            minutes = Double.parseDouble(p.get("total_min"));
        } catch (RuntimeException e) {
            return reply(false, "Kilometres and minutes must be numbers");
        }
        double baseFare = rate.get("base").getAsDouble() + km * rate.get("per_km").getAsDouble();
        double total = baseFare + minutes * rate.get("per_min").getAsDouble();
        double gst = total * 0.05;
        return reply(true, "", "base_fare", money(baseFare), "gst", money(gst), "total", money(total),
                "grand_total", money(total + gst));
    }

    static String money(double amount) {
        return String.format(java.util.Locale.US, "%.2f", amount);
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

        Upload(String name, String fileName) {
            this.name = name;
            this.fileName = fileName;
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
                request.files.add(new Upload(name.group(1), file.group(1)));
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
