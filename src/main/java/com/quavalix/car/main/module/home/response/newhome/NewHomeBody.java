/*
 * Models the whole home page answer: background and colour, the search hint, the top-area lists,
 * the tab list and several ads, each reachable by its getter. Lists and ads are plain references
 * with nothing defaulting them, so a part the answer lacks can be null and callers must check
 * before use. The browsing, topNav, hotCar and bannerAd parts match the four parts a
 * NewHomeItemEntity row can hold.
 */
package com.quavalix.car.main.module.home.response.newhome;

import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsChaPingADEntity;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsDownADEntity;
import com.quavalix.car.main.module.home.response.hotnews.HomeHotNewsFucenADEntity;
import java.io.Serializable;
import java.util.List;

/** The home page: its look, search word, top rows, tabs and ads; cached as the last answer. */
public class NewHomeBody implements Serializable {
    /**
     * Both background values stay text; no colour parsing happens here, so a malformed colour only
     * fails where it is used.
     */
    private String background_img;
    private String background_color;
    private String searchWord;
    private List<HomeHistoryEntity> browsing;
    private List<HomeColumnEntity> topNav;
    private List<HomeHotCarEntity> hotCar;
    private NewHomeBannerADEntity bannerAd;
    /**
     * The tab list is returned without copying, so its order here is the order getColumnNav hands
     * back.
     */
    private List<HomeTabEntity> columnNav;
    private ColumnBannerAdEntity columnBannerAd;
    private FloatingIconAdEntity floatingIconAd;
    /**
     * These three ads reuse the hot-news entity classes, so a field change there also changes this
     * body's serialized form; with no serialVersionUID declared, older serialized copies would
     * then fail to read back.
     */
    private HomeHotNewsChaPingADEntity interstitialAd;
    private HomeHotNewsFucenADEntity floatingAd;
    private HomeHotNewsDownADEntity downAd;
    private RedPacketRainAdEntity redPageAd;
    private String ucenter_enquiry_null;

    public String getBackground_img() {
        return background_img;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public List<HomeHistoryEntity> getBrowsing() {
        return browsing;
    }

    public List<HomeColumnEntity> getTopNav() {
        return topNav;
    }

    public List<HomeHotCarEntity> getHotCar() {
        return hotCar;
    }

    public NewHomeBannerADEntity getBannerAd() {
        return bannerAd;
    }

    public List<HomeTabEntity> getColumnNav() {
        return columnNav;
    }

    public ColumnBannerAdEntity getColumnBannerAd() {
        return columnBannerAd;
    }

    public FloatingIconAdEntity getFloatingIconAd() {
        return floatingIconAd;
    }

    public HomeHotNewsChaPingADEntity getInterstitialAd() {
        return interstitialAd;
    }

    public HomeHotNewsFucenADEntity getFloatingAd() {
        return floatingAd;
    }

    public HomeHotNewsDownADEntity getDownAd() {
        return downAd;
    }

    public RedPacketRainAdEntity getRedPageAd() {
        return redPageAd;
    }

    public String getUcenter_enquiry_null() {
        return ucenter_enquiry_null;
    }
}
