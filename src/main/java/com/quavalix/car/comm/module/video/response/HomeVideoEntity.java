package com.quavalix.car.comm.module.video.response;

import java.io.Serializable;

/** A video of the older video home's list; nothing reads its fields. */
public class HomeVideoEntity implements Serializable {
}
