/*
 * Butter Knife binding for DialogTermsActivity. The constructor finds the progress indicator and
 * the toolbar in the given view, defaulting to the window's decor view, and stores them in the
 * activity's fields. unbind() sets them back to null.
 */
package com.zenvilor.labs.view;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class DialogTermsActivity_ViewBinding implements Unbinder {
  private DialogTermsActivity target;

  public DialogTermsActivity_ViewBinding(DialogTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogTermsActivity_ViewBinding(DialogTermsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.progress = Utils.findRequiredViewAsType(source, R.id.dialog_terms_progress, "field 'progress'", ProgressIndicator.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DialogTermsActivity target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.toolbar = null;
  }
}
