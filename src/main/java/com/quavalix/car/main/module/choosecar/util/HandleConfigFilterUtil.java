package com.quavalix.car.main.module.choosecar.util;

import com.quavalix.car.main.module.choosecar.response.filter.ConfigEntity;

import java.util.Map;
import java.util.TreeMap;

/** One filter type's part of the filter parameters: "0" when nothing is chosen, else the chosen values joined by ",". */
public class HandleConfigFilterUtil {
    private final Map<Integer, ConfigEntity> mMap;

    public HandleConfigFilterUtil(Map<Integer, ConfigEntity> map) {
        mMap = map;
    }

    public String getFilterValue() {
        StringBuilder value = new StringBuilder();
        if (mMap != null) {
            for (ConfigEntity entity : new TreeMap<>(mMap).values()) {
                if (entity == null) continue;
                if (value.length() > 0) value.append(',');
                value.append(entity.getVal());
            }
        }
        return value.length() == 0 ? "0" : value.toString();
    }
}
