/*
 * Serializable holder for one video column in the home video list, made of five string fields with
 * plain getters and setters. Nothing is validated or defaulted, so a field stays null until a
 * setter or a deserializer fills it.
 */
package com.quavalix.car.comm.module.video.response;

import java.io.Serializable;

public class HomeVideoColumnEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 7383989154909812927L;
    private String column_head_m_pic;
    private String column_id;
    private String corner_mark;
    private String m_icon;
    private String name;

    public String getColumn_head_m_pic() {
        return column_head_m_pic;
    }

    public void setColumn_head_m_pic(String column_head_m_pic) {
        this.column_head_m_pic = column_head_m_pic;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getCorner_mark() {
        return corner_mark;
    }

    public void setCorner_mark(String corner_mark) {
        this.corner_mark = corner_mark;
    }

    public String getM_icon() {
        return m_icon;
    }

    public void setM_icon(String m_icon) {
        this.m_icon = m_icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
