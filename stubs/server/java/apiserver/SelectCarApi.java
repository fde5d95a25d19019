package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the server's 选车 part, from seed.json's select_car: the brand list page with its
 * header rows (selectCar/index), new cars grouped by launch date (selectCar/newCarList, one month
 * or all), the series of a browsing history (selectCar/carHistory) and a brand's story with its
 * cars (select_car/logoInfo). A user follows a series as a collection of type bseries.
 */
class SelectCarApi {
    private final ApiServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> brands = new LinkedHashMap<>();
    private final Map<String, JsonObject> series = new LinkedHashMap<>();

    SelectCarApi(ApiServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("select_car");
        for (JsonElement element : seed.getAsJsonArray("brands")) {
            brands.put(element.getAsJsonObject().get("bitauto_logo_id").getAsString(), element.getAsJsonObject());
        }
        for (JsonElement element : seed.getAsJsonArray("series")) {
            series.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        server.on("selectCar", "index", call -> index());
        server.on("selectCar", "newCarList", this::newCarList);
        server.on("selectCar", "carHistory", this::carHistory);
        server.on("select_car", "logoInfo", this::logoInfo);
    }

    private Object index() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("searchWord", seed.get("search_word").getAsString());
        data.put("ad", seed.get("ad"));
        data.put("column", seed.get("columns"));
        List<Map<String, Object>> hotLogo = new ArrayList<>();
        for (JsonElement id : seed.getAsJsonArray("hot_logos")) hotLogo.add(brand(brands.get(id.getAsString()), false));
        data.put("hotLogo", hotLogo);
        List<Map<String, Object>> recommend = new ArrayList<>();
        for (JsonElement id : seed.getAsJsonArray("recommend")) recommend.add(car(series.get(id.getAsString()), null));
        data.put("recommendCar", recommend);
        data.put("searchWhere", seed.get("filters"));
        List<Map<String, Object>> allsign = new ArrayList<>();
        for (JsonObject brand : brands.values()) allsign.add(brand(brand, true));
        data.put("allsign", allsign);
        return data;
    }

    /** The new cars of the month (yyyy-MM; all months without one), grouped by date, newest first. */
    private Object newCarList(ApiServer.Call call) {
        String month = call.param("month");
        String user = call.userId();
        Map<String, List<Map<String, Object>>> byDate = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject car : series.values()) {
            if (!car.has("date") || !car.get("date").getAsString().startsWith(month)) continue;
            Map<String, Object> item = car(car, user);
            item.put("story_url", car.has("story_url") ? car.get("story_url").getAsString() : "");
            byDate.computeIfAbsent(car.get("date").getAsString(), date -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> entry : byDate.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("date", entry.getKey());
            group.put("list", entry.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** The series of the ids ("id1,id2,", newest first), in that order; unknown ids are left out. */
    private Object carHistory(ApiServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : call.param("ids").split(",")) {
            JsonObject car = series.get(id.trim());
            if (car != null) list.add(car(car, null));
        }
        return list;
    }

    private Object logoInfo(ApiServer.Call call) throws ApiServer.ApiError {
        String id = call.require("logo_id", "参数错误");
        JsonObject brand = brands.get(id);
        if (brand == null) throw new ApiServer.ApiError("品牌不存在");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("signname", brand.get("signname").getAsString());
        info.put("signdesp", brand.get("story").getAsString());
        List<Map<String, Object>> hotCar = new ArrayList<>();
        for (JsonObject car : series.values()) {
            if (car.get("logo_id").getAsString().equals(id)) hotCar.add(car(car, null));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logoInfo", info);
        data.put("hotCar", hotCar);
        return data;
    }

    private static Map<String, Object> brand(JsonObject brand, boolean withInitial) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("bitauto_logo_id", brand.get("bitauto_logo_id").getAsString());
        if (withInitial) item.put("initial", brand.get("initial").getAsString());
        item.put("signname", brand.get("signname").getAsString());
        item.put("signicon", brand.get("signicon").getAsString());
        return item;
    }

    /** A series as the lists show it; with a user, whether that user follows it. */
    private Map<String, Object> car(JsonObject car, String user) {
        Map<String, Object> item = new LinkedHashMap<>();
        String id = car.get("id").getAsString();
        item.put("id", id);
        item.put("name", car.get("name").getAsString());
        item.put("img", car.get("img").getAsString());
        item.put("price", car.get("price").getAsString());
        item.put("url", car.get("url").getAsString());
        if (user != null) item.put("is_follow", server.actions.collected(user).contains("bseries:" + id) ? "yes" : "no");
        return item;
    }
}
