package com.quavalix.car.comm.base.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;

/**
 * An ad shown in a popup over the page: its picture (ivAdImg), the ad tag (ivAdTag) and a close
 * icon (ivAdClose). A tap on the picture reports the ad and closes the popup; however it closes,
 * the callback hears of it (unless the page has gone). With setCloseFive it closes by itself after
 * five seconds.
 */
public abstract class BaseADPopup<T> {

    public interface IADPopCallBack<T> {
        void onClick(View v, T data);

        void onDismess(T data);
    }

    private static final long CLOSE_AFTER = 5000;

    protected final Activity mActivity;
    private final PopupWindow mPopupWindow;
    private final View mContentView;
    private final ImageView mIvImage;
    private final Runnable mAutoClose = this::dismiss;
    private IADPopCallBack<T> mCallBack;
    private T mData;
    private boolean mCloseFive;

    protected BaseADPopup(Activity activity, int layoutId, int height) {
        mActivity = activity;
        mContentView = LayoutInflater.from(activity).inflate(layoutId, null);
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        mIvImage = mContentView.findViewById(R.id.ivAdImg);
        mIvImage.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onClick(v, mData);
            dismiss();
        });
        mContentView.findViewById(R.id.ivAdClose).setOnClickListener(v -> dismiss());
        mPopupWindow.setOnDismissListener(() -> {
            mContentView.removeCallbacks(mAutoClose);
            if (mCallBack != null && !activity.isDestroyed()) mCallBack.onDismess(mData);
        });
    }

    /** The picture the popup shows for the ad. */
    protected abstract String imageOf(T data);

    /** Whether the ad tag shows ("yes" in is_show). */
    protected abstract boolean showAdTag(T data);

    public void setIADPopCallBack(IADPopCallBack<T> callBack) {
        mCallBack = callBack;
    }

    public void setData(T data) {
        mData = data;
        Glide.with(mActivity).load(imageOf(data)).into(mIvImage);
        mContentView.findViewById(R.id.ivAdTag).setVisibility(showAdTag(data) ? View.VISIBLE : View.GONE);
    }

    public void setCloseFive(boolean closeFive) {
        mCloseFive = closeFive;
    }

    public void show(View anchor, int gravity) {
        mPopupWindow.showAtLocation(anchor, gravity, 0, 0);
        if (mCloseFive) mContentView.postDelayed(mAutoClose, CLOSE_AFTER);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }
}
