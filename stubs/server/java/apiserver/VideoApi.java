package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home page's video tab (c=column&a=videoNew), from the seed's home_video key and its videos:
 * a page of videos, newest first, each with its like count and the caller's like and collection;
 * the video columns and hot hosts; the time of the answer (requestTime) and how many videos are
 * newer than the lastRequestTime sent. The tab likes and collects a video (type vedio) with the
 * same request that undoes it, so for videos set_likes and addCollection switch on and off.
 */
class VideoApi {
    static final int PAGE_SIZE = 4;

    private final ApiServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> columns = new LinkedHashMap<>();
    private final long startSeconds = System.currentTimeMillis() / 1000;

    VideoApi(ApiServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("home_video");
        for (JsonElement column : seed.getAsJsonArray("columns")) {
            columns.put(column.getAsJsonObject().get("id").getAsString(), column.getAsJsonObject());
        }
        server.on("column", "videoNew", this::videoNew);
        ApiServer.Handler likes = server.handlers.get("userAction/set_likes");
        server.on("userAction", "set_likes", call -> "vedio".equals(call.param("type")) ? toggleLike(call) : likes.handle(call));
        ApiServer.Handler collect = server.handlers.get("userAction/addCollection");
        server.on("userAction", "addCollection", call -> "vedio".equals(call.param("type")) ? toggleCollection(call) : collect.handle(call));
    }

    private Object videoNew(ApiServer.Call call) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement video : seed.getAsJsonArray("videos")) videos.add(video.getAsJsonObject());
        int from = Math.min((HomeApi.page(call) - 1) * PAGE_SIZE, videos.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject video : videos.subList(from, Math.min(from + PAGE_SIZE, videos.size()))) list.add(video(video, call.userId()));
        int updates = 0;
        if (!call.param("lastRequestTime").isEmpty()) {
            long last = Long.parseLong(call.param("lastRequestTime"));
            for (JsonObject video : videos) {
                if (startSeconds - video.get("minutes_ago").getAsLong() * 60 > last) updates++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("videoColumn", columns.values());
        data.put("videoAnchorList", seed.get("anchors"));
        data.put("videoList", list);
        data.put("requestTime", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("updateNum", String.valueOf(updates));
        return data;
    }

    private Map<String, Object> video(JsonObject video, String user) {
        String id = video.get("id").getAsString();
        JsonObject source = server.actions.videos.get(id);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("title", source.get("title").getAsString());
        item.put("url", source.get("url").getAsString());
        item.put("title_pic1", source.get("pic").getAsString());
        item.put("time", video.get("time").getAsString());
        item.put("base_count", video.get("play_count").getAsString());
        item.put("like_count", String.valueOf(server.actions.likeCount("vedio", id)));
        item.put("is_like", server.actions.liked(user, "vedio", id) ? "yes" : "no");
        item.put("is_collection", user != null && server.actions.collected(user).contains("vedio:" + id) ? "yes" : "no");
        item.put("column_id", video.get("column_id").getAsString());
        item.put("corner_mark", columns.get(video.get("column_id").getAsString()).get("icon").getAsString());
        return item;
    }

    private Object toggleLike(ApiServer.Call call) throws ApiServer.ApiError {
        String user = call.requireUser();
        Set<String> likers = server.actions.likers("vedio", call.require("id", "参数错误"));
        if (likers.remove(user)) return new ApiServer.Reply("取消点赞成功", null);
        likers.add(user);
        return new ApiServer.Reply("点赞成功", null);
    }

    private Object toggleCollection(ApiServer.Call call) throws ApiServer.ApiError {
        Set<String> collected = server.actions.collected(call.requireUser());
        String key = "vedio:" + call.require("type_id", "参数错误");
        if (!collected.remove(key)) collected.add(key);
        return null;
    }
}
