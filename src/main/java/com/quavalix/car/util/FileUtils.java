package com.quavalix.car.util;

import com.weldaza.base.constants.OverAllSituationConstants;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Files the app ships. */
public class FileUtils {

    /** The text of a JSON file in assets, or "" when it can't be read. */
    public static String getJsonFromAssets(String fileName) {
        try (InputStream in = OverAllSituationConstants.sAppContext.getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
