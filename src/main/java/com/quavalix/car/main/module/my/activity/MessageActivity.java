/*
 * Shows the messages page inside BaseTitleActivity with a fixed title.
 */
package com.quavalix.car.main.module.my.activity;

import android.content.Context;
import android.content.Intent;

import com.ycr.common.activity.BaseTitleActivity;

/** The user's messages (extra params_message_index: 0 the user's own, 1 system). */
public class MessageActivity extends BaseTitleActivity {

    public static void showActivity(Context context, int sysNum) {
        Intent intent = new Intent(context, MessageActivity.class);
        // sysNum travels under the key params_sys_num; whatever reads it must use that exact key.
        intent.putExtra("params_sys_num", sysNum);
        context.startActivity(intent);
    }

    @Override
    protected String pageTitle() {
        return "我的消息";
    }
}
