/*
 * Checks for an app update. checkNewVersion GETs the version endpoint with platform android.
 * onSuccess offers the update only when data is present, its versionCode is above the installed
 * one and the activity is not finishing. The dialog shows the version name and what is new; 以后再说
 * only closes it, and 立即更新 closes it and opens the version's URL with ACTION_VIEW. Empty and
 * failed replies do nothing.
 */
package com.quavalix.car.comm.module.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.collection.ArrayMap;

import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;

import com.weldaza.base.utils.AppUtils;
import com.ycr.common.utils.net.AutoNetUtil;
import com.ycr.common.widget.dialog.MaterialDialog;

/**
 * Asks the server for the app's latest version; when its version code is above this app's, offers
 * the update, which opens the download page. A failed check stays silent.
 */
public class VersionCodeCheckUtil {
    private final Activity mActivity;

    private VersionCodeCheckUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * Each call returns a new instance holding the given activity; no instance is shared.
     */
    public static VersionCodeCheckUtil getInstant(Activity activity) {
        return new VersionCodeCheckUtil(activity);
    }

    public void checkNewVersion() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("platform", "android");
        AutoNetUtil.appExecuteGet("/init.php?c=index&a=version", params, new IAutoNetDataCallBack<VersionResponse>() {
            @Override
            public void onSuccess(VersionResponse response) {
                VersionEntity version = response.getData();
                // For example, a server code of 12 against an installed 11 offers the update,
                // while equal codes do not. The isFinishing check keeps the dialog off a page that
                // is closing.
                if (version != null && version.getVersionCode() > AppUtils.getVersionCode() && !mActivity.isFinishing()) {
                    offerUpdate(version);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
            }

            @Override
            public void onEmpty() {
            }
        });
    }

    private void offerUpdate(VersionEntity version) {
        MaterialDialog dialog = new MaterialDialog(mActivity);
        dialog.setTitle("发现新版本 " + version.getVersionName())
                .setMessage(version.getContent())
                .setNegativeButton("以后再说", v -> dialog.dismiss())
                .setPositiveButton("立即更新", v -> {
                    dialog.dismiss();
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                })
                .show();
    }
}
