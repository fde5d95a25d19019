/*
 * Server answer whose data field carries the share card for a page; getData returns it as held.
 */
package com.quavalix.car.main.module.my.response;

import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.weldaza.bean.base.BaseResponse;

public class ShareDataResponse extends BaseResponse {
    private ShareEntity data;

    public ShareEntity getData() {
        return data;
    }
}
