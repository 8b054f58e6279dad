/*
 * Binds PosterGalleryActivity's recycler and toolbar to their views inside a given root view, and
 * the unbind method later releases them. A binding serves a single bind and a single unbind.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of PosterGalleryActivity, in the shape ButterKnife generates.
 */
public class PosterGalleryActivity_ViewBinding implements Unbinder {
  private PosterGalleryActivity target;

  @UiThread
  public PosterGalleryActivity_ViewBinding(final PosterGalleryActivity target, View source) {
    this.target = target;

    // Lookup throws if an id is missing or the view has the wrong type; the quoted field name is
    // used only in that error.
    target.galleryRecycler = Utils.findRequiredViewAsType(source, R.id.gallery_recycler_view, "field 'galleryRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PosterGalleryActivity target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryRecycler = null;
    target.toolbar = null;
  }
}
