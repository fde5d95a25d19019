/*
 * The common response envelope whose data holds the latest version that VersionCodeCheckUtil
 * compares against.
 */
package com.quavalix.car.comm.module.update;

import com.weldaza.bean.base.BaseResponse;

/** The version check's answer. */
public class VersionResponse extends BaseResponse {
    private VersionEntity data;

    public VersionEntity getData() {
        return data;
    }
}
