package com.quavalix.car.comm.module.video.response.column;

import java.io.Serializable;

/** A host shown on a video column's banner; only its banner adapter (not in the build) reads it. */
public class VideoColumnBannerEntity implements Serializable {
}
