package com.quavalix.car.util;

import com.google.gson.Gson;
import com.weldaza.base.constants.OverAllSituationConstants;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The last answer of a page, kept as JSON in the app's cache folder so the page can show it first. */
public class CacheUtils {
    private static final Gson GSON = new Gson();

    private static File file(String name) {
        return new File(OverAllSituationConstants.sAppContext.getCacheDir(), name + ".json");
    }

    public static void saveCacheData(String name, Object data) {
        try {
            Files.write(file(name).toPath(), GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A page without its cache just waits for the server next time.
        }
    }

    /** The cached value, or null when there is none. */
    public static <T> T getCacheData(String name, Class<T> type) {
        File file = file(name);
        if (!file.exists()) return null;
        try {
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
