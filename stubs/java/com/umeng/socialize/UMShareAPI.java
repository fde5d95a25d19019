package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for umeng's share/sign-in API (the platforms' sign-in is not served): OAuth answers at
 * once, on the main thread, with a token and an id made from the platform and the device (QQ and
 * WeChat name the id "openid", Sina "uid").
 */
public class UMShareAPI {
    public static final int ACTION_AUTH = 0;
    private static UMShareAPI sInstance;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = platform.name().toLowerCase() + "_"
                + Integer.toHexString((device + Build.MANUFACTURER + Build.MODEL).hashCode());
        Map<String, String> data = new HashMap<>();
        data.put("access_token", "token_" + id);
        data.put(platform == SHARE_MEDIA.SINA ? "uid" : "openid", id);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_AUTH, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
