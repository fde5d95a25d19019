/*
 * Gives typed access to the views of the dialog_fragment_red_packet layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up seven child views
 * by id in a fixed order and only then calls the private constructor, so once an instance exists
 * every field holds a view. If a child is absent, bind stops at the first missing id and throws an
 * exception that names that resource. A root that is not a ConstraintLayout fails at the cast.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.main.module.home.view.RedPacketView;

public final class DialogFragmentRedPacketBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseRedPacket;

  @NonNull
  public final ImageView ivCloseRedPacketRain;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ConstraintLayout layoutRedPacket;

  @NonNull
  public final FrameLayout layoutRedPacketRain;

  @NonNull
  public final RedPacketView redPacket;

  @NonNull
  public final TextView tvTime;

  private DialogFragmentRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseRedPacket, @NonNull ImageView ivCloseRedPacketRain,
      @NonNull ImageView ivRedPacket, @NonNull ConstraintLayout layoutRedPacket,
      @NonNull FrameLayout layoutRedPacketRain, @NonNull RedPacketView redPacket,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCloseRedPacket = ivCloseRedPacket;
    this.ivCloseRedPacketRain = ivCloseRedPacketRain;
    this.ivRedPacket = ivRedPacket;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutRedPacketRain = layoutRedPacketRain;
    this.redPacket = redPacket;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here, so adding the view happens in one place below.
    View root = inflater.inflate(R.layout.dialog_fragment_red_packet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException,
      // so attaching needs a real ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, and later lookups are skipped. For example, if both close icons are found but
    // ivRedPacket is not, the block exits with id equal to R.id.ivRedPacket.
    missingId: {
      id = R.id.ivCloseRedPacket;
      ImageView ivCloseRedPacket = rootView.findViewById(id);
      if (ivCloseRedPacket == null) {
        break missingId;
      }

      id = R.id.ivCloseRedPacketRain;
      ImageView ivCloseRedPacketRain = rootView.findViewById(id);
      if (ivCloseRedPacketRain == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.layoutRedPacket;
      ConstraintLayout layoutRedPacket = rootView.findViewById(id);
      if (layoutRedPacket == null) {
        break missingId;
      }

      id = R.id.layoutRedPacketRain;
      FrameLayout layoutRedPacketRain = rootView.findViewById(id);
      if (layoutRedPacketRain == null) {
        break missingId;
      }

      id = R.id.redPacket;
      RedPacketView redPacket = rootView.findViewById(id);
      if (redPacket == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; if the inflated root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      return new DialogFragmentRedPacketBinding((ConstraintLayout) rootView, ivCloseRedPacket,
          ivCloseRedPacketRain, ivRedPacket, layoutRedPacket, layoutRedPacketRain, redPacket,
          tvTime);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
