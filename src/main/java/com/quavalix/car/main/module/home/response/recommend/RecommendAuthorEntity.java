/*
 * Holds an author's name, photo and user_id as text, one entry of a feed row's list; nothing here
 * checks that user_id is present.
 */
package com.quavalix.car.main.module.home.response.recommend;

import java.io.Serializable;

/** A recommended author. */
public class RecommendAuthorEntity implements Serializable {
    private String name;
    private String photo;
    private String user_id;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUser_id() {
        return user_id;
    }
}
