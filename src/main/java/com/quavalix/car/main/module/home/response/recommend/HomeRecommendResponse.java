package com.quavalix.car.main.module.home.response.recommend;

import com.weldaza.bean.base.BaseResponse;

/** A home feed's answer (c=column&a=<tab type>). */
public class HomeRecommendResponse extends BaseResponse {
    private HomeRecommendBody data;

    public HomeRecommendBody getData() {
        return data;
    }
}
