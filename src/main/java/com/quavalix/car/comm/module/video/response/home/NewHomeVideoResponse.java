/*
 * Wraps a NewHomeVideoBody in the shared BaseResponse, and data stays null until setData or a
 * deserializer sets it.
 */
package com.quavalix.car.comm.module.video.response.home;

import com.weldaza.bean.base.BaseResponse;

public class NewHomeVideoResponse extends BaseResponse {

    private NewHomeVideoBody data;

    public NewHomeVideoBody getData() {
        return data;
    }

    public void setData(NewHomeVideoBody data) {
        this.data = data;
    }
}
