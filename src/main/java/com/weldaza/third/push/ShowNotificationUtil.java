/*
 * Turns a tapped push notification into a screen launch. handleJumpAction reads a JSON extra from
 * the bundle, picks "type" and "url", and maps the type to a target activity addressed by explicit
 * class name in a fixed package. Each detail target is started together with a main-screen intent,
 * so main sits below the detail screen and back returns there. getMainIntent chooses an explicit
 * main-activity intent when isAppAlive finds a process named like the package, and the package's
 * launch intent otherwise.
 */
package com.weldaza.third.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

/**
 * 点击通知栏消息后跳转处理类，具体跳转地址需要根据服务器端推送的参数修改
 */
public class ShowNotificationUtil {

    /**
     * Targets are addressed only by these class-name strings, so moving or renaming a target
     * activity means updating the matching string here.
     */
    private final static String PACKAGE_NAME = "com.quavalix.car";
    private final static String ACTIVITY_MAIN = PACKAGE_NAME + ".main.MainActivity";  //主Activity
    private final static String ACTIVITY_AD = "com.quavalix.car.comm.commonpage.activity.ADWebActivity"; //广告
    private final static String ACTIVITY_VIDEO = "com.quavalix.car.comm.commonpage.activity.WebVideoActivity"; //视频
    private final static String ACTIVITY_LIVE = "com.quavalix.car.comm.commonpage.activity.WebLiveShowActivity"; //直播
    private final static String ACTIVITY_ARTICLE = "com.quavalix.car.comm.commonpage.activity.ArticleDetailActivity";//资讯文章
    private final static String ACTIVITY_COMMUNITY = "com.quavalix.car.comm.commonpage.activity.CommunityDetailActivity";//社区文章
    private final static String ACTIVITY_COMMH5 = "com.quavalix.car.comm.commonpage.activity.CommH5Activity";//自定义
    private final static String ACTIVITY_MESSAGE = PACKAGE_NAME + ".main.module.my.activity.MessageActivity"; //消息中心


    /**
     * Keys read from the push's JSON extra.
     */
    private final static String PARAMS_ID = "openPageId";
    private final static String PARAMS_TYPE = "type";
    private final static String PARAMS_URL = "url";

    /**
     * 设置推送后跳转的界面；type 要跳转类型 参加类型
     *
     * @param context context
     */
    public void handleJumpAction(Context context, Bundle mBundle) {
        // A null bundle opens nothing.
        if (mBundle == null) {
            return;
        }


        JSONObject json;
        String type = "";
        String mUrl = "";
        String openPageId;
        String extra = mBundle.getString("cn.jpush.android.EXTRA");

        // Any exception while parsing the extra returns early, so no screen opens for a bad or
        // unreadable payload.
        try {
            json = new JSONObject(extra);
            // optString gives "" for a missing key, so a payload without a type falls through to
            // the main screen.
            type = (json.optString(PARAMS_TYPE));
            // 有url则直接获取url
            if (json.has(PARAMS_URL)) {
                // mUrl stays "" when the key is absent, and URL-based screens then receive an
                // empty param_url.
                mUrl = (json.optString(PARAMS_URL));
            }
            if (json.has(PARAMS_ID)) {
                openPageId = (json.optString(PARAMS_ID));
            }


        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // comment, reply and follow all open message index 0, system opens index 1, and any
        // unknown type, including "", opens the main screen.
        if ("app".equals(type)) { //启动app
            showMainActivity(context);
        } else if ("story".equals(type)) {//资讯
            showArticleActivity(context, mUrl);
        } else if ("shequ".equals(type)) {//社区
            showSheQuActivity(context, mUrl);
        } else if ("live".equals(type)) {//直播
            showLiveShowActivity(context, mUrl);
        } else if ("video".equals(type)) { //视频
            showVideoActivity(context, mUrl);
        } else if ("system".equals(type)) {//消息中心---系统
            showMessageSystemActivity(context);
        } else if ("comment".equals(type)) {//消息中心---自己
            showMessageSelfActivity(context);
        } else if ("reply".equals(type)) {//消息中心--自己
            showMessageSelfActivity(context);
        } else if ("follow".equals(type)) {//消息中心--自己
            showMessageSelfActivity(context);
        } else if ("custom".equals(type)) {//自定义
            showCommH5Activity(context, mUrl);
        } else {
            showMainActivity(context);
        }


    }

    //自定义h5页面
    private void showCommH5Activity(Context context, String mUrl) {
        // Every URL-based show method builds a detail intent the same way; only the target class
        // differs.
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_COMMH5);
        // NEW_TASK is required because the context here may not be an Activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Targets read the page address from the "param_url" extra.
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        Intent mMainIntent = getMainIntent(context);
        // startActivities stacks the intents in array order, so the detail screen is on top and
        // main is directly below it.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }

    //社区
    private void showSheQuActivity(Context context, String mUrl) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_COMMUNITY);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        Intent mMainIntent = getMainIntent(context);
        // Same main-then-detail stacking, so back from the community page lands on main.
        context.startActivities(new Intent[]{mMainIntent, mIntent});


    }

    //资讯文章
    private void showArticleActivity(Context context, String mUrl) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_ARTICLE);
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Same stacking for the article page.
        context.startActivities(new Intent[]{mMainIntent, mIntent});


    }

    //直播
    private void showLiveShowActivity(Context context, String mUrl) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_LIVE);
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Same stacking for the live page.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }

    //视频
    private void showVideoActivity(Context context, String mUrl) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_VIDEO);
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Same stacking for the video page.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }

    private void showADActivity(Context context, String mUrl) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_AD);
        mIntent.putExtra("param_url", mUrl);                      // 将网页链接传递到详细页
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Same stacking, targeting the ad page.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }


    /**
     * Tab selector for the message screen: 0 for the user's own messages, 1 for system messages.
     */
    private static final String PARAMS_MESSAGE_INDEX = "params_message_index";

    //消息中心--自己
    private void showMessageSelfActivity(Context context) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_MESSAGE);
        mIntent.putExtra(PARAMS_MESSAGE_INDEX, 0);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Opens the message screen on index 0 above main.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }

    //消息中心--系统
    private void showMessageSystemActivity(Context context) {
        Intent mIntent = new Intent();
        mIntent.addCategory(Intent.CATEGORY_LAUNCHER);         //通过包名启动Activity
        mIntent.setClassName(PACKAGE_NAME, ACTIVITY_MESSAGE);
        mIntent.putExtra(PARAMS_MESSAGE_INDEX, 1);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Intent mMainIntent = getMainIntent(context);
        // Opens the message screen on index 1 above main.
        context.startActivities(new Intent[]{mMainIntent, mIntent});

    }

    //主界面
    private void showMainActivity(Context context) {
        Intent mMainIntent = getMainIntent(context);
        // Only the main intent starts here; no detail screen goes on top.
        context.startActivity(mMainIntent);
    }

    private Intent getMainIntent(Context context) {
        Intent mIntent = null;
        //true --app在后台        false app未启动
        boolean aliveFlag = isAppAlive(context, PACKAGE_NAME);
        if(aliveFlag){
            // With the process alive, main is targeted directly by class name.
            mIntent = new Intent(Intent.ACTION_MAIN);
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mIntent.setClassName(PACKAGE_NAME, ACTIVITY_MAIN);
        }else{
            PackageManager packageManager = context.getPackageManager();
            // Without a running process, the package's normal launcher intent starts the app as if
            // from the home screen.
            mIntent = packageManager.getLaunchIntentForPackage(PACKAGE_NAME);
        }
        //在新任务中启动，且不显示在最近任务列表中
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        return mIntent;
    }




    /**
     * 判断指定进程是否正在运行
     */
    public boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks every process the system reports and compares process names exactly with
        // packageName.
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).processName.equals(packageName)) {
                Log.i("NotificationLaunch",
                        String.format("the %s is running, isAppAlive return true", packageName));
                // Returns at the first match, so later entries are not checked.
                return true;
            }
        }
        Log.i("NotificationLaunch",
                String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }


}
