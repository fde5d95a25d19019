/*
 * One row of the home video list, tagged with a type through BaseItemEntity. A row can carry a
 * banner list, a column list and a single video. Nothing here ties which fields are set to the
 * type, so callers must check for null.
 */
package com.quavalix.car.comm.module.video.response;

import com.quavalix.car.comm.base.BaseItemEntity;

import java.util.List;

public class HomeVideoItemEntity extends BaseItemEntity {

    private List<HomeVideoBannerEntity> banners;
    private List<HomeVideoColumnEntity> columns;
    private HomeVideoEntity videoEntity;

    /**
     * The type goes straight to BaseItemEntity, and this class keeps no copy of it.
     */
    public HomeVideoItemEntity(int type) {
        super(type);
    }

    public List<HomeVideoBannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<HomeVideoBannerEntity> banners) {
        this.banners = banners;
    }

    public List<HomeVideoColumnEntity> getColumns() {
        return columns;
    }

    public void setColumns(List<HomeVideoColumnEntity> columns) {
        this.columns = columns;
    }

    public HomeVideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(HomeVideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }
}
