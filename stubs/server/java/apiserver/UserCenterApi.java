package apiserver;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The 我的 tab's requests: its menu, the user's counts (computed from the user's state) and the
 * user's push switches.
 */
class UserCenterApi {
    private static final String[] CONTENT_SWITCHES = {"comment_reply", "fans", "live", "news_notice"};

    private final ApiServer server;
    private final Map<String, Map<String, Integer>> pushSettings = new ConcurrentHashMap<>();

    UserCenterApi(ApiServer server) {
        this.server = server;
        server.on("userCenter", "getMyMenu", call -> server.seed.getAsJsonArray("my_menu"));
        server.on("userCenter", "mes_count", this::messageCount);
        server.on("user", "getPushSet", call -> push(call.requireUser()));
        server.on("user", "setPush", this::setPush);
    }

    private Object messageCount(ApiServer.Call call) throws ApiServer.ApiError {
        String user = call.requireUser();
        int fans = 0;
        for (String other : server.users.userIds()) {
            if (server.actions.following(other).contains(user)) fans++;
        }
        int asks = 0;
        for (JsonElement ask : server.seed.getAsJsonArray("asks")) {
            if (user.equals(ask.getAsJsonObject().get("to_user").getAsString())) asks++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("num", server.actions.repliesTo(user));
        data.put("askNum", asks);
        data.put("fansNum", fans);
        data.put("focusNum", server.actions.following(user).size());
        data.put("sysNum", server.seed.getAsJsonArray("system_messages").size());
        return data;
    }

    private Map<String, Integer> push(String user) {
        return pushSettings.computeIfAbsent(user, id -> {
            Map<String, Integer> settings = new ConcurrentHashMap<>();
            for (String key : CONTENT_SWITCHES) settings.put(key, 1);
            settings.put("night_no_push", 0);
            return settings;
        });
    }

    /** Sets one switch, or with set_option=all the four content switches. */
    private Object setPush(ApiServer.Call call) throws ApiServer.ApiError {
        Map<String, Integer> settings = push(call.requireUser());
        String option = call.require("set_option", "参数错误");
        String value = call.param("set_option_val");
        if (!value.equals("open") && !value.equals("close")) throw new ApiServer.ApiError("参数错误");
        int on = value.equals("open") ? 1 : 0;
        if (option.equals("all")) {
            for (String key : CONTENT_SWITCHES) settings.put(key, on);
        } else if (settings.containsKey(option)) {
            settings.put(option, on);
        } else {
            throw new ApiServer.ApiError("参数错误");
        }
        return null;
    }
}
