/*
 * Holds the logoInfo entity and the hotCar list of one brand story, both read through getters with
 * no setters.
 */
package com.quavalix.car.main.module.choosecar.response.story;

import java.util.List;

/** The brand's information and its hot cars. */
public class BrandStoryBody {
    private LogoInfoEntiy logoInfo;
    private List<CarStoryHotCarEntity> hotCar;

    public LogoInfoEntiy getLogoInfo() {
        return logoInfo;
    }

    public List<CarStoryHotCarEntity> getHotCar() {
        return hotCar;
    }
}
