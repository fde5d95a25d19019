/*
 * Privacy settings screen with three entries: a row that opens the permissions screen, a row that
 * opens the privacy policy as an in-app web page, and a personalized push switch. The switch
 * starts from CommonConstants.pushForYou, and each change is saved through UserUtil and confirmed
 * with a toast.
 */
package com.quavalix.ucenter.setting.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.utils.AutoServiceProducerUtil;
import com.quavalix.api.main.IMainActivityApi;
import com.quavalix.ucenter.R;
import com.quavalix.ucenter.databinding.UcenterActivityPrivacySettingBinding;
import com.ycr.common.activity.BaseVBInaNetActivity;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;

public class PrivacySettingActivity extends BaseVBInaNetActivity<UcenterActivityPrivacySettingBinding> {

    public static void showActivity(Context context) {
        Intent starter = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.ucenter_activity_privacy_setting;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        binding.viewPushForYou.setChecked(CommonConstants.pushForYou);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        binding.titleBar.setOnTitleBarListener(layoutId -> {
            if (layoutId == R.id.left_layout) finish();
        });

        binding.viewPermissions.setOptCallBack((view, viewId) -> {
            PermissionsSettingActivity.showActivity(this);
        });

        binding.viewPrivacyPolicy.setOptCallBack((view, viewId) -> {
            // The policy page is opened only inside the callback that receives the
            // IMainActivityApi instance from AutoServiceProducerUtil.
            AutoServiceProducerUtil.getSerVice(IMainActivityApi.class, mainApi ->
                    mainApi.showCommH5Activity(this, "http://policy.example/m/home/privatePolicy/", "用户协议和隐私政策"));
        });

        binding.viewPushForYou.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The state is saved on every change, including each flip back and forth. No server
            // request is made here.
            UserUtil.savePushForYouStatus(isChecked);
            SingletonToastUtil.showToast(isChecked ? "已开启" : "已关闭");
        });
    }
}
