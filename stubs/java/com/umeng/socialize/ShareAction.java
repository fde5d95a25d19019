package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for umeng's share action (the platforms are not served): share() records what was
 * shared where and reports success to the listener on the main thread.
 */
public class ShareAction {
    public static SHARE_MEDIA lastPlatform;
    public static Object lastMedia;

    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        lastPlatform = mPlatform;
        lastMedia = mMedia;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener == null) return;
            mListener.onStart(mPlatform);
            mListener.onResult(mPlatform);
        });
    }
}
