/*
 * On each LoginEvent, delivered on the main thread, this fetches the user's profile with a GET. It
 * stores the id, name, photo and editor flag through UserUtil, then posts RefreshMyTopEvent so its
 * subscribers can read the new values.
 */
package com.quavalix.car.other.user;

import com.quavalix.car.comm.module.login.response.UserInfoEntity;
import com.quavalix.car.comm.module.login.response.UserInfoResponse;
import com.quavalix.car.other.event.LoginEvent;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.webview.RefreshMyTopEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

/**
 * Registered by the Application for its life: after each login it loads the user's profile,
 * keeps it through UserUtil and posts RefreshMyTopEvent.
 */
public class UserInfoLoader {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        AutoNetUtil.appExecuteGet("/init.php?c=user&a=getUserInfo", null, new IAutoNetDataCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse response) {
                UserInfoEntity user = response.getData();
                // Saved before the event is posted, so RefreshMyTopEvent handlers already see the
                // new profile.
                UserUtil.saveUserInfo(user.getId(), user.getName(), user.getPhoto(), user.getIs_editor());
                EventBus.getDefault().post(new RefreshMyTopEvent());
            }

            // An empty or failed answer keeps whatever profile was stored before and posts
            // nothing.
            @Override
            public void onEmpty() {
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        });
    }
}
