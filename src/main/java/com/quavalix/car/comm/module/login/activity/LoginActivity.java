/*
 * Shows the login screen: a title bar with a register entry, a tab pager holding the phone-quick
 * and account-password login fragments, agreement links, a consent checkbox, and QQ, WeChat and
 * Sina login buttons. A third-party button stores which platform was picked and asks for storage
 * permission. The permission callback then starts Umeng OAuth, whose listener sends the token and
 * id to the server's thirdLogin endpoint. The server reply either saves the session, posts
 * LoginEvent and closes, or opens the phone-binding screen, whose result later does the same. The
 * checkbox state is shared with the fragments through ArgumentEvent on EventBus.
 */
package com.quavalix.car.comm.module.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.weldaza.base.utils.GetDeviceId;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.module.login.adapter.LoginAdapter;
import com.quavalix.car.comm.module.login.fragment.AccountLoginFragment;
import com.quavalix.car.comm.module.login.fragment.QuickLoginFragment;
import com.quavalix.car.comm.module.login.response.OtherLoginEntity;
import com.quavalix.car.comm.module.login.response.OtherLoginResponse;
import com.quavalix.car.main.module.my.activity.AgreementActivity;
import com.quavalix.car.other.event.ArgumentEvent;
import com.quavalix.car.other.event.LoginEvent;
import com.quavalix.car.util.HandlerError;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.utils.promission.PermissionSubscriber;
import com.ycr.common.utils.promission.PermissionUtil;
import com.ycr.common.utils.promission.interfaces.PermissionCallback;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页
 */
public class LoginActivity extends BaseInaNetActivity {

    /**
     * Tab titles, matched by index with mLoginFragments; both lists go to LoginAdapter, so
     * position 0 is quick login and 1 is account login.
     */
    private List<String> mTabNames;
    private List<Fragment> mLoginFragments;

    private TextView mRightView;

    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.tvAgreement)
    TextView mTvAgreement;
    @BindView(R.id.tvPrivatePolicy)
    TextView tvPrivatePolicy;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tvLoginQq)
    TextView mTvLoginQq;
    @BindView(R.id.tvLoginWeChat)
    TextView mTvLoginWeChat;
    @BindView(R.id.tvLoginSina)
    TextView mTvLoginSina;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    /**
     * Request code given to BindPhoneActivity; onActivityResult checks it before treating the
     * result as a finished login.
     */
    private static final int REQUEST_CODE = 0x1004;
    /**
     * Key that registers LoginPermissionCallback with PermissionSubscriber and is also passed to
     * PermissionUtil.request, linking the permission answer back to this screen.
     */
    private static final int FLAG_LOGIN = 0x029A;


    private static final int PERMISSION_CODE_REQUEST = 0x100;
    /**
     * Storage write permission must be granted before third-party OAuth is started.
     */
    private String[] mPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Kept as a field so onDestroy removes the same instance that registerListener added.
     */
    private PermissionCallback mPermissionsCallBack;

    public static void showActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_login;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Registers this activity so argumentCheck receives the ArgumentEvent posts about the
        // consent checkbox.
        EventBus.getDefault().register(this);

        // Names are added in the same order as the fragments below, because the adapter pairs them
        // by position.
        mTabNames = new ArrayList<>();
        mTabNames.add("手机号快捷登录");
        mTabNames.add("账号密码登录");

        mLoginFragments = new ArrayList<>();
        mLoginFragments.add(new QuickLoginFragment());
        mLoginFragments.add(new AccountLoginFragment());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The Umeng handle must exist before any login button can reach otherLogin() and before
        // onActivityResult forwards results to it.
        mShareAPI = UMShareAPI.get(ContextUtil.getContext());

        mRightView = new TextView(this);
        // 15dp converted to pixels. Horizontal padding is px and vertical is px / 2; for example,
        // if dip2px returns 45, the vertical padding is 22 by integer division.
        int px = ScreenUtil.dip2px(15);
        mRightView.setText("注册");
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mRightView.setPadding(px, px / 2, px, px / 2);
        mRightView.setTextColor(ContextCompat.getColor(this, R.color.white));
        mTitleBar.setRightView(mRightView);
        LoginAdapter loginAdapter = new LoginAdapter(getSupportFragmentManager(), mLoginFragments, mTabNames);
        mViewPager.setAdapter(loginAdapter);
        // Links the tabs to the pager, so selecting a tab or swiping a page moves the other.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // Only the left layout (back) is handled; any other title bar id is ignored.
        mTitleBar.setOnTitleBarListener((viewId -> {
            if (viewId == R.id.left_layout) {
                finish();
            }
        }));

        PreventShakeClickUtil.bindClick(mRightView, (v -> {
            RegisterActivity.showActivity(this);
        }));

        PreventShakeClickUtil.bindClick(mTvAgreement, (v -> {
            AgreementActivity.showActivity(this);
        }));

        PreventShakeClickUtil.bindClick(tvPrivatePolicy, (v -> {
            CommH5Activity.showActivity(this, "http://ucenter.carnews.example/m/home/privatePolicy/", "用户协议和隐私政策");
        }));

        // The int is the platform code that otherLogin() reads later: 0 QQ, 1 WeChat, 2 Sina.
        PreventShakeClickUtil.bindClick(mTvLoginQq, (v -> {
            reuqestPermissions(0);
        }));

        PreventShakeClickUtil.bindClick(mTvLoginWeChat, (v -> {
            reuqestPermissions(1);
        }));

        PreventShakeClickUtil.bindClick(mTvLoginSina, (v -> {
            reuqestPermissions(2);
        }));

        // Broadcasts the new checked state. argumentCheck also receives this post and sets the
        // same value back on this box.
        cbCheck.setOnClickListener(v -> EventBus.getDefault().post(new ArgumentEvent(cbCheck.isChecked())));


        mPermissionsCallBack = new LoginPermissionCallback();
        // The callback registered under FLAG_LOGIN is what turns a granted permission into an
        // OAuth attempt.
        PermissionSubscriber.getInstance().addSubscriber(FLAG_LOGIN, mPermissionsCallBack);
    }


    /**
     * Stores the platform before asking, because the permission answer arrives later and
     * otherLogin() reads mCurrentLogin from the callback.
     */
    private void reuqestPermissions(int flag) {
        mCurrentLogin = flag;
        PermissionUtil.getInstance().request(this, mPermissions, FLAG_LOGIN, PERMISSION_CODE_REQUEST);
    }



    /**
     * Platform code 0 to 2 from the last third-party button tapped.
     */
    private int mCurrentLogin;
    private UMShareAPI mShareAPI;


    /**
     * Maps mCurrentLogin to a Umeng platform and keeps it in mPlatform for the listener's
     * onComplete, then starts OAuth. The loading dialog shown first is hidden by the listener
     * callbacks.
     */
    private void otherLogin() {
        LoadingUtils.showLoading(getFragmentManager());
        if (mCurrentLogin == 0) {
            mPlatform = SHARE_MEDIA.QQ;
        } else if (mCurrentLogin == 1) {
            mPlatform = SHARE_MEDIA.WEIXIN;
        } else if (mCurrentLogin == 2) {
            mPlatform = SHARE_MEDIA.SINA;
        } else {
            // Any code other than 0, 1 or 2 stops here with a toast.
            SingletonToastUtil.showLongToast("登录异常");
            return;
        }
        mShareAPI.doOauthVerify(this, mPlatform, new UmAuthLoginListener());
    }

    /**
     * Platform of the OAuth in progress; onComplete reads it to decide which key holds the user
     * id.
     */
    private SHARE_MEDIA mPlatform;

    /**
     * Receives Umeng's OAuth outcome. Each end state (complete, error, cancel) hides the loading
     * dialog first.
     */
    private class UmAuthLoginListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("TAG", "onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LoadingUtils.hindLoading();
            // A null or empty result map ends the flow with no server call and no message.
            if (data == null || data.size() <= 0) {
                return;
            }

            String accessToken = data.get("access_token");
            String id = "";
            String bindType = "";
            // QQ and WeChat give the id under openid and Sina under uid; bindType is the platform
            // name sent to the server. An unmatched platform leaves both as empty strings.
            if (mPlatform.equals(SHARE_MEDIA.QQ)) {
                id = data.get("openid");
                bindType = "qq";
            } else if (mPlatform.equals(SHARE_MEDIA.WEIXIN)) {
                id = data.get("openid");
                bindType = "weixin";
            } else if (mPlatform.equals(SHARE_MEDIA.SINA)) {
                id = data.get("uid");
                bindType = "sina";
            }

            // Calls the overload with three arguments, which makes the server request.
            otherLogin(accessToken, id, bindType);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LoadingUtils.hindLoading();
            // Only the message about a missing app gets a toast; any other OAuth error just hides
            // loading.
            if (t.getMessage().contains("没有安装应用")) {
                SingletonToastUtil.showToast("没有安装该应用，请安装后重试");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LoadingUtils.hindLoading();
        }
    }

    /**
     * Posts the platform type, platform id, token and this device's id to the thirdLogin endpoint,
     * and OtherLoginCallBack handles the reply. The map keys are sent exactly as written.
     */
    private void otherLogin(String token, String openid, String type) {
        LoadingUtils.showLoading("登录中...",getFragmentManager());
        Map<String, Object> map = new ArrayMap<>();
        map.put("bing_type", type);
        map.put("open_id", openid);
        map.put("access_token", token);
        map.put("device_id", GetDeviceId.getDeviceID(ContextUtil.getContext()));
        AutoNetUtil.appExecutePost("/init.php?c=user&a=thirdLogin", map, new OtherLoginCallBack(type));
    }

    /**
     * Runs on the main thread because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void argumentCheck(ArgumentEvent event) {
        cbCheck.setChecked(event.isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the permission callback so PermissionSubscriber no longer holds this activity's
        // callback after it is destroyed.
        PermissionSubscriber.getInstance().removeSubscriber(mPermissionsCallBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so Umeng can finish OAuth flows that come back through an activity
        // result.
        mShareAPI.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        // 260：绑定手机号页面返回的结果码
        if (requestCode == REQUEST_CODE && resultCode == BindPhoneActivity.RESULT_BOUND) {
            // A finished binding counts as a login. It notifies listeners and closes, like the
            // already-bound path in OtherLoginCallBack.
            EventBus.getDefault().post(new LoginEvent());
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, PermissionUtil never sees the user's answer to the request made
        // in reuqestPermissions.
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * onSuccess starts third-party OAuth; the other two outcomes only show a toast, so no login
     * happens.
     */
    private class LoginPermissionCallback implements PermissionCallback {
        @Override
        public void onSuccess(Integer requestCode) {
            otherLogin();
        }

        @Override
        public void onShould(Integer requestCode, List<String> permissions) {
            SingletonToastUtil.showToast("请务必开启此权限");
        }

        @Override
        public void onReject(Integer requestCode, List<String> permissions) {
            SingletonToastUtil.showToast("您需要去设置中开启文件读写权限才能继续登录操作");
        }
    }

    /**
     * Handles the thirdLogin reply. It unwraps the response into an OtherLoginEntity before it
     * reaches onSuccess.
     */
    private class OtherLoginCallBack extends AbsAutoNetCallback<OtherLoginResponse, OtherLoginEntity> {

        private String bindType;

        public OtherLoginCallBack(String bindType) {
            this.bindType = bindType;
        }

        @Override
        public boolean handlerBefore(OtherLoginResponse okhttpResponse, FlowableEmitter emitter) {
            // 把数据提取出来再发射
            final OtherLoginEntity loginEntity = okhttpResponse.getData();
            // A reply without data is emitted as a CustomError carrying a message, instead of
            // passing null downstream.
            if (loginEntity == null) {
                emitter.onError(new CustomError("登录失败，请重新尝试"));
                return true;
            }
            emitter.onNext(loginEntity);
            return true;
        }


        @Override
        public void onFailed(Throwable t) {
            LoadingUtils.hindLoading();
            // Failure reporting goes to HandlerError, after the loading dialog is closed.
            HandlerError.handlerError(t);
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
            SingletonToastUtil.showLongToast("登录失败，请重新尝试");
        }

        @Override
        public void onSuccess(OtherLoginEntity loginEntity) {
            // Any is_bind value other than "no", including null, is treated as already bound.
            LoadingUtils.hindLoading();

            // is_bind 为 "no" 说明从未绑定过手机号，跳转到绑定页
            if (!"no".equals(loginEntity.getIs_bind())) {
                // 已绑定
                UserUtil.saveSession(loginEntity.getSession_id());
                // LoginEvent is posted before finishing, so listeners can react to the new
                // session.
                EventBus.getDefault().post(new LoginEvent());
                LoginActivity.this.finish();
            } else {
                // 未绑定
                BindPhoneActivity.showActivityForResult(LoginActivity.this, loginEntity, REQUEST_CODE);
            }
        }
    }
}
