/*
 * Serializable payload of the home video list: focus holds banner entries, column holds column
 * entries and data holds video entries. Each list stays null when absent. The getters return the
 * stored list itself, so changes made through them alter this body.
 */
package com.quavalix.car.comm.module.video.response;

import java.io.Serializable;
import java.util.List;

public class HomeVideoListBody2 implements Serializable {

    private static final long serialVersionUID = 4377953227946615900L;
    private List<HomeVideoBannerEntity> focus;
    private List<HomeVideoColumnEntity> column;
    private List<HomeVideoEntity> data;

    public List<HomeVideoBannerEntity> getFocus() {
        return focus;
    }

    public void setFocus(List<HomeVideoBannerEntity> focus) {
        this.focus = focus;
    }

    public List<HomeVideoColumnEntity> getColumn() {
        return column;
    }

    public void setColumn(List<HomeVideoColumnEntity> column) {
        this.column = column;
    }

    public List<HomeVideoEntity> getData() {
        return data;
    }

    public void setData(List<HomeVideoEntity> data) {
        this.data = data;
    }
}
