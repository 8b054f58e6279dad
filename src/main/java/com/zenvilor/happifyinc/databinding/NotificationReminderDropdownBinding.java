/*
 * Binds the reminder dropdown layout, whose root is itself a TextView, so the one exposed view and
 * the root are the same object.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvilor.happifyinc.R;

public final class NotificationReminderDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final TextView reminderDropdownText;

  private NotificationReminderDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView reminderDropdownText) {
    this.rootView = rootView;
    this.reminderDropdownText = reminderDropdownText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReminderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReminderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView root itself, which bind casts.
    View root = inflater.inflate(R.layout.notification_reminder_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReminderDropdownBinding bind(@NonNull View rootView) {
    // With no child lookups, only a null root is checked, failing with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView reminderDropdownText = (TextView) rootView;

    // The same reference fills both constructor parameters, so getRoot and reminderDropdownText
    // return one view.
    return new NotificationReminderDropdownBinding(reminderDropdownText, reminderDropdownText);
  }
}
