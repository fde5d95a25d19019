package com.quavalix.car.main.module.choosecar.response.brand;

/** A series group of a brand's series list; nothing reads its fields yet. */
public class BrandListEntity {
}
