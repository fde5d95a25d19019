package com.quavalix.car.main.module.choosecar.response.newcar;

import com.weldaza.bean.base.BaseResponse;
import java.util.List;

/** New cars grouped by launch date, newest first. */
public class NewCarSeriesResponse extends BaseResponse {
    private List<NewCarSeriesEntity> data;

    public List<NewCarSeriesEntity> getData() {
        return data;
    }
}
