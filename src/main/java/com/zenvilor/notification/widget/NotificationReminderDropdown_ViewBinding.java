/*
 * Binds the time text view of a NotificationReminderDropdown by resource id and clears it on
 * unbind; the one-argument constructor searches inside the dropdown itself. A missing child or one
 * that is not a TextView fails the lookup, and calling unbind again after the target is cleared
 * throws IllegalStateException.
 */
package com.zenvilor.notification.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;

public final class NotificationReminderDropdown_ViewBinding implements Unbinder {
  private NotificationReminderDropdown target;

  public NotificationReminderDropdown_ViewBinding(NotificationReminderDropdown target) {
    this(target, target);
  }

  public NotificationReminderDropdown_ViewBinding(NotificationReminderDropdown target, View source) {
    this.target = target;

    target.timeView = Utils.findRequiredViewAsType(source, R.id.reminder_dropdown_text, "field 'timeView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationReminderDropdown target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
  }
}
