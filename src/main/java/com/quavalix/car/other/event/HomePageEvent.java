package com.quavalix.car.other.event;

/** The home page drew its data: the status bar takes its colour (#RRGGBB, none for the default) while it shows. */
public class HomePageEvent {
    private String statusBarColor;

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }
}
