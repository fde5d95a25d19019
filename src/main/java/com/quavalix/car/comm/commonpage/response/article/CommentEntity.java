package com.quavalix.car.comm.commonpage.response.article;

/** A followed user's comment: its text and the article it is on. */
public class CommentEntity {
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
