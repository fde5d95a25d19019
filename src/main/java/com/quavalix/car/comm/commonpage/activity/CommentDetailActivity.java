/*
 * Shows one comment with its paginated replies and lets the user like, reply to, send a correction
 * for, or open the profile of the root comment or of any reply. The launcher packs the comment and
 * source data into the Intent, initParams reads them back, and bindData starts the first refresh
 * once views and listeners exist. mCommentType picks video or story endpoints for loading, liking
 * and posting, while mPager tracks the last reply page merged into the list. The root comment that
 * the refresh callback stores in the adapter is read later by the like, profile, reply and post
 * paths, so those actions depend on a successful first load.
 */
package com.quavalix.car.comm.commonpage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.quavalix.car.comm.commonpage.adapter.CommentDetailAdapter;
import com.quavalix.car.comm.commonpage.dialog.comment.CommentFragment;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailBody;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailCommentEntity;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailReplayEntiy;
import com.quavalix.car.comm.commonpage.response.comment.CommDetailResponse;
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
 * comment detail
 */

public class CommentDetailActivity extends BaseInaNetActivity {

    @BindView(R.id.titleBar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.llBottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tvHint)
    TextView mTvHint;

    /**
     * Intent extra keys shared by showActivity and initParams; a key changed in one place must
     * change in the other.
     */
    private final static String PARAMS_COMMENT_ID = "params_comment_id";
    private final static String PARAMS_SOURCE_ID = "params_source_id";
    private final static String PARAMS_SOURCE_TITLE = "params_source_title";
    private final static String PARAMS_SOURCE_URL = "params_source_url";
    private final static String PARAMS_IS_SHOW_KEYBOARD = "params_is_show_keyboard";
    private final static String PARAMS_COMMENT_TYPE = "params_comment_type";

    private EmptyLayout mEmptyLayout;

    /**
     * A value of 1 selects the video endpoints and payload keys; any other value selects the story
     * ones.
     */
    private int mCommentType;
    /**
     * Last reply page merged into the list; refresh resets it to 1 and only a successful load-more
     * advances it.
     */
    private int mPager;

    private CommentDetailAdapter mAdapter;
    private CommentFragment mCommentFragment;

    private String mCommentID;
    private String mSourceId;
    private String mSourceTitle;
    private String mSourceUrl;
    /**
     * Set from the launch Intent and cleared after the first successful refresh.
     */
    private boolean isShowKeyBoard;

    //回复人的userId
    private String mReID;


    /**
     * commentType must match the comment's origin (1 for video), because every request on this
     * screen is routed by it; all values are read back in initParams.
     */
    public static void showActivity(Context context, String commentID, int commentType, String sourceId, String sourceTitle, String sourceUrl, boolean isShowKeyBoard){
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra(PARAMS_COMMENT_ID, commentID);
        intent.putExtra(PARAMS_SOURCE_ID, sourceId);
        intent.putExtra(PARAMS_SOURCE_TITLE, sourceTitle);
        intent.putExtra(PARAMS_SOURCE_URL, sourceUrl);
        intent.putExtra(PARAMS_IS_SHOW_KEYBOARD, isShowKeyBoard);
        intent.putExtra(PARAMS_COMMENT_TYPE, commentType);
        context.startActivity(intent);
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent intent = getIntent();
        mCommentID = intent.getStringExtra(PARAMS_COMMENT_ID);
        mSourceId = intent.getStringExtra(PARAMS_SOURCE_ID);
        mSourceTitle = intent.getStringExtra(PARAMS_SOURCE_TITLE);
        mSourceUrl = intent.getStringExtra(PARAMS_SOURCE_URL);
        // Missing extras fall back to false and 0, so a launch without a type uses the story
        // endpoints.
        isShowKeyBoard = intent.getBooleanExtra(PARAMS_IS_SHOW_KEYBOARD, false);
        mCommentType = intent.getIntExtra(PARAMS_COMMENT_TYPE, 0);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRefreshLayout.finishRefreshing();
        // The EmptyLayout is built around the refresh layout, and the callbacks later switch it
        // among the loading, content, error and empty states.
        mEmptyLayout = new EmptyLayout(this, mRefreshLayout, 0);
        // One CommentFragment is reused both for replies to the root comment and for replies to
        // replies; its publish callback is set in registerListener.
        mCommentFragment = new CommentFragment();
        mAdapter = new CommentDetailAdapter(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mTitleBar.setOnTitleBarListener(id -> {
            if (id == R.id.left_layout) {
                finish();
            }
        });
        mLlBottom.setOnClickListener(v -> replyComment());
        // Tapping the error view retries a full refresh from page 1.
        mEmptyLayout.setmErrorListener(view -> refresh());
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // 刷新
                refresh();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // 加载更多
                loadMore();
            }
        });
        mAdapter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<CommDetailReplayEntiy>() {
            @Override
            public void onOpt(View view, CommDetailReplayEntiy commDetailReplayEntiy, int optType, int position) {
                // optType codes come from the adapter: 116 and 115 act on the root comment, 111,
                // 113 and 112 act on the tapped reply, and 117 handles both.
                if (optType == 116) {
                    //点赞评论
                    handleCommentPraise();
                } else if (optType == 115) {
                    //跳转用户
                    handleCommentUser();
                } else if (optType == 111) {
                    //回复
                    handleItemClick(commDetailReplayEntiy, position);
                } else if (optType == 113) {
                    //点赞
                    handlePraise(commDetailReplayEntiy.getId(), position);
                } else if (optType == 112) {
                    handleReplayUser(commDetailReplayEntiy);
                } else if (optType == 117) {
                    //纠错
                    String name, content;
                    // A null entity means the root comment was the target, so its name and content
                    // come from the comment stored in the adapter.
                    if (commDetailReplayEntiy == null) {
                        name = mAdapter.getCommentEntity().getName();
                        content = mAdapter.getCommentEntity().getContent();
                    } else {
                        name = commDetailReplayEntiy.getName();
                        content = commDetailReplayEntiy.getContent();
                    }
                    // The source tag is "story" only for type 0; every other type is sent as
                    // "video".
                    ErrorCorrectionCommentActivity.showActivity(CommentDetailActivity.this, name, content, mSourceUrl, mSourceTitle, mSourceId, (mCommentType == 0 ? "story" : "video"));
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

    /**
     * 刷新数据
     */
    private void refresh() {
        // The full-screen loading state appears only when the list is empty, so a pull-to-refresh
        // over existing replies keeps them visible.
        if (mAdapter.getItemCount() <= 0) {
            mEmptyLayout.showLoading();
        }
        // Load-more is re-enabled here because an earlier failure, empty result or reply-less page
        // may have turned it off.
        mRefreshLayout.setEnableLoadmore(true);
        mPager = 1;

        Map<String, Object> params = new ArrayMap<>(2);
        params.put("page", mPager);
        params.put("id", mCommentID);
        if (mCommentType == 1) {
            // Video comments use a constant URL through executeGet, while story comments use an
            // app path through appExecuteGet; loadMore uses the same split.
            AutoNetUtil.executeGet(ApiConstants.URL_GET_COMMENT_VIDEO_DETAIL, params, new RefreshCallBack());
        } else {
            AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=commentInfo", params, new RefreshCallBack());
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        Map<String, Object> params = new ArrayMap<>(2);
        // Asks for the page after mPager without changing it, so a failed or empty load-more
        // retries the same page; for example, after a refresh mPager is 1, this requests page 2,
        // and only a success raises mPager to 2.
        params.put("page", mPager + 1);
        params.put("id", mCommentID);
        if (mCommentType == 1) {
            AutoNetUtil.executeGet(ApiConstants.URL_GET_COMMENT_VIDEO_DETAIL, params, new LoadMoreCallBack());
        } else {
            AutoNetUtil.appExecuteGet("/init.php?c=userAction&a=commentInfo", params, new LoadMoreCallBack());
        }
    }

    /**
     * 刷新回调
     */
    private class RefreshCallBack extends AbsAutoNetCallback<CommDetailResponse, CommDetailBody> {
        @Override
        public boolean handlerBefore(CommDetailResponse commDetailResponse, FlowableEmitter emitter) {
            // Checks the response before it is emitted: a missing body, or a root comment without
            // an id, is emitted as a CustomError instead of a value, so onSuccess receives a body
            // whose getFirst() is non-null.
            CommDetailBody body = commDetailResponse.getData();
            if (body == null) {
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }
            CommDetailCommentEntity entity = body.getFirst();
            if (entity == null || TextUtils.isEmpty(entity.getId())) {
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }
            emitter.onNext(body);
            return true;
        }

        @Override
        public void onSuccess(CommDetailBody body) {
            super.onSuccess(body);
            mRefreshLayout.finishRefreshing();
            // The root comment is stored in the adapter here, and the like, profile, reply and
            // post paths read it back from the adapter.
            mAdapter.setCommentEntity(body.getFirst());
            mAdapter.replaceAll(0, body.getReplay());
            // With no replies at all there is nothing more to page through, so load-more is turned
            // off.
            if (mAdapter.getDataSize() <= 0) {
                mRefreshLayout.setEnableLoadmore(false);
            }
            // The title shows the server's total reply count, for example "12条回复", not the number
            // of rows loaded so far.
            mTitleBar.setCenterTitle(body.getCount() + "条回复");
            mTvHint.setText("回复：" + body.getFirst().getName());
            // The reply box opens after the first load only, not after the refresh that follows
            // a posted reply.
            if (isShowKeyBoard) {
                isShowKeyBoard = false;
                if (UserUtil.isLogin()) {
                    replyComment();
                }
            }
            mEmptyLayout.showContent();
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            mRefreshLayout.finishRefreshing();
            // Load-more stays off after a failed or empty refresh until the next refresh turns it
            // back on.
            mRefreshLayout.setEnableLoadmore(false);
            mEmptyLayout.showError();
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.setEnableLoadmore(false);
            mEmptyLayout.showEmpty();
        }
    }

    /**
     * 加载更多回调
     */
    private class LoadMoreCallBack extends AbsAutoNetCallback<CommDetailResponse, List<CommDetailReplayEntiy>> {
        @Override
        public boolean handlerBefore(CommDetailResponse commDetailResponse, FlowableEmitter emitter) {
            // Unlike refresh, a null or empty reply list is emitted as EmptyError rather than as a
            // success with no rows, so addAll only ever receives a non-empty page.
            CommDetailBody body = commDetailResponse.getData();
            if (body == null) {
                emitter.onError(new CustomError("服务器返回数据异常"));
                return true;
            }
            List<CommDetailReplayEntiy> replayEntiyList = body.getReplay();
            if (replayEntiyList == null || replayEntiyList.isEmpty()) {
                emitter.onError(new EmptyError());
                return true;
            }
            emitter.onNext(replayEntiyList);
            return true;
        }

        @Override
        public void onSuccess(List<CommDetailReplayEntiy> commDetailReplayEntiies) {
            super.onSuccess(commDetailReplayEntiies);
            // The page counter advances only here, keeping it in step with the pages the adapter
            // holds.
            mPager++;
            mRefreshLayout.finishLoadmore();
            mAdapter.addAll(commDetailReplayEntiies);
        }

        @Override
        public void onFailed(Throwable e) {
            super.onFailed(e);
            mRefreshLayout.finishLoadmore();
            HandlerError.handlerError(e);
        }

        @Override
        public void onEmpty() {
            super.onEmpty();
            mRefreshLayout.finishLoadmore();
            HandlerError.handlerMoreEmpty();
        }
    }


    private void handleCommentPraise() {
        // The root comment is liked with position 0, which PraiseCallBack treats as the root row.
        handlePraise(mAdapter.getCommentEntity().getId(), 0);
    }

    private void handlePraise(String id, int position) {
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("id", id);
        // The like target type follows mCommentType: "vedio_comment" for 1 and "comment"
        // otherwise.
        params.put("type", 1 == mCommentType ? "vedio_comment" : "comment");
        AutoNetUtil.appExecutePost("/init.php?c=userAction&a=set_likes", params, new PraiseCallBack(position));
    }

    /**
     * 点赞回调
     */
    private class PraiseCallBack implements IAutoNetDataCallBack<CommResponse> {
        /**
         * Adapter row to update once the like succeeds.
         */
        private int position;

        public PraiseCallBack(int position) {
            this.position = position;
        }

        @Override
        public void onSuccess(CommResponse commResponse) {
            SingletonToastUtil.showToast(commResponse.getMessage() + "");
            // Position 0 gets payload 116 and any other row gets 113, the same codes the adapter
            // sends for the root and reply like actions, so the adapter can refresh just that
            // row's like state.
            if (position == 0) {
                //发起人
                mAdapter.notifyItemChanged(position, 116);
            } else {
                mAdapter.notifyItemChanged(position, 113);
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            HandlerError.handlerError(throwable);
        }

        @Override
        public void onEmpty() {
            SingletonToastUtil.showToast("点赞失败，请稍后重试");
        }
    }

    private void handleCommentUser() {
        CommDetailCommentEntity entity = mAdapter.getCommentEntity();
        String userId = entity.getUser_id();
        // A user id of "0" leaves the screen as it is instead of opening a profile.
        if (!"0".equals(userId)) {
            UserCenterActivity.showActivity(this, entity.getName(), userId);
        }
    }

    private void handleReplayUser(CommDetailReplayEntiy entity) {
        String userId = entity.getUser_id();
        if (!"0".equals(userId)) {
            UserCenterActivity.showActivity(this, entity.getName(), userId);
        }
    }

    /**
     * 回复评论
     */

    private void handleItemClick(CommDetailReplayEntiy entiy, int position) {
        // A logged-out user is sent to login, and the reply box does not open.
        if (!UserUtil.isLogin()) {
            LoginActivity.showActivity(this);
            return;
        }
        // Storing the reply author's id makes the next posted reply go to that user.
        mReID = entiy.getUser_id();
        mCommentFragment.editReplyReply(getFragmentManager(), entiy.getName(), entiy.getContent());
    }

    private class MyCommentCallBack implements CommentFragment.OnCommentCallback {

        @Override
        public void publish(String content, int pagerType) {
            // Only the text is forwarded; the target user comes from mReID, which was set when the
            // reply box was opened.
            submitCommnet(content);
        }
    }

    /**
     * 提交评论
     *
     * @param content 评论详情
     */
    private void submitCommnet(String content) {
        // Loading is shown before the request, and each CommentCallBack branch hides it again.
        LoadingUtils.showLoading(getFragmentManager());
        Map<String, Object> map = new ArrayMap<>(4);
        map.put("content", content);
        // re_id is the author the reply box was last opened for: the root author through
        // replyComment, or a reply author through handleItemClick.
        map.put("re_id", mReID);
        map.put("comment_id", mCommentID);
        if (mCommentType == 1) {
            // Both branches send the root comment's story id, under "vedio_id" for videos and
            // "story_id" otherwise, so the root comment must be loaded before posting.
            map.put("vedio_id", mAdapter.getCommentEntity().getStory_id());
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=get_comments_vedio", map, new CommentCallBack());
        } else {
            map.put("story_id", mAdapter.getCommentEntity().getStory_id());
            AutoNetUtil.appExecutePost("/init.php?c=userAction&a=get_comments", map, new CommentCallBack());
        }
    }

    /**
     * 评论回调
     */
    private class CommentCallBack implements IAutoNetDataCallBack<CommResponse> {
        @Override
        public void onSuccess(CommResponse commResponse) {
            LoadingUtils.hindLoading();
            // 刷新
            refresh();
            // Either the praise dialog or the success tip appears, never both.
            if (GoodPraiseUtil.getInstance().isShow()) {
                GoodPraiseUtil.getInstance().showPraiseDialog(getFragmentManager());
            } else {
                showSuccess();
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
            SingletonToastUtil.showToast("评论发布失败，请稍后重试");
        }
    }

    private void replyComment() {
        if (!UserUtil.isLogin()) {
            LoginActivity.showActivity(this);
            return;
        }
        CommDetailCommentEntity entity = mAdapter.getCommentEntity();
        // When the adapter holds no root comment yet, the tap does nothing.
        if (entity != null) {
            mReID = entity.getUser_id();
            mCommentFragment.editReplyComment(getFragmentManager(), entity.getName());
        }
    }

    /**
     * 展示成功view
     */
    private void showSuccess() {
        // The tip is anchored to the title bar.
        new CommentSuccessTips(this).show(mTitleBar);
    }
}
