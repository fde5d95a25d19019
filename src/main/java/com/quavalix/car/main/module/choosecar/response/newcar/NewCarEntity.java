package com.quavalix.car.main.module.choosecar.response.newcar;

/**
 * A new car: the series' id, name, picture and price, its series page and launch story, the
 * launch date (copied from its date group) and whether the user follows it ("yes").
 */
public class NewCarEntity {
    private String id;
    private String name;
    private String img;
    private String price;
    private String url;
    private String story_url;
    private String date;
    private String is_follow;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getStory_url() {
        return story_url;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isFollow() {
        return "yes".equals(is_follow);
    }

    public void setFollow(boolean follow) {
        is_follow = follow ? "yes" : "no";
    }
}
