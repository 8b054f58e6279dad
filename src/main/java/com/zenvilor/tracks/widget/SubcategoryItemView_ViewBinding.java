package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

/**
 * Binds a SubcategoryItemView's name, counter and tracks RecyclerView, and reads the
 * all_default_margin dimension into defaultMargin. unbind nulls the three views and throws on a
 * second call. defaultMargin is an int, so it keeps its value.
 */
public final class SubcategoryItemView_ViewBinding implements Unbinder {
  private SubcategoryItemView target;

  public SubcategoryItemView_ViewBinding(SubcategoryItemView target) {
    this(target, target);
  }

  public SubcategoryItemView_ViewBinding(SubcategoryItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_name, "field 'name'", TextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_counter, "field 'counter'", TextView.class);
    target.tracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.tracks_subcategory_tracks, "field 'tracksRecyclerView'", RecyclerView.class);
    // getDimensionPixelSize converts the dimension to a whole pixel count for this context's
    // screen density, so the same resource gives larger values on denser screens.
    target.defaultMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.all_default_margin);
  }

  @Override
  public void unbind() {
    SubcategoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.counter = null;
    target.tracksRecyclerView = null;
  }
}
