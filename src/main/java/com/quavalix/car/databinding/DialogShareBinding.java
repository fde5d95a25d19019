/*
 * Binds the dialog_share layout, rooted in a FrameLayout, to five share entries, a close icon and
 * a title. inflate creates the tree and may add it to a parent, then hands it to bind. bind
 * resolves all seven ids in declaration order and stops at the first one it cannot find. Only a
 * complete set of views reaches the private constructor, so callers can set listeners on any field
 * without a null check.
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
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; the whole dialog hangs under this view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appShareFriendsWx;

  @NonNull
  public final TextView appShareQq;

  @NonNull
  public final TextView appShareQqz;

  @NonNull
  public final TextView appShareSina;

  @NonNull
  public final TextView appShareWx;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final TextView tvShareTitle;

  private DialogShareBinding(@NonNull FrameLayout rootView, @NonNull TextView appShareFriendsWx,
      @NonNull TextView appShareQq, @NonNull TextView appShareQqz, @NonNull TextView appShareSina,
      @NonNull TextView appShareWx, @NonNull ImageView ivShareClose,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.appShareFriendsWx = appShareFriendsWx;
    this.appShareQq = appShareQq;
    this.appShareQqz = appShareQqz;
    this.appShareSina = appShareSina;
    this.appShareWx = appShareWx;
    this.ivShareClose = ivShareClose;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; it only decides whether addView runs
    // below, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any single missing view skip straight to the error path, with id left
    // at the value just searched.
    missingId: {
      id = R.id.app_share_friends_wx;
      TextView appShareFriendsWx = rootView.findViewById(id);
      if (appShareFriendsWx == null) {
        break missingId;
      }

      id = R.id.app_share_qq;
      TextView appShareQq = rootView.findViewById(id);
      if (appShareQq == null) {
        break missingId;
      }

      id = R.id.app_share_qqz;
      TextView appShareQqz = rootView.findViewById(id);
      if (appShareQqz == null) {
        break missingId;
      }

      id = R.id.app_share_sina;
      TextView appShareSina = rootView.findViewById(id);
      if (appShareSina == null) {
        break missingId;
      }

      id = R.id.app_share_wx;
      TextView appShareWx = rootView.findViewById(id);
      if (appShareWx == null) {
        break missingId;
      }

      // This id is the only one read as an ImageView; the other six share views are TextViews, and
      // a view of the wrong class under any id fails the assignment with ClassCastException
      // instead of returning null.
      id = R.id.iv_share_close;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // All seven lookups returned views; the root cast to FrameLayout is the last check before
      // the instance exists.
      return new DialogShareBinding((FrameLayout) rootView, appShareFriendsWx, appShareQq,
          appShareQqz, appShareSina, appShareWx, ivShareClose, tvShareTitle);
    }
    // Reports the resource name of the id whose lookup returned null, then throws; this path runs
    // only when the labeled block was left early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
