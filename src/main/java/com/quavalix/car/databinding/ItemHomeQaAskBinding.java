/*
 * Binds the views of the item_home_qa_ask layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eleven descendant views by ID and hands them, with the root, to the private
 * constructor. Callers that already hold an inflated view can call bind directly. Every lookup
 * must succeed before an instance exists, so a returned binding never holds a null field.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class ItemHomeQaAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnInviteAnswer;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvAskColumn;

  @NonNull
  public final TextView tvAskContent;

  @NonNull
  public final TextView tvAskPub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  private ItemHomeQaAskBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAnswer,
      @NonNull TextView btnInviteAnswer, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvAskColumn, @NonNull TextView tvAskContent, @NonNull TextView tvAskPub,
      @NonNull TextView tvTag, @NonNull TextView tvUserName, @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnInviteAnswer = btnInviteAnswer;
    this.ivUserIcon = ivUserIcon;
    this.llUserInfo = llUserInfo;
    this.tvAnswerNum = tvAnswerNum;
    this.tvAskColumn = tvAskColumn;
    this.tvAskContent = tvAskContent;
    this.tvAskPub = tvAskPub;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQaAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQaAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build matching layout params, but attachToRoot stays
    // false so the call returns the item's own root; with true it would return parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_home_qa_ask, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQaAskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still names the
    // view that was missing; for example, if btnAnswer and btnInviteAnswer are found but
    // ivUserIcon is not, id holds R.id.ivUserIcon at the break and no later IDs are tried.
    missingId: {
      id = R.id.btnAnswer;
      TextView btnAnswer = rootView.findViewById(id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnInviteAnswer;
      TextView btnInviteAnswer = rootView.findViewById(id);
      if (btnInviteAnswer == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAnswerNum;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tvAskColumn;
      TextView tvAskColumn = rootView.findViewById(id);
      if (tvAskColumn == null) {
        break missingId;
      }

      id = R.id.tvAskContent;
      TextView tvAskContent = rootView.findViewById(id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tvAskPub;
      TextView tvAskPub = rootView.findViewById(id);
      if (tvAskPub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      return new ItemHomeQaAskBinding((RelativeLayout) rootView, btnAnswer, btnInviteAnswer,
          ivUserIcon, llUserInfo, tvAnswerNum, tvAskColumn, tvAskContent, tvAskPub, tvTag,
          tvUserName, tvUserTitle);
    }
    // getResourceName returns the package:type/entry form, so the ivUserIcon case above produces a
    // message ending in id/ivUserIcon; throwing here keeps the @NonNull promise on bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
