package com.quavalix.car.main.module.home.response.recommend;

import com.quavalix.car.main.module.home.response.newhome.HomeBannerEntity;
import java.io.Serializable;
import java.util.List;

/** A page of a home feed: the banner (first page), the rows, when it was asked for and how many rows are new since the last time. */
public class HomeRecommendBody implements Serializable {
    private List<HomeBannerEntity> focus;
    private List<RecommendItemEntity> list;
    private String requestTime;
    private String updateNum;

    public List<HomeBannerEntity> getFocus() {
        return focus;
    }

    public List<RecommendItemEntity> getList() {
        return list;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getUpdateNum() {
        return updateNum;
    }
}
