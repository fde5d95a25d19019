package com.ycr.common.webview;

/** Posted once the logged-in user's profile has been loaded, so views showing it refresh. */
public class RefreshMyTopEvent {
}
