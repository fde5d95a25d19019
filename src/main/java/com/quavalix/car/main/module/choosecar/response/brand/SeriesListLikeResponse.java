/*
 * Response type that extends BaseResponse and carries a list of BrandListEntity items.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import com.weldaza.bean.base.BaseResponse;

import java.util.List;

public class SeriesListLikeResponse extends BaseResponse {


    /**
     * Null until setData runs, and the setter stores the caller's list reference itself.
     */
    private List<BrandListEntity> data;

    public List<BrandListEntity> getData() {
        return data;
    }

    public void setData(List<BrandListEntity> data) {
        this.data = data;
    }



}
