/*
 * Binds the title, scrolling title, image, and undo and next buttons of a DialogHeaderIntro widget
 * to its fields, and nulls them in unbind. Each lookup throws if its view is absent or of another
 * class.
 */
package com.zenvilor.labs.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class DialogHeaderIntro_ViewBinding implements Unbinder {
  private DialogHeaderIntro target;

  public DialogHeaderIntro_ViewBinding(DialogHeaderIntro target) {
    // The widget is its own view root, so it serves as both target and source.
    this(target, target);
  }

  public DialogHeaderIntro_ViewBinding(DialogHeaderIntro target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.dialog_header_intro_title_text, "field 'title'", TextView.class);
    // This id comes from com.zenvilor.app.R, not from the R class used for the other ids.
    target.titleScroll = Utils.findRequiredViewAsType(source, com.zenvilor.app.R.id.scrollable, "field 'titleScroll'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.dialog_header_intro_image, "field 'image'", ImageView.class);
    target.buttonUndo = Utils.findRequiredViewAsType(source, R.id.dialog_header_intro_undo, "field 'buttonUndo'", ImageView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.dialog_header_intro_next, "field 'buttonNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogHeaderIntro target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.title = null;
    target.titleScroll = null;
    target.image = null;
    target.buttonUndo = null;
    target.buttonNext = null;
  }
}
