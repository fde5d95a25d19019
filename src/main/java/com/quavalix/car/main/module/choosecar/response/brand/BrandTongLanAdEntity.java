package com.quavalix.car.main.module.choosecar.response.brand;

/** The banner ad of a brand's series list; nothing reads its fields yet. */
public class BrandTongLanAdEntity {
}
