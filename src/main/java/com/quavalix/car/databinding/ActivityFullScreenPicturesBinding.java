/*
 * Binds the full-screen pictures layout to typed references: three image views, a title text view,
 * a ViewPagerFixed and the root container. inflate builds the tree and delegates to bind, which
 * looks up each child and constructs the binding only when all are present. llContainer is not
 * looked up; it is the root itself, so it and getRoot() return the same LinearLayout.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.comm.commonpage.view.ViewPagerFixed;

public final class ActivityFullScreenPicturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final ViewPagerFixed viewpager;

  private ActivityFullScreenPicturesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDownLoad, @NonNull ImageView ivShare,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitleNum,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDownLoad = ivDownLoad;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.tvTitleNum = tvTitleNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPicturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id set to that view's ID; for example, ivClose present but
    // ivDownLoad absent leaves id as R.id.ivDownLoad.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownLoad;
      ImageView ivDownLoad = rootView.findViewById(id);
      if (ivDownLoad == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // No ID lookup here because the container is the root, so this cast runs before the
      // tvTitleNum and viewpager lookups; a root of another class fails with ClassCastException
      // even when the later views exist.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvTitleNum;
      TextView tvTitleNum = rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityFullScreenPicturesBinding((LinearLayout) rootView, ivClose, ivDownLoad,
          ivShare, llContainer, tvTitleNum, viewpager);
    }
    // Builds the exception message from the ID's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
