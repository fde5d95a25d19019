package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What the tests read of the stand-in server, and the sessions they log in with. */
public class ServerProbe {
    public static String smsCode(ApiServer server, String mobile) {
        return server.users.smsCodes.get(mobile);
    }

    public static String newSession(ApiServer server, String userId) {
        return (String) server.users.login(server.users.user(userId)).get("session_id");
    }

    /** Holds the answers to c/a until the returned latch is counted down (at most 5 s). */
    public static CountDownLatch hold(ApiServer server, String c, String a) {
        CountDownLatch latch = new CountDownLatch(1);
        ApiServer.Handler handler = server.handlers.get(c + "/" + a);
        server.on(c, a, call -> {
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return handler.handle(call);
        });
        return latch;
    }

    /** The parameters of each c/a request from now on, as they arrive. */
    public static List<Map<String, String>> calls(ApiServer server, String c, String a) {
        List<Map<String, String>> calls = Collections.synchronizedList(new ArrayList<>());
        ApiServer.Handler handler = server.handlers.get(c + "/" + a);
        server.on(c, a, call -> {
            calls.add(call.params);
            return handler.handle(call);
        });
        return calls;
    }

    /** The server's seed data, which its answers read as they are made. */
    public static JsonObject seed(ApiServer server) {
        return server.seed;
    }
}
