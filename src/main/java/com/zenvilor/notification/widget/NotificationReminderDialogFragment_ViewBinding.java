/*
 * Connects a NotificationReminderDialogFragment's dropdown and header fields and its two click
 * handlers to views found under a given source view, and undoes all of it in unbind. The dropdown
 * and positive button views are kept in fields so unbind can remove their listeners after the
 * target reference is dropped. Clicks pass through DebouncingOnClickListener, which ignores repeat
 * clicks arriving in quick succession.
 */
package com.zenvilor.notification.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class NotificationReminderDialogFragment_ViewBinding implements Unbinder {
  private NotificationReminderDialogFragment target;

  private View dropdownView;

  private View positiveButtonView;

  public NotificationReminderDialogFragment_ViewBinding(final NotificationReminderDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reminder_dialog_dropdown, "field 'dropdown' and method 'onDropdownClick'");
    // The view already found for the click listener is cast to NotificationReminderDropdown, which
    // throws if the layout holds another type under that id.
    target.dropdown = Utils.castView(view, R.id.reminder_dialog_dropdown, "field 'dropdown'", NotificationReminderDropdown.class);
    dropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDropdownClick();
      }
    });
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textViewHeader, "field 'textViewHeader'", TextView.class);
    // The positive button has no field on the target; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.reminder_dialog_button, "method 'onPositiveButtonClick'");
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPositiveButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationReminderDialogFragment target = this.target;
    // A second unbind throws here, before any listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdown = null;
    target.textViewHeader = null;

    dropdownView.setOnClickListener(null);
    dropdownView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
