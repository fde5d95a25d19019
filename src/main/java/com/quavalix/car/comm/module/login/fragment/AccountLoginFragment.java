/*
 * Password login tab that validates the phone and password, makes sure the user has accepted the
 * agreements, and then posts the credentials and the device id to the pass-login endpoint.
 * Acceptance is held in argumentChecked, which changes only through an ArgumentEvent on the
 * EventBus that the fragment joins in onCreate and leaves in onDestroy. If acceptance is missing,
 * login shows LoginArgumentFragment and returns, and the dialog's continue handler posts the event
 * and calls login again. LoginCallBack unwraps the response, stores the session, broadcasts
 * LoginEvent, finishes the host activity and hides the loading dialog on completion.
 */
package com.quavalix.car.comm.module.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.weldaza.base.utils.GetDeviceId;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.module.login.activity.FindPasswordActivity;
import com.quavalix.car.comm.module.login.activity.RegisterActivity;
import com.quavalix.car.comm.module.login.dialog.LoginArgumentFragment;
import com.quavalix.car.comm.module.login.response.LoginResponse;
import com.quavalix.car.comm.module.login.response.LoginUserInfo;
import com.quavalix.car.main.module.my.activity.AgreementActivity;
import com.quavalix.car.other.event.ArgumentEvent;
import com.quavalix.car.other.event.LoginEvent;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.RegexUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.ClearableEditText;

import io.reactivex.FlowableEmitter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountLoginFragment extends BaseInaNetFragment {

    @BindView(R.id.img_phone)
    ImageView mImgPhone;
    @BindView(R.id.et_phone)
    ClearableEditText mEtPhone;
    @BindView(R.id.edtPassWord)
    ClearableEditText mEdtPassWord;
    @BindView(R.id.cbEye)
    CheckBox mCbEye;
    @BindView(R.id.btnLogin)
    Button mBtnLogin;
    @BindView(R.id.tvRegister)
    TextView mTvRegister;
    @BindView(R.id.tvFindPassword)
    TextView mTvFindPassword;

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_login_account;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    mEdtPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //设置EditText文本为隐藏的
                    mEdtPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // typed password.
                mEdtPassWord.setSelection(mEdtPassWord.length());
            }
        });
        PreventShakeClickUtil.bindClick(mTvRegister, view -> RegisterActivity.showActivity(getActivity()));
        PreventShakeClickUtil.bindClick(mTvFindPassword, view -> FindPasswordActivity.showActivity(getActivity()));
        PreventShakeClickUtil.bindClick(mBtnLogin, view -> login());
    }

    private void login() {
        // The checks run in this order: phone empty, phone format, password empty, agreements. The
        // first failure shows a toast and stops, so no request is made.
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SingletonToastUtil.showToast("请填写手机号");
            return;
        }
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }
        String pwd = mEdtPassWord.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            SingletonToastUtil.showToast("请填写密码");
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
                    // A post from the main thread to a MAIN subscriber is delivered at once, so
                    // argumentChecked is already true when login runs again. That run goes
                    // straight to the request instead of reopening the dialog, and any other
                    // registered ArgumentEvent subscriber is updated too.
                    EventBus.getDefault().post(new ArgumentEvent(true));
                    login();
                }
            });
            dialog.show(getActivity().getFragmentManager(), "argument");
            return;
        }
        // The loading dialog shown here is hidden only in LoginCallBack.onComplete.
        LoadingUtils.showLoading("登录中...", getActivity().getFragmentManager());
        Map<String, String> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("passwd", pwd);
        params.put("device_id", GetDeviceId.getDeviceID(getContext()));
        AutoNetUtil.appExecutePost("/init.php?c=user&a=passLogin", params, new LoginCallBack());
    }

    /**
     * Converts the LoginResponse wrapper into the LoginUserInfo that onSuccess receives.
     */
    private class LoginCallBack extends AbsAutoNetCallback<LoginResponse, LoginUserInfo> {

        @Override
        public boolean handlerBefore(LoginResponse loginResponse, FlowableEmitter emitter) {
            // A missing body or an empty user id becomes an error carrying a retry message, so
            // onSuccess is reached only when an id is present; otherwise the unwrapped info is
            // emitted.
            LoginUserInfo info = loginResponse.getData();
            if (info == null || TextUtils.isEmpty(info.getId())) {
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
            // Finishing the activity closes the whole login screen, not just this tab, once the
            // session is saved and LoginEvent has been posted.
            getActivity().finish();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            // The toast shows the throwable's message, which in the handlerBefore case is the
            // retry text.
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
     * Starts false for each new instance, so the agreement dialog is shown until an ArgumentEvent
     * with isChecked true arrives.
     */
    private boolean argumentChecked;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void argumentCheck(ArgumentEvent argumentEvent) {
        // An event with isChecked false clears acceptance again, so the next login shows the
        // dialog.
        argumentChecked = argumentEvent.isChecked;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
