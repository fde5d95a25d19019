/*
 * Holds the relative request paths used to read and to update the user's push setting.
 */
package com.quavalix.ucenter.constant;

public class UCenterApiConstants {

    public static final String URL_GET_PUSH_STATUS = "/init.php?c=user&a=getPushSet";

    public static final String URL_UPDATE_PUSH_STATUS = "/init.php?c=user&a=setPush";
}
