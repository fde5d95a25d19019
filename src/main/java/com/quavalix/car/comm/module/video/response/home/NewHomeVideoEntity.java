/*
 * A video of the video tab. Most fields are read-only; only like_count, is_like and is_collection
 * have setters, so the like and collect state can change in place after a user action without a
 * new fetch. Counts are strings, including like_count and base_count.
 */
package com.quavalix.car.comm.module.video.response.home;

import java.io.Serializable;

/** A video of the video tab, with the user's like and collection. */
public class NewHomeVideoEntity implements Serializable {
    private String id;
    private String title;
    private String url;
    private String title_pic1;
    private String time;
    private String base_count;
    private String like_count;
    private String is_like;
    private String is_collection;
    private String column_id;
    private String corner_mark;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle_pic1() {
        return title_pic1;
    }

    public String getTime() {
        return time;
    }

    public String getBase_count() {
        return base_count;
    }

    public String getLike_count() {
        return like_count;
    }

    /**
     * Takes the count as text, so a like turning "9" into "10" means parsing, adding one and
     * formatting back.
     */
    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getIs_like() {
        return is_like;
    }

    /**
     * Change it together with setLike_count so that the flag and the count stay in step.
     */
    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getCorner_mark() {
        return corner_mark;
    }
}
