/*
 * Integer codes for the choice module: item view types from 0 to 11 and click types from 1 to 5.
 */
package com.quavalix.car.main.module.choice.constant;

/**
 * 常量
 */
public class ChoiceConstants {

    public static final int TYPE_BANNER = 0;//banner广告位
    public static final int TYPE_AD_TONGLAN = 1;//通栏广告位
    public static final int TYPE_COLUMN = 2;
    public static final int TYPE_TITLE_MORE = 3;
    public static final int TYPE_ITEM_YANJIUYUAN = 4;//汽车研究员
    public static final int TYPE_ITEM_JINJIEMANKAN = 5;
    public static final int TYPE_ITEM_BRAND = 6;//品牌
    public static final int TYPE_ITEM_YUESHUOYUECHE = 7;
    public static final int TYPE_ITEM_CHAOCHEQUAN = 8;//超车圈
    public static final int TYPE_ITEM_COMMUNITY = 9;//社区
    public static final int TYPE_ITEM_FOCUSCAR = 10;//关注的车




    /**
     * Click codes reuse the values 1 to 5 that also name item types, so a click code and an item
     * type must never share one field or be compared with each other.
     */
    public static final int CLICK_TYPE_AD = 1;//点击广告位
    public static final int CLICK_TYPE_STORY = 2;//点击故事
    public static final int CLICK_TYPE_COMMUNITY = 3;//点击社区
    public static final int CLICK_TYPE_HOT_CAR_SOTR = 4;
    public static final int CLICK_TYPE_COLUMN = 5;//点击板块更多

    /**
     * Marketing takes 11, the next item type after 10, even though it is declared below the click
     * codes.
     */
    public static final int TYPE_ITEM_MARKETING = 11;//营销


}
