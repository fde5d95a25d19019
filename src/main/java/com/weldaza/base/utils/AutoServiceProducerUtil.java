package com.weldaza.base.utils;

import java.util.ServiceLoader;

/**
 * Finds a module's implementation of an interface (declared in META-INF/services) and hands it
 * to the callback; nothing is called when there is none.
 */
public class AutoServiceProducerUtil {

    public interface ServiceCallback<T> {
        void onService(T service);
    }

    public static <T> void getSerVice(Class<T> type, ServiceCallback<T> callback) {
        for (T service : ServiceLoader.load(type, type.getClassLoader())) {
            callback.onService(service);
            return;
        }
    }
}
