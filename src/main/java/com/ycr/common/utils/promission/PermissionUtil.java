/*
 * request checks which permissions are not yet granted. If all are granted, the subscriber under
 * the flag gets onSuccess at once. Otherwise it remembers which flag the request code belongs to
 * and asks the system for the missing permissions only. The activity must forward its
 * onRequestPermissionsResult here. That call turns the code back into the flag, drops the mapping
 * and reports onSuccess, onShould or onReject.
 */
package com.ycr.common.utils.promission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseIntArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ycr.common.utils.promission.interfaces.PermissionCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions on behalf of the subscriber registered under a flag. Granted ones answer at
 * once; otherwise the answer comes through the activity's onRequestPermissionsResult, which hands
 * it here.
 */
public class PermissionUtil {
    private static final PermissionUtil INSTANCE = new PermissionUtil();
    /**
     * Maps request code to flag, so the system's answer, which carries only the request code, can
     * find its subscriber.
     */
    private final SparseIntArray mFlags = new SparseIntArray();
    /**
     * Held weakly so a pending request does not keep the activity alive. Only the most recent
     * request's activity is kept.
     */
    private WeakReference<Activity> mActivity;

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void request(Activity activity, String[] permissions, int flag, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // In this case no system dialog opens and nothing is stored in mFlags.
        if (missing.isEmpty()) {
            PermissionCallback callback = PermissionSubscriber.getInstance().getSubscriber(flag);
            if (callback != null) callback.onSuccess(requestCode);
            return;
        }
        mFlags.put(requestCode, flag);
        mActivity = new WeakReference<>(activity);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = mFlags.indexOfKey(requestCode);
        // Request codes that were not asked through request() are ignored.
        if (index < 0) return;
        PermissionCallback callback = PermissionSubscriber.getInstance().getSubscriber(mFlags.valueAt(index));
        // The mapping is removed before reporting, so a repeated result for the same code is
        // ignored.
        mFlags.removeAt(index);
        if (callback == null) return;
        List<String> refused = new ArrayList<>();
        boolean should = false;
        Activity activity = mActivity == null ? null : mActivity.get();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
                // One refused permission that still allows a rationale is enough to choose
                // onShould for the whole refused list. For example, camera refused (rationale
                // allowed) plus storage refused ("don't ask again") gives onShould with both. If
                // the activity is gone, should stays false and onReject follows.
                should |= activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (refused.isEmpty()) {
            callback.onSuccess(requestCode);
        } else if (should) {
            callback.onShould(requestCode, refused);
        } else {
            callback.onReject(requestCode, refused);
        }
    }
}
