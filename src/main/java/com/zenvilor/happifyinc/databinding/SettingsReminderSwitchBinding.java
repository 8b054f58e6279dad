/*
 * Holds typed references into the settings_reminder_switch layout. Its LinearLayout root contains
 * a header row, clock and arrow icons, title, time and send texts, an on/off Switch, a settings
 * ConstraintLayout and a NotificationReminderDropdown. inflate builds the tree and passes it to
 * bind, which resolves all nine children by id in a fixed order and only then constructs the
 * binding, so every public field is non-null once an instance exists. A missing child ends bind
 * with a NullPointerException that names the first absent id.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.notification.widget.NotificationReminderDropdown;

public final class SettingsReminderSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reminderSwitchArrowIcon;

  @NonNull
  public final ImageView reminderSwitchClockIcon;

  /**
   * This custom widget is fetched through a generic lookup, so the view under this id must be of
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NotificationReminderDropdown reminderSwitchDropdown;

  @NonNull
  public final LinearLayout reminderSwitchHeader;

  @NonNull
  public final TextView reminderSwitchSend;

  @NonNull
  public final ConstraintLayout reminderSwitchSettings;

  @NonNull
  public final TextView reminderSwitchTime;

  @NonNull
  public final TextView reminderSwitchTitle;

  @NonNull
  public final Switch reminderSwitchToggle;

  private SettingsReminderSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reminderSwitchArrowIcon, @NonNull ImageView reminderSwitchClockIcon,
      @NonNull NotificationReminderDropdown reminderSwitchDropdown,
      @NonNull LinearLayout reminderSwitchHeader, @NonNull TextView reminderSwitchSend,
      @NonNull ConstraintLayout reminderSwitchSettings, @NonNull TextView reminderSwitchTime,
      @NonNull TextView reminderSwitchTitle, @NonNull Switch reminderSwitchToggle) {
    this.rootView = rootView;
    this.reminderSwitchArrowIcon = reminderSwitchArrowIcon;
    this.reminderSwitchClockIcon = reminderSwitchClockIcon;
    this.reminderSwitchDropdown = reminderSwitchDropdown;
    this.reminderSwitchHeader = reminderSwitchHeader;
    this.reminderSwitchSend = reminderSwitchSend;
    this.reminderSwitchSettings = reminderSwitchSettings;
    this.reminderSwitchTime = reminderSwitchTime;
    this.reminderSwitchTitle = reminderSwitchTitle;
    this.reminderSwitchToggle = reminderSwitchToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsReminderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsReminderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated LinearLayout. With
    // true, the inflater would return the parent, which bind could not treat as this layout's
    // root.
    View root = inflater.inflate(R.layout.settings_reminder_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsReminderSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name, nine in all. Each one overwrites id first, so
    // when the block is left by break, id is the first id whose view could not be found.
    missingId: {
      id = R.id.reminder_switch_arrow_icon;
      ImageView reminderSwitchArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchArrowIcon == null) {
        break missingId;
      }

      id = R.id.reminder_switch_clock_icon;
      ImageView reminderSwitchClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchClockIcon == null) {
        break missingId;
      }

      id = R.id.reminder_switch_dropdown;
      NotificationReminderDropdown reminderSwitchDropdown = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchDropdown == null) {
        break missingId;
      }

      id = R.id.reminder_switch_header;
      LinearLayout reminderSwitchHeader = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchHeader == null) {
        break missingId;
      }

      id = R.id.reminder_switch_send;
      TextView reminderSwitchSend = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchSend == null) {
        break missingId;
      }

      id = R.id.reminder_switch_settings;
      ConstraintLayout reminderSwitchSettings = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchSettings == null) {
        break missingId;
      }

      id = R.id.reminder_switch_time;
      TextView reminderSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchTime == null) {
        break missingId;
      }

      id = R.id.reminder_switch_title;
      TextView reminderSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchTitle == null) {
        break missingId;
      }

      id = R.id.reminder_switch_toggle;
      Switch reminderSwitchToggle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSwitchToggle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast needs the view given to bind to
      // be a LinearLayout.
      return new SettingsReminderSwitchBinding((LinearLayout) rootView, reminderSwitchArrowIcon,
          reminderSwitchClockIcon, reminderSwitchDropdown, reminderSwitchHeader, reminderSwitchSend,
          reminderSwitchSettings, reminderSwitchTime, reminderSwitchTitle, reminderSwitchToggle);
    }
    // Example: if the arrow and clock icons exist but the dropdown does not, the third lookup
    // breaks out with id equal to R.id.reminder_switch_dropdown. Later views, such as the toggle,
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
