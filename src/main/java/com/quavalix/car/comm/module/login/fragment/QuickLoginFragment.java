/*
 * SMS-code login tab that requires the user to pass a captcha button managed by geetest3Util
 * first; the captcha listener sets captChaReady, which both requesting a code and logging in need.
 * getMsgCode sends the phone with the captcha's validation params and, on success, starts the
 * resend countdown on mTvSendCode. login checks the phone, captcha, code and agreement acceptance,
 * then posts phone and code to the quick-login endpoint. Agreement acceptance arrives through
 * ArgumentEvent on the EventBus as in the password tab, and QuickLoginCallBack stores the session,
 * posts LoginEvent and finishes the activity.
 */
package com.quavalix.car.comm.module.login.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.bean.base.CommResponse;
import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.module.login.dialog.LoginArgumentFragment;
import com.quavalix.car.comm.module.login.response.LoginResponse;
import com.quavalix.car.comm.module.login.response.LoginUserInfo;
import com.quavalix.car.main.module.my.activity.AgreementActivity;
import com.quavalix.car.other.event.ArgumentEvent;
import com.quavalix.car.other.event.LoginEvent;
import com.quavalix.car.util.MsgCodeCountDownUtils;
import com.quavalix.car.util.gt3util.Geetest3Util;
import com.quavalix.car.util.gt3util.OnGT3ValidataResultListener;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.RegexUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.statetextview.State4TextView;

import io.reactivex.FlowableEmitter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickLoginFragment extends BaseInaNetFragment {

    @BindView(R.id.edtPhone)
    ClearableEditText mEdtPhone;
    @BindView(R.id.edtCode)
    ClearableEditText mEdtCode;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    @BindView(R.id.tvSendCode)
    State4TextView mTvSendCode;
    @BindView(R.id.gtCode)
    GT3GeetestButton mGtCode;

    private MsgCodeCountDownUtils mDownUtils;
    private int mEditTextHaveInputCount;

    private Geetest3Util geetest3Util;

    @Override
    protected void initParams() {
        super.initParams();
        mEditTextHaveInputCount = 0;
        // initViews uses geetest3Util, so it must already have been created here when initViews
        // runs.
        geetest3Util = new Geetest3Util(getActivity());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The countdown helper drives the send-code view; it is started only by
        // GetCodeCallBack.onSuccess and cancelled in onDestroy.
        mDownUtils = new MsgCodeCountDownUtils(mTvSendCode, getActivity());
        geetest3Util.relationButton(mGtCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        PreventShakeClickUtil.bindClick(mBtnLogin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        PreventShakeClickUtil.bindClick(mTvSendCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMsgCode();
            }
        });
        geetest3Util.setmListener(new OnGT3ValidataResultListener() {
            @Override
            public void onSuccess() {
                captChaReady = true;
            }

            @Override
            public void onFailed() {
                // A failed check clears readiness, so an earlier success does not carry over.
                captChaReady = false;
            }
        });
    }


    /**
     * False until the captcha listener reports success. Nothing here resets it after a code is
     * sent or a login is tried, so one pass covers later requests.
     */
    private boolean captChaReady;

    private void getMsgCode() {
        String phone = mEdtPhone.getText().toString().trim();
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }
        if (!captChaReady) {
            SingletonToastUtil.showToast("请点击按钮进行行为校验");
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", phone);
        // Only the SMS request carries the captcha validation params; the login request below
        // sends just the phone and the code.
        params.putAll(geetest3Util.get2ValidateParams());
        AutoNetUtil.appExecutePost("/init.php?c=user&a=getSmsCode", params, new GetCodeCallBack());
    }

    private void login() {
        String phone = mEdtPhone.getText().toString().trim();
        // The checks run in this order: phone format, captcha, code, agreements. Each failure
        // shows a toast and stops before any request.
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }
        if (!captChaReady) {
            SingletonToastUtil.showToast("请点击按钮进行行为校验");
            return;
        }
        String code = mEdtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            SingletonToastUtil.showToast("请填写验证码");
            return;
        }
        if (!argumentChecked) {
            LoginArgumentFragment dialog = new LoginArgumentFragment();
            dialog.setOnViewClickListener(new LoginArgumentFragment.OnViewClickListener() {
                @Override
                public void onTextClick(int which) {
                    if (which == 1) {
                        AgreementActivity.showActivity(getActivity());
                    } else if (which == 2) {
                        CommH5Activity.showActivity(getActivity(), "http://ucenter.app.example/m/home/privatePolicy/", "用户协议和隐私政策");
                    }
                }

                @Override
                public void onGoClick() {
                    // When posted from the main thread, the event reaches MAIN subscribers
                    // synchronously, so argumentChecked is true when login reruns and the same
                    // checks pass through to the request.
                    EventBus.getDefault().post(new ArgumentEvent(true));
                    login();
                }
            });
            dialog.show(getActivity().getFragmentManager(), "argument");
            return;
        }
        // The loading dialog stays up until QuickLoginCallBack.onComplete hides it.
        LoadingUtils.showLoading("登录中...", getActivity().getFragmentManager());
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("ver_code", code);
        AutoNetUtil.appExecutePost("/init.php?c=user&a=quick_login", params, new QuickLoginCallBack());
    }

    /**
     * Shows no loading dialog. A failed or empty result leaves the countdown unstarted, so the
     * user can ask for a code again.
     */
    private class GetCodeCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onFailed(Throwable throwable) {
            SingletonToastUtil.showToast(throwable.getMessage());
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("验证码发送失败");

        }

        @Override
        public void onSuccess(CommResponse commResponse) {
            mDownUtils.start();
            SingletonToastUtil.showToast("验证码已发送，请注意查收");
        }
    }

    private class QuickLoginCallBack extends AbsAutoNetCallback<LoginResponse, LoginUserInfo> {

        @Override
        public boolean handlerBefore(LoginResponse loginResponse, FlowableEmitter emitter) {
            LoginUserInfo info = loginResponse.getData();
            if (info == null) {
                // A missing body becomes an error carrying the retry message; any non-null info is
                // emitted to onSuccess.
                emitter.onError(new CustomError("登录失败，请重新尝试"));
                return true;
            }
            emitter.onNext(info);
            return true;
        }

        @Override
        public void onSuccess(LoginUserInfo data) {
            super.onSuccess(data);
            UserUtil.saveSession(data.getSession_id());
            EventBus.getDefault().post(new LoginEvent());
            // Finishing the host activity closes the login screen once the session is stored and
            // LoginEvent has been posted.
            getActivity().finish();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            SingletonToastUtil.showToast(throwable.getMessage());
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            SingletonToastUtil.showToast("登录失败，请重新尝试");
        }

        @Override
        public void onComplete() {
            super.onComplete();
            LoadingUtils.hindLoading();
        }
    }

    /**
     * Starts false for each instance and changes only through argumentCheck.
     */
    private boolean argumentChecked;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void argumentCheck(ArgumentEvent argumentEvent) {
        // An event with isChecked false resets acceptance. Because every registered subscriber
        // receives the event, accepting in one login tab also updates the other while both are
        // registered.
        argumentChecked = argumentEvent.isChecked;
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_login_quick;
    }

    @Override
    public void onDestroy() {
        // The captcha resources and the countdown are released before super.onDestroy, and the
        // EventBus registration made in onCreate is dropped last.
        geetest3Util.gt3GeetestDestory();
        mDownUtils.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards configuration changes so that the captcha widget managed by geetest3Util can
        // react to them.
        geetest3Util.onConfigurationChanged();
    }
}
