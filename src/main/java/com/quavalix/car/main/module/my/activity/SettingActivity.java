/*
 * Binds the user centre main layout and wires three actions. The title bar's left button finishes,
 * and the privacy and push rows each fetch IUCenterAbilityApi through AutoServiceProducerUtil and
 * ask it to open its screen from this activity.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.quavalix.api.ucenter.IUCenterAbilityApi;
import com.quavalix.ucenter.R;
import com.quavalix.ucenter.databinding.UcenterActivityUCenterMainBinding;
import com.weldaza.base.utils.AutoServiceProducerUtil;
import com.ycr.common.activity.BaseVBInaNetActivity;

/** Settings: its rows open the user centre's privacy and push settings. */
public class SettingActivity extends BaseVBInaNetActivity<UcenterActivityUCenterMainBinding> {

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.ucenter_activity_u_center_main;
    }

    @Override
    protected void registerListener() {
        binding.titleBar.setOnTitleBarListener(viewId -> {
            // Other title bar ids are ignored.
            if (viewId == R.id.left_layout) finish();
        });
        // The service is looked up on each tap, not cached, so every tap goes through getSerVice
        // again.
        binding.viewPrivacy.setOptCallBack((view, who) -> AutoServiceProducerUtil.getSerVice(
                IUCenterAbilityApi.class, api -> api.showPrivacySettingActivity(this)));
        binding.viewPush.setOptCallBack((view, who) -> AutoServiceProducerUtil.getSerVice(
                IUCenterAbilityApi.class, api -> api.showPushSettingActivity(this)));
    }
}
