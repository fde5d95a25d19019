package cn.xiaoxige.autonet_api.error;

/** Stand-in for AutoNet's error with a message for the user (not served). */
public class CustomError extends Exception {
    public CustomError(String message) {
        super(message);
    }
}
