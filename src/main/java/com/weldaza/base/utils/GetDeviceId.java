/*
 * Gives the device id from memory, else from the "iia_sp" preferences, else a new random one that
 * is saved, so the same id comes back across launches.
 */
package com.weldaza.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.utils.SharedPreferenceUtil;

import java.util.UUID;

/** The app's own id for this device: made once and stored. */
public class GetDeviceId {

    public static String getDeviceID(Context context) {
        if (TextUtils.isEmpty(CommonConstants.deviceID)) {
            String stored = SharedPreferenceUtil.getString("iia_sp", "deviceID");
            if (TextUtils.isEmpty(stored)) {
                // A random UUID without its hyphens is 32 hex characters.
                stored = UUID.randomUUID().toString().replace("-", "");
                SharedPreferenceUtil.save("iia_sp", "deviceID", stored);
            }
            CommonConstants.deviceID = stored;
        }
        return CommonConstants.deviceID;
    }
}
