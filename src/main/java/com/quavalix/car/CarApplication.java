/*
 * Runs once at process start. It publishes the app context and the debug flag to shared statics,
 * then copies the stored session, profile and setting values from the "iia_sp" preferences into
 * CommonConstants. Next it points AutoNetUtil at the API host from resources, subscribes the
 * user-info loader to the default EventBus, and only then calls InitOthers.
 */
package com.quavalix.car;

import android.content.pm.ApplicationInfo;

import com.quavalix.car.comm.module.welcome.InitOthers;
import com.quavalix.car.other.user.UserInfoLoader;
import com.weldaza.base.BaseApplication;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.ycr.common.utils.SharedPreferenceUtil;
import com.ycr.common.utils.net.AutoNetUtil;

import org.greenrobot.eventbus.EventBus;

/** Sets up the app-wide statics and the stored user state, then the SDKs once consent is given. */
public class CarApplication extends BaseApplication {
    /**
     * One loader for the process's lifetime. The same instance is registered in onCreate and
     * unregistered in onTerminate, so the two calls must see the same object.
     */
    private final UserInfoLoader mUserInfoLoader = new UserInfoLoader();

    @Override
    public void onCreate() {
        // The base application's setup runs before any of the statics below are filled.
        super.onCreate();
        OverAllSituationConstants.sAppContext = this;
        // Tests the FLAG_DEBUGGABLE bit of the manifest flags: a nonzero result means a debuggable
        // build.
        OverAllSituationConstants.sAppIsDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        CommonConstants.sessionID = SharedPreferenceUtil.getString("iia_sp", "sessionID");
        CommonConstants.userID = SharedPreferenceUtil.getString("iia_sp", "userID");
        CommonConstants.name = SharedPreferenceUtil.getString("iia_sp", "name");
        CommonConstants.photo = SharedPreferenceUtil.getString("iia_sp", "photo");
        CommonConstants.is_editor = SharedPreferenceUtil.getString("iia_sp", "is_editor");
        // Boolean settings carry explicit defaults for a fresh install: push and test status and
        // night mode start off, while pushForYou starts on.
        CommonConstants.pushStatus = SharedPreferenceUtil.getBoolean("iia_sp", "pushStatus", false);
        CommonConstants.pushForYou = SharedPreferenceUtil.getBoolean("iia_sp", "pushForYou", true);
        CommonConstants.testStatus = SharedPreferenceUtil.getBoolean("iia_sp", "testStatus", false);
        CommonConstants.isNight = SharedPreferenceUtil.getBoolean("iia_sp", "isNight", false);
        CommonConstants.articleTextSize = SharedPreferenceUtil.getString("iia_sp", "articleTextSize");
        // The host comes from the api_host string resource and is set before InitOthers runs,
        // which happens last.
        AutoNetUtil.setHost(getString(R.string.api_host));
        // Registering lets mUserInfoLoader receive events posted on the default bus. Registering
        // it a second time without unregistering would throw in EventBus.
        EventBus.getDefault().register(mUserInfoLoader);
        InitOthers.getInstance().load();
    }

    @Override
    public void onTerminate() {
        // Unregisters the same instance registered in onCreate, before the base teardown.
        EventBus.getDefault().unregister(mUserInfoLoader);
        super.onTerminate();
    }
}
