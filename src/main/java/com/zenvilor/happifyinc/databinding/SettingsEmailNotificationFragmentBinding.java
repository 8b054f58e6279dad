/*
 * Binds the settings_email_notification_fragment layout to typed fields. inflate creates the view
 * tree and hands it to bind. bind looks up six required child views by id and wraps them, together
 * with the LinearLayout root, in one binding whose fields are all final. Callers reach the four
 * Switch controls, the reminder switch and the toggle-all button through public fields, and reach
 * the whole tree through getRoot. If any required child is absent, bind stops at the first missing
 * one and throws instead of returning a partly filled binding.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;
import com.zenvilor.settings.widget.SettingsReminderSwitch;
import com.zenvilor.view.general.DelayedButton;

public final class SettingsEmailNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch settingsEmailCommentsSwitch;

  @NonNull
  public final Switch settingsEmailLikesFollowsSwitch;

  @NonNull
  public final SettingsReminderSwitch settingsEmailNotificationsReminder;

  @NonNull
  public final DelayedButton settingsEmailToggleAllButton;

  @NonNull
  public final Switch settingsEmailTrackSwitch;

  @NonNull
  public final Switch settingsEmailUpsideSwitch;

  private SettingsEmailNotificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Switch settingsEmailCommentsSwitch, @NonNull Switch settingsEmailLikesFollowsSwitch,
      @NonNull SettingsReminderSwitch settingsEmailNotificationsReminder,
      @NonNull DelayedButton settingsEmailToggleAllButton, @NonNull Switch settingsEmailTrackSwitch,
      @NonNull Switch settingsEmailUpsideSwitch) {
    this.rootView = rootView;
    this.settingsEmailCommentsSwitch = settingsEmailCommentsSwitch;
    this.settingsEmailLikesFollowsSwitch = settingsEmailLikesFollowsSwitch;
    this.settingsEmailNotificationsReminder = settingsEmailNotificationsReminder;
    this.settingsEmailToggleAllButton = settingsEmailToggleAllButton;
    this.settingsEmailTrackSwitch = settingsEmailTrackSwitch;
    this.settingsEmailUpsideSwitch = settingsEmailUpsideSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEmailNotificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to resolve the root's layout parameters
    // against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEmailNotificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root. Attaching
    // is always left to the next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.settings_email_notification_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsEmailNotificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labelled block
    // leaves id naming the view that was not found. The order here decides which view is reported
    // when several are missing.
    missingId: {
      id = R.id.settings_email_comments_switch;
      Switch settingsEmailCommentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_email_likes_follows_switch;
      Switch settingsEmailLikesFollowsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailLikesFollowsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_email_notifications_reminder;
      SettingsReminderSwitch settingsEmailNotificationsReminder = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailNotificationsReminder == null) {
        break missingId;
      }

      id = R.id.settings_email_toggle_all_button;
      DelayedButton settingsEmailToggleAllButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailToggleAllButton == null) {
        break missingId;
      }

      id = R.id.settings_email_track_switch;
      Switch settingsEmailTrackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailTrackSwitch == null) {
        break missingId;
      }

      id = R.id.settings_email_upside_switch;
      Switch settingsEmailUpsideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailUpsideSwitch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new SettingsEmailNotificationFragmentBinding((LinearLayout) rootView,
          settingsEmailCommentsSwitch, settingsEmailLikesFollowsSwitch,
          settingsEmailNotificationsReminder, settingsEmailToggleAllButton,
          settingsEmailTrackSwitch, settingsEmailUpsideSwitch);
    }
    // Example: if both first switches exist but the reminder is absent, id still holds
    // R.id.settings_email_notifications_reminder, and the message ends with that resource's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
