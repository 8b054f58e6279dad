/*
 * Fills the image and click overlay fields of a GalleryItemView from views under a root, and
 * clears them on unbind; lookups are required, so a missing id throws.
 */
package com.zenvilor.posts.activities.reporter.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class GalleryItemView_ViewBinding implements Unbinder {
  private GalleryItemView target;

  public GalleryItemView_ViewBinding(GalleryItemView target) {
    // The view is its own search root, so its layout must already be inflated, as
    // GalleryItemView.init does.
    this(target, target);
  }

  public GalleryItemView_ViewBinding(GalleryItemView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.gallery_item_image, "field 'imageView'", ImageView.class);
    // clickView is a plain View, so the untyped required lookup is used and any view class with
    // this id is accepted.
    target.clickView = Utils.findRequiredView(source, R.id.gallery_item_click_view, "field 'clickView'");
  }

  @Override
  public void unbind() {
    GalleryItemView target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clickView = null;
  }
}
