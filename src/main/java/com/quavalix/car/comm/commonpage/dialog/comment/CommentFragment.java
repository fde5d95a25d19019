/*
 * A reusable input dialog. Each edit* entry point stores the input kind, the hint and an optional
 * quote, then shows the dialog. initView applies the stored values and focuses the text box.
 * onStart docks the window at the bottom at full width with the keyboard forced open. publish
 * hands the trimmed text and the stored kind to the callback. Since the fields are set before
 * show, each opening reads the values of the latest call.
 */
package com.quavalix.car.comm.commonpage.dialog.comment;

import android.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalix.car.R;
import com.ycr.common.fragment.BaseDialogFragment;
import com.ycr.common.utils.SingletonToastUtil;

/**
 * The comment input at the bottom of the screen, with the keyboard up: a new comment, a reply to a
 * comment, or a reply to a reply (quoted). Empty text is refused; other text goes to publish with
 * the kind of input (TYPE_*) and the input closes.
 */
public class CommentFragment extends BaseDialogFragment {
    /**
     * Sent back through publish so the caller knows what the text answers.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_REPLY_COMMENT = 1;
    public static final int TYPE_REPLY_REPLY = 2;

    /**
     * Receives only non-empty, trimmed text.
     */
    public interface OnCommentCallback {
        void publish(String content, int type);
    }

    private OnCommentCallback mCallback;
    private int mType;
    private String mHint;
    /**
     * Null for a new comment and for a reply to a comment, which hides the quote line.
     */
    private String mQuote;
    private EditText mEdtComment;

    public void setOnCommentCallback(OnCommentCallback callback) {
        mCallback = callback;
    }

    public void editComment(FragmentManager manager) {
        edit(manager, TYPE_COMMENT, "说点什么吧...", null);
    }

    public void editReplyComment(FragmentManager manager, String name) {
        // For example, name "A" gives the hint "回复：A".
        edit(manager, TYPE_REPLY_COMMENT, "回复：" + name, null);
    }

    public void editReplyReply(FragmentManager manager, String name, String content) {
        // Quotes the reply being answered as "name：content" above the input.
        edit(manager, TYPE_REPLY_REPLY, "回复：" + name, name + "：" + content);
    }

    private void edit(FragmentManager manager, int type, String hint, String quote) {
        // While the dialog is already added, a second call is ignored, so the stored kind and hint
        // stay those of the open input.
        if (isAdded()) return;
        mType = type;
        mHint = hint;
        mQuote = quote;
        // Shows under the tag "comment" after the fields are stored, because initView reads them.
        show(manager, "comment");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_comment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog's window exists by then.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Forces the keyboard up on open and resizes the window so the input stays above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initView() {
        mEdtComment = mRootView.findViewById(R.id.edtComment);
        mEdtComment.setHint(mHint);
        // Focuses the box so typing goes there as the keyboard opens.
        mEdtComment.requestFocus();
        TextView quote = mRootView.findViewById(R.id.tvQuote);
        quote.setText(mQuote);
        // The quote line shows only when a quote was given.
        quote.setVisibility(mQuote == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setListener() {
        mRootView.findViewById(R.id.tvPublish).setOnClickListener(v -> publish());
    }

    private void publish() {
        // Trims first, so text of only spaces counts as empty.
        String content = mEdtComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            SingletonToastUtil.showToast("评论内容不能为空");
            return;
        }
        // Clears the text so the next opening of this same instance starts empty.
        mEdtComment.setText("");
        dismissDialog();
        // The callback runs after the dialog closes, with the kind stored by the last edit call.
        if (mCallback != null) mCallback.publish(content, mType);
    }
}
