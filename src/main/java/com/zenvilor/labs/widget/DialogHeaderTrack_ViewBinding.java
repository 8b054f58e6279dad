/*
 * Finds a DialogHeaderTrack's title text and image by id and stores them in its fields; unbind
 * nulls them again. Both lookups are required, so a layout missing either id makes the constructor
 * throw.
 */
package com.zenvilor.labs.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class DialogHeaderTrack_ViewBinding implements Unbinder {
  private DialogHeaderTrack target;

  public DialogHeaderTrack_ViewBinding(DialogHeaderTrack target) {
    this(target, target);
  }

  public DialogHeaderTrack_ViewBinding(DialogHeaderTrack target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_header_track_text, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.dialog_header_track_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogHeaderTrack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
