package com.quavalix.car.comm.commonpage.response.comment;

/**
 * What every comment row carries: its author, text, time (seconds) and likes (is_praise "yes");
 * the list, the head comment and the replies each add their own field.
 */
public class CommentRowEntity {
    private String id;
    private String name;
    private String content;
    private String user_id;
    private String photo;
    private long time;
    private int praise_count;
    private String is_praise;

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

    public String getIs_praise() {
        return is_praise;
    }

    /** The user liked it: marked as the user's own, one more like. */
    public void markPraised() {
        is_praise = "yes";
        praise_count++;
    }
}
