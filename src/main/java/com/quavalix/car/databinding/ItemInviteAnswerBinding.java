/*
 * Gives typed access to the nine child views of the item_invite_answer layout, held on a
 * RelativeLayout root. btnInvite and btnInvited are typed and looked up as TextView, so callers
 * get TextView methods on them. inflate builds the tree and hands its root to bind, which fetches
 * each child by id in declaration order. It either returns a binding with all nine or throws
 * naming the first one absent.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemInviteAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnInvited;

  @NonNull
  public final ImageView ivAskerIcon;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTag;

  @NonNull
  public final TextView tvAskerName;

  @NonNull
  public final TextView tvBeatAnswer;

  @NonNull
  public final TextView tvPosition;

  private ItemInviteAnswerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnInvite,
      @NonNull TextView btnInvited, @NonNull ImageView ivAskerIcon, @NonNull TextView tvAbstract,
      @NonNull TextView tvAnswer, @NonNull TextView tvAnswerTag, @NonNull TextView tvAskerName,
      @NonNull TextView tvBeatAnswer, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnInvited = btnInvited;
    this.ivAskerIcon = ivAskerIcon;
    this.tvAbstract = tvAbstract;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTag = tvAnswerTag;
    this.tvAskerName = tvAskerName;
    this.tvBeatAnswer = tvBeatAnswer;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view rather than parent, so
    // the cast in bind applies to the right view; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_invite_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; the no-parent inflate overload passes false so it
      // never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteAnswerBinding bind(@NonNull View rootView) {
    // The id of each required view is tracked so a missing one can be named in the error.
    int id;
    // The block is left by break on the first null lookup, skipping every later one; e.g. if
    // tvAnswer is missing, the first four views were found, id equals R.id.tvAnswer, and only that
    // id reaches the message.
    missingId: {
      id = R.id.btnInvite;
      TextView btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnInvited;
      TextView btnInvited = rootView.findViewById(id);
      if (btnInvited == null) {
        break missingId;
      }

      id = R.id.ivAskerIcon;
      ImageView ivAskerIcon = rootView.findViewById(id);
      if (ivAskerIcon == null) {
        break missingId;
      }

      id = R.id.tvAbstract;
      TextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswerTag;
      TextView tvAnswerTag = rootView.findViewById(id);
      if (tvAnswerTag == null) {
        break missingId;
      }

      id = R.id.tvAskerName;
      TextView tvAskerName = rootView.findViewById(id);
      if (tvAskerName == null) {
        break missingId;
      }

      id = R.id.tvBeatAnswer;
      TextView tvBeatAnswer = rootView.findViewById(id);
      if (tvBeatAnswer == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new ItemInviteAnswerBinding((RelativeLayout) rootView, btnInvite, btnInvited,
          ivAskerIcon, tvAbstract, tvAnswer, tvAnswerTag, tvAskerName, tvBeatAnswer, tvPosition);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
