/*
 * Server answer whose data field carries the 我的 menu rows in order, returned as held by getData.
 */
package com.quavalix.car.main.module.my.response.my;

import com.weldaza.bean.base.BaseResponse;

import java.util.List;

public class MyMenuListResponse extends BaseResponse {
    private List<SettingItemEntity> data;

    public List<SettingItemEntity> getData() {
        return data;
    }
}
