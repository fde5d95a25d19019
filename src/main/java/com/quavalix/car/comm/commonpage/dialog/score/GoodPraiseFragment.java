/*
 * Shows a centered rating prompt. The close icon only dismisses it. The negative button opens the
 * feedback screen, then dismisses. The positive button opens a store detail page for this app's
 * own package name, but only when the filtered list of installed store packages is not empty.
 */
package com.quavalix.car.comm.commonpage.dialog.score;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.AppUtils;
import com.quavalix.car.R;
import com.quavalix.car.main.module.my.activity.FeedBackActivity;
import com.quavalix.car.util.MarketPraiseUtils;
import com.ycr.common.fragment.BaseDialogFragment;
import com.ycr.common.utils.SingletonToastUtil;

public class GoodPraiseFragment extends BaseDialogFragment {


    @BindView(R.id.btnBad)
    TextView btnBad;
    @BindView(R.id.btnGood)
    TextView btnGood;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    @Override
    public void onStart() {
        super.onStart();
        // Tapping outside does not close the dialog; only the close icon or a button does. This
        // runs after super.onStart so the dialog and its window already exist.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
    }

    @Override
    protected int getDialogShowAnima() {
        return R.style.dialog_loading;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fragment_good_praise;
    }


    @Override
    protected void setListener() {
        ivClose.setOnClickListener(v -> dismissDialog());
        // Opens the feedback screen from the host activity first, then closes the prompt.
        btnBad.setOnClickListener(v -> {
            FeedBackActivity.showActivity(mActivity);
            dismissDialog();
        });
        btnGood.setOnClickListener(v -> toPraise());
    }

    private void toPraise() {
        // Uses the application context from the shared constants, not this fragment's activity,
        // for both the package check and the launch.
        Context context = OverAllSituationConstants.sAppContext;
        // When the filtered list of installed store packages is empty, a toast says no store is
        // installed and nothing is launched.
        if (MarketPraiseUtils.filterInstalledPkgs(context).size() > 0) {
            MarketPraiseUtils.launchAppDetail(context, AppUtils.getPackageName(context));
        } else {
            SingletonToastUtil.showToast("您未安装任何一个商店");
        }
        // Dismisses in both branches, so the prompt closes even when no store was found.
        dismissDialog();
    }
}
