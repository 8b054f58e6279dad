/*
 * Binds the poll screen's toolbar, loader spinner, congrats modal and floater from the fragment's
 * layout into its fields, and clears all four on unbind. No clicks are bound.
 */
package com.zenvilor.posts.activities.poll.view;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zenvilor.congrats.HYCongratsModalSmall;
import com.zenvilor.congrats.HYFloater;
import com.zenvilor.controls.HYSpinner;
import com.zenvilor.happifyinc.R;

/**
 * Binds the views and clicks of PollFragment, in the shape ButterKnife generates.
 */
public class PollFragment_ViewBinding implements Unbinder {
  private PollFragment target;

  @UiThread
  public PollFragment_ViewBinding(final PollFragment target, View source) {
    this.target = target;

    // Each view is required, so a layout that lacks one of these ids, or holds another type under
    // it, throws while binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.poster_poll_loader, "field 'loader'", HYSpinner.class);
    target.modal = Utils.findRequiredViewAsType(source, R.id.poster_poll_modal, "field 'modal'", HYCongratsModalSmall.class);
    target.floater = Utils.findRequiredViewAsType(source, R.id.poster_poll_floater, "field 'floater'", HYFloater.class);
  }

  @Override
  public void unbind() {
    PollFragment target = this.target;
    // unbind can run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loader = null;
    target.modal = null;
    target.floater = null;
  }
}
