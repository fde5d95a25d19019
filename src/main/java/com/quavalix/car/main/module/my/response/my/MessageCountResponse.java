/*
 * Server answer whose data field carries the 我的 tab's counts, returned as held by getData.
 */
package com.quavalix.car.main.module.my.response.my;

import com.weldaza.bean.base.BaseResponse;

public class MessageCountResponse extends BaseResponse {
    private MessageCountEntity data;

    public MessageCountEntity getData() {
        return data;
    }
}
