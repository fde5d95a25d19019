/*
 * Decides at start-up whether the privacy consent flag under "iia_sp"/"PrivacyPolicy" is stored.
 * If it is, onCreate goes straight to MainActivity and closes this screen. If not, it shows a
 * dialog whose accept button stores the flag, starts the rate prompt's clock, runs InitOthers'
 * load and then opens the main screen. The decline button closes this screen without opening it.
 * The read in onCreate and the write in the accept listener must use the same file and key.
 */
package com.quavalix.car.comm.module.welcome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavalix.car.comm.commonpage.activity.CommH5Activity;
import com.quavalix.car.comm.commonpage.dialog.score.GoodPraiseUtil;
import com.quavalix.car.databinding.DialogPrivacyPolicyBinding;
import com.quavalix.car.main.MainActivity;
import com.ycr.common.utils.SharedPreferenceUtil;

/** The launcher: asks for privacy consent on first start, then opens the main screen. */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default false means a fresh install, or one whose stored data was cleared, gets the
        // dialog.
        if (SharedPreferenceUtil.getBoolean("iia_sp", "PrivacyPolicy", false)) {
            toMain();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        DialogPrivacyPolicyBinding binding = DialogPrivacyPolicyBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.getRoot());
        // The back key and an outside tap cannot close the dialog, so the user leaves it only by
        // one of the two buttons.
        dialog.setCancelable(false);
        binding.tvPrivate.setOnClickListener(v -> CommH5Activity.showActivity(this,
                "http://ucenter.carnews.example/m/home/privatePolicy/", "用户协议和隐私政策"));
        binding.btnKnow.setOnClickListener(v -> {
            SharedPreferenceUtil.save("iia_sp", "PrivacyPolicy", true);
            // The rate-app prompt counts from the first start.
            GoodPraiseUtil.getInstance().setTime();
            // InitOthers' load runs only here, on the accepting start; later starts go from
            // onCreate straight to toMain without this call.
            InitOthers.getInstance().load();
            // The dialog is dismissed before toMain finishes the activity, so the window is not
            // still attached when the activity goes.
            dialog.dismiss();
            toMain();
        });
        binding.btnNo.setOnClickListener(v -> {
            dialog.dismiss();
            // Nothing is saved on decline, so the next launch shows the dialog again.
            finish();
        });
        dialog.show();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the welcome screen from the back stack, so the back key on the main
        // screen does not return here.
        finish();
    }
}
