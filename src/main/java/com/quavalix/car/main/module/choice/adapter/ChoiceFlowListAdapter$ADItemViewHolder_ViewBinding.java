/*
 * Wires the three views of the ad row holder in ChoiceFlowListAdapter from its item view, then
 * clears them on unbind. ButterKnife.bind in that holder's constructor leads here, and unbind
 * drops the holder's references to those views.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChoiceFlowListAdapter$ADItemViewHolder_ViewBinding implements Unbinder {
  private ChoiceFlowListAdapter.ADItemViewHolder target;

  public ChoiceFlowListAdapter$ADItemViewHolder_ViewBinding(
      ChoiceFlowListAdapter.ADItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another type, so
    // the ad layout must keep these three ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.ivAdTag, "field 'ivAdTag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceFlowListAdapter.ADItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivAdTag = null;
    target.tvTitle = null;
  }
}
