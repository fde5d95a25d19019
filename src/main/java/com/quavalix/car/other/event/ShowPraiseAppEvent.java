package com.quavalix.car.other.event;

/** An article closed while the rate-app prompt is due; the screen below shows it. */
public class ShowPraiseAppEvent {
}
