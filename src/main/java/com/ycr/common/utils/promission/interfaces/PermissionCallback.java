package com.ycr.common.utils.promission.interfaces;

import java.util.List;

/** The answer to a permission request: granted, refused but worth explaining, or refused. */
public interface PermissionCallback {
    void onSuccess(Integer requestCode);

    void onShould(Integer requestCode, List<String> permissions);

    void onReject(Integer requestCode, List<String> permissions);
}
