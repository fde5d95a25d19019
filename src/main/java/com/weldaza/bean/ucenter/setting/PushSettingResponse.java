/*
 * The push-settings answer: the envelope's code and msg with the switches in data.
 */
package com.weldaza.bean.ucenter.setting;

import com.weldaza.bean.base.BaseResponse;

public class PushSettingResponse extends BaseResponse {
    private PushSettingEntity data;

    public PushSettingEntity getData() {
        return data;
    }
}
