/*
 * Keeps at most one loading dialog in sLoading: showLoading first takes any earlier one down, then
 * shows a new one carrying its message in its arguments, and hindLoading dismisses and forgets it;
 * hindLoading with nothing up does nothing.
 */
package com.ycr.common.utils;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The one loading dialog: showLoading puts it up (with a message), hindLoading takes it down. */
public class LoadingUtils {
    /**
     * The dialog last shown; hindLoading sets it back to null.
     */
    private static LoadingDialog sLoading;

    public static void showLoading(FragmentManager manager) {
        showLoading("加载中...", manager);
    }

    public static void showLoading(String message, FragmentManager manager) {
        hindLoading();
        sLoading = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        sLoading.setArguments(args);
        sLoading.show(manager, "loading");
        // Runs the show transaction now rather than on a later pass of the main thread, so the
        // dialog is added before this returns.
        manager.executePendingTransactions();
    }

    public static void hindLoading() {
        if (sLoading != null) {
            sLoading.dismissAllowingStateLoss();
            sLoading = null;
        }
    }

    public static class LoadingDialog extends DialogFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setGravity(Gravity.CENTER);
            int padding = ScreenUtil.dip2px(20);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(getActivity()));
            TextView message = new TextView(getActivity());
            message.setText(getArguments().getString("message"));
            layout.addView(message);
            // Back and outside taps leave the dialog up; only hindLoading removes it.
            setCancelable(false);
            return layout;
        }
    }
}
