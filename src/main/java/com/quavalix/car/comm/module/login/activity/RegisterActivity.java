/*
 * Runs the phone-number registration screen: the user fills in phone, SMS code and password,
 * passes a puzzle captcha and ticks the agreement box before the register button is enabled. The
 * SMS-code request carries the captcha result. Registration posts phone, password and code, and on
 * success at once logs in with the same phone and password. A successful login stores the session,
 * posts a LoginEvent on EventBus and closes the screen. Three pieces of shared state drive the
 * button: a count of non-blank text fields, the captcha flag and the agreement checkbox.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.utils.GetDeviceId;
import com.weldaza.bean.base.CommResponse;
import com.geetest.sdk.views.GT3GeetestButton;
import com.umeng.socialize.utils.ContextUtil;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.module.login.response.LoginResponse;
import com.quavalix.car.comm.module.login.response.LoginUserInfo;
import com.quavalix.car.comm.module.login.response.RegisterResponse;
import com.quavalix.car.main.module.my.activity.AgreementActivity;
import com.quavalix.car.other.event.LoginEvent;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.util.MsgCodeCountDownUtils;
import com.quavalix.car.util.gt3util.Geetest3Util;
import com.quavalix.car.util.gt3util.OnGT3ValidataResultListener;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.RegexUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.statetextview.State4TextView;

import io.reactivex.FlowableEmitter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseInaNetActivity {

    /**
     * Starts the screen with a plain intent that carries no extras, so every field starts empty.
     */
    public static void showActivity(Context activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;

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

    @BindView(R.id.btnRegister)
    Button mBtnRegister;

    @BindView(R.id.tvAgreement)
    TextView mTvAgreement;

    @BindView(R.id.tvPrimary)
    TextView tvPrimary;

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    /**
     * Number of the three watched fields that now hold non-blank text, kept by EditTextWatCher;
     * the register button needs it to equal EDITTEXT_AMOUNT.
     */
    private int mEditTextHaveInputCount;
    private MsgCodeCountDownUtils mDownUtils;
    private Geetest3Util geetest3Util;
    /**
     * Set only by the captcha result listener; it gates both the SMS-code request and the register
     * button.
     */
    private boolean captChaReady;
    private static final int EDITTEXT_AMOUNT = 3;

    @Override
    protected void initParams() {
        super.initParams();
        mEditTextHaveInputCount = 0;

        // Used later by initViews, registerListener, onDestroy and onConfigurationChanged.
        geetest3Util = new Geetest3Util(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The countdown drives the send-code text view; it starts only after a successful SMS
        // request and is cancelled in onDestroy.
        mDownUtils = new MsgCodeCountDownUtils(mTvSendCode, this);

        // The counter is 0 and captcha is false here, so the button starts disabled at alpha 0.7.
        updateSubmitButtonStatus();

        geetest3Util.relationButton(mGtCode);
    }

    @Override
    protected void registerListener() {
        super.registerListener();

        mTitleBar.setOnTitleBarListener((viewId) -> {
            switch (viewId) {
                case R.id.left_layout: {
                    finish();
                    break;
                }
            }
        });

        // Each field gets its own watcher instance, but all three update the one shared counter.
        mEdtPhone.addTextChangedListener(new EditTextWatCher());
        mEdtCode.addTextChangedListener(new EditTextWatCher());
        mEdtPassWord.addTextChangedListener(new EditTextWatCher());

        // Both actions go through the debounced click helper.
        PreventShakeClickUtil.bindClick(mBtnRegister, view -> {
            register();
        });

        PreventShakeClickUtil.bindClick(mTvSendCode, view -> {
            getMsgCode();
        });

        mTvAgreement.setOnClickListener(view -> AgreementActivity.showActivity(this));
        tvPrimary.setOnClickListener(view -> CommH5Activity.showActivity(this, "http://ucenter.example/m/home/privatePolicy/", "用户协议和隐私政策"));


        mCbEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示密码
                mEdtPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            } else {
                //隐藏密码
                mEdtPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            }
            // Puts the cursor back at the end of the text after the input type change.
            mEdtPassWord.setSelection(mEdtPassWord.length());
        });

        geetest3Util.setmListener(new OnGT3ValidataResultListener() {
            @Override
            public void onSuccess() {
                captChaReady = true;
                updateSubmitButtonStatus();
            }

            @Override
            public void onFailed() {
                // A failed check clears an earlier success, so register is disabled again and code
                // requests are blocked.
                captChaReady = false;
                updateSubmitButtonStatus();
            }
        });

        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateSubmitButtonStatus();
        });

    }

    /**
     * Checks the phone format first and then the captcha, showing a toast and stopping at the
     * first that fails; only then posts the mobile number together with the captcha's validation
     * parameters.
     */
    private void getMsgCode() {
        String phone = mEdtPhone.getText().toString().trim();
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }

        if (!captChaReady) {
            SingletonToastUtil.showToast("请先校验拼图验证码");
            return;
        }

        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", phone);
        //驗證碼 校验
        map.putAll(geetest3Util.get2ValidateParams());
        AutoNetUtil.appExecutePost("/init.php?c=user&a=getSmsCode", map, new GetCodeCallBack());
    }

    /**
     * Reads the fields without checking them again, relying on the button being enabled only when
     * all three are non-blank, the captcha passed and the agreement is ticked. RegisterCallBack
     * hides the loading dialog on either outcome.
     */
    private void register() {
        LoadingUtils.showLoading("注册中...", getFragmentManager());
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtCode.getText().toString().trim();
        String password = mEdtPassWord.getText().toString().trim();
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("passwd", password);
        map.put("ver_code", code);
        AutoNetUtil.appExecutePost("/init.php?c=user&a=mobileReg", map, new RegisterCallBack());
    }

    /**
     * Reuses the phone and password just registered and adds a device id; it is called only from
     * RegisterCallBack.onSuccess.
     */
    private void login() {
        LoadingUtils.showLoading("登录中...", getFragmentManager());
        String phone = mEdtPhone.getText().toString().trim();
        String password = mEdtPassWord.getText().toString().trim();
        Map<String, String> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("passwd", password);
        map.put("device_id", GetDeviceId.getDeviceID(ContextUtil.getContext()));
        AutoNetUtil.appExecutePost("/init.php?c=user&a=passLogin", map, new LoginCallBack());
    }

    @Override
    protected void bindData() {
        super.bindData();
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_register;
    }

    private void updateSubmitButtonStatus() {
        // Example: all three fields filled and captcha passed but agreement unticked gives 3 == 3
        // && true && false, which is false, so the button stays disabled.
        boolean isEnabled = (mEditTextHaveInputCount == EDITTEXT_AMOUNT && captChaReady && cbCheck.isChecked());
        mBtnRegister.setEnabled(isEnabled);
        mBtnRegister.setAlpha(isEnabled ? 1 : 0.7f);
    }

    /**
     * Keeps the shared counter without remembering per-field state: it counts a field up when its
     * text was blank before an edit and down when it is blank after, both after trimming.
     */
    private class EditTextWatCher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            String content = s.toString().trim();
            if (TextUtils.isEmpty(content)) {
                // The text was blank before this edit, so the field is counted now; if it is still
                // blank afterwards, onTextChanged takes it off again.
                mEditTextHaveInputCount = mEditTextHaveInputCount + 1;
                updateSubmitButtonStatus();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String content = s.toString().trim();
            if (TextUtils.isEmpty(content)) {
                // Trace: typing "a" into an empty field gives +1 before and nothing here, net +1;
                // deleting that "a" gives nothing before and -1 here; typing a lone space gives +1
                // then -1, net 0.
                mEditTextHaveInputCount = mEditTextHaveInputCount - 1;
                updateSubmitButtonStatus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the captcha view and stops the countdown before the base class tears down.
        geetest3Util.gt3GeetestDestory();
        mDownUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Forwards rotation and similar changes to the captcha helper.
        geetest3Util.onConfigurationChanged();

    }

    private class GetCodeCallBack implements IAutoNetDataCallBack<CommResponse> {
        @Override
        public void onFailed(Throwable throwable) {
            // Shows the request's failure message as given.
            SingletonToastUtil.showToast(throwable.getMessage());
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("验证码发送失败");
        }

        @Override
        public void onSuccess(CommResponse response) {
            // The countdown starts only on success, so after a failure the user can ask again at
            // once.
            mDownUtils.start();
            SingletonToastUtil.showToast("验证码已发送，请注意查收");
        }
    }

    private class RegisterCallBack extends AbsAutoNetCallback<RegisterResponse, LoginUserInfo> {
        @Override
        public boolean handlerBefore(RegisterResponse registerResponse, FlowableEmitter<LoginUserInfo> flowableEmitter) {
            // Null data is turned into an error, so onFailed shows its message and hides the
            // loading dialog.
            LoginUserInfo data = registerResponse.getData();
            if (data == null) {
                flowableEmitter.onError(new CustomError("注册失败~"));
                return true;
            }

            flowableEmitter.onNext(data);
            return true;
        }

        @Override
        public void onSuccess(LoginUserInfo loginUserInfo) {
            super.onSuccess(loginUserInfo);
            SingletonToastUtil.showToast("注册成功");
            // Hides the register loading dialog before login() shows its own.
            LoadingUtils.hindLoading();
            login();
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
            SingletonToastUtil.showToast(throwable.getMessage());
            LoadingUtils.hindLoading();
        }
    }

    private class LoginCallBack extends AbsAutoNetCallback<LoginResponse, LoginUserInfo> {

        @Override
        public boolean handlerBefore(LoginResponse response, FlowableEmitter<LoginUserInfo> emitter) {
            LoginUserInfo userInfo = response.getData();
            // Needs a non-empty id, not just non-null data; anything else goes to onFailed.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
                emitter.onNext(userInfo);
            } else {
                emitter.onError(new CustomError("登录失败，请重新尝试"));
            }
            return true;
        }

        @Override
        public void onSuccess(LoginUserInfo loginUserInfo) {
            super.onSuccess(loginUserInfo);
            LoadingUtils.hindLoading();
            // Store the session and tell the subscribers, then close the screen.
            UserUtil.saveSession(loginUserInfo.getSession_id());
            EventBus.getDefault().post(new LoginEvent());
            finish();

        }

        @Override
        public void onFailed(Throwable throwable) {
            // Registration has already succeeded here; a login failure still closes the screen
            // after reporting the error.
            super.onFailed(throwable);
            LoadingUtils.hindLoading();
            HandlerError.handlerError(throwable);
            finish();
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            LoadingUtils.hindLoading();
            SingletonToastUtil.showToast("登录失败，请重新尝试");
            // An empty response also closes the screen after its toast.
            finish();
        }
    }
}
