package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's endpoints for reports and self-tests (module_report): report binding, lists, details, advice,
 * questionnaire results. Clinic reports and their details start from stubs/server/reports.json; a report belongs
 * to the account whose phone is its userPhone, or that bound that phone with an SMS code. Questionnaire results
 * the app saves are kept in memory per phone and come back in its lists.
 */
class Reports {
    static final String DATA = "stubs/server/reports.json";

    private final JsonObject catalogue;
    private final Accounts accounts;
    private final JsonObject data;
    private final Map<String, Set<String>> boundPhones = new HashMap<>();          // account phone -> clinic phones
    private final Map<String, List<Map<String, Object>>> tizhiResults = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> musicResults = new HashMap<>();
    private int nextId = 1;

    Reports(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
        this.data = read();
        long now = System.currentTimeMillis();
        for (JsonElement report : data.getAsJsonArray("reports")) {
            JsonObject item = report.getAsJsonObject();
            String date = format(new Date(now - item.get("daysAgo").getAsLong() * 24 * 60 * 60 * 1000));
            item.addProperty("examinationDate", date);
            item.addProperty("createTime", date);
            JsonObject health = data.getAsJsonObject("health").getAsJsonObject(item.get("zhengXingId").getAsString());
            if (health != null) health.addProperty("updateTime", date);  // the 证型 record is dated with its report
        }
    }

    void register(Map<String, BackendStandIn.Route> routes) {
        routes.put("user/report/hzy/bindByPhone", this::bindByPhone);
        routes.put("user/report/hzy/listbyuserid", this::reportList);
        routes.put("zxinfo2/hzy/findById", request -> detail("health", request));
        routes.put("wangzhen/hzy/findById", request -> detail("tongue", request));
        routes.put("device/hzy/pulse/findById", request -> detail("pulse", request));
        routes.put("tz/hzy/findById", request -> detail("tizhi", request));
        routes.put("yscontent2/hzy/findbyonlyids", this::advice);
        for (String kind : new String[]{"health", "collect", "wangzhen", "pulse", "body", "xiezi", "sport", "season", "eat", "method", "tea", "acupuncture"}) {
            routes.put("report/" + kind + "/detail", request -> v1Detail(kind, request));
        }
        routes.put("questionnaire/hzy/answer/save", this::saveTizhi);
        routes.put("questionnaire/hzy/myself/list", this::tizhiList);
        // the music domain keeps the latest result of each type for its own screens; the history list keeps them all
        BackendStandIn.Route musicSave = routes.get("music_healing_ques/hzy/save");
        routes.put("music_healing_ques/hzy/save", request -> saveMusicTest(request, musicSave));
        routes.put("music_healing/hzy/list", this::musicTestList);
    }

    /** user/report/hzy/bindByPhone (paraPhone, smsCode): the clinic reports of paraPhone join the account. */
    synchronized Object bindByPhone(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        String paraPhone = request.text("paraPhone");
        if (!accounts.useSmsCode(paraPhone, request.text("smsCode"))) {
            return Accounts.reply(Accounts.REFUSED, "验证码错误或已失效", null);
        }
        int count = reportsOf(paraPhone).size();
        if (count == 0) {
            return Accounts.reply(Accounts.REFUSED, "该手机号下没有报告", null);
        }
        boundPhones.computeIfAbsent(phone, p -> new HashSet<>()).add(paraPhone);
        return Accounts.reply(Accounts.OK, "绑定成功", String.valueOf(count));
    }

    /** user/report/hzy/listbyuserid: the account's reports, newest first. */
    synchronized Object reportList(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        Set<String> phones = new HashSet<>(boundPhones.getOrDefault(phone, new HashSet<>()));
        phones.add(phone);
        List<JsonObject> list = new ArrayList<>();
        for (String p : phones) list.addAll(reportsOf(p));
        list.sort((a, b) -> b.get("examinationDate").getAsString().compareTo(a.get("examinationDate").getAsString()));
        return Accounts.reply(Accounts.OK, "成功", list);
    }

    /** One V2 detail by id; code 500 when there is no such record. */
    synchronized Object detail(String kind, BackendStandIn.Request request) {
        JsonElement found = data.getAsJsonObject(kind).get(request.text("id"));
        if (found == null) return Accounts.reply(Accounts.REFUSED, "没有记录", null);
        return Accounts.reply(Accounts.OK, "成功", found);
    }

    /** yscontent2/hzy/findbyonlyids (ysIdJson: a JSON array of advice ids): the advice under its category's key. */
    synchronized Object advice(BackendStandIn.Request request) {
        JsonObject grouped = new JsonObject();
        for (String category : new String[]{"principle", "physiotherapy", "diet", "sport", "bath", "notice", "article"}) {
            grouped.add(category, new JsonArray());
        }
        String ids = request.text("ysIdJson");
        for (JsonElement id : JsonParser.parseString(ids.isEmpty() ? "[]" : ids).getAsJsonArray()) {
            JsonObject item = data.getAsJsonObject("advice").getAsJsonObject(id.getAsString());
            if (item != null) grouped.getAsJsonArray(item.get("category").getAsString()).add(item);
        }
        return Accounts.reply(Accounts.OK, "成功", grouped);
    }

    /**
     * report/<kind>/detail (reportId, token): one part of a first-generation report of the logged-in account (its
     * own or a bound phone's); a kind the report has no record of answers an empty list.
     */
    synchronized Object v1Detail(String kind, BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        JsonObject report = data.getAsJsonObject("v1").getAsJsonObject(request.text("reportId"));
        String owner = report == null ? null : report.get("phone").getAsString();
        if (owner == null || !(owner.equals(phone) || boundPhones.getOrDefault(phone, new HashSet<>()).contains(owner))) {
            return Accounts.reply(Accounts.REFUSED, "没有相关报告", null);
        }
        JsonElement part = report.get(kind);
        return Accounts.reply(Accounts.OK, "成功", part == null ? new JsonArray() : part);
    }

    /** questionnaire/hzy/answer/save: stores a constitution result for the logged-in phone. */
    synchronized Object saveTizhi(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        if (request.text("confirm").isEmpty()) return Accounts.reply(Accounts.BAD_REQUEST, "缺少体质结果", null);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("age", number(request.text("age")));
        item.put("answer", request.text("answer"));
        item.put("confirm", request.text("confirm"));
        item.put("tendency", request.text("tendency"));
        item.put("edition", number(request.text("edition")));
        item.put("gender", number(request.text("gender")));
        item.put("isPinghe", number(request.text("isPinghe")));
        item.put("org", request.text("org"));
        item.put("src", request.text("src"));
        item.put("userNumber", request.text("userNumber"));
        item.put("createTime", now());
        item.put("updateTime", item.get("createTime"));
        tizhiResults.computeIfAbsent(phone, p -> new ArrayList<>()).add(0, item);
        return Accounts.reply(Accounts.OK, "保存成功", String.valueOf(item.get("id")));
    }

    /** questionnaire/hzy/myself/list: the phone's constitution results, newest first. */
    synchronized Object tizhiList(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        return Accounts.reply(Accounts.OK, "成功", tizhiResults.getOrDefault(phone, new ArrayList<>()));
    }

    /** music_healing_ques/hzy/save (type, isTest, result): the music domain's save, then the result joins the history. */
    synchronized Object saveMusicTest(BackendStandIn.Request request, BackendStandIn.Route musicSave) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        if (request.text("result").isEmpty()) return Accounts.reply(Accounts.BAD_REQUEST, "缺少检测结果", null);
        Object answer = musicSave == null ? null : musicSave.answer(request);
        if (answer instanceof Map && !Integer.valueOf(Accounts.OK).equals(((Map<?, ?>) answer).get("code"))) return answer;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("type", number(request.text("type")));
        item.put("result", request.text("result"));
        item.put("createTime", now());
        musicResults.computeIfAbsent(phone, p -> new ArrayList<>()).add(0, item);
        return answer != null ? answer : Accounts.reply(Accounts.OK, "保存成功", String.valueOf(item.get("id")));
    }

    /** music_healing/hzy/list: the phone's music-test results, newest first. */
    synchronized Object musicTestList(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return notLoggedIn();
        return Accounts.reply(Accounts.OK, "成功", musicResults.getOrDefault(phone, new ArrayList<>()));
    }

    private List<JsonObject> reportsOf(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement report : data.getAsJsonArray("reports")) {
            if (phone.equals(report.getAsJsonObject().get("userPhone").getAsString())) list.add(report.getAsJsonObject());
        }
        return list;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object notLoggedIn() {
        return Accounts.reply(Accounts.UNAUTHORIZED, "登录已失效，请重新登录", null);
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static JsonObject read() {
        try {
            File file = new File(DATA);
            InputStream in = file.isFile() ? Files.newInputStream(file.toPath()) : Reports.class.getResourceAsStream("/" + DATA);
            if (in == null) throw new IOException("not found: " + file.getAbsolutePath());
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("reports data could not be read", e);
        }
    }
}
