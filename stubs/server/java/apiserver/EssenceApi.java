package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The 精选 tab's requests, from the seed's essence_* keys: c=essence&a=index without an id gives
 * the columns; with an id and a page, a page of that column's flow (the recommend column "0"
 * gathers every column's rows), the column's ads placed among its rows. c=other&a=share with
 * type=essence gives a column's share card; other share types go to the handler set before.
 */
class EssenceApi {
    static final int PAGE_SIZE = 6;

    private final ApiServer server;
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();

    EssenceApi(ApiServer server) {
        this.server = server;
        for (JsonElement element : server.seed.getAsJsonArray("essence_columns")) {
            columns.put(element.getAsJsonObject().get("columnId").getAsString(), element.getAsJsonObject());
        }
        server.on("essence", "index", this::index);
        ApiServer.Handler otherShare = server.handlers.get("other/share");
        server.on("other", "share", call -> "essence".equals(call.param("type")) ? share(call) : otherShare.handle(call));
    }

    private Object index(ApiServer.Call call) throws ApiServer.ApiError {
        Map<String, Object> data = new LinkedHashMap<>();
        String id = call.param("id");
        if (id.isEmpty()) {
            data.put("columnList", columns.values());
            return data;
        }
        if (!columns.containsKey(id)) throw new ApiServer.ApiError("栏目不存在");
        List<Object> rows = new ArrayList<>();
        for (JsonElement element : server.seed.getAsJsonArray("essence_flow")) {
            JsonObject row = element.getAsJsonObject();
            if (id.equals("0") || id.equals(row.get("column_id").getAsString())) rows.add(row(row));
        }
        for (JsonElement element : server.seed.getAsJsonArray("essence_ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (id.equals(ad.get("column_id").getAsString())) {
                rows.add(Math.min(ad.get("position").getAsInt(), rows.size()), ad(ad));
            }
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(call.param("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        data.put("essenceColumnList", rows.subList(from, Math.min(from + PAGE_SIZE, rows.size())));
        return data;
    }

    /** A story or video of the seed as a flow row, with its column and car series. */
    private Map<String, Object> row(JsonObject row) {
        String dataType = row.get("dataType").getAsString();
        JsonObject source = ("video".equals(dataType) ? server.actions.videos : server.actions.stories)
                .get(row.get("id").getAsString());
        JsonObject column = columns.get(row.get("column_id").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dataType", dataType);
        data.put("picture_scale", row.get("picture_scale").getAsString());
        data.put("title", source.get("title").getAsString());
        data.put("view_count", row.get("view_count").getAsInt());
        data.put("img_url", source.get("pic").getAsString());
        data.put("url", source.get("url").getAsString());
        data.put("column_id", column.get("columnId").getAsString());
        data.put("column_name", column.get("title").getAsString());
        data.put("column_logo_img", column.get("authorpic").getAsString());
        if (row.has("series")) {
            JsonObject series = server.actions.series.get(row.get("series").getAsString());
            data.put("series_name", series.get("name").getAsString());
            data.put("bseries_url", series.get("url").getAsString());
        }
        return data;
    }

    private Map<String, Object> ad(JsonObject ad) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "ad");
        for (String key : new String[]{"title", "img", "url", "posid", "is_show"}) {
            data.put(key, ad.get(key).getAsString());
        }
        return data;
    }

    private Object share(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject column = columns.get(call.param("id"));
        if (column == null) throw new ApiServer.ApiError("获取分享信息失败！");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", column.get("title").getAsString());
        data.put("pic", column.get("authorpic").getAsString());
        data.put("url", column.get("url").getAsString());
        data.put("intro", column.get("description").getAsString());
        return data;
    }
}
