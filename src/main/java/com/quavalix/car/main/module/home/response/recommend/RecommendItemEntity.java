/*
 * Carries every field any kind of feed row may use in one flat class: text, images, video and live
 * times, column and series links, counts, review values, authors and ad tracking. A given row
 * fills only some of them, and the unused ones stay null. All getters return the stored value as
 * is, and lists are returned without copying.
 */
package com.quavalix.car.main.module.home.response.recommend;

import java.io.Serializable;
import java.util.List;

/** A row of a home feed; its type (and imgShowType) picks the row's look and the page a tap opens. */
public class RecommendItemEntity implements Serializable {
    private String id;
    private String type;
    /**
     * The only int field: unlike the text fields it can never be null, so an unset value reads as
     * 0.
     */
    private int imgShowType;
    private String title;
    private String url;
    private String img;
    /**
     * img holds one picture and img_list several; the list is handed back by reference, so callers
     * that change it change this row.
     */
    private List<String> img_list;
    private String story_date;
    private String video_time;
    private String start_time;
    private String anchor_icon;
    private String column_icon;
    private String column_name;
    private String column_id;
    private String column_jump;
    private String main_column;
    private String series_name;
    private String series_url;
    private String view_count;
    private String score;
    /**
     * eva_info and list hold nested review values and authors; both stay null when a row has none.
     */
    private List<RecommendReviewInfoEntity> eva_info;
    private List<RecommendAuthorEntity> list;
    /**
     * is_show, posid and probe mirror the same fields of the ad entities in the newhome package,
     * kept as raw text.
     */
    private String is_show;
    private String posid;
    private String probe;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getImgShowType() {
        return imgShowType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public String getStory_date() {
        return story_date;
    }

    public String getVideo_time() {
        return video_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getAnchor_icon() {
        return anchor_icon;
    }

    public String getColumn_icon() {
        return column_icon;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_jump() {
        return column_jump;
    }

    public String getMain_column() {
        return main_column;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getSeries_url() {
        return series_url;
    }

    public String getView_count() {
        return view_count;
    }

    public String getScore() {
        return score;
    }

    public List<RecommendReviewInfoEntity> getEva_info() {
        return eva_info;
    }

    public List<RecommendAuthorEntity> getList() {
        return list;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getPosid() {
        return posid;
    }

    public String getProbe() {
        return probe;
    }
}
