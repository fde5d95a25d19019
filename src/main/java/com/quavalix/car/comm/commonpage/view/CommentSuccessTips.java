/*
 * A full-width, wrap-height popup inflated from the comment-success layout. show drops it down
 * under the anchor and posts a dismiss to the anchor that runs SHOW_MILLIS (2000 ms) later.
 */
package com.quavalix.car.comm.commonpage.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavalix.car.R;

/** "评论成功": a tip shown just under the anchor for two seconds. */
public class CommentSuccessTips extends PopupWindow {
    private static final long SHOW_MILLIS = 2000;

    public CommentSuccessTips(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.view_comment_success_tips, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
        anchor.postDelayed(() -> {
            // Skips the dismiss when the popup was already closed before the two seconds ran out.
            if (isShowing()) dismiss();
        }, SHOW_MILLIS);
    }
}
