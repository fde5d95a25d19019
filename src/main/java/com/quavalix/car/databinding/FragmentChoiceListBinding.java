/*
 * Binds the fragment_choice_list layout, rooted in a FrameLayout, to a RecyclerView, a
 * LogoRefreshHeader and a SmartRefreshLayout. bind resolves the three ids in that order and passes
 * them to the private constructor only when all three are found. The first absent id ends the
 * lookup with a NullPointerException that names it. Both inflate overloads end in bind.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.LogoRefreshHeader;

public final class FragmentChoiceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView choiceFlowList;

  @NonNull
  public final LogoRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentChoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView choiceFlowList, @NonNull LogoRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.choiceFlowList = choiceFlowList;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choiceFlowList;
      RecyclerView choiceFlowList = rootView.findViewById(id);
      if (choiceFlowList == null) {
        break missingId;
      }

      // The header is looked up from the root like the other views; findViewById searches all
      // descendants, so it is found even if it is nested inside the refresh layout.
      id = R.id.refreshHeader;
      LogoRefreshHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when choiceFlowList, refreshHeader and refreshLayout all resolved; the
      // FrameLayout cast is the last check.
      return new FragmentChoiceListBinding((FrameLayout) rootView, choiceFlowList, refreshHeader,
          refreshLayout);
    }
    // id still holds the value of the failed lookup, so the message names exactly one missing
    // view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
