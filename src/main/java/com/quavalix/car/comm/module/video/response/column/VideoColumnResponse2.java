/*
 * Outer object that holds a VideoColumnBody2 in data; unlike the home responses, it does not
 * extend BaseResponse.
 */
package com.quavalix.car.comm.module.video.response.column;

public class VideoColumnResponse2 {
    private VideoColumnBody2 data;

    public VideoColumnBody2 getData() {
        return data;
    }

    public void setData(VideoColumnBody2 data) {
        this.data = data;
    }
}
