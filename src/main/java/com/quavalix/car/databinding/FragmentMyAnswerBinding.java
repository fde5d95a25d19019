/*
 * Wraps the fragment_my_answer layout, a LinearLayout root with a FrameLayout container, two
 * RadioButtons, a plain View, two TextViews and a MsgView. inflate creates the tree and hands it
 * to bind. bind resolves the seven IDs in field order, throws on the first absent one, and
 * otherwise stores every view in a final field through the private constructor.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.ycr.common.widget.MsgView;

public final class FragmentMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RadioButton rbAlready;

  @NonNull
  public final RadioButton rbWaite;

  /**
   * Declared as a plain View, so any widget class under this ID satisfies the binding; only its
   * absence fails.
   */
  @NonNull
  public final View tagView;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvBestCount;

  @NonNull
  public final MsgView tvWaiteNumber;

  private FragmentMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull RadioButton rbAlready, @NonNull RadioButton rbWaite, @NonNull View tagView,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvBestCount,
      @NonNull MsgView tvWaiteNumber) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rbAlready = rbAlready;
    this.rbWaite = rbWaite;
    this.tagView = tagView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvBestCount = tvBestCount;
    this.tvWaiteNumber = tvWaiteNumber;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns its own root, and it is attached below
    // only when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnswerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the first null result leaves that ID for the
      // message. For example, a layout lacking rbWaite is reported as rbWaite even if tagView is
      // also missing.
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rbAlready;
      RadioButton rbAlready = rootView.findViewById(id);
      if (rbAlready == null) {
        break missingId;
      }

      id = R.id.rbWaite;
      RadioButton rbWaite = rootView.findViewById(id);
      if (rbWaite == null) {
        break missingId;
      }

      id = R.id.tagView;
      // No cast is needed for this lookup, so it cannot throw ClassCastException; only the null
      // check applies.
      View tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvBestCount;
      TextView tvBestCount = rootView.findViewById(id);
      if (tvBestCount == null) {
        break missingId;
      }

      // This resource ID uses an underscored name, tv_waite_number, which is the name the
      // exception would show.
      id = R.id.tv_waite_number;
      MsgView tvWaiteNumber = rootView.findViewById(id);
      if (tvWaiteNumber == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type.
      return new FragmentMyAnswerBinding((LinearLayout) rootView, flContainer, rbAlready, rbWaite,
          tagView, tvAnswerCount, tvBestCount, tvWaiteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
