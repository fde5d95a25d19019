package com.quavalix.api.ucenter;

import android.content.Context;

/** What the user-centre module offers the app, found through AutoServiceProducerUtil. */
public interface IUCenterAbilityApi {
    void showPrivacySettingActivity(Context context);

    void showPushSettingActivity(Context context);

    void showPermissionSettingActivity(Context context);

    void showSettingActivity(Context context);
}
