package com.quavalix.car.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app stores on this device, and opening this app's page in one of them. */
public class MarketPraiseUtils {
    private static final List<String> MARKETS = Arrays.asList("com.tencent.android.qqdownloader",
            "com.huawei.appmarket", "com.xiaomi.market", "com.oppo.market", "com.bbk.appstore",
            "com.qihoo.appstore", "com.baidu.appsearch", "com.wandoujia.phoenix2", "com.android.vending");

    /** The installed app-store packages. */
    public static List<String> filterInstalledPkgs(Context context) {
        List<String> installed = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (MARKETS.contains(info.packageName)) installed.add(info.packageName);
        }
        return installed;
    }

    /** Opens the app's details page in the store that handles market:// links. */
    public static void launchAppDetail(Context context, String appPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
