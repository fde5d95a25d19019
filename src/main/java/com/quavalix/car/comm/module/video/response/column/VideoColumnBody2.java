/*
 * Payload for a single video column page: the column's info, a list of anchor entries of
 * VideoColumnBannerEntity type and a list of videos. Unlike the home body it is not Serializable,
 * and any part stays null when unset.
 */
package com.quavalix.car.comm.module.video.response.column;

import com.quavalix.car.comm.module.video.response.HomeVideoEntity;

import java.util.List;

public class VideoColumnBody2 {
    private VideoColumnInfoEntity column;
    private List<VideoColumnBannerEntity> anchor;
    private List<HomeVideoEntity> data;

    public VideoColumnInfoEntity getColumn() {
        return column;
    }

    public void setColumn(VideoColumnInfoEntity column) {
        this.column = column;
    }

    public List<VideoColumnBannerEntity> getAnchor() {
        return anchor;
    }

    public void setAnchor(List<VideoColumnBannerEntity> anchor) {
        this.anchor = anchor;
    }

    public List<HomeVideoEntity> getData() {
        return data;
    }

    public void setData(List<HomeVideoEntity> data) {
        this.data = data;
    }
}
