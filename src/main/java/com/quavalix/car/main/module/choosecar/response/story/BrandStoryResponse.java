package com.quavalix.car.main.module.choosecar.response.story;

import com.weldaza.bean.base.BaseResponse;

/** A brand's story and hot cars. */
public class BrandStoryResponse extends BaseResponse {
    private BrandStoryBody data;

    public BrandStoryBody getData() {
        return data;
    }
}
