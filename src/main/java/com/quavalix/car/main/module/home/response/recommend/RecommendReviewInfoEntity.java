/*
 * Pairs a label (eva_key) with its value (eva_val), both raw text, as one entry of a feed row's
 * eva_info list.
 */
package com.quavalix.car.main.module.home.response.recommend;

import java.io.Serializable;

/** One measured value of a reviewed car. */
public class RecommendReviewInfoEntity implements Serializable {
    private String eva_key;
    private String eva_val;

    public String getEva_key() {
        return eva_key;
    }

    public String getEva_val() {
        return eva_val;
    }
}
