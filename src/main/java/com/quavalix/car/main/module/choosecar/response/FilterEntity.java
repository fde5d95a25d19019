/*
 * Holds car filter criteria as strings, plus a price range, and its getters substitute defaults so
 * readers never get null. Every string getter returns "0" when its field is null or empty.
 * getMinprice returns 0 and getMaxprice returns 100 when they are unset. Setters store values as
 * given, so the defaults appear only on read, and setting "" reads back exactly like never setting
 * the field.
 */
package com.quavalix.car.main.module.choosecar.response;

import android.text.TextUtils;

import java.io.Serializable;

public class FilterEntity implements Serializable {

	private static final long serialVersionUID = 1507428338306380331L;
	/**
	 * Kept as a string like every criterion here; no numeric check is made on it.
	 */
	private String displacement_ml_min;
	private String displacement_ml;
	private String level;   //级别
	private String country_type;    //国别
	private String drive;   //驱动方式
	private String gear_box;    //变速箱
	private String trait;   //车型特点
	private String purpose; //使用功能
	private String fuel;   //燃料形式
	private String emission;    //排放标准
	private String car_door_num;    //车门数
	private String carBody;     //车体结构
	private String logo_positioning;    //品牌定位
	/**
	 * Boxed so that an unset price stays null and the getters can tell it apart from a real value.
	 */
	private Integer minprice;   //最小价格
	private Integer maxprice;   //最大价格

	/**
	 * With neither price set, the range reads as 0 to 100 through this getter and getMaxprice.
	 */
	public Integer getMinprice() {
		return minprice == null ? 0 : minprice;
	}

	public void setMinprice(Integer minprice) {
		this.minprice = minprice;
	}

	public Integer getMaxprice() {
		return maxprice == null ? 100 : maxprice;
	}

	public void setMaxprice(Integer maxprice) {
		this.maxprice = maxprice;
	}

	public String getLevel() {
		// TextUtils.isEmpty is true for both null and a zero-length string, so both fall back to
		// "0"; a string of spaces is returned unchanged.
		return TextUtils.isEmpty(level) ? "0" : level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getCountry_type() {
		return TextUtils.isEmpty(country_type) ? "0" : country_type;
	}

	public void setCountry_type(String country_type) {
		this.country_type = country_type;
	}

	public String getDrive() {
		return TextUtils.isEmpty(drive) ? "0" : drive;
	}

	public void setDrive(String drive) {
		this.drive = drive;
	}

	public String getGear_box() {
		return TextUtils.isEmpty(gear_box) ? "0" : gear_box;
	}

	public void setGear_box(String gear_box) {
		this.gear_box = gear_box;
	}

	public String getTrait() {
		return TextUtils.isEmpty(trait) ? "0" : trait;
	}

	public void setTrait(String trait) {
		this.trait = trait;
	}

	public String getPurpose() {
		return TextUtils.isEmpty(purpose) ? "0" : purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	/**
	 * The lower displacement bound also defaults to "0", so an unset bound cannot be told apart
	 * from an explicit "0".
	 */
	public String getDisplacement_ml_min() {
		return TextUtils.isEmpty(displacement_ml_min) ? "0" : displacement_ml_min;
	}

	public void setDisplacement_ml_min(String displacement_ml_min) {
		this.displacement_ml_min = displacement_ml_min;
	}

	public String getDisplacement_ml() {
		return TextUtils.isEmpty(displacement_ml) ? "0" : displacement_ml;
	}

	public void setDisplacement_ml(String displacement_ml) {
		this.displacement_ml = displacement_ml;
	}

	public String getEmission() {
		return TextUtils.isEmpty(emission) ? "0" : emission;
	}

	public void setEmission(String emission) {
		this.emission = emission;
	}

	public String getFuel() {
		return TextUtils.isEmpty(fuel) ? "0" : fuel;
	}

	public void setFuel(String fuel) {
		this.fuel = fuel;
	}

	public String getCar_door_num() {
		return TextUtils.isEmpty(car_door_num) ? "0" : car_door_num;
	}

	public void setCar_door_num(String car_door_num) {
		this.car_door_num = car_door_num;
	}

	public String getCarBody() {
		return TextUtils.isEmpty(carBody) ? "0" : carBody;
	}

	public void setCarBody(String carBody) {
		this.carBody = carBody;
	}

	public String getLogo_positioning() {
		return TextUtils.isEmpty(logo_positioning) ? "0" : logo_positioning;
	}

	/**
	 * Passing null or "" here makes getLogo_positioning return "0" again.
	 */
	public void setLogo_positioning(String logo_positioning) {
		this.logo_positioning = logo_positioning;
	}

}
