/*
 * A bottom sheet whose night switch and text-size radio group start from CommonConstants.isNight
 * and CommonConstants.articleTextSize. A change is only reported to the matching listener; storing
 * the new setting is left to whoever set the listener. A sheet restored from saved state closes
 * itself.
 */
package com.quavalix.car.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.quavalix.car.R;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.fragment.BaseDialogFragment;

/**
 * The article's "more" sheet: the night-mode switch and the text size (small, middle, big), each
 * showing the stored setting and reporting a change to its listener.
 */
public class MoreSettingDialog extends BaseDialogFragment {

    public interface OnDayNightChangeListener {
        void onChanged(boolean bNight);
    }

    public interface OnTextSizeChangeListener {
        void onChange(String bigTextSize);
    }

    /**
     * SIZES and SIZE_IDS pair by index: size name i belongs to radio button i, in both directions.
     */
    private static final String[] SIZES = {"small", "middle", "big"};
    private static final int[] SIZE_IDS = {R.id.rbTextSmall, R.id.rbTextMiddle, R.id.rbTextBig};

    /**
     * Plain fields not kept in saved state, which is why a restored sheet cannot report and
     * closes.
     */
    private OnDayNightChangeListener mDayNightListener;
    private OnTextSizeChangeListener mTextSizeListener;

    public void setOnDayNightChangeListener(OnDayNightChangeListener listener) {
        mDayNightListener = listener;
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        mTextSizeListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Brought back after the screen was recreated (a night-mode change): that screen has made
        // its own sheet with its listeners, so this one closes.
        if (savedInstanceState != null) dismissAllowingStateLoss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_more_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once super has made the dialog, to pin it full-width at the bottom
        // with its content's height.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        ((CompoundButton) mRootView.findViewById(R.id.swNight)).setChecked(CommonConstants.isNight);
        // An unknown or unset size falls back to index 1, middle; "big" gives 2 and checks
        // rbTextBig.
        int size = 1;
        for (int i = 0; i < SIZES.length; i++) {
            if (SIZES[i].equals(CommonConstants.articleTextSize)) size = i;
        }
        ((RadioGroup) mRootView.findViewById(R.id.rgTextSize)).check(SIZE_IDS[size]);
    }

    @Override
    protected void setListener() {
        ((CompoundButton) mRootView.findViewById(R.id.swNight)).setOnCheckedChangeListener((button, night) -> {
            if (mDayNightListener != null) mDayNightListener.onChanged(night);
        });
        ((RadioGroup) mRootView.findViewById(R.id.rgTextSize)).setOnCheckedChangeListener((group, id) -> {
            // Maps the checked id back to its size name; an id outside SIZE_IDS, such as -1 when
            // the group is cleared, reports nothing.
            for (int i = 0; i < SIZE_IDS.length; i++) {
                if (SIZE_IDS[i] == id && mTextSizeListener != null) mTextSizeListener.onChange(SIZES[i]);
            }
        });
    }
}
