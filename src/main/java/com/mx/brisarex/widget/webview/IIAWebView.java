/*
 * Sets up an app-wide JavaScript-bridge WebView and keeps the page in step with the app's login
 * state. Construction registers the view on the default EventBus, applies fixed web settings,
 * installs an IIAWebViewClient that reports page events back to this view, and registers a
 * "submitFromWeb" handler that passes page messages to WebViewToNativeManager by their "type".
 * Both loadUrl overloads add request headers, and userId and sessionid go only to URLs that
 * UserUtil.isOwnPage accepts. After each finished page, or on a RefreshMyTopEvent, setSessionId
 * may push the session id into the page. destroy must be called to undo the EventBus registration
 * made in init.
 */
package com.mx.brisarex.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.weldaza.base.BaseApplication;
import com.weldaza.base.constants.CommonConstants;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.AppUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.mx.brisarex.utils.GsonUtil;
import com.ycr.common.utils.MD5Util;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.webview.RefreshMyTopEvent;
import com.ycr.common.webview.bridge.WebViewToNativeManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * APP 内通用 WEBVIEW
 */

public class IIAWebView extends BridgeWebView implements IIAWebViewClientCallBack{

    /**
     * Set through setNeedSynchronizeSessionId and false by default; while false, setSessionId
     * never sends anything to the page.
     */
    private boolean needSynchronizeSessionId;

    /**
     * When true, setSessionId sends an MD5-based user prefix plus a colon before the session id,
     * not the bare session id.
     */
    private boolean needMD5SessionId;

    /**
     * Optional; onPageFinished reports cookies only when this is non-null.
     */
    private OnCookieChangeListener mCookieChangeListener;
    /**
     * Every constructor calls init after super, so settings and the bridge handler apply however
     * the view is inflated or built.
     */
    public IIAWebView(Context context) {
        super(context);
        init();
    }

    public IIAWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IIAWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("JavascriptInterface")
    private void init() {

        // Registers this view as a subscriber for updateSessionId; it stays registered until
        // destroy unregisters it.
        EventBus.getDefault().register(this);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // setWebContentsDebuggingEnabled exists from API 19, and remote debugging follows the
        // app's debug flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            //这个方法在4.4版本及以上调用，作用是，是否允许使用webview调试网页工具
            setWebContentsDebuggingEnabled(OverAllSituationConstants.sAppIsDebug);
        }

        /**
         * 设置 Cookie 允许第三方携带
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Both calls need API 21. MIXED_CONTENT_NEVER_ALLOW stops an HTTPS page from loading
            // HTTP sub-resources.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            android.webkit.CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(this, true);
        }
        //ws设置
        WebSettings ws = getSettings();
        // 页面内容自适应webView大小
        ws.setLoadWithOverviewMode(true);
        //设置支持双击以及手势放大
        ws.setUseWideViewPort(true);
        //允许js打开新窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许js代码
        ws.setJavaScriptEnabled(true);
        //缩放
        ws.setSupportZoom(false);
        //内置缩放装置
        ws.setBuiltInZoomControls(false);
        //显示webView缩放按钮
        ws.setDisplayZoomControls(false);
        ws.setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network rather than the HTTP cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(false);
        // getDir with mode 0 (private) creates the "database" directory if it does not exist yet.
        ws.setGeolocationDatabasePath(getContext().getApplicationContext().getDir("database", 0).getPath());
        ws.setAppCachePath(getContext().getApplicationContext().getCacheDir().getPath());
        getSettings().setDefaultTextEncodingName("gb2312");
        // The client gets this view as its callback, so onError, onPageStarted and onPageFinished
        // below receive its page events.
        setWebViewClient(new IIAWebViewClient(this));
        setWebChromeClient(new WebChromeClient());



        this.registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Gson yields a raw map; when it returns null, typeName stays "" and the full data
                // string is still forwarded.
                Map handMap = GsonUtil.getInstance().fromJson(data, HashMap.class);

                String typeName = "";

                if (handMap != null && handMap.get("type") != null){

                    // Gson turns JSON numbers into Double, so {"type":3} gives typeName "3.0",
                    // while a string type passes through unchanged.
                    typeName = handMap.get("type").toString();
                }

                WebViewToNativeManager.getInstance().handleSubmitFromWeb(typeName, getContext(), data);
            }
        });



    }

    @Override
    public void loadUrl(String url) {
        // Sends plain loads through the header-adding overload so no load skips the extra headers.
        loadUrl(url, new HashMap<String, String>());
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A null map is replaced because addHeadParam writes into it; a non-null caller map is
        // changed in place.
        if (additionalHttpHeaders == null){
            additionalHttpHeaders = new HashMap<>();
        }
        addHeadParam(url, additionalHttpHeaders);
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * 为服务端提供用户ID，版本号；用户ID与sessionid只给app自己的页面
     */
    private void addHeadParam(String url, Map<String, String> map) {
        // Falls back to the device id when no user id is set, so userId is never blank when
        // deviceID is set.
        String useID = CommonConstants.userID;

        if (TextUtils.isEmpty(useID)) {
            useID = CommonConstants.deviceID;
        }
        // These three headers go to every URL, whether or not it is an own page.
        map.put("INAAPP", "1");

        map.put("versionCode", "" + AppUtils.getVersionCode(BaseApplication.sApplication));

        map.put("ApiVersionCode","v2.6.1");
        if (UserUtil.isOwnPage(url)) {
            map.put("userId", useID);
        }

        // sessionid needs both a logged-in user and an own page; userId above needs only the own
        // page.
        if (UserUtil.isLogin() && UserUtil.isOwnPage(url)){
            map.put("sessionid", CommonConstants.sessionID);
        }

        if (CommonConstants.testStatus){
            map.put("inaFrom", "fromad");
        }




    }

    /**
     * Errors and page starts trigger nothing here.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onPageFinished(String url) {
        // Runs after each finished page, so each newly loaded own page can be given the session
        // again.
        setSessionId();

        if (mCookieChangeListener != null){
            // Reads the shared CookieManager for this page's URL, which returns null when that URL
            // has no cookies.
            String cookie = CookieManager.getInstance().getCookie(url);
            mCookieChangeListener.onCookieChange(cookie);
        }
    }

    /**
     * 是否需要与app同步sessionId
     */
    public void setNeedSynchronizeSessionId(boolean needSynchronizeSessionId){
        this.needSynchronizeSessionId = needSynchronizeSessionId;
    }

    /**
     * 是否需要MD5加密sessionId
     */
    public void setNeedMD5SessionId(boolean needMD5SessionId){
        this.needMD5SessionId = needMD5SessionId;
    }

    /**
     * js 设置sessionId
     */
    private void setSessionId(){
        // All three conditions must hold, and getUrl() checks the page currently shown, not the
        // URL first requested.
        if (UserUtil.isLogin() && needSynchronizeSessionId && UserUtil.isOwnPage(getUrl())){
            String sessionId = CommonConstants.sessionID;
            // With MD5 on, user id 42 and session s, the value is MD5Encode("iia_user_42") + ":" +
            // s; with MD5 off it is just s.
            String jsCallValue = needMD5SessionId ? MD5Util.MD5Encode(String.format("iia_user_%s", CommonConstants.userID)) + ":" + sessionId : sessionId;
            // Null callback: no reply from the page is read.
            callHandler("setSessionId", jsCallValue, null);
        }
    }

    @Override
    public void destroy() {
        // Unregistering first means no RefreshMyTopEvent reaches the view while or after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.destroy();
    }

    /**
     * MAIN thread mode keeps callHandler, and so WebView access, on the UI thread whichever thread
     * posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSessionId(RefreshMyTopEvent event) {
        setSessionId();
    }

    /**
     * Replaces any earlier listener; null turns off cookie reports.
     */
    public void setOnCookieChangeListener(OnCookieChangeListener onCookieChangeListener){
        this.mCookieChangeListener = onCookieChangeListener;
    }

    public interface OnCookieChangeListener{

        void onCookieChange(String cookie);
    }


}
