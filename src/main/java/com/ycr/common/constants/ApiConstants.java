package com.ycr.common.constants;

/** Request paths the app's pages share. */
public class ApiConstants {
    /** The "ask for the lowest price" page; the home page's answer sets the current one. */
    public static String INQUER_PRICE = "https://m.carnews.example/enquiry/";
    public static String URL_GET_COMMENT_VIDEO_LIST = "/init.php?c=userAction&a=getVideoComment";
    public static String URL_GET_COMMENT_VIDEO_DETAIL = "/init.php?c=userAction&a=videoCommentInfo";
}
