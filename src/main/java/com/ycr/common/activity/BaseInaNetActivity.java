package com.ycr.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: sets the layout from onLayoutInflater, binds the @BindView fields,
 * then runs initParams, initViews, registerListener and bindData in that order.
 */
public abstract class BaseInaNetActivity extends AppCompatActivity {
    private Unbinder mUnbinder;

    protected abstract int onLayoutInflater();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onLayoutInflater());
        mUnbinder = ButterKnife.bind(this);
        initParams();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen that subscribed to events stops receiving them once it is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }
}
