package com.ycr.common.activity;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** A BaseInaNetActivity whose layout is a data-binding layout: binding is ready for the hooks. */
public abstract class BaseVBInaNetActivity<VB extends ViewDataBinding> extends BaseInaNetActivity {
    protected VB binding;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }
}
