/*
 * Gives typed access to the four child views of the item_hot_car_sort layout: an ask-price button,
 * a car image and two text views for name and price. inflate builds the tree, optionally adds it
 * to the parent, and passes the root to bind. bind finds each child by id and throws if any is
 * absent.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHotCarSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAskPrice;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  private ItemHotCarSortBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAskPrice,
      @NonNull ImageView ivCar, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice) {
    this.rootView = rootView;
    this.btnAskPrice = btnAskPrice;
    this.ivCar = ivCar;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCarSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCarSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_car_sort, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since the root is added
    // to it here after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCarSortBinding bind(@NonNull View rootView) {
    // The id of each required view is tracked so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first failure; if ivCar is absent, btnAskPrice
    // has been found, id now holds R.id.ivCar, and the break sends that id to the error below.
    missingId: {
      id = R.id.btnAskPrice;
      Button btnAskPrice = rootView.findViewById(id);
      if (btnAskPrice == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = rootView.findViewById(id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      TextView tvCarPrice = rootView.findViewById(id);
      if (tvCarPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when all four children were found.
      return new ItemHotCarSortBinding((RelativeLayout) rootView, btnAskPrice, ivCar, tvCarName,
          tvCarPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
