/*
 * Describes one banner page: display text, image, link, sharing data and ad tracking fields. All
 * are kept as raw text and read back through getters, with no setters or parsing.
 */
package com.quavalix.car.main.module.home.response.newhome;

import java.io.Serializable;

/** A page of the feed's banner; its type says which page it opens. */
public class HomeBannerEntity implements Serializable {
    private String id;
    private String title;
    private String shorttitle;
    /**
     * Raw text; choosing the page from it is left to callers, and an unknown or null value is not
     * rejected here.
     */
    private String type;
    private String liveTime;
    private String img;
    private String is_show;
    private String url;
    private String posid;
    /**
     * The four share fields are separate from title, img and url, so each may be null or differ
     * from what the banner shows.
     */
    private String shareTitle;
    private String shareIntro;
    private String shareImg;
    private String shareUrl;
    private String probe;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getType() {
        return type;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getImg() {
        return img;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getUrl() {
        return url;
    }

    public String getPosid() {
        return posid;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareIntro() {
        return shareIntro;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getProbe() {
        return probe;
    }
}
