package com.quavalix.car.other.event;

/** The login agreement was checked or unchecked; every login page follows it. */
public class ArgumentEvent {
    public boolean isChecked;

    public ArgumentEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
