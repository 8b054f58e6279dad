/*
 * Binds the notification reminder dialog layout to its FrameLayout root, a DelayedButton, a
 * NotificationReminderDropdown and a header TextView. The dialog container field is the root
 * itself, taken by cast rather than by ID. inflate creates the root detached, optionally adds it
 * to parent and calls bind, which returns a binding only when the button, dropdown and header are
 * all found.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.notification.widget.NotificationReminderDropdown;
import com.zenvilor.view.general.DelayedButton;

public final class NotificationReminderDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DelayedButton reminderDialogButton;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final FrameLayout reminderDialogContainer;

  @NonNull
  public final NotificationReminderDropdown reminderDialogDropdown;

  @NonNull
  public final TextView textViewHeader;

  private NotificationReminderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DelayedButton reminderDialogButton,
      @NonNull FrameLayout reminderDialogContainer,
      @NonNull NotificationReminderDropdown reminderDialogDropdown,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.reminderDialogButton = reminderDialogButton;
    this.reminderDialogContainer = reminderDialogContainer;
    this.reminderDialogDropdown = reminderDialogDropdown;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached, so the returned view is the dialog root that bind needs; parent is only used for
    // layout params here.
    View root = inflater.inflate(R.layout.notification_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so a missing button is reported even if later views are
      // missing too.
      id = R.id.reminder_dialog_button;
      DelayedButton reminderDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogButton == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the container is obtained by cast.
      // This cast runs after the button lookup, so a missing button is reported before a wrong
      // root type raises ClassCastException.
      FrameLayout reminderDialogContainer = (FrameLayout) rootView;

      id = R.id.reminder_dialog_dropdown;
      NotificationReminderDropdown reminderDialogDropdown = ViewBindings.findChildViewById(rootView, id);
      if (reminderDialogDropdown == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new NotificationReminderDialogBinding((FrameLayout) rootView, reminderDialogButton,
          reminderDialogContainer, reminderDialogDropdown, textViewHeader);
    }
    // id holds the last ID tried, so the message names the dropdown or header when one of those
    // lookups broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
