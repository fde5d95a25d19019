/*
 * Decides whether the rating prompt may appear, using two values in the "good_praise_time"
 * preferences file: a saved timestamp and a shown flag. isShow returns true only when the flag is
 * unset and the timestamp is more than two whole minutes old. showPraiseDialog sets the flag
 * before showing the dialog, so the prompt does not appear again while the flag stays true.
 */
package com.quavalix.car.comm.commonpage.dialog.score;

import android.app.FragmentManager;

import com.ycr.common.utils.SharedPreferenceUtil;

public class GoodPraiseUtil {

    private static GoodPraiseUtil sGoodPraise;


    public static String NAME_FILE_GOOD_PRAISE_TIME = "good_praise_time";

    private GoodPraiseUtil() {
    }


    public static GoodPraiseUtil getInstance() {
        if (sGoodPraise == null) {
            synchronized (GoodPraiseUtil.class) {
                if (sGoodPraise == null) {
                    sGoodPraise = new GoodPraiseUtil();
                }
            }
        }
        return sGoodPraise;
    }


    /**
     * With no saved timestamp, the current time is returned instead, which makes the elapsed
     * minutes 0 and keeps isShow false.
     */
    private Long getTime() {
        Long time = SharedPreferenceUtil.getLong(NAME_FILE_GOOD_PRAISE_TIME, "goodPraiseTime");
        if (time == null) {
            return System.currentTimeMillis();
        }
        return time;
    }


    public void setTime() {
        SharedPreferenceUtil.save(NAME_FILE_GOOD_PRAISE_TIME, "goodPraiseTime", System.currentTimeMillis());
    }


    public void showed(boolean showed) {
        SharedPreferenceUtil.save(NAME_FILE_GOOD_PRAISE_TIME, "show", showed);
    }


    public boolean isShow() {
        boolean show = SharedPreferenceUtil.getBoolean(NAME_FILE_GOOD_PRAISE_TIME, "show", false);
        if (show) {
            return false;
        }
        Long time = getTime();
        Long diff = (System.currentTimeMillis() - time) ;
        // Integer division truncates, so 179999 ms gives 2 minutes and false, while 180000 ms
        // gives 3 and true. A timestamp in the future gives a negative count and false.
        long m = diff / 1000 / 60;
        if (m > 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 显示评分dialog
     *
     * @param manager
     */
    public void showPraiseDialog(FragmentManager manager) {
        // The flag is saved before the dialog is shown, so later isShow calls return false even if
        // the user closes the dialog without choosing.
        showed(true);
        new GoodPraiseFragment().show(manager, "goodPraise");
    }

}
