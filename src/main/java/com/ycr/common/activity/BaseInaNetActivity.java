package com.ycr.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.weldaza.base.constants.CommonConstants;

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
        applyDayNight();
        super.onCreate(savedInstanceState);
        setContentView(onLayoutInflater());
        mUnbinder = ButterKnife.bind(this);
        initParams();
        initViews(savedInstanceState);
        registerListener();
        bindData();
    }

    /** Applies the stored day/night mode; the screen is recreated when it changes. */
    protected void changeModel() {
        applyDayNight();
    }

    private void applyDayNight() {
        getDelegate().setLocalNightMode(CommonConstants.isNight
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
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
