/*
 * Holds one PermissionCallback per integer flag in a single shared SparseArray. PermissionUtil
 * looks callbacks up by flag when an answer comes in.
 */
package com.ycr.common.utils.promission;

import android.util.SparseArray;

import com.ycr.common.utils.promission.interfaces.PermissionCallback;

/** Who waits for the permission answers asked under each flag. */
public class PermissionSubscriber {
    private static final PermissionSubscriber INSTANCE = new PermissionSubscriber();
    private final SparseArray<PermissionCallback> mSubscribers = new SparseArray<>();

    public static PermissionSubscriber getInstance() {
        return INSTANCE;
    }

    public void addSubscriber(int flag, PermissionCallback callback) {
        // A second callback under the same flag replaces the first.
        mSubscribers.put(flag, callback);
    }

    public void removeSubscriber(PermissionCallback callback) {
        // Finds the callback by identity and removes only the first flag it is registered under.
        int index = mSubscribers.indexOfValue(callback);
        if (index >= 0) mSubscribers.removeAt(index);
    }

    PermissionCallback getSubscriber(int flag) {
        return mSubscribers.get(flag);
    }
}
