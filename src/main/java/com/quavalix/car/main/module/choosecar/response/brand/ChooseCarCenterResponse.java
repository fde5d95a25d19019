/*
 * Wraps a ChooseCarCenterBody as the data part of a BaseResponse; data is null until setData is
 * called.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import com.weldaza.bean.base.BaseResponse;

/**选车中心的模型响应体
 *
 */

public class ChooseCarCenterResponse extends BaseResponse {
    private ChooseCarCenterBody data;

    public ChooseCarCenterBody getData() {
        return data;
    }

    public void setData(ChooseCarCenterBody data) {
        this.data = data;
    }
}
