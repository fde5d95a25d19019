package com.ycr.common.constants;

/** Request paths the app's pages share. */
public class ApiConstants {
    public static String URL_GET_COMMENT_VIDEO_LIST = "/init.php?c=userAction&a=getVideoComment";
    public static String URL_GET_COMMENT_VIDEO_DETAIL = "/init.php?c=userAction&a=videoCommentInfo";
}
