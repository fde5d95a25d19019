/*
 * Lets callers that only hold the ability interface open the privacy or push setting screens by
 * passing a Context straight to each activity's static showActivity helper, without depending on
 * those activity classes directly.
 */
package com.quavalix.ucenter.api;

import android.content.Context;

import com.quavalix.api.ucenter.IUCenterAbilityApi;
import com.quavalix.ucenter.setting.privacy.PrivacySettingActivity;
import com.quavalix.ucenter.setting.push.PushSettingActivity;

public class UCenterAbilityApiImpl implements IUCenterAbilityApi {

    @Override
    public void showPrivacySettingActivity(Context context) {
        PrivacySettingActivity.showActivity(context);
    }

    @Override
    public void showPushSettingActivity(Context context) {
        PushSettingActivity.showActivity(context);
    }

    @Override
    public void showPermissionSettingActivity(Context context) {

    }

    @Override
    public void showSettingActivity(Context context) {

    }
}
