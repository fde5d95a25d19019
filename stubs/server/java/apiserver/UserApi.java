package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts: SMS codes (kept here and printed to the log instead of being texted), register, the
 * three logins, password reset, third-party accounts and their phone binding, sessions and the
 * user's profile.
 */
class UserApi {
    static class User {
        String id;
        String mobile;
        String passwordHash;
        String name;
        String photo = "";
        String isEditor = "no";
    }

    private final Map<String, User> byId = new ConcurrentHashMap<>();
    private final Map<String, User> byMobile = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> thirdAccounts = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    UserApi(ApiServer server) {
        for (JsonElement element : server.seed.getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            User user = add(seed.get("id").getAsString(), seed.get("mobile").getAsString(),
                    seed.get("passwd").getAsString(), seed.get("name").getAsString());
            user.photo = seed.get("photo").getAsString();
            user.isEditor = seed.get("is_editor").getAsString();
        }
        server.on("user", "getSmsCode", this::getSmsCode);
        server.on("user", "mobileReg", this::mobileReg);
        server.on("user", "passLogin", this::passLogin);
        server.on("user", "quick_login", this::quickLogin);
        server.on("user", "forgetPassword", this::forgetPassword);
        server.on("user", "thirdLogin", this::thirdLogin);
        server.on("user", "bindPhone", this::bindPhone);
        server.on("user", "getUserInfo", this::getUserInfo);
    }

    String userForSession(String session) {
        return sessions.get(session);
    }

    Iterable<String> userIds() {
        return byId.keySet();
    }

    User user(String id) {
        return byId.get(id);
    }

    private synchronized User add(String id, String mobile, String password, String name) {
        User user = new User();
        user.id = id == null ? String.valueOf(nextId++) : id;
        user.mobile = mobile;
        user.passwordHash = hash(password);
        user.name = name;
        byId.put(user.id, user);
        byMobile.put(mobile, user);
        return user;
    }

    private Object getSmsCode(ApiServer.Call call) throws ApiServer.ApiError {
        String mobile = requireMobile(call, "mobile");
        if (call.param("geetest_challenge").isEmpty() || call.param("geetest_validate").isEmpty()
                || !call.param("geetest_seccode").equals(call.param("geetest_validate") + "|jordan")) {
            throw new ApiServer.ApiError("请先完成行为验证");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        ApiServer.log("SMS code for " + mobile + ": " + code);
        return null;
    }

    private Object mobileReg(ApiServer.Call call) throws ApiServer.ApiError {
        String mobile = requireMobile(call, "mobile");
        String password = call.require("passwd", "请填写密码");
        if (byMobile.containsKey(mobile)) throw new ApiServer.ApiError("该手机号已注册");
        useCode(mobile, call.param("ver_code"));
        User user = add(null, mobile, password, "车友" + mobile.substring(7));
        return login(user);
    }

    private Object passLogin(ApiServer.Call call) throws ApiServer.ApiError {
        User user = byMobile.get(requireMobile(call, "mobile"));
        if (user == null) throw new ApiServer.ApiError("该手机号未注册");
        if (!user.passwordHash.equals(hash(call.param("passwd")))) throw new ApiServer.ApiError("密码错误");
        return login(user);
    }

    /** An SMS login; a mobile without an account gets one. */
    private Object quickLogin(ApiServer.Call call) throws ApiServer.ApiError {
        String mobile = requireMobile(call, "mobile");
        useCode(mobile, call.param("ver_code"));
        User user = byMobile.get(mobile);
        if (user == null) user = add(null, mobile, UUID.randomUUID().toString(), "车友" + mobile.substring(7));
        return login(user);
    }

    private Object forgetPassword(ApiServer.Call call) throws ApiServer.ApiError {
        User user = byMobile.get(requireMobile(call, "phone"));
        if (user == null) throw new ApiServer.ApiError("该手机号未注册");
        String password = call.require("passwd", "请填写密码");
        useCode(user.mobile, call.param("ver_code"));
        user.passwordHash = hash(password);
        return null;
    }

    private Object thirdLogin(ApiServer.Call call) throws ApiServer.ApiError {
        String type = call.require("bing_type", "登录方式错误");
        String openId = call.require("open_id", "授权信息错误");
        call.require("access_token", "授权信息错误");
        Map<String, Object> data = new LinkedHashMap<>();
        String userId = thirdAccounts.get(type + ":" + openId);
        if (userId == null) {
            data.put("is_bind", "no");
            data.put("bind_type", type);
            data.put("open_id", openId);
        } else {
            data.put("is_bind", "yes");
            data.putAll(login(byId.get(userId)));
        }
        return data;
    }

    /** Binds a third-party account to a phone (an account is made for a new phone) and logs in. */
    private Object bindPhone(ApiServer.Call call) throws ApiServer.ApiError {
        String type = call.require("bind_type", "登录方式错误");
        String openId = call.require("open_id", "授权信息错误");
        String mobile = requireMobile(call, "mobile");
        useCode(mobile, call.param("ver_code"));
        User user = byMobile.get(mobile);
        if (user == null) user = add(null, mobile, UUID.randomUUID().toString(), "车友" + mobile.substring(7));
        thirdAccounts.put(type + ":" + openId, user.id);
        return login(user);
    }

    private Object getUserInfo(ApiServer.Call call) throws ApiServer.ApiError {
        User user = byId.get(call.requireUser());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("name", user.name);
        data.put("photo", user.photo);
        data.put("is_editor", user.isEditor);
        return data;
    }

    Map<String, Object> login(User user) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, user.id);
        Map<String, Object> data = new HashMap<>();
        data.put("id", user.id);
        data.put("session_id", session);
        return data;
    }

    private String requireMobile(ApiServer.Call call, String name) throws ApiServer.ApiError {
        String mobile = call.param(name);
        if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiServer.ApiError("请输入正确手机号码");
        return mobile;
    }

    /** A code is good once: a wrong one is refused and the right one is then used up. */
    private void useCode(String mobile, String code) throws ApiServer.ApiError {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new ApiServer.ApiError("验证码错误");
        smsCodes.remove(mobile);
    }

    private static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
