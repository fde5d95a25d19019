package com.quavalix.car.main.module.choosecar.response.choose;

/** A row of the brand list: its type (the list's view type) and what it shows. */
public class ChooseCarItemEntity {
    private final int type;
    private Object data;

    public ChooseCarItemEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
