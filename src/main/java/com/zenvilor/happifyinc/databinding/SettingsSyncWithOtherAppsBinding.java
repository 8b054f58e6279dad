/*
 * Binds the settings_sync_with_other_apps layout to typed fields: a text view, a FrameLayout under
 * the sync button id, and the LinearLayout container. bind looks up the two children by id and
 * reuses the root view as the container field, so getRoot and settingsSyncWithOtherContainer
 * return the same object.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class SettingsSyncWithOtherAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsEmailNotificationsText;

  @NonNull
  public final FrameLayout settingsSyncWithOtherButton;

  @NonNull
  public final LinearLayout settingsSyncWithOtherContainer;

  private SettingsSyncWithOtherAppsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView settingsEmailNotificationsText,
      @NonNull FrameLayout settingsSyncWithOtherButton,
      @NonNull LinearLayout settingsSyncWithOtherContainer) {
    this.rootView = rootView;
    this.settingsEmailNotificationsText = settingsEmailNotificationsText;
    this.settingsSyncWithOtherButton = settingsSyncWithOtherButton;
    this.settingsSyncWithOtherContainer = settingsSyncWithOtherContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSyncWithOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSyncWithOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_sync_with_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSyncWithOtherAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_email_notifications_text;
      TextView settingsEmailNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailNotificationsText == null) {
        break missingId;
      }

      // The button slot is typed as a FrameLayout, so whatever view carries this id must be a
      // FrameLayout, or the assignment throws ClassCastException.
      id = R.id.settings_sync_with_other_button;
      FrameLayout settingsSyncWithOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSyncWithOtherButton == null) {
        break missingId;
      }

      // No lookup is made here: the container is the root itself, cast the same way as on the next
      // line. It can therefore never trigger the missing-view branch, and id is not updated for
      // it.
      LinearLayout settingsSyncWithOtherContainer = (LinearLayout) rootView;

      return new SettingsSyncWithOtherAppsBinding((LinearLayout) rootView,
          settingsEmailNotificationsText, settingsSyncWithOtherButton,
          settingsSyncWithOtherContainer);
    }
    // Only the text view or the sync button can be named here, since theirs are the only lookups
    // that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
