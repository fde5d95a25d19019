/*
 * Robolectric tests of three settings pages reached from SettingActivity: privacy, permissions and
 * push. fromSettings taps a settings row, checks which page it started, and builds that page from
 * the same intent, so each page runs as the settings screen opens it. row and flip reach a
 * ViewItemRightChecked row and tap its switch. The push tests log in first, so the page loads its
 * switches from the server and saves each flip there. They then check how the master switch, its
 * confirmation dialog, pushStatus and JPushInterface's state follow the server's answer, including
 * when a save is refused.
 */
package com.quavalix.ucenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavalix.car.ApiTestCase;
import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.main.module.my.activity.SettingActivity;
import com.quavalix.ucenter.setting.privacy.PermissionsSettingActivity;
import com.quavalix.ucenter.setting.privacy.PrivacySettingActivity;
import com.quavalix.ucenter.setting.push.PushSettingActivity;
import com.weldaza.base.constants.CommonConstants;
import com.ycr.common.widget.viewitem.ViewItemRightChecked;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

public class UCenterSettingsTest extends ApiTestCase {

    /** Opens the settings screen and taps a row; returns the page it started, running. */
    private <T extends Activity> T fromSettings(int row, Class<T> page) {
        // A new settings screen is built on every call, so one test's taps do not affect another's
        // intents.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(row));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // The started page is built from the intent and returned after setup, running.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static ViewItemRightChecked row(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void flip(Activity activity, int id) {
        // The switch inside the row is tapped, not the row itself.
        tap(row(activity, id).findViewById(R.id.switchItem));
    }

    @Test
    public void privacySettingsStoreTheRecommendationSwitchAndOpenPermissionsAndPolicy() {
        PrivacySettingActivity privacy = fromSettings(R.id.viewPrivacy, PrivacySettingActivity.class);
        assertTrue(row(privacy, R.id.viewPushForYou).isChecked());
        flip(privacy, R.id.viewPushForYou);
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        // pushForYou defaults to true when missing, so reading false shows the flip was written to
        // "iia_sp".
        assertFalse(app.getSharedPreferences("iia_sp", 0).getBoolean("pushForYou", true));

        tap(privacy.findViewById(R.id.viewPermissions));
        assertEquals(PermissionsSettingActivity.class.getName(),
                shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        tap(privacy.findViewById(R.id.viewPrivacyPolicy));
        Intent policy = shadowOf(privacy).getNextStartedActivity();
        assertEquals(CommH5Activity.class.getName(), policy.getComponent().getClassName());
        assertEquals("http://policy.example/m/home/privatePolicy/", policy.getStringExtra(CommH5Activity.PARAM_URL));
    }

    @Test
    public void permissionRowsShowTheGrantAndAskForAMissingOne() {
        // Only storage is granted, so the image row reads 已开启 and the location row reads 去设置.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionsSettingActivity page = Robolectric.buildActivity(PermissionsSettingActivity.class).setup().get();
        TextView local = page.findViewById(R.id.viewLocal).findViewById(R.id.tvItemRightDesc);
        TextView image = page.findViewById(R.id.viewImage).findViewById(R.id.tvItemRightDesc);
        assertEquals("去设置", local.getText().toString());
        assertEquals("已开启", image.getText().toString());

        tap(page.findViewById(R.id.viewImage));
        // Tapping a row whose permission is already granted requests nothing.
        assertEquals(null, shadowOf(page).getLastRequestedPermission());
        tap(page.findViewById(R.id.viewLocal));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant result is delivered by hand, with request code 200, as the permission dialog
        // would deliver it. The location row then reads 已开启.
        page.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("已开启", local.getText().toString());
    }

    @Test
    public void pushSettingsLoadAndSaveOnTheServerAndTheMasterSwitchStopsAndResumesPush() {
        loginAs("1");
        PushSettingActivity push = fromSettings(R.id.viewPush, PushSettingActivity.class);
        // The comment switch turning on shows that the settings have arrived from the server.
        waitFor(() -> row(push, R.id.viewPushComment).isChecked());
        assertFalse(row(push, R.id.viewNotPushNight).isChecked());
        flip(push, R.id.viewNotPushNight);

        flip(push, R.id.viewPushGetFans);
        flip(push, R.id.viewPush);
        // Backing out of the dialog cancels it: the master switch stays on, and pushStatus stays
        // false, as it is while push is on.
        ShadowDialog.getLatestDialog().onBackPressed(); // cancelled: push stays on, as with 取消
        waitFor(() -> row(push, R.id.viewPush).isChecked());
        assertFalse(CommonConstants.pushStatus);
        // The fans type, flipped off earlier, keeps its own setting through the master switch's
        // changes.
        assertFalse(row(push, R.id.viewPushGetFans).isChecked()); // the types keep their own settings
        flip(push, R.id.viewPush);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要关闭消息推送吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(JPushInterface.stopped);
        // Confirming the dialog stops push, and pushStatus turns true once push is switched off.
        assertTrue(CommonConstants.pushStatus);
        assertFalse(row(push, R.id.viewPushGetFans).isChecked());

        // A fresh page shows the master switch off. Switching it back on restarts push and sets
        // the alias to the device id.
        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        assertFalse(row(again, R.id.viewPush).isChecked());
        flip(again, R.id.viewPush);
        assertFalse(JPushInterface.stopped);
        assertEquals(JPushInterface.alias, CommonConstants.deviceID);

        PushSettingActivity reloaded = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        waitFor(() -> row(reloaded, R.id.viewPushComment).isChecked());
        // The night setting flipped on the first page was saved on the server, so a reloaded page
        // shows it checked.
        assertTrue(row(reloaded, R.id.viewNotPushNight).isChecked());
    }

    @Test
    public void aFailedSaveRestoresTheSwitchAndKeepsPushAsItWas() {
        loginAs("1");
        PushSettingActivity push = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        waitFor(() -> row(push, R.id.viewPushComment).isChecked());
        // With the session id emptied, each save is refused, and the flipped switch returns to its
        // state before the tap.
        CommonConstants.sessionID = ""; // the session is gone: the server refuses the saves

        flip(push, R.id.viewPushLiveShow);
        waitFor(() -> row(push, R.id.viewPushLiveShow).isChecked());

        flip(push, R.id.viewPush);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the confirmed close fails to save, the master switch comes back on. Push is
        // neither stopped nor marked off, and the other types keep their settings.
        waitFor(() -> row(push, R.id.viewPush).isChecked());
        assertFalse(CommonConstants.pushStatus);
        assertFalse(JPushInterface.stopped);
        assertTrue(row(push, R.id.viewPushGetFans).isChecked());
    }
}
