/*
 * The constructor finds the toolbar and spinner in the source view and stores them in the target's
 * fields; unbind clears both and may run only once per binding.
 */
package com.zenvilor.posts.completed.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of PosterActivityCompleted, in the shape ButterKnife generates.
 */
public class PosterActivityCompleted_ViewBinding implements Unbinder {
  private PosterActivityCompleted target;

  @UiThread
  public PosterActivityCompleted_ViewBinding(final PosterActivityCompleted target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout lacking either view fails while binding.
    target.loader = Utils.findRequiredViewAsType(source, R.id.poster_completed_spinner, "field 'loader'", HYSpinner.class);
  }

  @Override
  public void unbind() {
    PosterActivityCompleted target = this.target;
    // target is nulled just below, so a second unbind reaches this throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loader = null;
  }
}
