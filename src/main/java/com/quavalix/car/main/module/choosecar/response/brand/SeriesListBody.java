/*
 * Brand detail payload for a series list: name, icon, description, summary, pinyin, id, visits,
 * country, logo coordinate and show flag, plus an ad and a list of BrandListEntity. Every field is
 * plain storage, and getters return null for anything not set. Unlike the other body classes here,
 * it does not implement Serializable.
 */
package com.quavalix.car.main.module.choosecar.response.brand;

import java.util.List;

public class SeriesListBody {
    private BrandTongLanAdEntity ad_logo;   //广告
    private String detail;
    private String signicon;
    private String signdesp;
    private String short_summary;
    private String signname;
    /**
     * Uses the same bitauto_logo_id field name that BrandEntity and SignEntity use for the brand
     * id.
     */
    private String bitauto_logo_id; //品牌ID
    private String pinyin;  //拼音
    /**
     * Visits, the logo coordinate and the show flag are kept as raw strings; no parsing or range
     * check happens here.
     */
    private String visits;
    private String area;       //所属国家
    private String logoCoordinate;
    private String isshow;
    /**
     * The list is returned as stored, so a caller that changes it changes this body.
     */
    private List<BrandListEntity> brandList;


    public String getSignname() {
        return signname;
    }

    public void setSignname(String signname) {
        this.signname = signname;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSigndesp() {
        return signdesp;
    }

    public void setSigndesp(String signdesp) {
        this.signdesp = signdesp;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getVisits() {
        return visits;
    }

    public void setVisits(String visits) {
        this.visits = visits;
    }

    public String getLogoCoordinate() {
        return logoCoordinate;
    }

    public void setLogoCoordinate(String logoCoordinate) {
        this.logoCoordinate = logoCoordinate;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public String getBitauto_logo_id() {
        return bitauto_logo_id;
    }

    public void setBitauto_logo_id(String bitauto_logo_id) {
        this.bitauto_logo_id = bitauto_logo_id;
    }

    public String getSignicon() {
        return signicon;
    }

    public void setSignicon(String signicon) {
        this.signicon = signicon;
    }

    public String getShort_summary() {
        return short_summary;
    }

    public void setShort_summary(String short_summary) {
        this.short_summary = short_summary;
    }

    public List<BrandListEntity> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListEntity> brandList) {
        this.brandList = brandList;
    }

    public BrandTongLanAdEntity getAd_logo() {
        return ad_logo;
    }

    public void setAd_logo(BrandTongLanAdEntity ad_logo) {
        this.ad_logo = ad_logo;
    }
}
