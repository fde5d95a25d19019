/*
 * Binds the fragment_car_series_list layout to two RecyclerViews under a FrameLayout root. bind
 * finds rvCarSeriesList first, then rvTabList, and the first one it cannot find ends the lookup
 * with an exception naming that id. The inflate overloads build the tree and optionally attach it
 * before calling bind.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class FragmentCarSeriesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCarSeriesList;

  @NonNull
  public final RecyclerView rvTabList;

  private FragmentCarSeriesListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCarSeriesList, @NonNull RecyclerView rvTabList) {
    this.rootView = rootView;
    this.rvCarSeriesList = rvCarSeriesList;
    this.rvTabList = rvTabList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_car_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSeriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCarSeriesList;
      RecyclerView rvCarSeriesList = rootView.findViewById(id);
      if (rvCarSeriesList == null) {
        break missingId;
      }

      // Both children here are RecyclerViews, so only the id separates them; swapping the ids in
      // the layout would bind each field to the other list without any error.
      id = R.id.rvTabList;
      RecyclerView rvTabList = rootView.findViewById(id);
      if (rvTabList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; if it is not, this cast throws ClassCastException even
      // with both lists present.
      return new FragmentCarSeriesListBinding((FrameLayout) rootView, rvCarSeriesList, rvTabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
