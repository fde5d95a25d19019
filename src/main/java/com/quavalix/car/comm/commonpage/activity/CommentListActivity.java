/*
 * Shows a paged list of comments for one story or video and lets the user post a comment, like a
 * comment, or open a comment or its author. initParams reads the launch extras, and initViews
 * builds the empty layout, adapter and comment fragment. registerListener depends on those objects
 * already existing. refresh and loadMore share mPager and mAdapter: refresh reloads page 1 and
 * replaces the list, while a successful load-more appends the next page and advances mPager. A
 * posted comment goes through CommentFragment to submitCommnet, and on success refresh runs again.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.bean.base.CommResponse;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.adapter.CommentListAdapter;
import com.quavalix.car.comm.commonpage.dialog.comment.CommentFragment;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.comm.commonpage.response.comment.CommentListBody;
import com.quavalix.car.comm.commonpage.response.comment.CommentListEntity;
import com.quavalix.car.comm.commonpage.response.comment.CommentListResponse;
import com.quavalix.car.comm.commonpage.view.CommentSuccessTips;
import com.quavalix.car.comm.module.login.activity.LoginActivity;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.util.HandlerError;
import com.ycr.RefreshListenerAdapter;
import com.ycr.TwinklingRefreshLayout;
import com.ycr.common.activity.BaseInaNetActivity;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.constants.ApiConstants;
import com.ycr.common.utils.LoadingUtils;
import com.ycr.common.utils.SingletonToastUtil;
import com.ycr.common.utils.UserUtil;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;
import com.ycr.common.widget.emptylayout.EmptyLayout;

import io.reactivex.FlowableEmitter;

import java.util.List;
import java.util.Map;

/**
 * The screen picks story or video endpoints from mCommentType, and the network callbacks below
 * update the shared pager, adapter and empty layout.
 */
public class CommentListActivity extends BaseInaNetActivity {

    /**
     * These extra keys are written by showActivity and read back in initParams, so both must use
     * the same constants.
     */
    private static final String PARAMS_STORY_ID = "params_story_id";
    private static final String PARAMS_URL = "params_url";
    private static final String PARAMS_TITLE = "params_title";
    private static final String PARAMS_IS_SHOW_KEYBOARD = "params_is_show_keyboard";
    private static final String PARAMS_COMMENT_TYPE = "params_comment_type";

    /**
     * Type 0 makes every request on the screen use the story endpoints and parameter names.
     */
    public static void showActivityFromArticle(Context context, String id, String title, String url, boolean isShowKeyboard) {
        showActivity(context, id, title, url, 0, isShowKeyboard);
    }

    /**
     * Type 1 switches requests, likes and error reports to the video variants.
     */
    public static void showActivityFromVideo(Context context, String id, String title, String url, boolean isShowKeyboard) {
        showActivity(context, id, title, url, 1, isShowKeyboard);
    }

    /**
     * Any type other than 1 is treated as a story, because every branch in the activity tests only
     * mCommentType == 1.
     */
    public static void showActivity(Context context, String id, String title, String url, int type, boolean isShowKeyboard) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra(PARAMS_STORY_ID, id);
        intent.putExtra(PARAMS_TITLE, title);
        intent.putExtra(PARAMS_URL, url);
        intent.putExtra(PARAMS_IS_SHOW_KEYBOARD, isShowKeyboard);
        intent.putExtra(PARAMS_COMMENT_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * These fields are filled by CommentListActivity_ViewBinding from the layout returned by
     * onLayoutInflater.
     */
    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.llBottom)
    LinearLayout mLlBottom;

    private EmptyLayout mEmptyLayout;
    private CommentListAdapter mAdapter;

    private String mStoryID;
    private String mUrl;
    private String mTitle;
    /**
     * Holds the last page that loaded successfully. refresh resets it to 1, and loadMore asks for
     * mPager + 1 but only increments it on success, so a failed load-more retries the same page.
     */
    private int mPager;
    /**
     * This is a one-shot request to open the comment editor after the first list load;
     * RefreshCallBack.onComplete clears it.
     */
    private boolean mIsShowKeyBoard;
    private int mCommentType;
    private CommentFragment mCommentFragment;

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        mStoryID = intent.getStringExtra(PARAMS_STORY_ID);
        mUrl = intent.getStringExtra(PARAMS_URL);
        mTitle = intent.getStringExtra(PARAMS_TITLE);
        // If the extras are missing, the defaults are no keyboard and type 0, which means story
        // endpoints.
        mIsShowKeyBoard = intent.getBooleanExtra(PARAMS_IS_SHOW_KEYBOARD, false);
        mCommentType = intent.getIntExtra(PARAMS_COMMENT_TYPE, 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRefreshLayout.finishRefreshing();
        // The empty layout wraps mRefreshLayout and switches between loading, content, empty and
        // error states for the list.
        mEmptyLayout = new EmptyLayout(this, mRefreshLayout, 0);
        mEmptyLayout.changeEmptyShowMsg("说点什么再走吧~");
        mEmptyLayout.changeEmptyIcon(R.drawable.comnull2_img);
        // The fragment is created here so registerListener can attach its callback and the bottom
        // bar can open it.
        mCommentFragment = new CommentFragment();
        mAdapter = new CommentListAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mTitleBar.setOnTitleBarListener(new BaseTitleBar.onClickTitleBarListener() {
            @Override
            public void onClick(int index) {
                // Only the left title-bar area is handled; taps on other indices are ignored.
                if (index == R.id.left_layout) {
                    //返回按钮
                    CommentListActivity.this.finish();
                }
            }
        });

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadMore();
            }
        });

        // Tapping the error view retries by reloading page 1.
        mEmptyLayout.setmErrorListener(new EmptyLayout.onErrorListener() {
            @Override
            public void onClickError(View view) {
                refresh();
            }
        });

        mLlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity instead, and the editor is
                // not opened.
                if (UserUtil.isLogin()) {
                    mCommentFragment.editComment(getFragmentManager());
                } else {
                    LoginActivity.showActivity(CommentListActivity.this);
                }

            }
        });

        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<CommentListEntity>() {
            @Override
            public void onOpt(View view, CommentListEntity entity, int type, int index) {
                // The adapter reports which item action was tapped as a type code, and this branch
                // routes each code to a handler. index is the adapter position, which only the
                // like handler uses.
                if (type == 111) {
                    handleJumpDetail(entity);
                } else if (type == 112) {
                    handleJumpUserCenter(entity);
                } else if (type == 113) {
                    handleJumpPraise(entity, index);
                } else if (type == 114) {
                    handleReply(entity, index);
                } else if (type == 115) {
                    //纠错
                    ErrorCorrectionCommentActivity.showActivity(CommentListActivity.this, entity.getName(),
                            entity.getContent(), mUrl, mTitle, mStoryID, mCommentType == 1 ? "video" : "story");
                }
            }
        });

        mCommentFragment.setOnCommentCallback(new MyCommentCallBack());
    }

    @Override
    protected void bindData() {
        super.bindData();
        refresh();
    }

    private void refresh() {
        // The full-screen loading state appears only when the list is empty, so a pull-to-refresh
        // over existing comments keeps them visible.
        if (mAdapter.getDataSize() <= 0) {
            mEmptyLayout.showLoading();
        }
        // Resetting before the request makes the next load-more ask for page 2. For example, with
        // pages 1 to 3 loaded, mPager goes from 3 to 1 and the next loadMore requests page 2.
        mPager = 1;
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("page", mPager);
        // Video comments use the ApiConstants URL with executeGet and a video_id; stories use the
        // relative app path with appExecuteGet and a story_id.
        if (mCommentType == 1) {//视频
            params.put("video_id", mStoryID);
            AutoNetUtil.executeGet(ApiConstants.URL_GET_COMMENT_VIDEO_LIST, params, new RefreshCallBack());
        } else {
            params.put("story_id", mStoryID);
            AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=getStoryComment", params, new RefreshCallBack());
        }
    }

    private void loadMore() {
        Map<String, Object> params = new ArrayMap<>(2);
        // mPager is not changed here; LoadMoreCallBack.onSuccess increments it after data arrives.
        // For example, mPager 2 requests page 3 and becomes 3 only on success.
        params.put("page", mPager + 1);
        if (mCommentType == 1) {
            params.put("video_id", mStoryID);
            AutoNetUtil.executeGet(ApiConstants.URL_GET_COMMENT_VIDEO_LIST, params, new LoadMoreCallBack());
        } else {
            params.put("story_id", mStoryID);
            AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=getStoryComment", params, new LoadMoreCallBack());
        }
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_comment_list;
    }

    /**
     * 跳转评论详情页
     *
     * @param entity
     */
    private void handleReply(CommentListEntity entity, int index) {
        // This differs from handleJumpDetail only in passing true as the last argument to
        // CommentDetailActivity.
        CommentDetailActivity.showActivity(this, entity.getId(), mCommentType, mStoryID, mTitle, mUrl, true);
    }

    /**
     * 跳转到详情页面
     */
    private void handleJumpDetail(CommentListEntity entity) {
        CommentDetailActivity.showActivity(this, entity.getId(), mCommentType, mStoryID, mTitle, mUrl, false);
    }

    /**
     * 点赞
     *
     * @param entity
     */
    private void handleJumpPraise(CommentListEntity entity, int index) {
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("id", entity.getId());
        // The like type string is chosen by mCommentType, in the same way as the list endpoints.
        params.put("type", mCommentType == 1 ? "vedio_comment" : "comment");
        // The tapped position travels with the callback so that a success updates just that row.
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=set_likes", params, new PraiseCallBack(index));
    }

    /**
     * 跳转到用户个人中心页面
     */
    private void handleJumpUserCenter(CommentListEntity entity) {
        String user_id = entity.getUser_id();
        // Items whose user id is the string "0" do not open the user center.
        if (!"0".equals(user_id)) {
            UserCenterActivity.showActivity(this, entity.getName(), user_id);
        }
    }

    private void submitCommnet(String text) {
        // Every branch of CommentCallBack hides this loading dialog again.
        LoadingUtils.showLoading(getFragmentManager());
        Map<String, Object> params = new ArrayMap<>(4);
        params.put("content", text);
        if (mCommentType == 1) {
            params.put("vedio_id", mStoryID);
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=get_comments_vedio", params, new CommentCallBack());
        } else {
            params.put("story_id", mStoryID);
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=get_comments", params, new CommentCallBack());
        }
    }

    private void showSuccess() {
        new CommentSuccessTips(this).show(mTitleBar);
    }

    /**
     * On success, page 1 is reloaded so the new comment appears. Then either the praise dialog or
     * the success tip is shown, never both.
     */
    private class CommentCallBack implements IAutoNetDataCallBack<CommResponse> {

        @Override
        public void onFailed(Throwable e) {
            LoadingUtils.hindLoading();
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            LoadingUtils.hindLoading();
            SingletonToastUtil.showToast("评论发布失败，请稍后重试");
        }

        @Override
        public void onSuccess(CommResponse response) {
            LoadingUtils.hindLoading();
            refresh();
            //好评弹出框
            if (GoodPraiseUtil.getInstance().isShow()) {

                // GoodPraiseUtil decides whether its dialog is due; when it is not, the plain
                // success tip appears instead.
                GoodPraiseUtil.getInstance().showPraiseDialog(getFragmentManager());
            } else {

                showSuccess();
            }

        }
    }

    /**
     * This passes the fragment's published text to submitCommnet; the lines count is ignored.
     */
    private class MyCommentCallBack implements CommentFragment.OnCommentCallback {

        @Override
        public void publish(String text, int lines) {
            submitCommnet(text);
        }
    }

    /**
     * 刷新
     */
    private class RefreshCallBack extends AbsAutoNetCallback<CommentListResponse, CommentListBody> {

        /**
         * A missing body is reported as a CustomError, and a missing or empty comment list as an
         * EmptyError; only a non-empty list reaches onSuccess.
         */
        @Override
        public boolean handlerBefore(CommentListResponse original, FlowableEmitter emitter) {
            CommentListBody body = original.getData();
            if (null == body) {
                emitter.onError(new CustomError("服务器返回数据失败"));
                return true;
            }

            List<CommentListEntity> data = body.getData();
            if (null == data || data.isEmpty()) {
                emitter.onError(new EmptyError());
            } else {
                emitter.onNext(body);
            }
            return true;
        }

        @Override
        public void onSuccess(CommentListBody body) {
            super.onSuccess(body);
            // Because this is page 1, the whole adapter list is replaced, and the title shows the
            // total count reported by the server.
            mAdapter.replaceAll(body.getData());
            mTitleBar.setCenterTitle("评论列表(" + body.getCount() + ")");
            mEmptyLayout.showContent();
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            // The error view's tap listener calls refresh, so this state can be retried.
            mEmptyLayout.showError();
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            mEmptyLayout.showEmpty();
            HandlerError.handlerEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The refresh spinner is stopped here, and the editor opens at most once per launch.
            // Clearing the flag keeps later refreshes, such as the one after posting, from
            // reopening it.
            mRefreshLayout.finishRefreshing();
            if (mIsShowKeyBoard && UserUtil.isLogin()) {
                mCommentFragment.editComment(getFragmentManager());
            }
            mIsShowKeyBoard = false;
        }
    }

    /**
     * 加载更多
     */
    private class LoadMoreCallBack extends AbsAutoNetCallback<CommentListResponse, CommentListBody> {

        /**
         * The validation matches RefreshCallBack, but an empty page here is handled as the end of
         * the list through handlerMoreEmpty rather than by showing the empty state.
         */
        @Override
        public boolean handlerBefore(CommentListResponse original, FlowableEmitter emitter) {
            CommentListBody body = original.getData();
            if (null == body) {
                emitter.onError(new CustomError("服务器返回数据失败"));
                return true;
            }

            List<CommentListEntity> data = body.getData();
            if (null == data || data.isEmpty()) {
                emitter.onError(new EmptyError());
            } else {
                emitter.onNext(body);
            }
            return true;
        }

        @Override
        public void onSuccess(CommentListBody body) {
            super.onSuccess(body);
            // The page counter advances only once a non-empty page has arrived.
            mPager++;
            // The new page is appended to the rows already loaded.
            mAdapter.addAll(body.getData());
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            HandlerError.handlerMoreEmpty();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // This stops the load-more spinner.
            mRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Holds the adapter position of the liked comment so the result can update that row.
     */
    private class PraiseCallBack implements IAutoNetDataCallBack<CommResponse> {

        private int position;

        public PraiseCallBack(int position) {
            this.position = position;
        }

        @Override
        public void onFailed(Throwable e) {
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("点赞失败");
        }

        @Override
        public void onSuccess(CommResponse response) {
            // Appending "" turns a null message into the text "null" instead of passing null to
            // the toast.
            SingletonToastUtil.showToast(response.getMessage() + "");
            // Only the row at the stored position is updated; the list is not reloaded.
            mAdapter.updatePraise(position);
        }
    }
}
