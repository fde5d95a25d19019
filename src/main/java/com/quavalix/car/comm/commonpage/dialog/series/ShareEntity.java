/*
 * A mutable holder for what a share sends: its title, picture, link and intro, each filled through
 * its own setter. Every field stays null until it is set. Being Serializable lets the whole card
 * travel in an Intent or Bundle extra.
 */
package com.quavalix.car.comm.commonpage.dialog.series;

import java.io.Serializable;

/** What is shared: the card's title, picture, link and intro. */
public class ShareEntity implements Serializable {
    private String title;
    private String pic;
    private String url;
    private String intro;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
