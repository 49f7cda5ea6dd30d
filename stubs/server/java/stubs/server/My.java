package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for the My tab and its screens (module_user): report count (counted
 * from the three list endpoints the report screens read), feedback (kept per phone), head icon
 * upload (the file is kept and served back at the address answered). Profile get/edit and logout
 * are in {@link Accounts}.
 */
class My {
    static final String ICON_PATH = "user/hzy/headIcon/file";

    private final JsonObject catalogue;
    private final Accounts accounts;
    private final Gson gson = new Gson();
    private final Map<String, List<String>> feedback = new HashMap<>();  // phone -> advices
    private final Map<String, byte[]> icons = new HashMap<>();           // file name -> bytes
    private Map<String, BackendStandIn.Route> routes;
    private int nextIcon = 1;

    My(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
    }

    void register(Map<String, BackendStandIn.Route> routes) {
        this.routes = routes;
        routes.put("my/hzy/report_count", this::reportCount);
        routes.put("system/hzy/feedback", this::feedback);
        routes.put("user/hzy/headIcon", this::uploadHeadIcon);
        routes.put(ICON_PATH, this::headIconFile);
    }

    /**
     * my/hzy/report_count (phone, may be ""; token cookie): data {reportCount, questionnaireCount,
     * musicHealingCount}, the lengths of what the report list, the constitution results and the
     * music-healing results endpoints answer for the same user.
     */
    Object reportCount(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) {
            return Accounts.reply(Accounts.UNAUTHORIZED, "登录已失效，请重新登录", null);
        }
        if (request.text("phone").isEmpty()) {
            request.fields.put("phone", phone);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reportCount", count("user/report/hzy/listbyuserid", request));
        data.put("questionnaireCount", count("questionnaire/hzy/myself/list", request));
        data.put("musicHealingCount", count("music_healing/hzy/list", request));
        return Accounts.reply(Accounts.OK, "成功", data);
    }

    /** Items in the data list that the route answers this request with; 0 when it has none. */
    private int count(String path, BackendStandIn.Request request) {
        BackendStandIn.Route route = routes.get(path);
        if (route == null) {
            return 0;
        }
        JsonElement reply = gson.toJsonTree(route.answer(request));
        JsonElement data = reply.isJsonObject() ? reply.getAsJsonObject().get("data") : null;
        return data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0;
    }

    /** system/hzy/feedback (advice; token cookie): keeps the advice under the user's phone. */
    synchronized Object feedback(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) {
            return Accounts.reply(Accounts.UNAUTHORIZED, "登录已失效，请重新登录", null);
        }
        String advice = request.text("advice");
        if (advice.isEmpty()) {
            return Accounts.reply(Accounts.BAD_REQUEST, "反馈内容不可为空", null);
        }
        feedback.computeIfAbsent(phone, p -> new ArrayList<>()).add(advice);
        return Accounts.reply(Accounts.OK, "提交成功", null);
    }

    /** The advices this phone has sent, oldest first. */
    synchronized List<String> feedbackOf(String phone) {
        return new ArrayList<>(feedback.getOrDefault(phone, new ArrayList<>()));
    }

    /**
     * user/hzy/headIcon (multipart part "file"; token cookie): keeps the picture, sets it as the
     * user's head icon and answers its address in message, where the app reads it.
     */
    synchronized Object uploadHeadIcon(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) {
            return Accounts.reply(Accounts.UNAUTHORIZED, "登录已失效，请重新登录", null);
        }
        byte[] file = filePart(request, "file");
        if (file == null || file.length == 0) {
            return Accounts.reply(Accounts.BAD_REQUEST, "未收到头像文件", null);
        }
        String name = "head" + (nextIcon++) + ".jpg";
        icons.put(name, file);
        String url = request.baseUrl() + "/hzy/" + ICON_PATH + "?name=" + name;
        accounts.setHeadIcon(phone, url);
        return Accounts.reply(Accounts.OK, url, null);
    }

    /** user/hzy/headIcon/file?name=...: the stored picture's bytes. */
    synchronized Object headIconFile(BackendStandIn.Request request) {
        byte[] file = icons.get(request.text("name"));
        if (file == null) {
            return Accounts.reply(404, "文件不存在", null);
        }
        return file;
    }

    /** The bytes of the multipart/form-data part with this name, or null. */
    private static byte[] filePart(BackendStandIn.Request request, String name) {
        int at = request.contentType.indexOf("boundary=");
        if (!request.contentType.startsWith("multipart/") || at < 0) {
            return null;
        }
        String boundary = "--" + request.contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 maps each byte to one char, so string offsets are byte offsets.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int part = body.indexOf(boundary);
        while (part >= 0) {
            int headersEnd = body.indexOf("\r\n\r\n", part);
            int next = body.indexOf("\r\n" + boundary, part + boundary.length());
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (body.substring(part, headersEnd).contains("name=\"" + name + "\"")) {
                byte[] bytes = new byte[next - headersEnd - 4];
                System.arraycopy(request.body, headersEnd + 4, bytes, 0, bytes.length);
                return bytes;
            }
            part = body.indexOf(boundary, next + 2);
        }
        return null;
    }
}
