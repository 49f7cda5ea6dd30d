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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's endpoints for music therapy (lib_music): plans, library, favourites, knowledge, listening records.
 * The catalogue is read from stubs/server/music.json; favourites, test results and listening records live in memory
 * per user (per trial mode for the plan records). Tracks are served as small bytes at media/&lt;id&gt;.mp3.
 */
class Music {
    static final String DATA = "stubs/server/music.json";

    private final JsonObject catalogue;
    private final Accounts accounts;
    private final JsonObject music;
    private final Map<Integer, JsonObject> tracks = new LinkedHashMap<>();
    private final Map<Integer, String> cateNames = new HashMap<>();
    private final Map<String, Set<Integer>> favourites = new HashMap<>();     // phone -> music ids, in order added
    private final Map<String, Map<String, Object>> testResults = new HashMap<>(); // phone|type|isTest -> result
    private final Map<String, Course> courses = new HashMap<>();              // phone|isTest -> listening record
    private final Map<String, Set<String>> listenDays = new HashMap<>();      // phone -> dates listened
    /** Feedback forms received ("不好" answers), newest last. */
    final List<Map<String, String>> feedback = new ArrayList<>();

    /** A user's healing course: status of the last feedback, last feeling, minutes listened. */
    static class Course {
        int status;
        int lastFeeling;
        int times;
        final Set<String> days = new LinkedHashSet<>();
    }

    Music(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
        music = read();
        for (JsonElement element : music.getAsJsonArray("tracks")) {
            JsonObject track = element.getAsJsonObject();
            tracks.put(track.get("id").getAsInt(), track);
        }
        for (JsonElement first : music.getAsJsonArray("categories")) {
            for (JsonElement second : first.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject cate = third.getAsJsonObject();
                    cateNames.put(cate.get("id").getAsInt(), cate.get("cateName").getAsString());
                }
            }
        }
    }

    void register(Map<String, BackendStandIn.Route> routes) {
        routes.put("my_music/hzy/list_favorite", this::listFavourites);
        routes.put("my_music/hzy/add_favorite_multi", request -> changeFavourites(request, ids(request.text("musicIds")), true));
        routes.put("my_music/hzy/remove_favorite_multi", request -> changeFavourites(request, ids(request.text("musicIds")), false));
        routes.put("my_music/hzy/add_favorite", request -> changeFavourites(request, ids(request.text("musicId")), true));
        routes.put("my_music/hzy/remove_favorite", request -> changeFavourites(request, ids(request.text("musicId")), false));
        routes.put("music_store/hzy/level_two_cate", this::levelTwo);
        routes.put("music_store/hzy/level_three_cate", this::levelThree);
        routes.put("music_store/hzy/music_list", this::musicList);
        routes.put("music_doc/hzy/new_cate_list", this::knowledgeCategories);
        routes.put("music_doc/hzy/doc_list", this::knowledgeArticles);
        routes.put("my_music/hzy/healing_recommend_music", request -> recommend(request, new HashSet<Integer>()));
        routes.put("my_music/hzy/change_recommend_music", request -> recommend(request, ids(request.text("changeMusicIds"))));
        routes.put("music_healing_ques/hzy/save", this::saveResult);
        routes.put("music_healing_ques/hzy/detail", this::resultDetail);
        routes.put("music_healing/hzy/musichealing_detail", this::courseDetail);
        routes.put("music_healing/hzy/update_musichealing", this::updateCourse);
        routes.put("listen_days/hzy/getdays", this::listenDays);
    }

    // ---- favourites ----

    private synchronized Object listFavourites(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : favourites.getOrDefault(phone, new LinkedHashSet<>())) {
            Map<String, Object> item = track(request, id, phone);
            item.put("musicId", id);
            item.put("cateName", cateNames.get(item.get("cateId")));
            list.add(item);
        }
        return Accounts.reply(Accounts.OK, "成功", list);
    }

    private synchronized Object changeFavourites(BackendStandIn.Request request, Set<Integer> ids, boolean add) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        if (ids.isEmpty() || !tracks.keySet().containsAll(ids)) return Accounts.reply(Accounts.BAD_REQUEST, "音乐不存在", null);
        Set<Integer> mine = favourites.computeIfAbsent(phone, p -> new LinkedHashSet<>());
        int changed = 0;
        for (int id : ids) {
            if (add ? mine.add(id) : mine.remove(id)) changed++;
        }
        return Accounts.reply(Accounts.OK, add ? "收藏成功" : "取消收藏成功", changed);
    }

    // ---- library ----

    private Object levelTwo(BackendStandIn.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : music.getAsJsonArray("categories")) {
            JsonObject cate = element.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", cate.get("id").getAsInt());
            item.put("cateName", cate.get("cateName").getAsString());
            item.put("content", cate.get("content").getAsString());
            item.put("logoUrl", request.baseUrl() + "/media/cate" + cate.get("id").getAsInt() + ".png");
            list.add(item);
        }
        return Accounts.reply(Accounts.OK, "成功", list);
    }

    /** The third-level categories under a first-level one, each with its tracks. */
    private synchronized Object levelThree(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        int categoryId = number(request.text("categoryId"));
        for (JsonElement first : music.getAsJsonArray("categories")) {
            if (first.getAsJsonObject().get("id").getAsInt() != categoryId) continue;
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement second : first.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement third : second.getAsJsonObject().getAsJsonArray("children")) {
                    int id = third.getAsJsonObject().get("id").getAsInt();
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", id);
                    item.put("cateName", cateNames.get(id));
                    item.put("logoUrl", request.baseUrl() + "/media/cate" + id + ".png");
                    item.put("musicList", tracksOf(request, id, phone));
                    list.add(item);
                }
            }
            return Accounts.reply(Accounts.OK, "成功", list);
        }
        return Accounts.reply(Accounts.BAD_REQUEST, "分类不存在", null);
    }

    private synchronized Object musicList(BackendStandIn.Request request) {
        return Accounts.reply(Accounts.OK, "成功", tracksOf(request, number(request.text("categoryId")), accounts.phoneOf(request)));
    }

    // ---- knowledge ----

    private Object knowledgeCategories(BackendStandIn.Request request) {
        JsonObject group = knowledge(number(request.text("categoryId")));
        if (group == null || !group.has("categories")) return Accounts.reply(Accounts.BAD_REQUEST, "分类不存在", null);
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : group.getAsJsonArray("categories")) {
            JsonObject cate = element.getAsJsonObject();
            List<Map<String, Object>> docs = docs(request, cate.get("id").getAsInt(), cate.getAsJsonArray("docs"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", cate.get("id").getAsInt());
            item.put("categoryName", cate.get("categoryName").getAsString());
            item.put("num", docs.size());
            item.put("docList", docs);
            list.add(item);
        }
        return Accounts.reply(Accounts.OK, "成功", list);
    }

    private Object knowledgeArticles(BackendStandIn.Request request) {
        int categoryId = number(request.text("categoryId"));
        JsonObject group = knowledge(categoryId);
        if (group != null && group.has("docs")) {
            return Accounts.reply(Accounts.OK, "成功", docs(request, categoryId, group.getAsJsonArray("docs")));
        }
        for (JsonElement g : music.getAsJsonArray("knowledge")) {
            if (!g.getAsJsonObject().has("categories")) continue;
            for (JsonElement cate : g.getAsJsonObject().getAsJsonArray("categories")) {
                if (cate.getAsJsonObject().get("id").getAsInt() == categoryId) {
                    return Accounts.reply(Accounts.OK, "成功", docs(request, categoryId, cate.getAsJsonObject().getAsJsonArray("docs")));
                }
            }
        }
        return Accounts.reply(Accounts.BAD_REQUEST, "分类不存在", null);
    }

    // ---- plans, test results, listening records ----

    /**
     * The plan for type (1 养生, 2 助眠, 3 解压) and sleepMusicType (助眠: 1/2/3 = 15/20/40 min). A trial (isTest 1)
     * gets the plan's first tracks only. Tracks named in exclude (换一组) are left out while others remain. The user's
     * latest saved result of that type picks the plan's tracks for it (byResult); a result with no entry keeps the plan's.
     */
    private synchronized Object recommend(BackendStandIn.Request request, Set<Integer> exclude) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        int type = number(request.text("type"));
        int sleepType = type == 2 ? number(request.text("sleepMusicType")) : 0;
        for (JsonElement element : music.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("type").getAsInt() != type || plan.get("sleepMusicType").getAsInt() != sleepType) continue;
            Map<String, Object> last = testResults.get(phone + "|" + type + "|" + request.text("isTest"));
            JsonObject byResult = plan.has("byResult") ? plan.getAsJsonObject("byResult") : new JsonObject();
            String result = last == null ? "" : (String) last.get("result");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement id : byResult.has(result) ? byResult.getAsJsonArray(result) : plan.getAsJsonArray("tracks")) ids.add(id.getAsInt());
            if (!exclude.isEmpty() && !exclude.containsAll(ids)) ids.removeAll(exclude);
            if ("1".equals(request.text("isTest"))) ids = ids.subList(0, Math.min(ids.size(), music.get("trialTracks").getAsInt()));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : ids) list.add(track(request, id, phone));
            return Accounts.reply(Accounts.OK, "成功", list);
        }
        return Accounts.reply(Accounts.BAD_REQUEST, "没有对应的方案", null);
    }

    private synchronized Object saveResult(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        if (request.text("result").isEmpty()) return Accounts.reply(Accounts.BAD_REQUEST, "测试结果为空", null);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("type", number(request.text("type")));
        result.put("result", request.text("result"));
        result.put("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        testResults.put(phone + "|" + number(request.text("type")) + "|" + request.text("isTest"), result);
        return Accounts.reply(Accounts.OK, "保存成功", 1);
    }

    private synchronized Object resultDetail(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        Map<String, Object> result = testResults.get(phone + "|" + number(request.text("type")) + "|" + request.text("isTest"));
        return result == null ? Accounts.reply(Accounts.REFUSED, "暂无测试结果", null) : Accounts.reply(Accounts.OK, "成功", result);
    }

    private synchronized Object courseDetail(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        Course course = course(phone, request);
        Map<String, Object> data = new LinkedHashMap<>();
        // after the first rating (status 1) and the course's listening days, the review is due (3)
        data.put("status", course.status == 1 && course.days.size() >= music.get("courseDays").getAsInt() ? 3 : course.status);
        data.put("lastFeeling", course.lastFeeling);
        data.put("times", course.times);
        data.put("days", course.days.size());
        return Accounts.reply(Accounts.OK, "成功", data);
    }

    /**
     * Three callers share this endpoint: "times" adds listened minutes (and counts today as a listening day);
     * "feeling" + "status" records a rating; "advice"/"adviceDetail" with status records the "不好" form.
     */
    private synchronized Object updateCourse(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        Course course = course(phone, request);
        if (request.field("times") != null) {
            course.times += number(request.text("times"));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            course.days.add(today);
            listenDays.computeIfAbsent(phone, p -> new LinkedHashSet<>()).add(today);
        } else if (request.field("status") != null) {
            course.status = number(request.text("status"));
            course.lastFeeling = number(request.text("feeling"));
            if (request.field("advice") != null) {
                Map<String, String> form = new LinkedHashMap<>();
                form.put("phone", phone);
                form.put("status", request.text("status"));
                form.put("advice", request.text("advice"));
                form.put("adviceDetail", request.text("adviceDetail"));
                feedback.add(form);
            }
        } else {
            return Accounts.reply(Accounts.BAD_REQUEST, "参数错误", null);
        }
        return Accounts.reply(Accounts.OK, "成功", 1);
    }

    private synchronized Object listenDays(BackendStandIn.Request request) {
        String phone = accounts.phoneOf(request);
        if (phone == null) return Accounts.reply(Accounts.UNAUTHORIZED, "请先登录", null);
        return Accounts.reply(Accounts.OK, "成功", listenDays.getOrDefault(phone, new LinkedHashSet<>()).size());
    }

    /** The listening record of the phone's user, for the request's trial mode. */
    synchronized Course course(String phone, BackendStandIn.Request request) {
        return courses.computeIfAbsent(phone + "|" + request.text("isTest"), k -> new Course());
    }

    /** The listening record as a test reads it. */
    synchronized Course course(String phone, boolean trial) {
        return courses.computeIfAbsent(phone + "|" + (trial ? "1" : "0"), k -> new Course());
    }

    // ---- helpers ----

    private Map<String, Object> track(BackendStandIn.Request request, int id, String phone) {
        JsonObject track = tracks.get(id);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("musicName", track.get("musicName").getAsString());
        item.put("musician", track.get("musician").getAsString());
        item.put("musicDuration", track.get("musicDuration").getAsInt());
        item.put("region", track.get("region").getAsInt());
        item.put("musicUrl", mediaUrl(request.baseUrl(), id));
        item.put("cateId", track.get("cateId").getAsInt());
        item.put("favorite", phone != null && favourites.getOrDefault(phone, new LinkedHashSet<>()).contains(id) ? 1 : 0);
        return item;
    }

    /** Where the stand-in serves a track's bytes. */
    static String mediaUrl(String baseUrl, int id) {
        return baseUrl + "/media/" + id + ".mp3";
    }

    private List<Map<String, Object>> tracksOf(BackendStandIn.Request request, int cateId, String phone) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject track : tracks.values()) {
            if (track.get("cateId").getAsInt() == cateId) list.add(track(request, track.get("id").getAsInt(), phone));
        }
        return list;
    }

    private JsonObject knowledge(int id) {
        for (JsonElement group : music.getAsJsonArray("knowledge")) {
            if (group.getAsJsonObject().get("id").getAsInt() == id) return group.getAsJsonObject();
        }
        return null;
    }

    private List<Map<String, Object>> docs(BackendStandIn.Request request, int categoryId, JsonArray docs) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement element : docs) {
            JsonObject doc = element.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", doc.get("id").getAsInt());
            item.put("categoryId", categoryId);
            item.put("docTitle", doc.get("docTitle").getAsString());
            item.put("docContent", doc.get("docContent").getAsString());
            item.put("logoUrl", request.baseUrl() + "/media/doc" + doc.get("id").getAsInt() + ".png");
            list.add(item);
        }
        return list;
    }

    /** Ids from "[1, 2]", "1,2" or "1". */
    private static Set<Integer> ids(String text) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : text.replace("[", "").replace("]", "").split(",")) {
            if (!part.trim().isEmpty()) ids.add(number(part.trim()));
        }
        return ids;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject read() {
        try {
            File file = new File(DATA);
            InputStream in = file.isFile() ? Files.newInputStream(file.toPath()) : Music.class.getResourceAsStream("/" + DATA);
            if (in == null) throw new IOException("music data not found: " + file.getAbsolutePath());
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
