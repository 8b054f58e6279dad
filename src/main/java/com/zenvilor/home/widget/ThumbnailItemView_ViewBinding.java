/*
 * Binds the single thumbnail image of a ThumbnailItemView by id and clears it on unbind. If that
 * id is missing, or its view is not an ImageView, the constructor throws.
 */
package com.zenvilor.home.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class ThumbnailItemView_ViewBinding implements Unbinder {
  private ThumbnailItemView target;

  public ThumbnailItemView_ViewBinding(ThumbnailItemView target) {
    this(target, target);
  }

  public ThumbnailItemView_ViewBinding(ThumbnailItemView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.home_track_thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThumbnailItemView target = this.target;
    // Only one unbind is allowed for each binding, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}
