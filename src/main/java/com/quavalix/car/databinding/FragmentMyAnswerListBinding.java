/*
 * Binds the fragment_my_answer_list layout: a LinearLayout root holding a RecyclerView and a
 * TwinklingRefreshLayout. Callers use inflate, which delegates to bind, or call bind on a root
 * they already have. A binding exists only after both child lookups succeed.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.TwinklingRefreshLayout;

public final class FragmentMyAnswerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  private FragmentMyAnswerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TwinklingRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root as the return value for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnswerListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: if both views are missing, recyclerview
      // is the one named.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentMyAnswerListBinding((LinearLayout) rootView, recyclerview, refreshLayout);
    }
    // At this point id holds the ID of the lookup that failed, and getResourceName turns it into
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
