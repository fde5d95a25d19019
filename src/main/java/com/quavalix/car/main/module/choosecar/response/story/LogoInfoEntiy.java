package com.quavalix.car.main.module.choosecar.response.story;

/** The brand's information: its story text. */
public class LogoInfoEntiy {
    private String signdesp;

    public String getSigndesp() {
        return signdesp;
    }
}
