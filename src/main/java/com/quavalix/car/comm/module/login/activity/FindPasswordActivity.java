/*
 * Runs a password-reset screen where the user passes a Geetest puzzle captcha, requests an SMS
 * code for a phone number, then submits phone, code and new password. Three text watchers and the
 * captcha listener feed two pieces of shared state, a non-empty field counter and a captcha flag,
 * which updateSubmitButtonStatus combines to enable the submit button. The SMS request and the
 * reset request each go through AutoNetUtil with their own callback class. The SMS callback starts
 * the resend countdown, and the reset callback closes the screen on success. onDestroy releases
 * the captcha helper and stops the countdown.
 */
package com.quavalix.car.comm.module.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.bean.base.CommResponse;
import com.geetest.sdk.views.GT3GeetestButton;
import com.quavalix.car.R;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.util.MsgCodeCountDownUtils;
import com.quavalix.car.util.gt3util.Geetest3Util;
import com.quavalix.car.util.gt3util.OnGT3ValidataResultListener;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.RegexUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.statetextview.State4TextView;

import java.util.Map;

/**
 * 忘记密码
 * 重设密码
 */
public class FindPasswordActivity extends BaseInaNetActivity {

    /**
     * Starts the screen with a plain explicit intent carrying no extras.
     */
    public static void showActivity(Context context) {
        Intent intent = new Intent(context, FindPasswordActivity.class);
        context.startActivity(intent);
    }


    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.img_phone)
    ImageView mImgPhone;
    @BindView(R.id.edtPhone)
    ClearableEditText mEdtPhone;
    @BindView(R.id.gtCode)
    GT3GeetestButton mGtCode;
    @BindView(R.id.edtCode)
    ClearableEditText mEdtCode;
    @BindView(R.id.tvSendCode)
    State4TextView mTvSendCode;
    @BindView(R.id.edtPassWord)
    ClearableEditText mEdtPassWord;
    @BindView(R.id.cbEye)
    CheckBox mCbEye;
    @BindView(R.id.btnComplete)
    Button mBtnComplete;

    /**
     * Equals the number of watched fields (phone, code, password); the counter must reach it
     * before submit can enable.
     */
    private static final int EDITTEXT_AMOUNT = 3;
    /**
     * Adjusted by every EditTextWatCher instance and reset to 0 in initParams.
     */
    private int mEditTextHaveInputCount;
    private MsgCodeCountDownUtils mDownUtils;
    private Geetest3Util geetest3Util;
    /**
     * Set true only by the captcha success callback and false by the failure callback; it gates
     * both the submit button and the SMS request.
     */
    private boolean captChaReady;

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initParams() {
        super.initParams();
        mEditTextHaveInputCount = 0;
        // Created here because initViews and registerListener both use it, so this step must run
        // before them.
        geetest3Util = new Geetest3Util(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The countdown drives the send-code text view once an SMS request succeeds.
        mDownUtils = new MsgCodeCountDownUtils(mTvSendCode, this);
        // With the counter at 0 and no captcha passed yet, this leaves the button disabled and
        // dimmed.
        updateSubmitButtonStatus();
        geetest3Util.relationButton(mGtCode);
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        mTitleBar.setOnTitleBarListener(new BaseTitleBar.onClickTitleBarListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.left_layout) {
                    finish();
                }
            }
        });

        mCbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mEdtPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mEdtPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                mEdtPassWord.setSelection(mEdtPassWord.length());
            }
        });

        // Each field gets its own watcher instance, but all of them update the one shared counter.
        mEdtPhone.addTextChangedListener(new EditTextWatCher());
        mEdtCode.addTextChangedListener(new EditTextWatCher());
        mEdtPassWord.addTextChangedListener(new EditTextWatCher());

        PreventShakeClickUtil.bindClick(mBtnComplete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePwd();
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
                updateSubmitButtonStatus();
            }

            @Override
            public void onFailed() {
                captChaReady = false;
                updateSubmitButtonStatus();
            }
        });
    }

    private void updateSubmitButtonStatus() {

        // Submit needs all three fields non-blank and a passed captcha.
        boolean enable = mEditTextHaveInputCount == EDITTEXT_AMOUNT && captChaReady;
        mBtnComplete.setEnabled(enable);

        // The disabled state is shown only by dimming the button to 70% opacity.
        mBtnComplete.setAlpha(enable ? 1f : 0.7f);
    }

    private void getMsgCode() {
        String phone = mEdtPhone.getText().toString().trim();

        // The phone is checked before the captcha, so an invalid number gets the phone message
        // even when the captcha has not been done.
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }

        if (!captChaReady) {
            SingletonToastUtil.showToast("请先校验拼图验证码");
            return;
        }

        // The map starts with capacity 1 and grows when the captcha validation parameters from the
        // last successful check are merged in.
        Map<String, Object> params = new ArrayMap<>(1);
        params.put("mobile", phone);
        params.putAll(geetest3Util.get2ValidateParams());
        AutoNetUtil.appExecutePost("/init.php?c=user&a=getSmsCode", params, new GetCodeCallBack());
    }

    private void updatePwd() {
        // Loading is shown before the request, and every branch of ResetPwdCallBack hides it
        // again.
        LoadingUtils.showLoading(getFragmentManager());
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        String passwd = mEdtPassWord.getText().toString().trim();
        Map<String, Object> params = new ArrayMap<>();


        // This request sends the number under "phone", while the SMS request uses "mobile", and it
        // adds no captcha parameters. The password is trimmed like the other fields, so leading or
        // trailing spaces are dropped.
        params.put("phone", phone);
        params.put("passwd", passwd);
        params.put("ver_code", code);

        AutoNetUtil.appExecutePost("/init.php?c=user&a=forgetPassword", params, new ResetPwdCallBack());
    }


    /**
     * Tracks how many of the input fields are non-empty: a field counts up when
     * it was empty before a change and counts down when it is empty afterwards.
     */
    private class EditTextWatCher implements TextWatcher {

        /**
         * Example: typing "a" into an empty field sees blank text here, so the count rises by one,
         * while deleting that last "a" sees "a" here and changes nothing. The button is refreshed
         * only when the count reaches 3, because that is the only rise that can enable submit.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (TextUtils.isEmpty(s.toString().trim())) {
                ++mEditTextHaveInputCount;
                if (mEditTextHaveInputCount == EDITTEXT_AMOUNT) {
                    updateSubmitButtonStatus();
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s holds the new text, so deleting the last character leaves it blank and the count
            // drops. Typing a single space into an empty field raises the count in
            // beforeTextChanged and lowers it here, netting zero.
            if (TextUtils.isEmpty(s.toString().trim())) {
                --mEditTextHaveInputCount;
                updateSubmitButtonStatus();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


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
            // The countdown starts only after the server confirms the send; failure and empty
            // results only show a toast.
            mDownUtils.start();
            SingletonToastUtil.showToast("验证码已发送，请注意查收");
        }
    }

    private class ResetPwdCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onFailed(Throwable throwable) {
            // Error display is left to HandlerError, and the loading dialog is hidden afterwards
            // as in the other branches.
            HandlerError.handlerError(throwable);
            LoadingUtils.hindLoading();
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("修改密码失败，请重新尝试");
            LoadingUtils.hindLoading();
        }

        @Override
        public void onSuccess(CommResponse commResponse) {
            SingletonToastUtil.showToast("修改密码成功");
            LoadingUtils.hindLoading();
            // Closing the screen on success returns the user to whichever screen started it.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Captcha resources are released and any running countdown is stopped before the base
        // class tears down the activity.
        geetest3Util.gt3GeetestDestory();
        mDownUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on so the captcha helper can adjust to rotation or other configuration changes.
        geetest3Util.onConfigurationChanged();
    }
}
