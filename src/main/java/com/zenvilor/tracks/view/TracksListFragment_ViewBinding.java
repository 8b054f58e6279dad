/*
 * Binds the track list layout to a TracksListFragment through Butter Knife: filter tabs, their
 * shadow view, an empty-state message and the track RecyclerView. No click listeners are attached,
 * so unbind() only clears the four fields after checking that it has not already run.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.happifyinc.R;

public final class TracksListFragment_ViewBinding implements Unbinder {
  private TracksListFragment target;

  public TracksListFragment_ViewBinding(TracksListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing, and the typed ones also throw
    // if the view has the wrong class.
    target.filterTabs = Utils.findRequiredViewAsType(source, R.id.tracks_list_tabs, "field 'filterTabs'", TabLayout.class);
    target.filterTabsShadow = Utils.findRequiredView(source, R.id.tracks_list_tabs_shadow, "field 'filterTabsShadow'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.tracks_list_empty_message, "field 'emptyMessage'", TextView.class);
    target.tracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_list_track_recyclerview, "field 'tracksRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TracksListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind() call throw instead of clearing fields a
    // second time.
    this.target = null;

    target.filterTabs = null;
    target.filterTabsShadow = null;
    target.emptyMessage = null;
    target.tracksRecyclerView = null;
  }
}
