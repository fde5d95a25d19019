package com.ycr.common.constants;

/** Request paths the app's pages share. */
public class ApiConstants {
    /** The "ask for the lowest price" page; the home page's answer sets the current one. */
    public static String INQUER_PRICE = "https://m.carnews.example/enquiry/";
    /** The domain of the app's own web pages: only its pages and its subdomains' get the user's session. */
    public static String WEB_DOMAIN = "carnews.example";
    public static String URL_GET_COMMENT_VIDEO_LIST = "/init.php?c=userAction&a=getVideoComment";
    public static String URL_GET_COMMENT_VIDEO_DETAIL = "/init.php?c=userAction&a=videoCommentInfo";
}
