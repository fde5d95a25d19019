/*
 * Response wrapper that adds a ChoiceFlowBody data field, which may be null, to BaseResponse.
 */
package com.quavalix.car.main.module.choice.response.flow;

import com.weldaza.bean.base.BaseResponse;

public class ChoiceFlowResponse extends BaseResponse {
    private ChoiceFlowBody data;

    public ChoiceFlowBody getData() {
        return data;
    }

    public void setData(ChoiceFlowBody data) {
        this.data = data;
    }
}
