package com.quavalix.car.main.module.my.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldaza.base.BaseApplication;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.AppUtils;
import com.weldaza.base.utils.GetDeviceId;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.ADWebActivity;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.commonpage.activity.CommWebActivity;
import com.quavalix.car.comm.module.login.activity.BindPhoneActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.login.response.OtherLoginEntity;
import com.quavalix.car.comm.module.login.response.OtherLoginResponse;
import com.quavalix.car.main.module.my.activity.CollectionActivity;
import com.quavalix.car.main.module.my.activity.FeedBackActivity;
import com.quavalix.car.main.module.my.activity.MessageActivity;
import com.quavalix.car.main.module.my.activity.QuestionAnswerActivity;
import com.quavalix.car.main.module.my.activity.SettingActivity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.main.module.my.activity.UserInfoActivity;
import com.quavalix.car.main.module.my.adapter.SettingListAdapter;
import com.quavalix.car.main.module.my.response.my.MessageCountEntity;
import com.quavalix.car.main.module.my.response.my.MessageCountResponse;
import com.quavalix.car.main.module.my.response.my.MyMenuListResponse;
import com.quavalix.car.main.module.my.response.my.SettingItemEntity;
import com.quavalix.car.other.event.LoginEvent;
import com.quavalix.car.util.FileUtils;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.util.MarketPraiseUtils;
import com.quavalix.car.view.HeadZoomScrollView;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.constants.ApiConstants;
import com.ycr.common.fragment.BaseInaNetFragment;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.ThreadPoolManager;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.utils.promission.PermissionSubscriber;
import com.ycr.common.utils.promission.PermissionUtil;
import com.ycr.common.utils.promission.interfaces.PermissionCallback;
import com.ycr.common.webview.RefreshMyTopEvent;
import com.ycr.common.widget.MsgView;
import com.ycr.common.widget.UnreadMsgUtils;
import com.ycr.common.widget.ViewDefaultItem;

import io.reactivex.FlowableEmitter;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseInaNetFragment {


    @BindView(R.id.rlUser)
    RelativeLayout rlUser;

    public static final int CODE_REQUEST_COLLECTION = 0x1005;

    private static final int PERMISSION_CODE_REQUEST = 0x101;


    @BindView(R.id.ivTopUnlogin)
    ImageView mIvTopUnlogin;
    @BindView(R.id.hzScrollView)
    HeadZoomScrollView mHzScrollView;

    @BindView(R.id.tvLogin)
    TextView mTvLogin;
    @BindView(R.id.flContainerUnlogin)
    FrameLayout mFlContainerUnlogin;

    @BindView(R.id.ivTopLogin)
    ImageView mIvTopLogin;

    @BindView(R.id.tvUserName)
    TextView mTvUserName;

    @BindView(R.id.tvAskQa)
    TextView mTvAskQa;

    @BindView(R.id.tvFansCount)
    TextView mTvFansCount;
    @BindView(R.id.tvFollowCount)
    TextView mTvFollowCount;

    @BindView(R.id.rlContainerLogin)
    FrameLayout mRlContainerLogin;

    @BindView(R.id.llAskPrice)
    LinearLayout mLlAskPrice;


    @BindView(R.id.ivOtherWeixin)
    ImageView mIvOtherWeixin;
    @BindView(R.id.ivOtherQq)
    ImageView mIvOtherQq;
    @BindView(R.id.ivOtherSina)
    ImageView mIvOtherSina;

    @BindView(R.id.msgQaNumber)
    MsgView mMsgQaNumber;


    @BindView(R.id.msgMyNews)
    MsgView mMsgMyNews;


    @BindView(R.id.rvSettingList)
    RecyclerView mRvSettingList;


    @BindView(R.id.llMyNews)
    LinearLayout mLlMyNews;
    @BindView(R.id.llMyQa)
    LinearLayout mLlMyQa;

    @BindView(R.id.viewModelTest)
    ViewDefaultItem mViewModelTest;

    @BindView(R.id.editIvUserIcon)
    ImageView editIvUserIcon;
    @BindView(R.id.editTvUserName)
    TextView editTvUserName;
    @BindView(R.id.editTvFansCount)
    TextView editTvFansCount;
    @BindView(R.id.editTvFollowCount)
    TextView editTvFollowCount;
    @BindView(R.id.editTvTagFans)
    TextView editTvTagFans;
    @BindView(R.id.editIvTopLogin)
    ImageView editIvTopLogin;
    @BindView(R.id.editRlContainerLogin)
    FrameLayout editRlContainerLogin;


    private AnimationSet mAnimationSet;
    private long refreshMsgCountTime;
    private SettingListAdapter mSettingAdapter;
    private List<SettingItemEntity> settingList;
    private boolean mServerMenuShown;


    private static final int FLAG_LOGIN = 0x22b;
    private String[] mPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 记录当前登陆的哪一种登陆操作
     */
    private int mCurrentLogin;
    private UMShareAPI mShareAPI;
    private LoginPermissionCallback mPermissionsCallBack;

    @Override
    protected void initParams() {
        super.initParams();
        EventBus.getDefault().register(this);
        mShareAPI = UMShareAPI.get(getActivity());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initSettingList();
        updateTopView();
        handleTest();
    }

    /**
     * 初始化设置列表
     */
    private void initSettingList() {
        mSettingAdapter = new SettingListAdapter(getActivity());
        mSettingAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<SettingItemEntity>() {
            @Override
            public void onOpt(View view, SettingItemEntity data, int position, int viewId) {
                handleSettingItemClick(data);
            }
        });
        mRvSettingList.setAdapter(mSettingAdapter);
        mRvSettingList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));

        // The asset JSON is parsed off the main thread, and the adapter is only touched back on
        // the main looper. It shows only until the server menu from getMenuData() arrives.
        ThreadPoolManager.getInstance().addTask(() -> {
            String json = FileUtils.getJsonFromAssets("my_setting_list.json");
            Type type = new TypeToken<List<SettingItemEntity>>() {
            }.getType();
            settingList = new Gson().fromJson(json, type);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!mServerMenuShown) mSettingAdapter.replaceAll(settingList);
            });
        });
    }

    /**
     * 处理设置列表的条目点击事件
     */
    private void handleSettingItemClick(SettingItemEntity data) {
        // Items flagged as needing login send a logged out user to the login screen before any
        // type is dispatched.
        if (data.isMustLogin() && !UserUtil.isLogin()) {
            LoginActivity.showActivity(getActivity());
            return;
        }

        String type = data.getType();

        // The type must not be null, because a switch on a null String throws
        // NullPointerException. Unknown types do nothing.
        switch (type) {
            case "myCollection":
                CollectionActivity.showActivityForResult(getActivity(), CODE_REQUEST_COLLECTION);
                break;

            case "myInfo":
                UserInfoActivity.showActivity(getActivity());
                break;

            case "myShop":
                CommWebActivity.showActivity(getActivity(), data.getUrl(), data.getTitle(), true, true, false);
                break;


            case "other":
                String otherUrl = data.getUrl();
                // The literal placeholder "session_id_str" in the URL is replaced by the current
                // session before the page opens.
                if (otherUrl.contains("session_id_str")) {
                    otherUrl = otherUrl.replace("session_id_str", UserUtil.getSession());
                }
                ADWebActivity.showActivity(getActivity(), otherUrl);
                break;

            case "praise":
                Application sApplication = BaseApplication.sApplication;
                // The store page opens only when at least one market app is installed. Otherwise
                // the user gets a toast instead.
                if (MarketPraiseUtils.filterInstalledPkgs(sApplication).size() > 0) {
                    MarketPraiseUtils.launchAppDetail(sApplication, AppUtils.getPackageName(sApplication));
                } else {
                    SingletonToastUtil.showToast("您未安装任何一个商店");
                }
                break;

            case "feedback":
                FeedBackActivity.showActivity(getActivity());
                break;

            case "set":
                SettingActivity.showActivity(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        PreventShakeClickUtil.bindClick(mTvLogin, view -> {
            LoginActivity.showActivity(getActivity());
        });

        PreventShakeClickUtil.bindClick(editIvUserIcon, view -> {
            UserCenterActivity.showActivity(getActivity(), CommonConstants.name, CommonConstants.userID);
        });

        PreventShakeClickUtil.bindClick(rlUser, view -> {
            UserCenterActivity.showActivity(getActivity(), CommonConstants.name, CommonConstants.userID);
        });

        PreventShakeClickUtil.bindClick(mLlAskPrice, view -> {
            CommH5Activity.showActivity(getActivity(), ApiConstants.INQUER_PRICE, "询问最低价");
        });

        PreventShakeClickUtil.bindClick(mLlMyNews, view -> {
            if (!isLogin()) return;
            MessageActivity.showActivity(getActivity(), mSysNum);
        });

        PreventShakeClickUtil.bindClick(mLlMyQa, view -> {
            if (!isLogin()) return;
            QuestionAnswerActivity.showActivity(getActivity());
        });


        PreventShakeClickUtil.bindClick(mIvOtherWeixin, view -> {
            requestPermissions(1);
        });

        PreventShakeClickUtil.bindClick(mIvOtherQq, view -> {
            requestPermissions(0);
        });
        PreventShakeClickUtil.bindClick(mIvOtherSina, view -> {
            requestPermissions(2);
        });

        mPermissionsCallBack = new LoginPermissionCallback();
        // The subscriber is keyed by FLAG_LOGIN, the same flag requestPermissions() passes. It is
        // removed in onDestroy.
        PermissionSubscriber.getInstance().addSubscriber(FLAG_LOGIN, mPermissionsCallBack);
    }


    @Override
    protected void bindData() {
        super.bindData();
        //初始化用户
        initUser();
        getMenuData();
        // Posting LoginEvent here makes its subscribers run for a session that already exists at
        // startup, not only after a fresh login.
        if (UserUtil.isLogin())
            EventBus.getDefault().post(new LoginEvent());
    }

    private void getMenuData() {
        Map<String, Object> params = new ArrayMap<>();
        String url = "init.php?c=userCenter&a=getMyMenu";
        AutoNetUtil.appExecuteGet(url, params, new AbsAutoNetCallback<MyMenuListResponse, List<SettingItemEntity>>() {
            @Override
            public boolean handlerBefore(MyMenuListResponse myMenuListResponse, FlowableEmitter<List<SettingItemEntity>> emitter) {

                // A missing or empty menu goes to onError instead of onNext. The list shown so far
                // is then kept rather than cleared.
                List<SettingItemEntity> data = myMenuListResponse.getData();
                if (data != null && !data.isEmpty()) {
                    emitter.onNext(data);
                    return true;
                }
                emitter.onError(new CustomError("接口接受数据异常"));
                return true;
            }

            @Override
            public void onSuccess(List<SettingItemEntity> settingItemEntities) {
                super.onSuccess(settingItemEntities);
                if (mSettingAdapter != null)
                    mSettingAdapter.replaceAll(settingItemEntities);
                mServerMenuShown = true;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Back on the shown tab (from login or the profile), the header shows the current user.
        if (mIsVisibleToUser) {
            updateTopView();
            startAnimation();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // mIsVisibleToUser is kept in step with the hidden state, and onResume reads it.
        mIsVisibleToUser = !hidden;
        if (mIsVisibleToUser) {
            startAnimation();
            // Showing the tab again refreshes counts, but at most once every 30 seconds.
            checkNews();
        }

    }


    /**
     * 点击第三方控件的时候，需要获取当前所对应的权限
     */
    private void requestPermissions(int type) {
        // The login type must be stored before the permission request, because
        // LoginPermissionCallback.onSuccess calls otherLogin(), which reads mCurrentLogin. The
        // values are 0 for QQ, 1 for WeChat and 2 for Sina, matching the click bindings below.
        mCurrentLogin = type;
        PermissionUtil.getInstance().request(getActivity(), mPermissions, FLAG_LOGIN, PERMISSION_CODE_REQUEST);
    }

    /**
     * 第三方登陆操作
     */
    private void otherLogin() {
        LoadingUtils.showLoading(getActivity().getFragmentManager());
        if (mCurrentLogin == 0) {
            //qq
            mPlatform = SHARE_MEDIA.QQ;
        } else if (mCurrentLogin == 1) {
            //weixin
            mPlatform = SHARE_MEDIA.WEIXIN;
        } else if (mCurrentLogin == 2) {
            //sina
            mPlatform = SHARE_MEDIA.SINA;
        } else {
            SingletonToastUtil.showLongToast("登录异常");
            return;
        }

        // The result comes back through UmAuthLoginListener, and onActivityResult must forward to
        // mShareAPI for it to arrive.
        mShareAPI.doOauthVerify(getActivity(), mPlatform, new UmAuthLoginListener());
    }

    //记录回调的平台来判断登录的类型
    private SHARE_MEDIA mPlatform;


    private class UmAuthLoginListener implements UMAuthListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("TAG", "onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The first loading dialog, from otherLogin(), is hidden here. The server call below
            // shows a new one, so every callback path must hide it.
            LoadingUtils.hindLoading();
            if (data == null || data.size() <= 0) return;

            String access_token = data.get("access_token");

            String bindType = "";
            String openid = "";
            // This branches on the stored mPlatform rather than the platform argument. Sina
            // reports its id under "uid", QQ and WeChat under "openid". Any other platform is sent
            // with an empty bind type and open id.
            if (mPlatform.equals(SHARE_MEDIA.QQ)) {
                openid = data.get("openid");
                bindType = "qq";
            } else if (mPlatform.equals(SHARE_MEDIA.WEIXIN)) {
                openid = data.get("openid");
                bindType = "weixin";
            } else if (mPlatform.equals(SHARE_MEDIA.SINA)) {
                openid = data.get("uid");
                bindType = "sina";
            }

            otherLogin(access_token, openid, bindType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LoadingUtils.hindLoading();
            // Only the "app not installed" error gets a toast. Other errors just close the loading
            // dialog.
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
     * 请求第三方登陆的接口
     *
     * @param access_token
     * @param openId
     * @param bing_type:    string qq/weixin/sina
     */
    private void otherLogin(String access_token, String openId, String bing_type) {
        LoadingUtils.showLoading("登录中...", getActivity().getFragmentManager());

        Map<String, Object> params = new ArrayMap<>();
        params.put("bing_type", bing_type);
        params.put("open_id", openId);
        params.put("access_token", access_token);
        params.put("device_id", GetDeviceId.getDeviceID(getContext()));

        AutoNetUtil.appExecutePost("/init.php?c=user&a=thirdLogin", params, new OtherLoginCallBack(bing_type));
    }

    private class OtherLoginCallBack extends AbsAutoNetCallback<OtherLoginResponse, OtherLoginEntity> {
        private String pf;

        public OtherLoginCallBack(String pf) {
            this.pf = pf;
        }

        @Override
        public boolean handlerBefore(OtherLoginResponse otherLoginResponse, FlowableEmitter<OtherLoginEntity> emitter) {
            OtherLoginEntity data = otherLoginResponse.getData();
            // A response without data is turned into an error, so onSuccess always receives a
            // non-null entity.
            if (data == null) {
                emitter.onError(new CustomError("登录失败，请重新尝试"));
            } else {
                emitter.onNext(data);
            }
            return true;
        }

        @Override
        public void onFailed(Throwable throwable) {
            LoadingUtils.hindLoading();
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
            SingletonToastUtil.showLongToast("登录失败，请重新尝试");
        }

        @Override
        public void onSuccess(OtherLoginEntity otherLoginEntity) {
            LoadingUtils.hindLoading();
            // When is_bind is "no", no session is saved yet. The login only finishes after the
            // bind phone screen returns to onActivityResult under REQUEST_CODE.
            if ("no".equals(otherLoginEntity.getIs_bind())) {
                //未绑定过手机号，需要先绑定手机号再确定是否登录
                BindPhoneActivity.showActivityForResult(MyFragment.this, otherLoginEntity, REQUEST_CODE);
            } else {
                //登陆成功
                UserUtil.saveSession(otherLoginEntity.getSession_id());
                EventBus.getDefault().post(new LoginEvent());
            }
        }
    }

    private static final int REQUEST_CODE = 0x1004;


    private class LoginPermissionCallback implements PermissionCallback {
        @Override
        public void onSuccess(Integer requestCode) {
            otherLogin();
        }

        @Override
        public void onShould(Integer requestCode, List<String> permissions) {
            SingletonToastUtil.showToast("需要您开启此权限才能继续登录操作");
        }

        @Override
        public void onReject(Integer requestCode, List<String> permissions) {
            SingletonToastUtil.showToast("由于您拒绝授权，如继续操作需要去设置中开启文件读写权限才能继续登录操作");
        }
    }


    /**
     * 更新顶部UI
     */
    private void updateTopView() {
        //是否已经登录
        if (UserUtil.isLogin()) {
            //已经登录
            mFlContainerUnlogin.setVisibility(View.GONE);
            mRlContainerLogin.setVisibility(View.GONE);
            editRlContainerLogin.setVisibility(View.GONE);
            updateUser();
        } else {
            //未登陆 顶部未登录的ui 展示用户信息的UI
            mFlContainerUnlogin.setVisibility(View.VISIBLE);
            mRlContainerLogin.setVisibility(View.GONE);
            editRlContainerLogin.setVisibility(View.GONE);

            // When logged out, the zoom target switches to the logged out image, and both badges
            // are reset to 0 so counts from an earlier session are not left showing.
            mHzScrollView.setZoomView(mIvTopUnlogin);
            UnreadMsgUtils.showMsg(mMsgMyNews, 0);
            UnreadMsgUtils.showMsg(mMsgQaNumber, 0);
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUser() {
        // Before any user data arrives, the header is reset to placeholders, with the default
        // avatar and zero counts.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.my_img_head_def).error(R.drawable.my_img_head_def);
        Glide.with(getActivity())
                .load("")
                .apply(options)
                .into(editIvUserIcon);

        mTvUserName.setText("");

        mTvFansCount.setText("粉丝：0");

        mTvFollowCount.setText("关注：0");


        editTvUserName.setText("");

        editTvFansCount.setText("");

        editTvFollowCount.setText("");


    }

    /**
     * 更新用户信息
     */
    private void updateUser() {
        if ("yes".equals(CommonConstants.is_editor)) {
            editRlContainerLogin.setVisibility(View.VISIBLE);

            mHzScrollView.setZoomView(editIvTopLogin);
            Glide.with(getActivity())
                    .load(CommonConstants.photo)
                    .transform(new CropCircleTransformation())
                    .placeholder(R.drawable.my_img_head_def)
                    .error(R.drawable.my_img_head_def)
                    .into(editIvUserIcon);

            editTvUserName.setText(CommonConstants.name);
        } else {
            mRlContainerLogin.setVisibility(View.VISIBLE);
            mHzScrollView.setZoomView(mIvTopLogin);

            mTvUserName.setText(CommonConstants.name);

        }

        // Message counts are refreshed here, subject to the 30 second throttle in checkNews().
        checkNews();

    }

    private void startAnimation() {
        // The animation set is built once and reused. It scales from 1.2 down to 1.0 around the
        // view centre over 1000 ms.
        if (mAnimationSet == null) {
            mAnimationSet = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(1000);
            mAnimationSet.addAnimation(scaleAnimation);
        }
        // The image that is animated follows the login state.
        if (UserUtil.isLogin()) {
            mIvTopLogin.startAnimation(mAnimationSet);
        } else {
            mIvTopUnlogin.startAnimation(mAnimationSet);
        }
    }

    /**
     * 检查最新消息
     */
    private void checkNews() {

        //30秒内只请求一次
        long currentTimeMillis = System.currentTimeMillis();
        // The throttle works in whole seconds. With the last request at t, a call at t + 30,999 ms
        // gives 30 and is skipped, while t + 31,000 ms gives 31 and goes through. A stamp of 0
        // means no request has been made yet.
        int elapsedSeconds = (int) ((currentTimeMillis - refreshMsgCountTime) / 1000);
        if (refreshMsgCountTime != 0 && elapsedSeconds <= 30) {
            return;
        }

        //如果是登录状态
        if (UserUtil.isLogin()) {
            // The stamp is set only when the request is sent, so a call while logged out starts
            // no 30 second window.
            refreshMsgCountTime = System.currentTimeMillis();
            Map<String, Object> params = new ArrayMap<>(1);
            AutoNetUtil.appExecuteGet("/init.php?c=userCenter&a=mes_count", params, new CheckMsgCallBack());

        }


    }

    private int mSysNum;

    private void handleMsgCount(MessageCountEntity messageCount) {
        UnreadMsgUtils.showMsg(mMsgMyNews, messageCount.getNum());
        UnreadMsgUtils.showMsg(mMsgQaNumber, messageCount.getAskNum());
        mTvFansCount.setText("粉丝：" + messageCount.getFansNum());
        mTvFollowCount.setText("关注：" + messageCount.getFocusNum());

        editTvFansCount.setText(messageCount.getFansNum() + "");
        editTvFollowCount.setText(messageCount.getFocusNum() + "");

        // The system message count is not shown here. It is kept for MessageActivity when the news
        // entry is opened.
        mSysNum = messageCount.getSysNum();
    }

    /**
     * 处理当前是否为登录状态
     *
     * @return
     */
    private boolean isLogin() {
        if (!UserUtil.isLogin()) {
            //去登录
            LoginActivity.showActivity(getActivity());
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTop(RefreshMyTopEvent refreshMyTopEvent) {
        updateTopView();
    }


    private class CheckMsgCallBack extends AbsAutoNetCallback<MessageCountResponse, MessageCountEntity> {
        @Override
        public boolean handlerBefore(MessageCountResponse messageCountResponse, FlowableEmitter emitter) {
            MessageCountEntity data = messageCountResponse.getData();
            // When data is missing, an error is emitted, so handleMsgCount() never gets null.
            if (data == null) {
                //数据异常
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }
            emitter.onNext(data);
            return true;
        }

        @Override
        public void onSuccess(MessageCountEntity messageCountEntity) {
            super.onSuccess(messageCountEntity);
            handleMsgCount(messageCountEntity);
        }

        @Override
        public void onFailed(Throwable throwable) {
            super.onFailed(throwable);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
        }
    }


    @Override
    public void onDestroy() {
        // This undoes the registrations made in initParams() and registerListener().
        EventBus.getDefault().unregister(this);
        PermissionSubscriber.getInstance().removeSubscriber(mPermissionsCallBack);
        super.onDestroy();
    }


    private void handleTest() {
        mViewModelTest.setVisibility(View.GONE);

        // The test environment switch is shown only in debug builds.
        if (OverAllSituationConstants.sAppIsDebug) {
            mViewModelTest.setVisibility(View.VISIBLE);
            boolean status = CommonConstants.testStatus;
            mViewModelTest.setRightDesc(status ? "已开启" : "已关闭");
            mViewModelTest.setOptCallBack(new ViewDefaultItem.OptCallback() {
                @Override
                public void opt(View view, int who) {
                    // The label and toast describe the state after the toggle, so they are based
                    // on the value read before saving its inverse.
                    boolean wasOn = CommonConstants.testStatus;
                    if (wasOn) {

                        mViewModelTest.setRightDesc("已关闭");
                    } else {
                        mViewModelTest.setRightDesc("已打开");
                    }
                    SingletonToastUtil.showToast(wasOn ? "测试环境已关闭" : "测试环境已打开");
                    UserUtil.saveTestStatus(!wasOn);
                }
            });
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The UMeng SDK must see every activity result to finish the OAuth flow it started, so it
        // is forwarded before the request code is checked.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // RESULT_BOUND from the bind phone screen counts as a completed binding and
                // is broadcast like a normal login.
                if (resultCode == BindPhoneActivity.RESULT_BOUND) {
                    //绑定成功
                    EventBus.getDefault().post(new LoginEvent());
                }

                break;

            default:
                break;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded so PermissionUtil can dispatch them to the subscriber registered
        // under FLAG_LOGIN.
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.fragment_my;
    }

}
