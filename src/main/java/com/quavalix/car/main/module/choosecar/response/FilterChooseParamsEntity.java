/*
 * Collects the filter choices made for car selection: a single price entry, plus per-category
 * entries kept in a two-level map keyed first by category type and then by child type. Callers
 * register a whole child map per category with addConfigEntityMap and drop single choices with
 * removeConfigEntity. They read the state back either as a flat list through getAllConfigList or
 * as one dash-joined parameter string through getmParamsValue. Both readers rebuild their result
 * from the current maps on every call, so earlier removals show up in them.
 */
package com.quavalix.car.main.module.choosecar.response;

import com.quavalix.car.main.module.choosecar.response.filter.ConfigEntity;
import com.quavalix.car.main.module.choosecar.util.HandleConfigFilterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterChooseParamsEntity implements Serializable {

    private static final long serialVersionUID = -6517853235738489741L;

    private ConfigEntity priceParams;   //价格区间
    /**
     * The outer key is the category type, which getmParamsValue reads as 1 to 11; each inner map
     * goes from child type to the chosen entry.
     */
    private Map<Integer, Map<Integer, ConfigEntity>> allConfigEntity = new HashMap<Integer, Map<Integer, ConfigEntity>>(11);    //保存的所有的数值

    private List<ConfigEntity> allConfigList;   //所有的列表集合

    private String mParamsValue;    //所有参数值的集合

    public ConfigEntity getPriceParams() {
        return priceParams;
    }

    public void setPriceParams(ConfigEntity priceParams) {
        this.priceParams = priceParams;
    }

    /**
     * Replaces any map already held for the same category type, and keeps the caller's map object
     * itself, so later changes the caller makes to it show here.
     */
    public void addConfigEntityMap(Integer totalType, Map<Integer, ConfigEntity> map) {
        allConfigEntity.put(totalType, map);
    }

    /**
     * Clears the price when only its title matches, without comparing values, and then also
     * removes the first category entry whose title and value both match.
     */
    public void removeConfigEntity(ConfigEntity entity) {
        if (priceParams != null && priceParams.getTitle().equals(entity.getTitle())) {
            priceParams = null;
        }
        for (Integer totalType : allConfigEntity.keySet()) {
            Map<Integer, ConfigEntity> tempMap = allConfigEntity.get(totalType);
            if (tempMap == null || tempMap.isEmpty()) {
                continue;
            }
            for (Integer childType : tempMap.keySet()) {
                ConfigEntity tempEntity = tempMap.get(childType);
                if (tempEntity == null) {
                    continue;
                }
                boolean titleEquals = tempEntity.getTitle().equals(entity.getTitle());
                boolean valEquals = tempEntity.getVal().equals(entity.getVal());
                if (titleEquals && valEquals) {
                    // Returning right after the removal ends iteration over the map that was just
                    // changed, and leaves any further equal entries in place.
                    allConfigEntity.get(totalType).remove(childType);
                    return;
                }
            }
        }
    }

    public List<ConfigEntity> getAllConfigList() {
        // A new list is built on each call, so adding to or removing from it does not touch the
        // stored maps.
        allConfigList = new ArrayList<ConfigEntity>();
        if (priceParams != null) {
            allConfigList.add(priceParams);
        }
        // Category order follows the HashMap's iteration order, not the numeric order of the
        // types.
        for (Integer totalType : allConfigEntity.keySet()) {
            Map<Integer, ConfigEntity> tempMap = allConfigEntity.get(totalType);
            if (tempMap == null || tempMap.isEmpty()) {
                continue;
            }
            for (Integer childType : tempMap.keySet()) {
                allConfigList.add(tempMap.get(childType));
            }
        }
        return allConfigList;
    }

    public String getmParamsValue() {
        // Produces twelve dash-joined segments: the price value, or 0 when there is no price, then
        // one filter value for each category from 1 to 11.
        mParamsValue = "";
        //获取价格参数
        if (priceParams != null) {
            mParamsValue += priceParams.getVal() + "-";
        } else {
            mParamsValue = "0-";
        }

        // A category that was never added passes a null map to HandleConfigFilterUtil and still
        // yields one segment; with price value 3 the string starts "3-" and, once the trailing
        // dash is cut, ends with category 11's value.
        for (int i = 1; i <= 11; i ++) {
            Map<Integer, ConfigEntity> tempMap = allConfigEntity.get(i);
            HandleConfigFilterUtil configFilterUtil = new HandleConfigFilterUtil(tempMap);
            mParamsValue += configFilterUtil.getFilterValue() + "-";
        }
        //去掉最后一个-
        return mParamsValue.substring(0, mParamsValue.length() - 1);
    }
}
