/*
 * Binds the fragment_my layout, whose root is a HeadZoomScrollView, to typed fields for three
 * LinearLayouts, two MsgViews, a RecyclerView, a TextView and a ViewDefaultItem. The root is also
 * exposed as hzScrollView. inflate builds the tree and calls bind. bind casts the root first, then
 * checks the eight child IDs in order and throws naming the first missing one before anything is
 * constructed.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;
import com.quavalix.car.view.HeadZoomScrollView;
import com.ycr.common.widget.MsgView;
import com.ycr.common.widget.ViewDefaultItem;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final HeadZoomScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final HeadZoomScrollView hzScrollView;

  @NonNull
  public final LinearLayout llAskPrice;

  @NonNull
  public final LinearLayout llMyNews;

  @NonNull
  public final LinearLayout llMyQa;

  @NonNull
  public final MsgView msgMyNews;

  @NonNull
  public final MsgView msgQaNumber;

  @NonNull
  public final RecyclerView rvSettingList;

  @NonNull
  public final TextView tvAskQa;

  @NonNull
  public final ViewDefaultItem viewModelTest;

  private FragmentMyBinding(@NonNull HeadZoomScrollView rootView,
      @NonNull HeadZoomScrollView hzScrollView, @NonNull LinearLayout llAskPrice,
      @NonNull LinearLayout llMyNews, @NonNull LinearLayout llMyQa, @NonNull MsgView msgMyNews,
      @NonNull MsgView msgQaNumber, @NonNull RecyclerView rvSettingList, @NonNull TextView tvAskQa,
      @NonNull ViewDefaultItem viewModelTest) {
    this.rootView = rootView;
    this.hzScrollView = hzScrollView;
    this.llAskPrice = llAskPrice;
    this.llMyNews = llMyNews;
    this.llMyQa = llMyQa;
    this.msgMyNews = msgMyNews;
    this.msgQaNumber = msgQaNumber;
    this.rvSettingList = rvSettingList;
    this.tvAskQa = tvAskQa;
    this.viewModelTest = viewModelTest;
  }

  @NonNull
  @Override
  public HeadZoomScrollView getRoot() {
    // The return type is narrowed to HeadZoomScrollView, matching the root class of this layout.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this call returns the layout root that bind
    // expects. addView runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root itself is the scroll view, so it needs no lookup or null check. The cast runs
      // before any child lookup, so a wrong root type throws ClassCastException before any
      // missing-view error.
      HeadZoomScrollView hzScrollView = (HeadZoomScrollView) rootView;

      // From here each ID is stored before its lookup. For example, if llMyNews is absent, the
      // break leaves R.id.llMyNews in id and the message names it.
      id = R.id.llAskPrice;
      LinearLayout llAskPrice = rootView.findViewById(id);
      if (llAskPrice == null) {
        break missingId;
      }

      id = R.id.llMyNews;
      LinearLayout llMyNews = rootView.findViewById(id);
      if (llMyNews == null) {
        break missingId;
      }

      id = R.id.llMyQa;
      LinearLayout llMyQa = rootView.findViewById(id);
      if (llMyQa == null) {
        break missingId;
      }

      id = R.id.msgMyNews;
      MsgView msgMyNews = rootView.findViewById(id);
      if (msgMyNews == null) {
        break missingId;
      }

      id = R.id.msgQaNumber;
      MsgView msgQaNumber = rootView.findViewById(id);
      if (msgQaNumber == null) {
        break missingId;
      }

      id = R.id.rvSettingList;
      RecyclerView rvSettingList = rootView.findViewById(id);
      if (rvSettingList == null) {
        break missingId;
      }

      id = R.id.tvAskQa;
      TextView tvAskQa = rootView.findViewById(id);
      if (tvAskQa == null) {
        break missingId;
      }

      id = R.id.viewModelTest;
      // The result is cast to ViewDefaultItem, so another class under this ID throws
      // ClassCastException instead of the missing-view error.
      ViewDefaultItem viewModelTest = rootView.findViewById(id);
      if (viewModelTest == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as hzScrollView, so both fields hold the same
      // view.
      return new FragmentMyBinding((HeadZoomScrollView) rootView, hzScrollView, llAskPrice,
          llMyNews, llMyQa, msgMyNews, msgQaNumber, rvSettingList, tvAskQa, viewModelTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
