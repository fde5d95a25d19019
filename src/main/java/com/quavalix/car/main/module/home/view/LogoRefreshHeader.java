package com.quavalix.car.main.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.quavalix.car.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.ycr.common.utils.ScreenUtil;

/**
 * The pull-to-refresh header: the app's logo, which shows as the list is pulled down. With the
 * second floor on, the floor's picture shows there instead of the logo.
 */
public class LogoRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ImageView mLogo;

    public LogoRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);
        int padding = ScreenUtil.dip2px(12);
        setPadding(0, padding, 0, padding);
        mLogo = new ImageView(context);
        mLogo.setImageResource(R.drawable.refresh_logo);
        addView(mLogo);
    }

    public void setEnableTwoLevel(boolean enable) {
        mLogo.setVisibility(enable ? INVISIBLE : VISIBLE);
    }
}
