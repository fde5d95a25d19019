package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page's requests, from the seed's home key: c=index&a=index (the page: its look, search
 * word, the series of the browsing history sent as ids, top columns, hot cars, banner ad, tabs,
 * enquiry page, and the ads: interstitial, lucky bag, pull-down surprise, red-packet rain,
 * column-bottom and floating ads); c=column&a=<tab type> (a page of that tab's feed: the banner on
 * page 1, and how many rows are newer than lastRequestTime); c=index&a=version (the app's latest
 * version). Ads carry probe URLs on this server (c=ad&a=probe), which logs each exposure.
 */
class HomeApi {
    static final int PAGE_SIZE = 10;

    private final ApiServer server;
    private final JsonObject home;
    private final Map<String, JsonObject> series = new LinkedHashMap<>();
    private final long startSeconds = System.currentTimeMillis() / 1000;

    HomeApi(ApiServer server) {
        this.server = server;
        home = server.seed.getAsJsonObject("home");
        for (JsonElement element : server.seed.getAsJsonObject("select_car").getAsJsonArray("series")) {
            series.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        server.on("index", "index", this::index);
        server.on("index", "version", call -> home.get("version"));
        server.on("ad", "probe", call -> {
            ApiServer.log("ad shown: " + call.param("posid"));
            return null;
        });
        for (String type : home.getAsJsonObject("feeds").keySet()) {
            server.on("column", type, call -> feed(call, type));
        }
    }

    private Object index(ApiServer.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("background_img", home.get("background_img").getAsString());
        data.put("background_color", home.get("background_color").getAsString());
        data.put("searchWord", home.get("search_word").getAsString());
        List<Object> browsing = new ArrayList<>();
        for (String id : call.param("ids").split(",")) {
            if (series.containsKey(id.trim())) browsing.add(car(id.trim()));
        }
        data.put("browsing", browsing);
        data.put("topNav", home.get("top_nav"));
        List<Object> hotCar = new ArrayList<>();
        for (JsonElement id : home.getAsJsonArray("hot_car")) hotCar.add(car(id.getAsString()));
        data.put("hotCar", hotCar);
        data.put("bannerAd", withProbe(home.getAsJsonObject("banner_ad")));
        data.put("columnNav", home.get("column_nav"));
        data.put("ucenter_enquiry_null", home.get("enquiry_url").getAsString());
        JsonObject ads = home.getAsJsonObject("ads");
        String[][] names = {{"interstitialAd", "interstitial"}, {"floatingAd", "lucky_bag"}, {"downAd", "pull_down"},
                {"redPageAd", "red_packet"}, {"columnBannerAd", "column_bottom"}, {"floatingIconAd", "floating_icon"}};
        for (String[] name : names) data.put(name[0], withProbe(ads.getAsJsonObject(name[1])));
        return data;
    }

    private Map<String, Object> car(String id) {
        JsonObject car = series.get(id);
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"name", "img", "url"}) item.put(key, car.get(key).getAsString());
        return item;
    }

    /** The ad with its probe (a path on this server in the seed) as a full URL. */
    JsonObject withProbe(JsonObject ad) {
        JsonObject copy = ad.deepCopy();
        if (copy.has("probe")) copy.addProperty("probe", server.baseUrl + copy.get("probe").getAsString());
        return copy;
    }

    /** Seconds since the epoch of a seed row published minutes_ago minutes before the server started. */
    long publishedAt(JsonObject row) {
        return startSeconds - row.get("minutes_ago").getAsLong() * 60;
    }

    /** How many rows are newer than lastRequestTime (seconds); none without one. */
    int newSince(Iterable<JsonElement> rows, String lastRequestTime) {
        if (lastRequestTime.isEmpty()) return 0;
        long last = Long.parseLong(lastRequestTime);
        int count = 0;
        for (JsonElement row : rows) {
            if (publishedAt(row.getAsJsonObject()) > last) count++;
        }
        return count;
    }

    static int page(ApiServer.Call call) {
        return call.param("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(call.param("page")));
    }

    private Object feed(ApiServer.Call call, String type) {
        List<JsonElement> rows = new ArrayList<>();
        home.getAsJsonObject("feeds").getAsJsonArray(type).forEach(rows::add);
        int page = page(call);
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        List<JsonObject> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement element : rows.subList(from, Math.min(from + PAGE_SIZE, rows.size()))) {
            JsonObject row = withProbe(element.getAsJsonObject());
            if (row.has("start_in_minutes")) {
                long start = System.currentTimeMillis() + row.get("start_in_minutes").getAsLong() * 60_000;
                row.addProperty("start_time", format.format(new Date(start)));
            }
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (page == 1 && home.getAsJsonObject("focus").has(type)) {
            List<JsonObject> focus = new ArrayList<>();
            for (JsonElement banner : home.getAsJsonObject("focus").getAsJsonArray(type)) focus.add(withProbe(banner.getAsJsonObject()));
            data.put("focus", focus);
        }
        data.put("list", list);
        data.put("requestTime", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("updateNum", String.valueOf(newSince(rows, call.param("lastRequestTime"))));
        return data;
    }
}
