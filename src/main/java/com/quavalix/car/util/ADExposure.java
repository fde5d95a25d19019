package com.quavalix.car.util;

import android.content.Context;
import android.text.TextUtils;

import com.ycr.common.utils.ThreadPoolManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports that an ad was shown: a plain GET of the ad's probe URL (its monitoring macros filled
 * in), off the main thread; the answer is not read.
 */
public class ADExposure {
    private static final OkHttpClient sClient = new OkHttpClient();

    public static void exposure(String probe, Context context) {
        if (TextUtils.isEmpty(probe)) return;
        String url = ADMonitorUtil.handleAdUrl(context, probe);
        ThreadPoolManager.getInstance().addTask(() -> {
            try (Response ignored = sClient.newCall(new Request.Builder().url(url).build()).execute()) {
                // Only the request counts.
            } catch (Exception e) {
                // A lost report is not the user's concern.
            }
        });
    }
}
