/*
 * Wires the six views of the default row holder in ChoiceFlowListAdapter from its item view and
 * clears them on unbind. ivLangIcon is not among them, because bindData looks it up with
 * findViewById on every bind.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChoiceFlowListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChoiceFlowListAdapter.ItemViewHolder target;

  public ChoiceFlowListAdapter$ItemViewHolder_ViewBinding(
      ChoiceFlowListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or the view has another type, so holder creation fails at
    // once on a mismatched layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.ivVideoPlay, "field 'ivVideoPlay'", ImageView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a repeated unbind throw rather than succeed a second time.
    ChoiceFlowListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivVideoPlay = null;
    target.cardImg = null;
    target.tvTitle = null;
    target.tvCarName = null;
    target.tvCount = null;
  }
}
