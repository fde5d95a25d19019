/*
 * Wraps a SeriesListBody as the data of a BaseResponse; it is null until setData is called.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import com.weldaza.bean.base.BaseResponse;

public class SeriesListResponse extends BaseResponse {
    private SeriesListBody data;

    public SeriesListBody getData() {
        return data;
    }

    public void setData(SeriesListBody data) {
        this.data = data;
    }
}
