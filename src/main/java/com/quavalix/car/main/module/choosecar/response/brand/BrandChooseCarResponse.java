/*
 * Wraps a BrandChooseCarBody as the data part of a BaseResponse; data stays null until setData is
 * called.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import com.weldaza.bean.base.BaseResponse;

public class BrandChooseCarResponse extends BaseResponse {

    private BrandChooseCarBody data;

    public BrandChooseCarBody getData() {
        return data;
    }

    public void setData(BrandChooseCarBody data) {
        this.data = data;
    }
}
