/*
 * Connects seven views in a red-packet dialog's inflated layout to fields of the dialog fragment,
 * and disconnects them again. The constructor looks up each view by resource id and checks it
 * against the expected widget type. ButterKnife's findRequiredViewAsType fails at once if a view
 * is missing, so the layout must hold every id listed. unbind nulls each field and may run only
 * once per binding.
 */
package com.quavalix.car.main.module.home.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.RedPacketView;

public class RedPacketDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value marks the bindings as already cleared.
   */
  private RedPacketDialogFragment target;

  @UiThread
  public RedPacketDialogFragment_ViewBinding(RedPacketDialogFragment target, View source) {
    this.target = target;

    target.ivCloseRedPacket = Utils.findRequiredViewAsType(source, R.id.ivCloseRedPacket, "field 'ivCloseRedPacket'", ImageView.class);
    target.ivRedPacket = Utils.findRequiredViewAsType(source, R.id.ivRedPacket, "field 'ivRedPacket'", ImageView.class);
    target.layoutRedPacket = Utils.findRequiredViewAsType(source, R.id.layoutRedPacket, "field 'layoutRedPacket'", ConstraintLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivCloseRedPacketRain = Utils.findRequiredViewAsType(source, R.id.ivCloseRedPacketRain, "field 'ivCloseRedPacketRain'", ImageView.class);
    target.layoutRedPacketRain = Utils.findRequiredViewAsType(source, R.id.layoutRedPacketRain, "field 'layoutRedPacketRain'", FrameLayout.class);
    target.redPacket = Utils.findRequiredViewAsType(source, R.id.redPacket, "field 'redPacket'", RedPacketView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call hits the null check
    // above and throws.
    this.target = null;

    target.ivCloseRedPacket = null;
    target.ivRedPacket = null;
    target.layoutRedPacket = null;
    target.tvTime = null;
    target.ivCloseRedPacketRain = null;
    target.layoutRedPacketRain = null;
    target.redPacket = null;
  }
}
