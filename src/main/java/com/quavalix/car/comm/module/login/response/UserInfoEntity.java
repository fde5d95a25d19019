/*
 * The logged-in user's profile: id, name, photo and the is_editor flag, all kept as read-only
 * strings.
 */
package com.quavalix.car.comm.module.login.response;

/** The logged-in user's profile. */
public class UserInfoEntity {
    private String id;
    private String name;
    private String photo;
    private String is_editor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIs_editor() {
        return is_editor;
    }
}
