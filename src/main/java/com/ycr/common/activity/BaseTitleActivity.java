package com.ycr.common.activity;

import android.os.Bundle;

import com.quavalix.car.R;
import com.ycr.common.widget.basetitlebar.BaseTitleBar;

/** A page that shows the app's title bar with the page's name; back closes it. */
public abstract class BaseTitleActivity extends BaseInaNetActivity {
    protected BaseTitleBar mTitleBar;

    protected abstract String pageTitle();

    @Override
    protected int onLayoutInflater() {
        return R.layout.activity_title_page;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleBar = findViewById(R.id.titleBar);
        mTitleBar.setCenterTitle(pageTitle());
        mTitleBar.setOnTitleBarListener(viewId -> {
            if (viewId == R.id.left_layout) finish();
        });
    }
}
