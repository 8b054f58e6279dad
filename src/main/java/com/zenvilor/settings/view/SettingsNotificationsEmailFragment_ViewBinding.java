/*
 * Assigns the email notification fragment's reminder switch, four category switches and toggle-all
 * button to its fields, looking each one up by id in the given source view, and clears them again
 * in unbind. Every lookup uses findRequiredViewAsType, which throws if the id is absent or the
 * view is of another type, so the layout must contain all six views before the fragment can use
 * them.
 */
package com.zenvilor.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.settings.widget.SettingsReminderSwitch;

public final class SettingsNotificationsEmailFragment_ViewBinding implements Unbinder {
  private SettingsNotificationsEmailFragment target;

  @UiThread
  public SettingsNotificationsEmailFragment_ViewBinding(SettingsNotificationsEmailFragment target,
      View source) {
    this.target = target;

    target.notificationsReminder = Utils.findRequiredViewAsType(source, R.id.settings_email_notifications_reminder, "field 'notificationsReminder'", SettingsReminderSwitch.class);
    target.commentsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_email_comments_switch, "field 'commentsSwitch'", Switch.class);
    target.likesSwitch = Utils.findRequiredViewAsType(source, R.id.settings_email_likes_follows_switch, "field 'likesSwitch'", Switch.class);
    target.trackSwitch = Utils.findRequiredViewAsType(source, R.id.settings_email_track_switch, "field 'trackSwitch'", Switch.class);
    target.upsideSwitch = Utils.findRequiredViewAsType(source, R.id.settings_email_upside_switch, "field 'upsideSwitch'", Switch.class);
    target.toggleAllButton = Utils.findRequiredViewAsType(source, R.id.settings_email_toggle_all_button, "field 'toggleAllButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsNotificationsEmailFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw rather than run twice;
    // afterwards the fragment holds no references to the destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsReminder = null;
    target.commentsSwitch = null;
    target.likesSwitch = null;
    target.trackSwitch = null;
    target.upsideSwitch = null;
    target.toggleAllButton = null;
  }
}
