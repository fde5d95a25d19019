package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for umeng's shared image (not served): the image's address. */
public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public final String url;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
