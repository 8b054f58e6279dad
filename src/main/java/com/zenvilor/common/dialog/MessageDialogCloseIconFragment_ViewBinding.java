/*
 * Connects a MessageDialogCloseIconFragment to its inflated layout. The constructor looks up the
 * title, description and button views by id and stores them in the fragment. It then wires
 * debounced click listeners on the button and on the close view to the fragment's handlers. unbind
 * reverses this by clearing the fragment fields and the listeners. It can run only once, because
 * the first call nulls target and a second call throws.
 */
package com.zenvilor.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class MessageDialogCloseIconFragment_ViewBinding implements Unbinder {
  private MessageDialogCloseIconFragment target;

  /**
   * The close view is held only here, not in a fragment field, so unbind can still detach its
   * listener.
   */
  private View view7f0a05f2;

  private View view7f0a05f4;

  public MessageDialogCloseIconFragment_ViewBinding(final MessageDialogCloseIconFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.message_dialog_title, "field 'titleView'", TextView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.message_dialog_description, "field 'descriptionView'", TextView.class);
    // One lookup serves as both the positiveButton field and the click source; findRequiredView
    // fails when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.message_dialog_button, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.message_dialog_button, "field 'positiveButton'", Button.class);
    view7f0a05f2 = view;
    // The debouncing listener ignores rapid repeat taps, so the handler does not run twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_dialog_close, "method 'onDismissDialogClick'");
    view7f0a05f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissDialogClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDialogCloseIconFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above instead of touching views a
    // second time.
    this.target = null;

    target.titleView = null;
    target.descriptionView = null;
    target.positiveButton = null;

    view7f0a05f2.setOnClickListener(null);
    view7f0a05f2 = null;
    view7f0a05f4.setOnClickListener(null);
    view7f0a05f4 = null;
  }
}
