/*
 * Bottom share picker. initData builds six fixed targets with type codes 0 to 5, along with the
 * adapter. initView places them in a four-column grid, and bindData fills the adapter. A tap goes
 * through handleClick: type 5 copies the URL given to setShareUrl, and other codes build a share
 * action from the entity given to setShareData. umShareListener reports each outcome as a toast.
 */
package com.quavalix.car.comm.commonpage.dialog.series;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaza.base.constants.OverAllSituationConstants;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.quavalix.car.R;
import com.ycr.common.adapter.BaseCommonAdapter;
import com.ycr.common.fragment.BaseDialogFragment;
import com.ycr.common.utils.CopyUtil;
import com.ycr.common.utils.SingletonToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SeriesShareDialog extends BaseDialogFragment {
    private ShareEntity shareEntity;
    private List<SeriesShareEntity> mList;
    private SeriesShareAdpter mShareAdpter;
    private RecyclerView mRecyclerView;
    private TextView mTvCancle;
    private String url;


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with content height keeps the sheet attached to the bottom edge set by the
        // gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initData() {
        super.initData();
        mList = new ArrayList<>();
        // The second argument is the type code that handleClick and shareGo switch on, so list
        // order and codes must stay in step.
        mList.add(new SeriesShareEntity("微信", 0, R.drawable.con_icon_wechat));
        mList.add(new SeriesShareEntity("朋友圈", 1, R.drawable.con_icon_circle));
        mList.add(new SeriesShareEntity("微博", 2, R.drawable.con_icon_weibo));
        mList.add(new SeriesShareEntity("QQ", 3, R.drawable.con_icon_qq));
        mList.add(new SeriesShareEntity("空间", 4, R.drawable.con_icon_space));
        mList.add(new SeriesShareEntity("复制链接", 5, R.drawable.con_icon_link));

        // Created here because initView attaches this adapter and setListener registers on it, so
        // initData has to run before both.
        mShareAdpter = new SeriesShareAdpter(OverAllSituationConstants.sAppContext);
    }

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mTvCancle = mRootView.findViewById(R.id.tvCancle);
        mRecyclerView.setAdapter(mShareAdpter);
        // With four columns, the six targets form one row of 4 and one row of 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
    }


    @Override
    protected void setListener() {
        super.setListener();
        mShareAdpter.setOnItemOptListener(new BaseCommonAdapter.OnItemOptListener<SeriesShareEntity>() {
            @Override
            public void onOpt(View view, SeriesShareEntity entity, int opt, int pos) {
                handleClick(entity);
            }
        });

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void handleClick(SeriesShareEntity entity) {
        Integer shareType = entity.getShareType();
        // The switch unboxes the Integer, so a null share type throws here.
        switch (shareType) {
            case 5:
                // Copies the url from setShareUrl, which is separate from the ShareEntity url used
                // for platform shares.
                CopyUtil.copy(mActivity, url);
                SingletonToastUtil.showToast("已复制到粘贴板");
                break;
            default:
                shareGo(shareType);
        }
    }

    /**
     * Every callback only shows a toast, except onStart, which does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SingletonToastUtil.showToast("分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SingletonToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SingletonToastUtil.showToast("分享取消");
        }
    };

    @Override
    protected void bindData() {
        super.bindData();
        // Replaces the adapter's contents with the fixed list, so the grid shows all six targets.
        mShareAdpter.replaceAll(mList);
    }

    private void shareGo(Integer shareType) {
        if(shareType == null){
            return;
        }
        // setShareData must have been called before any share item is tapped. A null title or
        // intro becomes the text "null" here; a null picture or url counts as empty.
        String iconUrl = shareEntity.getPic() == null ? "" : shareEntity.getPic();
        String description = "" + shareEntity.getIntro();
        String title = "" + shareEntity.getTitle();
        String webUrl = shareEntity.getUrl() == null ? "" : shareEntity.getUrl();
        // The image is always built, but it is attached only in the branches chosen below.
        UMImage image = new UMImage(mActivity, iconUrl);
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        UMWeb web = new UMWeb(webUrl);
        ShareAction shareAction = new ShareAction(mActivity);
        // Codes 0 to 4 each select one SHARE_MEDIA platform, in the same order as the list built
        // in initData.
        switch (shareType) {
            case 0: {//微信好友
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
            }
            break;
            case 1: {//微信朋友圈
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            break;
            case 2: {//微博
                shareAction.setPlatform(SHARE_MEDIA.SINA);
            }
            break;
            case 3: {//QQ
                shareAction.setPlatform(SHARE_MEDIA.QQ);
            }
            break;
            case 4: {//QQ空间
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
            }
            break;
            default:
        }

        // A non-empty web URL shares a link card with title, thumbnail and description. Otherwise
        // a non-empty picture URL shares the image alone. With neither, no media is attached
        // before share is called.
        if (!TextUtils.isEmpty(webUrl)) {
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(description);//描述
            shareAction.withMedia(web);

        } else if (!TextUtils.isEmpty(iconUrl)) {
            shareAction.withMedia(image);
        }
        shareAction.setCallback(umShareListener).share();
    }

    /**
     * Must be called before a platform item is tapped, because shareGo dereferences this entity
     * without a null check.
     */
    public void setShareData(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }

    //需要分享的地址
    public void setShareUrl(String url) {
        // Only the copy-link item reads this value.
        this.url = url;
    }


    @Override
    protected int getDialogShowAnima() {
        return R.style.mypopwindow_anim_style;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share_series;
    }
}
