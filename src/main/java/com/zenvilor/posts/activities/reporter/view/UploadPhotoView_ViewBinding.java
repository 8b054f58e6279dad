/*
 * Fills the button and image fields of an UploadPhotoView from views under a root, and clears them
 * on unbind; a missing or mistyped view throws at binding time.
 */
package com.zenvilor.posts.activities.reporter.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.community.widget.SolidImageView;
import com.zenvilor.happifyinc.R;

public class UploadPhotoView_ViewBinding implements Unbinder {
  private UploadPhotoView target;

  public UploadPhotoView_ViewBinding(UploadPhotoView target) {
    // The view serves as both target and search root, so its layout must be inflated first, as
    // UploadPhotoView.init does before binding.
    this(target, target);
  }

  public UploadPhotoView_ViewBinding(UploadPhotoView target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.upload_photo_poster_button, "field 'button'", Button.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.upload_photo_poster_image, "field 'image'", SolidImageView.class);
  }

  @Override
  public void unbind() {
    UploadPhotoView target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.image = null;
  }
}
