/*
 * Wraps a HomeVideoListBody2 in the shared BaseResponse type, and getData returns null until
 * setData or a deserializer assigns it.
 */
package com.quavalix.car.comm.module.video.response;

import com.weldaza.bean.base.BaseResponse;

public class HomeVideoListResponse2 extends BaseResponse {

    private HomeVideoListBody2 data;

    public HomeVideoListBody2 getData() {
        return data;
    }

    public void setData(HomeVideoListBody2 data) {
        this.data = data;
    }
}
