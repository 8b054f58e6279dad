/*
 * Assigns the push notification fragment's views to its fields: the reminder switch, five category
 * switches, the container that wraps all notification rows and the toggle-all button, each looked
 * up by id in the given source view. Each lookup uses findRequiredViewAsType, which throws if the
 * id is absent or the view has another type, so all eight views must be in the layout. unbind
 * reverses the assignments.
 */
package com.zenvilor.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvilor.happifyinc.R;
import com.zenvilor.settings.widget.SettingsReminderSwitch;

public final class SettingsNotificationsPushFragment_ViewBinding implements Unbinder {
  private SettingsNotificationsPushFragment target;

  @UiThread
  public SettingsNotificationsPushFragment_ViewBinding(SettingsNotificationsPushFragment target,
      View source) {
    this.target = target;

    target.notificationsReminder = Utils.findRequiredViewAsType(source, R.id.settings_pn_notifications_reminder, "field 'notificationsReminder'", SettingsReminderSwitch.class);
    target.commentsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pn_comments_switch, "field 'commentsSwitch'", Switch.class);
    target.likesFollowsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pn_likes_follows_switch, "field 'likesFollowsSwitch'", Switch.class);
    target.trackSwitch = Utils.findRequiredViewAsType(source, R.id.settigns_pn_track_switch, "field 'trackSwitch'", Switch.class);
    target.coachingSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pn_coaching_switch, "field 'coachingSwitch'", Switch.class);
    target.assessmentSwitch = Utils.findRequiredViewAsType(source, R.id.settings_pn_assessment_switch, "field 'assessmentSwitch'", Switch.class);
    target.allNotificationsContainer = Utils.findRequiredViewAsType(source, R.id.settings_pn_all_notifications_container, "field 'allNotificationsContainer'", LinearLayout.class);
    target.toggleAllButton = Utils.findRequiredViewAsType(source, R.id.settings_pn_toggle_all_button, "field 'toggleAllButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsNotificationsPushFragment target = this.target;
    // Once target is cleared, any later unbind call throws IllegalStateException instead of
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding views after its view hierarchy is gone;
    // code that uses these fields after unbind gets null.
    target.notificationsReminder = null;
    target.commentsSwitch = null;
    target.likesFollowsSwitch = null;
    target.trackSwitch = null;
    target.coachingSwitch = null;
    target.assessmentSwitch = null;
    target.allNotificationsContainer = null;
    target.toggleAllButton = null;
  }
}
