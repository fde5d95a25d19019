/*
 * Push notification settings: a master switch plus five per-type switches (comment replies, new
 * fans, upcoming live shows, platform notices and night no-disturb), each sent to the server
 * through the same update endpoint. The master switch starts from the saved flag, and when it is
 * on, bindData fetches the per-type states and writes them into the switches. Turning the master
 * switch off asks for confirmation first. handlePushStatus then saves the flag, starts or stops
 * the push service, sets the four content switches and sends an "all" update. A failed update
 * reverts the switch that sent it, and a failed master update also reverts the local state without
 * sending again.
 */
package com.quavalix.ucenter.setting.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.BaseApplication;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.utils.GetDeviceId;
import com.weldaza.bean.base.CommResponse;
import com.weldaza.bean.ucenter.setting.PushSettingEntity;
import com.weldaza.bean.ucenter.setting.PushSettingResponse;
import com.quavalix.ucenter.R;
import com.quavalix.ucenter.constant.UCenterApiConstants;
import com.quavalix.ucenter.databinding.UcenterActivityPushSettingBinding;
import com.ycr.common.activity.BaseVBInaNetActivity;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.dialog.MaterialDialog;
import com.ycr.common.widget.viewitem.ViewItemRightChecked;

import java.util.Map;

public class PushSettingActivity extends BaseVBInaNetActivity<UcenterActivityPushSettingBinding> {

    public static void showActivity(Context context) {
        Intent starter = new Intent(context, PushSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.ucenter_activity_push_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The saved flag is inverted: handlePushStatus stores !optStatus, so true means push is
        // off, and the switch shows its negation.
        binding.viewPush.setChecked(!CommonConstants.pushStatus);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        binding.titleBar.setOnTitleBarListener(layoutId -> {
            if (layoutId == R.id.left_layout) finish();
        });

        /**
         * 推送总开关
         */
        binding.viewPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 判断是否为开启
            if (!isChecked) {
                // Nothing changes until 确定 is pressed. Until then the master switch already reads
                // off while the per-type switches keep their values.
                final MaterialDialog dialog = new MaterialDialog(this);
                dialog.setTitle("关闭推送")
                        .setMessage("您确定要关闭消息推送吗？")
                        .setNegativeButton("取消", view -> {
                            // Re-checking does not fire this listener, so cancelling only puts the
                            // switch back on and leaves the per-type switches as they were.
                            binding.viewPush.setChecked(true);
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", view -> {
                            dialog.dismiss();
                            handlePushStatus(false);
                        })
                        .show();

            } else {
                handlePushStatus(true);
            }

        });

        /**
         * 评论回复
         */
        binding.viewPushComment.setOnCheckedChangeListener(((buttonView, isChecked) ->
                updatePushStatus(binding.viewPushComment, "comment_reply")));

        /**
         * 获得粉丝
         */

        binding.viewPushGetFans.setOnCheckedChangeListener(((buttonView, isChecked) ->
                updatePushStatus(binding.viewPushGetFans, "fans")));

        /**
         * 即将直播
         */
        binding.viewPushLiveShow.setOnCheckedChangeListener(((buttonView, isChecked) ->
                updatePushStatus(binding.viewPushLiveShow, "live")));

        /**
         * 平台公告
         */
        binding.viewPushNotice.setOnCheckedChangeListener(((buttonView, isChecked) ->
                updatePushStatus(binding.viewPushNotice, "news_notice")));

        /**
         * 夜晚勿扰
         */
        binding.viewNotPushNight.setOnCheckedChangeListener(((buttonView, isChecked) ->
                updatePushStatus(binding.viewNotPushNight, "night_no_push")));
    }

    @Override
    protected void bindData() {
        super.bindData();
        // Per-type states are fetched only when the master switch is on. With push off, the
        // switches keep whatever state they already have.
        if (!binding.viewPush.isChecked()) return;
        getPushStatus();
    }

    private void getPushStatus() {
        ArrayMap<String, String> map = new ArrayMap<>();
        AutoNetUtil.appExecuteGet(UCenterApiConstants.URL_GET_PUSH_STATUS, map, new IAutoNetDataCallBack<PushSettingResponse>() {
            @Override
            public void onSuccess(PushSettingResponse response) {
                PushSettingEntity entity = response.getData();
                // A response without data leaves every switch untouched. onEmpty and onFailed do
                // nothing either, so a failed fetch also keeps the current values.
                if (entity == null) return;
                Log.e("TAG", "comm：" + (entity.getComment_reply() == 1) +
                        ", fans:" + (entity.getFans() == 1) +
                        ", live:" + (entity.getLive() == 1) +
                        ", notice:" + (entity.getNews_notice() == 1));
                // The server uses 1 for on, and any other value unchecks the switch. Setting a
                // switch here does not fire its listener, so no setPush request is sent.
                binding.viewPushComment.setChecked(entity.getComment_reply() == 1);
                binding.viewPushGetFans.setChecked(entity.getFans() == 1);
                binding.viewPushLiveShow.setChecked(entity.getLive() == 1);
                binding.viewPushNotice.setChecked(entity.getNews_notice() == 1);
                // Unlike handlePushStatus, this also sets the night no-disturb switch, here from
                // the server's value.
                binding.viewNotPushNight.setChecked(entity.getNight_no_push() == 1);
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    /**
     * 推送 开关
     * @param optStatus
     */
    private void handlePushStatus(boolean optStatus, boolean...isSkipPushStatus) {
        // 第一步：保存推送状态
        UserUtil.savePushStatus(!optStatus);

        // 第二步：控制推送开关
        if (optStatus) {
            // Enabling resumes the push service and registers the device ID as the push alias.
            JPushInterface.resumePush(BaseApplication.sApplication);
            JPushInterface.setAlias(BaseApplication.sApplication, 2604, GetDeviceId.getDeviceID(BaseApplication.sApplication));
        }
        else {
            JPushInterface.stopPush(BaseApplication.sApplication);
        }

        // 第三步：控制界面状态
        binding.viewPushComment.setChecked(optStatus);
        // The four content switches follow the master state and night no-disturb is left
        // unchanged. Setting them sends no setPush request of their own.
        binding.viewPushGetFans.setChecked(optStatus);
        binding.viewPushLiveShow.setChecked(optStatus);
        binding.viewPushNotice.setChecked(optStatus);

        // 第四步：调用接口保存状态
        if (isSkipPushStatus.length > 0 && isSkipPushStatus[0]) return;
        // Only the failure rollback in updatePushStatus passes the skip flag. Without it, a failed
        // "all" request would revert, call this method and send another request, which could fail
        // and repeat.
        updatePushStatus(binding.viewPush, "all");
    }

    /**
     * 最后一步的更新推送接口
     */
    private void updatePushStatus(ViewItemRightChecked view, String key) {
        // The view's checked state is read when the request is built, after the switch has already
        // changed. Example: turning off the fans switch sends set_option=fans and
        // set_option_val=close. The master switch sends set_option=all.
        Map<String, String> params = new ArrayMap<>(2);
        params.put("set_option", key);
        params.put("set_option_val", view.isChecked() ? "open" : "close");
        AutoNetUtil.appExecuteGet(UCenterApiConstants.URL_UPDATE_PUSH_STATUS, params, new IAutoNetDataCallBack<CommResponse>() {
            @Override
            public void onSuccess(CommResponse response) {

            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onFailed(Throwable e) {
                // Undoes the local change so the switch again shows the state the server still
                // holds.
                view.setChecked(!view.isChecked());
                // 最后一步回退
                if (view == binding.viewPush) {
                    // For the master switch, the saved flag, the push service and the four content
                    // switches are reverted too, with the skip flag set. Example: turning push on
                    // fails, the switch goes back off, and handlePushStatus(false, true) saves
                    // push as off and stops the service.
                    handlePushStatus(view.isChecked(), true);
                }
            }
        });
    }
}
