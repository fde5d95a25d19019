/*
 * Lets a third-party login whose account has no phone attach one. The caller starts the page for a
 * result and passes the OtherLoginEntity. The user first passes the Geetest behavior check, which
 * sets captChaReady, and then asks for an SMS code, which needs a valid phone and a passed check
 * and starts a countdown once sent. Binding posts the entity's bind_type and open_id with the
 * phone and code. A reply with user data saves its session, returns RESULT_BOUND and closes the
 * page, and onDestroy releases the captcha and stops the countdown.
 */
package com.quavalix.car.comm.module.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.quavalix.car.R;
import com.quavalix.car.comm.module.login.response.LoginResponse;
import com.quavalix.car.comm.module.login.response.LoginUserInfo;
import com.quavalix.car.comm.module.login.response.OtherLoginEntity;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.util.MsgCodeCountDownUtils;
import com.quavalix.car.util.gt3util.Geetest3Util;
import com.quavalix.car.util.gt3util.OnGT3ValidataResultListener;
import com.weldaza.bean.base.CommResponse;
import com.ycr.common.activity.BaseTitleActivity;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.RegexUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.ClearableEditText;
import com.ycr.common.widget.statetextview.State4TextView;

import java.util.Map;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;
import io.reactivex.FlowableEmitter;

/**
 * Binds a phone to a third-party account that has none: phone, captcha and SMS code, then the
 * bind request; once bound the session is saved and the caller gets RESULT_BOUND.
 */
public class BindPhoneActivity extends BaseTitleActivity {
    /**
     * The result code the caller checks in onActivityResult. It is set only after a successful
     * bind, so leaving any other way keeps Activity's default RESULT_CANCELED.
     */
    public static final int RESULT_BOUND = 260;
    private static final String PARAM_ENTITY = "param_entity";

    private ClearableEditText mEdtPhone;
    private ClearableEditText mEdtCode;
    private MsgCodeCountDownUtils mDownUtils;
    private Geetest3Util geetest3Util;
    /**
     * Written only by the captcha listener: true after a passed check, false after a failed one.
     * Only getMsgCode reads it, so bind does not look at it.
     */
    private boolean captChaReady;
    /**
     * The third-party account read from the Intent; bind takes its bind_type and open_id from it.
     */
    private OtherLoginEntity mEntity;

    public static void showActivityForResult(Activity activity, OtherLoginEntity entity, int requestCode) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra(PARAM_ENTITY, entity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity variant, except that the fragment starts the page, so the result comes
     * back to the fragment's onActivityResult.
     */
    public static void showActivityForResult(Fragment fragment, OtherLoginEntity entity, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), BindPhoneActivity.class);
        intent.putExtra(PARAM_ENTITY, entity);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected String pageTitle() {
        return "绑定手机号";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The entity has to come with the Intent, since bind reads its fields without a null
        // check.
        mEntity = (OtherLoginEntity) getIntent().getSerializableExtra(PARAM_ENTITY);
        mEdtPhone = findViewById(R.id.edtPhone);
        mEdtCode = findViewById(R.id.edtCode);
        State4TextView tvSendCode = findViewById(R.id.tvSendCode);
        // The countdown drives the send-code button and starts only after a code was sent.
        mDownUtils = new MsgCodeCountDownUtils(tvSendCode, this);
        geetest3Util = new Geetest3Util(this);
        // Ties the captcha to the gtCode button; the listener below records whether the check
        // passed.
        geetest3Util.relationButton(findViewById(R.id.gtCode));
        geetest3Util.setmListener(new OnGT3ValidataResultListener() {
            @Override
            public void onSuccess() {
                captChaReady = true;
            }

            @Override
            public void onFailed() {
                captChaReady = false;
            }
        });
        PreventShakeClickUtil.bindClick(tvSendCode, v -> getMsgCode());
        PreventShakeClickUtil.bindClick(findViewById(R.id.btnBind), v -> bind());
    }

    /**
     * Checks run in order: the phone format first, then the captcha, so a bad number is reported
     * even after a passed check. The countdown starts only in onSuccess, so an empty or failed
     * reply leaves the button free for another try.
     */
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
        // The captcha's validate values are merged in after mobile; a key of the same name would
        // replace the phone.
        params.putAll(geetest3Util.get2ValidateParams());
        AutoNetUtil.appExecutePost("/init.php?c=user&a=getSmsCode", params, new IAutoNetDataCallBack<CommResponse>() {
            @Override
            public void onSuccess(CommResponse data) {
                mDownUtils.start();
                SingletonToastUtil.showToast("验证码已发送，请注意查收");
            }

            @Override
            public void onEmpty() {
                SingletonToastUtil.showToast("验证码发送失败");
            }

            @Override
            public void onFailed(Throwable throwable) {
                SingletonToastUtil.showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Validates the phone and then a non-empty code, but not the captcha. Any early return comes
     * before the loading dialog, so a rejected input never leaves it showing.
     */
    private void bind() {
        String phone = mEdtPhone.getText().toString().trim();
        if (!RegexUtil.checkPhone(phone)) {
            SingletonToastUtil.showToast("请输入正确手机号码");
            return;
        }
        String code = mEdtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            SingletonToastUtil.showToast("请填写验证码");
            return;
        }
        // Shown only once the input has passed; onComplete hides it.
        LoadingUtils.showLoading("绑定中...", getFragmentManager());
        Map<String, String> params = new ArrayMap<>();
        params.put("bind_type", mEntity.getBind_type());
        params.put("open_id", mEntity.getOpen_id());
        params.put("mobile", phone);
        params.put("ver_code", code);
        // handlerBefore turns the LoginResponse into its LoginUserInfo. A null data becomes a
        // CustomError that reaches onFailed; otherwise the user info goes to onSuccess. It returns
        // true after emitting the result itself.
        AutoNetUtil.appExecutePost("/init.php?c=user&a=bindPhone", params, new AbsAutoNetCallback<LoginResponse, LoginUserInfo>() {
            @Override
            public boolean handlerBefore(LoginResponse response, FlowableEmitter<LoginUserInfo> emitter) {
                if (response.getData() == null) {
                    emitter.onError(new CustomError("绑定失败，请重新尝试"));
                } else {
                    emitter.onNext(response.getData());
                }
                return true;
            }

            @Override
            public void onSuccess(LoginUserInfo data) {
                // The session is saved before the result is set and the page finishes.
                UserUtil.saveSession(data.getSession_id());
                setResult(RESULT_BOUND);
                finish();
            }

            @Override
            public void onFailed(Throwable throwable) {
                HandlerError.handlerError(throwable);
            }

            @Override
            public void onComplete() {
                // Hides the loading dialog shown at the start of bind.
                LoadingUtils.hindLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the captcha and cancels the countdown before the base teardown, so neither
        // keeps running for a closed page.
        geetest3Util.gt3GeetestDestory();
        mDownUtils.cancel();
        super.onDestroy();
    }
}
