/*
 * Binds a MessageDialogFragment to its layout. The constructor finds the title, message and both
 * button views by id and stores them in the fragment. It then sets debounced click listeners that
 * pass each clicked view to the fragment's matching handler. unbind nulls those fields and removes
 * both listeners. It throws on a second call, because the first call clears target.
 */
package com.zenvilor.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {
  private MessageDialogFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View view7f0a05fa;

  private View view7f0a05f9;

  public MessageDialogFragment_ViewBinding(final MessageDialogFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.message_dialog_title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_dialog_message, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_dialog_positive_button, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.message_dialog_positive_button, "field 'positiveButton'", Button.class);
    view7f0a05fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick(p0);
      }
    });
    // Each id must exist in the layout the fragment inflates, or construction of this binding
    // fails.
    view = Utils.findRequiredView(source, R.id.message_dialog_negative_button, "field 'negativeButton' and method 'onNegativeButtonClick'");
    target.negativeButton = Utils.castView(view, R.id.message_dialog_negative_button, "field 'negativeButton'", Button.class);
    view7f0a05f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.positiveButton = null;
    target.negativeButton = null;

    // Removing the listeners stops late clicks from calling into a fragment whose views are
    // already released.
    view7f0a05fa.setOnClickListener(null);
    view7f0a05fa = null;
    view7f0a05f9.setOnClickListener(null);
    view7f0a05f9 = null;
  }
}
