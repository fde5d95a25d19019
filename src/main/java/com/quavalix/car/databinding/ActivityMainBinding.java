/*
 * Binds the main screen layout, whose root is a FrameLayout, to its BottomNavigateLayout and inner
 * FrameLayout container. inflate builds the tree and calls bind. bind checks bottomTab, then
 * flContainer, and creates the binding only when both exist.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.view.navigate.BottomNavigateLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigateLayout bottomTab;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigateLayout bottomTab, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachment happens through addView and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bottomTab is absent, id stays R.id.bottomTab and flContainer is never searched.
    missingId: {
      id = R.id.bottomTab;
      BottomNavigateLayout bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Both views were found; a root that is not a FrameLayout throws ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, bottomTab, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
