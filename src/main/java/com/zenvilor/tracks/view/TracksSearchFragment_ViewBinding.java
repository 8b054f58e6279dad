/*
 * Binds a TracksSearchFragment to its layout. The constructor looks up eleven required children of
 * the source view, checks each against its expected type and stores it on the fragment. It then
 * resolves two colour resources from the source view's context into int fields. unbind nulls the
 * view fields and can run only once; a second call throws. The two colour ints are plain values,
 * so unbind leaves them as they were.
 */
package com.zenvilor.tracks.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.happifyinc.R;

public final class TracksSearchFragment_ViewBinding implements Unbinder {
  private TracksSearchFragment target;

  /**
   * Unlike the widget bindings, this class has only a (target, source) constructor, because a
   * fragment is not itself the view to search.
   */
  public TracksSearchFragment_ViewBinding(TracksSearchFragment target, View source) {
    this.target = target;

    target.filterTabs = Utils.findRequiredViewAsType(source, R.id.tracks_search_tabs, "field 'filterTabs'", TabLayout.class);
    // filterTabsShadow is stored as a plain View, so it needs no cast and accepts any view class
    // at that id.
    target.filterTabsShadow = Utils.findRequiredView(source, R.id.tracks_search_tabs_shadow, "field 'filterTabsShadow'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tracks_search_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tracksCounter = Utils.findRequiredViewAsType(source, R.id.tracks_search_tracks_counter, "field 'tracksCounter'", TextView.class);
    target.tracksHeading = Utils.findRequiredViewAsType(source, R.id.tracks_search_tracks_heading, "field 'tracksHeading'", TextView.class);
    target.tracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_search_tracks_list, "field 'tracksRecyclerView'", RecyclerView.class);
    target.creatorsCounter = Utils.findRequiredViewAsType(source, R.id.tracks_search_creators_counter, "field 'creatorsCounter'", TextView.class);
    target.creatorsHeading = Utils.findRequiredViewAsType(source, R.id.tracks_search_creators_heading, "field 'creatorsHeading'", TextView.class);
    target.creatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_search_creators_list, "field 'creatorsRecyclerView'", RecyclerView.class);
    target.creatorsGroup = Utils.findRequiredViewAsType(source, R.id.tracks_search_creators_group, "field 'creatorsGroup'", Group.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.tracks_search_empty_message, "field 'emptyMessage'", TextView.class);
    // ContextCompat.getColor resolves each colour for the source view's context, so the stored
    // ints follow that context's resources and theme.
    Context context = source.getContext();
    target.greenColor = ContextCompat.getColor(context, R.color.green);
    target.orangeColor = ContextCompat.getColor(context, R.color.orange);
  }

  @Override
  public void unbind() {
    TracksSearchFragment target = this.target;
    // Nulling this.target before clearing the fields makes any later unbind call fail at the null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTabs = null;
    target.filterTabsShadow = null;
    target.scrollView = null;
    target.tracksCounter = null;
    target.tracksHeading = null;
    target.tracksRecyclerView = null;
    target.creatorsCounter = null;
    target.creatorsHeading = null;
    target.creatorsRecyclerView = null;
    target.creatorsGroup = null;
    target.emptyMessage = null;
  }
}
