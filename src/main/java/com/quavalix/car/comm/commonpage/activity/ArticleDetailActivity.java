/*
 * Shows one article in a bridged web view and connects the page to the app through JavaScript
 * handlers in both directions. initParams reads the URL and title and registers for EventBus.
 * initViews installs the web clients, loads or restores the page, registers the bridge handlers
 * and pushes the font and night settings. When a page finishes loading, handleAndroidToJs asks the
 * page for its article data and stores the parsed result in mArticleModel; that starts the share,
 * praise, collection and new-comment requests. The bottom bar, the share button and several JS
 * actions wait for that model, and onDestroy tears down the web view and unregisters from
 * EventBus.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.constants.CommonConstants;
import com.weldaza.bean.base.CommResponse;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.comm.commonpage.response.article.ArticleDataBody;
import com.quavalix.car.comm.commonpage.response.article.CollectionAndPraiseEntity;
import com.quavalix.car.comm.commonpage.response.article.CollectionAndPraiseResponse;
import com.quavalix.car.comm.commonpage.response.article.CommentEntity;
import com.quavalix.car.comm.commonpage.response.article.FocusCommentBody;
import com.quavalix.car.comm.commonpage.response.article.FocusCommentResponse;
import com.quavalix.car.comm.commonpage.response.focus.FocusStatusEntity;
import com.quavalix.car.comm.commonpage.response.focus.FocusStatusResponse;
import com.quavalix.car.comm.module.article.activity.ArticleColumnActivity;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.comm.module.search.activity.SearchActivity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.main.module.my.response.ShareDataResponse;
import com.quavalix.car.other.event.ShowPraiseAppEvent;
import com.quavalix.car.util.ADMonitorUtil;
import com.quavalix.car.util.HandlerError;
import com.quavalix.car.view.UPMarqueeView;
import com.quavalix.car.view.dialog.MoreSettingDialog;
import com.quavalix.car.view.dialog.ShareDialog;
import com.quavalix.car.view.praiseview.PraiseView;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.ScreenUtil;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.webview.RefreshMyTopEvent;
import com.ycr.common.webview.WTSWebView;
import com.ycr.common.webview.bridge.BridgeHandler;
import com.ycr.common.webview.bridge.CallBackFunction;
import com.ycr.common.webview.wts.WTSWebChromeClient;
import com.ycr.common.webview.wts.WTSWebViewClient;
import com.ycr.common.widget.ToastView;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleDetailActivity extends BaseInaNetActivity {

    /**
     * Intent extra keys: showActivity writes the URL and title under these keys, and initParams
     * reads them back.
     */
    public static final String PARAM_URL = "param_url";
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_ID = "param_id";
    private String mUrl;
    private String mTitle;

    @BindView(R.id.webView)
    WTSWebView mWebView;
    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    private ImageView mIvShare;
    private ImageView mIvMore;

    /**
     * Wraps mWebView so the screen can switch between the error view and the page; the web clients
     * in initWebView drive it.
     */
    private EmptyLayout mEmptyLayout;
    /** 当前页面加载失败，错误页不被内容替换 */
    private boolean mPageFailed;
    /**
     * Created lazily by ShareInfoCallBack; while it is null, a share tap fetches share data
     * instead of showing a dialog.
     */
    private ShareDialog mShareDialog;
    private MoreSettingDialog mSettingDialog;
    /**
     * Stays null until the page answers the AppSetArticledDetails call in handleAndroidToJs. The
     * praise and collection controls stay disabled until setBottomData runs, and that only happens
     * after this model is set, which is why addPrise, collection and cancleCollection read it
     * without a null check.
     */
    private ArticleDataBody mArticleModel;

    @BindView(R.id.llMarquee)
    LinearLayout mLlMarquee;
    @BindView(R.id.tvMarquee)
    UPMarqueeView mTvMarquee;
    @BindView(R.id.tvComment)
    TextView mTvComment;
    @BindView(R.id.cComment)
    PraiseView mCComment;
    @BindView(R.id.cPraise)
    PraiseView mCPraise;
    @BindView(R.id.cCollection)
    PraiseView mCCollection;
    /**
     * Story id copied from mArticleModel once the page reports it; getShareData sends it as the
     * share request id.
     */
    private String id;

    public static void showActivity(Context context, String url) {
        // Passes an empty title, so bindData leaves the title bar as it is.
        showActivity(context, url, "");
    }

    /**
     * A null or empty URL only shows a toast and starts nothing; the intent built above is then
     * discarded.
     */
    public static void showActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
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
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();

        // Registration here is paired with the unregister in onDestroy; updateTop is the
        // subscriber it enables.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        mUrl = intent.getStringExtra(PARAM_URL);
        mTitle = intent.getStringExtra(PARAM_TITLE);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        View titleView = View.inflate(this, R.layout.title_view_right_article, null);
        mIvShare = titleView.findViewById(R.id.ivShareIcon);
        mIvMore = titleView.findViewById(R.id.ivMoreIcon);
        mTitleBar.setRightView(titleView);

        // Web clients are installed before anything loads so that the first page's progress and
        // errors are tracked. On recreation restoreState brings back the saved history instead of
        // reloading mUrl. The bridge handlers and the font and night push follow the load.
        mEmptyLayout = new EmptyLayout(this, mWebView, 0);
        mSettingDialog = new MoreSettingDialog();

        initWebView();
        initBottomView();

        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            loadWeb(mUrl);
        }

        initWebViewForJs();

        changeArticleTextSize();
    }

    private void loadWeb(String url) {
        // Ad URLs are rewritten by ADMonitorUtil before loading; any other URL is loaded
        // unchanged.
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
            public void onClick(int i) {
                // Only the left layout is handled; taps on other title bar ids do nothing.
                if (i == R.id.left_layout) {
                    onBackPressed();
                }
            }
        });

        mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows a loading dialog and fetches share data, and
                // ShareInfoCallBack then builds and shows the dialog. Later taps reuse the cached
                // dialog. The page's AppStoryShare message also arrives here through callOnClick.
                if (mShareDialog != null) {
                    mShareDialog.show(getFragmentManager(), "share");
                } else {
                    getShareData();
                }
            }
        });

        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSettingDialog != null) {
                    mSettingDialog.show(getFragmentManager(), "more");
                }
            }
        });

        mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mArticleModel != null) {
                    // Both comment entries open the same list for the story id and differ only in
                    // the final flag passed (true here, false below).
                    CommentListActivity.showActivityFromArticle(ArticleDetailActivity.this, mArticleModel.getData().getStory_id(), mTitle, mUrl, true);
                }
            }
        });
        mCComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mArticleModel != null) {
                    CommentListActivity.showActivityFromArticle(ArticleDetailActivity.this, mArticleModel.getData().getStory_id(), mTitle, mUrl, false);
                }
            }
        });
        mCPraise.setOnClickCallBack(new PraiseView.OnClickCallBack() {
            @Override
            public void onClick(boolean bSelected) {
                handlePraise(bSelected);
            }
        });
        mCCollection.setOnClickCallBack(new PraiseView.OnClickCallBack() {
            @Override
            public void onClick(boolean bSelected) {
                handleCollection(bSelected);
            }
        });

        mSettingDialog.setOnDayNightChangeListener(new MoreSettingDialog.OnDayNightChangeListener() {
            @Override
            public void onChanged(boolean bNight) {
                // The choice is saved before changeModel runs.
                UserUtil.saveDayNightStatus(bNight);
                changeModel();
            }
        });

        mSettingDialog.setOnTextSizeChangeListener(new MoreSettingDialog.OnTextSizeChangeListener() {
            @Override
            public void onChange(String bigTextSize) {
                // changeArticleTextSize reads CommonConstants rather than this argument, so the
                // page receives whatever those constants hold after saving.
                UserUtil.saveArticleTextSize(bigTextSize);
                changeArticleTextSize();
            }
        });
    }

    /**
     * 处理点赞
     * @param bSelected 点赞状态
     */
    private void handlePraise(boolean bSelected) {
        // A logged-out user is sent to login and no request is made. A praise already selected
        // does nothing, because only an unselected praise sends addPrise and there is no unpraise
        // request.
        if (!UserUtil.isLogin()) {
            LoginActivity.showActivity(this);
            return;
        } else {
            if (!bSelected) {
                addPrise();
            }
        }
    }

    /**
     * 处理收藏
     *
     * @param bSelected 收藏状态
     */
    private void handleCollection(boolean bSelected) {
        // A logged-out user is sent to login; otherwise a selected collection is removed and an
        // unselected one is added.
        if (!UserUtil.isLogin()) {
            LoginActivity.showActivity(this);
            return;
        } else {
            if (bSelected) {
                cancleCollection();
            } else {
                collection();
            }
        }
    }

    private void addPrise() {
        // Posts the story id with type "story"; AddPriseCallBack selects the control and bumps its
        // count only on success.
        Map<String, String> params = new ArrayMap<>(2);
        params.put("id", mArticleModel.getData().getStory_id());
        params.put("type", "story");
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=set_likes", params, new AddPriseCallBack());
    }

    private void cancleCollection() {
        // Disabled for the duration of the request so that repeated taps can't send overlapping
        // add or remove calls; each DelCollectionCallBack path enables it again.
        mCCollection.setEnabled(false);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("type", "story");
        params.put("type_id", mArticleModel.getData().getStory_id());
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=delCollection", params, new DelCollectionCallBack());
    }

    private void collection() {
        // Same guard as cancleCollection; each CollectionCallBack path enables the control again.
        mCCollection.setEnabled(false);
        Map<String, String> params = new ArrayMap<>(2);
        params.put("type", "story");
        params.put("type_id", mArticleModel.getData().getStory_id());
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=addCollection", params, new CollectionCallBack());
    }

    @Override
    protected void bindData() {
        super.bindData();

        // An empty title keeps the bar's existing title. mTitle is later replaced from the article
        // data, but the bar is not updated from it here.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleBar.setCenterTitle(mTitle);
        }
    }

    private void getCollectionAndPraise() {
        // Called once the article model is known; SelectArticleInfoCallBack passes the result to
        // setBottomData.
        Map<String, String> params = new ArrayMap<>(2);
        params.put("type_id", mArticleModel.getData().getStory_id());
        params.put("type", "story");
        AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=storyUserAction", params, new SelectArticleInfoCallBack());
    }

    private void getShareData() {
        // The loading dialog shown here is hidden in every ShareInfoCallBack path.
        LoadingUtils.showLoading(getFragmentManager());
        Map<String, String> params = new ArrayMap<>(2);
        params.put("id", id);
        params.put("type", "story");
        AutoNetUtil.appExecuteGet("/init.php?c=other&a=share", params, new ShareInfoCallBack());
    }

    private void checkNewsComments() {
        // Sends no parameters; the marquee is shown only if the server returns at least one
        // comment.
        Map<String, String> params = new ArrayMap<>(1);
        AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=focus_comments", params, new CheckNewCommentCallBack());
    }

    private void setBottomData(CollectionAndPraiseEntity data) {
        // Comment entry points are enabled unless comments_off is "yes"; in that case the text is
        // replaced and they stay disabled from initBottomView. Counts become strings by
        // concatenation, so a count of 12 shows as "12". Praise and collection are enabled in both
        // cases.
        if (!"yes".equals(data.getComments_off())) {
            mTvComment.setEnabled(true);
            mCComment.setEnabled(true);
        } else {
            mTvComment.setText("此文章暂不支持评论");
        }

        mCComment.setNumber(data.getCount_comments() + "");
        mCPraise.setNumber(data.getIslikecount() + "");
        mCPraise.setSelecte("yes".equals(data.getIslike()));
        mCCollection.setSelecte("yes".equals(data.getIscollection()));
        mCCollection.setEnabled(true);
        mCPraise.setEnabled(true);
    }

    private void bindMarqueeData(FocusCommentBody data) {
        final List<CommentEntity> comments = data.getComments();
        // titles keeps the same order as comments, so a click position from the marquee indexes
        // straight back into comments.
        List<String> titles = new ArrayList<>(comments.size());
        for (CommentEntity entity : comments) {
            titles.add(entity.getContent());
        }

        mTvMarquee.setOnLastChildListener(new UPMarqueeView.OnLastChildListener() {
            @Override
            public void theLast() {
                // After the last item, the bar fades from opaque to transparent over 800 ms, stays
                // faded because of fillAfter, and is then removed from layout and made
                // unclickable.
                AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
                //让动画保持在动画结束后的时间
                aa.setFillAfter(true);
                //aa是透明度的变化
                //设置动画时间
                aa.setDuration(800);
                //给控件加动画
                mLlMarquee.startAnimation(aa);
                mTvMarquee.setClickable(false);
                mLlMarquee.setVisibility(View.GONE);
            }
        });

        mTvMarquee.setNewsflash(titles);

        mTvMarquee.setOnNewsflashClickListener(new UPMarqueeView.OnNewsflashClickListener() {
            @Override
            public void onNewsflashClick(int position) {
                // Opens the comment's URL in a new article screen; an empty URL only shows the
                // parameter toast.
                showActivity(ArticleDetailActivity.this, comments.get(position).getUrl());
            }
        });

        // The bar is made visible and faded in from transparent before flipping starts.
        mLlMarquee.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
        //让动画保持在动画结束后的时间
        aa.setFillAfter(true);
        //aa是透明度的变化
        //设置动画时间
        aa.setDuration(800);
        //给控件加动画
        mLlMarquee.startAnimation(aa);
        mTvMarquee.startFlipping();
    }

    private void initWebView() {
        mWebView.setWebChromeClient(new WTSWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 0 the progress bar appears; at 100 it hides and the content is shown unless
                // this load has already failed.
                mProgressBar.setProgress(newProgress);

                if (newProgress == 0) {
                    mProgressBar.setVisibility(View.VISIBLE);
                } else if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);

                    if (!mPageFailed) mEmptyLayout.showContent();
                }
            }
        });

        mWebView.setWebViewClient(new WTSWebViewClient(mWebView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Clears the failure flag for each new load so that a retry can show content
                // again.
                mPageFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                //页面加载完成后，将安卓端的信息传递给前端的js，前端接收信息
                handleAndroidToJs();

                if (!mPageFailed) mEmptyLayout.showContent();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Because both the progress-100 branch and onPageFinished check this flag, the
                // error view is not replaced by content later in the same load.
                mPageFailed = true;
                mEmptyLayout.showError();
            }
        });
    }

    private void initBottomView() {
        // Until the server state arrives, the marquee is hidden, counts read "0", all bottom
        // controls are disabled and share is dimmed.
        mLlMarquee.setVisibility(View.GONE);
        mCComment.setNumber("0");
        mCPraise.setNumber("0");

        mTvComment.setEnabled(false);
        mCComment.setEnabled(false);
        mCPraise.setEnabled(false);
        mCCollection.setEnabled(false);

        updateShareViewStatus(false);
    }

    private void updateShareViewStatus(boolean bEnabled) {
        mIvShare.setEnabled(bEnabled);
        // A disabled share icon is drawn at 0.3 alpha; an enabled one is fully opaque.
        mIvShare.setAlpha(bEnabled ? 1f : 0.3f);
    }

    /**
     * 设置文章字体大小
     */
    private void changeArticleTextSize() {
        // Sends {"fontSize": size, "isNight": "night" or "day"} to the page's AppSetStory handler
        // and ignores the reply. It runs in initViews right after the load starts and again after
        // each text size change.
        JSONObject jsonObject = new JSONObject();
        String fontSize = CommonConstants.articleTextSize;
        boolean isNight = CommonConstants.isNight;

        try {
            jsonObject.put("fontSize", fontSize);
            jsonObject.put("isNight", isNight ? "night":"day");
            mWebView.callHandler("AppSetStory", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initWebViewForJs() {
        // 注册js调用Android后续方法的接口
        mWebView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data是js端返回的数据
                if (!TextUtils.isEmpty(data)) {
                    handleJsToAndroid(data);
                }
            }
        });

        // 注册js调用Android后续方法的接口
        mWebView.registerHandler("appSetHeight", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data是js端返回的数据
                String heightString = "";

                if (data != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        heightString = jsonObject.getString("height");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (!"".equals(heightString)) {
                    // The fraction is kept in ten-thousandths as an int; subtracting 1 keeps the
                    // target just short of the mark, so "1" gives 9999 rather than the full
                    // height.
                    int height = (int) (Float.valueOf(heightString)  * 10000) - 1;

                    //dp转像素
                    int scrollY = (int) ((ScreenUtil.dip2px(mWebView.getContentHeight()) * height * mWebView.getScale()) / 10000);

                    mWebView.scrollTo(0, scrollY);

                    // The page gets this acknowledgement only after a scroll has actually been
                    // performed.
                    function.onCallBack("appSetHeight" + ":success");
                }
            }
        });
    }

    /**
     * 页面加载完成后，将安卓端的信息传递给前端的js，前端接收信息
     */
    private void handleAndroidToJs() {
        // 给js端发送一条消息
        mWebView.callHandler("AppSetArticledDetails", "SetArticled", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (!TextUtils.isEmpty(data)) {
                    mArticleModel = new Gson().fromJson(data, ArticleDataBody.class);
                    if (mArticleModel != null) {
                        id = mArticleModel.getData().getStory_id();
                        updateShareViewStatus(true);
                        getCollectionAndPraise();
                        checkNewsComments();
                        mTitle = mArticleModel.getData().getTitle();
                    }
                }
            }
        });

        // The session id is sent right away, without waiting for the article reply.
        synchronizedSession();
    }

    /**
     * 给h5同步sessionId（只给app自己的页面）
     */
    private void synchronizedSession() {
        // The real session id goes only to logged-in users on the app's own pages; every other
        // case sends an empty string.
        String sessionId = UserUtil.isLogin() && UserUtil.isOwnPage(mWebView.getUrl()) ? CommonConstants.sessionID : "";
        mWebView.callHandler("setSessionId", sessionId, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     * Expects {"type": ..., "data": ...}; a missing type or bad JSON is logged and nothing
     * happens.
     */
    private void handleJsToAndroid(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            handleJsToAndroidByType(jsonObject.getString("type"), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatch has two stages: the type string is mapped to a flag, then the flag to an action.
     * Unknown types keep -1 and match nothing. Most actions require "data" to be a JSON object;
     * moreComments and tagSearch require a string. A mismatch throws JSONException, which is
     * logged.
     */
    private void handleJsToAndroidByType(String type, JSONObject jsonObject) {
        try {
            int flag = -1;
            switch (type) {
                case "AppShowPic":
                    flag = 0;
                    break;
                case "AppSetTitle":
                    flag = 1;
                    break;
                case "AppCommentsId":
                    flag = 2;
                    break;
                case "AppStoryId":
                    flag = 3;
                    break;
                case "AppStoryShare":
                    flag = 4;
                    break;
                case "AppFocus":
                    flag = 5;
                    break;
                case "AppSearch":
                    flag = 6;
                    break;
                case "AppReport":
                    flag = 7;
                    break;
                case "appSetHeight":
                    flag = 8;
                    break;
                case "AppStoryColumnList":
                    flag = 9;
                    break;
            }

            switch (flag) {
                case 0:
                    //js与安卓的交互标志位，function 用于H5与安卓的交互 打开某张大图
                    lookBigImage(jsonObject.getJSONObject("data"));
                    break;
                case 1:
                    //js与安卓的交互标志位，function 根据data值 看打开那个详情页,安卓接收js传递的值后，要执行的动作。
                    jump(jsonObject.getJSONObject("data"));
                    break;
                case 2:
                    //js与安卓的交互标志位，function 根据data跳转到评论详情
                    replyComment(jsonObject.getJSONObject("data"));
                    break;
                case 3:
                    //js与安卓的交互标志位，function 根据data跳转到评论列表
                    moreComments(jsonObject.getString("data"));
                    break;
                case 4:
                    // callOnClick runs the share listener directly, without checking whether the
                    // icon is enabled.
                    mIvShare.callOnClick();
                    break;
                case 5:
                    //js与安卓的交互标志位，function 根据data、focus值 对用户进行关注
                    handleFocus(jsonObject.getJSONObject("data"));
                    break;
                case 6:
                    //js与安卓的交互标志位，function 标签搜索
                    tagSearch(jsonObject.getString("data"));
                    break;
                case 7:
                    //js与安卓的交互标志位，function 纠错
                    report();
                    break;
                case 8:
                    //js与安卓的交互标志位，function 页面定位
                    jumpPage(jsonObject.getJSONObject("data"));
                    break;
                case 9:
                    //js与安卓的交互标志位，跳转栏目介绍页
                    jumpArticleColumn(jsonObject.getJSONObject("data"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到栏目页
     *
     * @param jsonObject 数据
     */
    private void jumpArticleColumn(JSONObject jsonObject) {
        // Both main_column and column_id are required; a missing key is caught by the broad catch,
        // and no screen opens.
        if (jsonObject == null) {
            return;
        }
        try {
            ArticleColumnActivity.showActivity(this, jsonObject.getString("main_column"), jsonObject.getString("column_id"), "");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看大图
     *
     * @param jsonObject 数据
     */
    private void lookBigImage(JSONObject jsonObject) {
        // The whole data object is passed on as a JSON string.
        PreviewPhotosActivity.showActivity(this, jsonObject.toString());
    }

    /**
     * 根据data值 看打开那个详情页
     *
     * @param jsonObject 数据
     */
    private void jump(JSONObject jsonObject) {
        try {
            // url and type are required; posid is optional and stays null when absent.
            String url = jsonObject.getString("url");
            String posId = null;
            if (jsonObject.has("posid")) {
                posId = jsonObject.getString("posid");
            }
            jump(jsonObject.getString("type"), url, posId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void jump(String type, String url, String posId) {
        // An empty URL is ignored, and so is any type not listed. For "bseries", a URL containing
        // "price" opens a generic H5 page with a fixed title instead of the series page. For
        // "story", another instance of this activity opens.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if ("story".equals(type)) {
            //老的新闻详情
            showActivity(this, url);
        } else if ("story_new".equals(type)) {
            //新的新闻详情
            DealerArticleDetailActivity.showActivity(this, url);
        }else if ("bseries".equals(type)) {
            //车系
            if (url.contains("price")) {
                CommH5Activity.showActivity(this, url, "询问最低价");
            } else {
                CarSeriesDetailActivity.showActivity(this, url);
            }
        } else if ("ad".equals(type)) {
            //广告页
            ADWebActivity.showActivity(this, url, posId);
        } else if ("vedio".equals(type)) {
            WebVideoActivity.showActivity(this, url);
        }
    }

    /**
     * 根据data值 看打开那个评论详情页
     *
     * @param jsonObject 数据
     */
    public void replyComment(JSONObject jsonObject) {
        // Ignored until the article model arrives; it opens the comment detail with the comment id
        // from the page and the story id from the model.
        if (mArticleModel == null) {
            return;
        }

        try {
            CommentDetailActivity.showActivity(this, jsonObject.getString("id"), 0,
                    mArticleModel.getData().getStory_id(), mTitle, mUrl, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据data值 看打开那个评论列表页
     */
    private void moreComments(String data) {
        // The story id comes from the page's data string, not from mArticleModel, so this works
        // before the model arrives.
        CommentListActivity.showActivityFromArticle(this, data, mTitle, mUrl, false);
    }

    private void openUserCenter(JSONObject jsonObject) {
        try {
            UserCenterActivity.showActivity(this, jsonObject.getString("name"), jsonObject.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A focus value of "no" or "only" follows the user; any other value unfollows. The local id
     * shadows the field of the same name. The toast appears only for logged-in users, because
     * addFocus sends everyone else to login.
     */
    private void handleFocus(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                String id = jsonObject.getString("id");
                String focus = jsonObject.getString("focus");
                if ("no".equals(focus) || "only".equals(focus)) {
                    // 未登录时只打开登录页
                    if (UserUtil.isLogin()) SingletonToastUtil.showToast("添加关注");
                    addFocus(id);
                } else {
                    // 取消成功后由回调提示
                    cancleFocus(id);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开搜索页面
     */
    private void tagSearch(String data) {
        if (!TextUtils.isEmpty(data)) {
            SearchActivity.showActivity(this, data);
        }
    }

    /**
     * 纠错，反馈
     *
     */
    private void report() {
        // Ignored until the article model arrives, since the story id comes from it.
        if (mArticleModel == null) {
            return;
        }
        ErrorCorrectionContentActivity.articleErrorCorrection(this, mUrl, mTitle, mArticleModel.getData().getStory_id());
    }

    /**
     * 页面定位
     */
    private void jumpPage(JSONObject jsonObject) {
        // Uses the same scaling as the appSetHeight handler; an empty height string skips the
        // scroll.
        try {
            String page = jsonObject.getString("height");

            if (!"".equals(page)) {
                int height = (int) (Float.valueOf(page) * 10000) - 1;

                //dp转像素
                int scrollY = (int) ((ScreenUtil.dip2px(mWebView.getContentHeight()) * height * mWebView.getScale()) / 10000);

                mWebView.scrollTo(0, scrollY);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void cancleFocus(String unId) {
        // followType=2 in the query unfollows and addFocus uses 1. The loading dialog shown here
        // is hidden in every callback path; a logged-out user is sent to login instead.
        if (UserUtil.isLogin()) {
            Map<String, String> params = new ArrayMap<>(1);
            params.put("unId", unId);
            LoadingUtils.showLoading(getFragmentManager());
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=isFollowAndDeal&type=deal&followType=2",
                    params, new CancleFocusCallBack());
        } else {
            LoginActivity.showActivity(this);
        }
    }

    private void addFocus(String unId) {
        if (UserUtil.isLogin()) {
            Map<String, String> params = new ArrayMap<>(1);
            params.put("unId", unId);
            LoadingUtils.showLoading(getFragmentManager());
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=isFollowAndDeal&type=deal&followType=1",
                    params, new AddFocusCallBack());
        } else {
            LoginActivity.showActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on the JavaScript timers of every WebView in the
        // process, not only this one.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        // Timers are paused and the view paused before the base class's onPause runs.
        mWebView.pauseTimers();
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the web view's history into the bundle so that initViews can call restoreState
        // instead of reloading.
        mWebView.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // A blank page is loaded and the history cleared before the view is detached from its
            // parent and destroyed; the field is then nulled.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }

        // Matches the register call in initParams.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK receives results from the screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web view's own history first. Only when there is no history left
        // does the activity close, and it then posts ShowPraiseAppEvent if GoodPraiseUtil says to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
            if(GoodPraiseUtil.getInstance().isShow()) {
                EventBus.getDefault().post(new ShowPraiseAppEvent());
            }
        }
    }

    /**
     * Resends the session id whenever RefreshMyTopEvent is posted, so the page follows the current
     * login state.
     */
    @Subscribe
    public void updateTop(RefreshMyTopEvent event) {
        synchronizedSession();
    }

    /**
     * handlerBefore turns the response into the isFollow value; missing data or a missing isFollow
     * becomes a CustomError before onSuccess. A value of 1 shows the mutual-follow toast and any
     * other value shows plain followed.
     */
    private class AddFocusCallBack extends AbsAutoNetCallback<FocusStatusResponse, Integer> {

        @Override
        public boolean handlerBefore(FocusStatusResponse response, FlowableEmitter<Integer> emitter) {
            FocusStatusEntity model = response.getData();
            if (null == model) {
                emitter.onError(new CustomError("服务器异常，请稍后重试！"));
                return true;
            }

            Integer isFollow = model.getIsFollow();
            if (null == isFollow) {
                emitter.onError(new CustomError("服务器异常，请稍后重试！"));
                return true;
            }

            emitter.onNext(isFollow);

            return true;
        }

        @Override
        public void onSuccess(Integer integer) {
            super.onSuccess(integer);
            LoadingUtils.hindLoading();
            if (integer == 1) {
                ToastView.showToast(ArticleDetailActivity.this, "已互关注", R.drawable.toast_icon_relation_mutual);
            } else {
                ToastView.showToast(ArticleDetailActivity.this, "已关注", R.drawable.toast_icon_relation_followed);
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            LoadingUtils.hindLoading();
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
            SingletonToastUtil.showToast("添加关注失败");
        }
    }

    /**
     * The response body is not read; success only hides loading and shows the unfollow toast.
     */
    private class CancleFocusCallBack implements IAutoNetDataCallBack<FocusStatusResponse> {

        @Override
        public void onSuccess(FocusStatusResponse response) {
            LoadingUtils.hindLoading();
            ToastView.showToast(ArticleDetailActivity.this, "取消关注", R.drawable.toast_icon_relation_cancel);
        }

        @Override
        public void onFailed(Throwable throwable) {
            LoadingUtils.hindLoading();
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
            SingletonToastUtil.showToast("取消关注失败");
        }
    }

    /**
     * Null data becomes a CustomError and a null or empty comment list becomes an EmptyError, so
     * bindMarqueeData only receives a non-empty list. The failure overrides just defer to the base
     * class.
     */
    private class CheckNewCommentCallBack extends AbsAutoNetCallback<FocusCommentResponse, FocusCommentBody> {

        @Override
        public boolean handlerBefore(FocusCommentResponse response, FlowableEmitter emitter) {
            FocusCommentBody data = response.getData();

            if (null == data) {
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }

            List<CommentEntity> comments = data.getComments();
            if (null == comments || comments.isEmpty()) {
                emitter.onError(new EmptyError());
                return true;
            }

            emitter.onNext(data);
            return true;
        }

        @Override
        public void onSuccess(FocusCommentBody s) {
            super.onSuccess(s);

            bindMarqueeData(s);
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

    /**
     * Null data becomes a CustomError. Only on success does setBottomData run; otherwise the
     * bottom bar stays disabled from initBottomView.
     */
    private class SelectArticleInfoCallBack extends AbsAutoNetCallback<CollectionAndPraiseResponse, CollectionAndPraiseEntity> {

        @Override
        public boolean handlerBefore(CollectionAndPraiseResponse response, FlowableEmitter emitter) {
            CollectionAndPraiseEntity data = response.getData();

            if (null == data) {
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }

            emitter.onNext(data);
            return true;
        }

        @Override
        public void onSuccess(CollectionAndPraiseEntity s) {
            super.onSuccess(s);
            setBottomData(s);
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

    /**
     * Only success selects the praise with animation and adds one to the count; on failure the
     * control stays unselected and can be tapped again.
     */
    private class AddPriseCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onSuccess(CommResponse data) {
            mCPraise.setSelecteWithAnim(true);
            mCPraise.numberAdd();
        }

        @Override
        public void onFailed(Throwable t) {
            HandlerError.handlerError(t);
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("点赞失败");
        }
    }

    /**
     * Every path enables the control again, but only success clears the selection.
     */
    private class DelCollectionCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onSuccess(CommResponse data) {
            mCCollection.setEnabled(true);
            mCCollection.setSelecte(false);
            ToastView.showToast(ArticleDetailActivity.this, "取消收藏", R.drawable.toast_icon_collection);
        }

        @Override
        public void onFailed(Throwable t) {
            HandlerError.handlerError(t);
            mCCollection.setEnabled(true);
        }

        @Override
        public void onEmpty() {
            mCCollection.setEnabled(true);
            SingletonToastUtil.showToast("取消收藏失败");
        }
    }

    /**
     * Every path enables the control again, but only success selects it.
     */
    private class CollectionCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onSuccess(CommResponse data) {
            mCCollection.setEnabled(true);
            mCCollection.setSelecteWithAnim(true);
            ToastView.showToast(ArticleDetailActivity.this, "已收藏", R.drawable.toast_icon_collection_s);
        }

        @Override
        public void onFailed(Throwable t) {
            mCCollection.setEnabled(true);
            HandlerError.handlerError(t);
        }

        @Override
        public void onEmpty() {
            mCCollection.setEnabled(true);
            SingletonToastUtil.showToast("收藏失败");
        }
    }

    /**
     * The dialog is created and cached only when the data is non-null; otherwise mShareDialog
     * stays null and the next tap requests share data again.
     */
    private class ShareInfoCallBack implements IAutoNetDataCallBack<ShareDataResponse> {

        @Override
        public void onSuccess(ShareDataResponse response) {
            LoadingUtils.hindLoading();
            final ShareEntity shareDataModel = response.getData();
            if (shareDataModel != null) {
                mShareDialog = new ShareDialog();
                mShareDialog.setShareEntity(shareDataModel);
                mShareDialog.show(getFragmentManager(), "share");
            }
        }

        @Override
        public void onFailed(Throwable t) {
            HandlerError.handlerError(t);
            LoadingUtils.hindLoading();
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
        }
    }
}
