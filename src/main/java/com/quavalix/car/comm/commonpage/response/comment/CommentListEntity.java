package com.quavalix.car.comm.commonpage.response.comment;

/** A comment in the list: its author, text, time (seconds), likes (is_praise "yes") and reply count. */
public class CommentListEntity {
    private String id;
    private String name;
    private String content;
    private String user_id;
    private String photo;
    private long time;
    private int praise_count;
    private String is_praise;
    private int reply_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPhoto() {
        return photo;
    }

    public long getTime() {
        return time;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public int getReply_count() {
        return reply_count;
    }
}
