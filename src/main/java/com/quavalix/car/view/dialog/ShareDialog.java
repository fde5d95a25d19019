/*
 * A bottom sheet whose five buttons each share mShareEntity through ShareUtils with their
 * platform's index and then close. The close icon only dismisses. setShareEntity must be called
 * before any button is tapped.
 */
package com.quavalix.car.view.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.dialog.series.ShareEntity;
import com.quavalix.car.databinding.DialogShareBinding;
import com.quavalix.car.util.share.ShareUtils;
import com.ycr.common.fragment.BaseDialogFragment;

/** The share sheet: WeChat, Moments, Weibo, QQ and Qzone for the entity set on it. */
public class ShareDialog extends BaseDialogFragment {
    /**
     * Kept only in a plain field: a fragment recreated by the system holds null here until it is
     * set again.
     */
    private ShareEntity mShareEntity;

    public void setShareEntity(ShareEntity shareEntity) {
        mShareEntity = shareEntity;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void setListener() {
        DialogShareBinding binding = DialogShareBinding.bind(mRootView);
        // Indexes 0 to 4 must match the platform order in ShareUtils.
        binding.appShareWx.setOnClickListener(v -> share(0));
        binding.appShareFriendsWx.setOnClickListener(v -> share(1));
        binding.appShareSina.setOnClickListener(v -> share(2));
        binding.appShareQq.setOnClickListener(v -> share(3));
        binding.appShareQqz.setOnClickListener(v -> share(4));
        binding.ivShareClose.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Closes right after handing the share off; the SDK's callback toasts the outcome afterwards.
     */
    private void share(int index) {
        ShareUtils.share(mActivity, index, mShareEntity);
        dismissDialog();
    }
}
