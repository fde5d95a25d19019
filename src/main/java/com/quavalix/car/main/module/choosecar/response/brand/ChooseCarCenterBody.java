/*
 * Holds the choose-car center payload: an ad, the brand list, hot logos, hot car and hot level
 * names as plain strings, column entries, search conditions, a search word and recommended series.
 * Each getter hands back the stored reference, so a list is null until set and any change made to
 * it changes this body.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import com.quavalix.car.main.module.choosecar.response.filter.ConfigEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 选车中心的响应体实体
 */

public class ChooseCarCenterBody implements Serializable {

    private static final long serialVersionUID = -616463894592692357L;
    private BrandAdEntity ad;
    private List<SignEntity> allsign;   //品牌列表
    private List<HotLogoEntity> hotLogo;    //热门品牌logo
    /**
     * Hot cars and hot levels are bare strings, with no id attached.
     */
    private List<String> hotCar;    //热门车型
    private List<String> hotLevel;  //热门级别
    private List<ChooseCarColumnEntity> column; //选车专栏
    /**
     * Uses the same ConfigEntity type that FilterChooseParamsEntity stores its choices as.
     */
    private List<ConfigEntity> searchWhere;
    private String searchWord;
    /**
     * Recommended series items are ChooseCarTopSeriesEntity objects, kept apart from the hot lists
     * above.
     */
    private List<ChooseCarTopSeriesEntity> recommendCar;

    public List<ChooseCarTopSeriesEntity> getRecommendCar() {
        return recommendCar;
    }

    public void setRecommendCar(List<ChooseCarTopSeriesEntity> recommendCar) {
        this.recommendCar = recommendCar;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public List<ChooseCarColumnEntity> getColumn() {
        return column;
    }

    public void setColumn(List<ChooseCarColumnEntity> column) {
        this.column = column;
    }

    public List<ConfigEntity> getSearchWhere() {
        return searchWhere;
    }

    public void setSearchWhere(List<ConfigEntity> searchWhere) {
        this.searchWhere = searchWhere;
    }

    public BrandAdEntity getAd() {
        return ad;
    }

    public void setAd(BrandAdEntity ad) {
        this.ad = ad;
    }

    public List<SignEntity> getAllsign() {
        return allsign;
    }

    public void setAllsign(List<SignEntity> allsign) {
        this.allsign = allsign;
    }

    public List<HotLogoEntity> getHotLogo() {
        return hotLogo;
    }

    public void setHotLogo(List<HotLogoEntity> hotLogo) {
        this.hotLogo = hotLogo;
    }

    public List<String> getHotCar() {
        return hotCar;
    }

    public void setHotCar(List<String> hotCar) {
        this.hotCar = hotCar;
    }

    public List<String> getHotLevel() {
        return hotLevel;
    }

    public void setHotLevel(List<String> hotLevel) {
        this.hotLevel = hotLevel;
    }
}
