package stubs.server;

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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for the home tab and its screens (module_health): solar term, news, season tips, weather.
 * Answers come from stubs/server/health.json and today's date: the current solar term is the last one whose start
 * date has passed, and its season picks the season tips.
 */
class Health {
    static final String DATA = "stubs/server/health.json";
    private static final String[] SEASONS = {"春", "夏", "秋", "冬"};

    private final JsonObject catalogue;
    private final Accounts accounts;
    private final JsonObject data;

    Health(JsonObject catalogue, Accounts accounts) {
        this.catalogue = catalogue;
        this.accounts = accounts;
        this.data = readData();
    }

    void register(Map<String, BackendStandIn.Route> routes) {
        routes.put("solarterm/hzy/getnow", this::solarTermNow);
        routes.put("health_news/hzy/list", this::newsList);
        routes.put("user/report/hzy/random/yangsheng", this::seasonTips);
        // the AMap weather service (restapi.amap.com/v3/weather/weatherInfo), reached through the server setting
        routes.put("v3/weather/weatherInfo", this::weather);
    }

    /** solarterm/hzy/getnow: data {solarTermName, solarTermContent, solarTermImg} of the term in force today. */
    Object solarTermNow(BackendStandIn.Request request) {
        JsonObject term = data.getAsJsonArray("solarTerms").get(termIndex(LocalDate.now())).getAsJsonObject();
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("solarTermName", term.get("name").getAsString());
        reply.put("solarTermContent", term.get("content").getAsString());
        reply.put("solarTermImg", "");
        return Accounts.reply(Accounts.OK, "成功", reply);
    }

    /** health_news/hzy/list (pageNo from 1, pageSize): data [{id, title, content, img, createTime}], newest first. */
    Object newsList(BackendStandIn.Request request) {
        int pageNo;
        int pageSize;
        try {
            pageNo = Integer.parseInt(request.text("pageNo"));
            pageSize = Integer.parseInt(request.text("pageSize"));
        } catch (NumberFormatException e) {
            return Accounts.reply(Accounts.BAD_REQUEST, "分页参数错误", null);
        }
        if (pageNo < 1 || pageSize < 1) {
            return Accounts.reply(Accounts.BAD_REQUEST, "分页参数错误", null);
        }
        List<Map<String, Object>> news = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("news")) {
            JsonObject item = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", item.get("id").getAsInt());
            row.put("title", item.get("title").getAsString());
            row.put("content", item.get("content").getAsString());
            row.put("img", "");
            row.put("createTime", item.get("createTime").getAsString());
            news.add(row);
        }
        news.sort((a, b) -> ((String) b.get("createTime")).compareTo((String) a.get("createTime")));
        int from = Math.min(news.size(), (pageNo - 1) * pageSize);
        int to = Math.min(news.size(), from + pageSize);
        return Accounts.reply(Accounts.OK, "成功", new ArrayList<>(news.subList(from, to)));
    }

    /** user/report/hzy/random/yangsheng: data {seasons: [{id, title, img, content}]}, this season's tips in random order. */
    Object seasonTips(BackendStandIn.Request request) {
        // the terms run from 小寒 (index 0); each season holds six terms starting at 立春 (index 2)
        String season = SEASONS[(termIndex(LocalDate.now()) + 22) % 24 / 6];
        List<Map<String, Object>> tips = new ArrayList<>();
        for (JsonElement element : data.getAsJsonObject("seasons").getAsJsonArray(season)) {
            JsonObject item = element.getAsJsonObject();
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("id", item.get("id").getAsInt());
            tip.put("title", item.get("title").getAsString());
            tip.put("img", "");
            tip.put("content", item.get("content").getAsString());
            tips.add(tip);
        }
        Collections.shuffle(tips);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("seasons", tips);
        return Accounts.reply(Accounts.OK, "成功", reply);
    }

    /** v3/weather/weatherInfo (city = district code): the AMap shape {status, info, infocode, count, lives}. */
    Object weather(BackendStandIn.Request request) {
        // Only city is read here, so key and extensions are ignored, unlike AMap's weather
        // service, which rejects a request without a valid key and answers extensions=all with
        // forecasts instead of lives.
        String adcode = request.text("city");
        Map<String, Object> reply = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("weather")) {
            JsonObject place = element.getAsJsonObject();
            if (place.get("adcode").getAsString().equals(adcode)) {
                // Each live entry carries only province, city, adcode, weather, temperature and
                // reporttime, unlike AMap's live weather, which also gives winddirection,
                // windpower and humidity.
                Map<String, Object> live = new LinkedHashMap<>();
                live.put("province", place.get("province").getAsString());
                live.put("city", place.get("city").getAsString());
                live.put("adcode", adcode);
                live.put("weather", place.get("weather").getAsString());
                live.put("temperature", place.get("temperature").getAsString());
                live.put("reporttime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00")));
                reply.put("status", "1");
                reply.put("count", "1");
                reply.put("info", "OK");
                reply.put("infocode", "10000");
                reply.put("lives", Collections.singletonList(live));
                return reply;
            }
        }
        reply.put("status", "0");
        reply.put("count", "0");
        reply.put("info", "INVALID_PARAMS");
        reply.put("infocode", "20000");
        reply.put("lives", new ArrayList<>());
        return reply;
    }

    /** Index in solarTerms of the term in force on this date: the last one started, else the year's last (冬至). */
    private int termIndex(LocalDate date) {
        int index = data.getAsJsonArray("solarTerms").size() - 1;
        int i = 0;
        for (JsonElement element : data.getAsJsonArray("solarTerms")) {
            JsonObject term = element.getAsJsonObject();
            LocalDate start = LocalDate.of(date.getYear(), term.get("month").getAsInt(), term.get("day").getAsInt());
            if (!start.isAfter(date)) {
                index = i;
            }
            i++;
        }
        return index;
    }

    private static JsonObject readData() {
        File file = new File(DATA);
        try (InputStream in = file.isFile() ? Files.newInputStream(file.toPath())
                : Health.class.getResourceAsStream("/" + DATA)) {
            if (in == null) {
                throw new IllegalStateException("health data not found: " + file.getAbsolutePath());
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("health data could not be read", e);
        }
    }
}
