/*
 * Looks up a DialogHeaderText's title, scrollable title, next and undo views by id inside the
 * source view and stores them in its fields; unbind later nulls those four fields. Each lookup is
 * required, so a layout without one of the ids makes the constructor throw.
 */
package com.zenvilor.labs.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.happifyinc.R;

public final class DialogHeaderText_ViewBinding implements Unbinder {
  private DialogHeaderText target;

  public DialogHeaderText_ViewBinding(DialogHeaderText target) {
    // The header view itself is the root searched for its child ids.
    this(target, target);
  }

  public DialogHeaderText_ViewBinding(DialogHeaderText target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.dialog_header_title_text, "field 'titleText'", TextView.class);
    target.titleScrollableText = Utils.findRequiredViewAsType(source, R.id.dialog_header_title_scrollable, "field 'titleScrollableText'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.dialog_header_next, "field 'buttonNext'", ImageView.class);
    target.buttonUndo = Utils.findRequiredViewAsType(source, R.id.dialog_header_undo, "field 'buttonUndo'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogHeaderText target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleScrollableText = null;
    target.buttonNext = null;
    target.buttonUndo = null;
  }
}
