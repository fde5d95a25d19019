/*
 * Displays a web page, whose URL arrives in the launch intent, in a bridged WebView and links that
 * page to native features. The WebView clients drive a progress bar and an empty/error layout.
 * After each finished page (other than a "baseprice" URL) the activity sends the login session to
 * the page and asks it for a title, a record id and share data. Messages the page sends through
 * "submitFromWeb" are routed by type to favouriting, sharing and login handling. isToLogin links
 * toLogin to the EventBus callback that re-sends the session, and isfinish decides whether Back
 * walks the web history.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.constants.CommonConstants;
import com.weldaza.bean.base.CommResponse;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.series.SeriesShareDialog;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.comm.module.car.activity.CarCompetitorActivity;
import com.quavalix.car.comm.module.evaluation.activity.EvaluationActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.util.ADMonitorUtil;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.util.share.ShareUtils;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.utils.SharedPreferenceUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.StatusBarUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.webview.RefreshMyTopEvent;
import com.ycr.common.webview.WTSWebView;
import com.ycr.common.webview.bridge.BridgeHandler;
import com.ycr.common.webview.bridge.CallBackFunction;
import com.ycr.common.webview.wts.WTSWebChromeClient;
import com.ycr.common.webview.wts.WTSWebViewClient;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters here: initParams must fill mUrl before initViews loads it, and initViews
 * registers with EventBus, which onDestroy balances.
 */
public class CarSeriesDetailActivity extends BaseInaNetActivity {

    public static final String PARAM_URL = "param_url";

    public static final String PARAM_TITLE = "param_title";

    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.webView)
    WTSWebView mWebView;

    /**
     * Taken from PARAM_URL. It is loaded once in initViews and also passed to the share dialog as
     * its share URL.
     */
    private String mUrl;

    private String mTitle;

    /**
     * Wraps mWebView so a loading, content or error state can be shown over it. Progress and
     * page-finish show content, and onReceivedError shows the error.
     */
    private EmptyLayout mEmptyLayout;

    /**
     * Filled from the page's "AppGetShared" reply on each finished page. It stays null when that
     * reply is empty.
     */
    private ShareEntity mShareEntity;

    /**
     * Set only by toLogin and cleared in updateTop, so only the first refresh event after a login
     * prompt re-sends the session.
     */
    private boolean isToLogin;

    /**
     * Becomes true the first time progress reaches 100 and is never reset. From then on, Back
     * steps through web history before it leaves the activity.
     */
    private boolean isfinish;

    /**
     * Delegates with an empty title, so bindData leaves the title bar for the page to fill.
     */
    public static void showActivity(Context context, String url) {
        showActivity(context, url, "");
    }

    public static void showActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CarSeriesDetailActivity.class);
        // The intent is built first, but an empty or null URL only shows a toast and nothing is
        // started.
        if (TextUtils.isEmpty(url)) {
            SingletonToastUtil.showLongToast("参数异常");
            return;
        }
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_car_serise_detail;
    }

    /**
     * resumeTimers undoes the pauseTimers call in onPause. Those timers are shared by every
     * WebView in the process, so the two calls must stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setLightMode(this);
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        // Pauses JavaScript timers and the WebView before the base activity pauses, mirroring the
        // order used in onResume.
        mWebView.pauseTimers();
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mWebView.saveState(outState);
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        mUrl = intent.getStringExtra(PARAM_URL);
        mTitle = intent.getStringExtra(PARAM_TITLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        EventBus.getDefault().register(this);
        mEmptyLayout = new EmptyLayout(this, mWebView, 0);
        mEmptyLayout.setIsLoadingTransparent(true);
        initWebView();
        loadWeb(mUrl);
        initWebViewForJs();
    }

    /**
     * Ad URLs are first rewritten by ADMonitorUtil, and every other URL is loaded unchanged.
     */
    private void loadWeb(String url) {
        if (ADMonitorUtil.isADUrl(url)) {
            url = ADMonitorUtil.handleAdUrl(this, url);
        }
        mWebView.loadUrl(url);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mTitleBar.setOnTitleBarListener(new BaseTitleBar.onClickTitleBarListener() {
            @Override
            public void onClick(int viewId) {
                if (R.id.left_layout == viewId) {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleBar.setCenterTitle(mTitle);
        }
    }

    /**
     * Before any page has fully loaded, Back always closes the activity. After that, it goes back
     * in the WebView history until that history is empty.
     */
    @Override
    public void onBackPressed() {
        if (isfinish) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void initWebView() {

        mWebView.setWebChromeClient(new WTSWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // Progress 0 marks a new load and shows the bar. Progress 100 hides it, shows
                // content and enables history-based Back. Values in between only move the bar.
                if (newProgress == 0) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else if (newProgress == 100) {
                    isfinish = true;
                    mProgressBar.setVisibility(View.GONE);
                    mEmptyLayout.showContent();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        mWebView.setWebViewClient(new WTSWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // URLs containing "baseprice" get a fixed title and skip the session and data
                // handshake in wenCallHandler.
                if (!TextUtils.isEmpty(url) && url.contains("baseprice")) {
                    mTitleBar.setCenterTitle("询底价");
                } else {
                    wenCallHandler();
                    mEmptyLayout.showContent();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any reported load error swaps the page for the empty layout's error view.
                mEmptyLayout.showError();
            }
        });
    }

    private static final int FILE_CHOOSER_RESULT_CODE = 4097;

    private ValueCallback<Uri> uploadMessage;

    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Opens a system chooser for openable image content. The result comes back through
     * onActivityResult under FILE_CHOOSER_RESULT_CODE.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * Registers the single entry point the page uses to call native code. Every message goes
     * through handleJsForAndroid.
     */
    private void initWebViewForJs() {
        mWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                handleJsForAndroid(data, function);
            }
        });
    }

    /**
     * 回调基础数据
     */
    private void wenCallHandler() {
        //设置当前是否登录
        synchronizedSession();
        //backWhere 回调当前哪里
        //title  当前页面的标题
        mWebView.callHandler("backWhere", "title", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (!TextUtils.isEmpty(data)) {
                    mTitleBar.setCenterTitle(data);
                }
            }
        });
        //bid 记录当前车型的id
        mWebView.callHandler("backWhere", "bid", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (!TextUtils.isEmpty(data)) {
                    // The trailing comma matches the comma-separated format that handleHistory
                    // reads and writes.
                    handleHistory(data + ",");
                }
            }
        });
        mWebView.callHandler("AppGetShared", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // Gson returns null for a null or empty reply, which leads to the toast below. A
                // reply without a title also triggers it.
                mShareEntity = new Gson().fromJson(data, ShareEntity.class);
                if (mShareEntity == null || mShareEntity.getTitle() == null) {
                    SingletonToastUtil.showToast("分享信息获取失败");
                }
            }
        });
    }

    /**
     * 回调给H5当前登录状态（sessionId只给app自己的页面）
     */
    private void synchronizedSession() {
        // The page receives an empty session id unless the user is logged in and
        // UserUtil.isOwnPage accepts the current URL. A logged-out state is pushed the same way.
        String sessionId = "";
        if (UserUtil.isLogin() && UserUtil.isOwnPage(mWebView.getUrl())) {
            sessionId = CommonConstants.sessionID;
        }
        mWebView.callHandler("setSessionId", sessionId, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    /**
     * Moves id to the front of the stored comma list and drops its older copy. Example: id "12,"
     * with stored "5,12,7," gives ",5,12,7,", then ",5,7," after the replace, then "5,7,", so
     * "12,5,7," is saved.
     */
    private void handleHistory(String id) {
        String str = SharedPreferenceUtil.getString("iia_sp", "carHistory");
        if (!TextUtils.isEmpty(str)) {
            id += ("," + str).replace("," + id, ",").substring(1);
        }
        SharedPreferenceUtil.save("iia_sp", "carHistory", id);
    }

    /**
     * Runs on the main thread because it calls into the WebView. Events that arrive when no login
     * was started by this page are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTop(RefreshMyTopEvent event) {
        if (isToLogin) {
            isToLogin = false;
            synchronizedSession();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank content and cleared history stop the page before teardown. The WebView is
            // detached from its parent before destroy, and the field is then nulled.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to the share SDK first, so share results are handled even though only
        // FILE_CHOOSER_RESULT_CODE is processed here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            // A cancelled or empty result gives null, which the single-URI callback still receives
            // so the page is released.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Always calls the callback once and then clears it, passing null when the user cancels. If
     * both a ClipData list and a data URI are present, the single data URI replaces the list.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * H5交互
     */
    private void handleJsForAndroid(String json, CallBackFunction function) {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString("type");
            JSONObject data = object.getJSONObject("data");
            if ("collection".equals(type)) {
                handleCollectionCar(data.getString("id"), data.getString("isno"), data.getString("type"), function);
            } else if ("allshare".equals(type)) {
                handleAllShare(data);
            } else if ("oneshare".equals(type)) {
                handleOneShare(data, function);
            } else if ("isLogin".equals(type)) {
                handleLoginInfo(data, function);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SingletonToastUtil.showToast("数据解析异常");
        }
    }

    private void toLogin() {
        isToLogin = true;
        LoginActivity.showActivity(this);
    }

    /**
     * A logged-in user gets a JSON reply with the user id inserted as written. Otherwise the login
     * screen opens and no reply is sent.
     */
    private void handleLoginInfo(JSONObject data, CallBackFunction function) {
        if (UserUtil.isLogin()) {
            String loginInfo = "{" +
                    "\"type\":\"isLogin\"" +
                    ",\"isno\":\"yes\"" +
                    ",\"userid\":" + CommonConstants.userID +
                    "}";
            function.onCallBack(loginInfo);
        } else {
            toLogin();
        }
    }

    /**
     * Every field is required, and a missing one only logs the exception. The dialog shares with
     * the page's own mUrl as well as the entity built from the message.
     */
    private void handleAllShare(JSONObject data) {
        try {
            ShareEntity entity = new ShareEntity();
            entity.setTitle(data.getString("title"));
            entity.setPic(data.getString("pic"));
            entity.setUrl(data.getString("url"));
            entity.setIntro(data.getString("intro"));
            SeriesShareDialog dialog = new SeriesShareDialog();
            dialog.setShareData(entity);
            dialog.setShareUrl(mUrl);
            dialog.show(getFragmentManager(), "SeriesShareDialog");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a nested "data" object and a "type" from the object it receives. "collection" becomes
     * a favourite request with "praise" as its type, and any other type shares the built entity.
     */
    private void handleOneShare(JSONObject json, CallBackFunction function) {
        try {
            JSONObject data = json.getJSONObject("data");
            String type = json.getString("type");
            if ("collection".equals(type)) {
                String isno = data.getString("isno");
                String praise = data.getString("praise");
                collectionWordOfMouth(data.getString("id"), isno, praise, function);
            } else {
                ShareEntity entity = new ShareEntity();
                entity.setTitle(data.getString("title"));
                entity.setPic(data.getString("pic"));
                entity.setUrl(data.getString("url"));
                entity.setIntro(data.getString("intro"));
                ShareUtils.share(this, getShareType(type), entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信：wechat
     * 微信朋友圈：friend
     * 新浪微博：sina
     * qq：qq
     * qq空间：qzone
     */
    private int getShareType(String type) {
        int index = 100;
        switch (type) {
            case "wechat":
                index = 0;
                break;
            case "friend":
                index = 1;
                break;
            case "sina":
                index = 2;
                break;
            case "qq":
                index = 3;
                break;
            case "qzone":
                index = 4;
                break;
        }
        return index;
    }

    private void collectionWordOfMouth(String id, String isno, String praise, CallBackFunction function) {
        handleCollectionCar(id, isno, praise, function);
    }

    /**
     * An isno of "del" calls the delete endpoint and anything else calls add. Both send the item
     * type and id. When logged out, the login screen opens and the page gets no reply.
     */
    private void handleCollectionCar(String id, String isno, String type, CallBackFunction function) {
        if (UserUtil.isLogin()) {
            boolean isDelete = "del".equals(isno);
            String methodUrl = isDelete ? "/init.php?c=userAction&a=delCollection" : "/init.php?c=userAction&a=addCollection";
            Map<String, Object> params = new ArrayMap<>(2);
            params.put("type", type);
            params.put("type_id", id);
            AutoNetUtil.appExecutePost(methodUrl, params, new CollectionCallBack(isDelete, function));
        } else {
            toLogin();
        }
    }

    private void handleJsForJump(String type, String id, String posId, CallBackFunction function) {
        if ("story".equals(type)) {
            ArticleDetailActivity.showActivity(this, id);
        } else if ("bseries".equals(type)) {
            if (id.contains("/model/")) {
                CarModelDetailActivity.showActivity(this, id);
            } else {
                showActivity(this, id);
            }
        } else if ("vedio".equals(type)) {
            WebVideoActivity.showActivity(this, id);
        } else if ("ad".equals(type)) {
            ADWebActivity.showActivity(this, id, posId);
        } else if ("evaluation".equals(type)) {
            EvaluationActivity.showActivity(this, id);
        } else if ("competitor".equals(type)) {
            CarCompetitorActivity.showActivity(this, id);
        }
    }

    /**
     * Carries the requested action and the page's callback into the async POST result.
     */
    private class CollectionCallBack implements IAutoNetDataCallBack<CommResponse> {
        private boolean isDelete;
        private CallBackFunction function;

        public CollectionCallBack(boolean isDelete, CallBackFunction function) {
            this.isDelete = isDelete;
            this.function = function;
        }

        @Override
        public void onFailed(Throwable exception) {
            // Failures and empty responses only inform the user, so the page's callback is left
            // unanswered.
            HandlerError.handlerError(exception);
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast((isDelete ? "取消" : "添加") + "收藏失败");
        }

        @Override
        public void onSuccess(CommResponse response) {
            // Replies to the page with the favourite state after the action: "no" after a delete
            // and "yes" after an add.
            if (isDelete) {
                SingletonToastUtil.showToast("取消成功!");
                function.onCallBack("{\"type\":\"collection\",\"isno\":\"no\"}");
            } else {
                SingletonToastUtil.showToast("收藏成功!");
                function.onCallBack("{\"type\":\"collection\",\"isno\":\"yes\"}");
            }
        }
    }
}
