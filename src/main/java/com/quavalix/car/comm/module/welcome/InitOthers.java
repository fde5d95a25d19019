/*
 * Starts third-party services once a stored privacy-policy flag is true. load reads the app
 * context from OverAllSituationConstants, checks the flag and then runs the local database, push
 * and analytics/share setup in that order. The helpers read the context field that load assigns,
 * so they must not run before it. Callers reach the single instance through a holder class.
 */
package com.quavalix.car.comm.module.welcome;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.GetDeviceId;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.quavalix.car.other.greendao.DataDbInit;
import com.ycr.common.utils.SharedPreferenceUtil;
import com.ycr.common.utils.UserUtil;

public class InitOthers {
    private Context context;


    /**
     * Holder idiom: INSTANCE is created when InitOthersHolder is first loaded, which the JVM does
     * once and thread-safely on the first call here.
     */
    public static InitOthers getInstance() {
        return InitOthersHolder.INSTANCE;
    }



    static class InitOthersHolder {
        static final InitOthers INSTANCE = new InitOthers();
    }

    public void load() {
        // The context is re-read on every call, so if sAppContext is still null at that moment,
        // the helpers receive null.
        context = OverAllSituationConstants.sAppContext;
        //初始化第三方
        if (SharedPreferenceUtil.getBoolean("iia_sp",
                "PrivacyPolicy", false)){
            // When the flag is absent the default false applies and nothing starts. Each later
            // call of load with the flag true runs all three helpers again.
            initGreenDao();

            initJPush();

            initUM();
        }

    }

    private void initGreenDao() {
        DataDbInit.getInstance().init(context);
    }

    private void initJPush() {
        JPushInterface.init(context);
        JPushInterface.setDebugMode(false);
        //设置推送的别名
        if (UserUtil.isLogin() && !CommonConstants.pushStatus) {
            // The alias is set only for a logged-in user while CommonConstants.pushStatus is
            // false, and the device id from GetDeviceId serves as the alias.
            JPushInterface.setAlias(context, 2604, GetDeviceId.getDeviceID(context));
        }
    }

    private void initUM() {
        UMConfigure.setLogEnabled(false);

        UMConfigure.init(context,UMConfigure.DEVICE_TYPE_PHONE,null);

        // AUTO page mode lets the analytics SDK record page views itself rather than through
        // manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // Each sharing platform's keys are followed by the file provider authority the share SDK
        // uses to hand files to that platform.
        PlatformConfig.setWXFileProvider("com.quavalix.car.fileprovider");
        //qq
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.quavalix.car.fileprovider");
        //新浪微博
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setSinaFileProvider("com.quavalix.car.fileProvider");
    }
}
