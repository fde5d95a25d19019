/*
 * Adds the home page body under data to BaseResponse; having no setter, data stays null unless
 * filled by deserialization.
 */
package com.quavalix.car.main.module.home.response.newhome;

import com.weldaza.bean.base.BaseResponse;

/** The home page answer (c=index&a=index). */
public class NewHomeResponse extends BaseResponse {
    private NewHomeBody data;

    public NewHomeBody getData() {
        return data;
    }
}
