/*
 * One row of the newer home feed list, tagged with a type through BaseItemEntity. A row can hold a
 * single column, a single video, a hot-author list and a column list. Which of these are filled is
 * left to the code that builds the rows, and the rest stay null.
 */
package com.quavalix.car.comm.module.video.response.home;

import com.quavalix.car.comm.base.BaseItemEntity;

import java.util.List;

public class NewHomeVideoItemEntity extends BaseItemEntity {

    /**
     * The single-column and single-video fields sit beside list fields of related types, so one
     * item class can describe either one entry or a group of them.
     */
    private NewHomeVideoColumnEntity videoColumnEntity;
    private NewHomeVideoEntity videoEntity;
    private List<HotAuthorEntity> hotAuthorList;
    private List<NewHomeVideoColumnEntity> videoColumnList;

    public NewHomeVideoItemEntity(int type) {
        super(type);
    }

    public NewHomeVideoColumnEntity getVideoColumnEntity() {
        return videoColumnEntity;
    }

    public void setVideoColumnEntity(NewHomeVideoColumnEntity videoColumnEntity) {
        this.videoColumnEntity = videoColumnEntity;
    }

    public NewHomeVideoEntity getVideoEntity() {
        return videoEntity;
    }

    public void setVideoEntity(NewHomeVideoEntity videoEntity) {
        this.videoEntity = videoEntity;
    }

    public List<HotAuthorEntity> getHotAuthorList() {
        return hotAuthorList;
    }

    public void setHotAuthorList(List<HotAuthorEntity> hotAuthorList) {
        this.hotAuthorList = hotAuthorList;
    }

    public List<NewHomeVideoColumnEntity> getVideoColumnList() {
        return videoColumnList;
    }

    public void setVideoColumnList(List<NewHomeVideoColumnEntity> videoColumnList) {
        this.videoColumnList = videoColumnList;
    }
}
