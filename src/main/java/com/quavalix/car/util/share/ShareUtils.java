/*
 * share builds a web card from the entity and gives it to the Umeng share SDK for the platform at
 * index. The SDK's callbacks toast success, failure or cancel, and onStart does nothing.
 */
package com.quavalix.car.util.share;

import android.app.Activity;

import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.ycr.common.utils.SingletonToastUtil;

/**
 * Shares a card (title, picture, link, intro) to one platform: 0 WeChat, 1 Moments, 2 Weibo,
 * 3 QQ, 4 Qzone; any other index shares nothing. The outcome is toasted.
 */
public class ShareUtils {
    /**
     * Order is the index contract: ShareDialog's five buttons pass 0 to 4 into this array.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public static void share(Activity activity, int index, ShareEntity entity) {
        // An out-of-range index returns before any SDK call, so no toast shows either.
        if (index < 0 || index >= PLATFORMS.length) return;
        // entity must be non-null: its url is the card's link, its pic the thumbnail and its intro
        // the description.
        UMWeb web = new UMWeb(entity.getUrl());
        web.setTitle(entity.getTitle());
        web.setThumb(new UMImage(activity, entity.getPic()));
        web.setDescription(entity.getIntro());
        new ShareAction(activity).setPlatform(PLATFORMS[index]).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                SingletonToastUtil.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                SingletonToastUtil.showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SingletonToastUtil.showToast("分享取消");
            }
        }).share();
    }
}
