/*
 * Full-screen dialog that runs a red-packet rain under a countdown, then swaps to a single packet.
 * setData must come before the view is set up, since initView loads mData's image. mTick counts
 * down once a second from RAIN_SECONDS, and either its end or a catch in RedPacketView calls
 * showRedPacket, which stops both and swaps the two layouts. Tapping the packet reports to the
 * listener, and every dismissal stops the timer and the rain before reporting onDismiss.
 */
package com.quavalix.car.main.module.home.ad;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quavalix.car.R;
import com.quavalix.car.main.module.home.response.newhome.RedPacketRainAdEntity;
import com.quavalix.car.main.module.home.view.RedPacketView;
import com.ycr.common.fragment.BaseDialogFragment;

/**
 * The red-packet rain: packets rain down for a few seconds (the time left counts down); catching
 * one, or the time running out, stops the rain and shows the packet, whose tap opens the ad.
 */
public class RedPacketDialogFragment extends BaseDialogFragment {

    /**
     * Callbacks to the host: onClickRedPacket when the shown packet is tapped, before the dialog
     * closes, and onDismiss on any close.
     */
    public interface OnFragmentListener {
        void onDismiss();

        void onClickRedPacket();
    }

    private static final int RAIN_SECONDS = 5;

    @BindView(R.id.ivCloseRedPacket)
    ImageView ivCloseRedPacket;
    @BindView(R.id.ivRedPacket)
    ImageView ivRedPacket;
    @BindView(R.id.layoutRedPacket)
    ConstraintLayout layoutRedPacket;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivCloseRedPacketRain)
    ImageView ivCloseRedPacketRain;
    @BindView(R.id.layoutRedPacketRain)
    FrameLayout layoutRedPacketRain;
    @BindView(R.id.redPacket)
    RedPacketView redPacket;

    private RedPacketRainAdEntity mData;
    private OnFragmentListener mListener;
    private int mSecondsLeft;
    /**
     * Counts down one step per run: from 5 it shows "4s" after one second and so on down to "1s";
     * the fifth run reaches 0, calls showRedPacket and posts no further run.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                showRedPacket();
            } else {
                tvTime.setText(mSecondsLeft + "s");
                tvTime.postDelayed(this, 1000);
            }
        }
    };

    public void setData(RedPacketRainAdEntity data) {
        mData = data;
    }

    public void setOnFragmentListener(OnFragmentListener listener) {
        mListener = listener;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_red_packet;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background plus MATCH_PARENT size lets the layout cover the whole
        // screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {
        layoutRedPacket.setVisibility(View.GONE);
        layoutRedPacketRain.setVisibility(View.VISIBLE);
        // popup_hb is shown if loading mData's img fails.
        Glide.with(mActivity).load(mData.getImg()).error(R.drawable.popup_hb).into(ivRedPacket);
    }

    @Override
    protected void setListener() {
        redPacket.setOnRedPacketClickListener(this::showRedPacket);
        ivCloseRedPacketRain.setOnClickListener(v -> dismissDialog());
        ivCloseRedPacket.setOnClickListener(v -> dismissDialog());
        ivRedPacket.setOnClickListener(v -> {
            if (mListener != null) mListener.onClickRedPacket();
            dismissDialog();
        });
    }

    @Override
    protected void bindData() {
        mSecondsLeft = RAIN_SECONDS;
        tvTime.setText(mSecondsLeft + "s");
        tvTime.postDelayed(mTick, 1000);
        // post defers startRain to the view's message queue, after the current setup finishes.
        redPacket.post(() -> redPacket.startRain());
    }

    private void showRedPacket() {
        // Removing the pending tick keeps a caught packet from being shown again when the
        // countdown ends.
        tvTime.removeCallbacks(mTick);
        redPacket.stopRain();
        layoutRedPacketRain.setVisibility(View.GONE);
        layoutRedPacket.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        tvTime.removeCallbacks(mTick);
        redPacket.stopRain();
        if (mListener != null) mListener.onDismiss();
    }
}
