/*
 * Serializable payload of the newer home video feed: a list of hot authors, a list of video
 * columns and a list of videos, plus two strings returned with the response. Every field is a
 * plain reference with no default, so each is null when the source omits it.
 */
package com.quavalix.car.comm.module.video.response.home;

import java.io.Serializable;
import java.util.List;

public class NewHomeVideoBody implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized bodies readable across compatible class changes.
     */
    private static final long serialVersionUID = -3032684300445255212L;

    private List<HotAuthorEntity> videoAnchorList;

    private List<NewHomeVideoColumnEntity> videoColumn;

    private List<NewHomeVideoEntity> videoList;

    /**
     * Both values are kept as strings, not numbers, so any numeric parsing, and its failure on a
     * malformed value, falls to the caller.
     */
    private String requestTime;
    private String updateNum;

    public List<HotAuthorEntity> getVideoAnchorList() {
        return videoAnchorList;
    }

    public void setVideoAnchorList(List<HotAuthorEntity> videoAnchorList) {
        this.videoAnchorList = videoAnchorList;
    }

    public List<NewHomeVideoColumnEntity> getVideoColumn() {
        return videoColumn;
    }

    public void setVideoColumn(List<NewHomeVideoColumnEntity> videoColumn) {
        this.videoColumn = videoColumn;
    }

    public List<NewHomeVideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<NewHomeVideoEntity> videoList) {
        this.videoList = videoList;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }
}
