package com.umeng.socialize.bean;

/** Stand-in for umeng's platform names (not served). */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
