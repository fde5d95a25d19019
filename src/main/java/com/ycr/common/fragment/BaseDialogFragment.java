package com.ycr.common.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs (framework DialogFragment, shown with the activity's
 * getFragmentManager()): initData, then inflates setLayoutId into mRootView and binds the
 * @BindView fields, then initView, setListener and bindData. getDialogShowAnima gives the window
 * animation style, if any. The layout sits in a frame that keeps its size, so a window that wraps
 * its content is as wide as the layout says.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Activity mActivity;
    protected View mRootView;

    protected abstract int setLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initData();
        FrameLayout frame = new FrameLayout(inflater.getContext());
        mRootView = inflater.inflate(setLayoutId(), frame, false);
        frame.addView(mRootView);
        ButterKnife.bind(this, mRootView);
        initView();
        setListener();
        bindData();
        return frame;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialogShowAnima() != 0) getDialog().getWindow().setWindowAnimations(getDialogShowAnima());
    }

    protected int getDialogShowAnima() {
        return 0;
    }

    protected void initData() {
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    protected void bindData() {
    }

    protected void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
