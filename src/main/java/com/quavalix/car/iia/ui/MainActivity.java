package com.quavalix.car.iia.ui;

import android.os.Bundle;

import com.mx.brisarex.base.BaseActivity;

/**
 * ActivityMainBinding here is a generic type variable, not a class reference.
 */
public class MainActivity<ActivityMainBinding> extends BaseActivity {



    @Override
    public void initData(Bundle savedInstanceState) {
    }

}
