/*
 * Wires the image, the two text views and the two shade views of the item holder in
 * ChoiceTopAdapter from its row view, and clears them on unbind.
 */
package com.quavalix.car.main.module.choice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class ChoiceTopAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChoiceTopAdapter.ItemViewHolder target;

  public ChoiceTopAdapter$ItemViewHolder_ViewBinding(ChoiceTopAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // The shade views are looked up as plain View with no type check, because the holder only
    // toggles their visibility.
    target.viewShade = Utils.findRequiredView(source, R.id.viewShade, "field 'viewShade'");
    target.viewShade1 = Utils.findRequiredView(source, R.id.viewShade1, "field 'viewShade1'");
  }

  @Override
  public void unbind() {
    // Nulling this.target first means a second unbind throws IllegalStateException.
    ChoiceTopAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.viewShade = null;
    target.viewShade1 = null;
  }
}
