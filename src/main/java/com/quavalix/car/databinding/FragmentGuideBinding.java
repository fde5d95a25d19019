/*
 * Turns the guide fragment layout, a FrameLayout root with a Button and an ImageView, into typed
 * final fields. bind finds both views by id under the root and throws NullPointerException naming
 * the first absent one. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the root.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExperience;

  @NonNull
  public final ImageView ivGuide;

  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull Button btnExperience,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.btnExperience = btnExperience;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's FrameLayout, which bind casts; attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnExperience;
      // The target type comes from the assignment, so a non-Button view with this id throws
      // ClassCastException instead of returning null.
      Button btnExperience = rootView.findViewById(id);
      if (btnExperience == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      return new FragmentGuideBinding((FrameLayout) rootView, btnExperience, ivGuide);
    }
    // If ivGuide is the absent view, id still holds its value here, so the message names ivGuide
    // rather than btnExperience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
