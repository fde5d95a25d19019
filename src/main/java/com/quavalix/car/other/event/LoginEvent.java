package com.quavalix.car.other.event;

/** Posted once a login has saved its session. */
public class LoginEvent {
}
