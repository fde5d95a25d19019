/*
 * Connects a HomeVideoListAdapter.HotAuthorViewHolder to its item view. The constructor looks up
 * the top view, the title text and the nested list by id and stores them in the holder's fields,
 * and unbind clears those fields again. Each lookup throws if the id is missing from the layout;
 * the typed lookups also throw if the view has another class.
 */
package com.quavalix.car.comm.module.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalix.car.R;

public class HomeVideoListAdapter$HotAuthorViewHolder_ViewBinding implements Unbinder {
  private HomeVideoListAdapter.HotAuthorViewHolder target;

  public HomeVideoListAdapter$HotAuthorViewHolder_ViewBinding(
      HomeVideoListAdapter.HotAuthorViewHolder target, View source) {
    this.target = target;

    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeVideoListAdapter.HotAuthorViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
