/*
 * Binds the level-up dialog row layout, a LinearLayout root with two ImageView and two TextView
 * children, into final fields. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called on a tree inflated elsewhere; it looks up each child by id in a
 * fixed order and throws at the first one it cannot find. The constructor is private, so an
 * instance only comes out of bind, after every lookup has succeeded.
 */
package com.zenvilor.happifyinc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvilor.happifyinc.R;

public final class StatsActionsLevelUpDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statsActionsLevelUpDialogArrowIcon;

  @NonNull
  public final TextView statsActionsLevelUpDialogDate;

  @NonNull
  public final ImageView statsActionsLevelUpDialogSkillIcon;

  @NonNull
  public final TextView statsActionsLevelUpDialogSkillLevel;

  private StatsActionsLevelUpDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statsActionsLevelUpDialogArrowIcon,
      @NonNull TextView statsActionsLevelUpDialogDate,
      @NonNull ImageView statsActionsLevelUpDialogSkillIcon,
      @NonNull TextView statsActionsLevelUpDialogSkillLevel) {
    this.rootView = rootView;
    this.statsActionsLevelUpDialogArrowIcon = statsActionsLevelUpDialogArrowIcon;
    this.statsActionsLevelUpDialogDate = statsActionsLevelUpDialogDate;
    this.statsActionsLevelUpDialogSkillIcon = statsActionsLevelUpDialogSkillIcon;
    this.statsActionsLevelUpDialogSkillLevel = statsActionsLevelUpDialogSkillLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActionsLevelUpDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActionsLevelUpDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: parent only supplies layout params here, and
    // attaching happens through addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.stats_actions_level_up_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActionsLevelUpDialogItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.stats_actions_level_up_dialog_arrow_icon;
      ImageView statsActionsLevelUpDialogArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogArrowIcon == null) {
        break missingId;
      }

      id = R.id.stats_actions_level_up_dialog_date;
      TextView statsActionsLevelUpDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogDate == null) {
        break missingId;
      }

      id = R.id.stats_actions_level_up_dialog_skill_icon;
      ImageView statsActionsLevelUpDialogSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogSkillIcon == null) {
        break missingId;
      }

      id = R.id.stats_actions_level_up_dialog_skill_level;
      TextView statsActionsLevelUpDialogSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogSkillLevel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new StatsActionsLevelUpDialogItemBinding((LinearLayout) rootView,
          statsActionsLevelUpDialogArrowIcon, statsActionsLevelUpDialogDate,
          statsActionsLevelUpDialogSkillIcon, statsActionsLevelUpDialogSkillLevel);
    }
    // Reached only through a break, with id holding the last id tried. For example, if the date
    // view is absent, the arrow icon was already found and id is
    // R.id.stats_actions_level_up_dialog_date. Only that name is reported, even when later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced, so a missing
    // layout child surfaces as that type to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
