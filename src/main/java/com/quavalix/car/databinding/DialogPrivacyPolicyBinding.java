/*
 * Binds the dialog_privacy_policy layout, whose root is a LinearLayout, to two buttons and three
 * text views. The inflate overloads create the view tree and pass it to bind. bind checks each
 * child in turn and builds the binding only when all five are present. Otherwise it throws with
 * the name of the first missing id.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Button btnKnow,
      @NonNull Button btnNo, @NonNull TextView tvContent, @NonNull TextView tvPrivate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.btnNo = btnNo;
    this.tvContent = tvContent;
    this.tvPrivate = tvPrivate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only supplies layout
    // params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (btnKnow, btnNo, tvContent, tvPrivate, tvTitle); the first null
    // result exits with id naming that view, and no further lookups run.
    missingId: {
      id = R.id.btnKnow;
      Button btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, btnKnow, btnNo, tvContent,
          tvPrivate, tvTitle);
    }
    // Builds the message from the resource name of id, which still holds the value of the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
