/*
 * Centered dialog that asks the user to accept the user agreement and privacy policy before
 * logging in. initView builds the message as a SpannableString with two clickable ranges. Those
 * links and the continue button report back only through the OnViewClickListener the host sets,
 * while cancel just dismisses. The listener has to be set before the dialog is shown, because with
 * none set the continue button neither reports nor dismisses, and link taps are ignored.
 */
package com.quavalix.car.comm.module.login.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quavalix.car.R;
import com.ycr.common.fragment.BaseDialogFragment;
import com.ycr.common.utils.PreventShakeClickUtil;

public class LoginArgumentFragment extends BaseDialogFragment {

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvGoOn)
    TextView tvGoOn;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_login_argument;
    }

    @Override
    protected void initView() {
        super.initView();
        // The text is 20 characters long: the first bracketed title covers indices 6 to 11 and the
        // second 14 to 19, so the end offsets 12 and 20 below are exclusive bounds.
        SpannableString s = new SpannableString("请阅读并同意《用户协议》\n和《隐私政策》");
        changeTextColor(s, R.color.COMM_333333, 0, 20);
        addClick(s, 1, 6, 12);
        addClick(s, 2, 14, 20);
        tvContent.setText(s);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void setListener() {
        PreventShakeClickUtil.bindClick(tvGoOn, view -> {
            if (listener != null) {
                listener.onGoClick();
                dismissDialog();
            }
        });
        PreventShakeClickUtil.bindClick(tvCancel, view -> dismissDialog());

    }

    private void addClick(Spannable s, int click, int start, int end) {
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // click is 1 for the first title and 2 for the second, which lets the host
                    // choose which page to open.
                    listener.onTextClick(click);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.COMM_E60012));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void changeTextColor(Spannable s, int color, int start, int end) {
        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private OnViewClickListener listener;

    public interface OnViewClickListener {
        void onTextClick(int which);

        void onGoClick();
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.listener = onViewClickListener;
    }
}
