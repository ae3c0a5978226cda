/*
 * Stand-in for the t-soft server, which can't be had: the WCF service the app calls at
 * Constants.BASE_URL + "TsoftService.svc/<Op>" and the tSoft Web API at Constants.API_BASE_URL + "<Controller>/<Action>".
 * One server answers both, as "/TsoftService.svc/..." and "/api/...". It serves only the calls the app makes, answers
 * from the data in stubs/seed.json and keeps what the app uploads in memory until reset().
 * Tests: TsoftServer.start(0) serves on a free port of 127.0.0.1. Alone: see README.md (port 8085 by default).
 */
package com.norlevan.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TsoftServer implements HttpHandler {
    // API path -> the seed entry that holds its data per division
    private static final Map<String, String> API_DATA = Map.of(
            "Attendance/Attendance-tSoft-to-FieldApp", "ATTENDANCE",
            "MobileUser/Div-Mtrl-Stk-tSoft-FieldApp", "STOCK",
            "MasterData/Master-Data-Report-tSoft-to-FRApp", "REPORTS");

    private final HttpServer http;
    private final Map<String, String> tokens = new HashMap<>(); // bearer token -> USER_ID
    private JSONObject store;

    private TsoftServer(HttpServer http) throws IOException, JSONException {
        this.http = http;
        reset();
    }

    // Serves on 127.0.0.1 at port (0: a free port).
    public static TsoftServer start(int port) throws IOException, JSONException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TsoftServer server = new TsoftServer(http);
        http.createContext("/", server);
        http.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        TsoftServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("t-soft server at " + server.baseUrl() + " and " + server.apiBaseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public String apiBaseUrl() {
        return baseUrl() + "api/";
    }

    public void stop() {
        http.stop(0);
    }

    // Back to the seed: uploads and issued tokens are dropped.
    public synchronized void reset() throws IOException, JSONException {
        try (InputStream in = TsoftServer.class.getResourceAsStream("seed.json")) {
            store = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        tokens.clear();
    }

    // The rows the server holds in table, seeded or uploaded.
    public synchronized JSONArray rows(String table) throws JSONException {
        JSONArray rows = store.optJSONArray(table);
        if (rows == null) {
            rows = new JSONArray();
            store.put(table, rows);
        }
        return rows;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        Object reply;
        try {
            if (path.startsWith("/TsoftService.svc/")) {
                reply = service(path.substring(18).split("/"), body);
            } else if (path.startsWith("/api/")) {
                reply = api(path.substring(5), exchange, body);
            } else {
                reply = null;
            }
            if (reply == null) {
                status = 404;
                reply = "Not found";
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            reply = "Bad request: " + e.getMessage();
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private Object service(String[] p, byte[] body) throws JSONException {
        switch (p[0] + "/" + (p.length - 1)) {
            case "ValidateMacId/1":
                return validateMacId(p[1]);
            case "Login/3":
                return login(p[1], p[2], p[3]);
            case "TableCheck/2":
                return tableCheck(p[1], p[2]);
            case "UpdateTable/3":
                return updateTable(p[1], p[2], p[3]);
            case "ForgotPassCheck/1":
                return new JSONObject().put("ForgotPasswordStatus",
                        String.valueOf("true".equals(store.getJSONObject("FORGOT_PASSWORD").optString(p[1]))));
            case "SpotBillingReprint/2":
                return reprint(p[1], p[2]);
            case "UploadTransaction/0":
                return uploadTransaction(json(body));
            case "UpdateEnquiry/0":
                JSONArray enquiries = json(body).optJSONArray("EnquiryData");
                boolean stored = enquiries != null
                        && keep(enquiries, "USR_ENQUIRY", "ENQ_ID", "USER_ID", "TRN_DIVID", "FROM_DATE", "TO_DATE").length() == 0;
                return result("UpdateEnquiry", new JSONObject().put("EnquiryStatus", String.valueOf(stored)));
            case "UploadFile/0":
                return upload("UploadFile", json(body), "FileUpload", "DOC_TABLE", "FileUploadStatus", null,
                        "FILE_NAME", "USER_ID", "FILE_DATA");
            case "UploadBillReading/0":
                return upload("UploadBillReading", json(body), "ReadingData", "EBS_HHT_READING", "ReadingStatus", "fList",
                        "READING_ID", "CONSUMER_ID", "BILLING_MONTH");
            case "UploadTodReading/0":
                return upload("UploadTodReading", json(body), "ReadingData", "EBS_TOD_METER_READING", "ReadingStatus", "fBillNo",
                        "BILL_NO", "METER_NO");
            case "UploadLTBill/0":
                return upload("UploadLTBill", json(body), "LtBillData", "EBS_LT_BILL", "UploadStatus", "fBillNo",
                        "BILL_NO", "CONSUMER_ID", "BILL_MONTH_YEAR");
            case "UploadDBBillReading/0":
                JSONObject in = json(body);
                if (in.has("LtBillData")) {
                    return upload("UploadLTBill", in, "LtBillData", "EBS_LT_BILL", "UploadStatus", "fBillNo",
                            "BILL_NO", "CONSUMER_ID", "BILL_MONTH_YEAR");
                }
                return upload("UploadDBBillReading", in, "ReadingData", "EBS_LT_DEMAND_BASED_READING", "ReadingStatus", "fList",
                        "METER_NO", "CONSUMER_ID", "BILLING_MONTH");
            case "UploadDBLTBill/0":
                return upload("UploadDBLTBill", json(body), "LtBillData", "EBS_LT_DB_BILL", "UploadStatus", "fBillNo",
                        "BILL_NO", "CONSUMER_ID");
            case "UploadConsMobile/0":
                return upload("UploadConsMobile", json(body), "ConsMobData", "EBS_CONS_MOBILE_DTL", "UploadStatus", null,
                        "CONSUMER_ID");
            case "UploadImage/0":
            case "UploadImage/1":
                if (body.length > 0) {
                    rows("IMAGES").put(new JSONObject().put("FILE_NAME", p.length > 1 ? p[1] : "")
                            .put("FILE_DATA", Base64.getEncoder().encodeToString(body)));
                }
                return new JSONObject().put("UploadDBDumpResult",
                        new JSONObject().put("DBUploadStatus", String.valueOf(body.length > 0)));
            default:
                return null;
        }
    }

    private JSONArray validateMacId(String deviceId) throws JSONException {
        JSONArray users = where(rows("ADM_USERS"), "MAC_ADDRESS", deviceId);
        JSONObject answer = new JSONObject().put("MacIdVerify", String.valueOf(users.length() > 0));
        if (users.length() > 0) {
            JSONObject user = users.getJSONObject(0);
            for (String key : new String[]{"USER_ID", "USER_NAME", "LOGIN_NAME", "TSOFT_TOKEN"}) {
                answer.put(key, user.get(key));
            }
            answer.put("Mac_Id", deviceId);
        }
        return new JSONArray().put(answer);
    }

    private JSONObject login(String loginName, String token, String deviceId) throws JSONException {
        JSONArray users = where(rows("ADM_USERS"), "TSOFT_TOKEN", token, "MAC_ADDRESS", deviceId);
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.getString("LOGIN_NAME").equalsIgnoreCase(loginName)) {
                return new JSONObject().put("LoginStatus", "true")
                        .put("ADM_USERS", new JSONArray().put(user))
                        .put("ADM_USER_DIVISION", where(rows("ADM_USER_DIVISION"), "USER_ID", user.getString("USER_ID")));
            }
        }
        return new JSONObject().put("LoginStatus", "false");
    }

    // The master tables, each with the rows of the user's divisions and their estates and the rows bound to neither.
    private JSONObject tableCheck(String userId, String divisionId) throws JSONException {
        JSONObject user = user(userId);
        if (user == null || !divisions(user).contains(divisionId)) {
            return null;
        }
        List<String> divisions = divisions(user);
        JSONObject masters = store.getJSONObject("MASTERS");
        Set<String> estates = new HashSet<>();
        JSONArray divisionRows = masters.getJSONArray("FLD_DIVISIONS_MST");
        for (int i = 0; i < divisionRows.length(); i++) {
            if (divisions.contains(divisionRows.getJSONObject(i).getString("DIVISION_ID"))) {
                estates.add(divisionRows.getJSONObject(i).getString("ESTATE_ID"));
            }
        }
        JSONObject answer = new JSONObject();
        for (Iterator<String> names = masters.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONArray rows = masters.getJSONArray(name), kept = new JSONArray();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (row.has("DIVISION_ID") ? divisions.contains(row.getString("DIVISION_ID"))
                        : !row.has("ESTATE_ID") || estates.contains(row.getString("ESTATE_ID"))) {
                    kept.put(row);
                }
            }
            answer.put(name, kept);
        }
        return answer;
    }

    private JSONObject updateTable(String userId, String divisionId, String version) throws JSONException {
        JSONObject user = user(userId);
        boolean known = user != null && divisions(user).contains(divisionId);
        if (known) {
            upsert(rows("USER_SYNC"), new JSONObject().put("USER_ID", userId).put("DIVISION_ID", divisionId)
                    .put("APP_VERSION", version).put("SYNC_DATE", new SimpleDateFormat("dd-MM-yyyy").format(new Date())), "USER_ID");
        }
        return new JSONObject().put("UpdateStatus", String.valueOf(known));
    }

    // The consumer, its meter, and its readings and bills of the month (yyyyMM).
    private JSONObject reprint(String consumerId, String month) throws JSONException {
        JSONArray consumers = where(rows("EBS_CONSUMER_MST"), "CONSUMER_ID", consumerId);
        JSONObject consumer = consumers.optJSONObject(0);
        return new JSONObject().put("EBS_CONSUMER_MST", consumers)
                .put("EBS_METER_MST", where(rows("EBS_METER_MST"), "METER_NO", consumer == null ? "" : consumer.getString("METER_NO")))
                .put("EBS_HHT_READING", where(rows("EBS_HHT_READING"), "CONSUMER_ID", consumerId, "BILLING_MONTH", month))
                .put("EBS_LT_BILL", where(rows("EBS_LT_BILL"), "CONSUMER_ID", consumerId, "BILL_MONTH_YEAR", month));
    }

    // Stores each header with its detail rows; a header lacking a key, or with a detail lacking one, is rejected.
    private JSONObject uploadTransaction(JSONObject in) throws JSONException {
        JSONArray headers = in.optJSONArray("HeaderData"), details = in.optJSONArray("detailData"), rejected = new JSONArray();
        if (details == null) {
            details = new JSONArray();
        }
        Set<String> broken = new HashSet<>();
        for (int i = 0; i < details.length(); i++) {
            if (!hasAll(details.getJSONObject(i), "TRANS_ID", "SL_NO")) {
                broken.add(details.getJSONObject(i).optString("TRANS_ID"));
            }
        }
        for (int i = 0; headers != null && i < headers.length(); i++) {
            JSONObject header = headers.getJSONObject(i);
            String transId = header.optString("TRANS_ID");
            if (!hasAll(header, "TRANS_ID", "USER_ID", "DIARY_ID", "TRAN_DATE", "TRAN_DIVID") || broken.contains(transId)) {
                rejected.put(transId);
                continue;
            }
            upsert(rows("FLD_DIARY_TRAN_HDR"), header, "USER_ID", "TRANS_ID");
            JSONArray lines = where(details, "TRANS_ID", transId);
            for (int j = 0; j < lines.length(); j++) {
                upsert(rows("FLD_DIARY_TRAN_DTL"), lines.getJSONObject(j).put("USER_ID", header.getString("USER_ID")),
                        "USER_ID", "TRANS_ID", "SL_NO", "SUB_SL_NO");
            }
        }
        return result("UploadTransaction", new JSONObject().put("TransactionHeaderStatus", String.valueOf(headers != null))
                .put("fCount", String.valueOf(rejected.length())).put("fTransId", rejected));
    }

    // Stores the rows under bodyKey: status, Count stored, fCount rejected and, under list, the rejected rows' ids.
    private JSONObject upload(String op, JSONObject in, String bodyKey, String table, String status, String list,
                              String... keys) throws JSONException {
        JSONArray sent = in.optJSONArray(bodyKey);
        JSONArray rejected = sent == null ? new JSONArray() : keep(sent, table, keys);
        JSONObject answer = new JSONObject().put(status, String.valueOf(sent != null))
                .put("Count", String.valueOf(sent == null ? 0 : sent.length() - rejected.length()))
                .put("fCount", String.valueOf(rejected.length()));
        if (list != null) {
            answer.put(list, rejected);
        }
        return result(op, answer);
    }

    // Stores each row holding every key (in place of a stored row with the same keys); returns the first key of the others.
    private JSONArray keep(JSONArray sent, String table, String... keys) throws JSONException {
        JSONArray rejected = new JSONArray();
        for (int i = 0; i < sent.length(); i++) {
            JSONObject row = sent.getJSONObject(i);
            if (hasAll(row, keys)) {
                upsert(rows(table), row, keys);
            } else {
                rejected.put(row.optString(keys[0]));
            }
        }
        return rejected;
    }

    private Object api(String path, HttpExchange exchange, byte[] body) throws JSONException {
        if (path.equals("Authorization/API-Create-Token-tSoft")) {
            JSONObject in = json(body);
            JSONObject user = user(in.optString("User_Id"));
            if (user == null || !user.getString("MAC_ADDRESS").equals(in.optString("Mac_Address"))
                    || !store.getString("API_SEC_KEY").equals(in.optString("API_SEC_KEY"))) {
                return apiReply("0", "Invalid user, device or key", JSONObject.NULL);
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, user.getString("USER_ID"));
            return apiReply("1", "Token created", token);
        }
        if (!API_DATA.containsKey(path)) {
            return null;
        }
        String xml = parts(exchange, body).get("InputXML");
        String refusal = refusal(exchange.getRequestHeaders().getFirst("Authorization"), xml);
        if (refusal != null) {
            return apiReply("0", refusal, JSONObject.NULL);
        }
        Object data = store.getJSONObject(API_DATA.get(path)).opt(tag(xml, "DivisionId"));
        if (data != null && path.startsWith("Attendance/")) { // the attendance of the asked date (TranDt, dd-MMM-yyyy)
            try {
                String day = new SimpleDateFormat("yyyyMMdd").format(new SimpleDateFormat("dd-MMM-yyyy").parse(tag(xml, "TranDt")));
                data = where((JSONArray) data, "tran_dt_rmd", day);
            } catch (ParseException e) {
                return apiReply("0", "Invalid TranDt", JSONObject.NULL);
            }
            data = ((JSONArray) data).length() == 0 ? null : data;
        }
        return apiReply("1", data == null ? "No data for the division" : "Success", data == null ? JSONObject.NULL : data);
    }

    // Why an API call is refused; null when its bearer token and InputXML agree with a registered user.
    private String refusal(String authorization, String xml) throws JSONException {
        String userId = authorization == null || !authorization.startsWith("Bearer ") ? null : tokens.get(authorization.substring(7));
        if (userId == null) {
            return "Authorization has been denied for this request.";
        }
        JSONObject user = user(userId);
        if (xml == null || !userId.equals(xml.contains("<UserID>") ? tag(xml, "UserID") : tag(xml, "User_Id"))
                || !user.getString("MAC_ADDRESS").equals(tag(xml, "MacAddress"))
                || !store.getString("API_SEC_KEY").equals(tag(xml, "API_SEC_KEY"))
                || !divisions(user).contains(tag(xml, "DivisionId"))) {
            return "Invalid InputXML: user, device, division or key";
        }
        return null;
    }

    private static JSONObject apiReply(String okFlag, String message, Object data) throws JSONException {
        return new JSONObject().put("Okflag", okFlag).put("Message", message).put("Data", data);
    }

    private static JSONObject result(String op, JSONObject answer) throws JSONException {
        return new JSONObject().put(op + "Result", answer);
    }

    private JSONObject user(String userId) throws JSONException {
        return where(rows("ADM_USERS"), "USER_ID", userId).optJSONObject(0);
    }

    // The user's own division and those added to it.
    private List<String> divisions(JSONObject user) throws JSONException {
        List<String> ids = new ArrayList<>();
        ids.add(user.getString("DIVISION_ID"));
        JSONArray added = where(rows("ADM_USER_DIVISION"), "USER_ID", user.getString("USER_ID"));
        for (int i = 0; i < added.length(); i++) {
            ids.add(added.getJSONObject(i).getString("ADD_DIVISION_ID"));
        }
        return ids;
    }

    // The rows whose keys hold the values (key, value, key, value ...); a null value matches nothing.
    private static JSONArray where(JSONArray rows, String... pairs) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (int k = 0; k < pairs.length; k += 2) {
                match &= !row.isNull(pairs[k]) && row.getString(pairs[k]).equals(pairs[k + 1]);
            }
            if (match) {
                found.put(row);
            }
        }
        return found;
    }

    private static boolean hasAll(JSONObject row, String... keys) throws JSONException {
        for (String key : keys) {
            if (row.isNull(key) || row.getString(key).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static void upsert(JSONArray rows, JSONObject row, String... keys) throws JSONException {
        for (int i = rows.length() - 1; i >= 0; i--) {
            boolean same = true;
            for (String key : keys) {
                same &= rows.getJSONObject(i).optString(key).equals(row.optString(key));
            }
            if (same) {
                rows.remove(i);
            }
        }
        rows.put(row);
    }

    private static JSONObject json(byte[] body) throws JSONException {
        return new JSONObject(new String(body, StandardCharsets.UTF_8));
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    // The parts of a multipart/form-data body, by name.
    private static Map<String, String> parts(HttpExchange exchange, byte[] body) {
        Map<String, String> parts = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = type.substring(at + 9).split(";")[0].trim();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int content = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (content >= 0 && name.find() && name.start() < content) {
                parts.put(name.group(1), part.substring(content + 4).replaceFirst("\r\n$", ""));
            }
        }
        return parts;
    }
}
