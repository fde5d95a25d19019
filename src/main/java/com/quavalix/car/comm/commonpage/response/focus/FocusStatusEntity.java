package com.quavalix.car.comm.commonpage.response.focus;

/** After a follow: isFollow is 1 when the two users follow each other. */
public class FocusStatusEntity {
    private Integer isFollow;

    public Integer getIsFollow() {
        return isFollow;
    }
}
