/*
 * Shows whether fine location and external storage write permissions are granted and lets the user
 * request whichever is missing. initViews runs the two status methods, which check the grant,
 * cache it in a field and set the row's right-hand text and color. The click callbacks read those
 * cached flags and request only a permission that is not yet held. When the system reports a
 * grant, onRequestPermissionsResult uses the request code to rerun the matching status method, so
 * the row and its flag update together.
 */
package com.quavalix.ucenter.setting.privacy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.quavalix.ucenter.R;
import com.quavalix.ucenter.databinding.UcenterActivityPermissionsSettingBinding;
import com.ycr.common.activity.BaseVBInaNetActivity;

public class PermissionsSettingActivity extends BaseVBInaNetActivity<UcenterActivityPermissionsSettingBinding> {

    /**
     * The two request codes tell onRequestPermissionsResult which row started the request, so they
     * must stay distinct.
     */
    private static final int REQUEST_CODE_FIND_LOCAL = 200;
    private static final int REQUEST_CODE_IMAGE = 201;
    /**
     * Cached grant states. Only the two status methods write them, and the click callbacks read
     * them.
     */
    private boolean haveFindLocalPermission, haveWriteStoragePermission;

    public static void showActivity(Context context) {
        Intent starter = new Intent(context, PermissionsSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int onLayoutInflater() {
        return R.layout.ucenter_activity_permissions_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        handleLocalViewStatus();
        handlePictureViewStatus();
    }

    /**
     * The flag is set before the row is updated, so the label and the tap behaviour always come
     * from the same check: granted shows 已开启, missing shows 去设置.
     */
    private void handleLocalViewStatus() {
        // 获取定位权限
        haveFindLocalPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
        binding.viewLocal.setRightDesc(haveFindLocalPermission ? "已开启" : "去设置");
        binding.viewLocal.setRightDescTextColor(haveFindLocalPermission ? R.color.COMM_999999 : R.color.COMM_47a5f1);
    }

    private void handlePictureViewStatus() {
        haveWriteStoragePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        binding.viewImage.setRightDesc(haveWriteStoragePermission ? "已开启" : "去设置");
        binding.viewImage.setRightDescTextColor(haveWriteStoragePermission ? R.color.COMM_999999 : R.color.COMM_47a5f1);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        binding.titleBar.setOnTitleBarListener(layoutId -> {
            if (layoutId == R.id.left_layout) finish();
        });

        binding.viewLocal.setOptCallBack((view, viewId) -> {
            // A granted row ignores taps. Otherwise the system dialog is shown for that single
            // permission.
            if (haveFindLocalPermission) return;
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_FIND_LOCAL);
        });

        binding.viewImage.setOptCallBack((view, viewId) -> {
            if (haveWriteStoragePermission) return;
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_IMAGE);


        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限被授予后刷新对应条目的状态
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            return;

        switch (requestCode) {
            case REQUEST_CODE_FIND_LOCAL:
                handleLocalViewStatus();
                break;
            case REQUEST_CODE_IMAGE:
                handlePictureViewStatus();
                break;
            default:;
        }
    }
}
