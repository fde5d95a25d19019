package com.quavalix.car.comm.commonpage.response.article;

/** The article's bottom bar: comments closed, counts, and whether the user liked or collected it ("yes"). */
public class CollectionAndPraiseEntity {
    private String comments_off;
    private String count_comments;
    private String islikecount;
    private String islike;
    private String iscollection;

    public String getComments_off() {
        return comments_off;
    }

    public String getCount_comments() {
        return count_comments;
    }

    public String getIslikecount() {
        return islikecount;
    }

    public String getIslike() {
        return islike;
    }

    public String getIscollection() {
        return iscollection;
    }
}
