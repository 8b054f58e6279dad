/*
 * Binds a TracksSubcategoryFragment to its layout. The constructor stores four required children
 * of the source view on the fragment, checking the type of each typed field. unbind nulls those
 * fields and can run only once, because it clears target before doing so and throws when target is
 * already null.
 */
package com.zenvilor.tracks.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvilor.happifyinc.R;

public final class TracksSubcategoryFragment_ViewBinding implements Unbinder {
  private TracksSubcategoryFragment target;

  public TracksSubcategoryFragment_ViewBinding(TracksSubcategoryFragment target, View source) {
    this.target = target;

    target.filterTabs = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_tabs, "field 'filterTabs'", TabLayout.class);
    // filterTabsShadow is taken as a plain View without a cast, so any view class at that id
    // binds.
    target.filterTabsShadow = Utils.findRequiredView(source, R.id.tracks_subcategory_tabs_shadow, "field 'filterTabsShadow'");
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_empty_message, "field 'emptyMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TracksSubcategoryFragment target = this.target;
    // This guard is what makes a second unbind call throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTabs = null;
    target.filterTabsShadow = null;
    target.emptyMessage = null;
    target.recyclerView = null;
  }
}
