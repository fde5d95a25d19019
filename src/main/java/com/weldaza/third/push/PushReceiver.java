package com.weldaza.third.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hears the push service's "notification opened" and opens the page the notification names. */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new ShowNotificationUtil().handleJumpAction(context, intent.getExtras());
    }
}
