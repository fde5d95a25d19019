package com.ycr.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates onLayoutInflater and binds the @BindView fields; initParams
 * runs once per fragment, then initViews, registerListener and bindData for each view.
 */
public abstract class BaseInaNetFragment extends Fragment {
    /** Whether the user sees this fragment; subclasses keep it in step with their host. */
    protected boolean mIsVisibleToUser;
    private boolean mParamsInitialised;

    protected abstract int onLayoutInflater();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(onLayoutInflater(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mParamsInitialised) {
            mParamsInitialised = true;
            initParams();
        }
        initViews(savedInstanceState);
        registerListener();
        bindData();
    }

    protected void initParams() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void registerListener() {
    }

    protected void bindData() {
    }
}
