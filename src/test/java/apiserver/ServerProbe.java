package apiserver;

/** What the tests read of the stand-in server, and the sessions they log in with. */
public class ServerProbe {
    public static String smsCode(ApiServer server, String mobile) {
        return server.users.smsCodes.get(mobile);
    }

    public static String newSession(ApiServer server, String userId) {
        return (String) server.users.login(server.users.user(userId)).get("session_id");
    }
}
