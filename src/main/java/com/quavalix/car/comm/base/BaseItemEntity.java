package com.quavalix.car.comm.base;

/** A list row that carries its view type. */
public class BaseItemEntity {
    private final int type;

    public BaseItemEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
