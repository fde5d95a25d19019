package com.quavalix.car.main.module.choice.response.flow;

import java.io.Serializable;

/**
 * A row of a column's flow: a story or video (dataType), with its picture's "w:h" scale, its
 * column and its car series; or, with type "ad", an ad (img, url, posid, is_show for the tag).
 */
public class ChoiceFlowDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String dataType;
    private String picture_scale;
    private String title;
    private String view_count;
    private String column_id;
    private String column_name;
    private String column_logo_img;
    private String img_url;
    private String url;
    private String series_name;
    private String bseries_url;
    private String img;
    private String posid;
    private String is_show;

    public String getType() {
        return type;
    }

    public String getDataType() {
        return dataType;
    }

    public String getPicture_scale() {
        return picture_scale;
    }

    public String getTitle() {
        return title;
    }

    public String getView_count() {
        return view_count;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getColumn_logo_img() {
        return column_logo_img;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getBseries_url() {
        return bseries_url;
    }

    public String getImg() {
        return img;
    }

    public String getPosid() {
        return posid;
    }

    public String getIs_show() {
        return is_show;
    }
}
