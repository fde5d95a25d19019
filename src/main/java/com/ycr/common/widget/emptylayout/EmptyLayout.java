/*
 * Moves the content view into a new FrameLayout placed in the same slot of the old parent, then
 * stacks a progress bar, an empty panel (icon plus message) and a tappable error text over it.
 * Every public state method goes through show, which makes at most one overlay visible and sets
 * the content's visibility to match. The layout starts in the loading state. The content view must
 * already have a ViewGroup parent when this is constructed.
 */
package com.ycr.common.widget.emptylayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavalix.car.R;

/**
 * Puts the content view in a frame with loading, empty and error states over it; one of the four
 * shows at a time. A tap on the error state calls the error listener (usually to retry).
 */
public class EmptyLayout {

    /**
     * The listener receives the error text view that was tapped.
     */
    public interface onErrorListener {
        void onClickError(View view);
    }

    private final View mContent;
    private final ProgressBar mLoading;
    private final LinearLayout mEmpty;
    private final ImageView mEmptyIcon;
    private final TextView mEmptyMsg;
    private final TextView mError;
    /**
     * When true, the loading state leaves the content visible beneath the progress bar; it is
     * false until set.
     */
    private boolean mLoadingTransparent;
    private onErrorListener mErrorListener;

    /** The type is the state style; the app uses the default one, 0. */
    public EmptyLayout(Context context, View content, int type) {
        mContent = content;
        // A content view with no parent makes getParent return null, and the call on the next line
        // then throws.
        ViewGroup parent = (ViewGroup) content.getParent();
        // The index and the params are read before removal so the frame takes exactly the
        // content's old position and size in the parent.
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        FrameLayout frame = new FrameLayout(context);
        // The content fills the new frame, and the frame carries the content's original params.
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);

        mLoading = new ProgressBar(context);
        frame.addView(mLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mEmpty = new LinearLayout(context);
        mEmpty.setOrientation(LinearLayout.VERTICAL);
        mEmpty.setGravity(Gravity.CENTER);
        mEmptyIcon = new ImageView(context);
        mEmptyIcon.setImageResource(R.drawable.img_placeholder);
        mEmpty.addView(mEmptyIcon);
        mEmptyMsg = new TextView(context);
        mEmptyMsg.setGravity(Gravity.CENTER);
        mEmptyMsg.setText("暂无数据");
        mEmptyMsg.setTextColor(ContextCompat.getColor(context, R.color.COMM_999999));
        mEmpty.addView(mEmptyMsg);
        // The overlays are added after the content, so the frame draws them above it.
        frame.addView(mEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mError = new TextView(context);
        mError.setGravity(Gravity.CENTER);
        mError.setText("加载失败，点击重试");
        mError.setTextColor(ContextCompat.getColor(context, R.color.COMM_999999));
        mError.setOnClickListener(v -> {
            if (mErrorListener != null) mErrorListener.onClickError(v);
        });
        frame.addView(mError, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The content stays invisible until showContent is called, or until loading is made
        // transparent.
        showLoading();
    }

    private void show(View state) {
        mLoading.setVisibility(state == mLoading ? View.VISIBLE : View.GONE);
        mEmpty.setVisibility(state == mEmpty ? View.VISIBLE : View.GONE);
        mError.setVisibility(state == mError ? View.VISIBLE : View.GONE);
        // For example, showLoading with transparent set keeps the content VISIBLE, while showEmpty
        // makes it INVISIBLE; INVISIBLE rather than GONE keeps the content in layout.
        boolean contentShows = state == null || (state == mLoading && mLoadingTransparent);
        mContent.setVisibility(contentShows ? View.VISIBLE : View.INVISIBLE);
    }

    public void showContent() {
        // A null state hides all three overlays and shows only the content.
        show(null);
    }

    public void showLoading() {
        show(mLoading);
    }

    public void showEmpty() {
        show(mEmpty);
    }

    public void showError() {
        show(mError);
    }

    /** While loading, the content shows beneath the progress. */
    public void setIsLoadingTransparent(boolean transparent) {
        mLoadingTransparent = transparent;
        // The state is re-applied only while loading is on screen, so the new flag takes effect at
        // once; otherwise it applies at the next showLoading.
        if (mLoading.getVisibility() == View.VISIBLE) showLoading();
    }

    public void changeEmptyShowMsg(String message) {
        mEmptyMsg.setText(message);
    }

    public void changeEmptyIcon(int drawableRes) {
        mEmptyIcon.setImageResource(drawableRes);
    }

    /**
     * Each call replaces the previous listener; passing null makes taps on the error text do
     * nothing.
     */
    public void setmErrorListener(onErrorListener listener) {
        mErrorListener = listener;
    }
}
