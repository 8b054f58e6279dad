/*
 * Binds the stats_actions_level_up_dialog layout: a FrameLayout root containing a close
 * DelayedButton, a LinearLayout container and a title TextView. inflate creates the tree and
 * passes it to bind, which resolves the three children by id, close button first. bind returns a
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first absent id.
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
import com.zenvilor.view.general.DelayedButton;

public final class StatsActionsLevelUpDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DelayedButton statsActionsLevelUpDialogCloseButton;

  @NonNull
  public final LinearLayout statsActionsLevelUpDialogContainer;

  @NonNull
  public final TextView statsActionsLevelUpDialogTitle;

  private StatsActionsLevelUpDialogBinding(@NonNull FrameLayout rootView,
      @NonNull DelayedButton statsActionsLevelUpDialogCloseButton,
      @NonNull LinearLayout statsActionsLevelUpDialogContainer,
      @NonNull TextView statsActionsLevelUpDialogTitle) {
    this.rootView = rootView;
    this.statsActionsLevelUpDialogCloseButton = statsActionsLevelUpDialogCloseButton;
    this.statsActionsLevelUpDialogContainer = statsActionsLevelUpDialogContainer;
    this.statsActionsLevelUpDialogTitle = statsActionsLevelUpDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsActionsLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are not resolved
    // against any container, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsActionsLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_actions_level_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsActionsLevelUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so it names the failing view when a break leaves this block.
    missingId: {
      id = R.id.stats_actions_level_up_dialog_close_button;
      DelayedButton statsActionsLevelUpDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.stats_actions_level_up_dialog_container;
      LinearLayout statsActionsLevelUpDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogContainer == null) {
        break missingId;
      }

      id = R.id.stats_actions_level_up_dialog_title;
      TextView statsActionsLevelUpDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsActionsLevelUpDialogTitle == null) {
        break missingId;
      }

      // The three children have been found here. The FrameLayout cast on the root is the last step
      // that can fail.
      return new StatsActionsLevelUpDialogBinding((FrameLayout) rootView,
          statsActionsLevelUpDialogCloseButton, statsActionsLevelUpDialogContainer,
          statsActionsLevelUpDialogTitle);
    }
    // Example: a tree with the close button but no container breaks at the second lookup, so the
    // message names stats_actions_level_up_dialog_container and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
