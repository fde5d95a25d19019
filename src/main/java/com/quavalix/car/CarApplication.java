package com.quavalix.car;

import android.content.pm.ApplicationInfo;

import com.quavalix.car.comm.module.welcome.InitOthers;
import com.weldaza.base.BaseApplication;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.ycr.common.utils.SharedPreferenceUtil;

/** Sets up the app-wide statics and the stored user state, then the SDKs once consent is given. */
public class CarApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        OverAllSituationConstants.sAppContext = this;
        OverAllSituationConstants.sAppIsDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        CommonConstants.sessionID = SharedPreferenceUtil.getString("iia_sp", "sessionID");
        CommonConstants.pushStatus = SharedPreferenceUtil.getBoolean("iia_sp", "pushStatus", false);
        InitOthers.getInstance().load();
    }
}
