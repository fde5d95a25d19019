package com.quavalix.car.main.module.choosecar.response.story;

/** One of a brand's hot cars: its name, picture and series page. */
public class CarStoryHotCarEntity {
    private String name;
    private String img;
    private String url;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
