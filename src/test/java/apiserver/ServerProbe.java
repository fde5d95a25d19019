package apiserver;

/** What the tests read of the stand-in server: the SMS code it would have texted. */
public class ServerProbe {
    public static String smsCode(ApiServer server, String mobile) {
        return server.users.smsCodes.get(mobile);
    }
}
