/*
 * Finds the dialog's progress indicator in the inflated view and stores it on the fragment's
 * loader field; unbind clears that field again.
 */
package com.zenvilor.labs.view.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.common.widget.ProgressIndicator;
import com.zenvilor.happifyinc.R;

public final class DialogProgressFragment_ViewBinding implements Unbinder {
  private DialogProgressFragment target;

  public DialogProgressFragment_ViewBinding(DialogProgressFragment target, View source) {
    this.target = target;

    target.loader = Utils.findRequiredViewAsType(source, R.id.dialog_progress_view, "field 'loader'", ProgressIndicator.class);
  }

  @Override
  public void unbind() {
    DialogProgressFragment target = this.target;
    // A second unbind finds the target already cleared and fails here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
  }
}
