package com.quavalix.car.main.module.choosecar.response.history;

import com.weldaza.bean.base.BaseResponse;
import java.util.List;

/** The series of the browsing history, in the order asked for. */
public class BrowseCarHistoryResponse extends BaseResponse {
    private List<BrowseCarHistoryEntity> data;

    public List<BrowseCarHistoryEntity> getData() {
        return data;
    }
}
