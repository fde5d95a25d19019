/*
 * Turns a mixed home-feed list into RecyclerView rows: an optional banner header, then one row per
 * RecommendItemEntity, with the layout chosen from the entity's type string and, for some types,
 * its imgShowType number. getItemViewType maps each position to an OPT_TYPE_* constant, and
 * onLayoutInflater and onCreateHolder then map that constant to a layout and to one of the inner
 * holder classes. Each holder fills its views through the IViewHolder methods bindData, bindImg
 * and bindEvent, sharing the handleItemColumn and handleItemBottom helpers for the column tag and
 * bottom line. Clicks go to the base adapter's mOnItemOptListener with an OPT_TYPE_* code, or open
 * an activity directly. Live-preview rows record their positions in liveShowIndexList, so a caller
 * can ask isNeedStartCountDown, call notifyLiveShow to refresh just their countdown text through
 * the OPT_TYPE_LIVE payload, and call clearLiveShowIndex to reset.
 */
package com.quavalix.car.main.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CarSeriesDetailActivity;
import com.quavalix.car.comm.module.article.activity.ArticleColumnActivity;
import com.quavalix.car.comm.module.evaluation.activity.EvaluationListActivity;
import com.quavalix.car.comm.module.fastnews.activity.FastNewsListActivity;
import com.quavalix.car.comm.module.video.activity.VideoColumnActivity;
import com.quavalix.car.main.MainActivity;
import com.quavalix.car.main.helper.ToChoiceColumnHelper;
import com.quavalix.car.main.module.home.response.newhome.HomeBannerEntity;
import com.quavalix.car.main.module.home.response.recommend.RecommendAuthorEntity;
import com.quavalix.car.main.module.home.response.recommend.RecommendItemEntity;
import com.quavalix.car.main.module.home.response.recommend.RecommendReviewInfoEntity;
import com.quavalix.car.main.module.home.view.CollapsibleTextView;
import com.quavalix.car.main.module.my.activity.UserCenterActivity;
import com.quavalix.car.util.ADExposure;
import com.quavalix.car.util.CircleTransform;
import com.quavalix.car.util.TimeUtils;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.utils.PreventShakeClickUtil;
import com.ycr.common.utils.SetTextUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on the base adapter for mDatas, mContext, mOnItemOptListener and isPositionAtHeader.
 * Adapter positions include the banner header, so every lookup into mDatas subtracts
 * getHeaderCount(); with a banner, adapter position 1 is mDatas index 0.
 */
public class HomeRecommendListAdapter extends BaseCommonAdapter<RecommendItemEntity> {


    /**
     * The OPT_TYPE_* values serve two roles: view-type keys for getItemViewType, onLayoutInflater
     * and onCreateHolder, and the code passed to mOnItemOptListener.onOpt on click. All of them
     * are distinct, which the switch statements need; a new row type needs a new unused value and
     * a case in all three methods.
     */
    public static final int OPT_TYPE_STORY_IMG_ONE = 0x100;
    public static final int OPT_TYPE_STORY_IMG_THREE = 0x101;
    public static final int OPT_TYPE_STORY_IMG_BIG_ADD_SMALL = 0x1014;
    public static final int OPT_TYPE_VIDEO_BIG = 0x1015;
    public static final int OPT_TYPE_STORY_IMG_BIG = 0x102;
    public static final int OPT_TYPE_STORY_IMG_SMALL = 0x103;
    public static final int OPT_TYPE_VIDEO = 0x104;
    public static final int OPT_TYPE_LIVE = 0x105;
    public static final int OPT_TYPE_LIVE_SMALL = 0x106;
    public static final int OPT_TYPE_FAST_NEWS = 0x107;
    public static final int OPT_TYPE_CAR_REVIEW = 0x108;
    public static final int OPT_TYPE_RECOMMEND_AUTHOR = 0x109;
    public static final int OPT_TYPE_AD_LIST_BIG = 0x110;
    public static final int OPT_TYPE_AD_LIST_SMALL = 0x111;
    public static final int OPT_TYPE_AD_HOLLOW = 0x1012;
    /**
     * Banner entries for the header row; the header exists only while this list is non-null and
     * non-empty (see getHeaderCount).
     */
    private List<HomeBannerEntity> focusData;
    /**
     * View type of the banner header; private, because it is only produced for position 0 when a
     * header exists and is never sent to the item listener.
     */
    private static final int OPT_TYPE_FOCUS = 0x1005;
    /**
     * A view owned outside the list rows; the hollow-ad holder draws its ad image into this view
     * rather than into its own row. Stays null, and the image is skipped, until setHollowBgView is
     * called.
     */
    private ImageView ivHollowBg;
    /**
     * Adapter positions (header included) of full-size "livePrevue" rows, filled as a side effect
     * of getItemViewType. Entries stay until clearLiveShowIndex, so positions recorded for an
     * earlier data set remain here after the data changes until that call.
     */
    private List<Integer> liveShowIndexList = new ArrayList<>();

    /**
     * Only stores the list; the header count changes at once, so the caller must notify the
     * adapter for the banner row to appear or disappear.
     */
    public void setFocus(List<HomeBannerEntity> focusData) {
        this.focusData = focusData;
    }

    /**
     * Gives the hollow-ad holder its drawing target; must be called before such rows bind, or
     * their image is not shown.
     */
    public void setHollowBgView(ImageView ivHollowBg) {
        this.ivHollowBg = ivHollowBg;
    }

    public HomeRecommendListAdapter(Context mContext) {
        super(mContext);
    }


    /**
     * True once at least one full-size live-preview row has gone through getItemViewType, which
     * happens when RecyclerView lays out or binds it, not when data is set.
     */
    public boolean isNeedStartCountDown() {
        return !liveShowIndexList.isEmpty();
    }

    /**
     * The only way entries leave liveShowIndexList; after a data reset the old positions would
     * otherwise still receive countdown refreshes.
     */
    public void clearLiveShowIndex() {
        liveShowIndexList.clear();
    }

    /**
     * Sends a partial update with payload OPT_TYPE_LIVE to each recorded position;
     * onBindViewHolder sees the payload and runs only handleLiveCountDown instead of a full
     * rebind, so images and listeners are left alone.
     */
    public void notifyLiveShow() {
        for (Integer index : liveShowIndexList) {
            notifyItemChanged(index, OPT_TYPE_LIVE);
        }
    }

    /**
     * One header row when banner data is present, otherwise none; every index conversion in this
     * adapter depends on this value.
     */
    @Override
    public int getHeaderCount() {
        if (focusData != null && !focusData.isEmpty()) {
            return 1;
        }
        return 0;
    }

    /**
     * Besides returning the view type, this records live-preview positions into liveShowIndexList,
     * so its result depends on order of calls only through that list.
     */
    @Override
    public int getItemViewType(int position) {


        if (isPositionAtHeader(position)) return OPT_TYPE_FOCUS;
        // Converts the adapter position to a data index; with a banner header, position 3 reads
        // mDatas index 2.
        RecommendItemEntity entity = mDatas.get(position - getHeaderCount());
        String type = entity.getType();
        if ("author".equals(type)) {
            return OPT_TYPE_RECOMMEND_AUTHOR;
        } else if ("story".equals(type)) {
            // For "story" rows: 3 gives the big-plus-small layout, 2 the three-image layout, any
            // other value (including 1 or 0) the single-image layout.
            int imgShowType = entity.getImgShowType();
            if (imgShowType == 3) {
                return OPT_TYPE_STORY_IMG_BIG_ADD_SMALL;
            }
            if (imgShowType == 2) {
                return OPT_TYPE_STORY_IMG_THREE;
            }
            return OPT_TYPE_STORY_IMG_ONE;
        } else if ("video".equals(type)) {
            // "video" rows with imgShowType 1 get the compact layout; any other value gets the
            // big-image layout.
            if (entity.getImgShowType() == 1) {
                return OPT_TYPE_VIDEO;
            }
            return OPT_TYPE_VIDEO_BIG;
        } else if ("live".equals(type) || "liveBack".equals(type) || "livePrevue".equals(type)) {
            // Compact live rows return before the recording step below, so only full-size rows can
            // join the countdown refresh.
            if (entity.getImgShowType() == 1) {
                return OPT_TYPE_LIVE_SMALL;
            }
            // The contains check keeps a position from being added twice, since RecyclerView may
            // ask for the same position's type many times. Only "livePrevue" rows are recorded;
            // "live" and "liveBack" rows share the layout but get no countdown.
            if (!liveShowIndexList.contains(position) && "livePrevue".equals(type)) {
                liveShowIndexList.add(position);
            }
            return OPT_TYPE_LIVE;
        } else if ("community".equals(type)) {
            // "community" rows map to the story big or small holders; both send
            // OPT_TYPE_STORY_IMG_BIG on click.
            if (entity.getImgShowType() == 1) {
                return OPT_TYPE_STORY_IMG_SMALL;
            }
            return OPT_TYPE_STORY_IMG_BIG;
        } else if ("bulletin".equals(type)) {
            return OPT_TYPE_FAST_NEWS;
        } else if ("evaluation".equals(type)) {
            return OPT_TYPE_CAR_REVIEW;
        } else if ("NewsFeedAds".equals(type) || "softAds".equals(type)) {
            return OPT_TYPE_AD_LIST_SMALL;
        } else if ("NewsFeedAdsBig".equals(type) || "softAdsBig".equals(type)) {
            return OPT_TYPE_AD_LIST_BIG;
        } else if ("NewsFeedAdsPerspective".equals(type)) {
            return OPT_TYPE_AD_HOLLOW;
        }
        // Any type string not listed falls back to the base adapter's view type, which matches no
        // case in onLayoutInflater or onCreateHolder here, so those return 0 and null for it.
        return super.getItemViewType(position);
    }

    /**
     * Must cover every value getItemViewType can return for data rows; an unmatched type leaves
     * viewHolder null.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHolder(int viewType, View view) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case OPT_TYPE_FOCUS:
                viewHolder = new BannerViewHolder(view);
                break;
            case OPT_TYPE_STORY_IMG_ONE:
                viewHolder = new StoryOneImgViewHolder(view);
                break;
            case OPT_TYPE_STORY_IMG_THREE:
                viewHolder = new StoryThreeImgViewHolder(view);
                break;
            case OPT_TYPE_STORY_IMG_BIG:
                viewHolder = new StoryBigImgViewHolder(view);
                break;
            case OPT_TYPE_STORY_IMG_SMALL:
                viewHolder = new StorySmallImgViewHolder(view);
                break;
            case OPT_TYPE_STORY_IMG_BIG_ADD_SMALL:
                viewHolder = new StoryBigSmallImgViewHolder(view);
                break;
            case OPT_TYPE_VIDEO:
                viewHolder = new VideoViewHolder(view);
                break;
            case OPT_TYPE_VIDEO_BIG:
                viewHolder = new BigImageVideoViewHolder(view);
                break;
            case OPT_TYPE_LIVE:
                viewHolder = new LiveViewHolder(view);
                break;
            case OPT_TYPE_LIVE_SMALL:
                viewHolder = new LiveSmallViewHolder(view);
                break;
            case OPT_TYPE_FAST_NEWS:
                viewHolder = new FastNewsViewHolder(view);
                break;
            case OPT_TYPE_CAR_REVIEW:
                viewHolder = new CarReviewViewHolder(view);
                break;
            case OPT_TYPE_RECOMMEND_AUTHOR:
                viewHolder = new RecommendAuthorViewHolder(view);
                break;
            case OPT_TYPE_AD_LIST_BIG:
                viewHolder = new AdvertisementBigViewHolder(view);
                break;
            case OPT_TYPE_AD_LIST_SMALL:
                viewHolder = new AdvertisementSmallViewHolder(view);
                break;
            case OPT_TYPE_AD_HOLLOW:
                viewHolder = new AdvertisementHollowViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * An empty payload list means a full bind through the base adapter; a non-empty one means a
     * partial update from notifyLiveShow.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {

            // Only the first payload is read and it is cast to int, so every payload sent to this
            // adapter must be an Integer; any value other than OPT_TYPE_LIVE makes the partial
            // update do nothing.
            int type = (int) payloads.get(0);
            switch (type) {
                case OPT_TYPE_LIVE:
                    handleLiveCountDown(holder, position);
                    break;

            }


        }
    }

    /**
     * Runs only through the OPT_TYPE_LIVE payload, so it updates just the countdown text and
     * status icon of a row that is already bound.
     */
    private void handleLiveCountDown(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because positions in liveShowIndexList come only from rows typed
        // OPT_TYPE_LIVE, whose holder is LiveViewHolder.
        LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
        RecommendItemEntity entity = mDatas.get(position - getHeaderCount());
        // A new formatter per call; SimpleDateFormat is not thread-safe, so it is not kept in a
        // shared field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // start_time must match yyyy-MM-dd HH:mm:ss. If parsing fails (or it is missing), the
            // catch below leaves the row exactly as last drawn.
            String countDownTime = TimeUtils.getCountDownTime(simpleDateFormat.parse(entity.getStart_time()).getTime());
            // A null result from getCountDownTime hides the countdown; the text set on the next
            // line then contains "null", but stays hidden.
            liveViewHolder.tvLiveTime.setVisibility(countDownTime == null ? View.GONE : View.VISIBLE);
            liveViewHolder.tvLiveTime.setText("距开播：" + countDownTime);
            // When no countdown remains, the row switches from the preview icon to the live icon,
            // loaded through Glide rather than setImageResource, as in the live rows' own bind.
            if (countDownTime == null) {
                Glide.with(mContext).load(R.drawable.icon_live_new).into(liveViewHolder.ivLiveStatus);
            } else {
                liveViewHolder.ivLiveStatus.setImageResource(R.drawable.icon_notice_new);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the column tag of a row. The live holders pass their user-name text and user icon
     * here, so in those rows the column name and icon appear in the author slot.
     */
    private void handleItemColumn(RecommendItemEntity entity, TextView tvItemTag, CardView cardTagIcon, ImageView ivColumnIcon) {
        boolean isNotEmpty = !TextUtils.isEmpty(entity.getColumn_icon());
        // A row with a column icon uses the longer label background, which leaves space for the
        // icon card shown below.
        tvItemTag.setBackgroundResource(isNotEmpty ? R.drawable.icon_label_lang : R.drawable.icon_label);
        // Appending "" turns a null column name into the text "null", but the next line hides the
        // tag in that case because TextUtils.isEmpty(null) is true.
        tvItemTag.setText(entity.getColumn_name() + "");
        tvItemTag.setVisibility(TextUtils.isEmpty(entity.getColumn_name()) ? View.GONE : View.VISIBLE);
        // In the live holders ivColumnIcon is ivUserIcon, which bindImg also loads with the anchor
        // icon; Glide keeps only the latest request on a view, so whichever bind step runs last
        // decides the picture.
        Glide.with(mContext).load(entity.getColumn_icon()).into(ivColumnIcon);
        cardTagIcon.setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);

        // Tag and icon share one handler; the listeners are set again on each bind so a recycled
        // row never keeps the previous entity.
        tvItemTag.setOnClickListener(view -> handleItemTagClick(entity));
        ivColumnIcon.setOnClickListener(view -> handleItemTagClick(entity));
    }

    /**
     * Video rows always open the video column screen; other rows open a screen only for the three
     * column_jump values below, and any other value, including null, makes the click do nothing.
     */
    private void handleItemTagClick(RecommendItemEntity entity) {
        if ("video".equals(entity.getType())) {
            VideoColumnActivity.showActivity(mContext, entity.getColumn_name(), entity.getColumn_id());
        } else {
            String columnJump = entity.getColumn_jump();
            if ("yes".equals(columnJump)) {
                // For "yes" the jump is handed to the ToChoiceColumnHelper singleton with just the
                // column id, instead of starting an activity here.
                ToChoiceColumnHelper.getInstance().homeToChoiceColumn(entity.getColumn_id());
            } else if ("sonColumn".equals(columnJump)) {
                ArticleColumnActivity.showActivity(mContext, entity.getMain_column(), entity.getColumn_id(), entity.getColumn_name());
            } else if ("evaluation".equals(columnJump)) {
                EvaluationListActivity.showActivity(mContext);
            }
        }

    }

    /**
     * Fills the bottom line: series name, view count and the dot between them.
     */
    private void handleItemBottom(RecommendItemEntity entity, TextView tvSource, View viewPoint, TextView tvCarName) {
        boolean isEmptySeries = TextUtils.isEmpty(entity.getSeries_name());
        // A view count of null, "" or "0" counts as empty, so "0" shows no text rather than a
        // zero-view label.
        boolean isEmptyCount = TextUtils.isEmpty(entity.getView_count()) || "0".equals(entity.getView_count());
        tvCarName.setVisibility(isEmptySeries ? View.GONE : View.VISIBLE);
        // The dot shows only when both the series name and the count are present; for example
        // series "A4" with count "0" shows the name without a dot.
        viewPoint.setVisibility(isEmptySeries || isEmptyCount ? View.GONE : View.VISIBLE);
        tvCarName.setText(entity.getSeries_name() + "");
        // A count of "120" becomes "120" followed by the fixed suffix; an empty count clears the
        // text so a recycled row loses the old one.
        tvSource.setText(isEmptyCount ? "" : entity.getView_count() + "次浏览");

        // Set even when the series name is empty; the view is GONE then, so it cannot be clicked.
        tvCarName.setOnClickListener(view -> CarSeriesDetailActivity.showActivity(mContext, entity.getSeries_url(), entity.getSeries_name()));
    }

    /**
     * A null entry leaves both text views unchanged, so a recycled row keeps the previous row's
     * values for that slot.
     */
    private void handleCarReviewInfo(RecommendReviewInfoEntity infoEntity, TextView tvTitle, TextView tvValue) {
        if (infoEntity != null) {
            tvTitle.setText(TextUtils.isEmpty(infoEntity.getEva_key()) ? "" : infoEntity.getEva_key());
            tvValue.setText(TextUtils.isEmpty(infoEntity.getEva_val()) ? "" : infoEntity.getEva_val());
        }

    }

    /**
     * A null author leaves the name and icon unchanged. The avatar is cropped by CircleTransform
     * and falls back to the default head image while loading or on failure.
     */
    private void handleUserInfo(RecommendAuthorEntity authorEntity, ImageView ivUserIcon, TextView tvUserName) {
        if (authorEntity != null) {
            tvUserName.setText(authorEntity.getName());
            Glide.with(mContext).load(authorEntity.getPhoto())
                    .transform(new CircleTransform(mContext))
                    .placeholder(R.drawable.my_img_head_def)
                    .error(R.drawable.my_img_head_def)
                    .into(ivUserIcon);
        }
    }

    /**
     * Returns 0 for a view type it does not list, which the base adapter then receives as the
     * layout id.
     */
    @Override
    protected int onLayoutInflater(int viewType) {
        int layoutId = 0;
        switch (viewType) {
            case OPT_TYPE_FOCUS:
                layoutId = R.layout.home_new_item_banner;
                break;
            case OPT_TYPE_STORY_IMG_ONE:
                layoutId = R.layout.item_home_story_one;
                break;
            case OPT_TYPE_STORY_IMG_THREE:
                layoutId = R.layout.item_home_story_three;
                break;
            case OPT_TYPE_STORY_IMG_BIG:
                layoutId = R.layout.item_home_story_big;
                break;
            case OPT_TYPE_STORY_IMG_SMALL:
                layoutId = R.layout.item_home_story_small;
                break;
            case OPT_TYPE_STORY_IMG_BIG_ADD_SMALL:
                layoutId = R.layout.item_home_story_img_big_add_small;
                break;
            case OPT_TYPE_VIDEO_BIG:
                layoutId = R.layout.item_home_video_big;
                break;
            case OPT_TYPE_VIDEO:
                layoutId = R.layout.item_home_video;
                break;
            case OPT_TYPE_LIVE:
                layoutId = R.layout.item_home_live;
                break;
            case OPT_TYPE_LIVE_SMALL:
                layoutId = R.layout.item_home_live_small;
                break;
            case OPT_TYPE_FAST_NEWS:
                layoutId = R.layout.item_home_fase_news;
                break;
            case OPT_TYPE_CAR_REVIEW:
                layoutId = R.layout.item_home_car_review;
                break;
            case OPT_TYPE_RECOMMEND_AUTHOR:
                layoutId = R.layout.item_home_recommend_author;
                break;
            case OPT_TYPE_AD_LIST_BIG:
                layoutId = R.layout.item_home_ad_list_big;
                break;
            case OPT_TYPE_AD_LIST_SMALL:
                layoutId = R.layout.item_home_ad_list_small;
                break;
            case OPT_TYPE_AD_HOLLOW:
                layoutId = R.layout.item_home_ad_hollow;
                break;
        }
        return layoutId;
    }

    /**
     * The header row; it ignores the entity and position and builds its content from focusData.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {
        @BindView(R.id.banner)
        Banner banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            // A new HomeBannerAdapter is created on every bind; focusData is non-empty here
            // because the header row exists only then.
            HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(focusData, mContext);
            // The cast requires the adapter's context to be MainActivity, and the banner is tied
            // to that activity's lifecycle before start() begins its paging.
            banner.setAdapter(homeBannerAdapter)
                    .addBannerLifecycleObserver((MainActivity) mContext)
                    .setIndicator(new RectangleIndicator(mContext))
                    .start();
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {

        }
    }

    /**
     * Shows only an ad tag in the row itself; the ad picture goes into the external ivHollowBg
     * view.
     */
    class AdvertisementHollowViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;


        public AdvertisementHollowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            // Only the exact string "yes" shows the ad tag; null or any other value hides it.
            boolean isShow = "yes".equals(entity.getIs_show());
            ivAdTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            // Exposure is reported on every bindImg call, so rebinding the same row reports again.
            ADExposure.exposure(entity.getProbe(), mContext);
            if (ivHollowBg != null) {
                // Makes the external background visible the first time a hollow ad binds; nothing
                // here hides it again.
                if (ivHollowBg.getVisibility() == View.GONE) {
                    ivHollowBg.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext)
                        .load(entity.getImg())
                        .into(ivHollowBg);
            }
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Clicks are reported with OPT_TYPE_AD_LIST_BIG, the same code as big ads, so the
            // listener handles both alike.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_AD_LIST_BIG, position);
                }
            });
        }
    }

    /**
     * Compact ad row for "NewsFeedAds" and "softAds" entries.
     */
    class AdvertisementSmallViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public AdvertisementSmallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            // A null or empty title becomes "", so a recycled row loses the old title.
            tvTitle.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            // Reports the ad probe each time the image is bound, before the image starts loading.
            ADExposure.exposure(entity.getProbe(), mContext);
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage);

            boolean isShow = "yes".equals(entity.getIs_show());
            ivAdTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    // "softAds" clicks are reported as OPT_TYPE_STORY_IMG_ONE, so the listener
                    // opens them like story items; plain feed ads report OPT_TYPE_AD_LIST_BIG.
                    if ("softAds".equals(entity.getType())){
                        mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_ONE, position);
                    }else{
                        mOnItemOptListener.onOpt(view, entity, OPT_TYPE_AD_LIST_BIG, position);
                    }
                }
            });
        }
    }

    /**
     * Large ad row for "NewsFeedAdsBig" and "softAdsBig"; it binds like the compact one with a
     * different layout.
     */
    class AdvertisementBigViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public AdvertisementBigViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            tvTitle.setText(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            ADExposure.exposure(entity.getProbe(), mContext);
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage);

            boolean isShow = "yes".equals(entity.getIs_show());
            ivAdTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {

            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    // The same split as the compact ad: "softAdsBig" goes to the story handling,
                    // every other big ad to OPT_TYPE_AD_LIST_BIG.
                    if ("softAdsBig".equals(entity.getType())){
                        mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_ONE, position);
                    }else{
                        mOnItemOptListener.onOpt(view, entity, OPT_TYPE_AD_LIST_BIG, position);
                    }
                }
            });
        }
    }

    /**
     * Shows exactly four recommended authors in fixed slots; tvTitle is bound but no bind step
     * sets its text.
     */
    class RecommendAuthorViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvUserIcon0)
        ImageView tvUserIcon0;
        @BindView(R.id.tvUserName0)
        TextView tvUserName0;
        @BindView(R.id.tvUserIcon1)
        ImageView tvUserIcon1;
        @BindView(R.id.tvUserName1)
        TextView tvUserName1;
        @BindView(R.id.tvUserIcon2)
        ImageView tvUserIcon2;
        @BindView(R.id.tvUserName2)
        TextView tvUserName2;
        @BindView(R.id.tvUserIcon3)
        ImageView tvUserIcon3;
        @BindView(R.id.tvUserName3)
        TextView tvUserName3;

        public RecommendAuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            List<RecommendAuthorEntity> list = entity.getList();
            // Binding happens only when the list has exactly four authors; with any other size the
            // slots keep whatever a recycled row showed before.
            if (list != null && list.size() == 4) {
                handleUserInfo(list.get(0), tvUserIcon0, tvUserName0);
                handleUserInfo(list.get(1), tvUserIcon1, tvUserName1);
                handleUserInfo(list.get(2), tvUserIcon2, tvUserName2);
                handleUserInfo(list.get(3), tvUserIcon3, tvUserName3);
            }
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            List<RecommendAuthorEntity> list = entity.getList();
            // The same size check as bindData; with another size no new listeners are set and a
            // recycled row keeps its old authors' listeners.
            if (list != null && list.size() == 4) {
                tvUserIcon0.setOnClickListener(new RecommendAuthorListener(list.get(0)));
                tvUserIcon1.setOnClickListener(new RecommendAuthorListener(list.get(1)));
                tvUserIcon2.setOnClickListener(new RecommendAuthorListener(list.get(2)));
                tvUserIcon3.setOnClickListener(new RecommendAuthorListener(list.get(3)));

                tvUserName0.setOnClickListener(new RecommendAuthorListener(list.get(0)));
                tvUserName1.setOnClickListener(new RecommendAuthorListener(list.get(1)));
                tvUserName2.setOnClickListener(new RecommendAuthorListener(list.get(2)));
                tvUserName3.setOnClickListener(new RecommendAuthorListener(list.get(3)));
            }
        }

        /**
         * Holds one author so that both that author's icon and name open the same user page.
         */
        private class RecommendAuthorListener implements View.OnClickListener {

            private RecommendAuthorEntity author;

            public RecommendAuthorListener(RecommendAuthorEntity authorEntity) {
                this.author = authorEntity;
            }

            @Override
            public void onClick(View view) {
                UserCenterActivity.showActivity(mContext, author.getName(), author.getUser_id());
            }
        }

    }

    /**
     * Fast-news row: the text goes to the item listener, the leading image opens the fast-news
     * list.
     */
    class FastNewsViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivFastNews)
        ImageView ivFastNews;
        @BindView(R.id.tvFastNews)
        CollapsibleTextView tvFastNews;
        @BindView(R.id.tvFastNewsData)
        TextView tvFastNewsData;

        public FastNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            // The text goes through CollapsibleTextView.setFullString rather than setText; null or
            // empty becomes "".
            tvFastNews.setFullString(TextUtils.isEmpty(entity.getTitle()) ? "" : entity.getTitle());
            tvFastNewsData.setText(TextUtils.isEmpty(entity.getStory_date()) ? "" : entity.getStory_date());
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Only the text view reports OPT_TYPE_FAST_NEWS; a click elsewhere in the row does
            // nothing.
            PreventShakeClickUtil.bindClick(tvFastNews, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_FAST_NEWS, position);
                }
            });
            // The image opens the full fast-news list and bypasses mOnItemOptListener.
            PreventShakeClickUtil.bindClick(ivFastNews, view -> {
                FastNewsListActivity.showActivity(mContext);
            });
        }
    }

    /**
     * Evaluation row with three key/value pairs, a score and one image.
     */
    class CarReviewViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFirstTitle)
        TextView tvFirstTitle;
        @BindView(R.id.tvFirstValue)
        TextView tvFirstValue;
        @BindView(R.id.tvSecondTitle)
        TextView tvSecondTitle;
        @BindView(R.id.tvSecondValue)
        TextView tvSecondValue;
        @BindView(R.id.tvThirdTitle)
        TextView tvThirdTitle;
        @BindView(R.id.tvThirdValue)
        TextView tvThirdValue;
        @BindView(R.id.tvCoreNum)
        TextView tvCoreNum;
        @BindView(R.id.ivImage)
        ImageView ivImage;

        public CarReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            // The title is drawn with the evaluation icon before the text; a null title appears as
            // "null".
            SetTextUtils.imgIsFirst(tvTitle, mContext, R.drawable.icon_evaluation_home, entity.getTitle() + "");

            // eva_info must hold at least three entries and must not be null, because the three
            // get calls below do not check; null entries are allowed.
            List<RecommendReviewInfoEntity> list = entity.getEva_info();
            handleCarReviewInfo(list.get(0), tvFirstTitle, tvFirstValue);
            handleCarReviewInfo(list.get(1), tvSecondTitle, tvSecondValue);
            handleCarReviewInfo(list.get(2), tvThirdTitle, tvThirdValue);
            // An empty or null score shows "0".
            tvCoreNum.setText(TextUtils.isEmpty(entity.getScore()) ? "0" : entity.getScore());
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_CAR_REVIEW, position);
                }
            });
        }
    }

    /**
     * Compact live row for all three live types; it gets no countdown and is never recorded in
     * liveShowIndexList.
     */
    class LiveSmallViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivLiveStatus)
        ImageView ivLiveStatus;
        @BindView(R.id.ivUserIcon)
        ImageView ivUserIcon;
        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.cardTagIcon)
        CardView cardTagIcon;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.viewPoint)
        View viewPoint;
        @BindView(R.id.tvCarName)
        TextView tvCarName;

        public LiveSmallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            tvTitle.setText(entity.getTitle() + "");

            // The column name and icon fill the user-name and user-icon slots; the anchor icon is
            // loaded into the same icon view in bindImg.
            handleItemColumn(entity, tvUserName, cardTagIcon, ivUserIcon);

            handleItemBottom(entity, tvCount, viewPoint, tvCarName);

            String type = entity.getType();
            // Only "live" loads its icon through Glide; "liveBack" and "livePrevue" use
            // setImageResource.
            if ("live".equals(type)) {
                Glide.with(mContext).load(R.drawable.icon_live_new).into(ivLiveStatus);
            } else if ("liveBack".equals(type)) {
                ivLiveStatus.setImageResource(R.drawable.icon_look_back_new);
            } else if ("livePrevue".equals(type)) {
                ivLiveStatus.setImageResource(R.drawable.icon_notice_new);
            }

            // Reset to GONE first; only a non-empty is_show equal to "yes" shows the tag, so null,
            // "" and "no" all hide it.
            ivAdTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(entity.getIs_show())) {
                boolean isShow = "yes".equals(entity.getIs_show());
                ivAdTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            // The anchor avatar is cropped by CircleTransform and falls back to the default head
            // image while loading or on failure.
            Glide.with(mContext).load(entity.getAnchor_icon())
                    .transform(new CircleTransform(mContext))
                    .placeholder(R.drawable.my_img_head_def)
                    .error(R.drawable.my_img_head_def)
                    .into(ivUserIcon);

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_16_9)
                    .error(R.drawable.default_img_loading_16_9)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_LIVE, position);
                }
            });
        }
    }

    /**
     * Full-size live row; for "livePrevue" it also shows the countdown that handleLiveCountDown
     * later refreshes through the payload path.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivLiveStatus)
        ImageView ivLiveStatus;
        @BindView(R.id.llLiveStatus)
        LinearLayout llLiveStatus;
        @BindView(R.id.ivUserIcon)
        ImageView ivUserIcon;
        @BindView(R.id.ivAdTag)
        ImageView ivAdTag;
        @BindView(R.id.tvLiveTime)
        TextView tvLiveTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.cardTagIcon)
        CardView cardTagIcon;
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.viewPoint)
        View viewPoint;
        @BindView(R.id.tvCarName)
        TextView tvCarName;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {
            tvTitle.setText(entity.getTitle() + "");

            // As in the compact live row, the column data fills the user slots that bindImg then
            // loads with the anchor icon.
            handleItemColumn(entity, tvUserName, cardTagIcon, ivUserIcon);

            handleItemBottom(entity, tvCount, viewPoint, tvCarName);

            String type = entity.getType();
            // Hidden first so that "live" and "liveBack" rows, which skip the branch below, never
            // show a countdown from a recycled preview row.
            tvLiveTime.setVisibility(View.GONE);
            if ("live".equals(type)) {
                Glide.with(mContext).load(R.drawable.icon_live_new).into(ivLiveStatus);
            } else if ("liveBack".equals(type)) {
                ivLiveStatus.setImageResource(R.drawable.icon_look_back_new);
            } else if ("livePrevue".equals(type)) {
                // Shown before parsing; the try block below then hides it again if the countdown
                // is already over or the time cannot be parsed.
                tvLiveTime.setVisibility(View.VISIBLE);
                ivLiveStatus.setImageResource(R.drawable.icon_notice_new);
                // Same parse as handleLiveCountDown; on failure the countdown text is hidden, so a
                // recycled row does not keep another row's countdown.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    String countDownTime = TimeUtils.getCountDownTime(simpleDateFormat.parse(entity.getStart_time()).getTime());
                    tvLiveTime.setVisibility(countDownTime == null ? View.GONE : View.VISIBLE);
                    tvLiveTime.setText("距开播：" + countDownTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvLiveTime.setVisibility(View.GONE);
                }
            }

            // Same rule as the compact live row: only a non-empty "yes" shows the ad tag.
            ivAdTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(entity.getIs_show())) {
                boolean isShow = "yes".equals(entity.getIs_show());
                ivAdTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {
            // Avatar first, then cover; the two go to different views, so their order does not
            // matter.
            Glide.with(mContext).load(entity.getAnchor_icon())
                    .transform(new CircleTransform(mContext))
                    .placeholder(R.drawable.my_img_head_def)
                    .error(R.drawable.my_img_head_def)
                    .into(ivUserIcon);

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_16_9)
                    .error(R.drawable.default_img_loading_16_9)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {

            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_LIVE, position);
                }
            });
        }
    }


    /**
     * Big-image video row; it binds like VideoViewHolder and differs only in layout.
     */
    class BigImageVideoViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.viewPoint)
        View viewPoint;
        @BindView(R.id.tvCarName)
        TextView tvCarName;

        public BigImageVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");
            // video_time is shown as given; a null value appears as "null".
            tvTime.setText(entity.getVideo_time() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_16_9)
                    .error(R.drawable.default_img_loading_16_9)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Both video holders report OPT_TYPE_VIDEO, so the listener cannot tell big from
            // compact video rows by the code.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_VIDEO, position);
                }
            });
        }
    }

    /**
     * Compact video row for "video" entries with imgShowType 1.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.viewPoint)
        View viewPoint;
        @BindView(R.id.tvCarName)
        TextView tvCarName;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");
            // Same text binding as the big video row, including the "null" text for a missing
            // duration.
            tvTime.setText(entity.getVideo_time() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_16_9)
                    .error(R.drawable.default_img_loading_16_9)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_VIDEO, position);
                }
            });
        }
    }

    /**
     * "community" row with one large image; the placeholder is the 2:1 loading image.
     */
    class StoryBigImgViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.viewPoint)
        View viewPoint;

        public StoryBigImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_2_1)
                    .error(R.drawable.default_img_loading_2_1)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Reports OPT_TYPE_STORY_IMG_BIG, the same code as the compact community row.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_BIG, position);
                }
            });
        }
    }

    /**
     * Compact "community" row for imgShowType 1; it binds exactly like the big one and uses
     * another layout.
     */
    class StorySmallImgViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.viewPoint)
        View viewPoint;

        public StorySmallImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_2_1)
                    .error(R.drawable.default_img_loading_2_1)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Reports OPT_TYPE_STORY_IMG_BIG as well, so both community layouts share one click
            // path.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_BIG, position);
                }
            });
        }
    }

    /**
     * Story row for imgShowType 3; it needs three images in img_list.
     */
    class StoryBigSmallImgViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage0)
        ImageView ivImage0;
        @BindView(R.id.ivImage1)
        ImageView ivImage1;
        @BindView(R.id.ivImage2)
        ImageView ivImage2;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.viewPoint)
        View viewPoint;

        public StoryBigSmallImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            // img_list must be non-null with at least three entries, because the three get calls
            // below do not check; only the first three are shown.
            List<String> imgList = entity.getImg_list();
            Glide.with(mContext).load(imgList.get(0))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage0);

            Glide.with(mContext).load(imgList.get(1))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage1);

            Glide.with(mContext).load(imgList.get(2))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage2);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // Reports OPT_TYPE_STORY_IMG_ONE, the same code as the single- and three-image story
            // rows.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_ONE, position);
                }
            });
        }
    }

    /**
     * Story row for imgShowType 2; it binds like the big-plus-small row and differs only in
     * layout.
     */
    class StoryThreeImgViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage0)
        ImageView ivImage0;
        @BindView(R.id.ivImage1)
        ImageView ivImage1;
        @BindView(R.id.ivImage2)
        ImageView ivImage2;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.viewPoint)
        View viewPoint;

        public StoryThreeImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);

        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            // The same rule: img_list needs at least three entries and any further ones are
            // ignored.
            List<String> imgList = entity.getImg_list();
            Glide.with(mContext).load(imgList.get(0))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage0);

            Glide.with(mContext).load(imgList.get(1))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage1);

            Glide.with(mContext).load(imgList.get(2))
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage2);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_ONE, position);
                }
            });
        }
    }

    /**
     * Default story row, used for every "story" entry whose imgShowType is neither 2 nor 3.
     */
    class StoryOneImgViewHolder extends RecyclerView.ViewHolder implements IViewHolder<RecommendItemEntity> {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivColumnIcon)
        ImageView ivColumnIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvItemTag)
        TextView tvItemTag;
        @BindView(R.id.cardImgIcon)
        CardView cardImgIcon;
        @BindView(R.id.tvSource)
        TextView tvSource;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.viewPoint)
        View viewPoint;

        public StoryOneImgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position, RecommendItemEntity entity) {

            tvTitle.setText(entity.getTitle() + "");

            handleItemColumn(entity, tvItemTag, cardImgIcon, ivColumnIcon);

            handleItemBottom(entity, tvSource, viewPoint, tvCarName);
        }

        @Override
        public void bindImg(int position, RecommendItemEntity entity) {

            // Loads only the single image in img, not img_list, with the 3:2 loading image as
            // placeholder and error image.
            Glide.with(mContext).load(entity.getImg())
                    .placeholder(R.drawable.default_img_loading_3_2)
                    .error(R.drawable.default_img_loading_3_2)
                    .into(ivImage);
        }

        @Override
        public void bindEvent(int position, RecommendItemEntity entity) {
            // All three story layouts report OPT_TYPE_STORY_IMG_ONE, as do the soft ads, so the
            // listener handles them along one path.
            PreventShakeClickUtil.bindClick(itemView, view -> {
                if (mOnItemOptListener != null) {
                    mOnItemOptListener.onOpt(view, entity, OPT_TYPE_STORY_IMG_ONE, position);
                }
            });
        }
    }
}
