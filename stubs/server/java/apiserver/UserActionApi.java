package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What users do with the content, per user: likes, collections, follows, comments and replies on
 * stories and videos, the article's bottom-bar state, followed users' comments, and share cards.
 */
class UserActionApi {
    static final int PAGE_SIZE = 10;

    static class Comment {
        String id;
        String type;
        String sourceId;
        String userId;
        String content;
        long time;
        String parentId;
        String reUserId;
    }

    private final ApiServer server;
    final Map<String, JsonObject> stories = new LinkedHashMap<>();
    final Map<String, JsonObject> videos = new LinkedHashMap<>();
    final Map<String, JsonObject> series = new LinkedHashMap<>();
    private final List<Comment> comments = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> collections = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private int nextCommentId = 1000;

    UserActionApi(ApiServer server) {
        this.server = server;
        index("stories", stories);
        index("videos", videos);
        index("series", series);
        long now = System.currentTimeMillis();
        for (JsonElement element : server.seed.getAsJsonArray("comments")) {
            JsonObject seed = element.getAsJsonObject();
            Comment comment = new Comment();
            comment.id = seed.get("id").getAsString();
            comment.type = seed.get("type").getAsString();
            comment.sourceId = seed.get("source_id").getAsString();
            comment.userId = seed.get("user_id").getAsString();
            comment.content = seed.get("content").getAsString();
            comment.time = now - seed.get("minutes_ago").getAsLong() * 60_000;
            comment.parentId = seed.has("comment_id") ? seed.get("comment_id").getAsString() : null;
            comment.reUserId = seed.has("re_id") ? seed.get("re_id").getAsString() : null;
            comments.add(comment);
        }
        for (JsonElement element : server.seed.getAsJsonArray("follows")) {
            JsonObject seed = element.getAsJsonObject();
            following(seed.get("user_id").getAsString()).add(seed.get("follow_id").getAsString());
        }
        server.on("userAction", "set_likes", this::setLikes);
        server.on("userAction", "addCollection", this::addCollection);
        server.on("userAction", "delCollection", this::delCollection);
        server.on("userAction", "storyUserAction", this::storyUserAction);
        server.on("userAction", "focus_comments", this::focusComments);
        server.on("userAction", "isFollowAndDeal", this::followAndDeal);
        server.on("userAction", "getStoryComment", call -> commentList(call, "story", call.param("story_id")));
        server.on("userAction", "getVideoComment", call -> commentList(call, "video", call.param("video_id")));
        server.on("userAction", "commentInfo", this::commentInfo);
        server.on("userAction", "videoCommentInfo", this::commentInfo);
        server.on("userAction", "get_comments", call -> addComment(call, "story", call.param("story_id")));
        server.on("userAction", "get_comments_vedio", call -> addComment(call, "video", call.param("vedio_id")));
        server.on("other", "share", this::share);
    }

    private void index(String name, Map<String, JsonObject> into) {
        for (JsonElement element : server.seed.getAsJsonArray(name)) {
            into.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
    }

    Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    Set<String> collected(String userId) {
        return collections.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    Set<String> likers(String type, String id) {
        return likes.computeIfAbsent(type + ":" + id, key -> ConcurrentHashMap.newKeySet());
    }

    int likeCount(String type, String id) {
        return likers(type, id).size();
    }

    boolean liked(String userId, String type, String id) {
        return userId != null && likers(type, id).contains(userId);
    }

    private Object setLikes(ApiServer.Call call) throws ApiServer.ApiError {
        String user = call.requireUser();
        String type = call.require("type", "参数错误");
        String id = call.require("id", "参数错误");
        if (!likers(type, id).add(user)) throw new ApiServer.ApiError("您已经点过赞了");
        return new ApiServer.Reply("点赞成功", null);
    }

    private Object addCollection(ApiServer.Call call) throws ApiServer.ApiError {
        String key = call.require("type", "参数错误") + ":" + call.require("type_id", "参数错误");
        if (!collected(call.requireUser()).add(key)) throw new ApiServer.ApiError("已经收藏过了");
        return null;
    }

    private Object delCollection(ApiServer.Call call) throws ApiServer.ApiError {
        String key = call.require("type", "参数错误") + ":" + call.require("type_id", "参数错误");
        if (!collected(call.requireUser()).remove(key)) throw new ApiServer.ApiError("还没有收藏");
        return null;
    }

    private Object storyUserAction(ApiServer.Call call) throws ApiServer.ApiError {
        String id = call.require("type_id", "参数错误");
        JsonObject story = stories.get(id);
        if (story == null) throw new ApiServer.ApiError("文章不存在");
        String user = call.userId();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments_off", story.get("comments_off").getAsString());
        data.put("count_comments", topComments("story", id).size());
        data.put("islikecount", likeCount("story", id));
        data.put("islike", liked(user, "story", id) ? "yes" : "no");
        data.put("iscollection", user != null && collected(user).contains("story:" + id) ? "yes" : "no");
        return data;
    }

    /** The newest comments by users the caller follows, each linking to its story. */
    private Object focusComments(ApiServer.Call call) {
        String user = call.userId();
        List<Map<String, Object>> list = new ArrayList<>();
        if (user != null) {
            Set<String> followed = following(user);
            List<Comment> found = new ArrayList<>();
            synchronized (comments) {
                for (Comment comment : comments) {
                    if (comment.parentId == null && "story".equals(comment.type) && followed.contains(comment.userId)) {
                        found.add(comment);
                    }
                }
            }
            found.sort((a, b) -> Long.compare(b.time, a.time));
            for (Comment comment : found.subList(0, Math.min(10, found.size()))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("content", server.users.user(comment.userId).name + "：" + comment.content);
                item.put("url", stories.get(comment.sourceId).get("url").getAsString());
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comments", list);
        return data;
    }

    /** Follows (followType 1) or unfollows (2) unId; isFollow is 1 when the two follow each other. */
    private Object followAndDeal(ApiServer.Call call) throws ApiServer.ApiError {
        String user = call.requireUser();
        String other = call.require("unId", "参数错误");
        if (server.users.user(other) == null) throw new ApiServer.ApiError("用户不存在");
        if (other.equals(user)) throw new ApiServer.ApiError("不能关注自己");
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(call.param("followType"))) {
            following(user).add(other);
            data.put("isFollow", following(other).contains(user) ? 1 : 0);
        } else {
            following(user).remove(other);
            data.put("isFollow", 0);
        }
        return data;
    }

    private List<Comment> topComments(String type, String sourceId) {
        List<Comment> list = new ArrayList<>();
        synchronized (comments) {
            for (Comment comment : comments) {
                if (comment.parentId == null && comment.type.equals(type) && comment.sourceId.equals(sourceId)) {
                    list.add(comment);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private List<Comment> replies(String commentId) {
        List<Comment> list = new ArrayList<>();
        synchronized (comments) {
            for (Comment comment : comments) {
                if (commentId.equals(comment.parentId)) list.add(comment);
            }
        }
        list.sort((a, b) -> Long.compare(a.time, b.time));
        return list;
    }

    /** Comments and replies that answer the user's own comments. */
    int repliesTo(String userId) {
        int count = 0;
        synchronized (comments) {
            for (Comment comment : comments) {
                if (userId.equals(comment.reUserId) && !userId.equals(comment.userId)) count++;
            }
        }
        return count;
    }

    private Comment comment(String id) {
        synchronized (comments) {
            for (Comment comment : comments) {
                if (comment.id.equals(id)) return comment;
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> list, ApiServer.Call call) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }

    private Map<String, Object> commentJson(Comment comment, String viewer) {
        String likeType = "story".equals(comment.type) ? "comment" : "vedio_comment";
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", comment.id);
        item.put("user_id", comment.userId);
        item.put("name", server.users.user(comment.userId).name);
        item.put("photo", server.users.user(comment.userId).photo);
        item.put("content", comment.content);
        item.put("time", comment.time / 1000);
        item.put("praise_count", likeCount(likeType, comment.id));
        item.put("is_praise", liked(viewer, likeType, comment.id) ? "yes" : "no");
        item.put("story_id", comment.sourceId);
        if (comment.reUserId != null) item.put("re_name", server.users.user(comment.reUserId).name);
        return item;
    }

    private Object commentList(ApiServer.Call call, String type, String sourceId) throws ApiServer.ApiError {
        if (sourceId.isEmpty()) throw new ApiServer.ApiError("参数错误");
        List<Comment> all = topComments(type, sourceId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Comment comment : page(all, call)) {
            Map<String, Object> item = commentJson(comment, call.userId());
            item.put("reply_count", replies(comment.id).size());
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        data.put("count", all.size());
        return data;
    }

    private Object commentInfo(ApiServer.Call call) throws ApiServer.ApiError {
        Comment first = comment(call.require("id", "参数错误"));
        if (first == null) throw new ApiServer.ApiError("评论不存在");
        List<Comment> all = replies(first.id);
        List<Map<String, Object>> replay = new ArrayList<>();
        for (Comment reply : page(all, call)) replay.add(commentJson(reply, call.userId()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("first", commentJson(first, call.userId()));
        data.put("replay", replay);
        data.put("count", all.size());
        return data;
    }

    /** A comment on a story or video, or (with comment_id) a reply to one of its comments. */
    private Object addComment(ApiServer.Call call, String type, String sourceId) throws ApiServer.ApiError {
        String user = call.requireUser();
        String content = call.require("content", "评论内容不能为空");
        Map<String, JsonObject> sources = "story".equals(type) ? stories : videos;
        if (!sources.containsKey(sourceId)) throw new ApiServer.ApiError("内容不存在");
        Comment comment = new Comment();
        synchronized (this) {
            comment.id = String.valueOf(nextCommentId++);
        }
        comment.type = type;
        comment.sourceId = sourceId;
        comment.userId = user;
        comment.content = content;
        comment.time = System.currentTimeMillis();
        if (!call.param("comment_id").isEmpty()) {
            Comment parent = comment(call.param("comment_id"));
            if (parent == null) throw new ApiServer.ApiError("评论不存在");
            comment.parentId = parent.id;
            comment.reUserId = call.param("re_id").isEmpty() ? parent.userId : call.param("re_id");
        }
        comments.add(comment);
        return new ApiServer.Reply("评论成功", null);
    }

    private Object share(ApiServer.Call call) throws ApiServer.ApiError {
        String type = call.param("type");
        JsonObject source = "story".equals(type) ? stories.get(call.param("id"))
                : "video".equals(type) ? videos.get(call.param("id")) : null;
        if (source == null) throw new ApiServer.ApiError("获取分享信息失败！");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", source.get("title").getAsString());
        data.put("pic", source.get("pic").getAsString());
        data.put("url", source.get("url").getAsString());
        data.put("intro", source.get("intro").getAsString());
        return data;
    }
}
