/*
 * Holds the parts of one top-list row, with its row type passed up to BaseItemEntity. Each setter
 * stores the given list or ad by reference, so later changes to that list show in the row.
 */
package com.quavalix.car.main.module.home.response.newhome;

import com.quavalix.car.comm.base.BaseItemEntity;
import java.util.List;

/** A row of the home page's top list; its type says which of its parts it shows. */
public class NewHomeItemEntity extends BaseItemEntity {
    private List<HomeHistoryEntity> browsingHistoryList;
    private List<HomeColumnEntity> columnList;
    private List<HomeHotCarEntity> hotCar;
    private NewHomeBannerADEntity bannerADEntity;

    /**
     * No check ties the type to a part: a row built with a type but no matching setter call
     * returns null from that getter.
     */
    public NewHomeItemEntity(int type) {
        super(type);
    }

    public List<HomeHistoryEntity> getBrowsingHistoryList() {
        return browsingHistoryList;
    }

    public void setBrowsingHistoryList(List<HomeHistoryEntity> browsingHistoryList) {
        this.browsingHistoryList = browsingHistoryList;
    }

    public List<HomeColumnEntity> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<HomeColumnEntity> columnList) {
        this.columnList = columnList;
    }

    public List<HomeHotCarEntity> getHotCar() {
        return hotCar;
    }

    public void setHotCar(List<HomeHotCarEntity> hotCar) {
        this.hotCar = hotCar;
    }

    public NewHomeBannerADEntity getBannerADEntity() {
        return bannerADEntity;
    }

    public void setBannerADEntity(NewHomeBannerADEntity bannerADEntity) {
        this.bannerADEntity = bannerADEntity;
    }
}
