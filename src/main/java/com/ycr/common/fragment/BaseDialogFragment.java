package com.ycr.common.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs (framework DialogFragment, shown with the activity's
 * getFragmentManager()): inflates setLayoutId, binds the @BindView fields, then initView and
 * setListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected Activity mActivity;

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
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    protected void initView() {
    }

    protected void setListener() {
    }

    protected void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
