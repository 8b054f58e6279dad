/*
 * Stores a DisciplineItemView's name TextView in its field. unbind nulls it and throws on a
 * repeated call.
 */
package com.zenvilor.tracks.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class DisciplineItemView_ViewBinding implements Unbinder {
  private DisciplineItemView target;

  /**
   * The view searches its own children, so the name id must be inside its own layout.
   */
  public DisciplineItemView_ViewBinding(DisciplineItemView target) {
    this(target, target);
  }

  public DisciplineItemView_ViewBinding(DisciplineItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tracks_detail_discipline_item_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    DisciplineItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
