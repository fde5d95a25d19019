package com.quavalix.car.main.module.choosecar.response.history;

/** A series the user has looked at: its name, picture, price and series page. */
public class BrowseCarHistoryEntity {
    private String name;
    private String img;
    private String price;
    private String url;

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
}
