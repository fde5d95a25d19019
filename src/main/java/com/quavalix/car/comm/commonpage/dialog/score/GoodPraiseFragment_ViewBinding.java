/*
 * Connects the rating dialog's three view fields to their views by id and clears them again. The
 * constructor needs an inflated layout, and unbind can succeed only once.
 */
package com.quavalix.car.comm.commonpage.dialog.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class GoodPraiseFragment_ViewBinding implements Unbinder {
  private GoodPraiseFragment target;

  public GoodPraiseFragment_ViewBinding(GoodPraiseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at bind time.
    target.btnBad = Utils.findRequiredViewAsType(source, R.id.btnBad, "field 'btnBad'", TextView.class);
    target.btnGood = Utils.findRequiredViewAsType(source, R.id.btnGood, "field 'btnGood'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodPraiseFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBad = null;
    target.btnGood = null;
    target.ivClose = null;
  }
}
