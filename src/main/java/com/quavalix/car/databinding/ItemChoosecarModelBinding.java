/*
 * Exposes the info, name and price text views of the item_choosecar_model layout, whose root is a
 * LinearLayout. inflate creates the tree and hands its root to bind. bind looks up the three text
 * views by id in order and constructs the binding only if all exist; otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final, so one binding always
 * refers to the same views.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemChoosecarModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarModelInfo;

  @NonNull
  public final TextView tvCarModelName;

  @NonNull
  public final TextView tvCarModelPrice;

  private ItemChoosecarModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarModelInfo, @NonNull TextView tvCarModelName,
      @NonNull TextView tvCarModelPrice) {
    this.rootView = rootView;
    this.tvCarModelInfo = tvCarModelInfo;
    this.tvCarModelName = tvCarModelName;
    this.tvCarModelPrice = tvCarModelPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosecarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosecarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false; addView below handles attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choosecar_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosecarModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A layout with tvCarModelInfo and tvCarModelName but no tvCarModelPrice breaks on the third
    // step, leaving id equal to R.id.tvCarModelPrice.
    missingId: {
      id = R.id.tvCarModelInfo;
      TextView tvCarModelInfo = rootView.findViewById(id);
      if (tvCarModelInfo == null) {
        break missingId;
      }

      id = R.id.tvCarModelName;
      TextView tvCarModelName = rootView.findViewById(id);
      if (tvCarModelName == null) {
        break missingId;
      }

      id = R.id.tvCarModelPrice;
      TextView tvCarModelPrice = rootView.findViewById(id);
      if (tvCarModelPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemChoosecarModelBinding((LinearLayout) rootView, tvCarModelInfo, tvCarModelName,
          tvCarModelPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
