package com.quavalix.car.main.module.choosecar.response.newcar;

import java.util.List;

/** The new cars launched on one date. */
public class NewCarSeriesEntity {
    private String date;
    private List<NewCarEntity> list;

    public String getDate() {
        return date;
    }

    public List<NewCarEntity> getList() {
        return list;
    }
}
