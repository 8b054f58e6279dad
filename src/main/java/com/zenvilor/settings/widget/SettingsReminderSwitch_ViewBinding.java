/*
 * Wires a SettingsReminderSwitch to its child views. The constructor looks up six required views
 * by id and assigns them to the target's fields. It also attaches a debounced click listener to
 * the header that calls onHeaderClick. unbind reverses this exactly once, clearing the fields and
 * detaching the listener; a second call throws IllegalStateException.
 */
package com.zenvilor.settings.widget;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.notification.widget.NotificationReminderDropdown;

public final class SettingsReminderSwitch_ViewBinding implements Unbinder {
  private SettingsReminderSwitch target;

  /**
   * Keeps the header view so that unbind can still remove its click listener after the target
   * fields are cleared.
   */
  private View view7f0a0847;

  public SettingsReminderSwitch_ViewBinding(SettingsReminderSwitch target) {
    // Uses the switch itself as the root to search for children, which compiles only because
    // SettingsReminderSwitch is a View.
    this(target, target);
  }

  public SettingsReminderSwitch_ViewBinding(final SettingsReminderSwitch target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used when reporting that the
    // required view was not found.
    view = Utils.findRequiredView(source, R.id.reminder_switch_header, "field 'header' and method 'onHeaderClick'");
    target.header = view;
    view7f0a0847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClick();
      }
    });
    target.arrowIcon = Utils.findRequiredView(source, R.id.reminder_switch_arrow_icon, "field 'arrowIcon'");
    target.settings = Utils.findRequiredView(source, R.id.reminder_switch_settings, "field 'settings'");
    target.toggle = Utils.findRequiredViewAsType(source, R.id.reminder_switch_toggle, "field 'toggle'", Switch.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.reminder_switch_time, "field 'timeView'", TextView.class);
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.reminder_switch_dropdown, "field 'dropdown'", NotificationReminderDropdown.class);
  }

  @Override
  public void unbind() {
    SettingsReminderSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.arrowIcon = null;
    target.settings = null;
    target.toggle = null;
    target.timeView = null;
    target.dropdown = null;

    // The anonymous listener captures target, so it must be detached; otherwise the header view
    // would keep the switch reachable.
    view7f0a0847.setOnClickListener(null);
    view7f0a0847 = null;
  }
}
