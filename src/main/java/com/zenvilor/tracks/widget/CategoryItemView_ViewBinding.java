/*
 * Stores a CategoryItemView's name and count TextViews in its fields after lookup and type check.
 * unbind nulls both and throws if it is called a second time.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class CategoryItemView_ViewBinding implements Unbinder {
  private CategoryItemView target;

  /**
   * Delegates with the view as its own source, so the ids are searched in its own children.
   */
  public CategoryItemView_ViewBinding(CategoryItemView target) {
    this(target, target);
  }

  public CategoryItemView_ViewBinding(CategoryItemView target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tracks_category_item_name, "field 'nameTextView'", TextView.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.tracks_category_item_count, "field 'countTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.countTextView = null;
  }
}
