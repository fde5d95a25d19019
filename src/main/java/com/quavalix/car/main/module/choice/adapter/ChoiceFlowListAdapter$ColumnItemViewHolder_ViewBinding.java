/*
 * Wires the seven views of the column-style recommend row holder in ChoiceFlowListAdapter from its
 * item view. It clears them again on unbind, so the holder no longer refers to the row's views.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChoiceFlowListAdapter$ColumnItemViewHolder_ViewBinding implements Unbinder {
  private ChoiceFlowListAdapter.ColumnItemViewHolder target;

  public ChoiceFlowListAdapter$ColumnItemViewHolder_ViewBinding(
      ChoiceFlowListAdapter.ColumnItemViewHolder target, View source) {
    this.target = target;

    // cardImg must be a CardView in the layout because bindData resizes it through this field.
    // Every lookup here throws when its id is absent or the view has another type.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", CardView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.ivVideoPlay, "field 'ivVideoPlay'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivImageIcon = Utils.findRequiredViewAsType(source, R.id.ivImageIcon, "field 'ivImageIcon'", ImageView.class);
    target.tvColumnName = Utils.findRequiredViewAsType(source, R.id.tvColumnName, "field 'tvColumnName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and nulled before the fields are cleared. A second unbind
    // therefore hits the null check and throws instead of clearing twice.
    ChoiceFlowListAdapter.ColumnItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImg = null;
    target.ivImage = null;
    target.ivVideoPlay = null;
    target.tvTitle = null;
    target.ivImageIcon = null;
    target.tvColumnName = null;
    target.tvCount = null;
  }
}
