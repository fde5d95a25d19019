/*
 * Gives typed access to the two child views of the fragment_home_new_video_list layout, whose root
 * is a FrameLayout. Both inflate overloads build the view tree and then hand it to bind. bind
 * looks up each child by ID, fails on the first one that is absent, and passes the views it found
 * to the private constructor.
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

public final class FragmentHomeNewVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeNewVideoList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeNewVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeNewVideoList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeNewVideoList = homeNewVideoList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflater has no container to take layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the call returns the layout root rather than the
    // parent. The parent is still used to build the root's layout params, and attaching is done by
    // hand below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_new_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewVideoListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.homeNewVideoList;
      RecyclerView homeNewVideoList = rootView.findViewById(id);
      if (homeNewVideoList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentHomeNewVideoListBinding((FrameLayout) rootView, homeNewVideoList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
