/*
 * Looks up the photo row's container mask, image and avatar views by id in the inflated layout and
 * stores them on the row's fields, then clears them on unbind. The constructor must run before the
 * row reads any of these fields. The target is dropped on the first unbind, so a second call
 * throws instead of clearing anything.
 */
package com.zenvilor.posts.activities.compass.adapter.photo;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.AvatarView;
import com.zenvilor.happifyinc.R;
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup;

/**
 * Binds the views and clicks of PhotoItemView, in the shape ButterKnife generates.
 */
public class PhotoItemView_ViewBinding implements Unbinder {
  private PhotoItemView target;

  @UiThread
  public PhotoItemView_ViewBinding(final PhotoItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change shows up as soon as the row binds.
    target.container = Utils.findRequiredViewAsType(source, R.id.compass_photo_container, "field 'container'", CompassMaskViewGroup.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.compass_photo_image_view, "field 'imageView'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.compass_photo_avatar, "field 'avatar'", AvatarView.class);
  }

  @Override
  public void unbind() {
    PhotoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageView = null;
    target.avatar = null;
  }
}
