/*
 * Connects the nine text and image views of an evaluation banner page to the adapter's fields, and
 * clears them again. The constructor looks up each view by id and checks its type. ButterKnife's
 * findRequiredViewAsType fails when a view is absent, so the layout must contain all nine ids.
 * unbind nulls every field and is allowed only once.
 */
package com.quavalix.car.main.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class EvaluationBannerAdapter_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  private EvaluationBannerAdapter target;

  @UiThread
  public EvaluationBannerAdapter_ViewBinding(EvaluationBannerAdapter target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFirstTitle = Utils.findRequiredViewAsType(source, R.id.tvFirstTitle, "field 'tvFirstTitle'", TextView.class);
    target.tvFirstValue = Utils.findRequiredViewAsType(source, R.id.tvFirstValue, "field 'tvFirstValue'", TextView.class);
    target.tvThirdTitle = Utils.findRequiredViewAsType(source, R.id.tvThirdTitle, "field 'tvThirdTitle'", TextView.class);
    target.tvThirdValue = Utils.findRequiredViewAsType(source, R.id.tvThirdValue, "field 'tvThirdValue'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tvSecondTitle, "field 'tvSecondTitle'", TextView.class);
    target.tvSecondValue = Utils.findRequiredViewAsType(source, R.id.tvSecondValue, "field 'tvSecondValue'", TextView.class);
    target.tvCoreNum = Utils.findRequiredViewAsType(source, R.id.tvCoreNum, "field 'tvCoreNum'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationBannerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw instead of silently
    // repeating.
    this.target = null;

    target.tvTitle = null;
    target.tvFirstTitle = null;
    target.tvFirstValue = null;
    target.tvThirdTitle = null;
    target.tvThirdValue = null;
    target.tvSecondTitle = null;
    target.tvSecondValue = null;
    target.tvCoreNum = null;
    target.ivImage = null;
  }
}
