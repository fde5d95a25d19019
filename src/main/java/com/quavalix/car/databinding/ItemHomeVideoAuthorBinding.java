/*
 * Inflates or wraps item_home_video_author, a RelativeLayout root holding a RecyclerView, a title
 * TextView and a plain View, and exposes them through final fields. bind is the single route into
 * the private constructor, so a returned object never carries a null child.
 */
package com.quavalix.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavalix.car.R;

public final class ItemHomeVideoAuthorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Exposed as the RecyclerView itself; this binding sets no adapter or layout manager on it, so
   * the caller must.
   */
  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  public final View viewTop;

  private ItemHomeVideoAuthorBinding(RelativeLayout rootView, RecyclerView recyclerView,
      TextView tvTitle, View viewTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // If recyclerView is found but tvTitle is not, id still holds R.id.tvTitle at the break, so
    // the message names it and not viewTop, because later lookups never run.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemHomeVideoAuthorBinding((RelativeLayout) rootView, recyclerView, tvTitle,
          viewTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
